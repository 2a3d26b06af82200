/*
 * Wraps a native result-buffer object for Java code. Each instance keeps a raw native pointer, and
 * every method passes that pointer, plus the Java reference, to a matching static function in
 * SouthCADJNI. Static factories build typed buffers from primitives, strings or other wrapper
 * objects, and instance getters and setters read and write the typed value of an existing buffer.
 * Every wrapper created here is marked as owning its pointer, and delete, whether called directly
 * or from finalize, releases it once. The nested ValueType enum reads each of its type codes from
 * the native side when it is first loaded.
 */
package com.garnovex.cadx;

import java.math.BigInteger;

public class ResBuf extends BaseObject {
  /**
   * Native address of this object as a ResBuf, with zero meaning released. The constructor gives
   * the base class the pointer returned by ResBuf_SWIGUpcast and keeps this one separately. The
   * field is transient because a raw address has no meaning in a serialized copy.
   */
  private transient long swigCPtr;

  /**
   * ownsMemory decides whether delete frees the native object. Java requires super to run first,
   * so BaseObject gets the upcast pointer before this class stores its own.
   */
  protected ResBuf(long cPtr, boolean ownsMemory) {
    super(SouthCADJNI.ResBuf_SWIGUpcast(cPtr), ownsMemory);
    swigCPtr = cPtr;
  }

  /**
   * Converts the pointer behind any BaseObject through ResBuf_cast. The result is wrapped with
   * ownsMemory true, so deleting or finalizing the returned wrapper calls delete_ResBuf on that
   * pointer. typeof reports whether the object is of this kind; what ResBuf_cast returns for
   * another kind is decided natively.
   */
  public static ResBuf cast(BaseObject gRXObject) {
    return new ResBuf(SouthCADJNI.ResBuf_cast(BaseObject.getCPtr(gRXObject), gRXObject), true);
  }

  /**
   * Goes through the native create entry instead of new_ResBuf, which the public constructor uses;
   * both give an owning wrapper.
   */
  public static ResBuf create() {
    return new ResBuf(SouthCADJNI.ResBuf_create(), true);
  }

  /**
   * Lets callers pass a ResBuf that may be null to native calls, mapping null to pointer 0. It
   * reads the field directly, so a wrapper that has already been deleted also yields 0.
   */
  protected static long getCPtr(ResBuf resBuf) {
    return resBuf == null ? 0 : resBuf.swigCPtr;
  }

  /**
   * Asks the native side to classify a raw integer type code, then converts the int it returns
   * through DxfCodeType.swigToEnum. The instance method dxfCodeType does the same for this buffer.
   */
  public static DxfCodeType getDxfCodeType(int i) {
    return DxfCodeType.swigToEnum(SouthCADJNI.ResBuf_getDxfCodeType(i));
  }

  /**
   * valueType.swigValue() is evaluated before the native call, so a null argument throws
   * NullPointerException in Java without reaching native code.
   */
  public static String getEnumNameFor_ValueType(ValueType valueType) {
    return SouthCADJNI.ResBuf_getEnumNameFor_ValueType(valueType.swigValue());
  }

  /**
   * Each newXxxRb factory builds a buffer that holds one typed value. For object arguments the
   * call passes both the pointer and the Java reference, and the reference keeps the argument
   * reachable until the native call returns.
   */
  public static ResBuf newBinaryDataRb(BinaryData binaryData) {
    return new ResBuf(SouthCADJNI.ResBuf_newBinaryDataRb(BinaryData.getCPtr(binaryData), binaryData), true);
  }

  public static ResBuf newBoolRb(boolean value) {
    return new ResBuf(SouthCADJNI.ResBuf_newBoolRb(value), true);
  }

  public static ResBuf newByteRb(byte b) {
    return new ResBuf(SouthCADJNI.ResBuf_newByteRb(b), true);
  }

  public static ResBuf newCmColorRb(CmColor cmColor) {
    return new ResBuf(SouthCADJNI.ResBuf_newCmColorRb(CmColor.getCPtr(cmColor), cmColor), true);
  }

  public static ResBuf newDbHandleRb(DbHandle dbHandle) {
    return new ResBuf(SouthCADJNI.ResBuf_newDbHandleRb(DbHandle.getCPtr(dbHandle), dbHandle), true);
  }

  public static ResBuf newDbObjectIdRb(DbObjectId dbObjectId) {
    return new ResBuf(SouthCADJNI.ResBuf_newDbObjectIdRb(DbObjectId.getCPtr(dbObjectId), dbObjectId), true);
  }

  public static ResBuf newDbSelectionSetRb(DbSelectionSet dbSelectionSet) {
    return new ResBuf(SouthCADJNI.ResBuf_newDbSelectionSetRb(DbSelectionSet.getCPtr(dbSelectionSet), dbSelectionSet), true);
  }

  public static ResBuf newDoubleRb(double d) {
    return new ResBuf(SouthCADJNI.ResBuf_newDoubleRb(d), true);
  }

  /**
   * The parameter is an int, so values passed here stay within the int range. newRb(int, long)
   * accepts a full long together with a type code.
   */
  public static ResBuf newInt64Rb(int i) {
    return new ResBuf(SouthCADJNI.ResBuf_newInt64Rb(i), true);
  }

