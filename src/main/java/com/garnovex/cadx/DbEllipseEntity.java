/*
 * Wraps a native ellipse curve entity whose center, normal, major axis, radius ratio and start and
 * end angles can be read, set one at a time or set together. Area, minor axis and end points come
 * from native calls rather than Java fields. Getters that return geometry wrap a new owning
 * GePoint3d or GeVector3d on each call, while getStartPoint, getEndPoint and get take
 * caller-supplied objects. Every call forwards swigCPtr with this, and delete() frees the native
 * entity only when the wrapper owns it.
 */
package com.garnovex.cadx;

public class DbEllipseEntity extends DbCurveEntity {

	  private transient long swigCPtr;

	  protected DbEllipseEntity(long cPtr, boolean cMemoryOwn) {
	    super(SouthCADJNI.DbEllipseEntity_SWIGUpcast(cPtr), cMemoryOwn);
	    swigCPtr = cPtr;
	  }

	  public static DbEllipseEntity cast(BaseObject src) {
	    return new DbEllipseEntity(SouthCADJNI.DbEllipseEntity_cast(BaseObject.getCPtr(src), src), true);
	  }

	  public static DbEllipseEntity create() {
	    return new DbEllipseEntity(SouthCADJNI.DbEllipseEntity_create(), true);
	  }

	  protected static long getCPtr(DbEllipseEntity obj) {
	    return (obj == null) ? 0 : obj.swigCPtr;
	  }

	  public static DbEllipseEntity open(DbObjectId objectId, OpenMode openMode, boolean openErasedRec) {
	    return new DbEllipseEntity(SouthCADJNI.DbEllipseEntity_open__SWIG_0(DbObjectId.getCPtr(objectId), objectId, openMode.swigValue(), openErasedRec), true);
	  }

	  public static boolean typeof(BaseObject src) {
	    return SouthCADJNI.DbEllipseEntity_typeof(BaseObject.getCPtr(src), src);
	  }

	  public GePoint3d center() {
	    return new GePoint3d(SouthCADJNI.DbEllipseEntity_center(swigCPtr, this), true);
	  }

	  /**
	   * Resets this class's pointer and ownership first, then runs super.delete() so the curve
	   * wrapper can deal with its own pointer.
	   */
	  public synchronized void delete() {
	    if (swigCPtr != 0) {
	      if (swigCMemOwn) {
	        swigCMemOwn = false;
	        SouthCADJNI.delete_DbEllipseEntity(swigCPtr);
	      }
	      swigCPtr = 0;
	    }
	    super.delete();
	  }

	  public String desc() {
	    return SouthCADJNI.DbEllipseEntity_desc(swigCPtr, this);
	  }

	  public double endAngle() {
	    return SouthCADJNI.DbEllipseEntity_endAngle(swigCPtr, this);
	  }

	  protected void finalize() {
	    delete();
	  }

	  /**
	   * Returns nothing: the center, normal and major axis go through the passed wrappers, and the
	   * three scalars through the arrays, since a Java double cannot be passed by reference.
	   */
	  public void get(GePoint3d center, GeVector3d normal, GeVector3d majorAxis, double[] majorRadius, double[] startAngle, double[] endAngle) {
	    SouthCADJNI.DbEllipseEntity_get(swigCPtr, this, GePoint3d.getCPtr(center), center, GeVector3d.getCPtr(normal), normal, GeVector3d.getCPtr(majorAxis), majorAxis, majorRadius, startAngle, endAngle);
	  }

	  public double getArea() {
	    return SouthCADJNI.DbEllipseEntity_getArea(swigCPtr, this);
	  }

	  /**
	   * The int is whatever the native call returns; the point itself is delivered through the
	   * passed GePoint3d.
	   */
	  public int getEndPoint(GePoint3d endPoint) {
	    return SouthCADJNI.DbEllipseEntity_getEndPoint(swigCPtr, this, GePoint3d.getCPtr(endPoint), endPoint);
	  }

	  public int getStartPoint(GePoint3d startPoint) {
	    return SouthCADJNI.DbEllipseEntity_getStartPoint(swigCPtr, this, GePoint3d.getCPtr(startPoint), startPoint);
	  }

	  public GeVector3d majorAxis() {
	    return new GeVector3d(SouthCADJNI.DbEllipseEntity_majorAxis(swigCPtr, this), true);
	  }

