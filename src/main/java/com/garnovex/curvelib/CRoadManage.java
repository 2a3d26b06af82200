/*
 * Wraps a native road alignment object in a Java class, where each public method forwards to one
 * southCurveLibJNI routine, passing the road-level handle and the wrapper itself, and returns the
 * native result as is or mapped to an enum. Broken chains, curve nodes, elements, intersections
 * and vertical sections each form an indexed table with count, get, set, add, add-at and delete
 * calls that take caller-supplied tag objects. Node and index queries fill caller-owned vector
 * objects. On release, the road object is freed at this level first, and then the base class only
 * clears its own handle.
 */
package com.garnovex.curvelib;

public class CRoadManage extends CStakeManage {
  /**
   * Pointer to the road-level view of the native object, kept apart from the base handle that
   * comes from the upcast; every call in this class uses it, and release sets it to 0.
   */
  private long roadHandle;

  /**
   * The upcast pointer goes to the base class and the unconverted one stays here, so both levels
   * hold a handle into the same native object; cMemoryOwn decides whether release deletes it.
   */
  protected CRoadManage(long cPtr, boolean cMemoryOwn) {
    super(southCurveLibJNI.CRoadManage_SWIGUpcast(cPtr), cMemoryOwn);
    roadHandle = cPtr;
  }

  /**
   * A null wrapper yields 0 rather than a NullPointerException, so a missing road reaches native
   * code as a zero pointer.
   */
  protected static long getRoadPtr(CRoadManage obj) {
    return (obj == null) ? 0 : obj.roadHandle;
  }

  public boolean exportRoadFile(String fileName) {
    return southCurveLibJNI.CRoadManage_ExportRoadFile(roadHandle, this, fileName);
  }

  /**
   * Both the vector's native pointer and the vector object itself are passed; the object argument
   * keeps the vector reachable while native code fills it.
   */
  public boolean getAssistRoadNodeList(double x, double y, VectorNodeNE output) {
    return southCurveLibJNI.CRoadManage_GetAssistRoadNodeList__SWIG_0(roadHandle, this, x, y, VectorNodeNE.getCPtr(output), output);
  }

  /**
   * Rectangle variant of the assist-node query; isCalcIntersect is a double, not a boolean, and
   * goes to native code unchanged together with interval.
   */
  public boolean getAssistRoadNodeListInRect(tagRect selRect, double isCalcIntersect, double interval, VectorNodeNE output) {
    return southCurveLibJNI.CRoadManage_GetAssistRoadNodeList__SWIG_1(roadHandle, this, tagRect.getCPtr(selRect), selRect, isCalcIntersect, interval, VectorNodeNE.getCPtr(output), output);
  }

  public int getBrokenChainCount() {
    return southCurveLibJNI.CRoadManage_GetBrokenChainCount(roadHandle, this);
  }

  /**
   * Java does no bounds check on index; range checking and the success flag come entirely from the
   * native call, and item is handed over by its native pointer.
   */
  public boolean getBrokenChainItem(int index, tagBrokenChainItem item) {
    return southCurveLibJNI.CRoadManage_GetBrokenChainItem(roadHandle, this, index, tagBrokenChainItem.getCPtr(item), item);
  }

  public int getCurveNodeCount() {
    return southCurveLibJNI.CRoadManage_GetCurveNodeCount(roadHandle, this);
  }

  public boolean getCurveNodeItem(int idx, tagCurveNode item) {
    return southCurveLibJNI.CRoadManage_GetCurveNodeItem(roadHandle, this, idx, tagCurveNode.getCPtr(item), item);
  }

  public int getElementCount() {
    return southCurveLibJNI.CRoadManage_GetElementCount(roadHandle, this);
  }

  public boolean getElementItem(int index, tagElementItem item) {
    return southCurveLibJNI.CRoadManage_GetElementItem(roadHandle, this, index, tagElementItem.getCPtr(item), item);
  }

  public int getIntersectCount() {
    return southCurveLibJNI.CRoadManage_GetIntersectCount(roadHandle, this);
  }

  public boolean getIntersectItem(int index, tagIntersectItem item) {
    return southCurveLibJNI.CRoadManage_GetIntersectItem(roadHandle, this, index, tagIntersectItem.getCPtr(item), item);
  }

  /**
   * min and max are arrays rather than scalars, so the native side can write the bounds into them;
   * their required length is not checked here.
   */
  public boolean getMileageBound(double[] min, double[] max) {
    return southCurveLibJNI.CRoadManage_GetMileageBound(roadHandle, this, min, max);
  }

