/*
 * Wraps a layer record that is reached only through SouthCADJNI: each getter and setter forwards
 * this object's handle, plus the handle of any argument, to a matching SouthCADJNI entry and wraps
 * the value that comes back. Instances come from the public constructor, create, open or cast, and
 * each of these marks the wrapper as the owner of the handle it receives. The handle is stored
 * twice, once here and once, after upcasting, in SymbolTableRecord, so delete clears this level
 * first and then the base. Each overload that adds a DbObjectId calls its own SouthCADJNI entry,
 * so each argument count reaches different code.
 */
package com.garnovex.cadx;

public class LayerTableRecord extends SymbolTableRecord {
	/**
	 * The base class receives the handle converted by LayerTableRecord_SWIGUpcast, while swigCPtr
	 * keeps the unconverted one, and every call in this class sends swigCPtr.
	 */
	protected LayerTableRecord(long cPtr, boolean cMemoryOwn) {
		super(SouthCADJNI.LayerTableRecord_SWIGUpcast(cPtr), cMemoryOwn);
		swigCPtr = cPtr;
	}

	/**
	 * Static so that it accepts null: a null wrapper becomes handle 0, which is how an absent
	 * argument is sent to SouthCADJNI.
	 */
	protected static long getCPtr(LayerTableRecord obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}

	/**
	 * Set to 0 once delete has run, and transient so Java serialisation leaves it out.
	 */
	private transient long swigCPtr;

	
	public static LayerTableRecord cast(BaseObject object) {
		// The result is wrapped with ownership set, so this wrapper frees it on delete; the source
		// object is passed along with its handle, which keeps it reachable while the call runs.
		LayerTableRecord ret = new LayerTableRecord(SouthCADJNI.LayerTableRecord_cast(BaseObject.getCPtr(object), object), true);
		return ret;
	}
	
