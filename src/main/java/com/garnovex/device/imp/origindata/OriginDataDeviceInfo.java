/*
 * Marker subtype of DeviceInfo for origin-data devices, adding no fields of its own.
 */
package com.garnovex.device.imp.origindata;

import com.garnovex.device.DeviceInfo;

public class OriginDataDeviceInfo extends DeviceInfo {

}
