/*
 * Observable data holder carrying one packet's raw bytes in payload.
 */
package app.device.rawdata;

import com.garnovex.device.base.data.DataObservable;

/**
 * 原始数据包。
 */
public class RawPacketData extends DataObservable {
    public byte[] payload;
}
