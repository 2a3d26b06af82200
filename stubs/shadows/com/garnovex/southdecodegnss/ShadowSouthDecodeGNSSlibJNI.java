/*
 * Sends each JNI entry point of the decoder binding to Java code: decoder calls go to
 * GnssDecoderStandIn, struct allocation, member reads and member writes go to Mem keyed by the
 * native pointer, and vector calls act on the list Mem keeps under the vector's pointer. A member
 * getter on a struct where that member was never set returns 0, '\0', an empty string or a new
 * zero-filled 32-element array, because Mem.get falls back to the default given here.
 * Member-struct getters return a child pointer that Mem makes on first use, so writes through it
 * land in the parent's member.
 */
package com.garnovex.southdecodegnss;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the native GNSS decoder library behind SouthDecodeGNSSlibJNI (a Robolectric
 * shadow; no native code). Struct and vector members live in Mem, keyed by the proxies' native
 * pointers; the decoder itself is GnssDecoderStandIn (NMEA 0183 decoded in Java; licence and
 * account routines always fail).
 */
@Implements(SouthDecodeGNSSlibJNI.class)
public class ShadowSouthDecodeGNSSlibJNI {
  @Implementation
  protected static void CGnssDecoderJava_AppendDataGNSS(long a1, CGnssDecoderJava a2, byte[] a3, int a4) {
    GnssDecoderStandIn.AppendDataGNSS(a1, a2, a3, a4);
  }

  @Implementation
  protected static void CGnssDecoderJava_AppendDataRTCM(long a1, CGnssDecoderJava a2, byte[] a3, int a4) {
    GnssDecoderStandIn.AppendDataRTCM(a1, a2, a3, a4);
  }

  @Implementation
  protected static void CGnssDecoderJava_DeGpsDataGNSS(long a1, CGnssDecoderJava a2) {
    GnssDecoderStandIn.DeGpsDataGNSS(a1, a2);
  }

  @Implementation
  protected static void CGnssDecoderJava_DeGpsDataRTCM(long a1, CGnssDecoderJava a2) {
    GnssDecoderStandIn.DeGpsDataRTCM(a1, a2);
  }

  @Implementation
  protected static int CGnssDecoderJava_DecryptAuthSoftSN151720(long a1, CGnssDecoderJava a2, String a3, String a4, String a5, String a6, long a7, _RegisterCode a8) {
    return GnssDecoderStandIn.DecryptAuthSoftSN151720(a1, a2, a3, a4, a5, a6, a7, a8);
  }

  @Implementation
  protected static int CGnssDecoderJava_DecryptCMCC(long a1, CGnssDecoderJava a2, String a3, String a4, String a5, String a6, String a7, String a8, long a9, _CorsData a10) {
    return GnssDecoderStandIn.DecryptCMCC(a1, a2, a3, a4, a5, a6, a7, a8, a9, a10);
  }

  @Implementation
  protected static int CGnssDecoderJava_DecryptCipher42(long a1, CGnssDecoderJava a2, String a3, String a4, String a5, long a6, _RegisterCode a7) {
    return GnssDecoderStandIn.DecryptCipher42(a1, a2, a3, a4, a5, a6, a7);
  }

  @Implementation
  protected static int CGnssDecoderJava_DecryptCipherRTKCA(long a1, CGnssDecoderJava a2, String a3, String a4, byte[] a5, int[] a6) {
    return GnssDecoderStandIn.DecryptCipherRTKCA(a1, a2, a3, a4, a5, a6);
  }

  @Implementation
  protected static int CGnssDecoderJava_DecryptSDKCMCC(long a1, CGnssDecoderJava a2, long a3, _CorsData a4) {
    return GnssDecoderStandIn.DecryptSDKCMCC(a1, a2, a3, a4);
  }

  @Implementation
  protected static int CGnssDecoderJava_EncodeBase64MSG(long a1, CGnssDecoderJava a2, String a3, int a4, byte[] a5, int[] a6) {
    return GnssDecoderStandIn.EncodeBase64MSG(a1, a2, a3, a4, a5, a6);
  }

  @Implementation
  protected static int CGnssDecoderJava_GetRegisterLastCode(long a1, CGnssDecoderJava a2, long a3, _RegisterCode a4, int a5) {
    return GnssDecoderStandIn.GetRegisterLastCode(a1, a2, a3, a4, a5);
  }

  @Implementation
  protected static int CGnssDecoderJava_GetSouthSNPID(long a1, CGnssDecoderJava a2, long a3, _SouthHand a4) {
    return GnssDecoderStandIn.GetSouthSNPID(a1, a2, a3, a4);
  }

  @Implementation
  protected static int CGnssDecoderJava_JavaTransform(long a1, CGnssDecoderJava a2, long a3, _Rtcm_Projection a4, double[] a5, double[] a6) {
    return GnssDecoderStandIn.JavaTransform(a1, a2, a3, a4, a5, a6);
  }

  @Implementation
  protected static int CGnssDecoderJava_MakeGGA__SWIG_0(long a1, CGnssDecoderJava a2, long a3, _GGAData a4, byte[] a5) {
    return GnssDecoderStandIn.MakeGGA__SWIG_0(a1, a2, a3, a4, a5);
  }

  @Implementation
  protected static int CGnssDecoderJava_MakeGGA__SWIG_1(long a1, CGnssDecoderJava a2, long a3, _PSTData a4, byte[] a5) {
    return GnssDecoderStandIn.MakeGGA__SWIG_1(a1, a2, a3, a4, a5);
  }

  @Implementation
  protected static void CGnssDecoderJava_SOUTH_Encrypt_SIC(long a1, CGnssDecoderJava a2, String a3, byte[] a4, int[] a5) {
    GnssDecoderStandIn.SOUTH_Encrypt_SIC(a1, a2, a3, a4, a5);
  }

  @Implementation
  protected static int CGnssDecoderJava_SVConvertTOm_SV(long a1, CGnssDecoderJava a2, int a3, long a4, _SatelliteSV a5) {
    return GnssDecoderStandIn.SVConvertTOm_SV(a1, a2, a3, a4, a5);
  }

  @Implementation
  protected static void CGnssDecoderJava_SetDecoderNmea0183GNSS(long a1, CGnssDecoderJava a2, int a3, int a4) {
    GnssDecoderStandIn.SetDecoderNmea0183GNSS(a1, a2, a3, a4);
  }

  @Implementation
  protected static void CGnssDecoderJava_SetDecoderNmea0183RTCM(long a1, CGnssDecoderJava a2, int a3, int a4) {
    GnssDecoderStandIn.SetDecoderNmea0183RTCM(a1, a2, a3, a4);
  }

  @Implementation
  protected static void CGnssDecoderJava_SetRegisterSet(long a1, CGnssDecoderJava a2, long a3, _RegisterSet a4, long a5, _RegisterCode a6) {
    GnssDecoderStandIn.SetRegisterSet(a1, a2, a3, a4, a5, a6);
  }

  @Implementation
  protected static void CGnssDecoderJava_setOutputListenerGNSS(long a1, CGnssDecoderJava a2, long a3, GnssOutputListener a4) {
    GnssDecoderStandIn.setOutputListenerGNSS(a1, a2, a3, a4);
  }

  @Implementation
  protected static void CGnssDecoderJava_setOutputListenerRTCM(long a1, CGnssDecoderJava a2, long a3, GnssOutputListener a4) {
    GnssDecoderStandIn.setOutputListenerRTCM(a1, a2, a3, a4);
  }

  /**
   * The empty body means ownership changes are ignored in this stub, whereas a SWIG director's
   * change_ownership switches the native side's reference to the Java listener between a weak and
   * a strong global reference.
   */
  @Implementation
  protected static void GnssOutputListener_change_ownership(GnssOutputListener a1, long a2, boolean a3) {
    
  }

  @Implementation
  protected static void GnssOutputListener_director_connect(GnssOutputListener a1, long a2, boolean a3, boolean a4) {
    GnssDecoderStandIn.connectListener(a2, a1);
  }

  /**
   * Returns the current element count, whereas std::vector::capacity() reports the allocated room,
   * which can exceed the size after reserve or growth.
   */
  @Implementation
  protected static long VectorCOSONG_4056_capacity(long a1, VectorCOSONG_4056 a2) {
    return Mem.list(a1).size();
  }

  @Implementation
  protected static void VectorCOSONG_4056_clear(long a1, VectorCOSONG_4056 a2) {
    Mem.list(a1).clear();
  }

  @Implementation
  protected static void VectorCOSONG_4056_doAdd__SWIG_0(long a1, VectorCOSONG_4056 a2, long a3, _COSONG_4056 a4) {
    Mem.list(a1).add(Mem.copy(a3));
  }

  @Implementation
  protected static void VectorCOSONG_4056_doAdd__SWIG_1(long a1, VectorCOSONG_4056 a2, int a3, long a4, _COSONG_4056 a5) {
    Mem.list(a1).add(a3, Mem.copy(a4));
  }

  /**
   * Returns a fresh copy of the stored element, whereas SWIG's std::vector binding hands back a
   * reference to the element in place, so setters called on the returned proxy change the vector
   * there but change only the copy here.
   */
  @Implementation
  protected static long VectorCOSONG_4056_doGet(long a1, VectorCOSONG_4056 a2, int a3) {
    return Mem.copy((Long) Mem.list(a1).get(a3));
  }

  @Implementation
  protected static long VectorCOSONG_4056_doRemove(long a1, VectorCOSONG_4056 a2, int a3) {
    return (Long) Mem.list(a1).remove(a3);
  }

  @Implementation
  protected static void VectorCOSONG_4056_doRemoveRange(long a1, VectorCOSONG_4056 a2, int a3, int a4) {
    Mem.list(a1).subList(a3, a4).clear();
  }

  @Implementation
  protected static long VectorCOSONG_4056_doSet(long a1, VectorCOSONG_4056 a2, int a3, long a4, _COSONG_4056 a5) {
    return (Long) Mem.list(a1).set(a3, Mem.copy(a4));
  }

  @Implementation
  protected static int VectorCOSONG_4056_doSize(long a1, VectorCOSONG_4056 a2) {
    return Mem.list(a1).size();
  }

  @Implementation
  protected static boolean VectorCOSONG_4056_isEmpty(long a1, VectorCOSONG_4056 a2) {
    return Mem.list(a1).isEmpty();
  }

  /**
   * Ignores the requested size, whereas std::vector::reserve grows the capacity to at least that
   * many elements; together with capacity returning the size, a reserve here never shows up in
   * capacity.
   */
  @Implementation
  protected static void VectorCOSONG_4056_reserve(long a1, VectorCOSONG_4056 a2, long a3) {
    
  }

  /**
   * Returns the element count, not the allocated room that std::vector::capacity() reports, so it
   * can be smaller than the real library's value after reserve.
   */
  @Implementation
  protected static long VectorDouble_capacity(long a1, VectorDouble a2) {
    return Mem.list(a1).size();
  }

  @Implementation
  protected static void VectorDouble_clear(long a1, VectorDouble a2) {
    Mem.list(a1).clear();
  }

  @Implementation
  protected static void VectorDouble_doAdd__SWIG_0(long a1, VectorDouble a2, double a3) {
    Mem.list(a1).add(a3);
  }

  @Implementation
  protected static void VectorDouble_doAdd__SWIG_1(long a1, VectorDouble a2, int a3, double a4) {
    Mem.list(a1).add(a3, a4);
  }

  @Implementation
  protected static double VectorDouble_doGet(long a1, VectorDouble a2, int a3) {
    return (Double) Mem.list(a1).get(a3);
  }

  @Implementation
  protected static double VectorDouble_doRemove(long a1, VectorDouble a2, int a3) {
    return (Double) Mem.list(a1).remove(a3);
  }

  @Implementation
  protected static void VectorDouble_doRemoveRange(long a1, VectorDouble a2, int a3, int a4) {
    Mem.list(a1).subList(a3, a4).clear();
  }

  @Implementation
  protected static double VectorDouble_doSet(long a1, VectorDouble a2, int a3, double a4) {
    return (Double) Mem.list(a1).set(a3, a4);
  }

  @Implementation
  protected static int VectorDouble_doSize(long a1, VectorDouble a2) {
    return Mem.list(a1).size();
  }

  @Implementation
  protected static boolean VectorDouble_isEmpty(long a1, VectorDouble a2) {
    return Mem.list(a1).isEmpty();
  }

  /**
   * The requested capacity is ignored in this stub, whereas std::vector::reserve grows the
   * allocated room to at least that size.
   */
  @Implementation
  protected static void VectorDouble_reserve(long a1, VectorDouble a2, long a3) {
    
  }

  /**
   * Gives the element count, where std::vector::capacity() would give the allocated room, which
   * can be larger.
   */
  @Implementation
  protected static long VectorGloPseudorangDiffDATA_capacity(long a1, VectorGloPseudorangDiffDATA a2) {
    return Mem.list(a1).size();
  }

  @Implementation
  protected static void VectorGloPseudorangDiffDATA_clear(long a1, VectorGloPseudorangDiffDATA a2) {
    Mem.list(a1).clear();
  }

  @Implementation
  protected static void VectorGloPseudorangDiffDATA_doAdd__SWIG_0(long a1, VectorGloPseudorangDiffDATA a2, long a3, _GloPseudorangDiffDATA a4) {
    Mem.list(a1).add(Mem.copy(a3));
  }

  @Implementation
  protected static void VectorGloPseudorangDiffDATA_doAdd__SWIG_1(long a1, VectorGloPseudorangDiffDATA a2, int a3, long a4, _GloPseudorangDiffDATA a5) {
    Mem.list(a1).add(a3, Mem.copy(a4));
  }

  /**
   * Hands back a copy of the stored element, whereas SWIG's std::vector binding returns a
   * reference into the vector, so writes through the returned proxy do not reach the stored
   * element here.
   */
  @Implementation
  protected static long VectorGloPseudorangDiffDATA_doGet(long a1, VectorGloPseudorangDiffDATA a2, int a3) {
    return Mem.copy((Long) Mem.list(a1).get(a3));
  }

  @Implementation
  protected static long VectorGloPseudorangDiffDATA_doRemove(long a1, VectorGloPseudorangDiffDATA a2, int a3) {
    return (Long) Mem.list(a1).remove(a3);
  }

  @Implementation
  protected static void VectorGloPseudorangDiffDATA_doRemoveRange(long a1, VectorGloPseudorangDiffDATA a2, int a3, int a4) {
    Mem.list(a1).subList(a3, a4).clear();
  }

  @Implementation
  protected static long VectorGloPseudorangDiffDATA_doSet(long a1, VectorGloPseudorangDiffDATA a2, int a3, long a4, _GloPseudorangDiffDATA a5) {
    return (Long) Mem.list(a1).set(a3, Mem.copy(a4));
  }

  @Implementation
  protected static int VectorGloPseudorangDiffDATA_doSize(long a1, VectorGloPseudorangDiffDATA a2) {
    return Mem.list(a1).size();
  }

  @Implementation
  protected static boolean VectorGloPseudorangDiffDATA_isEmpty(long a1, VectorGloPseudorangDiffDATA a2) {
    return Mem.list(a1).isEmpty();
  }

  /**
   * Does nothing in this stub, whereas std::vector::reserve grows the capacity to at least the
   * requested count.
   */
  @Implementation
  protected static void VectorGloPseudorangDiffDATA_reserve(long a1, VectorGloPseudorangDiffDATA a2, long a3) {
    
  }

  @Implementation
  protected static void VectorInt_clear(long a1, VectorInt a2) {
    Mem.list(a1).clear();
  }

  @Implementation
  protected static Integer VectorInt_doGet(long a1, VectorInt a2, int a3) {
    return (Integer) Mem.list(a1).get(a3);
  }

  @Implementation
  protected static int VectorInt_doSize(long a1, VectorInt a2) {
    return Mem.list(a1).size();
  }

  @Implementation
  protected static boolean VectorInt_isEmpty(long a1, VectorInt a2) {
    return Mem.list(a1).isEmpty();
  }

  @Implementation
  protected static void VectorSatInfo_clear(long a1, VectorSatInfo a2) {
    Mem.list(a1).clear();
  }

  /**
   * Returns a copy of the element, whereas SWIG's std::vector binding returns a reference to it,
   * so member writes through the returned proxy are not seen by later reads of the vector here.
   */
  @Implementation
  protected static long VectorSatInfo_doGet(long a1, VectorSatInfo a2, int a3) {
    return Mem.copy((Long) Mem.list(a1).get(a3));
  }

  @Implementation
  protected static int VectorSatInfo_doSize(long a1, VectorSatInfo a2) {
    return Mem.list(a1).size();
  }

  @Implementation
  protected static boolean VectorSatInfo_isEmpty(long a1, VectorSatInfo a2) {
    return Mem.list(a1).isEmpty();
  }

  @Implementation
  protected static void VectorString_clear(long a1, VectorString a2) {
    Mem.list(a1).clear();
  }

  @Implementation
  protected static String VectorString_doGet(long a1, VectorString a2, int a3) {
    return (String) Mem.list(a1).get(a3);
  }

  @Implementation
  protected static int VectorString_doSize(long a1, VectorString a2) {
    return Mem.list(a1).size();
  }

  @Implementation
  protected static boolean VectorString_isEmpty(long a1, VectorString a2) {
    return Mem.list(a1).isEmpty();
  }

  @Implementation
  protected static double _ARHData_dCourse_get(long a1, _ARHData a2) {
    return Mem.get(a1, "dCourse", 0.0);
  }

  @Implementation
  protected static void _ARHData_dCourse_set(long a1, _ARHData a2, double a3) {
    Mem.put(a1, "dCourse", a3);
  }

  @Implementation
  protected static double _ARHData_dPitch_get(long a1, _ARHData a2) {
    return Mem.get(a1, "dPitch", 0.0);
  }

  @Implementation
  protected static void _ARHData_dPitch_set(long a1, _ARHData a2, double a3) {
    Mem.put(a1, "dPitch", a3);
  }

  @Implementation
  protected static double _ARHData_dRoll_get(long a1, _ARHData a2) {
    return Mem.get(a1, "dRoll", 0.0);
  }

  @Implementation
  protected static void _ARHData_dRoll_set(long a1, _ARHData a2, double a3) {
    Mem.put(a1, "dRoll", a3);
  }

  @Implementation
  protected static int _ARHData_nAge_get(long a1, _ARHData a2) {
    return Mem.get(a1, "nAge", 0);
  }

  @Implementation
  protected static void _ARHData_nAge_set(long a1, _ARHData a2, int a3) {
    Mem.put(a1, "nAge", a3);
  }

  @Implementation
  protected static double _BSIData_dAlt_get(long a1, _BSIData a2) {
    return Mem.get(a1, "dAlt", 0.0);
  }

  @Implementation
  protected static void _BSIData_dAlt_set(long a1, _BSIData a2, double a3) {
    Mem.put(a1, "dAlt", a3);
  }

  @Implementation
  protected static double _BSIData_dLat_get(long a1, _BSIData a2) {
    return Mem.get(a1, "dLat", 0.0);
  }

