package com.garnovex.cadx;

/**
 * Declarations of native entry points into the CAD library. Each name is resolved to a native
 * symbol built from this package, this class and the method name. Renaming the class, moving the
 * package or renaming a method breaks that binding. The failure shows up only as an
 * UnsatisfiedLinkError on first call. The JVM does not check argument or return types against the
 * native side, so a Java type changed here (for example short to int) would compile and link but
 * pass or read the wrong value.
 */
public class SouthCADJNI {
  /**
   * Most instance methods take the object's native address followed by its Java wrapper. Passing
   * the wrapper keeps it reachable until the native call returns, so it cannot be reclaimed while
   * its address is still in use.
   */
  public final static native String DbVertex3dEntity_desc(long jarg1, DbVertex3dEntity jarg1_);

  /**
   * For open, the first two arguments are the object id's native address and its wrapper, not an
   * entity's. The returned long is the address of the opened object.
   */
  public final static native long DbVertex3dEntity_open__SWIG_0(long jarg1, DbObjectId jarg2, int jarg3, boolean jarg4);

  /**
   * The overloads with fewer arguments leave the omitted trailing parameters to the native side's
   * defaults. The Java side never supplies values for them.
   */
  public final static native long DbVertex3dEntity_open__SWIG_1(long jarg1, DbObjectId jarg2, int jarg3);

  public final static native long DbVertex3dEntity_open__SWIG_2(long jarg1, DbObjectId jarg2);

  public final static native long DbVertex3dEntity_position(long jarg1, DbVertex3dEntity jarg1_);

  /**
   * The point is passed as its address plus its wrapper, like the receiver.
   */
  public final static native void DbVertex3dEntity_setPosition(long jarg1, DbVertex3dEntity jarg1_, long jarg2, GePoint3d jarg2_);

  public final static native void DbVertex3dEntity_setVertexType(long jarg1, DbVertex3dEntity jarg1_, int jarg2);

  /**
   * typeof takes any BaseObject, so it can test an object before it is converted to a more
   * specific wrapper.
   */
  public final static native boolean DbVertex3dEntity_typeof(long jarg1, BaseObject jarg1_);

  public final static native int DbVertex3dEntity_vertexType(long jarg1, DbVertex3dEntity jarg1_);

  /**
   * Returns the address to use for the base-class view of the object. It may differ from the input
   * address, so the derived address should not be reused as a base pointer.
   */
  public final static native long DbVertexEntity_SWIGUpcast(long jarg1);

  public final static native String DbVertexEntity_desc(long jarg1, DbVertexEntity jarg1_);

  public final static native long DbVertexEntity_position(long jarg1, DbVertexEntity jarg1_);

  public final static native void DbVertexEntity_setPosition(long jarg1, DbVertexEntity jarg1_, long jarg2, GePoint3d jarg2_);

  public final static native long DbVisualSelection_SWIGUpcast(long jarg1);

  /**
   * The argument may be any BaseObject. The result is a raw address that still has to be wrapped
   * before use.
   */
  public final static native long DbVisualSelection_cast(long jarg1, BaseObject jarg1_);

  /**
   * create returns only a native address; no Java wrapper exists for it until one is built around
   * that address.
   */
  public final static native long DbVisualSelection_create();

  public final static native String DbVisualSelection_desc(long jarg1, DbVisualSelection jarg1_);

  /**
   * Maps a Mode int to its name. The int must be one of the values read through the k..._get
   * methods below.
   */
  public final static native String DbVisualSelection_getEnumNameFor_Mode(int jarg1);

  /**
   * Takes a SubentSelectionMode int, which is a separate set of values from Mode.
   */
  public final static native String DbVisualSelection_getEnumNameFor_SubentSelectionMode(int jarg1);

  /**
   * These constants are read from the native library on each call rather than fixed at Java
   * compile time. Their values are whatever the loaded library defines. Because they are method
   * results, they are not constant expressions and cannot appear as switch case labels.
   */
  public final static native int DbVisualSelection_kBox_get();

  public final static native int DbVisualSelection_kCPoly_get();

  public final static native int DbVisualSelection_kCrossing_get();

