/*
 * Output power levels; RadioAtCommands maps only HIGH and LOW.
 */
package com.garnovex.device.radio.command;

public enum RadioOutPutPower {
    HIGH, MID, LOW
}
