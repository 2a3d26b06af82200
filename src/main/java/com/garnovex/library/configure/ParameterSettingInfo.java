/*
 * Holds coordinate conversion parameters for XML storage: the outer class only wraps a single
 * ConvertParamConfig, created eagerly, which carries the options as int flags and two double
 * tolerances.
 */
package com.garnovex.library.configure;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

@XStreamAlias(value = "ParameterSettingInfo")
public class ParameterSettingInfo implements Serializable {

    /**
     * The fields have no per-field alias, so their XML element names are the Java names exactly as
     * written, with the leading capitals; renaming one changes the stored element.
     */
    public static class ConvertParamConfig implements Serializable {

        /**
         * Defaults: ConvertMethod 1, the three other int options 0, and both tolerances 0.1.
         */
        private int ConvertMethod = 1;
        private int SevenParameterCalcul = 0;
        //是否进行平面改正
        private int PlaneCorrection = 0;
        //是否进行高程拟合
        private int ElevationFitting = 0;
        //默认限差
        private double limitV = 0.1;
        /**
         * Same 0.1 default as limitV.
         */
        private double limitH = 0.1;

        public int getConvertMethod() {
            return ConvertMethod;
        }

        public int getElevationFitting() {
            return ElevationFitting;
        }

        public double getLimitH() {
            return limitH;
        }

        public double getLimitV() {
            return limitV;
        }

        public int getPlaneCorrection() {
            return PlaneCorrection;
        }

        public int getSevenParameterCalcul() {
            return SevenParameterCalcul;
        }

        public void setConvertMethod(int convertMethod) {
            ConvertMethod = convertMethod;
        }

        public void setElevationFitting(int elevationFitting) {
            ElevationFitting = elevationFitting;
        }

        public void setLimitH(double limitH) {
            this.limitH = limitH;
        }

        public void setLimitV(double limitV) {
            this.limitV = limitV;
        }

        public void setPlaneCorrection(int planeCorrection) {
            PlaneCorrection = planeCorrection;
        }

        public void setSevenParameterCalcul(int sevenParameterCalcul) {
            SevenParameterCalcul = sevenParameterCalcul;
        }
    }

    /**
     * There is no setter, so callers change the options through the object returned by
     * getConvertParamConfig.
     */
    @XStreamAlias(value = "ConvertParamConfig")
    private ConvertParamConfig convertParamConfig = new ConvertParamConfig();


    /**
     * The empty constructor leaves convertParamConfig to its field initializer, so a new object
     * always holds a default ConvertParamConfig.
     */
    public ParameterSettingInfo() {

    }

    /**
     * Returns the live nested object, so changes made through it are part of this settings object.
     */
    public ConvertParamConfig getConvertParamConfig() {
        return convertParamConfig;
    }
}
