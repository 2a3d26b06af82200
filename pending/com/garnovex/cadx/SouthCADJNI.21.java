package com.garnovex.cadx;

/**
 * Static entry points into the native library; no state lives in this class. The library must be
 * loaded before any method here is called, or the first call throws UnsatisfiedLinkError. Each
 * method binds to a native symbol built from the package, class and method name, so renaming a
 * method or moving the class breaks the link only when the method is first called, not at compile
 * time. For example, TvFunction_init binds to
 * Java_com_garnovex_cadx_SouthCADJNI_TvFunction_1init, because an underscore inside the name is
 * written as _1.
 */
public class SouthCADJNI {

    /**
     * Object arguments come in pairs: a long holding the native address and the Java wrapper it
     * belongs to. The wrapper is passed so it stays reachable for the length of the call. That
     * keeps its cleanup from freeing the native object while native code is still using it. Both
     * halves of a pair must refer to the same object.
     */
    public final static native long TvFunction_convertTvDatabaseToDbDatabase(long databaseId, TvDatabaseId databaseId0);

    /**
     * The __SWIG_n suffix only tells overloads apart and carries no meaning of its own. In most
     * families a higher suffix drops trailing arguments; here it drops options.
     */
    public final static native long TvFunction_createDatabase__SWIG_0(int options);

    public final static native long TvFunction_createDatabase__SWIG_1();

    public final static native boolean TvFunction_exportToPdf(long databaseId, TvDatabaseId databaseId0, boolean descriptions, String outputFolder);

    public final static native long TvFunction_globalParams();

    public final static native void TvFunction_init();

    public final static native boolean TvFunction_initialized();

    public final static native long TvFunction_loadFromDbDatabase(long database, Database database0);

    /**
     * The listener is paired with its native address like any other object. The pairing keeps it
     * reachable only while openFile runs, so the caller must hold its own reference for any longer
     * use.
     */
    public final static native long TvFunction_openFile__SWIG_0(String fileName, long progressFunction, ProgressListener progressFunction0);

    public final static native long TvFunction_openFile__SWIG_1(String fileName);

    public final static native int TvFunction_removeDatabase(long id, TvDatabaseId id0);

    public final static native void TvFunction_uinit();

    /**
     * These values are read from native code at run time, so the Java compiler never sees them.
     * They cannot be used as case labels, and every read crosses JNI, so read each one once and
     * keep it.
     */
    public final static native int TvEntity_kRemoveAlone_get();

    public final static native int TvEntity_kRemoveWithSingleChild_get();

    public final static native int TvEntity_kRemoveAll_get();

    public final static native int TvEntity_kRemoveEmpty_get();

    /**
     * In every TvEntity_ method, cPtr is the entity's own native address and entity is the wrapper
     * kept reachable for the call.
     */
    public final static native int TvEntity_clearGeometriesData(long cPtr, TvEntity entity);
    public final static native boolean TvEntity_checkForSectionFilling(long cPtr, TvEntity entity);
    public final static native int TvEntity_regen(long cPtr, TvEntity entity);
    public final static native boolean TvEntity_getAutoRegen(long cPtr, TvEntity entity);

    public final static native int TvEntity_copyGeometryTo(long cPtr, TvEntity entity, long destination, TvEntityId destination0);

    public final static native int TvEntity_copyTo__SWIG_0(long cPtr, TvEntity entity, long destination, TvEntityId destination0);

    public final static native int TvEntity_copyTo__SWIG_1(long cPtr, TvEntity entity, long destination, TvEntityId destination0, long resolver, TvAttributeResolver resolver0);

    /**
     * Unlike the paired arguments, id comes with no wrapper, so nothing on the Java side is kept
     * reachable for it.
     */
    public final static native long TvEntity_findSubEntity(long cPtr, TvEntity entity, long id);

    public final static native int TvEntity_explodeSubEntities__SWIG_0(long cPtr, TvEntity entity, long targetContainer, TvEntityIdsArray targetContainer0);

    public final static native int TvEntity_explodeSubEntities__SWIG_1(long cPtr, TvEntity entity);

    public final static native boolean TvEntity_isEmpty(long cPtr, TvEntity entity);

