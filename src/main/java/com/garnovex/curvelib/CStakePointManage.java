/*
 * Wraps a native list of stake points: nodes are counted, read, replaced, added, inserted and
 * deleted by index, the nearest nodes to a coordinate are looked up, text labels and point files
 * are handled, and stake results are computed for one chosen point. Calls use pointHandle, and
 * release frees the object at this level before CStakeManage clears its own handle.
 */
package com.garnovex.curvelib;

public class CStakePointManage extends CStakeManage {
  /**
   * Point-level pointer into the native object; release sets it to 0.
   */
  private long pointHandle;

  protected CStakePointManage(long cPtr, boolean cMemoryOwn) {
    super(southCurveLibJNI.CStakePointManage_SWIGUpcast(cPtr), cMemoryOwn);
    pointHandle = cPtr;
  }

  protected static long getPointPtr(CStakePointManage obj) {
    return (obj == null) ? 0 : obj.pointHandle;
  }

  @Override
  protected void finalize() {
    release();
  }

  @Override
  public synchronized void release() {
    // memoryOwned is cleared before delete_CStakePointManage, so CStakeManage.release, which runs
    // after, finds it false and only zeroes manageHandle.
    if (pointHandle != 0) {
      if (memoryOwned) {
        memoryOwned = false;
        southCurveLibJNI.delete_CStakePointManage(pointHandle);
      }
      pointHandle = 0;
    }
    super.release();
  }

  public boolean addStakeNodeItem(tagCurveNode item) {
    return southCurveLibJNI.CStakePointManage_AddStakeNodeItem__SWIG_1(pointHandle, this, tagCurveNode.getCPtr(item), item);
  }

  /**
   * Inserts before beforeIndex through variant __SWIG_0, whereas addStakeNodeItem appends through
   * __SWIG_1.
   */
  public boolean addStakeNodeItemAt(tagCurveNode item, int beforeIndex) {
    return southCurveLibJNI.CStakePointManage_AddStakeNodeItem__SWIG_0(pointHandle, this, tagCurveNode.getCPtr(item), item, beforeIndex);
  }

  public boolean deleteStakeNodeItem(int index) {
    return southCurveLibJNI.CStakePointManage_DeleteStakeNodeItem(pointHandle, this, index);
  }

  public int getLastStakeIndex() {
    return southCurveLibJNI.CStakePointManage_GetLastStakeIndex(pointHandle, this);
  }

  /**
   * getLatestStakeNode and getLatestStakeNodeAll call separate native routines for the same x, y;
   * both return a native int index with no Java check.
   */
  public int getLatestStakeNode(double x, double y) {
    return southCurveLibJNI.CStakePointManage_GetLatestStakeNode(pointHandle, this, x, y);
  }

  public int getLatestStakeNodeAll(double x, double y) {
    return southCurveLibJNI.CStakePointManage_GetLatestStakeNodeAll(pointHandle, this, x, y);
  }

  public boolean getNodeTextList(VectorNodeText output) {
    return southCurveLibJNI.CStakePointManage_GetNodeTextList(pointHandle, this, VectorNodeText.getCPtr(output), output);
  }

  public int getStakeNodeCount() {
    return southCurveLibJNI.CStakePointManage_GetStakeNodeCount(pointHandle, this);
  }

  public boolean getStakeNodeItem(int index, tagCurveNode item) {
    return southCurveLibJNI.CStakePointManage_GetStakeNodeItem(pointHandle, this, index, tagCurveNode.getCPtr(item), item);
  }

  public eFileError openPointFile(String filename) {
    return eFileError.swigToEnum(southCurveLibJNI.CStakePointManage_OpenPointFile(pointHandle, this, filename));
  }

  public eFileError savePointFile(String filename) {
    return eFileError.swigToEnum(southCurveLibJNI.CStakePointManage_SavePointFile(pointHandle, this, filename));
  }

  public boolean setAlreadyStakeMask(int index, boolean bAlreadyStake) {
    return southCurveLibJNI.CStakePointManage_SetAlreadyStakeMask(pointHandle, this, index, bAlreadyStake);
  }

  public boolean setStakeNodeItem(int index, tagCurveNode item) {
    return southCurveLibJNI.CStakePointManage_SetStakeNodeItem(pointHandle, this, index, tagCurveNode.getCPtr(item), item);
  }

  /**
   * pointIndex picks the stake point, x, y and fPointH are passed along, result is handed over for
   * the native side, and the status comes back as an eFileError.
   */
  public eFileError stakeCalculate(int pointIndex, double x, double y, double fPointH, tagStakeResult result) {
    return eFileError.swigToEnum(southCurveLibJNI.CStakePointManage_StakeCalculate(pointHandle, this, pointIndex, x, y, fPointH, tagStakeResult.getCPtr(result), result));
  }

  /**
   * Creates the native object with ownership set, so release or finalize deletes it.
   */
  public CStakePointManage() {
    this(southCurveLibJNI.new_CStakePointManage(), true);
  }

}
