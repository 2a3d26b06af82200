/*
 * Holds a native record of double-valued station fields and exposes each as a getter and setter
 * that cross JNI on every call, so the wrapper itself stores no field values. Instances either own
 * their record, when made with the no-argument constructor, or borrow it, as the unowned views
 * that StCamMeta.getData returns. delete frees an owned record once and zeroes the address;
 * finalize calls delete as a fallback.
 */
package com.garnovex.stcamcalibrate;

public class StationData {
  /**
   * Decides whether delete releases native memory; false for borrowed records so their holder
   * keeps control of them.
   */
  public transient boolean owned;
  /**
   * Address of the native record, reset to zero by delete.
   */
  private transient long nativePtr;

  /**
   * Adopts an existing address with no allocation; ownership follows cMemoryOwn.
   */
  public StationData(long cPtr, boolean cMemoryOwn) {
    owned = cMemoryOwn;
    nativePtr = cPtr;
  }

  public static long getCPtr(StationData obj) {
    // Returns 0 for a null wrapper, the form StCamMeta.setData passes to native code.
    return (obj == null) ? 0 : obj.nativePtr;
  }

  /**
   * Synchronized so two threads cannot both free the record; the zeroed address turns any repeat
   * call into a no-op.
   */
  public synchronized void delete() {
    if (nativePtr != 0) {
      if (owned) {
        owned = false;
        StCamCalLibJNI.delete_StationData(nativePtr);
      }
      nativePtr = 0;
    }
  }

  public double getZActual() {
    // Each getter sends the address together with this, keeping the wrapper reachable so finalize
    // cannot free the record during the native read.
    return StCamCalLibJNI.StationData_z_actual_get(nativePtr, this);
  }

  public double getAzimuth() {
    return StCamCalLibJNI.StationData_azimuth_get(nativePtr, this);
  }

  public double getVInstruction() {
    return StCamCalLibJNI.StationData_v_instruction_get(nativePtr, this);
  }

  public double getHPrism() {
    return StCamCalLibJNI.StationData_h_prism_get(nativePtr, this);
  }

  public double getHStation() {
    return StCamCalLibJNI.StationData_h_station_get(nativePtr, this);
  }

  public double getHErrorCorrect() {
    return StCamCalLibJNI.StationData_h_error_correct_get(nativePtr, this);
  }

  public double getHParallax() {
    return StCamCalLibJNI.StationData_h_parallax_get(nativePtr, this);
  }

  public double getVBubbleCorrect() {
    return StCamCalLibJNI.StationData_v_bubble_correct_get(nativePtr, this);
  }

  public double getHBubbleCorrect() {
    return StCamCalLibJNI.StationData_h_bubble_correct_get(nativePtr, this);
  }

  public double getVBubblePay() {
    return StCamCalLibJNI.StationData_v_bubble_pay_get(nativePtr, this);
  }

  public double getHBubblePay() {
    return StCamCalLibJNI.StationData_h_bubble_pay_get(nativePtr, this);
  }

  public double getGridFactor() {
    return StCamCalLibJNI.StationData_grid_factor_get(nativePtr, this);
  }

  public double getNStation() {
    return StCamCalLibJNI.StationData_n_station_get(nativePtr, this);
  }

  public double getEStation() {
    return StCamCalLibJNI.StationData_e_station_get(nativePtr, this);
  }

  public double getZStation() {
    return StCamCalLibJNI.StationData_z_station_get(nativePtr, this);
  }

  public double getAtmospheric() {
    return StCamCalLibJNI.StationData_atmospheric_get(nativePtr, this);
  }

  public double getNActual() {
    return StCamCalLibJNI.StationData_n_actual_get(nativePtr, this);
  }

  public double getEActual() {
    return StCamCalLibJNI.StationData_e_actual_get(nativePtr, this);
  }

  public double getAddConstant() {
    return StCamCalLibJNI.StationData_add_constant_get(nativePtr, this);
  }

  public double getMulConstant() {
    return StCamCalLibJNI.StationData_mul_constant_get(nativePtr, this);
  }

  public double getPsm() {
    return StCamCalLibJNI.StationData_psm_get(nativePtr, this);
  }

  public double getPpm() {
    return StCamCalLibJNI.StationData_ppm_get(nativePtr, this);
  }

