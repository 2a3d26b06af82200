/*
 * Base for receiver commands, giving the RTKSettingType modes and an empty default encoding.
 */
package com.garnovex.device.imp.gnss.command;

import app.codec.hex.HexParser;

public abstract class GnssCommand extends HexParser {

    public enum RTKSettingType {NONE, GET, SET, TOTAL }

    @Override
    public byte[] toBytes() {
        return new byte[0];
    }
}
