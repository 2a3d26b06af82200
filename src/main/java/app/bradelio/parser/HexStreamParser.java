/*
 * Decodes a stream whose bytes are first rendered as space-separated hex pairs. Those pairs are
 * turned back into one character per byte and appended to the inherited buffer. A packet starts
 * after a "*" and ends at the next "*", or once a "\r\n" follows. Its space-separated words each
 * hold a code, a format digit and a value split on "+" or "-". Codes 21/22 give the horizontal and
 * vertical angles, 31–33 the slope, horizontal and vertical distances, and 81–83 x, y and z. Each
 * result is posted to dataHolder as soon as all its parts from the same packet are filled. With
 * enabled set, the hex text goes to rawData and nothing is buffered.
 */
package app.bradelio.parser;

import androidx.lifecycle.MutableLiveData;

import app.common.LogWriter;
import app.device.session.BradeLioDevice;
import com.garnovex.device.bradelio.data.AngleResult;
import com.garnovex.device.bradelio.data.AngleResult;
import com.garnovex.device.bradelio.data.CoordinateData;

import com.garnovex.device.bradelio.bean.BradeLioEnum;
import com.garnovex.device.bradelio.data.TSDistanceData;

public class HexStreamParser extends BradeLioDataParser{

    public HexStreamParser(BradeLioDevice device, BradeLioEnum.BradeLioModelEnum type){
        super(device,type);
    }

    /**
     * Emits two lowercase hex digits plus a trailing space per byte. For example, bytes 0x0A and
     * 0x1F become "0a 1f ".
     */
    private String bytesToHex(byte[] bytes, int len) {
        StringBuffer hex = new StringBuffer();
        for (int i = 0; i < len; i++) {
            String hexString = byteToHex(bytes[i]) + " ";
            hex.append(hexString);
        }
        return hex.toString();
    }

    /**
     * Parses a hex pair back to a char, so "2a" gives 42, which is '*'. Bytes 0x80–0xFF map
     * straight to U+0080–U+00FF instead of being decoded by a charset.
     */
    private String hexToChar(String hex) {
        int i = Integer.parseInt(hex, 16);
        return String.valueOf((char) i);
    }

    private String byteToHex(byte b) {
        // Masking with 0xFF turns a negative byte such as -1 into 255, so the result is "ff" and
        // not "ffffffff".
        String hexString = Integer.toHexString(b & 0xFF);
        // Single digits are padded so every byte takes two characters. For example, 0x0a gives
        // "a", which becomes "0a".
        if (hexString.length() == 1) {
            hexString = 0 + hexString;
        }
        return hexString;
    }

