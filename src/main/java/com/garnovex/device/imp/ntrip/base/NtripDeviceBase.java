/*
 * Abstract device base that holds the NTRIP info object for its subclasses.
 */
package com.garnovex.device.imp.ntrip.base;

import com.garnovex.device.Device;
import com.garnovex.device.imp.ntrip.NtripDeviceInfo;

public abstract class NtripDeviceBase extends Device {
    protected NtripDeviceInfo ntripInfo;
}