    /**
     * removeOptions is a short, while the kRemove getters return int, so callers must narrow with
     * a cast. An int above 32767 would wrap silently. The overloads below drop removeColors and
     * then removeOptions.
     */
    public final static native int TvEntity_removeSubEntities__SWIG_0(long cPtr, TvEntity entity, short removeOptions, boolean removeColors);

    public final static native int TvEntity_removeSubEntities__SWIG_1(long cPtr, TvEntity entity, short removeOptions);

    public final static native int TvEntity_removeSubEntities__SWIG_2(long cPtr, TvEntity entity);

    public final static native boolean TvEntity_getNeedCheckShellsTopology(long cPtr, TvEntity entity);

    public final static native int TvEntity_setNeedCheckShellsTopology(long cPtr, TvEntity entity, boolean value);

    public final static native long TvEntity_getModelingMatrix(long cPtr, TvEntity entity);

    public final static native int TvEntity_setModelingMatrix(long cPtr, TvEntity entity, long matrix, GeMatrix3d matrix0);

    public final static native boolean TvEntity_isViewDependent(long cPtr, TvEntity entity);

    public final static native long TvEntity_getViewDependencies(long cPtr, TvEntity entity);

    public final static native int TvEntity_setAutoRegen(long cPtr, TvEntity entity, boolean value);

    public final static native int TvEntity_getTargetDisplayMode(long cPtr, TvEntity entity);

    public final static native int TvEntity_setTargetDisplayMode(long cPtr, TvEntity entity, int value);

    public final static native int TvEntity_fixForSectionFilling(long cPtr, TvEntity entity);

    public final static native boolean TvEntity_getSectionable(long cPtr, TvEntity entity);

    public final static native int TvEntity_setSectionable(long cPtr, TvEntity entity, boolean value);

    public final static native long TvEntity_get3DClippingCuttedGeometryTraits(long cPtr, TvEntity entity);

    public final static native int TvEntity_set3DClippingCuttedGeometryTraits(long cPtr, TvEntity entity, long traits, TvSectionGeometryTraits traits0);

    public final static native long TvEntity_get3DClippingSectionGeometryTraits(long cPtr, TvEntity entity);

    public final static native int TvEntity_set3DClippingSectionGeometryTraits(long cPtr, TvEntity entity, long traits, TvSectionGeometryTraits traits0);

    public final static native int TvEntity_removeViewDependencies(long cPtr, TvEntity entity);

    public final static native int TvEntity_removeViewDependency(long cPtr, TvEntity entity, long viewId, TvGsViewId viewId0);

    /**
     * The inherited overload passes a BoolResult alongside the entity; SWIG_1 passes nothing
     * extra.
     */
    public final static native long TvEntity_getSelectability__SWIG_0(long cPtr, TvEntity entity, long inherited, BoolResult inherited0);

    public final static native long TvEntity_getSelectability__SWIG_1(long cPtr, TvEntity entity);

    public final static native int TvEntity_setSelectability(long cPtr, TvEntity entity, long selectability, TvSelectabilityDef selectability0);

    public final static native String TvEntity_getName(long cPtr, TvEntity entity);

    public final static native int TvEntity_setName(long cPtr, TvEntity entity, String name);

    /**
     * Each get/set family from here on comes in two forms, with a trailing viewportId and without
     * it. The shorter form sends no viewport value at all, so any default is chosen on the native
     * side, not in Java.
     */
    public final static native long TvEntity_getLinetype__SWIG_0(long cPtr, TvEntity entity, int viewportId);

    public final static native long TvEntity_getLinetype__SWIG_1(long cPtr, TvEntity entity);

    public final static native int TvEntity_setLinetype__SWIG_0(long cPtr, TvEntity entity, long linetype, TvLinetypeDef linetype0, int viewportId);

    public final static native int TvEntity_setLinetype__SWIG_1(long cPtr, TvEntity entity, long linetype, TvLinetypeDef linetype0);

    public final static native long TvEntity_getLineWeight__SWIG_0(long cPtr, TvEntity entity, int viewportId);

    public final static native long TvEntity_getLineWeight__SWIG_1(long cPtr, TvEntity entity);

    public final static native int TvEntity_setLineWeight__SWIG_0(long cPtr, TvEntity entity, long lineWeight, TvLineWeightDef lineWeight0, int viewportId);

