/*
 * Java handle for a native listener object that can be passed to
 * SouthCadTest.setSouthCadTestListener. The public constructor creates and owns a new native
 * instance, while wrappers returned by SouthCadTest's getter do not own theirs.
 */
package com.garnovex.cadx;

public class SouthCadTestListener
{
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected SouthCadTestListener(long cPtr, boolean cMemoryOwn)
  {
    this.swigCMemOwn = cMemoryOwn;
    this.swigCPtr = cPtr;
  }

  protected static long getCPtr(SouthCadTestListener obj){
    return (obj == null) ? 0L : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (this.swigCPtr != 0L) {
      if (this.swigCMemOwn) {
        this.swigCMemOwn = false;
        SouthCADJNI.delete_SouthCadTestListener(this.swigCPtr);
      }
      this.swigCPtr = 0L;
    }
  }

  protected void finalize() {
    delete();
  }

  public SouthCadTestListener()
  {
    this(SouthCADJNI.new_SouthCadTestListener(), true);
  }
}
