/*
 * Exposes one compile-time brand constant through a companion object, needing no instance.
 */
package com.garnovex.library.device.gnss.definition

class RtkDeviceConfig {
    companion object{
        const val DEVICE_BRAND = "South"
    }
}
