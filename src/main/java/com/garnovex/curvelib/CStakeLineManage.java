/*
 * Wraps a native object that holds a list of polylines for staking: items are read, replaced,
 * added, inserted and deleted by index, the nearest polyline to a point can be looked up, and
 * stake results are computed against a chosen polyline. Calls go through lineHandle, which is kept
 * apart from the base handle. release frees the object at this level before CStakeManage clears
 * its own handle, and CStakeEPLineManage extends this class and replaces the two file methods.
 */
package com.garnovex.curvelib;

public class CStakeLineManage extends CStakeManage {
  /**
   * Line-level pointer into the same native object as the base handle; release sets it to 0.
   */
  private long lineHandle;

  protected CStakeLineManage(long cPtr, boolean cMemoryOwn) {
    super(southCurveLibJNI.CStakeLineManage_SWIGUpcast(cPtr), cMemoryOwn);
    lineHandle = cPtr;
  }

  protected static long getLinePtr(CStakeLineManage obj) {
    return (obj == null) ? 0 : obj.lineHandle;
  }

  @Override
  protected void finalize() {
    release();
  }

  @Override
  public synchronized void release() {
    // memoryOwned is cleared before delete_CStakeLineManage, so super.release skips its delete; if
    // a subclass release already deleted the object, the flag is false here too and this branch
    // only zeroes the handle.
    if (lineHandle != 0) {
      if (memoryOwned) {
        memoryOwned = false;
        southCurveLibJNI.delete_CStakeLineManage(lineHandle);
      }
      lineHandle = 0;
    }
    super.release();
  }

  public boolean addPolylineItem(tagPolylineItem item) {
    return southCurveLibJNI.CStakeLineManage_AddPolylineItem__SWIG_1(lineHandle, this, tagPolylineItem.getCPtr(item), item);
  }

  public boolean addPolylineItemAt(tagPolylineItem item, int beforeIndex) {
    return southCurveLibJNI.CStakeLineManage_AddPolylineItem__SWIG_0(lineHandle, this, tagPolylineItem.getCPtr(item), item, beforeIndex);
  }

  public boolean deletePolylineItem(int index) {
    return southCurveLibJNI.CStakeLineManage_DeletePolylineItem(lineHandle, this, index);
  }

  public int getLastStakeIndex() {
    return southCurveLibJNI.CStakeLineManage_GetLastStakeIndex(lineHandle, this);
  }

  /**
   * Returns the native int index for x, y unchanged, with no Java check for a not-found value.
   */
  public int getLatestPolyline(double x, double y) {
    return southCurveLibJNI.CStakeLineManage_GetLatestPolyline(lineHandle, this, x, y);
  }

  public boolean getNodeTextList(VectorNodeText output) {
    return southCurveLibJNI.CStakeLineManage_GetNodeTextList(lineHandle, this, VectorNodeText.getCPtr(output), output);
  }

  public int getPolylineCount() {
    return southCurveLibJNI.CStakeLineManage_GetPolylineCount(lineHandle, this);
  }

  public boolean getPolylineItem(int index, tagPolylineItem item) {
    return southCurveLibJNI.CStakeLineManage_GetPolylineItem(lineHandle, this, index, tagPolylineItem.getCPtr(item), item);
  }

  /**
   * polyIndex selects the polyline and mileage the position; results go into a VectorNodeText, not
   * the VectorNodeNE used by the road node queries.
   */
  public boolean getPolylineNodeList(int polyIndex, double mileage, VectorNodeText output) {
    return southCurveLibJNI.CStakeLineManage_GetPolylineNodeList(lineHandle, this, polyIndex, mileage, VectorNodeText.getCPtr(output), output);
  }

  /**
   * CStakeEPLineManage overrides this method and saveLineFile, so the native routine reached
   * depends on the runtime class.
   */
  public eFileError openLineFile(String filename) {
    return eFileError.swigToEnum(southCurveLibJNI.CStakeLineManage_OpenLineFile(lineHandle, this, filename));
  }

  public eFileError saveLineFile(String filename) {
    return eFileError.swigToEnum(southCurveLibJNI.CStakeLineManage_SaveLineFile(lineHandle, this, filename));
  }

  public boolean setAlreadyStakeMask(int nIndex, boolean bAlreadyStake) {
    return southCurveLibJNI.CStakeLineManage_SetAlreadyStakeMask(lineHandle, this, nIndex, bAlreadyStake);
  }

  public boolean setPolylineItem(int index, tagPolylineItem item) {
    return southCurveLibJNI.CStakeLineManage_SetPolylineItem(lineHandle, this, index, tagPolylineItem.getCPtr(item), item);
  }

  /**
   * Unlike the road version, takes polyIndex to pick which polyline x, y and fPointH are staked
   * against.
   */
  public eFileError stakeCalculate(int polyIndex, double x, double y, double fPointH, tagStakeResult result) {
    return eFileError.swigToEnum(southCurveLibJNI.CStakeLineManage_StakeCalculate(lineHandle, this, polyIndex, x, y, fPointH, tagStakeResult.getCPtr(result), result));
  }

  public CStakeLineManage() {
    this(southCurveLibJNI.new_CStakeLineManage(), true);
  }

}
