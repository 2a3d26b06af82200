/*
 * Holds the connection settings that ConnectConfigManager saves as XStream-aliased XML: a
 * connection type, a last-connection flag and two nested settings objects. The device settings and
 * serial line settings are inner, non-static classes created with defaults when the outer object
 * is built, so each belongs to the ConnectConfigInfo that made it. ConnectConfigManager reads the
 * communication mode in the device settings to tell Bluetooth from ZigBee.
 */
package com.garnovex.library.configure;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * The alias matches the string ConnectConfigManager returns from getConfigAlias.
 */
@XStreamAlias("ConnectConfigInfo")
public class ConnectConfigInfo implements Serializable {

    //连接类型
    private int connectType = 1;
    //上次连接是否成功
    private boolean lastConncectSuccess = false;

    //一些设备设置参数
    @XStreamAlias("DemoConfig")
    private DeviceTypeConfig deviceTypeConfig = new DeviceTypeConfig();

    //串口连接参数
    @XStreamAlias("SerialLineConfig")
    private SerialLineConfig serialLineConfig = new SerialLineConfig();

    /**
     * Default 1; the meaning of each value is not defined in this class.
     */
    public int getConnectType() {
        return connectType;
    }

    public void setConnectType(int connectType) {
        this.connectType = connectType;
    }

    public boolean isLastConncectSuccess() {
        return lastConncectSuccess;
    }

    public void setLastConncectSuccess(boolean lastConncectSuccess) {
        this.lastConncectSuccess = lastConncectSuccess;
    }

    /**
     * No setter exists, so callers change device settings by mutating the returned object; XStream
     * stores this field under the alias DemoConfig rather than its field name.
     */
    public DeviceTypeConfig getDeviceTypeConfig() {
        return deviceTypeConfig;
    }

    public SerialLineConfig getSerialLineConfig() {
        return serialLineConfig;
    }

    /**
     * Replaces the whole serial settings object; passing null makes the getter return null.
     */
    public void setSerialLineConfig(SerialLineConfig serialLineConfig) {
        this.serialLineConfig = serialLineConfig;
    }

    //串口设置
    public class SerialLineConfig implements Serializable {
        //波特率
        private int baudRateIndex = 3;
        //校验位 0:N,1:O,2:E,3:M,4:S  默认的0
        private int parityBitIndex = 0;
        //数据位 0:5,1:6,2:7,3:8     默认的2
        private int dataBitIndex = 2;
        //停止位 0:1,1:2           默认的0
        private int stopBitIndex = 0;

        /**
         * An index, default 3, not a baud rate; turning it into a rate happens outside this class.
         */
        public int getBaudRateIndex() {
            return baudRateIndex;
        }

        public void setBaudRateIndex(int baudRateIndex) {
            this.baudRateIndex = baudRateIndex;
        }

        /**
         * Setters store any int without checking it against the index ranges listed on the fields.
         */
        public int getParityBitIndex() {
            return parityBitIndex;
        }

        public void setParityBitIndex(int parityBitIndex) {
            this.parityBitIndex = parityBitIndex;
        }

        public int getDataBitIndex() {
            return dataBitIndex;
        }

        public void setDataBitIndex(int dataBitIndex) {
            this.dataBitIndex = dataBitIndex;
        }

        public int getStopBitIndex() {
            return stopBitIndex;
        }

        public void setStopBitIndex(int stopBitIndex) {
            this.stopBitIndex = stopBitIndex;
        }

    }

    /**
     * As a non-static inner class, each instance holds a reference to its enclosing
     * ConnectConfigInfo, which Java serialization writes out along with it.
     */
    public class DeviceTypeConfig implements Serializable {
        //设备厂家
        private int deviceFactory = 0;
        // 设备厂家对应的设备类型
        private int deviceType = 0;
        private int tsEquipmentModel = 0;
        private int slamEquipmentModel = 0;
        //通信方式,0：蓝牙，1：zigbee
        private int communicationMode = 0;

        private double B = 23.11;//纬度
        private double L = 113.25;//经度
        private double H = 45;//高程
        private double azimuth = 0;//方位角
        private double speed = 0.5;//车速

        public int getDeviceType() {
            return deviceType;
        }

        public void setDeviceType(int deviceType) {
            this.deviceType = deviceType;
        }

        public int getTsEquipmentModel() {
            return tsEquipmentModel;
        }

        public void setTsEquipmentModel(int tsEquipmentModel) {
            this.tsEquipmentModel = tsEquipmentModel;
        }

        public int getSlamEquipmentModel() {
            return slamEquipmentModel;
        }

        public void setSlamEquipmentModel(int slamEquipmentModel) {
            this.slamEquipmentModel = slamEquipmentModel;
        }

        /**
         * ConnectConfigManager treats 0 as Bluetooth and 1 as ZigBee; any other value, such as 2,
         * makes both of its checks false.
         */
        public int getCommunicationMode() {
            return communicationMode;
        }

        public void setCommunicationMode(int communicationMode) {
            this.communicationMode = communicationMode;
        }

        public double getB() {
            return B;
        }

        /**
         * Under XStream's default naming, the field names B, L and H become the element names.
         */
        public void setB(double b) {
            B = b;
        }

        public double getL() {
            return L;
        }

        public void setL(double l) {
            L = l;
        }

        public double getH() {
            return H;
        }

        public void setH(double h) {
            H = h;
        }

        public double getAzimuth() {
            return azimuth;
        }

        public void setAzimuth(double azimuth) {
            this.azimuth = azimuth;
        }

        public double getSpeed() {
            return speed;
        }

        public void setSpeed(double speed) {
            this.speed = speed;
        }
    }


}
