/*
 * Models an ellipse as a centre inherited from DxfEntity plus a major-axis endpoint, an axis ratio
 * and start and end angles. Only majorAxisX, axisRatio and startAngle carry DxfField keys; the Y
 * and Z parts of the endpoint and endAngle are plain fields reached through their accessors.
 */
package com.garnovex.dxfoperate.core.entity;

import com.garnovex.dxfoperate.core.utils.DxfField;

/**
 * 椭圆实体
 */
public class EllipseEntity extends DxfEntity {
	// 长轴端点
	@DxfField(description = "长轴端点", key = "11")
	private double majorAxisX;
	private double majorAxisY;
	private double majorAxisZ;
	@DxfField(description = "短轴与长轴的比", key = "40")
	private double axisRatio;
	@DxfField(description = "起始角度", key = "41")
	private double startAngle;
	private double endAngle;

	/**
	 * Every value starts at zero, axisRatio included.
	 */
	public EllipseEntity(){
		super(0.0, 0.0, 0.0);
	}

	public double getMajorAxisX() {
		return majorAxisX;
	}

	public double getMajorAxisY() {
		return majorAxisY;
	}

	public double getMajorAxisZ() {
		return majorAxisZ;
	}

	public double getEndAngle() {
		return endAngle;
	}

	public double getAxisRatio() {
		return axisRatio;
	}

	public double getStartAngle() {
		return startAngle;
	}

	public void setMajorAxisX(double majorAxisX) {
		this.majorAxisX = majorAxisX;
	}

	public void setMajorAxisY(double majorAxisY) {
		this.majorAxisY = majorAxisY;
	}

	public void setMajorAxisZ(double majorAxisZ) {
		this.majorAxisZ = majorAxisZ;
	}

	public void setEndAngle(double endAngle) {
		this.endAngle = endAngle;
	}

	public void setAxisRatio(double axisRatio) {
		this.axisRatio = axisRatio;
	}

	public void setStartAngle(double startAngle) {
		this.startAngle = startAngle;
	}

	/**
	 * Object.clone gives a shallow copy; the declared return type stays Object, so callers still
	 * cast.
	 */
	@Override
	public Object clone() throws CloneNotSupportedException {
		return (EllipseEntity) super.clone();
	}
}
