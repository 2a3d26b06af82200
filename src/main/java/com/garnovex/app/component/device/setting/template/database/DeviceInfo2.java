/*
 * Plain value holder for a device's address, name, type and remark, each starting as an empty
 * string rather than null. Equality and hashing both use all four fields, so equal objects always
 * hash alike and instances can serve as map keys or set members.
 */
package com.garnovex.app.component.device.setting.template.database;

import java.util.Objects;

public class DeviceInfo2 {

    private String deviceAddress = "";
    private String deviceName = "";
    private String deviceType = "";
    private String deviceRemark = "";

    public String getDeviceName() {
        return deviceName;
    }

    public String getDeviceAddress() {
        return deviceAddress;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public String getDeviceRemark() {
        return deviceRemark;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setDeviceAddress(String deviceAddress) {
        this.deviceAddress = deviceAddress;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setDeviceRemark(String deviceRemark) {
        this.deviceRemark = deviceRemark;
    }

    @Override
    public int hashCode() {
        return Objects.hash(deviceAddress, deviceName, deviceType, deviceRemark);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        // Using getClass rather than instanceof means a subclass instance never equals a
        // DeviceInfo2.
        if (null == obj || getClass() != obj.getClass()) return false;
        DeviceInfo2 d = (DeviceInfo2) obj;
        // Objects.equals lets fields set to null compare equal to each other without throwing.
        if (!Objects.equals(this.deviceAddress, d.deviceAddress) || !Objects.equals(this.deviceName, d.deviceName)
                || !Objects.equals(this.deviceType, d.deviceType) || !Objects.equals(this.deviceRemark, d.deviceRemark)) {
            return false;
        }
        return true;
    }
}
