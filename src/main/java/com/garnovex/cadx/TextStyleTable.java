/*
 * Java handle for a native text style table, adding static factories to the inherited SymbolTable
 * operations. create makes a new table; open takes a DbObjectId plus an optional mode and erased
 * flag; cast wraps another BaseObject's native object as this type; typeof passes another object
 * to a native check. Each factory returns a wrapper that owns its native object.
 */
package com.garnovex.cadx;

public class TextStyleTable extends SymbolTable {
  private transient long swigCPtr;

  protected TextStyleTable(long cPtr, boolean cMemoryOwn)
  {
    super(SouthCADJNI.TextStyleTable_SWIGUpcast(cPtr), cMemoryOwn);
    this.swigCPtr = cPtr;
  }

  public static TextStyleTable cast(BaseObject otherobj) {
    return new TextStyleTable(SouthCADJNI.TextStyleTable_cast(BaseObject.getCPtr(otherobj), otherobj), true);
  }

  public static TextStyleTable create() {
    return new TextStyleTable(SouthCADJNI.TextStyleTable_create(), true);
  }

  protected static long getCPtr(TextStyleTable obj){
    return (obj == null) ? 0L : obj.swigCPtr;
  }

  /**
   * Needs a DbObjectId, such as one returned by SymbolTable.getAt(name). A null openMode throws
   * NullPointerException before the native call.
   */
  public static TextStyleTable open(DbObjectId objectId, OpenMode openMode, boolean openErasedEntity) {
    return new TextStyleTable(SouthCADJNI.TextStyleTable_open__SWIG_0(DbObjectId.getCPtr(objectId), objectId, openMode.swigValue(), openErasedEntity), true);
  }

  public static boolean typeof(BaseObject otherobj) {
    return SouthCADJNI.TextStyleTable_typeof(BaseObject.getCPtr(otherobj), otherobj);
  }

  /**
   * Releases this class's native part first, then SymbolTable.delete releases its own pointer and
   * continues up the chain.
   */
  public synchronized void delete() {
    if (this.swigCPtr != 0L) {
      if (this.swigCMemOwn) {
        this.swigCMemOwn = false;
        SouthCADJNI.delete_TextStyleTable(this.swigCPtr);
      }
      this.swigCPtr = 0L;
    }
    super.delete();
  }

  protected void finalize() {
    delete();
  }

  public static TextStyleTable open(DbObjectId objectId, OpenMode openMode) {
    return new TextStyleTable(SouthCADJNI.TextStyleTable_open__SWIG_1(DbObjectId.getCPtr(objectId), objectId, openMode.swigValue()), true);
  }

  public TextStyleTable() {
    this(SouthCADJNI.new_TextStyleTable(), true);
  }

  public static TextStyleTable open(DbObjectId objectId) {
    return new TextStyleTable(SouthCADJNI.TextStyleTable_open__SWIG_2(DbObjectId.getCPtr(objectId), objectId), true);
  }
}
