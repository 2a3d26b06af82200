/*
 * Wraps a native material map that takes its texture from a file name or a raster image, with a
 * blend factor and a texture mapper. Getters return native values or new owning wrappers, and
 * setters return the native status converted by TvResult.swigToEnum. The nested SourceType enum
 * reports which kind of source is set, mapping native integers back to constants.
 */
package com.garnovex.cadx;

public class TvMaterialMap {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected TvMaterialMap(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(TvMaterialMap obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthCADJNI.delete_TvMaterialMap(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  protected void finalize() {
    delete();
  }

  public double getBlendFactor() {
    return SouthCADJNI.TvMaterialMap_getBlendFactor(swigCPtr, this);
  }

  public TvTextureMapper getMapper() {
    // Returns a new owning wrapper on every call rather than a shared one.
    return new TvTextureMapper(SouthCADJNI.TvMaterialMap_getMapper(swigCPtr, this), true);
  }

  public String getSourceFileName() {
    return SouthCADJNI.TvMaterialMap_getSourceFileName(swigCPtr, this);
  }

  public TvRasterImageId getSourceRasterImage() {
    return new TvRasterImageId(SouthCADJNI.TvMaterialMap_getSourceRasterImage(swigCPtr, this), true);
  }

  public SourceType getSourceType() {
    // The native integer is converted by SourceType.swigToEnum, which throws on a value no
    // constant carries.
    return SourceType.swigToEnum(SouthCADJNI.TvMaterialMap_getSourceType(swigCPtr, this));
  }

  public TvResult setBlendFactor(double factor) {
    return TvResult.swigToEnum(SouthCADJNI.TvMaterialMap_setBlendFactor(swigCPtr, this, factor));
  }

  public TvResult setMapper(TvTextureMapper mapper) {
    return TvResult.swigToEnum(SouthCADJNI.TvMaterialMap_setMapper(swigCPtr, this, TvTextureMapper.getCPtr(mapper), mapper));
  }

  public TvResult setSourceFileName(String fileName) {
    return TvResult.swigToEnum(SouthCADJNI.TvMaterialMap_setSourceFileName(swigCPtr, this, fileName));
  }

  public TvResult setSourceRasterImage(TvRasterImageId rasterImageId) {
    return TvResult.swigToEnum(SouthCADJNI.TvMaterialMap_setSourceRasterImage(swigCPtr, this, TvRasterImageId.getCPtr(rasterImageId), rasterImageId));
  }

  public TvMaterialMap() {
    this(SouthCADJNI.new_TvMaterialMap(), true);
  }

  public enum SourceType {
    /**
     * Constant values are read from native code when the enum class initialises.
     */
    kUnknown(SouthCADJNI.TvMaterialMap_kUnknown_get()),
    kFile(SouthCADJNI.TvMaterialMap_kFile_get()),
    kRaster(SouthCADJNI.TvMaterialMap_kRaster_get());

    public final int swigValue() {
      return swigValue;
    }

    public static SourceType swigToEnum(int swigValue) {
      SourceType[] swigValues = SourceType.class.getEnumConstants();
      // Fast path: when the value is a valid index and the constant there carries that value, it
      // is returned without a scan.
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      // Otherwise every constant is checked in declaration order, and an unmatched value throws
      // IllegalArgumentException.
      for (SourceType swigEnum : swigValues)
        if (swigEnum.swigValue == swigValue)
          return swigEnum;
      throw new IllegalArgumentException("No enum " + SourceType.class + " with value " + swigValue);
    }

    @SuppressWarnings("unused")
    private SourceType() {
      this.swigValue = SwigNext.next++;
    }

    /**
     * Sets the counter to one past the given value, so a later constant built with the no-argument
     * constructor takes the next integer.
     */
    @SuppressWarnings("unused")
    private SourceType(int swigValue) {
      this.swigValue = swigValue;
      SwigNext.next = swigValue+1;
    }

    @SuppressWarnings("unused")
    private SourceType(SourceType swigEnum) {
      this.swigValue = swigEnum.swigValue;
      SwigNext.next = this.swigValue+1;
    }

    private final int swigValue;

    /**
     * Holds the counter in a nested class because an enum constructor may not read its own enum's
     * static fields.
     */
    private static class SwigNext {
      private static int next = 0;
    }
  }

}
