package com.garnovex.cadx;

// Native constant getters and native constructor bindings.
public class SouthCADJNI {


  /**
   * Each method here is bound to a native symbol named from its package, class and method name.
   * Renaming any of them breaks linking. The failure is an UnsatisfiedLinkError on the first call,
   * not a compile error. Calling any method before the native library is loaded fails the same
   * way.
   */
  public final static native int kTvLight_get();
  public final static native int kTvGrid_get();
  public final static native int kTvTextStyle_get();
  public final static native int kTvLayer_get();
  public final static native int kTvLinetype_get();
  public final static native int kTvInsert_get();
  public final static native int kTvSubInsert_get();
  public final static native int kTvSubEntity_get();
  public final static native int kTvEntity_get();
  public final static native int kTvText_get();
  public final static native int kTvCircularArc_get();
  public final static native int kTvPolygon_get();
  public final static native int kTvBlock_get();
  public final static native int kTvMesh_get();
  public final static native int kTvNurbs_get();
  public final static native int kTvPointCloud_get();
  public final static native int kTvCircle_get();
  public final static native int kTvGsDevice_get();
  public final static native int kTvGsView_get();
  public final static native int kTvView_get();
  public final static native int kTvSphere_get();
  public final static native int kTvBox_get();
  public final static native int kTvCylinder_get();
  public final static native int kTvShell_get();
  public final static native int kTvBrep_get();
  public final static native int kTvPolyline_get();
  public final static native int kTvColoredShape_get();
  public final static native int kTvRasterImage_get();
  public final static native int kTvRasterImageDef_get();
  public final static native int kTvMaterial_get();
  public final static native int kTvEllipticArc_get();
  public final static native int kTvEllipse_get();
  public final static native int kTvModel_get();
  public final static native int kTvCircleWedge_get();
  public final static native int kTvUndefinied_get();
  /**
   * These unit getters and the kUnits group from kUnitsUndefined on are separate native symbols.
   * Do not assume that same-named entries in the two groups return equal ints.
   */
  public final static native int kTvFeet_get();
  public final static native int kTvInches_get();
  public final static native int kTvMeters_get();
  public final static native int kTvCentimeters_get();
  public final static native int kTvMillimeters_get();
  public final static native int kTvKilometers_get();
  public final static native int kTvMiles_get();
  public final static native int kTvYards_get();
  public final static native int kTvMicroInches_get();
  public final static native int kTvMils_get();
  public final static native int kTvMicrometers_get();
  public final static native int kTvUserDefined_get();
  /**
   * kTvWireframe and kWireframe are separate getters, so do not treat their results as
   * interchangeable.
   */
  public final static native int kTvWireframe_get();
  public final static native int kTvHiddenLine_get();
  public final static native int kTvFlatShaded_get();
  public final static native int kTvGouraudShaded_get();
  public final static native int kTvFlatShadedWithWireframe_get();
  public final static native int kTvGouraudShadedWithWireframe_get();
  public final static native int kTvByBlock_get();
  public final static native int kTvByLayer_get();
  public final static native int kTv2DOptimized_get();
  public final static native int kTvPreferred_get();
  public final static native int kTvExternal_get();
  public final static native int kTextAlign_get();
  public final static native int kTextBase_get();
  public final static native int kTextLeft_get();
  public final static native int kTextCenter_get();
  public final static native int kTextMid_get();
  public final static native int kTextVertMid_get();
  public final static native int kTextRight_get();
  public final static native int kTextFit_get();
  public final static native int kTextTop_get();
  public final static native int kTextBottom_get();
  public final static native int kTvGeom_get();
  public final static native int kTvNoOrientation_get();
  public final static native int kTvCamera_get();
  public final static native int kTvCounterClockwise_get();
  public final static native int kTvClockwise_get();
  public final static native int kTvNullSubGeometryType_get();
  public final static native int kTvInfiniteLine_get();
  public final static native int kTvProgressiveMesh_get();
  public final static native int kTvRcsPointCloud_get();
  public final static native int kTvNotOpen_get();
  public final static native int kTvForRead_get();
  public final static native int kTvForWrite_get();
  public final static native int kTvNoneType_get();
  public final static native int kv_MINOR_TV0_get();
  public final static native int kv_MINOR_TV1_get();
  public final static native int kv_MINOR_TV2_get();
  public final static native int kv_MINOR_TV3_get();
  public final static native int kv_MINOR_TV4_get();
  public final static native int kv_MINOR_TV5_get();
  public final static native int kv_MINOR_TV6_get();
  public final static native int kv_MINOR_TV7_get();
  public final static native int kv_MINOR_TV8_get();
  public final static native int kv_MINOR_TV9_get();
  public final static native int kv_MINOR_TV10_get();
  public final static native int kv_MINOR_TV11_get();
  public final static native int kv_MINOR_TV12_get();
  public final static native int kv_MINOR_CURRENT_get();
  public final static native int kv_TV1_get();
  public final static native int kv_TV2_get();
  public final static native int kv_TV3_get();
  public final static native int kv_TV4_get();
  public final static native int kv_TV5_get();
  public final static native int kv_TV6_get();
  public final static native int kv_TV7_get();
  public final static native int kv_TV8_get();
  public final static native int kv_TV9_get();
  public final static native int kv_TV10_get();
  public final static native int kv_CURRENT_get();
  public final static native int kUnitsUndefined_get();
  public final static native int kUnitsInches_get();
  public final static native int kUnitsFeet_get();
  public final static native int kUnitsMiles_get();
  public final static native int kUnitsMillimeters_get();
  public final static native int kUnitsCentimeters_get();
  public final static native int kUnitsMeters_get();
  public final static native int kUnitsKilometers_get();
  public final static native int kUnitsMicroinches_get();
  public final static native int kUnitsMils_get();
  public final static native int kUnitsYards_get();
  public final static native int kUnitsAngstroms_get();
  public final static native int kUnitsNanometers_get();
  public final static native int kUnitsMicrons_get();
  public final static native int kUnitsDecimeters_get();
  public final static native int kUnitsDekameters_get();
  public final static native int kUnitsHectometers_get();
  public final static native int kUnitsGigameters_get();
  public final static native int kUnitsAstronomical_get();
  public final static native int kUnitsLightYears_get();
  public final static native int kUnitsParsecs_get();
  public final static native int kUnitsUSSurveyFeet_get();
  public final static native int kUnitsUSSurveyInch_get();
  public final static native int kUnitsUSSurveyYard_get();
  public final static native int kUnitsUSSurveyMile_get();
  public final static native int kUnitsMax_get();
  public final static native int kShareDenyNo_get();
  public final static native int kShareDenyRead_get();
  public final static native int kShareDenyWrite_get();
  public final static native int kShareDenyReadWrite_get();
  public final static native int kUnknown_get();
  public final static native int kRightView_get();
  public final static native int kTopView_get();
  public final static native int kXrfNotAnXref_get();
  public final static native int kXrfResolved_get();
  public final static native int kXrfUnresolved_get();
  public final static native int kXrfUnloaded_get();
  public final static native int kXrfUnreferenced_get();
  public final static native int kXrfFileNotFound_get();
  public final static native int kUnknownXrefType_get();
  public final static native int kSystemTTFFont_get();
  public final static native int kTimesRoman_get();
  public final static native int kTimesBold_get();
  public final static native int kTimesItalic_get();
  public final static native int kTimesBoldItalic_get();
  public final static native int kZapfDingbats_get();
  public final static native int kTrpByLayer_get();
  public final static native int kTrpByBlock_get();
  public final static native int kTrpByAlpha_get();
  public final static native int kTrpErrorValue_get();
  public final static native int kPlotStyleNameByLayer_get();
  public final static native int kPlotStyleNameIsDictDefault_get();
  public final static native int kVisible_get();
  public final static native int kWireframe_get();
  public final static native int kSTMode_get();
  public final static native int kSymbol_get();
  public final static native int kSecondArrow_get();
  /**
   * Each constructor returns the new native object as a long. Java can use it only by passing it
   * back to these natives. A pair of long jargN with Type jargN_ passes an existing object's
   * address together with its Java object. That reference keeps the Java object reachable for the
   * whole call, so both arguments must describe the same object.
   */
  public final static native long new_BaseObjectArray__SWIG_0();
  public final static native long new_BaseObjectArray__SWIG_1(long jarg1, BaseObjectArray jarg1_);
  /**
   * An int comes before an element given as address plus object. The same shape repeats for every
   * array type, ExtentsGroup, ExtentsGroups and HatchPattern.
   */
  public final static native long new_BaseObjectArray__SWIG_2(int jarg1, long jarg2, BaseObject jarg2_);
  /**
   * From SWIG_0 to SWIG_3, trailing arguments drop off one at a time, and whatever the shorter
   * forms leave out is chosen natively.
   */
  public final static native long new_BaseObject__SWIG_0(long jarg1, int jarg2, boolean jarg3);
  public final static native long new_BaseObject__SWIG_1(long jarg1, int jarg2);
  /**
   * A lone long has no companion object, so nothing in this call keeps any Java object reachable
   * for it. The same holds for every single-long constructor below.
   */
  public final static native long new_BaseObject__SWIG_2(long jarg1);
  public final static native long new_BaseObject__SWIG_3();
  public final static native long new_BaseObject__SWIG_4(long jarg1, BaseObject jarg1_);
  public final static native long new_BaseIterator();
  public final static native long new_BinaryData__SWIG_0();
  public final static native long new_BinaryData__SWIG_1(long jarg1);
  public final static native long new_BinaryData__SWIG_2(long jarg1, BinaryData jarg1_);
  public final static native long new_BoolResult();
  public final static native long new_BlockTableRecord();
  public final static native long new_BlockTable();
  public final static native long new_BlockThumbnailInfo();
  /**
   * Suffix numbers do not follow declaration order; SWIG_2 comes before SWIG_0 here and for
   * CmEntityColor. Choose an overload by its parameter list, not by its number.
   */
  public final static native long new_CmColor__SWIG_2(int jarg1);
  public final static native long new_CmColor__SWIG_0();
  public final static native long new_CmColor__SWIG_1(long jarg1, CmColor jarg1_);
  public final static native long new_CmColorArray__SWIG_0();
  public final static native long new_CmColorArray__SWIG_1(long jarg1, CmColorArray jarg1_);
  public final static native long new_CmColorArray__SWIG_2(int jarg1, long jarg2, CmColor jarg2_);
  public final static native long new_CmColorRGBA__SWIG_0();
  public final static native long new_CmColorRGBA__SWIG_1(long jarg1, CmColorRGBA jarg1_);
  public final static native long new_CmColorRGBA__SWIG_2(long jarg1, CmColor jarg1_);
  public final static native long new_CmColorRGBA__SWIG_3(long jarg1, CmEntityColor jarg1_);
  /**
   * Java short is signed, covering -32768 to 32767. An int cast to short wraps, so (short)40000
   * arrives as -25536. The same applies to every short argument in this class.
   */
  public final static native long new_CmColorRGBA__SWIG_4(short jarg1, short jarg2, short jarg3, short jarg4);
  public final static native long new_CmColorRGBA__SWIG_5(short jarg1, short jarg2, short jarg3);
  public final static native long new_CmColorRGBA__SWIG_6(long jarg1);
  public final static native long new_CmEntityColor__SWIG_2(int jarg1);
  public final static native long new_CmEntityColor__SWIG_3(short jarg1, short jarg2, short jarg3);
  public final static native long new_CmEntityColor__SWIG_0();
  public final static native long new_CmEntityColor__SWIG_1(long jarg1, CmEntityColor jarg1_);
  public final static native long new_CmEntityColorArray__SWIG_0();
  public final static native long new_CmEntityColorArray__SWIG_1(long jarg1, CmEntityColorArray jarg1_);
  public final static native long new_CmEntityColorArray__SWIG_2(int jarg1, long jarg2, CmEntityColor jarg2_);
  public final static native long new_CmTransparency__SWIG_0();
  /**
   * Int, short and double each have their own entry, and Java widening hides a wrong choice. A
   * short passed to SWIG_1 becomes an int, and an int passed to SWIG_3 becomes a double, with no
   * compile error.
   */
  public final static native long new_CmTransparency__SWIG_1(int jarg1);
  public final static native long new_CmTransparency__SWIG_2(short jarg1);
  public final static native long new_CmTransparency__SWIG_3(double jarg1);
  public final static native long new_Database();
  public final static native long new_Db2dPolylineEntity();
  public final static native long new_Db3dPolylineEntity();
  public final static native long new_DbPolylineEntity();
  public final static native long new_DbCurveEntity();
  /**
   * This is the only entity constructor here that takes an argument: a GePoint3d as address plus
   * object.
   */
  public final static native long new_DbPointEntity(long jarg1, GePoint3d jarg1_);
  public final static native long new_DbCircleEntity();
  public final static native long new_DbRenderInfo__SWIG_0();
  public final static native long new_DbRenderInfo__SWIG_1(long jarg1, Database jarg1_);
  public final static native long new_DbRenderInfo__SWIG_2(long jarg1, DbRenderInfo jarg1_);
  public final static native long new_DbRenderInfoArray__SWIG_0();
  public final static native long new_DbRenderInfoArray__SWIG_1(long jarg1, DbRenderInfoArray jarg1_);
  public final static native long new_DbRenderInfoArray__SWIG_2(int jarg1, long jarg2, DbRenderInfo jarg2_);
  public final static native long new_DbCurveEntityResult();
  public final static native long new_DbVertexEntity();
  public final static native long new_DbVertex2dEntity();
  public final static native long new_DbVertex3dEntity();
  public final static native long new_DbSequenceEndEntity();
  public final static native long new_DbFaceEntity();
  public final static native long new_DbLineEntity();
  public final static native long new_DbLeaderEntity();
  public final static native long new_DbArcEntity();
  public final static native long new_DbEllipseEntity();
  public final static native long new_DbEntity();
  public final static native long new_DbVisualSelection();
  public final static native long new_DbSubentIdArray__SWIG_0();
  public final static native long new_DbSubentIdArray__SWIG_1(long jarg1, DbSubentIdArray jarg1_);
  public final static native long new_DbSubentIdArray__SWIG_2(int jarg1, long jarg2, DbSubentId jarg2_);
  public final static native long new_DbSubentId__SWIG_0();
  public final static native long new_DbSubentId__SWIG_1(int jarg1, long jarg2);
  public final static native long new_DbIdMappingIter();
  public final static native long new_DbIdMapping();
  /**
   * SWIG_2 takes only the first id. From SWIG_3 to SWIG_6, the three trailing booleans drop off
   * one at a time from the end, so a shorter call fixes the leading flags only.
   */
  public final static native long new_DbIdPair__SWIG_2(long jarg1, DbObjectId jarg1_);
  public final static native long new_DbIdPair__SWIG_3(long jarg1, DbObjectId jarg1_, long jarg2, DbObjectId jarg2_, boolean jarg3, boolean jarg4, boolean jarg5);
  public final static native long new_DbIdPair__SWIG_4(long jarg1, DbObjectId jarg1_, long jarg2, DbObjectId jarg2_, boolean jarg3, boolean jarg4);
  public final static native long new_DbIdPair__SWIG_5(long jarg1, DbObjectId jarg1_, long jarg2, DbObjectId jarg2_, boolean jarg3);
  public final static native long new_DbIdPair__SWIG_6(long jarg1, DbObjectId jarg1_, long jarg2, DbObjectId jarg2_);
  public final static native long new_DbIdPair__SWIG_0();
  public final static native long new_DbIdPair__SWIG_1(long jarg1, DbIdPair jarg1_);
  public final static native long new_DbAttributeDefinitionEntity();
  public final static native long new_DbAttributeEntity();
  public final static native long new_DbBlockReferenceEntity();
  public final static native long new_DbBlockBeginEntity();
  public final static native long new_DbBlockEndEntity();
  public final static native long new_DbDictionary();
  public final static native long new_DbDictionaryIterator();
  public final static native long new_DbDictionaryVar();
  public final static native long new_DbDictionaryWithDefault();
  public final static native long new_DbGroup();
  public final static native long new_DbGroupIterator();
  public final static native long new_DbHandle__SWIG_0(long jarg1);
  public final static native long new_DbHandle__SWIG_1();
  public final static native long new_DbHatchEntity();
  public final static native long new_DbMTextFragment();
  public final static native long new_DbMTextFragmentExplodeCallback();
  public final static native long new_DbMTextEntity();
  public final static native long new_DbObject();
  /**
   * SWIG_0 takes a lone long and SWIG_2 takes a long with its DbObjectId. Only the extra object
   * tells them apart.
   */
  public final static native long new_DbObjectId__SWIG_0(long jarg1);
  public final static native long new_DbObjectId__SWIG_1();
  public final static native long new_DbObjectId__SWIG_2(long jarg1, DbObjectId jarg1_);
  public final static native long new_DbObjectArray__SWIG_0();
  public final static native long new_DbObjectArray__SWIG_1(long jarg1, DbObjectArray jarg1_);
  public final static native long new_DbObjectArray__SWIG_2(int jarg1, long jarg2, DbObject jarg2_);
  public final static native long new_DbObjectIdArray__SWIG_0();
  public final static native long new_DbObjectIdArray__SWIG_1(long jarg1, DbObjectIdArray jarg1_);
  public final static native long new_DbObjectIdArray__SWIG_2(int jarg1, long jarg2, DbObjectId jarg2_);
  public final static native long new_DbObjectIterator();
  public final static native long new_DbObjectReactor();
  public final static native long new_DbDatabaseReactor();
  public final static native long new_DbObjectReactorArray__SWIG_0();
  public final static native long new_DbObjectReactorArray__SWIG_1(long jarg1, DbObjectReactorArray jarg1_);
  public final static native long new_DbObjectReactorArray__SWIG_2(int jarg1, long jarg2, DbObjectReactor jarg2_);
  public final static native long new_DbSelectionSetIterator();
  public final static native long new_DbSelectionMethod();
  public final static native long new_DbSelectionSet();
  public final static native long new_DbSplineEntity();
  public final static native long new_DbSubDMeshEntity();
  public final static native long new_DbTextEntity();
  public final static native long new_DbXrecord();
  public final static native long new_DbXrecordIterator();
  public final static native long new_DimStyleTable();
  public final static native long new_DimStyleTableRecord();
  public final static native long new_DoubleArray__SWIG_0();
  public final static native long new_DoubleArray__SWIG_1(long jarg1, DoubleArray jarg1_);
  /**
   * The count comes first and the fill value second. An int given as the second argument widens to
   * double without complaint.
   */
  public final static native long new_DoubleArray__SWIG_2(int jarg1, double jarg2);
  public final static native long new_DoubleResult();
  public final static native long new_ExtentsGroup__SWIG_0();
  public final static native long new_ExtentsGroup__SWIG_1(long jarg1, ExtentsGroup jarg1_);
  public final static native long new_ExtentsGroup__SWIG_2(int jarg1, long jarg2, GeExtents3d jarg2_);
  public final static native long new_ExtentsGroups__SWIG_0();
  public final static native long new_ExtentsGroups__SWIG_1(long jarg1, ExtentsGroups jarg1_);
  public final static native long new_ExtentsGroups__SWIG_2(int jarg1, long jarg2, ExtentsGroup jarg2_);
  public final static native long new_GeExtents2d__SWIG_0();
  public final static native long new_GeExtents2d__SWIG_1(long jarg1, GePoint2d jarg1_, long jarg2, GePoint2d jarg2_);
  public final static native long new_GeExtents2d__SWIG_2(long jarg1, GeExtents2d jarg1_);
  public final static native long new_GeExtents3d__SWIG_0();
  public final static native long new_GeExtents3d__SWIG_1(long jarg1, GePoint3d jarg1_, long jarg2, GePoint3d jarg2_);
  public final static native long new_GeExtents3d__SWIG_2(long jarg1, GeExtents3d jarg1_);
  public final static native long new_GeMatrix2d__SWIG_0();
  public final static native long new_GeMatrix2d__SWIG_1(long jarg1, GeMatrix2d jarg1_);
  public final static native long new_GeMatrix3d__SWIG_0();
  public final static native long new_GeMatrix3d__SWIG_1(long jarg1, GeMatrix3d jarg1_);
  public final static native long new_GePlane__SWIG_0();
  public final static native long new_GePlane__SWIG_1(long jarg1, GePlane jarg1_);
  public final static native long new_GePlane__SWIG_2(long jarg1, GePoint3d jarg1_, long jarg2, GeVector3d jarg2_);
  public final static native long new_GePlane__SWIG_3(long jarg1, GePoint3d jarg1_, long jarg2, GePoint3d jarg2_, long jarg3, GePoint3d jarg3_);
  public final static native long new_GePlane__SWIG_4(long jarg1, GePoint3d jarg1_, long jarg2, GeVector3d jarg2_, long jarg3, GeVector3d jarg3_);
  /**
   * Four doubles are taken by position only, so swapped arguments still compile.
   */
  public final static native long new_GePlane__SWIG_5(double jarg1, double jarg2, double jarg3, double jarg4);
  public final static native long new_GePoint2dArray__SWIG_0();
  public final static native long new_GePoint2dArray__SWIG_1(long jarg1, GePoint2dArray jarg1_);
  public final static native long new_GePoint2dArray__SWIG_2(int jarg1, long jarg2, GePoint2d jarg2_);
  public final static native long new_GePoint2d__SWIG_0();
  /**
   * The coordinates are positional; swapping x and y compiles silently. The same is true of the
   * GePoint3d, GeVector2d and GeVector3d double constructors.
   */
  public final static native long new_GePoint2d__SWIG_1(double jarg1, double jarg2);
  public final static native long new_GePoint2d__SWIG_2(long jarg1, GePoint2d jarg1_);
  public final static native long new_GePoint3dArray__SWIG_0();
  public final static native long new_GePoint3dArray__SWIG_1(long jarg1, GePoint3dArray jarg1_);
  public final static native long new_GePoint3dArray__SWIG_2(int jarg1, long jarg2, GePoint3d jarg2_);
  public final static native long new_GePoint3d__SWIG_0();
  public final static native long new_GePoint3d__SWIG_1(double jarg1, double jarg2, double jarg3);
  public final static native long new_GePoint3d__SWIG_2(long jarg1, GePoint3d jarg1_);
  public final static native long new_GeScale3d__SWIG_0();
  /**
   * One double against three picks SWIG_1 or SWIG_2. Both names must be called explicitly.
   */
  public final static native long new_GeScale3d__SWIG_1(double jarg1);
  public final static native long new_GeScale3d__SWIG_2(double jarg1, double jarg2, double jarg3);
  /**
   * The numbering is not by argument count: SWIG_1 takes nothing and SWIG_0 takes one double.
   */
  public final static native long new_GeTol__SWIG_0(double jarg1);
  public final static native long new_GeTol__SWIG_1();
  public final static native long new_GeTol__SWIG_2(double jarg1, double jarg2);
  public final static native long new_GeVector2d__SWIG_0();
  public final static native long new_GeVector2d__SWIG_1(double jarg1, double jarg2);
  public final static native long new_GeVector2d__SWIG_2(long jarg1, GeVector2d jarg1_);
  public final static native long new_GeVector3dArray__SWIG_0();
  public final static native long new_GeVector3dArray__SWIG_1(long jarg1, GeVector3dArray jarg1_);
  public final static native long new_GeVector3dArray__SWIG_2(int jarg1, long jarg2, GeVector3d jarg2_);
  public final static native long new_GeVector3d__SWIG_0();
  public final static native long new_GeVector3d__SWIG_1(double jarg1, double jarg2, double jarg3);
  public final static native long new_GeVector3d__SWIG_2(long jarg1, GeVector3d jarg1_);
  public final static native long new_GsMultiRenderer();
  public final static native long new_HatchPatternLine__SWIG_0();
  public final static native long new_HatchPatternLine__SWIG_1(long jarg1, HatchPatternLine jarg1_);
  public final static native long new_HatchPattern__SWIG_0();
  public final static native long new_HatchPattern__SWIG_1(long jarg1, HatchPattern jarg1_);
  public final static native long new_HatchPattern__SWIG_2(int jarg1, long jarg2, HatchPatternLine jarg2_);
  public final static native long new_Int8Result();
  public final static native long new_IntArray__SWIG_0();
  public final static native long new_IntArray__SWIG_1(long jarg1, IntArray jarg1_);
  /**
   * Both arguments are int, so swapping the count and the value compiles without error.
   */
  public final static native long new_IntArray__SWIG_2(int jarg1, int jarg2);
  public final static native long new_IntResult();
  public final static native long new_LayerTable();
  public final static native long new_LayerTableRecord();
  public final static native long new_LineTypeTable();
  public final static native long new_LineTypeTableRecord();