    public final static native int TvEntity_setLineWeight__SWIG_1(long cPtr, TvEntity entity, long lineWeight, TvLineWeightDef lineWeight0);

    public final static native double TvEntity_getLinetypeScale__SWIG_0(long cPtr, TvEntity entity, int viewportId);

    public final static native double TvEntity_getLinetypeScale__SWIG_1(long cPtr, TvEntity entity);

    public final static native int TvEntity_setLinetypeScale__SWIG_0(long cPtr, TvEntity entity, double linetypeScale, int viewportId);

    public final static native int TvEntity_setLinetypeScale__SWIG_1(long cPtr, TvEntity entity, double linetypeScale);

    public final static native long TvEntity_getTransparency__SWIG_0(long cPtr, TvEntity entity, int viewportId);

    public final static native long TvEntity_getTransparency__SWIG_1(long cPtr, TvEntity entity);

    public final static native int TvEntity_setTransparency__SWIG_0(long cPtr, TvEntity entity, long transparency, TvTransparencyDef transparency0, int viewportId);

    public final static native int TvEntity_setTransparency__SWIG_1(long cPtr, TvEntity entity, long transparency, TvTransparencyDef transparency0);

    public final static native long TvEntity_getColor__SWIG_0(long cPtr, TvEntity entity, int viewportId);

    public final static native long TvEntity_getColor__SWIG_1(long cPtr, TvEntity entity);

    public final static native int TvEntity_setColor__SWIG_0(long cPtr, TvEntity entity, long color, TvColorDef color0, int viewportId);

    public final static native int TvEntity_setColor__SWIG_1(long cPtr, TvEntity entity, long color, TvColorDef color0);

    public final static native long TvEntity_getLayer__SWIG_0(long cPtr, TvEntity entity, int viewportId);

    public final static native long TvEntity_getLayer__SWIG_1(long cPtr, TvEntity entity);

    public final static native int TvEntity_setLayer__SWIG_0(long cPtr, TvEntity entity, long layer, TvLayerDef layer0, int viewportId);

    public final static native int TvEntity_setLayer__SWIG_1(long cPtr, TvEntity entity, long layer, TvLayerDef layer0);

    public final static native long TvEntity_getTextStyle(long cPtr, TvEntity entity);

    public final static native int TvEntity_setTextStyle(long cPtr, TvEntity entity, long style, TvTextStyleDef style0);

    public final static native long TvEntity_getVisibility__SWIG_0(long cPtr, TvEntity entity, int viewportId);

    public final static native long TvEntity_getVisibility__SWIG_1(long cPtr, TvEntity entity);

    public final static native int TvEntity_setVisibility__SWIG_0(long cPtr, TvEntity entity, long visibility, TvVisibilityDef visibility0, int viewportId);

    public final static native int TvEntity_setVisibility__SWIG_1(long cPtr, TvEntity entity, long visibility, TvVisibilityDef visibility0);

    public final static native long TvEntity_getMaterial(long cPtr, TvEntity entity);

    public final static native int TvEntity_setMaterial(long cPtr, TvEntity entity, long material, TvMaterialDef material0);

    public final static native long TvEntity_getMaterialMapper(long cPtr, TvEntity entity);

    public final static native int TvEntity_setMaterialMapper(long cPtr, TvEntity entity, long mapper, TvMapperDef mapper0);

    public final static native long TvEntity_getVisualStyle(long cPtr, TvEntity entity);

    public final static native int TvEntity_setVisualStyle(long cPtr, TvEntity entity, long style, TvVisualStyleId style0);

    /**
     * The int result has no room for the extents themselves, so they can only come back through
     * the extents argument. The shorter overload omits extentsType.
     */
    public final static native int TvEntity_getExtents__SWIG_0(long cPtr, TvEntity entity, long extents, GeExtents3d extents0, int extentsType);

    public final static native int TvEntity_getExtents__SWIG_1(long cPtr, TvEntity entity, long extents, GeExtents3d extents0);

    /**
     * The shorter overload omits recursive, leaving that choice to the native side.
     */
    public final static native int TvEntity_setExtents__SWIG_0(long cPtr, TvEntity entity, long extents, GeExtents3d extents0, boolean recursive);

    public final static native int TvEntity_setExtents__SWIG_1(long cPtr, TvEntity entity, long extents, GeExtents3d extents0);

