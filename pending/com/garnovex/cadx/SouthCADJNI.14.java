package com.garnovex.cadx;

/**
 * Native JNI declarations backing the SWIG-generated CAD wrapper classes.
 */
public class SouthCADJNI {
  /**
   * Every instance method takes the native address as a long, followed by the Java proxy it came
   * from. The proxy argument keeps that Java object reachable until the native call returns, so
   * its finalizer or cleaner cannot free the native object mid-call. Callers must pass the address
   * and the proxy of the same object. JNI binds each method to an exported symbol built from the
   * package, class and method name, with underscores encoded as "_1". Renaming a method, this
   * class or its package therefore compiles cleanly but throws UnsatisfiedLinkError on the first
   * call. Here the int is an insertion index and the second pointer is the render info.
   */
  public final static native void GsMultiRenderer_insert(long jarg1, GsMultiRenderer jarg1_, int jarg2, long jarg3, DbRenderInfo jarg3_);
  /**
   * The __SWIG_n suffixes tell C++ overloads apart, and the number is part of the bound symbol, so
   * overloads cannot be renumbered on the Java side alone. Overload 0 takes no render info and
   * overload 1 takes one.
   */
  public final static native void GsMultiRenderer_regen__SWIG_0(long jarg1, GsMultiRenderer jarg1_);
  public final static native void GsMultiRenderer_regen__SWIG_1(long jarg1, GsMultiRenderer jarg1_, long jarg2, DbRenderInfo jarg2_);
  public final static native void GsMultiRenderer_removeDatabase(long jarg1, GsMultiRenderer jarg1_, long jarg2, DbRenderInfo jarg2_);
  public final static native void GsMultiRenderer_setAt(long jarg1, GsMultiRenderer jarg1_, int jarg2, long jarg3, DbRenderInfo jarg3_);
  /**
   * Takes a whole DbRenderInfoArray by address rather than individual entries, unlike insert and
   * setAt.
   */
  public final static native void GsMultiRenderer_setDbInfos(long jarg1, GsMultiRenderer jarg1_, long jarg2, DbRenderInfoArray jarg2_);
  public final static native void GsMultiRenderer_setSelectEnabled(long jarg1, GsMultiRenderer jarg1_, boolean jarg2);
  public final static native void GsMultiRenderer_setSnapEnabled(long jarg1, GsMultiRenderer jarg1_, boolean jarg2);
  public final static native void GsMultiRenderer_setVisible(long jarg1, GsMultiRenderer jarg1_, boolean jarg2);
  public final static native int GsMultiRenderer_size(long jarg1, GsMultiRenderer jarg1_);
  /**
   * Parameterless _get methods fetch a value from native code on every call. Their results are not
   * Java compile-time constants, so they cannot serve as switch case labels, and they work only
   * after the native library is loaded.
   */
  public final static native int Handle_get();
  public final static native int HardOwnershipId_get();
  public final static native int HardPointerId_get();
  /**
   * The returned long is the native address of a GePoint2d, not a coordinate. The same holds for
   * the other struct-typed member getters here, such as dashes and patternOffset.
   */
  public final static native long HatchPatternLine_basePoint_get(long jarg1, HatchPatternLine jarg1_);
  public final static native void HatchPatternLine_basePoint_set(long jarg1, HatchPatternLine jarg1_, long jarg2, GePoint2d jarg2_);
  public final static native long HatchPatternLine_dashes_get(long jarg1, HatchPatternLine jarg1_);
  public final static native void HatchPatternLine_dashes_set(long jarg1, HatchPatternLine jarg1_, long jarg2, DoubleArray jarg2_);
  public final static native double HatchPatternLine_lineAngle_get(long jarg1, HatchPatternLine jarg1_);
  public final static native void HatchPatternLine_lineAngle_set(long jarg1, HatchPatternLine jarg1_, double jarg2);
  public final static native long HatchPatternLine_patternOffset_get(long jarg1, HatchPatternLine jarg1_);
  public final static native void HatchPatternLine_patternOffset_set(long jarg1, HatchPatternLine jarg1_, long jarg2, GeVector2d jarg2_);
  public final static native void HatchPatternLine_scale(long jarg1, HatchPatternLine jarg1_, double jarg2);
  public final static native void HatchPatternLine_transformBy(long jarg1, HatchPatternLine jarg1_, long jarg2, GeMatrix2d jarg2_);
  /**
   * Vector-style accessors use int for element indexes but long for capacity and reserve, so a
   * capacity value cannot be passed as an index without narrowing.
   */
  public final static native long HatchPattern_capacity(long jarg1, HatchPattern jarg1_);
  public final static native void HatchPattern_clear(long jarg1, HatchPattern jarg1_);
  /**
   * Overload 0 appends; overload 1 takes an int index before the element and inserts there.
   */
  public final static native void HatchPattern_doAdd__SWIG_0(long jarg1, HatchPattern jarg1_, long jarg2, HatchPatternLine jarg2_);
  public final static native void HatchPattern_doAdd__SWIG_1(long jarg1, HatchPattern jarg1_, int jarg2, long jarg3, HatchPatternLine jarg3_);
  public final static native long HatchPattern_doGet(long jarg1, HatchPattern jarg1_, int jarg2);
  public final static native long HatchPattern_doRemove(long jarg1, HatchPattern jarg1_, int jarg2);
  /**
   * Takes two int indexes bounding the range to remove; no bounds are checked on the Java side
   * before the call.
   */
  public final static native void HatchPattern_doRemoveRange(long jarg1, HatchPattern jarg1_, int jarg2, int jarg3);
  public final static native long HatchPattern_doSet(long jarg1, HatchPattern jarg1_, int jarg2, long jarg3, HatchPatternLine jarg3_);
  public final static native int HatchPattern_doSize(long jarg1, HatchPattern jarg1_);
  public final static native boolean HatchPattern_isEmpty(long jarg1, HatchPattern jarg1_);
  public final static native void HatchPattern_reserve(long jarg1, HatchPattern jarg1_, long jarg2);
  public final static native String IEqualTo_desc(long jarg1, IEqualTo jarg1_);
  public final static native boolean IEqualTo_isEqualTo(long jarg1, IEqualTo jarg1_, long jarg2, IEqualTo jarg2_);
  public final static native String IEqualTo_simpleDesc(long jarg1, IEqualTo jarg1_);
  /**
   * Same accessor set as HatchPattern, applied to 64-bit integer elements.
   */
  public final static native long Int64Array_capacity(long jarg1, Int64Array jarg1_);
  public final static native void Int64Array_clear(long jarg1, Int64Array jarg1_);
  /**
   * Here the second long is the element value itself, not an address. Unlike most longs in this
   * class it is data, and mixing it up with a pointer still compiles.
   */
  public final static native void Int64Array_doAdd__SWIG_0(long jarg1, Int64Array jarg1_, long jarg2);
  public final static native void Int64Array_doAdd__SWIG_1(long jarg1, Int64Array jarg1_, int jarg2, long jarg3);
  /**
   * Returns the stored 64-bit element, not a pointer to it; doRemove and doSet likewise return
   * element values.
   */
  public final static native long Int64Array_doGet(long jarg1, Int64Array jarg1_, int jarg2);
  public final static native long Int64Array_doRemove(long jarg1, Int64Array jarg1_, int jarg2);
  public final static native void Int64Array_doRemoveRange(long jarg1, Int64Array jarg1_, int jarg2, int jarg3);
  public final static native long Int64Array_doSet(long jarg1, Int64Array jarg1_, int jarg2, long jarg3);
  public final static native int Int64Array_doSize(long jarg1, Int64Array jarg1_);
  public final static native boolean Int64Array_isEmpty(long jarg1, Int64Array jarg1_);
  public final static native void Int64Array_reserve(long jarg1, Int64Array jarg1_, long jarg2);
  /**
   * The long is the held 64-bit value, not an address of one.
   */
  public final static native long Int64Result_value_get(long jarg1, Int64Result jarg1_);
  public final static native void Int64Result_value_set(long jarg1, Int64Result jarg1_, long jarg2);
  /**
   * Carries a signed Java byte, so the range is -128 to 127.
   */
  public final static native byte Int8Result_value_get(long jarg1, Int8Result jarg1_);
  public final static native void Int8Result_value_set(long jarg1, Int8Result jarg1_, byte jarg2);
  /**
   * IntArray follows the same pattern as Int64Array, with int elements and long capacity.
   */
  public final static native long IntArray_capacity(long jarg1, IntArray jarg1_);
  public final static native void IntArray_clear(long jarg1, IntArray jarg1_);
  public final static native void IntArray_doAdd__SWIG_0(long jarg1, IntArray jarg1_, int jarg2);
  public final static native void IntArray_doAdd__SWIG_1(long jarg1, IntArray jarg1_, int jarg2, int jarg3);
  public final static native int IntArray_doGet(long jarg1, IntArray jarg1_, int jarg2);
  public final static native int IntArray_doRemove(long jarg1, IntArray jarg1_, int jarg2);
  public final static native void IntArray_doRemoveRange(long jarg1, IntArray jarg1_, int jarg2, int jarg3);
  public final static native int IntArray_doSet(long jarg1, IntArray jarg1_, int jarg2, int jarg3);
  public final static native int IntArray_doSize(long jarg1, IntArray jarg1_);
  public final static native boolean IntArray_isEmpty(long jarg1, IntArray jarg1_);
  public final static native void IntArray_reserve(long jarg1, IntArray jarg1_, long jarg2);
  public final static native int IntResult_value_get(long jarg1, IntResult jarg1_);
  public final static native void IntResult_value_set(long jarg1, IntResult jarg1_, int jarg2);
  public final static native int Integer16_get();
  public final static native int Integer32_get();
  public final static native int Integer64_get();
  public final static native int Integer8_get();
  /**
   * These keys come back from native code as Java Strings, unlike the int constants around them.
   */
  public final static native String KEY_ENABLE_FRAME_PARTITIONING_get();
  public final static native String KEY_FP_CURRENT_ROUND_get();
  public final static native String KEY_FP_MAX_ITEMS_PER_ROUND_get();
  public final static native int LayerName_get();
  /**
   * Converts a derived address to its base-class address. Under C++ multiple inheritance the two
   * addresses can differ, so a LayerTableRecord address must pass through this rather than being
   * reused as a base pointer.
   */
  public final static native long LayerTableRecord_SWIGUpcast(long jarg1);
  /**
   * Takes any BaseObject address; typeof below tests the same kind of argument and returns only a
   * boolean.
   */
  public final static native long LayerTableRecord_cast(long jarg1, BaseObject jarg1_);
  /**
   * Color index travels as a Java short, both here and in setColorIndex.
   */
  public final static native short LayerTableRecord_colorIndex(long jarg1, LayerTableRecord jarg1_);
  public final static native long LayerTableRecord_color__SWIG_0(long jarg1, LayerTableRecord jarg1_);
  /**
   * The boolean[] parameter is an output slot that native code writes into its first element, so
   * callers pass an array of length one or more. Overloads 1 and 2 also take a DbObjectId, and
   * overload 0 takes none. The same shape repeats for lineWeight, linetypeObjectId,
   * plotStyleNameId, plotStyleName and transparency.
   */
  public final static native long LayerTableRecord_color__SWIG_1(long jarg1, LayerTableRecord jarg1_, long jarg2, DbObjectId jarg2_, boolean[] jarg3);
  public final static native long LayerTableRecord_color__SWIG_2(long jarg1, LayerTableRecord jarg1_, long jarg2, DbObjectId jarg2_);
  public final static native long LayerTableRecord_create();
  public final static native String LayerTableRecord_desc(long jarg1, LayerTableRecord jarg1_);
  public final static native String LayerTableRecord_description(long jarg1, LayerTableRecord jarg1_);
  public final static native boolean LayerTableRecord_isFrozen(long jarg1, LayerTableRecord jarg1_);
  public final static native boolean LayerTableRecord_isHidden__SWIG_0(long jarg1, LayerTableRecord jarg1_);
  /**
   * Works from an id alone with no record address; the only proxy passed is the DbObjectId.
   * isReconciled__SWIG_1 has the same form.
   */
  public final static native boolean LayerTableRecord_isHidden__SWIG_1(long jarg1, DbObjectId jarg1_);
  public final static native boolean LayerTableRecord_isInUse(long jarg1, LayerTableRecord jarg1_);
  public final static native boolean LayerTableRecord_isLocked(long jarg1, LayerTableRecord jarg1_);
  public final static native boolean LayerTableRecord_isOff(long jarg1, LayerTableRecord jarg1_);
  public final static native boolean LayerTableRecord_isPlottable(long jarg1, LayerTableRecord jarg1_);
  public final static native boolean LayerTableRecord_isReconciled__SWIG_0(long jarg1, LayerTableRecord jarg1_);
  public final static native boolean LayerTableRecord_isReconciled__SWIG_1(long jarg1, DbObjectId jarg1_);
  public final static native int LayerTableRecord_lineWeight__SWIG_0(long jarg1, LayerTableRecord jarg1_);
  public final static native int LayerTableRecord_lineWeight__SWIG_1(long jarg1, LayerTableRecord jarg1_, long jarg2, DbObjectId jarg2_, boolean[] jarg3);
  public final static native int LayerTableRecord_lineWeight__SWIG_2(long jarg1, LayerTableRecord jarg1_, long jarg2, DbObjectId jarg2_);
  public final static native long LayerTableRecord_linetypeObjectId__SWIG_0(long jarg1, LayerTableRecord jarg1_);
  public final static native long LayerTableRecord_linetypeObjectId__SWIG_1(long jarg1, LayerTableRecord jarg1_, long jarg2, DbObjectId jarg2_, boolean[] jarg3);
  public final static native long LayerTableRecord_linetypeObjectId__SWIG_2(long jarg1, LayerTableRecord jarg1_, long jarg2, DbObjectId jarg2_);
  public final static native long LayerTableRecord_materialId(long jarg1, LayerTableRecord jarg1_);
  /**
   * Overload 0 takes an id, an int and a boolean; overload 1 drops the boolean, and overload 2
   * drops both. Each returns an address, not a proxy.
   */
  public final static native long LayerTableRecord_open__SWIG_0(long jarg1, DbObjectId jarg1_, int jarg2, boolean jarg3);
  public final static native long LayerTableRecord_open__SWIG_1(long jarg1, DbObjectId jarg1_, int jarg2);
  public final static native long LayerTableRecord_open__SWIG_2(long jarg1, DbObjectId jarg1_);
  public final static native long LayerTableRecord_plotStyleNameId__SWIG_0(long jarg1, LayerTableRecord jarg1_);
  public final static native long LayerTableRecord_plotStyleNameId__SWIG_1(long jarg1, LayerTableRecord jarg1_, long jarg2, DbObjectId jarg2_, boolean[] jarg3);
  public final static native long LayerTableRecord_plotStyleNameId__SWIG_2(long jarg1, LayerTableRecord jarg1_, long jarg2, DbObjectId jarg2_);
  public final static native String LayerTableRecord_plotStyleName__SWIG_0(long jarg1, LayerTableRecord jarg1_);
  public final static native String LayerTableRecord_plotStyleName__SWIG_1(long jarg1, LayerTableRecord jarg1_, long jarg2, DbObjectId jarg2_, boolean[] jarg3);
  public final static native String LayerTableRecord_plotStyleName__SWIG_2(long jarg1, LayerTableRecord jarg1_, long jarg2, DbObjectId jarg2_);
  public final static native void LayerTableRecord_setColorIndex(long jarg1, LayerTableRecord jarg1_, short jarg2);
  public final static native void LayerTableRecord_setColor__SWIG_0(long jarg1, LayerTableRecord jarg1_, long jarg2, CmColor jarg2_);
  public final static native void LayerTableRecord_setColor__SWIG_1(long jarg1, LayerTableRecord jarg1_, long jarg2, CmColor jarg2_, long jarg3, DbObjectId jarg3_);
  public final static native void LayerTableRecord_setDescription(long jarg1, LayerTableRecord jarg1_, String jarg2);
  public final static native void LayerTableRecord_setIsFrozen(long jarg1, LayerTableRecord jarg1_, boolean jarg2);
  public final static native void LayerTableRecord_setIsHidden(long jarg1, LayerTableRecord jarg1_, boolean jarg2);
  public final static native void LayerTableRecord_setIsLocked(long jarg1, LayerTableRecord jarg1_, boolean jarg2);
  public final static native void LayerTableRecord_setIsOff(long jarg1, LayerTableRecord jarg1_, boolean jarg2);
  public final static native void LayerTableRecord_setIsPlottable(long jarg1, LayerTableRecord jarg1_, boolean jarg2);
  public final static native void LayerTableRecord_setIsReconciled__SWIG_0(long jarg1, LayerTableRecord jarg1_, boolean jarg2);
  /**
   * Overload with no flag argument, beside overload 0, which takes an explicit boolean.
   */
  public final static native void LayerTableRecord_setIsReconciled__SWIG_1(long jarg1, LayerTableRecord jarg1_);
  public final static native void LayerTableRecord_setLineWeight__SWIG_0(long jarg1, LayerTableRecord jarg1_, int jarg2);
  public final static native void LayerTableRecord_setLineWeight__SWIG_1(long jarg1, LayerTableRecord jarg1_, int jarg2, long jarg3, DbObjectId jarg3_);
  public final static native void LayerTableRecord_setLinetypeObjectId__SWIG_0(long jarg1, LayerTableRecord jarg1_, long jarg2, DbObjectId jarg2_);
  public final static native void LayerTableRecord_setLinetypeObjectId__SWIG_1(long jarg1, LayerTableRecord jarg1_, long jarg2, DbObjectId jarg2_, long jarg3, DbObjectId jarg3_);
  public final static native void LayerTableRecord_setMaterialId(long jarg1, LayerTableRecord jarg1_, long jarg2, DbObjectId jarg2_);
  /**
   * This overload returns an int, while the other setPlotStyleName overloads return void.
   */
  public final static native int LayerTableRecord_setPlotStyleName__SWIG_0(long jarg1, LayerTableRecord jarg1_, String jarg2);
  public final static native void LayerTableRecord_setPlotStyleName__SWIG_1(long jarg1, LayerTableRecord jarg1_, String jarg2, long jarg3, DbObjectId jarg3_);
  public final static native void LayerTableRecord_setPlotStyleName__SWIG_2(long jarg1, LayerTableRecord jarg1_, long jarg2, DbObjectId jarg2_);
  public final static native void LayerTableRecord_setPlotStyleName__SWIG_3(long jarg1, LayerTableRecord jarg1_, long jarg2, DbObjectId jarg2_, long jarg3, DbObjectId jarg3_);
  /**
   * Returns an int, unlike setTransparency__SWIG_1, which also takes a DbObjectId and returns
   * void.
   */
  public final static native int LayerTableRecord_setTransparency__SWIG_0(long jarg1, LayerTableRecord jarg1_, long jarg2, CmTransparency jarg2_);
  public final static native void LayerTableRecord_setTransparency__SWIG_1(long jarg1, LayerTableRecord jarg1_, long jarg2, CmTransparency jarg2_, long jarg3, DbObjectId jarg3_);
  public final static native long LayerTableRecord_transparency__SWIG_0(long jarg1, LayerTableRecord jarg1_);
  public final static native long LayerTableRecord_transparency__SWIG_1(long jarg1, LayerTableRecord jarg1_, long jarg2, DbObjectId jarg2_, boolean[] jarg3);
  public final static native long LayerTableRecord_transparency__SWIG_2(long jarg1, LayerTableRecord jarg1_, long jarg2, DbObjectId jarg2_);
  /**
   * Answers a type test on a BaseObject address without converting it; use cast to obtain the
   * address.
   */
  public final static native boolean LayerTableRecord_typeof(long jarg1, BaseObject jarg1_);
  public final static native long LayerTable_SWIGUpcast(long jarg1);
  public final static native long LayerTable_cast(long jarg1, BaseObject jarg1_);
  public final static native long LayerTable_create();
  /**
   * Returns nothing; any usage data it produces stays on the native side.
   */
  public final static native void LayerTable_generateUsageData(long jarg1, LayerTable jarg1_);
  /**
   * Writes into the passed DbObjectIdArray and returns an int separately from that array.
   */
  public final static native int LayerTable_getUnreconciledLayers(long jarg1, LayerTable jarg1_, long jarg2, DbObjectIdArray jarg2_);
  public final static native boolean LayerTable_hasUnreconciledLayers(long jarg1, LayerTable jarg1_);
  public final static native long LayerTable_open__SWIG_0(long jarg1, DbObjectId jarg1_, int jarg2, boolean jarg3);
  public final static native long LayerTable_open__SWIG_1(long jarg1, DbObjectId jarg1_, int jarg2);
  public final static native long LayerTable_open__SWIG_2(long jarg1, DbObjectId jarg1_);
  public final static native boolean LayerTable_typeof(long jarg1, BaseObject jarg1_);
  public final static native long LineTypeTableRecord_SWIGUpcast(long jarg1);
  public final static native long LineTypeTableRecord_cast(long jarg1, BaseObject jarg1_);
  public final static native String LineTypeTableRecord_comments(long jarg1, LineTypeTableRecord jarg1_);
  public final static native long LineTypeTableRecord_create();
  /**
   * Dash and shape indexes go to native code unchanged, with no range check on the Java side;
   * setNumDashes sets the count these indexes run against.
   */
  public final static native double LineTypeTableRecord_dashLengthAt(long jarg1, LineTypeTableRecord jarg1_, int jarg2);
  public final static native boolean LineTypeTableRecord_isScaledToFit(long jarg1, LineTypeTableRecord jarg1_);
  public final static native int LineTypeTableRecord_numDashes(long jarg1, LineTypeTableRecord jarg1_);
  public final static native long LineTypeTableRecord_open__SWIG_0(long jarg1, DbObjectId jarg1_, int jarg2, boolean jarg3);
  public final static native long LineTypeTableRecord_open__SWIG_1(long jarg1, DbObjectId jarg1_, int jarg2);
  public final static native long LineTypeTableRecord_open__SWIG_2(long jarg1, DbObjectId jarg1_);
  public final static native double LineTypeTableRecord_patternLength(long jarg1, LineTypeTableRecord jarg1_);
  public final static native void LineTypeTableRecord_setComments(long jarg1, LineTypeTableRecord jarg1_, String jarg2);
  public final static native void LineTypeTableRecord_setDashLengthAt(long jarg1, LineTypeTableRecord jarg1_, int jarg2, double jarg3);
  public final static native void LineTypeTableRecord_setIsScaledToFit(long jarg1, LineTypeTableRecord jarg1_, boolean jarg2);
  public final static native void LineTypeTableRecord_setNumDashes(long jarg1, LineTypeTableRecord jarg1_, int jarg2);
  public final static native void LineTypeTableRecord_setPatternLength(long jarg1, LineTypeTableRecord jarg1_, double jarg2);
  public final static native void LineTypeTableRecord_setShapeIsUcsOrientedAt(long jarg1, LineTypeTableRecord jarg1_, int jarg2, boolean jarg3);
  public final static native void LineTypeTableRecord_setShapeIsUprightAt(long jarg1, LineTypeTableRecord jarg1_, int jarg2, boolean jarg3);
  public final static native void LineTypeTableRecord_setShapeNumberAt(long jarg1, LineTypeTableRecord jarg1_, int jarg2, int jarg3);
  /**
   * Passes the offset by the address of a GeVector2d; shapeOffsetAt returns an address the same
   * way.
   */
  public final static native void LineTypeTableRecord_setShapeOffsetAt(long jarg1, LineTypeTableRecord jarg1_, int jarg2, long jarg3, GeVector2d jarg3_);
  public final static native void LineTypeTableRecord_setShapeRotationAt(long jarg1, LineTypeTableRecord jarg1_, int jarg2, double jarg3);
  public final static native void LineTypeTableRecord_setShapeScaleAt(long jarg1, LineTypeTableRecord jarg1_, int jarg2, double jarg3);
  public final static native void LineTypeTableRecord_setShapeStyleAt(long jarg1, LineTypeTableRecord jarg1_, int jarg2, long jarg3, DbObjectId jarg3_);
  public final static native void LineTypeTableRecord_setTextAt(long jarg1, LineTypeTableRecord jarg1_, int jarg2, String jarg3);
  public final static native boolean LineTypeTableRecord_shapeIsUcsOrientedAt(long jarg1, LineTypeTableRecord jarg1_, int jarg2);
  public final static native boolean LineTypeTableRecord_shapeIsUprightAt(long jarg1, LineTypeTableRecord jarg1_, int jarg2);
  public final static native int LineTypeTableRecord_shapeNumberAt(long jarg1, LineTypeTableRecord jarg1_, int jarg2);
  public final static native long LineTypeTableRecord_shapeOffsetAt(long jarg1, LineTypeTableRecord jarg1_, int jarg2);
  public final static native double LineTypeTableRecord_shapeRotationAt(long jarg1, LineTypeTableRecord jarg1_, int jarg2);
  public final static native double LineTypeTableRecord_shapeScaleAt(long jarg1, LineTypeTableRecord jarg1_, int jarg2);
  public final static native long LineTypeTableRecord_shapeStyleAt(long jarg1, LineTypeTableRecord jarg1_, int jarg2);
  public final static native String LineTypeTableRecord_textAt(long jarg1, LineTypeTableRecord jarg1_, int jarg2);
  public final static native boolean LineTypeTableRecord_typeof(long jarg1, BaseObject jarg1_);
  public final static native long LineTypeTable_SWIGUpcast(long jarg1);
  public final static native long LineTypeTable_cast(long jarg1, BaseObject jarg1_);
  public final static native long LineTypeTable_create();
  /**
   * Both getters take only the table address and return an address.
   */
  public final static native long LineTypeTable_getLinetypeByBlockId(long jarg1, LineTypeTable jarg1_);
  public final static native long LineTypeTable_getLinetypeByLayerId(long jarg1, LineTypeTable jarg1_);
  public final static native long LineTypeTable_open__SWIG_0(long jarg1, DbObjectId jarg1_, int jarg2, boolean jarg3);
  public final static native long LineTypeTable_open__SWIG_1(long jarg1, DbObjectId jarg1_, int jarg2);
  public final static native long LineTypeTable_open__SWIG_2(long jarg1, DbObjectId jarg1_);
  public final static native boolean LineTypeTable_typeof(long jarg1, BaseObject jarg1_);
  /**
   * Each MSG_sid getter returns an int read from native code, so its value is fixed only once the
   * library is loaded and is not a Java constant.
   */
  public final static native int MSG_sidActionStatus_get();
  public final static native int MSG_sidAdjusted_get();
  public final static native int MSG_sidAssArrAbsentSrcBTR_get();
  public final static native int MSG_sidAssArrItemProviderId_get();
  public final static native int MSG_sidAssocActionBodyIsInvalid_get();
  public final static native int MSG_sidAuditFailed_get();
  public final static native int MSG_sidBadDxfHeader_get();
  public final static native int MSG_sidBadDxf_get();
  public final static native int MSG_sidBinaryIncompatible_get();
  public final static native int MSG_sidBlkRefBlockRecErased_get();
  public final static native int MSG_sidBlkRefBlockRecInvalid_get();
  public final static native int MSG_sidBlkRefScaleHasZero_get();
  public final static native int MSG_sidBlkRefScaleValid_get();
  public final static native int MSG_sidCancel_get();
  public final static native int MSG_sidCannotSetVarToThatValue_get();
  public final static native int MSG_sidCantGetShapeName_get();
  public final static native int MSG_sidCantRestoreProxy_get();
  public final static native int MSG_sidCntrCrossRefInvalid_get();
  public final static native int MSG_sidCntrEntryInvalid_get();
  public final static native int MSG_sidCntrEntryTypeInvalid_get();
  public final static native int MSG_sidCntrLastRefMatch_get();
  public final static native int MSG_sidCntrMultipleEntry_get();
  public final static native int MSG_sidCntrSubentTypeInvalid_get();
  public final static native int MSG_sidCoincidentControlPoints_get();
  public final static native int MSG_sidColorInvalidIndex_get();
  public final static native int MSG_sidColorInvalidMethod_get();
  public final static native int MSG_sidCommandCanceled_get();
  public final static native int MSG_sidCurrentDimstyle_get();
  public final static native int MSG_sidDbDictionaryMissed_get();
  public final static native int MSG_sidDbDimStStandardMissed_get();
  public final static native int MSG_sidDbHeader_get();
  public final static native int MSG_sidDbLayerZeroBadIndex_get();
  public final static native int MSG_sidDbLayerZeroMissed_get();
  public final static native int MSG_sidDbLtByBlockInList_get();
  public final static native int MSG_sidDbLtByBlockName_get();
  public final static native int MSG_sidDbLtByLayerInList_get();
  public final static native int MSG_sidDbLtByLayerName_get();
  public final static native int MSG_sidDbLtContsBadIndex_get();
  public final static native int MSG_sidDbLtMissed_get();
  public final static native int MSG_sidDbMlStStandardMissed_get();
  public final static native int MSG_sidDbNamedObjectsDictionaryMissed_get();
  public final static native int MSG_sidDbRegAppAcadBadIndex_get();
  public final static native int MSG_sidDbRegAppAcadMissed_get();
  public final static native int MSG_sidDbSymbolTableMissed_get();
  public final static native int MSG_sidDbTxtStStandardMissed_get();
  public final static native int MSG_sidDbVpActiveMissed_get();
  public final static native int MSG_sidDb_get();
  public final static native int MSG_sidDicClonFlag_get();
  public final static native int MSG_sidDictionary_get();
  public final static native int MSG_sidDimAssocDimId_get();
  public final static native int MSG_sidDimBlockRotation_get();
  public final static native int MSG_sidDimIsNotTextStyleRec_get();
  public final static native int MSG_sidDimObliqueAngle_get();
  public final static native int MSG_sidDimStyle_get();
  public final static native int MSG_sidDimTextRotation_get();
  public final static native int MSG_sidDimTextStyleNull_get();
  public final static native int MSG_sidDuplicateOwnership_get();
  public final static native int MSG_sidDwgFile_get();
}