  public static ResBuf newIntRb(int i) {
    return new ResBuf(SouthCADJNI.ResBuf_newIntRb(i), true);
  }

  public static ResBuf newPoint2dRb(GePoint2d gePoint2d) {
    return new ResBuf(SouthCADJNI.ResBuf_newPoint2dRb(GePoint2d.getCPtr(gePoint2d), gePoint2d), true);
  }

  public static ResBuf newPoint3dRb(GePoint3d gePoint3d) {
    return new ResBuf(SouthCADJNI.ResBuf_newPoint3dRb(GePoint3d.getCPtr(gePoint3d), gePoint3d), true);
  }

  /**
   * Builds a buffer from a type code alone. The two-argument newRb overloads further down pair a
   * code with a value.
   */
  public static ResBuf newRb(int i) {
    return new ResBuf(SouthCADJNI.ResBuf_newRb__SWIG_0(i), true);
  }

  /**
   * A null resBuf is passed as pointer 0 through getCPtr.
   */
  public static ResBuf newResBufRb(ResBuf resBuf) {
    return new ResBuf(SouthCADJNI.ResBuf_newResBufRb(getCPtr(resBuf), resBuf), true);
  }

  public static ResBuf newShortRb(short s) {
    return new ResBuf(SouthCADJNI.ResBuf_newShortRb(s), true);
  }

  public static ResBuf newStringRb(String str) {
    return new ResBuf(SouthCADJNI.ResBuf_newStringRb(str), true);
  }

  /**
   * Java has no unsigned types. A short covers every unsigned byte value from 0 to 255, just as
   * the int in newUShortRb covers 0 to 65535 and the long in newUIntRb covers the unsigned 32-bit
   * range.
   */
  public static ResBuf newUByteRb(short s) {
    return new ResBuf(SouthCADJNI.ResBuf_newUByteRb(s), true);
  }

  public static ResBuf newUInt64Rb(int i) {
    return new ResBuf(SouthCADJNI.ResBuf_newUInt64Rb(i), true);
  }

  public static ResBuf newUIntRb(long value) {
    return new ResBuf(SouthCADJNI.ResBuf_newUIntRb(value), true);
  }

  public static ResBuf newUShortRb(int i) {
    return new ResBuf(SouthCADJNI.ResBuf_newUShortRb(i), true);
  }

  public static ResBuf newVector2dRb(GeVector2d geVector2d) {
    return new ResBuf(SouthCADJNI.ResBuf_newVector2dRb(GeVector2d.getCPtr(geVector2d), geVector2d), true);
  }

  public static ResBuf newVector3dRb(GeVector3d geVector3d) {
    return new ResBuf(SouthCADJNI.ResBuf_newVector3dRb(GeVector3d.getCPtr(geVector3d), geVector3d), true);
  }

  /**
   * Native kind check on the object behind gRXObject, meant to be paired with cast.
   */
  public static boolean typeof(BaseObject gRXObject) {
    return SouthCADJNI.ResBuf_typeof(BaseObject.getCPtr(gRXObject), gRXObject);
  }

  /**
   * Releases the native object at most once, even if it is called again later from finalize. The
   * method is synchronized so that two threads cannot both see a nonzero pointer and free it
   * twice.
   */
  @Override
  public synchronized void delete() {
    // The pointer is read once, so the checks and the free all work on the same value.
    long cPtr = this.swigCPtr;
    if (cPtr != 0) {
      // Only owning wrappers free the object. A wrapper built with ownsMemory false just drops its
      // pointer.
      if (this.swigCMemOwn) {
        // The flag is cleared before the native free, so any later call finds nothing to free.
        this.swigCMemOwn = false;
        SouthCADJNI.delete_ResBuf(cPtr);
      }
      // Zeroing the pointer marks the wrapper as released, and later instance calls pass 0 to
      // native code.
      this.swigCPtr = 0;
    }
    // This runs even when the pointer was already zero. swigCMemOwn is the inherited flag and is
    // already false by this point, so the base class sees the object as not owned.
    super.delete();
  }

  @Override
  public String desc() {
    // Returns the buffer's description as text built on the native side.
    return SouthCADJNI.ResBuf_desc(this.swigCPtr, this);
  }

  /**
   * Same conversion as the static getDxfCodeType, but applied to this buffer.
   */
  public DxfCodeType dxfCodeType() {
    return DxfCodeType.swigToEnum(SouthCADJNI.ResBuf_dxfCodeType(this.swigCPtr, this));
  }

  /**
   * Backstop for wrappers that were never deleted. Because delete clears the pointer and the flag,
   * calling delete explicitly earlier makes this call a no-op.
   */
  @Override
  protected void finalize() {
    delete();
  }

  /**
   * Object getters wrap their result with ownsMemory true, so the returned BinaryData, and every
   * other wrapper returned by the getters below, frees its pointer when it is itself deleted or
   * finalized.
   */
  public BinaryData getBinaryChunk() {
    return new BinaryData(SouthCADJNI.ResBuf_getBinaryChunk(this.swigCPtr, this), true);
  }

  public boolean getBool() {
    return SouthCADJNI.ResBuf_getBool(this.swigCPtr, this);
  }

  public CmColor getColor() {
    return new CmColor(SouthCADJNI.ResBuf_getColor(this.swigCPtr, this), true);
  }

