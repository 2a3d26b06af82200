/*
 * Stores a point in rawX, rawY and rawZ and sends every position getter and setter to them. The
 * inherited posX, posY and posZ therefore keep their constructor values, and later setPosX calls
 * leave them unchanged.
 */
package com.garnovex.dxfoperate.core.entity;

/**
 * 多维点实体
 */
public class Point3DEntity extends DxfEntity {
	private double rawX;
	private double extra;
	private double rawY;
	private double rawZ;

	public Point3DEntity(double rawX, double rawY, double rawZ) {
		super(rawX, rawY, rawZ);
		this.rawX = rawX;
		this.rawY = rawY;
		this.rawZ = rawZ;
		extra = 0.0;
	}

	/**
	 * All raw coordinates and extra start at zero.
	 */
	public Point3DEntity() {
		super(0.0, 0.0, 0.0);
	}

	public double getExtra() {
		return extra;
	}

	public void setExtra(double extra) {
		this.extra = extra;
	}

	@Override
	public double getPosX() {
		return rawX;
	}

	@Override
	public double getPosY() {
		return rawY;
	}

	@Override
	public double getPosZ() {
		return rawZ;
	}

	@Override
	public void setPosX(double posX) {
		this.rawX = posX;
	}

	@Override
	public void setPosY(double posY) {
		this.rawY = posY;
	}

	@Override
	public void setPosZ(double posZ) {
		this.rawZ = posZ;
	}
}
