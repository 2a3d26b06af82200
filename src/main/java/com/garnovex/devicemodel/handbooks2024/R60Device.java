/*
 * Keeps every R50ProDevice setting, power control included, and changes only the model name.
 */
package com.garnovex.devicemodel.handbooks2024;

public class R60Device extends R50ProDevice {
    public R60Device() {
        name = "R60";
    }
}
