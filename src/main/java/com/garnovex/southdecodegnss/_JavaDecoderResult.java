/*
 * Holds the address of one native decoder-result record and exposes its ID, type and receiver
 * fields through JNI accessors. It uses the same ownership scheme as the other wrappers: the
 * public constructor owns a new record, and delete frees it at most once before zeroing the
 * address.
 */
package com.garnovex.southdecodegnss;

public class _JavaDecoderResult {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected _JavaDecoderResult(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(_JavaDecoderResult obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Returns the address and leaves the caller owning it; throws if this wrapper does not own the
   * memory, and returns 0 for null.
   */
  protected static long swigRelease(_JavaDecoderResult obj) {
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

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthDecodeGNSSlibJNI.delete__JavaDecoderResult(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  protected void finalize() {
    delete();
  }

  public int getData_ID() {
    return SouthDecodeGNSSlibJNI._JavaDecoderResult_Data_ID_get(swigCPtr, this);
  }

  public int getData_Type() {
    return SouthDecodeGNSSlibJNI._JavaDecoderResult_Data_Type_get(swigCPtr, this);
  }

  /**
   * The only char field here, read as a 16-bit Java char unlike the int fields beside it.
   */
  public char getReceiver_Sub_type() {
    return SouthDecodeGNSSlibJNI._JavaDecoderResult_Receiver_Sub_type_get(swigCPtr, this);
  }

  public int getReceiver_type() {
    return SouthDecodeGNSSlibJNI._JavaDecoderResult_Receiver_type_get(swigCPtr, this);
  }

  public void setData_ID(int value) {
    SouthDecodeGNSSlibJNI._JavaDecoderResult_Data_ID_set(swigCPtr, this, value);
  }

  public void setData_Type(int value) {
    SouthDecodeGNSSlibJNI._JavaDecoderResult_Data_Type_set(swigCPtr, this, value);
  }

  public void setReceiver_Sub_type(char value) {
    SouthDecodeGNSSlibJNI._JavaDecoderResult_Receiver_Sub_type_set(swigCPtr, this, value);
  }

  public void setReceiver_type(int value) {
    SouthDecodeGNSSlibJNI._JavaDecoderResult_Receiver_type_set(swigCPtr, this, value);
  }

  /**
   * Owns the new record, so delete or finalize frees it.
   */
  public _JavaDecoderResult() {
    this(SouthDecodeGNSSlibJNI.new__JavaDecoderResult(), true);
  }

}
