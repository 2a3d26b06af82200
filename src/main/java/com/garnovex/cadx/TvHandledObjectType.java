/*
 * Kinds of handled object, such as model, block, entity, layer or view, each with an integer code
 * read from SouthCADJNI when the enum initializes. swigValue sends a code, and swigToEnum maps a
 * native code back to a constant.
 */
package com.garnovex.cadx;

public enum TvHandledObjectType {
  /**
   * All fourteen constants use the int constructor, so each code comes from the native side and
   * SwigNext.next only ends up one past the last code read.
   */
  kTvNoneType(SouthCADJNI.kTvNoneType_get()),
  kTvModel(SouthCADJNI.kTvModel_get()),
  kTvBlock(SouthCADJNI.kTvBlock_get()),
  kTvEntity(SouthCADJNI.kTvEntity_get()),
  kTvInsert(SouthCADJNI.kTvInsert_get()),
  kTvLight(SouthCADJNI.kTvLight_get()),
  kTvGsDevice(SouthCADJNI.kTvGsDevice_get()),
  kTvGsView(SouthCADJNI.kTvGsView_get()),
  kTvLayer(SouthCADJNI.kTvLayer_get()),
  kTvLinetype(SouthCADJNI.kTvLinetype_get()),
  kTvMaterial(SouthCADJNI.kTvMaterial_get()),
  kTvRasterImageDef(SouthCADJNI.kTvRasterImageDef_get()),
  kTvTextStyle(SouthCADJNI.kTvTextStyle_get()),
  kTvCamera(SouthCADJNI.kTvCamera_get());

  public final int swigValue() {
    return swigValue;
  }

  public static TvHandledObjectType swigToEnum(int swigValue) {
    TvHandledObjectType[] swigValues = TvHandledObjectType.class.getEnumConstants();
    // The index shortcut only works when a constant's code equals its position; for example, code
    // 3 at position 3 gives kTvEntity. Otherwise the loop scans each constant, and an unknown code
    // throws IllegalArgumentException.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (TvHandledObjectType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + TvHandledObjectType.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private TvHandledObjectType() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private TvHandledObjectType(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private TvHandledObjectType(TvHandledObjectType swigEnum) {
    // Copies another constant's code and moves the counter one past it.
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
