/*
 * Parses text packets of three kinds: angle-only, angle plus distance, and coordinates, each with
 * fixed-width numeric fields. parse appends to the inherited buffer and returns early unless one
 * of seven header markers is present. It then cuts the buffer to the earliest marker and splits it
 * on "\r\n". Each piece is trimmed to its own earliest marker, classified by the markers it
 * contains, and checked for a minimum length and field count before its values are posted to
 * dataHolder. Each piece is removed from the buffer after inspection, whether or not it decoded.
 * formatScaledValue turns one signed fixed-width coordinate field into a number string for one of
 * three length units.
 */
package app.bradelio.parser;

import androidx.lifecycle.MutableLiveData;

import app.common.LogWriter;
import app.device.session.BradeLioDevice;
import com.garnovex.device.bradelio.data.AngleResult;
import com.garnovex.device.bradelio.data.AngleResult;
import com.garnovex.device.bradelio.data.CoordinateData;

import com.garnovex.device.base.data.DataObservable;
import com.garnovex.device.bradelio.bean.BradeLioEnum;
import com.garnovex.device.bradelio.data.TSDistanceData;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Locale;

public class ScaledStreamParser extends BradeLioDataParser{
    public ScaledStreamParser(BradeLioDevice device, BradeLioEnum.BradeLioModelEnum modelType){
        super(device,modelType);
    }

    @Override
    public DataObservable getData() {
        return dataHolder;
    }

