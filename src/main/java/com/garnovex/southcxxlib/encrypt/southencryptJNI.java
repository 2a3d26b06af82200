/*
 * Declares the native entry points that the encrypt package wrappers call, and loads the shared
 * library when the class is initialized. Each wrapper method maps to one static native function
 * that takes the object's handle first, the wrapper itself second, and then the call's own
 * arguments. The new_ functions return a fresh handle and the delete_ functions free one. Because
 * the library loads in a static initializer, the first call through this class triggers the load.
 */
package com.garnovex.southcxxlib.encrypt;

public class southencryptJNI {
  /**
   * Returns the handle of a newly allocated native cipher object, which the CEncryptArithmetic
   * constructor then owns.
   */
  public final static native long new_CEncryptArithmetic();
  /**
   * The wrapper travels with its handle, so the Java object stays reachable for the whole native
   * call and its finalizer cannot free the handle mid-call.
   */
  public final static native byte[] CEncryptArithmetic_Decrypt(long jarg1, CEncryptArithmetic jarg1_, byte[] jarg2, int jarg3);
  public final static native byte[] CEncryptArithmetic_UnDecrypt(long jarg1, CEncryptArithmetic jarg1_, byte[] jarg2, int jarg3);
  public final static native void CEncryptArithmetic_setKey(long jarg1, CEncryptArithmetic jarg1_, byte[] jarg2);
  public final static native void delete_CEncryptArithmetic(long jarg1);
  public final static native void delete_CGcpFile(long jarg1);
  public final static native long new_CGcpFile();
  public final static native void CGcpFile_Clear(long jarg1, CGcpFile jarg1_);
  /**
   * Takes both the layer's handle and its wrapper, for the same reachability reason as the
   * receiver pair.
   */
  public final static native void CGcpFile_addImageLayerItem(long jarg1, CGcpFile jarg1_, long jarg2, ImageLayerItem jarg2_);
  /**
   * Returns a raw handle, which CGcpFile wraps with ownership true.
   */
  public final static native long CGcpFile_getImageLayerItem(long jarg1, CGcpFile jarg1_, int jarg2);
  public final static native int CGcpFile_getImageLayerSize(long jarg1, CGcpFile jarg1_);
  public final static native int CGcpFile_getImagePixelSizex(long jarg1, CGcpFile jarg1_);
  public final static native int CGcpFile_getImagePixelSizey(long jarg1, CGcpFile jarg1_);
  public final static native int CGcpFile_getTilePixelSizex(long jarg1, CGcpFile jarg1_);
  public final static native int CGcpFile_getTilePixelSizey(long jarg1, CGcpFile jarg1_);
  public final static native double CGcpFile_getTopLeftx(long jarg1, CGcpFile jarg1_);
  public final static native double CGcpFile_getTopLefty(long jarg1, CGcpFile jarg1_);
  public final static native double CGcpFile_getTotalxScale(long jarg1, CGcpFile jarg1_);
  public final static native double CGcpFile_getTotalyScale(long jarg1, CGcpFile jarg1_);
  public final static native boolean CGcpFile_isEncrypt(long jarg1, CGcpFile jarg1_);
  public final static native boolean CGcpFile_isPlane(long jarg1, CGcpFile jarg1_);
  public final static native boolean CGcpFile_openFile(long jarg1, CGcpFile jarg1_, String jarg2);
  /**
   * Arguments follow CGcpFile.saveFile: the target name, the mode, then the second name.
   */
  public final static native boolean CGcpFile_saveFile(long jarg1, CGcpFile jarg1_, String jarg2, int jarg3, String jarg4);
  public final static native void CGcpFile_setImagePixelScale(long jarg1, CGcpFile jarg1_, int jarg2, int jarg3, double jarg4, double jarg5);
  public final static native void CGcpFile_setPlane(long jarg1, CGcpFile jarg1_, boolean jarg2);
  public final static native void CGcpFile_setTilePixelSize(long jarg1, CGcpFile jarg1_, int jarg2, int jarg3);
  public final static native void CGcpFile_setTopLeftCoord(long jarg1, CGcpFile jarg1_, double jarg2, double jarg3);
  public final static native boolean CGcpFile_unEncrypt(long jarg1, CGcpFile jarg1_, String jarg2);
  public final static native void delete_ImageLayerItem(long jarg1);
  public final static native long new_ImageLayerItem();
  public final static native double ImageLayerItem_dxScale_get(long jarg1, ImageLayerItem jarg1_);
  public final static native void ImageLayerItem_dxScale_set(long jarg1, ImageLayerItem jarg1_, double jarg2);
  public final static native double ImageLayerItem_dyScale_get(long jarg1, ImageLayerItem jarg1_);
  public final static native void ImageLayerItem_dyScale_set(long jarg1, ImageLayerItem jarg1_, double jarg2);
  public final static native int ImageLayerItem_nColumnNumber_get(long jarg1, ImageLayerItem jarg1_);
  public final static native void ImageLayerItem_nColumnNumber_set(long jarg1, ImageLayerItem jarg1_, int jarg2);
  public final static native int ImageLayerItem_nRowNumber_get(long jarg1, ImageLayerItem jarg1_);
  public final static native void ImageLayerItem_nRowNumber_set(long jarg1, ImageLayerItem jarg1_, int jarg2);

  static { 
    // Loads the library by its short name, so the platform maps it to its own file name and
    // searches the usual library path.
    try {
      System.loadLibrary("southcxxlib");
    } catch (UnsatisfiedLinkError e) {
      System.err.println("Library southcad failed to load. \n" + e);
    }
  }

}
