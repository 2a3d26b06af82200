/*
 * Wraps a native record made of three short fields (SV, Glofreq, m_Used) and a VectorGnssOBS40
 * member. The scalar accessors pass values straight through, and the member getter returns a
 * wrapper that does not own its memory.
 */
package com.garnovex.southdecodegnss;

public class _GnssSVObs {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected _GnssSVObs(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(_GnssSVObs obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthDecodeGNSSlibJNI.delete__GnssSVObs(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Takes a Java short, so the value must lie in -32768..32767. An int narrowed by a cast keeps
   * only its low 16 bits, so 40000 becomes -25536 before it reaches native code.
   */
  public void setSV(short value) {
    SouthDecodeGNSSlibJNI._GnssSVObs_SV_set(swigCPtr, this, value);
  }

  public short getSV() {
    return SouthDecodeGNSSlibJNI._GnssSVObs_SV_get(swigCPtr, this);
  }

  public void setGlofreq(short value) {
    SouthDecodeGNSSlibJNI._GnssSVObs_Glofreq_set(swigCPtr, this, value);
  }

  public short getGlofreq() {
    return SouthDecodeGNSSlibJNI._GnssSVObs_Glofreq_get(swigCPtr, this);
  }

  public void setM_Used(short value) {
    SouthDecodeGNSSlibJNI._GnssSVObs_m_Used_set(swigCPtr, this, value);
  }

  public short getM_Used() {
    return SouthDecodeGNSSlibJNI._GnssSVObs_m_Used_get(swigCPtr, this);
  }

  public void setM_GnssOBS(VectorGnssOBS40 value) {
    SouthDecodeGNSSlibJNI._GnssSVObs_m_GnssOBS_set(swigCPtr, this, VectorGnssOBS40.getCPtr(value), value);
  }

  public VectorGnssOBS40 getM_GnssOBS() {
    // Each call builds a new non-owning wrapper, so two results for the same address are different
    // Java objects and neither frees the vector.
    long cPtr = SouthDecodeGNSSlibJNI._GnssSVObs_m_GnssOBS_get(swigCPtr, this);
    return (cPtr == 0) ? null : new VectorGnssOBS40(cPtr, false);
  }

  public _GnssSVObs() {
    this(SouthDecodeGNSSlibJNI.new__GnssSVObs(), true);
  }

}
