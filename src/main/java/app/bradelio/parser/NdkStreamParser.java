/*
 * Reads text packets and keeps only whole "\r\n"-terminated lines. Each line is passed to the
 * ndkSupport helper according to its header: "<" lines go to getAngle, "?" lines to getDistance,
 * and lines with a third header to getCoords. The returned string fields become numbers through
 * the inherited parseAngle, formatDistance, convertLength and unit-index helpers, and the results
 * are posted to dataHolder. Text that has been handled is removed from the buffer, so an
 * unfinished line carries over to the next call.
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
import com.garnovex.device.bradelio.parser.facade.SouthNdkSupport;

import java.util.Arrays;

// 借助 SouthNdkSupport 解析角度、距离和坐标数据包
public class NdkStreamParser extends BradeLioDataParser{
    public NdkStreamParser(BradeLioDevice device, BradeLioEnum.BradeLioModelEnum type){
        super(device,type);
    }

    @Override
    public DataObservable getData() {
        return dataHolder;
    }

    @Override
    public void parse(byte[] data, int len) throws Exception {
        String mData = new String(data, 0, len);
        LogWriter.logAsyncSecondary("data", mData, "370.txt");
        // An empty read returns before the buffer is touched.
        if (mData.isEmpty() || mData.equalsIgnoreCase("")) {
            return;
        }
        // A buffer over 1028 characters is reset, which bounds growth when no packet ever
        // completes.
        if (buffer.length() > 1028) {
            buffer = "";
        }
        buffer += (mData.compareTo("") == 0 ? "" : mData);

        // Sorting the three indexes puts the -1 entries for absent headers first, so the loop
        // trims the buffer to the earliest header that is present.
        if (buffer.contains("<") || buffer.contains("?") || buffer.contains("")) {
            int[] temp = new int[3];
            temp[0] = buffer.indexOf("<");
            temp[1] = buffer.indexOf("?");
            temp[2] = buffer.indexOf("");
            Arrays.sort(temp);

            for (int i = 0; i < 3; i++) {
                if (temp[i] != -1) {
                    buffer = buffer.substring(temp[i]);
                    break;
                }
            }
        }

        // 拆分成以"\r\n"结束的数据包
        String[] packageDatas = buffer.split("\r\n");
        // With no "\r\n" at all, split returns the whole buffer as one element, and copyOf leaves
        // an empty array, so nothing is parsed on this call.
        if (!buffer.endsWith("\r\n")) {
            // the last packet has not reached its "\r\n" yet: it stays in the buffer for the next read
            packageDatas = Arrays.copyOf(packageDatas, packageDatas.length - 1);
        }

        for (String singleData : packageDatas) {
            // Each line is trimmed again to its own earliest header before it is classified. "<"
            // is checked first, so it wins when a line has several headers.
            int[] temp1 = new int[3];
            temp1[0] = singleData.indexOf("<");
            temp1[1] = singleData.indexOf("?");
            temp1[2] = singleData.indexOf("");
            Arrays.sort(temp1);

            for (int i = 0; i < 3; i++) {
                if (temp1[i] != -1) {
                    singleData = singleData.substring(temp1[i]);
                    break;
                }
            }

            if (singleData.contains("<")) {
                String mangleData = singleData.substring(singleData.indexOf("<"));
                if (!mangleData.startsWith("<")) {
                    continue;
                }
                if (mangleData.length() > 24) {

                    String[] ss = ndkSupport.getAngle(0, mangleData);
                    // If getAngle returns fewer than four fields, the line is removed and the
                    // method returns. Any later lines of this read stay buffered for the next
                    // call.
                    if (ss.length < 4) {
                        buffer = buffer.replace(mangleData, "");
                        return;
                    }
                    // Field 3 is the decimal count and field 2 the unit, mapped through
                    // angleUnitIndex. Fields 0 and 1 are the horizontal and vertical angles.
                    int decimalbit = Integer.parseInt(ss[3]);
                    double hz = Double.parseDouble(parseAngle(decimalbit, angleUnitIndex(ss[2]), ss[0]));
                    double vt = Double.parseDouble(parseAngle(decimalbit, angleUnitIndex(ss[2]), ss[1]));

                    AngleResult mAngleData = new AngleResult();
                    mAngleData.verticalAngle = vt;
                    mAngleData.horizontalAngle = hz;
                    ((MutableLiveData) dataHolder.angleData).postValue(mAngleData);
                }
                buffer = buffer.replace(mangleData, "");

            } else if (singleData.contains("?")) {
                String mData1 = singleData.substring(singleData.indexOf("?"));
                // A line with another "?" after its first two characters is skipped and left in
                // the buffer.
                if (mData1.substring(2).contains("?")) {
                    continue;
                }
                if (!mData1.startsWith("?")) {
                    continue;
                }
                // Lines shorter than 48 characters are not decoded, but they are still removed
                // below.
                if (mData1.length() >= 48) {
                    String[] ss = ndkSupport.getDistance(0, mData1);
                    if (ss.length < 6) {
                        buffer = buffer.replace(mData1, "");
                        return;
                    }
                    // Field 4 is the decimal count, field 2 the unit, and field 5 the last
                    // formatDistance argument. Field 0 becomes slopeDistance, field 1
                    // horizontalDistance, and the vertical distance is 0.
                    int decimalbit = Integer.parseInt(ss[4]);
                    double sd = Double.parseDouble(formatDistance(decimalbit, distanceUnitIndex(ss[2]), ss[0], Integer.parseInt(ss[5])));
                    double vd = Double.parseDouble(formatDistance(decimalbit, distanceUnitIndex(ss[2]), ss[1], Integer.parseInt(ss[5])));

                    TSDistanceData mDistanceData = new TSDistanceData();
                    mDistanceData.horizontalDistance = vd;
                    mDistanceData.verticalDistance = 0;
                    mDistanceData.slopeDistance = sd;
                    dataHolder.distanceData.postValue(mDistanceData);
                }
                buffer = buffer.replace(mData1, "");

            } else if (singleData.contains("")) {
                String mData1 = singleData.substring(singleData.indexOf(""));
                if (!mData1.startsWith("")) {
                    continue;
                }
                if (mData1.length() >= 41) {
                    String[] ss = ndkSupport.getCoords(1, mData1, 1);
                    if (ss.length < 7) {
                        buffer = buffer.replace(mData1, "");
                        return;
                    }

                    // The third character of the raw line is the length unit code used by
                    // convertLength. getCoords fields 4, 5 and 6 become x, y and z.
                    int mlj = Integer.parseInt(mData1.substring(2, 3));
                    double sd = convertLength(Double.parseDouble(ss[4]), mlj);
                    double vd = convertLength(Double.parseDouble(ss[5]), mlj);
                    double height = convertLength(Double.parseDouble(ss[6]), mlj);

                    CoordinateData mCoordinateData = new CoordinateData();
                    mCoordinateData.x = convertLength(sd, mlj);
                    mCoordinateData.y = convertLength(vd, mlj);
                    mCoordinateData.z = convertLength(height, mlj);
                    dataHolder.coordinateData.postValue(mCoordinateData);
                }
                buffer = buffer.replace(mData1, "");
            }

        }
        return;
    }

    /**
     * One helper is created per parser instance and shared by all of its parse calls.
     */
    public SouthNdkSupport ndkSupport = new SouthNdkSupport();
}
