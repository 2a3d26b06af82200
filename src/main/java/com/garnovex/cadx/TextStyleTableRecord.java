/*
 * Wraps a native text style record so Java code can create, open, cast, read and change it through
 * static calls into SouthCADJNI. Each call passes the pointer held in swigCPtr together with the
 * wrapper itself. Every factory (create, cast, the three open overloads) and the public
 * constructor builds the wrapper with ownership set, so delete, or finalize if delete was never
 * called, releases the native object. No property value is kept on the Java side; each getter and
 * setter reads or writes the native record directly.
 */
package com.garnovex.cadx;

public class TextStyleTableRecord extends SymbolTableRecord {
  /**
   * Pointer to the native object as this class sees it; set once in the constructor and reset to 0
   * by delete, after which calls pass 0 to the native side.
   */
  private transient long swigCPtr;

  protected TextStyleTableRecord(long cPtr, boolean cMemoryOwn) {
    // The base class receives the pointer converted by TextStyleTableRecord_SWIGUpcast while this
    // class keeps the unconverted one, so each level hands the native side the view it expects.
    super(SouthCADJNI.TextStyleTableRecord_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static TextStyleTableRecord cast(BaseObject _other) {
    // The returned wrapper claims ownership of the pointer, so its delete releases that native
    // object.
    long cPtr = SouthCADJNI.TextStyleTableRecord_cast(BaseObject.getCPtr(_other), _other);
    return new TextStyleTableRecord(cPtr, true);
  }

  public static TextStyleTableRecord create() {
    long cPtr = SouthCADJNI.TextStyleTableRecord_create();
    return new TextStyleTableRecord(cPtr, true);
  }

  protected static long getCPtr(TextStyleTableRecord obj) {
    // Null maps to 0 so callers can pass a missing record to native code without a check.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static TextStyleTableRecord open(DbObjectId dbObjId, OpenMode openMode, boolean openErasedOne) {
    // openMode must be non-null because its swigValue is read here; openErasedOne is forwarded
    // unchanged.
    long cPtr = SouthCADJNI.TextStyleTableRecord_open__SWIG_0(DbObjectId.getCPtr(dbObjId), dbObjId, openMode.swigValue(), openErasedOne);
    return new TextStyleTableRecord(cPtr, true);
  }

  public static boolean typeof(BaseObject _other) {
    return SouthCADJNI.TextStyleTableRecord_typeof(BaseObject.getCPtr(_other), _other);
  }

  public String bigFontFileName() {
    return SouthCADJNI.TextStyleTableRecord_bigFontFileName(swigCPtr, this);
  }

  /**
   * Ownership is cleared before the native delete and swigCPtr is zeroed, so a second call, such
   * as the one from finalize, sees 0 and skips the release; the base class then runs its own
   * delete.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthCADJNI.delete_TextStyleTableRecord(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public String fileName() {
    return SouthCADJNI.TextStyleTableRecord_fileName(swigCPtr, this);
  }

  protected void finalize() {
    delete();
  }

  /**
   * Results come back through the arguments rather than a return value: typeface is filled through
   * its StringResult and the arrays act as holders for bold, italic, charset and pitch-and-family.
   */
  public void font(StringResult typeface, boolean[] bold, boolean[] italic, int[] nCharset, int[] nPitchAndFamily) {
    SouthCADJNI.TextStyleTableRecord_font(swigCPtr, this, StringResult.getCPtr(typeface), typeface, bold, italic, nCharset, nPitchAndFamily);
  }

  public boolean isBackwards() {
    return SouthCADJNI.TextStyleTableRecord_isBackwards(swigCPtr, this);
  }

  public boolean isShapeFile() {
    return SouthCADJNI.TextStyleTableRecord_isShapeFile(swigCPtr, this);
  }

  public boolean isUpsideDown() {
    return SouthCADJNI.TextStyleTableRecord_isUpsideDown(swigCPtr, this);
  }

  public boolean isVertical() {
    return SouthCADJNI.TextStyleTableRecord_isVertical(swigCPtr, this);
  }

  public double obliquingAngle() {
    return SouthCADJNI.TextStyleTableRecord_obliquingAngle(swigCPtr, this);
  }

  public double priorSize() {
    return SouthCADJNI.TextStyleTableRecord_priorSize(swigCPtr, this);
  }

  public void setBigFontFileName(String bigFontFileName) {
    SouthCADJNI.TextStyleTableRecord_setBigFontFileName(swigCPtr, this, bigFontFileName);
  }

  public void setFileName(String fileName) {
    SouthCADJNI.TextStyleTableRecord_setFileName(swigCPtr, this, fileName);
  }

  public void setFont(String typeface, boolean bold, boolean italic, int nCharset, int nPitchAndFamily) {
    SouthCADJNI.TextStyleTableRecord_setFont(swigCPtr, this, typeface, bold, italic, nCharset, nPitchAndFamily);
  }

  public void setIsBackwards(boolean backwards) {
    SouthCADJNI.TextStyleTableRecord_setIsBackwards(swigCPtr, this, backwards);
  }

  public void setIsShapeFile(boolean shapeFile) {
    SouthCADJNI.TextStyleTableRecord_setIsShapeFile(swigCPtr, this, shapeFile);
  }

  public void setIsUpsideDown(boolean upsideDown) {
    SouthCADJNI.TextStyleTableRecord_setIsUpsideDown(swigCPtr, this, upsideDown);
  }

  public void setIsVertical(boolean vertical) {
    SouthCADJNI.TextStyleTableRecord_setIsVertical(swigCPtr, this, vertical);
  }

  public void setObliquingAngle(double oblingAngle) {
    SouthCADJNI.TextStyleTableRecord_setObliquingAngle(swigCPtr, this, oblingAngle);
  }

  public void setPriorSize(double priorSize) {
    SouthCADJNI.TextStyleTableRecord_setPriorSize(swigCPtr, this, priorSize);
  }

  public void setTextSize(double height) {
    SouthCADJNI.TextStyleTableRecord_setTextSize(swigCPtr, this, height);
  }

  public void setXScale(double factor) {
    SouthCADJNI.TextStyleTableRecord_setXScale(swigCPtr, this, factor);
  }

  public double textSize() {
    return SouthCADJNI.TextStyleTableRecord_textSize(swigCPtr, this);
  }

  public double xScale() {
    return SouthCADJNI.TextStyleTableRecord_xScale(swigCPtr, this);
  }

  /**
   * The shorter open overloads call separate native entry points, so the values of the omitted
   * arguments are chosen on the native side.
   */
  public static TextStyleTableRecord open(DbObjectId dbObjId, OpenMode openMode) {
    long cPtr = SouthCADJNI.TextStyleTableRecord_open__SWIG_1(DbObjectId.getCPtr(dbObjId), dbObjId, openMode.swigValue());
    return new TextStyleTableRecord(cPtr, true);
  }

  public static TextStyleTableRecord open(DbObjectId dbObjId) {
    long cPtr = SouthCADJNI.TextStyleTableRecord_open__SWIG_2(DbObjectId.getCPtr(dbObjId), dbObjId);
    return new TextStyleTableRecord(cPtr, true);
  }

  public TextStyleTableRecord() {
    this(SouthCADJNI.new_TextStyleTableRecord(), true);
  }

}