  /**
   * Shares one native name with getNodeListInRect; this variant takes only a mileage, and the
   * rectangle form adds selRect.
   */
  public boolean getNodeList(double lMileage, VectorNodeNE pNodeArray) {
    return southCurveLibJNI.CRoadManage_GetNodeList__SWIG_0(roadHandle, this, lMileage, VectorNodeNE.getCPtr(pNodeArray), pNodeArray);
  }

  public boolean getNodeListInRect(tagRect selRect, double mileage, VectorNodeNE output) {
    return southCurveLibJNI.CRoadManage_GetNodeList__SWIG_1(roadHandle, this, tagRect.getCPtr(selRect), selRect, mileage, VectorNodeNE.getCPtr(output), output);
  }

  public boolean getNodeTextList(VectorNodeText output, boolean isShowCount, boolean minorNode, boolean circleCenter) {
    return southCurveLibJNI.CRoadManage_GetNodeTextList(roadHandle, this, VectorNodeText.getCPtr(output), output, isShowCount, minorNode, circleCenter);
  }

  /**
   * Reaches the native GetNodeformMileage routine, passing nOffset together with the mileage; the
   * node is handed over in item.
   */
  public boolean getNodeByMileage(double lMileage, double nOffset, tagCurveNode item) {
    return southCurveLibJNI.CRoadManage_GetNodeformMileage(roadHandle, this, lMileage, nOffset, tagCurveNode.getCPtr(item), item);
  }

  public double getOffsetAngle() {
    return southCurveLibJNI.CRoadManage_GetOffsetAngle(roadHandle, this);
  }

  public boolean getSkewBridgeNodeList(double lMileage, double spanDist, double leftSpanDist, VectorNodeNE pNodeArray) {
    return southCurveLibJNI.CRoadManage_GetSkewBridgeNodeList(roadHandle, this, lMileage, spanDist, leftSpanDist, VectorNodeNE.getCPtr(pNodeArray), pNodeArray);
  }

  /**
   * swigToEnum turns the native int into an eStakeMode; setStakeMode does the reverse with
   * swigValue.
   */
  public eStakeMode getStakeMode() {
    return eStakeMode.swigToEnum(southCurveLibJNI.CRoadManage_GetStakeMode(roadHandle, this));
  }

  public double getTargetMileage() {
    return southCurveLibJNI.CRoadManage_GetTargetMileage(roadHandle, this);
  }

  public boolean getTransectNodeList(double mileage, double interval, VectorNodeNE output) {
    return southCurveLibJNI.CRoadManage_GetTransectNodeList(roadHandle, this, mileage, interval, VectorNodeNE.getCPtr(output), output);
  }

  /**
   * The four getValidIndexList methods reach four native variants, from __SWIG_3 with no flags
   * down to __SWIG_0 with three; for example, getValidIndexListChecked(out, true, false) goes to
   * __SWIG_1 with bCalcInterPt true and bCalcPointSequence false.
   */
  public boolean getValidIndexList(VectorInt arrOutput) {
    return southCurveLibJNI.CRoadManage_GetValidIndexList__SWIG_3(roadHandle, this, VectorInt.getCPtr(arrOutput), arrOutput);
  }

  public boolean getValidIndexListFiltered(VectorInt arrOutput, boolean bCalcInterPt) {
    return southCurveLibJNI.CRoadManage_GetValidIndexList__SWIG_2(roadHandle, this, VectorInt.getCPtr(arrOutput), arrOutput, bCalcInterPt);
  }

  public boolean getValidIndexListChecked(VectorInt arrOutput, boolean bCalcInterPt, boolean bCalcPointSequence) {
    return southCurveLibJNI.CRoadManage_GetValidIndexList__SWIG_1(roadHandle, this, VectorInt.getCPtr(arrOutput), arrOutput, bCalcInterPt, bCalcPointSequence);
  }

  public boolean getValidIndexListStrict(VectorInt arrOutput, boolean bCalcInterPt, boolean bCalcPointSequence, boolean bCheckCircle) {
    return southCurveLibJNI.CRoadManage_GetValidIndexList__SWIG_0(roadHandle, this, VectorInt.getCPtr(arrOutput), arrOutput, bCalcInterPt, bCalcPointSequence, bCheckCircle);
  }

