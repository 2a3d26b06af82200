/*
 * Wraps a native image file record holding pixel and tile sizes, a top-left coordinate, total
 * scales, a plane flag, an encrypt flag and a list of image layers. Callers fill it through the
 * setters and addImageLayerItem and then call saveFile, or load it with openFile and read it back
 * through the getters and getImageLayerItem. Every method forwards the same native handle. After
 * delete that handle is zero and is still forwarded.
 */
package com.garnovex.southcxxlib.encrypt;

public class CGcpFile {
  /**
   * When true, delete frees the native object; when false, delete only forgets the handle.
   */
  protected transient boolean owned;
  private transient long nativeHandle;

  protected CGcpFile(long cPtr, boolean cMemoryOwn) {
    owned = cMemoryOwn;
    nativeHandle = cPtr;
  }

  protected static long getCPtr(CGcpFile obj) {
    return (obj == null) ? 0 : obj.nativeHandle;
  }

  public void Clear() {
    southencryptJNI.CGcpFile_Clear(nativeHandle, this);
  }

  /**
   * Passes the item's handle through getCPtr, so a null item sends handle 0 along with a null
   * reference.
   */
  public void addImageLayerItem(ImageLayerItem layerItem) {
    southencryptJNI.CGcpFile_addImageLayerItem(nativeHandle, this, ImageLayerItem.getCPtr(layerItem), layerItem);
  }

  public synchronized void delete() {
    if (nativeHandle != 0) {
      if (owned) {
        owned = false;
        southencryptJNI.delete_CGcpFile(nativeHandle);
      }
      nativeHandle = 0;
    }
  }

  /**
   * Each call wraps the returned handle with ownership true, so the returned object's delete or
   * finalize frees whatever native object that handle names.
   */
  public ImageLayerItem getImageLayerItem(int layer_index) {
    return new ImageLayerItem(southencryptJNI.CGcpFile_getImageLayerItem(nativeHandle, this, layer_index), true);
  }

  public int getImageLayerSize() {
    return southencryptJNI.CGcpFile_getImageLayerSize(nativeHandle, this);
  }

  @Override
  protected void finalize() {
    delete();
  }

  public int getImagePixelSizeX() {
    return southencryptJNI.CGcpFile_getImagePixelSizex(nativeHandle, this);
  }

  public int getImagePixelSizeY() {
    return southencryptJNI.CGcpFile_getImagePixelSizey(nativeHandle, this);
  }

  public int getTilePixelSizeX() {
    return southencryptJNI.CGcpFile_getTilePixelSizex(nativeHandle, this);
  }

  public int getTilePixelSizeY() {
    return southencryptJNI.CGcpFile_getTilePixelSizey(nativeHandle, this);
  }

  public double getTopLeftX() {
    return southencryptJNI.CGcpFile_getTopLeftx(nativeHandle, this);
  }

  public double getTopLeftY() {
    return southencryptJNI.CGcpFile_getTopLefty(nativeHandle, this);
  }

  public double getTotalXScale() {
    return southencryptJNI.CGcpFile_getTotalxScale(nativeHandle, this);
  }

  public double getTotalYScale() {
    return southencryptJNI.CGcpFile_getTotalyScale(nativeHandle, this);
  }

  public boolean isEncrypt() {
    return southencryptJNI.CGcpFile_isEncrypt(nativeHandle, this);
  }

  public boolean isPlane() {
    return southencryptJNI.CGcpFile_isPlane(nativeHandle, this);
  }

  /**
   * The native result comes back only as a boolean and nothing is thrown here on failure, so
   * callers must check it.
   */
  public boolean openFile(String nFilename) {
    return southencryptJNI.CGcpFile_openFile(nativeHandle, this, nFilename);
  }

  /**
   * filemode and filenameOld are passed through unchanged; their meaning is decided on the native
   * side.
   */
  public boolean saveFile(String nFilename, int filemode, String filenameOld) {
    return southencryptJNI.CGcpFile_saveFile(nativeHandle, this, nFilename, filemode, filenameOld);
  }

  public void setImagePixelScale(int nImageWidth, int nImageHeight, double inImageXscae, double inImageYscae) {
    southencryptJNI.CGcpFile_setImagePixelScale(nativeHandle, this, nImageWidth, nImageHeight, inImageXscae, inImageYscae);
  }

  public void setPlane(boolean isPlane) {
    southencryptJNI.CGcpFile_setPlane(nativeHandle, this, isPlane);
  }

  public void setTilePixelSize(int tilewidth, int tileheight) {
    southencryptJNI.CGcpFile_setTilePixelSize(nativeHandle, this, tilewidth, tileheight);
  }

  public void setTopLeftCoord(double dLeft, double dRight) {
    southencryptJNI.CGcpFile_setTopLeftCoord(nativeHandle, this, dLeft, dRight);
  }

  public boolean unEncrypt(String nFilename) {
    return southencryptJNI.CGcpFile_unEncrypt(nativeHandle, this, nFilename);
  }

  /**
   * Allocates a new native object and takes ownership of it.
   */
  public CGcpFile() {
    this(southencryptJNI.new_CGcpFile(), true);
  }

}
