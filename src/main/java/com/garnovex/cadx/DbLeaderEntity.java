/*
 * Wraps a native leader entity: a chain of vertices, optionally splined and with an arrowhead,
 * that can have an annotation object attached, plus its own dimension-style overrides. Instances
 * come from create, the constructor, cast or the open overloads, and every method forwards the
 * stored native address to a static call on SouthCADJNI. Native integer codes are turned into Java
 * enums through swigToEnum, and enums go back out as their swigValue. Memory follows the
 * owning-wrapper rule: delete frees the native entity only when this wrapper owns it, then hands
 * off to the base class.
 */
package com.garnovex.cadx;

public class DbLeaderEntity extends DbEntity {
  /**
   * Native address of this entity for calls defined here; the base class keeps its own upcast
   * address, and delete zeroes both.
   */
  private transient long swigCPtr;

  protected DbLeaderEntity(long cPtr, boolean cMemoryOwn) {
    // Passes the address converted to the base type up the chain, so inherited entity methods act
    // on this same native object.
    super(SouthCADJNI.DbLeaderEntity_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(DbLeaderEntity obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  protected void finalize() {
    delete();
  }

  @Override
  public synchronized void delete() {
    // Frees natively only while owned and zeroes the address in every case, so repeated calls from
    // user code and finalize do not free twice.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthCADJNI.delete_DbLeaderEntity(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  /**
   * Each constant takes its integer from a native getter when the enum class loads, so the Java
   * values always match the native ones.
   */
  public enum AnnoType {
    kMText(SouthCADJNI.DbLeaderEntity_kMText_get()),
    kFcf(SouthCADJNI.DbLeaderEntity_kFcf_get()),
    kBlockRef(SouthCADJNI.DbLeaderEntity_kBlockRef_get()),
    kNoAnno(SouthCADJNI.DbLeaderEntity_kNoAnno_get());

    public final int swigValue() {
      return swigValue;
    }

    /**
     * Takes the fast path when a value equals its constant's position in declaration order: for
     * value 2, swigValues[2] is checked and returned at once if its swigValue is 2. Otherwise it
     * scans all constants, and a value that matches none throws IllegalArgumentException.
     */
    public static AnnoType swigToEnum(int swigValue) {
      AnnoType[] swigValues = AnnoType.class.getEnumConstants();
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (AnnoType swigEnum : swigValues)
        if (swigEnum.swigValue == swigValue)
          return swigEnum;
      throw new IllegalArgumentException("No enum " + AnnoType.class + " with value " + swigValue);
    }

    /**
     * With no explicit value, a constant takes the counter and advances it, so it follows the
     * previous constant by one.
     */
    AnnoType() {
      this.swigValue = SwigNext.next++;
    }

    /**
     * Resets the shared counter to one past this value, so any later constant without an explicit
     * value continues from here.
     */
    AnnoType(int swigValue) {
      this.swigValue = swigValue;
      SwigNext.next = swigValue+1;
    }

    AnnoType(AnnoType swigEnum) {
      this.swigValue = swigEnum.swigValue;
      SwigNext.next = this.swigValue+1;
    }

    private final int swigValue;

    /**
     * Holds the counter in a nested class because enum constructors cannot touch the enum's own
     * static fields while the constants are being built.
     */
    private static class SwigNext {
      private static int next;
    }
  }

  public static DbLeaderEntity cast(BaseObject p) {
    // Builds an owning wrapper around whatever address the native cast returns for p; a null p is
    // passed as address 0.
    return new DbLeaderEntity(SouthCADJNI.DbLeaderEntity_cast(BaseObject.getCPtr(p), p), true);
  }

  public static DbLeaderEntity create() {
    return new DbLeaderEntity(SouthCADJNI.DbLeaderEntity_create(), true);
  }

  public static String getEnumNameFor_AnnoType(AnnoType val) {
    // Throws NullPointerException on a null val, since swigValue is read before the native call.
    return SouthCADJNI.DbLeaderEntity_getEnumNameFor_AnnoType(val.swigValue());
  }

  public static DbLeaderEntity open(DbObjectId id, OpenMode openMode, boolean openErased) {
    // Opens the entity with the given id in openMode, and openErased is passed as well; the result
    // is wrapped as owning.
    return new DbLeaderEntity(SouthCADJNI.DbLeaderEntity_open__SWIG_0(DbObjectId.getCPtr(id), id, openMode.swigValue(), openErased), true);
  }

  public static boolean typeof(BaseObject p) {
    return SouthCADJNI.DbLeaderEntity_typeof(BaseObject.getCPtr(p), p);
  }

  public double annoHeight() {
    return SouthCADJNI.DbLeaderEntity_annoHeight(swigCPtr, this);
  }

  public AnnoType annoType() {
    // An annotation code unknown to AnnoType makes swigToEnum throw instead of returning a value.
    return AnnoType.swigToEnum(SouthCADJNI.DbLeaderEntity_annoType(swigCPtr, this));
  }

  public double annoWidth() {
    return SouthCADJNI.DbLeaderEntity_annoWidth(swigCPtr, this);
  }

  public DbObjectId annotationObjId() {
    return new DbObjectId(SouthCADJNI.DbLeaderEntity_annotationObjId(swigCPtr, this), true);
  }

  public GeVector3d annotationOffset() {
    return new GeVector3d(SouthCADJNI.DbLeaderEntity_annotationOffset(swigCPtr, this), true);
  }

  public GeVector3d annotationXDir() {
    return new GeVector3d(SouthCADJNI.DbLeaderEntity_annotationXDir(swigCPtr, this), true);
  }

  public boolean appendVertex(GePoint3d vertex) {
    // The native result is returned as is, so a false value means the vertex was not appended.
    return SouthCADJNI.DbLeaderEntity_appendVertex(swigCPtr, this, GePoint3d.getCPtr(vertex), vertex);
  }

  public void attachAnnotation(DbObjectId objId) {
    SouthCADJNI.DbLeaderEntity_attachAnnotation__SWIG_0(swigCPtr, this, DbObjectId.getCPtr(objId), objId);
  }

  @Override
  public String desc() {
    return SouthCADJNI.DbLeaderEntity_desc(swigCPtr, this);
  }

  public void detachAnnotation() {
    SouthCADJNI.DbLeaderEntity_detachAnnotation(swigCPtr, this);
  }

  public double dimasz() {
    return SouthCADJNI.DbLeaderEntity_dimasz(swigCPtr, this);
  }

  public CmColor dimclrd() {
    return new CmColor(SouthCADJNI.DbLeaderEntity_dimclrd(swigCPtr, this), true);
  }

  public DbObjectId dimensionStyle() {
    return new DbObjectId(SouthCADJNI.DbLeaderEntity_dimensionStyle(swigCPtr, this), true);
  }

  public double dimgap() {
    return SouthCADJNI.DbLeaderEntity_dimgap(swigCPtr, this);
  }

  public DbObjectId dimldrblk() {
    return new DbObjectId(SouthCADJNI.DbLeaderEntity_dimldrblk(swigCPtr, this), true);
  }

  public LineWeight dimlwd() {
    // The native line-weight code is mapped through LineWeight.swigToEnum, which throws
    // IllegalArgumentException if the code matches no constant.
    return LineWeight.swigToEnum(SouthCADJNI.DbLeaderEntity_dimlwd(swigCPtr, this));
  }

  public boolean dimsah() {
    return SouthCADJNI.DbLeaderEntity_dimsah(swigCPtr, this);
  }

  public double dimscale() {
    return SouthCADJNI.DbLeaderEntity_dimscale(swigCPtr, this);
  }

  public int dimtad() {
    return SouthCADJNI.DbLeaderEntity_dimtad(swigCPtr, this);
  }

  public DbObjectId dimtxsty() {
    return new DbObjectId(SouthCADJNI.DbLeaderEntity_dimtxsty(swigCPtr, this), true);
  }

  public double dimtxt() {
    return SouthCADJNI.DbLeaderEntity_dimtxt(swigCPtr, this);
  }

  public void disableArrowHead() {
    SouthCADJNI.DbLeaderEntity_disableArrowHead(swigCPtr, this);
  }

  public void enableArrowHead() {
    SouthCADJNI.DbLeaderEntity_enableArrowHead(swigCPtr, this);
  }

  public void erased(DbObject dbObj, boolean erasing) {
    // The two-argument form passes erasing explicitly; the one-argument overload further down lets
    // native code choose it.
    SouthCADJNI.DbLeaderEntity_erased__SWIG_0(swigCPtr, this, DbObject.getCPtr(dbObj), dbObj, erasing);
  }

  public int evaluateLeader() {
    return SouthCADJNI.DbLeaderEntity_evaluateLeader(swigCPtr, this);
  }

  public GePoint3d firstVertex() {
    return new GePoint3d(SouthCADJNI.DbLeaderEntity_firstVertex(swigCPtr, this), true);
  }

  public void getDimstyleData(DimStyleTableRecord p) {
    SouthCADJNI.DbLeaderEntity_getDimstyleData(swigCPtr, this, DimStyleTableRecord.getCPtr(p), p);
  }

  public boolean hasArrowHead() {
    return SouthCADJNI.DbLeaderEntity_hasArrowHead(swigCPtr, this);
  }

  public boolean hasHookLine() {
    return SouthCADJNI.DbLeaderEntity_hasHookLine(swigCPtr, this);
  }

  public boolean isArrowHeadEnabled() {
    return SouthCADJNI.DbLeaderEntity_isArrowHeadEnabled(swigCPtr, this);
  }

  public boolean isHookLineOnXDir() {
    return SouthCADJNI.DbLeaderEntity_isHookLineOnXDir(swigCPtr, this);
  }

  public boolean isSplined() {
    return SouthCADJNI.DbLeaderEntity_isSplined(swigCPtr, this);
  }

  public GePoint3d lastVertex() {
    return new GePoint3d(SouthCADJNI.DbLeaderEntity_lastVertex(swigCPtr, this), true);
  }

  public GeVector3d normal() {
    return new GeVector3d(SouthCADJNI.DbLeaderEntity_normal(swigCPtr, this), true);
  }

  public int numVertices() {
    return SouthCADJNI.DbLeaderEntity_numVertices(swigCPtr, this);
  }

  public void removeLastVertex() {
    SouthCADJNI.DbLeaderEntity_removeLastVertex(swigCPtr, this);
  }

  public void setAnnotationOffset(GeVector3d offset) {
    SouthCADJNI.DbLeaderEntity_setAnnotationOffset(swigCPtr, this, GeVector3d.getCPtr(offset), offset);
  }

  public void setDimasz(double size) {
    SouthCADJNI.DbLeaderEntity_setDimasz(swigCPtr, this, size);
  }

  public void setDimclrd(CmColor color) {
    SouthCADJNI.DbLeaderEntity_setDimclrd(swigCPtr, this, CmColor.getCPtr(color), color);
  }

  public void setDimensionStyle(DbObjectId newVal) {
    SouthCADJNI.DbLeaderEntity_setDimensionStyle(swigCPtr, this, DbObjectId.getCPtr(newVal), newVal);
  }

  public void setDimgap(double gap) {
    SouthCADJNI.DbLeaderEntity_setDimgap(swigCPtr, this, gap);
  }

  public void setDimldrblk(DbObjectId block) {
    SouthCADJNI.DbLeaderEntity_setDimldrblk__SWIG_0(swigCPtr, this, DbObjectId.getCPtr(block), block);
  }

  public void setDimlwd(LineWeight lineWeight) {
    // Sends the enum's native integer, so a null lineWeight throws NullPointerException before the
    // call.
    SouthCADJNI.DbLeaderEntity_setDimlwd(swigCPtr, this, lineWeight.swigValue());
  }

  public void setDimsah(boolean newVal) {
    SouthCADJNI.DbLeaderEntity_setDimsah(swigCPtr, this, newVal);
  }

  public void setDimscale(double scale) {
    SouthCADJNI.DbLeaderEntity_setDimscale(swigCPtr, this, scale);
  }

  public void setDimstyleData(DimStyleTableRecord pSrc) {
    // Copies style data from a style record wrapper; the overload taking a DbObjectId names the
    // record by id instead.
    SouthCADJNI.DbLeaderEntity_setDimstyleData__SWIG_0(swigCPtr, this, DimStyleTableRecord.getCPtr(pSrc), pSrc);
  }

  public void setDimtad(int newVal) {
    SouthCADJNI.DbLeaderEntity_setDimtad(swigCPtr, this, newVal);
  }

  public void setDimtxsty(DbObjectId id) {
    SouthCADJNI.DbLeaderEntity_setDimtxsty(swigCPtr, this, DbObjectId.getCPtr(id), id);
  }

  public void setDimtxt(double newVal) {
    SouthCADJNI.DbLeaderEntity_setDimtxt(swigCPtr, this, newVal);
  }

  public void setToSplineLeader() {
    SouthCADJNI.DbLeaderEntity_setToSplineLeader(swigCPtr, this);
  }

  public void setToStraightLeader() {
    SouthCADJNI.DbLeaderEntity_setToStraightLeader(swigCPtr, this);
  }

  public boolean setVertexAt(int index, GePoint3d pt) {
    // The returned flag comes straight from native code; index is passed unchecked on the Java
    // side, so range handling is entirely native.
    return SouthCADJNI.DbLeaderEntity_setVertexAt(swigCPtr, this, index, GePoint3d.getCPtr(pt), pt);
  }

  public GePoint3d vertexAt(int index) {
    // Returns a new owning point wrapper on each call, so reading many vertices creates one
    // wrapper per read.
    return new GePoint3d(SouthCADJNI.DbLeaderEntity_vertexAt(swigCPtr, this, index), true);
  }

  public static DbLeaderEntity open(DbObjectId id, OpenMode mode) {
    // Like the three-argument open but without openErased, whose value is then chosen natively.
    return new DbLeaderEntity(SouthCADJNI.DbLeaderEntity_open__SWIG_1(DbObjectId.getCPtr(id), id, mode.swigValue()), true);
  }

  public void attachAnnotation(DbObjectId objId, GeVector3d offset, double width, double height, boolean xdirLeft) {
    // Attaches objId together with its offset, width, height and x-direction flag in one call; the
    // one-argument attachAnnotation passes only the id.
    SouthCADJNI.DbLeaderEntity_attachAnnotation__SWIG_1(swigCPtr, this, DbObjectId.getCPtr(objId), objId, GeVector3d.getCPtr(offset), offset, width, height, xdirLeft);
  }

  public void erased(DbObject dbObj) {
    SouthCADJNI.DbLeaderEntity_erased__SWIG_1(swigCPtr, this, DbObject.getCPtr(dbObj), dbObj);
  }

  public void setDimldrblk(String blockName) {
    // Names the leader block by its string name; the other setDimldrblk overload takes the block's
    // object id.
    SouthCADJNI.DbLeaderEntity_setDimldrblk__SWIG_1(swigCPtr, this, blockName);
  }

  public void setDimstyleData(DbObjectId id) {
    SouthCADJNI.DbLeaderEntity_setDimstyleData__SWIG_1(swigCPtr, this, DbObjectId.getCPtr(id), id);
  }

  public DbLeaderEntity() {
    this(SouthCADJNI.new_DbLeaderEntity(), true);
  }

  public static DbLeaderEntity open(DbObjectId id) {
    // Opens by id alone, with the open mode and erased handling left to the native overload.
    return new DbLeaderEntity(SouthCADJNI.DbLeaderEntity_open__SWIG_2(DbObjectId.getCPtr(id), id), true);
  }

}
