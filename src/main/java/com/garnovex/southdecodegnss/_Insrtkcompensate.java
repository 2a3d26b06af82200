/*
 * Wraps one native record of compensation, attitude, velocity and status fields in a Java object
 * that holds only the record's address. Each getter and setter passes that address and this object
 * to a matching static method of SouthDecodeGNSSlibJNI, so nothing is cached on the Java side. A
 * flag tracks who frees the memory: the public constructor allocates and owns, while the protected
 * one wraps an address created elsewhere. Call delete when done; accessors used afterwards pass a
 * zero address.
 */
package com.garnovex.southdecodegnss;

public class _Insrtkcompensate {
  /**
   * True while this wrapper must free the native memory itself; cleared just before freeing or
   * when ownership is handed out.
   */
  protected transient boolean swigCMemOwn;
  /**
   * Native address of the wrapped record, or 0 once delete has run.
   */
  private transient long swigCPtr;

  /**
   * Wraps an existing address; with cMemoryOwn false, delete only forgets the address and never
   * frees it.
   */
  protected _Insrtkcompensate(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * A null wrapper yields 0 instead of throwing, so callers can forward optional arguments
   * directly.
   */
  protected static long getCPtr(_Insrtkcompensate obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Hands ownership to the caller. For an owned wrapper at address P, the flag is cleared first,
   * so the delete call below only zeroes swigCPtr without freeing, and P is returned. A null
   * wrapper gives 0, and a non-owning wrapper throws before anything changes.
   */
  protected static long swigRelease(_Insrtkcompensate obj) {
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
   * The first call frees the record only if this wrapper owns it; later calls find swigCPtr at 0
   * and do nothing, so the native delete runs at most once.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthDecodeGNSSlibJNI.delete__Insrtkcompensate(swigCPtr);
      }
      // Zeroed whether or not memory was freed, which makes every later delete a no-op.
      swigCPtr = 0;
    }
  }

  @Override
  protected void finalize() {
    // A fallback for wrappers never deleted explicitly; after an explicit delete this does
    // nothing.
    delete();
  }

  /**
   * Each getter reads one field through JNI on every call; char fields arrive as 16-bit Java char
   * values.
   */
  public char getCompensateValid() {
    return SouthDecodeGNSSlibJNI._Insrtkcompensate_CompensateValid_get(swigCPtr, this);
  }

  public double getDAlt() {
    return SouthDecodeGNSSlibJNI._Insrtkcompensate_dAlt_get(swigCPtr, this);
  }

  public double getDLat() {
    return SouthDecodeGNSSlibJNI._Insrtkcompensate_dLat_get(swigCPtr, this);
  }

  public double getDLon() {
    return SouthDecodeGNSSlibJNI._Insrtkcompensate_dLon_get(swigCPtr, this);
  }

  public double getDeltaEast() {
    return SouthDecodeGNSSlibJNI._Insrtkcompensate_DeltaEast_get(swigCPtr, this);
  }

  public double getDeltaNorth() {
    return SouthDecodeGNSSlibJNI._Insrtkcompensate_DeltaNorth_get(swigCPtr, this);
  }

  public double getDeltaUP() {
    return SouthDecodeGNSSlibJNI._Insrtkcompensate_DeltaUP_get(swigCPtr, this);
  }

  public char getDirectionStatus() {
    return SouthDecodeGNSSlibJNI._Insrtkcompensate_DirectionStatus_get(swigCPtr, this);
  }

  public long getErrorCode() {
    return SouthDecodeGNSSlibJNI._Insrtkcompensate_ErrorCode_get(swigCPtr, this);
  }

  public float getHeading() {
    return SouthDecodeGNSSlibJNI._Insrtkcompensate_Heading_get(swigCPtr, this);
  }

  public char getInsRtkStatus() {
    return SouthDecodeGNSSlibJNI._Insrtkcompensate_InsRtkStatus_get(swigCPtr, this);
  }

  public int getM_GarnoVex_Pos_type() {
    return SouthDecodeGNSSlibJNI._Insrtkcompensate_m_GarnoVex_Pos_type_get(swigCPtr, this);
  }

  public char getNeedAShack() {
    return SouthDecodeGNSSlibJNI._Insrtkcompensate_NeedAShack_get(swigCPtr, this);
  }

  public float getPitch() {
    return SouthDecodeGNSSlibJNI._Insrtkcompensate_Pitch_get(swigCPtr, this);
  }

  public float getRoll() {
    return SouthDecodeGNSSlibJNI._Insrtkcompensate_Roll_get(swigCPtr, this);
  }

