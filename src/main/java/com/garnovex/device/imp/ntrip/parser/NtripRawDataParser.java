/*
 * Passes caster data on as RawPacketData. Each non-empty chunk is copied into the payload, and
 * observers are notified, while the flags in NtripResponseParser show no reply starting with ICY
 * 200 OK, no 401, no bad user and no source table.
 */
package com.garnovex.device.imp.ntrip.parser;

import com.garnovex.device.Device;

import app.device.rawdata.RawPacketData;

import java.util.Arrays;

public class NtripRawDataParser extends NtripResponseParser {
    RawPacketData rawData = new RawPacketData();
    Device device;

    public NtripRawDataParser(Device device) {
        this.device = device;
    }

    @Override
    public RawPacketData getData() {
        return rawData;
    }

    @Override
    public void parse(byte[] buffer, int length) throws Exception {
        super.parse(buffer, length);
        if (length >= 1 && !NtripResponseParser.icy && !NtripResponseParser.unauthorized
                && !NtripResponseParser.badUser && !NtripResponseParser.sourceTableOk) {
            // Copies only the first length bytes, so the payload holds just this chunk.
            rawData.payload = Arrays.copyOf(buffer, length);
            rawData.notifyDataChanged();
        }
    }
}