  public final static native int DbVisualSelection_kEnableSubents_get();

  public final static native int DbVisualSelection_kFence_get();

  public final static native int DbVisualSelection_kIncludeViewport_get();

  public final static native int DbVisualSelection_kNestedEntities_get();

  public final static native int DbVisualSelection_kWPoly_get();

  public final static native int DbVisualSelection_kWindow_get();

  public final static native int DbVisualSelection_mode(long jarg1, DbVisualSelection jarg1_);

  /**
   * Returns the address of a points collection, not a Java array.
   */
  public final static native long DbVisualSelection_points(long jarg1, DbVisualSelection jarg1_);

  public final static native String DbVisualSelection_simpleDesc(long jarg1, DbVisualSelection jarg1_);

  public final static native boolean DbVisualSelection_typeof(long jarg1, BaseObject jarg1_);

  public final static native long DbVisualSelection_viewport(long jarg1, DbVisualSelection jarg1_);

  public final static native long DbXrecordIterator_SWIGUpcast(long jarg1);

  public final static native long DbXrecordIterator_cast(long jarg1, BaseObject jarg1_);

  public final static native long DbXrecordIterator_create();

  /**
   * Reports the type code of the entry the iterator is currently on.
   */
  public final static native int DbXrecordIterator_curRestype(long jarg1, DbXrecordIterator jarg1_);

  public final static native boolean DbXrecordIterator_done(long jarg1, DbXrecordIterator jarg1_);

  /**
   * The overload with a Database wrapper also passes that database's address. The overload without
   * it leaves the database choice to the native side.
   */
  public final static native long DbXrecordIterator_getCurResbuf__SWIG_0(long jarg1, DbXrecordIterator jarg1_, long jarg2, Database jarg2_);

  public final static native long DbXrecordIterator_getCurResbuf__SWIG_1(long jarg1, DbXrecordIterator jarg1_);

  public final static native boolean DbXrecordIterator_next(long jarg1, DbXrecordIterator jarg1_);

  public final static native void DbXrecordIterator_start(long jarg1, DbXrecordIterator jarg1_);

  public final static native boolean DbXrecordIterator_typeof(long jarg1, BaseObject jarg1_);

  public final static native long DbXrecord_SWIGUpcast(long jarg1);

  /**
   * The chain is passed by the address of its first ResBuf. The long result is a native status or
   * address, not a Java object.
   */
  public final static native long DbXrecord_appendRbChain__SWIG_0(long jarg1, DbXrecord jarg1_, long jarg2, ResBuf jarg2_, long jarg3, Database jarg3_);

  public final static native long DbXrecord_appendRbChain__SWIG_1(long jarg1, DbXrecord jarg1_, long jarg2, ResBuf jarg2_);

  public final static native long DbXrecord_cast(long jarg1, BaseObject jarg1_);

  public final static native long DbXrecord_create();

  public final static native boolean DbXrecord_isXlateReferences(long jarg1, DbXrecord jarg1_);

  public final static native long DbXrecord_newIterator__SWIG_0(long jarg1, DbXrecord jarg1_, long jarg2, Database jarg2_);

  public final static native long DbXrecord_newIterator__SWIG_1(long jarg1, DbXrecord jarg1_);

  /**
   * Same three-way open overload set as above: the last one or two parameters can be omitted.
   */
  public final static native long DbXrecord_open__SWIG_0(long jarg1, DbObjectId jarg2, int jarg3, boolean jarg4);

  public final static native long DbXrecord_open__SWIG_1(long jarg1, DbObjectId jarg2, int jarg3);

  public final static native long DbXrecord_open__SWIG_2(long jarg1, DbObjectId jarg2);

  /**
   * The IntResult holder is passed by address so the native side can report a second value
   * alongside the returned address.
   */
  public final static native long DbXrecord_rbChain__SWIG_0(long jarg1, DbXrecord jarg1_, long jarg2, Database jarg2_, long jarg3, IntResult jarg3_);

  public final static native long DbXrecord_rbChain__SWIG_1(long jarg1, DbXrecord jarg1_, long jarg2, Database jarg2_);