  @Implementation
  protected static void _BSIData_dLat_set(long a1, _BSIData a2, double a3) {
    Mem.put(a1, "dLat", a3);
  }

  @Implementation
  protected static double _BSIData_dLon_get(long a1, _BSIData a2) {
    return Mem.get(a1, "dLon", 0.0);
  }

  @Implementation
  protected static void _BSIData_dLon_set(long a1, _BSIData a2, double a3) {
    Mem.put(a1, "dLon", a3);
  }

  @Implementation
  protected static String _BSIData_strBaseID_get(long a1, _BSIData a2) {
    return Mem.get(a1, "strBaseID", "");
  }

  @Implementation
  protected static void _BSIData_strBaseID_set(long a1, _BSIData a2, String a3) {
    Mem.put(a1, "strBaseID", a3);
  }

  @Implementation
  protected static double _CPOSData_dAlt_get(long a1, _CPOSData a2) {
    return Mem.get(a1, "dAlt", 0.0);
  }

  @Implementation
  protected static void _CPOSData_dAlt_set(long a1, _CPOSData a2, double a3) {
    Mem.put(a1, "dAlt", a3);
  }

  @Implementation
  protected static double _CPOSData_dLat_get(long a1, _CPOSData a2) {
    return Mem.get(a1, "dLat", 0.0);
  }

  @Implementation
  protected static void _CPOSData_dLat_set(long a1, _CPOSData a2, double a3) {
    Mem.put(a1, "dLat", a3);
  }

  @Implementation
  protected static double _CPOSData_dLon_get(long a1, _CPOSData a2) {
    return Mem.get(a1, "dLon", 0.0);
  }

  @Implementation
  protected static void _CPOSData_dLon_set(long a1, _CPOSData a2, double a3) {
    Mem.put(a1, "dLon", a3);
  }

  @Implementation
  protected static double _CPOSData_dPitch_get(long a1, _CPOSData a2) {
    return Mem.get(a1, "dPitch", 0.0);
  }

  @Implementation
  protected static void _CPOSData_dPitch_set(long a1, _CPOSData a2, double a3) {
    Mem.put(a1, "dPitch", a3);
  }

  @Implementation
  protected static double _CPOSData_dYaw_get(long a1, _CPOSData a2) {
    return Mem.get(a1, "dYaw", 0.0);
  }

  @Implementation
  protected static void _CPOSData_dYaw_set(long a1, _CPOSData a2, double a3) {
    Mem.put(a1, "dYaw", a3);
  }

  @Implementation
  protected static double _CPOSData_droll_get(long a1, _CPOSData a2) {
    return Mem.get(a1, "droll", 0.0);
  }

  @Implementation
  protected static void _CPOSData_droll_set(long a1, _CPOSData a2, double a3) {
    Mem.put(a1, "droll", a3);
  }

  @Implementation
  protected static String _CPOSData_imageName_get(long a1, _CPOSData a2) {
    return Mem.get(a1, "imageName", "");
  }

  @Implementation
  protected static void _CPOSData_imageName_set(long a1, _CPOSData a2, String a3) {
    Mem.put(a1, "imageName", a3);
  }

  @Implementation
  protected static int _DateData_nDay_get(long a1, _DateData a2) {
    return Mem.get(a1, "nDay", 0);
  }

  @Implementation
  protected static void _DateData_nDay_set(long a1, _DateData a2, int a3) {
    Mem.put(a1, "nDay", a3);
  }

  @Implementation
  protected static int _DateData_nMonth_get(long a1, _DateData a2) {
    return Mem.get(a1, "nMonth", 0);
  }

  @Implementation
  protected static void _DateData_nMonth_set(long a1, _DateData a2, int a3) {
    Mem.put(a1, "nMonth", a3);
  }

  @Implementation
  protected static int _DateData_nYear_get(long a1, _DateData a2) {
    return Mem.get(a1, "nYear", 0);
  }

  @Implementation
  protected static void _DateData_nYear_set(long a1, _DateData a2, int a3) {
    Mem.put(a1, "nYear", a3);
  }

  @Implementation
  protected static float _FSSLASER_DilutionofPrecision_get(long a1, _FSSLASER a2) {
    return Mem.get(a1, "DilutionofPrecision", 0f);
  }

  @Implementation
  protected static void _FSSLASER_DilutionofPrecision_set(long a1, _FSSLASER a2, float a3) {
    Mem.put(a1, "DilutionofPrecision", a3);
  }

  @Implementation
  protected static double _FSSLASER_HeightBottom_get(long a1, _FSSLASER a2) {
    return Mem.get(a1, "HeightBottom", 0.0);
  }

  @Implementation
  protected static void _FSSLASER_HeightBottom_set(long a1, _FSSLASER a2, double a3) {
    Mem.put(a1, "HeightBottom", a3);
  }

  @Implementation
  protected static double _FSSLASER_Height_get(long a1, _FSSLASER a2) {
    return Mem.get(a1, "Height", 0.0);
  }

  @Implementation
  protected static void _FSSLASER_Height_set(long a1, _FSSLASER a2, double a3) {
    Mem.put(a1, "Height", a3);
  }

  @Implementation
  protected static float _FSSLASER_Laserdistance_get(long a1, _FSSLASER a2) {
    return Mem.get(a1, "Laserdistance", 0f);
  }

  @Implementation
  protected static void _FSSLASER_Laserdistance_set(long a1, _FSSLASER a2, float a3) {
    Mem.put(a1, "Laserdistance", a3);
  }

  @Implementation
  protected static double _FSSLASER_LatitudeBottom_get(long a1, _FSSLASER a2) {
    return Mem.get(a1, "LatitudeBottom", 0.0);
  }

  @Implementation
  protected static void _FSSLASER_LatitudeBottom_set(long a1, _FSSLASER a2, double a3) {
    Mem.put(a1, "LatitudeBottom", a3);
  }

  @Implementation
  protected static double _FSSLASER_Latitude_get(long a1, _FSSLASER a2) {
    return Mem.get(a1, "Latitude", 0.0);
  }

  @Implementation
  protected static void _FSSLASER_Latitude_set(long a1, _FSSLASER a2, double a3) {
    Mem.put(a1, "Latitude", a3);
  }

  @Implementation
  protected static double _FSSLASER_LongitudeBottom_get(long a1, _FSSLASER a2) {
    return Mem.get(a1, "LongitudeBottom", 0.0);
  }

  @Implementation
  protected static void _FSSLASER_LongitudeBottom_set(long a1, _FSSLASER a2, double a3) {
    Mem.put(a1, "LongitudeBottom", a3);
  }

  @Implementation
  protected static double _FSSLASER_Longitude_get(long a1, _FSSLASER a2) {
    return Mem.get(a1, "Longitude", 0.0);
  }

  @Implementation
  protected static void _FSSLASER_Longitude_set(long a1, _FSSLASER a2, double a3) {
    Mem.put(a1, "Longitude", a3);
  }

  @Implementation
  protected static float _FSSLASER_Mountingangle1_get(long a1, _FSSLASER a2) {
    return Mem.get(a1, "Mountingangle1", 0f);
  }

  @Implementation
  protected static void _FSSLASER_Mountingangle1_set(long a1, _FSSLASER a2, float a3) {
    Mem.put(a1, "Mountingangle1", a3);
  }

  @Implementation
  protected static float _FSSLASER_Mountingangle2_get(long a1, _FSSLASER a2) {
    return Mem.get(a1, "Mountingangle2", 0f);
  }

  @Implementation
  protected static void _FSSLASER_Mountingangle2_set(long a1, _FSSLASER a2, float a3) {
    Mem.put(a1, "Mountingangle2", a3);
  }

  @Implementation
  protected static double _FSSMK_DelaySecond_get(long a1, _FSSMK a2) {
    return Mem.get(a1, "DelaySecond", 0.0);
  }

  @Implementation
  protected static void _FSSMK_DelaySecond_set(long a1, _FSSMK a2, double a3) {
    Mem.put(a1, "DelaySecond", a3);
  }

  @Implementation
  protected static float _FSSMK_HeadingStd_get(long a1, _FSSMK a2) {
    return Mem.get(a1, "HeadingStd", 0f);
  }

  @Implementation
  protected static void _FSSMK_HeadingStd_set(long a1, _FSSMK a2, float a3) {
    Mem.put(a1, "HeadingStd", a3);
  }

  @Implementation
  protected static float _FSSMK_Heading_get(long a1, _FSSMK a2) {
    return Mem.get(a1, "Heading", 0f);
  }

  @Implementation
  protected static void _FSSMK_Heading_set(long a1, _FSSMK a2, float a3) {
    Mem.put(a1, "Heading", a3);
  }

  @Implementation
  protected static double _FSSMK_Height_get(long a1, _FSSMK a2) {
    return Mem.get(a1, "Height", 0.0);
  }

  @Implementation
  protected static void _FSSMK_Height_set(long a1, _FSSMK a2, double a3) {
    Mem.put(a1, "Height", a3);
  }

  @Implementation
  protected static double _FSSMK_Latitude_get(long a1, _FSSMK a2) {
    return Mem.get(a1, "Latitude", 0.0);
  }

  @Implementation
  protected static void _FSSMK_Latitude_set(long a1, _FSSMK a2, double a3) {
    Mem.put(a1, "Latitude", a3);
  }

  @Implementation
  protected static double _FSSMK_Longitude_get(long a1, _FSSMK a2) {
    return Mem.get(a1, "Longitude", 0.0);
  }

  @Implementation
  protected static void _FSSMK_Longitude_set(long a1, _FSSMK a2, double a3) {
    Mem.put(a1, "Longitude", a3);
  }

  @Implementation
  protected static double _FSSMK_MKGGASecond_get(long a1, _FSSMK a2) {
    return Mem.get(a1, "MKGGASecond", 0.0);
  }

  @Implementation
  protected static void _FSSMK_MKGGASecond_set(long a1, _FSSMK a2, double a3) {
    Mem.put(a1, "MKGGASecond", a3);
  }

  @Implementation
  protected static float _FSSMK_PitchStd_get(long a1, _FSSMK a2) {
    return Mem.get(a1, "PitchStd", 0f);
  }

  @Implementation
  protected static void _FSSMK_PitchStd_set(long a1, _FSSMK a2, float a3) {
    Mem.put(a1, "PitchStd", a3);
  }

  @Implementation
  protected static float _FSSMK_Pitch_get(long a1, _FSSMK a2) {
    return Mem.get(a1, "Pitch", 0f);
  }

  @Implementation
  protected static void _FSSMK_Pitch_set(long a1, _FSSMK a2, float a3) {
    Mem.put(a1, "Pitch", a3);
  }

  @Implementation
  protected static float _FSSMK_RollStd_get(long a1, _FSSMK a2) {
    return Mem.get(a1, "RollStd", 0f);
  }

  @Implementation
  protected static void _FSSMK_RollStd_set(long a1, _FSSMK a2, float a3) {
    Mem.put(a1, "RollStd", a3);
  }

  @Implementation
  protected static float _FSSMK_Roll_get(long a1, _FSSMK a2) {
    return Mem.get(a1, "Roll", 0f);
  }

  @Implementation
  protected static void _FSSMK_Roll_set(long a1, _FSSMK a2, float a3) {
    Mem.put(a1, "Roll", a3);
  }

  @Implementation
  protected static float _FSSPVA_Azimuth_get(long a1, _FSSPVA a2) {
    return Mem.get(a1, "Azimuth", 0f);
  }

  @Implementation
  protected static void _FSSPVA_Azimuth_set(long a1, _FSSPVA a2, float a3) {
    Mem.put(a1, "Azimuth", a3);
  }

  @Implementation
  protected static float _FSSPVA_Calibrationprogress_get(long a1, _FSSPVA a2) {
    return Mem.get(a1, "Calibrationprogress", 0f);
  }

  @Implementation
  protected static void _FSSPVA_Calibrationprogress_set(long a1, _FSSPVA a2, float a3) {
    Mem.put(a1, "Calibrationprogress", a3);
  }

  @Implementation
  protected static short _FSSPVA_Coordinatemarkers_get(long a1, _FSSPVA a2) {
    return Mem.get(a1, "Coordinatemarkers", (short) 0);
  }

  @Implementation
  protected static void _FSSPVA_Coordinatemarkers_set(long a1, _FSSPVA a2, short a3) {
    Mem.put(a1, "Coordinatemarkers", a3);
  }

  @Implementation
  protected static float _FSSPVA_Heading_get(long a1, _FSSPVA a2) {
    return Mem.get(a1, "Heading", 0f);
  }

  @Implementation
  protected static void _FSSPVA_Heading_set(long a1, _FSSPVA a2, float a3) {
    Mem.put(a1, "Heading", a3);
  }

  @Implementation
  protected static double _FSSPVA_Height_get(long a1, _FSSPVA a2) {
    return Mem.get(a1, "Height", 0.0);
  }

  @Implementation
  protected static void _FSSPVA_Height_set(long a1, _FSSPVA a2, double a3) {
    Mem.put(a1, "Height", a3);
  }

  @Implementation
  protected static short _FSSPVA_LaserCounting_get(long a1, _FSSPVA a2) {
    return Mem.get(a1, "LaserCounting", (short) 0);
  }

  @Implementation
  protected static void _FSSPVA_LaserCounting_set(long a1, _FSSPVA a2, short a3) {
    Mem.put(a1, "LaserCounting", a3);
  }

  @Implementation
  protected static float _FSSPVA_Laserdistance_get(long a1, _FSSPVA a2) {
    return Mem.get(a1, "Laserdistance", 0f);
  }

  @Implementation
  protected static void _FSSPVA_Laserdistance_set(long a1, _FSSPVA a2, float a3) {
    Mem.put(a1, "Laserdistance", a3);
  }

  @Implementation
  protected static double _FSSPVA_Latitude_get(long a1, _FSSPVA a2) {
    return Mem.get(a1, "Latitude", 0.0);
  }

  @Implementation
  protected static void _FSSPVA_Latitude_set(long a1, _FSSPVA a2, double a3) {
    Mem.put(a1, "Latitude", a3);
  }

  @Implementation
  protected static double _FSSPVA_Longitude_get(long a1, _FSSPVA a2) {
    return Mem.get(a1, "Longitude", 0.0);
  }

  @Implementation
  protected static void _FSSPVA_Longitude_set(long a1, _FSSPVA a2, double a3) {
    Mem.put(a1, "Longitude", a3);
  }

  @Implementation
  protected static float _FSSPVA_Mountingangle1_get(long a1, _FSSPVA a2) {
    return Mem.get(a1, "Mountingangle1", 0f);
  }

  @Implementation
  protected static void _FSSPVA_Mountingangle1_set(long a1, _FSSPVA a2, float a3) {
    Mem.put(a1, "Mountingangle1", a3);
  }

  @Implementation
  protected static float _FSSPVA_Mountingangle2_get(long a1, _FSSPVA a2) {
    return Mem.get(a1, "Mountingangle2", 0f);
  }

  @Implementation
  protected static void _FSSPVA_Mountingangle2_set(long a1, _FSSPVA a2, float a3) {
    Mem.put(a1, "Mountingangle2", a3);
  }

  @Implementation
  protected static float _FSSPVA_Pitch_get(long a1, _FSSPVA a2) {
    return Mem.get(a1, "Pitch", 0f);
  }

  @Implementation
  protected static void _FSSPVA_Pitch_set(long a1, _FSSPVA a2, float a3) {
    Mem.put(a1, "Pitch", a3);
  }

  @Implementation
  protected static short _FSSPVA_Poleheight_get(long a1, _FSSPVA a2) {
    return Mem.get(a1, "Poleheight", (short) 0);
  }

  @Implementation
  protected static void _FSSPVA_Poleheight_set(long a1, _FSSPVA a2, short a3) {
    Mem.put(a1, "Poleheight", a3);
  }

  @Implementation
  protected static float _FSSPVA_Roll_get(long a1, _FSSPVA a2) {
    return Mem.get(a1, "Roll", 0f);
  }

  @Implementation
  protected static void _FSSPVA_Roll_set(long a1, _FSSPVA a2, float a3) {
    Mem.put(a1, "Roll", a3);
  }

  @Implementation
  protected static long _FSSPVA_SystemStatus_get(long a1, _FSSPVA a2) {
    return Mem.get(a1, "SystemStatus", 0L);
  }

  @Implementation
  protected static void _FSSPVA_SystemStatus_set(long a1, _FSSPVA a2, long a3) {
    Mem.put(a1, "SystemStatus", a3);
  }

  @Implementation
  protected static float _FSSPVA_Temperature_get(long a1, _FSSPVA a2) {
    return Mem.get(a1, "Temperature", 0f);
  }

  @Implementation
  protected static void _FSSPVA_Temperature_set(long a1, _FSSPVA a2, float a3) {
    Mem.put(a1, "Temperature", a3);
  }

  @Implementation
  protected static float _FSSPVA_accelerationX_get(long a1, _FSSPVA a2) {
    return Mem.get(a1, "accelerationX", 0f);
  }

  @Implementation
  protected static void _FSSPVA_accelerationX_set(long a1, _FSSPVA a2, float a3) {
    Mem.put(a1, "accelerationX", a3);
  }

  @Implementation
  protected static float _FSSPVA_accelerationY_get(long a1, _FSSPVA a2) {
    return Mem.get(a1, "accelerationY", 0f);
  }

  @Implementation
  protected static void _FSSPVA_accelerationY_set(long a1, _FSSPVA a2, float a3) {
    Mem.put(a1, "accelerationY", a3);
  }

  @Implementation
  protected static float _FSSPVA_accelerationZ_get(long a1, _FSSPVA a2) {
    return Mem.get(a1, "accelerationZ", 0f);
  }

  @Implementation
  protected static void _FSSPVA_accelerationZ_set(long a1, _FSSPVA a2, float a3) {
    Mem.put(a1, "accelerationZ", a3);
  }

  @Implementation
  protected static float _FSSPVA_dipangle_get(long a1, _FSSPVA a2) {
    return Mem.get(a1, "dipangle", 0f);
  }

  @Implementation
  protected static void _FSSPVA_dipangle_set(long a1, _FSSPVA a2, float a3) {
    Mem.put(a1, "dipangle", a3);
  }

  @Implementation
  protected static long _FSSPVA_gpsms_get(long a1, _FSSPVA a2) {
    return Mem.get(a1, "gpsms", 0L);
  }

  @Implementation
  protected static void _FSSPVA_gpsms_set(long a1, _FSSPVA a2, long a3) {
    Mem.put(a1, "gpsms", a3);
  }

  @Implementation
  protected static float _FSSPVA_gyroscopeX_get(long a1, _FSSPVA a2) {
    return Mem.get(a1, "gyroscopeX", 0f);
  }

  @Implementation
  protected static void _FSSPVA_gyroscopeX_set(long a1, _FSSPVA a2, float a3) {
    Mem.put(a1, "gyroscopeX", a3);
  }

  @Implementation
  protected static float _FSSPVA_gyroscopeY_get(long a1, _FSSPVA a2) {
    return Mem.get(a1, "gyroscopeY", 0f);
  }

