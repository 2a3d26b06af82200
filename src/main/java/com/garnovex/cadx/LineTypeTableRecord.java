/*
 * Wraps one linetype record reached through SouthCADJNI. It exposes the pattern as indexed dash
 * slots, and the length, text and shape settings of each slot are read and written by position.
 * Lifetime handling matches LayerTableRecord: create, cast, open and the constructor return owning
 * wrappers, the base keeps a second, upcast handle, and delete frees the object at most once. Java
 * never range-checks an index; each index goes to SouthCADJNI exactly as given.
 */
package com.garnovex.cadx;

public class LineTypeTableRecord extends SymbolTableRecord {
 
	protected LineTypeTableRecord(long cPtr, boolean cMemoryOwn) {
		// SymbolTableRecord receives the upcast handle, and every accessor here sends the
		// unconverted swigCPtr.
		super(SouthCADJNI.LineTypeTableRecord_SWIGUpcast(cPtr), cMemoryOwn);
		swigCPtr = cPtr;
	}

	protected static long getCPtr(LineTypeTableRecord obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}

	private transient long swigCPtr;

	
	public static LineTypeTableRecord cast(BaseObject object) {
		LineTypeTableRecord ret = new LineTypeTableRecord(SouthCADJNI.LineTypeTableRecord_cast(BaseObject.getCPtr(object), object), true);
		return ret;
	}
	
  public static LineTypeTableRecord create() {
    return new LineTypeTableRecord(SouthCADJNI.LineTypeTableRecord_create(), true);
  }

  @Override
  @SuppressWarnings("deprecation")
protected void finalize() {
    delete();
  }

