/*
 * Extends the line wrapper with its own stake-node list, reached through count, get, set, add,
 * add-at and delete calls on the EP-line handle. It overrides openLineFile and saveLineFile, so
 * calling them through a CStakeLineManage reference to this object reaches the EP-line native
 * routines instead of the plain line ones.
 */
package com.garnovex.curvelib;

public class CStakeEPLineManage extends CStakeLineManage {
  private long epLineHandle;

  protected CStakeEPLineManage(long cPtr, boolean cMemoryOwn) {
    super(southCurveLibJNI.CStakeEPLineManage_SWIGUpcast(cPtr), cMemoryOwn);
    epLineHandle = cPtr;
  }

  protected static long getEPLinePtr(CStakeEPLineManage obj) {
    return (obj == null) ? 0 : obj.epLineHandle;
  }

  /**
   * Inserts before beforeIndex through variant __SWIG_0, whereas addStakeNodeItem appends through
   * __SWIG_1.
   */
  public boolean addStakeNodeItemAt(tagCurveNode item, int beforeIndex) {
    return southCurveLibJNI.CStakeEPLineManage_AddStakeNodeItem__SWIG_0(epLineHandle, this, tagCurveNode.getCPtr(item), item, beforeIndex);
  }

  public boolean deleteStakeNodeItem(int index) {
    return southCurveLibJNI.CStakeEPLineManage_DeleteStakeNodeItem(epLineHandle, this, index);
  }

  public int getStakeNodeCount() {
    return southCurveLibJNI.CStakeEPLineManage_GetStakeNodeCount(epLineHandle, this);
  }

  public boolean getStakeNodeItem(int index, tagCurveNode item) {
    return southCurveLibJNI.CStakeEPLineManage_GetStakeNodeItem(epLineHandle, this, index, tagCurveNode.getCPtr(item), item);
  }

  public boolean setStakeNodeItem(int index, tagCurveNode item) {
    return southCurveLibJNI.CStakeEPLineManage_SetStakeNodeItem(epLineHandle, this, index, tagCurveNode.getCPtr(item), item);
  }

  @Override
  protected void finalize() {
    release();
  }

  @Override
  public synchronized void release() {
    // Deletes with delete_CStakeEPLineManage after clearing ownership, so CStakeLineManage.release
    // and CStakeManage.release, which run after it, only zero their handles.
    if (epLineHandle != 0) {
      if (memoryOwned) {
        memoryOwned = false;
        southCurveLibJNI.delete_CStakeEPLineManage(epLineHandle);
      }
      epLineHandle = 0;
    }
    super.release();
  }

  /**
   * Uses epLineHandle and the EP-line native routine rather than the line-level one from the
   * parent class.
   */
  @Override
  public eFileError openLineFile(String filename) {
    return eFileError.swigToEnum(southCurveLibJNI.CStakeEPLineManage_OpenLineFile(epLineHandle, this, filename));
  }

  @Override
  public eFileError saveLineFile(String filename) {
    return eFileError.swigToEnum(southCurveLibJNI.CStakeEPLineManage_SaveLineFile(epLineHandle, this, filename));
  }

  public boolean addStakeNodeItem(tagCurveNode item) {
    return southCurveLibJNI.CStakeEPLineManage_AddStakeNodeItem__SWIG_1(epLineHandle, this, tagCurveNode.getCPtr(item), item);
  }

  public CStakeEPLineManage() {
    this(southCurveLibJNI.new_CStakeEPLineManage(), true);
  }

}