  public int getVtcSectionCount() {
    return southCurveLibJNI.CRoadManage_GetVtcSectionCount(roadHandle, this);
  }

  public boolean getVtcSectionItem(int vtcIndex, tagVtcSectionItem section) {
    return southCurveLibJNI.CRoadManage_GetVtcSectionItem(roadHandle, this, vtcIndex, tagVtcSectionItem.getCPtr(section), section);
  }

  public eVtcSectionMode getVtcSectionMode() {
    return eVtcSectionMode.swigToEnum(southCurveLibJNI.CRoadManage_GetVtcSectionMode(roadHandle, this));
  }

  /**
   * Reports only a boolean, whereas openRoadFile maps the native status into an eFileError value.
   */
  public boolean loadRoadFile(String fileName) {
    return southCurveLibJNI.CRoadManage_LoadRoadFile(roadHandle, this, fileName);
  }

  public eFileError openRoadFile(String roadFile) {
    return eFileError.swigToEnum(southCurveLibJNI.CRoadManage_OpenRoadFile(roadHandle, this, roadFile));
  }

  /**
   * Goes to variant __SWIG_1 with no format flag, while saveRoadFileEx goes to __SWIG_0 and passes
   * bBinary.
   */
  public eFileError saveRoadFile(String fileName) {
    return eFileError.swigToEnum(southCurveLibJNI.CRoadManage_SaveRoadFile__SWIG_1(roadHandle, this, fileName));
  }

  public eFileError saveRoadFileEx(String roadFile, boolean bBinary) {
    return eFileError.swigToEnum(southCurveLibJNI.CRoadManage_SaveRoadFile__SWIG_0(roadHandle, this, roadFile, bBinary));
  }

  /**
   * Lets the collector free an owned native object that was never released; release does nothing
   * on a later call because it checks for a zero handle first.
   */
  @Override
  protected void finalize() {
    release();
  }

  public boolean setBrokenChainItem(int index, tagBrokenChainItem item) {
    return southCurveLibJNI.CRoadManage_SetBrokenChainItem(roadHandle, this, index, tagBrokenChainItem.getCPtr(item), item);
  }

  public boolean setElementItem(int index, tagElementItem item) {
    return southCurveLibJNI.CRoadManage_SetElementItem(roadHandle, this, index, tagElementItem.getCPtr(item), item);
  }

  @Override
  public synchronized void release() {
    // memoryOwned is cleared before the delete, so when super.release runs next it sees false and
    // only zeroes its handle, and the object is deleted once rather than once per class level; a
    // second call finds roadHandle 0 and goes straight to the base.
    if (roadHandle != 0) {
      if (memoryOwned) {
        memoryOwned = false;
        southCurveLibJNI.delete_CRoadManage(roadHandle);
      }
      roadHandle = 0;
    }
    super.release();
  }

  public boolean setIntersectItem(int index, tagIntersectItem item) {
    return southCurveLibJNI.CRoadManage_SetIntersectItem(roadHandle, this, index, tagIntersectItem.getCPtr(item), item);
  }

  /**
   * Both bounds are always sent, including when hasLimit is false.
   */
  public void setMileageBound(boolean hasLimit, double min, double max) {
    southCurveLibJNI.CRoadManage_SetMileageBound(roadHandle, this, hasLimit, min, max);
  }

  public boolean addChainItem(tagBrokenChainItem item) {
    return southCurveLibJNI.CRoadManage_AddChainItem(roadHandle, this, tagBrokenChainItem.getCPtr(item), item);
  }

  /**
   * eType.swigValue() is evaluated before the native call, so a null eType throws
   * NullPointerException here and nothing reaches native code.
   */
  public void setStakeMode(eStakeMode eType, double brokenInterval, double brokenEndInterval, double offsetAngle) {
    southCurveLibJNI.CRoadManage_SetStakeMode(roadHandle, this, eType.swigValue(), brokenInterval, brokenEndInterval, offsetAngle);
  }

  /**
   * Appends through variant __SWIG_1; the matching ...At methods for curve nodes, elements,
   * intersections and vertical sections go to __SWIG_0 and pass beforeIndex as the insert
   * position.
   */
  public boolean addCurveNodeItem(tagCurveNode item) {
    return southCurveLibJNI.CRoadManage_AddCurveNodeItem__SWIG_1(roadHandle, this, tagCurveNode.getCPtr(item), item);
  }