  public final static native long new_OrthographicViewResult();
  public final static native long new_PaperInfo();
  public final static native long new_PdfInfo();
  public final static native long new_PlanarityResult();
  public final static native long new_ProgressListener();
  public final static native long new_RasterImage();
  public final static native long new_ResBuf();
  public final static native long new_ResBufResult();
  public final static native long new_ScCommand__SWIG_0();
  /**
   * SWIG_2 is SWIG_1 without its ResBuf.
   */
  public final static native long new_ScCommand__SWIG_1(int jarg1, long jarg2, ResBuf jarg2_);
  public final static native long new_ScCommand__SWIG_2(int jarg1);
  public final static native long new_ScCommand__SWIG_3(long jarg1, ScCommand jarg1_);
  public final static native long new_ScFunctionListener();
  public final static native long new_ScTask();
  public final static native long new_SouthCadException__SWIG_0();
  /**
   * From SWIG_1 to SWIG_4, the arguments after the String drop off one at a time. SWIG_5 to SWIG_7
   * do the same after a lone long, and SWIG_8 takes another SouthCadException as address plus
   * object.
   */
  public final static native long new_SouthCadException__SWIG_1(String jarg1, int jarg2, boolean jarg3, boolean jarg4);
  public final static native long new_SouthCadException__SWIG_2(String jarg1, int jarg2, boolean jarg3);
  public final static native long new_SouthCadException__SWIG_3(String jarg1, int jarg2);
  public final static native long new_SouthCadException__SWIG_4(String jarg1);
  public final static native long new_SouthCadException__SWIG_5(long jarg1, int jarg2, boolean jarg3);
  public final static native long new_SouthCadException__SWIG_6(long jarg1, int jarg2);
  public final static native long new_SouthCadException__SWIG_7(long jarg1);
  public final static native long new_SouthCadException__SWIG_8(long jarg1, SouthCadException jarg1_);
  public final static native long new_SouthCadTest();
  public final static native long new_SouthCadTestListener();
  public final static native long new_StringArray__SWIG_0();
  public final static native long new_StringArray__SWIG_1(long jarg1, StringArray jarg1_);
  public final static native long new_StringArray__SWIG_2(int jarg1, String jarg2);
  public final static native long new_StringResult();
  public final static native long new_SymbolTable();
  public final static native long new_Int64Array__SWIG_0();
  public final static native long new_Int64Array__SWIG_1(long jarg1, Int64Array jarg1_);
  /**
   * The second argument is a plain long with no companion object. It must not be confused with the
   * address plus object pair of SWIG_1.
   */
  public final static native long new_Int64Array__SWIG_2(int jarg1, long jarg2);
  public final static native long new_Int64Result();
  public final static native long new_RawByteArray__SWIG_0();
  public final static native long new_RawByteArray__SWIG_1(long jarg1, RawByteArray jarg1_);
  /**
   * The fill value is a short, so an int literal needs a cast, and an out-of-range value wraps:
   * (short)70000 is 4464.
   */
  public final static native long new_RawByteArray__SWIG_2(int jarg1, short jarg2);
}
