/*
 * Wraps a native record that holds Main and From coordinates, Main speeds with their Xigema
 * values, Gdop, Hdop, Pdop and Tdop floats, three position-type codes, a station id, and a UTC
 * date and time. Each accessor passes the native address and this object to SouthDecodeGNSSlibJNI,
 * so every read and write goes straight to native memory. The public constructor allocates the
 * struct and owns it. delete frees it at most once, finalize calls delete as a fallback, and
 * swigRelease hands ownership to the caller. The date and time getters return non-owning views.
 */
package com.garnovex.southdecodegnss;

public class _InsDRONE {
  /**
   * True when this wrapper must free the native struct. swigRelease and delete clear it first, so
   * the struct is never freed twice. Both fields are transient, so Java serialization never writes
   * out a native address.
   */
  protected transient boolean swigCMemOwn;
  /**
   * Native address of the struct, or 0 once delete has run.
   */
  private transient long swigCPtr;

  /**
   * With cMemoryOwn false the wrapper is only a view: delete forgets the address without freeing
   * it.
   */
  protected _InsDRONE(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * A null object becomes address 0 in native calls, and the wrapper keeps its ownership.
   */
  protected static long getCPtr(_InsDRONE obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Transfers ownership to the caller. For example, an owning wrapper at address A returns A and
   * is left with address 0 and no ownership, and A is not freed because the flag is cleared before
   * delete runs. A non-owning wrapper throws, and null returns 0.
   */
  protected static long swigRelease(_InsDRONE obj) {
    long ptr = 0;
    if (obj != null) {
      if (!obj.swigCMemOwn)
        throw new RuntimeException("Cannot release ownership as memory is not owned");
      ptr = obj.swigCPtr;
      obj.swigCMemOwn = false;
      obj.delete();
    }
    return ptr;
  }

  /**
   * Synchronized, so two threads, or a thread and the finalizer, cannot both pass these checks and
   * free the struct twice.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthDecodeGNSSlibJNI.delete__InsDRONE(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Frees an owned struct during garbage collection if delete was never called, and does nothing
   * after an explicit delete. The collector decides when this runs, so calling delete is how
   * native memory gets freed at a known time.
   */
  @Override
  protected void finalize() {
    delete();
  }

  /**
   * Passing this along with the address keeps the wrapper reachable for the whole native call, so
   * finalize cannot free the struct while a field is being read. Every accessor below works the
   * same way.
   */
  public float getAge() {
    return SouthDecodeGNSSlibJNI._InsDRONE_Age_get(swigCPtr, this);
  }

  public double getFromAlt() {
    return SouthDecodeGNSSlibJNI._InsDRONE_FromAlt_get(swigCPtr, this);
  }

  public char getFromFollowStar() {
    return SouthDecodeGNSSlibJNI._InsDRONE_FromFollowStar_get(swigCPtr, this);
  }

  public char getFromInsertStatus() {
    return SouthDecodeGNSSlibJNI._InsDRONE_FromInsertStatus_get(swigCPtr, this);
  }

  public double getFromLat() {
    return SouthDecodeGNSSlibJNI._InsDRONE_FromLat_get(swigCPtr, this);
  }

  public char getFromLockStar() {
    return SouthDecodeGNSSlibJNI._InsDRONE_FromLockStar_get(swigCPtr, this);
  }

  public double getFromLon() {
    return SouthDecodeGNSSlibJNI._InsDRONE_FromLon_get(swigCPtr, this);
  }

  public float getGdop() {
    return SouthDecodeGNSSlibJNI._InsDRONE_Gdop_get(swigCPtr, this);
  }

  public float getHdop() {
    return SouthDecodeGNSSlibJNI._InsDRONE_Hdop_get(swigCPtr, this);
  }

  public float getHeading() {
    return SouthDecodeGNSSlibJNI._InsDRONE_Heading_get(swigCPtr, this);
  }

  public int getM_GarnoVex_Pos_type() {
    return SouthDecodeGNSSlibJNI._InsDRONE_m_GarnoVex_Pos_type_get(swigCPtr, this);
  }

  public int getM_GarnoVex_Pos_typeFrom() {
    return SouthDecodeGNSSlibJNI._InsDRONE_m_GarnoVex_Pos_typeFrom_get(swigCPtr, this);
  }

  public int getM_GarnoVex_Pos_typeHeading() {
    return SouthDecodeGNSSlibJNI._InsDRONE_m_GarnoVex_Pos_typeHeading_get(swigCPtr, this);
  }

  public double getMainAlt() {
    return SouthDecodeGNSSlibJNI._InsDRONE_MainAlt_get(swigCPtr, this);
  }

  public float getMainAltXigema() {
    return SouthDecodeGNSSlibJNI._InsDRONE_MainAltXigema_get(swigCPtr, this);
  }

  public float getMainEastSpeed() {
    return SouthDecodeGNSSlibJNI._InsDRONE_MainEastSpeed_get(swigCPtr, this);
  }

  public float getMainEastSpeedXigema() {
    return SouthDecodeGNSSlibJNI._InsDRONE_MainEastSpeedXigema_get(swigCPtr, this);
  }

  /**
   * The Main follow and lock values cross JNI as Strings, while the matching From values are
   * chars.
   */
  public String getMainFollowStar() {
    return SouthDecodeGNSSlibJNI._InsDRONE_MainFollowStar_get(swigCPtr, this);
  }

  public char getMainInsertStatus() {
    return SouthDecodeGNSSlibJNI._InsDRONE_MainInsertStatus_get(swigCPtr, this);
  }

  public double getMainLat() {
    return SouthDecodeGNSSlibJNI._InsDRONE_MainLat_get(swigCPtr, this);
  }

  public float getMainLatXigema() {
    return SouthDecodeGNSSlibJNI._InsDRONE_MainLatXigema_get(swigCPtr, this);
  }

  public String getMainLockStar() {
    return SouthDecodeGNSSlibJNI._InsDRONE_MainLockStar_get(swigCPtr, this);
  }

  public double getMainLon() {
    return SouthDecodeGNSSlibJNI._InsDRONE_MainLon_get(swigCPtr, this);
  }

  public float getMainLonXigema() {
    return SouthDecodeGNSSlibJNI._InsDRONE_MainLonXigema_get(swigCPtr, this);
  }

  public float getMainNorthSpeed() {
    return SouthDecodeGNSSlibJNI._InsDRONE_MainNorthSpeed_get(swigCPtr, this);
  }

  public float getMainNorthSpeedXigema() {
    return SouthDecodeGNSSlibJNI._InsDRONE_MainNorthSpeedXigema_get(swigCPtr, this);
  }

  public float getMainUpSpeed() {
    return SouthDecodeGNSSlibJNI._InsDRONE_MainUpSpeed_get(swigCPtr, this);
  }

  public float getMainUpSpeedXigema() {
    return SouthDecodeGNSSlibJNI._InsDRONE_MainUpSpeedXigema_get(swigCPtr, this);
  }

  public float getPdop() {
    return SouthDecodeGNSSlibJNI._InsDRONE_Pdop_get(swigCPtr, this);
  }

  public int getStnID() {
    return SouthDecodeGNSSlibJNI._InsDRONE_StnID_get(swigCPtr, this);
  }

  public float getTdop() {
    return SouthDecodeGNSSlibJNI._InsDRONE_Tdop_get(swigCPtr, this);
  }

  /**
   * Returns null when native code gives address 0. Otherwise it returns a non-owning _DateData, so
   * calling delete on it frees nothing. The view holds no reference to this record, so keep this
   * record alive while you use it.
   */
  public _DateData getUTCDate() {
    long cPtr = SouthDecodeGNSSlibJNI._InsDRONE_UTCDate_get(swigCPtr, this);
    return (cPtr == 0) ? null : new _DateData(cPtr, false);
  }

  /**
   * Follows the same null and non-owning rules as getUTCDate.
   */
  public _TimeData getUTCTime() {
    long cPtr = SouthDecodeGNSSlibJNI._InsDRONE_UTCTime_get(swigCPtr, this);
    return (cPtr == 0) ? null : new _TimeData(cPtr, false);
  }

  public float getUndulation() {
    return SouthDecodeGNSSlibJNI._InsDRONE_Undulation_get(swigCPtr, this);
  }

  /**
   * Each setter writes directly into the native struct, so any wrapper holding the same address
   * sees the change.
   */
  public void setAge(float value) {
    SouthDecodeGNSSlibJNI._InsDRONE_Age_set(swigCPtr, this, value);
  }

  public void setFromAlt(double value) {
    SouthDecodeGNSSlibJNI._InsDRONE_FromAlt_set(swigCPtr, this, value);
  }

  public void setFromFollowStar(char value) {
    SouthDecodeGNSSlibJNI._InsDRONE_FromFollowStar_set(swigCPtr, this, value);
  }

  public void setFromInsertStatus(char value) {
    SouthDecodeGNSSlibJNI._InsDRONE_FromInsertStatus_set(swigCPtr, this, value);
  }

  public void setFromLat(double value) {
    SouthDecodeGNSSlibJNI._InsDRONE_FromLat_set(swigCPtr, this, value);
  }

  public void setFromLockStar(char value) {
    SouthDecodeGNSSlibJNI._InsDRONE_FromLockStar_set(swigCPtr, this, value);
  }

  public void setFromLon(double value) {
    SouthDecodeGNSSlibJNI._InsDRONE_FromLon_set(swigCPtr, this, value);
  }

  public void setGdop(float value) {
    SouthDecodeGNSSlibJNI._InsDRONE_Gdop_set(swigCPtr, this, value);
  }

  public void setHdop(float value) {
    SouthDecodeGNSSlibJNI._InsDRONE_Hdop_set(swigCPtr, this, value);
  }

  public void setHeading(float value) {
    SouthDecodeGNSSlibJNI._InsDRONE_Heading_set(swigCPtr, this, value);
  }

  /**
   * Any int is passed through as is. There is no Java-side range check on the position-type codes.
   */
  public void setM_GarnoVex_Pos_type(int value) {
    SouthDecodeGNSSlibJNI._InsDRONE_m_GarnoVex_Pos_type_set(swigCPtr, this, value);
  }

  public void setM_GarnoVex_Pos_typeFrom(int value) {
    SouthDecodeGNSSlibJNI._InsDRONE_m_GarnoVex_Pos_typeFrom_set(swigCPtr, this, value);
  }

  public void setM_GarnoVex_Pos_typeHeading(int value) {
    SouthDecodeGNSSlibJNI._InsDRONE_m_GarnoVex_Pos_typeHeading_set(swigCPtr, this, value);
  }

  public void setMainAlt(double value) {
    SouthDecodeGNSSlibJNI._InsDRONE_MainAlt_set(swigCPtr, this, value);
  }

  public void setMainAltXigema(float value) {
    SouthDecodeGNSSlibJNI._InsDRONE_MainAltXigema_set(swigCPtr, this, value);
  }

  public void setMainEastSpeed(float value) {
    SouthDecodeGNSSlibJNI._InsDRONE_MainEastSpeed_set(swigCPtr, this, value);
  }

  public void setMainEastSpeedXigema(float value) {
    SouthDecodeGNSSlibJNI._InsDRONE_MainEastSpeedXigema_set(swigCPtr, this, value);
  }

  public void setMainFollowStar(String value) {
    SouthDecodeGNSSlibJNI._InsDRONE_MainFollowStar_set(swigCPtr, this, value);
  }

  public void setMainInsertStatus(char value) {
    SouthDecodeGNSSlibJNI._InsDRONE_MainInsertStatus_set(swigCPtr, this, value);
  }

  public void setMainLat(double value) {
    SouthDecodeGNSSlibJNI._InsDRONE_MainLat_set(swigCPtr, this, value);
  }

  public void setMainLatXigema(float value) {
    SouthDecodeGNSSlibJNI._InsDRONE_MainLatXigema_set(swigCPtr, this, value);
  }

  public void setMainLockStar(String value) {
    SouthDecodeGNSSlibJNI._InsDRONE_MainLockStar_set(swigCPtr, this, value);
  }

  public void setMainLon(double value) {
    SouthDecodeGNSSlibJNI._InsDRONE_MainLon_set(swigCPtr, this, value);
  }

  public void setMainLonXigema(float value) {
    SouthDecodeGNSSlibJNI._InsDRONE_MainLonXigema_set(swigCPtr, this, value);
  }

  public void setMainNorthSpeed(float value) {
    SouthDecodeGNSSlibJNI._InsDRONE_MainNorthSpeed_set(swigCPtr, this, value);
  }

  public void setMainNorthSpeedXigema(float value) {
    SouthDecodeGNSSlibJNI._InsDRONE_MainNorthSpeedXigema_set(swigCPtr, this, value);
  }

  public void setMainUpSpeed(float value) {
    SouthDecodeGNSSlibJNI._InsDRONE_MainUpSpeed_set(swigCPtr, this, value);
  }

  public void setMainUpSpeedXigema(float value) {
    SouthDecodeGNSSlibJNI._InsDRONE_MainUpSpeedXigema_set(swigCPtr, this, value);
  }

  public void setPdop(float value) {
    SouthDecodeGNSSlibJNI._InsDRONE_Pdop_set(swigCPtr, this, value);
  }

  public void setStnID(int value) {
    SouthDecodeGNSSlibJNI._InsDRONE_StnID_set(swigCPtr, this, value);
  }

  public void setTdop(float value) {
    SouthDecodeGNSSlibJNI._InsDRONE_Tdop_set(swigCPtr, this, value);
  }

  /**
   * A null value is passed as address 0. Only the address is read and not released, so value keeps
   * its ownership.
   */
  public void setUTCDate(_DateData value) {
    SouthDecodeGNSSlibJNI._InsDRONE_UTCDate_set(swigCPtr, this, _DateData.getCPtr(value), value);
  }

  public void setUTCTime(_TimeData value) {
    SouthDecodeGNSSlibJNI._InsDRONE_UTCTime_set(swigCPtr, this, _TimeData.getCPtr(value), value);
  }

  public void setUndulation(float value) {
    SouthDecodeGNSSlibJNI._InsDRONE_Undulation_set(swigCPtr, this, value);
  }

  /**
   * Allocates a new native struct and takes ownership, so delete or finalize will free it.
   */
  public _InsDRONE() {
    this(SouthDecodeGNSSlibJNI.new__InsDRONE(), true);
  }

}
