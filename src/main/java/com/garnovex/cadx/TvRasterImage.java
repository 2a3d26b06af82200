/*
 * Wraps a native raster image object reached through SouthCADJNI, with the upcast pointer handed
 * to the base TvHandledObject wrapper. Image content is supplied in one of three ways: raw pixels
 * in a Format, monochrome bits, or indexed pixels plus a colour table. It can also be given a
 * source file name, with load and unload as separate calls, and the getters report which Type and
 * Format resulted. Native integer codes cross the boundary as int values translated by the nested
 * enums' swigValue and swigToEnum, and most operations report their status as a TvResult.
 */
package com.garnovex.cadx;

public class TvRasterImage extends TvHandledObject {
  private transient long swigCPtr;

  protected TvRasterImage(long cPtr, boolean cMemoryOwn) {
    // The base class gets the pointer converted to its own type, while swigCPtr keeps this class's
    // pointer for the calls below.
    super(SouthCADJNI.TvRasterImage_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(TvRasterImage obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Frees this class's native object if owned, then calls super.delete(), which sees the inherited
   * swigCMemOwn already set to false.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthCADJNI.delete_TvRasterImage(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public enum Type {
    kFile(SouthCADJNI.TvRasterImage_kFile_get()),
    kBinary(SouthCADJNI.TvRasterImage_kBinary_get()),
    kPaletteBased(SouthCADJNI.TvRasterImage_kPaletteBased_get()),
    /**
     * Takes no native value: the no-argument constructor assigns SwigNext.next, one more than the
     * previous constant's value, so if kPaletteBased were 2, kMonochrome would be 3.
     */
    kMonochrome;

    public final int swigValue() {
      return swigValue;
    }

    /**
     * Takes the fast path when the constants' values match their positions, so values 0, 1, 2, 3
     * map straight by index; otherwise it scans all constants and throws IllegalArgumentException
     * for an unknown code.
     */
    public static Type swigToEnum(int swigValue) {
      Type[] swigValues = Type.class.getEnumConstants();
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (Type swigEnum : swigValues)
        if (swigEnum.swigValue == swigValue)
          return swigEnum;
      throw new IllegalArgumentException("No enum " + Type.class + " with value " + swigValue);
    }

    @SuppressWarnings("unused")
    private Type() {
      this.swigValue = SwigNext.next++;
    }

    @SuppressWarnings("unused")
    private Type(int swigValue) {
      this.swigValue = swigValue;
      // Every explicit value resets the counter, so a later constant without a value continues
      // from here.
      SwigNext.next = swigValue+1;
    }

    @SuppressWarnings("unused")
    private Type(Type swigEnum) {
      this.swigValue = swigEnum.swigValue;
      SwigNext.next = this.swigValue+1;
    }

    private final int swigValue;

    /**
     * Holds the running counter in a nested class because enum constructors may not read the
     * enum's own non-constant static fields.
     */
    private static class SwigNext {
      private static int next = 0;
    }
  }

  public enum Format {
    kRGB(SouthCADJNI.TvRasterImage_kRGB_get()),
    kRGBA(SouthCADJNI.TvRasterImage_kRGBA_get()),
    kBGR(SouthCADJNI.TvRasterImage_kBGR_get()),
    kBGRA(SouthCADJNI.TvRasterImage_kBGRA_get()),
    kBGR_16(SouthCADJNI.TvRasterImage_kBGR_16_get());

    public final int swigValue() {
      return swigValue;
    }

    /**
     * Same lookup as Type.swigToEnum: direct index first, then a linear scan, then
     * IllegalArgumentException.
     */
    public static Format swigToEnum(int swigValue) {
      Format[] swigValues = Format.class.getEnumConstants();
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (Format swigEnum : swigValues)
        if (swigEnum.swigValue == swigValue)
          return swigEnum;
      throw new IllegalArgumentException("No enum " + Format.class + " with value " + swigValue);
    }

    @SuppressWarnings("unused")
    private Format() {
      this.swigValue = SwigNext.next++;
    }

    @SuppressWarnings("unused")
    private Format(int swigValue) {
      this.swigValue = swigValue;
      SwigNext.next = swigValue+1;
    }

    @SuppressWarnings("unused")
    private Format(Format swigEnum) {
      this.swigValue = swigEnum.swigValue;
      SwigNext.next = this.swigValue+1;
    }

    private final int swigValue;

    private static class SwigNext {
      private static int next = 0;
    }
  }

  public enum BitPerIndex {
    kFourBits(SouthCADJNI.TvRasterImage_kFourBits_get()),
    kEightBits(SouthCADJNI.TvRasterImage_kEightBits_get());

    public final int swigValue() {
      return swigValue;
    }

    public static BitPerIndex swigToEnum(int swigValue) {
      BitPerIndex[] swigValues = BitPerIndex.class.getEnumConstants();
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (BitPerIndex swigEnum : swigValues)
        if (swigEnum.swigValue == swigValue)
          return swigEnum;
      throw new IllegalArgumentException("No enum " + BitPerIndex.class + " with value " + swigValue);
    }

    @SuppressWarnings("unused")
    private BitPerIndex() {
      this.swigValue = SwigNext.next++;
    }

    @SuppressWarnings("unused")
    private BitPerIndex(int swigValue) {
      this.swigValue = swigValue;
      SwigNext.next = swigValue+1;
    }

    @SuppressWarnings("unused")
    private BitPerIndex(BitPerIndex swigEnum) {
      this.swigValue = swigEnum.swigValue;
      SwigNext.next = this.swigValue+1;
    }

    private final int swigValue;

    private static class SwigNext {
      private static int next = 0;
    }
  }

  public TvRasterImage() {
    this(SouthCADJNI.new_TvRasterImage(), true);
  }

  public GeVector2d getSize() {
    // Returns an owning wrapper around a native vector, which is freed when the wrapper is deleted
    // or finalized.
    return new GeVector2d(SouthCADJNI.TvRasterImage_getSize(swigCPtr, this), true);
  }

  public long getAlignment() {
    return SouthCADJNI.TvRasterImage_getAlignment(swigCPtr, this);
  }

  public RasterImage getAsGiRasterImage() {
    // The returned RasterImage wrapper owns the native object it receives.
    return new RasterImage(SouthCADJNI.TvRasterImage_getAsGiRasterImage(swigCPtr, this), true);
  }

  public BitPerIndex getBitPerIndex() {
    // Throws IllegalArgumentException if native code returns a code that no BitPerIndex constant
    // carries.
    return BitPerIndex.swigToEnum(SouthCADJNI.TvRasterImage_getBitPerIndex(swigCPtr, this));
  }

  public Format getFormat() {
    return Format.swigToEnum(SouthCADJNI.TvRasterImage_getFormat(swigCPtr, this));
  }

  public boolean getInverted() {
    return SouthCADJNI.TvRasterImage_getInverted(swigCPtr, this);
  }

  public TvResult getPalette(byte[] palette) {
    // The caller's byte array is handed to native code together with this object, and the status
    // comes back as a TvResult.
    return TvResult.swigToEnum(SouthCADJNI.TvRasterImage_getPalette(swigCPtr, this, palette));
  }

  public long getPaletteSize() {
    return SouthCADJNI.TvRasterImage_getPaletteSize(swigCPtr, this);
  }

  public String getSourceFileName() {
    return SouthCADJNI.TvRasterImage_getSourceFileName(swigCPtr, this);
  }

  public Type getType() {
    return Type.swigToEnum(SouthCADJNI.TvRasterImage_getType(swigCPtr, this));
  }

  public boolean isBinary() {
    return SouthCADJNI.TvRasterImage_isBinary(swigCPtr, this);
  }

  public boolean isLoaded() {
    return SouthCADJNI.TvRasterImage_isLoaded(swigCPtr, this);
  }

  public TvResult load() {
    return TvResult.swigToEnum(SouthCADJNI.TvRasterImage_load(swigCPtr, this));
  }

  public TvResult setBinaryData(Format format, long rowBytes, long rowAlignment, byte[] image, long imageSize) {
    // Passes format as its native int code; the overload without imageSize goes to a separate
    // native entry point.
    return TvResult.swigToEnum(SouthCADJNI.TvRasterImage_setBinaryData__SWIG_0(swigCPtr, this, format.swigValue(), rowBytes, rowAlignment, image, imageSize));
  }

  public TvResult setBinaryData(Format format, long rowBytes, long rowAlignment, byte[] image) {
    return TvResult.swigToEnum(SouthCADJNI.TvRasterImage_setBinaryData__SWIG_1(swigCPtr, this, format.swigValue(), rowBytes, rowAlignment, image));
  }

  public TvResult setMonochromeData(long rowBytes, long rowAlignment, byte[] image, boolean invert, long imageSize) {
    // Three overloads exist: with all arguments, without imageSize, and without both invert and
    // imageSize, each routed to its own native function.
    return TvResult.swigToEnum(SouthCADJNI.TvRasterImage_setMonochromeData__SWIG_0(swigCPtr, this, rowBytes, rowAlignment, image, invert, imageSize));
  }

  public TvResult setMonochromeData(long rowBytes, long rowAlignment, byte[] image, boolean invert) {
    return TvResult.swigToEnum(SouthCADJNI.TvRasterImage_setMonochromeData__SWIG_1(swigCPtr, this, rowBytes, rowAlignment, image, invert));
  }

  public TvResult setMonochromeData(long rowBytes, long rowAlignment, byte[] image) {
    return TvResult.swigToEnum(SouthCADJNI.TvRasterImage_setMonochromeData__SWIG_2(swigCPtr, this, rowBytes, rowAlignment, image));
  }

  public TvResult setPaletteData(Format format, long colorTableSize, byte[] colorTable, BitPerIndex bitPrIndex, long rowBytes, long rowAlignment, byte[] image, long imageSize) {
    // Both the colour table format and the bit depth go through swigValue, so a null Format or
    // BitPerIndex throws NullPointerException before the native call.
    return TvResult.swigToEnum(SouthCADJNI.TvRasterImage_setPaletteData__SWIG_0(swigCPtr, this, format.swigValue(), colorTableSize, colorTable, bitPrIndex.swigValue(), rowBytes, rowAlignment, image, imageSize));
  }

  public TvResult setPaletteData(Format format, long colorTableSize, byte[] colorTable, BitPerIndex bitPrIndex, long rowBytes, long rowAlignment, byte[] image) {
    return TvResult.swigToEnum(SouthCADJNI.TvRasterImage_setPaletteData__SWIG_1(swigCPtr, this, format.swigValue(), colorTableSize, colorTable, bitPrIndex.swigValue(), rowBytes, rowAlignment, image));
  }

  public TvResult setSourceFileName(String sFileName) {
    return TvResult.swigToEnum(SouthCADJNI.TvRasterImage_setSourceFileName(swigCPtr, this, sFileName));
  }

  public TvResult unload() {
    return TvResult.swigToEnum(SouthCADJNI.TvRasterImage_unload(swigCPtr, this));
  }

}
