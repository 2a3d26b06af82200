package com.garnovex.cadx;

/**
 * Native JNI bindings for the hatch, id mapping, leader, line and multi-line text
 * entity operations.
 */
public class SouthCADJNI {
  /**
   * Each of these returns a native enum value at run time. The result is not a compile-time
   * constant, so it cannot be a case label in a switch; compare with if-chains instead. Calling
   * any native method here before the native library is loaded throws UnsatisfiedLinkError.
   */
  public final static native int DbHatchEntity_kPreDefined_get();
  public final static native int DbHatchEntity_kUserDefined_get();
  public final static native int DbHatchEntity_kUserDefinedGradient_get();
  public final static native int DbHatchEntity_kPreDefinedGradient_get();
  public final static native int DbHatchEntity_kNormal_get();
  public final static native int DbHatchEntity_kOuter_get();
  public final static native int DbHatchEntity_kOutermost_get();
  public final static native int DbHatchEntity_kLine_get();
  public final static native int DbHatchEntity_kPolyline_get();
  public final static native int DbHatchEntity_kNone_get();
  public final static native int DbHatchEntity_kIgnore_get();
  public final static native int DbHatchEntity_kTextIsland_get();
  public final static native int DbHatchEntity_kTextbox_get();
  public final static native int DbHatchEntity_kOrientToPaper_get();
  public final static native int DbHatchEntity_kIsAnnotativeBlock_get();
  public final static native int DbHatchEntity_kIsAnnotative_get();
  public final static native int DbHatchEntity_kNotClosed_get();
  public final static native int DbHatchEntity_kSelfIntersecting_get();
  public final static native int DbHatchEntity_kSpline_get();
  /**
   * Object arguments in this class travel as a pair: the raw native address as a long, then the
   * Java wrapper for that same object. Both halves must refer to one object. Because the wrapper
   * is an argument, it cannot be collected while the call runs.
   */
  public final static native boolean DbHatchEntity_typeof(long jarg1, BaseObject jarg1_);
  /**
   * Returns a bare native address, not a Java object. Nothing on the Java side keeps the pointee
   * alive through this value alone.
   */
  public final static native long DbHatchEntity_normal(long jarg1, DbHatchEntity jarg1_);
  public final static native void DbHatchEntity_setNormal(long jarg1, DbHatchEntity jarg1_, long jarg2, GeVector3d jarg2_);
  public final static native void DbHatchEntity_setElevation(long jarg1, DbHatchEntity jarg1_, double jarg2);
  public final static native int DbHatchEntity_patternType(long jarg1, DbHatchEntity jarg1_);
  public final static native String DbHatchEntity_patternName(long jarg1, DbHatchEntity jarg1_);
  public final static native void DbHatchEntity_setPattern__SWIG_0(long jarg1, DbHatchEntity jarg1_, int jarg2, String jarg3);
  public final static native long DbHatchEntity_originPoint(long jarg1, DbHatchEntity jarg1_);
  public final static native void DbHatchEntity_setOriginPoint(long jarg1, DbHatchEntity jarg1_, long jarg2, GePoint2d jarg2_);
  public final static native double DbHatchEntity_patternAngle(long jarg1, DbHatchEntity jarg1_);
  public final static native void DbHatchEntity_setPatternAngle(long jarg1, DbHatchEntity jarg1_, double jarg2);
  public final static native double DbHatchEntity_patternScale(long jarg1, DbHatchEntity jarg1_);
  public final static native void DbHatchEntity_setPatternScale(long jarg1, DbHatchEntity jarg1_, double jarg2);
  public final static native double DbHatchEntity_patternSpace(long jarg1, DbHatchEntity jarg1_);
  public final static native void DbHatchEntity_setPatternSpace(long jarg1, DbHatchEntity jarg1_, double jarg2);
  public final static native double DbHatchEntity_pixelSize(long jarg1, DbHatchEntity jarg1_);
  public final static native void DbHatchEntity_setPixelSize(long jarg1, DbHatchEntity jarg1_, double jarg2);
  public final static native boolean DbHatchEntity_patternDouble(long jarg1, DbHatchEntity jarg1_);
  public final static native void DbHatchEntity_setPatternDouble(long jarg1, DbHatchEntity jarg1_, boolean jarg2);
  public final static native int DbHatchEntity_numPatternDefinitions(long jarg1, DbHatchEntity jarg1_);
  public final static native void DbHatchEntity_setAssociative(long jarg1, DbHatchEntity jarg1_, boolean jarg2);
  public final static native void DbHatchEntity_setBackgroundColor(long jarg1, DbHatchEntity jarg1_, long jarg2, CmColor jarg2_);
  public final static native int DbHatchEntity_numLoops(long jarg1, DbHatchEntity jarg1_);
  public final static native void DbHatchEntity_removeLoopAt(long jarg1, DbHatchEntity jarg1_, int jarg2);
  public final static native int DbHatchEntity_loopTypeAt(long jarg1, DbHatchEntity jarg1_, int jarg2);
  public final static native int DbHatchEntity_numSeedPoints(long jarg1, DbHatchEntity jarg1_);
  public final static native void DbHatchEntity_removeSeedPointAt(long jarg1, DbHatchEntity jarg1_, int jarg2);
  public final static native int DbHatchEntity_numHatchLines(long jarg1, DbHatchEntity jarg1_);
  /**
   * These overloads differ only by dropping trailing arguments. _0 takes the id, an int and a
   * boolean, _1 drops the boolean, and _2 keeps only the id. The shorter forms leave the omitted
   * values to the native side, so their effect is not visible here.
   */
  public final static native long DbHatchEntity_open__SWIG_0(long jarg1, DbObjectId jarg1_, int jarg2, boolean jarg3);
  public final static native long DbHatchEntity_open__SWIG_1(long jarg1, DbObjectId jarg1_, int jarg2);
  public final static native long DbHatchEntity_open__SWIG_2(long jarg1, DbObjectId jarg1_);
  public final static native void DbHatchEntity_setHatchObjectType(long jarg1, DbHatchEntity jarg1_, int jarg2);
  public final static native void DbHatchEntity_setHatchStyle(long jarg1, DbHatchEntity jarg1_, int jarg2);
  public final static native void DbHatchEntity_setRawPattern(long jarg1, DbHatchEntity jarg1_, int jarg2, String jarg3, double jarg4, double jarg5, long jarg6, HatchPattern jarg6_);
  /**
   * _1 and _2 take the same arguments except the trailing GePoint2d, which only _1 accepts. _0
   * above takes just the int and the name.
   */
  public final static native void DbHatchEntity_setPattern__SWIG_1(long jarg1, DbHatchEntity jarg1_, int jarg2, String jarg3, double jarg4, double jarg5, long jarg6, HatchPattern jarg6_, long jarg7, GePoint2d jarg7_);
  public final static native void DbHatchEntity_setPattern__SWIG_2(long jarg1, DbHatchEntity jarg1_, int jarg2, String jarg3, double jarg4, double jarg5, long jarg6, HatchPattern jarg6_);
  public final static native void DbHatchEntity_setGradient(long jarg1, DbHatchEntity jarg1_, int jarg2, String jarg3);
  /**
   * The colors and the double values arrive as separate wrapped arrays. The argument before them
   * is a bare long with no paired wrapper, so it is not an address pair and must not be given one.
   */
  public final static native void DbHatchEntity_setGradientColors(long jarg1, DbHatchEntity jarg1_, long jarg2, long jarg3, CmColorArray jarg3_, long jarg4, DoubleArray jarg4_);
  public final static native void DbHatchEntity_regeneratePattern__SWIG_0(long jarg1, DbHatchEntity jarg1_, boolean jarg2);
  public final static native void DbHatchEntity_regeneratePattern__SWIG_1(long jarg1, DbHatchEntity jarg1_);
  public final static native void DbHatchEntity_setGradientAngle(long jarg1, DbHatchEntity jarg1_, double jarg2);
  public final static native void DbHatchEntity_setGradientShift(long jarg1, DbHatchEntity jarg1_, double jarg2);
  /**
   * The seed index here is a bare long, while removeSeedPointAt takes an int. An int index widens
   * to this one without loss, but not the other way round.
   */
  public final static native void DbHatchEntity_setSeedPointAt(long jarg1, DbHatchEntity jarg1_, long jarg2, long jarg3, GePoint2d jarg3_);
  /**
   * Loop marking is addressed two ways: by int index in the _0 forms and by DbHandle in the _1
   * forms. Each returns an int status, as updateMarkedLoops does.
   */
  public final static native int DbHatchEntity_markModifiedLoop__SWIG_0(long jarg1, DbHatchEntity jarg1_, int jarg2);
  public final static native void DbHatchEntity_removeAssocObjIds(long jarg1, DbHatchEntity jarg1_);
  public final static native void DbHatchEntity_setAssocObjIdsAt(long jarg1, DbHatchEntity jarg1_, int jarg2, long jarg3, DbObjectIdArray jarg3_);
  public final static native int DbHatchEntity_updateMarkedLoops(long jarg1, DbHatchEntity jarg1_);
  public final static native void DbHatchEntity_setGradientOneColorMode(long jarg1, DbHatchEntity jarg1_, boolean jarg2);
  public final static native int DbHatchEntity_setShadeTintValueAndColor2(long jarg1, DbHatchEntity jarg1_, double jarg2);
  public final static native void DbHatchEntity_setShadeTintValue(long jarg1, DbHatchEntity jarg1_, double jarg2);
  public final static native int DbHatchEntity_unmarkModifiedLoop__SWIG_0(long jarg1, DbHatchEntity jarg1_, int jarg2);
  public final static native int DbHatchEntity_unmarkModifiedLoop__SWIG_1(long jarg1, DbHatchEntity jarg1_, long jarg2, DbHandle jarg2_);
  public final static native int DbHatchEntity_markModifiedLoop__SWIG_1(long jarg1, DbHatchEntity jarg1_, long jarg2, DbHandle jarg2_);
  public final static native void DbHatchEntity_modifiedGraphics(long jarg1, DbHatchEntity jarg1_, long jarg2, DbObject jarg2_);
  public final static native void DbHatchEntity_openedForModify(long jarg1, DbHatchEntity jarg1_, long jarg2, DbObject jarg2_);
  /**
   * Takes and returns only raw addresses, with no wrapper passed. Nothing in this call keeps the
   * source object reachable.
   */
  public final static native long DbIdPair_SWIGUpcast(long jarg1);
  /**
   * The four set overloads drop trailing boolean flags one at a time, from three flags in _0 to
   * none in _3. Each returns a bare address.
   */
  public final static native long DbIdPair_set__SWIG_0(long jarg1, DbIdPair jarg1_, long jarg2, DbObjectId jarg2_, long jarg3, DbObjectId jarg3_, boolean jarg4, boolean jarg5, boolean jarg6);
  public final static native long DbIdPair_set__SWIG_1(long jarg1, DbIdPair jarg1_, long jarg2, DbObjectId jarg2_, long jarg3, DbObjectId jarg3_, boolean jarg4, boolean jarg5);
  public final static native long DbIdPair_set__SWIG_2(long jarg1, DbIdPair jarg1_, long jarg2, DbObjectId jarg2_, long jarg3, DbObjectId jarg3_, boolean jarg4);
  public final static native long DbIdPair_set__SWIG_3(long jarg1, DbIdPair jarg1_, long jarg2, DbObjectId jarg2_, long jarg3, DbObjectId jarg3_);
  public final static native boolean DbIdPair_isCloned(long jarg1, DbIdPair jarg1_);
  public final static native boolean DbIdPair_isPrimary(long jarg1, DbIdPair jarg1_);
  public final static native boolean DbIdPair_isOwnerXlated(long jarg1, DbIdPair jarg1_);
  public final static native long DbIdPair_value(long jarg1, DbIdPair jarg1_);
  public final static native void DbIdPair_setValue(long jarg1, DbIdPair jarg1_, long jarg2, DbObjectId jarg2_);
  public final static native long DbIdPair_key(long jarg1, DbIdPair jarg1_);
  public final static native void DbIdPair_setKey(long jarg1, DbIdPair jarg1_, long jarg2, DbObjectId jarg2_);
  public final static native void DbIdPair_setCloned(long jarg1, DbIdPair jarg1_, boolean jarg2);
  public final static native void DbIdPair_setPrimary(long jarg1, DbIdPair jarg1_, boolean jarg2);
  public final static native void DbIdPair_setOwnerXlated(long jarg1, DbIdPair jarg1_, boolean jarg2);
  /**
   * Compares against any IEqualTo wrapper, not only another DbIdPair.
   */
  public final static native boolean DbIdPair_isEqualTo(long jarg1, DbIdPair jarg1_, long jarg2, IEqualTo jarg2_);
  public final static native String DbIdPair_desc(long jarg1, DbIdPair jarg1_);
  public final static native String DbIdPair_simpleDesc(long jarg1, DbIdPair jarg1_);
  public final static native long DbIdMapping_SWIGUpcast(long jarg1);
  /**
   * Static factory: needs only an int and no existing object, and returns a bare address.
   */
  public final static native long DbIdMapping_createObject(int jarg1);
  public final static native long DbIdMapping_newIterator(long jarg1, DbIdMapping jarg1_);
  public final static native boolean DbIdMapping_compute(long jarg1, DbIdMapping jarg1_, long jarg2, DbIdPair jarg2_);
  public final static native void DbIdMapping_assign(long jarg1, DbIdMapping jarg1_, long jarg2, DbIdPair jarg2_);
  public final static native boolean DbIdMapping_del(long jarg1, DbIdMapping jarg1_, long jarg2, DbObjectId jarg2_);
  public final static native long DbIdMapping_origDb(long jarg1, DbIdMapping jarg1_);
  public final static native long DbIdMapping_destDb(long jarg1, DbIdMapping jarg1_);
  public final static native void DbIdMapping_setDestDb(long jarg1, DbIdMapping jarg1_, long jarg2, Database jarg2_);
  public final static native int DbIdMapping_deepCloneContext(long jarg1, DbIdMapping jarg1_);
  public final static native long DbIdMapping_insertingXrefBlockId(long jarg1, DbIdMapping jarg1_);
  public final static native int DbIdMapping_duplicateRecordCloning(long jarg1, DbIdMapping jarg1_);
  public final static native long DbIdMappingIter_SWIGUpcast(long jarg1);
  /**
   * Fills the DbIdPair the caller supplies instead of returning a new one, so that pair must
   * already exist before the call.
   */
  public final static native void DbIdMappingIter_getMap(long jarg1, DbIdMappingIter jarg1_, long jarg2, DbIdPair jarg2_);
  public final static native void DbIdMappingIter_start(long jarg1, DbIdMappingIter jarg1_);
  public final static native void DbIdMappingIter_next(long jarg1, DbIdMappingIter jarg1_);
  public final static native boolean DbIdMappingIter_done(long jarg1, DbIdMappingIter jarg1_);
  /**
   * Like the hatch values, these are fetched at run time and cannot serve as switch labels. They
   * describe the same int that annoType returns.
   */
  public final static native int DbLeaderEntity_kNoAnno_get();
  public final static native int DbLeaderEntity_kBlockRef_get();
  public final static native int DbLeaderEntity_kMText_get();
  public final static native int DbLeaderEntity_kFcf_get();
  /**
   * Accepts any BaseObject pair. The result is a plain long, so Java enforces no type check on
   * what it is later used as.
   */
  public final static native long DbLeaderEntity_cast(long jarg1, BaseObject jarg1_);
  public final static native long DbLeaderEntity_SWIGUpcast(long jarg1);
  public final static native long DbLeaderEntity_create();
  public final static native boolean DbLeaderEntity_typeof(long jarg1, BaseObject jarg1_);
  public final static native long DbLeaderEntity_normal(long jarg1, DbLeaderEntity jarg1_);
  public final static native long DbLeaderEntity_firstVertex(long jarg1, DbLeaderEntity jarg1_);
  public final static native long DbLeaderEntity_lastVertex(long jarg1, DbLeaderEntity jarg1_);
  public final static native long DbLeaderEntity_vertexAt(long jarg1, DbLeaderEntity jarg1_, int jarg2);
  /**
   * setVertexAt and appendVertex report their outcome as a boolean, while removeLastVertex returns
   * nothing. Only the first two let a caller notice a change that did not take.
   */
  public final static native boolean DbLeaderEntity_setVertexAt(long jarg1, DbLeaderEntity jarg1_, int jarg2, long jarg3, GePoint3d jarg3_);
  public final static native boolean DbLeaderEntity_appendVertex(long jarg1, DbLeaderEntity jarg1_, long jarg2, GePoint3d jarg2_);
  public final static native int DbLeaderEntity_numVertices(long jarg1, DbLeaderEntity jarg1_);
  public final static native void DbLeaderEntity_removeLastVertex(long jarg1, DbLeaderEntity jarg1_);
  public final static native void DbLeaderEntity_attachAnnotation__SWIG_0(long jarg1, DbLeaderEntity jarg1_, long jarg2, DbObjectId jarg2_);
  public final static native void DbLeaderEntity_attachAnnotation__SWIG_1(long jarg1, DbLeaderEntity jarg1_, long jarg2, DbObjectId jarg2_, long jarg3, GeVector3d jarg3_, double jarg4, double jarg5, boolean jarg6);
  public final static native long DbLeaderEntity_annotationXDir(long jarg1, DbLeaderEntity jarg1_);
  public final static native void DbLeaderEntity_detachAnnotation(long jarg1, DbLeaderEntity jarg1_);
  public final static native long DbLeaderEntity_annotationOffset(long jarg1, DbLeaderEntity jarg1_);
  public final static native void DbLeaderEntity_setAnnotationOffset(long jarg1, DbLeaderEntity jarg1_, long jarg2, GeVector3d jarg2_);
  public final static native int DbLeaderEntity_annoType(long jarg1, DbLeaderEntity jarg1_);
  public final static native void DbLeaderEntity_enableArrowHead(long jarg1, DbLeaderEntity jarg1_);
  public final static native void DbLeaderEntity_disableArrowHead(long jarg1, DbLeaderEntity jarg1_);
  public final static native boolean DbLeaderEntity_hasArrowHead(long jarg1, DbLeaderEntity jarg1_);
  public final static native boolean DbLeaderEntity_isArrowHeadEnabled(long jarg1, DbLeaderEntity jarg1_);
  public final static native boolean DbLeaderEntity_hasHookLine(long jarg1, DbLeaderEntity jarg1_);
  public final static native boolean DbLeaderEntity_isHookLineOnXDir(long jarg1, DbLeaderEntity jarg1_);
  public final static native long DbLeaderEntity_annotationObjId(long jarg1, DbLeaderEntity jarg1_);
  public final static native boolean DbLeaderEntity_isSplined(long jarg1, DbLeaderEntity jarg1_);
  public final static native void DbLeaderEntity_setToStraightLeader(long jarg1, DbLeaderEntity jarg1_);
  public final static native void DbLeaderEntity_setToSplineLeader(long jarg1, DbLeaderEntity jarg1_);
  public final static native int DbLeaderEntity_evaluateLeader(long jarg1, DbLeaderEntity jarg1_);
  public final static native long DbLeaderEntity_dimensionStyle(long jarg1, DbLeaderEntity jarg1_);
  public final static native void DbLeaderEntity_setDimensionStyle(long jarg1, DbLeaderEntity jarg1_, long jarg2, DbObjectId jarg2_);
  public final static native void DbLeaderEntity_getDimstyleData(long jarg1, DbLeaderEntity jarg1_, long jarg2, DimStyleTableRecord jarg2_);
  public final static native long DbLeaderEntity_dimldrblk(long jarg1, DbLeaderEntity jarg1_);
  public final static native void DbLeaderEntity_setDimldrblk__SWIG_0(long jarg1, DbLeaderEntity jarg1_, long jarg2, DbObjectId jarg2_);
  /**
   * The leader block can be set by object id in _0 or by name in _1.
   */
  public final static native void DbLeaderEntity_setDimldrblk__SWIG_1(long jarg1, DbLeaderEntity jarg1_, String jarg2);
  public final static native long DbLeaderEntity_dimclrd(long jarg1, DbLeaderEntity jarg1_);
  public final static native void DbLeaderEntity_setDimclrd(long jarg1, DbLeaderEntity jarg1_, long jarg2, CmColor jarg2_);
  public final static native int DbLeaderEntity_dimlwd(long jarg1, DbLeaderEntity jarg1_);
  public final static native void DbLeaderEntity_setDimlwd(long jarg1, DbLeaderEntity jarg1_, int jarg2);
  /**
   * The dim style data can be set from a record in _0 or from an object id in _1.
   */
  public final static native void DbLeaderEntity_setDimstyleData__SWIG_0(long jarg1, DbLeaderEntity jarg1_, long jarg2, DimStyleTableRecord jarg2_);
  public final static native void DbLeaderEntity_setDimstyleData__SWIG_1(long jarg1, DbLeaderEntity jarg1_, long jarg2, DbObjectId jarg2_);
  public final static native boolean DbLeaderEntity_dimsah(long jarg1, DbLeaderEntity jarg1_);
  public final static native void DbLeaderEntity_setDimsah(long jarg1, DbLeaderEntity jarg1_, boolean jarg2);
  public final static native double DbLeaderEntity_dimasz(long jarg1, DbLeaderEntity jarg1_);
  public final static native void DbLeaderEntity_setDimasz(long jarg1, DbLeaderEntity jarg1_, double jarg2);
  public final static native double DbLeaderEntity_dimscale(long jarg1, DbLeaderEntity jarg1_);
  public final static native void DbLeaderEntity_setDimscale(long jarg1, DbLeaderEntity jarg1_, double jarg2);
  public final static native double DbLeaderEntity_dimgap(long jarg1, DbLeaderEntity jarg1_);
  public final static native void DbLeaderEntity_setDimgap(long jarg1, DbLeaderEntity jarg1_, double jarg2);
  public final static native int DbLeaderEntity_dimtad(long jarg1, DbLeaderEntity jarg1_);
  public final static native void DbLeaderEntity_setDimtad(long jarg1, DbLeaderEntity jarg1_, int jarg2);
  public final static native long DbLeaderEntity_dimtxsty(long jarg1, DbLeaderEntity jarg1_);
  public final static native void DbLeaderEntity_setDimtxsty(long jarg1, DbLeaderEntity jarg1_, long jarg2, DbObjectId jarg2_);
  public final static native double DbLeaderEntity_dimtxt(long jarg1, DbLeaderEntity jarg1_);
  public final static native void DbLeaderEntity_setDimtxt(long jarg1, DbLeaderEntity jarg1_, double jarg2);
  public final static native double DbLeaderEntity_annoWidth(long jarg1, DbLeaderEntity jarg1_);
  public final static native double DbLeaderEntity_annoHeight(long jarg1, DbLeaderEntity jarg1_);
  /**
   * _1 is _0 without the trailing boolean.
   */
  public final static native void DbLeaderEntity_erased__SWIG_0(long jarg1, DbLeaderEntity jarg1_, long jarg2, DbObject jarg2_, boolean jarg3);
  public final static native void DbLeaderEntity_erased__SWIG_1(long jarg1, DbLeaderEntity jarg1_, long jarg2, DbObject jarg2_);
  public final static native String DbLeaderEntity_desc(long jarg1, DbLeaderEntity jarg1_);
  /**
   * Static: turns an int such as one from annoType into a name, with no entity needed.
   */
  public final static native String DbLeaderEntity_getEnumNameFor_AnnoType(int jarg1);
  public final static native long DbLeaderEntity_open__SWIG_0(long jarg1, DbObjectId jarg1_, int jarg2, boolean jarg3);
  public final static native long DbLeaderEntity_open__SWIG_1(long jarg1, DbObjectId jarg1_, int jarg2);
  public final static native long DbLeaderEntity_open__SWIG_2(long jarg1, DbObjectId jarg1_);
  public final static native long DbLineEntity_SWIGUpcast(long jarg1);
  public final static native long DbLineEntity_cast(long jarg1, BaseObject jarg1_);
  public final static native long DbLineEntity_create();
  public final static native boolean DbLineEntity_typeof(long jarg1, BaseObject jarg1_);
  public final static native long DbLineEntity_normal(long jarg1, DbLineEntity jarg1_);
  public final static native void DbLineEntity_setNormal(long jarg1, DbLineEntity jarg1_, long jarg2, GeVector3d jarg2_);
  public final static native double DbLineEntity_thickness(long jarg1, DbLineEntity jarg1_);
  public final static native void DbLineEntity_setThickness(long jarg1, DbLineEntity jarg1_, double jarg2);
  public final static native long DbLineEntity_startPoint(long jarg1, DbLineEntity jarg1_);
  public final static native void DbLineEntity_setStartPoint(long jarg1, DbLineEntity jarg1_, long jarg2, GePoint3d jarg2_);
  public final static native long DbLineEntity_endPoint(long jarg1, DbLineEntity jarg1_);
  public final static native void DbLineEntity_setEndPoint(long jarg1, DbLineEntity jarg1_, long jarg2, GePoint3d jarg2_);
  public final static native long DbLineEntity_open__SWIG_0(long jarg1, DbObjectId jarg1_, int jarg2, boolean jarg3);
  public final static native long DbLineEntity_open__SWIG_1(long jarg1, DbObjectId jarg1_, int jarg2);
  public final static native long DbLineEntity_open__SWIG_2(long jarg1, DbObjectId jarg1_);
  public final static native long DbMTextEntity_SWIGUpcast(long jarg1);
  public final static native long DbMTextEntity_cast(long jarg1, BaseObject jarg1_);
  public final static native long DbMTextEntity_create();
  public final static native double DbMTextEntity_actualHeight(long jarg1, DbMTextEntity jarg1_);
  public final static native double DbMTextEntity_actualWidth(long jarg1, DbMTextEntity jarg1_);
  public final static native double DbMTextEntity_height(long jarg1, DbMTextEntity jarg1_);
  public final static native String DbMTextEntity_contents(long jarg1, DbMTextEntity jarg1_);
  public final static native int DbMTextEntity_attachment(long jarg1, DbMTextEntity jarg1_);
  public final static native int DbMTextEntity_horizontalMode(long jarg1, DbMTextEntity jarg1_);
  public final static native int DbMTextEntity_flowDirection(long jarg1, DbMTextEntity jarg1_);
  public final static native double DbMTextEntity_ascent(long jarg1, DbMTextEntity jarg1_);
  public final static native double DbMTextEntity_descent(long jarg1, DbMTextEntity jarg1_);
  public final static native long DbMTextEntity_direction(long jarg1, DbMTextEntity jarg1_);
  public final static native boolean DbMTextEntity_backgroundFillOn(long jarg1, DbMTextEntity jarg1_);
  /**
   * These four are static and take no arguments, so their strings depend on no entity.
   */
  public final static native String DbMTextEntity_fontChange();
  public final static native String DbMTextEntity_colorChange();
  public final static native String DbMTextEntity_blockBegin();
  public final static native String DbMTextEntity_heightChange();
  /**
   * Output parameter: points are written into the caller's GePoint3dArray, which must exist before
   * the call.
   */
  public final static native void DbMTextEntity_getBoundingPoints(long jarg1, DbMTextEntity jarg1_, long jarg2, GePoint3dArray jarg2_);
  public final static native long DbMTextEntity_getBackgroundFillColor(long jarg1, DbMTextEntity jarg1_);
  public final static native int DbMTextEntity_getColumnType(long jarg1, DbMTextEntity jarg1_);
  public final static native int DbMTextEntity_getColumnCount(long jarg1, DbMTextEntity jarg1_);
  /**
   * The column index is a Java short, so callers holding an int must cast it. Values outside
   * -32768..32767 wrap: (short) 40000 becomes -25536 and reaches native code as a negative index.
   */
  public final static native double DbMTextEntity_getColumnHeight(long jarg1, DbMTextEntity jarg1_, short jarg2);
  public final static native double DbMTextEntity_getColumnWidth(long jarg1, DbMTextEntity jarg1_);
  public final static native double DbMTextEntity_getColumnGutterWidth(long jarg1, DbMTextEntity jarg1_);
  public final static native boolean DbMTextEntity_getColumnFlowReversed(long jarg1, DbMTextEntity jarg1_);
  /**
   * These overloads drop trailing doubles one at a time, from two in _0 to none in _2. All three
   * write into the caller's array.
   */
  public final static native void DbMTextEntity_getActualBoundingPoints__SWIG_0(long jarg1, DbMTextEntity jarg1_, long jarg2, GePoint3dArray jarg2_, double jarg3, double jarg4);
  public final static native void DbMTextEntity_getActualBoundingPoints__SWIG_1(long jarg1, DbMTextEntity jarg1_, long jarg2, GePoint3dArray jarg2_, double jarg3);
  public final static native void DbMTextEntity_getActualBoundingPoints__SWIG_2(long jarg1, DbMTextEntity jarg1_, long jarg2, GePoint3dArray jarg2_);
  public final static native String DbMTextEntity_desc(long jarg1, DbMTextEntity jarg1_);
  public final static native long DbMTextEntity_getBackgroundTransparency(long jarg1, DbMTextEntity jarg1_);
  public final static native double DbMTextEntity_getBackgroundScaleFactor(long jarg1, DbMTextEntity jarg1_);
  /**
   * The callback wrapper is passed alongside its address, so it stays reachable for the length of
   * this call. If anything keeps the callback after return, keeping the wrapper reachable is the
   * caller's job.
   */
  public final static native void DbMTextEntity_explodeFragments(long jarg1, DbMTextEntity jarg1_, long jarg2, DbMTextFragmentExplodeCallback jarg2_);
}
