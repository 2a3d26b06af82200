/*
 * Exposes the settings of a native DimStyleTableRecord through getters and setters that each
 * forward to one SouthCADJNI call on swigCPtr. Java does no checking or caching, so every read
 * reflects the native object's state at the moment of the call. Values that are objects on the
 * native side, such as linetype ids and arrow ids, come back as new owning DbObjectId wrappers,
 * and ids and colors are passed in by their handles. Release follows the same two-handle pattern
 * as its SymbolTableRecord parent.
 */
package com.garnovex.cadx;

public class DimStyleTableRecord extends SymbolTableRecord {
  /**
   * The native side converts the handle for SymbolTableRecord. swigCPtr keeps the original handle,
   * which every accessor below uses.
   */
  protected DimStyleTableRecord(long objectHandle, boolean owner) {
    super(SouthCADJNI.DimStyleTableRecord_SWIGUpcast(objectHandle), owner);
    swigCPtr = objectHandle;
  }


  /**
   * The result of cast is marked as owning its handle, so its delete passes that handle to
   * delete_DimStyleTableRecord.
   */
  public static DimStyleTableRecord cast(BaseObject base) {
    return new DimStyleTableRecord(SouthCADJNI.DimStyleTableRecord_cast(BaseObject.getCPtr(base), base), true);
  }

  public static boolean typeof(BaseObject base) {
    return SouthCADJNI.DimStyleTableRecord_typeof(BaseObject.getCPtr(base), base);
  }

  public static DimStyleTableRecord create() {
    return new DimStyleTableRecord(SouthCADJNI.DimStyleTableRecord_create(), true);
  }

  /**
   * arrowFlag reaches native code as its swigValue(), so a null flag throws NullPointerException.
   * Each call builds a new DbObjectId, so two calls for the same arrow return different Java
   * objects and == between them is false.
   */
  public DbObjectId arrowId(DimArrowFlags arrowFlag) {
    return new DbObjectId(SouthCADJNI.DimStyleTableRecord_arrowId(swigCPtr, this, arrowFlag.swigValue()), true);
  }

  /**
   * Returned exactly as native code reports it, with no conversion or range check on the Java
   * side.
   */
  public short dimadec() {
    return SouthCADJNI.DimStyleTableRecord_dimadec(swigCPtr, this);
  }

  public boolean dimalt() {
    return SouthCADJNI.DimStyleTableRecord_dimalt(swigCPtr, this);
  }

  public int dimaltd() {
    return SouthCADJNI.DimStyleTableRecord_dimaltd(swigCPtr, this);
  }

  public double dimaltf() {
    return SouthCADJNI.DimStyleTableRecord_dimaltf(swigCPtr, this);
  }

  public double dimaltrnd() {
    return SouthCADJNI.DimStyleTableRecord_dimaltrnd(swigCPtr, this);
  }

  public short dimalttd() {
    return SouthCADJNI.DimStyleTableRecord_dimalttd(swigCPtr, this);
  }

  public short dimalttz() {
    return SouthCADJNI.DimStyleTableRecord_dimalttz(swigCPtr, this);
  }

  public short dimaltu() {
    return SouthCADJNI.DimStyleTableRecord_dimaltu(swigCPtr, this);
  }

  public static DimStyleTableRecord open(DbObjectId id, OpenMode mode, boolean beginUndoRecord) {
    return new DimStyleTableRecord(SouthCADJNI.DimStyleTableRecord_open__SWIG_0(DbObjectId.getCPtr(id), id, mode.swigValue(), beginUndoRecord), true);
  }

  public int getArcSymbolType() {
    return SouthCADJNI.DimStyleTableRecord_getArcSymbolType(swigCPtr, this);
  }

  /**
   * color is passed by its handle together with this record. The int result is native code's
   * value, returned unchanged.
   */
  public int getBgrndTxtColor(CmColor color) {
    return SouthCADJNI.DimStyleTableRecord_getBgrndTxtColor(swigCPtr, this, CmColor.getCPtr(color), color);
  }

