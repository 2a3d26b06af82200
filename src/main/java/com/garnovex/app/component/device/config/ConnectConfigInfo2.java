/*
 * Holds the connection settings that ConnectConfigStore writes as XML: a version number plus a
 * demo group and a serial-line group. Each group is filled with defaults, so a new instance is
 * complete before anything is loaded. The getters return the live nested objects, so callers
 * change values in place and then persist them through the store's save. The demo and serial
 * groups are written under their alias names, while version is written under its plain field name.
 */
package com.garnovex.app.component.device.config;

import com.thoughtworks.xstream.annotations.XStreamAlias;

//配置存储数据
@XStreamAlias("ConnectConfigInfo")
public class ConnectConfigInfo2 {

    /**
     * Defaults to 1 and is replaced by the value read from a stored file; nothing here checks it.
     */
    private int version = 1;

    @XStreamAlias("DemoConfig")
    private DemoConfig demoConfig = new DemoConfig();

    @XStreamAlias("SerialLineConfig")
    private SerialLineConfig serialLineConfig = new SerialLineConfig();

    public int getVersion() {
        return version;
    }

    public DemoConfig getDemoConfig() {
        return demoConfig;
    }

    public SerialLineConfig getSerialLineConfig() {
        return serialLineConfig;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    /**
     * Replaces the whole serial group; the demo group has no setter and is only changed through
     * its own setters.
     */
    public void setSerialLineConfig(SerialLineConfig serialLineConfig) {
        this.serialLineConfig = serialLineConfig;
    }

    /**
     * Non-static inner class, so an instance needs an enclosing ConnectConfigInfo2, which the
     * field initializer above provides.
     */
    public class DemoConfig{

        //    选择的固定解模式
        private int fixType = 0;

        /**
         * Starting demo values, used until a caller or a loaded file sets them.
         */
        private double latitude = 23;
        private double longitude = 113;
        private double height = 45;
        private double speed = 0;
        private double noiseLevel = 0.5;

        public double getSpeed() {
            return speed;
        }

        public double getLatitude() {
            return latitude;
        }

        public int getFixType() {
            return fixType;
        }

        public double getHeight() {
            return height;
        }

        public double getLongitude() {
            return longitude;
        }

        public double getNoiseLevel() {
            return noiseLevel;
        }

        public void setSpeed(double speed) {
            this.speed = speed;
        }

        public void setLatitude(double latitude) {
            this.latitude = latitude;
        }

        public void setFixType(int fixType) {
            this.fixType = fixType;
        }

        public void setHeight(double height) {
            this.height = height;
        }

        public void setLongitude(double longitude) {
            this.longitude = longitude;
        }

        public void setNoiseLevel(double noiseLevel) {
            this.noiseLevel = noiseLevel;
        }
    }

    /**
     * Also a non-static inner class; its setters store any int without range checks.
     */
    public class SerialLineConfig{

        private int baudRate = 3 ;
        private int parity = 0;
        private int dataBits = 2;
        private int stopBits = 0;
        private int flowControl = 0;

        public int getBaudRate() {
            return baudRate;
        }

        public int getDataBits() {
            return dataBits;
        }

        public int getParity() {
            return parity;
        }

        public int getStopBits() {
            return stopBits;
        }

        public int getFlowControl() {
            return flowControl;
        }

        public void setBaudRate(int baudRate) {
            this.baudRate = baudRate;
        }

        public void setDataBits(int dataBits) {
            this.dataBits = dataBits;
        }

        public void setParity(int parity) {
            this.parity = parity;
        }

        public void setStopBits(int stopBits) {
            this.stopBits = stopBits;
        }

        public void setFlowControl(int flowControl) {
            this.flowControl = flowControl;
        }
    }
}
