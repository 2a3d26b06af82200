/*
 * Parses the 850 model's text stream by building up chunks in a shared buffer and pulling out
 * three kinds of frame: a combined measurement frame bounded by start and end markers, a
 * 16-character horizontal-angle frame and a 16-character vertical-angle frame. The combined frame
 * posts a distance and, when both angles are present, an angle pair. A separate horizontal angle
 * is kept with its arrival time, and it is paired with the next vertical angle only if that comes
 * within 2500 ms. When streaming is enabled, chunks are forwarded as raw text and nothing is
 * parsed. The buffer is trimmed once it grows past 128 characters.
 */
package app.bradelio.parser;

import androidx.lifecycle.MutableLiveData;

import com.garnovex.device.bradelio.bean.BradeLioEnum;
import com.garnovex.device.bradelio.data.TSDistanceData;
import com.garnovex.device.bradelio.data.AngleData2;
import com.garnovex.device.bradelio.data.AngleResult;
import app.device.session.BradeLioDevice;
import app.common.LogWriter;

import java.util.Arrays;

public class Model850Parser extends BradeLioDataParser {

    /**
     * The last separate horizontal and vertical readings, or NaN until one arrives and after a
     * pair has been posted.
     */
    public double horizontalAngle = Double.NaN;
    public double verticalAngle = Double.NaN;
    /**
     * Time in milliseconds of the last horizontal frame. Zero makes the 2500 ms pairing window
     * fail until one is seen.
     */
    public long lastTime = 0;

    public Model850Parser(BradeLioDevice device, BradeLioEnum.BradeLioModelEnum model) {
        super(device, model);
    }

    /**
     * Joins the first count bytes as hex, each followed by a space. For example, {0x1F, 0x0A}
     * gives "1f a ".
     */
    private String bytesToHex(byte[] bytes, int count) {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < count; i++) {
            String hex = byteToHex(bytes[i]);
            String str = hex + " ";
            sb.append(str);
        }
        return sb.toString();
    }

    private String hexToChar(String hex) {
        // Reads the text as a base-16 number and casts it to one char, so "41" gives "A".
        return String.valueOf((char) Integer.parseInt(hex, 16));
    }

    private String byteToHex(byte b) {
        // Masking with 0xff reads the byte as unsigned, so -1 gives "ff" and not a negative
        // number. Single-digit values stay one character long.
        String hex = Integer.toHexString(b & 0xff);
        return (hex.length() == 1 ? "" + hex : hex);
    }

    @Override
    public void parse(byte[] data, int count) throws Exception {
        // The enabled flag is switched by ParserSelector.setStreaming. While it is set, chunks
        // bypass the buffer, so frames split across that switch can be lost.
        if (enabled) {
            dataHolder.rawData.postValue((new String(data, 0, count)));
            return;
        }
        String s = new String(data, 0, count);
        LogWriter.logAsyncSecondary("", s, "");
        buffer += s;
        if (buffer.contains("") && buffer.contains("")) {

            int start = buffer.indexOf("");
            // The end index runs three characters past where the end marker starts, so the marker
            // and the characters after it are taken with the frame.
            int end = buffer.indexOf("") + 3;
            String d = buffer.substring(start, end);
            new StringBuilder().append("").append(d);

            String[] arr = d.split(" ");

            // Every copy of the frame text is removed from the buffer, not only the first one.
            buffer = buffer.replace(d, "");
            double h = Double.NaN, v = Double.NaN;
            for (int i = 0; i < arr.length; i++) {
                if (arr[i].contains("")) {
                    // The distance digits are in ten-thousandths: 123456 becomes 12.3456. The
                    // value is stored as the horizontal distance of the result.
                    double meas_sd = Integer.parseInt(arr[i].replace("", "")) / 10000.0;
                    TSDistanceData measTSDistanceData = new TSDistanceData();
                    measTSDistanceData.horizontalDistance = meas_sd;
                    dataHolder.distanceData.postValue(measTSDistanceData);
                }
                if (arr[i].contains("") || arr[i].contains(""))
                    h = Integer.parseInt(arr[i].replace("", "").replace("", "").substring(0, 8));
                if (arr[i].contains("") || arr[i].contains(""))
                    v = Integer.parseInt(arr[i].replace("", "").replace("", "").substring(0, 8));

            }
            if (!Double.isNaN(h) && !Double.isNaN(v)) {
                AngleData2 result = new AngleResult();
                result.verticalAngle = v;
                result.horizontalAngle = h;
                ((MutableLiveData) dataHolder.angleData).postValue(result);
            }
        }
        // A horizontal frame is 16 characters long, and characters 9 to 15 hold the angle digits.
        // If fewer than 16 characters are buffered yet, the method returns and waits for the next
        // chunk. That return also skips the vertical and trimming steps for this call.
        if (buffer.contains("") || buffer.contains("")) {
            int start = buffer.indexOf("");
            if (start == -1) start = buffer.indexOf("");
            int end = start + 16;
            if (buffer.length() < end) {
                return;
            }
            String d = buffer.substring(start, end);
            new StringBuilder().append("").append(d);
            String hAngle = d.substring(9, 16);
            horizontalAngle = Integer.parseInt(hAngle);

            buffer = buffer.replace(d, "");
            lastTime = System.currentTimeMillis();
        }
        // A vertical frame uses the same 16-character layout. A vertical angle outside the 2500 ms
        // window is stored but not posted.
        if (buffer.contains("") || buffer.contains("")) {
            int start = buffer.indexOf("");
            if (start == -1) start = buffer.indexOf("");
            int end = start + 16;
            if (buffer.length() < end) {
                return;
            }
            String d = buffer.substring(start, end);
            new StringBuilder().append("").append(d);
            String vAngle = d.substring(9, 16);
            verticalAngle = Integer.parseInt(vAngle);
            // only pair with a horizontal reading received shortly before
            if (System.currentTimeMillis() - lastTime < 2500) {
                AngleData2 result = new AngleResult();
                result.verticalAngle = verticalAngle;
                result.horizontalAngle = horizontalAngle;
                ((MutableLiveData) dataHolder.angleData).postValue(result);

                // Clearing both readings after posting stops one horizontal reading from pairing
                // with a later vertical one.
                verticalAngle = Double.NaN;
                horizontalAngle = Double.NaN;

            }
            buffer = buffer.replace(d, "");
        }

        // Once over 128 characters, the buffer is cut to start at the earliest marker found. For
        // example, indices {-1, 40, 90} after sorting keep the text from index 40 on. If no marker
        // is present, the buffer is emptied.
        if (buffer.length() > 128) {

            boolean find = false;

            int[] idx = new int[3];
            idx[0] = buffer.indexOf("");
            idx[1] = buffer.indexOf("");
            idx[2] = buffer.indexOf("");

            Arrays.sort(idx);
            for (int i = 0; i < 3; i++) {
                if (idx[i] != -1) {
                    find = true;
                    buffer = buffer.substring(idx[i]);
                    break;
                }

            }
            if (!find) buffer = "";

        }
    }
}