  public final static native long DbXrecord_rbChain__SWIG_2(long jarg1, DbXrecord jarg1_);

  public final static native long DbXrecord_setFromRbChain__SWIG_0(long jarg1, DbXrecord jarg1_, long jarg2, ResBuf jarg2_, long jarg3, Database jarg3_);

  public final static native long DbXrecord_setFromRbChain__SWIG_1(long jarg1, DbXrecord jarg1_, long jarg2, ResBuf jarg2_);

  public final static native void DbXrecord_setMergeStyle(long jarg1, DbXrecord jarg1_, int jarg2);

  public final static native void DbXrecord_setXlateReferences(long jarg1, DbXrecord jarg1_, boolean jarg2);

  public final static native boolean DbXrecord_typeof(long jarg1, BaseObject jarg1_);

  public final static native long DimStyleTableRecord_SWIGUpcast(long jarg1);

  /**
   * The int selects which arrow to query. The result is the address of an object id.
   */
  public final static native long DimStyleTableRecord_arrowId(long jarg1, DimStyleTableRecord jarg1_, int jarg2);

  public final static native long DimStyleTableRecord_cast(long jarg1, BaseObject jarg1_);

  public final static native long DimStyleTableRecord_create();

  /**
   * Several style values are declared as short and others as int. The setters below use the same
   * widths as their getters, and both must stay matched to the native declarations.
   */
  public final static native short DimStyleTableRecord_dimadec(long jarg1, DimStyleTableRecord jarg1_);

  public final static native boolean DimStyleTableRecord_dimalt(long jarg1, DimStyleTableRecord jarg1_);

  public final static native int DimStyleTableRecord_dimaltd(long jarg1, DimStyleTableRecord jarg1_);

  public final static native double DimStyleTableRecord_dimaltf(long jarg1, DimStyleTableRecord jarg1_);

  public final static native double DimStyleTableRecord_dimaltrnd(long jarg1, DimStyleTableRecord jarg1_);

  public final static native short DimStyleTableRecord_dimalttd(long jarg1, DimStyleTableRecord jarg1_);

  public final static native short DimStyleTableRecord_dimalttz(long jarg1, DimStyleTableRecord jarg1_);

  public final static native short DimStyleTableRecord_dimaltu(long jarg1, DimStyleTableRecord jarg1_);

  public final static native int DimStyleTableRecord_getArcSymbolType(long jarg1, DimStyleTableRecord jarg1_);

  /**
   * The CmColor is passed in by address. The int result is separate from the color.
   */
  public final static native int DimStyleTableRecord_getBgrndTxtColor(long jarg1, DimStyleTableRecord jarg1_, long jarg2, CmColor jarg2_);

  public final static native double DimStyleTableRecord_getDIMBREAK(long jarg1, DimStyleTableRecord jarg1_);

  public final static native boolean DimStyleTableRecord_getDIMTALN(long jarg1, DimStyleTableRecord jarg1_);

  public final static native long DimStyleTableRecord_getDimExt1Linetype(long jarg1, DimStyleTableRecord jarg1_);

  public final static native long DimStyleTableRecord_getDimExt2Linetype(long jarg1, DimStyleTableRecord jarg1_);

  public final static native long DimStyleTableRecord_getDimLinetype(long jarg1, DimStyleTableRecord jarg1_);

  public final static native double DimStyleTableRecord_getExtLineFixLen(long jarg1, DimStyleTableRecord jarg1_);

  public final static native boolean DimStyleTableRecord_getExtLineFixLenEnable(long jarg1, DimStyleTableRecord jarg1_);

  public final static native double DimStyleTableRecord_getJogAngle(long jarg1, DimStyleTableRecord jarg1_);

  public final static native boolean DimStyleTableRecord_isModifiedForRecompute(long jarg1, DimStyleTableRecord jarg1_);

  public final static native double DimStyleTableRecord_jogSymbolHeight(long jarg1, DimStyleTableRecord jarg1_);

  public final static native long DimStyleTableRecord_open__SWIG_0(long jarg1, DbObjectId jarg2, int jarg3, boolean jarg4);

  public final static native long DimStyleTableRecord_open__SWIG_1(long jarg1, DbObjectId jarg2, int jarg3);

