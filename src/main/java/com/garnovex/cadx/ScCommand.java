/*
 * Wraps a native command record made of an integer id and a result buffer, keeping its native
 * address and whether this wrapper must free it. The constructors allocate a native record and
 * take ownership of it. The getters and setters forward the stored address to the native layer,
 * and delete or finalization releases the record once. The nested ID enum maps command names to
 * integer values that are read from the native layer when the enum is first loaded.
 */
package com.garnovex.cadx;

public class ScCommand {
  /**
   * Native address of the record, passed as is to every accessor; it becomes zero after delete.
   */
  private transient long swigCPtr;
  /**
   * True only when this wrapper must free the native record; it is cleared before the free, so a
   * repeated delete cannot free the record twice.
   */
  protected transient boolean swigCMemOwn;

  protected ScCommand(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * A null object maps to address zero, which the native calls receive in place of a missing
   * command.
   */
  protected static long getCPtr(ScCommand obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static String printScCommandInfo(int id) {
    return SouthCADJNI.ScCommand_printScCommandInfo(id);
  }

  /**
   * Synchronized so that concurrent calls, including the one from the finalizer, see the updated
   * fields. After the first call the address is zero and later calls do nothing. A non-owning
   * wrapper only forgets the address.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthCADJNI.delete_ScCommand(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  protected void finalize() {
    delete();
  }

  public enum ID {
    kEmpty(SouthCADJNI.ScCommand_kEmpty_get()),
    kScFunctionInit(SouthCADJNI.ScCommand_kScFunctionInit_get()),
    kScFunctionUnInit(SouthCADJNI.ScCommand_kScFunctionUnInit_get()),
    kScFunctionAttach(SouthCADJNI.ScCommand_kScFunctionAttach_get()),
    kScFunctionDetached(SouthCADJNI.ScCommand_kScFunctionDetached_get()),
    kEnbaleSnap(SouthCADJNI.ScCommand_kEnbaleSnap_get()),
    kDisableSnap(SouthCADJNI.ScCommand_kDisableSnap_get()),
    kSnapByPointRequest(SouthCADJNI.ScCommand_kSnapByPointRequest_get()),
    kSnapedByPoint(SouthCADJNI.ScCommand_kSnapedByPoint_get()),
    kEnableSelect(SouthCADJNI.ScCommand_kEnableSelect_get()),
    kDisableSelect(SouthCADJNI.ScCommand_kDisableSelect_get()),
    kSelectByPointRequest(SouthCADJNI.ScCommand_kSelectByPointRequest_get()),
    kSelectByExtentsRequest(SouthCADJNI.ScCommand_kSelectByExtentsRequest_get()),
    kSelectedByPoint(SouthCADJNI.ScCommand_kSelectedByPoint_get()),
    kSelectedByExtents(SouthCADJNI.ScCommand_kSelectedByExtents_get()),
    kClearSelectionRequest(SouthCADJNI.ScCommand_kClearSelectionRequest_get()),
    kSelectionCleared(SouthCADJNI.ScCommand_kSelectionCleared_get()),
    kZoomExtents(SouthCADJNI.ScCommand_kZoomExtents_get()),
    kZoomAll(SouthCADJNI.ScCommand_kZoomAll_get()),
    kAsyncOpenDatabase(SouthCADJNI.ScCommand_kAsyncOpenDatabase_get()),
    kAsyncSaveDatabase(SouthCADJNI.ScCommand_kAsyncSaveDatabase_get()),
    kRegenByOpen(SouthCADJNI.ScCommand_kRegenByOpen_get()),
    kRegenedByOpen(SouthCADJNI.ScCommand_kRegenedByOpen_get()),
    kRequestRefresh(SouthCADJNI.ScCommand_kRequestRefresh_get()),
    kZoomCenter(SouthCADJNI.ScCommand_kZoomCenter_get()),
    kRequireRegen(SouthCADJNI.ScCommand_kRequireRegen_get()),
    kRegenFinished(SouthCADJNI.ScCommand_kRegenFinished_get()),
    kSetBackgroundColor(SouthCADJNI.ScCommand_kSetBackgroundColor_get()),
    kSetPaletteType(SouthCADJNI.ScCommand_kSetPaletteType_get()),
    kBackgroundColorChanged(SouthCADJNI.ScCommand_kBackgroundColorChanged_get()),
    kLayoutValid(SouthCADJNI.ScCommand_kLayoutValid_get()),
    kBFSelectedByPoint(SouthCADJNI.ScCommand_kBFSelectedByPoint_get()),
    kBFSelectedByExtents(SouthCADJNI.ScCommand_kBFSelectedByExtents_get()),
    kSelectByDbObjectIdRequest(SouthCADJNI.ScCommand_kSelectByDbObjectIdRequest_get()),
    kSelectByDbObjectId(SouthCADJNI.ScCommand_kSelectByDbObjectId_get()),
    kChangeRenderModeRequest(SouthCADJNI.ScCommand_kChangeRenderModeRequest_get());

    public final int swigValue() {
      return swigValue;
    }

    /**
     * Tries the constant at index swigValue first, which matches when values run 0, 1, 2 in
     * declaration order. Otherwise it scans every constant and throws IllegalArgumentException if
     * none has the value, for example for -1.
     */
    public static ID swigToEnum(int swigValue) {
      ID[] swigValues = ID.class.getEnumConstants();
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (ID swigEnum : swigValues)
        if (swigEnum.swigValue == swigValue)
          return swigEnum;
      throw new IllegalArgumentException("No enum " + ID.class + " with value " + swigValue);
    }

    @SuppressWarnings("unused")
    private ID() {
      this.swigValue = SwigNext.next++;
    }

    @SuppressWarnings("unused")
    private ID(int swigValue) {
      this.swigValue = swigValue;
      SwigNext.next = swigValue+1;
    }

    @SuppressWarnings("unused")
    private ID(ID swigEnum) {
      this.swigValue = swigEnum.swigValue;
      SwigNext.next = this.swigValue+1;
    }

    private final int swigValue;

    private static class SwigNext {
      private static int next = 0;
    }
  }

  public ResBuf getBuf() {
    // The ResBuf is built as non-owning, so deleting it does not free the native buffer; null is
    // returned when the native field holds address zero.
    long cPtr = SouthCADJNI.ScCommand_buf_get(swigCPtr, this);
    return (cPtr == 0) ? null : new ResBuf(cPtr, false);
  }

  public int getEId() {
    return SouthCADJNI.ScCommand_eId_get(swigCPtr, this);
  }

  public void setBuf(ResBuf pBuf) {
    // The buffer object is passed along with its address so it stays reachable during the call; a
    // null buffer is passed as address zero.
    SouthCADJNI.ScCommand_buf_set(swigCPtr, this, ResBuf.getCPtr(pBuf), pBuf);
  }

  public void setEId(int eId) {
    SouthCADJNI.ScCommand_eId_set(swigCPtr, this, eId);
  }

  public ScCommand() {
    // Each constructor allocates a new native record and takes ownership of it, so the record is
    // freed by delete or by finalization.
    this(SouthCADJNI.new_ScCommand__SWIG_0(), true);
  }

  public ScCommand(int i, ResBuf pBuf) {
    this(SouthCADJNI.new_ScCommand__SWIG_1(i, ResBuf.getCPtr(pBuf), pBuf), true);
  }

  public ScCommand(int i) {
    this(SouthCADJNI.new_ScCommand__SWIG_2(i), true);
  }

  public ScCommand(ScCommand pScCommand) {
    // Builds a new native record from the given command; a null argument is passed as address
    // zero.
    this(SouthCADJNI.new_ScCommand__SWIG_3(ScCommand.getCPtr(pScCommand), pScCommand), true);
  }

}
