/*
 * Wraps one native record holding a name, north and east coordinates, mileage, radius, A1, A2 and
 * reserve text, each read and written in place through southCurveLibJNI. The public constructor
 * allocates and owns a record, the protected constructor adopts an existing pointer, and delete()
 * releases it once, with finalize() as the fallback.
 */
package com.garnovex.curvelib;

public class tagIntersectItem {
	private long swigCPtr;
	protected boolean swigCMemOwn;

	/**
	 * Adopts a pointer without allocating; pass false when other native code keeps ownership.
	 */
	protected tagIntersectItem(long cPtr, boolean cMemoryOwn) {
		this.swigCMemOwn = cMemoryOwn;
		this.swigCPtr = cPtr;
	}

	/**
	 * A null wrapper yields pointer 0.
	 */
	protected static long getCPtr(tagIntersectItem tagintersectitem) {
		return tagintersectitem == null ? 0L : tagintersectitem.swigCPtr;
	}

	/**
	 * The pointer is zeroed even for an unowned record, so this wrapper stops reaching it after
	 * delete().
	 */
	public synchronized void delete() {
		if (this.swigCPtr != 0L) {
			if (this.swigCMemOwn) {
				this.swigCMemOwn = false;
				southCurveLibJNI.delete_tagIntersectItem(this.swigCPtr);
			}

			this.swigCPtr = 0L;
		}
	}

	public double getA1() {
		return southCurveLibJNI.tagIntersectItem_A1_get(this.swigCPtr, this);
	}

	public double getA2() {
		return southCurveLibJNI.tagIntersectItem_A2_get(this.swigCPtr, this);
	}

	public double getEast() {
		return southCurveLibJNI.tagIntersectItem_east_get(this.swigCPtr, this);
	}

	public double getMileage() {
		return southCurveLibJNI.tagIntersectItem_mileage_get(this.swigCPtr, this);
	}

	@Override
	protected void finalize() {
		this.delete();
	}

	public String getName() {
		return southCurveLibJNI.tagIntersectItem_name_get(this.swigCPtr, this);
	}

	public double getNorth() {
		return southCurveLibJNI.tagIntersectItem_north_get(this.swigCPtr, this);
	}

	public double getRadius() {
		return southCurveLibJNI.tagIntersectItem_radius_get(this.swigCPtr, this);
	}

	public String getReserve() {
		return southCurveLibJNI.tagIntersectItem_reserve_get(this.swigCPtr, this);
	}

	public void setA1(double a1) {
		southCurveLibJNI.tagIntersectItem_A1_set(this.swigCPtr, this, a1);
	}

	public void setA2(double a2) {
		southCurveLibJNI.tagIntersectItem_A2_set(this.swigCPtr, this, a2);
	}

	public void setEast(double east) {
		southCurveLibJNI.tagIntersectItem_east_set(this.swigCPtr, this, east);
	}

	public void setMileage(double mileage) {
		southCurveLibJNI.tagIntersectItem_mileage_set(this.swigCPtr, this, mileage);
	}

	public void setName(String name) {
		// A later getName() reads the value back from the native record, not from a Java field.
		southCurveLibJNI.tagIntersectItem_name_set(this.swigCPtr, this, name);
	}

	public void setNorth(double north) {
		southCurveLibJNI.tagIntersectItem_north_set(this.swigCPtr, this, north);
	}

	public void setRadius(double radius) {
		southCurveLibJNI.tagIntersectItem_radius_set(this.swigCPtr, this, radius);
	}

	public void setReserve(String reserve) {
		southCurveLibJNI.tagIntersectItem_reserve_set(this.swigCPtr, this, reserve);
	}

	public tagIntersectItem() {
		// Allocates a fresh native record that this wrapper owns.
		this(southCurveLibJNI.new_tagIntersectItem(), true);
	}
}