  public double getDouble() {
    return SouthCADJNI.ResBuf_getDouble(this.swigCPtr, this);
  }

  public DbObjectId getEntName() {
    return new DbObjectId(SouthCADJNI.ResBuf_getEntName(this.swigCPtr, this), true);
  }

  public DbHandle getHandle() {
    return new DbHandle(SouthCADJNI.ResBuf_getHandle(this.swigCPtr, this), true);
  }

  /**
   * Primitive getters return the native value directly and create no wrapper object.
   */
  public short getInt16() {
    return SouthCADJNI.ResBuf_getInt16(this.swigCPtr, this);
  }

  public int getInt32() {
    return SouthCADJNI.ResBuf_getInt32(this.swigCPtr, this);
  }

  public long getInt64() {
    return SouthCADJNI.ResBuf_getInt64(this.swigCPtr, this);
  }

  public byte getInt8() {
    return SouthCADJNI.ResBuf_getInt8(this.swigCPtr, this);
  }

  /**
   * Unlike getEntName, this lookup also takes a Database, whose pointer and Java reference go to
   * the native call together.
   */
  public DbObjectId getObjectId(Database database) {
    return new DbObjectId(SouthCADJNI.ResBuf_getObjectId(this.swigCPtr, this, Database.getCPtr(database), database), true);
  }

  public DbSelectionSet getPickSet() {
    return new DbSelectionSet(SouthCADJNI.ResBuf_getPickSet(this.swigCPtr, this), true);
  }

  public GePoint2d getPoint2d() {
    return new GePoint2d(SouthCADJNI.ResBuf_getPoint2d(this.swigCPtr, this), true);
  }

  public GePoint3d getPoint3d() {
    return new GePoint3d(SouthCADJNI.ResBuf_getPoint3d(this.swigCPtr, this), true);
  }

  /**
   * A buffer reached through this one still comes back as a new wrapper with ownsMemory true.
   * Deleting that wrapper therefore calls delete_ResBuf on the returned pointer; insert, last,
   * next and setNext behave the same way.
   */
  public ResBuf getResBuf() {
    return new ResBuf(SouthCADJNI.ResBuf_getResBuf(this.swigCPtr, this), true);
  }

  public String getString() {
    return SouthCADJNI.ResBuf_getString(this.swigCPtr, this);
  }

  public GeVector2d getVector2d() {
    return new GeVector2d(SouthCADJNI.ResBuf_getVector2d(this.swigCPtr, this), true);
  }

  public GeVector3d getVector3d() {
    return new GeVector3d(SouthCADJNI.ResBuf_getVector3d(this.swigCPtr, this), true);
  }

  /**
   * A null argument goes to native code as pointer 0. The returned pointer is wrapped as owning,
   * like every other ResBuf result in this class.
   */
  public ResBuf insert(ResBuf resBuf) {
    return new ResBuf(SouthCADJNI.ResBuf_insert(this.swigCPtr, this, getCPtr(resBuf), resBuf), true);
  }

  public ResBuf last() {
    return new ResBuf(SouthCADJNI.ResBuf_last(this.swigCPtr, this), true);
  }

  /**
   * Each call builds a new Java wrapper, even when the native pointer is the same as before, so
   * compare buffers by content, not with ==. The wrapper is created whatever pointer comes back,
   * including 0.
   */
  public ResBuf next() {
    return new ResBuf(SouthCADJNI.ResBuf_next(this.swigCPtr, this), true);
  }

  /**
   * Raw integer type code of this buffer, which can be passed to getDxfCodeType.
   */
  public int restype() {
    return SouthCADJNI.ResBuf_restype(this.swigCPtr, this);
  }

  /**
   * Setters forward the argument's pointer and Java reference in a single native call and return
   * nothing, so Java receives no report of the outcome.
   */
  public void setBinaryChunk(BinaryData binaryData) {
    SouthCADJNI.ResBuf_setBinaryChunk(this.swigCPtr, this, BinaryData.getCPtr(binaryData), binaryData);
  }

  public void setBool(boolean value) {
    SouthCADJNI.ResBuf_setBool(this.swigCPtr, this, value);
  }

  public void setColor(CmColor cmColor) {
    SouthCADJNI.ResBuf_setColor(this.swigCPtr, this, CmColor.getCPtr(cmColor), cmColor);
  }

  public void setDouble(double d) {
    SouthCADJNI.ResBuf_setDouble(this.swigCPtr, this, d);
  }

  public void setHandle(DbHandle dbHandle) {
    SouthCADJNI.ResBuf_setHandle(this.swigCPtr, this, DbHandle.getCPtr(dbHandle), dbHandle);
  }

  /**
   * Primitive setters pass the value itself; no pointer conversion is involved.
   */
  public void setInt16(short s) {
    SouthCADJNI.ResBuf_setInt16(this.swigCPtr, this, s);
  }

  public void setInt32(int i) {
    SouthCADJNI.ResBuf_setInt32(this.swigCPtr, this, i);
  }

  public void setInt64(long value) {
    SouthCADJNI.ResBuf_setInt64(this.swigCPtr, this, value);
  }

  public void setInt8(byte b) {
    SouthCADJNI.ResBuf_setInt8(this.swigCPtr, this, b);
  }

