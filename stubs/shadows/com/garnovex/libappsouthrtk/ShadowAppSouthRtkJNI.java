/*
 * Gives out handles for engines, result structs and satellite-observation structs from one counter
 * shared by all three, so no two handles are equal. Each struct field written through a setter is
 * kept in a per-handle map, and the matching getter reads it back. A getter for a field never
 * written returns zero, or a fresh zero-filled array of three doubles or seventy ints (seventy is
 * also the reported maximum observation array length), and leaves the map unchanged. Releasing an
 * engine or deleting a struct drops its stored fields. Every other engine call, including process,
 * reset, logging and each input setter, does nothing, except precise-ephemeris loading, which
 * returns -1.
 */
package com.garnovex.libappsouthrtk;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Stand-in for the native phone RTK/PPP engine appSouthRtkJni (a Robolectric shadow of
 * AppSouthRtkJNI; no native code). Engine handles and the result/observation structs exist and
 * keep what is written to them, observations and sensor input are accepted, but the engine
 * computes nothing: process() leaves the results at "no solution" (type 0), and precise
 * ephemerides are never loaded.
 */
@Implements(AppSouthRtkJNI.class)
public class ShadowAppSouthRtkJNI {
  private static final AtomicLong next = new AtomicLong(0x2000);
  private static final Map<Long, Map<String, Object>> fields = new ConcurrentHashMap<>();

  @Implementation
  protected static int androidpos_get_dbg_string_max_array_length() {
    return 1024;
  }

  @Implementation
  protected static int androidpos_get_gnssobs40_max_array_length() {
    return 70;
  }

  @Implementation
  protected static long androidpos_init(String jarg1, int jarg2) {
    return next.incrementAndGet();
  }

  @Implementation
  protected static void androidpos_process(long jarg1, ANDROIDPOS_HANDLE jarg1_, long jarg2, ANDROIDPOS_RESULTS jarg2_) {
    
  }

  @Implementation
  protected static void androidpos_release(long jarg1, ANDROIDPOS_HANDLE jarg1_) {
    fields.remove(jarg1);
  }

  @Implementation
  protected static void androidpos_reset(long jarg1, ANDROIDPOS_HANDLE jarg1_) {
    
  }

  @Implementation
  protected static void androidpos_set_global_log(int jarg1) {
    
  }

  @Implementation
  protected static void androidpos_set_base_coord(long jarg1, ANDROIDPOS_HANDLE jarg1_, double jarg2, double jarg3, double jarg4, int jarg5) {
    
  }

  @Implementation
  protected static void androidpos_set_cog(long jarg1, ANDROIDPOS_HANDLE jarg1_, long jarg2, double jarg3) {
    
  }

  @Implementation
  protected static void androidpos_set_scene(long jarg1, ANDROIDPOS_HANDLE jarg1_, int jarg2) {
    
  }

  @Implementation
  protected static void androidpos_set_gnsssvobs(long jarg1, ANDROIDPOS_HANDLE jarg1_, int jarg2, int jarg3, long jarg4, ANDROIDPOS_GNSSSVOBS jarg4_) {
    
  }

  @Implementation
  protected static void androidpos_set_imu(long jarg1, ANDROIDPOS_HANDLE jarg1_, long jarg2, float jarg3, float jarg4, float jarg5, float jarg6, float jarg7, float jarg8) {
    
  }

  @Implementation
  protected static void androidpos_set_imu_sample_rate_by_idx(long jarg1, ANDROIDPOS_HANDLE jarg1_, int jarg2) {
    
  }

  @Implementation
  protected static void androidpos_set_leap_sec(long jarg1, ANDROIDPOS_HANDLE jarg1_, double jarg2) {
    
  }

  @Implementation
  protected static int androidpos_set_prec_eph(long jarg1, ANDROIDPOS_HANDLE jarg1_, String jarg2) {
    return -1;
  }

  @Implementation
  protected static void androidpos_set_mag(long jarg1, ANDROIDPOS_HANDLE jarg1_, long jarg2, float jarg3, float jarg4, float jarg5) {
    
  }

  @Implementation
  protected static void androidpos_set_obs(long jarg1, ANDROIDPOS_HANDLE jarg1_, String jarg2, int jarg3, char jarg4, double jarg5, double jarg6, float jarg7, float jarg8, double jarg9) {
    
  }

  @Implementation
  protected static void androidpos_set_use_geo_hash_smooth(long jarg1, ANDROIDPOS_HANDLE jarg1_, int jarg2) {
    
  }

  @Implementation
  protected static void androidpos_set_time(long jarg1, ANDROIDPOS_HANDLE jarg1_, int jarg2, int jarg3, double jarg4) {
    
  }

  @Implementation
  protected static long new_ANDROIDPOS_RESULTS() {
    return next.incrementAndGet();
  }

  @Implementation
  protected static void delete_ANDROIDPOS_RESULTS(long jarg1) {
    fields.remove(jarg1);
  }

