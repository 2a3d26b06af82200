/*
 * Wraps a native point cloud behind a long handle and forwards each query and edit to the native
 * bridge, passing this alongside the handle so the wrapper stays reachable during the call. Edits
 * and bulk reads return a status code mapped to TvResult, and bulk reads fill arrays the caller
 * supplies. Single-point getters and getParam() return new wrappers created with ownership set.
 * The base class holds its own converted handle, so delete() releases the derived object before
 * the base cleans up.
 */
package com.garnovex.cadx;

public class TvPointCloudData extends TvObject {
  /**
   * Handle to the derived native object; zero after delete(), and transient so it is never
   * serialized with the wrapper.
   */
  private transient long swigCPtr;

  protected TvPointCloudData(long cPtr, boolean cMemoryOwn) {
    // The base receives the pointer converted to its own type, since the base view of the object
    // may sit at a different address; this class keeps the unconverted one for its own calls.
    super(SouthCADJNI.TvPointCloudData_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(TvPointCloudData obj) {
    // A null wrapper yields handle 0, which is what the native side receives for a null argument.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    // Frees only when this wrapper owns the object, clearing ownership first and zeroing the
    // handle after so a repeat call frees nothing; synchronized keeps two threads from both
    // passing these checks.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthCADJNI.delete_TvPointCloudData(swigCPtr);
      }
      swigCPtr = 0;
    }
    // Runs even when the handle was already zero, letting the base release its own state.
    super.delete();
  }

  protected void finalize() {
    delete();
  }

  public TvResult appendPoints(GePoint3dArray newPoints) {
    // Results come back as raw codes; swigToEnum throws IllegalArgumentException if the native
    // side returns one TvResult lacks.
    return TvResult.swigToEnum(SouthCADJNI.TvPointCloudData_appendPoints(swigCPtr, this, GePoint3dArray.getCPtr(newPoints), newPoints));
  }

  /**
   * Passes the index list and coordinate array together; editPointsViaRange takes a single long
   * start index instead of a list.
   */
  public TvResult editPointsViaList(IntArray IndexList, GePoint3dArray coos) {
    return TvResult.swigToEnum(SouthCADJNI.TvPointCloudData_editPointsViaList(swigCPtr, this, IntArray.getCPtr(IndexList), IndexList, GePoint3dArray.getCPtr(coos), coos));
  }

  public TvResult editPointsViaRange(long index0, GePoint3dArray coos) {
    return TvResult.swigToEnum(SouthCADJNI.TvPointCloudData_editPointsViaRange(swigCPtr, this, index0, GePoint3dArray.getCPtr(coos), coos));
  }

  public GePoint3dArray getParam() {
    // The returned array is built with ownership true, so the caller should delete() it;
    // getParam(GePoint3dArray) fills a supplied array instead.
    return new GePoint3dArray(SouthCADJNI.TvPointCloudData_getParam__SWIG_0(swigCPtr, this), true);
  }

  public TvRGBColorDef getPointColor(int index) {
    return new TvRGBColorDef(SouthCADJNI.TvPointCloudData_getPointColor(swigCPtr, this, index), true);
  }

  public TvResult getPointColorsViaList(IntArray IndexList, TvRGBColorDefArray colors) {
    return TvResult.swigToEnum(SouthCADJNI.TvPointCloudData_getPointColorsViaList(swigCPtr, this, IntArray.getCPtr(IndexList), IndexList, TvRGBColorDefArray.getCPtr(colors), colors));
  }

  public TvResult getPointColorsViaRange(int index0, int index1, TvRGBColorDefArray colors) {
    return TvResult.swigToEnum(SouthCADJNI.TvPointCloudData_getPointColorsViaRange(swigCPtr, this, index0, index1, TvRGBColorDefArray.getCPtr(colors), colors));
  }

