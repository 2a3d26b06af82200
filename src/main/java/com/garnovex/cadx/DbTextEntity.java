/*
 * Wraps a native text entity and exposes its string, style, placement, alignment, height, width
 * factor, oblique angle, thickness, mirroring and normal through static SouthCADJNI calls keyed by
 * swigCPtr. Instances come from the public constructor, create, cast or one of three open
 * overloads, and each one owns the native object it receives. delete frees that object once and
 * then hands on to DbEntity. Enum-valued properties cross the boundary as ints through swigValue
 * and swigToEnum.
 */
package com.garnovex.cadx;

public class DbTextEntity extends DbEntity {
  /**
   * Address of the native object as this class sees it. delete sets it to zero, and any later call
   * then passes zero to the native side.
   */
  private transient long swigCPtr;

  protected DbTextEntity(long cPtr, boolean cMemoryOwn) {
    // The superclass receives the address converted by DbTextEntity_SWIGUpcast, while this class
    // keeps the unconverted one, so each level of the hierarchy calls native code with its own
    // view of the same object.
    super(SouthCADJNI.DbTextEntity_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(DbTextEntity obj) {
    // A null wrapper maps to address zero, so a null argument reaches SouthCADJNI as zero rather
    // than throwing here.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  protected void finalize() {
    // Runs delete when the collector reclaims the wrapper. After an explicit delete the pointer is
    // already zero, so nothing is freed twice at this level.
    delete();
  }

  @Override
  public synchronized void delete() {
    if (swigCPtr != 0) {
      // Only an owning wrapper frees the native object. The ownership flag inherited from the
      // superclass is cleared before the native delete, so a second call cannot free it again.
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthCADJNI.delete_DbTextEntity(swigCPtr);
      }
      swigCPtr = 0;
    }
    // Hands on to DbEntity.delete so the base level runs its own cleanup; by this point the
    // inherited ownership flag is false.
    super.delete();
  }

  public String desc() {
    return SouthCADJNI.DbTextEntity_desc(swigCPtr, this);
  }

  public static DbTextEntity cast(BaseObject o) {
    long cPtr = SouthCADJNI.DbTextEntity_cast(BaseObject.getCPtr(o), o);
    // The result is wrapped as owned, so deleting it frees whatever native object the cast
    // returned.
    return new DbTextEntity(cPtr, true);
  }

  public static DbTextEntity create() {
    long cPtr = SouthCADJNI.DbTextEntity_create();
    return new DbTextEntity(cPtr, true);
  }

  /**
   * The open overloads reach three different native entry points: this one passes a mode, the next
   * also passes whether an erased object may be opened, and the one-argument form passes neither.
   */
  public static DbTextEntity open(DbObjectId objectId, OpenMode openMode) {
    long cPtr = SouthCADJNI.DbTextEntity_open__SWIG_1(DbObjectId.getCPtr(objectId), objectId, openMode.swigValue());
    return new DbTextEntity(cPtr, true);
  }

  public static DbTextEntity open(DbObjectId objectId, OpenMode openMode, boolean openErasedOne) {
    long cPtr = SouthCADJNI.DbTextEntity_open__SWIG_0(DbObjectId.getCPtr(objectId), objectId, openMode.swigValue(), openErasedOne);
    return new DbTextEntity(cPtr, true);
  }

  public static DbTextEntity open(DbObjectId objectId) {
    long cPtr = SouthCADJNI.DbTextEntity_open__SWIG_2(DbObjectId.getCPtr(objectId), objectId);
    return new DbTextEntity(cPtr, true);
  }

  public static boolean typeof(BaseObject o) {
    return SouthCADJNI.DbTextEntity_typeof(BaseObject.getCPtr(o), o);
  }

  public void adjustAlignment(Database pDb) {
    // Passes the given database along, while the no-argument overload below calls a separate
    // native entry point without one.
    SouthCADJNI.DbTextEntity_adjustAlignment__SWIG_0(swigCPtr, this, Database.getCPtr(pDb), pDb);
  }

  public void adjustAlignment() {
    SouthCADJNI.DbTextEntity_adjustAlignment__SWIG_1(swigCPtr, this);
  }

  public GePoint3d alignmentPoint() {
    // The returned point is marked as owning its native result, so deleting that point frees the
    // result.
    return new GePoint3d(SouthCADJNI.DbTextEntity_alignmentPoint(swigCPtr, this), true);
  }

  public int correctSpelling() {
    return SouthCADJNI.DbTextEntity_correctSpelling(swigCPtr, this);
  }

  public void getBoundingPoints(GePoint3dArray ptArr) {
    SouthCADJNI.DbTextEntity_getBoundingPoints(swigCPtr, this, GePoint3dArray.getCPtr(ptArr), ptArr);
  }

  public double height() {
    return SouthCADJNI.DbTextEntity_height(swigCPtr, this);
  }

  public TextHorzMode horizontalMode() {
    // Converts the native int back to a constant through TextHorzMode.swigToEnum, and
    // setHorizontalMode sends swigValue the other way.
    return TextHorzMode.swigToEnum(SouthCADJNI.DbTextEntity_horizontalMode(swigCPtr, this));
  }

  public boolean isDefaultAlignment() {
    return SouthCADJNI.DbTextEntity_isDefaultAlignment(swigCPtr, this);
  }

  public boolean isMirroredInX() {
    return SouthCADJNI.DbTextEntity_isMirroredInX(swigCPtr, this);
  }

  public boolean isMirroredInY() {
    return SouthCADJNI.DbTextEntity_isMirroredInY(swigCPtr, this);
  }

  public boolean isPlanar() {
    return SouthCADJNI.DbTextEntity_isPlanar(swigCPtr, this);
  }

  public void mirrorInX(boolean mirror) {
    SouthCADJNI.DbTextEntity_mirrorInX(swigCPtr, this, mirror);
  }

  public void mirrorInY(boolean mirror) {
    SouthCADJNI.DbTextEntity_mirrorInY(swigCPtr, this, mirror);
  }

  public GeVector3d normal() {
    return new GeVector3d(SouthCADJNI.DbTextEntity_normal(swigCPtr, this), true);
  }

  public double oblique() {
    return SouthCADJNI.DbTextEntity_oblique(swigCPtr, this);
  }

  public GePoint3d position() {
    return new GePoint3d(SouthCADJNI.DbTextEntity_position(swigCPtr, this), true);
  }

  public void setAlignmentPoint(GePoint3d align) {
    SouthCADJNI.DbTextEntity_setAlignmentPoint(swigCPtr, this, GePoint3d.getCPtr(align), align);
  }

  public void setHeight(double height) {
    SouthCADJNI.DbTextEntity_setHeight(swigCPtr, this, height);
  }

  public void setHorizontalMode(TextHorzMode horizMode) {
    SouthCADJNI.DbTextEntity_setHorizontalMode(swigCPtr, this, horizMode.swigValue());
  }

  public void setNormal(GeVector3d normal) {
    SouthCADJNI.DbTextEntity_setNormal(swigCPtr, this, GeVector3d.getCPtr(normal), normal);
  }

  public void setOblique(double oblique) {
    SouthCADJNI.DbTextEntity_setOblique(swigCPtr, this, oblique);
  }

  public void setPosition(GePoint3d position) {
    SouthCADJNI.DbTextEntity_setPosition(swigCPtr, this, GePoint3d.getCPtr(position), position);
  }

  public void setRotation(double rotation) {
    SouthCADJNI.DbTextEntity_setRotation(swigCPtr, this, rotation);
  }

  public void setTextString(String newVal) {
    SouthCADJNI.DbTextEntity_setTextString(swigCPtr, this, newVal);
  }

  public void setTextStyle(DbObjectId textStyleId) {
    SouthCADJNI.DbTextEntity_setTextStyle(swigCPtr, this, DbObjectId.getCPtr(textStyleId), textStyleId);
  }

  public void setThickness(double thickness) {
    SouthCADJNI.DbTextEntity_setThickness(swigCPtr, this, thickness);
  }

  public void setVerticalMode(TextVertMode vertMode) {
    SouthCADJNI.DbTextEntity_setVerticalMode(swigCPtr, this, vertMode.swigValue());
  }

  public void setWidthFactor(double widthFactor) {
    SouthCADJNI.DbTextEntity_setWidthFactor(swigCPtr, this, widthFactor);
  }

  public String textString() {
    return SouthCADJNI.DbTextEntity_textString(swigCPtr, this);
  }

  public DbObjectId textStyle() {
    // Builds a new owning DbObjectId wrapper on each call.
    return new DbObjectId(SouthCADJNI.DbTextEntity_textStyle(swigCPtr, this), true);
  }

  public double thickness() {
    return SouthCADJNI.DbTextEntity_thickness(swigCPtr, this);
  }

  public TextVertMode verticalMode() {
    return TextVertMode.swigToEnum(SouthCADJNI.DbTextEntity_verticalMode(swigCPtr, this));
  }

  public double widthFactor() {
    return SouthCADJNI.DbTextEntity_widthFactor(swigCPtr, this);
  }

  public DbTextEntity() {
    // Allocates a fresh native object and takes ownership of it, just as create does.
    this(SouthCADJNI.new_DbTextEntity(), true);
  }

}
