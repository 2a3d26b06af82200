/*
 * Wraps one native struct of four double fields (Phase, S4, S4_mod, SNR) that is reached through a
 * stored native address. Each getter and setter reads or writes that field in native memory
 * through SouthDecodeGNSSlibJNI, and nothing is cached in Java. delete, with finalize as a
 * fallback, frees the struct at most once, and only if this wrapper owns it.
 */
package com.garnovex.southdecodegnss;

public class _IONOi {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  /**
   * cMemoryOwn decides whether delete frees the struct at cPtr.
   */
  protected _IONOi(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(_IONOi obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(_IONOi obj) {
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
   * Only the first call has any effect, because it sets the address to 0.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthDecodeGNSSlibJNI.delete__IONOi(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  protected void finalize() {
    delete();
  }

  public double getPhase() {
    return SouthDecodeGNSSlibJNI._IONOi_Phase_get(swigCPtr, this);
  }

  public double getS4() {
    return SouthDecodeGNSSlibJNI._IONOi_S4_get(swigCPtr, this);
  }

  public double getS4_mod() {
    return SouthDecodeGNSSlibJNI._IONOi_S4_mod_get(swigCPtr, this);
  }

  public double getSNR() {
    return SouthDecodeGNSSlibJNI._IONOi_SNR_get(swigCPtr, this);
  }

  public void setPhase(double value) {
    SouthDecodeGNSSlibJNI._IONOi_Phase_set(swigCPtr, this, value);
  }

  public void setS4(double value) {
    SouthDecodeGNSSlibJNI._IONOi_S4_set(swigCPtr, this, value);
  }

  public void setS4_mod(double value) {
    SouthDecodeGNSSlibJNI._IONOi_S4_mod_set(swigCPtr, this, value);
  }

  public void setSNR(double value) {
    SouthDecodeGNSSlibJNI._IONOi_SNR_set(swigCPtr, this, value);
  }

  /**
   * Allocates a new native struct and owns it.
   */
  public _IONOi() {
    this(SouthDecodeGNSSlibJNI.new__IONOi(), true);
  }

}
