/*
 * Wraps one native entity object and forwards every operation to static native methods in
 * SouthCADJNI. On the way in, each call passes the stored address and the wrapper itself, object
 * arguments as their own native addresses, and enums as their int values. On the way out, status
 * ints become TvResult or other enums, and returned addresses become new wrapper objects that own
 * what they point to. Overloads with fewer parameters call separate native entry points instead of
 * filling in defaults in Java. Lifetime runs from construction, which records the address, through
 * delete(), which releases it once and zeroes it, with finalize() as a fallback.
 */
package com.garnovex.cadx;

/**
 * The superclass constructor gets the upcast address, while this class keeps the un-upcast one in
 * its own field for its own calls.
 */
public class TvEntity extends TvHandledObject {
  /**
   * Address of the wrapped native entity, or 0 after delete(). It is transient so Java
   * serialization skips it, since a raw address means nothing in another process. Instance methods
   * pass it to native code without checking it, so calls made after delete() hand 0 to native
   * code.
   */
  private transient long swigCPtr;

  /**
   * cMemoryOwn decides whether delete() frees the native entity or only forgets its address. The
   * public no-argument constructor passes true.
   */
  protected TvEntity(long cPtr, boolean cMemoryOwn) {
    // The superclass gets the address converted by TvEntity_SWIGUpcast, because the native
    // base-class view of an object may sit at a different address than the derived object. The
    // unconverted cPtr is kept here for derived-class calls.
    super(SouthCADJNI.TvEntity_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  /**
   * Lets other wrappers pass a TvEntity into native calls. A null reference yields address 0, so
   * no NullPointerException is raised here and native code receives a null pointer instead.
   */
  protected static long getCPtr(TvEntity obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Passing this alongside swigCPtr keeps the wrapper reachable until the native call returns, so
   * finalization cannot free the entity mid-call. Argument wrappers such as pView are passed next
   * to their addresses for the same reason. The native status int is mapped to a TvResult.
   */
  public TvResult addViewDependency(TvGsViewId pView) {
    return TvResult.swigToEnum(SouthCADJNI.TvEntity_addViewDependency(swigCPtr, this, TvGsViewId.getCPtr(pView), pView));
  }

  /**
   * Returns a new TvGeometryDataId built with ownership true, so that Java object frees its native
   * id on delete() or finalization. This form takes two axis vectors; the five-parameter form
   * takes one normal and the four-parameter form takes none, each through its own entry point.
   */
  public TvGeometryDataId appendBox(GePoint3d center, double xLength, double yLength, double zLength, GeVector3d xAxis, GeVector3d yAxis) {
    return new TvGeometryDataId(SouthCADJNI.TvEntity_appendBox__SWIG_0(swigCPtr, this, GePoint3d.getCPtr(center), center, xLength, yLength, zLength, GeVector3d.getCPtr(xAxis), xAxis, GeVector3d.getCPtr(yAxis), yAxis), true);
  }

  /**
   * Three-point form. The overload taking center, a double radius and a normal goes to
   * TvEntity_appendCircle__SWIG_1, and Java picks between them by the type of the second argument.
   */
  public TvGeometryDataId appendCircle(GePoint3d center, GePoint3d start, GePoint3d end) {
    return new TvGeometryDataId(SouthCADJNI.TvEntity_appendCircle__SWIG_0(swigCPtr, this, GePoint3d.getCPtr(center), center, GePoint3d.getCPtr(start), start, GePoint3d.getCPtr(end), end), true);
  }

  /**
   * Same argument shape as the three-point appendCircle but a different native entry point, so any
   * difference in the resulting geometry is decided natively.
   */
  public TvGeometryDataId appendCircleArc(GePoint3d center, GePoint3d start, GePoint3d end) {
    return new TvGeometryDataId(SouthCADJNI.TvEntity_appendCircleArc(swigCPtr, this, GePoint3d.getCPtr(center), center, GePoint3d.getCPtr(start), start, GePoint3d.getCPtr(end), end), true);
  }

  public TvGeometryDataId appendCircleWedge(GePoint3d center, GePoint3d start, GePoint3d end) {
    return new TvGeometryDataId(SouthCADJNI.TvEntity_appendCircleWedge(swigCPtr, this, GePoint3d.getCPtr(center), center, GePoint3d.getCPtr(start), start, GePoint3d.getCPtr(end), end), true);
  }

  /**
   * Vertex and index arrays go by native address. Java performs no length or range check, so
   * whether index values fit the vertex count is left entirely to native code.
   */
  public TvGeometryDataId appendColoredShape(GePoint3dArray pVertexArray, IntArray pIndexArray) {
    return new TvGeometryDataId(SouthCADJNI.TvEntity_appendColoredShape(swigCPtr, this, GePoint3dArray.getCPtr(pVertexArray), pVertexArray, IntArray.getCPtr(pIndexArray), pIndexArray), true);
  }

  /**
   * capping is converted with swigValue() before the native call, so a null capping throws
   * NullPointerException in Java. This holds for every enum parameter in this class.
   */
  public TvGeometryDataId appendCylinder(GePoint3d center1, GePoint3d center2, double radius, TvCylinderData.Capping capping) {
    return new TvGeometryDataId(SouthCADJNI.TvEntity_appendCylinder__SWIG_0(swigCPtr, this, GePoint3d.getCPtr(center1), center1, GePoint3d.getCPtr(center2), center2, radius, capping.swigValue()), true);
  }

  public TvGeometryDataId appendEllipse(GePoint3d center, GePoint3d majorAxisEnd, GePoint3d minorAxisEnd) {
    return new TvGeometryDataId(SouthCADJNI.TvEntity_appendEllipse(swigCPtr, this, GePoint3d.getCPtr(center), center, GePoint3d.getCPtr(majorAxisEnd), majorAxisEnd, GePoint3d.getCPtr(minorAxisEnd), minorAxisEnd), true);
  }

  /**
   * startAngle and endAngle pass through as doubles, with no range check, unit conversion or
   * normalisation in Java.
   */
  public TvGeometryDataId appendEllipticArc(GePoint3d center, GePoint3d majorAxisEnd, GePoint3d minorAxisEnd, double startAngle, double endAngle) {
    return new TvGeometryDataId(SouthCADJNI.TvEntity_appendEllipticArc(swigCPtr, this, GePoint3d.getCPtr(center), center, GePoint3d.getCPtr(majorAxisEnd), majorAxisEnd, GePoint3d.getCPtr(minorAxisEnd), minorAxisEnd, startAngle, endAngle), true);
  }

  /**
   * rows and columns are ints passed unchanged, and negative values are not rejected here. The
   * shorter overloads drop trailing parameters one at a time: type, then columns, rows, yEnd and
   * xEnd. Each shorter form calls its own entry point, __SWIG_1 through __SWIG_5.
   */
  public TvGeometryDataId appendGrid(GePoint3d origin, GePoint3d xEnd, GePoint3d yEnd, int rows, int columns, TvGridData.Type type) {
    return new TvGeometryDataId(SouthCADJNI.TvEntity_appendGrid__SWIG_0(swigCPtr, this, GePoint3d.getCPtr(origin), origin, GePoint3d.getCPtr(xEnd), xEnd, GePoint3d.getCPtr(yEnd), yEnd, rows, columns, type.swigValue()), true);
  }

  /**
   * direction is typed as a GePoint3d, not a GeVector3d, so callers supply it as a point and
   * native code interprets it.
   */
  public TvGeometryDataId appendInfiniteLine(GePoint3d origin, GePoint3d direction, TvInfiniteLineData.Type type) {
    return new TvGeometryDataId(SouthCADJNI.TvEntity_appendInfiniteLine(swigCPtr, this, GePoint3d.getCPtr(origin), origin, GePoint3d.getCPtr(direction), direction, type.swigValue()), true);
  }

  public TvGeometryDataId appendInsert(TvBlockId pBlock) {
    return new TvGeometryDataId(SouthCADJNI.TvEntity_appendInsert(swigCPtr, this, TvBlockId.getCPtr(pBlock), pBlock), true);
  }

  /**
   * rows and columns are longs here, unlike the int counts of appendGrid. No Java check ties
   * pVertexArray's size to them: a 3 by 4 mesh with a 5-point array passes through unchanged.
   */
  public TvGeometryDataId appendMesh(long rows, long columns, GePoint3dArray pVertexArray) {
    return new TvGeometryDataId(SouthCADJNI.TvEntity_appendMesh(swigCPtr, this, rows, columns, GePoint3dArray.getCPtr(pVertexArray), pVertexArray), true);
  }

  /**
   * Returns only a status, not a geometry id. The matrix goes by address; setModelingMatrix takes
   * the same kind of argument through a different entry point.
   */
  public TvResult appendModelingMatrix(GeMatrix3d modelingMatrix) {
    return TvResult.swigToEnum(SouthCADJNI.TvEntity_appendModelingMatrix(swigCPtr, this, GeMatrix3d.getCPtr(modelingMatrix), modelingMatrix));
  }

  /**
   * Full form with both knot bounds. The five- and four-parameter overloads drop endKnot, then
   * startKnot, each through its own entry point. The control point, knot and weight arrays are not
   * checked against one another or against degree in Java.
   */
  public TvGeometryDataId appendNurbs(long degree, GePoint3dArray pControlPointArray, DoubleArray pKnotArray, DoubleArray pWeightArray, double startKnot, double endKnot) {
    return new TvGeometryDataId(SouthCADJNI.TvEntity_appendNurbs__SWIG_0(swigCPtr, this, degree, GePoint3dArray.getCPtr(pControlPointArray), pControlPointArray, DoubleArray.getCPtr(pKnotArray), pKnotArray, DoubleArray.getCPtr(pWeightArray), pWeightArray, startKnot, endKnot), true);
  }

  public TvGeometryDataId appendPointCloud(GePoint3dArray pPointArray) {
    return new TvGeometryDataId(SouthCADJNI.TvEntity_appendPointCloud(swigCPtr, this, GePoint3dArray.getCPtr(pPointArray), pPointArray), true);
  }

  public TvGeometryDataId appendPolygon(GePoint3dArray pPointArray) {
    return new TvGeometryDataId(SouthCADJNI.TvEntity_appendPolygon(swigCPtr, this, GePoint3dArray.getCPtr(pPointArray), pPointArray), true);
  }

  /**
   * Two-point form. The overload taking a GePoint3dArray goes to TvEntity_appendPolyline__SWIG_1
   * instead.
   */
  public TvGeometryDataId appendPolyline(GePoint3d p0, GePoint3d p1) {
    return new TvGeometryDataId(SouthCADJNI.TvEntity_appendPolyline__SWIG_0(swigCPtr, this, GePoint3d.getCPtr(p0), p0, GePoint3d.getCPtr(p1), p1), true);
  }

  public TvGeometryDataId appendProgressiveMesh(GePoint3dArray pVertexArray, IntArray pIndexArray) {
    return new TvGeometryDataId(SouthCADJNI.TvEntity_appendProgressiveMesh(swigCPtr, this, GePoint3dArray.getCPtr(pVertexArray), pVertexArray, IntArray.getCPtr(pIndexArray), pIndexArray), true);
  }

  /**
   * The image id, origin and two vectors all travel as native addresses next to their wrappers,
   * and the returned id is owned by the new wrapper.
   */
  public TvGeometryDataId appendRasterImage(TvRasterImageId pImage, GePoint3d origin, GeVector3d uVector, GeVector3d vVector) {
    return new TvGeometryDataId(SouthCADJNI.TvEntity_appendRasterImage(swigCPtr, this, TvRasterImageId.getCPtr(pImage), pImage, GePoint3d.getCPtr(origin), origin, GeVector3d.getCPtr(uVector), uVector, GeVector3d.getCPtr(vVector), vVector), true);
  }

  public TvGeometryDataId appendShell(GePoint3dArray pVertexArray, IntArray pIndexArray) {
    return new TvGeometryDataId(SouthCADJNI.TvEntity_appendShell(swigCPtr, this, GePoint3dArray.getCPtr(pVertexArray), pVertexArray, IntArray.getCPtr(pIndexArray), pIndexArray), true);
  }

  /**
   * Same parameters as the six-argument appendBox, but through a separate native entry point. The
   * appendShellFromBox, appendShellFromCylinder and appendShellFromSphere overloads broadly follow
   * appendBox, appendCylinder and appendSphere, some with an extra int longsSize.
   */
  public TvGeometryDataId appendShellFromBox(GePoint3d center, double xLength, double yLength, double zLength, GeVector3d xAxis, GeVector3d yAxis) {
    return new TvGeometryDataId(SouthCADJNI.TvEntity_appendShellFromBox__SWIG_0(swigCPtr, this, GePoint3d.getCPtr(center), center, xLength, yLength, zLength, GeVector3d.getCPtr(xAxis), xAxis, GeVector3d.getCPtr(yAxis), yAxis), true);
  }

  /**
   * longsSize is the only parameter beyond the full appendCylinder. Dropping it selects __SWIG_1,
   * and dropping capping as well selects __SWIG_2.
   */
  public TvGeometryDataId appendShellFromCylinder(GePoint3d center1, GePoint3d center2, double radius, TvCylinderData.Capping capping, int longsSize) {
    return new TvGeometryDataId(SouthCADJNI.TvEntity_appendShellFromCylinder__SWIG_0(swigCPtr, this, GePoint3d.getCPtr(center1), center1, GePoint3d.getCPtr(center2), center2, radius, capping.swigValue(), longsSize), true);
  }

  /**
   * As in appendShellFromCylinder, longsSize is last. Dropping it selects __SWIG_1, a single
   * normal replaces the two axes in __SWIG_2, and origin with radius alone uses __SWIG_3.
   */
  public TvGeometryDataId appendShellFromSphere(GePoint3d center, double radius, GeVector3d xAxis, GeVector3d yAxis, int longsSize) {
    return new TvGeometryDataId(SouthCADJNI.TvEntity_appendShellFromSphere__SWIG_0(swigCPtr, this, GePoint3d.getCPtr(center), center, radius, GeVector3d.getCPtr(xAxis), xAxis, GeVector3d.getCPtr(yAxis), yAxis, longsSize), true);
  }

  public TvGeometryDataId appendSphere(GePoint3d origin, double radius, GeVector3d xAxis, GeVector3d yAxis) {
    return new TvGeometryDataId(SouthCADJNI.TvEntity_appendSphere__SWIG_0(swigCPtr, this, GePoint3d.getCPtr(origin), origin, radius, GeVector3d.getCPtr(xAxis), xAxis, GeVector3d.getCPtr(yAxis), yAxis), true);
  }

  /**
   * The String goes to JNI as is. appendSubEntity() with no argument calls a different entry point
   * that takes no id.
   */
  public TvGeometryDataId appendSubEntity(String id) {
    return new TvGeometryDataId(SouthCADJNI.TvEntity_appendSubEntity__SWIG_0(swigCPtr, this, id), true);
  }

  public TvGeometryDataId appendText(GePoint3d origin, String text) {
    return new TvGeometryDataId(SouthCADJNI.TvEntity_appendText(swigCPtr, this, GePoint3d.getCPtr(origin), origin, text), true);
  }

  /**
   * Returns a plain boolean from native code. Nothing in Java links it to fixForSectionFilling, so
   * calling order is up to the caller.
   */
  public boolean checkForSectionFilling() {
    return SouthCADJNI.TvEntity_checkForSectionFilling(swigCPtr, this);
  }

  /**
   * As with every status-returning method here, the TvResult is returned unchecked; nothing in
   * this class acts on a failure code.
   */
  public TvResult clearGeometriesData() {
    return TvResult.swigToEnum(SouthCADJNI.TvEntity_clearGeometriesData(swigCPtr, this));
  }

  /**
   * The target is named by a TvEntityId address, not a TvEntity wrapper. copyTo has a second
   * overload that also passes a TvAttributeResolver.
   */
  public TvResult copyGeometryTo(TvEntityId pEntity) {
    return TvResult.swigToEnum(SouthCADJNI.TvEntity_copyGeometryTo(swigCPtr, this, TvEntityId.getCPtr(pEntity), pEntity));
  }

  public TvResult copyTo(TvEntityId pEntity) {
    return TvResult.swigToEnum(SouthCADJNI.TvEntity_copyTo__SWIG_0(swigCPtr, this, TvEntityId.getCPtr(pEntity), pEntity));
  }

  @Override
  public synchronized void delete() {
    if (swigCPtr != 0) {
      // Ownership is given up before the native delete, so no later path can try to free the same
      // object again.
      if (swigCMemOwn) {
        swigCMemOwn = false;
        // Only an owning wrapper frees the entity; a non-owning one just drops its address below.
        SouthCADJNI.delete_TvEntity(swigCPtr);
      }
      // Zeroing marks the wrapper dead, so subsequent instance calls pass 0 to native code.
      swigCPtr = 0;
    }
    // Runs on every call, whether or not this wrapper owned the entity or had already been
    // deleted.
    super.delete();
  }

  /**
   * The return value is only a status, so any resulting ids must come back through the array
   * passed by address. The no-argument overload calls a separate entry point with no output array.
   */
  public TvResult explodeSubEntities(TvEntityIdsArray explodedEntities) {
    return TvResult.swigToEnum(SouthCADJNI.TvEntity_explodeSubEntities__SWIG_0(swigCPtr, this, TvEntityIdsArray.getCPtr(explodedEntities), explodedEntities));
  }

  @Override
  protected void finalize() {
    delete();
  }

  /**
   * Each call wraps a new owning object, so two lookups of the same index give two distinct Java
   * objects.
   */
  public TvGeometryDataId findSubEntity(long subEntIndex) {
    return new TvGeometryDataId(SouthCADJNI.TvEntity_findSubEntity(swigCPtr, this, subEntIndex), true);
  }

  public TvResult fixForSectionFilling() {
    return TvResult.swigToEnum(SouthCADJNI.TvEntity_fixForSectionFilling(swigCPtr, this));
  }

  /**
   * Returns a fresh owning wrapper on each call, a separate Java object from anything earlier
   * passed to set3DClippingCuttedGeometryTraits.
   */
  public TvSectionGeometryTraits get3DClippingCuttedGeometryTraits() {
    return new TvSectionGeometryTraits(SouthCADJNI.TvEntity_get3DClippingCuttedGeometryTraits(swigCPtr, this), true);
  }

  public TvSectionGeometryTraits get3DClippingSectionGeometryTraits() {
    return new TvSectionGeometryTraits(SouthCADJNI.TvEntity_get3DClippingSectionGeometryTraits(swigCPtr, this), true);
  }

  public boolean getAutoRegen() {
    return SouthCADJNI.TvEntity_getAutoRegen(swigCPtr, this);
  }

  /**
   * geomType picks which kind of geometry to read. The matching setter setColor takes a raw int,
   * so a caller holding a GeometryTypes passes its swigValue() there.
   */
  public TvColorDef getColor(TvGeometryData.GeometryTypes geomType) {
    return new TvColorDef(SouthCADJNI.TvEntity_getColor__SWIG_0(swigCPtr, this, geomType.swigValue()), true);
  }

  /**
   * Only a status is returned. extents goes by native address for the native side to use, and
   * extType is converted with swigValue() before the call.
   */
  public TvResult getExtents(GeExtents3d extents, TvExtentsType extType) {
    return TvResult.swigToEnum(SouthCADJNI.TvEntity_getExtents__SWIG_0(swigCPtr, this, GeExtents3d.getCPtr(extents), extents, extType.swigValue()));
  }

  /**
   * Each call builds a new owning iterator; how it walks the geometry is defined in
   * TvGeometryDataIterator.
   */
  public TvGeometryDataIterator getGeometryDataIterator() {
    return new TvGeometryDataIterator(SouthCADJNI.TvEntity_getGeometryDataIterator(swigCPtr, this), true);
  }

  public TvLayerDef getLayer(TvGeometryData.GeometryTypes geomType) {
    return new TvLayerDef(SouthCADJNI.TvEntity_getLayer__SWIG_0(swigCPtr, this, geomType.swigValue()), true);
  }

  public TvLineWeightDef getLineWeight(TvGeometryData.GeometryTypes geomType) {
    return new TvLineWeightDef(SouthCADJNI.TvEntity_getLineWeight__SWIG_0(swigCPtr, this, geomType.swigValue()), true);
  }

  /**
   * The parameter is called linetypeType but is the same GeometryTypes enum used by the other
   * per-geometry getters; getLinetypeScale below does the same.
   */
  public TvLinetypeDef getLinetype(TvGeometryData.GeometryTypes linetypeType) {
    return new TvLinetypeDef(SouthCADJNI.TvEntity_getLinetype__SWIG_0(swigCPtr, this, linetypeType.swigValue()), true);
  }

  public double getLinetypeScale(TvGeometryData.GeometryTypes linetypeType) {
    return SouthCADJNI.TvEntity_getLinetypeScale__SWIG_0(swigCPtr, this, linetypeType.swigValue());
  }

  public TvMaterialDef getMaterial() {
    return new TvMaterialDef(SouthCADJNI.TvEntity_getMaterial(swigCPtr, this), true);
  }

  public TvMapperDef getMaterialMapper() {
    return new TvMapperDef(SouthCADJNI.TvEntity_getMaterialMapper(swigCPtr, this), true);
  }

  public GeMatrix3d getModelingMatrix() {
    return new GeMatrix3d(SouthCADJNI.TvEntity_getModelingMatrix(swigCPtr, this), true);
  }

  /**
   * Returned as a Java String by JNI. Its counterpart setName takes a parameter named id.
   */
  public String getName() {
    return SouthCADJNI.TvEntity_getName(swigCPtr, this);
  }

  public boolean getNeedCheckShellsTopology() {
    return SouthCADJNI.TvEntity_getNeedCheckShellsTopology(swigCPtr, this);
  }

  /**
   * The count comes back as a long. Overloads drop checkExtents, then checkAlwaysVisible, each
   * through its own entry point.
   */
  public long getNumGeometries(boolean checkAlwaysVisible, boolean checkExtents) {
    return SouthCADJNI.TvEntity_getNumGeometries__SWIG_0(swigCPtr, this, checkAlwaysVisible, checkExtents);
  }

  public boolean getSectionable() {
    return SouthCADJNI.TvEntity_getSectionable(swigCPtr, this);
  }

  /**
   * Two results flow back: the returned TvSelectabilityDef, and selectable, which is passed by
   * native address. getSelectability() without arguments omits the BoolResult.
   */
  public TvSelectabilityDef getSelectability(BoolResult selectable) {
    return new TvSelectabilityDef(SouthCADJNI.TvEntity_getSelectability__SWIG_0(swigCPtr, this, BoolResult.getCPtr(selectable), selectable), true);
  }

  /**
   * Both BoolResult objects go by address and only a status is returned, so the flags reach the
   * caller through those objects. setShadowParameters takes plain booleans instead.
   */
  public TvResult getShadowParameters(BoolResult castShadows, BoolResult receiveShadows) {
    return TvResult.swigToEnum(SouthCADJNI.TvEntity_getShadowParameters(swigCPtr, this, BoolResult.getCPtr(castShadows), castShadows, BoolResult.getCPtr(receiveShadows), receiveShadows));
  }

  public boolean getShowShellNormals() {
    return SouthCADJNI.TvEntity_getShowShellNormals(swigCPtr, this);
  }

  public boolean getShowShellSharpEdges() {
    return SouthCADJNI.TvEntity_getShowShellSharpEdges(swigCPtr, this);
  }

  /**
   * The native int is mapped back through TargetDisplayMode.swigToEnum.
   */
  public TvGeometryData.TargetDisplayMode getTargetDisplayMode() {
    return TvGeometryData.TargetDisplayMode.swigToEnum(SouthCADJNI.TvEntity_getTargetDisplayMode(swigCPtr, this));
  }

  public TvTextStyleDef getTextStyle() {
    return new TvTextStyleDef(SouthCADJNI.TvEntity_getTextStyle(swigCPtr, this), true);
  }

  public TvTransparencyDef getTransparency(TvGeometryData.GeometryTypes geomType) {
    return new TvTransparencyDef(SouthCADJNI.TvEntity_getTransparency__SWIG_0(swigCPtr, this, geomType.swigValue()), true);
  }

  /**
   * A new owning array on each call. addViewDependency, removeViewDependency and
   * removeViewDependencies change the same set and return statuses.
   */
  public TvGsViewIdsArray getViewDependencies() {
    return new TvGsViewIdsArray(SouthCADJNI.TvEntity_getViewDependencies(swigCPtr, this), true);
  }

  public TvVisibilityDef getVisibility(TvGeometryData.GeometryTypes geomType) {
    return new TvVisibilityDef(SouthCADJNI.TvEntity_getVisibility__SWIG_0(swigCPtr, this, geomType.swigValue()), true);
  }

  public TvVisualStyleId getVisualStyle() {
    return new TvVisualStyleId(SouthCADJNI.TvEntity_getVisualStyle(swigCPtr, this), true);
  }

  public boolean isEmpty() {
    return SouthCADJNI.TvEntity_isEmpty(swigCPtr, this);
  }

  public boolean isViewDependent() {
    return SouthCADJNI.TvEntity_isViewDependent(swigCPtr, this);
  }

  /**
   * Java never calls this itself; no setter here triggers regen, so any regeneration after changes
   * happens natively or by explicit call.
   */
  public TvResult regen() {
    return TvResult.swigToEnum(SouthCADJNI.TvEntity_regen(swigCPtr, this));
  }

  public TvResult removeGeometryData(TvGeometryDataId pGeometryData) {
    return TvResult.swigToEnum(SouthCADJNI.TvEntity_removeGeometryData(swigCPtr, this, TvGeometryDataId.getCPtr(pGeometryData), pGeometryData));
  }

  /**
   * There is no overload taking SubEntityRemovingFilter; the filter arrives as a Java short. The
   * one-argument overload drops recursive, and the no-argument one drops both.
   */
  public TvResult removeSubEntities(short filter, boolean recursive) {
    return TvResult.swigToEnum(SouthCADJNI.TvEntity_removeSubEntities__SWIG_0(swigCPtr, this, filter, recursive));
  }

  public TvResult removeViewDependencies() {
    return TvResult.swigToEnum(SouthCADJNI.TvEntity_removeViewDependencies(swigCPtr, this));
  }

  public TvResult removeViewDependency(TvGsViewId pView) {
    return TvResult.swigToEnum(SouthCADJNI.TvEntity_removeViewDependency(swigCPtr, this, TvGsViewId.getCPtr(pView), pView));
  }

  /**
   * Three angles are passed straight through, with no unit conversion or normalisation in Java.
   */
  public TvResult rotate(double xAngle, double yAngle, double zAngle) {
    return TvResult.swigToEnum(SouthCADJNI.TvEntity_rotate(swigCPtr, this, xAngle, yAngle, zAngle));
  }

  /**
   * The axis and pivot go by address. rotateAxis(dAxis, degrees) omits the pivot and calls
   * TvEntity_rotateAxis__SWIG_1.
   */
  public TvResult rotateAxis(GeVector3d dAxis, double degrees, GePoint3d gtRotationPoint) {
    return TvResult.swigToEnum(SouthCADJNI.TvEntity_rotateAxis__SWIG_0(swigCPtr, this, GeVector3d.getCPtr(dAxis), dAxis, degrees, GePoint3d.getCPtr(gtRotationPoint), gtRotationPoint));
  }

  /**
   * Factors are not checked in Java, so zero or negative values reach native code unchanged.
   */
  public TvResult scale(double xScale, double yScale, double zScale) {
    return TvResult.swigToEnum(SouthCADJNI.TvEntity_scale(swigCPtr, this, xScale, yScale, zScale));
  }

  public TvResult set3DClippingCuttedGeometryTraits(TvSectionGeometryTraits traits) {
    return TvResult.swigToEnum(SouthCADJNI.TvEntity_set3DClippingCuttedGeometryTraits(swigCPtr, this, TvSectionGeometryTraits.getCPtr(traits), traits));
  }

  public TvResult set3DClippingSectionGeometryTraits(TvSectionGeometryTraits traits) {
    return TvResult.swigToEnum(SouthCADJNI.TvEntity_set3DClippingSectionGeometryTraits(swigCPtr, this, TvSectionGeometryTraits.getCPtr(traits), traits));
  }

  public TvResult setAutoRegen(boolean bAutoRegen) {
    return TvResult.swigToEnum(SouthCADJNI.TvEntity_setAutoRegen(swigCPtr, this, bAutoRegen));
  }

  /**
   * geomType is a raw int here, as in setLineWeight and setLinetypeScale. setLayer, setLinetype,
   * setTransparency and setVisibility instead take GeometryTypes and convert it themselves.
   */
  public TvResult setColor(TvColorDef colorDef, int geomType) {
    return TvResult.swigToEnum(SouthCADJNI.TvEntity_setColor__SWIG_0(swigCPtr, this, TvColorDef.getCPtr(colorDef), colorDef, geomType));
  }

  /**
   * bAutoRegen travels with the extents only in this overload; setExtents(GeExtents3d) uses a
   * separate entry point without it.
   */
  public TvResult setExtents(GeExtents3d extents, boolean bAutoRegen) {
    return TvResult.swigToEnum(SouthCADJNI.TvEntity_setExtents__SWIG_0(swigCPtr, this, GeExtents3d.getCPtr(extents), extents, bAutoRegen));
  }

  public TvResult setLayer(TvLayerDef layerDef, TvGeometryData.GeometryTypes geomType) {
    return TvResult.swigToEnum(SouthCADJNI.TvEntity_setLayer__SWIG_0(swigCPtr, this, TvLayerDef.getCPtr(layerDef), layerDef, geomType.swigValue()));
  }

  public TvResult setLineWeight(TvLineWeightDef lineWeightDef, int geomType) {
    return TvResult.swigToEnum(SouthCADJNI.TvEntity_setLineWeight__SWIG_0(swigCPtr, this, TvLineWeightDef.getCPtr(lineWeightDef), lineWeightDef, geomType));
  }

  public TvResult setLinetype(TvLinetypeDef linetypeDef, TvGeometryData.GeometryTypes geomType) {
    return TvResult.swigToEnum(SouthCADJNI.TvEntity_setLinetype__SWIG_0(swigCPtr, this, TvLinetypeDef.getCPtr(linetypeDef), linetypeDef, geomType.swigValue()));
  }

  public TvResult setLinetypeScale(double linetypeScale, int geomType) {
    return TvResult.swigToEnum(SouthCADJNI.TvEntity_setLinetypeScale__SWIG_0(swigCPtr, this, linetypeScale, geomType));
  }

  public TvResult setMaterial(TvMaterialDef material) {
    return TvResult.swigToEnum(SouthCADJNI.TvEntity_setMaterial(swigCPtr, this, TvMaterialDef.getCPtr(material), material));
  }

  public TvResult setMaterialMapper(TvMapperDef mapper) {
    return TvResult.swigToEnum(SouthCADJNI.TvEntity_setMaterialMapper(swigCPtr, this, TvMapperDef.getCPtr(mapper), mapper));
  }

  public TvResult setModelingMatrix(GeMatrix3d modellingMatrix) {
    return TvResult.swigToEnum(SouthCADJNI.TvEntity_setModelingMatrix(swigCPtr, this, GeMatrix3d.getCPtr(modellingMatrix), modellingMatrix));
  }

  public TvResult setName(String id) {
    return TvResult.swigToEnum(SouthCADJNI.TvEntity_setName(swigCPtr, this, id));
  }

  public TvResult setNeedCheckShellsTopology(boolean bNeedCheck) {
    return TvResult.swigToEnum(SouthCADJNI.TvEntity_setNeedCheckShellsTopology(swigCPtr, this, bNeedCheck));
  }

  public TvResult setSectionable(boolean sectionable) {
    return TvResult.swigToEnum(SouthCADJNI.TvEntity_setSectionable(swigCPtr, this, sectionable));
  }

  public TvResult setSelectability(TvSelectabilityDef selectabilityDef) {
    return TvResult.swigToEnum(SouthCADJNI.TvEntity_setSelectability(swigCPtr, this, TvSelectabilityDef.getCPtr(selectabilityDef), selectabilityDef));
  }

  public TvResult setShadowParameters(boolean castShadows, boolean receiveShadows) {
    return TvResult.swigToEnum(SouthCADJNI.TvEntity_setShadowParameters(swigCPtr, this, castShadows, receiveShadows));
  }

  /**
   * length and color accompany the flag. The shorter overloads drop color, then length, leaving
   * the bare setShowShellNormals(boolean).
   */
  public TvResult setShowShellNormals(boolean bShow, double length, TvRGBColorDef color) {
    return TvResult.swigToEnum(SouthCADJNI.TvEntity_setShowShellNormals__SWIG_0(swigCPtr, this, bShow, length, TvRGBColorDef.getCPtr(color), color));
  }

  /**
   * angle is a Java short passed unchanged. The overloads drop color, then angle, following
   * setShowShellNormals.
   */
  public TvResult setShowShellSharpEdges(boolean bShow, short angle, TvRGBColorDef color) {
    return TvResult.swigToEnum(SouthCADJNI.TvEntity_setShowShellSharpEdges__SWIG_0(swigCPtr, this, bShow, angle, TvRGBColorDef.getCPtr(color), color));
  }

  public TvResult setTargetDisplayMode(TvGeometryData.TargetDisplayMode mode) {
    return TvResult.swigToEnum(SouthCADJNI.TvEntity_setTargetDisplayMode(swigCPtr, this, mode.swigValue()));
  }

  public TvResult setTextStyle(TvTextStyleDef textStyle) {
    return TvResult.swigToEnum(SouthCADJNI.TvEntity_setTextStyle(swigCPtr, this, TvTextStyleDef.getCPtr(textStyle), textStyle));
  }

  public TvResult setTransparency(TvTransparencyDef transparencyDef, TvGeometryData.GeometryTypes geomType) {
    return TvResult.swigToEnum(SouthCADJNI.TvEntity_setTransparency__SWIG_0(swigCPtr, this, TvTransparencyDef.getCPtr(transparencyDef), transparencyDef, geomType.swigValue()));
  }

  public TvResult setVisibility(TvVisibilityDef visibilityDef, TvGeometryData.GeometryTypes geomType) {
    return TvResult.swigToEnum(SouthCADJNI.TvEntity_setVisibility__SWIG_0(swigCPtr, this, TvVisibilityDef.getCPtr(visibilityDef), visibilityDef, geomType.swigValue()));
  }

  public TvResult setVisualStyle(TvVisualStyleId visStyle) {
    return TvResult.swigToEnum(SouthCADJNI.TvEntity_setVisualStyle(swigCPtr, this, TvVisualStyleId.getCPtr(visStyle), visStyle));
  }

  /**
   * translate(x, y, z) and translate(GeVector3d) reach different native entry points, __SWIG_0 and
   * __SWIG_1.
   */
  public TvResult translate(double x, double y, double z) {
    return TvResult.swigToEnum(SouthCADJNI.TvEntity_translate__SWIG_0(swigCPtr, this, x, y, z));
  }

  /**
   * Single-normal form of appendBox, calling __SWIG_1 in place of the two-axis __SWIG_0.
   */
  public TvGeometryDataId appendBox(GePoint3d center, double xLength, double yLength, double zLength, GeVector3d normal) {
    return new TvGeometryDataId(SouthCADJNI.TvEntity_appendBox__SWIG_1(swigCPtr, this, GePoint3d.getCPtr(center), center, xLength, yLength, zLength, GeVector3d.getCPtr(normal), normal), true);
  }

  /**
   * Center, radius and normal form; a double in second position selects this over the three-point
   * overload.
   */
  public TvGeometryDataId appendCircle(GePoint3d center, double radius, GeVector3d normal) {
    return new TvGeometryDataId(SouthCADJNI.TvEntity_appendCircle__SWIG_1(swigCPtr, this, GePoint3d.getCPtr(center), center, radius, GeVector3d.getCPtr(normal), normal), true);
  }

  public TvGeometryDataId appendCylinder(GePoint3d center1, GePoint3d center2, double radius) {
    return new TvGeometryDataId(SouthCADJNI.TvEntity_appendCylinder__SWIG_1(swigCPtr, this, GePoint3d.getCPtr(center1), center1, GePoint3d.getCPtr(center2), center2, radius), true);
  }

  public TvGeometryDataId appendGrid(GePoint3d origin, GePoint3d xEnd, GePoint3d yEnd, int rows, int columns) {
    return new TvGeometryDataId(SouthCADJNI.TvEntity_appendGrid__SWIG_1(swigCPtr, this, GePoint3d.getCPtr(origin), origin, GePoint3d.getCPtr(xEnd), xEnd, GePoint3d.getCPtr(yEnd), yEnd, rows, columns), true);
  }

  public TvGeometryDataId appendNurbs(long degree, GePoint3dArray pControlPointArray, DoubleArray pKnotArray, DoubleArray pWeightArray, double startKnot) {
    return new TvGeometryDataId(SouthCADJNI.TvEntity_appendNurbs__SWIG_1(swigCPtr, this, degree, GePoint3dArray.getCPtr(pControlPointArray), pControlPointArray, DoubleArray.getCPtr(pKnotArray), pKnotArray, DoubleArray.getCPtr(pWeightArray), pWeightArray, startKnot), true);
  }

  public TvGeometryDataId appendPolyline(GePoint3dArray pVertices) {
    return new TvGeometryDataId(SouthCADJNI.TvEntity_appendPolyline__SWIG_1(swigCPtr, this, GePoint3dArray.getCPtr(pVertices), pVertices), true);
  }

  public TvGeometryDataId appendShellFromBox(GePoint3d center, double xLength, double yLength, double zLength, GeVector3d normal) {
    return new TvGeometryDataId(SouthCADJNI.TvEntity_appendShellFromBox__SWIG_1(swigCPtr, this, GePoint3d.getCPtr(center), center, xLength, yLength, zLength, GeVector3d.getCPtr(normal), normal), true);
  }

  public TvGeometryDataId appendShellFromCylinder(GePoint3d center1, GePoint3d center2, double radius, TvCylinderData.Capping capping) {
    return new TvGeometryDataId(SouthCADJNI.TvEntity_appendShellFromCylinder__SWIG_1(swigCPtr, this, GePoint3d.getCPtr(center1), center1, GePoint3d.getCPtr(center2), center2, radius, capping.swigValue()), true);
  }

  public TvGeometryDataId appendShellFromSphere(GePoint3d origin, double radius, GeVector3d xAxis, GeVector3d yAxis) {
    return new TvGeometryDataId(SouthCADJNI.TvEntity_appendShellFromSphere__SWIG_1(swigCPtr, this, GePoint3d.getCPtr(origin), origin, radius, GeVector3d.getCPtr(xAxis), xAxis, GeVector3d.getCPtr(yAxis), yAxis), true);
  }

  public TvGeometryDataId appendSphere(GePoint3d origin, double radius, GeVector3d normal) {
    return new TvGeometryDataId(SouthCADJNI.TvEntity_appendSphere__SWIG_1(swigCPtr, this, GePoint3d.getCPtr(origin), origin, radius, GeVector3d.getCPtr(normal), normal), true);
  }

  public TvGeometryDataId appendSubEntity() {
    return new TvGeometryDataId(SouthCADJNI.TvEntity_appendSubEntity__SWIG_1(swigCPtr, this), true);
  }

  /**
   * Adds a TvAttributeResolver passed by address; copyTo(pEntity) alone calls __SWIG_0 without it.
   */
  public TvResult copyTo(TvEntityId pEntity, TvAttributeResolver pAttributeResolver) {
    return TvResult.swigToEnum(SouthCADJNI.TvEntity_copyTo__SWIG_1(swigCPtr, this, TvEntityId.getCPtr(pEntity), pEntity, TvAttributeResolver.getCPtr(pAttributeResolver), pAttributeResolver));
  }

  public TvResult explodeSubEntities() {
    return TvResult.swigToEnum(SouthCADJNI.TvEntity_explodeSubEntities__SWIG_1(swigCPtr, this));
  }

  /**
   * No-argument getters such as this one call __SWIG_1 variants with no geometry-type selector,
   * leaving the selection to native code.
   */
  public TvColorDef getColor() {
    return new TvColorDef(SouthCADJNI.TvEntity_getColor__SWIG_1(swigCPtr, this), true);
  }

  public TvResult getExtents(GeExtents3d extents) {
    return TvResult.swigToEnum(SouthCADJNI.TvEntity_getExtents__SWIG_1(swigCPtr, this, GeExtents3d.getCPtr(extents), extents));
  }

  public TvLayerDef getLayer() {
    return new TvLayerDef(SouthCADJNI.TvEntity_getLayer__SWIG_1(swigCPtr, this), true);
  }

  public TvLineWeightDef getLineWeight() {
    return new TvLineWeightDef(SouthCADJNI.TvEntity_getLineWeight__SWIG_1(swigCPtr, this), true);
  }

  public TvLinetypeDef getLinetype() {
    return new TvLinetypeDef(SouthCADJNI.TvEntity_getLinetype__SWIG_1(swigCPtr, this), true);
  }

  public double getLinetypeScale() {
    return SouthCADJNI.TvEntity_getLinetypeScale__SWIG_1(swigCPtr, this);
  }

  public long getNumGeometries(boolean checkAlwaysVisible) {
    return SouthCADJNI.TvEntity_getNumGeometries__SWIG_1(swigCPtr, this, checkAlwaysVisible);
  }

  public TvSelectabilityDef getSelectability() {
    return new TvSelectabilityDef(SouthCADJNI.TvEntity_getSelectability__SWIG_1(swigCPtr, this), true);
  }

  public TvTransparencyDef getTransparency() {
    return new TvTransparencyDef(SouthCADJNI.TvEntity_getTransparency__SWIG_1(swigCPtr, this), true);
  }

  public TvVisibilityDef getVisibility() {
    return new TvVisibilityDef(SouthCADJNI.TvEntity_getVisibility__SWIG_1(swigCPtr, this), true);
  }

  public TvResult removeSubEntities(short filterMode) {
    return TvResult.swigToEnum(SouthCADJNI.TvEntity_removeSubEntities__SWIG_1(swigCPtr, this, filterMode));
  }

  public TvResult rotateAxis(GeVector3d dAxis, double degrees) {
    return TvResult.swigToEnum(SouthCADJNI.TvEntity_rotateAxis__SWIG_1(swigCPtr, this, GeVector3d.getCPtr(dAxis), dAxis, degrees));
  }

  /**
   * No geometry type is passed here, unlike setColor(TvColorDef, int), which calls __SWIG_0 with
   * an explicit int.
   */
  public TvResult setColor(TvColorDef colorDef) {
    return TvResult.swigToEnum(SouthCADJNI.TvEntity_setColor__SWIG_1(swigCPtr, this, TvColorDef.getCPtr(colorDef), colorDef));
  }

  public TvResult setExtents(GeExtents3d extents) {
    return TvResult.swigToEnum(SouthCADJNI.TvEntity_setExtents__SWIG_1(swigCPtr, this, GeExtents3d.getCPtr(extents), extents));
  }

  public TvResult setLayer(TvLayerDef layerDef) {
    return TvResult.swigToEnum(SouthCADJNI.TvEntity_setLayer__SWIG_1(swigCPtr, this, TvLayerDef.getCPtr(layerDef), layerDef));
  }

  public TvResult setLineWeight(TvLineWeightDef lineWeightDef) {
    return TvResult.swigToEnum(SouthCADJNI.TvEntity_setLineWeight__SWIG_1(swigCPtr, this, TvLineWeightDef.getCPtr(lineWeightDef), lineWeightDef));
  }

  public TvResult setLinetype(TvLinetypeDef linetypeDef) {
    return TvResult.swigToEnum(SouthCADJNI.TvEntity_setLinetype__SWIG_1(swigCPtr, this, TvLinetypeDef.getCPtr(linetypeDef), linetypeDef));
  }

  public TvResult setLinetypeScale(double linetypeScale) {
    return TvResult.swigToEnum(SouthCADJNI.TvEntity_setLinetypeScale__SWIG_1(swigCPtr, this, linetypeScale));
  }

  public TvResult setShowShellNormals(boolean bShow, double length) {
    return TvResult.swigToEnum(SouthCADJNI.TvEntity_setShowShellNormals__SWIG_1(swigCPtr, this, bShow, length));
  }

  public TvResult setShowShellSharpEdges(boolean bShow, short angle) {
    return TvResult.swigToEnum(SouthCADJNI.TvEntity_setShowShellSharpEdges__SWIG_1(swigCPtr, this, bShow, angle));
  }

  public TvResult setTransparency(TvTransparencyDef transparencyDef) {
    return TvResult.swigToEnum(SouthCADJNI.TvEntity_setTransparency__SWIG_1(swigCPtr, this, TvTransparencyDef.getCPtr(transparencyDef), transparencyDef));
  }

  public TvResult setVisibility(TvVisibilityDef visibilityDef) {
    return TvResult.swigToEnum(SouthCADJNI.TvEntity_setVisibility__SWIG_1(swigCPtr, this, TvVisibilityDef.getCPtr(visibilityDef), visibilityDef));
  }

  /**
   * The vector goes by native address; compare translate(double, double, double), which passes
   * three doubles.
   */
  public TvResult translate(GeVector3d translation) {
    return TvResult.swigToEnum(SouthCADJNI.TvEntity_translate__SWIG_1(swigCPtr, this, GeVector3d.getCPtr(translation), translation));
  }

  /**
   * Creates a new native entity and wraps it with ownership true, so delete() or finalization
   * frees it.
   */
  public TvEntity() {
    this(SouthCADJNI.new_TvEntity(), true);
  }

  public TvGeometryDataId appendBox(GePoint3d center, double xLength, double yLength, double zLength) {
    return new TvGeometryDataId(SouthCADJNI.TvEntity_appendBox__SWIG_2(swigCPtr, this, GePoint3d.getCPtr(center), center, xLength, yLength, zLength), true);
  }

  /**
   * Takes arrays of centers and radii instead of two centers and one radius. Java does not check
   * that their lengths agree.
   */
  public TvGeometryDataId appendCylinder(GePoint3dArray pCenterArray, DoubleArray pRadArray, TvCylinderData.Capping capping) {
    return new TvGeometryDataId(SouthCADJNI.TvEntity_appendCylinder__SWIG_2(swigCPtr, this, GePoint3dArray.getCPtr(pCenterArray), pCenterArray, DoubleArray.getCPtr(pRadArray), pRadArray, capping.swigValue()), true);
  }

  public TvGeometryDataId appendGrid(GePoint3d origin, GePoint3d xEnd, GePoint3d yEnd, int rows) {
    return new TvGeometryDataId(SouthCADJNI.TvEntity_appendGrid__SWIG_2(swigCPtr, this, GePoint3d.getCPtr(origin), origin, GePoint3d.getCPtr(xEnd), xEnd, GePoint3d.getCPtr(yEnd), yEnd, rows), true);
  }

  public TvGeometryDataId appendNurbs(long degree, GePoint3dArray pControlPointArray, DoubleArray pKnotArray, DoubleArray pWeightArray) {
    return new TvGeometryDataId(SouthCADJNI.TvEntity_appendNurbs__SWIG_2(swigCPtr, this, degree, GePoint3dArray.getCPtr(pControlPointArray), pControlPointArray, DoubleArray.getCPtr(pKnotArray), pKnotArray, DoubleArray.getCPtr(pWeightArray), pWeightArray), true);
  }

  public TvGeometryDataId appendShellFromBox(GePoint3d center, double xLength, double yLength, double zLength) {
    return new TvGeometryDataId(SouthCADJNI.TvEntity_appendShellFromBox__SWIG_2(swigCPtr, this, GePoint3d.getCPtr(center), center, xLength, yLength, zLength), true);
  }

  public TvGeometryDataId appendShellFromCylinder(GePoint3d center1, GePoint3d center2, double radius) {
    return new TvGeometryDataId(SouthCADJNI.TvEntity_appendShellFromCylinder__SWIG_2(swigCPtr, this, GePoint3d.getCPtr(center1), center1, GePoint3d.getCPtr(center2), center2, radius), true);
  }

  public TvGeometryDataId appendShellFromSphere(GePoint3d origin, double radius, GeVector3d normal) {
    return new TvGeometryDataId(SouthCADJNI.TvEntity_appendShellFromSphere__SWIG_2(swigCPtr, this, GePoint3d.getCPtr(origin), origin, radius, GeVector3d.getCPtr(normal), normal), true);
  }

  public TvGeometryDataId appendSphere(GePoint3d origin, double radius) {
    return new TvGeometryDataId(SouthCADJNI.TvEntity_appendSphere__SWIG_2(swigCPtr, this, GePoint3d.getCPtr(origin), origin, radius), true);
  }

  public long getNumGeometries() {
    return SouthCADJNI.TvEntity_getNumGeometries__SWIG_2(swigCPtr, this);
  }

  public TvResult removeSubEntities() {
    return TvResult.swigToEnum(SouthCADJNI.TvEntity_removeSubEntities__SWIG_2(swigCPtr, this));
  }

  public TvResult setShowShellNormals(boolean bShow) {
    return TvResult.swigToEnum(SouthCADJNI.TvEntity_setShowShellNormals__SWIG_2(swigCPtr, this, bShow));
  }

  public TvResult setShowShellSharpEdges(boolean bShow) {
    return TvResult.swigToEnum(SouthCADJNI.TvEntity_setShowShellSharpEdges__SWIG_2(swigCPtr, this, bShow));
  }

  public TvGeometryDataId appendCylinder(GePoint3dArray pCenterArray, DoubleArray pRadArray) {
    return new TvGeometryDataId(SouthCADJNI.TvEntity_appendCylinder__SWIG_3(swigCPtr, this, GePoint3dArray.getCPtr(pCenterArray), pCenterArray, DoubleArray.getCPtr(pRadArray), pRadArray), true);
  }

  public TvGeometryDataId appendGrid(GePoint3d origin, GePoint3d xEnd, GePoint3d yEnd) {
    return new TvGeometryDataId(SouthCADJNI.TvEntity_appendGrid__SWIG_3(swigCPtr, this, GePoint3d.getCPtr(origin), origin, GePoint3d.getCPtr(xEnd), xEnd, GePoint3d.getCPtr(yEnd), yEnd), true);
  }

  public TvGeometryDataId appendShellFromSphere(GePoint3d origin, double radius) {
    return new TvGeometryDataId(SouthCADJNI.TvEntity_appendShellFromSphere__SWIG_3(swigCPtr, this, GePoint3d.getCPtr(origin), origin, radius), true);
  }

  public TvGeometryDataId appendGrid(GePoint3d origin, GePoint3d xEnd) {
    return new TvGeometryDataId(SouthCADJNI.TvEntity_appendGrid__SWIG_4(swigCPtr, this, GePoint3d.getCPtr(origin), origin, GePoint3d.getCPtr(xEnd), xEnd), true);
  }

  public TvGeometryDataId appendGrid(GePoint3d origin) {
    return new TvGeometryDataId(SouthCADJNI.TvEntity_appendGrid__SWIG_5(swigCPtr, this, GePoint3d.getCPtr(origin), origin), true);
  }

  /**
   * Each constant takes its int from a native getter when the enum initialises, so the values
   * match whichever native library is loaded then. If SouthCADJNI cannot be called at that point,
   * enum initialisation fails.
   */
  public enum SubEntityRemovingFilter {
    kRemoveAlone(SouthCADJNI.TvEntity_kRemoveAlone_get()),
    kRemoveEmpty(SouthCADJNI.TvEntity_kRemoveEmpty_get()),
    kRemoveWithSingleChild(SouthCADJNI.TvEntity_kRemoveWithSingleChild_get()),
    kRemoveAll(SouthCADJNI.TvEntity_kRemoveAll_get());

    public final int swigValue() {
      return swigValue;
    }

    public static SubEntityRemovingFilter swigToEnum(int swigValue) {
      // getEnumConstants returns the constants in declaration order; the fast path below depends
      // on native values equalling those positions.
      SubEntityRemovingFilter[] swigValues = SubEntityRemovingFilter.class.getEnumConstants();
      // Bounds are checked before indexing, so negative or oversized values never raise
      // ArrayIndexOutOfBoundsException. Example: with four constants, 2 is tried at index 2 first;
      // if that constant holds another value, the loop below compares all four.
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (SubEntityRemovingFilter swigEnum : swigValues)
        if (swigEnum.swigValue == swigValue)
          return swigEnum;
      // Reached only when no constant holds the value, for example a native code that this Java
      // enum lacks.
      throw new IllegalArgumentException("No enum " + SubEntityRemovingFilter.class + " with value " + swigValue);
    }

    @SuppressWarnings("unused")
    private SubEntityRemovingFilter() {
      this.swigValue = SwigNext.next++;
    }

    @SuppressWarnings("unused")
    private SubEntityRemovingFilter(int swigValue) {
      this.swigValue = swigValue;
      SwigNext.next = swigValue+1;
    }

    @SuppressWarnings("unused")
    private SubEntityRemovingFilter(SubEntityRemovingFilter swigEnum) {
      this.swigValue = swigEnum.swigValue;
      SwigNext.next = this.swigValue+1;
    }

    /**
     * Fixed per constant at construction; swigToEnum compares against it in both its fast path and
     * its scan.
     */
    private final int swigValue;

    /**
     * Enum constructors may not read or write a non-constant static field of their own enum, so
     * the counter lives in this nested class, which initialises independently.
     */
    private static class SwigNext {
      /**
       * Starts at 0 and is only changed by the constructors while the constants are created.
       */
      private static int next = 0;
    }
  }

}