  public GePoint3d getPointCoo(int index) {
    // Like getPointColor and getPointNormal, index is an int and the result is a new owning
    // wrapper.
    return new GePoint3d(SouthCADJNI.TvPointCloudData_getPointCoo(swigCPtr, this, index), true);
  }

  public GeVector3d getPointNormal(int index) {
    return new GeVector3d(SouthCADJNI.TvPointCloudData_getPointNormal(swigCPtr, this, index), true);
  }

  public TvResult getPointNormalsViaList(IntArray IndexList, GeVector3dArray normals) {
    return TvResult.swigToEnum(SouthCADJNI.TvPointCloudData_getPointNormalsViaList(swigCPtr, this, IntArray.getCPtr(IndexList), IndexList, GeVector3dArray.getCPtr(normals), normals));
  }

  public TvResult getPointNormalsViaRange(int index0, int index1, GeVector3dArray normals) {
    return TvResult.swigToEnum(SouthCADJNI.TvPointCloudData_getPointNormalsViaRange(swigCPtr, this, index0, index1, GeVector3dArray.getCPtr(normals), normals));
  }

  public int getPointSize() {
    return SouthCADJNI.TvPointCloudData_getPointSize(swigCPtr, this);
  }

  public int getPointsCount() {
    return SouthCADJNI.TvPointCloudData_getPointsCount(swigCPtr, this);
  }

  public short getUndoPointRemoveDepth() {
    return SouthCADJNI.TvPointCloudData_getUndoPointRemoveDepth(swigCPtr, this);
  }

  public boolean getUseSpatialTreeForSelection() {
    return SouthCADJNI.TvPointCloudData_getUseSpatialTreeForSelection(swigCPtr, this);
  }

  public TvResult removePointsViaList(UInt32Array RemovePointIndexList, boolean allowUndo) {
    // Indices here come as UInt32Array, unlike the IntArray lists of the edit, color and normal
    // methods; allowUndo is passed straight through, and the overload without it calls a separate
    // native entry.
    return TvResult.swigToEnum(SouthCADJNI.TvPointCloudData_removePointsViaList__SWIG_0(swigCPtr, this, UInt32Array.getCPtr(RemovePointIndexList), RemovePointIndexList, allowUndo));
  }

  public TvResult removePointsViaRange(long index0, long index1, boolean allowUndo) {
    return TvResult.swigToEnum(SouthCADJNI.TvPointCloudData_removePointsViaRange__SWIG_0(swigCPtr, this, index0, index1, allowUndo));
  }

  public TvResult setParam(GePoint3dArray param) {
    return TvResult.swigToEnum(SouthCADJNI.TvPointCloudData_setParam(swigCPtr, this, GePoint3dArray.getCPtr(param), param));
  }

  public TvResult setPointColorsViaList(IntArray IndexList, TvRGBColorDefArray colors) {
    return TvResult.swigToEnum(SouthCADJNI.TvPointCloudData_setPointColorsViaList__SWIG_0(swigCPtr, this, IntArray.getCPtr(IndexList), IndexList, TvRGBColorDefArray.getCPtr(colors), colors));
  }

  public TvResult setPointColorsViaRange(int index0, int index1, TvRGBColorDef color) {
    // Sends one TvRGBColorDef with both bounds; the two-argument overload below sends an array and
    // only a start index.
    return TvResult.swigToEnum(SouthCADJNI.TvPointCloudData_setPointColorsViaRange__SWIG_0(swigCPtr, this, index0, index1, TvRGBColorDef.getCPtr(color), color));
  }

  public TvResult setPointNormalsViaList(IntArray IndexList, GeVector3dArray normals) {
    return TvResult.swigToEnum(SouthCADJNI.TvPointCloudData_setPointNormalsViaList__SWIG_0(swigCPtr, this, IntArray.getCPtr(IndexList), IndexList, GeVector3dArray.getCPtr(normals), normals));
  }

