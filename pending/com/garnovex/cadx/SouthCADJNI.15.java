package com.garnovex.cadx;

/**
 * Native bindings for message ids, constants and field accessors of wrapped native structures.
 */
public class SouthCADJNI {

  /**
   * Each MSG_ method returns the integer id of one native message. The value is read from the
   * native library on every call and is not cached as a Java constant. Compare message codes
   * against what these calls return, never against numbers copied into Java code. The JVM binds
   * every native method by class, name and parameter types. Renaming, moving or re-typing any
   * declaration here makes the first call fail with UnsatisfiedLinkError, even though it still
   * compiles. Any call made before the native library is loaded fails the same way. Declaration
   * order does not affect binding, so entries can be reordered freely.
   */
  public final static native int MSG_sidEllipseEqualAngle_get();
  /**
   * The ellipse, proxy and error ids above and below share one naming pattern. Keep new ids to the
   * same MSG_<name>_get shape so the native symbol name still matches.
   */
  public final static native int MSG_sidEllipseRatio_get();
  public final static native int MSG_sidEmptyProxyEntity_get();
  public final static native int MSG_sidErrorNotThatKindOfClass_get();
  public final static native int MSG_sidErrorUnloadingModule_get();
  public final static native int MSG_sidErrorsFound_get();
  public final static native int MSG_sidEvaluationQueue_get();
  public final static native int MSG_sidFontSubstitutedPath_get();
  public final static native int MSG_sidFontSubstitutionByDefault_get();
  public final static native int MSG_sidFontSubstitution_get();
  public final static native int MSG_sidFoundDuplicateKeys_get();
  public final static native int MSG_sidGdtFontSubstitutionByDefault_get();
  public final static native int MSG_sidGenNamePrefix_get();
  public final static native int MSG_sidGenNameSymUtilPrefix_get();
  public final static native int MSG_sidGroupDefAddReactor_get();
  public final static native int MSG_sidGroupEntryReactor_get();
  public final static native int MSG_sidHatchAssocFlag_get();
  public final static native int MSG_sidHatchAssocHatch_get();
  public final static native int MSG_sidHatchAssocInvalid_get();
  public final static native int MSG_sidHatchAssocReactor_get();
  public final static native int MSG_sidHatchBndDupVerts_get();
  public final static native int MSG_sidHatchConflictGradFlags_get();
  public final static native int MSG_sidHatchGradFlagsFixed_get();
  public final static native int MSG_sidHatchNoPatternDef_get();
  public final static native int MSG_sidHatchRemoveAssoc_get();
  public final static native int MSG_sidIdViewObjsDxf_get();
  public final static native int MSG_sidIgnored_get();
  public final static native int MSG_sidImgInvalidReactorId_get();
  public final static native int MSG_sidInvalidChildId_get();
  public final static native int MSG_sidInvalidConstraintGeometry_get();
  public final static native int MSG_sidInvalidDefinitionId_get();
  public final static native int MSG_sidInvalidDimOverridesData_get();
  public final static native int MSG_sidInvalidDimOverrides_get();
  public final static native int MSG_sidInvalidHatchBoundaryData_get();
  public final static native int MSG_sidInvalidKnotVector_get();
  public final static native int MSG_sidInvalidLayoutAssoc_get();
  public final static native int MSG_sidInvalidLayoutBackPtr_get();
  public final static native int MSG_sidInvalidLayoutId_get();
  public final static native int MSG_sidInvalidObjectId_get();
  public final static native int MSG_sidIsNotInTable_get();
  public final static native int MSG_sidIsNotTextStyleRec_get();
  public final static native int MSG_sidIsShapeFile_get();
  public final static native int MSG_sidLayoutInvalidModelType_get();
  public final static native int MSG_sidLayoutNo_get();
  public final static native int MSG_sidLayoutOverallVp_get();
  public final static native int MSG_sidLeaderAnntDisable_get();
  public final static native int MSG_sidLeaderAnntDisbl_get();
  public final static native int MSG_sidLeaderAnntEnbl_get();
  public final static native int MSG_sidLeaderAnntId_get();
  public final static native int MSG_sidLeaderAnntToNull_get();
  public final static native int MSG_sidLeaderArrowHead_get();
  public final static native int MSG_sidMInsertNumColumns_get();
  public final static native int MSG_sidMInsertNumRows_get();
  public final static native int MSG_sidMLineJustification_get();
  public final static native int MSG_sidMLineScale_get();
  public final static native int MSG_sidMLineStElemColor_get();
  public final static native int MSG_sidMLineStElemLinetypeId_get();
  public final static native int MSG_sidMLineStEndAngle_get();
  public final static native int MSG_sidMLineStFillColor_get();
  public final static native int MSG_sidMLineStSegmentsNum_get();
  public final static native int MSG_sidMLineStStartAngle_get();
  public final static native int MSG_sidMLineStyleId_get();
  public final static native int MSG_sidMLineStyleName_get();
  public final static native int MSG_sidMLineStyleNumElements_get();
  public final static native int MSG_sidMTextAttachPt_get();
  public final static native int MSG_sidMTextDrawDir_get();
  public final static native int MSG_sidMTextExtDic_get();
  public final static native int MSG_sidMTextLinespacingFactor_get();
  public final static native int MSG_sidMTextLinespacingStyle_get();
  public final static native int MSG_sidMTextXDir_get();
  public final static native int MSG_sidMissingBlockRecord_get();
  public final static native int MSG_sidNoCPConversionTable_get();
  public final static native int MSG_sidNoClosedHatchBoundaryLoops_get();
  public final static native int MSG_sidNoDimBlockGenerated_get();
  public final static native int MSG_sidNodesNotSorted_get();
  public final static native int MSG_sidNormalDirectionIsInvalid_get();
  public final static native int MSG_sidNormalized_get();
  public final static native int MSG_sidNullShapeFile_get();
  public final static native int MSG_sidNullShapeNumber_get();
  public final static native int MSG_sidNumClipPoints_get();
  public final static native int MSG_sidObjPropClassVersion_get();
  public final static native int MSG_sidObjPropColorByLayer_get();
  public final static native int MSG_sidObjPropColor_get();
  public final static native int MSG_sidObjPropDouble_get();
  public final static native int MSG_sidObjPropExtDicId_get();
  public final static native int MSG_sidObjPropInt_get();
  public final static native int MSG_sidObjPropLayerId_get();
  public final static native int MSG_sidObjPropLinetypeId_get();
  public final static native int MSG_sidObjPropLinetypeName_get();
  public final static native int MSG_sidObjPropMaterialByLayer_get();
  public final static native int MSG_sidObjPropMaterialGlobal_get();
  public final static native int MSG_sidObjPropMaterialId_get();
  public final static native int MSG_sidObjPropOwnerId_get();
  public final static native int MSG_sidObjPropPlotStByLayer_get();
  public final static native int MSG_sidObjPropPlotStyleNameId_get();
  public final static native int MSG_sidObjPropReactorId_get();
  public final static native int MSG_sidObjPropStr_get();
  public final static native int MSG_sidObjProp_get();
  public final static native int MSG_sidObjectsAudited_get();
  public final static native int MSG_sidPerpToMajor_get();
  /**
   * The MSG_sidPm ids below are separate from the MSG_sidRecv ids further down. Two ids with
   * similar names are still distinct values.
   */
  public final static native int MSG_sidPmAuditing_get();
  public final static native int MSG_sidPmDatabaseConversion_get();
  public final static native int MSG_sidPmLoadingDWGfile_get();
  public final static native int MSG_sidPmLoadingDXFFile_get();
  public final static native int MSG_sidPmLoadingFrom_get();
  public final static native int MSG_sidPmLoadingHandles_get();
  public final static native int MSG_sidPmLoadingObjectMap_get();
  public final static native int MSG_sidPmPreloadingR14_get();
  public final static native int MSG_sidPmRecoveringDWGfile_get();
  public final static native int MSG_sidPmRecoveringFileHeader_get();
  public final static native int MSG_sidPmRecoveringObjectMap_get();
  public final static native int MSG_sidPmRecoveringObjects_get();
  public final static native int MSG_sidPmResolvingHeaderRoundtrip_get();
  public final static native int MSG_sidPmSavingTo_get();
  public final static native int MSG_sidPmUndoingConversion_get();
  public final static native int MSG_sidPolyBulgeDef_get();
  public final static native int MSG_sidPolyBulgeErr_get();
  public final static native int MSG_sidPolyBulgeValid_get();
  public final static native int MSG_sidPolyFitType_get();
  public final static native int MSG_sidPolyIdentifiersDef_get();
  public final static native int MSG_sidPolyIdentifiersErr_get();
  public final static native int MSG_sidPolyIdentifiersValid_get();
  public final static native int MSG_sidPolyVertColorMatch_get();
  public final static native int MSG_sidPolyVertLayerMatch_get();
  public final static native int MSG_sidPolyVertLinetypeMatch_get();
  public final static native int MSG_sidPolyVertNumAdd_get();
  public final static native int MSG_sidPolyVertNumErr_get();
  public final static native int MSG_sidPolyVertValid_get();
  public final static native int MSG_sidPolyWidthDef_get();
  public final static native int MSG_sidPolyWidthErr_get();
  public final static native int MSG_sidPolyWidthValid_get();
  public final static native int MSG_sidPolyfaceMeshFaceNumInvalid_get();
  public final static native int MSG_sidPolyfaceMeshHasNoFaces_get();
  public final static native int MSG_sidPolyfaceMeshVertexAfterFace_get();
  public final static native int MSG_sidPolyfaceMeshVertexIndex_get();
  public final static native int MSG_sidPolyfaceMeshVertexNumInvalid_get();
  public final static native int MSG_sidPolylineSurfType_get();
  public final static native int MSG_sidRecAttrDefAlwaysFalse_get();
  public final static native int MSG_sidRecAttrDefFalse_get();
  public final static native int MSG_sidRecAttrDefTrue_get();
  public final static native int MSG_sidRecCommentInvalidChars_get();
  public final static native int MSG_sidRecDuplicateName_get();
  public final static native int MSG_sidRecLtBadSegmentType_get();
  public final static native int MSG_sidRecLtContPattern_get();
  public final static native int MSG_sidRecLtDescription_get();
  public final static native int MSG_sidRecLtSegmentsNum_get();
  public final static native int MSG_sidRecNameEmpty_get();
  public final static native int MSG_sidRecNameInvalidChars_get();
  public final static native int MSG_sidRecNameVertBar_get();
  public final static native int MSG_sidRecRemoveDependence_get();
  public final static native int MSG_sidRecSpaceDuplicateEntry_get();
  public final static native int MSG_sidRecSpaceNameInvalid_get();
  public final static native int MSG_sidRecTxtStLastHeight_get();
  public final static native int MSG_sidRecTxtStScaleFactor_get();
  public final static native int MSG_sidRecTxtStTextSize_get();
  public final static native int MSG_sidRecVxBadVp_get();
  public final static native int MSG_sidRecVxNullVp_get();
  public final static native int MSG_sidRecXRefBindNotFound_get();
  public final static native int MSG_sidRecXRefBindUnloaded_get();
  public final static native int MSG_sidRecXRefBlockIdInvalid_get();
  public final static native int MSG_sidRecXRefBlockIdNotNull_get();
  public final static native int MSG_sidRecXRefBlockInvalid_get();
  public final static native int MSG_sidRecXRefBreakCycle_get();
  public final static native int MSG_sidRecXRefDepNameInvalid_get();
  public final static native int MSG_sidRecXRefInvalidFlag_get();
  /**
   * Suffixes such as 2ndHdrErr and 2ndHeaderErr name different native ids. Keep the
   * near-duplicates apart rather than merging them.
   */
  public final static native int MSG_sidRecv2ndHdrAddrErr_get();
  public final static native int MSG_sidRecv2ndHdrErr_get();
  public final static native int MSG_sidRecv2ndHeaderErr_get();
  public final static native int MSG_sidRecv2ndHeader_get();
  public final static native int MSG_sidRecvAddClass_get();
  public final static native int MSG_sidRecvAddObj_get();
  public final static native int MSG_sidRecvBadAddr_get();
  public final static native int MSG_sidRecvBadCrc_get();
  public final static native int MSG_sidRecvBadDictionary_get();
  public final static native int MSG_sidRecvBadMlineStandard_get();
  public final static native int MSG_sidRecvBadPlotStNormal_get();
  public final static native int MSG_sidRecvBadRecClass_get();
  public final static native int MSG_sidRecvBadRecIndex_get();
  public final static native int MSG_sidRecvBadRemainsEntry_get();
  public final static native int MSG_sidRecvBadRootTables_get();
  public final static native int MSG_sidRecvBadSectionAddr_get();
  public final static native int MSG_sidRecvClassListErr_get();
  public final static native int MSG_sidRecvClassMissed_get();
  public final static native int MSG_sidRecvClasses_get();
  public final static native int MSG_sidRecvDbHeaderErr_get();
  public final static native int MSG_sidRecvDuplHandle_get();
  public final static native int MSG_sidRecvEntityErr_get();
  public final static native int MSG_sidRecvErrorsFound_get();
  public final static native int MSG_sidRecvFailed_get();
  public final static native int MSG_sidRecvFileTooShort_get();
  public final static native int MSG_sidRecvFinishFailed_get();
  public final static native int MSG_sidRecvGrDataLength_get();
  public final static native int MSG_sidRecvHeaderErr_get();
  public final static native int MSG_sidRecvHeader_get();
  public final static native int MSG_sidRecvInvalidFileSection_get();
  public final static native int MSG_sidRecvInvalidHandseed_get();
  public final static native int MSG_sidRecvLayerZero_get();
  public final static native int MSG_sidRecvLinetypeByBlock_get();
  public final static native int MSG_sidRecvLinetypeByLayer_get();
  public final static native int MSG_sidRecvLinetypeContinuous_get();
  public final static native int MSG_sidRecvLoadedObs_get();
  public final static native int MSG_sidRecvModelSpaceInvalid_get();
  public final static native int MSG_sidRecvModelSpaceLayout_get();
  public final static native int MSG_sidRecvObjAddrInvalidSize_get();
  public final static native int MSG_sidRecvObjFreeSpaceBadSize_get();
  public final static native int MSG_sidRecvObjFreeSpaceErr_get();
  public final static native int MSG_sidRecvObjHandleUnmatched_get();
  public final static native int MSG_sidRecvObjInvalidData_get();
  public final static native int MSG_sidRecvObjInvalidOffset_get();
  public final static native int MSG_sidRecvObjInvalidSize_get();
  public final static native int MSG_sidRecvObjInvalid_get();
  public final static native int MSG_sidRecvObjectMapErr_get();
  public final static native int MSG_sidRecvObjectMap_get();
  public final static native int MSG_sidRecvObject_get();
  public final static native int MSG_sidRecvPaperSpaceInvalid_get();
  public final static native int MSG_sidRecvPaperSpaceLayout_get();
  public final static native int MSG_sidRecvPreviewImgErr_get();
  public final static native int MSG_sidRecvReconstruct_get();
  public final static native int MSG_sidRecvRecover_get();
  public final static native int MSG_sidRecvRegAppAcad_get();
  public final static native int MSG_sidRecvResize_get();
  public final static native int MSG_sidRecvRestoreObjectMap_get();
  public final static native int MSG_sidRecvRootObjInvalid_get();
  public final static native int MSG_sidRecvSecLocClasses_get();
  public final static native int MSG_sidRecvSecLocHeader_get();
  public final static native int MSG_sidRecvSecLocObjectMap_get();
  public final static native int MSG_sidRecvSecLoc_get();
  public final static native int MSG_sidRecvSections_get();
  public final static native int MSG_sidRecvSkip_get();
  public final static native int MSG_sidRecvSkippedRec_get();
  public final static native int MSG_sidRecvSs2ndHdr_get();
  public final static native int MSG_sidRecvStartAudit_get();
  public final static native int MSG_sidRecvStart_get();
  public final static native int MSG_sidRecvTableRecordErr_get();
  public final static native int MSG_sidRecvTableRecsErr_get();
  public final static native int MSG_sidRecvTemplateErr_get();
  public final static native int MSG_sidRecvTotalObs_get();
  public final static native int MSG_sidRecvUnknownSecErr_get();
  public final static native int MSG_sidRefToBlockIsCyclic_get();
  public final static native int MSG_sidRequiresIntegerBetween_get();
  public final static native int MSG_sidRequiresModelSpace_get();
  public final static native int MSG_sidRequiresNOrNOnly_get();
  public final static native int MSG_sidRequiresRealBetween_get();
  public final static native int MSG_sidResized_get();
  public final static native int MSG_sidSorted_get();
  public final static native int MSG_sidSpaModelingOperationError_get();
  public final static native int MSG_sidSysVar_get();
  public final static native int MSG_sidTableStyle_get();
  public final static native int MSG_sidTable_get();
  public final static native int MSG_sidTblBlockBeginErased_get();
  public final static native int MSG_sidTblBlockBeginInvalid_get();
  public final static native int MSG_sidTblBlockBeginNotOurs_get();
  public final static native int MSG_sidTblBlockEndErased_get();
  public final static native int MSG_sidTblBlockEndInvalid_get();
  public final static native int MSG_sidTblBlockEndNotOurs_get();
  public final static native int MSG_sidTblBlockInvalidSortents_get();
  public final static native int MSG_sidTblVxOneEmptyRec_get();
  public final static native int MSG_sidTextHeight_get();
  public final static native int MSG_sidTextMirrorFlag_get();
  public final static native int MSG_sidTextObliqueAngle_get();
  public final static native int MSG_sidTextTextStyle_get();
  public final static native int MSG_sidTextWidthFactor_get();
  public final static native int MSG_sidThickness_get();
  public final static native int MSG_sidUnexpectedProxyFormat_get();
  public final static native int MSG_sidUnknownDXFversion_get();
  public final static native int MSG_sidUnknownShapeName_get();
  public final static native int MSG_sidUnknownSymbolTable_get();
  public final static native int MSG_sidUnknownSysVar_get();
  public final static native int MSG_sidValidColorIndices_get();
  public final static native int MSG_sidValidColorMethods2_get();
  public final static native int MSG_sidValidColorMethods_get();
  public final static native int MSG_sidValidLayerColorIndices_get();
  public final static native int MSG_sidVarDefColor_get();
  public final static native int MSG_sidVarDefCreate_get();
  public final static native int MSG_sidVarDefDefault_get();
  public final static native int MSG_sidVarDefDegree_get();
  public final static native int MSG_sidVarDefDouble_get();
  public final static native int MSG_sidVarDefFalse_get();
  public final static native int MSG_sidVarDefInt_get();
  public final static native int MSG_sidVarDefLayerColorMethod_get();
  public final static native int MSG_sidVarDefLayer_get();
  public final static native int MSG_sidVarDefLinetype_get();
  public final static native int MSG_sidVarDefNull_get();
  public final static native int MSG_sidVarDefObj_get();
  public final static native int MSG_sidVarDefRemove_get();
  public final static native int MSG_sidVarDefRepair_get();
  public final static native int MSG_sidVarDefTrue_get();
  public final static native int MSG_sidVarDefUnerase_get();
  public final static native int MSG_sidVarDefUpdate_get();
  public final static native int MSG_sidVarDefViewMode_get();
  public final static native int MSG_sidVarDefZAxis_get();
  public final static native int MSG_sidVarValidDisparity_get();
  public final static native int MSG_sidVarValidDouble_get();
  public final static native int MSG_sidVarValidInt_get();
  public final static native int MSG_sidVarValidInts2_get();
  public final static native int MSG_sidVarValidInts4_get();
  public final static native int MSG_sidVarValidInvalid_get();
  public final static native int MSG_sidVarValidMaxInt_get();
  public final static native int MSG_sidVarValidMinInt_get();
  public final static native int MSG_sidVarValidNegative_get();
  public final static native int MSG_sidVarValidNonZero_get();
  public final static native int MSG_sidVarValidPositive_get();
  public final static native int MSG_sidVarValidRangeDegree_get();
  public final static native int MSG_sidVarValidRangeDouble_get();
  public final static native int MSG_sidVarValidRangeInt_get();
  public final static native int MSG_sidVarValidZeroNegative_get();
  public final static native int MSG_sidVarValidZeroPositive_get();
  public final static native int MSG_sidVarValid_get();
  public final static native int MSG_sidViGridXIncr_get();
  public final static native int MSG_sidViGridYIncr_get();
  public final static native int MSG_sidViLensLength_get();
  public final static native int MSG_sidViRenderMode_get();
  public final static native int MSG_sidViSnapXIncr_get();
  public final static native int MSG_sidViSnapYIncr_get();
  public final static native int MSG_sidViTilemodeCornersDef_get();
  public final static native int MSG_sidViTilemodeCornersValid_get();
  public final static native int MSG_sidViTilemodeCorners_get();
  public final static native int MSG_sidViTwistAngle_get();
  public final static native int MSG_sidViViewDirection_get();
  public final static native int MSG_sidViViewHeight_get();
  public final static native int MSG_sidViViewMode_get();
  public final static native int MSG_sidViViewWidth_get();
  public final static native int MSG_sidViewHasInvalidLensLength_get();
  public final static native int MSG_sidVpCenterDef_get();
  public final static native int MSG_sidVpCenter_get();
  public final static native int MSG_sidVpHeight_get();
  public final static native int MSG_sidVpUCSInvalidXAxis_get();
  public final static native int MSG_sidVpUCSInvalidYAxis_get();
  public final static native int MSG_sidVpUCSNonPerpendicular_get();
  public final static native int MSG_sidVpUCS_get();
  public final static native int MSG_sidVpWidth_get();
  public final static native int MSG_sidVxRecRef_get();
  public final static native int MSG_sidXDataGrcode1double_get();
  public final static native int MSG_sidXDataGrcode3doubles_get();
  public final static native int MSG_sidXDataHandle_get();
  public final static native int MSG_sidXDataInvalidGrcode_get();
  public final static native int MSG_sidXDataRegAppId_get();
  public final static native int MSG_sidXDataUnpairedBrackets_get();
  public final static native int MSG_sidXRecord1double_get();
  public final static native int MSG_sidXRecord3doubles_get();
  public final static native int MSG_sidXRecordHandle_get();
  public final static native int MSG_sidXRecordInvalidGrcode_get();
  public final static native int MSG_sidXdataSizeExceeded_get();
  public final static native int MSG_sidZeroed_get();
  /**
   * These names start with a lowercase k after sid. The Java name must keep that exact spelling to
   * match the native symbol.
   */
  public final static native int MSG_sidkChangedDirectly_get();
  public final static native int MSG_sidkParameterArray_get();
  public final static native int MSG_sidkZeroIdsFound_get();