  public boolean setVtcSectionItem(int vtcIndex, tagVtcSectionItem section) {
    return southCurveLibJNI.CRoadManage_SetVtcSectionItem(roadHandle, this, vtcIndex, tagVtcSectionItem.getCPtr(section), section);
  }

  public boolean addCurveNodeItemAt(tagCurveNode item, int beforeIndex) {
    return southCurveLibJNI.CRoadManage_AddCurveNodeItem__SWIG_0(roadHandle, this, tagCurveNode.getCPtr(item), item, beforeIndex);
  }

  public void setVtcSectionMode(eVtcSectionMode eMode) {
    southCurveLibJNI.CRoadManage_SetVtcSectionMode(roadHandle, this, eMode.swigValue());
  }

  public boolean addElementItem(tagElementItem item) {
    return southCurveLibJNI.CRoadManage_AddElementItem__SWIG_1(roadHandle, this, tagElementItem.getCPtr(item), item);
  }

  /**
   * x, y and fPointH are passed with the road handle, result is handed over for the native side to
   * fill, and the native status comes back as an eFileError.
   */
  public eFileError stakeCalculate(double x, double y, double fPointH, tagStakeResult result) {
    return eFileError.swigToEnum(southCurveLibJNI.CRoadManage_StakeCalculate(roadHandle, this, x, y, fPointH, tagStakeResult.getCPtr(result), result));
  }

  /**
   * pPerpendicular and pRemainAngle are arrays the native call can write into, while pFileMileage
   * is passed as a plain double input.
   */
  public boolean calculateMileageAndAngle(double px1, double py1, double angle1, double pFileMileage, double[] pPerpendicular, double[] pRemainAngle) {
    return southCurveLibJNI.CRoadManage_CalculateMileageAndAngle(roadHandle, this, px1, py1, angle1, pFileMileage, pPerpendicular, pRemainAngle);
  }

  /**
   * Creates a new native road object with ownership set, so release or finalize deletes it.
   */
  public CRoadManage() {
    this(southCurveLibJNI.new_CRoadManage(), true);
  }

  public boolean addElementItemAt(tagElementItem item, int beforeIndex) {
    return southCurveLibJNI.CRoadManage_AddElementItem__SWIG_0(roadHandle, this, tagElementItem.getCPtr(item), item, beforeIndex);
  }

  public boolean addIntersectItem(tagIntersectItem item) {
    return southCurveLibJNI.CRoadManage_AddIntersectItem__SWIG_1(roadHandle, this, tagIntersectItem.getCPtr(item), item);
  }

  public boolean addIntersectItemAt(tagIntersectItem item, int beforeIndex) {
    return southCurveLibJNI.CRoadManage_AddIntersectItem__SWIG_0(roadHandle, this, tagIntersectItem.getCPtr(item), item, beforeIndex);
  }

  public boolean addVtcSectionItem(tagVtcSectionItem section) {
    return southCurveLibJNI.CRoadManage_AddVtcSectionItem__SWIG_1(roadHandle, this, tagVtcSectionItem.getCPtr(section), section);
  }

  public boolean addVtcSectionItemAt(tagVtcSectionItem section, int beforeIndex) {
    return southCurveLibJNI.CRoadManage_AddVtcSectionItem__SWIG_0(roadHandle, this, tagVtcSectionItem.getCPtr(section), section, beforeIndex);
  }

  public boolean deleteBrokenChainItem(int index) {
    return southCurveLibJNI.CRoadManage_DeleteBrokenChainItem(roadHandle, this, index);
  }

  public boolean deleteCurveNodeItem(int index) {
    return southCurveLibJNI.CRoadManage_DeleteCurveNodeItem(roadHandle, this, index);
  }

  public boolean deleteElementItem(int index) {
    return southCurveLibJNI.CRoadManage_DeleteElementItem(roadHandle, this, index);
  }

  public boolean deleteIntersectItem(int index) {
    return southCurveLibJNI.CRoadManage_DeleteIntersectItem(roadHandle, this, index);
  }

  public boolean deleteVtcSectionItem(int index) {
    return southCurveLibJNI.CRoadManage_DeleteVtcSectionItem(roadHandle, this, index);
  }

  /**
   * The design type goes to native code as its swigValue int; a null roadDesignType throws before
   * the call.
   */
  public eFileError designCalculate(eRoadDesignType roadDesignType) {
    return eFileError.swigToEnum(southCurveLibJNI.CRoadManage_DesignCalculate(roadHandle, this, roadDesignType.swigValue()));
  }

}
