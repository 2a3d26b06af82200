/*
 * Java wrapper over a native block table record reached through SouthCADJNI, holding a native
 * pointer that each accessor and setter forwards, together with the wrapper itself, to a matching
 * native call. Objects come from the public constructor, create(), cast() or one of the open()
 * overloads, and each of these builds the wrapper with ownership of the native object. Results
 * that are native objects come back in new Java wrappers whose flag states whether the wrapper
 * frees them, while enum results are mapped through swigToEnum. The native memory is released by
 * delete(), called explicitly or through finalize().
 */
package com.garnovex.cadx;

public class BlockTableRecord extends SymbolTableRecord {
  /**
   * Pointer to the native record as this subclass sees it; the superclass receives the upcast
   * pointer instead, so the two can differ and each level clears its own copy in delete().
   */
  private transient long swigCPtr;

  /**
   * The upcast call converts the pointer for the superclass, and cMemoryOwn decides whether
   * delete() later frees the native record.
   */
  protected BlockTableRecord(long cPtr, boolean cMemoryOwn) {
    super(SouthCADJNI.BlockTableRecord_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  /**
   * Passes both the raw pointer and the Java object of other to the native cast; the result is
   * wrapped with ownership, so deleting it frees whatever native object the cast returned.
   */
  public static BlockTableRecord cast(BaseObject other) {
    return new BlockTableRecord(SouthCADJNI.BlockTableRecord_cast(BaseObject.getCPtr(other), other), true);
  }

  public static BlockTableRecord create() {
    return new BlockTableRecord(SouthCADJNI.BlockTableRecord_create(), true);
  }

  /**
   * Returns 0 for null, so callers can pass a missing argument into native calls without a null
   * check.
   */
  protected static long getCPtr(BlockTableRecord obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * The three open overloads call separate native entry points; those with fewer arguments leave
   * openMode and openErased to be supplied on the native side.
   */
  public static BlockTableRecord open(DbObjectId id, OpenMode openMode, boolean openErased) {
    return new BlockTableRecord(SouthCADJNI.BlockTableRecord_open__SWIG_0(DbObjectId.getCPtr(id), id, openMode.swigValue(), openErased), true);
  }

  /**
   * Asks the native side whether baseObject's native object is of this record type; nothing is
   * created or wrapped.
   */
  public static boolean typeof(BaseObject baseObject) {
    return SouthCADJNI.BlockTableRecord_typeof(BaseObject.getCPtr(baseObject), baseObject);
  }

  public void addAnnoScalestoBlkRefs(boolean useAnnoScales) {
    SouthCADJNI.BlockTableRecord_addAnnoScalestoBlkRefs__SWIG_0(swigCPtr, this, useAnnoScales);
  }

  /**
   * The entity goes over as a pointer plus its Java object, and the returned id wrapper owns its
   * native id.
   */
  public DbObjectId appendDbEntity(DbEntity ent) {
    return new DbObjectId(SouthCADJNI.BlockTableRecord_appendDbEntity(swigCPtr, this, DbEntity.getCPtr(ent), ent), true);
  }

  public UnitsValue blockInsertUnits() {
    return UnitsValue.swigToEnum(SouthCADJNI.BlockTableRecord_blockInsertUnits(swigCPtr, this));
  }

  public BlockScaling blockScaling() {
    return BlockScaling.swigToEnum(SouthCADJNI.BlockTableRecord_blockScaling(swigCPtr, this));
  }

  public String comments() {
    return SouthCADJNI.BlockTableRecord_comments(swigCPtr, this);
  }

  /**
   * Frees the native record only when this wrapper owns it, clearing the flag first so the free
   * happens at most once, then zeroes the pointer so later calls skip this branch; super.delete()
   * then releases the base-class pointer. After this, instance methods pass 0 to native code.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthCADJNI.delete_BlockTableRecord(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public boolean explodable() {
    return SouthCADJNI.BlockTableRecord_explodable(swigCPtr, this);
  }

  /**
   * Lets garbage collection release owned native memory when delete() was never called; after an
   * explicit delete() it does no native work at this level.
   */
  protected void finalize() {
    delete();
  }

  public int geomExtentsBestFit(GeExtents3d extents, GeMatrix3d xform) {
    return SouthCADJNI.BlockTableRecord_geomExtentsBestFit__SWIG_0(swigCPtr, this, GeExtents3d.getCPtr(extents), extents, GeMatrix3d.getCPtr(xform), xform);
  }

  /**
   * The result is wrapped with ownership false, so deleting or finalizing the returned array frees
   * nothing native; ids is passed along with its Java object.
   */
  public DbObjectIdArray getBlockReferenceIds(DbObjectIdArray ids, boolean directRefsOnly, boolean foreign) {
    return new DbObjectIdArray(SouthCADJNI.BlockTableRecord_getBlockReferenceIds__SWIG_0(swigCPtr, this, DbObjectIdArray.getCPtr(ids), ids, directRefsOnly, foreign), false);
  }

  public DbObjectIdArray getErasedBlockReferenceIds(DbObjectIdArray ids) {
    return new DbObjectIdArray(SouthCADJNI.BlockTableRecord_getErasedBlockReferenceIds(swigCPtr, this, DbObjectIdArray.getCPtr(ids), ids), false);
  }

  public int getGeomExtents(GeExtents3d extents) {
    return SouthCADJNI.BlockTableRecord_getGeomExtents(swigCPtr, this, GeExtents3d.getCPtr(extents), extents);
  }

  public DbObjectId getLayoutId() {
    return new DbObjectId(SouthCADJNI.BlockTableRecord_getLayoutId(swigCPtr, this), true);
  }

  public boolean hasAttributeDefinitions() {
    return SouthCADJNI.BlockTableRecord_hasAttributeDefinitions(swigCPtr, this);
  }

  public boolean hasPreviewIcon() {
    return SouthCADJNI.BlockTableRecord_hasPreviewIcon(swigCPtr, this);
  }

  public boolean isAnonymous() {
    return SouthCADJNI.BlockTableRecord_isAnonymous(swigCPtr, this);
  }

  public boolean isFromExternalReference() {
    return SouthCADJNI.BlockTableRecord_isFromExternalReference(swigCPtr, this);
  }

  public boolean isFromOverlayReference() {
    return SouthCADJNI.BlockTableRecord_isFromOverlayReference(swigCPtr, this);
  }

  public boolean isLayout() {
    return SouthCADJNI.BlockTableRecord_isLayout(swigCPtr, this);
  }

  public boolean isUnloaded() {
    return SouthCADJNI.BlockTableRecord_isUnloaded(swigCPtr, this);
  }

  /**
   * The iterator wrapper owns its native iterator; the shorter overloads below call their own
   * native entry points, with the dropped flags supplied natively.
   */
  public DbObjectIterator newIterator(boolean atBeginning, boolean skipDeleted, boolean forceOpen) {
    return new DbObjectIterator(SouthCADJNI.BlockTableRecord_newIterator__SWIG_0(swigCPtr, this, atBeginning, skipDeleted, forceOpen), true);
  }

  public GePoint3d origin() {
    return new GePoint3d(SouthCADJNI.BlockTableRecord_origin(swigCPtr, this), true);
  }

  public String pathName() {
    return SouthCADJNI.BlockTableRecord_pathName(swigCPtr, this);
  }

  public void setBlockInsertUnits(UnitsValue units) {
    SouthCADJNI.BlockTableRecord_setBlockInsertUnits(swigCPtr, this, units.swigValue());
  }

  public void setBlockScaling(BlockScaling val) {
    SouthCADJNI.BlockTableRecord_setBlockScaling(swigCPtr, this, val.swigValue());
  }

  public void setComments(String comments) {
    SouthCADJNI.BlockTableRecord_setComments(swigCPtr, this, comments);
  }

  public void setExplodable(boolean explodable) {
    SouthCADJNI.BlockTableRecord_setExplodable(swigCPtr, this, explodable);
  }

  public void setIsFromOverlayReference(boolean fromOverlay) {
    SouthCADJNI.BlockTableRecord_setIsFromOverlayReference(swigCPtr, this, fromOverlay);
  }

  public void setIsUnloaded(boolean is) {
    SouthCADJNI.BlockTableRecord_setIsUnloaded(swigCPtr, this, is);
  }

  public void setLayoutId(DbObjectId layoutId) {
    SouthCADJNI.BlockTableRecord_setLayoutId(swigCPtr, this, DbObjectId.getCPtr(layoutId), layoutId);
  }

  public void setOrigin(GePoint3d point) {
    SouthCADJNI.BlockTableRecord_setOrigin(swigCPtr, this, GePoint3d.getCPtr(point), point);
  }

  public void setPathName(String path) {
    SouthCADJNI.BlockTableRecord_setPathName(swigCPtr, this, path);
  }

  /**
   * The returned Database wrapper owns its native object, so deleting it frees that object.
   */
  public Database xrefDatabase(boolean createFakeId) {
    return new Database(SouthCADJNI.BlockTableRecord_xrefDatabase__SWIG_0(swigCPtr, this, createFakeId), true);
  }

  public XrefStatus xrefStatus() {
    return XrefStatus.swigToEnum(SouthCADJNI.BlockTableRecord_xrefStatus(swigCPtr, this));
  }

  public static BlockTableRecord open(DbObjectId id, OpenMode openMode) {
    return new BlockTableRecord(SouthCADJNI.BlockTableRecord_open__SWIG_1(DbObjectId.getCPtr(id), id, openMode.swigValue()), true);
  }

  public void addAnnoScalestoBlkRefs() {
    SouthCADJNI.BlockTableRecord_addAnnoScalestoBlkRefs__SWIG_1(swigCPtr, this);
  }

  public int geomExtentsBestFit(GeExtents3d extents) {
    return SouthCADJNI.BlockTableRecord_geomExtentsBestFit__SWIG_1(swigCPtr, this, GeExtents3d.getCPtr(extents), extents);
  }

  public DbObjectIdArray getBlockReferenceIds(DbObjectIdArray ids, boolean directRefsOnly) {
    return new DbObjectIdArray(SouthCADJNI.BlockTableRecord_getBlockReferenceIds__SWIG_1(swigCPtr, this, DbObjectIdArray.getCPtr(ids), ids, directRefsOnly), false);
  }

  public DbObjectIterator newIterator(boolean atBeginning, boolean skipDeleted) {
    return new DbObjectIterator(SouthCADJNI.BlockTableRecord_newIterator__SWIG_1(swigCPtr, this, atBeginning, skipDeleted), true);
  }

  public Database xrefDatabase() {
    return new Database(SouthCADJNI.BlockTableRecord_xrefDatabase__SWIG_1(swigCPtr, this), true);
  }

  public BlockTableRecord() {
    this(SouthCADJNI.new_BlockTableRecord(), true);
  }

  public static BlockTableRecord open(DbObjectId id) {
    return new BlockTableRecord(SouthCADJNI.BlockTableRecord_open__SWIG_2(DbObjectId.getCPtr(id), id), true);
  }

  public DbObjectIdArray getBlockReferenceIds(DbObjectIdArray ids) {
    return new DbObjectIdArray(SouthCADJNI.BlockTableRecord_getBlockReferenceIds__SWIG_2(swigCPtr, this, DbObjectIdArray.getCPtr(ids), ids), false);
  }

  public DbObjectIterator newIterator(boolean atBeginning) {
    return new DbObjectIterator(SouthCADJNI.BlockTableRecord_newIterator__SWIG_2(swigCPtr, this, atBeginning), true);
  }

  public DbObjectIterator newIterator() {
    return new DbObjectIterator(SouthCADJNI.BlockTableRecord_newIterator__SWIG_3(swigCPtr, this), true);
  }

  /**
   * Scaling modes whose numeric values are read from native getters when the enum class
   * initializes.
   */
  public enum BlockScaling {
    kAny(SouthCADJNI.BlockTableRecord_kAny_get()),
    kUniform(SouthCADJNI.BlockTableRecord_kUniform_get());

    public final int swigValue() {
      return swigValue;
    }

    /**
     * Tries the constant at ordinal swigValue first and falls back to a linear scan, throwing
     * IllegalArgumentException when nothing matches. If the two constants held 0 and 1,
     * swigToEnum(1) returns swigValues[1] at once; if they held 5 and 9, 9 fails the range check
     * (length 2) and the scan finds it.
     */
    public static BlockScaling swigToEnum(int swigValue) {
      BlockScaling[] swigValues = BlockScaling.class.getEnumConstants();
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (BlockScaling swigEnum : swigValues)
        if (swigEnum.swigValue == swigValue)
          return swigEnum;
      throw new IllegalArgumentException("No enum " + BlockScaling.class + " with value " + swigValue);
    }

    /**
     * Used by a constant declared without a value: takes the counter and advances it.
     */
    BlockScaling() {
      this.swigValue = SwigNext.next++;
    }

    /**
     * Both constants use this form; it also sets the counter to swigValue+1 so a following
     * implicit constant would continue from there.
     */
    BlockScaling(int swigValue) {
      this.swigValue = swigValue;
      SwigNext.next = swigValue+1;
    }

    /**
     * Copies another constant's value, making an alias, and moves the counter past it.
     */
    BlockScaling(BlockScaling swigEnum) {
      this.swigValue = swigEnum.swigValue;
      SwigNext.next = this.swigValue+1;
    }

    private final int swigValue;

    // Next value handed out to constants declared without an explicit value
    private static class SwigNext {
      /**
       * Kept in a nested class because an enum constructor cannot read the enum's own non-constant
       * static fields; it starts at 0 by Java's default.
       */
      private static int next;
    }
  }

}
