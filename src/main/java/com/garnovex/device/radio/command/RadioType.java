/*
 * Radio type values: NONE plus one named model identifier.
 */
package com.garnovex.device.radio.command;

public enum RadioType {
    NONE, HXDU2029DNB400
}