  /**
   * This is a floating-point constant supplied by the native side, so it matches the value native
   * code uses. It may differ in the last bits from Math.PI, so don't mix the two in equality
   * checks.
   */
  public final static native double M_PI_get();
  /**
   * Name_get and ObjectId_get return native integer constants. Their meaning is defined by the
   * native library, not here.
   */
  public final static native int Name_get();
  /**
   * This returns a String, unlike the int ids around it. The name is spelled as it stands on the
   * native side and must not be corrected, or binding breaks.
   */
  public final static native String ODA_NATIVE_DBHDANDLE_get();
  public final static native int ObjectId_get();

  /**
   * Every PaperInfo accessor takes two arguments. cPtr is the address of the native structure.
   * self is the Java object that owns that address. Because self is an argument, it stays
   * reachable until the native call returns, so it cannot be collected mid-call. cPtr must refer
   * to a live structure. A zero or released address is not checked on the Java side, and the
   * failure then happens in native code instead of as a Java exception.
   */
  public final static native void PaperInfo_left_set(long cPtr, PaperInfo self, double left);
  /**
   * Getters return whatever is currently stored in the native field. Values are not kept on the
   * Java side, so a native write is visible at the next get.
   */
  public final static native double PaperInfo_left_get(long cPtr, PaperInfo self);
  
