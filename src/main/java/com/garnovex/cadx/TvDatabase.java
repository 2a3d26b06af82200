/*
 * Exposes a native drawing database to Java as a thin handle. Every method passes the stored
 * native address, together with this wrapper, to a static SouthCADJNI entry point and converts
 * what comes back. Status codes return as TvResult through swigToEnum, and strings and booleans
 * pass straight through. Native objects return inside new id, iterator or statistic wrappers built
 * with ownership set to true, so each result frees its own native copy on delete. Lifetime is
 * handled by the constructors, delete and finalize, which share swigCPtr and the inherited
 * swigCMemOwn flag.
 */
package com.garnovex.cadx;

public class TvDatabase extends TvObjectWithXdata {
  /**
   * Address of the native database. It is 0 once delete has run, and after that every forwarded
   * call passes 0 to the native layer. It is transient because a native address means nothing
   * outside this process.
   */
  private transient long swigCPtr;

  /**
   * The superclass gets the same object after TvDatabase_SWIGUpcast converts it to its base type,
   * while this class keeps the original address for its own calls. cMemoryOwn decides whether
   * delete may free the object.
   */
  protected TvDatabase(long cPtr, boolean cMemoryOwn) {
    super(SouthCADJNI.TvDatabase_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  /**
   * Lets other wrappers in the package pass a database to native calls. A null argument becomes
   * address 0 instead of throwing NullPointerException.
   */
  protected static long getCPtr(TvDatabase obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Runs delete when the wrapper is collected, so an owned database that was never deleted by hand
   * is still freed. After an explicit delete the address is already 0, so nothing is freed twice.
   */
  protected void finalize() {
    delete();
  }

  /**
   * Synchronized so that a manual delete and the finalizer cannot both pass the checks and free
   * the same object. The ownership flag is cleared before the native free, and the address is
   * zeroed afterwards, so any later call skips the free. A non-owning wrapper only drops its
   * address. super.delete runs in every case, even when the address was already 0.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthCADJNI.delete_TvDatabase(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  /**
   * Passing this along with swigCPtr keeps the wrapper reachable for the whole native call, so the
   * finalizer cannot free the database mid-call. The three overloads reach three distinct native
   * entry points, __SWIG_0 to __SWIG_2. The shorter forms supply no Java defaults and leave the
   * omitted flags to the native side.
   */
  public TvResult addPartialViewIndexes(boolean willWrite, boolean applyToCurrent) {
    return TvResult.swigToEnum(SouthCADJNI.TvDatabase_addPartialViewIndexes__SWIG_0(swigCPtr, this, willWrite, applyToCurrent));
  }

  public TvResult addPartialViewIndexes(boolean willWrite) {
    return TvResult.swigToEnum(SouthCADJNI.TvDatabase_addPartialViewIndexes__SWIG_1(swigCPtr, this, willWrite));
  }

  public TvResult addPartialViewIndexes() {
    return TvResult.swigToEnum(SouthCADJNI.TvDatabase_addPartialViewIndexes__SWIG_2(swigCPtr, this));
  }

  /**
   * fileName is handed over as a Java string; any conversion happens in the native layer.
   */
  public TvResult beginPartialImport(String fileName) {
    return TvResult.swigToEnum(SouthCADJNI.TvDatabase_beginPartialImport(swigCPtr, this, fileName));
  }

  /**
   * Each clear method is a single native call that reports only a TvResult. No id wrappers are
   * cached on the Java side, so ids obtained earlier are not touched or invalidated here.
   */
  public TvResult clearAnimationActions() {
    return TvResult.swigToEnum(SouthCADJNI.TvDatabase_clearAnimationActions(swigCPtr, this));
  }

  public TvResult clearAnimationContainers() {
    return TvResult.swigToEnum(SouthCADJNI.TvDatabase_clearAnimationContainers(swigCPtr, this));
  }

  public TvResult clearBackgrounds() {
    return TvResult.swigToEnum(SouthCADJNI.TvDatabase_clearBackgrounds(swigCPtr, this));
  }

  public TvResult clearBlocks() {
    return TvResult.swigToEnum(SouthCADJNI.TvDatabase_clearBlocks(swigCPtr, this));
  }

  public TvResult clearHighlightStyles() {
    return TvResult.swigToEnum(SouthCADJNI.TvDatabase_clearHighlightStyles(swigCPtr, this));
  }

  public TvResult clearLayers() {
    return TvResult.swigToEnum(SouthCADJNI.TvDatabase_clearLayers(swigCPtr, this));
  }

  public TvResult clearLinetypes() {
    return TvResult.swigToEnum(SouthCADJNI.TvDatabase_clearLinetypes(swigCPtr, this));
  }

  public TvResult clearMaterials() {
    return TvResult.swigToEnum(SouthCADJNI.TvDatabase_clearMaterials(swigCPtr, this));
  }

  public TvResult clearModels() {
    return TvResult.swigToEnum(SouthCADJNI.TvDatabase_clearModels(swigCPtr, this));
  }

  public TvResult clearRasterImages() {
    return TvResult.swigToEnum(SouthCADJNI.TvDatabase_clearRasterImages(swigCPtr, this));
  }

  public TvResult clearTextStyles() {
    return TvResult.swigToEnum(SouthCADJNI.TvDatabase_clearTextStyles(swigCPtr, this));
  }

  public TvResult clearVisualStyles() {
    return TvResult.swigToEnum(SouthCADJNI.TvDatabase_clearVisualStyles(swigCPtr, this));
  }

  /**
   * Every create method wraps the returned native id in a new owning wrapper. The wrapper is
   * always constructed, so a null check on the result can never detect a failed creation.
   */
  public TvAnimationActionId createAnimationAction(String name, boolean insertTransformChange) {
    return new TvAnimationActionId(SouthCADJNI.TvDatabase_createAnimationAction__SWIG_0(swigCPtr, this, name, insertTransformChange), true);
  }

  public TvAnimationActionId createAnimationAction(String name) {
    return new TvAnimationActionId(SouthCADJNI.TvDatabase_createAnimationAction__SWIG_1(swigCPtr, this, name), true);
  }

  public TvAnimationContainerId createAnimationContainer(String name, boolean heavyweight) {
    return new TvAnimationContainerId(SouthCADJNI.TvDatabase_createAnimationContainer__SWIG_0(swigCPtr, this, name, heavyweight), true);
  }

  public TvAnimationContainerId createAnimationContainer(String name) {
    return new TvAnimationContainerId(SouthCADJNI.TvDatabase_createAnimationContainer__SWIG_1(swigCPtr, this, name), true);
  }

  /**
   * The background type travels as its swigValue integer, not as the Java constant. A null type
   * throws NullPointerException before any native call.
   */
  public TvGsViewBackgroundId createBackground(String name, TvGsViewBackgroundId.BackgroundTypes type) {
    return new TvGsViewBackgroundId(SouthCADJNI.TvDatabase_createBackground(swigCPtr, this, name, type.swigValue()), true);
  }

  public TvBlockId createBlock(String name) {
    return new TvBlockId(SouthCADJNI.TvDatabase_createBlock(swigCPtr, this, name), true);
  }

  public TvHighlightStyleId createHighlightStyle(String name) {
    return new TvHighlightStyleId(SouthCADJNI.TvDatabase_createHighlightStyle__SWIG_0(swigCPtr, this, name), true);
  }

  /**
   * baseStyleId is sent as both its native address and its Java reference. A null base style
   * becomes address 0 through getCPtr.
   */
  public TvHighlightStyleId createHighlightStyle(String name, TvHighlightStyleId baseStyleId) {
    return new TvHighlightStyleId(SouthCADJNI.TvDatabase_createHighlightStyle__SWIG_1(swigCPtr, this, name, TvHighlightStyleId.getCPtr(baseStyleId), baseStyleId), true);
  }

  public TvLayerId createLayer(String name) {
    return new TvLayerId(SouthCADJNI.TvDatabase_createLayer(swigCPtr, this, name), true);
  }

  /**
   * The element array is passed to the native side by address; no element is copied or checked in
   * Java.
   */
  public TvLinetypeId createLinetype(String name, TvLinetypeElementArray elements) {
    return new TvLinetypeId(SouthCADJNI.TvDatabase_createLinetype(swigCPtr, this, name, TvLinetypeElementArray.getCPtr(elements), elements), true);
  }

  public TvMaterialId createMaterial(String name) {
    return new TvMaterialId(SouthCADJNI.TvDatabase_createMaterial(swigCPtr, this, name), true);
  }

  /**
   * type is sent as its swigValue. The two shorter createModel overloads call separate native
   * entry points, __SWIG_1 and __SWIG_2.
   */
  public TvModelId createModel(String name, TvModel.Type type, boolean updateCurrentViewIndex) {
    return new TvModelId(SouthCADJNI.TvDatabase_createModel__SWIG_0(swigCPtr, this, name, type.swigValue(), updateCurrentViewIndex), true);
  }

  public TvModelId createModel(String name, TvModel.Type type) {
    return new TvModelId(SouthCADJNI.TvDatabase_createModel__SWIG_1(swigCPtr, this, name, type.swigValue()), true);
  }

  public TvTextStyleId createTextStyle(String name) {
    return new TvTextStyleId(SouthCADJNI.TvDatabase_createTextStyle(swigCPtr, this, name), true);
  }

  public TvModelId createModel(String name) {
    return new TvModelId(SouthCADJNI.TvDatabase_createModel__SWIG_2(swigCPtr, this, name), true);
  }

  public TvVisualStyleId createVisualStyle(String name, TvVisualStyleId baseStyle) {
    return new TvVisualStyleId(SouthCADJNI.TvDatabase_createVisualStyle__SWIG_0(swigCPtr, this, name, TvVisualStyleId.getCPtr(baseStyle), baseStyle), true);
  }

  public TvVisualStyleId createVisualStyle(String name) {
    return new TvVisualStyleId(SouthCADJNI.TvDatabase_createVisualStyle__SWIG_1(swigCPtr, this, name), true);
  }

  public TvResult disableInternalNotifications() {
    return TvResult.swigToEnum(SouthCADJNI.TvDatabase_disableInternalNotifications(swigCPtr, this));
  }

  public TvResult endPartialImport() {
    return TvResult.swigToEnum(SouthCADJNI.TvDatabase_endPartialImport(swigCPtr, this));
  }

  /**
   * Every find method builds a new owning wrapper from whatever address the lookup returns,
   * including 0. The result is therefore never null, and absence cannot be tested with a null
   * check. TvDatabaseId.openObject, by contrast, maps 0 to null.
   */
  public TvGsViewBackgroundId findBackground(String name) {
    return new TvGsViewBackgroundId(SouthCADJNI.TvDatabase_findBackground(swigCPtr, this, name), true);
  }

  public TvBlockId findBlock(String name) {
    return new TvBlockId(SouthCADJNI.TvDatabase_findBlock(swigCPtr, this, name), true);
  }

  /**
   * The handle is a Java long passed unchanged. getObjectTypeByHandle takes the same kind of
   * handle and reports its kind as a TvHandledObjectType.
   */
  public TvEntityId findEntity(long handle) {
    return new TvEntityId(SouthCADJNI.TvDatabase_findEntity(swigCPtr, this, handle), true);
  }

  public TvHighlightStyleId findHighlightStyle(String name) {
    return new TvHighlightStyleId(SouthCADJNI.TvDatabase_findHighlightStyle(swigCPtr, this, name), true);
  }

  public TvLayerId findLayer(String name) {
    return new TvLayerId(SouthCADJNI.TvDatabase_findLayer(swigCPtr, this, name), true);
  }

  public TvLinetypeId findLinetype(String name) {
    return new TvLinetypeId(SouthCADJNI.TvDatabase_findLinetype(swigCPtr, this, name), true);
  }

  public TvMaterialId findMaterial(String name) {
    return new TvMaterialId(SouthCADJNI.TvDatabase_findMaterial(swigCPtr, this, name), true);
  }

  public TvModelId findModel(String name) {
    return new TvModelId(SouthCADJNI.TvDatabase_findModel(swigCPtr, this, name), true);
  }

  public TvRasterImageId findRasterImage(String name) {
    return new TvRasterImageId(SouthCADJNI.TvDatabase_findRasterImage(swigCPtr, this, name), true);
  }

  public TvTextStyleId findTextStyle(String name) {
    return new TvTextStyleId(SouthCADJNI.TvDatabase_findTextStyle(swigCPtr, this, name), true);
  }

  public TvVisualStyleId findVisualStyle(String name) {
    return new TvVisualStyleId(SouthCADJNI.TvDatabase_findVisualStyle(swigCPtr, this, name), true);
  }

  /**
   * Each iterator getter returns a new owning iterator wrapper. Calling delete on it, or leaving
   * it to the finalizer, frees the native iterator.
   */
  public TvAnimationActionsIterator getAnimationActionsIterator() {
    return new TvAnimationActionsIterator(SouthCADJNI.TvDatabase_getAnimationActionsIterator(swigCPtr, this), true);
  }

  public TvAnimationContainersIterator getAnimationContainersIterator() {
    return new TvAnimationContainersIterator(SouthCADJNI.TvDatabase_getAnimationContainersIterator(swigCPtr, this), true);
  }

  public TvGsViewBackgroundsIterator getBackgroundsIterator() {
    return new TvGsViewBackgroundsIterator(SouthCADJNI.TvDatabase_getBackgroundsIterator(swigCPtr, this), true);
  }

  public TvBlocksIterator getBlocksIterator() {
    return new TvBlocksIterator(SouthCADJNI.TvDatabase_getBlocksIterator(swigCPtr, this), true);
  }

  /**
   * Nothing is cached here, so each string getter asks the native side again on every call.
   */
  public String getCustomImageFolder() {
    return SouthCADJNI.TvDatabase_getCustomImageFolder(swigCPtr, this);
  }

  public String getFilename() {
    return SouthCADJNI.TvDatabase_getFilename(swigCPtr, this);
  }

  public TvHighlightStylesIterator getHighlightStylesIterator() {
    return new TvHighlightStylesIterator(SouthCADJNI.TvDatabase_getHighlightStylesIterator(swigCPtr, this), true);
  }

  public String getImportFileName() {
    return SouthCADJNI.TvDatabase_getImportFileName(swigCPtr, this);
  }

  public TvLayersIterator getLayersIterator() {
    return new TvLayersIterator(SouthCADJNI.TvDatabase_getLayersIterator(swigCPtr, this), true);
  }

  public TvLinetypesIterator getLinetypesIterator() {
    return new TvLinetypesIterator(SouthCADJNI.TvDatabase_getLinetypesIterator(swigCPtr, this), true);
  }

  public TvMaterialsIterator getMaterialsIterator() {
    return new TvMaterialsIterator(SouthCADJNI.TvDatabase_getMaterialsIterator(swigCPtr, this), true);
  }

  public TvModelsIterator getModelsIterator() {
    return new TvModelsIterator(SouthCADJNI.TvDatabase_getModelsIterator(swigCPtr, this), true);
  }

  public TvHandledObjectType getObjectTypeByHandle(long handle) {
    return TvHandledObjectType.swigToEnum(SouthCADJNI.TvDatabase_getObjectTypeByHandle(swigCPtr, this, handle));
  }

  public TvRasterImagesIterator getRasterImagesIterator() {
    return new TvRasterImagesIterator(SouthCADJNI.TvDatabase_getRasterImagesIterator(swigCPtr, this), true);
  }

  /**
   * Returns an owning TvDatabaseStatistic. Its getCount selects a figure with
   * TvDatabaseStatistic.Types.
   */
  public TvDatabaseStatistic getStatistic() {
    return new TvDatabaseStatistic(SouthCADJNI.TvDatabase_getStatistic(swigCPtr, this), true);
  }

  public TvTextStylesIterator getTextStylesIterator() {
    return new TvTextStylesIterator(SouthCADJNI.TvDatabase_getTextStylesIterator(swigCPtr, this), true);
  }

  public TvUnits getUnits() {
    return TvUnits.swigToEnum(SouthCADJNI.TvDatabase_getUnits(swigCPtr, this));
  }

  /**
   * The version comes back as an owning TvVSFVersion wrapper rather than a plain value.
   */
  public TvVSFVersion getVSFVersion() {
    return new TvVSFVersion(SouthCADJNI.TvDatabase_getVSFVersion(swigCPtr, this), true);
  }

  public TvVisualStylesIterator getVisualStylesIterator() {
    return new TvVisualStylesIterator(SouthCADJNI.TvDatabase_getVisualStylesIterator(swigCPtr, this), true);
  }

  /**
   * The overload without an argument calls a separate native entry point, so it adds no Java
   * default for actualForCurrentFile.
   */
  public boolean hasPartialViewIndexes(boolean actualForCurrentFile) {
    return SouthCADJNI.TvDatabase_hasPartialViewIndexes__SWIG_0(swigCPtr, this, actualForCurrentFile);
  }

  public boolean hasPartialViewIndexes() {
    return SouthCADJNI.TvDatabase_hasPartialViewIndexes__SWIG_1(swigCPtr, this);
  }

  /**
   * Asks the native layer for a fresh database and takes ownership of it, so delete or the
   * finalizer frees it.
   */
  public TvDatabase() {
    this(SouthCADJNI.new_TvDatabase(), true);
  }

  /**
   * isAlreadyRegistered is passed by its native address as well as its Java reference, not by
   * value. A null BoolResult becomes address 0.
   */
  public TvRegAppId registerAppName(String appname, BoolResult isAlreadyRegistered) {
    return new TvRegAppId(SouthCADJNI.TvDatabase_registerAppName(swigCPtr, this, appname, BoolResult.getCPtr(isAlreadyRegistered), isAlreadyRegistered), true);
  }

  /**
   * Each remove method passes the id's native address plus the Java id itself. Keeping the id as
   * an argument holds it reachable, so its own finalizer cannot free that address during the call.
   * A null id becomes address 0.
   */
  public TvResult removeAnimationAction(TvAnimationActionId actionId) {
    return TvResult.swigToEnum(SouthCADJNI.TvDatabase_removeAnimationAction(swigCPtr, this, TvAnimationActionId.getCPtr(actionId), actionId));
  }

  public TvResult removeAnimationContainer(TvAnimationContainerId setId) {
    return TvResult.swigToEnum(SouthCADJNI.TvDatabase_removeAnimationContainer(swigCPtr, this, TvAnimationContainerId.getCPtr(setId), setId));
  }

  public TvResult removeBackground(TvGsViewBackgroundId backgroundId) {
    return TvResult.swigToEnum(SouthCADJNI.TvDatabase_removeBackground(swigCPtr, this, TvGsViewBackgroundId.getCPtr(backgroundId), backgroundId));
  }

  public TvResult removeBlock(TvBlockId blockId) {
    return TvResult.swigToEnum(SouthCADJNI.TvDatabase_removeBlock(swigCPtr, this, TvBlockId.getCPtr(blockId), blockId));
  }

  public TvResult removeHighlightStyle(TvHighlightStyleId styleId) {
    return TvResult.swigToEnum(SouthCADJNI.TvDatabase_removeHighlightStyle(swigCPtr, this, TvHighlightStyleId.getCPtr(styleId), styleId));
  }

  public TvResult removeLayer(TvLayerId layerId) {
    return TvResult.swigToEnum(SouthCADJNI.TvDatabase_removeLayer(swigCPtr, this, TvLayerId.getCPtr(layerId), layerId));
  }

  public TvResult removeLinetype(TvLinetypeId linetypeId) {
    return TvResult.swigToEnum(SouthCADJNI.TvDatabase_removeLinetype(swigCPtr, this, TvLinetypeId.getCPtr(linetypeId), linetypeId));
  }

  public TvResult removeMaterial(TvMaterialId materialId) {
    return TvResult.swigToEnum(SouthCADJNI.TvDatabase_removeMaterial(swigCPtr, this, TvMaterialId.getCPtr(materialId), materialId));
  }

  public TvResult removeModel(TvModelId modelId) {
    return TvResult.swigToEnum(SouthCADJNI.TvDatabase_removeModel(swigCPtr, this, TvModelId.getCPtr(modelId), modelId));
  }

  public TvResult removeRasterImage(TvRasterImageId imageId) {
    return TvResult.swigToEnum(SouthCADJNI.TvDatabase_removeRasterImage(swigCPtr, this, TvRasterImageId.getCPtr(imageId), imageId));
  }

  public TvResult removeTextStyle(TvTextStyleId styleId) {
    return TvResult.swigToEnum(SouthCADJNI.TvDatabase_removeTextStyle(swigCPtr, this, TvTextStyleId.getCPtr(styleId), styleId));
  }

  public TvResult removeVisualStyle(TvVisualStyleId styleId) {
    return TvResult.swigToEnum(SouthCADJNI.TvDatabase_removeVisualStyle(swigCPtr, this, TvVisualStyleId.getCPtr(styleId), styleId));
  }

  /**
   * The code page travels as its swigValue integer. A null cpId throws NullPointerException before
   * the native call.
   */
  public TvResult setCodePage(CodePageId cpId) {
    return TvResult.swigToEnum(SouthCADJNI.TvDatabase_setCodePage(swigCPtr, this, cpId.swigValue()));
  }

  public TvResult setCustomImageFolder(String folderHex) {
    return TvResult.swigToEnum(SouthCADJNI.TvDatabase_setCustomImageFolder(swigCPtr, this, folderHex));
  }

  public TvResult writeFile(String fileName) {
    return TvResult.swigToEnum(SouthCADJNI.TvDatabase_writeFile(swigCPtr, this, fileName));
  }

  /**
   * The entity is identified by its id wrapper's address. A null id becomes 0 through getCPtr.
   */
  public TvResult writeObjectPartial(TvEntityId id) {
    return TvResult.swigToEnum(SouthCADJNI.TvDatabase_writeObjectPartial(swigCPtr, this, TvEntityId.getCPtr(id), id));
  }

  public TvResult writeVSFX(String fileName) {
    return TvResult.swigToEnum(SouthCADJNI.TvDatabase_writeVSFX(swigCPtr, this, fileName));
  }

}
