/*
 * Publishes 918 values from SouthCADJNI as Java fields: 505 ERR_ ints, 405 MSG_ ints, one double
 * and seven Strings. Each field is set from the static getter whose name is the field name
 * followed by _get. Every initializer is a method call, so the values are settled when the
 * interface is first initialized at run time, not when callers compile. The first read of any
 * field runs all 918 getters in declaration order, and later reads only load the stored value
 * without calling back into SouthCADJNI. Users get the simple names either by implementing the
 * interface or through a static import.
 */
package com.garnovex.cadx;

/**
 * Declares fields only, which Java makes public, static and final whatever modifiers are written.
 * It has no default methods, so initializing a class that implements it does not initialize it;
 * the getters run only when one of these fields is actually read. Reading a field through a
 * subtype name, as in SomeImpl.ERR_eOk, still initializes only this interface, because Java
 * initializes just the type that declares a static field.
 */
public interface SouthCADConstants {
  /**
   * First declaration, so its getter is the first call made during initialization. The number
   * comes from SouthCADJNI at run time and is never written in this file, so a success test should
   * read result == ERR_eOk; result == 0 assumes a value that nothing here states.
   */
  public final static int ERR_eOk = SouthCADJNI.ERR_eOk_get();
  /**
   * These initializers call methods, so the fields are not constant expressions. A switch label
   * such as case ERR_eMakeMeProxy: will not compile, and neither will using one of these fields as
   * an annotation element value. Dispatch on these codes needs an if/else chain or a map filled at
   * run time.
   */
  public final static int ERR_eMakeMeProxy = SouthCADJNI.ERR_eMakeMeProxy_get();
  /**
   * If a getter read a field of this interface while initialization is under way, Java would hand
   * that same thread the partly built interface, so any field declared after the running line
   * would still hold its default. For example, ERR_eInvalidDrawing_get reading ERR_eInvalidInput
   * at that moment would get 0. Reads among these fields give their real values only after
   * initialization ends.
   */
  public final static int ERR_eInvalidDrawing = SouthCADJNI.ERR_eInvalidDrawing_get();
  /**
   * An exception from any single getter, this one or the last, aborts the whole initialization
   * with ExceptionInInitializerError. From then on the interface is marked erroneous. Every later
   * read, even of a field whose getter had already returned such as ERR_eOk, throws
   * NoClassDefFoundError for as long as that class loader lives.
   */
  public final static int ERR_eNotImplementedYet = SouthCADJNI.ERR_eNotImplementedYet_get();
  /**
   * Java performs initialization under a per-type lock, so threads that first touch different
   * fields at the same moment still cause only one run of the getters. Each thread sees every
   * field fully assigned once its read returns, and no extra synchronization is needed just to
   * read these values.
   */
  public final static int ERR_eNotApplicable = SouthCADJNI.ERR_eNotApplicable_get();
  /**
   * Being final, each field keeps the value its getter returned during that single run. If
   * SouthCADJNI later reported a different number for the same name, these fields would not follow
   * it, because no getter is called a second time.
   */
  public final static int ERR_eInvalidInput = SouthCADJNI.ERR_eInvalidInput_get();
  public final static int ERR_eInvalidFiler = SouthCADJNI.ERR_eInvalidFiler_get();
  /**
   * To log a code by name, walk SouthCADConstants.class.getFields() and match each int field's
   * getInt(null) against the code. getFields() returns fields in no particular order, and if two
   * getters return the same number, the name found first wins. A reverse map built that way cannot
   * be relied on to be one-to-one.
   */
  public final static int ERR_eAmbiguousInput = SouthCADJNI.ERR_eAmbiguousInput_get();
  /**
   * Any test that reads even one of these fields runs every getter, so the full SouthCADJNI getter
   * set has to work wherever such a test runs. This file offers no way to read a single code
   * without triggering all the others.
   */
  public final static int ERR_eAmbiguousOutput = SouthCADJNI.ERR_eAmbiguousOutput_get();
  /**
   * This is just an int and has no link to Java's OutOfMemoryError, which nothing in this file
   * throws, catches or maps.
   */
  public final static int ERR_eOutOfMemory = SouthCADJNI.ERR_eOutOfMemory_get();
  public final static int ERR_eNoInterface = SouthCADJNI.ERR_eNoInterface_get();
  public final static int ERR_eBufferTooSmall = SouthCADJNI.ERR_eBufferTooSmall_get();
  /**
   * Reflection cannot swap these values in a test: Field.set on a static final field throws
   * IllegalAccessException even after setAccessible(true). A different value has to come from what
   * the getter returns before the interface initializes.
   */
  public final static int ERR_eInvalidOpenState = SouthCADJNI.ERR_eInvalidOpenState_get();
  /**
   * Each class loader that loads this interface gets its own copy, which the JVM treats as a
   * distinct type, and runs the getters again for it. Two such copies hold values from separate
   * runs.
   */
  public final static int ERR_eUnsupportedMethod = SouthCADJNI.ERR_eUnsupportedMethod_get();
  public final static int ERR_eEntityInInactiveLayout = SouthCADJNI.ERR_eEntityInInactiveLayout_get();
  /**
   * The handle-named codes are separate fields fed by separate getters. Nothing here says their
   * values differ from one another or from the rest of the block, so a lookup keyed by value must
   * allow one number to match several names.
   */
  public final static int ERR_eDuplicateHandle = SouthCADJNI.ERR_eDuplicateHandle_get();
  public final static int ERR_eNullHandle = SouthCADJNI.ERR_eNullHandle_get();
  public final static int ERR_eBrokenHandle = SouthCADJNI.ERR_eBrokenHandle_get();
  public final static int ERR_eUnknownHandle = SouthCADJNI.ERR_eUnknownHandle_get();
  public final static int ERR_eHandleInUse = SouthCADJNI.ERR_eHandleInUse_get();
  /**
   * ERR_eNullPtr, declared much later, is a different field with its own getter. Treat the two as
   * separate codes unless a run-time check shows their values are equal.
   */
  public final static int ERR_eNullObjectPointer = SouthCADJNI.ERR_eNullObjectPointer_get();
  public final static int ERR_eNullObjectId = SouthCADJNI.ERR_eNullObjectId_get();
  /**
   * Callers load these fields when they run instead of copying literal numbers into their own
   * class files. A change in what a getter returns therefore reaches every caller without
   * recompiling it.
   */
  public final static int ERR_eNullBlockName = SouthCADJNI.ERR_eNullBlockName_get();
  public final static int ERR_eContainerNotEmpty = SouthCADJNI.ERR_eContainerNotEmpty_get();
  public final static int ERR_eNullEntityPointer = SouthCADJNI.ERR_eNullEntityPointer_get();
  public final static int ERR_eIllegalEntityType = SouthCADJNI.ERR_eIllegalEntityType_get();
  /**
   * These codes are plain ints, and nothing in this file turns one into an exception. A Java
   * caller that drops a returned code gets no error signal at all.
   */
  public final static int ERR_eKeyNotFound = SouthCADJNI.ERR_eKeyNotFound_get();
  public final static int ERR_eDuplicateKey = SouthCADJNI.ERR_eDuplicateKey_get();
  public final static int ERR_eInvalidIndex = SouthCADJNI.ERR_eInvalidIndex_get();
  public final static int ERR_eCharacterNotFound = SouthCADJNI.ERR_eCharacterNotFound_get();
  public final static int ERR_eDuplicateIndex = SouthCADJNI.ERR_eDuplicateIndex_get();
  public final static int ERR_eAlreadyInDb = SouthCADJNI.ERR_eAlreadyInDb_get();
  public final static int ERR_eOutOfDisk = SouthCADJNI.ERR_eOutOfDisk_get();
  public final static int ERR_eDeletedEntry = SouthCADJNI.ERR_eDeletedEntry_get();
  public final static int ERR_eNegativeValueNotAllowed = SouthCADJNI.ERR_eNegativeValueNotAllowed_get();
  public final static int ERR_eInvalidExtents = SouthCADJNI.ERR_eInvalidExtents_get();
  public final static int ERR_eInvalidAdsName = SouthCADJNI.ERR_eInvalidAdsName_get();
  public final static int ERR_eInvalidSymbolTableName = SouthCADJNI.ERR_eInvalidSymbolTableName_get();
  public final static int ERR_eInvalidKey = SouthCADJNI.ERR_eInvalidKey_get();
  public final static int ERR_eWrongObjectType = SouthCADJNI.ERR_eWrongObjectType_get();
  public final static int ERR_eWrongDatabase = SouthCADJNI.ERR_eWrongDatabase_get();
  public final static int ERR_eObjectToBeDeleted = SouthCADJNI.ERR_eObjectToBeDeleted_get();
  public final static int ERR_eInvalidFileVersion = SouthCADJNI.ERR_eInvalidFileVersion_get();
  public final static int ERR_eAnonymousEntry = SouthCADJNI.ERR_eAnonymousEntry_get();
  public final static int ERR_eIllegalReplacement = SouthCADJNI.ERR_eIllegalReplacement_get();
  public final static int ERR_eEndOfObject = SouthCADJNI.ERR_eEndOfObject_get();
  public final static int ERR_eEndOfFile = SouthCADJNI.ERR_eEndOfFile_get();
  public final static int ERR_eFileExists = SouthCADJNI.ERR_eFileExists_get();
  public final static int ERR_eCantOpenFile = SouthCADJNI.ERR_eCantOpenFile_get();
  public final static int ERR_eFileCloseError = SouthCADJNI.ERR_eFileCloseError_get();
  public final static int ERR_eFileWriteError = SouthCADJNI.ERR_eFileWriteError_get();
  public final static int ERR_eNoFileName = SouthCADJNI.ERR_eNoFileName_get();
  public final static int ERR_eFilerError = SouthCADJNI.ERR_eFilerError_get();
  public final static int ERR_eFileAccessErr = SouthCADJNI.ERR_eFileAccessErr_get();
  public final static int ERR_eFileSystemErr = SouthCADJNI.ERR_eFileSystemErr_get();
  public final static int ERR_eFileInternalErr = SouthCADJNI.ERR_eFileInternalErr_get();
  public final static int ERR_eFileTooManyOpen = SouthCADJNI.ERR_eFileTooManyOpen_get();
  public final static int ERR_eFileNotFound = SouthCADJNI.ERR_eFileNotFound_get();
  public final static int ERR_eUnknownFileType = SouthCADJNI.ERR_eUnknownFileType_get();
  public final static int ERR_eIsReading = SouthCADJNI.ERR_eIsReading_get();
  public final static int ERR_eIsWriting = SouthCADJNI.ERR_eIsWriting_get();
  public final static int ERR_eNotOpenForRead = SouthCADJNI.ERR_eNotOpenForRead_get();
  public final static int ERR_eNotOpenForWrite = SouthCADJNI.ERR_eNotOpenForWrite_get();
  public final static int ERR_eNotThatKindOfClass = SouthCADJNI.ERR_eNotThatKindOfClass_get();
  public final static int ERR_eInvalidBlockName = SouthCADJNI.ERR_eInvalidBlockName_get();
  public final static int ERR_eMissingDxfField = SouthCADJNI.ERR_eMissingDxfField_get();
  public final static int ERR_eDuplicateDxfField = SouthCADJNI.ERR_eDuplicateDxfField_get();
  public final static int ERR_eInvalidGroupCode = SouthCADJNI.ERR_eInvalidGroupCode_get();
  public final static int ERR_eInvalidResBuf = SouthCADJNI.ERR_eInvalidResBuf_get();
  public final static int ERR_eBadDxfSequence = SouthCADJNI.ERR_eBadDxfSequence_get();
  public final static int ERR_eInvalidRoundTripR14Data = SouthCADJNI.ERR_eInvalidRoundTripR14Data_get();
  public final static int ERR_eVertexAfterFace = SouthCADJNI.ERR_eVertexAfterFace_get();
  public final static int ERR_eInvalidVertexIndex = SouthCADJNI.ERR_eInvalidVertexIndex_get();
  public final static int ERR_eOtherObjectsBusy = SouthCADJNI.ERR_eOtherObjectsBusy_get();
  public final static int ERR_eMustFirstAddBlockToDb = SouthCADJNI.ERR_eMustFirstAddBlockToDb_get();
  public final static int ERR_eCannotNestBlockDefs = SouthCADJNI.ERR_eCannotNestBlockDefs_get();
  /**
   * Declared among the ERR_ fields though its name ends in OK. The prefix only groups declarations
   * and says nothing about whether the value marks failure, so only an equality test against this
   * field identifies it.
   */
  public final static int ERR_eDwgRecoveredOK = SouthCADJNI.ERR_eDwgRecoveredOK_get();
  public final static int ERR_eDwgNotRecoverable = SouthCADJNI.ERR_eDwgNotRecoverable_get();
  public final static int ERR_eDxfPartiallyRead = SouthCADJNI.ERR_eDxfPartiallyRead_get();
  public final static int ERR_eDxfReadAborted = SouthCADJNI.ERR_eDxfReadAborted_get();
  public final static int ERR_eDxbPartiallyRead = SouthCADJNI.ERR_eDxbPartiallyRead_get();
  /**
   * Java names are case-sensitive. This field and ERR_eDwgCrcDoesNotMatch further down differ in
   * spelling and in getter, and a text search for one form will not find the other.
   */
  public final static int ERR_eDwgCRCError = SouthCADJNI.ERR_eDwgCRCError_get();
  public final static int ERR_eDwgSentinelDoesNotMatch = SouthCADJNI.ERR_eDwgSentinelDoesNotMatch_get();
  public final static int ERR_eDwgObjectImproperlyRead = SouthCADJNI.ERR_eDwgObjectImproperlyRead_get();
  public final static int ERR_eNoInputFiler = SouthCADJNI.ERR_eNoInputFiler_get();
  public final static int ERR_eDwgNeedsAFullSave = SouthCADJNI.ERR_eDwgNeedsAFullSave_get();
  public final static int ERR_eDxbReadAborted = SouthCADJNI.ERR_eDxbReadAborted_get();
  public final static int ERR_eDwkLockFileFound = SouthCADJNI.ERR_eDwkLockFileFound_get();
  public final static int ERR_eWasErased = SouthCADJNI.ERR_eWasErased_get();
  public final static int ERR_ePermanentlyErased = SouthCADJNI.ERR_ePermanentlyErased_get();
  public final static int ERR_eWasOpenForRead = SouthCADJNI.ERR_eWasOpenForRead_get();
  public final static int ERR_eWasOpenForWrite = SouthCADJNI.ERR_eWasOpenForWrite_get();
  public final static int ERR_eWasOpenForUndo = SouthCADJNI.ERR_eWasOpenForUndo_get();
  public final static int ERR_eWasNotifying = SouthCADJNI.ERR_eWasNotifying_get();
  public final static int ERR_eWasOpenForNotify = SouthCADJNI.ERR_eWasOpenForNotify_get();
  public final static int ERR_eOnLockedLayer = SouthCADJNI.ERR_eOnLockedLayer_get();
  public final static int ERR_eMustOpenThruOwner = SouthCADJNI.ERR_eMustOpenThruOwner_get();
  public final static int ERR_eSubentitiesStillOpen = SouthCADJNI.ERR_eSubentitiesStillOpen_get();
  public final static int ERR_eAtMaxReaders = SouthCADJNI.ERR_eAtMaxReaders_get();
  public final static int ERR_eIsWriteProtected = SouthCADJNI.ERR_eIsWriteProtected_get();
  public final static int ERR_eIsXRefObject = SouthCADJNI.ERR_eIsXRefObject_get();
  public final static int ERR_eNotAnEntity = SouthCADJNI.ERR_eNotAnEntity_get();
  public final static int ERR_eHadMultipleReaders = SouthCADJNI.ERR_eHadMultipleReaders_get();
  public final static int ERR_eInvalidBlkRecordName = SouthCADJNI.ERR_eInvalidBlkRecordName_get();
  public final static int ERR_eDuplicateRecordName = SouthCADJNI.ERR_eDuplicateRecordName_get();
  public final static int ERR_eNotXrefBlock = SouthCADJNI.ERR_eNotXrefBlock_get();
  public final static int ERR_eEmptyRecordName = SouthCADJNI.ERR_eEmptyRecordName_get();
  public final static int ERR_eXRefDependent = SouthCADJNI.ERR_eXRefDependent_get();
  public final static int ERR_eSelfReference = SouthCADJNI.ERR_eSelfReference_get();
  public final static int ERR_eMissingSymbolTable = SouthCADJNI.ERR_eMissingSymbolTable_get();
  public final static int ERR_eMissingSymbolTableRec = SouthCADJNI.ERR_eMissingSymbolTableRec_get();
  public final static int ERR_eWasNotOpenForWrite = SouthCADJNI.ERR_eWasNotOpenForWrite_get();
  public final static int ERR_eCloseWasNotifying = SouthCADJNI.ERR_eCloseWasNotifying_get();
  public final static int ERR_eCloseModifyAborted = SouthCADJNI.ERR_eCloseModifyAborted_get();
  public final static int ERR_eClosePartialFailure = SouthCADJNI.ERR_eClosePartialFailure_get();
  public final static int ERR_eCloseFailObjectDamaged = SouthCADJNI.ERR_eCloseFailObjectDamaged_get();
  public final static int ERR_eCannotBeErasedByCaller = SouthCADJNI.ERR_eCannotBeErasedByCaller_get();
  public final static int ERR_eCannotBeResurrected = SouthCADJNI.ERR_eCannotBeResurrected_get();
  public final static int ERR_eInsertAfter = SouthCADJNI.ERR_eInsertAfter_get();
  /**
   * These three names read like outcomes of different severity, but the ints carry no order in
   * this file. Compare them for equality, never with < or >, since nothing here says which getter
   * returns the larger number.
   */
  public final static int ERR_eFixedAllErrors = SouthCADJNI.ERR_eFixedAllErrors_get();
  public final static int ERR_eLeftErrorsUnfixed = SouthCADJNI.ERR_eLeftErrorsUnfixed_get();
  public final static int ERR_eUnrecoverableErrors = SouthCADJNI.ERR_eUnrecoverableErrors_get();
  public final static int ERR_eNoDatabase = SouthCADJNI.ERR_eNoDatabase_get();
  /**
   * MSG_sidXdataSizeExceeded in the MSG_ block ends the same way but has its own getter, so its
   * int is not implied to equal this one. The same holds for ERR_eInvalidObjectId and
   * MSG_sidInvalidObjectId.
   */
  public final static int ERR_eXdataSizeExceeded = SouthCADJNI.ERR_eXdataSizeExceeded_get();
  public final static int ERR_eCannotSaveHatchRoundtrip = SouthCADJNI.ERR_eCannotSaveHatchRoundtrip_get();
  public final static int ERR_eHatchHasInconsistentPatParams = SouthCADJNI.ERR_eHatchHasInconsistentPatParams_get();
  public final static int ERR_eRegappIdNotFound = SouthCADJNI.ERR_eRegappIdNotFound_get();
  public final static int ERR_eRepeatEntity = SouthCADJNI.ERR_eRepeatEntity_get();
  public final static int ERR_eRecordNotInTable = SouthCADJNI.ERR_eRecordNotInTable_get();
  public final static int ERR_eIteratorDone = SouthCADJNI.ERR_eIteratorDone_get();
  public final static int ERR_eNullIterator = SouthCADJNI.ERR_eNullIterator_get();
  public final static int ERR_eNotInBlock = SouthCADJNI.ERR_eNotInBlock_get();
  public final static int ERR_eOwnerNotInDatabase = SouthCADJNI.ERR_eOwnerNotInDatabase_get();
  public final static int ERR_eOwnerNotOpenForRead = SouthCADJNI.ERR_eOwnerNotOpenForRead_get();
  public final static int ERR_eOwnerNotOpenForWrite = SouthCADJNI.ERR_eOwnerNotOpenForWrite_get();
  public final static int ERR_eExplodeBeforeTransform = SouthCADJNI.ERR_eExplodeBeforeTransform_get();
  public final static int ERR_eCannotScaleNonOrtho = SouthCADJNI.ERR_eCannotScaleNonOrtho_get();
  public final static int ERR_eCannotScaleNonUniformly = SouthCADJNI.ERR_eCannotScaleNonUniformly_get();
  public final static int ERR_eNotInDatabase = SouthCADJNI.ERR_eNotInDatabase_get();
  public final static int ERR_eNotCurrentDatabase = SouthCADJNI.ERR_eNotCurrentDatabase_get();
  public final static int ERR_eIsAnEntity = SouthCADJNI.ERR_eIsAnEntity_get();
  public final static int ERR_eCannotChangeActiveViewport = SouthCADJNI.ERR_eCannotChangeActiveViewport_get();
  public final static int ERR_eNotInPaperspace = SouthCADJNI.ERR_eNotInPaperspace_get();
  public final static int ERR_eCommandWasInProgress = SouthCADJNI.ERR_eCommandWasInProgress_get();
  public final static int ERR_eGeneralModelingFailure = SouthCADJNI.ERR_eGeneralModelingFailure_get();
  public final static int ERR_eOutOfRange = SouthCADJNI.ERR_eOutOfRange_get();
  public final static int ERR_eNonCoplanarGeometry = SouthCADJNI.ERR_eNonCoplanarGeometry_get();
  public final static int ERR_eDegenerateGeometry = SouthCADJNI.ERR_eDegenerateGeometry_get();
  public final static int ERR_eInvalidAxis = SouthCADJNI.ERR_eInvalidAxis_get();
  public final static int ERR_ePointNotOnEntity = SouthCADJNI.ERR_ePointNotOnEntity_get();
  public final static int ERR_eSingularPoint = SouthCADJNI.ERR_eSingularPoint_get();
  public final static int ERR_eInvalidOffset = SouthCADJNI.ERR_eInvalidOffset_get();
  public final static int ERR_eNonPlanarEntity = SouthCADJNI.ERR_eNonPlanarEntity_get();
  public final static int ERR_eCannotExplodeEntity = SouthCADJNI.ERR_eCannotExplodeEntity_get();
  public final static int ERR_eStringTooLong = SouthCADJNI.ERR_eStringTooLong_get();
  public final static int ERR_eInvalidSymTableFlag = SouthCADJNI.ERR_eInvalidSymTableFlag_get();
  public final static int ERR_eUndefinedLineType = SouthCADJNI.ERR_eUndefinedLineType_get();
  public final static int ERR_eInvalidTextStyle = SouthCADJNI.ERR_eInvalidTextStyle_get();
  public final static int ERR_eTooFewLineTypeElements = SouthCADJNI.ERR_eTooFewLineTypeElements_get();
  public final static int ERR_eTooManyLineTypeElements = SouthCADJNI.ERR_eTooManyLineTypeElements_get();
  public final static int ERR_eExcessiveItemCount = SouthCADJNI.ERR_eExcessiveItemCount_get();
  /**
   * ERR_eIgnoredLinetypeRedefinition, further down, is a second field with the longer name and its
   * own getter. This file gives no way to tell which of the two a given result carries, so a check
   * for this case cannot rely on one name alone.
   */
  public final static int ERR_eIgnoredLinetypeRedef = SouthCADJNI.ERR_eIgnoredLinetypeRedef_get();
  public final static int ERR_eBadUCS = SouthCADJNI.ERR_eBadUCS_get();
  public final static int ERR_eBadPaperspaceView = SouthCADJNI.ERR_eBadPaperspaceView_get();
  public final static int ERR_eSomeInputDataLeftUnread = SouthCADJNI.ERR_eSomeInputDataLeftUnread_get();
  public final static int ERR_eNoInternalSpace = SouthCADJNI.ERR_eNoInternalSpace_get();
  public final static int ERR_eInvalidDimStyle = SouthCADJNI.ERR_eInvalidDimStyle_get();
  public final static int ERR_eInvalidLayer = SouthCADJNI.ERR_eInvalidLayer_get();
  public final static int ERR_eInvalidMlineStyle = SouthCADJNI.ERR_eInvalidMlineStyle_get();
  public final static int ERR_eDwgNeedsRecovery = SouthCADJNI.ERR_eDwgNeedsRecovery_get();
  public final static int ERR_eRecoveryFailed = SouthCADJNI.ERR_eRecoveryFailed_get();
  public final static int ERR_eDeleteEntity = SouthCADJNI.ERR_eDeleteEntity_get();
  public final static int ERR_eInvalidFix = SouthCADJNI.ERR_eInvalidFix_get();
  public final static int ERR_eBadLayerName = SouthCADJNI.ERR_eBadLayerName_get();
  public final static int ERR_eLayerGroupCodeMissing = SouthCADJNI.ERR_eLayerGroupCodeMissing_get();
  public final static int ERR_eBadColor = SouthCADJNI.ERR_eBadColor_get();
  public final static int ERR_eBadColorIndex = SouthCADJNI.ERR_eBadColorIndex_get();
  public final static int ERR_eBadLinetypeName = SouthCADJNI.ERR_eBadLinetypeName_get();
  public final static int ERR_eBadLinetypeScale = SouthCADJNI.ERR_eBadLinetypeScale_get();
  public final static int ERR_eBadVisibilityValue = SouthCADJNI.ERR_eBadVisibilityValue_get();
  public final static int ERR_eProperClassSeparatorExpected = SouthCADJNI.ERR_eProperClassSeparatorExpected_get();
  public final static int ERR_eBadLineWeightValue = SouthCADJNI.ERR_eBadLineWeightValue_get();
  public final static int ERR_ePagerError = SouthCADJNI.ERR_ePagerError_get();
  public final static int ERR_eOutOfPagerMemory = SouthCADJNI.ERR_eOutOfPagerMemory_get();
  public final static int ERR_ePagerWriteError = SouthCADJNI.ERR_ePagerWriteError_get();
  public final static int ERR_eWasNotForwarding = SouthCADJNI.ERR_eWasNotForwarding_get();
  public final static int ERR_eInvalidIdMap = SouthCADJNI.ERR_eInvalidIdMap_get();
  public final static int ERR_eInvalidOwnerObject = SouthCADJNI.ERR_eInvalidOwnerObject_get();
  public final static int ERR_eOwnerNotSet = SouthCADJNI.ERR_eOwnerNotSet_get();
  public final static int ERR_eWrongSubentityType = SouthCADJNI.ERR_eWrongSubentityType_get();
  public final static int ERR_eTooManyVertices = SouthCADJNI.ERR_eTooManyVertices_get();
  public final static int ERR_eTooFewVertices = SouthCADJNI.ERR_eTooFewVertices_get();
  public final static int ERR_eNoActiveTransactions = SouthCADJNI.ERR_eNoActiveTransactions_get();
  public final static int ERR_eTransactionIsActive = SouthCADJNI.ERR_eTransactionIsActive_get();
  public final static int ERR_eNotTopTransaction = SouthCADJNI.ERR_eNotTopTransaction_get();
  public final static int ERR_eTransactionOpenWhileCommandEnded = SouthCADJNI.ERR_eTransactionOpenWhileCommandEnded_get();
  public final static int ERR_eInProcessOfCommitting = SouthCADJNI.ERR_eInProcessOfCommitting_get();
  public final static int ERR_eNotNewlyCreated = SouthCADJNI.ERR_eNotNewlyCreated_get();
  public final static int ERR_eLongTransReferenceError = SouthCADJNI.ERR_eLongTransReferenceError_get();
  public final static int ERR_eNoWorkSet = SouthCADJNI.ERR_eNoWorkSet_get();
  public final static int ERR_eAlreadyInGroup = SouthCADJNI.ERR_eAlreadyInGroup_get();
  public final static int ERR_eNotInGroup = SouthCADJNI.ERR_eNotInGroup_get();
  public final static int ERR_eBadDwgFile = SouthCADJNI.ERR_eBadDwgFile_get();
  public final static int ERR_eInvalidREFIID = SouthCADJNI.ERR_eInvalidREFIID_get();
  public final static int ERR_eInvalidNormal = SouthCADJNI.ERR_eInvalidNormal_get();
  public final static int ERR_eInvalidStyle = SouthCADJNI.ERR_eInvalidStyle_get();
  public final static int ERR_eCannotRestoreFromAcisFile = SouthCADJNI.ERR_eCannotRestoreFromAcisFile_get();
  public final static int ERR_eEmptyAcisFile = SouthCADJNI.ERR_eEmptyAcisFile_get();
  public final static int ERR_eNLSFileNotAvailable = SouthCADJNI.ERR_eNLSFileNotAvailable_get();
  public final static int ERR_eNotAllowedForThisProxy = SouthCADJNI.ERR_eNotAllowedForThisProxy_get();
  public final static int ERR_eNotSupportedInDwgApi = SouthCADJNI.ERR_eNotSupportedInDwgApi_get();
  public final static int ERR_ePolyWidthLost = SouthCADJNI.ERR_ePolyWidthLost_get();
  public final static int ERR_eNullExtents = SouthCADJNI.ERR_eNullExtents_get();
  public final static int ERR_eExplodeAgain = SouthCADJNI.ERR_eExplodeAgain_get();
  public final static int ERR_eBadDwgHeader = SouthCADJNI.ERR_eBadDwgHeader_get();
  public final static int ERR_eLockViolation = SouthCADJNI.ERR_eLockViolation_get();
  public final static int ERR_eLockConflict = SouthCADJNI.ERR_eLockConflict_get();
  public final static int ERR_eDatabaseObjectsOpen = SouthCADJNI.ERR_eDatabaseObjectsOpen_get();
  public final static int ERR_eLockChangeInProgress = SouthCADJNI.ERR_eLockChangeInProgress_get();
  public final static int ERR_eVetoed = SouthCADJNI.ERR_eVetoed_get();
  public final static int ERR_eNoDocument = SouthCADJNI.ERR_eNoDocument_get();
  public final static int ERR_eNotFromThisDocument = SouthCADJNI.ERR_eNotFromThisDocument_get();
  public final static int ERR_eLISPActive = SouthCADJNI.ERR_eLISPActive_get();
  public final static int ERR_eTargetDocNotQuiescent = SouthCADJNI.ERR_eTargetDocNotQuiescent_get();
  public final static int ERR_eDocumentSwitchDisabled = SouthCADJNI.ERR_eDocumentSwitchDisabled_get();
  public final static int ERR_eInvalidContext = SouthCADJNI.ERR_eInvalidContext_get();
  public final static int ERR_eCreateFailed = SouthCADJNI.ERR_eCreateFailed_get();
  public final static int ERR_eCreateInvalidName = SouthCADJNI.ERR_eCreateInvalidName_get();
  public final static int ERR_eSetFailed = SouthCADJNI.ERR_eSetFailed_get();
  /**
   * The layout codes are grouped here by leading verb, in declaration order only. Being adjacent
   * does not make their values consecutive, so a test such as code >= ERR_eDelDoesNotExist && code
   * <= ERR_eDelUnableToFind has no basis in this file.
   */
  public final static int ERR_eDelDoesNotExist = SouthCADJNI.ERR_eDelDoesNotExist_get();
  public final static int ERR_eDelIsModelSpace = SouthCADJNI.ERR_eDelIsModelSpace_get();
  public final static int ERR_eDelLastLayout = SouthCADJNI.ERR_eDelLastLayout_get();
  public final static int ERR_eDelUnableToSetCurrent = SouthCADJNI.ERR_eDelUnableToSetCurrent_get();
  public final static int ERR_eDelUnableToFind = SouthCADJNI.ERR_eDelUnableToFind_get();
  public final static int ERR_eRenameDoesNotExist = SouthCADJNI.ERR_eRenameDoesNotExist_get();
  public final static int ERR_eRenameIsModelSpace = SouthCADJNI.ERR_eRenameIsModelSpace_get();
  public final static int ERR_eRenameInvalidLayoutName = SouthCADJNI.ERR_eRenameInvalidLayoutName_get();
  public final static int ERR_eRenameLayoutAlreadyExists = SouthCADJNI.ERR_eRenameLayoutAlreadyExists_get();
  public final static int ERR_eRenameInvalidName = SouthCADJNI.ERR_eRenameInvalidName_get();
  public final static int ERR_eCopyDoesNotExist = SouthCADJNI.ERR_eCopyDoesNotExist_get();
  public final static int ERR_eCopyIsModelSpace = SouthCADJNI.ERR_eCopyIsModelSpace_get();
  public final static int ERR_eCopyFailed = SouthCADJNI.ERR_eCopyFailed_get();
  public final static int ERR_eCopyInvalidName = SouthCADJNI.ERR_eCopyInvalidName_get();
  public final static int ERR_eCopyNameExists = SouthCADJNI.ERR_eCopyNameExists_get();
  public final static int ERR_eProfileDoesNotExist = SouthCADJNI.ERR_eProfileDoesNotExist_get();
  public final static int ERR_eInvalidProfileName = SouthCADJNI.ERR_eInvalidProfileName_get();
  public final static int ERR_eProfileIsInUse = SouthCADJNI.ERR_eProfileIsInUse_get();
  public final static int ERR_eRegistryAccessError = SouthCADJNI.ERR_eRegistryAccessError_get();
  public final static int ERR_eRegistryCreateError = SouthCADJNI.ERR_eRegistryCreateError_get();
  public final static int ERR_eBadDxfFile = SouthCADJNI.ERR_eBadDxfFile_get();
  public final static int ERR_eUnknownDxfFileFormat = SouthCADJNI.ERR_eUnknownDxfFileFormat_get();
  public final static int ERR_eMissingDxfSection = SouthCADJNI.ERR_eMissingDxfSection_get();
  public final static int ERR_eInvalidDxfSectionName = SouthCADJNI.ERR_eInvalidDxfSectionName_get();
  public final static int ERR_eNotDxfHeaderGroupCode = SouthCADJNI.ERR_eNotDxfHeaderGroupCode_get();
  public final static int ERR_eUndefinedDxfGroupCode = SouthCADJNI.ERR_eUndefinedDxfGroupCode_get();
  /**
   * Unrelated to this interface's own initialization state. Once initialization has failed,
   * reading this field throws NoClassDefFoundError instead of yielding this code.
   */
  public final static int ERR_eNotInitializedYet = SouthCADJNI.ERR_eNotInitializedYet_get();
  public final static int ERR_eInvalidDxf2dPoint = SouthCADJNI.ERR_eInvalidDxf2dPoint_get();
  public final static int ERR_eInvalidDxf3dPoint = SouthCADJNI.ERR_eInvalidDxf3dPoint_get();
  public final static int ERR_eBadlyNestedAppData = SouthCADJNI.ERR_eBadlyNestedAppData_get();
  public final static int ERR_eIncompleteBlockDefinition = SouthCADJNI.ERR_eIncompleteBlockDefinition_get();
  public final static int ERR_eIncompleteComplexObject = SouthCADJNI.ERR_eIncompleteComplexObject_get();
  public final static int ERR_eBlockDefInEntitySection = SouthCADJNI.ERR_eBlockDefInEntitySection_get();
  public final static int ERR_eNoBlockBegin = SouthCADJNI.ERR_eNoBlockBegin_get();
  public final static int ERR_eDuplicateLayerName = SouthCADJNI.ERR_eDuplicateLayerName_get();
  public final static int ERR_eBadPlotStyleName = SouthCADJNI.ERR_eBadPlotStyleName_get();
  public final static int ERR_eDuplicateBlockName = SouthCADJNI.ERR_eDuplicateBlockName_get();
  public final static int ERR_eBadPlotStyleType = SouthCADJNI.ERR_eBadPlotStyleType_get();
  public final static int ERR_eBadPlotStyleNameHandle = SouthCADJNI.ERR_eBadPlotStyleNameHandle_get();
  public final static int ERR_eUndefineShapeName = SouthCADJNI.ERR_eUndefineShapeName_get();
  public final static int ERR_eDuplicateBlockDefinition = SouthCADJNI.ERR_eDuplicateBlockDefinition_get();
  public final static int ERR_eMissingBlockName = SouthCADJNI.ERR_eMissingBlockName_get();
  public final static int ERR_eBinaryDataSizeExceeded = SouthCADJNI.ERR_eBinaryDataSizeExceeded_get();
  public final static int ERR_eObjectIsReferenced = SouthCADJNI.ERR_eObjectIsReferenced_get();
  public final static int ERR_eInvalidThumbnailBitmap = SouthCADJNI.ERR_eInvalidThumbnailBitmap_get();
  public final static int ERR_eDuplicateName = SouthCADJNI.ERR_eDuplicateName_get();
  public final static int ERR_eGuidNoAddress = SouthCADJNI.ERR_eGuidNoAddress_get();
  /**
   * The digits are part of the identifiers. Each of these fields holds its getter's result, not
   * the bounds 0 and 2 or any others, so a range check cannot be built from the field values.
   */
  public final static int ERR_eMustBe0to2 = SouthCADJNI.ERR_eMustBe0to2_get();
  public final static int ERR_eMustBe0to3 = SouthCADJNI.ERR_eMustBe0to3_get();
  public final static int ERR_eMustBe0to4 = SouthCADJNI.ERR_eMustBe0to4_get();
  public final static int ERR_eMustBe0to5 = SouthCADJNI.ERR_eMustBe0to5_get();
  public final static int ERR_eMustBe0to8 = SouthCADJNI.ERR_eMustBe0to8_get();
  public final static int ERR_eMustBe1to8 = SouthCADJNI.ERR_eMustBe1to8_get();
  public final static int ERR_eMustBe1to15 = SouthCADJNI.ERR_eMustBe1to15_get();
  public final static int ERR_eMustBePositive = SouthCADJNI.ERR_eMustBePositive_get();
  public final static int ERR_eMustBeNonNegative = SouthCADJNI.ERR_eMustBeNonNegative_get();
  public final static int ERR_eMustBeNonZero = SouthCADJNI.ERR_eMustBeNonZero_get();
  public final static int ERR_eMustBe1to6 = SouthCADJNI.ERR_eMustBe1to6_get();
  public final static int ERR_eNoPlotStyleTranslationTable = SouthCADJNI.ERR_eNoPlotStyleTranslationTable_get();
  public final static int ERR_ePlotStyleInColorDependentMode = SouthCADJNI.ERR_ePlotStyleInColorDependentMode_get();
  /**
   * Like every ERR_ field, it holds the int its getter returns, not a count worked out here.
   * Nothing in this file supports using it as a limit on layouts.
   */
  public final static int ERR_eMaxLayouts = SouthCADJNI.ERR_eMaxLayouts_get();
  public final static int ERR_eNoClassId = SouthCADJNI.ERR_eNoClassId_get();
  public final static int ERR_eUndoOperationNotAvailable = SouthCADJNI.ERR_eUndoOperationNotAvailable_get();
  public final static int ERR_eUndoNoGroupBegin = SouthCADJNI.ERR_eUndoNoGroupBegin_get();
  public final static int ERR_eHatchTooDense = SouthCADJNI.ERR_eHatchTooDense_get();
  public final static int ERR_eOpenFileCancelled = SouthCADJNI.ERR_eOpenFileCancelled_get();
  public final static int ERR_eNotHandled = SouthCADJNI.ERR_eNotHandled_get();
  public final static int ERR_eLibIntegrityBroken = SouthCADJNI.ERR_eLibIntegrityBroken_get();
  public final static int ERR_eAlreadyActive = SouthCADJNI.ERR_eAlreadyActive_get();
  public final static int ERR_eAlreadyInactive = SouthCADJNI.ERR_eAlreadyInactive_get();
  public final static int ERR_eCodepageNotFound = SouthCADJNI.ERR_eCodepageNotFound_get();
  public final static int ERR_eIncorrectInitFileVersion = SouthCADJNI.ERR_eIncorrectInitFileVersion_get();
  public final static int ERR_eInternalFreetypeError = SouthCADJNI.ERR_eInternalFreetypeError_get();
  public final static int ERR_eNoUCSPresent = SouthCADJNI.ERR_eNoUCSPresent_get();
  public final static int ERR_eBadObjType = SouthCADJNI.ERR_eBadObjType_get();
  public final static int ERR_eBadProtocolExtension = SouthCADJNI.ERR_eBadProtocolExtension_get();
  public final static int ERR_eHatchInvalidPatternName = SouthCADJNI.ERR_eHatchInvalidPatternName_get();
  public final static int ERR_eNotTransactionResident = SouthCADJNI.ERR_eNotTransactionResident_get();
  public final static int ERR_eDwgFileIsEncrypted = SouthCADJNI.ERR_eDwgFileIsEncrypted_get();
  public final static int ERR_eInvalidPassword = SouthCADJNI.ERR_eInvalidPassword_get();
  public final static int ERR_eDecryptionError = SouthCADJNI.ERR_eDecryptionError_get();
  /**
   * Java int arithmetic wraps silently on overflow; for example, Integer.MAX_VALUE + 1 gives
   * Integer.MIN_VALUE with no error. This value therefore never arises from Java math on its own
   * and is only the number its getter returned.
   */
  public final static int ERR_eArithmeticOverflow = SouthCADJNI.ERR_eArithmeticOverflow_get();
  public final static int ERR_eSkipObjPaging = SouthCADJNI.ERR_eSkipObjPaging_get();
  public final static int ERR_eStopPaging = SouthCADJNI.ERR_eStopPaging_get();
  public final static int ERR_eInvalidDimStyleResBufData = SouthCADJNI.ERR_eInvalidDimStyleResBufData_get();
  public final static int ERR_eExtendedError = SouthCADJNI.ERR_eExtendedError_get();
  public final static int ERR_eGripOpFailure = SouthCADJNI.ERR_eGripOpFailure_get();
  public final static int ERR_eGripOpNoRedrawGrip = SouthCADJNI.ERR_eGripOpNoRedrawGrip_get();
  public final static int ERR_eGripOpGripHotToWarm = SouthCADJNI.ERR_eGripOpGripHotToWarm_get();
  public final static int ERR_eGripOpGetNewGripPoints = SouthCADJNI.ERR_eGripOpGetNewGripPoints_get();
  public final static int ERR_eUnsupportedEarlyDwgVersion = SouthCADJNI.ERR_eUnsupportedEarlyDwgVersion_get();
  /**
   * From here most names run in alphabetical order, so position follows spelling rather than
   * value. Inserting a new field in its alphabetical place changes only the order in which the
   * getters run during initialization.
   */
  public final static int ERR_eCannotChangeColumnType = SouthCADJNI.ERR_eCannotChangeColumnType_get();
  public final static int ERR_eCustomSizeNotPossible = SouthCADJNI.ERR_eCustomSizeNotPossible_get();
  public final static int ERR_eDataLinkAdapterNotFound = SouthCADJNI.ERR_eDataLinkAdapterNotFound_get();
  public final static int ERR_eDataLinkBadConnectionString = SouthCADJNI.ERR_eDataLinkBadConnectionString_get();
  public final static int ERR_eDataLinkConnectionFailed = SouthCADJNI.ERR_eDataLinkConnectionFailed_get();
  public final static int ERR_eDataLinkInvalidAdapterId = SouthCADJNI.ERR_eDataLinkInvalidAdapterId_get();
  public final static int ERR_eDataLinkNotFound = SouthCADJNI.ERR_eDataLinkNotFound_get();
  public final static int ERR_eDataLinkNotUpdatedYet = SouthCADJNI.ERR_eDataLinkNotUpdatedYet_get();
  public final static int ERR_eDataLinkOtherError = SouthCADJNI.ERR_eDataLinkOtherError_get();
  public final static int ERR_eDataLinkSourceIsWriteProtected = SouthCADJNI.ERR_eDataLinkSourceIsWriteProtected_get();
  public final static int ERR_eDataLinkSourceNotFound = SouthCADJNI.ERR_eDataLinkSourceNotFound_get();
  public final static int ERR_eDeviceNotFound = SouthCADJNI.ERR_eDeviceNotFound_get();
  public final static int ERR_eDwgCrcDoesNotMatch = SouthCADJNI.ERR_eDwgCrcDoesNotMatch_get();
  public final static int ERR_eDwgShareDemandLoad = SouthCADJNI.ERR_eDwgShareDemandLoad_get();
  public final static int ERR_eDwgShareReadAccess = SouthCADJNI.ERR_eDwgShareReadAccess_get();
  public final static int ERR_eDwgShareWriteAccess = SouthCADJNI.ERR_eDwgShareWriteAccess_get();
  public final static int ERR_eFileMissingSections = SouthCADJNI.ERR_eFileMissingSections_get();
  public final static int ERR_eFileSharingViolation = SouthCADJNI.ERR_eFileSharingViolation_get();
  public final static int ERR_eFiniteStateMachineError = SouthCADJNI.ERR_eFiniteStateMachineError_get();
  public final static int ERR_eGraphicsNotGenerated = SouthCADJNI.ERR_eGraphicsNotGenerated_get();
  public final static int ERR_eHandleExists = SouthCADJNI.ERR_eHandleExists_get();
  public final static int ERR_eIgnoredLinetypeRedefinition = SouthCADJNI.ERR_eIgnoredLinetypeRedefinition_get();
  public final static int ERR_eIncompatiblePlotSettings = SouthCADJNI.ERR_eIncompatiblePlotSettings_get();
  public final static int ERR_eInternetBadPath = SouthCADJNI.ERR_eInternetBadPath_get();
  /**
   * Read like every other field. Nothing in this file adds offsets to it or derives the
   * Internet-named codes from it, so here it is one more getter result to compare against.
   */
  public final static int ERR_eInternetBase = SouthCADJNI.ERR_eInternetBase_get();
  public final static int ERR_eInternetCreateInternetSessionFailed = SouthCADJNI.ERR_eInternetCreateInternetSessionFailed_get();
  public final static int ERR_eInternetDirectoryFull = SouthCADJNI.ERR_eInternetDirectoryFull_get();
  public final static int ERR_eInternetDiskFull = SouthCADJNI.ERR_eInternetDiskFull_get();
  public final static int ERR_eInternetFileAccessDenied = SouthCADJNI.ERR_eInternetFileAccessDenied_get();
  public final static int ERR_eInternetFileGenericError = SouthCADJNI.ERR_eInternetFileGenericError_get();
  public final static int ERR_eInternetFileNotFound = SouthCADJNI.ERR_eInternetFileNotFound_get();
  public final static int ERR_eInternetFileOpenFailed = SouthCADJNI.ERR_eInternetFileOpenFailed_get();
  public final static int ERR_eInternetGenericException = SouthCADJNI.ERR_eInternetGenericException_get();
  public final static int ERR_eInternetHardwareError = SouthCADJNI.ERR_eInternetHardwareError_get();
  public final static int ERR_eInternetHttpAccessDenied = SouthCADJNI.ERR_eInternetHttpAccessDenied_get();
  public final static int ERR_eInternetHttpBadGateway = SouthCADJNI.ERR_eInternetHttpBadGateway_get();
  public final static int ERR_eInternetHttpBadMethod = SouthCADJNI.ERR_eInternetHttpBadMethod_get();
  public final static int ERR_eInternetHttpBadRequest = SouthCADJNI.ERR_eInternetHttpBadRequest_get();
  public final static int ERR_eInternetHttpConflict = SouthCADJNI.ERR_eInternetHttpConflict_get();
  public final static int ERR_eInternetHttpGatewayTimeout = SouthCADJNI.ERR_eInternetHttpGatewayTimeout_get();
  public final static int ERR_eInternetHttpLengthRequired = SouthCADJNI.ERR_eInternetHttpLengthRequired_get();
  public final static int ERR_eInternetHttpNoAcceptableResponse = SouthCADJNI.ERR_eInternetHttpNoAcceptableResponse_get();
  public final static int ERR_eInternetHttpNotSupported = SouthCADJNI.ERR_eInternetHttpNotSupported_get();
  public final static int ERR_eInternetHttpObjectNotFound = SouthCADJNI.ERR_eInternetHttpObjectNotFound_get();
  public final static int ERR_eInternetHttpOpenRequestFailed = SouthCADJNI.ERR_eInternetHttpOpenRequestFailed_get();
  public final static int ERR_eInternetHttpPaymentRequired = SouthCADJNI.ERR_eInternetHttpPaymentRequired_get();
  public final static int ERR_eInternetHttpPreconditionFailure = SouthCADJNI.ERR_eInternetHttpPreconditionFailure_get();
  public final static int ERR_eInternetHttpProxyAuthorizationRequired = SouthCADJNI.ERR_eInternetHttpProxyAuthorizationRequired_get();
  public final static int ERR_eInternetHttpRequestForbidden = SouthCADJNI.ERR_eInternetHttpRequestForbidden_get();
  public final static int ERR_eInternetHttpRequestTooLarge = SouthCADJNI.ERR_eInternetHttpRequestTooLarge_get();
  public final static int ERR_eInternetHttpResourceGone = SouthCADJNI.ERR_eInternetHttpResourceGone_get();
  public final static int ERR_eInternetHttpServerError = SouthCADJNI.ERR_eInternetHttpServerError_get();
  public final static int ERR_eInternetHttpServiceUnavailable = SouthCADJNI.ERR_eInternetHttpServiceUnavailable_get();
  public final static int ERR_eInternetHttpTimedOut = SouthCADJNI.ERR_eInternetHttpTimedOut_get();
  public final static int ERR_eInternetHttpUnsupportedMedia = SouthCADJNI.ERR_eInternetHttpUnsupportedMedia_get();
  public final static int ERR_eInternetHttpUriTooLong = SouthCADJNI.ERR_eInternetHttpUriTooLong_get();
  public final static int ERR_eInternetHttpVersionNotSupported = SouthCADJNI.ERR_eInternetHttpVersionNotSupported_get();
  public final static int ERR_eInternetInCache = SouthCADJNI.ERR_eInternetInCache_get();
  public final static int ERR_eInternetInternetError = SouthCADJNI.ERR_eInternetInternetError_get();
  public final static int ERR_eInternetInternetSessionConnectFailed = SouthCADJNI.ERR_eInternetInternetSessionConnectFailed_get();
  public final static int ERR_eInternetInternetSessionOpenFailed = SouthCADJNI.ERR_eInternetInternetSessionOpenFailed_get();
  public final static int ERR_eInternetInvalidAccessType = SouthCADJNI.ERR_eInternetInvalidAccessType_get();
  public final static int ERR_eInternetInvalidFileHandle = SouthCADJNI.ERR_eInternetInvalidFileHandle_get();
  public final static int ERR_eInternetNoInternetSupport = SouthCADJNI.ERR_eInternetNoInternetSupport_get();
  public final static int ERR_eInternetNotAnUrl = SouthCADJNI.ERR_eInternetNotAnUrl_get();
  public final static int ERR_eInternetNotImplemented = SouthCADJNI.ERR_eInternetNotImplemented_get();
  public final static int ERR_eInternetNoWinInternet = SouthCADJNI.ERR_eInternetNoWinInternet_get();
  /**
   * Its name ends like ERR_eOk's, but it is a separate field with its own getter. A check against
   * ERR_eOk alone matches this value only if the two getters happen to return the same number.
   */
  public final static int ERR_eInternetOK = SouthCADJNI.ERR_eInternetOK_get();
  public final static int ERR_eInternetOldWinInternet = SouthCADJNI.ERR_eInternetOldWinInternet_get();
  public final static int ERR_eInternetProtocolNotSupported = SouthCADJNI.ERR_eInternetProtocolNotSupported_get();
  public final static int ERR_eInternetSharingViolation = SouthCADJNI.ERR_eInternetSharingViolation_get();
  public final static int ERR_eInternetTooManyOpenFiles = SouthCADJNI.ERR_eInternetTooManyOpenFiles_get();
  public final static int ERR_eInternetUnknownError = SouthCADJNI.ERR_eInternetUnknownError_get();
  public final static int ERR_eInternetUserCancelledTransfer = SouthCADJNI.ERR_eInternetUserCancelledTransfer_get();
  public final static int ERR_eInternetValidUrl = SouthCADJNI.ERR_eInternetValidUrl_get();
  public final static int ERR_eInvalidEngineState = SouthCADJNI.ERR_eInvalidEngineState_get();
  public final static int ERR_eInvalidFaceVertexIndex = SouthCADJNI.ERR_eInvalidFaceVertexIndex_get();
  public final static int ERR_eInvalidFileExtension = SouthCADJNI.ERR_eInvalidFileExtension_get();
  public final static int ERR_eInvalidMeshVertexIndex = SouthCADJNI.ERR_eInvalidMeshVertexIndex_get();
  public final static int ERR_eInvalidObjectId = SouthCADJNI.ERR_eInvalidObjectId_get();
  public final static int ERR_eInvalidPlotArea = SouthCADJNI.ERR_eInvalidPlotArea_get();
  public final static int ERR_eInvalidPlotInfo = SouthCADJNI.ERR_eInvalidPlotInfo_get();
  public final static int ERR_eInvalidView = SouthCADJNI.ERR_eInvalidView_get();
  public final static int ERR_eInvalidWindowArea = SouthCADJNI.ERR_eInvalidWindowArea_get();
  public final static int ERR_eInvalidXrefObjectId = SouthCADJNI.ERR_eInvalidXrefObjectId_get();
  public final static int ERR_eLayoutNotCurrent = SouthCADJNI.ERR_eLayoutNotCurrent_get();
  /**
   * Shares its leading name with ERR_eMakeMeProxy at the top of the file. Selecting fields by name
   * prefix, such as getName().startsWith("ERR_eMakeMeProxy") during reflection, returns both.
   */
  public final static int ERR_eMakeMeProxyAndResurrect = SouthCADJNI.ERR_eMakeMeProxyAndResurrect_get();
  public final static int ERR_eMustPlotToFile = SouthCADJNI.ERR_eMustPlotToFile_get();
  public final static int ERR_eCannotPlotToFile = SouthCADJNI.ERR_eCannotPlotToFile_get();
  public final static int ERR_eNoCurrentConfig = SouthCADJNI.ERR_eNoCurrentConfig_get();
  public final static int ERR_eNoErrorHandler = SouthCADJNI.ERR_eNoErrorHandler_get();
  public final static int ERR_eNoLabelBlock = SouthCADJNI.ERR_eNoLabelBlock_get();
  public final static int ERR_eNoLayout = SouthCADJNI.ERR_eNoLayout_get();
  public final static int ERR_eNoMatchingMedia = SouthCADJNI.ERR_eNoMatchingMedia_get();
  public final static int ERR_eNonePlotDevice = SouthCADJNI.ERR_eNonePlotDevice_get();
  public final static int ERR_eNoThumbnailBitmap = SouthCADJNI.ERR_eNoThumbnailBitmap_get();
  public final static int ERR_eNotMultiPageCapable = SouthCADJNI.ERR_eNotMultiPageCapable_get();
  public final static int ERR_eNoViewAssociation = SouthCADJNI.ERR_eNoViewAssociation_get();
  public final static int ERR_eNullPtr = SouthCADJNI.ERR_eNullPtr_get();
  public final static int ERR_eNumberOfCopiesNotSupported = SouthCADJNI.ERR_eNumberOfCopiesNotSupported_get();
  public final static int ERR_eObsoleteFileFormat = SouthCADJNI.ERR_eObsoleteFileFormat_get();
  public final static int ERR_ePageCancelled = SouthCADJNI.ERR_ePageCancelled_get();
  public final static int ERR_ePlotAlreadyStarted = SouthCADJNI.ERR_ePlotAlreadyStarted_get();
  public final static int ERR_ePlotCancelled = SouthCADJNI.ERR_ePlotCancelled_get();
  public final static int ERR_eRepeatedDwgRead = SouthCADJNI.ERR_eRepeatedDwgRead_get();
  public final static int ERR_eRowsMustMatchColumns = SouthCADJNI.ERR_eRowsMustMatchColumns_get();
  /**
   * The ten ERR_eSec fields sit together, but ERR_eLoadFailed right after them leaves the
   * alphabetic run. Where a line sits carries no meaning beyond where it was placed.
   */
  public final static int ERR_eSecErrorCipherNotSupported = SouthCADJNI.ERR_eSecErrorCipherNotSupported_get();
  public final static int ERR_eSecErrorComputingSignature = SouthCADJNI.ERR_eSecErrorComputingSignature_get();
  public final static int ERR_eSecErrorDecryptingData = SouthCADJNI.ERR_eSecErrorDecryptingData_get();
  public final static int ERR_eSecErrorEncryptingData = SouthCADJNI.ERR_eSecErrorEncryptingData_get();
  public final static int ERR_eSecErrorGeneratingTimestamp = SouthCADJNI.ERR_eSecErrorGeneratingTimestamp_get();
  public final static int ERR_eSecErrorReadingFile = SouthCADJNI.ERR_eSecErrorReadingFile_get();
  public final static int ERR_eSecErrorWritingFile = SouthCADJNI.ERR_eSecErrorWritingFile_get();
  public final static int ERR_eSecErrorWritingSignature = SouthCADJNI.ERR_eSecErrorWritingSignature_get();
  public final static int ERR_eSecInitializationFailure = SouthCADJNI.ERR_eSecInitializationFailure_get();
  public final static int ERR_eSecInvalidDigitalId = SouthCADJNI.ERR_eSecInvalidDigitalId_get();
  public final static int ERR_eLoadFailed = SouthCADJNI.ERR_eLoadFailed_get();
  public final static int ERR_eSubSelectionSetEmpty = SouthCADJNI.ERR_eSubSelectionSetEmpty_get();
  public final static int ERR_eUnableToGetLabelBlock = SouthCADJNI.ERR_eUnableToGetLabelBlock_get();
  public final static int ERR_eUnableToGetViewAssociation = SouthCADJNI.ERR_eUnableToGetViewAssociation_get();
  public final static int ERR_eUnableToRemoveAssociation = SouthCADJNI.ERR_eUnableToRemoveAssociation_get();
  public final static int ERR_eUnableToSetLabelBlock = SouthCADJNI.ERR_eUnableToSetLabelBlock_get();
  public final static int ERR_eUnableToSetViewAssociation = SouthCADJNI.ERR_eUnableToSetViewAssociation_get();
  public final static int ERR_eUnableToSyncModelView = SouthCADJNI.ERR_eUnableToSyncModelView_get();
  public final static int ERR_eUnsupportedFileFormat = SouthCADJNI.ERR_eUnsupportedFileFormat_get();
  public final static int ERR_eUserBreak = SouthCADJNI.ERR_eUserBreak_get();
  public final static int ERR_eWasNotErased = SouthCADJNI.ERR_eWasNotErased_get();
  public final static int ERR_eWrongCellType = SouthCADJNI.ERR_eWrongCellType_get();
  public final static int ERR_eTxError = SouthCADJNI.ERR_eTxError_get();
  public final static int ERR_eHiddenLayerNotAllowed = SouthCADJNI.ERR_eHiddenLayerNotAllowed_get();
  public final static int ERR_eInvalidLicense = SouthCADJNI.ERR_eInvalidLicense_get();
  public final static int ERR_eIncorrectDatabaseType = SouthCADJNI.ERR_eIncorrectDatabaseType_get();
  public final static int ERR_eInvalidCategory = SouthCADJNI.ERR_eInvalidCategory_get();
  public final static int ERR_eCryptProviderUnavailable = SouthCADJNI.ERR_eCryptProviderUnavailable_get();
  public final static int ERR_eInvalidNumPCurves = SouthCADJNI.ERR_eInvalidNumPCurves_get();
  /**
   * Renaming a field changes what callers must write but not which getter feeds it. Renaming a
   * getter in SouthCADJNI instead breaks this initializer at compile time, so field and getter
   * names stay paired only by hand.
   */
  public final static int ERR_eNoTrimmigLoop = SouthCADJNI.ERR_eNoTrimmigLoop_get();
  public final static int ERR_eBrokenTrimmingLoop = SouthCADJNI.ERR_eBrokenTrimmingLoop_get();
  public final static int ERR_eBadApexLoop = SouthCADJNI.ERR_eBadApexLoop_get();
  public final static int ERR_eLoopNotClosed = SouthCADJNI.ERR_eLoopNotClosed_get();
  public final static int ERR_eLoopIsNotOnFace = SouthCADJNI.ERR_eLoopIsNotOnFace_get();
  public final static int ERR_eLoopSelfIntersecting = SouthCADJNI.ERR_eLoopSelfIntersecting_get();
  public final static int ERR_eInvalidIntervals = SouthCADJNI.ERR_eInvalidIntervals_get();
  public final static int ERR_eEmptySet = SouthCADJNI.ERR_eEmptySet_get();
  public final static int ERR_eInfinite = SouthCADJNI.ERR_eInfinite_get();
  public final static int ERR_eDataTooLarge = SouthCADJNI.ERR_eDataTooLarge_get();
  public final static int ERR_eSyntaxError = SouthCADJNI.ERR_eSyntaxError_get();
  public final static int ERR_eDisabledInConfig = SouthCADJNI.ERR_eDisabledInConfig_get();
  public final static int ERR_eCantSetEnvVar = SouthCADJNI.ERR_eCantSetEnvVar_get();
  public final static int ERR_eInvalidSurface = SouthCADJNI.ERR_eInvalidSurface_get();
  public final static int ERR_eInvalidOrientation = SouthCADJNI.ERR_eInvalidOrientation_get();
  public final static int ERR_eLoopsIntersecting = SouthCADJNI.ERR_eLoopsIntersecting_get();
  public final static int ERR_eInvalidEdge = SouthCADJNI.ERR_eInvalidEdge_get();
  public final static int ERR_eNullEdgeCurve = SouthCADJNI.ERR_eNullEdgeCurve_get();
  public final static int ERR_eNullFaceSurface = SouthCADJNI.ERR_eNullFaceSurface_get();
  public final static int ERR_eStartOrEndPntNotSet = SouthCADJNI.ERR_eStartOrEndPntNotSet_get();
  public final static int ERR_eIntervalIsTooShort = SouthCADJNI.ERR_eIntervalIsTooShort_get();
  public final static int ERR_eCurveLengthIsTooShort = SouthCADJNI.ERR_eCurveLengthIsTooShort_get();
  public final static int ERR_eCurveEndsMissed = SouthCADJNI.ERR_eCurveEndsMissed_get();
  public final static int ERR_ePointNotOnCurve = SouthCADJNI.ERR_ePointNotOnCurve_get();
  public final static int ERR_eInvalidProps = SouthCADJNI.ERR_eInvalidProps_get();
  public final static int ERR_eInvalidCurve = SouthCADJNI.ERR_eInvalidCurve_get();
  public final static int ERR_eDiscontinuousCurve = SouthCADJNI.ERR_eDiscontinuousCurve_get();
  public final static int ERR_eParamHasNoValue = SouthCADJNI.ERR_eParamHasNoValue_get();
  /**
   * Adding a code means adding a field whose initializer calls a static getter that already exists
   * in SouthCADJNI and returns a type assignable to the field. A line here without such a getter
   * fails to compile rather than failing at run time.
   */
  public final static int ERR_eBrFileMissed = SouthCADJNI.ERR_eBrFileMissed_get();
  public final static int ERR_eBrBrepMissed = SouthCADJNI.ERR_eBrBrepMissed_get();
  public final static int ERR_eBrComplexMissed = SouthCADJNI.ERR_eBrComplexMissed_get();
  public final static int ERR_eBrShellMissed = SouthCADJNI.ERR_eBrShellMissed_get();
  public final static int ERR_eBrFaceMissed = SouthCADJNI.ERR_eBrFaceMissed_get();
  public final static int ERR_eBrLoopMissed = SouthCADJNI.ERR_eBrLoopMissed_get();
  public final static int ERR_eBrEdgeMissed = SouthCADJNI.ERR_eBrEdgeMissed_get();
  public final static int ERR_eBrVertexMissed = SouthCADJNI.ERR_eBrVertexMissed_get();
  public final static int ERR_eBrEmptyLoop = SouthCADJNI.ERR_eBrEmptyLoop_get();
  public final static int ERR_eCellNotFound = SouthCADJNI.ERR_eCellNotFound_get();
  public final static int ERR_eInvalidElementState = SouthCADJNI.ERR_eInvalidElementState_get();
  public final static int ERR_eNoIntersections = SouthCADJNI.ERR_eNoIntersections_get();
  public final static int ERR_eMSmemcpySecureInvalidParameter = SouthCADJNI.ERR_eMSmemcpySecureInvalidParameter_get();
  public final static int ERR_eMSmemmoveSecureInvalidParameter = SouthCADJNI.ERR_eMSmemmoveSecureInvalidParameter_get();
  public final static int ERR_eDaiInternalError = SouthCADJNI.ERR_eDaiInternalError_get();
  public final static int ERR_eIncorrectSchema = SouthCADJNI.ERR_eIncorrectSchema_get();
  public final static int ERR_eUnsupportedSchema = SouthCADJNI.ERR_eUnsupportedSchema_get();
  public final static int ERR_eEmptyRepository = SouthCADJNI.ERR_eEmptyRepository_get();
  public final static int ERR_eFailedToEvaluate = SouthCADJNI.ERR_eFailedToEvaluate_get();
  public final static int ERR_eFailedToEvaluateDependents = SouthCADJNI.ERR_eFailedToEvaluateDependents_get();
  public final static int ERR_eInvalidExpression = SouthCADJNI.ERR_eInvalidExpression_get();
  /**
   * Last of the 505 ERR_ fields. The MSG_ fields that follow share the int type, so the compiler
   * accepts one where the other is meant; only the prefix keeps the two sets apart.
   */
  public final static int ERR_eCyclicDependency = SouthCADJNI.ERR_eCyclicDependency_get();
  /**
   * First of the 405 MSG_ fields. Nothing here shows their values stay clear of the ERR_ block, so
   * one Map<Integer, String> filled from both blocks could let a later put replace an earlier
   * entry. Keep separate tables or key by field name.
   */
  public final static int MSG_sidLayoutNo = SouthCADJNI.MSG_sidLayoutNo_get();
  public final static int MSG_sidDwgFile = SouthCADJNI.MSG_sidDwgFile_get();
  public final static int MSG_sidDb = SouthCADJNI.MSG_sidDb_get();
  public final static int MSG_sidDbHeader = SouthCADJNI.MSG_sidDbHeader_get();
  public final static int MSG_sidObjectsAudited = SouthCADJNI.MSG_sidObjectsAudited_get();
  public final static int MSG_sidErrorsFound = SouthCADJNI.MSG_sidErrorsFound_get();
  public final static int MSG_sidDictionary = SouthCADJNI.MSG_sidDictionary_get();
  public final static int MSG_sidTable = SouthCADJNI.MSG_sidTable_get();
  public final static int MSG_sidDbLayerZeroMissed = SouthCADJNI.MSG_sidDbLayerZeroMissed_get();
  public final static int MSG_sidDbLayerZeroBadIndex = SouthCADJNI.MSG_sidDbLayerZeroBadIndex_get();
  public final static int MSG_sidDbLtMissed = SouthCADJNI.MSG_sidDbLtMissed_get();
  public final static int MSG_sidDbLtContsBadIndex = SouthCADJNI.MSG_sidDbLtContsBadIndex_get();
  public final static int MSG_sidDbSymbolTableMissed = SouthCADJNI.MSG_sidDbSymbolTableMissed_get();
  public final static int MSG_sidDbRegAppAcadMissed = SouthCADJNI.MSG_sidDbRegAppAcadMissed_get();
  public final static int MSG_sidDbRegAppAcadBadIndex = SouthCADJNI.MSG_sidDbRegAppAcadBadIndex_get();
  public final static int MSG_sidDbTxtStStandardMissed = SouthCADJNI.MSG_sidDbTxtStStandardMissed_get();
  public final static int MSG_sidDbDimStStandardMissed = SouthCADJNI.MSG_sidDbDimStStandardMissed_get();
  public final static int MSG_sidDbMlStStandardMissed = SouthCADJNI.MSG_sidDbMlStStandardMissed_get();
  public final static int MSG_sidDbVpActiveMissed = SouthCADJNI.MSG_sidDbVpActiveMissed_get();
  public final static int MSG_sidDbLtByBlockName = SouthCADJNI.MSG_sidDbLtByBlockName_get();
  public final static int MSG_sidDbLtByBlockInList = SouthCADJNI.MSG_sidDbLtByBlockInList_get();
  public final static int MSG_sidDbLtByLayerName = SouthCADJNI.MSG_sidDbLtByLayerName_get();
  public final static int MSG_sidDbLtByLayerInList = SouthCADJNI.MSG_sidDbLtByLayerInList_get();
  public final static int MSG_sidDbNamedObjectsDictionaryMissed = SouthCADJNI.MSG_sidDbNamedObjectsDictionaryMissed_get();
  public final static int MSG_sidDbDictionaryMissed = SouthCADJNI.MSG_sidDbDictionaryMissed_get();
  public final static int MSG_sidInvalidLayoutId = SouthCADJNI.MSG_sidInvalidLayoutId_get();
  public final static int MSG_sidInvalidLayoutAssoc = SouthCADJNI.MSG_sidInvalidLayoutAssoc_get();
  public final static int MSG_sidInvalidLayoutBackPtr = SouthCADJNI.MSG_sidInvalidLayoutBackPtr_get();
  public final static int MSG_sidSysVar = SouthCADJNI.MSG_sidSysVar_get();
  public final static int MSG_sidLayoutOverallVp = SouthCADJNI.MSG_sidLayoutOverallVp_get();
  public final static int MSG_sidInvalidObjectId = SouthCADJNI.MSG_sidInvalidObjectId_get();
  public final static int MSG_sidIsNotTextStyleRec = SouthCADJNI.MSG_sidIsNotTextStyleRec_get();
  public final static int MSG_sidIsNotInTable = SouthCADJNI.MSG_sidIsNotInTable_get();
  public final static int MSG_sidIsShapeFile = SouthCADJNI.MSG_sidIsShapeFile_get();
  public final static int MSG_sidVxRecRef = SouthCADJNI.MSG_sidVxRecRef_get();
  public final static int MSG_sidGenNamePrefix = SouthCADJNI.MSG_sidGenNamePrefix_get();
  public final static int MSG_sidGenNameSymUtilPrefix = SouthCADJNI.MSG_sidGenNameSymUtilPrefix_get();
  /**
   * Named for double, but like every MSG_ field it is a Java int. The type word in the name does
   * not describe the field's own type.
   */
  public final static int MSG_sidVarValidDouble = SouthCADJNI.MSG_sidVarValidDouble_get();
  public final static int MSG_sidVarValidInt = SouthCADJNI.MSG_sidVarValidInt_get();
  public final static int MSG_sidVarValidPositive = SouthCADJNI.MSG_sidVarValidPositive_get();
  public final static int MSG_sidVarValidZeroPositive = SouthCADJNI.MSG_sidVarValidZeroPositive_get();
  public final static int MSG_sidVarValidNegative = SouthCADJNI.MSG_sidVarValidNegative_get();
  public final static int MSG_sidVarValidZeroNegative = SouthCADJNI.MSG_sidVarValidZeroNegative_get();
  public final static int MSG_sidVarValidNonZero = SouthCADJNI.MSG_sidVarValidNonZero_get();
  public final static int MSG_sidVarValidRangeInt = SouthCADJNI.MSG_sidVarValidRangeInt_get();
  public final static int MSG_sidVarValidRangeDouble = SouthCADJNI.MSG_sidVarValidRangeDouble_get();
  public final static int MSG_sidVarValidRangeDegree = SouthCADJNI.MSG_sidVarValidRangeDegree_get();
  public final static int MSG_sidVarValidMinInt = SouthCADJNI.MSG_sidVarValidMinInt_get();
  public final static int MSG_sidVarValidMaxInt = SouthCADJNI.MSG_sidVarValidMaxInt_get();
  public final static int MSG_sidVarValidInvalid = SouthCADJNI.MSG_sidVarValidInvalid_get();
  public final static int MSG_sidVarValid = SouthCADJNI.MSG_sidVarValid_get();
  public final static int MSG_sidVarValidInts2 = SouthCADJNI.MSG_sidVarValidInts2_get();
  public final static int MSG_sidVarValidInts4 = SouthCADJNI.MSG_sidVarValidInts4_get();
  public final static int MSG_sidVarValidDisparity = SouthCADJNI.MSG_sidVarValidDisparity_get();
  public final static int MSG_sidVarDefDouble = SouthCADJNI.MSG_sidVarDefDouble_get();
  public final static int MSG_sidVarDefInt = SouthCADJNI.MSG_sidVarDefInt_get();
  public final static int MSG_sidVarDefObj = SouthCADJNI.MSG_sidVarDefObj_get();
  public final static int MSG_sidVarDefDegree = SouthCADJNI.MSG_sidVarDefDegree_get();
  public final static int MSG_sidVarDefColor = SouthCADJNI.MSG_sidVarDefColor_get();
  public final static int MSG_sidVarDefLayer = SouthCADJNI.MSG_sidVarDefLayer_get();
  public final static int MSG_sidVarDefLinetype = SouthCADJNI.MSG_sidVarDefLinetype_get();
  public final static int MSG_sidVarDefZAxis = SouthCADJNI.MSG_sidVarDefZAxis_get();
  public final static int MSG_sidVarDefViewMode = SouthCADJNI.MSG_sidVarDefViewMode_get();
  /**
   * These are ints, not booleans. MSG_sidVarDefTrue and MSG_sidVarDefFalse hold whatever numbers
   * their getters return, so neither may stand in for a Java boolean or be tested for truth by
   * comparing with 1 or 0.
   */
  public final static int MSG_sidVarDefFalse = SouthCADJNI.MSG_sidVarDefFalse_get();
  public final static int MSG_sidVarDefTrue = SouthCADJNI.MSG_sidVarDefTrue_get();
  /**
   * Its type is the primitive int, so reading it always yields a number and never Java's null,
   * whatever the name suggests.
   */
  public final static int MSG_sidVarDefNull = SouthCADJNI.MSG_sidVarDefNull_get();
  public final static int MSG_sidVarDefDefault = SouthCADJNI.MSG_sidVarDefDefault_get();
  public final static int MSG_sidVarDefCreate = SouthCADJNI.MSG_sidVarDefCreate_get();
  public final static int MSG_sidVarDefRemove = SouthCADJNI.MSG_sidVarDefRemove_get();
  public final static int MSG_sidVarDefUpdate = SouthCADJNI.MSG_sidVarDefUpdate_get();
  public final static int MSG_sidVarDefRepair = SouthCADJNI.MSG_sidVarDefRepair_get();
  public final static int MSG_sidVarDefUnerase = SouthCADJNI.MSG_sidVarDefUnerase_get();
  public final static int MSG_sidVarDefLayerColorMethod = SouthCADJNI.MSG_sidVarDefLayerColorMethod_get();
  public final static int MSG_sidColorInvalidIndex = SouthCADJNI.MSG_sidColorInvalidIndex_get();
  public final static int MSG_sidColorInvalidMethod = SouthCADJNI.MSG_sidColorInvalidMethod_get();
  public final static int MSG_sidValidColorIndices = SouthCADJNI.MSG_sidValidColorIndices_get();
  public final static int MSG_sidValidLayerColorIndices = SouthCADJNI.MSG_sidValidLayerColorIndices_get();
  public final static int MSG_sidValidColorMethods = SouthCADJNI.MSG_sidValidColorMethods_get();
  public final static int MSG_sidValidColorMethods2 = SouthCADJNI.MSG_sidValidColorMethods2_get();
  public final static int MSG_sidObjProp = SouthCADJNI.MSG_sidObjProp_get();
  public final static int MSG_sidObjPropInt = SouthCADJNI.MSG_sidObjPropInt_get();
  public final static int MSG_sidObjPropDouble = SouthCADJNI.MSG_sidObjPropDouble_get();
  public final static int MSG_sidObjPropStr = SouthCADJNI.MSG_sidObjPropStr_get();
  public final static int MSG_sidObjPropColor = SouthCADJNI.MSG_sidObjPropColor_get();
  public final static int MSG_sidObjPropLayerId = SouthCADJNI.MSG_sidObjPropLayerId_get();
  public final static int MSG_sidObjPropLinetypeId = SouthCADJNI.MSG_sidObjPropLinetypeId_get();
  public final static int MSG_sidObjPropLinetypeName = SouthCADJNI.MSG_sidObjPropLinetypeName_get();
  public final static int MSG_sidObjPropPlotStyleNameId = SouthCADJNI.MSG_sidObjPropPlotStyleNameId_get();
  public final static int MSG_sidObjPropReactorId = SouthCADJNI.MSG_sidObjPropReactorId_get();
  public final static int MSG_sidObjPropExtDicId = SouthCADJNI.MSG_sidObjPropExtDicId_get();
  public final static int MSG_sidObjPropOwnerId = SouthCADJNI.MSG_sidObjPropOwnerId_get();
  public final static int MSG_sidObjPropClassVersion = SouthCADJNI.MSG_sidObjPropClassVersion_get();
  public final static int MSG_sidXDataRegAppId = SouthCADJNI.MSG_sidXDataRegAppId_get();
  public final static int MSG_sidXDataHandle = SouthCADJNI.MSG_sidXDataHandle_get();
  public final static int MSG_sidXDataInvalidGrcode = SouthCADJNI.MSG_sidXDataInvalidGrcode_get();
  public final static int MSG_sidXdataSizeExceeded = SouthCADJNI.MSG_sidXdataSizeExceeded_get();
  public final static int MSG_sidXDataGrcode3doubles = SouthCADJNI.MSG_sidXDataGrcode3doubles_get();
  public final static int MSG_sidXDataGrcode1double = SouthCADJNI.MSG_sidXDataGrcode1double_get();
  public final static int MSG_sidXDataUnpairedBrackets = SouthCADJNI.MSG_sidXDataUnpairedBrackets_get();
  public final static int MSG_sidInvalidChildId = SouthCADJNI.MSG_sidInvalidChildId_get();
  public final static int MSG_sidDicClonFlag = SouthCADJNI.MSG_sidDicClonFlag_get();
  public final static int MSG_sidObjPropColorByLayer = SouthCADJNI.MSG_sidObjPropColorByLayer_get();
  public final static int MSG_sidObjPropPlotStByLayer = SouthCADJNI.MSG_sidObjPropPlotStByLayer_get();
  public final static int MSG_sidObjPropMaterialId = SouthCADJNI.MSG_sidObjPropMaterialId_get();
  public final static int MSG_sidObjPropMaterialByLayer = SouthCADJNI.MSG_sidObjPropMaterialByLayer_get();
  public final static int MSG_sidObjPropMaterialGlobal = SouthCADJNI.MSG_sidObjPropMaterialGlobal_get();
  public final static int MSG_sidFoundDuplicateKeys = SouthCADJNI.MSG_sidFoundDuplicateKeys_get();
  public final static int MSG_sidHatchAssocInvalid = SouthCADJNI.MSG_sidHatchAssocInvalid_get();
  public final static int MSG_sidHatchAssocHatch = SouthCADJNI.MSG_sidHatchAssocHatch_get();
  public final static int MSG_sidHatchAssocReactor = SouthCADJNI.MSG_sidHatchAssocReactor_get();
  public final static int MSG_sidHatchRemoveAssoc = SouthCADJNI.MSG_sidHatchRemoveAssoc_get();
  public final static int MSG_sidHatchAssocFlag = SouthCADJNI.MSG_sidHatchAssocFlag_get();
  public final static int MSG_sidHatchNoPatternDef = SouthCADJNI.MSG_sidHatchNoPatternDef_get();
  public final static int MSG_sidHatchConflictGradFlags = SouthCADJNI.MSG_sidHatchConflictGradFlags_get();
  public final static int MSG_sidHatchGradFlagsFixed = SouthCADJNI.MSG_sidHatchGradFlagsFixed_get();
  public final static int MSG_sidInvalidHatchBoundaryData = SouthCADJNI.MSG_sidInvalidHatchBoundaryData_get();
  public final static int MSG_sidNoClosedHatchBoundaryLoops = SouthCADJNI.MSG_sidNoClosedHatchBoundaryLoops_get();
  public final static int MSG_sidHatchBndDupVerts = SouthCADJNI.MSG_sidHatchBndDupVerts_get();
  public final static int MSG_sidMTextLinespacingStyle = SouthCADJNI.MSG_sidMTextLinespacingStyle_get();
  public final static int MSG_sidMTextAttachPt = SouthCADJNI.MSG_sidMTextAttachPt_get();
  public final static int MSG_sidMTextDrawDir = SouthCADJNI.MSG_sidMTextDrawDir_get();
  public final static int MSG_sidMTextLinespacingFactor = SouthCADJNI.MSG_sidMTextLinespacingFactor_get();
  public final static int MSG_sidMTextXDir = SouthCADJNI.MSG_sidMTextXDir_get();
  public final static int MSG_sidMTextExtDic = SouthCADJNI.MSG_sidMTextExtDic_get();
  public final static int MSG_sidMLineJustification = SouthCADJNI.MSG_sidMLineJustification_get();
  public final static int MSG_sidMLineScale = SouthCADJNI.MSG_sidMLineScale_get();
  public final static int MSG_sidMLineStyleId = SouthCADJNI.MSG_sidMLineStyleId_get();
  public final static int MSG_sidMLineStyleNumElements = SouthCADJNI.MSG_sidMLineStyleNumElements_get();
  public final static int MSG_sidMLineStFillColor = SouthCADJNI.MSG_sidMLineStFillColor_get();
  public final static int MSG_sidMLineStStartAngle = SouthCADJNI.MSG_sidMLineStStartAngle_get();
  public final static int MSG_sidMLineStEndAngle = SouthCADJNI.MSG_sidMLineStEndAngle_get();
  public final static int MSG_sidMLineStSegmentsNum = SouthCADJNI.MSG_sidMLineStSegmentsNum_get();
  public final static int MSG_sidMLineStElemLinetypeId = SouthCADJNI.MSG_sidMLineStElemLinetypeId_get();
  public final static int MSG_sidMLineStElemColor = SouthCADJNI.MSG_sidMLineStElemColor_get();
  public final static int MSG_sidMLineStyleName = SouthCADJNI.MSG_sidMLineStyleName_get();
  public final static int MSG_sidNumClipPoints = SouthCADJNI.MSG_sidNumClipPoints_get();
  public final static int MSG_sidImgInvalidReactorId = SouthCADJNI.MSG_sidImgInvalidReactorId_get();
  public final static int MSG_sidViTilemodeCorners = SouthCADJNI.MSG_sidViTilemodeCorners_get();
  public final static int MSG_sidViTilemodeCornersValid = SouthCADJNI.MSG_sidViTilemodeCornersValid_get();
  public final static int MSG_sidViTilemodeCornersDef = SouthCADJNI.MSG_sidViTilemodeCornersDef_get();
  public final static int MSG_sidViSnapXIncr = SouthCADJNI.MSG_sidViSnapXIncr_get();
  public final static int MSG_sidViSnapYIncr = SouthCADJNI.MSG_sidViSnapYIncr_get();
  public final static int MSG_sidViGridXIncr = SouthCADJNI.MSG_sidViGridXIncr_get();
  public final static int MSG_sidViGridYIncr = SouthCADJNI.MSG_sidViGridYIncr_get();
  public final static int MSG_sidViViewWidth = SouthCADJNI.MSG_sidViViewWidth_get();
  public final static int MSG_sidViViewHeight = SouthCADJNI.MSG_sidViViewHeight_get();
  public final static int MSG_sidViLensLength = SouthCADJNI.MSG_sidViLensLength_get();
  public final static int MSG_sidViViewDirection = SouthCADJNI.MSG_sidViViewDirection_get();
  public final static int MSG_sidViViewMode = SouthCADJNI.MSG_sidViViewMode_get();
  public final static int MSG_sidViRenderMode = SouthCADJNI.MSG_sidViRenderMode_get();
  public final static int MSG_sidViTwistAngle = SouthCADJNI.MSG_sidViTwistAngle_get();
  public final static int MSG_sidVpHeight = SouthCADJNI.MSG_sidVpHeight_get();
  public final static int MSG_sidVpWidth = SouthCADJNI.MSG_sidVpWidth_get();
  public final static int MSG_sidVpUCS = SouthCADJNI.MSG_sidVpUCS_get();
  public final static int MSG_sidVpUCSInvalidXAxis = SouthCADJNI.MSG_sidVpUCSInvalidXAxis_get();
  public final static int MSG_sidVpUCSInvalidYAxis = SouthCADJNI.MSG_sidVpUCSInvalidYAxis_get();
  public final static int MSG_sidVpUCSNonPerpendicular = SouthCADJNI.MSG_sidVpUCSNonPerpendicular_get();
  public final static int MSG_sidVpCenter = SouthCADJNI.MSG_sidVpCenter_get();
  public final static int MSG_sidVpCenterDef = SouthCADJNI.MSG_sidVpCenterDef_get();
  public final static int MSG_sidResized = SouthCADJNI.MSG_sidResized_get();
  public final static int MSG_sidTblVxOneEmptyRec = SouthCADJNI.MSG_sidTblVxOneEmptyRec_get();
  public final static int MSG_sidTblBlockBeginInvalid = SouthCADJNI.MSG_sidTblBlockBeginInvalid_get();
  public final static int MSG_sidTblBlockBeginErased = SouthCADJNI.MSG_sidTblBlockBeginErased_get();
  public final static int MSG_sidTblBlockBeginNotOurs = SouthCADJNI.MSG_sidTblBlockBeginNotOurs_get();
  public final static int MSG_sidTblBlockEndInvalid = SouthCADJNI.MSG_sidTblBlockEndInvalid_get();
  public final static int MSG_sidTblBlockEndErased = SouthCADJNI.MSG_sidTblBlockEndErased_get();
  public final static int MSG_sidTblBlockEndNotOurs = SouthCADJNI.MSG_sidTblBlockEndNotOurs_get();
  public final static int MSG_sidTblBlockInvalidSortents = SouthCADJNI.MSG_sidTblBlockInvalidSortents_get();
  public final static int MSG_sidRecSpaceDuplicateEntry = SouthCADJNI.MSG_sidRecSpaceDuplicateEntry_get();
  public final static int MSG_sidRecSpaceNameInvalid = SouthCADJNI.MSG_sidRecSpaceNameInvalid_get();
  public final static int MSG_sidRecNameEmpty = SouthCADJNI.MSG_sidRecNameEmpty_get();
  public final static int MSG_sidRecNameInvalidChars = SouthCADJNI.MSG_sidRecNameInvalidChars_get();
  public final static int MSG_sidRecCommentInvalidChars = SouthCADJNI.MSG_sidRecCommentInvalidChars_get();
  public final static int MSG_sidRecDuplicateName = SouthCADJNI.MSG_sidRecDuplicateName_get();
  public final static int MSG_sidRecXRefBlockInvalid = SouthCADJNI.MSG_sidRecXRefBlockInvalid_get();
  public final static int MSG_sidRecXRefBlockIdNotNull = SouthCADJNI.MSG_sidRecXRefBlockIdNotNull_get();
  public final static int MSG_sidRecXRefBlockIdInvalid = SouthCADJNI.MSG_sidRecXRefBlockIdInvalid_get();
  public final static int MSG_sidRecXRefInvalidFlag = SouthCADJNI.MSG_sidRecXRefInvalidFlag_get();
  public final static int MSG_sidRecXRefDepNameInvalid = SouthCADJNI.MSG_sidRecXRefDepNameInvalid_get();
  public final static int MSG_sidRecXRefBreakCycle = SouthCADJNI.MSG_sidRecXRefBreakCycle_get();
  public final static int MSG_sidRecXRefBindNotFound = SouthCADJNI.MSG_sidRecXRefBindNotFound_get();
  public final static int MSG_sidRecXRefBindUnloaded = SouthCADJNI.MSG_sidRecXRefBindUnloaded_get();
  public final static int MSG_sidRecNameVertBar = SouthCADJNI.MSG_sidRecNameVertBar_get();
  public final static int MSG_sidRecRemoveDependence = SouthCADJNI.MSG_sidRecRemoveDependence_get();
  public final static int MSG_sidRecAttrDefFalse = SouthCADJNI.MSG_sidRecAttrDefFalse_get();
  public final static int MSG_sidRecAttrDefTrue = SouthCADJNI.MSG_sidRecAttrDefTrue_get();
  public final static int MSG_sidRecAttrDefAlwaysFalse = SouthCADJNI.MSG_sidRecAttrDefAlwaysFalse_get();
  public final static int MSG_sidRecLtSegmentsNum = SouthCADJNI.MSG_sidRecLtSegmentsNum_get();
  public final static int MSG_sidRecLtBadSegmentType = SouthCADJNI.MSG_sidRecLtBadSegmentType_get();
  public final static int MSG_sidRecLtContPattern = SouthCADJNI.MSG_sidRecLtContPattern_get();
  public final static int MSG_sidRecLtDescription = SouthCADJNI.MSG_sidRecLtDescription_get();
  public final static int MSG_sidRecTxtStLastHeight = SouthCADJNI.MSG_sidRecTxtStLastHeight_get();
  public final static int MSG_sidRecTxtStScaleFactor = SouthCADJNI.MSG_sidRecTxtStScaleFactor_get();
  public final static int MSG_sidRecTxtStTextSize = SouthCADJNI.MSG_sidRecTxtStTextSize_get();
  public final static int MSG_sidRecVxNullVp = SouthCADJNI.MSG_sidRecVxNullVp_get();
  public final static int MSG_sidRecVxBadVp = SouthCADJNI.MSG_sidRecVxBadVp_get();
  public final static int MSG_sidRecvInvalidFileSection = SouthCADJNI.MSG_sidRecvInvalidFileSection_get();
  public final static int MSG_sidUnknownSysVar = SouthCADJNI.MSG_sidUnknownSysVar_get();
  public final static int MSG_sidUnknownSymbolTable = SouthCADJNI.MSG_sidUnknownSymbolTable_get();
  public final static int MSG_sidIgnored = SouthCADJNI.MSG_sidIgnored_get();
  public final static int MSG_sidInvalidDimOverridesData = SouthCADJNI.MSG_sidInvalidDimOverridesData_get();
  public final static int MSG_sidInvalidDimOverrides = SouthCADJNI.MSG_sidInvalidDimOverrides_get();
  public final static int MSG_sidDimBlockRotation = SouthCADJNI.MSG_sidDimBlockRotation_get();
  public final static int MSG_sidDimObliqueAngle = SouthCADJNI.MSG_sidDimObliqueAngle_get();
  public final static int MSG_sidDimTextRotation = SouthCADJNI.MSG_sidDimTextRotation_get();
  public final static int MSG_sidDimTextStyleNull = SouthCADJNI.MSG_sidDimTextStyleNull_get();
  public final static int MSG_sidDimIsNotTextStyleRec = SouthCADJNI.MSG_sidDimIsNotTextStyleRec_get();
  public final static int MSG_sidLeaderAnntEnbl = SouthCADJNI.MSG_sidLeaderAnntEnbl_get();
  public final static int MSG_sidLeaderAnntDisbl = SouthCADJNI.MSG_sidLeaderAnntDisbl_get();
  public final static int MSG_sidLeaderAnntDisable = SouthCADJNI.MSG_sidLeaderAnntDisable_get();
  public final static int MSG_sidLeaderAnntToNull = SouthCADJNI.MSG_sidLeaderAnntToNull_get();
  public final static int MSG_sidLeaderAnntId = SouthCADJNI.MSG_sidLeaderAnntId_get();
  public final static int MSG_sidDimStyle = SouthCADJNI.MSG_sidDimStyle_get();
  public final static int MSG_sidLeaderArrowHead = SouthCADJNI.MSG_sidLeaderArrowHead_get();
  public final static int MSG_sidTextHeight = SouthCADJNI.MSG_sidTextHeight_get();
  public final static int MSG_sidTextWidthFactor = SouthCADJNI.MSG_sidTextWidthFactor_get();
  public final static int MSG_sidTextObliqueAngle = SouthCADJNI.MSG_sidTextObliqueAngle_get();
  public final static int MSG_sidTextTextStyle = SouthCADJNI.MSG_sidTextTextStyle_get();
  public final static int MSG_sidTextMirrorFlag = SouthCADJNI.MSG_sidTextMirrorFlag_get();
  public final static int MSG_sidDimAssocDimId = SouthCADJNI.MSG_sidDimAssocDimId_get();
  public final static int MSG_sidGroupEntryReactor = SouthCADJNI.MSG_sidGroupEntryReactor_get();
  public final static int MSG_sidGroupDefAddReactor = SouthCADJNI.MSG_sidGroupDefAddReactor_get();
  public final static int MSG_sidPolyVertNumErr = SouthCADJNI.MSG_sidPolyVertNumErr_get();
  public final static int MSG_sidPolyVertNumAdd = SouthCADJNI.MSG_sidPolyVertNumAdd_get();
  public final static int MSG_sidPolyVertLayerMatch = SouthCADJNI.MSG_sidPolyVertLayerMatch_get();
  public final static int MSG_sidPolyVertLinetypeMatch = SouthCADJNI.MSG_sidPolyVertLinetypeMatch_get();
  public final static int MSG_sidPolyVertColorMatch = SouthCADJNI.MSG_sidPolyVertColorMatch_get();
  public final static int MSG_sidPolyVertValid = SouthCADJNI.MSG_sidPolyVertValid_get();
  public final static int MSG_sidPolylineSurfType = SouthCADJNI.MSG_sidPolylineSurfType_get();
  public final static int MSG_sidPolyBulgeErr = SouthCADJNI.MSG_sidPolyBulgeErr_get();
  public final static int MSG_sidPolyBulgeValid = SouthCADJNI.MSG_sidPolyBulgeValid_get();
  public final static int MSG_sidPolyBulgeDef = SouthCADJNI.MSG_sidPolyBulgeDef_get();
  public final static int MSG_sidPolyWidthErr = SouthCADJNI.MSG_sidPolyWidthErr_get();
  public final static int MSG_sidPolyWidthValid = SouthCADJNI.MSG_sidPolyWidthValid_get();
  public final static int MSG_sidPolyWidthDef = SouthCADJNI.MSG_sidPolyWidthDef_get();
  public final static int MSG_sidPolyIdentifiersErr = SouthCADJNI.MSG_sidPolyIdentifiersErr_get();
  public final static int MSG_sidPolyIdentifiersValid = SouthCADJNI.MSG_sidPolyIdentifiersValid_get();
  public final static int MSG_sidPolyIdentifiersDef = SouthCADJNI.MSG_sidPolyIdentifiersDef_get();
  public final static int MSG_sidPolyFitType = SouthCADJNI.MSG_sidPolyFitType_get();
  public final static int MSG_sidCntrEntryInvalid = SouthCADJNI.MSG_sidCntrEntryInvalid_get();
  public final static int MSG_sidCntrCrossRefInvalid = SouthCADJNI.MSG_sidCntrCrossRefInvalid_get();
  public final static int MSG_sidCntrMultipleEntry = SouthCADJNI.MSG_sidCntrMultipleEntry_get();
  public final static int MSG_sidCntrLastRefMatch = SouthCADJNI.MSG_sidCntrLastRefMatch_get();
  public final static int MSG_sidCntrEntryTypeInvalid = SouthCADJNI.MSG_sidCntrEntryTypeInvalid_get();
  public final static int MSG_sidCntrSubentTypeInvalid = SouthCADJNI.MSG_sidCntrSubentTypeInvalid_get();
  public final static int MSG_sidPolyfaceMeshVertexIndex = SouthCADJNI.MSG_sidPolyfaceMeshVertexIndex_get();
  public final static int MSG_sidPolyfaceMeshHasNoFaces = SouthCADJNI.MSG_sidPolyfaceMeshHasNoFaces_get();
  public final static int MSG_sidPolyfaceMeshVertexAfterFace = SouthCADJNI.MSG_sidPolyfaceMeshVertexAfterFace_get();
  public final static int MSG_sidPolyfaceMeshVertexNumInvalid = SouthCADJNI.MSG_sidPolyfaceMeshVertexNumInvalid_get();
  public final static int MSG_sidPolyfaceMeshFaceNumInvalid = SouthCADJNI.MSG_sidPolyfaceMeshFaceNumInvalid_get();
  public final static int MSG_sidBlkRefBlockRecErased = SouthCADJNI.MSG_sidBlkRefBlockRecErased_get();
  public final static int MSG_sidBlkRefBlockRecInvalid = SouthCADJNI.MSG_sidBlkRefBlockRecInvalid_get();
  public final static int MSG_sidMissingBlockRecord = SouthCADJNI.MSG_sidMissingBlockRecord_get();
  public final static int MSG_sidBlkRefScaleHasZero = SouthCADJNI.MSG_sidBlkRefScaleHasZero_get();
  public final static int MSG_sidBlkRefScaleValid = SouthCADJNI.MSG_sidBlkRefScaleValid_get();
  public final static int MSG_sidUnknownShapeName = SouthCADJNI.MSG_sidUnknownShapeName_get();
  public final static int MSG_sidNullShapeFile = SouthCADJNI.MSG_sidNullShapeFile_get();
  public final static int MSG_sidNullShapeNumber = SouthCADJNI.MSG_sidNullShapeNumber_get();
  public final static int MSG_sidCantGetShapeName = SouthCADJNI.MSG_sidCantGetShapeName_get();
  public final static int MSG_sidNormalDirectionIsInvalid = SouthCADJNI.MSG_sidNormalDirectionIsInvalid_get();
  public final static int MSG_sidPerpToMajor = SouthCADJNI.MSG_sidPerpToMajor_get();
  public final static int MSG_sidAdjusted = SouthCADJNI.MSG_sidAdjusted_get();
  public final static int MSG_sidEllipseRatio = SouthCADJNI.MSG_sidEllipseRatio_get();
  public final static int MSG_sidEllipseEqualAngle = SouthCADJNI.MSG_sidEllipseEqualAngle_get();
  public final static int MSG_sidCoincidentControlPoints = SouthCADJNI.MSG_sidCoincidentControlPoints_get();
  public final static int MSG_sidInvalidKnotVector = SouthCADJNI.MSG_sidInvalidKnotVector_get();
  public final static int MSG_sidXRecordInvalidGrcode = SouthCADJNI.MSG_sidXRecordInvalidGrcode_get();
  public final static int MSG_sidXRecordHandle = SouthCADJNI.MSG_sidXRecordHandle_get();
  public final static int MSG_sidXRecord3doubles = SouthCADJNI.MSG_sidXRecord3doubles_get();
  public final static int MSG_sidXRecord1double = SouthCADJNI.MSG_sidXRecord1double_get();
  public final static int MSG_sidMInsertNumRows = SouthCADJNI.MSG_sidMInsertNumRows_get();
  public final static int MSG_sidMInsertNumColumns = SouthCADJNI.MSG_sidMInsertNumColumns_get();
  public final static int MSG_sidNormalized = SouthCADJNI.MSG_sidNormalized_get();
  public final static int MSG_sidThickness = SouthCADJNI.MSG_sidThickness_get();
  public final static int MSG_sidZeroed = SouthCADJNI.MSG_sidZeroed_get();
  /**
   * A name test such as getName().startsWith("MSG_sidRecv") picks out this long stretch and is the
   * only grouping the file offers. MSG_sidCantRestoreProxy and the two entries after it interrupt
   * the stretch, and that test skips them.
   */
  public final static int MSG_sidRecvStart = SouthCADJNI.MSG_sidRecvStart_get();
  public final static int MSG_sidRecvSecLocHeader = SouthCADJNI.MSG_sidRecvSecLocHeader_get();
  public final static int MSG_sidRecvSecLocClasses = SouthCADJNI.MSG_sidRecvSecLocClasses_get();
  public final static int MSG_sidRecvSecLocObjectMap = SouthCADJNI.MSG_sidRecvSecLocObjectMap_get();
  public final static int MSG_sidRecvSecLoc = SouthCADJNI.MSG_sidRecvSecLoc_get();
  public final static int MSG_sidRecvBadCrc = SouthCADJNI.MSG_sidRecvBadCrc_get();
  public final static int MSG_sidRecvSkip = SouthCADJNI.MSG_sidRecvSkip_get();
  public final static int MSG_sidRecvBadAddr = SouthCADJNI.MSG_sidRecvBadAddr_get();
  public final static int MSG_sidRecvFileTooShort = SouthCADJNI.MSG_sidRecvFileTooShort_get();
  public final static int MSG_sidRecvFailed = SouthCADJNI.MSG_sidRecvFailed_get();
  public final static int MSG_sidRecvFinishFailed = SouthCADJNI.MSG_sidRecvFinishFailed_get();
  public final static int MSG_sidRecvStartAudit = SouthCADJNI.MSG_sidRecvStartAudit_get();
  public final static int MSG_sidRecvRestoreObjectMap = SouthCADJNI.MSG_sidRecvRestoreObjectMap_get();
  public final static int MSG_sidRecvTotalObs = SouthCADJNI.MSG_sidRecvTotalObs_get();
  public final static int MSG_sidRecvLoadedObs = SouthCADJNI.MSG_sidRecvLoadedObs_get();
  public final static int MSG_sidRecvErrorsFound = SouthCADJNI.MSG_sidRecvErrorsFound_get();
  public final static int MSG_sidRecvDbHeaderErr = SouthCADJNI.MSG_sidRecvDbHeaderErr_get();
  public final static int MSG_sidRecvSections = SouthCADJNI.MSG_sidRecvSections_get();
  public final static int MSG_sidRecvObjectMap = SouthCADJNI.MSG_sidRecvObjectMap_get();
  public final static int MSG_sidRecvHeader = SouthCADJNI.MSG_sidRecvHeader_get();
  public final static int MSG_sidRecv2ndHeader = SouthCADJNI.MSG_sidRecv2ndHeader_get();
  public final static int MSG_sidRecvClasses = SouthCADJNI.MSG_sidRecvClasses_get();
  public final static int MSG_sidRecvInvalidHandseed = SouthCADJNI.MSG_sidRecvInvalidHandseed_get();
  public final static int MSG_sidRecvObject = SouthCADJNI.MSG_sidRecvObject_get();
  public final static int MSG_sidRecvObjFreeSpaceBadSize = SouthCADJNI.MSG_sidRecvObjFreeSpaceBadSize_get();
  public final static int MSG_sidRecvObjFreeSpaceErr = SouthCADJNI.MSG_sidRecvObjFreeSpaceErr_get();
  public final static int MSG_sidRecvTemplateErr = SouthCADJNI.MSG_sidRecvTemplateErr_get();
  public final static int MSG_sidRecvPreviewImgErr = SouthCADJNI.MSG_sidRecvPreviewImgErr_get();
  public final static int MSG_sidRecvUnknownSecErr = SouthCADJNI.MSG_sidRecvUnknownSecErr_get();
  public final static int MSG_sidRecv2ndHdrErr = SouthCADJNI.MSG_sidRecv2ndHdrErr_get();
  public final static int MSG_sidRecv2ndHdrAddrErr = SouthCADJNI.MSG_sidRecv2ndHdrAddrErr_get();
  public final static int MSG_sidRecvSs2ndHdr = SouthCADJNI.MSG_sidRecvSs2ndHdr_get();
  public final static int MSG_sidRecvResize = SouthCADJNI.MSG_sidRecvResize_get();
  public final static int MSG_sidRecvReconstruct = SouthCADJNI.MSG_sidRecvReconstruct_get();
  public final static int MSG_sidRecvObjectMapErr = SouthCADJNI.MSG_sidRecvObjectMapErr_get();
  public final static int MSG_sidRecvRecover = SouthCADJNI.MSG_sidRecvRecover_get();
  public final static int MSG_sidRecvAddObj = SouthCADJNI.MSG_sidRecvAddObj_get();
  public final static int MSG_sidRecvBadRemainsEntry = SouthCADJNI.MSG_sidRecvBadRemainsEntry_get();
  public final static int MSG_sidRecvClassMissed = SouthCADJNI.MSG_sidRecvClassMissed_get();
  public final static int MSG_sidRecvAddClass = SouthCADJNI.MSG_sidRecvAddClass_get();
  public final static int MSG_sidRecvClassListErr = SouthCADJNI.MSG_sidRecvClassListErr_get();
  public final static int MSG_sidRecvObjInvalid = SouthCADJNI.MSG_sidRecvObjInvalid_get();
  public final static int MSG_sidRecvObjInvalidOffset = SouthCADJNI.MSG_sidRecvObjInvalidOffset_get();
  public final static int MSG_sidRecvObjInvalidSize = SouthCADJNI.MSG_sidRecvObjInvalidSize_get();
  public final static int MSG_sidRecvObjAddrInvalidSize = SouthCADJNI.MSG_sidRecvObjAddrInvalidSize_get();
  public final static int MSG_sidRecvObjHandleUnmatched = SouthCADJNI.MSG_sidRecvObjHandleUnmatched_get();
  public final static int MSG_sidRecvObjInvalidData = SouthCADJNI.MSG_sidRecvObjInvalidData_get();
  public final static int MSG_sidRecvSkippedRec = SouthCADJNI.MSG_sidRecvSkippedRec_get();
  public final static int MSG_sidRecvRootObjInvalid = SouthCADJNI.MSG_sidRecvRootObjInvalid_get();
  public final static int MSG_sidRecvBadRootTables = SouthCADJNI.MSG_sidRecvBadRootTables_get();
  public final static int MSG_sidRecvBadDictionary = SouthCADJNI.MSG_sidRecvBadDictionary_get();
  public final static int MSG_sidRecvBadRecClass = SouthCADJNI.MSG_sidRecvBadRecClass_get();
  public final static int MSG_sidRecvBadMlineStandard = SouthCADJNI.MSG_sidRecvBadMlineStandard_get();
  public final static int MSG_sidRecvBadPlotStNormal = SouthCADJNI.MSG_sidRecvBadPlotStNormal_get();
  public final static int MSG_sidRecvRegAppAcad = SouthCADJNI.MSG_sidRecvRegAppAcad_get();
  public final static int MSG_sidRecvLinetypeByBlock = SouthCADJNI.MSG_sidRecvLinetypeByBlock_get();
  public final static int MSG_sidRecvLinetypeByLayer = SouthCADJNI.MSG_sidRecvLinetypeByLayer_get();
  public final static int MSG_sidRecvLinetypeContinuous = SouthCADJNI.MSG_sidRecvLinetypeContinuous_get();
  public final static int MSG_sidRecvLayerZero = SouthCADJNI.MSG_sidRecvLayerZero_get();
  public final static int MSG_sidRecvPaperSpaceLayout = SouthCADJNI.MSG_sidRecvPaperSpaceLayout_get();
  public final static int MSG_sidRecvModelSpaceLayout = SouthCADJNI.MSG_sidRecvModelSpaceLayout_get();
  public final static int MSG_sidRecvPaperSpaceInvalid = SouthCADJNI.MSG_sidRecvPaperSpaceInvalid_get();
  public final static int MSG_sidRecvModelSpaceInvalid = SouthCADJNI.MSG_sidRecvModelSpaceInvalid_get();
  public final static int MSG_sidRecvBadSectionAddr = SouthCADJNI.MSG_sidRecvBadSectionAddr_get();
  public final static int MSG_sidRecvGrDataLength = SouthCADJNI.MSG_sidRecvGrDataLength_get();
  public final static int MSG_sidCantRestoreProxy = SouthCADJNI.MSG_sidCantRestoreProxy_get();
  public final static int MSG_sidEmptyProxyEntity = SouthCADJNI.MSG_sidEmptyProxyEntity_get();
  public final static int MSG_sidUnexpectedProxyFormat = SouthCADJNI.MSG_sidUnexpectedProxyFormat_get();
  public final static int MSG_sidRecvHeaderErr = SouthCADJNI.MSG_sidRecvHeaderErr_get();
  public final static int MSG_sidRecv2ndHeaderErr = SouthCADJNI.MSG_sidRecv2ndHeaderErr_get();
  public final static int MSG_sidRecvTableRecsErr = SouthCADJNI.MSG_sidRecvTableRecsErr_get();
  public final static int MSG_sidRecvTableRecordErr = SouthCADJNI.MSG_sidRecvTableRecordErr_get();
  public final static int MSG_sidRecvEntityErr = SouthCADJNI.MSG_sidRecvEntityErr_get();
  public final static int MSG_sidRecvDuplHandle = SouthCADJNI.MSG_sidRecvDuplHandle_get();
  public final static int MSG_sidRecvBadRecIndex = SouthCADJNI.MSG_sidRecvBadRecIndex_get();
  public final static int MSG_sidNoDimBlockGenerated = SouthCADJNI.MSG_sidNoDimBlockGenerated_get();
  public final static int MSG_sidUnknownDXFversion = SouthCADJNI.MSG_sidUnknownDXFversion_get();
  public final static int MSG_sidBinaryIncompatible = SouthCADJNI.MSG_sidBinaryIncompatible_get();
  public final static int MSG_sidErrorUnloadingModule = SouthCADJNI.MSG_sidErrorUnloadingModule_get();
  public final static int MSG_sidErrorNotThatKindOfClass = SouthCADJNI.MSG_sidErrorNotThatKindOfClass_get();
  public final static int MSG_sidViewHasInvalidLensLength = SouthCADJNI.MSG_sidViewHasInvalidLensLength_get();
  public final static int MSG_sidNoCPConversionTable = SouthCADJNI.MSG_sidNoCPConversionTable_get();
  public final static int MSG_sidTableStyle = SouthCADJNI.MSG_sidTableStyle_get();
  public final static int MSG_sidAuditFailed = SouthCADJNI.MSG_sidAuditFailed_get();
  public final static int MSG_sidRefToBlockIsCyclic = SouthCADJNI.MSG_sidRefToBlockIsCyclic_get();
  public final static int MSG_sidCurrentDimstyle = SouthCADJNI.MSG_sidCurrentDimstyle_get();
  public final static int MSG_sidRequiresIntegerBetween = SouthCADJNI.MSG_sidRequiresIntegerBetween_get();
  public final static int MSG_sidRequiresRealBetween = SouthCADJNI.MSG_sidRequiresRealBetween_get();
  public final static int MSG_sidRequiresNOrNOnly = SouthCADJNI.MSG_sidRequiresNOrNOnly_get();
  public final static int MSG_sidRequiresModelSpace = SouthCADJNI.MSG_sidRequiresModelSpace_get();
  public final static int MSG_sidCommandCanceled = SouthCADJNI.MSG_sidCommandCanceled_get();
  public final static int MSG_sidCancel = SouthCADJNI.MSG_sidCancel_get();
  /**
   * The MSG_sidPm names follow the wording of saving, loading and recovering steps, but the ints
   * are independent getter results. Anything that walks them in declaration order relies on text
   * order, not on a sequence the values encode.
   */
  public final static int MSG_sidPmSavingTo = SouthCADJNI.MSG_sidPmSavingTo_get();
  public final static int MSG_sidPmAuditing = SouthCADJNI.MSG_sidPmAuditing_get();
  public final static int MSG_sidPmPreloadingR14 = SouthCADJNI.MSG_sidPmPreloadingR14_get();
  public final static int MSG_sidPmLoadingHandles = SouthCADJNI.MSG_sidPmLoadingHandles_get();
  public final static int MSG_sidPmLoadingDWGfile = SouthCADJNI.MSG_sidPmLoadingDWGfile_get();
  public final static int MSG_sidPmLoadingFrom = SouthCADJNI.MSG_sidPmLoadingFrom_get();
  public final static int MSG_sidPmRecoveringDWGfile = SouthCADJNI.MSG_sidPmRecoveringDWGfile_get();
  public final static int MSG_sidPmRecoveringFileHeader = SouthCADJNI.MSG_sidPmRecoveringFileHeader_get();
  public final static int MSG_sidPmRecoveringObjects = SouthCADJNI.MSG_sidPmRecoveringObjects_get();
  public final static int MSG_sidPmRecoveringObjectMap = SouthCADJNI.MSG_sidPmRecoveringObjectMap_get();
  public final static int MSG_sidPmLoadingObjectMap = SouthCADJNI.MSG_sidPmLoadingObjectMap_get();
  public final static int MSG_sidPmLoadingDXFFile = SouthCADJNI.MSG_sidPmLoadingDXFFile_get();
  public final static int MSG_sidPmResolvingHeaderRoundtrip = SouthCADJNI.MSG_sidPmResolvingHeaderRoundtrip_get();
  public final static int MSG_sidPmUndoingConversion = SouthCADJNI.MSG_sidPmUndoingConversion_get();
  public final static int MSG_sidPmDatabaseConversion = SouthCADJNI.MSG_sidPmDatabaseConversion_get();
  public final static int MSG_sidCannotSetVarToThatValue = SouthCADJNI.MSG_sidCannotSetVarToThatValue_get();
  public final static int MSG_sidDuplicateOwnership = SouthCADJNI.MSG_sidDuplicateOwnership_get();
  public final static int MSG_sidBadDxfHeader = SouthCADJNI.MSG_sidBadDxfHeader_get();
  public final static int MSG_sidBadDxf = SouthCADJNI.MSG_sidBadDxf_get();
  public final static int MSG_sidLayoutInvalidModelType = SouthCADJNI.MSG_sidLayoutInvalidModelType_get();
  public final static int MSG_sidFontSubstitution = SouthCADJNI.MSG_sidFontSubstitution_get();
  public final static int MSG_sidFontSubstitutedPath = SouthCADJNI.MSG_sidFontSubstitutedPath_get();
  public final static int MSG_sidFontSubstitutionByDefault = SouthCADJNI.MSG_sidFontSubstitutionByDefault_get();
  public final static int MSG_sidGdtFontSubstitutionByDefault = SouthCADJNI.MSG_sidGdtFontSubstitutionByDefault_get();
  public final static int MSG_sidSpaModelingOperationError = SouthCADJNI.MSG_sidSpaModelingOperationError_get();
  public final static int MSG_sidNodesNotSorted = SouthCADJNI.MSG_sidNodesNotSorted_get();
  public final static int MSG_sidSorted = SouthCADJNI.MSG_sidSorted_get();
  public final static int MSG_sidInvalidConstraintGeometry = SouthCADJNI.MSG_sidInvalidConstraintGeometry_get();
  public final static int MSG_sidAssocActionBodyIsInvalid = SouthCADJNI.MSG_sidAssocActionBodyIsInvalid_get();
  public final static int MSG_sidAssArrAbsentSrcBTR = SouthCADJNI.MSG_sidAssArrAbsentSrcBTR_get();
  public final static int MSG_sidAssArrItemProviderId = SouthCADJNI.MSG_sidAssArrItemProviderId_get();
  public final static int MSG_sidIdViewObjsDxf = SouthCADJNI.MSG_sidIdViewObjsDxf_get();
  public final static int MSG_sidInvalidDefinitionId = SouthCADJNI.MSG_sidInvalidDefinitionId_get();
  public final static int MSG_sidActionStatus = SouthCADJNI.MSG_sidActionStatus_get();
  public final static int MSG_sidEvaluationQueue = SouthCADJNI.MSG_sidEvaluationQueue_get();
  public final static int MSG_sidkChangedDirectly = SouthCADJNI.MSG_sidkChangedDirectly_get();
  public final static int MSG_sidkParameterArray = SouthCADJNI.MSG_sidkParameterArray_get();
  /**
   * Ends the int fields, and everything after it has another type. Reflection that calls getInt on
   * every field must check getType() first, because getInt on the double or String fields throws
   * IllegalArgumentException.
   */
  public final static int MSG_sidkZeroIdsFound = SouthCADJNI.MSG_sidkZeroIdsFound_get();
  /**
   * A double from its getter, separate from Math.PI. This file does not show the two are equal, so
   * angles built from each should be compared within a tolerance, not with ==. A class that also
   * inherits an M_PI field from another interface gets an ambiguous simple name and must write
   * SouthCADConstants.M_PI.
   */
  public final static double M_PI = SouthCADJNI.M_PI_get();
  /**
   * The String keys also come from getters, so they cannot label cases in a switch on strings.
   * Compare them with equals, since nothing here shows the returned objects are the ones a string
   * literal would give. As HashMap keys they work by content either way.
   */
  public final static String KEY_ENABLE_FRAME_PARTITIONING = SouthCADJNI.KEY_ENABLE_FRAME_PARTITIONING_get();
  public final static String KEY_FP_CURRENT_ROUND = SouthCADJNI.KEY_FP_CURRENT_ROUND_get();
  public final static String KEY_FP_MAX_ITEMS_PER_ROUND = SouthCADJNI.KEY_FP_MAX_ITEMS_PER_ROUND_get();
  /**
   * The three SCAD_TV_ keys share a prefix only in their Java names. The strings they hold are
   * whatever the getters return, and nothing here joins a shared stem to make them, so changing
   * one getter alters only its own field.
   */
  public final static String SCAD_TV_DBINFO = SouthCADJNI.SCAD_TV_DBINFO_get();
  public final static String SCAD_TV_MARKUP = SouthCADJNI.SCAD_TV_MARKUP_get();
  public final static String SCAD_TV_CUTTING_PLANE_IDX = SouthCADJNI.SCAD_TV_CUTTING_PLANE_IDX_get();
  /**
   * Declared last, so its getter runs after all 917 others. Adding a field below it extends
   * initialization but changes no existing value.
   */
  public final static String ODA_NATIVE_DBHDANDLE = SouthCADJNI.ODA_NATIVE_DBHDANDLE_get();
}