  public final static native long DimStyleTableRecord_open__SWIG_2(long jarg1, DbObjectId jarg2);

  public final static native void DimStyleTableRecord_setArcSymbolType(long jarg1, DimStyleTableRecord jarg1_, int jarg2);

  /**
   * The setter takes an extra int that the getter does not return.
   */
  public final static native void DimStyleTableRecord_setBgrndTxtColor(long jarg1, DimStyleTableRecord jarg1_, long jarg2, CmColor jarg2_, int jarg3);

  public final static native void DimStyleTableRecord_setDIMBREAK(long jarg1, DimStyleTableRecord jarg1_, double jarg2);

  public final static native void DimStyleTableRecord_setDIMTALN(long jarg1, DimStyleTableRecord jarg1_, boolean jarg2);

  public final static native void DimStyleTableRecord_setDimExt1Linetype(long jarg1, DimStyleTableRecord jarg1_, long jarg2, DbObjectId jarg2_);

  public final static native void DimStyleTableRecord_setDimExt2Linetype(long jarg1, DimStyleTableRecord jarg1_, long jarg2, DbObjectId jarg2_);

  public final static native void DimStyleTableRecord_setDimLinetype(long jarg1, DimStyleTableRecord jarg1_, long jarg2, DbObjectId jarg2_);

  public final static native void DimStyleTableRecord_setDimadec(long jarg1, DimStyleTableRecord jarg1_, short jarg2);

  public final static native void DimStyleTableRecord_setDimalt(long jarg1, DimStyleTableRecord jarg1_, boolean jarg2);

  public final static native void DimStyleTableRecord_setDimaltd(long jarg1, DimStyleTableRecord jarg1_, int jarg2);

  public final static native void DimStyleTableRecord_setDimaltf(long jarg1, DimStyleTableRecord jarg1_, double jarg2);

  public final static native void DimStyleTableRecord_setDimaltrnd(long jarg1, DimStyleTableRecord jarg1_, double jarg2);

  public final static native void DimStyleTableRecord_setDimalttd(long jarg1, DimStyleTableRecord jarg1_, short jarg2);

  public final static native void DimStyleTableRecord_setDimalttz(long jarg1, DimStyleTableRecord jarg1_, short jarg2);

  public final static native void DimStyleTableRecord_setDimaltu(long jarg1, DimStyleTableRecord jarg1_, short jarg2);

  /**
   * Block names are passed as Java strings; their conversion to native text happens on the native
   * side.
   */
  public final static native void DimStyleTableRecord_setDimblk(long jarg1, DimStyleTableRecord jarg1_, String jarg2);

  public final static native void DimStyleTableRecord_setDimblk1(long jarg1, DimStyleTableRecord jarg1_, String jarg2);

  public final static native void DimStyleTableRecord_setDimblk2(long jarg1, DimStyleTableRecord jarg1_, String jarg2);

  public final static native void DimStyleTableRecord_setDimldrblk(long jarg1, DimStyleTableRecord jarg1_, String jarg2);

  public final static native void DimStyleTableRecord_setExtLineFixLen(long jarg1, DimStyleTableRecord jarg1_, double jarg2);

  public final static native void DimStyleTableRecord_setExtLineFixLenEnable(long jarg1, DimStyleTableRecord jarg1_, boolean jarg2);

  public final static native void DimStyleTableRecord_setJogAngle(long jarg1, DimStyleTableRecord jarg1_, double jarg2);

  public final static native void DimStyleTableRecord_setJogSymbolHeight(long jarg1, DimStyleTableRecord jarg1_, double jarg2);

  public final static native boolean DimStyleTableRecord_typeof(long jarg1, BaseObject jarg1_);

  public final static native long DimStyleTable_SWIGUpcast(long jarg1);

  public final static native long DimStyleTable_cast(long jarg1, BaseObject jarg1_);

  public final static native long DimStyleTable_create();

  public final static native long DimStyleTable_open__SWIG_0(long jarg1, DbObjectId jarg2, int jarg3, boolean jarg4);

  public final static native long DimStyleTable_open__SWIG_1(long jarg1, DbObjectId jarg2, int jarg3);

