/*
 * Plain DeviceBase subclass with no added behaviour; M5Device builds on it.
 */
package com.garnovex.devicemodel.handbooks2023;

import com.garnovex.device.DeviceBase;

public class GenericHandbookDevice extends DeviceBase {
}