  @Implementation
  protected static void _FSSPVA_gyroscopeY_set(long a1, _FSSPVA a2, float a3) {
    Mem.put(a1, "gyroscopeY", a3);
  }

  @Implementation
  protected static float _FSSPVA_gyroscopeZ_get(long a1, _FSSPVA a2) {
    return Mem.get(a1, "gyroscopeZ", 0f);
  }

  @Implementation
  protected static void _FSSPVA_gyroscopeZ_set(long a1, _FSSPVA a2, float a3) {
    Mem.put(a1, "gyroscopeZ", a3);
  }

  @Implementation
  protected static char _FSSPVA_nAge_get(long a1, _FSSPVA a2) {
    return Mem.get(a1, "nAge", '\0');
  }

  @Implementation
  protected static void _FSSPVA_nAge_set(long a1, _FSSPVA a2, char a3) {
    Mem.put(a1, "nAge", a3);
  }

  @Implementation
  protected static char _FSSPVA_nSatNum_get(long a1, _FSSPVA a2) {
    return Mem.get(a1, "nSatNum", '\0');
  }

  @Implementation
  protected static void _FSSPVA_nSatNum_set(long a1, _FSSPVA a2, char a3) {
    Mem.put(a1, "nSatNum", a3);
  }

  @Implementation
  protected static char _FSSPVA_nSolution_get(long a1, _FSSPVA a2) {
    return Mem.get(a1, "nSolution", '\0');
  }

  @Implementation
  protected static void _FSSPVA_nSolution_set(long a1, _FSSPVA a2, char a3) {
    Mem.put(a1, "nSolution", a3);
  }

  @Implementation
  protected static float _FSSPVA_rms_get(long a1, _FSSPVA a2) {
    return Mem.get(a1, "rms", 0f);
  }

  @Implementation
  protected static void _FSSPVA_rms_set(long a1, _FSSPVA a2, float a3) {
    Mem.put(a1, "rms", a3);
  }

  @Implementation
  protected static float _FSSSOUTH_Heading_get(long a1, _FSSSOUTH a2) {
    return Mem.get(a1, "Heading", 0f);
  }

  @Implementation
  protected static void _FSSSOUTH_Heading_set(long a1, _FSSSOUTH a2, float a3) {
    Mem.put(a1, "Heading", a3);
  }

  @Implementation
  protected static double _FSSSOUTH_HeightCenter_get(long a1, _FSSSOUTH a2) {
    return Mem.get(a1, "HeightCenter", 0.0);
  }

  @Implementation
  protected static void _FSSSOUTH_HeightCenter_set(long a1, _FSSSOUTH a2, double a3) {
    Mem.put(a1, "HeightCenter", a3);
  }

  @Implementation
  protected static double _FSSSOUTH_Height_get(long a1, _FSSSOUTH a2) {
    return Mem.get(a1, "Height", 0.0);
  }

  @Implementation
  protected static void _FSSSOUTH_Height_set(long a1, _FSSSOUTH a2, double a3) {
    Mem.put(a1, "Height", a3);
  }

  @Implementation
  protected static float _FSSSOUTH_Laserdistance_get(long a1, _FSSSOUTH a2) {
    return Mem.get(a1, "Laserdistance", 0f);
  }

  @Implementation
  protected static void _FSSSOUTH_Laserdistance_set(long a1, _FSSSOUTH a2, float a3) {
    Mem.put(a1, "Laserdistance", a3);
  }

  @Implementation
  protected static double _FSSSOUTH_LatitudeCenter_get(long a1, _FSSSOUTH a2) {
    return Mem.get(a1, "LatitudeCenter", 0.0);
  }

  @Implementation
  protected static void _FSSSOUTH_LatitudeCenter_set(long a1, _FSSSOUTH a2, double a3) {
    Mem.put(a1, "LatitudeCenter", a3);
  }

  @Implementation
  protected static double _FSSSOUTH_Latitude_get(long a1, _FSSSOUTH a2) {
    return Mem.get(a1, "Latitude", 0.0);
  }

  @Implementation
  protected static void _FSSSOUTH_Latitude_set(long a1, _FSSSOUTH a2, double a3) {
    Mem.put(a1, "Latitude", a3);
  }

  @Implementation
  protected static double _FSSSOUTH_LongitudeCenter_get(long a1, _FSSSOUTH a2) {
    return Mem.get(a1, "LongitudeCenter", 0.0);
  }

  @Implementation
  protected static void _FSSSOUTH_LongitudeCenter_set(long a1, _FSSSOUTH a2, double a3) {
    Mem.put(a1, "LongitudeCenter", a3);
  }

  @Implementation
  protected static double _FSSSOUTH_Longitude_get(long a1, _FSSSOUTH a2) {
    return Mem.get(a1, "Longitude", 0.0);
  }

  @Implementation
  protected static void _FSSSOUTH_Longitude_set(long a1, _FSSSOUTH a2, double a3) {
    Mem.put(a1, "Longitude", a3);
  }

  @Implementation
  protected static double _FSSSOUTH_MKGGASecond_get(long a1, _FSSSOUTH a2) {
    return Mem.get(a1, "MKGGASecond", 0.0);
  }

  @Implementation
  protected static void _FSSSOUTH_MKGGASecond_set(long a1, _FSSSOUTH a2, double a3) {
    Mem.put(a1, "MKGGASecond", a3);
  }

  @Implementation
  protected static float _FSSSOUTH_Pitch_get(long a1, _FSSSOUTH a2) {
    return Mem.get(a1, "Pitch", 0f);
  }

  @Implementation
  protected static void _FSSSOUTH_Pitch_set(long a1, _FSSSOUTH a2, float a3) {
    Mem.put(a1, "Pitch", a3);
  }

  @Implementation
  protected static float _FSSSOUTH_Roll_get(long a1, _FSSSOUTH a2) {
    return Mem.get(a1, "Roll", 0f);
  }

  @Implementation
  protected static void _FSSSOUTH_Roll_set(long a1, _FSSSOUTH a2, float a3) {
    Mem.put(a1, "Roll", a3);
  }

  @Implementation
  protected static float _FSSSOUTH_factor_get(long a1, _FSSSOUTH a2) {
    return Mem.get(a1, "factor", 0f);
  }

  @Implementation
  protected static void _FSSSOUTH_factor_set(long a1, _FSSSOUTH a2, float a3) {
    Mem.put(a1, "factor", a3);
  }

  @Implementation
  protected static short _FSSSOUTH_faultcode_get(long a1, _FSSSOUTH a2) {
    return Mem.get(a1, "faultcode", (short) 0);
  }

  @Implementation
  protected static void _FSSSOUTH_faultcode_set(long a1, _FSSSOUTH a2, short a3) {
    Mem.put(a1, "faultcode", a3);
  }

  @Implementation
  protected static long _GGAData_UTCTime_get(long a1, _GGAData a2) {
    return Mem.child(a1, "UTCTime");
  }

  @Implementation
  protected static void _GGAData_UTCTime_set(long a1, _GGAData a2, long a3, _TimeData a4) {
    Mem.setStruct(a1, "UTCTime", a3);
  }

  @Implementation
  protected static double _GGAData_dAge_get(long a1, _GGAData a2) {
    return Mem.get(a1, "dAge", 0.0);
  }

  @Implementation
  protected static void _GGAData_dAge_set(long a1, _GGAData a2, double a3) {
    Mem.put(a1, "dAge", a3);
  }

  @Implementation
  protected static double _GGAData_dAlt_get(long a1, _GGAData a2) {
    return Mem.get(a1, "dAlt", 0.0);
  }

  @Implementation
  protected static void _GGAData_dAlt_set(long a1, _GGAData a2, double a3) {
    Mem.put(a1, "dAlt", a3);
  }

  @Implementation
  protected static double _GGAData_dHdop_get(long a1, _GGAData a2) {
    return Mem.get(a1, "dHdop", 0.0);
  }

  @Implementation
  protected static void _GGAData_dHdop_set(long a1, _GGAData a2, double a3) {
    Mem.put(a1, "dHdop", a3);
  }

  @Implementation
  protected static double _GGAData_dLat_get(long a1, _GGAData a2) {
    return Mem.get(a1, "dLat", 0.0);
  }

  @Implementation
  protected static void _GGAData_dLat_set(long a1, _GGAData a2, double a3) {
    Mem.put(a1, "dLat", a3);
  }

  @Implementation
  protected static double _GGAData_dLon_get(long a1, _GGAData a2) {
    return Mem.get(a1, "dLon", 0.0);
  }

  @Implementation
  protected static void _GGAData_dLon_set(long a1, _GGAData a2, double a3) {
    Mem.put(a1, "dLon", a3);
  }

  @Implementation
  protected static double _GGAData_dUndulation_get(long a1, _GGAData a2) {
    return Mem.get(a1, "dUndulation", 0.0);
  }

  @Implementation
  protected static void _GGAData_dUndulation_set(long a1, _GGAData a2, double a3) {
    Mem.put(a1, "dUndulation", a3);
  }

  @Implementation
  protected static int _GGAData_nSatNum_get(long a1, _GGAData a2) {
    return Mem.get(a1, "nSatNum", 0);
  }

  @Implementation
  protected static void _GGAData_nSatNum_set(long a1, _GGAData a2, int a3) {
    Mem.put(a1, "nSatNum", a3);
  }

  @Implementation
  protected static int _GGAData_nSolution_get(long a1, _GGAData a2) {
    return Mem.get(a1, "nSolution", 0);
  }

  @Implementation
  protected static void _GGAData_nSolution_set(long a1, _GGAData a2, int a3) {
    Mem.put(a1, "nSolution", a3);
  }

  @Implementation
  protected static String _GGAData_strBaseID_get(long a1, _GGAData a2) {
    return Mem.get(a1, "strBaseID", "");
  }

  @Implementation
  protected static void _GGAData_strBaseID_set(long a1, _GGAData a2, String a3) {
    Mem.put(a1, "strBaseID", a3);
  }

  @Implementation
  protected static long _GLLData_UTCTime_get(long a1, _GLLData a2) {
    return Mem.child(a1, "UTCTime");
  }

  @Implementation
  protected static void _GLLData_UTCTime_set(long a1, _GLLData a2, long a3, _TimeData a4) {
    Mem.setStruct(a1, "UTCTime", a3);
  }

  @Implementation
  protected static short _GLLData_cInvalidate_get(long a1, _GLLData a2) {
    return Mem.get(a1, "cInvalidate", (short) 0);
  }

  @Implementation
  protected static void _GLLData_cInvalidate_set(long a1, _GLLData a2, short a3) {
    Mem.put(a1, "cInvalidate", a3);
  }

  @Implementation
  protected static double _GLLData_dLat_get(long a1, _GLLData a2) {
    return Mem.get(a1, "dLat", 0.0);
  }

  @Implementation
  protected static void _GLLData_dLat_set(long a1, _GLLData a2, double a3) {
    Mem.put(a1, "dLat", a3);
  }

  @Implementation
  protected static double _GLLData_dLon_get(long a1, _GLLData a2) {
    return Mem.get(a1, "dLon", 0.0);
  }

  @Implementation
  protected static void _GLLData_dLon_set(long a1, _GLLData a2, double a3) {
    Mem.put(a1, "dLon", a3);
  }

  @Implementation
  protected static short _GSAData_cMode_get(long a1, _GSAData a2) {
    return Mem.get(a1, "cMode", (short) 0);
  }

  @Implementation
  protected static void _GSAData_cMode_set(long a1, _GSAData a2, short a3) {
    Mem.put(a1, "cMode", a3);
  }

  @Implementation
  protected static double _GSAData_dHdop_get(long a1, _GSAData a2) {
    return Mem.get(a1, "dHdop", 0.0);
  }

  @Implementation
  protected static void _GSAData_dHdop_set(long a1, _GSAData a2, double a3) {
    Mem.put(a1, "dHdop", a3);
  }

  @Implementation
  protected static double _GSAData_dPdop_get(long a1, _GSAData a2) {
    return Mem.get(a1, "dPdop", 0.0);
  }

  @Implementation
  protected static void _GSAData_dPdop_set(long a1, _GSAData a2, double a3) {
    Mem.put(a1, "dPdop", a3);
  }

  @Implementation
  protected static double _GSAData_dVdop_get(long a1, _GSAData a2) {
    return Mem.get(a1, "dVdop", 0.0);
  }

  @Implementation
  protected static void _GSAData_dVdop_set(long a1, _GSAData a2, double a3) {
    Mem.put(a1, "dVdop", a3);
  }

  @Implementation
  protected static int _GSAData_nLockSatNum_get(long a1, _GSAData a2) {
    return Mem.get(a1, "nLockSatNum", 0);
  }

  @Implementation
  protected static void _GSAData_nLockSatNum_set(long a1, _GSAData a2, int a3) {
    Mem.put(a1, "nLockSatNum", a3);
  }

  @Implementation
  protected static int _GSAData_nMode2_get(long a1, _GSAData a2) {
    return Mem.get(a1, "nMode2", 0);
  }

  @Implementation
  protected static void _GSAData_nMode2_set(long a1, _GSAData a2, int a3) {
    Mem.put(a1, "nMode2", a3);
  }

  @Implementation
  protected static long _GSAData_nPrnArray_get(long a1, _GSAData a2) {
    return Mem.get(a1, "nPrnArray", 0L);
  }

  @Implementation
  protected static void _GSAData_nPrnArray_set(long a1, _GSAData a2, long a3, VectorInt a4) {
    Mem.setStruct(a1, "nPrnArray", a3);
  }

  @Implementation
  protected static int _GSAData_nSYSTEM_get(long a1, _GSAData a2) {
    return Mem.get(a1, "nSYSTEM", 0);
  }

  @Implementation
  protected static void _GSAData_nSYSTEM_set(long a1, _GSAData a2, int a3) {
    Mem.put(a1, "nSYSTEM", a3);
  }

  @Implementation
  protected static long _GSTData_UTCTime_get(long a1, _GSTData a2) {
    return Mem.child(a1, "UTCTime");
  }

  @Implementation
  protected static void _GSTData_UTCTime_set(long a1, _GSTData a2, long a3, _TimeData a4) {
    Mem.setStruct(a1, "UTCTime", a3);
  }

  @Implementation
  protected static double _GSTData_dAltStd_get(long a1, _GSTData a2) {
    return Mem.get(a1, "dAltStd", 0.0);
  }

  @Implementation
  protected static void _GSTData_dAltStd_set(long a1, _GSTData a2, double a3) {
    Mem.put(a1, "dAltStd", a3);
  }

  @Implementation
  protected static double _GSTData_dLatStd_get(long a1, _GSTData a2) {
    return Mem.get(a1, "dLatStd", 0.0);
  }

  @Implementation
  protected static void _GSTData_dLatStd_set(long a1, _GSTData a2, double a3) {
    Mem.put(a1, "dLatStd", a3);
  }

  @Implementation
  protected static double _GSTData_dLonStd_get(long a1, _GSTData a2) {
    return Mem.get(a1, "dLonStd", 0.0);
  }

  @Implementation
  protected static void _GSTData_dLonStd_set(long a1, _GSTData a2, double a3) {
    Mem.put(a1, "dLonStd", a3);
  }

  @Implementation
  protected static double _GSTData_dOrient_get(long a1, _GSTData a2) {
    return Mem.get(a1, "dOrient", 0.0);
  }

  @Implementation
  protected static void _GSTData_dOrient_set(long a1, _GSTData a2, double a3) {
    Mem.put(a1, "dOrient", a3);
  }

  @Implementation
  protected static double _GSTData_dRms_get(long a1, _GSTData a2) {
    return Mem.get(a1, "dRms", 0.0);
  }

  @Implementation
  protected static void _GSTData_dRms_set(long a1, _GSTData a2, double a3) {
    Mem.put(a1, "dRms", a3);
  }

  @Implementation
  protected static double _GSTData_dSmjr_get(long a1, _GSTData a2) {
    return Mem.get(a1, "dSmjr", 0.0);
  }

  @Implementation
  protected static void _GSTData_dSmjr_set(long a1, _GSTData a2, double a3) {
    Mem.put(a1, "dSmjr", a3);
  }

  @Implementation
  protected static double _GSTData_dSmnr_get(long a1, _GSTData a2) {
    return Mem.get(a1, "dSmnr", 0.0);
  }

  @Implementation
  protected static void _GSTData_dSmnr_set(long a1, _GSTData a2, double a3) {
    Mem.put(a1, "dSmnr", a3);
  }

  @Implementation
  protected static double _GSVDataAdv_dHdop_get(long a1, _GSVDataAdv a2) {
    return Mem.get(a1, "dHdop", 0.0);
  }

  @Implementation
  protected static void _GSVDataAdv_dHdop_set(long a1, _GSVDataAdv a2, double a3) {
    Mem.put(a1, "dHdop", a3);
  }

  @Implementation
  protected static double _GSVDataAdv_dPdop_get(long a1, _GSVDataAdv a2) {
    return Mem.get(a1, "dPdop", 0.0);
  }

  @Implementation
  protected static void _GSVDataAdv_dPdop_set(long a1, _GSVDataAdv a2, double a3) {
    Mem.put(a1, "dPdop", a3);
  }

  @Implementation
  protected static double _GSVDataAdv_dVdop_get(long a1, _GSVDataAdv a2) {
    return Mem.get(a1, "dVdop", 0.0);
  }

  @Implementation
  protected static void _GSVDataAdv_dVdop_set(long a1, _GSVDataAdv a2, double a3) {
    Mem.put(a1, "dVdop", a3);
  }

  @Implementation
  protected static long _GSVDataAdv_m_SatInfoArray_get(long a1, _GSVDataAdv a2) {
    return Mem.child(a1, "m_SatInfoArray");
  }

  @Implementation
  protected static void _GSVDataAdv_m_SatInfoArray_set(long a1, _GSVDataAdv a2, long a3, VectorSatInfo a4) {
    Mem.setStruct(a1, "m_SatInfoArray", a3);
  }

  @Implementation
  protected static int[] _GSVDataAdv_nSloveSat_get(long a1, _GSVDataAdv a2) {
    return Mem.get(a1, "nSloveSat", new int[32]);
  }

  @Implementation
  protected static void _GSVDataAdv_nSloveSat_set(long a1, _GSVDataAdv a2, int[] a3) {
    Mem.put(a1, "nSloveSat", a3);
  }

  @Implementation
  protected static int[] _GSVDataAdv_nViewSat_get(long a1, _GSVDataAdv a2) {
    return Mem.get(a1, "nViewSat", new int[32]);
  }

  @Implementation
  protected static void _GSVDataAdv_nViewSat_set(long a1, _GSVDataAdv a2, int[] a3) {
    Mem.put(a1, "nViewSat", a3);
  }

  @Implementation
  protected static long _GSVData_m_SatInfoArray_get(long a1, _GSVData a2) {
    return Mem.child(a1, "m_SatInfoArray");
  }

  @Implementation
  protected static void _GSVData_m_SatInfoArray_set(long a1, _GSVData a2, long a3, VectorSatInfo a4) {
    Mem.setStruct(a1, "m_SatInfoArray", a3);
  }

