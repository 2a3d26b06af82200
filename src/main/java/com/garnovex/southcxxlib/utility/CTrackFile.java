/*
 * Wraps a native track file that CreateTrack or OpenTrack binds to a file name and that reports
 * success as a boolean. WriteTrackNode hands a point's handle to it, while GetTrackSize and
 * GetTrackNode read points back by index. Close is forwarded separately from delete, so closing
 * does not release this wrapper's handle.
 */
package com.garnovex.southcxxlib.utility;

public class CTrackFile {
  protected transient boolean owned;
  private transient long nativeHandle;

  protected CTrackFile(long cPtr, boolean cMemoryOwn) {
    owned = cMemoryOwn;
    nativeHandle = cPtr;
  }

  protected static long getCPtr(CTrackFile obj) {
    return (obj == null) ? 0 : obj.nativeHandle;
  }

  public void Close() {
    southutilityJNI.CTrackFile_Close(nativeHandle, this);
  }

  public boolean CreateTrack(String pFileName) {
    return southutilityJNI.CTrackFile_CreateTrack(nativeHandle, this, pFileName);
  }

  /**
   * The returned node owns its handle, so deleting or finalizing that node frees the native point
   * it wraps.
   */
  public TrackNode GetTrackNode(int iIndex) {
    return new TrackNode(southutilityJNI.CTrackFile_GetTrackNode(nativeHandle, this, iIndex), true);
  }

  public int GetTrackSize() {
    return southutilityJNI.CTrackFile_GetTrackSize(nativeHandle, this);
  }

  public boolean OpenTrack(String pFileName) {
    return southutilityJNI.CTrackFile_OpenTrack(nativeHandle, this, pFileName);
  }

  /**
   * A null node passes handle 0 through TrackNode.getCPtr, together with the null reference.
   */
  public void WriteTrackNode(TrackNode pTrack) {
    southutilityJNI.CTrackFile_WriteTrackNode(nativeHandle, this, TrackNode.getCPtr(pTrack), pTrack);
  }

  @Override
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (nativeHandle != 0) {
      if (owned) {
        owned = false;
        southutilityJNI.delete_CTrackFile(nativeHandle);
      }
      nativeHandle = 0;
    }
  }

  public CTrackFile() {
    this(southutilityJNI.new_CTrackFile(), true);
  }

}
