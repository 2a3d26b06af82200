/*
 * Abstract NTRIP device layer that adds no members to its base class.
 */
package com.garnovex.device.imp.ntrip.base;

public abstract class NtripDeviceCore extends NtripDeviceBase {
}
