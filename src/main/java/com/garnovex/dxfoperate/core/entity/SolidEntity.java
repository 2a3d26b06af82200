/*
 * Keeps the geometry of a four-cornered filled shape as plain fields, each with one getter and one
 * setter. Nothing is computed, validated or derived, so the corners keep whatever values and order
 * the caller stores. No check ties them to the inherited first corner or to each other.
 */
package com.garnovex.dxfoperate.core.entity;

import com.garnovex.dxfoperate.core.utils.DxfField;

/**
 * The first corner is the inherited position, and these fields hold corners two to four. Each
 * corner member and thickness carry DxfField keys (11/21/31, 12/22/32, 13/23/33 and 39).
 * Everything is 0 until set.
 */
public class SolidEntity extends DxfEntity {

	/**
	 * The tens digit of each key picks the axis (1 for X, 2 for Y, 3 for Z), and the units digit
	 * picks the corner (1 for the second, 2 for the third, 3 for the fourth).
	 */
	@DxfField(key = "11", description = "第二转角x坐标")
	private double corner2X;
	@DxfField(key = "21", description = "第二转角y坐标")
	private double corner2Y;
	@DxfField(key = "31", description = "第二转角z坐标")
	private double corner2Z;
	@DxfField(key = "12", description = "第三转角x坐标")
	private double corner3X;
	@DxfField(key = "22", description = "第三转角y坐标")
	private double corner3Y;
	@DxfField(key = "32", description = "第三转角z坐标")
	private double corner3Z;
	@DxfField(key = "13", description = "第四转角x坐标")
	private double corner4X;
	@DxfField(key = "23", description = "第四转角y坐标")
	private double corner4Y;
	@DxfField(key = "33", description = "第四转角z坐标")
	private double corner4Z;
	@DxfField(key = "39")
	private double thickness;
	
	public SolidEntity() {
		super(0, 0, 0);
	}
	
	public double getCorner4X() {
		return corner4X;
	}

	public double getCorner4Y() {
		return corner4Y;
	}

	public double getCorner4Z() {
		return corner4Z;
	}

	public double getCorner2X() {
		return corner2X;
	}

	public double getCorner2Y() {
		return corner2Y;
	}

	public double getCorner2Z() {
		return corner2Z;
	}

	public double getThickness() {
		return thickness;
	}

	public double getCorner3X() {
		return corner3X;
	}

	public double getCorner3Y() {
		return corner3Y;
	}

	public double getCorner3Z() {
		return corner3Z;
	}

	public void setCorner4X(double corner4X) {
		this.corner4X = corner4X;
	}

	public void setCorner4Y(double corner4Y) {
		this.corner4Y = corner4Y;
	}

	public void setCorner4Z(double corner4Z) {
		this.corner4Z = corner4Z;
	}

	public void setCorner2X(double corner2X) {
		this.corner2X = corner2X;
	}

	public void setCorner2Y(double corner2Y) {
		this.corner2Y = corner2Y;
	}

	public void setCorner2Z(double corner2Z) {
		this.corner2Z = corner2Z;
	}

	public void setThickness(double thickness) {
		this.thickness = thickness;
	}

	public void setCorner3X(double corner3X) {
		this.corner3X = corner3X;
	}

	public void setCorner3Y(double corner3Y) {
		this.corner3Y = corner3Y;
	}

	public void setCorner3Z(double corner3Z) {
		this.corner3Z = corner3Z;
	}

}
