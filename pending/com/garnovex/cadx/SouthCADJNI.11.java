package com.garnovex.cadx;

/*
 * Native JNI bindings: getters for error code constants, and native methods for the
 * extents group containers and the GeExtents2d helpers.
 */
public class SouthCADJNI {
  /**
   * Each error code value is read from the native library at call time, not fixed in Java. Code
   * that compares result codes should call these getters, or cache what they return, rather than
   * write the numbers in by hand. Calling any native method here before the native library has
   * been loaded throws UnsatisfiedLinkError.
   */
  public final static native int ERR_eOk_get();
  public final static native int ERR_eNotInitializedYet_get();
  public final static native int ERR_eOutOfMemory_get();
  public final static native int ERR_eOutOfPagerMemory_get();
  public final static native int ERR_eNullObjectId_get();
  public final static native int ERR_eNullObjectPointer_get();
  public final static native int ERR_eNullHandle_get();
  public final static native int ERR_eUnknownHandle_get();
  public final static native int ERR_eIllegalReplacement_get();
  public final static native int ERR_ePermanentlyErased_get();
  public final static native int ERR_eWasErased_get();
  public final static native int ERR_eWasNotErased_get();
  public final static native int ERR_eNotOpenForRead_get();
  public final static native int ERR_eWasOpenForRead_get();
  public final static native int ERR_eWasOpenForWrite_get();
  public final static native int ERR_eWasNotOpenForWrite_get();
  public final static native int ERR_eWasOpenForUndo_get();
  public final static native int ERR_eNotOpenForWrite_get();
  public final static native int ERR_eIsReading_get();
  public final static native int ERR_eIsWriting_get();
  public final static native int ERR_eIsWriteProtected_get();
  public final static native int ERR_eInvalidOpenState_get();
  public final static native int ERR_ePointNotOnEntity_get();
  public final static native int ERR_eWrongObjectType_get();
  public final static native int ERR_eKeyNotFound_get();
  public final static native int ERR_eWasOpenForNotify_get();
  public final static native int ERR_eIncompleteBlockDefinition_get();
  public final static native int ERR_eIncompleteComplexObject_get();
  public final static native int ERR_eNoBlockBegin_get();
  public final static native int ERR_eInvalidInput_get();
  public final static native int ERR_eInvalidContext_get();
  public final static native int ERR_eNotCurrentDatabase_get();
  public final static native int ERR_eInvalidPlotInfo_get();
  public final static native int ERR_eInvalidProps_get();
  public final static native int ERR_eNoCurrentConfig_get();
  public final static native int ERR_eNoViewAssociation_get();
  public final static native int ERR_eInvalidView_get();
  public final static native int ERR_eInvalidExtents_get();
  public final static native int ERR_eInvalidOrientation_get();
  public final static native int ERR_ePlotCancelled_get();
  public final static native int ERR_ePlotAlreadyStarted_get();
  public final static native int ERR_eMustPlotToFile_get();
  public final static native int ERR_eNotMultiPageCapable_get();
  public final static native int ERR_eNoErrorHandler_get();
  public final static native int ERR_eLISPActive_get();
  public final static native int ERR_eNoIntersections_get();
  public final static native int ERR_eInvalidFaceVertexIndex_get();
  public final static native int ERR_eInvalidAdsName_get();
  public final static native int ERR_eInvalidResBuf_get();
  public final static native int ERR_eIllegalEntityType_get();
  public final static native int ERR_eInvalidCurve_get();
  public final static native int ERR_eInvalidLayer_get();
  public final static native int ERR_eInvalidSurface_get();
  public final static native int ERR_eInvalidSymbolTableName_get();
  public final static native int ERR_eInvalidSymTableFlag_get();
  public final static native int ERR_eMissingDxfField_get();
  public final static native int ERR_eMissingDxfSection_get();
  public final static native int ERR_eOutOfRange_get();
  public final static native int ERR_eSomeInputDataLeftUnread_get();
  public final static native int ERR_eStringTooLong_get();
  public final static native int ERR_eTooFewVertices_get();
  public final static native int ERR_eTooManyVertices_get();
  public final static native int ERR_eUndefinedDxfGroupCode_get();
  public final static native int ERR_eUndefinedLineType_get();
  public final static native int ERR_eUnknownFileType_get();
  public final static native int ERR_eUnknownDxfFileFormat_get();
  public final static native int ERR_eWrongDatabase_get();
  public final static native int ERR_eNullPtr_get();
  public final static native int ERR_eNullEntityPointer_get();
  public final static native int ERR_eNoWorkSet_get();
  public final static native int ERR_eNoDatabase_get();
  public final static native int ERR_eNoActiveTransactions_get();
  public final static native int ERR_eLockViolation_get();
  public final static native int ERR_eNotThatKindOfClass_get();
  public final static native int ERR_eOutOfDisk_get();
  public final static native int ERR_eNoInputFiler_get();
  public final static native int ERR_eInvalidFiler_get();
  public final static native int ERR_eMaxLayouts_get();
  public final static native int ERR_eNoLayout_get();
  public final static native int ERR_eLayoutNotCurrent_get();
  public final static native int ERR_eInvalidFix_get();
  public final static native int ERR_eUndoOperationNotAvailable_get();
  public final static native int ERR_eUndoNoGroupBegin_get();
  public final static native int ERR_eNullBlockName_get();
  public final static native int ERR_eMissingBlockName_get();
  public final static native int ERR_eInvalidBlockName_get();
  public final static native int ERR_eInvalidIndex_get();
  public final static native int ERR_eSyntaxError_get();
  public final static native int ERR_eInsertAfter_get();
  public final static native int ERR_eInvalidGroupCode_get();
  public final static native int ERR_eNotApplicable_get();
  public final static native int ERR_ePolyWidthLost_get();
  public final static native int ERR_eMustFirstAddBlockToDb_get();
  public final static native int ERR_eNonCoplanarGeometry_get();
  public final static native int ERR_eUnsupportedFileFormat_get();
  public final static native int ERR_eUnsupportedEarlyDwgVersion_get();
  public final static native int ERR_eOtherObjectsBusy_get();
  public final static native int ERR_eInvalidDimStyle_get();
  public final static native int ERR_eInvalidCategory_get();
  public final static native int ERR_eWrongSubentityType_get();
  public final static native int ERR_eNoLabelBlock_get();
  public final static native int ERR_eUnableToGetLabelBlock_get();
  public final static native int ERR_eUnableToSetLabelBlock_get();
  public final static native int ERR_eObjectIsReferenced_get();
  public final static native int ERR_eNotInBlock_get();
  public final static native int ERR_eOwnerNotOpenForRead_get();
  public final static native int ERR_eOwnerNotOpenForWrite_get();
  public final static native int ERR_eOwnerNotInDatabase_get();
  public final static native int ERR_eSubentitiesStillOpen_get();
  public final static native int ERR_ePointNotOnCurve_get();
  public final static native int ERR_eInvalidMlineStyle_get();
  public final static native int ERR_eMakeMeProxy_get();
  public final static native int ERR_eMakeMeProxyAndResurrect_get();
  public final static native int ERR_eMSmemcpySecureInvalidParameter_get();
  public final static native int ERR_eMSmemmoveSecureInvalidParameter_get();
  public final static native int ERR_eInvalidREFIID_get();
  public final static native int ERR_eNotFromThisDocument_get();
  public final static native int ERR_eInProcessOfCommitting_get();
  public final static native int ERR_eObjectToBeDeleted_get();
  public final static native int ERR_eNotTopTransaction_get();
  public final static native int ERR_eTransactionOpenWhileCommandEnded_get();
  public final static native int ERR_eInvalidVertexIndex_get();
  public final static native int ERR_eIncompatiblePlotSettings_get();
  public final static native int ERR_eTxError_get();
  public final static native int ERR_eNonPlanarEntity_get();
  public final static native int ERR_eWasNotForwarding_get();
  public final static native int ERR_eNotInDatabase_get();
  public final static native int ERR_eIsAnEntity_get();
  public final static native int ERR_eNotAnEntity_get();
  public final static native int ERR_eXdataSizeExceeded_get();
  public final static native int ERR_eXRefDependent_get();
  public final static native int ERR_eNotXrefBlock_get();
  public final static native int ERR_eNotImplementedYet_get();
  public final static native int ERR_eNotSupportedInDwgApi_get();
  public final static native int ERR_eInvalidThumbnailBitmap_get();
  public final static native int ERR_eNoThumbnailBitmap_get();
  public final static native int ERR_eInvalidBlkRecordName_get();
  public final static native int ERR_ePlotStyleInColorDependentMode_get();
  public final static native int ERR_eNotInPaperspace_get();
  public final static native int ERR_eWrongCellType_get();
  public final static native int ERR_eOwnerNotSet_get();
  public final static native int ERR_eRenameLayoutAlreadyExists_get();
  public final static native int ERR_eRenameInvalidLayoutName_get();
  public final static native int ERR_eRenameInvalidName_get();
  public final static native int ERR_eRenameDoesNotExist_get();
  public final static native int ERR_eRenameIsModelSpace_get();
  public final static native int ERR_eMustOpenThruOwner_get();
  public final static native int ERR_eLibIntegrityBroken_get();
  public final static native int ERR_eInvalidDrawing_get();
  public final static native int ERR_eInvalidFileVersion_get();
  public final static native int ERR_ePageCancelled_get();
  public final static native int ERR_eUserBreak_get();
  public final static native int ERR_eInvalidIntervals_get();
  public final static native int ERR_eIntervalIsTooShort_get();
  public final static native int ERR_eInvalidOwnerObject_get();
  public final static native int ERR_eInvalidXrefObjectId_get();
  public final static native int ERR_eInvalidKey_get();
  public final static native int ERR_eInvalidNormal_get();
  public final static native int ERR_eInvalidAxis_get();
  public final static native int ERR_eInvalidOffset_get();
  public final static native int ERR_eInfinite_get();
  public final static native int ERR_eSetFailed_get();
  public final static native int ERR_eNotTransactionResident_get();
  public final static native int ERR_eProfileDoesNotExist_get();
  public final static native int ERR_eInvalidProfileName_get();
  public final static native int ERR_eProfileIsInUse_get();
  public final static native int ERR_eRegistryCreateError_get();
  public final static native int ERR_eRegistryAccessError_get();
  public final static native int ERR_eLoadFailed_get();
  public final static native int ERR_eRecoveryFailed_get();
  public final static native int ERR_eNoFileName_get();
  public final static native int ERR_eLockConflict_get();
  public final static native int ERR_eRegappIdNotFound_get();
  public final static native int ERR_eNegativeValueNotAllowed_get();
  public final static native int ERR_eUnsupportedMethod_get();
  public final static native int ERR_eMustBeNonNegative_get();
  public final static native int ERR_eMustBePositive_get();
  public final static native int ERR_eMustBeNonZero_get();
  public final static native int ERR_eVetoed_get();
  public final static native int ERR_eParamHasNoValue_get();
  public final static native int ERR_eNotHandled_get();
  public final static native int ERR_eWasNotifying_get();
  public final static native int ERR_eNLSFileNotAvailable_get();
  public final static native int ERR_eUnsupportedSchema_get();
  public final static native int ERR_eObsoleteFileFormat_get();
  public final static native int ERR_eMissingSymbolTable_get();
  public final static native int ERR_eOnLockedLayer_get();
  public final static native int ERR_eNullIterator_get();
  public final static native int ERR_eIteratorDone_get();
  public final static native int ERR_eUnableToGetViewAssociation_get();
  public final static native int ERR_eUnableToSetViewAssociation_get();
  public final static native int ERR_eUnableToRemoveAssociation_get();
  public final static native int ERR_eUnableToSyncModelView_get();
  /**
   * This getter and the next one have similar names but separate native entry points. The shown
   * code does not tie their values together, so test each one where it matters.
   */
  public final static native int ERR_eIgnoredLinetypeRedef_get();
  public final static native int ERR_eIgnoredLinetypeRedefinition_get();
  public final static native int ERR_eTooFewLineTypeElements_get();
  public final static native int ERR_eTooManyLineTypeElements_get();
  public final static native int ERR_eSkipObjPaging_get();
  public final static native int ERR_eStopPaging_get();
  public final static native int ERR_eInvalidEdge_get();
  public final static native int ERR_eNullEdgeCurve_get();
  public final static native int ERR_eNullFaceSurface_get();
  public final static native int ERR_eInvalidNumPCurves_get();
  public final static native int ERR_eLoopIsNotOnFace_get();
  public final static native int ERR_eLoopSelfIntersecting_get();
  public final static native int ERR_eLoopsIntersecting_get();
  public final static native int ERR_eInvalidLicense_get();
  /**
   * The names in this run state the allowed ranges directly, for example 0 to 2 or 1 to 15. Each
   * range has its own getter, so map a failing value to the getter whose name matches the check.
   */
  public final static native int ERR_eMustBe0to2_get();
  public final static native int ERR_eMustBe0to3_get();
  public final static native int ERR_eMustBe0to4_get();
  public final static native int ERR_eMustBe0to5_get();
  public final static native int ERR_eMustBe0to8_get();
  public final static native int ERR_eMustBe1to6_get();
  public final static native int ERR_eMustBe1to8_get();
  public final static native int ERR_eMustBe1to15_get();
  public final static native int ERR_eOpenFileCancelled_get();
  public final static native int ERR_eRepeatedDwgRead_get();
  public final static native int ERR_eSecInvalidDigitalId_get();
  public final static native int ERR_eSecErrorGeneratingTimestamp_get();
  public final static native int ERR_eStartOrEndPntNotSet_get();
  public final static native int ERR_eLoopNotClosed_get();
  public final static native int ERR_eInvalidElementState_get();
  public final static native int ERR_eInvalidEngineState_get();
  public final static native int ERR_eSingularPoint_get();
  public final static native int ERR_ePagerError_get();
  public final static native int ERR_ePagerWriteError_get();
  public final static native int ERR_eRepeatEntity_get();
  public final static native int ERR_eProperClassSeparatorExpected_get();
  public final static native int ERR_eNotDxfHeaderGroupCode_get();
  public final static native int ERR_eIncorrectInitFileVersion_get();
  public final static native int ERR_eInvalidDxf2dPoint_get();
  public final static native int ERR_eInvalidDxf3dPoint_get();
  public final static native int ERR_eInvalidRoundTripR14Data_get();
  public final static native int ERR_eLongTransReferenceError_get();
  public final static native int ERR_eMissingSymbolTableRec_get();
  public final static native int ERR_eInvalidDimStyleResBufData_get();
  public final static native int ERR_eInvalidDxfSectionName_get();
  public final static native int ERR_eIsXRefObject_get();
  public final static native int ERR_eNoDocument_get();
  public final static native int ERR_eNotInGroup_get();
  public final static native int ERR_eInvalidPassword_get();
  public final static native int ERR_eNoClassId_get();
  public final static native int ERR_eSecErrorWritingSignature_get();
  public final static native int ERR_eSecErrorComputingSignature_get();
  public final static native int ERR_eSecErrorReadingFile_get();
  public final static native int ERR_eSecErrorWritingFile_get();
  public final static native int ERR_eSubSelectionSetEmpty_get();
  public final static native int ERR_eNoUCSPresent_get();
  public final static native int ERR_eSecErrorEncryptingData_get();
  public final static native int ERR_eSecErrorDecryptingData_get();
  public final static native int ERR_eSecInitializationFailure_get();
  public final static native int ERR_eSecErrorCipherNotSupported_get();
  public final static native int ERR_eInvalidObjectId_get();
  public final static native int ERR_eInvalidTextStyle_get();
  public final static native int ERR_eInvalidStyle_get();
  public final static native int ERR_eNoTrimmigLoop_get();
  public final static native int ERR_eTransactionIsActive_get();
  public final static native int ERR_eNotAllowedForThisProxy_get();
  public final static native int ERR_eInvalidIdMap_get();
  public final static native int ERR_eNoMatchingMedia_get();
  public final static native int ERR_eTargetDocNotQuiescent_get();
  public final static native int ERR_eRecordNotInTable_get();
  public final static native int ERR_eNullExtents_get();
  public final static native int ERR_eNoInternalSpace_get();
  public final static native int ERR_eSelfReference_get();
  public final static native int ERR_eInternalFreetypeError_get();
  public final static native int ERR_eIncorrectSchema_get();
  public final static native int ERR_eNotNewlyCreated_get();
  public final static native int ERR_eNoPlotStyleTranslationTable_get();
  public final static native int ERR_eLockChangeInProgress_get();
  public final static native int ERR_eInvalidFileExtension_get();
  public final static native int ERR_eNoInterface_get();
  public final static native int ERR_eUndefineShapeName_get();
  public final static native int ERR_eIncorrectDatabaseType_get();
  public final static native int ERR_eHatchTooDense_get();
  public final static native int ERR_eNumberOfCopiesNotSupported_get();
  public final static native int ERR_eVertexAfterFace_get();
  public final static native int ERR_eUnrecoverableErrors_get();
  public final static native int ERR_eInvalidPlotArea_get();
  public final static native int ERR_eInvalidWindowArea_get();
  public final static native int ERR_eInvalidMeshVertexIndex_get();
  public final static native int ERR_eRowsMustMatchColumns_get();
  public final static native int ERR_eLayerGroupCodeMissing_get();
  public final static native int ERR_eHiddenLayerNotAllowed_get();
  public final static native int ERR_eInvalidExpression_get();
  /**
   * The Internet codes from here to the end of this block form their own group of names. Their
   * numeric values come only from the native side, like every other getter in this class.
   */
  public final static native int ERR_eInternetGenericException_get();
  public final static native int ERR_eInternetBase_get();
  /**
   * This code's name describes a non-failure outcome, and the shown code does not link its value
   * to ERR_eOk. A check for success should name the getter it means rather than assume the two
   * match.
   */
  public final static native int ERR_eInternetOK_get();
  public final static native int ERR_eInternetBadPath_get();
  public final static native int ERR_eInternetDiskFull_get();
  public final static native int ERR_eInternetInternetError_get();
  public final static native int ERR_eInternetFileNotFound_get();
  public final static native int ERR_eInternetFileAccessDenied_get();
  public final static native int ERR_eInternetInvalidFileHandle_get();
  public final static native int ERR_eInternetFileGenericError_get();
  public final static native int ERR_eInternetInvalidAccessType_get();
  public final static native int ERR_eInternetValidUrl_get();
  public final static native int ERR_eInternetNotAnUrl_get();
  public final static native int ERR_eInternetNoInternetSupport_get();
  public final static native int ERR_eInternetInCache_get();
  public final static native int ERR_eInternetProtocolNotSupported_get();
  public final static native int ERR_eInternetNotImplemented_get();
  public final static native int ERR_eInternetSharingViolation_get();
  public final static native int ERR_eInternetTooManyOpenFiles_get();
  public final static native int ERR_eInternetFileOpenFailed_get();
  public final static native int ERR_eInternetUserCancelledTransfer_get();
  public final static native int ERR_eInternetDirectoryFull_get();
  public final static native int ERR_eInternetHardwareError_get();
  public final static native int ERR_eInternetHttpLengthRequired_get();
  public final static native int ERR_eInternetNoWinInternet_get();
  public final static native int ERR_eInternetOldWinInternet_get();
  public final static native int ERR_eInternetUnknownError_get();
  public final static native int ERR_eInternetCreateInternetSessionFailed_get();
  public final static native int ERR_eInternetInternetSessionOpenFailed_get();
  public final static native int ERR_eInternetInternetSessionConnectFailed_get();
  public final static native int ERR_eInternetHttpBadRequest_get();
  public final static native int ERR_eInternetHttpAccessDenied_get();
  public final static native int ERR_eInternetHttpPaymentRequired_get();
  public final static native int ERR_eInternetHttpRequestForbidden_get();
  public final static native int ERR_eInternetHttpObjectNotFound_get();
  public final static native int ERR_eInternetHttpBadMethod_get();
  public final static native int ERR_eInternetHttpNoAcceptableResponse_get();
  public final static native int ERR_eInternetHttpProxyAuthorizationRequired_get();
  public final static native int ERR_eInternetHttpTimedOut_get();
  public final static native int ERR_eInternetHttpConflict_get();
  public final static native int ERR_eInternetHttpResourceGone_get();
  public final static native int ERR_eInternetHttpPreconditionFailure_get();
  public final static native int ERR_eInternetHttpRequestTooLarge_get();
  public final static native int ERR_eInternetHttpUriTooLong_get();
  public final static native int ERR_eInternetHttpUnsupportedMedia_get();
  public final static native int ERR_eInternetHttpServerError_get();
  public final static native int ERR_eInternetHttpNotSupported_get();
  public final static native int ERR_eInternetHttpBadGateway_get();
  public final static native int ERR_eInternetHttpServiceUnavailable_get();
  public final static native int ERR_eInternetHttpGatewayTimeout_get();
  public final static native int ERR_eInternetHttpVersionNotSupported_get();
  public final static native int ERR_eInternetHttpOpenRequestFailed_get();
  /**
   * The last two getters follow the Internet group but are not part of it by name.
   */
  public final static native int ERR_eLeftErrorsUnfixed_get();
  public final static native int ERR_eNonePlotDevice_get();