    /**
     * The int result cannot hold both flags, so castShadows and receiveShadows come back through
     * their BoolResult arguments.
     */
    public final static native int TvEntity_getShadowParameters(long cPtr, TvEntity entity, long castShadows, BoolResult castShadows0, long receiveShadows, BoolResult receiveShadows0);

    public final static native int TvEntity_setShadowParameters(long cPtr, TvEntity entity, boolean castShadows, boolean receiveShadows);

    public final static native boolean TvEntity_getShowShellNormals(long cPtr, TvEntity entity);

    /**
     * The overloads drop color and then normalLength, keeping only show.
     */
    public final static native int TvEntity_setShowShellNormals__SWIG_0(long cPtr, TvEntity entity, boolean show, double normalLength, long color, TvRGBColorDef color0);

    public final static native int TvEntity_setShowShellNormals__SWIG_1(long cPtr, TvEntity entity, boolean show, double normalLength);

    public final static native int TvEntity_setShowShellNormals__SWIG_2(long cPtr, TvEntity entity, boolean show);

    public final static native boolean TvEntity_getShowShellSharpEdges(long cPtr, TvEntity entity);

    /**
     * lineWeight is a short here, unlike the wrapped line weights used by setLineWeight, so values
     * above 32767 cannot be passed.
     */
    public final static native int TvEntity_setShowShellSharpEdges__SWIG_0(long cPtr, TvEntity entity, boolean show, short lineWeight, long color, TvRGBColorDef color0);

    public final static native int TvEntity_setShowShellSharpEdges__SWIG_1(long cPtr, TvEntity entity, boolean show, short lineWeight);

    public final static native int TvEntity_setShowShellSharpEdges__SWIG_2(long cPtr, TvEntity entity, boolean show);

    public final static native int TvEntity_rotate(long cPtr, TvEntity entity, double x, double y, double z);

    /**
     * SWIG_1 omits center; any default center is chosen on the native side.
     */
    public final static native int TvEntity_rotateAxis__SWIG_0(long cPtr, TvEntity entity, long axis, GeVector3d axis0, double angle, long center, GePoint3d center0);

    public final static native int TvEntity_rotateAxis__SWIG_1(long cPtr, TvEntity entity, long axis, GeVector3d axis0, double angle);

    public final static native int TvEntity_scale(long cPtr, TvEntity entity, double x, double y, double z);

    /**
     * The two translate overloads carry the same offset in different shapes: three doubles, or a
     * GeVector3d pair.
     */
    public final static native int TvEntity_translate__SWIG_0(long cPtr, TvEntity entity, double x, double y, double z);

    public final static native int TvEntity_translate__SWIG_1(long cPtr, TvEntity entity, long vector, GeVector3d vector0);

    public final static native long TvEntity_getGeometryDataIterator(long cPtr, TvEntity entity);

    /**
     * Each shorter overload drops one more flag, first includeHatching, then includeSubEntities.
     * The count comes back as a long.
     */
    public final static native long TvEntity_getNumGeometries__SWIG_0(long cPtr, TvEntity entity, boolean includeSubEntities, boolean includeHatching);

    public final static native long TvEntity_getNumGeometries__SWIG_1(long cPtr, TvEntity entity, boolean includeSubEntities);

    public final static native long TvEntity_getNumGeometries__SWIG_2(long cPtr, TvEntity entity);

    public final static native int TvEntity_removeGeometryData(long cPtr, TvEntity entity, long geometryId, TvGeometryDataId geometryId0);

    public final static native long TvEntity_appendPolyline__SWIG_0(long cPtr, TvEntity entity, long point1, GePoint3d point1_0, long point2, GePoint3d point2_0);

    public final static native long TvEntity_appendPolyline__SWIG_1(long cPtr, TvEntity entity, long points, GePoint3dArray points0);

    public final static native long TvEntity_appendPolygon(long cPtr, TvEntity entity, long points, GePoint3dArray points0);

    public final static native long TvEntity_appendEllipse(long cPtr, TvEntity entity, long center, GePoint3d center0, long startPoint, GePoint3d startPoint0, long normal, GePoint3d normal0);

