/*
 * Java proxy for a native positioning record. It holds geographic coordinates, a second
 * PPP-prefixed coordinate set, plane north, east and height values, quality figures, satellite
 * counts, and local and UTC date and time. Every accessor passes the stored native address to
 * southdicsvgJNI, so values live only in native memory and every wrapper on the same address sees
 * a change. Date and time fields are native structures of their own and come back as non-owning
 * SVGDate and SVGTime wrappers. The public constructor allocates and owns the record, and delete
 * or finalize frees it.
 */
package com.garnovex.southcxxlib.dicsvg;

/**
*包含的定位信息的数据类型
*/
public class SVGCoordinate {
	/**
	 * True only when this wrapper must free the native record; a wrapper built around memory owned
	 * elsewhere passes false.
	 */
	protected transient boolean swigCMemOwn;
	/**
	 * Native address of the record; delete sets it to 0.
	 */
	private transient long swigCPtr;
	/**
	 * Wraps an existing native address without allocating anything; cMemoryOwn decides whether
	 * delete will free it.
	 */
	protected SVGCoordinate(long cPtr, boolean cMemoryOwn) {
		swigCMemOwn = cMemoryOwn;
		swigCPtr = cPtr;
	}
	
	/**
	 * Gives other proxies in this package the raw address to pass to native calls; a null wrapper
	 * becomes 0.
	 */
	protected static long getCPtr(SVGCoordinate obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}
	/**
	 * Synchronized so that two threads, such as a caller and the finalizer, cannot both pass the
	 * zero check and free the same address.
	 */
	public synchronized void delete() {
		if (swigCPtr != 0) {
			// Ownership is cleared before the native free, so the record is released at most once.
			if (swigCMemOwn) {
				swigCMemOwn = false;
				southdicsvgJNI.delete_SVGCoordinate(swigCPtr);
			}
			// Non-owning wrappers also drop their address, which detaches them without freeing
			// memory owned elsewhere.
			swigCPtr = 0;
		}
	}

	/**
	 * Each accessor passes this along with the address. That reference keeps the wrapper from
	 * being collected and finalized while the native call is running.
	 */
	public void setLongitude(double value) {
		southdicsvgJNI.SVGCoordinate_longitude_set(swigCPtr, this, value);
	}

	public double getLongitude() {
		return southdicsvgJNI.SVGCoordinate_longitude_get(swigCPtr, this);
	}

	public void setLatitude(double value) {
		southdicsvgJNI.SVGCoordinate_latitude_set(swigCPtr, this, value);
	}

	public double getLatitude() {
		return southdicsvgJNI.SVGCoordinate_latitude_get(swigCPtr, this);
	}

	public void setAltitude(double value) {
		southdicsvgJNI.SVGCoordinate_altitude_set(swigCPtr, this, value);
	}

	public double getAltitude() {
		return southdicsvgJNI.SVGCoordinate_altitude_get(swigCPtr, this);
	}

	public void setPPPLongitude(double value) {
		southdicsvgJNI.SVGCoordinate_PPPLongitude_set(swigCPtr, this, value);
	}

	public double getPPPLongitude() {
		return southdicsvgJNI.SVGCoordinate_PPPLongitude_get(swigCPtr, this);
	}

	public void setPPPLatitude(double value) {
		southdicsvgJNI.SVGCoordinate_PPPLatitude_set(swigCPtr, this, value);
	}

	public double getPPPLatitude() {
		return southdicsvgJNI.SVGCoordinate_PPPLatitude_get(swigCPtr, this);
	}

	public void setPPPAltitude(double value) {
		southdicsvgJNI.SVGCoordinate_PPPAltitude_set(swigCPtr, this, value);
	}

	public double getPPPAltitude() {
		return southdicsvgJNI.SVGCoordinate_PPPAltitude_get(swigCPtr, this);
	}

	public void setEast(double value) {
		southdicsvgJNI.SVGCoordinate_east_set(swigCPtr, this, value);
	}

	public double getEast() {
		return southdicsvgJNI.SVGCoordinate_east_get(swigCPtr, this);
	}

	public void setNorth(double value) {
		southdicsvgJNI.SVGCoordinate_north_set(swigCPtr, this, value);
	}

	public double getNorth() {
		return southdicsvgJNI.SVGCoordinate_north_get(swigCPtr, this);
	}

	public void setHigh(double value) {
		southdicsvgJNI.SVGCoordinate_high_set(swigCPtr, this, value);
	}

	public double getHigh() {
		return southdicsvgJNI.SVGCoordinate_high_get(swigCPtr, this);
	}

	/**
	 * Float-typed field: a double must be cast to float before it is set, so digits beyond float
	 * precision are lost.
	 */
	public void setPdop(float value) {
		southdicsvgJNI.SVGCoordinate_pdop_set(swigCPtr, this, value);
	}

	public float getPdop() {
		return southdicsvgJNI.SVGCoordinate_pdop_get(swigCPtr, this);
	}

