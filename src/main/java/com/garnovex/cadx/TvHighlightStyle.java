/*
 * Wraps a native highlight style. Each getter reads one property for a single Entry, and each
 * setter writes it for a raw long entries argument and reports a TvResult. The constructor hands
 * the natively upcast pointer to TvHandledObject and keeps its own pointer for the calls in this
 * class. The nested Entry and EdgesDrawMode enums take their integer codes from native getters,
 * and swigValue and swigToEnum convert between those codes and Java constants.
 */
package com.garnovex.cadx;

public class TvHighlightStyle extends TvHandledObject {
  /**
   * Pointer to this class's own native type. The superclass keeps the converted pointer it
   * received at construction.
   */
  private transient long swigCPtr;

  protected TvHighlightStyle(long cPtr, boolean cMemoryOwn) {
    // The superclass gets a pointer converted natively to its own type and uses it for its own
    // calls.
    super(SouthCADJNI.TvHighlightStyle_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(TvHighlightStyle obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public TvResult copyFrom(TvHighlightStyleId sourceStyle) {
    return TvResult.swigToEnum(SouthCADJNI.TvHighlightStyle_copyFrom(swigCPtr, this, TvHighlightStyleId.getCPtr(sourceStyle), sourceStyle));
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      // Ownership is cleared before freeing, so super.delete then only zeroes its pointer and the
      // object is freed once.
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthCADJNI.delete_TvHighlightStyle(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  protected void finalize() {
    delete();
  }

  public EdgesDrawMode getEdgeDrawMode(TvHighlightStyle.Entry entry) {
    // Passes the entry's native code. The returned code is mapped back, and swigToEnum throws
    // IllegalArgumentException when no constant matches.
    return EdgesDrawMode.swigToEnum(SouthCADJNI.TvHighlightStyle_getEdgeDrawMode(swigCPtr, this, entry.swigValue()));
  }

  public TvRGBColorDef getEdgesColor(TvHighlightStyle.Entry entry) {
    // The color wrapper is created owned (true), so deleting it frees that native value.
    return new TvRGBColorDef(SouthCADJNI.TvHighlightStyle_getEdgesColor(swigCPtr, this, entry.swigValue()), true);
  }

  public short getEdgesLineweight(TvHighlightStyle.Entry entry) {
    return SouthCADJNI.TvHighlightStyle_getEdgesLineweight(swigCPtr, this, entry.swigValue());
  }

  public boolean getEdgesStipple(TvHighlightStyle.Entry entry) {
    return SouthCADJNI.TvHighlightStyle_getEdgesStipple(swigCPtr, this, entry.swigValue());
  }

  public short getEdgesTransparency(TvHighlightStyle.Entry entry) {
    return SouthCADJNI.TvHighlightStyle_getEdgesTransparency(swigCPtr, this, entry.swigValue());
  }

  public boolean getEdgesVisibility(TvHighlightStyle.Entry entry) {
    return SouthCADJNI.TvHighlightStyle_getEdgesVisibility(swigCPtr, this, entry.swigValue());
  }

  public TvRGBColorDef getFacesColor(TvHighlightStyle.Entry entry) {
    return new TvRGBColorDef(SouthCADJNI.TvHighlightStyle_getFacesColor(swigCPtr, this, entry.swigValue()), true);
  }

  public boolean getFacesStipple(TvHighlightStyle.Entry entry) {
    return SouthCADJNI.TvHighlightStyle_getFacesStipple(swigCPtr, this, entry.swigValue());
  }

  public short getFacesTransparency(TvHighlightStyle.Entry entry) {
    return SouthCADJNI.TvHighlightStyle_getFacesTransparency(swigCPtr, this, entry.swigValue());
  }

  public boolean getFacesVisibility(TvHighlightStyle.Entry entry) {
    return SouthCADJNI.TvHighlightStyle_getFacesVisibility(swigCPtr, this, entry.swigValue());
  }

  public String getName() {
    return SouthCADJNI.TvHighlightStyle_getName(swigCPtr, this);
  }

  public boolean getOnTopOfDepth() {
    return SouthCADJNI.TvHighlightStyle_getOnTopOfDepth(swigCPtr, this);
  }

  public boolean isPredefined() {
    return SouthCADJNI.TvHighlightStyle_isPredefined(swigCPtr, this);
  }

  public TvResult setByDefault(boolean isByDefault) {
    return TvResult.swigToEnum(SouthCADJNI.TvHighlightStyle_setByDefault__SWIG_0(swigCPtr, this, isByDefault));
  }

  public TvResult setEdgesColor(long entries, TvRGBColorDef value) {
    // Setters pass entries as a raw long, plus the value's native pointer. A null value goes
    // through as pointer 0.
    return TvResult.swigToEnum(SouthCADJNI.TvHighlightStyle_setEdgesColor(swigCPtr, this, entries, TvRGBColorDef.getCPtr(value), value));
  }

  public TvResult setEdgesDrawMode(long entries, TvHighlightStyle.EdgesDrawMode value) {
    return TvResult.swigToEnum(SouthCADJNI.TvHighlightStyle_setEdgesDrawMode(swigCPtr, this, entries, value.swigValue()));
  }

  public TvResult setEdgesLineweight(long entries, short lineWeight) {
    return TvResult.swigToEnum(SouthCADJNI.TvHighlightStyle_setEdgesLineweight(swigCPtr, this, entries, lineWeight));
  }

  public TvResult setEdgesParamToDefault(long entries) {
    // Resets edge parameters for the given entries. The outcome is reported only through the
    // TvResult.
    return TvResult.swigToEnum(SouthCADJNI.TvHighlightStyle_setEdgesParamToDefault(swigCPtr, this, entries));
  }

  public TvResult setEdgesStipple(long entries, boolean value) {
    return TvResult.swigToEnum(SouthCADJNI.TvHighlightStyle_setEdgesStipple(swigCPtr, this, entries, value));
  }

  public TvResult setEdgesTransparency(long entries, short value) {
    return TvResult.swigToEnum(SouthCADJNI.TvHighlightStyle_setEdgesTransparency(swigCPtr, this, entries, value));
  }

  public TvResult setEdgesVisibility(long entries, boolean value) {
    return TvResult.swigToEnum(SouthCADJNI.TvHighlightStyle_setEdgesVisibility(swigCPtr, this, entries, value));
  }

  public TvResult setFacesColor(long entries, TvRGBColorDef value) {
    return TvResult.swigToEnum(SouthCADJNI.TvHighlightStyle_setFacesColor(swigCPtr, this, entries, TvRGBColorDef.getCPtr(value), value));
  }

  public TvResult setFacesParamToDefault(long entries) {
    return TvResult.swigToEnum(SouthCADJNI.TvHighlightStyle_setFacesParamToDefault(swigCPtr, this, entries));
  }

  public TvResult setFacesStipple(long entries, boolean value) {
    return TvResult.swigToEnum(SouthCADJNI.TvHighlightStyle_setFacesStipple(swigCPtr, this, entries, value));
  }

  public TvResult setFacesTransparency(long entries, short value) {
    return TvResult.swigToEnum(SouthCADJNI.TvHighlightStyle_setFacesTransparency(swigCPtr, this, entries, value));
  }

  public TvResult setFacesVisibility(long entries, boolean value) {
    return TvResult.swigToEnum(SouthCADJNI.TvHighlightStyle_setFacesVisibility(swigCPtr, this, entries, value));
  }

  public TvResult setName(String value) {
    return TvResult.swigToEnum(SouthCADJNI.TvHighlightStyle_setName(swigCPtr, this, value));
  }

  public TvResult setOnTopOfDepth(boolean value) {
    return TvResult.swigToEnum(SouthCADJNI.TvHighlightStyle_setOnTopOfDepth(swigCPtr, this, value));
  }

  public TvResult setByDefault() {
    // This overload calls its own native entry point rather than forwarding to
    // setByDefault(boolean).
    return TvResult.swigToEnum(SouthCADJNI.TvHighlightStyle_setByDefault__SWIG_1(swigCPtr, this));
  }

  public TvHighlightStyle() {
    this(SouthCADJNI.new_TvHighlightStyle(), true);
  }

  public enum Entry {
    /**
     * Codes come from native getters at class load, so they follow the native library rather than
     * the declaration order.
     */
    k2D(SouthCADJNI.TvHighlightStyle_k2D_get()),
    k2DTop(SouthCADJNI.TvHighlightStyle_k2DTop_get()),
    k3D(SouthCADJNI.TvHighlightStyle_k3D_get()),
    k3DTop(SouthCADJNI.TvHighlightStyle_k3DTop_get());

    public final int swigValue() {
      return swigValue;
    }

    public static Entry swigToEnum(int swigValue) {
      Entry[] swigValues = Entry.class.getEnumConstants();
      // When a code equals its constant's position, indexing finds it at once. For example, code 2
      // checks swigValues[2] (k3D) and returns it if its code is 2. Otherwise the loop compares
      // every constant.
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (Entry swigEnum : swigValues)
        if (swigEnum.swigValue == swigValue)
          return swigEnum;
      throw new IllegalArgumentException("No enum " + Entry.class + " with value " + swigValue);
    }

    private Entry() {
      // For a constant without an explicit code: takes the shared counter and advances it.
      this.swigValue = SwigNext.next++;
    }

    private Entry(int swigValue) {
      this.swigValue = swigValue;
      // Sets the counter one past this code, so a later constant without its own code would follow
      // in sequence.
      SwigNext.next = swigValue+1;
    }

    private Entry(Entry swigEnum) {
      this.swigValue = swigEnum.swigValue;
      SwigNext.next = this.swigValue+1;
    }

    private final int swigValue;

    private static class SwigNext {
      /**
       * The counter sits in a nested class because enum constructors may not read the enum's own
       * static fields.
       */
      private static int next = 0;
    }
  }

  public enum EdgesDrawMode {
    /**
     * Draw-mode codes are fetched natively, like Entry's, and converted by the same lookup.
     */
    kExist(SouthCADJNI.TvHighlightStyle_kExist_get()),
    kIsolines(SouthCADJNI.TvHighlightStyle_kIsolines_get()),
    kCountour(SouthCADJNI.TvHighlightStyle_kCountour_get());

    public final int swigValue() {
      return swigValue;
    }

    public static EdgesDrawMode swigToEnum(int swigValue) {
      EdgesDrawMode[] swigValues = EdgesDrawMode.class.getEnumConstants();
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (EdgesDrawMode swigEnum : swigValues)
        if (swigEnum.swigValue == swigValue)
          return swigEnum;
      throw new IllegalArgumentException("No enum " + EdgesDrawMode.class + " with value " + swigValue);
    }

    private EdgesDrawMode() {
      this.swigValue = SwigNext.next++;
    }

    private EdgesDrawMode(int swigValue) {
      this.swigValue = swigValue;
      SwigNext.next = swigValue+1;
    }

    private EdgesDrawMode(EdgesDrawMode swigEnum) {
      this.swigValue = swigEnum.swigValue;
      SwigNext.next = this.swigValue+1;
    }

    private final int swigValue;

    private static class SwigNext {
      private static int next = 0;
    }
  }

}
