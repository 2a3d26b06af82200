/*
 * Keeps every Z4Device setting and changes only the model name.
 */
package com.garnovex.devicemodel.handbooks2024;

public class M210Device extends Z4Device {
    public M210Device() {
        name = "M210";
    }
}
