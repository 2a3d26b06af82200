/*
 * Owns one native calibrator through a handle and forwards intrinsic calibration, extrinsic
 * calibration and point projection to it, turning each argument into its handle with getCPtr.
 */
package com.garnovex.stcamcalibrate;

public class StCamCalibrate {
  /**
   * Becomes zero once released, and memOwn decides whether release frees the native object.
   */
  private transient long nativePtr;
  public transient boolean memOwn;

  public StCamCalibrate(long cPtr, boolean cMemoryOwn) {
    memOwn = cMemoryOwn;
    nativePtr = cPtr;
  }

  public static long getCPtr(StCamCalibrate obj) {
    return (obj == null) ? 0 : obj.nativePtr;
  }

  /**
   * Clears memOwn before deleting, so a later release or finalize cannot free the object twice,
   * and zeroes the handle even when the object was not owned.
   */
  public synchronized void release() {
    if (nativePtr != 0) {
      if (memOwn) {
        memOwn = false;
        StCamCalLibJNI.delete_StCamCalibrate(nativePtr);
      }
      nativePtr = 0;
    }
  }

  public boolean calculateProjectPoint(StationData station_data, StCamIntrinsic intrinsic, StCamExtrinsic extrinsic, boolean base_mirror) {
    return StCamCalLibJNI.StCamCalibrate_caculateProjectPoint(nativePtr, this, StationData.getCPtr(station_data), station_data, StCamIntrinsic.getCPtr(intrinsic), intrinsic, StCamExtrinsic.getCPtr(extrinsic), extrinsic, base_mirror);
  }

  public boolean calibrateExtrinsic(ChessBoardSetting chessboard_setting, StCamIntrinsic intrinsic, StCamMetaGroupVector meta_groups, String path, StCamExtrinsic extrinsic) {
    return StCamCalLibJNI.StCamCalibrate_calibrateExtrinsic(nativePtr, this, ChessBoardSetting.getCPtr(chessboard_setting), chessboard_setting, StCamIntrinsic.getCPtr(intrinsic), intrinsic, StCamMetaGroupVector.getCPtr(meta_groups), meta_groups, path, StCamExtrinsic.getCPtr(extrinsic), extrinsic);
  }

  public boolean calibrateIntrinsic(ChessBoardSetting chessboard_setting, StringVector img_files, String board_detection_path, StCamIntrinsic intrinsic) {
    return StCamCalLibJNI.StCamCalibrate_calibrateIntrinsic(nativePtr, this, ChessBoardSetting.getCPtr(chessboard_setting), chessboard_setting, StringVector.getCPtr(img_files), img_files, board_detection_path, StCamIntrinsic.getCPtr(intrinsic), intrinsic);
  }

  /**
   * Reads state kept in the native calibrator, since no other arguments are passed.
   */
  public double getProjectPixelX() {
    return StCamCalLibJNI.StCamCalibrate_getProjectPixelX(nativePtr, this);
  }

  public double getProjectPixelY() {
    return StCamCalLibJNI.StCamCalibrate_getProjectPixelY(nativePtr, this);
  }

  /**
   * Runs only when the collector reclaims this object, at no set time, so call release to free
   * native memory promptly.
   */
  @Override
  public void finalize() {
    release();
  }

  /**
   * Allocates a new native calibrator and takes ownership, so release or finalize frees it.
   */
  public StCamCalibrate() {
    this(StCamCalLibJNI.new_StCamCalibrate(), true);
  }

}