  /**
   * The bottom, right and top accessors follow the same rule as left. Each one reads or writes
   * exactly one field, and no setter here adjusts any other field.
   */
  public final static native void PaperInfo_bottom_set(long cPtr, PaperInfo self, double bottom);
  public final static native double PaperInfo_bottom_get(long cPtr, PaperInfo self);
  
  public final static native void PaperInfo_right_set(long cPtr, PaperInfo self, double right);
  public final static native double PaperInfo_right_get(long cPtr, PaperInfo self);
  
  public final static native void PaperInfo_top_set(long cPtr, PaperInfo self, double top);
  public final static native double PaperInfo_top_get(long cPtr, PaperInfo self);
  
  /**
   * height is stored as its own field. Setting top or bottom does not change it through anything
   * shown here, so keep the fields consistent at the call site if they must agree.
   */
  public final static native void PaperInfo_height_set(long cPtr, PaperInfo self, double height);
  public final static native double PaperInfo_height_get(long cPtr, PaperInfo self);
  
  
  /**
   * value is a plain int field of the native result structure. Its legal range is set on the
   * native side, and the Java side passes any int through unchanged.
   */
  public final static native void OrthographicViewResult_value_set(long cPtr, OrthographicViewResult self, int value);
  public final static native int OrthographicViewResult_value_get(long cPtr, OrthographicViewResult self);
  
  /**
   * This returns the stored native address as a long. Zero comes back unchanged, so callers must
   * check for it themselves before using the result as a pointer.
   */
  public final static native long NativeObjectWrapper_getObj(long cPtr, NativeObjectWrapper self);
  /**
   * This overwrites the stored address with obj. No type or validity check is possible from Java,
   * so obj must be an address the native side accepts. The call replaces only the stored value.
   * What becomes of the object at the previous address depends on native code.
   */
  public final static native void NativeObjectWrapper_setObj(long cPtr, NativeObjectWrapper self, long obj);

}
