/*
 * Holds a native cipher object by handle: callers construct it, call setKey, then call Decrypt or
 * UnDecrypt, each of which hands a byte array and its length to native code and returns a new
 * array. Finally they call delete, or leave it to finalize.
 */
package com.garnovex.southcxxlib.encrypt;

public class CEncryptArithmetic {
  protected transient boolean owned;
  private transient long nativeHandle;

  protected CEncryptArithmetic(long cPtr, boolean cMemoryOwn) {
    owned = cMemoryOwn;
    nativeHandle = cPtr;
  }

  protected static long getCPtr(CEncryptArithmetic obj) {
    return (obj == null) ? 0 : obj.nativeHandle;
  }

  public byte[] Decrypt(byte[] nEncryptArray, int nArraySize) {
    return southencryptJNI.CEncryptArithmetic_Decrypt(nativeHandle, this, nEncryptArray, nArraySize);
  }

  public byte[] UnDecrypt(byte[] nUnEncryptArray, int nArraySize) {
    return southencryptJNI.CEncryptArithmetic_UnDecrypt(nativeHandle, this, nUnEncryptArray, nArraySize);
  }

  /**
   * Synchronized and repeatable. The first call frees the native object only if this wrapper owns
   * it, and zeroing the handle turns later calls into no-ops.
   */
  public synchronized void delete() {
    if (nativeHandle != 0) {
      if (owned) {
        owned = false;
        southencryptJNI.delete_CEncryptArithmetic(nativeHandle);
      }
      nativeHandle = 0;
    }
  }

  public void setKey(byte[] nKey) {
    southencryptJNI.CEncryptArithmetic_setKey(nativeHandle, this, nKey);
  }

  @Override
  protected void finalize() {
    delete();
  }

  public CEncryptArithmetic() {
    this(southencryptJNI.new_CEncryptArithmetic(), true);
  }

}