  public double getDIMBREAK() {
    return SouthCADJNI.DimStyleTableRecord_getDIMBREAK(swigCPtr, this);
  }

  public boolean getDIMTALN() {
    return SouthCADJNI.DimStyleTableRecord_getDIMTALN(swigCPtr, this);
  }

  /**
   * As with arrowId, each linetype getter returns a fresh owning DbObjectId wrapper on every call.
   */
  public DbObjectId getDimExt1Linetype() {
    return new DbObjectId(SouthCADJNI.DimStyleTableRecord_getDimExt1Linetype(swigCPtr, this), true);
  }

  public DbObjectId getDimExt2Linetype() {
    return new DbObjectId(SouthCADJNI.DimStyleTableRecord_getDimExt2Linetype(swigCPtr, this), true);
  }

  public DbObjectId getDimLinetype() {
    return new DbObjectId(SouthCADJNI.DimStyleTableRecord_getDimLinetype(swigCPtr, this), true);
  }

  public double getExtLineFixLen() {
    return SouthCADJNI.DimStyleTableRecord_getExtLineFixLen(swigCPtr, this);
  }

  public boolean getExtLineFixLenEnable() {
    return SouthCADJNI.DimStyleTableRecord_getExtLineFixLenEnable(swigCPtr, this);
  }

  public double getJogAngle() {
    return SouthCADJNI.DimStyleTableRecord_getJogAngle(swigCPtr, this);
  }

  public boolean isModifiedForRecompute() {
    return SouthCADJNI.DimStyleTableRecord_isModifiedForRecompute(swigCPtr, this);
  }

  public double jogSymbolHeight() {
    return SouthCADJNI.DimStyleTableRecord_jogSymbolHeight(swigCPtr, this);
  }

  public void setArcSymbolType(int arcSymJustification) {
    SouthCADJNI.DimStyleTableRecord_setArcSymbolType(swigCPtr, this, arcSymJustification);
  }

  /**
   * Both the CmColor handle and rgbValue go to native code as given. Java checks neither.
   */
  public void setBgrndTxtColor(CmColor backgroundTextColor, int rgbValue) {
    SouthCADJNI.DimStyleTableRecord_setBgrndTxtColor(swigCPtr, this, CmColor.getCPtr(backgroundTextColor), backgroundTextColor, rgbValue);
  }

  public void setDIMBREAK(double breakSize) {
    SouthCADJNI.DimStyleTableRecord_setDIMBREAK(swigCPtr, this, breakSize);
  }

  public void setDIMTALN(boolean absoluteTextAlignment) {
    SouthCADJNI.DimStyleTableRecord_setDIMTALN(swigCPtr, this, absoluteTextAlignment);
  }

  /**
   * The id reaches native code through DbObjectId.getCPtr, so the record receives the handle, not
   * a copy made here.
   */
  public void setDimExt1Linetype(DbObjectId idLinetype) {
    SouthCADJNI.DimStyleTableRecord_setDimExt1Linetype(swigCPtr, this, DbObjectId.getCPtr(idLinetype), idLinetype);
  }

  public void setDimExt2Linetype(DbObjectId idLinetype) {
    SouthCADJNI.DimStyleTableRecord_setDimExt2Linetype(swigCPtr, this, DbObjectId.getCPtr(idLinetype), idLinetype);
  }

  public void setDimLinetype(DbObjectId idLinetype) {
    SouthCADJNI.DimStyleTableRecord_setDimLinetype(swigCPtr, this, DbObjectId.getCPtr(idLinetype), idLinetype);
  }

  /**
   * The short type limits what can be passed to -32768..32767. No further range check happens in
   * Java.
   */
  public void setDimadec(short nDecPlaces) {
    SouthCADJNI.DimStyleTableRecord_setDimadec(swigCPtr, this, nDecPlaces);
  }

  public void setDimalt(boolean fitLimits) {
    SouthCADJNI.DimStyleTableRecord_setDimalt(swigCPtr, this, fitLimits);
  }