    @Override
    public void parse(byte[] data, int len) throws Exception {
        String mData = new String(data, 0, len);
        LogWriter.logAsyncSecondary("", mData, "");
        // A buffer past 1028 characters is cleared, so text without markers cannot grow it
        // forever.
        if (buffer.length() > 1028) {
            buffer = "";
        }
        // If no header marker has arrived yet, the method returns right after appending, leaving
        // the text to wait for later reads.
        buffer += (mData.compareTo("") == 0 ? "" : mData);
        // 判断是否是数据包
        if (!(buffer.contains(""))
                && !(buffer.contains("")) &&
                !(buffer.contains("")) && !(buffer.contains(""))
                && !(buffer.contains("")) && !(buffer.contains(""))
                && !(buffer.contains("")))
            return;
        // Sorting the seven indexes pushes the -1 entries of absent markers to the front. The loop
        // then trims the buffer to the earliest marker present.
        int[] temps = new int[7];
        temps[0] = buffer.indexOf("");
        temps[1] = buffer.indexOf("");
        temps[2] = buffer.indexOf("");
        temps[3] = buffer.indexOf("");
        temps[4] = buffer.indexOf("");
        temps[5] = buffer.indexOf("");
        temps[6] = buffer.indexOf("");
        Arrays.sort(temps);
        // 去除头部不能解析的数据
        for (int index = 0; index < 7; index++) {
            if (temps[index] != -1) {
                buffer = buffer.substring(temps[index]);
                break;
            }
        }

        buffer = buffer.replaceAll("", "");

        // 拆分成以"\r\n"结束的数据包
        String[] packageDatas = buffer.split("\r\n");

        for (String tempData : packageDatas) {
            if (tempData.compareToIgnoreCase("") != 0) {
                int[] temp1 = new int[7];
                temp1[0] = tempData.indexOf("");
                temp1[1] = tempData.indexOf("");
                temp1[2] = tempData.indexOf("");
                temp1[3] = tempData.indexOf("");
                temp1[4] = tempData.indexOf("");
                temp1[5] = tempData.indexOf("");
                temp1[6] = tempData.indexOf("");
                Arrays.sort(temp1);

                for (int i = 0; i < 7; i++) {
                    if (temp1[i] != -1) {
                        tempData = tempData.substring(temp1[i]);
                        break;
                    }
                }

                if (tempData.contains("")
                        || tempData.contains("")) {
                    String strData;
                    // Angle pieces shorter than 25 characters are removed from the buffer and
                    // skipped.
                    if (tempData.length() < 25) {
                        buffer = buffer.replace(tempData, "");
                        continue;
                    }

                    strData = tempData;

                    String[] strData1 = strData.split("");

                    // Fewer than three fields after the split means the piece is incomplete. It is
                    // removed and skipped.
                    if (strData1.length < 3) {
                        buffer = buffer.replace(tempData, "");
                        continue;
                    }

                    // ha is field 0 with two marker texts stripped, and va is field 1. The fifth
                    // character of field 2 is the angle unit.
                    String ha = strData1[0].replace("", "").replace("", "");
                    String va = strData1[1];
                    String angleUnit = strData1[2].substring(4, 5);

                    AngleResult mAngleData = new AngleResult();
                    // A 7-character ha selects parseAngle mode 1, and any other length selects
                    // mode 2. The same mode applies to both values. ha becomes verticalAngle and
                    // va becomes horizontalAngle.
                    mAngleData.verticalAngle = Double.parseDouble(parseAngle(ha.length() == 7 ? 1 : 2, angleUnitIndex(angleUnit), ha));
                    mAngleData.horizontalAngle = Double.parseDouble(parseAngle(ha.length() == 7 ? 1 : 2, angleUnitIndex(angleUnit), va));
                    ((MutableLiveData) dataHolder.angleData).postValue(mAngleData);

                } else if (tempData.contains("")
                        || tempData.contains("")
                        || tempData.contains("")) {
                    // Pieces shorter than 48 characters are removed and skipped. At least four
                    // parts from splitSigned are required.
                    if (tempData.length() < 48) {
                        buffer = buffer.replace(tempData, "");
                        continue;
                    }
                    String[] strData1 = splitSigned(tempData);
                    if (strData1.length < 4) {
                        buffer = buffer.replace(tempData, "");
                        continue;
                    }
                    // ha is the first sub-field of part 0 and sd1 the second. va is part 1 without
                    // its first and last characters, and sd3 is the first sub-field of part 2. The
                    // character after ha in part 0 is passed to distanceUnitIndex, and the last
                    // character of part 1 to angleUnitIndex.
                    String ha = strData1[0].split("")[0];
                    String va = strData1[1].substring(1, strData1[1].length() - 1);
                    String sd1 = strData1[0].split("")[1];
                    String sd3 = strData1[2].split("")[0];
                    String angleUnit = strData1[0].substring(ha.length(), ha.length() + 1);
                    String distanceUnit = strData1[1].substring(strData1[1].length() - 1, strData1[1].length());
                    int decimalBits = 1;
                    // decimalBits becomes 2 only when the piece carries the marker tested here,
                    // and 1 otherwise. It selects the scaling used by formatDistance.
                    if (tempData.contains("")) {
                        decimalBits = 2;
                    } else {
                        decimalBits = 1;
                    }
                    AngleResult mAngleData = new AngleResult();
                    mAngleData.verticalAngle = Double.parseDouble(parseAngle(sd1.length() == 7 ? 1 : 2, angleUnitIndex(distanceUnit), sd1));
                    mAngleData.horizontalAngle = Double.parseDouble(parseAngle(sd1.length() == 7 ? 1 : 2, angleUnitIndex(distanceUnit), va));
                    // The slope distance always comes from ha. Pieces starting with the tested
                    // marker put sd3 into verticalDistance, while others put it into
                    // horizontalDistance, and the other distance is 0.
                    if (tempData.startsWith("")) {
                        TSDistanceData mDistanceData = new TSDistanceData();
                        mDistanceData.horizontalDistance = 0;
                        mDistanceData.verticalDistance = Double.parseDouble(formatDistance(decimalBits, distanceUnitIndex(angleUnit), sd3, 0));
                        mDistanceData.slopeDistance = Double.parseDouble(formatDistance(decimalBits, distanceUnitIndex(angleUnit), ha, 0));
                        dataHolder.distanceData.postValue(mDistanceData);
                    } else {
                        TSDistanceData mDistanceData = new TSDistanceData();
                        mDistanceData.horizontalDistance = Double.parseDouble(formatDistance(decimalBits, distanceUnitIndex(angleUnit), sd3, 0));
                        mDistanceData.verticalDistance = 0;
                        mDistanceData.slopeDistance = Double.parseDouble(formatDistance(decimalBits, distanceUnitIndex(angleUnit), ha, 0));
                        dataHolder.distanceData.postValue(mDistanceData);
                    }
                } else if (tempData.contains("")
                        || tempData.contains("")) {
                    // Coordinate pieces need at least 41 characters and three parts from
                    // splitSigned.
                    if (tempData.length() < 41) {
                        buffer = buffer.replace(tempData, "");
                        continue;
                    }
                    String[] strData1 = splitSigned(tempData);
                    if (strData1.length < 3) {
                        buffer = buffer.replace(tempData, "");
                        continue;
                    }
                    // Part 0 gives x and part 1 gives y. Part 2 without its last character gives
                    // z, and that last character is the coordinate unit passed to
                    // distanceUnitIndex.
                    String valueAll = strData1[0];
                    String distanceUnit = strData1[1];
                    String temperatureUinit = strData1[2].substring(0, strData1[2].length() - 1);
                    String coordinateUnit = strData1[2].substring(temperatureUinit.length(), temperatureUinit.length() + 1);
                    int decimalBits = 1;
                    if (tempData.contains("")) {
                        decimalBits = 2;
                    } else {
                        decimalBits = 1;
                    }
                    CoordinateData mCoorditeData = new CoordinateData();
                    mCoorditeData.x = Double.parseDouble(formatScaledValue(decimalBits, distanceUnitIndex(coordinateUnit), valueAll));
                    mCoorditeData.y = Double.parseDouble(formatScaledValue(decimalBits, distanceUnitIndex(coordinateUnit), distanceUnit));
                    mCoorditeData.z = Double.parseDouble(formatScaledValue(decimalBits, distanceUnitIndex(coordinateUnit), temperatureUinit));
                    dataHolder.coordinateData.postValue(mCoorditeData);

                }
                buffer = buffer.replace(tempData, "");
            } else {
                buffer = buffer.replace(tempData, "");
            }
        }
        return;
    }