    public final static native long TvEntity_appendSphere__SWIG_0(long cPtr, TvEntity entity, long center, GePoint3d center0, double radius, long normal, GeVector3d normal0, long startPoint, GeVector3d startPoint_1);

    public final static native long TvEntity_appendSphere__SWIG_1(long cPtr, TvEntity entity, long center, GePoint3d center0, double radius, long normal, GeVector3d normal0);

    public final static native long TvEntity_appendSphere__SWIG_2(long cPtr, TvEntity entity, long center, GePoint3d center0, double radius);

    /**
     * Each shorter overload drops one more parameter bound, first endParam, then startParam.
     */
    public final static native long TvEntity_appendNurbs__SWIG_0(long cPtr, TvEntity entity, long degree, long controlPoints, GePoint3dArray controlPoints0, long knots, DoubleArray knots0, long weights, DoubleArray weights0, double startParam, double endParam);

    public final static native long TvEntity_appendNurbs__SWIG_1(long cPtr, TvEntity entity, long degree, long controlPoints, GePoint3dArray controlPoints0, long knots, DoubleArray knots0, long weights, DoubleArray weights0, double startParam);

    public final static native long TvEntity_appendNurbs__SWIG_2(long cPtr, TvEntity entity, long degree, long controlPoints, GePoint3dArray controlPoints0, long knots, DoubleArray knots0, long weights, DoubleArray weights0);

    public final static native long TvEntity_appendEllipticArc(long cPtr, TvEntity entity, long center, GePoint3d center0, long startPoint, GePoint3d startPoint0, long normal, GePoint3d normal0, double startParam, double endParam);

    public final static native long TvEntity_appendPointCloud(long cPtr, TvEntity entity, long points, GePoint3dArray points0);

    public final static native long TvEntity_appendProgressiveMesh(long cPtr, TvEntity entity, long points, GePoint3dArray points0, long faces, IntArray faces0);

    public final static native long TvEntity_appendMesh(long cPtr, TvEntity entity, long rows, long columns, long vertices, GePoint3dArray vertices0);

    /**
     * Each higher suffix drops one more trailing argument, in the order mode, n, m, secondAxis,
     * firstAxis. SWIG_5 keeps only origin.
     */
    public final static native long TvEntity_appendGrid__SWIG_0(long cPtr, TvEntity entity, long origin, GePoint3d origin0, long firstAxis, GePoint3d firstAxis0, long secondAxis, GePoint3d secondAxis0, int m, int n, int mode);

    public final static native long TvEntity_appendGrid__SWIG_1(long cPtr, TvEntity entity, long origin, GePoint3d origin0, long firstAxis, GePoint3d firstAxis0, long secondAxis, GePoint3d secondAxis0, int m, int n);

    public final static native long TvEntity_appendGrid__SWIG_2(long cPtr, TvEntity entity, long origin, GePoint3d origin0, long firstAxis, GePoint3d firstAxis0, long secondAxis, GePoint3d secondAxis0, int m);

    public final static native long TvEntity_appendGrid__SWIG_3(long cPtr, TvEntity entity, long origin, GePoint3d origin0, long firstAxis, GePoint3d firstAxis0, long secondAxis, GePoint3d secondAxis0);

    public final static native long TvEntity_appendGrid__SWIG_4(long cPtr, TvEntity entity, long origin, GePoint3d origin0, long firstAxis, GePoint3d firstAxis0);

    public final static native long TvEntity_appendGrid__SWIG_5(long cPtr, TvEntity entity, long origin, GePoint3d origin0);

    public final static native long TvEntity_appendText(long cPtr, TvEntity entity, long origin, GePoint3d origin0, String text);

    public final static native long TvEntity_appendColoredShape(long cPtr, TvEntity entity, long vertices, GePoint3dArray vertices0, long colors, IntArray colors0);

    /**
     * The shorter overloads drop yAxis and then xAxis, leaving the box's orientation to the native
     * side.
     */
    public final static native long TvEntity_appendShellFromBox__SWIG_0(long cPtr, TvEntity entity, long origin, GePoint3d origin0, double width, double height, double depth, long xAxis, GeVector3d xAxis0, long yAxis, GeVector3d yAxis0);

    public final static native long TvEntity_appendShellFromBox__SWIG_1(long cPtr, TvEntity entity, long origin, GePoint3d origin0, double width, double height, double depth, long xAxis, GeVector3d xAxis0);

