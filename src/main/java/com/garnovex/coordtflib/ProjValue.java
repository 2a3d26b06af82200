/*
 * Wraps a native value holding a double, an int and a string, each reached through CoordTfLibJNI
 * by raw pointer; the methods ending in Value call the matching getters.
 */
package com.garnovex.coordtflib;

public class ProjValue {
  private transient long nativePtr;
  protected transient boolean memoryOwned;

  protected ProjValue(long ptr, boolean memoryOwned) {
    this.memoryOwned = memoryOwned;
    nativePtr = ptr;
  }

  /**
   * Returns 0 for a null wrapper.
   */
  protected static long getCPtr(ProjValue obj) {
    return (obj == null) ? 0 : obj.nativePtr;
  }

  /**
   * Frees the native value only if owned, and zeroes the pointer so repeat calls do nothing.
   */
  public synchronized void delete() {
    if (nativePtr != 0) {
      if (memoryOwned) {
        memoryOwned=false;
        CoordTfLibJNI.delete_ProjValue(nativePtr);
      }
      nativePtr=0;
    }
  }

  /**
   * Each getter reads native memory on every call, so a read after delete would pass a zero
   * pointer.
   */
  public double getDouble() {
    return CoordTfLibJNI.ProjValue_f_get(nativePtr, this);
  }

  public int getInt() {
    return CoordTfLibJNI.ProjValue_i_get(nativePtr, this);
  }

  public String getString() {
    return CoordTfLibJNI.ProjValue_s_get(nativePtr, this);
  }

  public void setDouble(double value) {
    CoordTfLibJNI.ProjValue_f_set(nativePtr, this, value);
  }

  protected void finalize() {
    delete();
  }

  public void setInt(int value) {
    CoordTfLibJNI.ProjValue_i_set(nativePtr, this, value);
  }

  public void setString(String value) {
    CoordTfLibJNI.ProjValue_s_set(nativePtr, this, value);
  }

  public ProjValue() {
    this(CoordTfLibJNI.new_ProjValue(), true);
  }

  // Names the callers use for the accessors above.
  public double getDoubleValue() { return getDouble(); }

  public int getIntValue() { return getInt(); }

  public String getStringValue() { return getString(); }
}
