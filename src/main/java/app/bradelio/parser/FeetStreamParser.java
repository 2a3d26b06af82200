/*
 * Turns text read from the device into angle, slope-distance and coordinate results, which are
 * posted on the shared dataHolder. Each parse call appends the read to the inherited buffer and
 * cuts off anything before the earliest packet header. It then splits the buffer on "\r\n" and
 * checks every piece for angle, distance and coordinate headers. Angles go through the inherited
 * parseAngle helper, coordinates through convertLength, and the distance field through
 * formatFeetValue. When the enabled flag is set, the text is posted unparsed to rawData instead.
 */
package app.bradelio.parser;

import app.common.LogWriter;
import app.device.session.BradeLioDevice;
import com.garnovex.device.bradelio.data.AngleResult;
import com.garnovex.device.bradelio.data.CoordinateData;

import com.garnovex.device.base.data.DataObservable;
import com.garnovex.device.bradelio.bean.BradeLioEnum;
import com.garnovex.device.bradelio.data.TSDistanceData;

import java.util.Arrays;
import java.util.Locale;

public class FeetStreamParser extends BradeLioDataParser{

    public FeetStreamParser(BradeLioDevice device, BradeLioEnum.BradeLioModelEnum type){
        super(device,type);
    }

    @Override
    public DataObservable getData() {
        return dataHolder;
    }

    /**
     * Converts a length string according to a unit code. Code 1 divides by the US survey foot
     * factor 3.2808333333333 and code 2 by the international foot factor. Code 3 reads the value
     * as feet, then two digits of inches, then one digit of eighths of an inch. Code 0 leaves the
     * text unchanged, and any other code empties it. The first character is captured before any
     * conversion and checked again at the end. An empty tempValue throws
     * StringIndexOutOfBoundsException at the first substring.
     */
    public String formatFeetValue(int type, String tempValue) {
        String flagP = tempValue.substring(0, 1).substring(0, 1);
        if (1 == type) {
            //美制测量英尺
            tempValue = String.format(Locale.ENGLISH, "", Double.parseDouble(tempValue) / 3.2808333333333);
        } else if (2 == type) {
            //国际英尺
            tempValue = String.format(Locale.ENGLISH, "", Double.parseDouble(tempValue) / 3.2808398950131);
        } else if (3 == type) {
            //英尺-英寸-1/8英寸
            double value = Double.parseDouble(tempValue);
            // The 0.00004 nudge away from zero lifts a reading such as 5.0299999 back to 5.03.
            // Without it, the truncating casts below would drop a digit.
            value = value >= 0 ? value + 0.00004 : value - 0.00004;//消除精度问题
            double feet = (int) value;//取英尺整数
            double dValue = value - feet;
            // Worked example: 5.034 becomes 5.03404 after the nudge, so feet is 5 and dValue is
            // 0.03404. Then (int)(3.404) gives 3 inches, which is 0.25 ft.
            double inches = (int) ((dValue) * 100) / 12.0;
            // The third decimal digit counts eighths of an inch. In the example, 34.04 - 3*10 =
            // 4.04 truncates to 4, and 4/96 is about 0.0417 ft. The total of 5.2917 ft divides
            // down to about 1.6129 m.
            double inches8 = (int) (dValue * 1000 - (int) ((dValue) * 100) * 10) / 96.0;
            tempValue = String.format(Locale.ENGLISH, "", (feet + inches + inches8) / 3.2808333333333);

        } else if (0 != type) {
            //0 不换算，其他类型置空
            tempValue = "";
        }
        String mFlagP = flagP.substring(0, 1);
        if (mFlagP.equals("")) {
            tempValue = "" + tempValue;
        }
        return tempValue;
    }