  @Override
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // Clearing ownership before delete_LineTypeTableRecord means that a repeated delete, or
        // the finalizer after an explicit delete, does not free the object again.
        swigCMemOwn = false;
        SouthCADJNI.delete_LineTypeTableRecord(swigCPtr);
      }
      // Reset even for a wrapper that does not own the object, so later calls send 0 instead of a
      // stale handle.
      swigCPtr = 0;
    }
    super.delete();
  }

  
  public static LineTypeTableRecord open(DbObjectId baseId, OpenMode openMode, boolean openErasedRecord) {
    // A null openMode throws NullPointerException in Java, because swigValue() is read before the
    // call.
    return new LineTypeTableRecord(SouthCADJNI.LineTypeTableRecord_open__SWIG_0(DbObjectId.getCPtr(baseId), baseId, openMode.swigValue(), openErasedRecord), true);
  }

  public static boolean typeof(BaseObject anyObjectPtr) {
    return SouthCADJNI.LineTypeTableRecord_typeof(BaseObject.getCPtr(anyObjectPtr), anyObjectPtr);
  }

  public String comments() {
    return SouthCADJNI.LineTypeTableRecord_comments(swigCPtr, this);
  }

  public double dashLengthAt(int idx) {
    // idx is forwarded unchanged; nothing in Java compares it with numDashes.
    return SouthCADJNI.LineTypeTableRecord_dashLengthAt(swigCPtr, this, idx);
  }

  public boolean isScaledToFit() {
    return SouthCADJNI.LineTypeTableRecord_isScaledToFit(swigCPtr, this);
  }

  public int numDashes() {
    return SouthCADJNI.LineTypeTableRecord_numDashes(swigCPtr, this);
  }

  public double patternLength() {
    return SouthCADJNI.LineTypeTableRecord_patternLength(swigCPtr, this);
  }

  public void setComments(String comment) {
    SouthCADJNI.LineTypeTableRecord_setComments(swigCPtr, this, comment);
  }

  public void setDashLengthAt(int idx, double dashLength) {
    SouthCADJNI.LineTypeTableRecord_setDashLengthAt(swigCPtr, this, idx, dashLength);
  }

  public void setIsScaledToFit(boolean bScaledToFit) {
    SouthCADJNI.LineTypeTableRecord_setIsScaledToFit(swigCPtr, this, bScaledToFit);
  }

  public void setNumDashes(int newVal) {
    // The count is forwarded without any check in Java, so negative values also reach SouthCADJNI.
    SouthCADJNI.LineTypeTableRecord_setNumDashes(swigCPtr, this, newVal);
  }

  public void setPatternLength(double newVal) {
    SouthCADJNI.LineTypeTableRecord_setPatternLength(swigCPtr, this, newVal);
  }

  public void setShapeIsUcsOrientedAt(int idx, boolean bShapeIsUCS) {
    SouthCADJNI.LineTypeTableRecord_setShapeIsUcsOrientedAt(swigCPtr, this, idx, bShapeIsUCS);
  }

  public void setShapeIsUprightAt(int idx, boolean bShapeIsUpright) {
    SouthCADJNI.LineTypeTableRecord_setShapeIsUprightAt(swigCPtr, this, idx, bShapeIsUpright);
  }

  public void setShapeNumberAt(int idx, int shapeNumber) {
    SouthCADJNI.LineTypeTableRecord_setShapeNumberAt(swigCPtr, this, idx, shapeNumber);
  }

  public void setShapeOffsetAt(int idx, GeVector2d shapeOffset) {
    // The offset is sent by handle through GeVector2d.getCPtr, so a null shapeOffset goes out as
    // 0.
    SouthCADJNI.LineTypeTableRecord_setShapeOffsetAt(swigCPtr, this, idx, GeVector2d.getCPtr(shapeOffset), shapeOffset);
  }

  public void setShapeRotationAt(int idx, double shapeRotation) {
    SouthCADJNI.LineTypeTableRecord_setShapeRotationAt(swigCPtr, this, idx, shapeRotation);
  }

  public void setShapeScaleAt(int idx, double shapeScale) {
    SouthCADJNI.LineTypeTableRecord_setShapeScaleAt(swigCPtr, this, idx, shapeScale);
  }

  public void setShapeStyleAt(int idx, DbObjectId shapeStyle) {
    // A null shapeStyle is sent as handle 0, through DbObjectId.getCPtr.
    SouthCADJNI.LineTypeTableRecord_setShapeStyleAt(swigCPtr, this, idx, DbObjectId.getCPtr(shapeStyle), shapeStyle);
  }

  public void setTextAt(int idx, String text) {
    SouthCADJNI.LineTypeTableRecord_setTextAt(swigCPtr, this, idx, text);
  }

  public boolean shapeIsUcsOrientedAt(int idx) {
    return SouthCADJNI.LineTypeTableRecord_shapeIsUcsOrientedAt(swigCPtr, this, idx);
  }

  public boolean shapeIsUprightAt(int idx) {
    return SouthCADJNI.LineTypeTableRecord_shapeIsUprightAt(swigCPtr, this, idx);
  }

  public int shapeNumberAt(int idx) {
    return SouthCADJNI.LineTypeTableRecord_shapeNumberAt(swigCPtr, this, idx);
  }

  public GeVector2d shapeOffsetAt(int idx) {
    // Each call gives a new GeVector2d wrapper with ownership set, which the caller must delete or
    // leave to the finalizer.
    return new GeVector2d(SouthCADJNI.LineTypeTableRecord_shapeOffsetAt(swigCPtr, this, idx), true);
  }

  public double shapeRotationAt(int idx) {
    return SouthCADJNI.LineTypeTableRecord_shapeRotationAt(swigCPtr, this, idx);
  }

  public double shapeScaleAt(int idx) {
    return SouthCADJNI.LineTypeTableRecord_shapeScaleAt(swigCPtr, this, idx);
  }

  public DbObjectId shapeStyleAt(int idx) {
    return new DbObjectId(SouthCADJNI.LineTypeTableRecord_shapeStyleAt(swigCPtr, this, idx), true);
  }

  public String textAt(int idx) {
    return SouthCADJNI.LineTypeTableRecord_textAt(swigCPtr, this, idx);
  }

  public static LineTypeTableRecord open(DbObjectId baseId, OpenMode openMode) {
    return new LineTypeTableRecord(SouthCADJNI.LineTypeTableRecord_open__SWIG_1(DbObjectId.getCPtr(baseId), baseId, openMode.swigValue()), true);
  }

  public LineTypeTableRecord() {
    // Wraps a newly allocated record with ownership set, through new_LineTypeTableRecord instead
    // of the create entry.
    this(SouthCADJNI.new_LineTypeTableRecord(), true);
  }

  public static LineTypeTableRecord open(DbObjectId baseId) {
    // This one-argument open sends no mode and calls its own SouthCADJNI entry.
    return new LineTypeTableRecord(SouthCADJNI.LineTypeTableRecord_open__SWIG_2(DbObjectId.getCPtr(baseId), baseId), true);
  }

}
