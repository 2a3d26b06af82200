/*
 * Wraps a native polyline entity built from indexed vertices. Each vertex has a 2D point, a bulge,
 * start and end widths and an optional identifier, and the whole curve has settings such as
 * elevation, normal, thickness, constant width and closure. Every method forwards to a native call
 * on swigCPtr, and the overloads with fewer arguments reach separate native entry points instead
 * of calling the fuller forms. Segment queries report their kind through the nested SegType enum,
 * whose integer codes are turned back into constants by swigToEnum.
 */
package com.garnovex.cadx;

public class DbPolylineEntity extends DbCurveEntity {
  private transient long swigCPtr;

  protected DbPolylineEntity(long cPtr, boolean cMemoryOwn) {
    // DbCurveEntity gets the pointer converted to its type, while swigCPtr keeps the polyline
    // pointer used by every method here.
    super(SouthCADJNI.DbPolylineEntity_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static DbPolylineEntity cast(BaseObject obj) {
    return new DbPolylineEntity(SouthCADJNI.DbPolylineEntity_cast(BaseObject.getCPtr(obj), obj), true);
  }

  public static DbPolylineEntity create() {
    return new DbPolylineEntity(SouthCADJNI.DbPolylineEntity_create(), true);
  }

  protected static long getCPtr(DbPolylineEntity obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static String getEnumNameFor_SegType(SegType i) {
    // The name is looked up by the constant's integer code, not its Java name, so the returned
    // text comes from the native call.
    return SouthCADJNI.DbPolylineEntity_getEnumNameFor_SegType(i.swigValue());
  }

  public static DbPolylineEntity open(DbObjectId objectId, OpenMode openMode, boolean openErasedObject) {
    return new DbPolylineEntity(SouthCADJNI.DbPolylineEntity_open__SWIG_0(DbObjectId.getCPtr(objectId), objectId, openMode.swigValue(), openErasedObject), true);
  }

  public static boolean typeof(BaseObject obj) {
    return SouthCADJNI.DbPolylineEntity_typeof(BaseObject.getCPtr(obj), obj);
  }

  /**
   * This form sets every per-vertex attribute. The shorter addVertexAt overloads below drop
   * trailing arguments in this order: vertexIdentifier, then endWidth, then startWidth, then
   * bulge.
   */
  public void addVertexAt(long index, GePoint2d pt, double bulge, double startWidth, double endWidth, int vertexIdentifier) {
    SouthCADJNI.DbPolylineEntity_addVertexAt__SWIG_0(swigCPtr, this, index, GePoint2d.getCPtr(pt), pt, bulge, startWidth, endWidth, vertexIdentifier);
  }

  /**
   * The native int result is returned as is; nothing on the Java side turns a failure into an
   * exception, so callers must check it.
   */
  public int convertFrom(DbEntity entToConvert, boolean transferId) {
    return SouthCADJNI.DbPolylineEntity_convertFrom__SWIG_0(swigCPtr, this, DbEntity.getCPtr(entToConvert), entToConvert, transferId);
  }

  public int convertTo(Db2dPolylineEntity newObj, boolean transferId) {
    return SouthCADJNI.DbPolylineEntity_convertTo__SWIG_0(swigCPtr, this, Db2dPolylineEntity.getCPtr(newObj), newObj, transferId);
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // The shared flag is cleared before super.delete(), so the curve level no longer treats
        // the object as owned.
        swigCMemOwn = false;
        SouthCADJNI.delete_DbPolylineEntity(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public String desc() {
    return SouthCADJNI.DbPolylineEntity_desc(swigCPtr, this);
  }

  public double elevation() {
    return SouthCADJNI.DbPolylineEntity_elevation(swigCPtr, this);
  }

  protected void finalize() {
    delete();
  }

  public GePoint3d getArcSegCenterAt(long segIndex) {
    // segIndex counts segments, not vertices; the centre comes back as an owning GePoint3d.
    return new GePoint3d(SouthCADJNI.DbPolylineEntity_getArcSegCenterAt(swigCPtr, this, segIndex), true);
  }

  public double getBulgeAt(long index) {
    return SouthCADJNI.DbPolylineEntity_getBulgeAt(swigCPtr, this, index);
  }

  public double getConstantWidth() {
    return SouthCADJNI.DbPolylineEntity_getConstantWidth(swigCPtr, this);
  }

  public GePoint2d getPoint2dAt(long index) {
    return new GePoint2d(SouthCADJNI.DbPolylineEntity_getPoint2dAt(swigCPtr, this, index), true);
  }

  public void getPointAt(long index, GePoint2d pt) {
    // Returns nothing, so pt serves as the output; compare the GePoint3d overload below and the
    // one-argument form that returns a new owning point.
    SouthCADJNI.DbPolylineEntity_getPointAt__SWIG_0(swigCPtr, this, index, GePoint2d.getCPtr(pt), pt);
  }

  public int getVertexIdentifierAt(long index) {
    return SouthCADJNI.DbPolylineEntity_getVertexIdentifierAt(swigCPtr, this, index);
  }

  public void getWidthsAt(long index, double[] startWidth, double[] endWidth) {
    // Java passes doubles by value, so the two widths can only come back through the caller's
    // arrays, which the callee can write into.
    SouthCADJNI.DbPolylineEntity_getWidthsAt(swigCPtr, this, index, startWidth, endWidth);
  }

  public boolean hasPlinegen() {
    return SouthCADJNI.DbPolylineEntity_hasPlinegen(swigCPtr, this);
  }

  public boolean hasVertexIdentifiers() {
    return SouthCADJNI.DbPolylineEntity_hasVertexIdentifiers(swigCPtr, this);
  }

  public boolean hasWidth() {
    return SouthCADJNI.DbPolylineEntity_hasWidth(swigCPtr, this);
  }

  public boolean isOnlyLines() {
    return SouthCADJNI.DbPolylineEntity_isOnlyLines(swigCPtr, this);
  }

  public void maximizeMemory() {
    SouthCADJNI.DbPolylineEntity_maximizeMemory(swigCPtr, this);
  }

  public void minimizeMemory() {
    SouthCADJNI.DbPolylineEntity_minimizeMemory(swigCPtr, this);
  }

  public GeVector3d normal() {
    return new GeVector3d(SouthCADJNI.DbPolylineEntity_normal(swigCPtr, this), true);
  }

  public long numVerts() {
    return SouthCADJNI.DbPolylineEntity_numVerts(swigCPtr, this);
  }

  public boolean onSegAt(long segIndex, GePoint2d pt, double[] ptOnSeg) {
    // pt is the point being tested; ptOnSeg is an array for the same by-reference reason as in
    // getWidthsAt.
    return SouthCADJNI.DbPolylineEntity_onSegAt(swigCPtr, this, segIndex, GePoint2d.getCPtr(pt), pt, ptOnSeg);
  }

  public void removeVertexAt(long index) {
    SouthCADJNI.DbPolylineEntity_removeVertexAt(swigCPtr, this, index);
  }

  public void reset(boolean keepLastBulge, long numberVerts) {
    SouthCADJNI.DbPolylineEntity_reset(swigCPtr, this, keepLastBulge, numberVerts);
  }

  public SegType segType(long segIndex) {
    // swigToEnum maps the native code to a constant and throws IllegalArgumentException for a code
    // that no constant carries.
    return SegType.swigToEnum(SouthCADJNI.DbPolylineEntity_segType(swigCPtr, this, segIndex));
  }

  public void setBulgeAt(long index, double newVal) {
    SouthCADJNI.DbPolylineEntity_setBulgeAt(swigCPtr, this, index, newVal);
  }

  public void setClosed(boolean bFlag) {
    SouthCADJNI.DbPolylineEntity_setClosed(swigCPtr, this, bFlag);
  }

  public void setConstantWidth(double newVal) {
    SouthCADJNI.DbPolylineEntity_setConstantWidth(swigCPtr, this, newVal);
  }

  public void setElevation(double newVal) {
    SouthCADJNI.DbPolylineEntity_setElevation(swigCPtr, this, newVal);
  }

  public void setNormal(GeVector3d newVal) {
    SouthCADJNI.DbPolylineEntity_setNormal(swigCPtr, this, GeVector3d.getCPtr(newVal), newVal);
  }

  public void setPlinegen(boolean on) {
    SouthCADJNI.DbPolylineEntity_setPlinegen(swigCPtr, this, on);
  }

  public void setPointAt(long index, GePoint2d newVal) {
    SouthCADJNI.DbPolylineEntity_setPointAt(swigCPtr, this, index, GePoint2d.getCPtr(newVal), newVal);
  }

  public void setThickness(double newVal) {
    SouthCADJNI.DbPolylineEntity_setThickness(swigCPtr, this, newVal);
  }

  public void setVertexIdentifierAt(long index, int vertexIdentifier) {
    SouthCADJNI.DbPolylineEntity_setVertexIdentifierAt(swigCPtr, this, index, vertexIdentifier);
  }

  public void setWidthsAt(long index, double startWidth, double endWidth) {
    SouthCADJNI.DbPolylineEntity_setWidthsAt(swigCPtr, this, index, startWidth, endWidth);
  }

  public double thickness() {
    return SouthCADJNI.DbPolylineEntity_thickness(swigCPtr, this);
  }

  public static DbPolylineEntity open(DbObjectId objectId, OpenMode openMode) {
    return new DbPolylineEntity(SouthCADJNI.DbPolylineEntity_open__SWIG_1(DbObjectId.getCPtr(objectId), objectId, openMode.swigValue()), true);
  }

  public void addVertexAt(long index, GePoint2d pt, double bulge, double startWidth, double endWidth) {
    SouthCADJNI.DbPolylineEntity_addVertexAt__SWIG_1(swigCPtr, this, index, GePoint2d.getCPtr(pt), pt, bulge, startWidth, endWidth);
  }

  public int convertFrom(DbEntity entToConvert) {
    return SouthCADJNI.DbPolylineEntity_convertFrom__SWIG_1(swigCPtr, this, DbEntity.getCPtr(entToConvert), entToConvert);
  }

  public int convertTo(Db2dPolylineEntity newObj) {
    // Two-argument counterpart of convertTo above, with its own native entry point, so transferId
    // is not supplied from Java.
    return SouthCADJNI.DbPolylineEntity_convertTo__SWIG_1(swigCPtr, this, Db2dPolylineEntity.getCPtr(newObj), newObj);
  }

  public void getPointAt(long index, GePoint3d pt) {
    SouthCADJNI.DbPolylineEntity_getPointAt__SWIG_1(swigCPtr, this, index, GePoint3d.getCPtr(pt), pt);
  }

  public DbPolylineEntity() {
    this(SouthCADJNI.new_DbPolylineEntity(), true);
  }

  public static DbPolylineEntity open(DbObjectId objectId) {
    return new DbPolylineEntity(SouthCADJNI.DbPolylineEntity_open__SWIG_2(DbObjectId.getCPtr(objectId), objectId), true);
  }

  public void addVertexAt(long index, GePoint2d pt, double bulge, double startWidth) {
    SouthCADJNI.DbPolylineEntity_addVertexAt__SWIG_2(swigCPtr, this, index, GePoint2d.getCPtr(pt), pt, bulge, startWidth);
  }

  public GePoint3d getPointAt(long index) {
    // Returns a new owning GePoint3d, unlike the two overloads above that take a point to fill.
    return new GePoint3d(SouthCADJNI.DbPolylineEntity_getPointAt__SWIG_2(swigCPtr, this, index), true);
  }

  public void addVertexAt(long index, GePoint2d pt, double bulge) {
    SouthCADJNI.DbPolylineEntity_addVertexAt__SWIG_3(swigCPtr, this, index, GePoint2d.getCPtr(pt), pt, bulge);
  }

  public void addVertexAt(long index, GePoint2d pt) {
    SouthCADJNI.DbPolylineEntity_addVertexAt__SWIG_4(swigCPtr, this, index, GePoint2d.getCPtr(pt), pt);
  }

  /**
   * Segment kinds returned by segType. Each constant carries the integer code used across the
   * native boundary, and all five use the no-argument constructor, so the codes follow declaration
   * order: kLine 0, kArc 1, kCoincident 2, kPoint 3, kEmpty 4.
   */
  public enum SegType {
    kLine,
    kArc,
    kCoincident,
    kPoint,
    kEmpty;

    public final int swigValue() {
      return swigValue;
    }

    public static SegType swigToEnum(int swigValue) {
      SegType[] swigValues = SegType.class.getEnumConstants();
      // Fast path for when codes match positions: for example, code 2 indexes swigValues[2],
      // kCoincident, whose code is 2, so it is returned at once.
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      // Linear scan for codes that do not line up with positions; a code such as 7 fails the
      // bounds check and the scan, and reaches the exception.
      for (SegType swigEnum : swigValues)
        if (swigEnum.swigValue == swigValue)
          return swigEnum;
      throw new IllegalArgumentException("No enum " + SegType.class + " with value " + swigValue);
    }

    @SuppressWarnings("unused")
    private SegType() {
      // Takes the next code and advances the counter, giving consecutive codes to constants
      // declared without one.
      this.swigValue = SwigNext.next++;
    }

    @SuppressWarnings("unused")
    private SegType(int swigValue) {
      this.swigValue = swigValue;
      // Moves the counter on past an explicit code, so an explicit 10 would make the next implicit
      // constant 11.
      SwigNext.next = swigValue+1;
    }

    @SuppressWarnings("unused")
    private SegType(SegType swigEnum) {
      this.swigValue = swigEnum.swigValue;
      // Reuses another constant's code, and implicit codes after it continue from that code plus
      // one.
      SwigNext.next = this.swigValue+1;
    }

    private final int swigValue;

    /**
     * The counter sits in a nested holder class because an enum constructor may not refer to the
     * enum's own non-constant static fields.
     */
    private static class SwigNext {
      private static int next = 0;
    }
  }

}