  public TvResult setPointNormalsViaRange(int index0, int index1, GeVector3d normal) {
    // Same shape as setPointColorsViaRange: one GeVector3d with both bounds here, an array with
    // only a start index in the later overload.
    return TvResult.swigToEnum(SouthCADJNI.TvPointCloudData_setPointNormalsViaRange__SWIG_0(swigCPtr, this, index0, index1, GeVector3d.getCPtr(normal), normal));
  }

  public TvResult setPointSize(int pointSize) {
    return TvResult.swigToEnum(SouthCADJNI.TvPointCloudData_setPointSize(swigCPtr, this, pointSize));
  }

  public TvResult setShowNormals(boolean showNormals, double size, TvRGBColorDef color) {
    return TvResult.swigToEnum(SouthCADJNI.TvPointCloudData_setShowNormals(swigCPtr, this, showNormals, size, TvRGBColorDef.getCPtr(color), color));
  }

  public TvResult setUseSpatialTreeForSelection(boolean bUseSpatialTree) {
    return TvResult.swigToEnum(SouthCADJNI.TvPointCloudData_setUseSpatialTreeForSelection(swigCPtr, this, bUseSpatialTree));
  }

  public TvResult undoPointRemove(short depth) {
    return TvResult.swigToEnum(SouthCADJNI.TvPointCloudData_undoPointRemove__SWIG_0(swigCPtr, this, depth));
  }

  public TvResult getParam(GePoint3dArray paoints) {
    // Fills the caller's array rather than allocating, so the caller keeps ownership of paoints.
    return TvResult.swigToEnum(SouthCADJNI.TvPointCloudData_getParam__SWIG_1(swigCPtr, this, GePoint3dArray.getCPtr(paoints), paoints));
  }

  public TvResult removePointsViaList(UInt32Array RemovePointIndexList) {
    return TvResult.swigToEnum(SouthCADJNI.TvPointCloudData_removePointsViaList__SWIG_1(swigCPtr, this, UInt32Array.getCPtr(RemovePointIndexList), RemovePointIndexList));
  }

  public TvResult removePointsViaRange(long index0, long index1) {
    return TvResult.swigToEnum(SouthCADJNI.TvPointCloudData_removePointsViaRange__SWIG_1(swigCPtr, this, index0, index1));
  }

  public TvResult setPointColorsViaList(IntArray IndexList, TvRGBColorDef color) {
    return TvResult.swigToEnum(SouthCADJNI.TvPointCloudData_setPointColorsViaList__SWIG_1(swigCPtr, this, IntArray.getCPtr(IndexList), IndexList, TvRGBColorDef.getCPtr(color), color));
  }

  public TvResult setPointColorsViaRange(int index0, TvRGBColorDefArray colors) {
    return TvResult.swigToEnum(SouthCADJNI.TvPointCloudData_setPointColorsViaRange__SWIG_1(swigCPtr, this, index0, TvRGBColorDefArray.getCPtr(colors), colors));
  }

  public TvResult setPointNormalsViaList(IntArray IndexList, GeVector3d normal) {
    return TvResult.swigToEnum(SouthCADJNI.TvPointCloudData_setPointNormalsViaList__SWIG_1(swigCPtr, this, IntArray.getCPtr(IndexList), IndexList, GeVector3d.getCPtr(normal), normal));
  }

  public TvResult setPointNormalsViaRange(int index0, GeVector3dArray normals) {
    return TvResult.swigToEnum(SouthCADJNI.TvPointCloudData_setPointNormalsViaRange__SWIG_1(swigCPtr, this, index0, GeVector3dArray.getCPtr(normals), normals));
  }

  public TvResult undoPointRemove() {
    return TvResult.swigToEnum(SouthCADJNI.TvPointCloudData_undoPointRemove__SWIG_1(swigCPtr, this));
  }

  public TvPointCloudData() {
    // Creates the native point cloud and takes ownership, so delete() or finalization frees it.
    this(SouthCADJNI.new_TvPointCloudData(), true);
  }

}