  public final static native long DimStyleTable_open__SWIG_2(long jarg1, DbObjectId jarg2);

  public final static native boolean DimStyleTable_typeof(long jarg1, BaseObject jarg1_);

  /**
   * capacity and reserve use long, while size and indexes use int, so sizes above
   * Integer.MAX_VALUE cannot be indexed from Java.
   */
  public final static native long DoubleArray_capacity(long jarg1, DoubleArray jarg1_);

  public final static native void DoubleArray_clear(long jarg1, DoubleArray jarg1_);

  /**
   * The two-argument add takes an insertion index before the value.
   */
  public final static native void DoubleArray_doAdd__SWIG_0(long jarg1, DoubleArray jarg1_, double jarg2);

  public final static native void DoubleArray_doAdd__SWIG_1(long jarg1, DoubleArray jarg1_, int jarg2, double jarg3);

  public final static native double DoubleArray_doGet(long jarg1, DoubleArray jarg1_, int jarg2);

  public final static native double DoubleArray_doRemove(long jarg1, DoubleArray jarg1_, int jarg2);

  /**
   * Removes the elements selected by the two int bounds.
   */
  public final static native void DoubleArray_doRemoveRange(long jarg1, DoubleArray jarg1_, int jarg2, int jarg3);

  /**
   * Returns a double as well as storing the new value.
   */
  public final static native double DoubleArray_doSet(long jarg1, DoubleArray jarg1_, int jarg2, double jarg3);

  public final static native int DoubleArray_doSize(long jarg1, DoubleArray jarg1_);

  public final static native boolean DoubleArray_isEmpty(long jarg1, DoubleArray jarg1_);

  public final static native void DoubleArray_reserve(long jarg1, DoubleArray jarg1_, long jarg2);

  /**
   * DoubleResult is a holder whose value is read and written through these two calls, so native
   * code can return a double through an argument.
   */
  public final static native double DoubleResult_value_get(long jarg1, DoubleResult jarg1_);

  public final static native void DoubleResult_value_set(long jarg1, DoubleResult jarg1_, double jarg2);

  /**
   * Returns an int code, not a double value.
   */
  public final static native int Double_get();

  /**
   * Error codes are read from the native library, like the mode constants above. Compare a
   * returned status against these values at run time; they cannot be used as switch case labels,
   * and each read is a native call.
   */
  public final static native int ERR_eAlreadyActive_get();

  public final static native int ERR_eAlreadyInDb_get();

  public final static native int ERR_eAlreadyInGroup_get();

  public final static native int ERR_eAlreadyInactive_get();

  public final static native int ERR_eAmbiguousInput_get();

  public final static native int ERR_eAmbiguousOutput_get();

  public final static native int ERR_eAnonymousEntry_get();

  public final static native int ERR_eArithmeticOverflow_get();

  public final static native int ERR_eAtMaxReaders_get();

  public final static native int ERR_eBadApexLoop_get();

  public final static native int ERR_eBadColorIndex_get();

  public final static native int ERR_eBadColor_get();

  public final static native int ERR_eBadDwgFile_get();

  public final static native int ERR_eBadDwgHeader_get();

  public final static native int ERR_eBadDxfFile_get();

  public final static native int ERR_eBadDxfSequence_get();

  public final static native int ERR_eBadLayerName_get();

  public final static native int ERR_eBadLineWeightValue_get();

  public final static native int ERR_eBadLinetypeName_get();

  public final static native int ERR_eBadLinetypeScale_get();

  public final static native int ERR_eBadObjType_get();

  public final static native int ERR_eBadPaperspaceView_get();

  public final static native int ERR_eBadPlotStyleNameHandle_get();

  public final static native int ERR_eBadPlotStyleName_get();

  public final static native int ERR_eBadPlotStyleType_get();

  public final static native int ERR_eBadProtocolExtension_get();

  public final static native int ERR_eBadUCS_get();

  public final static native int ERR_eBadVisibilityValue_get();

  public final static native int ERR_eBadlyNestedAppData_get();

  public final static native int ERR_eBinaryDataSizeExceeded_get();

