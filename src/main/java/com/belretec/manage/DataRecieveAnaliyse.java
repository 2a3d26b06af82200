/*
 * Turns raw bytes from a device into a map of string arrays keyed by integer data type. Each
 * buffer goes to one of several parser objects, chosen by the static dataMode. GetInstance creates
 * the singleton and all parsers once, then sets dataMode on every call. data() fills dataByType,
 * and getDataType, getData and getCoordinate read the result back through the parser for the
 * current mode. onDestroy drops the singleton and the parsers, so the next GetInstance rebuilds
 * them.
 */
package com.belretec.manage;

import android.content.Context;

import java.util.HashMap;

import device.protocol.AsciiFrameParser;
import device.protocol.BaseParser;
import device.protocol.DataParser;
import device.protocol.ExtendedParser;
import device.protocol.LiveDataParser;
import device.protocol.RawForwardParser;
import device.protocol.SimpleParser;
import device.protocol.StreamFrameParser;

/**
 * 数据分析
 */
public class DataRecieveAnaliyse{
    /**
     * Written inside the class lock and read without it; volatile makes the unlocked null check in
     * GetInstance see a fully built instance.
     */
    public static volatile DataRecieveAnaliyse instance;
    public static SimpleParser parser0;
    public static BaseParser parser1;
    public static RawForwardParser parser2;
    public static ExtendedParser parser4;
    public static LiveDataParser parser5;
    public static AsciiFrameParser parser6;
    public static StreamFrameParser parser7;
    /**
     * Shared by every caller: the most recent GetInstance call decides which parser data() and the
     * lookup methods use.
     */
    public static int dataMode;  // 决定使用哪个解析器

    /**
     * Holds the map from the latest parse. A parse that throws returns null but leaves this field
     * as it was.
     */
    public HashMap<Integer, String[]> dataByType = new HashMap<>();

    public static DataRecieveAnaliyse GetInstance(int dataModel, Context ctx) {
        if (instance == null) {
            synchronized (DataRecieveAnaliyse.class) {
                if (instance == null) {
                    instance = new DataRecieveAnaliyse();

                    parser0 = new SimpleParser();
                    parser1 = new BaseParser();
                    parser2 = new RawForwardParser();
                    parser4 = new ExtendedParser();
                    parser5 = new LiveDataParser();
                    parser6 = new AsciiFrameParser();
                    parser7 = new StreamFrameParser();
                }
            }
        }

        // Runs on every call, not just the first, so passing a different dataModel switches
        // parsing for everyone holding the singleton.
        dataMode = dataModel;
        return instance;
    }

    /**
     * Returns the parsed map, or null if the parser throws; in that case the exception is also
     * written to exception.txt.
     */
    public HashMap<Integer, String[]> data(int len, byte[] buf) {

        // 调试日志：原始数据
        LogUtils.saveLog("raw_data.txt", "", buf, len);

        try {
            // Example: dataMode 3 uses parser2, the same as mode 2. Mode 7 calls parser7 without
            // replacing dataByType. A mode outside 0 to 7 parses nothing and returns the previous
            // map.
            switch (dataMode) {
                case 0:
                    dataByType = parser0.parse(len, buf);
                    break;
                case 1:
                    dataByType = parser1.parse(len, buf);
                    break;
                case 2:
                case 3:
                    dataByType = parser2.parse(len, buf);
                    break;
                case 4:
                    dataByType = parser4.parse(len, buf);
                    break;
                case 5:
                    dataByType = parser5.parse(len, buf);
                    break;
                case 6:
                    dataByType = parser6.parse(len, buf);
                    break;
                case 7:
                    parser7.parse(len, buf);
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.saveLog("exception.txt", "", e.toString());
            return null;
        }

        return dataByType;
    }

    /**
     * Modes 2, 3 and any unlisted mode return null, because parser2 is not offered here.
     */
    public DataParser getCurrentModel() {
        DataParser paser = null;
        switch (dataMode) {
            case 0:
                paser = parser0;
                break;
            case 1:
                paser = parser1;
                break;
            case 4:
                paser = parser4;
                break;
            case 5:
                paser = parser5;
                break;
            case 6:
                paser = parser6;
                break;
            case 7:
                paser = parser7;
                break;
        }
        return paser;
    }


    /**
     * Falls back to 0 for modes 2, 3 and unlisted modes, so the lookups then use key 0.
     */
    public int getDataType() {
        int dataTpe = 0;
        switch (dataMode) {
            case 0:
                dataTpe = parser0.getDataType();
                break;
            case 1:
                dataTpe = parser1.getDataType();
                break;
            case 4:
                dataTpe = parser4.getDataType();
                break;
            case 5:
                dataTpe = parser5.getDataType();
                break;
            case 6:
                dataTpe = parser6.getDataType();
                break;
            case 7:
                dataTpe = parser7.getDataType();
                break;
        }

        return dataTpe;
    }

    /**
     * Looks up the array stored under the current parser's data type. Returns null when the map is
     * null or has no entry for that key.
     */
    public String[] getData() {
        if (null != dataByType) {
            return dataByType.get(getDataType());
        }
        return null;
    }

    /**
     * Performs exactly the same lookup as getData, so both return the same array.
     */
    public String[] getCoordinate() {
        if (null != dataByType) {
            return dataByType.get(getDataType());
        }
        return null;
    }

    /**
     * Clears the singleton and the parsers but not dataMode; a later GetInstance builds fresh
     * parsers.
     */
    public void onDestroy() {
        instance = null;
        parser0 = null;
        parser1 = null;
        parser4 = null;
        parser2 = null;
        parser5 = null;
        parser6 = null;
        parser7 = null;
    }
}
