/*
 * Wraps a native file of track remarks that CreateTrackRemark or OpenTrackRemark binds to a file
 * name, each returning a success flag. WriteTrackRemarkNode passes a remark's handle in, and
 * GetTrackRemarkSize and GetTrackRemarkNode read remarks back by index. Close and delete are
 * separate calls, so the native object outlives Close until delete or finalize runs.
 */
package com.garnovex.southcxxlib.utility;

public class CTrackRemarkFile {
  protected transient boolean owned;
  private transient long nativeHandle;

  protected CTrackRemarkFile(long cPtr, boolean cMemoryOwn) {
    owned = cMemoryOwn;
    nativeHandle = cPtr;
  }

  protected static long getCPtr(CTrackRemarkFile obj) {
    return (obj == null) ? 0 : obj.nativeHandle;
  }

  public void Close() {
    southutilityJNI.CTrackRemarkFile_Close(nativeHandle, this);
  }

  public boolean CreateTrackRemark(String pFileName) {
    return southutilityJNI.CTrackRemarkFile_CreateTrackRemark(nativeHandle, this, pFileName);
  }

  /**
   * Wraps the returned handle with ownership true, so the caller's node frees it when deleted or
   * finalized.
   */
  public TrackRemarkNode GetTrackRemarkNode(int iIndex) {
    return new TrackRemarkNode(southutilityJNI.CTrackRemarkFile_GetTrackRemarkNode(nativeHandle, this, iIndex), true);
  }

  public int GetTrackRemarkSize() {
    return southutilityJNI.CTrackRemarkFile_GetTrackRemarkSize(nativeHandle, this);
  }

  public boolean OpenTrackRemark(String pFileName) {
    return southutilityJNI.CTrackRemarkFile_OpenTrackRemark(nativeHandle, this, pFileName);
  }

  /**
   * Only the handle is passed, so the caller's node keeps ownership; null gives handle 0.
   */
  public void WriteTrackRemarkNode(TrackRemarkNode pTrackRemark) {
    southutilityJNI.CTrackRemarkFile_WriteTrackRemarkNode(nativeHandle, this, TrackRemarkNode.getCPtr(pTrackRemark), pTrackRemark);
  }

  @Override
  protected void finalize() {
    delete();
  }

  /**
   * Shared by explicit calls and finalize; synchronized so that two callers cannot both see a
   * nonzero handle and free it twice.
   */
  public synchronized void delete() {
    if (nativeHandle != 0) {
      if (owned) {
        owned = false;
        southutilityJNI.delete_CTrackRemarkFile(nativeHandle);
      }
      nativeHandle = 0;
    }
  }

  public CTrackRemarkFile() {
    this(southutilityJNI.new_CTrackRemarkFile(), true);
  }

}