  public double getSrcHa() {
    return StCamCalLibJNI.StationData_src_ha_get(nativePtr, this);
  }

  public double getSrcVa() {
    return StCamCalLibJNI.StationData_src_va_get(nativePtr, this);
  }

  public double getSrcSd() {
    return StCamCalLibJNI.StationData_src_sd_get(nativePtr, this);
  }

  /**
   * Setters write the value straight through to the native field; the Java side performs no range
   * or validity check.
   */
  public void setZActual(double value) {
    StCamCalLibJNI.StationData_z_actual_set(nativePtr, this, value);
  }

  public void setAzimuth(double value) {
    StCamCalLibJNI.StationData_azimuth_set(nativePtr, this, value);
  }

  public void setVInstruction(double value) {
    StCamCalLibJNI.StationData_v_instruction_set(nativePtr, this, value);
  }

  public void setHPrism(double value) {
    StCamCalLibJNI.StationData_h_prism_set(nativePtr, this, value);
  }

  public void setHStation(double value) {
    StCamCalLibJNI.StationData_h_station_set(nativePtr, this, value);
  }

  public void setHErrorCorrect(double value) {
    StCamCalLibJNI.StationData_h_error_correct_set(nativePtr, this, value);
  }

  public void setHParallax(double value) {
    StCamCalLibJNI.StationData_h_parallax_set(nativePtr, this, value);
  }

  public void setVBubbleCorrect(double value) {
    StCamCalLibJNI.StationData_v_bubble_correct_set(nativePtr, this, value);
  }

  public void setHBubbleCorrect(double value) {
    StCamCalLibJNI.StationData_h_bubble_correct_set(nativePtr, this, value);
  }

  public void setVBubblePay(double value) {
    StCamCalLibJNI.StationData_v_bubble_pay_set(nativePtr, this, value);
  }

  public void setHBubblePay(double value) {
    StCamCalLibJNI.StationData_h_bubble_pay_set(nativePtr, this, value);
  }

  public void setGridFactor(double value) {
    StCamCalLibJNI.StationData_grid_factor_set(nativePtr, this, value);
  }

  public void setNStation(double value) {
    StCamCalLibJNI.StationData_n_station_set(nativePtr, this, value);
  }

  public void setEStation(double value) {
    StCamCalLibJNI.StationData_e_station_set(nativePtr, this, value);
  }

  public void setZStation(double value) {
    StCamCalLibJNI.StationData_z_station_set(nativePtr, this, value);
  }

  public void setRefraction(double value) {
    StCamCalLibJNI.StationData_refraction_set(nativePtr, this, value);
  }

  public void setAtmospheric(double value) {
    StCamCalLibJNI.StationData_atmospheric_set(nativePtr, this, value);
  }

  public void setNActual(double value) {
    StCamCalLibJNI.StationData_n_actual_set(nativePtr, this, value);
  }

  public void setEActual(double value) {
    StCamCalLibJNI.StationData_e_actual_set(nativePtr, this, value);
  }

  public void setAddConstant(double value) {
    StCamCalLibJNI.StationData_add_constant_set(nativePtr, this, value);
  }

  public void setMulConstant(double value) {
    StCamCalLibJNI.StationData_mul_constant_set(nativePtr, this, value);
  }

  public void setPsm(double value) {
    StCamCalLibJNI.StationData_psm_set(nativePtr, this, value);
  }

  public void setPpm(double value) {
    StCamCalLibJNI.StationData_ppm_set(nativePtr, this, value);
  }

  public void setSrcHa(double value) {
    StCamCalLibJNI.StationData_src_ha_set(nativePtr, this, value);
  }

  public void setSrcVa(double value) {
    StCamCalLibJNI.StationData_src_va_set(nativePtr, this, value);
  }

  public void setSrcSd(double value) {
    StCamCalLibJNI.StationData_src_sd_set(nativePtr, this, value);
  }

  public void finalize() {
    // Runs delete when the garbage collector finalizes the wrapper; after an explicit delete this
    // does nothing.
    delete();
  }

  public StationData() {
    // Allocates a new native record and takes ownership of it.
    this(StCamCalLibJNI.new_StationData(), true);
  }

}
