/*
 * Wraps one native GNSS decoder object behind a pointer and forwards every call to
 * SouthDecodeGNSSlibJNI, passing both the pointer and this proxy. Receiver data and correction
 * data run on two parallel channels, and each channel has its own listener setter, NMEA 0183
 * switch, append call and decode call. Structured arguments are other proxies, handed over as
 * their native pointers, and results are written into objects or arrays that the caller supplies.
 * Both public constructors create a decoder that this proxy owns, and delete or finalize frees it
 * once.
 */
package com.garnovex.southdecodegnss;

/**
 * Proxy of the native GNSS decoder (SWIG-generated form). It takes receiver and correction
 * streams (NMEA 0183, RTCM, the receiver's own records), reports what it decoded through the
 * GNSS and RTCM output listeners, and holds the licence and CORS account routines.
 */
public class CGnssDecoderJava {
  /**
   * Address of the native decoder. It becomes 0 once delete has run, and after that every method
   * passes 0 to native code.
   */
  private transient long swigCPtr;
  /**
   * True when this proxy must free the native decoder; both public constructors set it.
   */
  protected transient boolean swigCMemOwn;

  protected CGnssDecoderJava(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * A null object maps to pointer 0, which is what native code receives for an absent argument.
   */
  protected static long getCPtr(CGnssDecoderJava obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * The ownership flag is cleared before the native delete, so a second call, or finalize after an
   * explicit delete, does not free the decoder twice. The pointer is zeroed even when this proxy
   * does not own the decoder.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthDecodeGNSSlibJNI.delete_CGnssDecoderJava(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public CGnssDecoderJava() {
    this(SouthDecodeGNSSlibJNI.new_CGnssDecoderJava__SWIG_0(), true);
  }

  /**
   * Hands path to the native constructor instead of creating the default decoder.
   */
  public CGnssDecoderJava(String path) {
    this(SouthDecodeGNSSlibJNI.new_CGnssDecoderJava__SWIG_1(path), true);
  }

  /**
   * Passing this alongside the pointer keeps the proxy reachable for the length of the native
   * call. A null listener goes over as pointer 0.
   */
  public void setOutputListenerGNSS(GnssOutputListener listener) {
    SouthDecodeGNSSlibJNI.CGnssDecoderJava_setOutputListenerGNSS(swigCPtr, this, GnssOutputListener.getCPtr(listener), listener);
  }

  public void setOutputListenerRTCM(GnssOutputListener listener) {
    SouthDecodeGNSSlibJNI.CGnssDecoderJava_setOutputListenerRTCM(swigCPtr, this, GnssOutputListener.getCPtr(listener), listener);
  }

  /**
   * enable and mode are plain ints passed through unchecked. The RTCM channel has its own switch
   * in SetDecoderNmea0183RTCM.
   */
  public void SetDecoderNmea0183GNSS(int enable, int mode) {
    SouthDecodeGNSSlibJNI.CGnssDecoderJava_SetDecoderNmea0183GNSS(swigCPtr, this, enable, mode);
  }

  public void SetDecoderNmea0183RTCM(int enable, int mode) {
    SouthDecodeGNSSlibJNI.CGnssDecoderJava_SetDecoderNmea0183RTCM(swigCPtr, this, enable, mode);
  }

  /**
   * The length is given separately from the array, so a reused, partly filled buffer can be
   * passed. Java does not check length against data.length.
   */
  public void AppendDataGNSS(byte[] data, int length) {
    SouthDecodeGNSSlibJNI.CGnssDecoderJava_AppendDataGNSS(swigCPtr, this, data, length);
  }

  public void AppendDataRTCM(byte[] data, int length) {
    SouthDecodeGNSSlibJNI.CGnssDecoderJava_AppendDataRTCM(swigCPtr, this, data, length);
  }

  /**
   * Takes no input, so it can only work on what earlier AppendDataGNSS calls left in the native
   * decoder.
   */
  public void DeGpsDataGNSS() {
    SouthDecodeGNSSlibJNI.CGnssDecoderJava_DeGpsDataGNSS(swigCPtr, this);
  }

  public void DeGpsDataRTCM() {
    SouthDecodeGNSSlibJNI.CGnssDecoderJava_DeGpsDataRTCM(swigCPtr, this);
  }

  /**
   * Two overloads build output into buffer, one from a _GGAData record and one from a _PSTData
   * record. The caller allocates buffer, and the int result comes back unchanged from native code.
   */
  public int MakeGGA(_GGAData gga, byte[] buffer) {
    return SouthDecodeGNSSlibJNI.CGnssDecoderJava_MakeGGA__SWIG_0(swigCPtr, this, _GGAData.getCPtr(gga), gga, buffer);
  }

  public int MakeGGA(_PSTData pst, byte[] buffer) {
    return SouthDecodeGNSSlibJNI.CGnssDecoderJava_MakeGGA__SWIG_1(swigCPtr, this, _PSTData.getCPtr(pst), pst, buffer);
  }

  /**
   * input and output are caller arrays. The transform under projection runs in native code, and
   * its int result is returned as is.
   */
  public int JavaTransform(_Rtcm_Projection projection, double[] input, double[] output) {
    return SouthDecodeGNSSlibJNI.CGnssDecoderJava_JavaTransform(swigCPtr, this, _Rtcm_Projection.getCPtr(projection), projection, input, output);
  }

  /**
   * Both argument objects go over as pointers, so a null one becomes 0.
   */
  public void SetRegisterSet(_RegisterSet registerSet, _RegisterCode registerCode) {
    SouthDecodeGNSSlibJNI.CGnssDecoderJava_SetRegisterSet(swigCPtr, this, _RegisterSet.getCPtr(registerSet), registerSet, _RegisterCode.getCPtr(registerCode), registerCode);
  }

  public int GetRegisterLastCode(_RegisterCode registerCode, int type) {
    return SouthDecodeGNSSlibJNI.CGnssDecoderJava_GetRegisterLastCode(swigCPtr, this, _RegisterCode.getCPtr(registerCode), registerCode, type);
  }

  public int GetSouthSNPID(_SouthHand hand) {
    return SouthDecodeGNSSlibJNI.CGnssDecoderJava_GetSouthSNPID(swigCPtr, this, _SouthHand.getCPtr(hand), hand);
  }

  public int SVConvertTOm_SV(int prn, _SatelliteSV sv) {
    return SouthDecodeGNSSlibJNI.CGnssDecoderJava_SVConvertTOm_SV(swigCPtr, this, prn, _SatelliteSV.getCPtr(sv), sv);
  }

  /**
   * These routines fill the caller's result object, a _RegisterCode or _CorsData proxy, in native
   * memory rather than returning a new object. The int return is passed back unchanged.
   */
  public int DecryptAuthSoftSN151720(String machine, String id, String key, String code, _RegisterCode result) {
    return SouthDecodeGNSSlibJNI.CGnssDecoderJava_DecryptAuthSoftSN151720(swigCPtr, this, machine, id, key, code, _RegisterCode.getCPtr(result), result);
  }

  public int DecryptCipher42(String machine, String key, String code, _RegisterCode result) {
    return SouthDecodeGNSSlibJNI.CGnssDecoderJava_DecryptCipher42(swigCPtr, this, machine, key, code, _RegisterCode.getCPtr(result), result);
  }

  /**
   * A Java int parameter cannot carry a value back, so result and length are caller-supplied
   * arrays that the native call may write into.
   */
  public int DecryptCipherRTKCA(String key1, String key2, byte[] result, int[] length) {
    return SouthDecodeGNSSlibJNI.CGnssDecoderJava_DecryptCipherRTKCA(swigCPtr, this, key1, key2, result, length);
  }

  public int DecryptCMCC(String id, String tag1, String tag2, String client, String key, String code, _CorsData result) {
    return SouthDecodeGNSSlibJNI.CGnssDecoderJava_DecryptCMCC(swigCPtr, this, id, tag1, tag2, client, key, code, _CorsData.getCPtr(result), result);
  }

  public int DecryptSDKCMCC(_CorsData result) {
    return SouthDecodeGNSSlibJNI.CGnssDecoderJava_DecryptSDKCMCC(swigCPtr, this, _CorsData.getCPtr(result), result);
  }

  public int EncodeBase64MSG(String message, int length, byte[] result, int[] resultLength) {
    return SouthDecodeGNSSlibJNI.CGnssDecoderJava_EncodeBase64MSG(swigCPtr, this, message, length, result, resultLength);
  }

  /**
   * Unlike the other output routines this one returns nothing, so the outcome is only in result
   * and resultLength.
   */
  public void SOUTH_Encrypt_SIC(String command, byte[] result, int[] resultLength) {
    SouthDecodeGNSSlibJNI.CGnssDecoderJava_SOUTH_Encrypt_SIC(swigCPtr, this, command, result, resultLength);
  }

}