    public final static native long TvEntity_appendShellFromBox__SWIG_2(long cPtr, TvEntity entity, long origin, GePoint3d origin0, double width, double height, double depth);

    public final static native long TvEntity_appendShell(long cPtr, TvEntity entity, long vertices, GePoint3dArray vertices0, long faces, IntArray faces0);

    /**
     * The two appendCircle overloads have different signatures; one is not a shortened form of the
     * other. SWIG_0 takes three points. SWIG_1 takes a center, a radius and a normal.
     */
    public final static native long TvEntity_appendCircle__SWIG_0(long cPtr, TvEntity entity, long firstPoint, GePoint3d firstPoint0, long secondPoint, GePoint3d secondPoint0, long thirdPoint, GePoint3d thirdPoint0);

    public final static native long TvEntity_appendCircle__SWIG_1(long cPtr, TvEntity entity, long center, GePoint3d center0, double radius, long normal, GeVector3d normal0);

    public final static native long TvEntity_appendCircleWedge(long cPtr, TvEntity entity, long center, GePoint3d center0, long startPoint, GePoint3d startPoint0, long endPoint, GePoint3d endPoint0);

    public final static native long TvEntity_appendRasterImage(long cPtr, TvEntity entity, long image, TvRasterImageId image0, long origin, GePoint3d origin0, long u, GeVector3d u0, long v, GeVector3d v0);

    public final static native long TvEntity_appendInsert(long cPtr, TvEntity entity, long block, TvBlockId block0);

    /**
     * SWIG_0 and SWIG_1 take two end points and a radius, and SWIG_1 omits sides.
     */
    public final static native long TvEntity_appendCylinder__SWIG_0(long cPtr, TvEntity entity, long startPoint, GePoint3d startPoint0, long endPoint, GePoint3d endPoint0, double radius, int sides);

    public final static native long TvEntity_appendCylinder__SWIG_1(long cPtr, TvEntity entity, long startPoint, GePoint3d startPoint0, long endPoint, GePoint3d endPoint0, double radius);

    /**
     * SWIG_2 and SWIG_3 take arrays of centers and radii instead of two end points, so they are
     * not shortened forms of SWIG_0. SWIG_3 omits sides.
     */
    public final static native long TvEntity_appendCylinder__SWIG_2(long cPtr, TvEntity entity, long center, GePoint3dArray center0, long radius, DoubleArray radius0, int sides);

    public final static native long TvEntity_appendCylinder__SWIG_3(long cPtr, TvEntity entity, long center, GePoint3dArray center0, long radius, DoubleArray radius0);

    public final static native long TvEntity_appendInfiniteLine(long cPtr, TvEntity entity, long point, GePoint3d point0, long direction, GePoint3d direction0, int way);

    public final static native int TvEntity_appendModelingMatrix(long cPtr, TvEntity entity, long matrix, GeMatrix3d matrix0);

    /**
     * SWIG_1 omits the name, so any default name is set on the native side.
     */
    public final static native long TvEntity_appendSubEntity__SWIG_0(long cPtr, TvEntity entity, String name);

    public final static native long TvEntity_appendSubEntity__SWIG_1(long cPtr, TvEntity entity);

    /**
     * The shorter overloads drop steps and then sides.
     */
    public final static native long TvEntity_appendShellFromCylinder__SWIG_0(long cPtr, TvEntity entity, long startPoint, GePoint3d startPoint0, long endPoint, GePoint3d endPoint0, double radius, int sides, int steps);

    public final static native long TvEntity_appendShellFromCylinder__SWIG_1(long cPtr, TvEntity entity, long startPoint, GePoint3d startPoint0, long endPoint, GePoint3d endPoint0, double radius, int sides);

    public final static native long TvEntity_appendShellFromCylinder__SWIG_2(long cPtr, TvEntity entity, long startPoint, GePoint3d startPoint0, long endPoint, GePoint3d endPoint0, double radius);

    /**
     * The shorter overloads drop steps, then startPoint, then normal, until only center and radius
     * remain.
     */
    public final static native long TvEntity_appendShellFromSphere__SWIG_0(long cPtr, TvEntity entity, long center, GePoint3d center0, double radius, long normal, GeVector3d normal0, long startPoint, GeVector3d startPoint_1, int steps);

