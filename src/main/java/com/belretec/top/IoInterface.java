package com.belretec.top;

/**
 * Where the instrument data parsers deliver their output: raw received bytes, or the fields of a
 * decoded frame with its data type (angle, distance, coordinate ...).
 */
public interface IoInterface {
    void callBackRawData(byte[] data, int length);

    void callBakcDealData(int dataType, String[] values);
}
