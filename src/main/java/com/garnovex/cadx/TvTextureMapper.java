/*
 * Wraps a native texture mapper in a Java object that keeps its address in swigCPtr. Every setter
 * and getter forwards to a JNI call with that address: offset, rotation, sample size, tiling per
 * axis and a 3D transform. Tiling modes cross the boundary as ints through the nested Tiling enum.
 * The native object is freed by delete(), which finalize() also calls, and only when this wrapper
 * owns it.
 */
package com.garnovex.cadx;

public class TvTextureMapper {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;
  
  protected TvTextureMapper(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  protected static long getCPtr(TvTextureMapper obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  protected void finalize() {
    delete();
  }
  
  /**
   * Clears the ownership flag before the native delete and zeroes the address after it. A second
   * call, such as finalize() after an explicit delete(), then does nothing. A non-owning wrapper
   * only drops its address.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthCADJNI.delete_TvTextureMapper(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  public void setOffset(double dU, double dV) {
    SouthCADJNI.TvTextureMapper_setOffset(swigCPtr, this, dU, dV);
  }
  
  public void setRotation(double angle) {
    SouthCADJNI.TvTextureMapper_setRotation(swigCPtr, this, angle);
  }
  
  public void setSampleSize(double dX, double dY) {
    SouthCADJNI.TvTextureMapper_setSampleSize(swigCPtr, this, dX, dY);
  }
  
  public void setTransform(GeMatrix3d xform) {
    SouthCADJNI.TvTextureMapper_setTransform(swigCPtr, this, GeMatrix3d.getCPtr(xform), xform);
  }
  
  /**
   * A null method throws NullPointerException from swigValue() before any native call is made.
   */
  public void setUTiling(Tiling method) {
    SouthCADJNI.TvTextureMapper_setUTiling(swigCPtr, this, method.swigValue());
  }
  
  public void setVTiling(Tiling vMethod) {
    SouthCADJNI.TvTextureMapper_setVTiling(swigCPtr, this, vMethod.swigValue());
  }
  
  /**
   * The returned matrix wrapper does not own its native object (false), so deleting it never frees
   * the matrix.
   */
  public GeMatrix3d transform() {
    return new GeMatrix3d(SouthCADJNI.TvTextureMapper_transform(swigCPtr, this), false);
  }
  
  public Tiling uTiling() {
    return Tiling.swigToEnum(SouthCADJNI.TvTextureMapper_uTiling(swigCPtr, this));
  }
  
  public Tiling vTiling() {
    return Tiling.swigToEnum(SouthCADJNI.TvTextureMapper_vTiling(swigCPtr, this));
  }
  
  public TvTextureMapper() {
    this(SouthCADJNI.new_TvTextureMapper__SWIG_0(), true);
  }
  
  public TvTextureMapper(TvTextureMapper rhs) {
    this(SouthCADJNI.new_TvTextureMapper__SWIG_1(TvTextureMapper.getCPtr(rhs), rhs), true);
  }
  
  public enum Tiling {
    kInheritTiling(SouthCADJNI.TvTextureMapper_kInheritTiling_get()),
    kTile(SouthCADJNI.TvTextureMapper_kTile_get()),
    kCrop(SouthCADJNI.TvTextureMapper_kCrop_get()),
    kClamp(SouthCADJNI.TvTextureMapper_kClamp_get()),
    kMirror(SouthCADJNI.TvTextureMapper_kMirror_get());
    
    public final int swigValue() {
      return swigValue;
    }
    
    /**
     * Tries the value as an array index first: if kCrop's value were 2 and it sat at index 2, it
     * returns at once. Otherwise it scans all constants and throws IllegalArgumentException when
     * none matches.
     */
    public static Tiling swigToEnum(int swigValue) {
      Tiling[] swigValues = Tiling.class.getEnumConstants();
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (Tiling swigEnum : swigValues)
        if (swigEnum.swigValue == swigValue)
          return swigEnum;
      throw new IllegalArgumentException("No enum " + Tiling.class + " with value " + swigValue);
    }
    
    private Tiling() {
      this.swigValue = SwigNext.next++;
    }
    
    private Tiling(int swigValue) {
      this.swigValue = swigValue;
      SwigNext.next = swigValue+1;
    }
    
    private Tiling(Tiling swigEnum) {
      this.swigValue = swigEnum.swigValue;
      SwigNext.next = this.swigValue+1;
    }
    
    private final int swigValue;
    
    /**
     * Holds the counter outside the enum because Java forbids enum constructors from reading the
     * enum's own non-constant static fields.
     */
    private static class SwigNext {
      private static int next = 0;
    }
  }

}