  /**
   * Like insert, this returns the native result as a new owning wrapper rather than as this
   * object.
   */
  public ResBuf setNext(ResBuf resBuf) {
    return new ResBuf(SouthCADJNI.ResBuf_setNext(this.swigCPtr, this, getCPtr(resBuf), resBuf), true);
  }

  public void setObjectId(DbObjectId dbObjectId) {
    SouthCADJNI.ResBuf_setObjectId(this.swigCPtr, this, DbObjectId.getCPtr(dbObjectId), dbObjectId);
  }

  public void setPickSet(DbSelectionSet dbSelectionSet) {
    SouthCADJNI.ResBuf_setPickSet(this.swigCPtr, this, DbSelectionSet.getCPtr(dbSelectionSet), dbSelectionSet);
  }

  public void setPoint2d(GePoint2d gePoint2d) {
    SouthCADJNI.ResBuf_setPoint2d(this.swigCPtr, this, GePoint2d.getCPtr(gePoint2d), gePoint2d);
  }

  public void setPoint3d(GePoint3d gePoint3d) {
    SouthCADJNI.ResBuf_setPoint3d(this.swigCPtr, this, GePoint3d.getCPtr(gePoint3d), gePoint3d);
  }

  /**
   * A null resBuf is sent as pointer 0 by getCPtr.
   */
  public void setResBuf(ResBuf resBuf) {
    SouthCADJNI.ResBuf_setResBuf(this.swigCPtr, this, getCPtr(resBuf), resBuf);
  }

  /**
   * Changes only the stored type code; the typed setters above write the value.
   */
  public void setRestype(int i) {
    SouthCADJNI.ResBuf_setRestype(this.swigCPtr, this, i);
  }

  public void setString(String str) {
    SouthCADJNI.ResBuf_setString(this.swigCPtr, this, str);
  }

  public void setVector2d(GeVector2d geVector2d) {
    SouthCADJNI.ResBuf_setVector2d(this.swigCPtr, this, GeVector2d.getCPtr(geVector2d), geVector2d);
  }

  public void setVector3d(GeVector3d geVector3d) {
    SouthCADJNI.ResBuf_setVector3d(this.swigCPtr, this, GeVector3d.getCPtr(geVector3d), geVector3d);
  }

  /**
   * Public constructor that creates an empty native buffer through new_ResBuf and owns it.
   */
  public ResBuf() {
    this(SouthCADJNI.new_ResBuf(), true);
  }

  public static ResBuf newRb() {
    return new ResBuf(SouthCADJNI.ResBuf_newRb__SWIG_1(), true);
  }

  /**
   * Java overload resolution picks the overload from the static type of the second argument.
   * newRb(5, 1) calls the (int, int) version, newRb(5, 1L) the long version, newRb(5, (short) 1)
   * the short version and newRb(5, 1.0) the double version. A cast therefore changes which native
   * entry runs.
   */
  public static ResBuf newRb(int i, boolean value) {
    return new ResBuf(SouthCADJNI.ResBuf_newRb__SWIG_2(i, value), true);
  }

  public static ResBuf newRb(int i, byte b) {
    return new ResBuf(SouthCADJNI.ResBuf_newRb__SWIG_3(i, b), true);
  }

  public static ResBuf newRb(int i, short s) {
    return new ResBuf(SouthCADJNI.ResBuf_newRb__SWIG_4(i, s), true);
  }

  public static ResBuf newRb(int i, int i2) {
    return new ResBuf(SouthCADJNI.ResBuf_newRb__SWIG_6(i, i2), true);
  }

  public static ResBuf newRb(int i, long value) {
    return new ResBuf(SouthCADJNI.ResBuf_newRb__SWIG_8(i, value), true);
  }

  /**
   * The BigInteger goes to the JNI call as an object rather than a primitive, so converting it to
   * a native integer happens on the native side.
   */
  public static ResBuf newRb(int i, BigInteger bigInteger) {
    return new ResBuf(SouthCADJNI.ResBuf_newRb__SWIG_10(i, bigInteger), true);
  }

  public static ResBuf newRb(int i, double d) {
    return new ResBuf(SouthCADJNI.ResBuf_newRb__SWIG_11(i, d), true);
  }

  public static ResBuf newRb(int i, GePoint2d gePoint2d) {
    return new ResBuf(SouthCADJNI.ResBuf_newRb__SWIG_12(i, GePoint2d.getCPtr(gePoint2d), gePoint2d), true);
  }

  public static ResBuf newRb(int i, GePoint3d gePoint3d) {
    return new ResBuf(SouthCADJNI.ResBuf_newRb__SWIG_13(i, GePoint3d.getCPtr(gePoint3d), gePoint3d), true);
  }

  public static ResBuf newRb(int i, GeVector2d geVector2d) {
    return new ResBuf(SouthCADJNI.ResBuf_newRb__SWIG_14(i, GeVector2d.getCPtr(geVector2d), geVector2d), true);
  }

  public static ResBuf newRb(int i, GeVector3d geVector3d) {
    return new ResBuf(SouthCADJNI.ResBuf_newRb__SWIG_15(i, GeVector3d.getCPtr(geVector3d), geVector3d), true);
  }

  public static ResBuf newRb(int i, String str) {
    return new ResBuf(SouthCADJNI.ResBuf_newRb__SWIG_16(i, str), true);
  }

