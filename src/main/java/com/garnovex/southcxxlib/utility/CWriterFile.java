/*
 * Wraps a native file writer. CreateFile or OpenFile binds it to a path, the two Write overloads
 * send either a string or a byte array with an explicit length, and CloseFile is forwarded apart
 * from delete. getCRC forwards an array and length through the same native object and returns a
 * long.
 */
package com.garnovex.southcxxlib.utility;

public class CWriterFile {
  protected transient boolean owned;
  private transient long nativeHandle;

  protected CWriterFile(long cPtr, boolean cMemoryOwn) {
    owned = cMemoryOwn;
    nativeHandle = cPtr;
  }

  protected static long getCPtr(CWriterFile obj) {
    return (obj == null) ? 0 : obj.nativeHandle;
  }

  public void CloseFile() {
    southutilityJNI.CWriterFile_CloseFile(nativeHandle, this);
  }

  public boolean CreateFile(String strPathName) {
    return southutilityJNI.CWriterFile_CreateFile(nativeHandle, this, strPathName);
  }

  public boolean OpenFile(String strPathName) {
    return southutilityJNI.CWriterFile_OpenFile(nativeHandle, this, strPathName);
  }

  /**
   * The two Write overloads map to separate native functions, chosen at compile time by the
   * argument types.
   */
  public boolean Write(String strBuffer) {
    return southutilityJNI.CWriterFile_Write__SWIG_0(nativeHandle, this, strBuffer);
  }

  public boolean Write(byte[] pBuffer, int nLen) {
    return southutilityJNI.CWriterFile_Write__SWIG_1(nativeHandle, this, pBuffer, nLen);
  }

  public synchronized void delete() {
    if (nativeHandle != 0) {
      if (owned) {
        owned = false;
        southutilityJNI.delete_CWriterFile(nativeHandle);
      }
      nativeHandle = 0;
    }
  }

  @Override
  protected void finalize() {
    delete();
  }

  /**
   * len is passed as given; this wrapper does not check it against seq.length.
   */
  public long getCRC(byte[] seq, int len) {
    return southutilityJNI.CWriterFile_getCRC(nativeHandle, this, seq, len);
  }

  public CWriterFile() {
    this(southutilityJNI.new_CWriterFile(), true);
  }

}