  public long getStepProcess() {
    return SouthDecodeGNSSlibJNI._Insrtkcompensate_StepProcess_get(swigCPtr, this);
  }

  public float getTiltangle() {
    return SouthDecodeGNSSlibJNI._Insrtkcompensate_Tiltangle_get(swigCPtr, this);
  }

  public float getVelEast() {
    return SouthDecodeGNSSlibJNI._Insrtkcompensate_VelEast_get(swigCPtr, this);
  }

  public float getVelNorth() {
    return SouthDecodeGNSSlibJNI._Insrtkcompensate_VelNorth_get(swigCPtr, this);
  }

  public float getVelUp() {
    return SouthDecodeGNSSlibJNI._Insrtkcompensate_VelUp_get(swigCPtr, this);
  }

  /**
   * Setters write straight into the native record; no range or validity check happens on the Java
   * side.
   */
  public void setCompensateValid(char value) {
    SouthDecodeGNSSlibJNI._Insrtkcompensate_CompensateValid_set(swigCPtr, this, value);
  }

  public void setDAlt(double value) {
    SouthDecodeGNSSlibJNI._Insrtkcompensate_dAlt_set(swigCPtr, this, value);
  }

  public void setDLat(double value) {
    SouthDecodeGNSSlibJNI._Insrtkcompensate_dLat_set(swigCPtr, this, value);
  }

  public void setDLon(double value) {
    SouthDecodeGNSSlibJNI._Insrtkcompensate_dLon_set(swigCPtr, this, value);
  }

  public void setDeltaEast(double value) {
    SouthDecodeGNSSlibJNI._Insrtkcompensate_DeltaEast_set(swigCPtr, this, value);
  }

  public void setDeltaNorth(double value) {
    SouthDecodeGNSSlibJNI._Insrtkcompensate_DeltaNorth_set(swigCPtr, this, value);
  }

  public void setDeltaUP(double value) {
    SouthDecodeGNSSlibJNI._Insrtkcompensate_DeltaUP_set(swigCPtr, this, value);
  }

  public void setDirectionStatus(char value) {
    SouthDecodeGNSSlibJNI._Insrtkcompensate_DirectionStatus_set(swigCPtr, this, value);
  }

  public void setErrorCode(long value) {
    SouthDecodeGNSSlibJNI._Insrtkcompensate_ErrorCode_set(swigCPtr, this, value);
  }

  public void setHeading(float value) {
    SouthDecodeGNSSlibJNI._Insrtkcompensate_Heading_set(swigCPtr, this, value);
  }

  public void setInsRtkStatus(char value) {
    SouthDecodeGNSSlibJNI._Insrtkcompensate_InsRtkStatus_set(swigCPtr, this, value);
  }

  public void setM_GarnoVex_Pos_type(int value) {
    SouthDecodeGNSSlibJNI._Insrtkcompensate_m_GarnoVex_Pos_type_set(swigCPtr, this, value);
  }

  public void setNeedAShack(char value) {
    SouthDecodeGNSSlibJNI._Insrtkcompensate_NeedAShack_set(swigCPtr, this, value);
  }

  public void setPitch(float value) {
    SouthDecodeGNSSlibJNI._Insrtkcompensate_Pitch_set(swigCPtr, this, value);
  }

  public void setRoll(float value) {
    SouthDecodeGNSSlibJNI._Insrtkcompensate_Roll_set(swigCPtr, this, value);
  }

  public void setStepProcess(long value) {
    SouthDecodeGNSSlibJNI._Insrtkcompensate_StepProcess_set(swigCPtr, this, value);
  }

  public void setTiltangle(float value) {
    SouthDecodeGNSSlibJNI._Insrtkcompensate_Tiltangle_set(swigCPtr, this, value);
  }

  public void setVelEast(float value) {
    SouthDecodeGNSSlibJNI._Insrtkcompensate_VelEast_set(swigCPtr, this, value);
  }

  public void setVelNorth(float value) {
    SouthDecodeGNSSlibJNI._Insrtkcompensate_VelNorth_set(swigCPtr, this, value);
  }

  public void setVelUp(float value) {
    SouthDecodeGNSSlibJNI._Insrtkcompensate_VelUp_set(swigCPtr, this, value);
  }

  /**
   * Allocates a fresh native record and owns it, so delete or finalize will free it.
   */
  public _Insrtkcompensate() {
    this(SouthDecodeGNSSlibJNI.new__Insrtkcompensate(), true);
  }

}