    @Override
    public void parse(byte[] data, int len) throws Exception {
        // The bytes are decoded with the platform default charset.
        String mData = new String(data, 0, len);
        LogWriter.logAsyncSecondary("", mData, "");
        // A buffer longer than 1028 characters is dropped whole, so text that never forms a packet
        // cannot grow it forever.
        if (buffer.length() > 1028) {
            buffer = "";
        }
        if (mData.compareTo("") == 0) {
            mData = "";
        }
        // In raw mode the read is posted and the method returns before buffering, so nothing
        // accumulates in buffer.
        if (enabled){
            dataHolder.rawData.postValue(mData);
            return;
        }
        buffer += mData;
        // 判断是否是数据包
        if ((buffer.contains("")) || (buffer.contains(""))
                || (buffer.contains("")) ) {
            // Arrays.sort moves the -1 entries for absent headers to the front. The loop then
            // takes the first non-negative index, which is the earliest header, and discards
            // everything before it.
            int[] temp = new int[3];
            temp[0] = buffer.indexOf("");
            temp[1] = buffer.indexOf("");
            temp[2] = buffer.indexOf("");
            Arrays.sort(temp);

            // 排除头部格式不对的数据
            for (int index = 0; index < 3; index++) {
                if (temp[index] != -1) {
                    buffer = buffer.substring(temp[index]);
                    break;
                }
            }
        }

        buffer = buffer.replaceAll("", "");

        // 拆分成以"\r\n"结束的数据包
        String[] packageDatas = buffer.split("\r\n");

        // Pieces that carry the marker tested here are cut out of the buffer in the else branch.
        // All other pieces are decoded.
        for (String tempData : packageDatas) {
            if (!tempData.contains("")) {
                int[] temp1 = new int[2];
                temp1[0] = tempData.indexOf("");
                temp1[1] = tempData.indexOf("");
                Arrays.sort(temp1);

                // 排除头部格式不对的数据
                for (int i = 0; i < 2; i++) {
                    if (temp1[i] != -1) {
                        tempData = tempData.substring(temp1[i]);
                        break;
                    }
                }

                if (tempData.contains("")) {
                    int type = 0;
                    tempData = tempData.substring(tempData.indexOf(""));
                    if (tempData.startsWith("")) {
                        String[] strData1 = tempData.split("");
                        if (strData1.length >= 6) {
                            // The fourth character of the first field is the angle unit code. It
                            // is remapped 0→1, 1→3 and 2→2 before it is passed to parseAngle.
                            // Field 5 becomes the horizontal angle and field 4 the vertical angle.
                            type = Integer.parseInt(strData1[0].substring(3, 4));
                            if (type == 0){
                                type = 1;
                            }
                            else if (type == 1){
                                type = 3;
                            }
                            else if (type == 2){
                                type = 2;
                            }

                            String angleH = parseAngle(1, type, strData1[5]);
                            double angleV = Double.parseDouble(parseAngle(1, type, strData1[4]));
                            AngleResult mAngleData = new AngleResult();
                            mAngleData.verticalAngle = angleV;
                            mAngleData.horizontalAngle = Double.parseDouble(angleH);
                            // A vertical angle below 90 or above 270 gives face 1, and anything
                            // else gives face 2. For example, 85 gives face 1 and 265 gives face
                            // 2.
                            if (angleV < 90 || angleV > 270){
                                mAngleData.face = 1;
                            }
                            else {
                                mAngleData.face = 2;
                            }
                            dataHolder.angleData.postValue(mAngleData);
                        }
                    }
                }
                if ((tempData.contains(""))){
                    tempData = tempData.substring(tempData.indexOf(""));
                    if (tempData.startsWith("")) {
                        String[] strData1 = tempData.split("");
                        if (strData1.length >= 7) {
                            // The third character of the header field selects the formatFeetValue
                            // unit code, and field 4 is the slope distance. Horizontal and
                            // vertical distances are posted as -1.
                            int type = Integer.parseInt(strData1[0].substring(2, 3));
                            double distance =  Double.parseDouble(formatFeetValue(type, strData1[4]));
                            TSDistanceData mDistanceData = new TSDistanceData();
                            mDistanceData.horizontalDistance = -1;
                            mDistanceData.verticalDistance = -1;
                            mDistanceData.slopeDistance = distance;
                            dataHolder.distanceData.postValue(mDistanceData);
                        }
                    }
                }
                if ((tempData.contains(""))){
                    String coordData = tempData.substring(tempData.indexOf(""));
                    if (coordData.startsWith("")) {
                        String[] strData1 = coordData.split("");
                        if (strData1.length >= 7) {
                            int type = Integer.parseInt(strData1[0].substring(2, 3));
                            // Fields 4, 5 and 6 become x, y and z. Each passes through
                            // convertLength with the unit code from the third character of the
                            // header.
                            double x =  convertLength(Double.parseDouble(strData1[4]), type);
                            double y =  convertLength(Double.parseDouble(strData1[5]), type);
                            double z =  convertLength(Double.parseDouble(strData1[6]), type);
                            CoordinateData mCoordinateData = new CoordinateData();
                            mCoordinateData.x = x;
                            mCoordinateData.y = y;
                            mCoordinateData.z = z;
                            dataHolder.coordinateData.postValue(mCoordinateData);
                        }
                    }
                }
            } else {
                buffer = buffer.replace(tempData, "");
            }
        }
    }


}
