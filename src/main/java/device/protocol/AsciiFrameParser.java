/*
 * Turns a raw byte frame into text and reads the space-separated numbered fields that follow the
 * first "*". It classifies the frame as position (type 0), three-axis values from the 31/32/33
 * fields (type 1) or from the 81/82/83 fields (type 2). Each field's value is scaled according to
 * the last digit of its code. A complete set is returned in a one-entry map keyed by type and is
 * also pushed to the IO interface callback. dataType and state persist across calls, so a frame
 * that matches no pattern is handled under the previous call's type.
 */
package device.protocol;

import androidx.lifecycle.MutableLiveData;

import com.belretec.manage.GlobleManage;
import com.belretec.manage.StringToAscii;

import java.util.HashMap;

/**
 * 解析 "*" 之后以空格分隔的 ASCII 数据段，按编号归入三种数据类型
 */
public class AsciiFrameParser implements DataParser {

    /**
     * Used only for the convertCoordinate and convertMeasurement scaling branches below.
     */
    public FrameBuilder state;
    /**
     * Keeps its last value when a frame matches none of the three field patterns.
     */
    public int dataType;

    public AsciiFrameParser() {
        dataType = 0;
        state = new FrameBuilder();
    }

    @Override
    public MutableLiveData<String> getLiveData() {
        // Results are delivered through the returned map and the IO callback, so no LiveData is
        // exposed.
        return null;
    }

    @Override
    public int getDataType() {
        return dataType;
    }

    @Override
    public HashMap<Integer, String[]> parse(int size, byte[] data) {

        HashMap<Integer, String[]> resultMap = new HashMap<Integer, String[]>();

        // The helper converts the first size bytes to space-separated tokens, and each token is
        // turned back into its ASCII text and joined into one string.
        String mString = StringToAscii.ByteToHexString(data, size);//取有效值
        String[] mStrings = mString.split(" ");
        mString = "";
        for (String mc : mStrings) {
            mString += StringToAscii.asciiToString(mc);
        }
        GlobleManage.getInstance(null).isDebug();
        // Without a "*" the frame is ignored and an empty map is returned.
        if (mString.contains("*")) {
            mString = mString.substring(mString.indexOf("*") + 1);
            // A field is matched anywhere in the text, so the earlier type wins if several field
            // patterns are present.
            if (mString.contains("21") && mString.contains(" 22")) {
                dataType = 0;
            } else if (mString.contains("31") && mString.contains(" 32") && mString.contains(" 33")) {
                dataType = 1;
            } else if (mString.contains("81") && mString.contains(" 82") && mString.contains(" 83")) {
                dataType = 2;
            }
            String[] valueString = mString.split("\\ ");
            String vx = "";
            String vy = "";
            String xx = "";
            String yy = "";
            String zz = "";
            String ax = "";
            String ay = "";
            String az = "";
            // Each field is a code and a number joined by "+" or "-". The code is split on "+"
            // first and falls back to "-" only when there was no "+".
            for (int i = 0; i < valueString.length; i++) {
                String[] valueHex = valueString[i].split("\\+");
                if (valueHex.length <= 1) {
                    valueHex = valueString[i].split("-");
                }
                if (valueHex[0].startsWith("21") || valueHex[0].startsWith("22")) {
                    char key = valueHex[0].charAt(valueHex[0].length() - 1); //根据末位 2/3/4/5 来进行经纬度的换算
                    // The number's final character is dropped before parsing, so the whole digit
                    // run must fit in an int.
                    int valueInt = Integer.parseInt(valueHex[1].substring(0, valueHex[1].length() - 1));

                    double value;
                    if (key == '3') {
                        value = valueInt / 10000.0;
                    } else if (key == '4') {
                        // Reads the integer as degrees, minutes and seconds. For example, 1203015
                        // gives 120 + 30/60 + 15/3600, about 120.5042.
                        value = (valueInt / 10000) + ((valueInt % 10000) / 100) / 60.0 + ((valueInt % (10000))) % 100 / 3600.0;
                    }else if (key == '2') {
                        value =state.convertCoordinate(valueInt / 10000.0,1);
                    } else if (key == '5') {
                        value =state.convertCoordinate(valueInt / 10000.0,2);
                    } else {
                        // -1 marks an unknown scaling digit and is later turned into an empty
                        // string, so the frame will not be reported.
                        value = -1;
                    }

                    if (valueHex[0].startsWith("21")) {
                        xx = value == -1 ? "" : (value + "");
                    } else if (valueHex[0].startsWith("22")) {
                        yy = value == -1 ? "" : (value + "");
                    }

                } else if (valueHex[0].startsWith("31") || valueHex[0].startsWith("32") || valueHex[0].startsWith("33")
                        || valueHex[0].startsWith("81") || valueHex[0].startsWith("82") || valueHex[0].startsWith("83")) {
                    char key = valueHex[0].charAt(valueHex[0].length() - 1);
                    int valueInts;
                    valueInts = Integer.parseInt(valueHex[1]);

                    double value;
                    if (key == '0') {
                        value = valueInts / 1000.0;
                    } else if (key == '1') {
                        value = state.convertMeasurement(valueInts / 1000.0 , 2);
                    } else {
                        value = Double.NaN;
                    }

                    // The sign is taken from the whole field text, so "320-1500" gives code "320",
                    // scaling digit '0', 1.5 and then -1.5.
                    if (valueString[i].contains("-")) {
                        value *= -1;
                    }

                    if (valueHex[0].startsWith("31")) {
                        vx = Double.isNaN(value) ? "" : (value + "");
                    } else if (valueHex[0].startsWith("32")) {
                        vy = Double.isNaN(value) ? "" : (value + "");
                    } else if (valueHex[0].startsWith("33")) {
                        zz = Double.isNaN(value) ? "" : (value + "");
                    } else if (valueHex[0].startsWith("81")) {
                        ax = Double.isNaN(value) ? "" : (value + "");
                    } else if (valueHex[0].startsWith("82")) {
                        ay = Double.isNaN(value) ? "" : (value + "");
                    } else if (valueHex[0].startsWith("83")) {
                        az = Double.isNaN(value) ? "" : (value + "");
                    }

                }
            }

            // Nothing is output unless every field of the chosen type parsed to a non-empty value.
            if (dataType == 0) {

                if (!xx.isEmpty() && !yy.isEmpty()) {
                    resultMap.put(dataType, new String[]{xx, yy});
                    // The callback receives the two position values in the reverse order of the
                    // map entry.
                    GlobleManage.getInstance(null).getIoInterface().callBakcDealData(dataType, new String[]{yy, xx});
                }

            } else if (dataType == 1) {
                if (!vx.isEmpty() && !vy.isEmpty() && !zz.isEmpty()) {
                    // Both the map and the callback receive the three values in the order vy, zz,
                    // vx.
                    resultMap.put(dataType, new String[]{vy, zz, vx});
                    GlobleManage.getInstance(null).getIoInterface().callBakcDealData(dataType, new String[]{vy, zz, vx});
                }
            } else if (dataType == 2) {
                if (!ax.isEmpty() && !ay.isEmpty() && !az.isEmpty()) {
                    resultMap.put(dataType, new String[]{ax, ay, az});
                    GlobleManage.getInstance(null).getIoInterface().callBakcDealData(dataType, new String[]{ax, ay, az});
                }
            }
        }
        return resultMap;
    }



}