  public final static native int ERR_eBlockDefInEntitySection_get();

  public final static native int ERR_eBrBrepMissed_get();

  public final static native int ERR_eBrComplexMissed_get();

  public final static native int ERR_eBrEdgeMissed_get();

  public final static native int ERR_eBrEmptyLoop_get();

  public final static native int ERR_eBrFaceMissed_get();

  public final static native int ERR_eBrFileMissed_get();

  public final static native int ERR_eBrLoopMissed_get();

  public final static native int ERR_eBrShellMissed_get();

  public final static native int ERR_eBrVertexMissed_get();

  public final static native int ERR_eBrokenHandle_get();

  public final static native int ERR_eBrokenTrimmingLoop_get();

  public final static native int ERR_eBufferTooSmall_get();

  public final static native int ERR_eCannotBeErasedByCaller_get();

  public final static native int ERR_eCannotBeResurrected_get();

  public final static native int ERR_eCannotChangeActiveViewport_get();

  public final static native int ERR_eCannotChangeColumnType_get();

  public final static native int ERR_eCannotExplodeEntity_get();

  public final static native int ERR_eCannotNestBlockDefs_get();

  public final static native int ERR_eCannotPlotToFile_get();

  public final static native int ERR_eCannotRestoreFromAcisFile_get();

  public final static native int ERR_eCannotSaveHatchRoundtrip_get();

  public final static native int ERR_eCannotScaleNonOrtho_get();

  public final static native int ERR_eCannotScaleNonUniformly_get();

  public final static native int ERR_eCantOpenFile_get();

  public final static native int ERR_eCantSetEnvVar_get();

  public final static native int ERR_eCellNotFound_get();

  public final static native int ERR_eCharacterNotFound_get();

  public final static native int ERR_eCloseFailObjectDamaged_get();

  public final static native int ERR_eCloseModifyAborted_get();

  public final static native int ERR_eClosePartialFailure_get();

  public final static native int ERR_eCloseWasNotifying_get();

  public final static native int ERR_eCodepageNotFound_get();

  public final static native int ERR_eCommandWasInProgress_get();

  public final static native int ERR_eContainerNotEmpty_get();

  public final static native int ERR_eCopyDoesNotExist_get();

  public final static native int ERR_eCopyFailed_get();

  public final static native int ERR_eCopyInvalidName_get();

  public final static native int ERR_eCopyIsModelSpace_get();

  public final static native int ERR_eCopyNameExists_get();

  public final static native int ERR_eCreateFailed_get();

  public final static native int ERR_eCreateInvalidName_get();

  public final static native int ERR_eCryptProviderUnavailable_get();

  public final static native int ERR_eCurveEndsMissed_get();

  public final static native int ERR_eCurveLengthIsTooShort_get();

  public final static native int ERR_eCustomSizeNotPossible_get();

  public final static native int ERR_eCyclicDependency_get();

  public final static native int ERR_eDaiInternalError_get();

  public final static native int ERR_eDataLinkAdapterNotFound_get();

  public final static native int ERR_eDataLinkBadConnectionString_get();

  public final static native int ERR_eDataLinkConnectionFailed_get();

  public final static native int ERR_eDataLinkInvalidAdapterId_get();

  public final static native int ERR_eDataLinkNotFound_get();

  public final static native int ERR_eDataLinkNotUpdatedYet_get();

  public final static native int ERR_eDataLinkOtherError_get();

  public final static native int ERR_eDataLinkSourceIsWriteProtected_get();

  public final static native int ERR_eDataLinkSourceNotFound_get();

  public final static native int ERR_eDataTooLarge_get();

  public final static native int ERR_eDatabaseObjectsOpen_get();

  public final static native int ERR_eDecryptionError_get();

  public final static native int ERR_eDegenerateGeometry_get();

  public final static native int ERR_eDelDoesNotExist_get();

  public final static native int ERR_eDelIsModelSpace_get();

  public final static native int ERR_eDelLastLayout_get();

  public final static native int ERR_eDelUnableToFind_get();

  public final static native int ERR_eDelUnableToSetCurrent_get();

  public final static native int ERR_eDeleteEntity_get();

