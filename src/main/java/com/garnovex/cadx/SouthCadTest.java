/*
 * Java handle for a native test object whose static methods each forward to a single SouthCADJNI
 * call. Four of them ask the native side to raise a different kind of error, and a getter/setter
 * pair reads and replaces a shared listener. An instance made with the public constructor owns its
 * native object, and delete() or finalize() releases it once.
 */
package com.garnovex.cadx;

public class SouthCadTest {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;
  
  protected SouthCadTest(long cPtr, boolean cMemoryOwn)
  {
    this.swigCMemOwn = cMemoryOwn;
    this.swigCPtr = cPtr;
  }

  protected static long getCPtr(SouthCadTest obj){
    return (obj == null) ? 0L : obj.swigCPtr;
  }

  /**
   * A zero pointer means no listener is set and yields null. Otherwise the wrapper is built with
   * ownership false, so deleting it never frees the native listener.
   */
  public static SouthCadTestListener getSouthCadTestListener() { long cPtr = SouthCADJNI.SouthCadTest_getSouthCadTestListener(); return (cPtr == 0L) ? null : new SouthCadTestListener(cPtr, false); }

  public static void setSouthCadTestListener(SouthCadTestListener newval) { SouthCADJNI.SouthCadTest_setSouthCadTestListener(SouthCadTestListener.getCPtr(newval), newval); }

  public static void testThrowCustomOdError() { SouthCADJNI.SouthCadTest_testThrowCustomOdError(); }

  public static void testThrowOdError() { SouthCADJNI.SouthCadTest_testThrowOdError(); }

  public static void testThrowSouthCadException() { SouthCADJNI.SouthCadTest_testThrowSouthCadException(); }

  public static void testThrowStdException() { SouthCADJNI.SouthCadTest_testThrowStdException(); }

  public synchronized void delete() {
    if (this.swigCPtr != 0L) {
      if (this.swigCMemOwn) {
        this.swigCMemOwn = false;
        SouthCADJNI.delete_SouthCadTest(this.swigCPtr);
      }
      this.swigCPtr = 0L;
    }
  }

  protected void finalize() {
    delete();
  }

  public SouthCadTest() {
    this(SouthCADJNI.new_SouthCadTest(), true);
  }
}