	  public GeVector3d minorAxis() {
	    return new GeVector3d(SouthCADJNI.DbEllipseEntity_minorAxis(swigCPtr, this), true);
	  }

	  public GeVector3d normal() {
	    return new GeVector3d(SouthCADJNI.DbEllipseEntity_normal(swigCPtr, this), true);
	  }

	  public double radiusRatio() {
	    return SouthCADJNI.DbEllipseEntity_radiusRatio(swigCPtr, this);
	  }

	  public int reverseCurve() {
	    return SouthCADJNI.DbEllipseEntity_reverseCurve(swigCPtr, this);
	  }

	  /**
	   * The three set overloads call separate native entry points. The shorter ones drop endAngle
	   * and then startAngle, leaving those values to the native side.
	   */
	  public void set(GePoint3d center, GeVector3d normal, GeVector3d majorAxis, double radiusRatio, double startAngle, double endAngle) {
	    SouthCADJNI.DbEllipseEntity_set__SWIG_0(swigCPtr, this, GePoint3d.getCPtr(center), center, GeVector3d.getCPtr(normal), normal, GeVector3d.getCPtr(majorAxis), majorAxis, radiusRatio, startAngle, endAngle);
	  }

	  public void setCenter(GePoint3d value) {
	    SouthCADJNI.DbEllipseEntity_setCenter(swigCPtr, this, GePoint3d.getCPtr(value), value);
	  }

	  /**
	   * Unlike setCenter or setRadiusRatio, the angle setters return the native call's int, so
	   * callers can check it.
	   */
	  public int setEndAngle(double newVal) {
	    return SouthCADJNI.DbEllipseEntity_setEndAngle(swigCPtr, this, newVal);
	  }

	  public void setMajorAxis(GeVector3d value) {
	    SouthCADJNI.DbEllipseEntity_setMajorAxis(swigCPtr, this, GeVector3d.getCPtr(value), value);
	  }

	  public void setMinorAxis(GeVector3d value) {
	    SouthCADJNI.DbEllipseEntity_setMinorAxis(swigCPtr, this, GeVector3d.getCPtr(value), value);
	  }

	  public void setRadiusRatio(double value) {
	    SouthCADJNI.DbEllipseEntity_setRadiusRatio(swigCPtr, this, value);
	  }

	  public int setStartAngle(double newVal) {
	    return SouthCADJNI.DbEllipseEntity_setStartAngle(swigCPtr, this, newVal);
	  }

	  public double startAngle() {
	    return SouthCADJNI.DbEllipseEntity_startAngle(swigCPtr, this);
	  }

	  /**
	   * A null openMode throws NullPointerException at swigValue() before any native call.
	   */
	  public static DbEllipseEntity open(DbObjectId objectId, OpenMode openMode) {
	    return new DbEllipseEntity(SouthCADJNI.DbEllipseEntity_open__SWIG_1(DbObjectId.getCPtr(objectId), objectId, openMode.swigValue()), true);
	  }

	  public void set(GePoint3d center, GeVector3d normal, GeVector3d majorAxis, double radiusRatio, double startAngle) {
	    SouthCADJNI.DbEllipseEntity_set__SWIG_1(swigCPtr, this, GePoint3d.getCPtr(center), center, GeVector3d.getCPtr(normal), normal, GeVector3d.getCPtr(majorAxis), majorAxis, radiusRatio, startAngle);
	  }

	  /**
	   * Uses new_DbEllipseEntity rather than the create entry point; both yield a wrapper that
	   * owns its native entity.
	   */
	  public DbEllipseEntity() {
	    this(SouthCADJNI.new_DbEllipseEntity(), true);
	  }

	  public static DbEllipseEntity open(DbObjectId objectId) {
	    return new DbEllipseEntity(SouthCADJNI.DbEllipseEntity_open__SWIG_2(DbObjectId.getCPtr(objectId), objectId), true);
	  }

	  public void set(GePoint3d center, GeVector3d normal, GeVector3d majorAxis, double radiusRatio) {
	    SouthCADJNI.DbEllipseEntity_set__SWIG_2(swigCPtr, this, GePoint3d.getCPtr(center), center, GeVector3d.getCPtr(normal), normal, GeVector3d.getCPtr(majorAxis), majorAxis, radiusRatio);
	  }

	}