  @Implementation
  protected static int _GSVData_nLockSatNum_get(long a1, _GSVData a2) {
    return Mem.get(a1, "nLockSatNum", 0);
  }

  @Implementation
  protected static void _GSVData_nLockSatNum_set(long a1, _GSVData a2, int a3) {
    Mem.put(a1, "nLockSatNum", a3);
  }

  @Implementation
  protected static int _GSVData_nSYSTEM_get(long a1, _GSVData a2) {
    return Mem.get(a1, "nSYSTEM", 0);
  }

  @Implementation
  protected static void _GSVData_nSYSTEM_set(long a1, _GSVData a2, int a3) {
    Mem.put(a1, "nSYSTEM", a3);
  }

  @Implementation
  protected static int[] _GSVData_nSloveSat_get(long a1, _GSVData a2) {
    return Mem.get(a1, "nSloveSat", new int[32]);
  }

  @Implementation
  protected static void _GSVData_nSloveSat_set(long a1, _GSVData a2, int[] a3) {
    Mem.put(a1, "nSloveSat", a3);
  }

  @Implementation
  protected static int _GSVData_nUp_get(long a1, _GSVData a2) {
    return Mem.get(a1, "nUp", 0);
  }

  @Implementation
  protected static void _GSVData_nUp_set(long a1, _GSVData a2, int a3) {
    Mem.put(a1, "nUp", a3);
  }

  @Implementation
  protected static int _GSVData_nViewSatNum_get(long a1, _GSVData a2) {
    return Mem.get(a1, "nViewSatNum", 0);
  }

  @Implementation
  protected static void _GSVData_nViewSatNum_set(long a1, _GSVData a2, int a3) {
    Mem.put(a1, "nViewSatNum", a3);
  }

  @Implementation
  protected static int[] _GSVData_nViewSat_get(long a1, _GSVData a2) {
    return Mem.get(a1, "nViewSat", new int[32]);
  }

  @Implementation
  protected static void _GSVData_nViewSat_set(long a1, _GSVData a2, int[] a3) {
    Mem.put(a1, "nViewSat", a3);
  }

  @Implementation
  protected static double _IONOi_Phase_get(long a1, _IONOi a2) {
    return Mem.get(a1, "Phase", 0.0);
  }

  @Implementation
  protected static void _IONOi_Phase_set(long a1, _IONOi a2, double a3) {
    Mem.put(a1, "Phase", a3);
  }

  @Implementation
  protected static double _IONOi_S4_get(long a1, _IONOi a2) {
    return Mem.get(a1, "S4", 0.0);
  }

  @Implementation
  protected static double _IONOi_S4_mod_get(long a1, _IONOi a2) {
    return Mem.get(a1, "S4_mod", 0.0);
  }

  @Implementation
  protected static void _IONOi_S4_mod_set(long a1, _IONOi a2, double a3) {
    Mem.put(a1, "S4_mod", a3);
  }

  @Implementation
  protected static void _IONOi_S4_set(long a1, _IONOi a2, double a3) {
    Mem.put(a1, "S4", a3);
  }

  @Implementation
  protected static double _IONOi_SNR_get(long a1, _IONOi a2) {
    return Mem.get(a1, "SNR", 0.0);
  }

  @Implementation
  protected static void _IONOi_SNR_set(long a1, _IONOi a2, double a3) {
    Mem.put(a1, "SNR", a3);
  }

  @Implementation
  protected static float _InsDRONE_Age_get(long a1, _InsDRONE a2) {
    return Mem.get(a1, "Age", 0f);
  }

  @Implementation
  protected static void _InsDRONE_Age_set(long a1, _InsDRONE a2, float a3) {
    Mem.put(a1, "Age", a3);
  }

  @Implementation
  protected static double _InsDRONE_FromAlt_get(long a1, _InsDRONE a2) {
    return Mem.get(a1, "FromAlt", 0.0);
  }

  @Implementation
  protected static void _InsDRONE_FromAlt_set(long a1, _InsDRONE a2, double a3) {
    Mem.put(a1, "FromAlt", a3);
  }

  @Implementation
  protected static char _InsDRONE_FromFollowStar_get(long a1, _InsDRONE a2) {
    return Mem.get(a1, "FromFollowStar", '\0');
  }

  @Implementation
  protected static void _InsDRONE_FromFollowStar_set(long a1, _InsDRONE a2, char a3) {
    Mem.put(a1, "FromFollowStar", a3);
  }

  @Implementation
  protected static char _InsDRONE_FromInsertStatus_get(long a1, _InsDRONE a2) {
    return Mem.get(a1, "FromInsertStatus", '\0');
  }

  @Implementation
  protected static void _InsDRONE_FromInsertStatus_set(long a1, _InsDRONE a2, char a3) {
    Mem.put(a1, "FromInsertStatus", a3);
  }

  @Implementation
  protected static double _InsDRONE_FromLat_get(long a1, _InsDRONE a2) {
    return Mem.get(a1, "FromLat", 0.0);
  }

  @Implementation
  protected static void _InsDRONE_FromLat_set(long a1, _InsDRONE a2, double a3) {
    Mem.put(a1, "FromLat", a3);
  }

  @Implementation
  protected static char _InsDRONE_FromLockStar_get(long a1, _InsDRONE a2) {
    return Mem.get(a1, "FromLockStar", '\0');
  }

  @Implementation
  protected static void _InsDRONE_FromLockStar_set(long a1, _InsDRONE a2, char a3) {
    Mem.put(a1, "FromLockStar", a3);
  }

  @Implementation
  protected static double _InsDRONE_FromLon_get(long a1, _InsDRONE a2) {
    return Mem.get(a1, "FromLon", 0.0);
  }

  @Implementation
  protected static void _InsDRONE_FromLon_set(long a1, _InsDRONE a2, double a3) {
    Mem.put(a1, "FromLon", a3);
  }

  @Implementation
  protected static float _InsDRONE_Gdop_get(long a1, _InsDRONE a2) {
    return Mem.get(a1, "Gdop", 0f);
  }

  @Implementation
  protected static void _InsDRONE_Gdop_set(long a1, _InsDRONE a2, float a3) {
    Mem.put(a1, "Gdop", a3);
  }

  @Implementation
  protected static float _InsDRONE_Hdop_get(long a1, _InsDRONE a2) {
    return Mem.get(a1, "Hdop", 0f);
  }

  @Implementation
  protected static void _InsDRONE_Hdop_set(long a1, _InsDRONE a2, float a3) {
    Mem.put(a1, "Hdop", a3);
  }

  @Implementation
  protected static float _InsDRONE_Heading_get(long a1, _InsDRONE a2) {
    return Mem.get(a1, "Heading", 0f);
  }

  @Implementation
  protected static void _InsDRONE_Heading_set(long a1, _InsDRONE a2, float a3) {
    Mem.put(a1, "Heading", a3);
  }

  @Implementation
  protected static float _InsDRONE_MainAltXigema_get(long a1, _InsDRONE a2) {
    return Mem.get(a1, "MainAltXigema", 0f);
  }

  @Implementation
  protected static void _InsDRONE_MainAltXigema_set(long a1, _InsDRONE a2, float a3) {
    Mem.put(a1, "MainAltXigema", a3);
  }

  @Implementation
  protected static double _InsDRONE_MainAlt_get(long a1, _InsDRONE a2) {
    return Mem.get(a1, "MainAlt", 0.0);
  }

  @Implementation
  protected static void _InsDRONE_MainAlt_set(long a1, _InsDRONE a2, double a3) {
    Mem.put(a1, "MainAlt", a3);
  }

  @Implementation
  protected static float _InsDRONE_MainEastSpeedXigema_get(long a1, _InsDRONE a2) {
    return Mem.get(a1, "MainEastSpeedXigema", 0f);
  }

  @Implementation
  protected static void _InsDRONE_MainEastSpeedXigema_set(long a1, _InsDRONE a2, float a3) {
    Mem.put(a1, "MainEastSpeedXigema", a3);
  }

  @Implementation
  protected static float _InsDRONE_MainEastSpeed_get(long a1, _InsDRONE a2) {
    return Mem.get(a1, "MainEastSpeed", 0f);
  }

  @Implementation
  protected static void _InsDRONE_MainEastSpeed_set(long a1, _InsDRONE a2, float a3) {
    Mem.put(a1, "MainEastSpeed", a3);
  }

  @Implementation
  protected static String _InsDRONE_MainFollowStar_get(long a1, _InsDRONE a2) {
    return Mem.get(a1, "MainFollowStar", "");
  }

  @Implementation
  protected static void _InsDRONE_MainFollowStar_set(long a1, _InsDRONE a2, String a3) {
    Mem.put(a1, "MainFollowStar", a3);
  }

  @Implementation
  protected static char _InsDRONE_MainInsertStatus_get(long a1, _InsDRONE a2) {
    return Mem.get(a1, "MainInsertStatus", '\0');
  }

  @Implementation
  protected static void _InsDRONE_MainInsertStatus_set(long a1, _InsDRONE a2, char a3) {
    Mem.put(a1, "MainInsertStatus", a3);
  }

  @Implementation
  protected static float _InsDRONE_MainLatXigema_get(long a1, _InsDRONE a2) {
    return Mem.get(a1, "MainLatXigema", 0f);
  }

  @Implementation
  protected static void _InsDRONE_MainLatXigema_set(long a1, _InsDRONE a2, float a3) {
    Mem.put(a1, "MainLatXigema", a3);
  }

  @Implementation
  protected static double _InsDRONE_MainLat_get(long a1, _InsDRONE a2) {
    return Mem.get(a1, "MainLat", 0.0);
  }

  @Implementation
  protected static void _InsDRONE_MainLat_set(long a1, _InsDRONE a2, double a3) {
    Mem.put(a1, "MainLat", a3);
  }

  @Implementation
  protected static String _InsDRONE_MainLockStar_get(long a1, _InsDRONE a2) {
    return Mem.get(a1, "MainLockStar", "");
  }

  @Implementation
  protected static void _InsDRONE_MainLockStar_set(long a1, _InsDRONE a2, String a3) {
    Mem.put(a1, "MainLockStar", a3);
  }

  @Implementation
  protected static float _InsDRONE_MainLonXigema_get(long a1, _InsDRONE a2) {
    return Mem.get(a1, "MainLonXigema", 0f);
  }

  @Implementation
  protected static void _InsDRONE_MainLonXigema_set(long a1, _InsDRONE a2, float a3) {
    Mem.put(a1, "MainLonXigema", a3);
  }

  @Implementation
  protected static double _InsDRONE_MainLon_get(long a1, _InsDRONE a2) {
    return Mem.get(a1, "MainLon", 0.0);
  }

  @Implementation
  protected static void _InsDRONE_MainLon_set(long a1, _InsDRONE a2, double a3) {
    Mem.put(a1, "MainLon", a3);
  }

  @Implementation
  protected static float _InsDRONE_MainNorthSpeedXigema_get(long a1, _InsDRONE a2) {
    return Mem.get(a1, "MainNorthSpeedXigema", 0f);
  }

  @Implementation
  protected static void _InsDRONE_MainNorthSpeedXigema_set(long a1, _InsDRONE a2, float a3) {
    Mem.put(a1, "MainNorthSpeedXigema", a3);
  }

  @Implementation
  protected static float _InsDRONE_MainNorthSpeed_get(long a1, _InsDRONE a2) {
    return Mem.get(a1, "MainNorthSpeed", 0f);
  }

  @Implementation
  protected static void _InsDRONE_MainNorthSpeed_set(long a1, _InsDRONE a2, float a3) {
    Mem.put(a1, "MainNorthSpeed", a3);
  }

  @Implementation
  protected static float _InsDRONE_MainUpSpeedXigema_get(long a1, _InsDRONE a2) {
    return Mem.get(a1, "MainUpSpeedXigema", 0f);
  }

  @Implementation
  protected static void _InsDRONE_MainUpSpeedXigema_set(long a1, _InsDRONE a2, float a3) {
    Mem.put(a1, "MainUpSpeedXigema", a3);
  }

  @Implementation
  protected static float _InsDRONE_MainUpSpeed_get(long a1, _InsDRONE a2) {
    return Mem.get(a1, "MainUpSpeed", 0f);
  }

  @Implementation
  protected static void _InsDRONE_MainUpSpeed_set(long a1, _InsDRONE a2, float a3) {
    Mem.put(a1, "MainUpSpeed", a3);
  }

  @Implementation
  protected static float _InsDRONE_Pdop_get(long a1, _InsDRONE a2) {
    return Mem.get(a1, "Pdop", 0f);
  }

  @Implementation
  protected static void _InsDRONE_Pdop_set(long a1, _InsDRONE a2, float a3) {
    Mem.put(a1, "Pdop", a3);
  }

  @Implementation
  protected static int _InsDRONE_StnID_get(long a1, _InsDRONE a2) {
    return Mem.get(a1, "StnID", 0);
  }

  @Implementation
  protected static void _InsDRONE_StnID_set(long a1, _InsDRONE a2, int a3) {
    Mem.put(a1, "StnID", a3);
  }

  @Implementation
  protected static float _InsDRONE_Tdop_get(long a1, _InsDRONE a2) {
    return Mem.get(a1, "Tdop", 0f);
  }

  @Implementation
  protected static void _InsDRONE_Tdop_set(long a1, _InsDRONE a2, float a3) {
    Mem.put(a1, "Tdop", a3);
  }

  @Implementation
  protected static long _InsDRONE_UTCDate_get(long a1, _InsDRONE a2) {
    return Mem.child(a1, "UTCDate");
  }

  @Implementation
  protected static void _InsDRONE_UTCDate_set(long a1, _InsDRONE a2, long a3, _DateData a4) {
    Mem.setStruct(a1, "UTCDate", a3);
  }

  @Implementation
  protected static long _InsDRONE_UTCTime_get(long a1, _InsDRONE a2) {
    return Mem.child(a1, "UTCTime");
  }

  @Implementation
  protected static void _InsDRONE_UTCTime_set(long a1, _InsDRONE a2, long a3, _TimeData a4) {
    Mem.setStruct(a1, "UTCTime", a3);
  }

  @Implementation
  protected static float _InsDRONE_Undulation_get(long a1, _InsDRONE a2) {
    return Mem.get(a1, "Undulation", 0f);
  }

  @Implementation
  protected static void _InsDRONE_Undulation_set(long a1, _InsDRONE a2, float a3) {
    Mem.put(a1, "Undulation", a3);
  }

  @Implementation
  protected static int _InsDRONE_m_GarnoVex_Pos_typeFrom_get(long a1, _InsDRONE a2) {
    return Mem.get(a1, "m_GarnoVex_Pos_typeFrom", 0);
  }

  @Implementation
  protected static void _InsDRONE_m_GarnoVex_Pos_typeFrom_set(long a1, _InsDRONE a2, int a3) {
    Mem.put(a1, "m_GarnoVex_Pos_typeFrom", a3);
  }

  @Implementation
  protected static int _InsDRONE_m_GarnoVex_Pos_typeHeading_get(long a1, _InsDRONE a2) {
    return Mem.get(a1, "m_GarnoVex_Pos_typeHeading", 0);
  }

  @Implementation
  protected static void _InsDRONE_m_GarnoVex_Pos_typeHeading_set(long a1, _InsDRONE a2, int a3) {
    Mem.put(a1, "m_GarnoVex_Pos_typeHeading", a3);
  }

  @Implementation
  protected static int _InsDRONE_m_GarnoVex_Pos_type_get(long a1, _InsDRONE a2) {
    return Mem.get(a1, "m_GarnoVex_Pos_type", 0);
  }

  @Implementation
  protected static void _InsDRONE_m_GarnoVex_Pos_type_set(long a1, _InsDRONE a2, int a3) {
    Mem.put(a1, "m_GarnoVex_Pos_type", a3);
  }

  @Implementation
  protected static float _InsFMIE_cov_pp_get(long a1, _InsFMIE a2) {
    return Mem.get(a1, "cov_pp", 0f);
  }

  @Implementation
  protected static void _InsFMIE_cov_pp_set(long a1, _InsFMIE a2, float a3) {
    Mem.put(a1, "cov_pp", a3);
  }

  @Implementation
  protected static float _InsFMIE_cov_py_get(long a1, _InsFMIE a2) {
    return Mem.get(a1, "cov_py", 0f);
  }

  @Implementation
  protected static void _InsFMIE_cov_py_set(long a1, _InsFMIE a2, float a3) {
    Mem.put(a1, "cov_py", a3);
  }

  @Implementation
  protected static float _InsFMIE_cov_rp_get(long a1, _InsFMIE a2) {
    return Mem.get(a1, "cov_rp", 0f);
  }

  @Implementation
  protected static void _InsFMIE_cov_rp_set(long a1, _InsFMIE a2, float a3) {
    Mem.put(a1, "cov_rp", a3);
  }

  @Implementation
  protected static float _InsFMIE_cov_rr_get(long a1, _InsFMIE a2) {
    return Mem.get(a1, "cov_rr", 0f);
  }

  @Implementation
  protected static void _InsFMIE_cov_rr_set(long a1, _InsFMIE a2, float a3) {
    Mem.put(a1, "cov_rr", a3);
  }

  @Implementation
  protected static float _InsFMIE_cov_ry_get(long a1, _InsFMIE a2) {
    return Mem.get(a1, "cov_ry", 0f);
  }

  @Implementation
  protected static void _InsFMIE_cov_ry_set(long a1, _InsFMIE a2, float a3) {
    Mem.put(a1, "cov_ry", a3);
  }

  @Implementation
  protected static float _InsFMIE_cov_yy_get(long a1, _InsFMIE a2) {
    return Mem.get(a1, "cov_yy", 0f);
  }

  @Implementation
  protected static void _InsFMIE_cov_yy_set(long a1, _InsFMIE a2, float a3) {
    Mem.put(a1, "cov_yy", a3);
  }

  @Implementation
  protected static float _InsFMIE_pitch_get(long a1, _InsFMIE a2) {
    return Mem.get(a1, "pitch", 0f);
  }

  @Implementation
  protected static void _InsFMIE_pitch_set(long a1, _InsFMIE a2, float a3) {
    Mem.put(a1, "pitch", a3);
  }

  @Implementation
  protected static float _InsFMIE_roll_get(long a1, _InsFMIE a2) {
    return Mem.get(a1, "roll", 0f);
  }

  @Implementation
  protected static void _InsFMIE_roll_set(long a1, _InsFMIE a2, float a3) {
    Mem.put(a1, "roll", a3);
  }

  @Implementation
  protected static double _InsFMIE_utc_get(long a1, _InsFMIE a2) {
    return Mem.get(a1, "utc", 0.0);
  }

  @Implementation
  protected static void _InsFMIE_utc_set(long a1, _InsFMIE a2, double a3) {
    Mem.put(a1, "utc", a3);
  }

  @Implementation
  protected static float _InsFMIE_yaw_get(long a1, _InsFMIE a2) {
    return Mem.get(a1, "yaw", 0f);
  }

