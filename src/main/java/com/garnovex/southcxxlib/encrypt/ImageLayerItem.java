/*
 * Wraps one native image layer record with two double scales and integer row and column counts.
 * Each get/set pair reads or writes the native record directly, and the wrapper keeps no Java-side
 * fields for them.
 */
package com.garnovex.southcxxlib.encrypt;

public class ImageLayerItem {
  protected transient boolean owned;
  private transient long nativeHandle;

  /**
   * CGcpFile.getImageLayerItem uses this with ownership true, as does the public constructor; the
   * flag decides whether delete frees the native record.
   */
  protected ImageLayerItem(long cPtr, boolean cMemoryOwn) {
    owned = cMemoryOwn;
    nativeHandle = cPtr;
  }

  /**
   * Lets CGcpFile.addImageLayerItem pass this record's handle; null maps to 0.
   */
  protected static long getCPtr(ImageLayerItem obj) {
    return (obj == null) ? 0 : obj.nativeHandle;
  }

  public synchronized void delete() {
    if (nativeHandle != 0) {
      if (owned) {
        owned = false;
        southencryptJNI.delete_ImageLayerItem(nativeHandle);
      }
      nativeHandle = 0;
    }
  }

  public double getDxScale() {
    return southencryptJNI.ImageLayerItem_dxScale_get(nativeHandle, this);
  }

  public double getDyScale() {
    return southencryptJNI.ImageLayerItem_dyScale_get(nativeHandle, this);
  }

  public int getNColumnNumber() {
    return southencryptJNI.ImageLayerItem_nColumnNumber_get(nativeHandle, this);
  }
  public int getNRowNumber() {
    return southencryptJNI.ImageLayerItem_nRowNumber_get(nativeHandle, this);
  }

  @Override
  protected void finalize() {
    delete();
  }

  public void setDxScale(double value) {
    southencryptJNI.ImageLayerItem_dxScale_set(nativeHandle, this, value);
  }

  public void setDyScale(double value) {
    southencryptJNI.ImageLayerItem_dyScale_set(nativeHandle, this, value);
  }

  public void setNColumnNumber(int value) {
    southencryptJNI.ImageLayerItem_nColumnNumber_set(nativeHandle, this, value);
  }

  public void setNRowNumber(int value) {
    southencryptJNI.ImageLayerItem_nRowNumber_set(nativeHandle, this, value);
  }

  /**
   * Allocates an owned record; addImageLayerItem takes only its handle, so this wrapper still
   * frees it on delete.
   */
  public ImageLayerItem() {
    this(southencryptJNI.new_ImageLayerItem(), true);
  }

}
