/*
 * Models a circle as a centre inherited from DxfEntity plus a radius and a thickness, each tagged
 * with a DxfField key.
 */
package com.garnovex.dxfoperate.core.entity;

import com.garnovex.dxfoperate.core.utils.DxfField;

/**
 * 圆实体
 */
public class CircleEntity extends DxfEntity {
	@DxfField(key = "39")
	private double thickness;
	@DxfField(key = "40", description = "半径")
	private double radius;

	public CircleEntity() {
		super(0.0, 0.0, 0.0);
	}

	public double getRadius() {
		return radius;
	}

	public void setRadius(double radius) {
		this.radius = radius;
	}

	public double getThickness() {
		return thickness;
	}

	public void setThickness(double thickness) {
		this.thickness = thickness;
	}
	
	/**
	 * Object.clone makes a shallow copy, so the copy shares the base class's LayerRef.
	 */
	@Override
    public Object clone() throws CloneNotSupportedException {
		return (CircleEntity) super.clone();
    }
}
