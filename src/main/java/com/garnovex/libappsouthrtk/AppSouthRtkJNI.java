/*
 * Declares every native entry point of the engine as a static method; no method here has a Java
 * body. Engine functions take the engine handle as a raw address plus its ANDROIDPOS_HANDLE
 * wrapper. Struct functions follow one pattern per struct: new_ allocates and returns an address,
 * delete_ frees it, and each field has a _set and a _get taking the struct's address and wrapper.
 * The static block loads the native library when the class is initialized, which happens before
 * any of these methods is first called.
 */
package com.garnovex.libappsouthrtk;

/**
 * JNI boundary of the phone RTK/PPP engine library appSouthRtkJni (SWIG-generated form).
 */
public class AppSouthRtkJNI {
  /**
   * Array-length limits are read from the library at run time rather than fixed in Java.
   */
  public final static native int androidpos_get_dbg_string_max_array_length();
  public final static native int androidpos_get_gnssobs40_max_array_length();
  /**
   * Takes a string and an int, and returns the new engine's address as a long, not as an
   * ANDROIDPOS_HANDLE.
   */
  public final static native long androidpos_init(String jarg1, int jarg2);
  /**
   * The results struct goes in by address, the same address the ANDROIDPOS_RESULTS getters read.
   */
  public final static native void androidpos_process(long jarg1, ANDROIDPOS_HANDLE jarg1_, long jarg2, ANDROIDPOS_RESULTS jarg2_);
  /**
   * ANDROIDPOS_HANDLE has no ownership flag or delete method, so the engine's native side is
   * released through this call rather than by its wrapper.
   */
  public final static native void androidpos_release(long jarg1, ANDROIDPOS_HANDLE jarg1_);
  public final static native void androidpos_reset(long jarg1, ANDROIDPOS_HANDLE jarg1_);
  public final static native void androidpos_set_global_log(int jarg1);
  public final static native void androidpos_set_base_coord(long jarg1, ANDROIDPOS_HANDLE jarg1_, double jarg2, double jarg3, double jarg4, int jarg5);
  public final static native void androidpos_set_cog(long jarg1, ANDROIDPOS_HANDLE jarg1_, long jarg2, double jarg3);
  public final static native void androidpos_set_scene(long jarg1, ANDROIDPOS_HANDLE jarg1_, int jarg2);
  /**
   * A satellite observation goes in by its struct address plus wrapper, after two int arguments.
   */
  public final static native void androidpos_set_gnsssvobs(long jarg1, ANDROIDPOS_HANDLE jarg1_, int jarg2, int jarg3, long jarg4, ANDROIDPOS_GNSSSVOBS jarg4_);
  public final static native void androidpos_set_imu(long jarg1, ANDROIDPOS_HANDLE jarg1_, long jarg2, float jarg3, float jarg4, float jarg5, float jarg6, float jarg7, float jarg8);
  public final static native void androidpos_set_imu_sample_rate_by_idx(long jarg1, ANDROIDPOS_HANDLE jarg1_, int jarg2);
  public final static native void androidpos_set_leap_sec(long jarg1, ANDROIDPOS_HANDLE jarg1_, double jarg2);
  /**
   * Unlike the other setters, it returns an int.
   */
  public final static native int androidpos_set_prec_eph(long jarg1, ANDROIDPOS_HANDLE jarg1_, String jarg2);
  public final static native void androidpos_set_mag(long jarg1, ANDROIDPOS_HANDLE jarg1_, long jarg2, float jarg3, float jarg4, float jarg5);
  /**
   * The char parameter is a 16-bit Java char on this side of the boundary.
   */
  public final static native void androidpos_set_obs(long jarg1, ANDROIDPOS_HANDLE jarg1_, String jarg2, int jarg3, char jarg4, double jarg5, double jarg6, float jarg7, float jarg8, double jarg9);
  public final static native void androidpos_set_use_geo_hash_smooth(long jarg1, ANDROIDPOS_HANDLE jarg1_, int jarg2);
  public final static native void androidpos_set_time(long jarg1, ANDROIDPOS_HANDLE jarg1_, int jarg2, int jarg3, double jarg4);
  /**
   * Returns the address that the ANDROIDPOS_RESULTS public constructor wraps with ownership set.
   */
  public final static native long new_ANDROIDPOS_RESULTS();
  /**
   * Called from ANDROIDPOS_RESULTS.delete only while that wrapper owns the address. Clearing the
   * ownership flag first prevents a second call on one address.
   */
  public final static native void delete_ANDROIDPOS_RESULTS(long jarg1);
  public final static native void ANDROIDPOS_RESULTS_solutionType_set(long jarg1, ANDROIDPOS_RESULTS jarg1_, int jarg2);
  public final static native int ANDROIDPOS_RESULTS_solutionType_get(long jarg1, ANDROIDPOS_RESULTS jarg1_);
  public final static native void ANDROIDPOS_RESULTS_position_set(long jarg1, ANDROIDPOS_RESULTS jarg1_, double[] jarg2);
  public final static native double[] ANDROIDPOS_RESULTS_position_get(long jarg1, ANDROIDPOS_RESULTS jarg1_);
  public final static native void ANDROIDPOS_RESULTS_diffAge_set(long jarg1, ANDROIDPOS_RESULTS jarg1_, double jarg2);
  public final static native double ANDROIDPOS_RESULTS_diffAge_get(long jarg1, ANDROIDPOS_RESULTS jarg1_);
  public final static native void ANDROIDPOS_RESULTS_pdop_set(long jarg1, ANDROIDPOS_RESULTS jarg1_, double jarg2);
  public final static native double ANDROIDPOS_RESULTS_pdop_get(long jarg1, ANDROIDPOS_RESULTS jarg1_);
  public final static native void ANDROIDPOS_RESULTS_hdop_set(long jarg1, ANDROIDPOS_RESULTS jarg1_, double jarg2);
  public final static native double ANDROIDPOS_RESULTS_hdop_get(long jarg1, ANDROIDPOS_RESULTS jarg1_);
  public final static native void ANDROIDPOS_RESULTS_vdop_set(long jarg1, ANDROIDPOS_RESULTS jarg1_, double jarg2);
  public final static native double ANDROIDPOS_RESULTS_vdop_get(long jarg1, ANDROIDPOS_RESULTS jarg1_);
  public final static native void ANDROIDPOS_RESULTS_hrms_set(long jarg1, ANDROIDPOS_RESULTS jarg1_, double jarg2);
  public final static native double ANDROIDPOS_RESULTS_hrms_get(long jarg1, ANDROIDPOS_RESULTS jarg1_);
  public final static native void ANDROIDPOS_RESULTS_vrms_set(long jarg1, ANDROIDPOS_RESULTS jarg1_, double jarg2);
  public final static native double ANDROIDPOS_RESULTS_vrms_get(long jarg1, ANDROIDPOS_RESULTS jarg1_);
  /**
   * Same new_/delete_ pair as for results, used by ANDROIDPOS_GNSSSVOBS.
   */
  public final static native long new_ANDROIDPOS_GNSSSVOBS();
  public final static native void delete_ANDROIDPOS_GNSSSVOBS(long jarg1);
  public final static native void ANDROIDPOS_GNSSSVOBS_used_set(long jarg1, ANDROIDPOS_GNSSSVOBS jarg1_, short jarg2);
  public final static native short ANDROIDPOS_GNSSSVOBS_used_get(long jarg1, ANDROIDPOS_GNSSSVOBS jarg1_);
  public final static native void ANDROIDPOS_GNSSSVOBS_glofreq_set(long jarg1, ANDROIDPOS_GNSSSVOBS jarg1_, byte jarg2);
  public final static native byte ANDROIDPOS_GNSSSVOBS_glofreq_get(long jarg1, ANDROIDPOS_GNSSSVOBS jarg1_);
  public final static native void ANDROIDPOS_GNSSSVOBS_sv_set(long jarg1, ANDROIDPOS_GNSSSVOBS jarg1_, short jarg2);
  public final static native short ANDROIDPOS_GNSSSVOBS_sv_get(long jarg1, ANDROIDPOS_GNSSSVOBS jarg1_);
  public final static native void ANDROIDPOS_GNSSSVOBS_obsNum_set(long jarg1, ANDROIDPOS_GNSSSVOBS jarg1_, int jarg2);
  public final static native int ANDROIDPOS_GNSSSVOBS_obsNum_get(long jarg1, ANDROIDPOS_GNSSSVOBS jarg1_);
  /**
   * Array fields pass whole Java arrays: int[] for obsType and trackMode, and double[] for value.
   */
  public final static native void ANDROIDPOS_GNSSSVOBS_obsType_set(long jarg1, ANDROIDPOS_GNSSSVOBS jarg1_, int[] jarg2);
  public final static native int[] ANDROIDPOS_GNSSSVOBS_obsType_get(long jarg1, ANDROIDPOS_GNSSSVOBS jarg1_);
  public final static native void ANDROIDPOS_GNSSSVOBS_trackMode_set(long jarg1, ANDROIDPOS_GNSSSVOBS jarg1_, int[] jarg2);
  public final static native int[] ANDROIDPOS_GNSSSVOBS_trackMode_get(long jarg1, ANDROIDPOS_GNSSSVOBS jarg1_);
  public final static native void ANDROIDPOS_GNSSSVOBS_value_set(long jarg1, ANDROIDPOS_GNSSSVOBS jarg1_, double[] jarg2);
  public final static native double[] ANDROIDPOS_GNSSSVOBS_value_get(long jarg1, ANDROIDPOS_GNSSSVOBS jarg1_);

  static {
    // Runs once, on first use of the class, so the library is loaded before any native method
    // above is first called.
    NativeLibLoader.loadLibrary();
  }
}
