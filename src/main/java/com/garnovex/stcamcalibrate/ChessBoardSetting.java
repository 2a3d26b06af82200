/*
 * Wraps a handle to a record holding win_size, board height and board width as ints and square
 * size as a float. Each accessor reaches the record through StCamCalLibJNI, with no Java-side
 * copy. The ownership flag decides whether delete frees the record. Because the flag is public,
 * outside code can change that decision at any time before delete.
 */
package com.garnovex.stcamcalibrate;

/**
 * Unlike the valtedex wrappers, the constructor and ownership flag are public, and there is no
 * release method.
 */
public class ChessBoardSetting {
  public transient boolean swigCMemOwn;
  private transient long swigCPtr;

  /**
   * Lets any caller wrap an existing handle. Passing true makes this wrapper free the handle on
   * delete or finalize.
   */
  public ChessBoardSetting(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ChessBoardSetting obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * finalize is public here, so callers can invoke it directly. It only calls delete, which does
   * nothing after the first call.
   */
  @SuppressWarnings("deprecation")
  public void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        StCamCalLibJNI.delete_ChessBoardSetting(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setWinSize(int value) {
    StCamCalLibJNI.ChessBoardSetting_win_size_set(swigCPtr, this, value);
  }

  public int getWinSize() {
    return StCamCalLibJNI.ChessBoardSetting_win_size_get(swigCPtr, this);
  }

  public void setBoardSizeHeight(int value) {
    StCamCalLibJNI.ChessBoardSetting_board_size_height_set(swigCPtr, this, value);
  }

  public int getBoardSizeHeight() {
    return StCamCalLibJNI.ChessBoardSetting_board_size_height_get(swigCPtr, this);
  }

  public void setBoardSizeWidth(int value) {
    StCamCalLibJNI.ChessBoardSetting_board_size_width_set(swigCPtr, this, value);
  }

  public int getBoardSizeWidth() {
    return StCamCalLibJNI.ChessBoardSetting_board_size_width_get(swigCPtr, this);
  }

  /**
   * Square size is the only float in the record, and no unit is fixed here.
   */
  public void setSquareSize(float value) {
    StCamCalLibJNI.ChessBoardSetting_square_size_set(swigCPtr, this, value);
  }

  public float getSquareSize() {
    return StCamCalLibJNI.ChessBoardSetting_square_size_get(swigCPtr, this);
  }

  public ChessBoardSetting() {
    this(StCamCalLibJNI.new_ChessBoardSetting(), true);
  }

}