  @Implementation
  protected static void _InsFMIE_yaw_set(long a1, _InsFMIE a2, float a3) {
    Mem.put(a1, "yaw", a3);
  }

  @Implementation
  protected static char _Insrtkcompensate_CompensateValid_get(long a1, _Insrtkcompensate a2) {
    return Mem.get(a1, "CompensateValid", '\0');
  }

  @Implementation
  protected static void _Insrtkcompensate_CompensateValid_set(long a1, _Insrtkcompensate a2, char a3) {
    Mem.put(a1, "CompensateValid", a3);
  }

  @Implementation
  protected static double _Insrtkcompensate_DeltaEast_get(long a1, _Insrtkcompensate a2) {
    return Mem.get(a1, "DeltaEast", 0.0);
  }

  @Implementation
  protected static void _Insrtkcompensate_DeltaEast_set(long a1, _Insrtkcompensate a2, double a3) {
    Mem.put(a1, "DeltaEast", a3);
  }

  @Implementation
  protected static double _Insrtkcompensate_DeltaNorth_get(long a1, _Insrtkcompensate a2) {
    return Mem.get(a1, "DeltaNorth", 0.0);
  }

  @Implementation
  protected static void _Insrtkcompensate_DeltaNorth_set(long a1, _Insrtkcompensate a2, double a3) {
    Mem.put(a1, "DeltaNorth", a3);
  }

  @Implementation
  protected static double _Insrtkcompensate_DeltaUP_get(long a1, _Insrtkcompensate a2) {
    return Mem.get(a1, "DeltaUP", 0.0);
  }

  @Implementation
  protected static void _Insrtkcompensate_DeltaUP_set(long a1, _Insrtkcompensate a2, double a3) {
    Mem.put(a1, "DeltaUP", a3);
  }

  @Implementation
  protected static char _Insrtkcompensate_DirectionStatus_get(long a1, _Insrtkcompensate a2) {
    return Mem.get(a1, "DirectionStatus", '\0');
  }

  @Implementation
  protected static void _Insrtkcompensate_DirectionStatus_set(long a1, _Insrtkcompensate a2, char a3) {
    Mem.put(a1, "DirectionStatus", a3);
  }

  @Implementation
  protected static long _Insrtkcompensate_ErrorCode_get(long a1, _Insrtkcompensate a2) {
    return Mem.get(a1, "ErrorCode", 0L);
  }

  @Implementation
  protected static void _Insrtkcompensate_ErrorCode_set(long a1, _Insrtkcompensate a2, long a3) {
    Mem.put(a1, "ErrorCode", a3);
  }

  @Implementation
  protected static float _Insrtkcompensate_Heading_get(long a1, _Insrtkcompensate a2) {
    return Mem.get(a1, "Heading", 0f);
  }

  @Implementation
  protected static void _Insrtkcompensate_Heading_set(long a1, _Insrtkcompensate a2, float a3) {
    Mem.put(a1, "Heading", a3);
  }

  @Implementation
  protected static char _Insrtkcompensate_InsRtkStatus_get(long a1, _Insrtkcompensate a2) {
    return Mem.get(a1, "InsRtkStatus", '\0');
  }

  @Implementation
  protected static void _Insrtkcompensate_InsRtkStatus_set(long a1, _Insrtkcompensate a2, char a3) {
    Mem.put(a1, "InsRtkStatus", a3);
  }

  @Implementation
  protected static char _Insrtkcompensate_NeedAShack_get(long a1, _Insrtkcompensate a2) {
    return Mem.get(a1, "NeedAShack", '\0');
  }

  @Implementation
  protected static void _Insrtkcompensate_NeedAShack_set(long a1, _Insrtkcompensate a2, char a3) {
    Mem.put(a1, "NeedAShack", a3);
  }

  @Implementation
  protected static float _Insrtkcompensate_Pitch_get(long a1, _Insrtkcompensate a2) {
    return Mem.get(a1, "Pitch", 0f);
  }

  @Implementation
  protected static void _Insrtkcompensate_Pitch_set(long a1, _Insrtkcompensate a2, float a3) {
    Mem.put(a1, "Pitch", a3);
  }

  @Implementation
  protected static float _Insrtkcompensate_Roll_get(long a1, _Insrtkcompensate a2) {
    return Mem.get(a1, "Roll", 0f);
  }

  @Implementation
  protected static void _Insrtkcompensate_Roll_set(long a1, _Insrtkcompensate a2, float a3) {
    Mem.put(a1, "Roll", a3);
  }

  @Implementation
  protected static long _Insrtkcompensate_StepProcess_get(long a1, _Insrtkcompensate a2) {
    return Mem.get(a1, "StepProcess", 0L);
  }

  @Implementation
  protected static void _Insrtkcompensate_StepProcess_set(long a1, _Insrtkcompensate a2, long a3) {
    Mem.put(a1, "StepProcess", a3);
  }

  @Implementation
  protected static float _Insrtkcompensate_Tiltangle_get(long a1, _Insrtkcompensate a2) {
    return Mem.get(a1, "Tiltangle", 0f);
  }

  @Implementation
  protected static void _Insrtkcompensate_Tiltangle_set(long a1, _Insrtkcompensate a2, float a3) {
    Mem.put(a1, "Tiltangle", a3);
  }

  @Implementation
  protected static float _Insrtkcompensate_VelEast_get(long a1, _Insrtkcompensate a2) {
    return Mem.get(a1, "VelEast", 0f);
  }

  @Implementation
  protected static void _Insrtkcompensate_VelEast_set(long a1, _Insrtkcompensate a2, float a3) {
    Mem.put(a1, "VelEast", a3);
  }

  @Implementation
  protected static float _Insrtkcompensate_VelNorth_get(long a1, _Insrtkcompensate a2) {
    return Mem.get(a1, "VelNorth", 0f);
  }

  @Implementation
  protected static void _Insrtkcompensate_VelNorth_set(long a1, _Insrtkcompensate a2, float a3) {
    Mem.put(a1, "VelNorth", a3);
  }

  @Implementation
  protected static float _Insrtkcompensate_VelUp_get(long a1, _Insrtkcompensate a2) {
    return Mem.get(a1, "VelUp", 0f);
  }

  @Implementation
  protected static void _Insrtkcompensate_VelUp_set(long a1, _Insrtkcompensate a2, float a3) {
    Mem.put(a1, "VelUp", a3);
  }

  @Implementation
  protected static double _Insrtkcompensate_dAlt_get(long a1, _Insrtkcompensate a2) {
    return Mem.get(a1, "dAlt", 0.0);
  }

  @Implementation
  protected static void _Insrtkcompensate_dAlt_set(long a1, _Insrtkcompensate a2, double a3) {
    Mem.put(a1, "dAlt", a3);
  }

  @Implementation
  protected static double _Insrtkcompensate_dLat_get(long a1, _Insrtkcompensate a2) {
    return Mem.get(a1, "dLat", 0.0);
  }

  @Implementation
  protected static void _Insrtkcompensate_dLat_set(long a1, _Insrtkcompensate a2, double a3) {
    Mem.put(a1, "dLat", a3);
  }

  @Implementation
  protected static double _Insrtkcompensate_dLon_get(long a1, _Insrtkcompensate a2) {
    return Mem.get(a1, "dLon", 0.0);
  }

  @Implementation
  protected static void _Insrtkcompensate_dLon_set(long a1, _Insrtkcompensate a2, double a3) {
    Mem.put(a1, "dLon", a3);
  }

  @Implementation
  protected static int _Insrtkcompensate_m_GarnoVex_Pos_type_get(long a1, _Insrtkcompensate a2) {
    return Mem.get(a1, "m_GarnoVex_Pos_type", 0);
  }

  @Implementation
  protected static void _Insrtkcompensate_m_GarnoVex_Pos_type_set(long a1, _Insrtkcompensate a2, int a3) {
    Mem.put(a1, "m_GarnoVex_Pos_type", a3);
  }

  @Implementation
  protected static int _JavaDecoderResult_Data_ID_get(long a1, _JavaDecoderResult a2) {
    return Mem.get(a1, "Data_ID", 0);
  }

  @Implementation
  protected static void _JavaDecoderResult_Data_ID_set(long a1, _JavaDecoderResult a2, int a3) {
    Mem.put(a1, "Data_ID", a3);
  }

  @Implementation
  protected static int _JavaDecoderResult_Data_Type_get(long a1, _JavaDecoderResult a2) {
    return Mem.get(a1, "Data_Type", 0);
  }

  @Implementation
  protected static void _JavaDecoderResult_Data_Type_set(long a1, _JavaDecoderResult a2, int a3) {
    Mem.put(a1, "Data_Type", a3);
  }

  @Implementation
  protected static char _JavaDecoderResult_Receiver_Sub_type_get(long a1, _JavaDecoderResult a2) {
    return Mem.get(a1, "Receiver_Sub_type", '\0');
  }

  @Implementation
  protected static void _JavaDecoderResult_Receiver_Sub_type_set(long a1, _JavaDecoderResult a2, char a3) {
    Mem.put(a1, "Receiver_Sub_type", a3);
  }

  @Implementation
  protected static int _JavaDecoderResult_Receiver_type_get(long a1, _JavaDecoderResult a2) {
    return Mem.get(a1, "Receiver_type", 0);
  }

  @Implementation
  protected static void _JavaDecoderResult_Receiver_type_set(long a1, _JavaDecoderResult a2, int a3) {
    Mem.put(a1, "Receiver_type", a3);
  }

  @Implementation
  protected static int _LimitData_BrandID_get(long a1, _LimitData a2) {
    return Mem.get(a1, "BrandID", 0);
  }

  @Implementation
  protected static void _LimitData_BrandID_set(long a1, _LimitData a2, int a3) {
    Mem.put(a1, "BrandID", a3);
  }

  @Implementation
  protected static int _LimitData_FenceType_get(long a1, _LimitData a2) {
    return Mem.get(a1, "FenceType", 0);
  }

  @Implementation
  protected static void _LimitData_FenceType_set(long a1, _LimitData a2, int a3) {
    Mem.put(a1, "FenceType", a3);
  }

  @Implementation
  protected static int[] _LimitData_GN_get(long a1, _LimitData a2) {
    return Mem.get(a1, "GN", new int[32]);
  }

  @Implementation
  protected static void _LimitData_GN_set(long a1, _LimitData a2, int[] a3) {
    Mem.put(a1, "GN", a3);
  }

  @Implementation
  protected static int _LimitData_Lic_Runs_get(long a1, _LimitData a2) {
    return Mem.get(a1, "Lic_Runs", 0);
  }

  @Implementation
  protected static void _LimitData_Lic_Runs_set(long a1, _LimitData a2, int a3) {
    Mem.put(a1, "Lic_Runs", a3);
  }

  @Implementation
  protected static String _LimitData_LimitData_get(long a1, _LimitData a2) {
    return Mem.get(a1, "LimitData", "");
  }

  @Implementation
  protected static int _LimitData_LimitData_len_get(long a1, _LimitData a2) {
    return Mem.get(a1, "LimitData_len", 0);
  }

  @Implementation
  protected static void _LimitData_LimitData_len_set(long a1, _LimitData a2, int a3) {
    Mem.put(a1, "LimitData_len", a3);
  }

  @Implementation
  protected static void _LimitData_LimitData_set(long a1, _LimitData a2, String a3) {
    Mem.put(a1, "LimitData", a3);
  }

  @Implementation
  protected static int _LimitData_LimitFenceDate_get(long a1, _LimitData a2) {
    return Mem.get(a1, "LimitFenceDate", 0);
  }

  @Implementation
  protected static void _LimitData_LimitFenceDate_set(long a1, _LimitData a2, int a3) {
    Mem.put(a1, "LimitFenceDate", a3);
  }

  @Implementation
  protected static int _LimitData_LimitGenDate_get(long a1, _LimitData a2) {
    return Mem.get(a1, "LimitGenDate", 0);
  }

  @Implementation
  protected static void _LimitData_LimitGenDate_set(long a1, _LimitData a2, int a3) {
    Mem.put(a1, "LimitGenDate", a3);
  }

  @Implementation
  protected static int _LimitData_LimitLastDate_get(long a1, _LimitData a2) {
    return Mem.get(a1, "LimitLastDate", 0);
  }

  @Implementation
  protected static void _LimitData_LimitLastDate_set(long a1, _LimitData a2, int a3) {
    Mem.put(a1, "LimitLastDate", a3);
  }

  @Implementation
  protected static int _LimitData_NoUseRSM_get(long a1, _LimitData a2) {
    return Mem.get(a1, "NoUseRSM", 0);
  }

  @Implementation
  protected static void _LimitData_NoUseRSM_set(long a1, _LimitData a2, int a3) {
    Mem.put(a1, "NoUseRSM", a3);
  }

  @Implementation
  protected static int _LimitData_RET_get(long a1, _LimitData a2) {
    return Mem.get(a1, "RET", 0);
  }

  @Implementation
  protected static void _LimitData_RET_set(long a1, _LimitData a2, int a3) {
    Mem.put(a1, "RET", a3);
  }

  @Implementation
  protected static int _LimitData_RdsFenceType_get(long a1, _LimitData a2) {
    return Mem.get(a1, "RdsFenceType", 0);
  }

  @Implementation
  protected static void _LimitData_RdsFenceType_set(long a1, _LimitData a2, int a3) {
    Mem.put(a1, "RdsFenceType", a3);
  }

  @Implementation
  protected static int _LimitData_UseBOAT_get(long a1, _LimitData a2) {
    return Mem.get(a1, "UseBOAT", 0);
  }

  @Implementation
  protected static void _LimitData_UseBOAT_set(long a1, _LimitData a2, int a3) {
    Mem.put(a1, "UseBOAT", a3);
  }

  @Implementation
  protected static int _LimitData_UseSBD_get(long a1, _LimitData a2) {
    return Mem.get(a1, "UseSBD", 0);
  }

  @Implementation
  protected static void _LimitData_UseSBD_set(long a1, _LimitData a2, int a3) {
    Mem.put(a1, "UseSBD", a3);
  }

  @Implementation
  protected static short _LimitData_WorkMode_get(long a1, _LimitData a2) {
    return Mem.get(a1, "WorkMode", (short) 0);
  }

  @Implementation
  protected static void _LimitData_WorkMode_set(long a1, _LimitData a2, short a3) {
    Mem.put(a1, "WorkMode", a3);
  }

  @Implementation
  protected static long _NMEA0183Data_m_ARH_get(long a1, _NMEA0183Data a2) {
    return Mem.child(a1, "m_ARH");
  }

  @Implementation
  protected static void _NMEA0183Data_m_ARH_set(long a1, _NMEA0183Data a2, long a3, _ARHData a4) {
    Mem.setStruct(a1, "m_ARH", a3);
  }

  @Implementation
  protected static long _NMEA0183Data_m_BSI_get(long a1, _NMEA0183Data a2) {
    return Mem.child(a1, "m_BSI");
  }

  @Implementation
  protected static void _NMEA0183Data_m_BSI_set(long a1, _NMEA0183Data a2, long a3, _BSIData a4) {
    Mem.setStruct(a1, "m_BSI", a3);
  }

  @Implementation
  protected static long _NMEA0183Data_m_CPOS_get(long a1, _NMEA0183Data a2) {
    return Mem.child(a1, "m_CPOS");
  }

  @Implementation
  protected static void _NMEA0183Data_m_CPOS_set(long a1, _NMEA0183Data a2, long a3, _CPOSData a4) {
    Mem.setStruct(a1, "m_CPOS", a3);
  }

  @Implementation
  protected static long _NMEA0183Data_m_GGA_get(long a1, _NMEA0183Data a2) {
    return Mem.child(a1, "m_GGA");
  }

  @Implementation
  protected static void _NMEA0183Data_m_GGA_set(long a1, _NMEA0183Data a2, long a3, _GGAData a4) {
    Mem.setStruct(a1, "m_GGA", a3);
  }

  @Implementation
  protected static long _NMEA0183Data_m_GSA_get(long a1, _NMEA0183Data a2) {
    return Mem.child(a1, "m_GSA");
  }

  @Implementation
  protected static void _NMEA0183Data_m_GSA_set(long a1, _NMEA0183Data a2, long a3, _GSAData a4) {
    Mem.setStruct(a1, "m_GSA", a3);
  }

  @Implementation
  protected static long _NMEA0183Data_m_GST_get(long a1, _NMEA0183Data a2) {
    return Mem.child(a1, "m_GST");
  }

  @Implementation
  protected static void _NMEA0183Data_m_GST_set(long a1, _NMEA0183Data a2, long a3, _GSTData a4) {
    Mem.setStruct(a1, "m_GST", a3);
  }

  @Implementation
  protected static long _NMEA0183Data_m_GSVAdv_get(long a1, _NMEA0183Data a2) {
    return Mem.child(a1, "m_GSVAdv");
  }

  @Implementation
  protected static void _NMEA0183Data_m_GSVAdv_set(long a1, _NMEA0183Data a2, long a3, _GSVDataAdv a4) {
    Mem.setStruct(a1, "m_GSVAdv", a3);
  }

  @Implementation
  protected static long _NMEA0183Data_m_GSV_get(long a1, _NMEA0183Data a2) {
    return Mem.child(a1, "m_GSV");
  }

  @Implementation
  protected static void _NMEA0183Data_m_GSV_set(long a1, _NMEA0183Data a2, long a3, _GSVData a4) {
    Mem.setStruct(a1, "m_GSV", a3);
  }

  @Implementation
  protected static long _NMEA0183Data_m_PST_get(long a1, _NMEA0183Data a2) {
    return Mem.child(a1, "m_PST");
  }

  @Implementation
  protected static void _NMEA0183Data_m_PST_set(long a1, _NMEA0183Data a2, long a3, _PSTData a4) {
    Mem.setStruct(a1, "m_PST", a3);
  }

  @Implementation
  protected static long _NMEA0183Data_m_REC_get(long a1, _NMEA0183Data a2) {
    return Mem.child(a1, "m_REC");
  }

  @Implementation
  protected static void _NMEA0183Data_m_REC_set(long a1, _NMEA0183Data a2, long a3, _RECData a4) {
    Mem.setStruct(a1, "m_REC", a3);
  }

  @Implementation
  protected static long _NMEA0183Data_m_RMC_get(long a1, _NMEA0183Data a2) {
    return Mem.child(a1, "m_RMC");
  }

  @Implementation
  protected static void _NMEA0183Data_m_RMC_set(long a1, _NMEA0183Data a2, long a3, _RMCData a4) {
    Mem.setStruct(a1, "m_RMC", a3);
  }

  @Implementation
  protected static long _NMEA0183Data_m_TCM_get(long a1, _NMEA0183Data a2) {
    return Mem.child(a1, "m_TCM");
  }

  @Implementation
  protected static void _NMEA0183Data_m_TCM_set(long a1, _NMEA0183Data a2, long a3, _TCMData a4) {
    Mem.setStruct(a1, "m_TCM", a3);
  }

  @Implementation
  protected static long _NMEA0183Data_m_TVM_get(long a1, _NMEA0183Data a2) {
    return Mem.child(a1, "m_TVM");
  }

