/*
 * Declares the native entry points through which this package's Java wrappers reach a native
 * camera-calibration library. Java knows each native object only as a long handle. A new_ method
 * allocates an object and returns its handle. Accessors and operations take that handle plus the
 * wrapper object that holds it. The matching delete_ method frees the object. The declarations
 * cover three vector containers, several plain data records and the calibrator, and a wrapper that
 * owns its native memory must reach delete_ exactly once.
 */
package com.garnovex.stcamcalibrate;

/**
 * Holds no state, only static final native declarations reached through the class name; calling
 * one whose native symbol has not been bound throws UnsatisfiedLinkError.
 */
public class StCamCalLibJNI {
  /**
   * Creates an empty StCamMetaVector and returns its handle, which the caller must later free with
   * delete_StCamMetaVector.
   */
  public final static native long new_StCamMetaVector__SWIG_0();
  /**
   * Builds a vector from the vector whose handle is passed. Every method here that takes an
   * existing object passes the wrapper beside its handle, which keeps that wrapper reachable for
   * the whole native call, so it cannot be finalized and its memory freed while native code still
   * reads it.
   */
  public final static native long new_StCamMetaVector__SWIG_1(long jarg1, StCamMetaVector jarg1_);
  /**
   * Builds a vector from an int and one StCamMeta given by handle and wrapper.
   */
  public final static native long new_StCamMetaVector__SWIG_2(int jarg1, long jarg2, StCamMeta jarg2_);
  /**
   * capacity and reserve work in long sizes while the doX index and size methods use int, so
   * callers convert between them, and no index or count beyond int range can pass through doGet,
   * doSet or doSize.
   */
  public final static native long StCamMetaVector_capacity(long jarg1, StCamMetaVector jarg1_);
  /**
   * Takes the wanted capacity as a long, matching what capacity reports back.
   */
  public final static native void StCamMetaVector_reserve(long jarg1, StCamMetaVector jarg1_, long jarg2);
  public final static native boolean StCamMetaVector_isEmpty(long jarg1, StCamMetaVector jarg1_);
  public final static native void StCamMetaVector_clear(long jarg1, StCamMetaVector jarg1_);
  /**
   * doAdd__SWIG_0 adds the element given by handle, and doAdd__SWIG_1 takes an extra int position
   * before the element.
   */
  public final static native void StCamMetaVector_doAdd__SWIG_0(long jarg1, StCamMetaVector jarg1_, long jarg2, StCamMeta jarg2_);
  public final static native void StCamMetaVector_doAdd__SWIG_1(long jarg1, StCamMetaVector jarg1_, int jarg2, long jarg3, StCamMeta jarg3_);
  /**
   * doRemove and doGet return a raw long handle rather than a Java object, so the result must be
   * wrapped before its fields can be used.
   */
  public final static native long StCamMetaVector_doRemove(long jarg1, StCamMetaVector jarg1_, int jarg2);
  public final static native long StCamMetaVector_doGet(long jarg1, StCamMetaVector jarg1_, int jarg2);
  /**
   * Takes an int index and the new element's handle with its wrapper, and returns a long handle.
   */
  public final static native long StCamMetaVector_doSet(long jarg1, StCamMetaVector jarg1_, int jarg2, long jarg3, StCamMeta jarg3_);
  /**
   * Returns an int count that matches the int indexes taken by doGet, doSet and doRemove.
   */
  public final static native int StCamMetaVector_doSize(long jarg1, StCamMetaVector jarg1_);
  /**
   * Takes two int indexes that bound the run of elements to drop.
   */
  public final static native void StCamMetaVector_doRemoveRange(long jarg1, StCamMetaVector jarg1_, int jarg2, int jarg3);
  /**
   * Frees the native vector, after which its handle must not be passed to any other method.
   */
  public final static native void delete_StCamMetaVector(long jarg1);
  /**
   * StCamMetaGroupVector mirrors StCamMetaVector method for method, with StCamMetaGroup elements;
   * it is the container type that calibrateExtrinsic accepts.
   */
  public final static native long new_StCamMetaGroupVector__SWIG_0();
  public final static native long new_StCamMetaGroupVector__SWIG_1(long jarg1, StCamMetaGroupVector jarg1_);
  public final static native long new_StCamMetaGroupVector__SWIG_2(int jarg1, long jarg2, StCamMetaGroup jarg2_);
  public final static native long StCamMetaGroupVector_capacity(long jarg1, StCamMetaGroupVector jarg1_);
  public final static native void StCamMetaGroupVector_reserve(long jarg1, StCamMetaGroupVector jarg1_, long jarg2);
  public final static native boolean StCamMetaGroupVector_isEmpty(long jarg1, StCamMetaGroupVector jarg1_);
  public final static native void StCamMetaGroupVector_clear(long jarg1, StCamMetaGroupVector jarg1_);
  public final static native void StCamMetaGroupVector_doAdd__SWIG_0(long jarg1, StCamMetaGroupVector jarg1_, long jarg2, StCamMetaGroup jarg2_);
  public final static native void StCamMetaGroupVector_doAdd__SWIG_1(long jarg1, StCamMetaGroupVector jarg1_, int jarg2, long jarg3, StCamMetaGroup jarg3_);
  public final static native long StCamMetaGroupVector_doRemove(long jarg1, StCamMetaGroupVector jarg1_, int jarg2);
  public final static native long StCamMetaGroupVector_doGet(long jarg1, StCamMetaGroupVector jarg1_, int jarg2);
  public final static native long StCamMetaGroupVector_doSet(long jarg1, StCamMetaGroupVector jarg1_, int jarg2, long jarg3, StCamMetaGroup jarg3_);
  public final static native int StCamMetaGroupVector_doSize(long jarg1, StCamMetaGroupVector jarg1_);
  public final static native void StCamMetaGroupVector_doRemoveRange(long jarg1, StCamMetaGroupVector jarg1_, int jarg2, int jarg3);
  public final static native void delete_StCamMetaGroupVector(long jarg1);
  /**
   * StringVector has the same shape, but its elements cross as Java String values instead of
   * handles, so doGet, doRemove and doSet hand back a String directly and need no element wrapper;
   * calibrateIntrinsic takes this type for its file list.
   */
  public final static native long new_StringVector__SWIG_0();
  public final static native long new_StringVector__SWIG_1(long jarg1, StringVector jarg1_);
  public final static native long new_StringVector__SWIG_2(int jarg1, String jarg1_);
  public final static native long StringVector_capacity(long jarg1, StringVector jarg1_);
  public final static native void StringVector_reserve(long jarg1, StringVector jarg1_, long jarg2);
  public final static native boolean StringVector_isEmpty(long jarg1, StringVector jarg1_);
  public final static native void StringVector_clear(long jarg1, StringVector jarg1_);
  public final static native void StringVector_doAdd__SWIG_0(long jarg1, StringVector jarg1_, String jarg2);
  public final static native void StringVector_doAdd__SWIG_1(long jarg1, StringVector jarg1_, int jarg2, String jarg3);
  public final static native String StringVector_doRemove(long jarg1, StringVector jarg1_, int jarg2);
  public final static native String StringVector_doGet(long jarg1, StringVector jarg1_, int jarg2);
  public final static native String StringVector_doSet(long jarg1, StringVector jarg1_, int jarg2, String jarg3);
  public final static native int StringVector_doSize(long jarg1, StringVector jarg1_);
  public final static native void StringVector_doRemoveRange(long jarg1, StringVector jarg1_, int jarg2, int jarg3);
  public final static native void delete_StringVector(long jarg1);
  /**
   * The handle from new_StCamIntrinsic must reach delete_StCamIntrinsic exactly once; all of this
   * record's fields are double except the two int image dimensions.
   */
  public final static native long new_StCamIntrinsic();
  public final static native void delete_StCamIntrinsic(long jarg1);
  /**
   * Each record field is reached through a _set and a _get that take the record's handle, so the
   * value lives only in native memory and every read or write crosses into native code.
   */
  public final static native void StCamIntrinsic_fx_set(long jarg1, StCamIntrinsic jarg1_, double jarg2);
  public final static native double StCamIntrinsic_fx_get(long jarg1, StCamIntrinsic jarg1_);
  public final static native void StCamIntrinsic_fy_set(long jarg1, StCamIntrinsic jarg1_, double jarg2);
  public final static native double StCamIntrinsic_fy_get(long jarg1, StCamIntrinsic jarg1_);
  public final static native void StCamIntrinsic_cx_set(long jarg1, StCamIntrinsic jarg1_, double jarg2);
  public final static native double StCamIntrinsic_cx_get(long jarg1, StCamIntrinsic jarg1_);
  public final static native void StCamIntrinsic_cy_set(long jarg1, StCamIntrinsic jarg1_, double jarg2);
  public final static native double StCamIntrinsic_cy_get(long jarg1, StCamIntrinsic jarg1_);
  public final static native void StCamIntrinsic_k1_set(long jarg1, StCamIntrinsic jarg1_, double jarg2);
  public final static native double StCamIntrinsic_k1_get(long jarg1, StCamIntrinsic jarg1_);
  public final static native void StCamIntrinsic_k2_set(long jarg1, StCamIntrinsic jarg1_, double jarg2);
  public final static native double StCamIntrinsic_k2_get(long jarg1, StCamIntrinsic jarg1_);
  public final static native void StCamIntrinsic_k3_set(long jarg1, StCamIntrinsic jarg1_, double jarg2);
  public final static native double StCamIntrinsic_k3_get(long jarg1, StCamIntrinsic jarg1_);
  public final static native void StCamIntrinsic_p1_set(long jarg1, StCamIntrinsic jarg1_, double jarg2);
  public final static native double StCamIntrinsic_p1_get(long jarg1, StCamIntrinsic jarg1_);
  public final static native void StCamIntrinsic_p2_set(long jarg1, StCamIntrinsic jarg1_, double jarg2);
  public final static native double StCamIntrinsic_p2_get(long jarg1, StCamIntrinsic jarg1_);
  /**
   * image_width and image_height cross as int, unlike the double fields before them.
   */
  public final static native void StCamIntrinsic_image_width_set(long jarg1, StCamIntrinsic jarg1_, int jarg2);
  public final static native int StCamIntrinsic_image_width_get(long jarg1, StCamIntrinsic jarg1_);
  public final static native void StCamIntrinsic_image_height_set(long jarg1, StCamIntrinsic jarg1_, int jarg2);
  public final static native int StCamIntrinsic_image_height_get(long jarg1, StCamIntrinsic jarg1_);
  /**
   * StCamExtrinsic carries twelve doubles: nine named r with two digits and three named t, each
   * with its own set and get pair.
   */
  public final static native long new_StCamExtrinsic();
  public final static native void delete_StCamExtrinsic(long jarg1);
  public final static native void StCamExtrinsic_r00_set(long jarg1, StCamExtrinsic jarg1_, double jarg2);
  public final static native double StCamExtrinsic_r00_get(long jarg1, StCamExtrinsic jarg1_);
  public final static native void StCamExtrinsic_r01_set(long jarg1, StCamExtrinsic jarg1_, double jarg2);
  public final static native double StCamExtrinsic_r01_get(long jarg1, StCamExtrinsic jarg1_);
  public final static native void StCamExtrinsic_r02_set(long jarg1, StCamExtrinsic jarg1_, double jarg2);
  public final static native double StCamExtrinsic_r02_get(long jarg1, StCamExtrinsic jarg1_);
  public final static native void StCamExtrinsic_r10_set(long jarg1, StCamExtrinsic jarg1_, double jarg2);
  public final static native double StCamExtrinsic_r10_get(long jarg1, StCamExtrinsic jarg1_);
  public final static native void StCamExtrinsic_r11_set(long jarg1, StCamExtrinsic jarg1_, double jarg2);
  public final static native double StCamExtrinsic_r11_get(long jarg1, StCamExtrinsic jarg1_);
  public final static native void StCamExtrinsic_r12_set(long jarg1, StCamExtrinsic jarg1_, double jarg2);
  public final static native double StCamExtrinsic_r12_get(long jarg1, StCamExtrinsic jarg1_);
  public final static native void StCamExtrinsic_r20_set(long jarg1, StCamExtrinsic jarg1_, double jarg2);
  public final static native double StCamExtrinsic_r20_get(long jarg1, StCamExtrinsic jarg1_);
  public final static native void StCamExtrinsic_r21_set(long jarg1, StCamExtrinsic jarg1_, double jarg2);
  public final static native double StCamExtrinsic_r21_get(long jarg1, StCamExtrinsic jarg1_);
  public final static native void StCamExtrinsic_r22_set(long jarg1, StCamExtrinsic jarg1_, double jarg2);
  public final static native double StCamExtrinsic_r22_get(long jarg1, StCamExtrinsic jarg1_);
  public final static native void StCamExtrinsic_t00_set(long jarg1, StCamExtrinsic jarg1_, double jarg2);
  public final static native double StCamExtrinsic_t00_get(long jarg1, StCamExtrinsic jarg1_);
  public final static native void StCamExtrinsic_t01_set(long jarg1, StCamExtrinsic jarg1_, double jarg2);
  public final static native double StCamExtrinsic_t01_get(long jarg1, StCamExtrinsic jarg1_);
  public final static native void StCamExtrinsic_t02_set(long jarg1, StCamExtrinsic jarg1_, double jarg2);
  public final static native double StCamExtrinsic_t02_get(long jarg1, StCamExtrinsic jarg1_);
  /**
   * square_size is a float, so a Java double must be narrowed before it is set, while both
   * board_size fields and win_size are int.
   */
  public final static native long new_ChessBoardSetting();
  public final static native void delete_ChessBoardSetting(long jarg1);
  public final static native void ChessBoardSetting_square_size_set(long jarg1, ChessBoardSetting jarg1_, float jarg2);
  public final static native float ChessBoardSetting_square_size_get(long jarg1, ChessBoardSetting jarg1_);
  public final static native void ChessBoardSetting_board_size_width_set(long jarg1, ChessBoardSetting jarg1_, int jarg2);
  public final static native int ChessBoardSetting_board_size_width_get(long jarg1, ChessBoardSetting jarg1_);
  public final static native void ChessBoardSetting_board_size_height_set(long jarg1, ChessBoardSetting jarg1_, int jarg2);
  public final static native int ChessBoardSetting_board_size_height_get(long jarg1, ChessBoardSetting jarg1_);
  public final static native void ChessBoardSetting_win_size_set(long jarg1, ChessBoardSetting jarg1_, int jarg2);
  public final static native int ChessBoardSetting_win_size_get(long jarg1, ChessBoardSetting jarg1_);
  /**
   * StCamMeta pairs an image file name with a StationData held by handle.
   */
  public final static native long new_StCamMeta();
  public final static native void delete_StCamMeta(long jarg1);
  /**
   * The image file name crosses as a Java String in both directions.
   */
  public final static native void StCamMeta_image_file_set(long jarg1, StCamMeta jarg1_, String jarg2);
  public final static native String StCamMeta_image_file_get(long jarg1, StCamMeta jarg1_);
  /**
   * data_set takes the StationData as handle and wrapper, while data_get returns only a raw long
   * handle.
   */
  public final static native void StCamMeta_data_set(long jarg1, StCamMeta jarg1_, long jarg2, StationData jarg2_);
  public final static native long StCamMeta_data_get(long jarg1, StCamMeta jarg1_);
  /**
   * StCamMetaGroup holds four StCamMeta slots, left_up, left_down, right_up and right_down, plus a
   * StCamMetaVector named metas, and each is set and read back as a handle.
   */
  public final static native long new_StCamMetaGroup();
  public final static native void delete_StCamMetaGroup(long jarg1);
  public final static native void StCamMetaGroup_left_up_set(long jarg1, StCamMetaGroup jarg1_, long jarg2, StCamMeta jarg2_);
  public final static native long StCamMetaGroup_left_up_get(long jarg1, StCamMetaGroup jarg1_);
  public final static native void StCamMetaGroup_left_down_set(long jarg1, StCamMetaGroup jarg1_, long jarg2, StCamMeta jarg2_);
  public final static native long StCamMetaGroup_left_down_get(long jarg1, StCamMetaGroup jarg1_);
  public final static native void StCamMetaGroup_right_up_set(long jarg1, StCamMetaGroup jarg1_, long jarg2, StCamMeta jarg2_);
  public final static native long StCamMetaGroup_right_up_get(long jarg1, StCamMetaGroup jarg1_);
  public final static native void StCamMetaGroup_right_down_set(long jarg1, StCamMetaGroup jarg1_, long jarg2, StCamMeta jarg2_);
  public final static native long StCamMetaGroup_right_down_get(long jarg1, StCamMetaGroup jarg1_);
  /**
   * metas is set and read as one whole vector by handle, apart from the four named slots.
   */
  public final static native void StCamMetaGroup_metas_set(long jarg1, StCamMetaGroup jarg1_, long jarg2, StCamMetaVector jarg2_);
  public final static native long StCamMetaGroup_metas_get(long jarg1, StCamMetaGroup jarg1_);
  /**
   * The calibrator is created and freed like the records and is the first argument of every
   * StCamCalibrate_ method below.
   */
  public final static native long new_StCamCalibrate();
  public final static native void delete_StCamCalibrate(long jarg1);
  /**
   * Each calibration call takes its objects as handle-and-wrapper pairs, so a null wrapper arrives
   * as handle 0 through its getCPtr. Each call returns only a boolean. This one takes a chessboard
   * setting, a StringVector, a String path and a StCamIntrinsic last.
   */
  public final static native boolean StCamCalibrate_calibrateIntrinsic(long jarg1, StCamCalibrate jarg1_, long jarg2, ChessBoardSetting jarg2_, long jarg3, StringVector jarg3_, String jarg4, long jarg5, StCamIntrinsic jarg5_);
  /**
   * Takes the same StCamIntrinsic type that calibrateIntrinsic accepts, along with a
   * StCamMetaGroupVector and a path, and ends with a StCamExtrinsic.
   */
  public final static native boolean StCamCalibrate_calibrateExtrinsic(long jarg1, StCamCalibrate jarg1_, long jarg2, ChessBoardSetting jarg2_, long jarg3, StCamIntrinsic jarg3_, long jarg4, StCamMetaGroupVector jarg4_, String jarg5, long jarg6, StCamExtrinsic jarg6_);
  /**
   * Takes one StationData, an intrinsic and an extrinsic record and a boolean flag, and returns
   * only a boolean.
   */
  public final static native boolean StCamCalibrate_caculateProjectPoint(long jarg1, StCamCalibrate jarg1_, long jarg2, StationData jarg2_, long jarg3, StCamIntrinsic jarg3_, long jarg4, StCamExtrinsic jarg4_, boolean jarg5);
  /**
   * Both pixel getters pass nothing but the calibrator, so they report state kept inside the
   * native calibrator rather than values computed from arguments.
   */
  public final static native double StCamCalibrate_getProjectPixelX(long jarg1, StCamCalibrate jarg1_);
  public final static native double StCamCalibrate_getProjectPixelY(long jarg1, StCamCalibrate jarg1_);
  /**
   * StationData fields are all double and come in set and get pairs like the other records, but
   * this record's new_ and delete_ declarations come after its accessors.
   */
  public final static native void StationData_h_station_set(long jarg1, StationData jarg1_, double jarg2);
  public final static native double StationData_h_station_get(long jarg1, StationData jarg1_);
  public final static native void StationData_h_prism_set(long jarg1, StationData jarg1_, double jarg2);
  public final static native double StationData_h_prism_get(long jarg1, StationData jarg1_);
  public final static native void StationData_z_station_set(long jarg1, StationData jarg1_, double jarg2);
  public final static native double StationData_z_station_get(long jarg1, StationData jarg1_);
  public final static native void StationData_z_actual_set(long jarg1, StationData jarg1_, double jarg2);
  public final static native double StationData_z_actual_get(long jarg1, StationData jarg1_);
  public final static native void StationData_v_instruction_set(long jarg1, StationData jarg1_, double jarg2);
  public final static native double StationData_v_instruction_get(long jarg1, StationData jarg1_);
  public final static native void StationData_n_station_set(long jarg1, StationData jarg1_, double jarg2);
  public final static native double StationData_n_station_get(long jarg1, StationData jarg1_);
  public final static native void StationData_e_station_set(long jarg1, StationData jarg1_, double jarg2);
  public final static native double StationData_e_station_get(long jarg1, StationData jarg1_);
  public final static native void StationData_n_actual_set(long jarg1, StationData jarg1_, double jarg2);
  public final static native double StationData_n_actual_get(long jarg1, StationData jarg1_);
  public final static native void StationData_e_actual_set(long jarg1, StationData jarg1_, double jarg2);
  public final static native double StationData_e_actual_get(long jarg1, StationData jarg1_);
  public final static native void StationData_azimuth_set(long jarg1, StationData jarg1_, double jarg2);
  public final static native double StationData_azimuth_get(long jarg1, StationData jarg1_);
  public final static native void StationData_ppm_set(long jarg1, StationData jarg1_, double jarg2);
  public final static native double StationData_ppm_get(long jarg1, StationData jarg1_);
  public final static native void StationData_psm_set(long jarg1, StationData jarg1_, double jarg2);
  public final static native double StationData_psm_get(long jarg1, StationData jarg1_);
  public final static native void StationData_add_constant_set(long jarg1, StationData jarg1_, double jarg2);
  public final static native double StationData_add_constant_get(long jarg1, StationData jarg1_);
  public final static native void StationData_mul_constant_set(long jarg1, StationData jarg1_, double jarg2);
  public final static native double StationData_mul_constant_get(long jarg1, StationData jarg1_);
  public final static native void StationData_grid_factor_set(long jarg1, StationData jarg1_, double jarg2);
  public final static native double StationData_grid_factor_get(long jarg1, StationData jarg1_);
  public final static native void StationData_h_error_correct_set(long jarg1, StationData jarg1_, double jarg2);
  public final static native double StationData_h_error_correct_get(long jarg1, StationData jarg1_);
  public final static native void StationData_h_bubble_pay_set(long jarg1, StationData jarg1_, double jarg2);
  public final static native double StationData_h_bubble_pay_get(long jarg1, StationData jarg1_);
  public final static native void StationData_h_bubble_correct_set(long jarg1, StationData jarg1_, double jarg2);
  public final static native double StationData_h_bubble_correct_get(long jarg1, StationData jarg1_);
  public final static native void StationData_h_parallax_set(long jarg1, StationData jarg1_, double jarg2);
  public final static native double StationData_h_parallax_get(long jarg1, StationData jarg1_);
  public final static native void StationData_v_bubble_pay_set(long jarg1, StationData jarg1_, double jarg2);
  public final static native double StationData_v_bubble_pay_get(long jarg1, StationData jarg1_);
  public final static native void StationData_v_bubble_correct_set(long jarg1, StationData jarg1_, double jarg2);
  public final static native double StationData_v_bubble_correct_get(long jarg1, StationData jarg1_);
  public final static native void StationData_atmospheric_set(long jarg1, StationData jarg1_, double jarg2);
  public final static native void StationData_refraction_set(long jarg1, StationData jarg1_, double jarg2);
  public final static native double StationData_atmospheric_get(long jarg1, StationData jarg1_);
  public final static native void StationData_src_ha_set(long jarg1, StationData jarg1_, double jarg2);
  public final static native double StationData_src_ha_get(long jarg1, StationData jarg1_);
  public final static native void StationData_src_va_set(long jarg1, StationData jarg1_, double jarg2);
  public final static native double StationData_src_va_get(long jarg1, StationData jarg1_);
  public final static native void StationData_src_sd_set(long jarg1, StationData jarg1_, double jarg2);
  public final static native double StationData_src_sd_get(long jarg1, StationData jarg1_);
  /**
   * Returns the handle of a new StationData, to be freed with delete_StationData;
   * StCamMeta_data_set can also store such a handle into a StCamMeta.
   */
  public final static native long new_StationData();
  public final static native void delete_StationData(long jarg1);
}