  public static LayerTableRecord create() {
    return new LayerTableRecord(SouthCADJNI.LayerTableRecord_create(), true);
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
        // Ownership is cleared before the free call, so a second delete, or the finalizer after an
        // explicit delete, never frees the same handle twice.
        swigCMemOwn = false;
        SouthCADJNI.delete_LayerTableRecord(swigCPtr);
      }
      // Reset even when this wrapper did not own the object, so it stops referring to an object it
      // never freed.
      swigCPtr = 0;
    }
    // The base wrapper holds its own copy of the handle, and that copy must be cleared as well.
    super.delete();
  }

  

  public static LayerTableRecord open(DbObjectId layerId, OpenMode mode, boolean openErasedRecord) {
    // mode.swigValue() is evaluated before the call, so a null mode throws NullPointerException in
    // Java before anything is sent.
    return new LayerTableRecord(SouthCADJNI.LayerTableRecord_open__SWIG_0(DbObjectId.getCPtr(layerId), layerId, mode.swigValue(), openErasedRecord), true);
  }

  public static boolean typeof(BaseObject anyObjectPtr) {
    return SouthCADJNI.LayerTableRecord_typeof(BaseObject.getCPtr(anyObjectPtr), anyObjectPtr);
  }

  public CmColor color() {
    // The result is wrapped with ownership set, so each call gives a new CmColor wrapper that the
    // caller should delete or leave to the finalizer.
    return new CmColor(SouthCADJNI.LayerTableRecord_color__SWIG_0(swigCPtr, this), true);
  }

  public short colorIndex() {
    return SouthCADJNI.LayerTableRecord_colorIndex(swigCPtr, this);
  }

  @Override
  public String desc() {
    return SouthCADJNI.LayerTableRecord_desc(swigCPtr, this);
  }

  public String description() {
    return SouthCADJNI.LayerTableRecord_description(swigCPtr, this);
  }

  public boolean isFrozen() {
    return SouthCADJNI.LayerTableRecord_isFrozen(swigCPtr, this);
  }

  public boolean isHidden() {
    return SouthCADJNI.LayerTableRecord_isHidden__SWIG_0(swigCPtr, this);
  }

  public boolean isInUse() {
    return SouthCADJNI.LayerTableRecord_isInUse(swigCPtr, this);
  }

  public boolean isLocked() {
    return SouthCADJNI.LayerTableRecord_isLocked(swigCPtr, this);
  }

  public boolean isOff() {
    return SouthCADJNI.LayerTableRecord_isOff(swigCPtr, this);
  }

  public boolean isPlottable() {
    return SouthCADJNI.LayerTableRecord_isPlottable(swigCPtr, this);
  }

  public boolean isReconciled() {
    return SouthCADJNI.LayerTableRecord_isReconciled__SWIG_0(swigCPtr, this);
  }

  public LineWeight lineWeight() {
    // The int from SouthCADJNI is turned back into a constant by LineWeight.swigToEnum.
    return LineWeight.swigToEnum(SouthCADJNI.LayerTableRecord_lineWeight__SWIG_0(swigCPtr, this));
  }

  public DbObjectId linetypeObjectId() {
    return new DbObjectId(SouthCADJNI.LayerTableRecord_linetypeObjectId__SWIG_0(swigCPtr, this), true);
  }

  public DbObjectId materialId() {
    return new DbObjectId(SouthCADJNI.LayerTableRecord_materialId(swigCPtr, this), true);
  }

  public String plotStyleName() {
    return SouthCADJNI.LayerTableRecord_plotStyleName__SWIG_0(swigCPtr, this);
  }

  public DbObjectId plotStyleNameId() {
    return new DbObjectId(SouthCADJNI.LayerTableRecord_plotStyleNameId__SWIG_0(swigCPtr, this), true);
  }

  public void setColor(CmColor color) {
    SouthCADJNI.LayerTableRecord_setColor__SWIG_0(swigCPtr, this, CmColor.getCPtr(color), color);
  }

  public void setColorIndex(short index) {
    SouthCADJNI.LayerTableRecord_setColorIndex(swigCPtr, this, index);
  }

  public void setDescription(String description) {
    SouthCADJNI.LayerTableRecord_setDescription(swigCPtr, this, description);
  }

  public void setIsFrozen(boolean flag) {
    SouthCADJNI.LayerTableRecord_setIsFrozen(swigCPtr, this, flag);
  }

  public void setIsHidden(boolean flag) {
    SouthCADJNI.LayerTableRecord_setIsHidden(swigCPtr, this, flag);
  }

  public void setIsLocked(boolean flag) {
    SouthCADJNI.LayerTableRecord_setIsLocked(swigCPtr, this, flag);
  }

  public void setIsOff(boolean flag) {
    SouthCADJNI.LayerTableRecord_setIsOff(swigCPtr, this, flag);
  }

  public void setIsPlottable(boolean flag) {
    SouthCADJNI.LayerTableRecord_setIsPlottable(swigCPtr, this, flag);
  }

  public void setIsReconciled(boolean flag) {
    SouthCADJNI.LayerTableRecord_setIsReconciled__SWIG_0(swigCPtr, this, flag);
  }

  public void setLineWeight(LineWeight lineWeight) {
    // As with open, a null lineWeight throws NullPointerException before the call, because
    // swigValue() is called on it.
    SouthCADJNI.LayerTableRecord_setLineWeight__SWIG_0(swigCPtr, this, lineWeight.swigValue());
  }

  public void setLinetypeObjectId(DbObjectId newVal) {
    SouthCADJNI.LayerTableRecord_setLinetypeObjectId__SWIG_0(swigCPtr, this, DbObjectId.getCPtr(newVal), newVal);
  }

  public void setMaterialId(DbObjectId materialId) {
    SouthCADJNI.LayerTableRecord_setMaterialId(swigCPtr, this, DbObjectId.getCPtr(materialId), materialId);
  }

  public int setPlotStyleName(String name) {
    // The int comes straight from SouthCADJNI and is returned as is, without any check in Java.
    return SouthCADJNI.LayerTableRecord_setPlotStyleName__SWIG_0(swigCPtr, this, name);
  }

  public int setTransparency(CmTransparency transparency) {
    return SouthCADJNI.LayerTableRecord_setTransparency__SWIG_0(swigCPtr, this, CmTransparency.getCPtr(transparency), transparency);
  }

  public CmTransparency transparency() {
    return new CmTransparency(SouthCADJNI.LayerTableRecord_transparency__SWIG_0(swigCPtr, this), true);
  }

  /**
   * This static overload needs only the layer id and no open record, and it calls a different
   * entry from the instance isHidden().
   */
  public static boolean isHidden(DbObjectId layerId) {
    return SouthCADJNI.LayerTableRecord_isHidden__SWIG_1(DbObjectId.getCPtr(layerId), layerId);
  }

  public static boolean isReconciled(DbObjectId layerId) {
    return SouthCADJNI.LayerTableRecord_isReconciled__SWIG_1(DbObjectId.getCPtr(layerId), layerId);
  }

  public static LayerTableRecord open(DbObjectId layerId, OpenMode mode) {
    return new LayerTableRecord(SouthCADJNI.LayerTableRecord_open__SWIG_1(DbObjectId.getCPtr(layerId), layerId, mode.swigValue()), true);
  }

  /**
   * status is handed to SouthCADJNI unchanged; any value it holds after the call comes from there.
   */
  public CmColor color(DbObjectId idView, boolean[] status) {
    return new CmColor(SouthCADJNI.LayerTableRecord_color__SWIG_1(swigCPtr, this, DbObjectId.getCPtr(idView), idView, status), true);
  }

  public LineWeight lineWeight(DbObjectId idView, boolean[] status) {
    return LineWeight.swigToEnum(SouthCADJNI.LayerTableRecord_lineWeight__SWIG_1(swigCPtr, this, DbObjectId.getCPtr(idView), idView, status));
  }

  public DbObjectId linetypeObjectId(DbObjectId idView, boolean[] status) {
    return new DbObjectId(SouthCADJNI.LayerTableRecord_linetypeObjectId__SWIG_1(swigCPtr, this, DbObjectId.getCPtr(idView), idView, status), true);
  }

  public String plotStyleName(DbObjectId viewportId, boolean[] status) {
    return SouthCADJNI.LayerTableRecord_plotStyleName__SWIG_1(swigCPtr, this, DbObjectId.getCPtr(viewportId), viewportId, status);
  }

  public DbObjectId plotStyleNameId(DbObjectId viewportId, boolean[] status) {
    return new DbObjectId(SouthCADJNI.LayerTableRecord_plotStyleNameId__SWIG_1(swigCPtr, this, DbObjectId.getCPtr(viewportId), viewportId, status), true);
  }

  public void setColor(CmColor color, DbObjectId idView) {
    SouthCADJNI.LayerTableRecord_setColor__SWIG_1(swigCPtr, this, CmColor.getCPtr(color), color, DbObjectId.getCPtr(idView), idView);
  }

  /**
   * The form with no arguments calls its own SouthCADJNI entry instead of passing a default flag
   * to the one-argument form.
   */
  public void setIsReconciled() {
    SouthCADJNI.LayerTableRecord_setIsReconciled__SWIG_1(swigCPtr, this);
  }

  public void setLineWeight(LineWeight lineWeight, DbObjectId layerId) {
    SouthCADJNI.LayerTableRecord_setLineWeight__SWIG_1(swigCPtr, this, lineWeight.swigValue(), DbObjectId.getCPtr(layerId), layerId);
  }

  public void setLinetypeObjectId(DbObjectId ltypeId, DbObjectId layerId) {
    SouthCADJNI.LayerTableRecord_setLinetypeObjectId__SWIG_1(swigCPtr, this, DbObjectId.getCPtr(ltypeId), ltypeId, DbObjectId.getCPtr(layerId), layerId);
  }

  public void setPlotStyleName(String newName, DbObjectId layerId) {
    SouthCADJNI.LayerTableRecord_setPlotStyleName__SWIG_1(swigCPtr, this, newName, DbObjectId.getCPtr(layerId), layerId);
  }

  public void setTransparency(CmTransparency transparency, DbObjectId layerId) {
    SouthCADJNI.LayerTableRecord_setTransparency__SWIG_1(swigCPtr, this, CmTransparency.getCPtr(transparency), transparency, DbObjectId.getCPtr(layerId), layerId);
  }

  public CmTransparency transparency(DbObjectId layerId, boolean[] status) {
    return new CmTransparency(SouthCADJNI.LayerTableRecord_transparency__SWIG_1(swigCPtr, this, DbObjectId.getCPtr(layerId), layerId, status), true);
  }

  /**
   * Wraps a newly allocated object with ownership set, like create, but through
   * new_LayerTableRecord.
   */
  public LayerTableRecord() {
    this(SouthCADJNI.new_LayerTableRecord(), true);
  }

  public static LayerTableRecord open(DbObjectId layerId) {
    // This single-argument open sends no mode and no erased flag and uses its own entry.
    return new LayerTableRecord(SouthCADJNI.LayerTableRecord_open__SWIG_2(DbObjectId.getCPtr(layerId), layerId), true);
  }

  public CmColor color(DbObjectId idView) {
    return new CmColor(SouthCADJNI.LayerTableRecord_color__SWIG_2(swigCPtr, this, DbObjectId.getCPtr(idView), idView), true);
  }

  public LineWeight lineWeight(DbObjectId viewportId) {
    return LineWeight.swigToEnum(SouthCADJNI.LayerTableRecord_lineWeight__SWIG_2(swigCPtr, this, DbObjectId.getCPtr(viewportId), viewportId));
  }

  public DbObjectId linetypeObjectId(DbObjectId idView) {
    return new DbObjectId(SouthCADJNI.LayerTableRecord_linetypeObjectId__SWIG_2(swigCPtr, this, DbObjectId.getCPtr(idView), idView), true);
  }

  public String plotStyleName(DbObjectId viewportId) {
    return SouthCADJNI.LayerTableRecord_plotStyleName__SWIG_2(swigCPtr, this, DbObjectId.getCPtr(viewportId), viewportId);
  }

  public DbObjectId plotStyleNameId(DbObjectId viewportId) {
    return new DbObjectId(SouthCADJNI.LayerTableRecord_plotStyleNameId__SWIG_2(swigCPtr, this, DbObjectId.getCPtr(viewportId), viewportId), true);
  }

  public void setPlotStyleName(DbObjectId viewportId) {
    SouthCADJNI.LayerTableRecord_setPlotStyleName__SWIG_2(swigCPtr, this, DbObjectId.getCPtr(viewportId), viewportId);
  }

  public CmTransparency transparency(DbObjectId layerId) {
    return new CmTransparency(SouthCADJNI.LayerTableRecord_transparency__SWIG_2(swigCPtr, this, DbObjectId.getCPtr(layerId), layerId), true);
  }

  public void setPlotStyleName(DbObjectId viewportId, DbObjectId idNew) {
    SouthCADJNI.LayerTableRecord_setPlotStyleName__SWIG_3(swigCPtr, this, DbObjectId.getCPtr(viewportId), viewportId, DbObjectId.getCPtr(idNew), idNew);
  }

}