  @Implementation
  protected static void _NMEA0183Data_m_TVM_set(long a1, _NMEA0183Data a2, long a3, _TVMData a4) {
    Mem.setStruct(a1, "m_TVM", a3);
  }

  @Implementation
  protected static long _NMEA0183Data_m_VTG_get(long a1, _NMEA0183Data a2) {
    return Mem.child(a1, "m_VTG");
  }

  @Implementation
  protected static void _NMEA0183Data_m_VTG_set(long a1, _NMEA0183Data a2, long a3, _VTGData a4) {
    Mem.setStruct(a1, "m_VTG", a3);
  }

  @Implementation
  protected static long _NMEA0183Data_m_Word_get(long a1, _NMEA0183Data a2) {
    return Mem.child(a1, "m_Word");
  }

  @Implementation
  protected static void _NMEA0183Data_m_Word_set(long a1, _NMEA0183Data a2, long a3, VectorString a4) {
    Mem.setStruct(a1, "m_Word", a3);
  }

  @Implementation
  protected static long _NMEA0183Data_m_ZDA_get(long a1, _NMEA0183Data a2) {
    return Mem.child(a1, "m_ZDA");
  }

  @Implementation
  protected static void _NMEA0183Data_m_ZDA_set(long a1, _NMEA0183Data a2, long a3, _ZDAData a4) {
    Mem.setStruct(a1, "m_ZDA", a3);
  }

  @Implementation
  protected static int _NMEA0183Data_nDataType_get(long a1, _NMEA0183Data a2) {
    return Mem.get(a1, "nDataType", 0);
  }

  @Implementation
  protected static void _NMEA0183Data_nDataType_set(long a1, _NMEA0183Data a2, int a3) {
    Mem.put(a1, "nDataType", a3);
  }

  @Implementation
  protected static long _PSTData_UTCDate_get(long a1, _PSTData a2) {
    return Mem.child(a1, "UTCDate");
  }

  @Implementation
  protected static void _PSTData_UTCDate_set(long a1, _PSTData a2, long a3, _DateData a4) {
    Mem.setStruct(a1, "UTCDate", a3);
  }

  @Implementation
  protected static long _PSTData_UTCTime_get(long a1, _PSTData a2) {
    return Mem.child(a1, "UTCTime");
  }

  @Implementation
  protected static void _PSTData_UTCTime_set(long a1, _PSTData a2, long a3, _TimeData a4) {
    Mem.setStruct(a1, "UTCTime", a3);
  }

  @Implementation
  protected static double _PSTData_dAge_get(long a1, _PSTData a2) {
    return Mem.get(a1, "dAge", 0.0);
  }

  @Implementation
  protected static void _PSTData_dAge_set(long a1, _PSTData a2, double a3) {
    Mem.put(a1, "dAge", a3);
  }

  @Implementation
  protected static double _PSTData_dAltStd_get(long a1, _PSTData a2) {
    return Mem.get(a1, "dAltStd", 0.0);
  }

  @Implementation
  protected static void _PSTData_dAltStd_set(long a1, _PSTData a2, double a3) {
    Mem.put(a1, "dAltStd", a3);
  }

  @Implementation
  protected static double _PSTData_dAlt_get(long a1, _PSTData a2) {
    return Mem.get(a1, "dAlt", 0.0);
  }

  @Implementation
  protected static void _PSTData_dAlt_set(long a1, _PSTData a2, double a3) {
    Mem.put(a1, "dAlt", a3);
  }

  @Implementation
  protected static double _PSTData_dCGCS2000Alt_get(long a1, _PSTData a2) {
    return Mem.get(a1, "dCGCS2000Alt", 0.0);
  }

  @Implementation
  protected static void _PSTData_dCGCS2000Alt_set(long a1, _PSTData a2, double a3) {
    Mem.put(a1, "dCGCS2000Alt", a3);
  }

  @Implementation
  protected static double _PSTData_dCGCS2000Lat_get(long a1, _PSTData a2) {
    return Mem.get(a1, "dCGCS2000Lat", 0.0);
  }

  @Implementation
  protected static void _PSTData_dCGCS2000Lat_set(long a1, _PSTData a2, double a3) {
    Mem.put(a1, "dCGCS2000Lat", a3);
  }

  @Implementation
  protected static double _PSTData_dCGCS2000Lon_get(long a1, _PSTData a2) {
    return Mem.get(a1, "dCGCS2000Lon", 0.0);
  }

  @Implementation
  protected static void _PSTData_dCGCS2000Lon_set(long a1, _PSTData a2, double a3) {
    Mem.put(a1, "dCGCS2000Lon", a3);
  }

  @Implementation
  protected static double _PSTData_dHdop_get(long a1, _PSTData a2) {
    return Mem.get(a1, "dHdop", 0.0);
  }

  @Implementation
  protected static void _PSTData_dHdop_set(long a1, _PSTData a2, double a3) {
    Mem.put(a1, "dHdop", a3);
  }

  @Implementation
  protected static double _PSTData_dLatStd_get(long a1, _PSTData a2) {
    return Mem.get(a1, "dLatStd", 0.0);
  }

  @Implementation
  protected static void _PSTData_dLatStd_set(long a1, _PSTData a2, double a3) {
    Mem.put(a1, "dLatStd", a3);
  }

  @Implementation
  protected static double _PSTData_dLat_get(long a1, _PSTData a2) {
    return Mem.get(a1, "dLat", 0.0);
  }

  @Implementation
  protected static void _PSTData_dLat_set(long a1, _PSTData a2, double a3) {
    Mem.put(a1, "dLat", a3);
  }

  @Implementation
  protected static double _PSTData_dLonStd_get(long a1, _PSTData a2) {
    return Mem.get(a1, "dLonStd", 0.0);
  }

  @Implementation
  protected static void _PSTData_dLonStd_set(long a1, _PSTData a2, double a3) {
    Mem.put(a1, "dLonStd", a3);
  }

  @Implementation
  protected static double _PSTData_dLon_get(long a1, _PSTData a2) {
    return Mem.get(a1, "dLon", 0.0);
  }

  @Implementation
  protected static void _PSTData_dLon_set(long a1, _PSTData a2, double a3) {
    Mem.put(a1, "dLon", a3);
  }

  @Implementation
  protected static double _PSTData_dPdop_get(long a1, _PSTData a2) {
    return Mem.get(a1, "dPdop", 0.0);
  }

  @Implementation
  protected static void _PSTData_dPdop_set(long a1, _PSTData a2, double a3) {
    Mem.put(a1, "dPdop", a3);
  }

  @Implementation
  protected static double _PSTData_dRms_get(long a1, _PSTData a2) {
    return Mem.get(a1, "dRms", 0.0);
  }

  @Implementation
  protected static void _PSTData_dRms_set(long a1, _PSTData a2, double a3) {
    Mem.put(a1, "dRms", a3);
  }

  @Implementation
  protected static double _PSTData_dVdop_get(long a1, _PSTData a2) {
    return Mem.get(a1, "dVdop", 0.0);
  }

  @Implementation
  protected static void _PSTData_dVdop_set(long a1, _PSTData a2, double a3) {
    Mem.put(a1, "dVdop", a3);
  }

  @Implementation
  protected static int _PSTData_nCount_get(long a1, _PSTData a2) {
    return Mem.get(a1, "nCount", 0);
  }

  @Implementation
  protected static void _PSTData_nCount_set(long a1, _PSTData a2, int a3) {
    Mem.put(a1, "nCount", a3);
  }

  @Implementation
  protected static int _PSTData_nEngine_get(long a1, _PSTData a2) {
    return Mem.get(a1, "nEngine", 0);
  }

  @Implementation
  protected static void _PSTData_nEngine_set(long a1, _PSTData a2, int a3) {
    Mem.put(a1, "nEngine", a3);
  }

  @Implementation
  protected static int _PSTData_nSatNumSlove_get(long a1, _PSTData a2) {
    return Mem.get(a1, "nSatNumSlove", 0);
  }

  @Implementation
  protected static void _PSTData_nSatNumSlove_set(long a1, _PSTData a2, int a3) {
    Mem.put(a1, "nSatNumSlove", a3);
  }

  @Implementation
  protected static int _PSTData_nSatNum_get(long a1, _PSTData a2) {
    return Mem.get(a1, "nSatNum", 0);
  }

  @Implementation
  protected static void _PSTData_nSatNum_set(long a1, _PSTData a2, int a3) {
    Mem.put(a1, "nSatNum", a3);
  }

  @Implementation
  protected static int _PSTData_nSolution_get(long a1, _PSTData a2) {
    return Mem.get(a1, "nSolution", 0);
  }

  @Implementation
  protected static void _PSTData_nSolution_set(long a1, _PSTData a2, int a3) {
    Mem.put(a1, "nSolution", a3);
  }

  @Implementation
  protected static String _PSTData_strEngine_get(long a1, _PSTData a2) {
    return Mem.get(a1, "strEngine", "");
  }

  @Implementation
  protected static void _PSTData_strEngine_set(long a1, _PSTData a2, String a3) {
    Mem.put(a1, "strEngine", a3);
  }

  @Implementation
  protected static String _RECData_sFileName_get(long a1, _RECData a2) {
    return Mem.get(a1, "sFileName", "");
  }

  @Implementation
  protected static void _RECData_sFileName_set(long a1, _RECData a2, String a3) {
    Mem.put(a1, "sFileName", a3);
  }

  @Implementation
  protected static long _RMCData_UTCDate_get(long a1, _RMCData a2) {
    return Mem.child(a1, "UTCDate");
  }

  @Implementation
  protected static void _RMCData_UTCDate_set(long a1, _RMCData a2, long a3, _DateData a4) {
    Mem.setStruct(a1, "UTCDate", a3);
  }

  @Implementation
  protected static long _RMCData_UTCTime_get(long a1, _RMCData a2) {
    return Mem.child(a1, "UTCTime");
  }

  @Implementation
  protected static void _RMCData_UTCTime_set(long a1, _RMCData a2, long a3, _TimeData a4) {
    Mem.setStruct(a1, "UTCTime", a3);
  }

  @Implementation
  protected static double _RMCData_dCourse_get(long a1, _RMCData a2) {
    return Mem.get(a1, "dCourse", 0.0);
  }

  @Implementation
  protected static void _RMCData_dCourse_set(long a1, _RMCData a2, double a3) {
    Mem.put(a1, "dCourse", a3);
  }

  @Implementation
  protected static double _RMCData_dLat_get(long a1, _RMCData a2) {
    return Mem.get(a1, "dLat", 0.0);
  }

  @Implementation
  protected static void _RMCData_dLat_set(long a1, _RMCData a2, double a3) {
    Mem.put(a1, "dLat", a3);
  }

  @Implementation
  protected static double _RMCData_dLon_get(long a1, _RMCData a2) {
    return Mem.get(a1, "dLon", 0.0);
  }

  @Implementation
  protected static void _RMCData_dLon_set(long a1, _RMCData a2, double a3) {
    Mem.put(a1, "dLon", a3);
  }

  @Implementation
  protected static double _RMCData_dSpeed_get(long a1, _RMCData a2) {
    return Mem.get(a1, "dSpeed", 0.0);
  }

  @Implementation
  protected static void _RMCData_dSpeed_set(long a1, _RMCData a2, double a3) {
    Mem.put(a1, "dSpeed", a3);
  }

  @Implementation
  protected static String _RegisterCode_code_get(long a1, _RegisterCode a2) {
    return Mem.get(a1, "code", "");
  }

  @Implementation
  protected static void _RegisterCode_code_set(long a1, _RegisterCode a2, String a3) {
    Mem.put(a1, "code", a3);
  }

  @Implementation
  protected static String _RegisterNetCode_DOC_get(long a1, _RegisterNetCode a2) {
    return Mem.get(a1, "DOC", "");
  }

  @Implementation
  protected static void _RegisterNetCode_DOC_set(long a1, _RegisterNetCode a2, String a3) {
    Mem.put(a1, "DOC", a3);
  }

  @Implementation
  protected static int _RegisterNetCode_mode_get(long a1, _RegisterNetCode a2) {
    return Mem.get(a1, "mode", 0);
  }

  @Implementation
  protected static void _RegisterNetCode_mode_set(long a1, _RegisterNetCode a2, int a3) {
    Mem.put(a1, "mode", a3);
  }

  @Implementation
  protected static String _RegisterSet_authorization_get(long a1, _RegisterSet a2) {
    return Mem.get(a1, "authorization", "");
  }

  @Implementation
  protected static void _RegisterSet_authorization_set(long a1, _RegisterSet a2, String a3) {
    Mem.put(a1, "authorization", a3);
  }

  @Implementation
  protected static int _RegisterSet_language_get(long a1, _RegisterSet a2) {
    return Mem.get(a1, "language", 0);
  }

  @Implementation
  protected static void _RegisterSet_language_set(long a1, _RegisterSet a2, int a3) {
    Mem.put(a1, "language", a3);
  }

  @Implementation
  protected static String _RegisterSet_softawreVer_get(long a1, _RegisterSet a2) {
    return Mem.get(a1, "softawreVer", "");
  }

  @Implementation
  protected static void _RegisterSet_softawreVer_set(long a1, _RegisterSet a2, String a3) {
    Mem.put(a1, "softawreVer", a3);
  }

  @Implementation
  protected static int _Rtcm30Antenna_ID_get(long a1, _Rtcm30Antenna a2) {
    return Mem.get(a1, "ID", 0);
  }

  @Implementation
  protected static void _Rtcm30Antenna_ID_set(long a1, _Rtcm30Antenna a2, int a3) {
    Mem.put(a1, "ID", a3);
  }

  @Implementation
  protected static String _Rtcm30Antenna_antennaDescriptor_get(long a1, _Rtcm30Antenna a2) {
    return Mem.get(a1, "antennaDescriptor", "");
  }

  @Implementation
  protected static void _Rtcm30Antenna_antennaDescriptor_set(long a1, _Rtcm30Antenna a2, String a3) {
    Mem.put(a1, "antennaDescriptor", a3);
  }

  @Implementation
  protected static String _Rtcm30Antenna_serialNumber_get(long a1, _Rtcm30Antenna a2) {
    return Mem.get(a1, "serialNumber", "");
  }

  @Implementation
  protected static void _Rtcm30Antenna_serialNumber_set(long a1, _Rtcm30Antenna a2, String a3) {
    Mem.put(a1, "serialNumber", a3);
  }

  @Implementation
  protected static int _Rtcm30Station_ID_get(long a1, _Rtcm30Station a2) {
    return Mem.get(a1, "ID", 0);
  }

  @Implementation
  protected static void _Rtcm30Station_ID_set(long a1, _Rtcm30Station a2, int a3) {
    Mem.put(a1, "ID", a3);
  }

  @Implementation
  protected static double _Rtcm30Station_height_get(long a1, _Rtcm30Station a2) {
    return Mem.get(a1, "height", 0.0);
  }

  @Implementation
  protected static void _Rtcm30Station_height_set(long a1, _Rtcm30Station a2, double a3) {
    Mem.put(a1, "height", a3);
  }

  @Implementation
  protected static double _Rtcm30Station_x_get(long a1, _Rtcm30Station a2) {
    return Mem.get(a1, "x", 0.0);
  }

  @Implementation
  protected static void _Rtcm30Station_x_set(long a1, _Rtcm30Station a2, double a3) {
    Mem.put(a1, "x", a3);
  }

  @Implementation
  protected static double _Rtcm30Station_y_get(long a1, _Rtcm30Station a2) {
    return Mem.get(a1, "y", 0.0);
  }

  @Implementation
  protected static void _Rtcm30Station_y_set(long a1, _Rtcm30Station a2, double a3) {
    Mem.put(a1, "y", a3);
  }

  @Implementation
  protected static double _Rtcm30Station_z_get(long a1, _Rtcm30Station a2) {
    return Mem.get(a1, "z", 0.0);
  }

  @Implementation
  protected static void _Rtcm30Station_z_set(long a1, _Rtcm30Station a2, double a3) {
    Mem.put(a1, "z", a3);
  }

  @Implementation
  protected static double _Rtcm31_1025_PS_get(long a1, _Rtcm31_1025 a2) {
    return Mem.get(a1, "1025_PS", 0.0);
  }

  @Implementation
  protected static void _Rtcm31_1025_PS_set(long a1, _Rtcm31_1025 a2, double a3) {
    Mem.put(a1, "1025_PS", a3);
  }

  @Implementation
  protected static long _Rtcm_Projection_m_Rtcm31_1021_1022_get(long a1, _Rtcm_Projection a2) {
    return Mem.child(a1, "Projection_m_Rtcm31_1021_1022");
  }

  @Implementation
  protected static void _Rtcm_Projection_m_Rtcm31_1021_1022_set(long a1, _Rtcm_Projection a2, long a3, _Rtcm31_1021_1022 a4) {
    Mem.setStruct(a1, "Projection_m_Rtcm31_1021_1022", a3);
  }

  @Implementation
  protected static long _Rtcm_Projection_m_Rtcm31_1023_get(long a1, _Rtcm_Projection a2) {
    return Mem.child(a1, "Projection_m_Rtcm31_1023");
  }

  @Implementation
  protected static void _Rtcm_Projection_m_Rtcm31_1023_set(long a1, _Rtcm_Projection a2, long a3, _Rtcm31_1023 a4) {
    Mem.setStruct(a1, "Projection_m_Rtcm31_1023", a3);
  }

  @Implementation
  protected static long _Rtcm_Projection_m_Rtcm31_1024_get(long a1, _Rtcm_Projection a2) {
    return Mem.child(a1, "Projection_m_Rtcm31_1024");
  }

  @Implementation
  protected static void _Rtcm_Projection_m_Rtcm31_1024_set(long a1, _Rtcm_Projection a2, long a3, _Rtcm31_1024 a4) {
    Mem.setStruct(a1, "Projection_m_Rtcm31_1024", a3);
  }

  @Implementation
  protected static long _Rtcm_Projection_m_Rtcm31_1025_get(long a1, _Rtcm_Projection a2) {
    return Mem.child(a1, "Projection_m_Rtcm31_1025");
  }

  @Implementation
  protected static void _Rtcm_Projection_m_Rtcm31_1025_set(long a1, _Rtcm_Projection a2, long a3, _Rtcm31_1025 a4) {
    Mem.setStruct(a1, "Projection_m_Rtcm31_1025", a3);
  }

  @Implementation
  protected static long _Rtcm_Projection_m_Rtcm31_1026_get(long a1, _Rtcm_Projection a2) {
    return Mem.child(a1, "Projection_m_Rtcm31_1026");
  }

  @Implementation
  protected static void _Rtcm_Projection_m_Rtcm31_1026_set(long a1, _Rtcm_Projection a2, long a3, _Rtcm31_1026 a4) {
    Mem.setStruct(a1, "Projection_m_Rtcm31_1026", a3);
  }

  @Implementation
  protected static long _Rtcm_Projection_m_Rtcm31_1027_get(long a1, _Rtcm_Projection a2) {
    return Mem.child(a1, "Projection_m_Rtcm31_1027");
  }