	public void setHdop(float value) {
		southdicsvgJNI.SVGCoordinate_hdop_set(swigCPtr, this, value);
	}

	public float getHdop() {
		return southdicsvgJNI.SVGCoordinate_hdop_get(swigCPtr, this);
	}

	public void setVdop(float value) {
		southdicsvgJNI.SVGCoordinate_vdop_set(swigCPtr, this, value);
	}

	public float getVdop() {
		return southdicsvgJNI.SVGCoordinate_vdop_get(swigCPtr, this);
	}

	public void setAzimuth(float value) {
		southdicsvgJNI.SVGCoordinate_azimuth_set(swigCPtr, this, value);
	}

	public float getAzimuth() {
		return southdicsvgJNI.SVGCoordinate_azimuth_get(swigCPtr, this);
	}

	public void setOffset(float value) {
		southdicsvgJNI.SVGCoordinate_offset_set(swigCPtr, this, value);
	}

	public float getOffset() {
		return southdicsvgJNI.SVGCoordinate_offset_get(swigCPtr, this);
	}

	public void setSpaceDist(float value) {
		southdicsvgJNI.SVGCoordinate_spaceDist_set(swigCPtr, this, value);
	}

	public float getSpaceDist() {
		return southdicsvgJNI.SVGCoordinate_spaceDist_get(swigCPtr, this);
	}

	public void setDist(float value) {
		southdicsvgJNI.SVGCoordinate_dist_set(swigCPtr, this, value);
	}

	public float getDist() {
		return southdicsvgJNI.SVGCoordinate_dist_get(swigCPtr, this);
	}

	/**
	 * Short-typed field: a Java short is a signed 16-bit value, so an int outside -32768 to 32767
	 * wraps when cast for this setter.
	 */
	public void setTimes(short value) {
		southdicsvgJNI.SVGCoordinate_times_set(swigCPtr, this, value);
	}

	public short getTimes() {
		return southdicsvgJNI.SVGCoordinate_times_get(swigCPtr, this);
	}

	public void setAgeOfDiff(short value) {
		southdicsvgJNI.SVGCoordinate_ageOfDiff_set(swigCPtr, this, value);
	}

	public short getAgeOfDiff() {
		return southdicsvgJNI.SVGCoordinate_ageOfDiff_get(swigCPtr, this);
	}

	public void setTypeOfCoor(short value) {
		southdicsvgJNI.SVGCoordinate_typeOfCoor_set(swigCPtr, this, value);
	}

	public short getTypeOfCoor() {
		return southdicsvgJNI.SVGCoordinate_typeOfCoor_get(swigCPtr, this);
	}

	public void setTypeOfSave(short value) {
		southdicsvgJNI.SVGCoordinate_typeOfSave_set(swigCPtr, this, value);
	}

	public short getTypeOfSave() {
		return southdicsvgJNI.SVGCoordinate_typeOfSave_get(swigCPtr, this);
	}

	public void setModeOfCoor(short value) {
		southdicsvgJNI.SVGCoordinate_modeOfCoor_set(swigCPtr, this, value);
	}

	public short getModeOfCoor() {
		return southdicsvgJNI.SVGCoordinate_modeOfCoor_get(swigCPtr, this);
	}

	public void setTypeOfDiff(short value) {
		southdicsvgJNI.SVGCoordinate_typeOfDiff_set(swigCPtr, this, value);
	}

	public short getTypeOfDiff() {
		return southdicsvgJNI.SVGCoordinate_typeOfDiff_get(swigCPtr, this);
	}

	public void setSolutionType(short value) {
		southdicsvgJNI.SVGCoordinate_solutionType_set(swigCPtr, this, value);
	}

	public short getSolutionType() {
		return southdicsvgJNI.SVGCoordinate_solutionType_get(swigCPtr, this);
	}

	/**
	 * Int-typed field, read and written as a signed 32-bit value.
	 */
	public void setSolution(int value) {
		southdicsvgJNI.SVGCoordinate_Solution_set(swigCPtr, this, value);
	}

	public int getSolution() {
		return southdicsvgJNI.SVGCoordinate_Solution_get(swigCPtr, this);
	}

	public void setEngine(int value) {
		southdicsvgJNI.SVGCoordinate_Engine_set(swigCPtr, this, value);
	}

	public int getEngine() {
		return southdicsvgJNI.SVGCoordinate_Engine_get(swigCPtr, this);
	}

	public void setGpsInLock(short value) {
		southdicsvgJNI.SVGCoordinate_gpsInLock_set(swigCPtr, this, value);
	}

	public short getGpsInLock() {
		return southdicsvgJNI.SVGCoordinate_gpsInLock_get(swigCPtr, this);
	}

	public void setGpsInSolution(short value) {
		southdicsvgJNI.SVGCoordinate_gpsInSolution_set(swigCPtr, this, value);
	}

	public short getGpsInSolution() {
		return southdicsvgJNI.SVGCoordinate_gpsInSolution_get(swigCPtr, this);
	}