  public void setDimaltd(int nDecPlaces) {
    SouthCADJNI.DimStyleTableRecord_setDimaltd(swigCPtr, this, nDecPlaces);
  }

  public void setDimaltf(double multiplier) {
    SouthCADJNI.DimStyleTableRecord_setDimaltf(swigCPtr, this, multiplier);
  }

  public void setDimaltrnd(double rounding) {
    SouthCADJNI.DimStyleTableRecord_setDimaltrnd(swigCPtr, this, rounding);
  }

  public void setDimalttd(short nDecPlaces) {
    SouthCADJNI.DimStyleTableRecord_setDimalttd(swigCPtr, this, nDecPlaces);
  }

  public void setDimalttz(short decSuppression) {
    SouthCADJNI.DimStyleTableRecord_setDimalttz(swigCPtr, this, decSuppression);
  }

  public void setDimaltu(short buildMode) {
    SouthCADJNI.DimStyleTableRecord_setDimaltu(swigCPtr, this, buildMode);
  }

  /**
   * The String is handed to native code as given, for conversion by JNI. The dimblk1, dimblk2 and
   * dimldrblk setters work the same way.
   */
  public void setDimblk(String arrow) {
    SouthCADJNI.DimStyleTableRecord_setDimblk(swigCPtr, this, arrow);
  }

  public void setDimblk1(String arrow) {
    SouthCADJNI.DimStyleTableRecord_setDimblk1(swigCPtr, this, arrow);
  }

  public void setDimblk2(String arrow) {
    SouthCADJNI.DimStyleTableRecord_setDimblk2(swigCPtr, this, arrow);
  }

  public void setDimldrblk(String arrow) {
    SouthCADJNI.DimStyleTableRecord_setDimldrblk(swigCPtr, this, arrow);
  }

  public void setExtLineFixLen(double length) {
    SouthCADJNI.DimStyleTableRecord_setExtLineFixLen(swigCPtr, this, length);
  }

  public void setExtLineFixLenEnable(boolean enable) {
    SouthCADJNI.DimStyleTableRecord_setExtLineFixLenEnable(swigCPtr, this, enable);
  }

  public void setJogAngle(double jogAngles) {
    SouthCADJNI.DimStyleTableRecord_setJogAngle(swigCPtr, this, jogAngles);
  }

  public void setJogSymbolHeight(double jogSymbolHeight) {
    SouthCADJNI.DimStyleTableRecord_setJogSymbolHeight(swigCPtr, this, jogSymbolHeight);
  }

  /**
   * The open overloads map to native entries _SWIG_0, _SWIG_1 and _SWIG_2 by argument count, and
   * each returns an owning wrapper.
   */
  public static DimStyleTableRecord open(DbObjectId id, OpenMode mode) {
    return new DimStyleTableRecord(SouthCADJNI.DimStyleTableRecord_open__SWIG_1(DbObjectId.getCPtr(id), id, mode.swigValue()), true);
  }

  public DimStyleTableRecord() {
    this(SouthCADJNI.new_DimStyleTableRecord(), true);
  }

  public static DimStyleTableRecord open(DbObjectId id) {
    return new DimStyleTableRecord(SouthCADJNI.DimStyleTableRecord_open__SWIG_2(DbObjectId.getCPtr(id), id), true);
  }

  /**
   * Returns 0 for null, so native code receives a zero handle for a missing record.
   */
  protected static long getCPtr(DimStyleTableRecord obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  protected void finalize() {
    delete();
  }

  /**
   * swigCMemOwn is cleared before delete_DimStyleTableRecord, and swigCPtr is zeroed afterwards,
   * so a second call or a later finalize frees nothing twice. super.delete() then releases the
   * parent's handle.
   */
  @Override
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthCADJNI.delete_DimStyleTableRecord(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }


  /**
   * transient keeps this native handle out of Java serialization.
   */
  private transient long swigCPtr;

}