  @Implementation
  protected static void _Rtcm_Projection_m_Rtcm31_1027_set(long a1, _Rtcm_Projection a2, long a3, _Rtcm31_1027 a4) {
    Mem.setStruct(a1, "Projection_m_Rtcm31_1027", a3);
  }

  @Implementation
  protected static double _STEC_ElevationAngle_get(long a1, _STEC a2) {
    return Mem.get(a1, "ElevationAngle", 0.0);
  }

  @Implementation
  protected static void _STEC_ElevationAngle_set(long a1, _STEC a2, double a3) {
    Mem.put(a1, "ElevationAngle", a3);
  }

  @Implementation
  protected static double _STEC_STEC_get(long a1, _STEC a2) {
    return Mem.get(a1, "STEC", 0.0);
  }

  @Implementation
  protected static void _STEC_STEC_set(long a1, _STEC a2, double a3) {
    Mem.put(a1, "STEC", a3);
  }

  @Implementation
  protected static double _STEC_SigmaI_get(long a1, _STEC a2) {
    return Mem.get(a1, "SigmaI", 0.0);
  }

  @Implementation
  protected static void _STEC_SigmaI_set(long a1, _STEC a2, double a3) {
    Mem.put(a1, "SigmaI", a3);
  }

  @Implementation
  protected static double[] _SatInfo_dSNR_get(long a1, _SatInfo a2) {
    return Mem.get(a1, "dSNR", new double[32]);
  }

  @Implementation
  protected static void _SatInfo_dSNR_set(long a1, _SatInfo a2, double[] a3) {
    Mem.put(a1, "dSNR", a3);
  }

  @Implementation
  protected static int _SatInfo_nAzimuth_get(long a1, _SatInfo a2) {
    return Mem.get(a1, "nAzimuth", 0);
  }

  @Implementation
  protected static void _SatInfo_nAzimuth_set(long a1, _SatInfo a2, int a3) {
    Mem.put(a1, "nAzimuth", a3);
  }

  @Implementation
  protected static int _SatInfo_nElev_get(long a1, _SatInfo a2) {
    return Mem.get(a1, "nElev", 0);
  }

  @Implementation
  protected static void _SatInfo_nElev_set(long a1, _SatInfo a2, int a3) {
    Mem.put(a1, "nElev", a3);
  }

  @Implementation
  protected static int _SatInfo_nPRN_get(long a1, _SatInfo a2) {
    return Mem.get(a1, "nPRN", 0);
  }

  @Implementation
  protected static void _SatInfo_nPRN_set(long a1, _SatInfo a2, int a3) {
    Mem.put(a1, "nPRN", a3);
  }

  @Implementation
  protected static int _SatInfo_nStatus_get(long a1, _SatInfo a2) {
    return Mem.get(a1, "nStatus", 0);
  }

  @Implementation
  protected static void _SatInfo_nStatus_set(long a1, _SatInfo a2, int a3) {
    Mem.put(a1, "nStatus", a3);
  }

  @Implementation
  protected static short _SatelliteSV_m_SV_get(long a1, _SatelliteSV a2) {
    return Mem.get(a1, "m_SV", (short) 0);
  }

  @Implementation
  protected static void _SatelliteSV_m_SV_set(long a1, _SatelliteSV a2, short a3) {
    Mem.put(a1, "m_SV", a3);
  }

  @Implementation
  protected static short _SatelliteSV_m_SatelliteSystem_get(long a1, _SatelliteSV a2) {
    return Mem.get(a1, "m_SatelliteSystem", (short) 0);
  }

  @Implementation
  protected static void _SatelliteSV_m_SatelliteSystem_set(long a1, _SatelliteSV a2, short a3) {
    Mem.put(a1, "m_SatelliteSystem", a3);
  }

  @Implementation
  protected static String _SatelliteSV_m_SystemSV_get(long a1, _SatelliteSV a2) {
    return Mem.get(a1, "m_SystemSV", "");
  }

  @Implementation
  protected static void _SatelliteSV_m_SystemSV_set(long a1, _SatelliteSV a2, String a3) {
    Mem.put(a1, "m_SystemSV", a3);
  }

  @Implementation
  protected static double _Sats_Sic_get(long a1, _Sats a2) {
    return Mem.get(a1, "Sic", 0.0);
  }

  @Implementation
  protected static void _Sats_Sic_set(long a1, _Sats a2, double a3) {
    Mem.put(a1, "Sic", a3);
  }

  @Implementation
  protected static double _Sats_Sid_get(long a1, _Sats a2) {
    return Mem.get(a1, "Sid", 0.0);
  }

  @Implementation
  protected static void _Sats_Sid_set(long a1, _Sats a2, double a3) {
    Mem.put(a1, "Sid", a3);
  }

  @Implementation
  protected static double _Sats_Soc_get(long a1, _Sats a2) {
    return Mem.get(a1, "Soc", 0.0);
  }

  @Implementation
  protected static void _Sats_Soc_set(long a1, _Sats a2, double a3) {
    Mem.put(a1, "Soc", a3);
  }

  @Implementation
  protected static double _Sats_Sod_get(long a1, _Sats a2) {
    return Mem.get(a1, "Sod", 0.0);
  }

  @Implementation
  protected static void _Sats_Sod_set(long a1, _Sats a2, double a3) {
    Mem.put(a1, "Sod", a3);
  }

  @Implementation
  protected static double _Sats_Soh_get(long a1, _Sats a2) {
    return Mem.get(a1, "Soh", 0.0);
  }

  @Implementation
  protected static void _Sats_Soh_set(long a1, _Sats a2, double a3) {
    Mem.put(a1, "Soh", a3);
  }

  @Implementation
  protected static int _Sats_sv_get(long a1, _Sats a2) {
    return Mem.get(a1, "sv", 0);
  }

  @Implementation
  protected static void _Sats_sv_set(long a1, _Sats a2, int a3) {
    Mem.put(a1, "sv", a3);
  }

  @Implementation
  protected static String _SouthHand_HandPID_get(long a1, _SouthHand a2) {
    return Mem.get(a1, "HandPID", "");
  }

  @Implementation
  protected static void _SouthHand_HandPID_set(long a1, _SouthHand a2, String a3) {
    Mem.put(a1, "HandPID", a3);
  }

  @Implementation
  protected static String _SouthHand_HandSN_get(long a1, _SouthHand a2) {
    return Mem.get(a1, "HandSN", "");
  }

  @Implementation
  protected static void _SouthHand_HandSN_set(long a1, _SouthHand a2, String a3) {
    Mem.put(a1, "HandSN", a3);
  }

  @Implementation
  protected static int _SouthHand_Last_Date_get(long a1, _SouthHand a2) {
    return Mem.get(a1, "Last_Date", 0);
  }

  @Implementation
  protected static void _SouthHand_Last_Date_set(long a1, _SouthHand a2, int a3) {
    Mem.put(a1, "Last_Date", a3);
  }

  @Implementation
  protected static String _SouthHand_LibVer_get(long a1, _SouthHand a2) {
    return Mem.get(a1, "LibVer", "");
  }

  @Implementation
  protected static void _SouthHand_LibVer_set(long a1, _SouthHand a2, String a3) {
    Mem.put(a1, "LibVer", a3);
  }

  @Implementation
  protected static int _SouthHand_Lic_Date_get(long a1, _SouthHand a2) {
    return Mem.get(a1, "Lic_Date", 0);
  }

  @Implementation
  protected static void _SouthHand_Lic_Date_set(long a1, _SouthHand a2, int a3) {
    Mem.put(a1, "Lic_Date", a3);
  }

  @Implementation
  protected static String _SouthHand_PID_get(long a1, _SouthHand a2) {
    return Mem.get(a1, "PID", "");
  }

  @Implementation
  protected static void _SouthHand_PID_set(long a1, _SouthHand a2, String a3) {
    Mem.put(a1, "PID", a3);
  }

  @Implementation
  protected static String _SouthHand_RNDID_get(long a1, _SouthHand a2) {
    return Mem.get(a1, "RNDID", "");
  }

  @Implementation
  protected static void _SouthHand_RNDID_set(long a1, _SouthHand a2, String a3) {
    Mem.put(a1, "RNDID", a3);
  }

  @Implementation
  protected static String _SouthHand_SN_get(long a1, _SouthHand a2) {
    return Mem.get(a1, "SN", "");
  }

  @Implementation
  protected static void _SouthHand_SN_set(long a1, _SouthHand a2, String a3) {
    Mem.put(a1, "SN", a3);
  }

  @Implementation
  protected static int _SouthHand_m_Lic_Runs_get(long a1, _SouthHand a2) {
    return Mem.get(a1, "m_Lic_Runs", 0);
  }

  @Implementation
  protected static void _SouthHand_m_Lic_Runs_set(long a1, _SouthHand a2, int a3) {
    Mem.put(a1, "m_Lic_Runs", a3);
  }

  @Implementation
  protected static double _South_1021_1022_R1_get(long a1, _South_1021_1022 a2) {
    return Mem.get(a1, "1021_1022_R1", 0.0);
  }

  @Implementation
  protected static void _South_1021_1022_R1_set(long a1, _South_1021_1022 a2, double a3) {
    Mem.put(a1, "1021_1022_R1", a3);
  }

  @Implementation
  protected static double _South_1021_1022_R2_get(long a1, _South_1021_1022 a2) {
    return Mem.get(a1, "1021_1022_R2", 0.0);
  }

  @Implementation
  protected static void _South_1021_1022_R2_set(long a1, _South_1021_1022 a2, double a3) {
    Mem.put(a1, "1021_1022_R2", a3);
  }

  @Implementation
  protected static double _South_1021_1022_R3_get(long a1, _South_1021_1022 a2) {
    return Mem.get(a1, "1021_1022_R3", 0.0);
  }

  @Implementation
  protected static void _South_1021_1022_R3_set(long a1, _South_1021_1022 a2, double a3) {
    Mem.put(a1, "1021_1022_R3", a3);
  }

  @Implementation
  protected static double _South_1021_1022_Xp_get(long a1, _South_1021_1022 a2) {
    return Mem.get(a1, "1021_1022_Xp", 0.0);
  }

  @Implementation
  protected static void _South_1021_1022_Xp_set(long a1, _South_1021_1022 a2, double a3) {
    Mem.put(a1, "1021_1022_Xp", a3);
  }

  @Implementation
  protected static double _South_1021_1022_Yp_get(long a1, _South_1021_1022 a2) {
    return Mem.get(a1, "1021_1022_Yp", 0.0);
  }

  @Implementation
  protected static void _South_1021_1022_Yp_set(long a1, _South_1021_1022 a2, double a3) {
    Mem.put(a1, "1021_1022_Yp", a3);
  }

  @Implementation
  protected static double _South_1021_1022_Zp_get(long a1, _South_1021_1022 a2) {
    return Mem.get(a1, "1021_1022_Zp", 0.0);
  }

  @Implementation
  protected static void _South_1021_1022_Zp_set(long a1, _South_1021_1022 a2, double a3) {
    Mem.put(a1, "1021_1022_Zp", a3);
  }

  @Implementation
  protected static double _South_1021_1022_dS_get(long a1, _South_1021_1022 a2) {
    return Mem.get(a1, "1021_1022_dS", 0.0);
  }

  @Implementation
  protected static void _South_1021_1022_dS_set(long a1, _South_1021_1022 a2, double a3) {
    Mem.put(a1, "1021_1022_dS", a3);
  }

  @Implementation
  protected static double _South_1021_1022_dX_get(long a1, _South_1021_1022 a2) {
    return Mem.get(a1, "1021_1022_dX", 0.0);
  }

  @Implementation
  protected static void _South_1021_1022_dX_set(long a1, _South_1021_1022 a2, double a3) {
    Mem.put(a1, "1021_1022_dX", a3);
  }

  @Implementation
  protected static double _South_1021_1022_dY_get(long a1, _South_1021_1022 a2) {
    return Mem.get(a1, "1021_1022_dY", 0.0);
  }

  @Implementation
  protected static void _South_1021_1022_dY_set(long a1, _South_1021_1022 a2, double a3) {
    Mem.put(a1, "1021_1022_dY", a3);
  }

  @Implementation
  protected static double _South_1021_1022_dZ_get(long a1, _South_1021_1022 a2) {
    return Mem.get(a1, "1021_1022_dZ", 0.0);
  }

  @Implementation
  protected static void _South_1021_1022_dZ_set(long a1, _South_1021_1022 a2, double a3) {
    Mem.put(a1, "1021_1022_dZ", a3);
  }

  @Implementation
  protected static double _South_1025_As_get(long a1, _South_1025 a2) {
    return Mem.get(a1, "1025_As", 0.0);
  }

  @Implementation
  protected static void _South_1025_As_set(long a1, _South_1025 a2, double a3) {
    Mem.put(a1, "1025_As", a3);
  }

  @Implementation
  protected static double _South_1025_Bl_get(long a1, _South_1025 a2) {
    return Mem.get(a1, "1025_Bl", 0.0);
  }

  @Implementation
  protected static void _South_1025_Bl_set(long a1, _South_1025 a2, double a3) {
    Mem.put(a1, "1025_Bl", a3);
  }

  @Implementation
  protected static double _South_1025_FE_get(long a1, _South_1025 a2) {
    return Mem.get(a1, "1025_FE", 0.0);
  }

  @Implementation
  protected static void _South_1025_FE_set(long a1, _South_1025 a2, double a3) {
    Mem.put(a1, "1025_FE", a3);
  }

  @Implementation
  protected static double _South_1025_FN_get(long a1, _South_1025 a2) {
    return Mem.get(a1, "1025_FN", 0.0);
  }

  @Implementation
  protected static void _South_1025_FN_set(long a1, _South_1025 a2, double a3) {
    Mem.put(a1, "1025_FN", a3);
  }

  @Implementation
  protected static double _South_1025_LaNo_get(long a1, _South_1025 a2) {
    return Mem.get(a1, "1025_LaNo", 0.0);
  }

  @Implementation
  protected static void _South_1025_LaNo_set(long a1, _South_1025 a2, double a3) {
    Mem.put(a1, "1025_LaNo", a3);
  }

  @Implementation
  protected static double _South_1025_LoNo_get(long a1, _South_1025 a2) {
    return Mem.get(a1, "1025_LoNo", 0.0);
  }

  @Implementation
  protected static void _South_1025_LoNo_set(long a1, _South_1025 a2, double a3) {
    Mem.put(a1, "1025_LoNo", a3);
  }

  @Implementation
  protected static double _South_1025_PS_get(long a1, _South_1025 a2) {
    return Mem.get(a1, "1025_PS", 0.0);
  }

  @Implementation
  protected static void _South_1025_PS_set(long a1, _South_1025 a2, double a3) {
    Mem.put(a1, "1025_PS", a3);
  }

  @Implementation
  protected static double _South_1025_SNO_get(long a1, _South_1025 a2) {
    return Mem.get(a1, "1025_SNO", 0.0);
  }

  @Implementation
  protected static void _South_1025_SNO_set(long a1, _South_1025 a2, double a3) {
    Mem.put(a1, "1025_SNO", a3);
  }

  @Implementation
  protected static short _TCMData_cACALIProgress_get(long a1, _TCMData a2) {
    return Mem.get(a1, "cACALIProgress", (short) 0);
  }

  @Implementation
  protected static void _TCMData_cACALIProgress_set(long a1, _TCMData a2, short a3) {
    Mem.put(a1, "cACALIProgress", a3);
  }

  @Implementation
  protected static short _TCMData_cAttitudeInitFlag_get(long a1, _TCMData a2) {
    return Mem.get(a1, "cAttitudeInitFlag", (short) 0);
  }

  @Implementation
  protected static void _TCMData_cAttitudeInitFlag_set(long a1, _TCMData a2, short a3) {
    Mem.put(a1, "cAttitudeInitFlag", a3);
  }

  @Implementation
  protected static short _TCMData_cTiltMeasureFlag_get(long a1, _TCMData a2) {
    return Mem.get(a1, "cTiltMeasureFlag", (short) 0);
  }

  @Implementation
  protected static void _TCMData_cTiltMeasureFlag_set(long a1, _TCMData a2, short a3) {
    Mem.put(a1, "cTiltMeasureFlag", a3);
  }

  @Implementation
  protected static double _TCMData_dAlt_get(long a1, _TCMData a2) {
    return Mem.get(a1, "dAlt", 0.0);
  }

  @Implementation
  protected static void _TCMData_dAlt_set(long a1, _TCMData a2, double a3) {
    Mem.put(a1, "dAlt", a3);
  }

  @Implementation
  protected static double _TCMData_dAntennaHeight_get(long a1, _TCMData a2) {
    return Mem.get(a1, "dAntennaHeight", 0.0);
  }

  @Implementation
  protected static void _TCMData_dAntennaHeight_set(long a1, _TCMData a2, double a3) {
    Mem.put(a1, "dAntennaHeight", a3);
  }

  @Implementation
  protected static double _TCMData_dBubbleX_get(long a1, _TCMData a2) {
    return Mem.get(a1, "dBubbleX", 0.0);
  }

  @Implementation
  protected static void _TCMData_dBubbleX_set(long a1, _TCMData a2, double a3) {
    Mem.put(a1, "dBubbleX", a3);
  }

  @Implementation
  protected static double _TCMData_dBubbleY_get(long a1, _TCMData a2) {
    return Mem.get(a1, "dBubbleY", 0.0);
  }

  @Implementation
  protected static void _TCMData_dBubbleY_set(long a1, _TCMData a2, double a3) {
    Mem.put(a1, "dBubbleY", a3);
  }

  @Implementation
  protected static double _TCMData_dHeading_get(long a1, _TCMData a2) {
    return Mem.get(a1, "dHeading", 0.0);
  }

  @Implementation
  protected static void _TCMData_dHeading_set(long a1, _TCMData a2, double a3) {
    Mem.put(a1, "dHeading", a3);
  }

  @Implementation
  protected static double _TCMData_dLat_get(long a1, _TCMData a2) {
    return Mem.get(a1, "dLat", 0.0);
  }

  @Implementation
  protected static void _TCMData_dLat_set(long a1, _TCMData a2, double a3) {
    Mem.put(a1, "dLat", a3);
  }

  @Implementation
  protected static double _TCMData_dLon_get(long a1, _TCMData a2) {
    return Mem.get(a1, "dLon", 0.0);
  }

  @Implementation
  protected static void _TCMData_dLon_set(long a1, _TCMData a2, double a3) {
    Mem.put(a1, "dLon", a3);
  }

  @Implementation
  protected static double _TCMData_dPitch_get(long a1, _TCMData a2) {
    return Mem.get(a1, "dPitch", 0.0);
  }

  @Implementation
  protected static void _TCMData_dPitch_set(long a1, _TCMData a2, double a3) {
    Mem.put(a1, "dPitch", a3);
  }

  @Implementation
  protected static double _TCMData_dRoll_get(long a1, _TCMData a2) {
    return Mem.get(a1, "dRoll", 0.0);
  }

  @Implementation
  protected static void _TCMData_dRoll_set(long a1, _TCMData a2, double a3) {
    Mem.put(a1, "dRoll", a3);
  }

