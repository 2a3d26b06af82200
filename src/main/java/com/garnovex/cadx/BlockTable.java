/*
 * Wraps the native block table, a SymbolTable subtype. Instances come from create, from open with
 * a DbObjectId (optionally with an OpenMode and a temp flag), or from cast after typeof has
 * confirmed the type; each returns an owning wrapper. getModelSpaceId and getPaperSpaceId return
 * new owned DbObjectId wrappers. delete frees the block-table level and then lets SymbolTable and
 * its parents clear their own pointers.
 */
package com.garnovex.cadx;

public class BlockTable extends SymbolTable {
  private transient long swigCPtr;

  protected BlockTable(long cPtr, boolean cMemoryOwn) {
    // SymbolTable gets the upcast pointer, and swigCPtr keeps the block-table pointer used by this
    // class's calls.
    super(SouthCADJNI.BlockTable_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public BlockTable() {
    this(SouthCADJNI.new_BlockTable(), true);
  }

  protected static long getCPtr(BlockTable obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static BlockTable create() {
    return new BlockTable(SouthCADJNI.BlockTable_create(), true);
  }

  public static BlockTable open(DbObjectId id) {
    return new BlockTable(SouthCADJNI.BlockTable_open__SWIG_2(DbObjectId.getCPtr(id), id), true);
  }

  public static BlockTable open(DbObjectId id, OpenMode mode) {
    return new BlockTable(SouthCADJNI.BlockTable_open__SWIG_1(DbObjectId.getCPtr(id), id, mode.swigValue()), true);
  }

  public static BlockTable open(DbObjectId id, OpenMode mode, boolean temp) {
    return new BlockTable(SouthCADJNI.BlockTable_open__SWIG_0(DbObjectId.getCPtr(id), id, mode.swigValue(), temp), true);
  }

  /**
   * BaseObject.unsafeCast finds cast and typeof by name with a single BaseObject parameter, so
   * changing either signature makes unsafeCast return null for BlockTable.
   */
  public static BlockTable cast(BaseObject obj) {
    return new BlockTable(SouthCADJNI.BlockTable_cast(BaseObject.getCPtr(obj), obj), true);
  }

  public static boolean typeof(BaseObject obj) {
    return SouthCADJNI.BlockTable_typeof(BaseObject.getCPtr(obj), obj);
  }

  public DbObjectId getModelSpaceId() {
    return new DbObjectId(SouthCADJNI.BlockTable_getModelSpaceId(swigCPtr, this), true);
  }

  public DbObjectId getPaperSpaceId() {
    return new DbObjectId(SouthCADJNI.BlockTable_getPaperSpaceId(swigCPtr, this), true);
  }

  @Override
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthCADJNI.delete_BlockTable(swigCPtr);
      }
      swigCPtr = 0;
    }
    // Ownership was cleared above, so the SymbolTable delete only zeroes its pointer and frees
    // nothing.
    super.delete();
  }

  @Override
  protected void finalize() {
    delete();
  }

}