    @Override
    public void parse(byte[] data, int len) throws Exception {
        String mData = bytesToHex(data, len);
        if (enabled){
            dataHolder.rawData.postValue(mData);
            return;
        }


        // Splitting on " " recovers the pairs, because the trailing empty piece after the last
        // space is dropped by String.split.
        String[] dataHex = mData.split(" ");
        String chars = "";
        for (String a : dataHex) {
            chars += hexToChar(a);
        }
        LogWriter.logAsyncSecondary("data", mData, "770.txt");

        buffer += chars;

        String temp = "";
        if (buffer.contains("*")) {
            // Only text after the first "*" is kept. Anything before it is thrown away once a
            // packet is complete.
            temp = buffer.substring(buffer.indexOf("*") + 1);
            // The packet ends at the next "*" or its line end; until then it waits for the next read
            if (!temp.contains("*") && !temp.contains("\r\n")) {
                return;
            }
            // If another "*" follows, the packet is the text up to it. replace removes that text,
            // leaving the next "*" at the front for the next call. For example, "*A*B" gives temp
            // "A*B" and buffer "A*B", then temp "A" and buffer "*B".
            buffer = temp;
            if (buffer.indexOf("*") != -1){
                temp = buffer.substring(0, buffer.indexOf("*"));
                buffer = buffer.replace(temp, "");
            }
            // hz, vt, sd, hd, vd, x, y and z are declared per packet, so parts never combine
            // across packets.
            String[] mData1 = temp.split("\\ ");
            String hz = "", vt = "", sd = "", hd = "", vd = "", x = "", y = "", z = "";
            for (int i = 0; i < mData1.length; i++) {
                String[] mData2 = mData1[i].split("\\+");
                if (mData2.length <= 1) {
                    mData2 = mData1[i].split("-");
                }
                //角度的包
                if (mData2[0].startsWith("21") || mData2[0].startsWith("22")) {
                    Double value;
                    // The last character of the code word selects the value format. The last
                    // character of the value is dropped before parsing.
                    char formatChar = mData2[0].charAt(mData2[0].length() - 1);
                    int valueInt = Integer.parseInt(mData2[1].substring(0, mData2[1].length() - 1));
                    // Format 3 divides by 10000. Format 4 reads degrees, minutes and seconds:
                    // 1234530 gives 123 + 45/60 + 30/3600 = 123.758333.
                    if (formatChar == '3') {
                        //自编码格式3（带小数点的原始数据）
                        value = valueInt / 10000.0;

                    } else if (formatChar == '4') {
                        //自编码格式4（度分秒）
                        int angle = valueInt / 10000;
                        int minute = ((valueInt % 10000) / 100);
                        int second = (valueInt % 10000) % 100;
                        value = angle + (double) minute / 60 + (double) second / 3600;
                    } else if (formatChar == '2') {
                        // Formats 2 and 5 go through convertUnit with units 1 and 2. Any other
                        // format gives -1.0, which clears the matching field.
                        value = convertUnit(valueInt / 10000.0, 1);
                    } else if (formatChar == '5') {
                        value = convertUnit(valueInt / 10000.0, 2);
                    } else {
                        value = -1.0;
                    }
                    if (mData2[0].startsWith("21")) {
                        if (value != -1.0)
                            hz = "" + value;
                        else
                            hz = "";
                    } else if (mData2[0].startsWith("22")) {
                        if (value != -1.0)
                            vt = "" + value;
                        else
                            vt = "";
                    }
                    // The angle is posted only once both hz and vt hold values from this packet.
                    // Any later angle word in the packet posts again.
                    if (hz.isEmpty() || vt.isEmpty()) {
                        continue;
                    }
                    AngleResult angleData = new AngleResult();
                    angleData.verticalAngle = Double.parseDouble(vt);
                    angleData.horizontalAngle = Double.parseDouble(hz);
                    ((MutableLiveData) dataHolder.angleData).postValue(angleData);
                }
                //距离与坐标的包
                else if (mData2[0].startsWith("31") || mData2[0].startsWith("32") || mData2[0].startsWith("33") ||
                        mData2[0].startsWith("81") || mData2[0].startsWith("82") || mData2[0].startsWith("83")) {
                    char formatChar = mData2[0].charAt(mData2[0].length() - 1);
                    Double value;
                    value = Double.NaN;
                    // The whole value is parsed, without trimming. Format 0 divides by 1000, so
                    // 12345 gives 12.345, and format 1 goes through convertLength with code 2. Any
                    // other format leaves NaN, which clears the field.
                    int tempData = Integer.parseInt(mData2[1]);
                    if (formatChar == '0') {
                        value = tempData / 1000.0;
                    } else if (formatChar == '1') {
                        value = convertLength(tempData / 1000.0, 2);
                    }

                    // Restores the sign that the "-" split removed.
                    if (mData1[i].contains("-")) {
                        value *= -1;
                    }
                    if (mData2[0].startsWith("31")) {
                        sd = !Double.isNaN(value) ? "" + value : "";
                    } else if (mData2[0].startsWith("32")) {
                        hd = !Double.isNaN(value) ? "" + value : "";
                    } else if (mData2[0].startsWith("33")) {
                        vd = !Double.isNaN(value) ? "" + value : "";
                    } else if (mData2[0].startsWith("81")) {
                        x = !Double.isNaN(value) ? "" + value : "";
                    } else if (mData2[0].startsWith("82")) {
                        y = !Double.isNaN(value) ? "" + value : "";
                    } else if (mData2[0].startsWith("83")) {
                        z = !Double.isNaN(value) ? "" + value : "";
                    }

                    // 判断是否有全部距离值，进行实时显示
                    if (!sd.isEmpty() && !hd.isEmpty() && !vd.isEmpty()) {
                        TSDistanceData mDistanceData = new TSDistanceData();
                        mDistanceData.horizontalDistance = Double.parseDouble(hd);
                        mDistanceData.verticalDistance = Double.parseDouble(vd);
                        mDistanceData.slopeDistance = Double.parseDouble(sd);
                        dataHolder.distanceData.postValue(mDistanceData);
                    }
                    if (!x.isEmpty() && !y.isEmpty() && !z.isEmpty()) {
                        CoordinateData mCoordinateData = new CoordinateData();
                        mCoordinateData.x = Double.parseDouble(x);
                        mCoordinateData.y = Double.parseDouble(y);
                        mCoordinateData.z = Double.parseDouble(z);
                        dataHolder.coordinateData.postValue(mCoordinateData);
                    }
                }

            }

        }
    }
}