  @Implementation
  protected static void ANDROIDPOS_RESULTS_solutionType_set(long jarg1, ANDROIDPOS_RESULTS jarg1_, int jarg2) {
    fields.computeIfAbsent(jarg1, k -> new ConcurrentHashMap<>()).put("solutionType", jarg2);
  }

  @Implementation
  protected static int ANDROIDPOS_RESULTS_solutionType_get(long jarg1, ANDROIDPOS_RESULTS jarg1_) {
    Object v = fields.getOrDefault(jarg1, new ConcurrentHashMap<>()).get("solutionType");
    return v == null ? 0 : (Integer) v;
  }

  @Implementation
  protected static void ANDROIDPOS_RESULTS_position_set(long jarg1, ANDROIDPOS_RESULTS jarg1_, double[] jarg2) {
    fields.computeIfAbsent(jarg1, k -> new ConcurrentHashMap<>()).put("position", jarg2);
  }

  @Implementation
  protected static double[] ANDROIDPOS_RESULTS_position_get(long jarg1, ANDROIDPOS_RESULTS jarg1_) {
    Object v = fields.getOrDefault(jarg1, new ConcurrentHashMap<>()).get("position");
    return v == null ? new double[3] : (double[]) v;
  }

  @Implementation
  protected static void ANDROIDPOS_RESULTS_diffAge_set(long jarg1, ANDROIDPOS_RESULTS jarg1_, double jarg2) {
    fields.computeIfAbsent(jarg1, k -> new ConcurrentHashMap<>()).put("diffAge", jarg2);
  }

  @Implementation
  protected static double ANDROIDPOS_RESULTS_diffAge_get(long jarg1, ANDROIDPOS_RESULTS jarg1_) {
    Object v = fields.getOrDefault(jarg1, new ConcurrentHashMap<>()).get("diffAge");
    return v == null ? 0.0 : (Double) v;
  }

  @Implementation
  protected static void ANDROIDPOS_RESULTS_pdop_set(long jarg1, ANDROIDPOS_RESULTS jarg1_, double jarg2) {
    fields.computeIfAbsent(jarg1, k -> new ConcurrentHashMap<>()).put("pdop", jarg2);
  }

  @Implementation
  protected static double ANDROIDPOS_RESULTS_pdop_get(long jarg1, ANDROIDPOS_RESULTS jarg1_) {
    Object v = fields.getOrDefault(jarg1, new ConcurrentHashMap<>()).get("pdop");
    return v == null ? 0.0 : (Double) v;
  }

  @Implementation
  protected static void ANDROIDPOS_RESULTS_hdop_set(long jarg1, ANDROIDPOS_RESULTS jarg1_, double jarg2) {
    fields.computeIfAbsent(jarg1, k -> new ConcurrentHashMap<>()).put("hdop", jarg2);
  }

  @Implementation
  protected static double ANDROIDPOS_RESULTS_hdop_get(long jarg1, ANDROIDPOS_RESULTS jarg1_) {
    Object v = fields.getOrDefault(jarg1, new ConcurrentHashMap<>()).get("hdop");
    return v == null ? 0.0 : (Double) v;
  }

  @Implementation
  protected static void ANDROIDPOS_RESULTS_vdop_set(long jarg1, ANDROIDPOS_RESULTS jarg1_, double jarg2) {
    fields.computeIfAbsent(jarg1, k -> new ConcurrentHashMap<>()).put("vdop", jarg2);
  }

  @Implementation
  protected static double ANDROIDPOS_RESULTS_vdop_get(long jarg1, ANDROIDPOS_RESULTS jarg1_) {
    Object v = fields.getOrDefault(jarg1, new ConcurrentHashMap<>()).get("vdop");
    return v == null ? 0.0 : (Double) v;
  }

  @Implementation
  protected static void ANDROIDPOS_RESULTS_hrms_set(long jarg1, ANDROIDPOS_RESULTS jarg1_, double jarg2) {
    fields.computeIfAbsent(jarg1, k -> new ConcurrentHashMap<>()).put("hrms", jarg2);
  }

  @Implementation
  protected static double ANDROIDPOS_RESULTS_hrms_get(long jarg1, ANDROIDPOS_RESULTS jarg1_) {
    Object v = fields.getOrDefault(jarg1, new ConcurrentHashMap<>()).get("hrms");
    return v == null ? 0.0 : (Double) v;
  }

  @Implementation
  protected static void ANDROIDPOS_RESULTS_vrms_set(long jarg1, ANDROIDPOS_RESULTS jarg1_, double jarg2) {
    fields.computeIfAbsent(jarg1, k -> new ConcurrentHashMap<>()).put("vrms", jarg2);
  }

  @Implementation
  protected static double ANDROIDPOS_RESULTS_vrms_get(long jarg1, ANDROIDPOS_RESULTS jarg1_) {
    Object v = fields.getOrDefault(jarg1, new ConcurrentHashMap<>()).get("vrms");
    return v == null ? 0.0 : (Double) v;
  }

