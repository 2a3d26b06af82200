/*
 * Compatibility choices; RadioAtCommands gives NONE no code.
 */
package com.garnovex.device.radio.command;

public enum RadioCompatibility {
    NONE, HARXON, SATEL, ADL, SINO,
}