  public static ResBuf newRb(int i, CmColor cmColor) {
    return new ResBuf(SouthCADJNI.ResBuf_newRb__SWIG_17(i, CmColor.getCPtr(cmColor), cmColor), true);
  }

  public static ResBuf newRb(int i, DbObjectId dbObjectId) {
    return new ResBuf(SouthCADJNI.ResBuf_newRb__SWIG_18(i, DbObjectId.getCPtr(dbObjectId), dbObjectId), true);
  }

  public static ResBuf newRb(int i, DbSelectionSet dbSelectionSet) {
    return new ResBuf(SouthCADJNI.ResBuf_newRb__SWIG_19(i, DbSelectionSet.getCPtr(dbSelectionSet), dbSelectionSet), true);
  }

  /**
   * A null resBuf reaches native code as pointer 0 through getCPtr.
   */
  public static ResBuf newRb(int i, ResBuf resBuf) {
    return new ResBuf(SouthCADJNI.ResBuf_newRb__SWIG_20(i, getCPtr(resBuf), resBuf), true);
  }

  public static ResBuf newRb(int i, DbHandle dbHandle) {
    return new ResBuf(SouthCADJNI.ResBuf_newRb__SWIG_21(i, DbHandle.getCPtr(dbHandle), dbHandle), true);
  }

  public static ResBuf newRb(int i, BinaryData binaryData) {
    return new ResBuf(SouthCADJNI.ResBuf_newRb__SWIG_22(i, BinaryData.getCPtr(binaryData), binaryData), true);
  }

