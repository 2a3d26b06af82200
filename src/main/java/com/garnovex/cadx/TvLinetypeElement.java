/*
 * Wraps a native linetype element in a Java handle and lets callers find out which concrete kind
 * it is. getType reads the kind from native code and maps it through Type.swigToEnum. Each getAs
 * method asks native code for a view of one concrete kind and returns null when the element is not
 * of that kind. Each wrapper level keeps its own pointer, while the parent TvObject gets the
 * upcast pointer, and delete releases this level before calling the parent's delete.
 */
package com.garnovex.cadx;

public class TvLinetypeElement extends TvObject {
  private transient long swigCPtr;

  protected TvLinetypeElement(long cPtr, boolean cMemoryOwn) {
    super(SouthCADJNI.TvLinetypeElement_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(TvLinetypeElement obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Frees the native element only when this wrapper owns it. The flag is cleared first, so a
   * second call or a later finalize does not free it twice, and the pointer is zeroed either way.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthCADJNI.delete_TvLinetypeElement(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public TvLinetypeElement() {
    this(SouthCADJNI.new_TvLinetypeElement(), true);
  }

  public TvLinetypeDashElement getAsDash() {
    // A zero pointer from native code means the element is not a dash, so callers must check for
    // null. A non-null result owns its pointer.
    long cPtr = SouthCADJNI.TvLinetypeElement_getAsDash(swigCPtr, this);
    return (cPtr == 0) ? null : new TvLinetypeDashElement(cPtr, true);
  }

  public TvLinetypeDotElement getAsDot() {
    long cPtr = SouthCADJNI.TvLinetypeElement_getAsDot(swigCPtr, this);
    return (cPtr == 0) ? null : new TvLinetypeDotElement(cPtr, true);
  }

  public TvLinetypeShapeElement getAsShape() {
    long cPtr = SouthCADJNI.TvLinetypeElement_getAsShape(swigCPtr, this);
    return (cPtr == 0) ? null : new TvLinetypeShapeElement(cPtr, true);
  }

  public TvLinetypeSpaceElement getAsSpace() {
    long cPtr = SouthCADJNI.TvLinetypeElement_getAsSpace(swigCPtr, this);
    return (cPtr == 0) ? null : new TvLinetypeSpaceElement(cPtr, true);
  }

  public TvLinetypeTextElement getAsText() {
    long cPtr = SouthCADJNI.TvLinetypeElement_getAsText(swigCPtr, this);
    return (cPtr == 0) ? null : new TvLinetypeTextElement(cPtr, true);
  }

  public Type getType() {
    return Type.swigToEnum(SouthCADJNI.TvLinetypeElement_getType(swigCPtr, this));
  }

  public boolean isValid() {
    return SouthCADJNI.TvLinetypeElement_isValid(swigCPtr, this);
  }

  public static enum Type {
    kUndefined(SouthCADJNI.TvLinetypeElement_kUndefined_get()),
    kDash(SouthCADJNI.TvLinetypeElement_kDash_get()),
    kSpace(SouthCADJNI.TvLinetypeElement_kSpace_get()),
    kDot(SouthCADJNI.TvLinetypeElement_kDot_get()),
    kShape(SouthCADJNI.TvLinetypeElement_kShape_get()),
    kText(SouthCADJNI.TvLinetypeElement_kText_get());

    public final int swigValue() {
      return swigValue;
    }

    public static Type swigToEnum(int swigValue) {
      Type[] swigValues = Type.class.getEnumConstants();
      // Native values that match their constant's position are found by index: a value of 2 is
      // returned directly if the third constant holds 2. Any other value goes to the scan below,
      // and a value that matches no constant throws.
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
      SwigNext.next = swigValue+1;
    }

    @SuppressWarnings("unused")
    private Type(Type swigEnum) {
      this.swigValue = swigEnum.swigValue;
      SwigNext.next = this.swigValue+1;
    }

    private final int swigValue;

    /**
     * The counter lives outside the enum because enum constructors may not read the enum's own
     * static fields. Each explicit value resets it to that value plus one.
     */
    private static class SwigNext {
      private static int next = 0;
    }
  }

  public static TvLinetypeElement createObject() {
    return new TvLinetypeElement(SouthCADJNI.TvLinetypeElement_createObject(), true);
  }

}
