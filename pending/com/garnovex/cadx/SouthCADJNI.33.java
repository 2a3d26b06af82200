package com.garnovex.cadx;

/**
 * Holds every native entry point the proxy classes call, as static methods. A native object is
 * addressed by a long holding its address, so a zero or stale value reaches native code unchecked.
 * A call only links once the native library defining these symbols has been loaded into the
 * process.
 */
public class SouthCADJNI {
  /**
   * Each object argument comes as a pair: the raw address plus the Java proxy that owns it. The
   * proxy stays reachable for the length of the call, so it cannot be collected and its native
   * object freed while native code is still using the address. Every pair here must carry the
   * address belonging to that same proxy.
   */
  public final static native void ViewPortTableRecord_setUcs__SWIG_0(long cPtr, ViewPortTableRecord obj, long origin, GePoint3d originRef, long xAxis, GeVector3d xAxisRef, long yAxis, GeVector3d yAxisRef);
  /**
   * The numbered suffixes are overloads of one native method. The overload taking a view code and
   * a database sits beside one that drops the database, and the native side supplies whatever the
   * shorter form leaves out.
   */
  public final static native void ViewPortTableRecord_setUcs__SWIG_1(long cPtr, ViewPortTableRecord obj, int view, long pDb, Database dbRef);
  public final static native void ViewPortTableRecord_setUcs__SWIG_2(long cPtr, ViewPortTableRecord obj, int view);
  /**
   * Takes the UCS as an object id rather than as an origin and two axes, so only the id pair is
   * passed.
   */
  public final static native void ViewPortTableRecord_setUcs__SWIG_3(long cPtr, ViewPortTableRecord obj, long id, DbObjectId idRef);
  public final static native void ViewPortTableRecord_setUcsToWorld(long cPtr, ViewPortTableRecord obj);
  /**
   * Value-type results such as points and vectors come back as an address, not as numbers. The
   * caller wraps that address in a proxy before reading it.
   */
  public final static native long ViewPortTableRecord_snapBase(long cPtr, ViewPortTableRecord obj);
  public final static native double ViewPortTableRecord_snapAngle(long cPtr, ViewPortTableRecord obj);
  public final static native long ViewPortTableRecord_snapIncrements(long cPtr, ViewPortTableRecord obj);
  /**
   * A short is a signed 16-bit value, so any code the native side returns above 32767 would show
   * up negative here.
   */
  public final static native short ViewPortTableRecord_snapPair(long cPtr, ViewPortTableRecord obj);
  public final static native boolean ViewPortTableRecord_snapEnabled(long cPtr, ViewPortTableRecord obj);
  /**
   * The result holder is passed as an address-and-proxy pair like any other object, which lets the
   * native side fill it in. The form below it leaves out the database pair.
   */
  public final static native boolean ViewPortTableRecord_isUcsOrthographic__SWIG_0(long cPtr, ViewPortTableRecord obj, long ucsName, OrthographicViewResult ucsNameRef, long pDb, Database dbRef);
  public final static native boolean ViewPortTableRecord_isUcsOrthographic__SWIG_1(long cPtr, ViewPortTableRecord obj, long ucsName, OrthographicViewResult ucsNameRef);
  public final static native long ViewPortTableRecord_ucsName(long cPtr, ViewPortTableRecord obj);
  public final static native boolean ViewPortTableRecord_isometricSnapEnabled(long cPtr, ViewPortTableRecord obj);
  public final static native boolean ViewPortTableRecord_iconEnabled(long cPtr, ViewPortTableRecord obj);
  public final static native boolean ViewPortTableRecord_isGridAdaptive(long cPtr, ViewPortTableRecord obj);
  public final static native boolean ViewPortTableRecord_isGridFollow(long cPtr, ViewPortTableRecord obj);
  public final static native boolean ViewPortTableRecord_isGridBoundToLimits(long cPtr, ViewPortTableRecord obj);
  public final static native boolean ViewPortTableRecord_isGridSubdivisionRestricted(long cPtr, ViewPortTableRecord obj);
  public final static native boolean ViewPortTableRecord_isDefaultLightingOn(long cPtr, ViewPortTableRecord obj);
  public final static native boolean ViewPortTableRecord_ucsFollowMode(long cPtr, ViewPortTableRecord obj);
  public final static native boolean ViewPortTableRecord_isUcsSavedWithViewport(long cPtr, ViewPortTableRecord obj);
  public final static native double ViewPortTableRecord_width(long cPtr, ViewPortTableRecord obj);
  public final static native long ViewPortTableRecord_target(long cPtr, ViewPortTableRecord obj);
  public final static native long ViewPortTableRecord_viewDirection(long cPtr, ViewPortTableRecord obj);
  public final static native double ViewPortTableRecord_viewTwist(long cPtr, ViewPortTableRecord obj);
  public final static native double ViewPortTableRecord_lensLength(long cPtr, ViewPortTableRecord obj);
  public final static native int ViewPortTableRecord_renderMode(long cPtr, ViewPortTableRecord obj);
  public final static native long ViewPortTableRecord_visualStyle(long cPtr, ViewPortTableRecord obj);
  public final static native boolean ViewPortTableRecord_perspectiveEnabled(long cPtr, ViewPortTableRecord obj);
  public final static native long ViewPortTableRecord_upperRightCorner(long cPtr, ViewPortTableRecord obj);
  public final static native long ViewPortTableRecord_lowerLeftCorner(long cPtr, ViewPortTableRecord obj);
  public final static native void ViewPortTableRecord_zoomExtents(long cPtr, ViewPortTableRecord obj);
  public final static native void ViewPortTableRecord_setSnapBase(long cPtr, ViewPortTableRecord obj, long basePt, GePoint2d basePtRef);
  public final static native void ViewPortTableRecord_setSnapEnabled(long cPtr, ViewPortTableRecord obj, boolean newVal);
  public final static native void ViewPortTableRecord_setSnapIncrements(long cPtr, ViewPortTableRecord obj, long xInc, GePoint2d xIncRef);
  public final static native void ViewPortTableRecord_setIsometricSnapEnabled(long cPtr, ViewPortTableRecord obj, boolean newVal);
  public final static native void ViewPortTableRecord_setIconAtOrigin(long cPtr, ViewPortTableRecord obj, boolean atOrigin);
  public final static native void ViewPortTableRecord_setIconEnabled(long cPtr, ViewPortTableRecord obj, boolean enabled);
  public final static native void ViewPortTableRecord_setGridEnabled(long cPtr, ViewPortTableRecord obj, boolean enabled);
  public final static native void ViewPortTableRecord_setSnapPair(long cPtr, ViewPortTableRecord obj, short newVal);
  public final static native void ViewPortTableRecord_setSnapAngle(long cPtr, ViewPortTableRecord obj, double newVal);
  public final static native void ViewPortTableRecord_setGridAdaptive(long cPtr, ViewPortTableRecord obj, boolean newVal);
  public final static native void ViewPortTableRecord_setGridIncrements(long cPtr, ViewPortTableRecord obj, long xInc, GePoint2d xIncRef);
  public final static native void ViewPortTableRecord_setGridMajor(long cPtr, ViewPortTableRecord obj, short newVal);
  public final static native void ViewPortTableRecord_setGridFollow(long cPtr, ViewPortTableRecord obj, boolean newVal);
  public final static native void ViewPortTableRecord_setGridBoundToLimits(long cPtr, ViewPortTableRecord obj, boolean newVal);
  public final static native void ViewPortTableRecord_setGridSubdivisionRestricted(long cPtr, ViewPortTableRecord obj, boolean newVal);
  public final static native void ViewPortTableRecord_setCenterPoint(long cPtr, ViewPortTableRecord obj, long pt, GePoint2d ptRef);
  public final static native void ViewPortTableRecord_setHeight(long cPtr, ViewPortTableRecord obj, double newVal);
  public final static native void ViewPortTableRecord_setWidth(long cPtr, ViewPortTableRecord obj, double newVal);
  public final static native void ViewPortTableRecord_setTarget(long cPtr, ViewPortTableRecord obj, long newVal, GePoint3d newValRef);
  public final static native void ViewPortTableRecord_setViewDirection(long cPtr, ViewPortTableRecord obj, long newVal, GeVector3d newValRef);
  public final static native void ViewPortTableRecord_setViewTwist(long cPtr, ViewPortTableRecord obj, double newVal);
  public final static native void ViewPortTableRecord_setElevation(long cPtr, ViewPortTableRecord obj, double newVal);
  public final static native void ViewPortTableRecord_setLensLength(long cPtr, ViewPortTableRecord obj, double newVal);
  public final static native void ViewPortTableRecord_setFrontClipEnabled(long cPtr, ViewPortTableRecord obj, boolean newVal);
  public final static native void ViewPortTableRecord_setFrontClipDistance(long cPtr, ViewPortTableRecord obj, double newVal);
  public final static native void ViewPortTableRecord_setBackClipEnabled(long cPtr, ViewPortTableRecord obj, boolean newVal);
  public final static native void ViewPortTableRecord_setBackClipDistance(long cPtr, ViewPortTableRecord obj, double newVal);
  public final static native void ViewPortTableRecord_setFrontClipAtEye(long cPtr, ViewPortTableRecord obj, boolean newVal);
  public final static native void ViewPortTableRecord_setUcsPerViewport(long cPtr, ViewPortTableRecord obj, boolean pers);
  public final static native void ViewPortTableRecord_setUcsFollowMode(long cPtr, ViewPortTableRecord obj, boolean follow);
  public final static native void ViewPortTableRecord_setVisualStyle(long cPtr, ViewPortTableRecord obj, long newVal, DbObjectId newValRef);
  public final static native void ViewPortTableRecord_setBackground(long cPtr, ViewPortTableRecord obj, long newVal, DbObjectId newValRef);
  public final static native void ViewPortTableRecord_setDefaultLightingOn(long cPtr, ViewPortTableRecord obj, boolean newVal);
  public final static native void ViewPortTableRecord_setAmbientLightColor(long cPtr, ViewPortTableRecord obj, long color, CmColor colorRef);
  public final static native void ViewPortTableRecord_setBrightness(long cPtr, ViewPortTableRecord obj, double newVal);
  public final static native void ViewPortTableRecord_setContrast(long cPtr, ViewPortTableRecord obj, double newVal);
  public final static native void ViewPortTableRecord_setUpperRightCorner(long cPtr, ViewPortTableRecord obj, long newVal, GePoint2d newValRef);
  public final static native void ViewPortTableRecord_setLowerLeftCorner(long cPtr, ViewPortTableRecord obj, long newVal, GePoint2d newValRef);
  public final static native void ViewPortTableRecord_setRenderMode(long cPtr, ViewPortTableRecord obj, int newVal);
  public final static native void ViewPortTableRecord_setCircleSides(long cPtr, ViewPortTableRecord obj, int sides);
  public final static native void ViewPortTableRecord_setFastZoomsEnabled(long cPtr, ViewPortTableRecord obj, boolean newVal);
  public final static native void ViewPortTableRecord_setPerspectiveEnabled(long cPtr, ViewPortTableRecord obj, boolean newVal);
  /**
   * Unlike the object pairs above, the id goes in as a proxy only, with no separate address. The
   * shorter overloads leave out the trailing loadMode and openErased values. The returned long is
   * the address of the opened record.
   */
  public final static native long ViewPortTableRecord_open__SWIG_0(long cPtr, DbObjectId objId, int loadMode, boolean openErased);
  public final static native long ViewPortTableRecord_open__SWIG_1(long cPtr, DbObjectId objId, int loadMode);
  public final static native long ViewPortTableRecord_open__SWIG_2(long cPtr, DbObjectId objId);
  /**
   * Takes a BaseObject so that any wrapper can be tested. The answer comes from the native
   * object's own type, not from the Java class of the proxy.
   */
  public final static native boolean ViewPortTableRecord_typeof(long cPtr, BaseObject obj);
  /**
   * Takes no address and so acts on no single object. Calling it while proxies still hold
   * addresses leaves them pointing at whatever the native side has cleared.
   */
  public final static native void cleanSouthCadStaticData();
  /**
   * Returns an address for the same object, viewed as a table. The proxy passed in keeps ownership
   * of the object.
   */
  public final static native long ViewPortTable_cast(long cPtr, BaseObject obj);
  public final static native long ViewPortTable_getActiveViewportId(long cPtr, ViewPortTable obj);
  public final static native void ViewPortTable_setActiveViewport(long cPtr, ViewPortTable obj, long newVal, DbObjectId newValRef);
  public final static native void ViewPortTable_deleteConfiguration(long cPtr, ViewPortTable obj, String name);
  /**
   * The only entry here with no object argument that builds something. The returned address
   * belongs to whichever proxy wraps it, and that proxy must free it exactly once.
   */
  public final static native long ViewPortTable_create();
  public final static native long ViewPortTable_open__SWIG_0(long cPtr, DbObjectId objId, int loadMode, boolean openErased);
  public final static native long ViewPortTable_open__SWIG_1(long cPtr, DbObjectId objId, int loadMode);
  public final static native long ViewPortTable_open__SWIG_2(long cPtr, DbObjectId objId);
  /**
   * Turns a table address into the matching base-class address. A C++ base subobject need not sit
   * at the same address as the derived object, so passing the long unchanged where a base pointer
   * is expected would be wrong.
   */
  public final static native long ViewPortTable_SWIGUpcast(long cPtr);
  public final static native boolean ViewPortTable_typeof(long cPtr, BaseObject obj);
  /**
   * Array wrappers expose positional get, set, add, remove and size calls shaped like
   * java.util.AbstractList, so a Java List can sit on top of the native array. Positions are int
   * even though the native size type is wider.
   */
  public final static native boolean WaterMarkArray_isEmpty(long cPtr, WaterMarkArray obj);
  public final static native void WaterMarkArray_clear(long cPtr, WaterMarkArray obj);
  /**
   * Counts go across as long because the native size type is unsigned and does not fit in an int.
   * Reserving space changes capacity only, never the element count.
   */
  public final static native void WaterMarkArray_reserve(long cPtr, WaterMarkArray obj, long n);
  public final static native long WaterMarkArray_capacity(long cPtr, WaterMarkArray obj);
  /**
   * Adds the element at the end of the array.
   */
  public final static native void WaterMarkArray_doAdd__SWIG_0(long cPtr, WaterMarkArray obj, long value, WaterMark valueRef);
  /**
   * Inserts the element at pos, so the elements from pos onward move up by one.
   */
  public final static native void WaterMarkArray_doAdd__SWIG_1(long cPtr, WaterMarkArray obj, int pos, long value, WaterMark valueRef);
  /**
   * Returns the address of the element held at pos.
   */
  public final static native long WaterMarkArray_doGet(long cPtr, WaterMarkArray obj, int pos);
  /**
   * Replaces the element at pos. The returned address is what doSet hands back, which by the
   * AbstractList shape is the value before the replacement.
   */
  public final static native long WaterMarkArray_doSet(long cPtr, WaterMarkArray obj, int pos, long value, WaterMark valueRef);
  /**
   * Takes the element at pos out of the array and returns its address, moving later elements down
   * by one.
   */
  public final static native long WaterMarkArray_doRemove(long cPtr, WaterMarkArray obj, int pos);
  public final static native int WaterMarkArray_doSize(long cPtr, WaterMarkArray obj);
  /**
   * Removes positions fromIndex up to but not including toIndex, the same range rule as
   * AbstractList.removeRange. For example, 2 and 5 removes three elements.
   */
  public final static native void WaterMarkArray_doRemoveRange(long cPtr, WaterMarkArray obj, int fromIndex, int toIndex);
  /**
   * Each field of the native watermark is reached through a get/set pair. Nothing is cached on the
   * Java side, so every read goes to the native object.
   */
  public final static native double WaterMark_xoffset_get(long cPtr, WaterMark obj);
  public final static native void WaterMark_xoffset_set(long cPtr, WaterMark obj, double value);
  public final static native double WaterMark_yoffset_get(long cPtr, WaterMark obj);
  public final static native void WaterMark_yoffset_set(long cPtr, WaterMark obj, double value);
  public final static native double WaterMark_rotation_get(long cPtr, WaterMark obj);
  public final static native void WaterMark_rotation_set(long cPtr, WaterMark obj, double value);
  /**
   * Position, font and color travel as plain ints. Their meaning comes from the native side and is
   * not checked here.
   */
  public final static native int WaterMark_position_get(long cPtr, WaterMark obj);
  public final static native void WaterMark_position_set(long cPtr, WaterMark obj, int value);
  /**
   * Opacity is an int with no range enforced at this layer.
   */
  public final static native int WaterMark_opacity_get(long cPtr, WaterMark obj);
  public final static native void WaterMark_opacity_set(long cPtr, WaterMark obj, int value);
  public final static native boolean WaterMark_scaletopage_get(long cPtr, WaterMark obj);
  public final static native void WaterMark_scaletopage_set(long cPtr, WaterMark obj, boolean value);
  /**
   * Text crosses JNI as a Java String, so each get builds a new String and changing it does not
   * change the native field. Only the matching set call writes the field.
   */
  public final static native String WaterMark_text_get(long cPtr, WaterMark obj);
  public final static native void WaterMark_text_set(long cPtr, WaterMark obj, String value);
  public final static native String WaterMark_fontname_get(long cPtr, WaterMark obj);
  public final static native void WaterMark_fontname_set(long cPtr, WaterMark obj, String value);
  public final static native int WaterMark_fontsize_get(long cPtr, WaterMark obj);
  public final static native void WaterMark_fontsize_set(long cPtr, WaterMark obj, int value);
  public final static native int WaterMark_font_get(long cPtr, WaterMark obj);
  public final static native void WaterMark_font_set(long cPtr, WaterMark obj, int value);
  public final static native int WaterMark_color_get(long cPtr, WaterMark obj);
  public final static native void WaterMark_color_set(long cPtr, WaterMark obj, int value);
  public final static native boolean XrefInfoArray_isEmpty(long cPtr, XrefInfoArray obj);
  public final static native void XrefInfoArray_clear(long cPtr, XrefInfoArray obj);
  public final static native void XrefInfoArray_reserve(long cPtr, XrefInfoArray obj, long n);
  public final static native long XrefInfoArray_capacity(long cPtr, XrefInfoArray obj);
  public final static native void XrefInfoArray_doAdd__SWIG_0(long cPtr, XrefInfoArray obj, long value, XrefInfo valueRef);
  public final static native void XrefInfoArray_doAdd__SWIG_1(long cPtr, XrefInfoArray obj, int pos, long value, XrefInfo valueRef);
  public final static native long XrefInfoArray_doGet(long cPtr, XrefInfoArray obj, int pos);
  public final static native long XrefInfoArray_doSet(long cPtr, XrefInfoArray obj, int pos, long value, XrefInfo valueRef);
  public final static native long XrefInfoArray_doRemove(long cPtr, XrefInfoArray obj, int pos);
  public final static native int XrefInfoArray_doSize(long cPtr, XrefInfoArray obj);
  public final static native void XrefInfoArray_doRemoveRange(long cPtr, XrefInfoArray obj, int fromIndex, int toIndex);
  /**
   * Same string rule as the watermark text: edit the path through the set call, not through the
   * String returned here.
   */
  public final static native String XrefInfo_strPath_get(long cPtr, XrefInfo obj);
  public final static native void XrefInfo_strPath_set(long cPtr, XrefInfo obj, String value);
  public final static native boolean XrefInfo_bLoaded_get(long cPtr, XrefInfo obj);
  public final static native void XrefInfo_bLoaded_set(long cPtr, XrefInfo obj, boolean value);
  /**
   * The type arrives as a bare int with no enum mapping at this layer.
   */
  public final static native int XrefInfo_type_get(long cPtr, XrefInfo obj);
  public final static native void XrefInfo_type_set(long cPtr, XrefInfo obj, int value);
  /**
   * Each delete frees the native object at that address. The owning proxy must call it once and
   * then drop the address, since any later call through the same long reaches freed memory.
   */
  public final static native void delete_AppServices(long cPtr);
  public final static native void delete_BaseIterator(long cPtr);
  public final static native void delete_BaseObject(long cPtr);
  public final static native void delete_BaseObjectArray(long cPtr);
  public final static native void delete_BinaryData(long cPtr);
  public final static native void delete_BlockTable(long cPtr);
  public final static native void delete_BlockTableRecord(long cPtr);
  public final static native void delete_BlockThumbnailInfo(long cPtr);
  public final static native void delete_BoolResult(long cPtr);
  public final static native void delete_CmColor(long cPtr);
  public final static native void delete_CmColorArray(long cPtr);
  public final static native void delete_CmColorRGBA(long cPtr);
  public final static native void delete_CmEntityColor(long cPtr);
  public final static native void delete_CmEntityColorArray(long cPtr);
  public final static native void delete_CmTransparency(long cPtr);
  public final static native void delete_Database(long cPtr);
  public final static native void delete_Db2dPolylineEntity(long cPtr);
  public final static native void delete_Db3dPolylineEntity(long cPtr);
  public final static native void delete_DbArcEntity(long cPtr);
  public final static native void delete_DbAttributeDefinitionEntity(long cPtr);
  public final static native void delete_DbAttributeEntity(long cPtr);
  public final static native void delete_DbBlockBeginEntity(long cPtr);
  public final static native void delete_DbBlockEndEntity(long cPtr);
  public final static native void delete_DbBlockReferenceEntity(long cPtr);
  public final static native void delete_DbCircleEntity(long cPtr);
  public final static native void delete_DbCurveEntity(long cPtr);
  public final static native void delete_DbCurveEntityResult(long cPtr);
  public final static native void delete_DbDatabaseReactor(long cPtr);
  public final static native void delete_DbDictionary(long cPtr);
  public final static native void delete_DbDictionaryIterator(long cPtr);
  public final static native void delete_DbDictionaryVar(long cPtr);
  public final static native void delete_DbDictionaryWithDefault(long cPtr);
  public final static native void delete_DbEllipseEntity(long cPtr);
  public final static native void delete_DbEntity(long cPtr);
  public final static native void delete_DbFaceEntity(long cPtr);
  public final static native void delete_DbGroup(long cPtr);
  public final static native void delete_DbGroupIterator(long cPtr);
  public final static native void delete_DbHandle(long cPtr);
  public final static native void delete_DbHatchEntity(long cPtr);
  public final static native void delete_DbIdMapping(long cPtr);
  public final static native void delete_DbIdMappingIter(long cPtr);
  public final static native void delete_DbIdPair(long cPtr);
  public final static native void delete_DbLeaderEntity(long cPtr);
  public final static native void delete_DbLineEntity(long cPtr);
  public final static native void delete_DbMTextEntity(long cPtr);
  public final static native void delete_DbMTextFragment(long cPtr);
  public final static native void delete_DbMTextFragmentExplodeCallback(long cPtr);
  public final static native void delete_DbObject(long cPtr);
  public final static native void delete_DbObjectArray(long cPtr);
  public final static native void delete_DbObjectId(long cPtr);
  public final static native void delete_DbObjectIdArray(long cPtr);
  public final static native void delete_DbObjectIterator(long cPtr);
  public final static native void delete_DbObjectReactor(long cPtr);
  public final static native void delete_DbObjectReactorArray(long cPtr);
  public final static native void delete_DbPointEntity(long cPtr);
  public final static native void delete_DbPolylineEntity(long cPtr);
  public final static native void delete_DbRenderInfo(long cPtr);
  public final static native void delete_DbRenderInfoArray(long cPtr);
  public final static native void delete_DbSelectionMethod(long cPtr);
  public final static native void delete_DbSelectionSet(long cPtr);
  public final static native void delete_DbSelectionSetIterator(long cPtr);
  public final static native void delete_DbSequenceEndEntity(long cPtr);
  public final static native void delete_DbSplineEntity(long cPtr);
  public final static native void delete_DbSubDMeshEntity(long cPtr);
  public final static native void delete_DbSubentId(long cPtr);
  public final static native void delete_DbSubentIdArray(long cPtr);
  public final static native void delete_DbTextEntity(long cPtr);
  public final static native void delete_DbVertex2dEntity(long cPtr);
  public final static native void delete_DbVertex3dEntity(long cPtr);
  public final static native void delete_DbVertexEntity(long cPtr);
  public final static native void delete_DbVisualSelection(long cPtr);
  public final static native void delete_DbXrecord(long cPtr);
  public final static native void delete_DbXrecordIterator(long cPtr);
  public final static native void delete_DimStyleTable(long cPtr);
  public final static native void delete_DimStyleTableRecord(long cPtr);
  public final static native void delete_DoubleArray(long cPtr);
  public final static native void delete_DoubleResult(long cPtr);
  public final static native void delete_ExtentsGroup(long cPtr);
  public final static native void delete_ExtentsGroups(long cPtr);
  public final static native void delete_GeExtents2d(long cPtr);
  public final static native void delete_GeExtents3d(long cPtr);
  public final static native void delete_GeMatrix2d(long cPtr);
  public final static native void delete_GeMatrix3d(long cPtr);
  public final static native void delete_GePlane(long cPtr);
  public final static native void delete_GePoint2d(long cPtr);
  public final static native void delete_GePoint2dArray(long cPtr);
  public final static native void delete_GePoint3d(long cPtr);
  public final static native void delete_GePoint3dArray(long cPtr);
  public final static native void delete_GeScale3d(long cPtr);
  public final static native void delete_GeTol(long cPtr);
  public final static native void delete_GeVector2d(long cPtr);
  public final static native void delete_GeVector3d(long cPtr);
  public final static native void delete_GeVector3dArray(long cPtr);
  public final static native void delete_GsMultiRenderer(long cPtr);
  public final static native void delete_HatchPattern(long cPtr);
  public final static native void delete_HatchPatternLine(long cPtr);
  public final static native void delete_IEqualTo(long cPtr);
  public final static native void delete_Int64Array(long cPtr);
  public final static native void delete_Int64Result(long cPtr);
  public final static native void delete_Int8Result(long cPtr);
  public final static native void delete_IntArray(long cPtr);
  public final static native void delete_IntResult(long cPtr);
  public final static native void delete_LayerTable(long cPtr);
  public final static native void delete_LayerTableRecord(long cPtr);
  public final static native void delete_LineTypeTable(long cPtr);
  public final static native void delete_LineTypeTableRecord(long cPtr);
  /**
   * Like the deletes around it, this releases only the native side. The Java proxy object lives on
   * until it is collected.
   */
  public final static native void delete_NativeObjectWrapper(long cPtr);
  public final static native void delete_OrthographicViewResult(long cPtr);
  public final static native void delete_PaperInfo(long cPtr);
  public final static native void delete_PdfInfo(long cPtr);
  public final static native void delete_PlanarityResult(long cPtr);
  public final static native void delete_ProgressListener(long cPtr);
  public final static native void delete_RasterImage(long cPtr);
  public final static native void delete_RawByteArray(long cPtr);
  public final static native void delete_ResBuf(long cPtr);
  public final static native void delete_ResBufResult(long cPtr);
  public final static native void delete_ScCommand(long cPtr);
  public final static native void delete_ScContext(long cPtr);
  public final static native void delete_ScFunctionListener(long cPtr);
  public final static native void delete_ScTask(long cPtr);
  public final static native void delete_SouthCadException(long cPtr);
  public final static native void delete_SouthCadTest(long cPtr);
  public final static native void delete_SouthCadTestListener(long cPtr);
  public final static native void delete_StringArray(long cPtr);
  public final static native void delete_StringResult(long cPtr);
  public final static native void delete_SymbolTable(long cPtr);
  public final static native void delete_SymbolTableIterator(long cPtr);
  public final static native void delete_SymbolTableRecord(long cPtr);
  public final static native void delete_TextStyleTable(long cPtr);
  public final static native void delete_TextStyleTableRecord(long cPtr);
  public final static native void delete_TvAnimationAction(long cPtr);
  public final static native void delete_TvAnimationActionId(long cPtr);
  public final static native void delete_TvAnimationAction_TvAnimationKeypointIterator(long cPtr);
  public final static native void delete_TvAnimationActionsIterator(long cPtr);
  public final static native void delete_TvAnimationContainer(long cPtr);
  public final static native void delete_TvAnimationContainerId(long cPtr);
  public final static native void delete_TvAnimationContainer_TvActorBasis(long cPtr);
  public final static native void delete_TvAnimationContainersIterator(long cPtr);
}