  /**
   * Type codes whose integer values live in native code. swigValue(), not ordinal(), is the number
   * exchanged with SouthCADJNI.
   */
  public enum ValueType {
    /**
     * Each constant's value comes from a native getter while the enum initialises. The first use
     * of ValueType therefore makes one JNI call per constant and needs the native library to be
     * loaded.
     */
    kRtNone(SouthCADJNI.ResBuf_kRtNone_get()),
    kRtDouble(SouthCADJNI.ResBuf_kRtDouble_get()),
    kRtPoint2d(SouthCADJNI.ResBuf_kRtPoint2d_get()),
    kRtInt16(SouthCADJNI.ResBuf_kRtInt16_get()),
    kRtAngle(SouthCADJNI.ResBuf_kRtAngle_get()),
    kRtString(SouthCADJNI.ResBuf_kRtString_get()),
    kRtEntName(SouthCADJNI.ResBuf_kRtEntName_get()),
    kRtPickSet(SouthCADJNI.ResBuf_kRtPickSet_get()),
    kRtOrient(SouthCADJNI.ResBuf_kRtOrient_get()),
    kRtPoint3d(SouthCADJNI.ResBuf_kRtPoint3d_get()),
    kRtInt32(SouthCADJNI.ResBuf_kRtInt32_get()),
    kRtColor(SouthCADJNI.ResBuf_kRtColor_get()),
    kRtVoid(SouthCADJNI.ResBuf_kRtVoid_get()),
    kRtListBeg(SouthCADJNI.ResBuf_kRtListBeg_get()),
    kRtListEnd(SouthCADJNI.ResBuf_kRtListEnd_get()),
    kRtDote(SouthCADJNI.ResBuf_kRtDote_get()),
    kRtNil(SouthCADJNI.ResBuf_kRtNil_get()),
    kRtDXF0(SouthCADJNI.ResBuf_kRtDXF0_get()),
    kRtT(SouthCADJNI.ResBuf_kRtT_get()),
    kRtResBuf(SouthCADJNI.ResBuf_kRtResBuf_get()),
    kRtBool(SouthCADJNI.ResBuf_kRtBool_get()),
    kRtInt8(SouthCADJNI.ResBuf_kRtInt8_get()),
    kRtVector2d(SouthCADJNI.ResBuf_kRtVector2d_get()),
    kRtVector3d(SouthCADJNI.ResBuf_kRtVector3d_get()),
    kRtBinaryChunk(SouthCADJNI.ResBuf_kRtBinaryChunk_get()),
    kRtHandle(SouthCADJNI.ResBuf_kRtHandle_get()),
    kRtObjectId(SouthCADJNI.ResBuf_kRtObjectId_get()),
    kRtSoftPointerId(SouthCADJNI.ResBuf_kRtSoftPointerId_get()),
    kRtHardPointerId(SouthCADJNI.ResBuf_kRtHardPointerId_get()),
    kRtSoftOwnershipId(SouthCADJNI.ResBuf_kRtSoftOwnershipId_get()),
    kRtHardOwnershipId(SouthCADJNI.ResBuf_kRtHardOwnershipId_get()),
    kDxfInvalid(SouthCADJNI.ResBuf_kDxfInvalid_get()),
    kDxfXDictionary(SouthCADJNI.ResBuf_kDxfXDictionary_get()),
    kDxfPReactors(SouthCADJNI.ResBuf_kDxfPReactors_get()),
    kDxfOperator(SouthCADJNI.ResBuf_kDxfOperator_get()),
    kDxfXDataStart(SouthCADJNI.ResBuf_kDxfXDataStart_get()),
    kDxfHeaderId(SouthCADJNI.ResBuf_kDxfHeaderId_get()),
    kDxfFirstEntId(SouthCADJNI.ResBuf_kDxfFirstEntId_get()),
    kDxfEnd(SouthCADJNI.ResBuf_kDxfEnd_get()),
    kDxfStart(SouthCADJNI.ResBuf_kDxfStart_get()),
    kDxfText(SouthCADJNI.ResBuf_kDxfText_get()),
    kDxfXRefPath(SouthCADJNI.ResBuf_kDxfXRefPath_get()),
    kDxfShapeName(SouthCADJNI.ResBuf_kDxfShapeName_get()),
    kDxfBlockName(SouthCADJNI.ResBuf_kDxfBlockName_get()),
    kDxfAttributeTag(SouthCADJNI.ResBuf_kDxfAttributeTag_get()),
    kDxfSymbolTableName(SouthCADJNI.ResBuf_kDxfSymbolTableName_get()),
    kDxfMstyleName(SouthCADJNI.ResBuf_kDxfMstyleName_get()),
    kDxfSymTableRecName(SouthCADJNI.ResBuf_kDxfSymTableRecName_get()),
    kDxfAttributePrompt(SouthCADJNI.ResBuf_kDxfAttributePrompt_get()),
    kDxfDimStyleName(SouthCADJNI.ResBuf_kDxfDimStyleName_get()),
    kDxfLinetypeProse(SouthCADJNI.ResBuf_kDxfLinetypeProse_get()),
    kDxfTextFontFile(SouthCADJNI.ResBuf_kDxfTextFontFile_get()),
    kDxfDescription(SouthCADJNI.ResBuf_kDxfDescription_get()),
    kDxfDimPostStr(SouthCADJNI.ResBuf_kDxfDimPostStr_get()),
    kDxfTextBigFontFile(SouthCADJNI.ResBuf_kDxfTextBigFontFile_get()),
    kDxfDimAPostStr(SouthCADJNI.ResBuf_kDxfDimAPostStr_get()),
    kDxfCLShapeName(SouthCADJNI.ResBuf_kDxfCLShapeName_get()),
    kDxfSymTableRecComments(SouthCADJNI.ResBuf_kDxfSymTableRecComments_get()),
    kDxfHandle(SouthCADJNI.ResBuf_kDxfHandle_get()),
    kDxfDimBlk(SouthCADJNI.ResBuf_kDxfDimBlk_get()),
    kDxfDimBlk1(SouthCADJNI.ResBuf_kDxfDimBlk1_get()),
    kDxfLinetypeName(SouthCADJNI.ResBuf_kDxfLinetypeName_get()),
    kDxfDimBlk2(SouthCADJNI.ResBuf_kDxfDimBlk2_get()),
    kDxfTextStyleName(SouthCADJNI.ResBuf_kDxfTextStyleName_get()),
    kDxfLayerName(SouthCADJNI.ResBuf_kDxfLayerName_get()),
    kDxfCLShapeText(SouthCADJNI.ResBuf_kDxfCLShapeText_get()),
    kDxfXCoord(SouthCADJNI.ResBuf_kDxfXCoord_get()),
    kDxfYCoord(SouthCADJNI.ResBuf_kDxfYCoord_get()),
    kDxfZCoord(SouthCADJNI.ResBuf_kDxfZCoord_get()),
    kDxfElevation(SouthCADJNI.ResBuf_kDxfElevation_get()),
    kDxfThickness(SouthCADJNI.ResBuf_kDxfThickness_get()),
    kDxfReal(SouthCADJNI.ResBuf_kDxfReal_get()),
    kDxfViewportHeight(SouthCADJNI.ResBuf_kDxfViewportHeight_get()),
    kDxfTxtSize(SouthCADJNI.ResBuf_kDxfTxtSize_get()),
    kDxfTxtStyleXScale(SouthCADJNI.ResBuf_kDxfTxtStyleXScale_get()),
    kDxfViewWidth(SouthCADJNI.ResBuf_kDxfViewWidth_get()),
    kDxfViewportAspect(SouthCADJNI.ResBuf_kDxfViewportAspect_get()),
    kDxfTxtStylePSize(SouthCADJNI.ResBuf_kDxfTxtStylePSize_get()),
    kDxfViewLensLength(SouthCADJNI.ResBuf_kDxfViewLensLength_get()),
    kDxfViewFrontClip(SouthCADJNI.ResBuf_kDxfViewFrontClip_get()),
    kDxfViewBackClip(SouthCADJNI.ResBuf_kDxfViewBackClip_get()),
    kDxfShapeXOffset(SouthCADJNI.ResBuf_kDxfShapeXOffset_get()),
    kDxfShapeYOffset(SouthCADJNI.ResBuf_kDxfShapeYOffset_get()),
    kDxfViewHeight(SouthCADJNI.ResBuf_kDxfViewHeight_get()),
    kDxfShapeScale(SouthCADJNI.ResBuf_kDxfShapeScale_get()),
    kDxfPixelScale(SouthCADJNI.ResBuf_kDxfPixelScale_get()),
    kDxfLinetypeScale(SouthCADJNI.ResBuf_kDxfLinetypeScale_get()),
    kDxfDashLength(SouthCADJNI.ResBuf_kDxfDashLength_get()),
    kDxfMlineOffset(SouthCADJNI.ResBuf_kDxfMlineOffset_get()),
    kDxfLinetypeElement(SouthCADJNI.ResBuf_kDxfLinetypeElement_get()),
    kDxfAngle(SouthCADJNI.ResBuf_kDxfAngle_get()),
    kDxfViewportSnapAngle(SouthCADJNI.ResBuf_kDxfViewportSnapAngle_get()),
    kDxfViewportTwist(SouthCADJNI.ResBuf_kDxfViewportTwist_get()),
    kDxfVisibility(SouthCADJNI.ResBuf_kDxfVisibility_get()),
    kDxfLayerLinetype(SouthCADJNI.ResBuf_kDxfLayerLinetype_get()),
    kDxfColor(SouthCADJNI.ResBuf_kDxfColor_get()),
    kDxfHasSubentities(SouthCADJNI.ResBuf_kDxfHasSubentities_get()),
    kDxfViewportVisibility(SouthCADJNI.ResBuf_kDxfViewportVisibility_get()),
    kDxfViewportActive(SouthCADJNI.ResBuf_kDxfViewportActive_get()),
    kDxfViewportNumber(SouthCADJNI.ResBuf_kDxfViewportNumber_get()),
    kDxfInt16(SouthCADJNI.ResBuf_kDxfInt16_get()),
    kDxfViewMode(SouthCADJNI.ResBuf_kDxfViewMode_get()),
    kDxfCircleSides(SouthCADJNI.ResBuf_kDxfCircleSides_get()),
    kDxfViewportZoom(SouthCADJNI.ResBuf_kDxfViewportZoom_get()),
    kDxfViewportIcon(SouthCADJNI.ResBuf_kDxfViewportIcon_get()),
    kDxfViewportSnap(SouthCADJNI.ResBuf_kDxfViewportSnap_get()),
    kDxfViewportGrid(SouthCADJNI.ResBuf_kDxfViewportGrid_get()),
    kDxfViewportSnapStyle(SouthCADJNI.ResBuf_kDxfViewportSnapStyle_get()),
    kDxfViewportSnapPair(SouthCADJNI.ResBuf_kDxfViewportSnapPair_get()),
    kDxfRegAppFlags(SouthCADJNI.ResBuf_kDxfRegAppFlags_get()),
    kDxfTxtStyleFlags(SouthCADJNI.ResBuf_kDxfTxtStyleFlags_get()),
    kDxfLinetypeAlign(SouthCADJNI.ResBuf_kDxfLinetypeAlign_get()),
    kDxfLinetypePDC(SouthCADJNI.ResBuf_kDxfLinetypePDC_get()),
    kDxfInt32(SouthCADJNI.ResBuf_kDxfInt32_get()),
    kDxfSubclass(SouthCADJNI.ResBuf_kDxfSubclass_get()),
    kDxfEmbeddedObjectStart(SouthCADJNI.ResBuf_kDxfEmbeddedObjectStart_get()),
    kDxfControlString(SouthCADJNI.ResBuf_kDxfControlString_get()),
    kDxfDimVarHandle(SouthCADJNI.ResBuf_kDxfDimVarHandle_get()),
    kDxfUCSOrg(SouthCADJNI.ResBuf_kDxfUCSOrg_get()),
    kDxfUCSOriX(SouthCADJNI.ResBuf_kDxfUCSOriX_get()),
    kDxfUCSOriY(SouthCADJNI.ResBuf_kDxfUCSOriY_get()),
    kDxfXReal(SouthCADJNI.ResBuf_kDxfXReal_get()),
    kDxfInt64(SouthCADJNI.ResBuf_kDxfInt64_get()),
    kDxfXInt16(SouthCADJNI.ResBuf_kDxfXInt16_get()),
    kDxfNormalX(SouthCADJNI.ResBuf_kDxfNormalX_get()),
    kDxfNormalY(SouthCADJNI.ResBuf_kDxfNormalY_get()),
    kDxfNormalZ(SouthCADJNI.ResBuf_kDxfNormalZ_get()),
    kDxfXXInt16(SouthCADJNI.ResBuf_kDxfXXInt16_get()),
    kDxfInt8(SouthCADJNI.ResBuf_kDxfInt8_get()),
    kDxfRenderMode(SouthCADJNI.ResBuf_kDxfRenderMode_get()),
    kDxfBool(SouthCADJNI.ResBuf_kDxfBool_get()),
    kDxfXTextString(SouthCADJNI.ResBuf_kDxfXTextString_get()),
    kDxfBinaryChunk(SouthCADJNI.ResBuf_kDxfBinaryChunk_get()),
    kDxfArbHandle(SouthCADJNI.ResBuf_kDxfArbHandle_get()),
    kDxfSoftPointerId(SouthCADJNI.ResBuf_kDxfSoftPointerId_get()),
    kDxfHardPointerId(SouthCADJNI.ResBuf_kDxfHardPointerId_get()),
    kDxfSoftOwnershipId(SouthCADJNI.ResBuf_kDxfSoftOwnershipId_get()),
    kDxfHardOwnershipId(SouthCADJNI.ResBuf_kDxfHardOwnershipId_get()),
    kDxfLineWeight(SouthCADJNI.ResBuf_kDxfLineWeight_get()),
    kDxfPlotStyleNameType(SouthCADJNI.ResBuf_kDxfPlotStyleNameType_get()),
    kDxfPlotStyleNameId(SouthCADJNI.ResBuf_kDxfPlotStyleNameId_get()),
    kDxfXXXInt16(SouthCADJNI.ResBuf_kDxfXXXInt16_get()),
    kDxfLayoutName(SouthCADJNI.ResBuf_kDxfLayoutName_get()),
    kDxfComment(SouthCADJNI.ResBuf_kDxfComment_get()),
    kDxfXdAsciiString(SouthCADJNI.ResBuf_kDxfXdAsciiString_get()),
    kDxfRegAppName(SouthCADJNI.ResBuf_kDxfRegAppName_get()),
    kDxfXdControlString(SouthCADJNI.ResBuf_kDxfXdControlString_get()),
    kDxfXdLayerName(SouthCADJNI.ResBuf_kDxfXdLayerName_get()),
    kDxfXdBinaryChunk(SouthCADJNI.ResBuf_kDxfXdBinaryChunk_get()),
    kDxfXdHandle(SouthCADJNI.ResBuf_kDxfXdHandle_get()),
    kDxfXdXCoord(SouthCADJNI.ResBuf_kDxfXdXCoord_get()),
    kDxfXdYCoord(SouthCADJNI.ResBuf_kDxfXdYCoord_get()),
    kDxfXdZCoord(SouthCADJNI.ResBuf_kDxfXdZCoord_get()),
    kDxfXdWorldXCoord(SouthCADJNI.ResBuf_kDxfXdWorldXCoord_get()),
    kDxfXdWorldYCoord(SouthCADJNI.ResBuf_kDxfXdWorldYCoord_get()),
    kDxfXdWorldZCoord(SouthCADJNI.ResBuf_kDxfXdWorldZCoord_get()),
    kDxfXdWorldXDisp(SouthCADJNI.ResBuf_kDxfXdWorldXDisp_get()),
    kDxfXdWorldYDisp(SouthCADJNI.ResBuf_kDxfXdWorldYDisp_get()),
    kDxfXdWorldZDisp(SouthCADJNI.ResBuf_kDxfXdWorldZDisp_get()),
    kDxfXdWorldXDir(SouthCADJNI.ResBuf_kDxfXdWorldXDir_get()),
    kDxfXdWorldYDir(SouthCADJNI.ResBuf_kDxfXdWorldYDir_get()),
    kDxfXdWorldZDir(SouthCADJNI.ResBuf_kDxfXdWorldZDir_get()),
    kDxfXdReal(SouthCADJNI.ResBuf_kDxfXdReal_get()),
    kDxfXdDist(SouthCADJNI.ResBuf_kDxfXdDist_get()),
    kDxfXdScale(SouthCADJNI.ResBuf_kDxfXdScale_get()),
    kDxfXdInteger16(SouthCADJNI.ResBuf_kDxfXdInteger16_get()),
    kDxfXdInteger32(SouthCADJNI.ResBuf_kDxfXdInteger32_get());

