/*
 * Wraps a native geometry-data object in a Java class. Each instance holds a native address in
 * swigCPtr, and every method forwards to a static native method of SouthCADJNI, passing both that
 * address and the Java object. Results come back as a TvResult status decoded by swigToEnum, as a
 * plain value, or as a new wrapper around a returned native address that is flagged as owning it.
 * The typed views (getAsBox and the rest) and the property getters all return fresh wrappers.
 * Three nested enums map their constants to integer codes, most of which are read from the native
 * side when the enum loads.
 */
package com.garnovex.cadx;

public class TvGeometryData extends TvObjectWithXdata {
  /**
   * Native address of this object as this class sees it. The superclass holds the upcast address
   * separately. A value of zero means the wrapper was deleted or never bound.
   */
  private transient long swigCPtr;

  /**
   * cMemoryOwn decides whether delete frees the native object. The upcast call converts cPtr to
   * the base-class address the superclass expects, while this class keeps the unconverted cPtr for
   * its own native calls.
   */
  protected TvGeometryData(long cPtr, boolean cMemoryOwn) {
    super(SouthCADJNI.TvGeometryData_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  /**
   * Returns 0 for a null wrapper, so other wrappers can pass a missing argument down as a zero
   * address instead of throwing.
   */
  protected static long getCPtr(TvGeometryData obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public TvResult appendModelingMatrix(GeMatrix3d matrix) {
    // The matrix is passed both as its address and as the Java object, so the wrapper stays
    // reachable while the native call runs. A null matrix travels down as address 0.
    return TvResult.swigToEnum(SouthCADJNI.TvGeometryData_appendModelingMatrix(swigCPtr, this, GeMatrix3d.getCPtr(matrix), matrix));
  }

  public TvGeometryDataId copyTo(TvEntityId owner) {
    // The returned id wrapper is flagged as owning its native value, so it frees that value on its
    // own delete or finalization.
    return new TvGeometryDataId(SouthCADJNI.TvGeometryData_copyTo(swigCPtr, this, TvEntityId.getCPtr(owner), owner), true);
  }

  /**
   * Synchronized so an explicit delete and the finalizer cannot both free the native object. The
   * ownership flag is cleared before the native delete, the address is zeroed, and then
   * super.delete releases the base part. A second call finds swigCPtr at 0 and only reaches
   * super.delete. A non-owning wrapper forgets the address without freeing anything.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthCADJNI.delete_TvGeometryData(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  /**
   * Garbage-collection cleanup takes the same path as an explicit delete. If delete already ran,
   * this level does nothing more.
   */
  protected void finalize() {
    delete();
  }

  public TvBoxData getAsBox() {
    // Like every getAs view below, this wraps whatever address comes back, with ownership, and
    // does no zero check. Unlike getAsSubEntity, a zero result still yields a wrapper, not null.
    return new TvBoxData(SouthCADJNI.TvGeometryData_getAsBox(swigCPtr, this), true);
  }

  public TvBrepData getAsBrep() {
    return new TvBrepData(SouthCADJNI.TvGeometryData_getAsBrep(swigCPtr, this), true);
  }

  public TvCircleData getAsCircle() {
    return new TvCircleData(SouthCADJNI.TvGeometryData_getAsCircle(swigCPtr, this), true);
  }

  public TvCircleArcData getAsCircleArc() {
    return new TvCircleArcData(SouthCADJNI.TvGeometryData_getAsCircleArc(swigCPtr, this), true);
  }

  public TvCircleWedgeData getAsCircleWedge() {
    return new TvCircleWedgeData(SouthCADJNI.TvGeometryData_getAsCircleWedge(swigCPtr, this), true);
  }

  public TvColoredShapeData getAsColoredShape() {
    return new TvColoredShapeData(SouthCADJNI.TvGeometryData_getAsColoredShape(swigCPtr, this), true);
  }

  public TvCylinderData getAsCylinder() {
    return new TvCylinderData(SouthCADJNI.TvGeometryData_getAsCylinder(swigCPtr, this), true);
  }

  public TvEllipseData getAsEllipse() {
    return new TvEllipseData(SouthCADJNI.TvGeometryData_getAsEllipse(swigCPtr, this), true);
  }

  public TvEllipticArcData getAsEllipticArc() {
    return new TvEllipticArcData(SouthCADJNI.TvGeometryData_getAsEllipticArc(swigCPtr, this), true);
  }

  public TvGridData getAsGrid() {
    return new TvGridData(SouthCADJNI.TvGeometryData_getAsGrid(swigCPtr, this), true);
  }

  public TvInfiniteLineData getAsInfiniteLine() {
    return new TvInfiniteLineData(SouthCADJNI.TvGeometryData_getAsInfiniteLine(swigCPtr, this), true);
  }

  public TvInsertData getAsInsert() {
    return new TvInsertData(SouthCADJNI.TvGeometryData_getAsInsert(swigCPtr, this), true);
  }

  public TvMeshData getAsMesh() {
    return new TvMeshData(SouthCADJNI.TvGeometryData_getAsMesh(swigCPtr, this), true);
  }

  public TvNurbsData getAsNurbs() {
    return new TvNurbsData(SouthCADJNI.TvGeometryData_getAsNurbs(swigCPtr, this), true);
  }

  public TvPointCloudData getAsPointCloud() {
    return new TvPointCloudData(SouthCADJNI.TvGeometryData_getAsPointCloud(swigCPtr, this), true);
  }

  public TvPolygonData getAsPolygon() {
    return new TvPolygonData(SouthCADJNI.TvGeometryData_getAsPolygon(swigCPtr, this), true);
  }

  public TvPolylineData getAsPolyline() {
    return new TvPolylineData(SouthCADJNI.TvGeometryData_getAsPolyline(swigCPtr, this), true);
  }

  public TvRasterImageData getAsRasterImage() {
    return new TvRasterImageData(SouthCADJNI.TvGeometryData_getAsRasterImage(swigCPtr, this), true);
  }

  public TvRcsPointCloudData getAsRcsPointCloud() {
    return new TvRcsPointCloudData(SouthCADJNI.TvGeometryData_getAsRcsPointCloud(swigCPtr, this), true);
  }

  public TvShellData getAsShell() {
    return new TvShellData(SouthCADJNI.TvGeometryData_getAsShell(swigCPtr, this), true);
  }

  public TvSphereData getAsSphere() {
    return new TvSphereData(SouthCADJNI.TvGeometryData_getAsSphere(swigCPtr, this), true);
  }

  public TvEntity getAsSubEntity(TvOpenMode openMode) {
    // openMode goes down as its integer code, so a null openMode throws NullPointerException
    // before the native call. A zero address from the native side becomes null here.
    long cPtr = SouthCADJNI.TvGeometryData_getAsSubEntity__SWIG_0(swigCPtr, this, openMode.swigValue());
    return (cPtr == 0) ? null : new TvEntity(cPtr, true);
  }

  public TvTextData getAsText() {
    return new TvTextData(SouthCADJNI.TvGeometryData_getAsText(swigCPtr, this), true);
  }

  /**
   * Constants initialise in declaration order. kEnd has no explicit code, so it takes the
   * counter's starting value 0. Each constant with an explicit code then resets the counter to
   * that code plus one for any later implicit constant.
   */
  public enum SnapMode {
    kEnd,
    kMiddle(SouthCADJNI.TvGeometryData_kMiddle_get()),
    kNear(SouthCADJNI.TvGeometryData_kNear_get()),
    kCenter(SouthCADJNI.TvGeometryData_kCenter_get()),
    kVertex(SouthCADJNI.TvGeometryData_kVertex_get());

    public final int swigValue() {
      return swigValue;
    }

    /**
     * The fast path treats the code as an array index and accepts it only if the constant at that
     * position carries that code. For example, code 0 finds kEnd at index 0 directly. If a
     * constant's code differs from its position, the lookup falls back to a linear scan.
     */
    public static SnapMode swigToEnum(int swigValue) {
      SnapMode[] swigValues = SnapMode.class.getEnumConstants();
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (SnapMode swigEnum : swigValues)
        if (swigEnum.swigValue == swigValue)
          return swigEnum;
      // Reached when no constant carries the code, for instance a value the native side added that
      // this enum lacks.
      throw new IllegalArgumentException("No enum " + SnapMode.class + " with value " + swigValue);
    }

    /**
     * Takes the current counter value and then advances the counter, so implicit constants number
     * consecutively after the previous one.
     */
    @SuppressWarnings("unused")
    private SnapMode() {
      this.swigValue = SwigNext.next++;
    }

    @SuppressWarnings("unused")
    private SnapMode(int swigValue) {
      this.swigValue = swigValue;
      // Keeps numbering consistent, so an implicit constant declared after this one would get the
      // next integer.
      SwigNext.next = swigValue+1;
    }

    @SuppressWarnings("unused")
    private SnapMode(SnapMode swigEnum) {
      this.swigValue = swigEnum.swigValue;
      SwigNext.next = this.swigValue+1;
    }

    private final int swigValue;

    /**
     * The counter lives in a nested holder class because Java forbids an enum constructor from
     * reading the enum's own non-constant static fields.
     */
    private static class SwigNext {
      private static int next = 0;
    }
  }

  /**
   * Reads the colour for one geometry category. The no-argument getColor further down uses a
   * separate native entry point.
   */
  public TvColorDef getColor(GeometryTypes geomType) {
    return new TvColorDef(SouthCADJNI.TvGeometryData_getColor__SWIG_0(swigCPtr, this, geomType.swigValue()), true);
  }

  /**
   * kNone takes code 0 through the counter. The other constants take codes from native getters, so
   * lookups and swigValue depend on the native library being loaded.
   */
  public enum GeometryTypes {
    kNone,
    kAll(SouthCADJNI.TvGeometryData_kAll_get()),
    kPolylines(SouthCADJNI.TvGeometryData_kPolylines_get()),
    kEdges(SouthCADJNI.TvGeometryData_kEdges_get()),
    kFaces(SouthCADJNI.TvGeometryData_kFaces_get()),
    kVertices(SouthCADJNI.TvGeometryData_kVertices_get()),
    kText(SouthCADJNI.TvGeometryData_kText_get());

    public final int swigValue() {
      return swigValue;
    }

    /**
     * Same index-then-scan lookup as SnapMode, with IllegalArgumentException for an unknown code.
     */
    public static GeometryTypes swigToEnum(int swigValue) {
      GeometryTypes[] swigValues = GeometryTypes.class.getEnumConstants();
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (GeometryTypes swigEnum : swigValues)
        if (swigEnum.swigValue == swigValue)
          return swigEnum;
      throw new IllegalArgumentException("No enum " + GeometryTypes.class + " with value " + swigValue);
    }

    @SuppressWarnings("unused")
    private GeometryTypes() {
      this.swigValue = SwigNext.next++;
    }

    @SuppressWarnings("unused")
    private GeometryTypes(int swigValue) {
      this.swigValue = swigValue;
      SwigNext.next = swigValue+1;
    }

    @SuppressWarnings("unused")
    private GeometryTypes(GeometryTypes swigEnum) {
      this.swigValue = swigEnum.swigValue;
      SwigNext.next = this.swigValue+1;
    }

    private final int swigValue;

    private static class SwigNext {
      private static int next = 0;
    }
  }

  public TvDatabaseId getDatabase() {
    return new TvDatabaseId(SouthCADJNI.TvGeometryData_getDatabase(swigCPtr, this), true);
  }

  /**
   * kEveryWhere takes code 0 through the counter; kWireframe and kRender read their codes from the
   * native side.
   */
  public enum TargetDisplayMode {
    kEveryWhere,
    kWireframe(SouthCADJNI.TvGeometryData_kWireframe_get()),
    kRender(SouthCADJNI.TvGeometryData_kRender_get());

    public final int swigValue() {
      return swigValue;
    }

    /**
     * Same lookup again. It is used by getTargetDisplayMode to decode the native integer.
     */
    public static TargetDisplayMode swigToEnum(int swigValue) {
      TargetDisplayMode[] swigValues = TargetDisplayMode.class.getEnumConstants();
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (TargetDisplayMode swigEnum : swigValues)
        if (swigEnum.swigValue == swigValue)
          return swigEnum;
      throw new IllegalArgumentException("No enum " + TargetDisplayMode.class + " with value " + swigValue);
    }

    @SuppressWarnings("unused")
    private TargetDisplayMode() {
      this.swigValue = SwigNext.next++;
    }

    @SuppressWarnings("unused")
    private TargetDisplayMode(int swigValue) {
      this.swigValue = swigValue;
      SwigNext.next = swigValue+1;
    }

    @SuppressWarnings("unused")
    private TargetDisplayMode(TargetDisplayMode swigEnum) {
      this.swigValue = swigEnum.swigValue;
      SwigNext.next = this.swigValue+1;
    }

    private final int swigValue;

    private static class SwigNext {
      private static int next = 0;
    }
  }

  public TvLayerDef getLayer() {
    return new TvLayerDef(SouthCADJNI.TvGeometryData_getLayer(swigCPtr, this), true);
  }

  public TvLineWeightDef getLineWeight() {
    return new TvLineWeightDef(SouthCADJNI.TvGeometryData_getLineWeight(swigCPtr, this), true);
  }

  public TvLinetypeDef getLinetype() {
    return new TvLinetypeDef(SouthCADJNI.TvGeometryData_getLinetype(swigCPtr, this), true);
  }

  public double getLinetypeScale() {
    // Returns the native double unchanged. There is no status code here, unlike setLinetypeScale.
    return SouthCADJNI.TvGeometryData_getLinetypeScale(swigCPtr, this);
  }

  public TvMaterialDef getMaterial() {
    return new TvMaterialDef(SouthCADJNI.TvGeometryData_getMaterial(swigCPtr, this), true);
  }

  public GeMatrix3d getModelingMatrix() {
    // Returns an owning wrapper. setModelingMatrix and appendModelingMatrix are the calls that
    // change the stored matrix.
    return new GeMatrix3d(SouthCADJNI.TvGeometryData_getModelingMatrix(swigCPtr, this), true);
  }

  public TvEntityId getParentEntity() {
    return new TvEntityId(SouthCADJNI.TvGeometryData_getParentEntity(swigCPtr, this), true);
  }

  public TvGeometryDataId getParentSubEntity() {
    // The result is a TvGeometryDataId, not an entity id, unlike getParentEntity and
    // getParentTopLevelEntity.
    return new TvGeometryDataId(SouthCADJNI.TvGeometryData_getParentSubEntity(swigCPtr, this), true);
  }

  public TvEntityId getParentTopLevelEntity() {
    return new TvEntityId(SouthCADJNI.TvGeometryData_getParentTopLevelEntity(swigCPtr, this), true);
  }

  /**
   * snapPoints is passed by address, so it is the array the native side receives for its results;
   * the TvResult reports status. The three overloads further down drop includeSelEntity, then
   * gsSize, then xform. Each goes to its own native entry point, so the values used for the
   * omitted arguments are decided natively.
   */
  public TvResult getSnapPoints(SnapMode mode, GePoint3d pickPoint, GeMatrix3d pickXform, GePoint3dArray snapPoints, GeMatrix3d xform, double gsSize, boolean includeSelEntity) {
    return TvResult.swigToEnum(SouthCADJNI.TvGeometryData_getSnapPoints__SWIG_0(swigCPtr, this, mode.swigValue(), GePoint3d.getCPtr(pickPoint), pickPoint, GeMatrix3d.getCPtr(pickXform), pickXform, GePoint3dArray.getCPtr(snapPoints), snapPoints, GeMatrix3d.getCPtr(xform), xform, gsSize, includeSelEntity));
  }

  public boolean getSupportSnapMode(SnapMode mode, boolean supportComplexText) {
    // The mode is sent as its integer code, and supportComplexText is forwarded as given. The
    // one-argument overload below uses a different native entry point.
    return SouthCADJNI.TvGeometryData_getSupportSnapMode__SWIG_0(swigCPtr, this, mode.swigValue(), supportComplexText);
  }

  public TargetDisplayMode getTargetDisplayMode() {
    // Converts the native integer through TargetDisplayMode.swigToEnum, which throws
    // IllegalArgumentException if the native side returns a code the enum lacks.
    return TargetDisplayMode.swigToEnum(SouthCADJNI.TvGeometryData_getTargetDisplayMode(swigCPtr, this));
  }

  public TvTransparencyDef getTransparency() {
    return new TvTransparencyDef(SouthCADJNI.TvGeometryData_getTransparency(swigCPtr, this), true);
  }

  public TvGeometryDataType getType() {
    // Decoded through TvGeometryDataType.swigToEnum, so the same unknown-code exception applies.
    return TvGeometryDataType.swigToEnum(SouthCADJNI.TvGeometryData_getType(swigCPtr, this));
  }

  public TvVisibilityDef getVisibility() {
    return new TvVisibilityDef(SouthCADJNI.TvGeometryData_getVisibility(swigCPtr, this), true);
  }

  public TvResult rotate(double xRot, double yRot, double zRot) {
    // Three per-axis rotation values are forwarded unchanged. The outcome is reported only through
    // the returned TvResult, not by an exception.
    return TvResult.swigToEnum(SouthCADJNI.TvGeometryData_rotate(swigCPtr, this, xRot, yRot, zRot));
  }

  public TvResult rotateAxis(GeVector3d axis, double angle, GePoint3d origin) {
    // This overload passes an explicit rotation origin. The two-argument form below calls a
    // separate native entry point without one.
    return TvResult.swigToEnum(SouthCADJNI.TvGeometryData_rotateAxis__SWIG_0(swigCPtr, this, GeVector3d.getCPtr(axis), axis, angle, GePoint3d.getCPtr(origin), origin));
  }

  public TvResult scale(double xScale, double yScale, double zScale) {
    return TvResult.swigToEnum(SouthCADJNI.TvGeometryData_scale(swigCPtr, this, xScale, yScale, zScale));
  }

  public TvResult setColor(TvColorDef newColor, GeometryTypes geomType) {
    // Sets the colour for one geometry category, such as kEdges or kFaces. A null geomType throws
    // NullPointerException when its code is read.
    return TvResult.swigToEnum(SouthCADJNI.TvGeometryData_setColor__SWIG_0(swigCPtr, this, TvColorDef.getCPtr(newColor), newColor, geomType.swigValue()));
  }

  public TvResult setLayer(TvLayerDef newLayer) {
    return TvResult.swigToEnum(SouthCADJNI.TvGeometryData_setLayer(swigCPtr, this, TvLayerDef.getCPtr(newLayer), newLayer));
  }

  public TvResult setLineWeight(TvLineWeightDef newLineWeight) {
    return TvResult.swigToEnum(SouthCADJNI.TvGeometryData_setLineWeight(swigCPtr, this, TvLineWeightDef.getCPtr(newLineWeight), newLineWeight));
  }

  public TvResult setLinetype(TvLinetypeDef newLinetype) {
    return TvResult.swigToEnum(SouthCADJNI.TvGeometryData_setLinetype(swigCPtr, this, TvLinetypeDef.getCPtr(newLinetype), newLinetype));
  }

  public TvResult setLinetypeScale(double newLinetypeScale) {
    // Forwards the scale value without any range check on the Java side.
    return TvResult.swigToEnum(SouthCADJNI.TvGeometryData_setLinetypeScale(swigCPtr, this, newLinetypeScale));
  }

  public TvResult setMaterial(TvMaterialDef newMaterial) {
    return TvResult.swigToEnum(SouthCADJNI.TvGeometryData_setMaterial(swigCPtr, this, TvMaterialDef.getCPtr(newMaterial), newMaterial));
  }

  public TvResult setModelingMatrix(GeMatrix3d matrix) {
    return TvResult.swigToEnum(SouthCADJNI.TvGeometryData_setModelingMatrix(swigCPtr, this, GeMatrix3d.getCPtr(matrix), matrix));
  }

  public TvResult setTargetDisplayMode(TargetDisplayMode mode) {
    // The mode is sent as its integer code; a null mode throws NullPointerException before the
    // native call.
    return TvResult.swigToEnum(SouthCADJNI.TvGeometryData_setTargetDisplayMode(swigCPtr, this, mode.swigValue()));
  }

  public TvResult setTransparency(TvTransparencyDef newTransparency) {
    return TvResult.swigToEnum(SouthCADJNI.TvGeometryData_setTransparency(swigCPtr, this, TvTransparencyDef.getCPtr(newTransparency), newTransparency));
  }

  public TvResult setVisibility(TvVisibilityDef newVisibility) {
    return TvResult.swigToEnum(SouthCADJNI.TvGeometryData_setVisibility(swigCPtr, this, TvVisibilityDef.getCPtr(newVisibility), newVisibility));
  }

  public TvResult translate(double xOff, double yOff, double zOff) {
    // Offsets are passed as three doubles. The overload further down takes a GeVector3d and uses
    // its own native entry point.
    return TvResult.swigToEnum(SouthCADJNI.TvGeometryData_translate__SWIG_0(swigCPtr, this, xOff, yOff, zOff));
  }

  public TvColorDef getColor() {
    // The no-argument colour getter, calling a different native entry point from
    // getColor(GeometryTypes).
    return new TvColorDef(SouthCADJNI.TvGeometryData_getColor__SWIG_1(swigCPtr, this), true);
  }

  public TvResult getSnapPoints(SnapMode mode, GePoint3d pickPoint, GeMatrix3d pickXform, GePoint3dArray snapPoints, GeMatrix3d xform, double gsSize) {
    // Drops includeSelEntity from the full form and calls a native entry point of its own.
    return TvResult.swigToEnum(SouthCADJNI.TvGeometryData_getSnapPoints__SWIG_1(swigCPtr, this, mode.swigValue(), GePoint3d.getCPtr(pickPoint), pickPoint, GeMatrix3d.getCPtr(pickXform), pickXform, GePoint3dArray.getCPtr(snapPoints), snapPoints, GeMatrix3d.getCPtr(xform), xform, gsSize));
  }

  public boolean getSupportSnapMode(SnapMode mode) {
    // Omits supportComplexText and calls a separate native entry point, so its behaviour for that
    // flag is decided natively.
    return SouthCADJNI.TvGeometryData_getSupportSnapMode__SWIG_1(swigCPtr, this, mode.swigValue());
  }

  public TvResult rotateAxis(GeVector3d axis, double angle) {
    return TvResult.swigToEnum(SouthCADJNI.TvGeometryData_rotateAxis__SWIG_1(swigCPtr, this, GeVector3d.getCPtr(axis), axis, angle));
  }

  public TvResult setColor(TvColorDef newColor) {
    return TvResult.swigToEnum(SouthCADJNI.TvGeometryData_setColor__SWIG_1(swigCPtr, this, TvColorDef.getCPtr(newColor), newColor));
  }

  public TvResult translate(GeVector3d translation) {
    // The vector goes down as its address, so a null translation becomes address 0.
    return TvResult.swigToEnum(SouthCADJNI.TvGeometryData_translate__SWIG_1(swigCPtr, this, GeVector3d.getCPtr(translation), translation));
  }

  public TvGeometryData() {
    // Creates a new native object and wraps it as its owner, so delete or finalization frees it.
    this(SouthCADJNI.new_TvGeometryData(), true);
  }

  public TvEntity getAsSubEntity() {
    // Same null mapping as the overload taking an open mode, but with no mode argument.
    long cPtr = SouthCADJNI.TvGeometryData_getAsSubEntity__SWIG_1(swigCPtr, this);
    return (cPtr == 0) ? null : new TvEntity(cPtr, true);
  }

  public TvResult getSnapPoints(SnapMode mode, GePoint3d pickPoint, GeMatrix3d pickXform, GePoint3dArray snapPoints, GeMatrix3d xform) {
    // Drops gsSize as well, keeping pickPoint, pickXform, snapPoints and xform.
    return TvResult.swigToEnum(SouthCADJNI.TvGeometryData_getSnapPoints__SWIG_2(swigCPtr, this, mode.swigValue(), GePoint3d.getCPtr(pickPoint), pickPoint, GeMatrix3d.getCPtr(pickXform), pickXform, GePoint3dArray.getCPtr(snapPoints), snapPoints, GeMatrix3d.getCPtr(xform), xform));
  }

  public TvResult getSnapPoints(SnapMode mode, GePoint3d pickPoint, GeMatrix3d pickXform, GePoint3dArray snapPoints) {
    // The shortest form: only the mode, pick point, pick transform and output array are sent.
    return TvResult.swigToEnum(SouthCADJNI.TvGeometryData_getSnapPoints__SWIG_3(swigCPtr, this, mode.swigValue(), GePoint3d.getCPtr(pickPoint), pickPoint, GeMatrix3d.getCPtr(pickXform), pickXform, GePoint3dArray.getCPtr(snapPoints), snapPoints));
  }

}