  public final static native int ERR_eDeletedEntry_get();

  public final static native int ERR_eDeviceNotFound_get();

  public final static native int ERR_eDisabledInConfig_get();

  public final static native int ERR_eDiscontinuousCurve_get();

  public final static native int ERR_eDocumentSwitchDisabled_get();

  public final static native int ERR_eDuplicateBlockDefinition_get();

  public final static native int ERR_eDuplicateBlockName_get();

  public final static native int ERR_eDuplicateDxfField_get();

  public final static native int ERR_eDuplicateHandle_get();

  public final static native int ERR_eDuplicateIndex_get();

  public final static native int ERR_eDuplicateKey_get();

  public final static native int ERR_eDuplicateLayerName_get();

  public final static native int ERR_eDuplicateName_get();

  public final static native int ERR_eDuplicateRecordName_get();

  public final static native int ERR_eDwgCRCError_get();

  public final static native int ERR_eDwgCrcDoesNotMatch_get();

  public final static native int ERR_eDwgFileIsEncrypted_get();

  public final static native int ERR_eDwgNeedsAFullSave_get();

  public final static native int ERR_eDwgNeedsRecovery_get();

  public final static native int ERR_eDwgNotRecoverable_get();

  public final static native int ERR_eDwgObjectImproperlyRead_get();

  public final static native int ERR_eDwgRecoveredOK_get();

  public final static native int ERR_eDwgSentinelDoesNotMatch_get();

  public final static native int ERR_eDwgShareDemandLoad_get();

  public final static native int ERR_eDwgShareReadAccess_get();

  public final static native int ERR_eDwgShareWriteAccess_get();

  public final static native int ERR_eDwkLockFileFound_get();

  public final static native int ERR_eDxbPartiallyRead_get();

  public final static native int ERR_eDxbReadAborted_get();

  public final static native int ERR_eDxfPartiallyRead_get();

  public final static native int ERR_eDxfReadAborted_get();

  public final static native int ERR_eEmptyAcisFile_get();

  public final static native int ERR_eEmptyRecordName_get();

  public final static native int ERR_eEmptyRepository_get();

  public final static native int ERR_eEmptySet_get();

  public final static native int ERR_eEndOfFile_get();

  public final static native int ERR_eEndOfObject_get();

  public final static native int ERR_eEntityInInactiveLayout_get();

  public final static native int ERR_eExcessiveItemCount_get();

  public final static native int ERR_eExplodeAgain_get();

  public final static native int ERR_eExplodeBeforeTransform_get();

  public final static native int ERR_eExtendedError_get();

  public final static native int ERR_eFailedToEvaluateDependents_get();

  public final static native int ERR_eFailedToEvaluate_get();

  public final static native int ERR_eFileAccessErr_get();

  public final static native int ERR_eFileCloseError_get();

  public final static native int ERR_eFileExists_get();

  public final static native int ERR_eFileInternalErr_get();

  public final static native int ERR_eFileMissingSections_get();

  public final static native int ERR_eFileNotFound_get();

  public final static native int ERR_eFileSharingViolation_get();

  public final static native int ERR_eFileSystemErr_get();

  public final static native int ERR_eFileTooManyOpen_get();

  public final static native int ERR_eFileWriteError_get();

  public final static native int ERR_eFilerError_get();

  public final static native int ERR_eFiniteStateMachineError_get();

  public final static native int ERR_eFixedAllErrors_get();

  public final static native int ERR_eGeneralModelingFailure_get();

  public final static native int ERR_eGraphicsNotGenerated_get();

  public final static native int ERR_eGripOpFailure_get();

  public final static native int ERR_eGripOpGetNewGripPoints_get();

  public final static native int ERR_eGripOpGripHotToWarm_get();

  public final static native int ERR_eGripOpNoRedrawGrip_get();

  public final static native int ERR_eGuidNoAddress_get();

  public final static native int ERR_eHadMultipleReaders_get();

  public final static native int ERR_eHandleExists_get();

  public final static native int ERR_eHandleInUse_get();

  public final static native int ERR_eHatchHasInconsistentPatParams_get();

  public final static native int ERR_eHatchInvalidPatternName_get();
}
