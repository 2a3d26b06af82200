/*
 * Wraps one native viewport table record so Java code can read and change its view, clipping,
 * grid, snap, lighting and UCS settings. Each getter and setter forwards the wrapper's pointer and
 * its arguments to the matching native function on the JNI bridge; points, vectors, colours and
 * ids come back as new wrapper objects flagged as owning what native code returned. The
 * constructor sets this class's pointer and the superclass's upcast pointer together, and delete,
 * which finalize also calls, clears both; after that, methods hand a zero pointer to native code.
 */
package com.garnovex.cadx;

public class ViewPortTableRecord extends SymbolTableRecord {
  /**
   * Native pointer typed as this record; zero after delete. Transient, so it never goes through
   * Java serialization.
   */
  private transient long swigCPtr;

  /**
   * The upcast pointer goes to the superclass, and cPtr is kept here, so superclass methods and
   * these methods each use a pointer of their own type for the one native object.
   */
  protected ViewPortTableRecord(long cPtr, boolean cMemoryOwn) {
    super(SouthCADJNI.ViewPortTableRecord_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  /**
   * Native code converts the object behind __obj into a record pointer; the new wrapper is flagged
   * as owning it whatever ownership __obj itself has. __obj is also passed so it stays reachable
   * during the call.
   */
  public static ViewPortTableRecord cast(BaseObject __obj) { return new ViewPortTableRecord(SouthCADJNI.ViewPortTableRecord_cast(BaseObject.getCPtr(__obj), __obj), true); }
  public static ViewPortTableRecord create() { return new ViewPortTableRecord(SouthCADJNI.ViewPortTableRecord_create(), true); }
  /**
   * Static so callers may pass null, which maps to pointer 0.
   */
  protected static long getCPtr(ViewPortTableRecord obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Opens the record named by id; mode must be non-null, since swigValue() is called on it. Each
   * of the three open overloads calls its own native entry point.
   */
  public static ViewPortTableRecord open(DbObjectId id, OpenMode mode, boolean openErasedRecord) { return new ViewPortTableRecord(SouthCADJNI.ViewPortTableRecord_open__SWIG_0(DbObjectId.getCPtr(id), id, mode.swigValue(), openErasedRecord), true); }
  /**
   * Answers through native code whether entity's object is a viewport table record, without
   * building a wrapper.
   */
  public static boolean typeof(BaseObject entity) { return SouthCADJNI.ViewPortTableRecord_typeof(BaseObject.getCPtr(entity), entity); }
  /**
   * Object-valued getters such as this one build a fresh wrapper on every call, flagged as owning
   * its native object; release it with delete or leave it to finalize.
   */
  public CmColor ambientLightColor() { return new CmColor(SouthCADJNI.ViewPortTableRecord_ambientLightColor(swigCPtr, this), true); }
  /**
   * Number and flag getters return primitives straight from native code, so there is nothing to
   * release.
   */
  public double backClipDistance() { return SouthCADJNI.ViewPortTableRecord_backClipDistance(swigCPtr, this); }
  public boolean backClipEnabled() { return SouthCADJNI.ViewPortTableRecord_backClipEnabled(swigCPtr, this); }
  public DbObjectId background() { return new DbObjectId(SouthCADJNI.ViewPortTableRecord_background(swigCPtr, this), true); }
  public double brightness() { return SouthCADJNI.ViewPortTableRecord_brightness(swigCPtr, this); }
  /**
   * The centre, both corners, grid increments, snap base and snap increments all come back as
   * GePoint2d wrappers.
   */
  public GePoint2d centerPoint() { return new GePoint2d(SouthCADJNI.ViewPortTableRecord_centerPoint(swigCPtr, this), true); }
  public int circleSides() { return SouthCADJNI.ViewPortTableRecord_circleSides(swigCPtr, this); }
  public double contrast() { return SouthCADJNI.ViewPortTableRecord_contrast(swigCPtr, this); }

  /**
   * Same order as in the superclass chain: clear ownership, free natively, zero the pointer, then
   * let super.delete() release its own level. Synchronized, so two threads cannot free the same
   * native object.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthCADJNI.delete_ViewPortTableRecord(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public double elevation() { return SouthCADJNI.ViewPortTableRecord_elevation(swigCPtr, this); }
  public boolean fastZoomsEnabled() { return SouthCADJNI.ViewPortTableRecord_fastZoomsEnabled(swigCPtr, this); }
  /**
   * Runs delete when the wrapper is collected; after an explicit delete the pointer is already
   * zero, so this level frees nothing again.
   */
  protected void finalize() { delete(); }
  public boolean frontClipAtEye() { return SouthCADJNI.ViewPortTableRecord_frontClipAtEye(swigCPtr, this); }
  public double frontClipDistance() { return SouthCADJNI.ViewPortTableRecord_frontClipDistance(swigCPtr, this); }
  public boolean frontClipEnabled() { return SouthCADJNI.ViewPortTableRecord_frontClipEnabled(swigCPtr, this); }
  /**
   * Returns nothing; the caller supplies all three objects, and each one's native pointer is
   * passed together with its Java reference.
   */
  public void getUcs(GePoint3d origin, GeVector3d xAxis, GeVector3d yAxis) { SouthCADJNI.ViewPortTableRecord_getUcs(swigCPtr, this, GePoint3d.getCPtr(origin), origin, GeVector3d.getCPtr(xAxis), xAxis, GeVector3d.getCPtr(yAxis), yAxis); }
  public boolean gridEnabled() { return SouthCADJNI.ViewPortTableRecord_gridEnabled(swigCPtr, this); }
  public GePoint2d gridIncrements() { return new GePoint2d(SouthCADJNI.ViewPortTableRecord_gridIncrements(swigCPtr, this), true); }
  /**
   * gridMajor and snapPair use short, matching setGridMajor and setSnapPair below.
   */
  public short gridMajor() { return SouthCADJNI.ViewPortTableRecord_gridMajor(swigCPtr, this); }
  public double height() { return SouthCADJNI.ViewPortTableRecord_height(swigCPtr, this); }
  public boolean iconAtOrigin() { return SouthCADJNI.ViewPortTableRecord_iconAtOrigin(swigCPtr, this); }
  public boolean iconEnabled() { return SouthCADJNI.ViewPortTableRecord_iconEnabled(swigCPtr, this); }
  public boolean isDefaultLightingOn() { return SouthCADJNI.ViewPortTableRecord_isDefaultLightingOn(swigCPtr, this); }
  public boolean isGridAdaptive() { return SouthCADJNI.ViewPortTableRecord_isGridAdaptive(swigCPtr, this); }
  public boolean isGridBoundToLimits() { return SouthCADJNI.ViewPortTableRecord_isGridBoundToLimits(swigCPtr, this); }
  public boolean isGridFollow() { return SouthCADJNI.ViewPortTableRecord_isGridFollow(swigCPtr, this); }
  public boolean isGridSubdivisionRestricted() { return SouthCADJNI.ViewPortTableRecord_isGridSubdivisionRestricted(swigCPtr, this); }
  /**
   * result is a caller-supplied object passed by native pointer; the boolean comes directly from
   * native code. This form also passes a Database, while the one-argument form below uses a
   * separate native entry point.
   */
  public boolean isUcsOrthographic(OrthographicViewResult result, Database database) { return SouthCADJNI.ViewPortTableRecord_isUcsOrthographic__SWIG_0(swigCPtr, this, OrthographicViewResult.getCPtr(result), result, Database.getCPtr(database), database); }
  public boolean isUcsSavedWithViewport() { return SouthCADJNI.ViewPortTableRecord_isUcsSavedWithViewport(swigCPtr, this); }
  public boolean isometricSnapEnabled() { return SouthCADJNI.ViewPortTableRecord_isometricSnapEnabled(swigCPtr, this); }
  public double lensLength() { return SouthCADJNI.ViewPortTableRecord_lensLength(swigCPtr, this); }
  public GePoint2d lowerLeftCorner() { return new GePoint2d(SouthCADJNI.ViewPortTableRecord_lowerLeftCorner(swigCPtr, this), true); }
  public boolean perspectiveEnabled() { return SouthCADJNI.ViewPortTableRecord_perspectiveEnabled(swigCPtr, this); }
  /**
   * The native integer is mapped back to a constant by RenderMode.swigToEnum.
   */
  public RenderMode renderMode() { return RenderMode.swigToEnum(SouthCADJNI.ViewPortTableRecord_renderMode(swigCPtr, this)); }
  /**
   * Setters that take wrappers pass both the native pointer and the Java reference, which keeps
   * the argument reachable until the native call returns.
   */
  public void setAmbientLightColor(CmColor newVal) { SouthCADJNI.ViewPortTableRecord_setAmbientLightColor(swigCPtr, this, CmColor.getCPtr(newVal), newVal); }
  public void setBackClipDistance(double newVal) { SouthCADJNI.ViewPortTableRecord_setBackClipDistance(swigCPtr, this, newVal); }
  public void setBackClipEnabled(boolean newVal) { SouthCADJNI.ViewPortTableRecord_setBackClipEnabled(swigCPtr, this, newVal); }
  public void setBackground(DbObjectId newVal) { SouthCADJNI.ViewPortTableRecord_setBackground(swigCPtr, this, DbObjectId.getCPtr(newVal), newVal); }
  public void setBrightness(double newVal) { SouthCADJNI.ViewPortTableRecord_setBrightness(swigCPtr, this, newVal); }
  public void setCenterPoint(GePoint2d newVal) { SouthCADJNI.ViewPortTableRecord_setCenterPoint(swigCPtr, this, GePoint2d.getCPtr(newVal), newVal); }
  /**
   * The count is passed as is; no range check is done on the Java side.
   */
  public void setCircleSides(int newVal) { SouthCADJNI.ViewPortTableRecord_setCircleSides(swigCPtr, this, newVal); }
  public void setContrast(double newVal) { SouthCADJNI.ViewPortTableRecord_setContrast(swigCPtr, this, newVal); }
  public void setDefaultLightingOn(boolean newVal) { SouthCADJNI.ViewPortTableRecord_setDefaultLightingOn(swigCPtr, this, newVal); }
  public void setElevation(double newVal) { SouthCADJNI.ViewPortTableRecord_setElevation(swigCPtr, this, newVal); }
  public void setFastZoomsEnabled(boolean newVal) { SouthCADJNI.ViewPortTableRecord_setFastZoomsEnabled(swigCPtr, this, newVal); }
  public void setFrontClipAtEye(boolean newVal) { SouthCADJNI.ViewPortTableRecord_setFrontClipAtEye(swigCPtr, this, newVal); }
  public void setFrontClipDistance(double newVal) { SouthCADJNI.ViewPortTableRecord_setFrontClipDistance(swigCPtr, this, newVal); }
  public void setFrontClipEnabled(boolean newVal) { SouthCADJNI.ViewPortTableRecord_setFrontClipEnabled(swigCPtr, this, newVal); }
  public void setGridAdaptive(boolean newVal) { SouthCADJNI.ViewPortTableRecord_setGridAdaptive(swigCPtr, this, newVal); }
  public void setGridBoundToLimits(boolean newVal) { SouthCADJNI.ViewPortTableRecord_setGridBoundToLimits(swigCPtr, this, newVal); }
  public void setGridEnabled(boolean newVal) { SouthCADJNI.ViewPortTableRecord_setGridEnabled(swigCPtr, this, newVal); }
  public void setGridFollow(boolean newVal) { SouthCADJNI.ViewPortTableRecord_setGridFollow(swigCPtr, this, newVal); }
  public void setGridIncrements(GePoint2d newVal) { SouthCADJNI.ViewPortTableRecord_setGridIncrements(swigCPtr, this, GePoint2d.getCPtr(newVal), newVal); }
  public void setGridMajor(short newVal) { SouthCADJNI.ViewPortTableRecord_setGridMajor(swigCPtr, this, newVal); }
  public void setGridSubdivisionRestricted(boolean newVal) { SouthCADJNI.ViewPortTableRecord_setGridSubdivisionRestricted(swigCPtr, this, newVal); }
  public void setHeight(double newVal) { SouthCADJNI.ViewPortTableRecord_setHeight(swigCPtr, this, newVal); }
  public void setIconAtOrigin(boolean newVal) { SouthCADJNI.ViewPortTableRecord_setIconAtOrigin(swigCPtr, this, newVal); }
  public void setIconEnabled(boolean newVal) { SouthCADJNI.ViewPortTableRecord_setIconEnabled(swigCPtr, this, newVal); }
  public void setIsometricSnapEnabled(boolean newVal) { SouthCADJNI.ViewPortTableRecord_setIsometricSnapEnabled(swigCPtr, this, newVal); }
  public void setLensLength(double newVal) { SouthCADJNI.ViewPortTableRecord_setLensLength(swigCPtr, this, newVal); }
  public void setLowerLeftCorner(GePoint2d newVal) { SouthCADJNI.ViewPortTableRecord_setLowerLeftCorner(swigCPtr, this, GePoint2d.getCPtr(newVal), newVal); }
  public void setPerspectiveEnabled(boolean newVal) { SouthCADJNI.ViewPortTableRecord_setPerspectiveEnabled(swigCPtr, this, newVal); }
  /**
   * newVal must be non-null; only its swigValue() integer reaches native code.
   */
  public void setRenderMode(RenderMode newVal) { SouthCADJNI.ViewPortTableRecord_setRenderMode(swigCPtr, this, newVal.swigValue()); }
  public void setSnapAngle(double newVal) { SouthCADJNI.ViewPortTableRecord_setSnapAngle(swigCPtr, this, newVal); }
  public void setSnapBase(GePoint2d newVal) { SouthCADJNI.ViewPortTableRecord_setSnapBase(swigCPtr, this, GePoint2d.getCPtr(newVal), newVal); }
  public void setSnapEnabled(boolean newVal) { SouthCADJNI.ViewPortTableRecord_setSnapEnabled(swigCPtr, this, newVal); }
  public void setSnapIncrements(GePoint2d newVal) { SouthCADJNI.ViewPortTableRecord_setSnapIncrements(swigCPtr, this, GePoint2d.getCPtr(newVal), newVal); }
  public void setSnapPair(short newVal) { SouthCADJNI.ViewPortTableRecord_setSnapPair(swigCPtr, this, newVal); }
  public void setTarget(GePoint3d newVal) { SouthCADJNI.ViewPortTableRecord_setTarget(swigCPtr, this, GePoint3d.getCPtr(newVal), newVal); }
  /**
   * One of four setUcs overloads, each calling a separate native function: explicit origin and
   * axes here, an orthographic view with or without a Database, or an object id.
   */
  public void setUcs(GePoint3d origin, GeVector3d axisX, GeVector3d axisY) { SouthCADJNI.ViewPortTableRecord_setUcs__SWIG_0(swigCPtr, this, GePoint3d.getCPtr(origin), origin, GeVector3d.getCPtr(axisX), axisX, GeVector3d.getCPtr(axisY), axisY); }
  public void setUcsFollowMode(boolean newVal) { SouthCADJNI.ViewPortTableRecord_setUcsFollowMode(swigCPtr, this, newVal); }
  public void setUcsPerViewport(boolean newVal) { SouthCADJNI.ViewPortTableRecord_setUcsPerViewport(swigCPtr, this, newVal); }
  /**
   * Takes no arguments; the whole reset happens in native code.
   */
  public void setUcsToWorld() { SouthCADJNI.ViewPortTableRecord_setUcsToWorld(swigCPtr, this); }
  public void setUpperRightCorner(GePoint2d newVal) { SouthCADJNI.ViewPortTableRecord_setUpperRightCorner(swigCPtr, this, GePoint2d.getCPtr(newVal), newVal); }
  public void setViewDirection(GeVector3d newVal) { SouthCADJNI.ViewPortTableRecord_setViewDirection(swigCPtr, this, GeVector3d.getCPtr(newVal), newVal); }
  public void setViewTwist(double newVal) { SouthCADJNI.ViewPortTableRecord_setViewTwist(swigCPtr, this, newVal); }
  public void setVisualStyle(DbObjectId newVal) { SouthCADJNI.ViewPortTableRecord_setVisualStyle(swigCPtr, this, DbObjectId.getCPtr(newVal), newVal); }
  public void setWidth(double newVal) { SouthCADJNI.ViewPortTableRecord_setWidth(swigCPtr, this, newVal); }
  public double snapAngle() { return SouthCADJNI.ViewPortTableRecord_snapAngle(swigCPtr, this); }
  public GePoint2d snapBase() { return new GePoint2d(SouthCADJNI.ViewPortTableRecord_snapBase(swigCPtr, this), true); }
  public boolean snapEnabled() { return SouthCADJNI.ViewPortTableRecord_snapEnabled(swigCPtr, this); }
  public GePoint2d snapIncrements() { return new GePoint2d(SouthCADJNI.ViewPortTableRecord_snapIncrements(swigCPtr, this), true); }
  public short snapPair() { return SouthCADJNI.ViewPortTableRecord_snapPair(swigCPtr, this); }
  public GePoint3d target() { return new GePoint3d(SouthCADJNI.ViewPortTableRecord_target(swigCPtr, this), true); }
  public boolean ucsFollowMode() { return SouthCADJNI.ViewPortTableRecord_ucsFollowMode(swigCPtr, this); }
  /**
   * Returns an id wrapper rather than a string; like other object getters, it is new and owning on
   * each call.
   */
  public DbObjectId ucsName() { return new DbObjectId(SouthCADJNI.ViewPortTableRecord_ucsName(swigCPtr, this), true); }
  public GePoint2d upperRightCorner() { return new GePoint2d(SouthCADJNI.ViewPortTableRecord_upperRightCorner(swigCPtr, this), true); }
  public GeVector3d viewDirection() { return new GeVector3d(SouthCADJNI.ViewPortTableRecord_viewDirection(swigCPtr, this), true); }
  public double viewTwist() { return SouthCADJNI.ViewPortTableRecord_viewTwist(swigCPtr, this); }
  public DbObjectId visualStyle() { return new DbObjectId(SouthCADJNI.ViewPortTableRecord_visualStyle(swigCPtr, this), true); }
  public double width() { return SouthCADJNI.ViewPortTableRecord_width(swigCPtr, this); }
  /**
   * No arguments and no result; any effect is on the native record itself.
   */
  public void zoomExtents() { SouthCADJNI.ViewPortTableRecord_zoomExtents(swigCPtr, this); }
  public static ViewPortTableRecord open(DbObjectId id, OpenMode mode) { return new ViewPortTableRecord(SouthCADJNI.ViewPortTableRecord_open__SWIG_1(DbObjectId.getCPtr(id), id, mode.swigValue()), true); }
  /**
   * Same check as the overload above but without a Database argument, through its own native entry
   * point.
   */
  public boolean isUcsOrthographic(OrthographicViewResult result) { return SouthCADJNI.ViewPortTableRecord_isUcsOrthographic__SWIG_1(swigCPtr, this, OrthographicViewResult.getCPtr(result), result); }
  /**
   * ucs must be non-null, since its swigValue() is read; db goes as pointer plus reference.
   */
  public void setUcs(OrthographicView ucs, Database db) { SouthCADJNI.ViewPortTableRecord_setUcs__SWIG_1(swigCPtr, this, ucs.swigValue(), Database.getCPtr(db), db); }
  /**
   * Creates a new native record, and this wrapper owns and later frees it.
   */
  public ViewPortTableRecord() { this(SouthCADJNI.new_ViewPortTableRecord(), true); }
  public static ViewPortTableRecord open(DbObjectId id) { return new ViewPortTableRecord(SouthCADJNI.ViewPortTableRecord_open__SWIG_2(DbObjectId.getCPtr(id), id), true); }
  public void setUcs(OrthographicView ucs) { SouthCADJNI.ViewPortTableRecord_setUcs__SWIG_2(swigCPtr, this, ucs.swigValue()); }
  /**
   * Sets the UCS from an object id, passed as native pointer and Java reference.
   */
  public void setUcs(DbObjectId ucs) { SouthCADJNI.ViewPortTableRecord_setUcs__SWIG_3(swigCPtr, this, DbObjectId.getCPtr(ucs), ucs); }

}
