/*
 * Device info type for CORS devices; it adds no fields to DeviceInfo.
 */
package com.garnovex.device.imp.cors;

import com.garnovex.device.DeviceInfo;

public class CorsDeviceInfo extends DeviceInfo {
}