	public void setSatInView(short value) {
		southdicsvgJNI.SVGCoordinate_satInView_set(swigCPtr, this, value);
	}

	public short getSatInView() {
		return southdicsvgJNI.SVGCoordinate_satInView_get(swigCPtr, this);
	}

	public void setVelocity(float value) {
		southdicsvgJNI.SVGCoordinate_velocity_set(swigCPtr, this, value);
	}

	public float getVelocity() {
		return southdicsvgJNI.SVGCoordinate_velocity_get(swigCPtr, this);
	}

	public void setHeightOfAntenna(float value) {
		southdicsvgJNI.SVGCoordinate_heightOfAntenna_set(swigCPtr, this, value);
	}

	public float getHeightOfAntenna() {
		return southdicsvgJNI.SVGCoordinate_heightOfAntenna_get(swigCPtr, this);
	}

	public void setMileage(double value) {
		southdicsvgJNI.SVGCoordinate_mileage_set(swigCPtr, this, value);
	}

	public double getMileage() {
		return southdicsvgJNI.SVGCoordinate_mileage_get(swigCPtr, this);
	}

	public void setHrms(float value) {
		southdicsvgJNI.SVGCoordinate_hrms_set(swigCPtr, this, value);
	}

	public float getHrms() {
		return southdicsvgJNI.SVGCoordinate_hrms_get(swigCPtr, this);
	}

	public void setVrms(float value) {
		southdicsvgJNI.SVGCoordinate_vrms_set(swigCPtr, this, value);
	}

	public float getVrms() {
		return southdicsvgJNI.SVGCoordinate_vrms_get(swigCPtr, this);
	}

	/**
	 * Passes the SVGDate's native address together with the wrapper; a null value becomes address
	 * 0 through getCPtr.
	 */
	public void setLocalDate(SVGDate value) {
		southdicsvgJNI.SVGCoordinate_localDate_set(swigCPtr, this, SVGDate.getCPtr(value), value);
	}

	/**
	 * Each call returns a fresh wrapper that points at the date embedded in this record. It is
	 * created non-owning, so deleting or finalizing it never frees part of the parent. It should
	 * not be used after this record is deleted.
	 */
	public SVGDate getLocalDate() {
		long cPtr = southdicsvgJNI.SVGCoordinate_localDate_get(swigCPtr, this);
		// A 0 address from native becomes null instead of a wrapper.
		return (cPtr == 0) ? null : new SVGDate(cPtr, false);
	}

	public void setLocalTime(SVGTime value) {
		southdicsvgJNI.SVGCoordinate_localTime_set(swigCPtr, this, SVGTime.getCPtr(value), value);
	}

	/**
	 * Same non-owning wrapper pattern as getLocalDate, here for an embedded SVGTime.
	 */
	public SVGTime getLocalTime() {
		long cPtr = southdicsvgJNI.SVGCoordinate_localTime_get(swigCPtr, this);
		return (cPtr == 0) ? null : new SVGTime(cPtr, false);
	}

	public void setUtcDate(SVGDate value) {
		southdicsvgJNI.SVGCoordinate_utcDate_set(swigCPtr, this, SVGDate.getCPtr(value), value);
	}

	public SVGDate getUtcDate() {
		long cPtr = southdicsvgJNI.SVGCoordinate_utcDate_get(swigCPtr, this);
		return (cPtr == 0) ? null : new SVGDate(cPtr, false);
	}

	public void setUtcTime(SVGTime value) {
		southdicsvgJNI.SVGCoordinate_utcTime_set(swigCPtr, this, SVGTime.getCPtr(value), value);
	}

	public SVGTime getUtcTime() {
		long cPtr = southdicsvgJNI.SVGCoordinate_utcTime_get(swigCPtr, this);
		return (cPtr == 0) ? null : new SVGTime(cPtr, false);
	}

	/**
	 * String fields cross the JNI boundary as Java strings; southdicsvgJNI converts them to and
	 * from native storage.
	 */
	public void setReserve3(String value) {
		southdicsvgJNI.SVGCoordinate_reserve3_set(swigCPtr, this, value);
	}

	public String getReserve3() {
		return southdicsvgJNI.SVGCoordinate_reserve3_get(swigCPtr, this);
	}

	public void setSatSoluDeta(String value) {
		southdicsvgJNI.SVGCoordinate_satSoluDeta_set(swigCPtr, this, value);
	}

	public String getSatSoluDeta() {
		return southdicsvgJNI.SVGCoordinate_satSoluDeta_get(swigCPtr, this);
	}

	/**
	 * When the wrapper is garbage collected, this frees owned native memory that delete has not
	 * already released; after an explicit delete it does nothing.
	 */
	@Override
	protected void finalize() {
		delete();
	}
      
	/**
	 * Allocates a new native record and takes ownership of it.
	 */
	public SVGCoordinate() {
		this(southdicsvgJNI.new_SVGCoordinate(), true);
	}

}