  @Implementation
  protected static long new_ANDROIDPOS_GNSSSVOBS() {
    return next.incrementAndGet();
  }

  @Implementation
  protected static void delete_ANDROIDPOS_GNSSSVOBS(long jarg1) {
    fields.remove(jarg1);
  }

  @Implementation
  protected static void ANDROIDPOS_GNSSSVOBS_used_set(long jarg1, ANDROIDPOS_GNSSSVOBS jarg1_, short jarg2) {
    fields.computeIfAbsent(jarg1, k -> new ConcurrentHashMap<>()).put("used", jarg2);
  }

  @Implementation
  protected static short ANDROIDPOS_GNSSSVOBS_used_get(long jarg1, ANDROIDPOS_GNSSSVOBS jarg1_) {
    Object v = fields.getOrDefault(jarg1, new ConcurrentHashMap<>()).get("used");
    return v == null ? (short) 0 : (Short) v;
  }

  @Implementation
  protected static void ANDROIDPOS_GNSSSVOBS_glofreq_set(long jarg1, ANDROIDPOS_GNSSSVOBS jarg1_, byte jarg2) {
    fields.computeIfAbsent(jarg1, k -> new ConcurrentHashMap<>()).put("glofreq", jarg2);
  }

  @Implementation
  protected static byte ANDROIDPOS_GNSSSVOBS_glofreq_get(long jarg1, ANDROIDPOS_GNSSSVOBS jarg1_) {
    Object v = fields.getOrDefault(jarg1, new ConcurrentHashMap<>()).get("glofreq");
    return v == null ? (byte) 0 : (Byte) v;
  }

  @Implementation
  protected static void ANDROIDPOS_GNSSSVOBS_sv_set(long jarg1, ANDROIDPOS_GNSSSVOBS jarg1_, short jarg2) {
    fields.computeIfAbsent(jarg1, k -> new ConcurrentHashMap<>()).put("sv", jarg2);
  }

  @Implementation
  protected static short ANDROIDPOS_GNSSSVOBS_sv_get(long jarg1, ANDROIDPOS_GNSSSVOBS jarg1_) {
    Object v = fields.getOrDefault(jarg1, new ConcurrentHashMap<>()).get("sv");
    return v == null ? (short) 0 : (Short) v;
  }

  @Implementation
  protected static void ANDROIDPOS_GNSSSVOBS_obsNum_set(long jarg1, ANDROIDPOS_GNSSSVOBS jarg1_, int jarg2) {
    fields.computeIfAbsent(jarg1, k -> new ConcurrentHashMap<>()).put("obsNum", jarg2);
  }

  @Implementation
  protected static int ANDROIDPOS_GNSSSVOBS_obsNum_get(long jarg1, ANDROIDPOS_GNSSSVOBS jarg1_) {
    Object v = fields.getOrDefault(jarg1, new ConcurrentHashMap<>()).get("obsNum");
    return v == null ? 0 : (Integer) v;
  }

  @Implementation
  protected static void ANDROIDPOS_GNSSSVOBS_obsType_set(long jarg1, ANDROIDPOS_GNSSSVOBS jarg1_, int[] jarg2) {
    fields.computeIfAbsent(jarg1, k -> new ConcurrentHashMap<>()).put("obsType", jarg2);
  }

  @Implementation
  protected static int[] ANDROIDPOS_GNSSSVOBS_obsType_get(long jarg1, ANDROIDPOS_GNSSSVOBS jarg1_) {
    Object v = fields.getOrDefault(jarg1, new ConcurrentHashMap<>()).get("obsType");
    return v == null ? new int[70] : (int[]) v;
  }

  @Implementation
  protected static void ANDROIDPOS_GNSSSVOBS_trackMode_set(long jarg1, ANDROIDPOS_GNSSSVOBS jarg1_, int[] jarg2) {
    fields.computeIfAbsent(jarg1, k -> new ConcurrentHashMap<>()).put("trackMode", jarg2);
  }

  @Implementation
  protected static int[] ANDROIDPOS_GNSSSVOBS_trackMode_get(long jarg1, ANDROIDPOS_GNSSSVOBS jarg1_) {
    Object v = fields.getOrDefault(jarg1, new ConcurrentHashMap<>()).get("trackMode");
    return v == null ? new int[70] : (int[]) v;
  }

  @Implementation
  protected static void ANDROIDPOS_GNSSSVOBS_value_set(long jarg1, ANDROIDPOS_GNSSSVOBS jarg1_, double[] jarg2) {
    fields.computeIfAbsent(jarg1, k -> new ConcurrentHashMap<>()).put("value", jarg2);
  }

  @Implementation
  protected static double[] ANDROIDPOS_GNSSSVOBS_value_get(long jarg1, ANDROIDPOS_GNSSSVOBS jarg1_) {
    Object v = fields.getOrDefault(jarg1, new ConcurrentHashMap<>()).get("value");
    return v == null ? new double[3] : (double[]) v;
  }
}
