/*
 * Settings object that XStream writes to and reads from ParameterSettingInfo.xml as a root element
 * holding one ConvertParamConfig. That config carries the transform mode, height-fit mode and two
 * limit scales used when transform parameters are calculated. A new object starts with these field
 * defaults, which ParameterSettingStore saves when no usable file exists.
 */
package com.garnovex.app.component.coordinatesystem.transform_parameter;

import com.thoughtworks.xstream.annotations.XStreamAlias;

@XStreamAlias("ParameterSettingInfo")
public class ParameterSettingInfo2 {

    /**
     * The alias fixes the XML element name independently of the Java field name.
     */
    @XStreamAlias("ConvertParamConfig")
    private ConvertParamConfig convertParamConfig = new ConvertParamConfig();

    public ConvertParamConfig getConvertParamConfig() {
        return convertParamConfig;
    }

    public static class ConvertParamConfig {
        /**
         * TransformParameterManager passes values 0 to 3 through as the calculation type and
         * replaces any other value with 1.
         */
        private int transformMode = 1; // 转换方式 0:七参数 1:四参数 2:七参数+四参数
        private int datumMode = 0;
        private int heightMode = 0;
        /**
         * TransformParameterManager maps 0 to auto, 1 to average, 2 to plane, 3 to surface and 4
         * to vertical adjustment; any other value falls back to auto.
         */
        private int geoidMode = 0;     // 拟合方式
        /**
         * Becomes the calculation's vertical limit (setLimitV), while longitudeScale becomes the
         * horizontal limit (setLimitH).
         */
        private double latitudeScale = 0.1;
        private double longitudeScale = 0.1;

        public int getTransformMode() {
            return transformMode;
        }

        public void setTransformMode(int transformMode) {
            this.transformMode = transformMode;
        }

        public int getDatumMode() {
            return datumMode;
        }

        public void setDatumMode(int datumMode) {
            this.datumMode = datumMode;
        }

        public int getHeightMode() {
            return heightMode;
        }

        public void setHeightMode(int heightMode) {
            this.heightMode = heightMode;
        }

        public int getGeoidMode() {
            return geoidMode;
        }

        public void setGeoidMode(int geoidMode) {
            this.geoidMode = geoidMode;
        }

        public double getLatitudeScale() {
            return latitudeScale;
        }

        public void setLatitudeScale(double latitudeScale) {
            this.latitudeScale = latitudeScale;
        }

        public double getLongitudeScale() {
            return longitudeScale;
        }

        public void setLongitudeScale(double longitudeScale) {
            this.longitudeScale = longitudeScale;
        }
    }
}