  /**
   * Every container method takes the raw native address in jarg1 and the owning Java wrapper in
   * jarg1_. The wrapper argument keeps that object reachable until the native call returns, so the
   * garbage collector cannot finalize it and free the native memory mid-call. Pass the wrapper
   * whose address is in jarg1, not a different instance.
   */
  public final static native long ExtentsGroup_doRemove(long jarg1, ExtentsGroup jarg1_, int jarg2);
  /**
   * The range to remove is given by two int positions, jarg2 and jarg3, in the same index space as
   * doGet and doSet.
   */
  public final static native void ExtentsGroup_doRemoveRange(long jarg1, ExtentsGroup jarg1_, int jarg2, int jarg3);
  /**
   * Capacity is a long and may exceed what doSize can report. Treat it as a separate quantity from
   * the element count, never as an index bound.
   */
  public final static native long ExtentsGroup_capacity(long jarg1, ExtentsGroup jarg1_);
  /**
   * The element count comes back as an int while capacity comes back as a long. A count above
   * Integer.MAX_VALUE (2147483647) cannot be returned here, so callers that compare size with
   * capacity should widen the int first.
   */
  public final static native int ExtentsGroup_doSize(long jarg1, ExtentsGroup jarg1_);
  /**
   * Empty state is answered natively, so it stays consistent with doSize for the same container
   * without a Java-side count.
   */
  public final static native boolean ExtentsGroup_isEmpty(long jarg1, ExtentsGroup jarg1_);
  public final static native void ExtentsGroup_clear(long jarg1, ExtentsGroup jarg1_);
  /**
   * Both doAdd variants take the new element's native address in a long and its Java wrapper next
   * to it. The wrapper keeps the element alive during the call, just as jarg1_ does for the
   * container. This variant takes no position argument.
   */
  public final static native void ExtentsGroup_doAdd__SWIG_0(long jarg1, ExtentsGroup jarg1_, long jarg2, GeExtents3d jarg3);
  /**
   * This doAdd variant takes an int position (jarg2) before the element. The __SWIG_0 and __SWIG_1
   * suffixes keep the two doAdd variants as separate native symbols, so each Java call binds to
   * one fixed entry point.
   */
  public final static native void ExtentsGroup_doAdd__SWIG_1(long jarg1, ExtentsGroup jarg1_, int jarg2, long jarg3, GeExtents3d jarg3_);
  /**
   * Returns the element as a native address in a long. The caller wraps it in a GeExtents3d, and
   * the returned wrapper is only as usable as that address.
   */
  public final static native long ExtentsGroup_doGet(long jarg1, ExtentsGroup jarg1_, int jarg2);
  /**
   * Takes the position, the new element's address and its wrapper. A native address also comes
   * back as a long, which the caller wraps.
   */
  public final static native long ExtentsGroup_doSet(long jarg1, ExtentsGroup jarg1_, int jarg2, long jarg3, GeExtents3d jarg3_);
  /**
   * The requested capacity is passed as a long, matching the type capacity returns rather than the
   * int used for positions.
   */
  public final static native void ExtentsGroup_reserve(long jarg1, ExtentsGroup jarg1_, long jarg2);

