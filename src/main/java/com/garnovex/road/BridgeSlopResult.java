/*
 * Carries the seven double outputs of a native bridge-slope computation (bottom horizontal and
 * vertical lengths, hLen, rLen, topX, topY and vLen) through a handle to native memory. Getters
 * read the live native values, and setters exist so Java can fill or adjust a record before
 * passing it on. Cleanup follows the owned-pointer rule: delete frees only a record this wrapper
 * allocated and then clears the handle.
 */
package com.garnovex.road;

public class BridgeSlopResult {
  protected transient boolean ownsMemory;
  private transient long nativeHandle;

  /**
   * For a pointer returned by native code; with ownsMemory false the record outlives this wrapper
   * and is freed elsewhere.
   */
  protected BridgeSlopResult(long cPtr, boolean ownsMemory) {
    this.ownsMemory = ownsMemory;
    nativeHandle = cPtr;
  }

  /**
   * Static so it also accepts null, giving 0 rather than throwing.
   */
  protected static long getCPtr(BridgeSlopResult obj) {
    return (obj == null) ? 0 : obj.nativeHandle;
  }

  public synchronized void delete() {
    if (nativeHandle != 0) {
      if (ownsMemory) {
        ownsMemory = false;
        southRoadLibJNI.delete_BridgeSlopResult(nativeHandle);
      }
      nativeHandle = 0;
    }
  }

  /**
   * Every getter crosses into native code, so a caller reading all seven values makes seven native
   * calls; keep local copies if they are reused often.
   */
  public double getBottomHLen() {
    return southRoadLibJNI.BridgeSlopResult_bottomHLen_get(nativeHandle, this);
  }

  public double getBottomVLen() {
    return southRoadLibJNI.BridgeSlopResult_bottomVLen_get(nativeHandle, this);
  }

  public double getHLen() {
    return southRoadLibJNI.BridgeSlopResult_hLen_get(nativeHandle, this);
  }

  public double getRLen() {
    return southRoadLibJNI.BridgeSlopResult_rLen_get(nativeHandle, this);
  }

  /**
   * Same path as delete, so an owned result is freed once whether the caller or the collector gets
   * there first.
   */
  @Override
  protected void finalize() {
    delete();
  }

  public double getTopX() {
    return southRoadLibJNI.BridgeSlopResult_topX_get(nativeHandle, this);
  }

  public double getTopY() {
    return southRoadLibJNI.BridgeSlopResult_topY_get(nativeHandle, this);
  }

  public double getVLen() {
    return southRoadLibJNI.BridgeSlopResult_vLen_get(nativeHandle, this);
  }

  public void setBottomHLen(double value) {
    southRoadLibJNI.BridgeSlopResult_bottomHLen_set(nativeHandle, this, value);
  }

  public void setBottomVLen(double value) {
    southRoadLibJNI.BridgeSlopResult_bottomVLen_set(nativeHandle, this, value);
  }

  public void setHLen(double value) {
    southRoadLibJNI.BridgeSlopResult_hLen_set(nativeHandle, this, value);
  }

  public void setRLen(double value) {
    southRoadLibJNI.BridgeSlopResult_rLen_set(nativeHandle, this, value);
  }

  public void setTopX(double value) {
    southRoadLibJNI.BridgeSlopResult_topX_set(nativeHandle, this, value);
  }

  public void setTopY(double value) {
    southRoadLibJNI.BridgeSlopResult_topY_set(nativeHandle, this, value);
  }

  public void setVLen(double value) {
    southRoadLibJNI.BridgeSlopResult_vLen_set(nativeHandle, this, value);
  }

  /**
   * The new native record is owned, so this wrapper must be deleted or collected for it to be
   * freed.
   */
  public BridgeSlopResult() {
    this(southRoadLibJNI.new_BridgeSlopResult(), true);
  }

}