    /**
     * type chooses the field width and scale: 1 reads eight digits after the first character and
     * divides by 1000, while 2 reads ten digits and divides by 10000. mUinit 1 keeps the exact
     * BigDecimal text. Unit 2 goes through convertLength with code 2, and unit 3 splits the result
     * into whole and fractional parts for convertLength with code 3. Any other type or unit adds
     * nothing to dataStr.
     */
    private String formatScaledValue(int type, int mUinit, String data) {
        String valueStr = data;
        String flagP = valueStr.substring(0, 1);
        String dataStr = "";
        if (1 == type) {
            // Worked example: "+00012345" gives "00012345", which is 12.345 with unit 1. A field
            // shorter than nine characters throws StringIndexOutOfBoundsException.
            valueStr = valueStr.substring(1, 9);
            switch (mUinit) {
                case 1:
                    BigDecimal meterValue = new BigDecimal(valueStr);
                    // Dividing by a power of ten always terminates, so BigDecimal.divide without a
                    // rounding mode cannot throw ArithmeticException here.
                    BigDecimal resultMeter = meterValue.divide(new BigDecimal(1000));
                    dataStr += resultMeter;
                    break;
                case 2:
                    BigDecimal foot = new BigDecimal(valueStr).divide(new BigDecimal(1000));
                    dataStr += String.format(Locale.ENGLISH, "", convertLength(foot.doubleValue(), 2));
                    break;
                case 3:
                    valueStr = String.valueOf(new BigDecimal(valueStr).divide(new BigDecimal(1000)));
                    int ljf = Integer.parseInt(valueStr.substring(0, valueStr.indexOf("")));
                    int ljc = Integer.parseInt(valueStr.substring(valueStr.indexOf("") + 1, valueStr.length()));
                    double dljc = ljc / 1000.0;
                    dataStr += String.format(Locale.ENGLISH, "", convertLength(ljf + dljc, 3));
                    break;
                default:
                    break;
            }

        }
        // Same steps as type 1, but ten digits are read and divided by 10000. The input therefore
        // needs at least eleven characters.
        if (2 == type) {
            valueStr = valueStr.substring(1, 11);
            switch (mUinit) {
                case 1:
                    BigDecimal meterValue = new BigDecimal(valueStr);
                    BigDecimal resultMeter = meterValue.divide(new BigDecimal(10000));
                    dataStr += resultMeter;
                    break;
                case 2:
                    BigDecimal foot = new BigDecimal(valueStr).divide(new BigDecimal(10000));
                    dataStr += String.format(Locale.ENGLISH, "", convertLength(foot.doubleValue(), 2));
                    break;
                case 3:
                    valueStr = String.valueOf(new BigDecimal(valueStr).divide(new BigDecimal(10000)));
                    int ljf = Integer.parseInt(valueStr.substring(0, valueStr.indexOf("")));
                    int ljc = Integer.parseInt(valueStr.substring(valueStr.indexOf("") + 1, valueStr.length()));
                    double dljc = ljc / 1000.0;
                    dataStr += String.format(Locale.ENGLISH, "", convertLength(ljf + dljc, 3));
                    break;
                default:
                    break;
            }

        }
        // The first character captured before the digits were cut is checked here to decide the
        // prefix of the result.
        String mFlagP = flagP.substring(0, 1);
        if (mFlagP.equals("")) {
            dataStr = "" + dataStr;
        }

        return dataStr;
    }
}
