/*
 * Java handle for a native object holding a single string, which getValue reads and setValue
 * writes through direct SouthCADJNI calls on the stored pointer. The public constructor allocates
 * and owns the native object. delete() releases it once, and later calls do nothing because the
 * pointer is zeroed.
 */
package com.garnovex.cadx;

public class StringResult {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected StringResult(long cPtr, boolean cMemoryOwn)
  {
    this.swigCMemOwn = cMemoryOwn;
    this.swigCPtr = cPtr;
  }

  protected static long getCPtr(StringResult obj){
    return (obj == null) ? 0L : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (this.swigCPtr != 0L) {
      if (this.swigCMemOwn) {
        this.swigCMemOwn = false;
        SouthCADJNI.delete_StringResult(this.swigCPtr);
      }
      this.swigCPtr = 0L;
    }
  }

  protected void finalize() {
    delete();
  }

  public String getValue() {
    return SouthCADJNI.StringResult_value_get(this.swigCPtr, this);
  }

  public void setValue(String value) {
    SouthCADJNI.StringResult_value_set(this.swigCPtr, this, value);
  }

  public StringResult() {
    this(SouthCADJNI.new_StringResult(), true);
  }
}