  @Implementation
  protected static double _TVMData_dAlt_get(long a1, _TVMData a2) {
    return Mem.get(a1, "dAlt", 0.0);
  }

  @Implementation
  protected static void _TVMData_dAlt_set(long a1, _TVMData a2, double a3) {
    Mem.put(a1, "dAlt", a3);
  }

  @Implementation
  protected static double _TVMData_dLat_get(long a1, _TVMData a2) {
    return Mem.get(a1, "dLat", 0.0);
  }

  @Implementation
  protected static void _TVMData_dLat_set(long a1, _TVMData a2, double a3) {
    Mem.put(a1, "dLat", a3);
  }

  @Implementation
  protected static double _TVMData_dLon_get(long a1, _TVMData a2) {
    return Mem.get(a1, "dLon", 0.0);
  }

  @Implementation
  protected static void _TVMData_dLon_set(long a1, _TVMData a2, double a3) {
    Mem.put(a1, "dLon", a3);
  }

  @Implementation
  protected static double _TVMData_dW_get(long a1, _TVMData a2) {
    return Mem.get(a1, "dW", 0.0);
  }

  @Implementation
  protected static void _TVMData_dW_set(long a1, _TVMData a2, double a3) {
    Mem.put(a1, "dW", a3);
  }

  @Implementation
  protected static double _TVMData_dX_get(long a1, _TVMData a2) {
    return Mem.get(a1, "dX", 0.0);
  }

  @Implementation
  protected static void _TVMData_dX_set(long a1, _TVMData a2, double a3) {
    Mem.put(a1, "dX", a3);
  }

  @Implementation
  protected static double _TVMData_dY_get(long a1, _TVMData a2) {
    return Mem.get(a1, "dY", 0.0);
  }

  @Implementation
  protected static void _TVMData_dY_set(long a1, _TVMData a2, double a3) {
    Mem.put(a1, "dY", a3);
  }

  @Implementation
  protected static double _TVMData_dZ_get(long a1, _TVMData a2) {
    return Mem.get(a1, "dZ", 0.0);
  }

  @Implementation
  protected static void _TVMData_dZ_set(long a1, _TVMData a2, double a3) {
    Mem.put(a1, "dZ", a3);
  }

  @Implementation
  protected static double _TimeData_dSecond_get(long a1, _TimeData a2) {
    return Mem.get(a1, "dSecond", 0.0);
  }

  @Implementation
  protected static void _TimeData_dSecond_set(long a1, _TimeData a2, double a3) {
    Mem.put(a1, "dSecond", a3);
  }

  @Implementation
  protected static int _TimeData_nHour_get(long a1, _TimeData a2) {
    return Mem.get(a1, "nHour", 0);
  }

  @Implementation
  protected static void _TimeData_nHour_set(long a1, _TimeData a2, int a3) {
    Mem.put(a1, "nHour", a3);
  }

  @Implementation
  protected static int _TimeData_nMinute_get(long a1, _TimeData a2) {
    return Mem.get(a1, "nMinute", 0);
  }

  @Implementation
  protected static void _TimeData_nMinute_set(long a1, _TimeData a2, int a3) {
    Mem.put(a1, "nMinute", a3);
  }

  @Implementation
  protected static double _VTGData_dSpeedkm_get(long a1, _VTGData a2) {
    return Mem.get(a1, "dSpeedkm", 0.0);
  }

  @Implementation
  protected static void _VTGData_dSpeedkm_set(long a1, _VTGData a2, double a3) {
    Mem.put(a1, "dSpeedkm", a3);
  }

  @Implementation
  protected static double _VTGData_dSpeedknot_get(long a1, _VTGData a2) {
    return Mem.get(a1, "dSpeedknot", 0.0);
  }

  @Implementation
  protected static void _VTGData_dSpeedknot_set(long a1, _VTGData a2, double a3) {
    Mem.put(a1, "dSpeedknot", a3);
  }

  @Implementation
  protected static double _VTGData_dTrackmag_get(long a1, _VTGData a2) {
    return Mem.get(a1, "dTrackmag", 0.0);
  }

  @Implementation
  protected static void _VTGData_dTrackmag_set(long a1, _VTGData a2, double a3) {
    Mem.put(a1, "dTrackmag", a3);
  }

  @Implementation
  protected static double _VTGData_dTracktrue_get(long a1, _VTGData a2) {
    return Mem.get(a1, "dTracktrue", 0.0);
  }

  @Implementation
  protected static void _VTGData_dTracktrue_set(long a1, _VTGData a2, double a3) {
    Mem.put(a1, "dTracktrue", a3);
  }

  @Implementation
  protected static long _ZDAData_UTCDate_get(long a1, _ZDAData a2) {
    return Mem.child(a1, "UTCDate");
  }

  @Implementation
  protected static void _ZDAData_UTCDate_set(long a1, _ZDAData a2, long a3, _DateData a4) {
    Mem.setStruct(a1, "UTCDate", a3);
  }

  @Implementation
  protected static long _ZDAData_UTCTime_get(long a1, _ZDAData a2) {
    return Mem.child(a1, "UTCTime");
  }

  @Implementation
  protected static void _ZDAData_UTCTime_set(long a1, _ZDAData a2, long a3, _TimeData a4) {
    Mem.setStruct(a1, "UTCTime", a3);
  }

  @Implementation
  protected static void delete_CGnssDecoderJava(long a1) {
    GnssDecoderStandIn.delete_CGnssDecoderJava(a1);
  }

  @Implementation
  protected static void delete_GnssOutputListener(long a1) {
    Mem.free(a1);
  }

  @Implementation
  protected static void delete_VectorCOSONG_4056(long a1) {
    Mem.free(a1);
  }

  @Implementation
  protected static void delete_VectorDouble(long a1) {
    Mem.free(a1);
  }

  @Implementation
  protected static void delete_VectorGloPseudorangDiffDATA(long a1) {
    Mem.free(a1);
  }

  @Implementation
  protected static void delete_VectorInt(long a1) {
    Mem.free(a1);
  }

  @Implementation
  protected static void delete_VectorSatInfo(long a1) {
    Mem.free(a1);
  }

  @Implementation
  protected static void delete_VectorString(long a1) {
    Mem.free(a1);
  }

  @Implementation
  protected static void delete__ARHData(long a1) {
    Mem.free(a1);
  }

  @Implementation
  protected static void delete__BSIData(long a1) {
    Mem.free(a1);
  }

  @Implementation
  protected static void delete__COSONG_4056(long a1) {
    Mem.free(a1);
  }

  @Implementation
  protected static void delete__CPOSData(long a1) {
    Mem.free(a1);
  }

  @Implementation
  protected static void delete__CorsData(long a1) {
    Mem.free(a1);
  }

  @Implementation
  protected static void delete__DateData(long a1) {
    Mem.free(a1);
  }

  @Implementation
  protected static void delete__EnhancedSolPosition(long a1) {
    Mem.free(a1);
  }

  @Implementation
  protected static void delete__FSSLASER(long a1) {
    Mem.free(a1);
  }

  @Implementation
  protected static void delete__FSSMK(long a1) {
    Mem.free(a1);
  }

  @Implementation
  protected static void delete__FSSPVA(long a1) {
    Mem.free(a1);
  }

  @Implementation
  protected static void delete__FSSSOUTH(long a1) {
    Mem.free(a1);
  }

  @Implementation
  protected static void delete__GGAData(long a1) {
    Mem.free(a1);
  }

  @Implementation
  protected static void delete__GLLData(long a1) {
    Mem.free(a1);
  }

  @Implementation
  protected static void delete__GSAData(long a1) {
    Mem.free(a1);
  }

  @Implementation
  protected static void delete__GSTData(long a1) {
    Mem.free(a1);
  }

  @Implementation
  protected static void delete__GSVData(long a1) {
    Mem.free(a1);
  }

  @Implementation
  protected static void delete__GSVDataAdv(long a1) {
    Mem.free(a1);
  }

  @Implementation
  protected static void delete__GloPseudorangDiffDATA(long a1) {
    Mem.free(a1);
  }

  @Implementation
  protected static void delete__GnssDiffData(long a1) {
    Mem.free(a1);
  }

  @Implementation
  protected static void delete__IONOi(long a1) {
    Mem.free(a1);
  }

  @Implementation
  protected static void delete__InsDRONE(long a1) {
    Mem.free(a1);
  }

  @Implementation
  protected static void delete__InsFMIE(long a1) {
    Mem.free(a1);
  }

  @Implementation
  protected static void delete__Insrtkcompensate(long a1) {
    Mem.free(a1);
  }

  @Implementation
  protected static void delete__JavaDecoderResult(long a1) {
    Mem.free(a1);
  }

  @Implementation
  protected static void delete__LimitData(long a1) {
    Mem.free(a1);
  }

  @Implementation
  protected static void delete__NMEA0183Data(long a1) {
    Mem.free(a1);
  }

  @Implementation
  protected static void delete__PSTData(long a1) {
    Mem.free(a1);
  }

  @Implementation
  protected static void delete__RECData(long a1) {
    Mem.free(a1);
  }

  @Implementation
  protected static void delete__RMCData(long a1) {
    Mem.free(a1);
  }

  @Implementation
  protected static void delete__RegisterCode(long a1) {
    Mem.free(a1);
  }

  @Implementation
  protected static void delete__RegisterNetCode(long a1) {
    Mem.free(a1);
  }

  @Implementation
  protected static void delete__RegisterSet(long a1) {
    Mem.free(a1);
  }

  @Implementation
  protected static void delete__Rtcm30Antenna(long a1) {
    Mem.free(a1);
  }

  @Implementation
  protected static void delete__Rtcm30Station(long a1) {
    Mem.free(a1);
  }

  @Implementation
  protected static void delete__Rtcm31_1021_1022(long a1) {
    Mem.free(a1);
  }

  @Implementation
  protected static void delete__Rtcm31_1023(long a1) {
    Mem.free(a1);
  }

  @Implementation
  protected static void delete__Rtcm31_1024(long a1) {
    Mem.free(a1);
  }

  @Implementation
  protected static void delete__Rtcm31_1025(long a1) {
    Mem.free(a1);
  }

  @Implementation
  protected static void delete__Rtcm31_1026(long a1) {
    Mem.free(a1);
  }

  @Implementation
  protected static void delete__Rtcm31_1027(long a1) {
    Mem.free(a1);
  }

  @Implementation
  protected static void delete__Rtcm_Projection(long a1) {
    Mem.free(a1);
  }

  @Implementation
  protected static void delete__STEC(long a1) {
    Mem.free(a1);
  }

  @Implementation
  protected static void delete__SatInfo(long a1) {
    Mem.free(a1);
  }

  @Implementation
  protected static void delete__SatelliteSV(long a1) {
    Mem.free(a1);
  }

  @Implementation
  protected static void delete__Sats(long a1) {
    Mem.free(a1);
  }

  @Implementation
  protected static void delete__SouthHand(long a1) {
    Mem.free(a1);
  }

  @Implementation
  protected static void delete__South_1021_1022(long a1) {
    Mem.free(a1);
  }

  @Implementation
  protected static void delete__South_1025(long a1) {
    Mem.free(a1);
  }

  @Implementation
  protected static void delete__TCMData(long a1) {
    Mem.free(a1);
  }

  @Implementation
  protected static void delete__TVMData(long a1) {
    Mem.free(a1);
  }

  @Implementation
  protected static void delete__TimeData(long a1) {
    Mem.free(a1);
  }

  @Implementation
  protected static void delete__VTGData(long a1) {
    Mem.free(a1);
  }

  @Implementation
  protected static void delete__ZDAData(long a1) {
    Mem.free(a1);
  }

  @Implementation
  protected static void delete_zGPST(long a1) {
    Mem.free(a1);
  }

  @Implementation
  protected static long new_CGnssDecoderJava__SWIG_0() {
    return GnssDecoderStandIn.new__SWIG_0();
  }

  @Implementation
  protected static long new_CGnssDecoderJava__SWIG_1(String a1) {
    return GnssDecoderStandIn.new__SWIG_1(a1);
  }

  @Implementation
  protected static long new_GnssOutputListener() {
    return Mem.alloc();
  }

  @Implementation
  protected static long new_VectorCOSONG_4056__SWIG_0() {
    return Mem.newList();
  }

  /**
   * Copies only the element pointers, so the new list and the source share the same element
   * structs, whereas the std::vector copy constructor copies each element; a change made through
   * one vector's stored element is therefore visible in the other here.
   */
  @Implementation
  protected static long new_VectorCOSONG_4056__SWIG_1(long a1, VectorCOSONG_4056 a2) {
    return Mem.copyList(a1);
  }

  @Implementation
  protected static long new_VectorCOSONG_4056__SWIG_2(int a1, long a2, _COSONG_4056 a3) {
    return Mem.filledList(a1, Mem.copy(a2));
  }

  @Implementation
  protected static long new_VectorDouble__SWIG_0() {
    return Mem.newList();
  }

  @Implementation
  protected static long new_VectorDouble__SWIG_1(long a1, VectorDouble a2) {
    return Mem.copyList(a1);
  }

  @Implementation
  protected static long new_VectorDouble__SWIG_2(int a1, double a2) {
    return Mem.filledList(a1, a2);
  }

  @Implementation
  protected static long new_VectorGloPseudorangDiffDATA__SWIG_0() {
    return Mem.newList();
  }

  /**
   * The new list holds the same element pointers as the source rather than copies of the elements
   * as the std::vector copy constructor makes, so the two vectors share their element structs in
   * this stub.
   */
  @Implementation
  protected static long new_VectorGloPseudorangDiffDATA__SWIG_1(long a1, VectorGloPseudorangDiffDATA a2) {
    return Mem.copyList(a1);
  }

  @Implementation
  protected static long new_VectorGloPseudorangDiffDATA__SWIG_2(int a1, long a2, _GloPseudorangDiffDATA a3) {
    return Mem.filledList(a1, Mem.copy(a2));
  }

  @Implementation
  protected static long new_VectorInt() {
    return Mem.newList();
  }

  @Implementation
  protected static long new_VectorSatInfo() {
    return Mem.newList();
  }

  @Implementation
  protected static long new_VectorString() {
    return Mem.newList();
  }

  @Implementation
  protected static long new__ARHData() {
    return Mem.alloc();
  }

  @Implementation
  protected static long new__BSIData() {
    return Mem.alloc();
  }

  @Implementation
  protected static long new__COSONG_4056() {
    return Mem.alloc();
  }

  @Implementation
  protected static long new__CPOSData() {
    return Mem.alloc();
  }

  @Implementation
  protected static long new__CorsData() {
    return Mem.alloc();
  }

  @Implementation
  protected static long new__DateData() {
    return Mem.alloc();
  }

  @Implementation
  protected static long new__EnhancedSolPosition() {
    return Mem.alloc();
  }

  @Implementation
  protected static long new__FSSLASER() {
    return Mem.alloc();
  }

  @Implementation
  protected static long new__FSSMK() {
    return Mem.alloc();
  }

  @Implementation
  protected static long new__FSSPVA() {
    return Mem.alloc();
  }

  @Implementation
  protected static long new__FSSSOUTH() {
    return Mem.alloc();
  }

  @Implementation
  protected static long new__GGAData() {
    return Mem.alloc();
  }

  @Implementation
  protected static long new__GLLData() {
    return Mem.alloc();
  }

  @Implementation
  protected static long new__GSAData() {
    return Mem.alloc();
  }

  @Implementation
  protected static long new__GSTData() {
    return Mem.alloc();
  }

  @Implementation
  protected static long new__GSVData() {
    return Mem.alloc();
  }

  @Implementation
  protected static long new__GSVDataAdv() {
    return Mem.alloc();
  }

  @Implementation
  protected static long new__GloPseudorangDiffDATA() {
    return Mem.alloc();
  }

  @Implementation
  protected static long new__GnssDiffData() {
    return Mem.alloc();
  }

  @Implementation
  protected static long new__IONOi() {
    return Mem.alloc();
  }

  @Implementation
  protected static long new__InsDRONE() {
    return Mem.alloc();
  }

  @Implementation
  protected static long new__InsFMIE() {
    return Mem.alloc();
  }

  @Implementation
  protected static long new__Insrtkcompensate() {
    return Mem.alloc();
  }

  @Implementation
  protected static long new__JavaDecoderResult() {
    return Mem.alloc();
  }

  @Implementation
  protected static long new__LimitData() {
    return Mem.alloc();
  }

  @Implementation
  protected static long new__NMEA0183Data() {
    return Mem.alloc();
  }

  @Implementation
  protected static long new__PSTData() {
    return Mem.alloc();
  }

  @Implementation
  protected static long new__RECData() {
    return Mem.alloc();
  }

  @Implementation
  protected static long new__RMCData() {
    return Mem.alloc();
  }

  @Implementation
  protected static long new__RegisterCode() {
    return Mem.alloc();
  }

  @Implementation
  protected static long new__RegisterNetCode() {
    return Mem.alloc();
  }

  @Implementation
  protected static long new__RegisterSet() {
    return Mem.alloc();
  }

  @Implementation
  protected static long new__Rtcm30Antenna() {
    return Mem.alloc();
  }

  @Implementation
  protected static long new__Rtcm30Station() {
    return Mem.alloc();
  }

  @Implementation
  protected static long new__Rtcm31_1021_1022() {
    return Mem.alloc();
  }

  @Implementation
  protected static long new__Rtcm31_1023() {
    return Mem.alloc();
  }

  @Implementation
  protected static long new__Rtcm31_1024() {
    return Mem.alloc();
  }

  @Implementation
  protected static long new__Rtcm31_1025() {
    return Mem.alloc();
  }

  @Implementation
  protected static long new__Rtcm31_1026() {
    return Mem.alloc();
  }

  @Implementation
  protected static long new__Rtcm31_1027() {
    return Mem.alloc();
  }

  @Implementation
  protected static long new__Rtcm_Projection() {
    return Mem.alloc();
  }

  @Implementation
  protected static long new__STEC() {
    return Mem.alloc();
  }

  @Implementation
  protected static long new__SatInfo() {
    return Mem.alloc();
  }

  @Implementation
  protected static long new__SatelliteSV() {
    return Mem.alloc();
  }

  @Implementation
  protected static long new__Sats() {
    return Mem.alloc();
  }

  @Implementation
  protected static long new__SouthHand() {
    return Mem.alloc();
  }

  @Implementation
  protected static long new__South_1021_1022() {
    return Mem.alloc();
  }

  @Implementation
  protected static long new__South_1025() {
    return Mem.alloc();
  }

  @Implementation
  protected static long new__TCMData() {
    return Mem.alloc();
  }

  @Implementation
  protected static long new__TVMData() {
    return Mem.alloc();
  }

  @Implementation
  protected static long new__TimeData() {
    return Mem.alloc();
  }

  @Implementation
  protected static long new__VTGData() {
    return Mem.alloc();
  }

  @Implementation
  protected static long new__ZDAData() {
    return Mem.alloc();
  }

  @Implementation
  protected static long new_zGPST() {
    return Mem.alloc();
  }
}