    /**
     * Native code of the constant. It is unrelated to ordinal(), which is only the declaration
     * position.
     */
    private final int swigValue;

    /**
     * Takes the running counter's current value and then increments it, so a constant declared
     * without a value follows the previous one. After a constant with value 7, it would get 8.
     */
    ValueType() {
      this.swigValue = SwigNext.next++;
    }

    /**
     * Besides storing the value, this moves the counter to swigValue + 1 so that any later
     * implicit constant continues from here.
     */
    ValueType(int swigValue) {
      this.swigValue = swigValue;
      SwigNext.next = swigValue + 1;
    }

    /**
     * Copies another constant's value, making the two aliases, and moves the counter past that
     * value.
     */
    ValueType(ValueType valueType) {
      this.swigValue = valueType.swigValue;
      SwigNext.next = this.swigValue + 1;
    }

    /**
     * Turns a native code back into a constant. If several constants share a value, the one at
     * index i wins when it matches; otherwise the first match in declaration order is returned.
     */
    public static ValueType swigToEnum(int i) {
      ValueType[] valueTypeArr = ValueType.class.getEnumConstants();
      // Fast path for the case where the code equals the array index. For i = 3, slot 3 is checked
      // first and returned if its value is 3. A negative i, or one not below the array length,
      // goes straight to the scan.
      if (i < valueTypeArr.length && i >= 0 && valueTypeArr[i].swigValue == i) {
        return valueTypeArr[i];
      }
      // Linear scan over all constants when the slot at index i does not hold value i.
      for (ValueType valueType : valueTypeArr) {
        if (valueType.swigValue == i) {
          return valueType;
        }
      }
      // A code that no constant carries is rejected here rather than mapped to a default.
      throw new IllegalArgumentException("No enum " + ValueType.class + " with value " + i);
    }

    /**
     * Value to pass back to native calls, as getEnumNameFor_ValueType does.
     */
    public final int swigValue() {
      return this.swigValue;
    }

    // Holds the next implicit value; enum constructors cannot touch the enum's own static fields.
    private static class SwigNext {
      /**
       * Starts at zero and is overwritten by each valued constructor. After initialisation it
       * holds the last constant's value plus one.
       */
      private static int next;
    }
  }
}
