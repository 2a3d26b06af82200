/*
 * Collects a source table from streamed chunks and turns it into MountPointsData. Chunks are
 * appended to a text buffer. Parsing waits until the buffer holds SOURCETABLE 200 OK, an end
 * marker and none of the ICY or error markers. Each STR; record then yields a mount point name
 * and, when it has enough fields, a Point. Observers and the owning device are notified. The
 * buffer is emptied once it exceeds 200 KiB.
 */
package com.garnovex.device.imp.ntrip.parser;

import android.text.TextUtils;

import com.garnovex.device.Device;
import com.garnovex.device.DeviceEvent;
import com.garnovex.device.base.data.DataParser;
import com.garnovex.device.imp.ntrip.data.MountPointsData;

import java.util.ArrayList;
import java.util.List;

public class NtripSourceTableParser extends DataParser {
    Device device;

    String buffer = "";
    private MountPointsData mountPoints = new MountPointsData();

    public NtripSourceTableParser(final Device device) {
        this.device = device;
    }

    @Override
    public MountPointsData getData() {
        return mountPoints;
    }

    /**
     * Reused across tables. Both lists are cleared before each table, and the data object's
     * setters copy them, so the published lists are not affected by the next clear.
     */
    List<String> names = new ArrayList<>();
    List<MountPointsData.Point> points = new ArrayList<>();

    /**
     * Any failure, including a null or non-numeric field, gives 0, the same value Point's
     * one-argument constructor uses.
     */
    private float parseFloatOrZero(String value) {
        try {
            return Float.parseFloat(value);
        } catch (final Exception e) {
            return 0f;
        }
    }

    @Override
    public void parse(byte[] buffer, int length) throws Exception {
        if (length >= 1) {
            // Converts only the first length bytes, with the default charset.
            this.buffer += new String(buffer, 0, length);
            if (this.buffer.contains("SOURCETABLE 200 OK") && !this.buffer.contains("ICY 200 OK") && !this.buffer.contains("ERROR - Bad User") && !this.buffer.contains("401 Unauthorized")) {
                // Drops everything before the source table header, so the records follow it.
                this.buffer = this.buffer.substring(this.buffer.indexOf("SOURCETABLE 200 OK"));
                int end = this.buffer.indexOf("ENDSOURCETABLE");
                // If ENDSOURCETABLE is missing, the AleSOURCETABLE marker is tried instead. The
                // table is handled only when one of them is found after position 0; otherwise the
                // buffer waits for more chunks.
                if (end <= 0)
                    end = this.buffer.indexOf("AleSOURCETABLE");
                if (end > 0) {
                    this.buffer = this.buffer.substring(0, end);
                    names.clear();
                    points.clear();
                    if (!this.buffer.isEmpty()) {
                        // Splitting on "STR;" makes each piece one record. The first piece holds
                        // the header and is skipped by the check below.
                        String[] lines = this.buffer.split("STR;");
                        for (String line : lines) {
                            String[] params = line.split(";");
                            if (!TextUtils.isEmpty(params[0]) && !params[0].contains("SOURCETABLE 200 OK")) {
                                names.add(params[0]);
                                // In the standard STR layout, field 8 is latitude and field 9 is
                                // longitude, so x holds longitude. Example: fields 8 = "30.50" and
                                // 9 = "114.30" give x 114.30 and y 30.50. A record with ten or
                                // fewer fields adds a name but no point.
                                if (params.length > 9) {
                                    points.add(new MountPointsData.Point(
                                            params[0],
                                            parseFloatOrZero(params[9]),
                                            parseFloatOrZero(params[8])
                                    ));
                                }
                            }
                        }
                        mountPoints.setMountPointNames(names);
                        mountPoints.setPoints(points);
                        mountPoints.notifyDataChanged();
                        // The event carries the device info reached through getSource, with flag
                        // 2, the same flag NtripDeviceImpl uses for its own fetch success event.
                        if (device != null)
                            device.notifyEvent(DeviceEvent.DEVICE_DEFINED_EVENT, device.getSource().getDeviceInfo(),
                                    "NTRIP MOUNTPOINTS FETCH SUCCESS", 2);
                    }
                }
            }
        }
        // This runs even for empty chunks. Past 200 * 1024 = 204800 characters the buffer is
        // emptied, so text that never forms a complete table does not grow without limit.
        if (this.buffer.length() > 200 * 1024)
            this.buffer = "";
    }
}