    public final static native long TvEntity_appendShellFromSphere__SWIG_1(long cPtr, TvEntity entity, long center, GePoint3d center0, double radius, long normal, GeVector3d normal0, long startPoint, GeVector3d startPoint_1);

    public final static native long TvEntity_appendShellFromSphere__SWIG_2(long cPtr, TvEntity entity, long center, GePoint3d center0, double radius, long normal, GeVector3d normal0);

    public final static native long TvEntity_appendShellFromSphere__SWIG_3(long cPtr, TvEntity entity, long center, GePoint3d center0, double radius);

    /**
     * Every openAs method takes the geometry id in the same cPtr and wrapper layout and returns a
     * long address.
     */
    public final static native long TvGeometryDataId_openAsBox(long cPtr, TvGeometryDataId geometryId);

    public final static native long TvGeometryDataId_openAsPolygon(long cPtr, TvGeometryDataId geometryId);

    public final static native long TvGeometryDataId_openAsCylinder(long cPtr, TvGeometryDataId geometryId);

    public final static native long TvGeometryDataId_openAsCircle(long cPtr, TvGeometryDataId geometryId);

    public final static native long TvGeometryDataId_openAsCircleWedge(long cPtr, TvGeometryDataId geometryId);

    public final static native long TvGeometryDataId_openAsCircleArc(long cPtr, TvGeometryDataId geometryId);

    public final static native long TvGeometryDataId_openAsSphere(long cPtr, TvGeometryDataId geometryId);

    public final static native long TvGeometryDataId_openAsPolyline(long cPtr, TvGeometryDataId geometryId);

    public final static native long TvGeometryDataId_openAsNurbs(long cPtr, TvGeometryDataId geometryId);

    public final static native long TvGeometryDataId_openAsEllipse(long cPtr, TvGeometryDataId geometryId);

    public final static native long TvGeometryDataId_openAsEllipticArc(long cPtr, TvGeometryDataId geometryId);

    public final static native long TvGeometryDataId_openAsPointCloud(long cPtr, TvGeometryDataId geometryId);

    public final static native long TvGeometryDataId_openAsProgressiveMesh(long cPtr, TvGeometryDataId geometryId);

    public final static native long TvGeometryDataId_openAsMesh(long cPtr, TvGeometryDataId geometryId);

    public final static native long TvGeometryDataId_openAsRcsPointCloud(long cPtr, TvGeometryDataId geometryId);

    public final static native long TvGeometryDataId_openAsGrid(long cPtr, TvGeometryDataId geometryId);

    public final static native long TvGeometryDataId_openAsText(long cPtr, TvGeometryDataId geometryId);

    public final static native long TvGeometryDataId_openAsShell(long cPtr, TvGeometryDataId geometryId);

    public final static native long TvGeometryDataId_openAsInsert(long cPtr, TvGeometryDataId geometryId);

    public final static native long TvGeometryDataId_openAsRasterImage(long cPtr, TvGeometryDataId geometryId);

    public final static native long TvGeometryDataId_openAsColoredShape(long cPtr, TvGeometryDataId geometryId);
    public final static native long TvGeometryDataId_openAsInfiniteLine(long cPtr, TvGeometryDataId geometryId);

    /**
     * SWIG_1 omits index, so the native side chooses which sub-entity to open.
     */
    public final static native long TvGeometryDataId_openAsSubEntity__SWIG_0(long cPtr, TvGeometryDataId geometryId, int index);

    public final static native long TvGeometryDataId_openAsSubEntity__SWIG_1(long cPtr, TvGeometryDataId geometryId);

    public final static native long TvGeometryDataId_openAsBrep(long cPtr, TvGeometryDataId geometryId);

    public final static native int TvGeometryDataId_getType(long cPtr, TvGeometryDataId geometryId);

    public final static native long TvGeometryDataId_openObject(long cPtr, TvGeometryDataId geometryId);

    /**
     * Returns the address to use when this object is treated as its base type. Pass the returned
     * value onward, not cPtr itself. No wrapper goes with the input, so the caller must keep the
     * source object alive for as long as the returned address is in use.
     */
    public final static native long TvGeometryDataId_SWIGUpcast(long cPtr);

}