  /**
   * This block mirrors the ExtentsGroup methods one for one, except that the element type is
   * ExtentsGroup instead of GeExtents3d. An ExtentsGroups therefore holds groups of extents, two
   * levels deep. Keep the two blocks in step when either signature changes.
   */
  public final static native long ExtentsGroups_doRemove(long jarg1, ExtentsGroups jarg1_, int jarg2);
  public final static native void ExtentsGroups_doRemoveRange(long jarg1, ExtentsGroups jarg1_, int jarg2, int jarg3);
  public final static native long ExtentsGroups_capacity(long jarg1, ExtentsGroups jarg1_);
  public final static native int ExtentsGroups_doSize(long jarg1, ExtentsGroups jarg1_);
  public final static native boolean ExtentsGroups_isEmpty(long jarg1, ExtentsGroups jarg1_);
  public final static native void ExtentsGroups_clear(long jarg1, ExtentsGroups jarg1_);
  /**
   * The element passed here is an ExtentsGroup wrapper alongside its native address, so the nested
   * group must stay reachable for the length of the call.
   */
  public final static native void ExtentsGroups_doAdd__SWIG_0(long jarg1, ExtentsGroups jarg1_, long jarg2, ExtentsGroup jarg3);
  public final static native void ExtentsGroups_doAdd__SWIG_1(long jarg1, ExtentsGroups jarg1_, int jarg2, long jarg3, ExtentsGroup jarg3_);
  /**
   * Returns the nested group as a native address in a long, which the caller wraps as an
   * ExtentsGroup.
   */
  public final static native long ExtentsGroups_doGet(long jarg1, ExtentsGroups jarg1_, int jarg2);
  public final static native long ExtentsGroups_doSet(long jarg1, ExtentsGroups jarg1_, int jarg2, long jarg3, ExtentsGroup jarg3_);
  public final static native void ExtentsGroups_reserve(long jarg1, ExtentsGroups jarg1_, long jarg2);

  /**
   * Converts a native GeExtents2d address into the address of its native base-class part. With C++
   * inheritance the base part can sit at a different address, so a base-class wrapper must be
   * built from the returned value, never from jarg1 itself.
   */
  public final static native long GeExtents2d_SWIGUpcast(long jarg1);
  /**
   * Adds one point to the extents. The point's native address and its GePoint2d wrapper travel
   * together so the point stays alive during the call. The result is a native address in a long.
   */
  public final static native long GeExtents2d_addPoint(long jarg1, GeExtents2d jarg1_, long jarg2, GePoint2d jarg2_);
  /**
   * Merges another GeExtents2d into this one. The argument is passed as its own address and
   * wrapper pair, apart from jarg1 and jarg1_.
   */
  public final static native long GeExtents2d_addExt(long jarg1, GeExtents2d jarg1_, long jarg2, GeExtents2d jarg2_);
  /**
   * Adds every point of a GePoint2dArray in one native call, instead of crossing JNI once per
   * point through addPoint.
   */
  public final static native long GeExtents2d_addPoints(long jarg1, GeExtents2d jarg1_, long jarg2, GePoint2dArray jarg2_);
}
