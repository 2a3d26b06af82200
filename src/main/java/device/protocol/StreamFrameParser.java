/*
 * Appends incoming bytes to a text buffer and extracts three kinds of frames from it: a frame with
 * depth and position fields, a tide frame, and a wave frame. Each frame is cut out of the buffer
 * once it has been read. Values are reported only through the IO interface callback, and parse
 * itself always returns null. Tide and wave are paired through shared fields: a wave frame is
 * reported together with the last tide only if that tide arrived within 2.5 s.
 */
package device.protocol;

import androidx.lifecycle.MutableLiveData;

import com.belretec.manage.GlobleManage;

import java.util.Arrays;
import java.util.HashMap;

/**
 * 将收到的数据累积到缓冲区中，从中截取并解析完整的帧
 */
public class StreamFrameParser implements DataParser {

    public String buffer = "";//字符串
    public double wave = Double.NaN;//波浪文本内容
    public double tide = Double.NaN;//潮汐文本内容
    public long waveTime = 0;//潮汐接收到的时间点

    public StreamFrameParser() {
    }

    @Override
    public MutableLiveData<String> getLiveData() {
        return null;
    }

    @Override
    public HashMap<Integer, String[]> parse(int size, byte[] data) {

        // Bytes are decoded with the platform default charset. A frame may span several calls, so
        // the text is accumulated here.
        buffer += new String(data, 0, size);

        if (buffer.contains("") && buffer.contains("")) {

            // The frame runs from its start marker to three characters past its end marker.
            // replace then removes every copy of that text from the buffer.
            String frameDown = buffer.substring(buffer.indexOf(""), (buffer.indexOf("") + 3));
            String[] frameDownStrings = (frameDown + "").split(" ");

            buffer = buffer.replace(frameDown, "");

            double lat = Double.NaN;
            double lng = Double.NaN;

            for (int k = 0; k < frameDownStrings.length; k++) {

                if (frameDownStrings[k].contains("")) {
                    // The integer is scaled by 10000, for example 123456 becomes 12.3456. It is
                    // sent as type 1 with empty first and last elements.
                    double depth = Integer.parseInt(frameDownStrings[k].replace("", "")) / 10000.0;
                    GlobleManage.getInstance(null).getIoInterface().callBakcDealData(1, new String[]{"", depth + "", ""});
                }

                //航向与经纬度
                if (frameDownStrings[k].contains("") || frameDownStrings[k].contains("")) {
                    // The first 8 characters after the markers are stripped are taken as an
                    // unscaled integer.
                    lng = Integer.parseInt(frameDownStrings[k].replace("", "").replace("", "").substring(0, 8));
                }

                if (frameDownStrings[k].contains("") || frameDownStrings[k].contains("")) {
                    lat = Integer.parseInt(frameDownStrings[k].replace("", "").replace("", "").substring(0, 8));
                }
            }

            // Position is sent only when both coordinates were found in this frame.
            if (!Double.isNaN(lng) && !Double.isNaN(lat)) {
                GlobleManage.getInstance(null).getIoInterface().callBakcDealData(0, new String[]{"" + lat, "" + lng});
            }

        }

        //潮汐
        if (buffer.contains("") || buffer.contains("")) {
            int idxHead = buffer.indexOf("");
            if (idxHead == -1) {
                idxHead = buffer.indexOf("");
            }
            // If fewer than 16 characters have arrived, parse returns early and keeps the buffer,
            // which also skips the wave check and the length trim until more data comes in.
            if (buffer.length() < idxHead + 16) {
                return null;
            }

            String frame = buffer.substring(idxHead, idxHead + 16);
            frame += "";
            // Characters 9 to 15 of the 16-character frame hold the integer value.
            tide = Integer.parseInt(frame.substring(9, 16));

            buffer = buffer.replace(frame, "");
            waveTime = System.currentTimeMillis();
        }

        //波浪
        if (buffer.contains("") || buffer.contains("")) {
            int idxHead = buffer.indexOf("");
            if (idxHead == -1) {
                idxHead = buffer.indexOf("");
            }
            if (buffer.length() < idxHead + 16) {
                return null;
            }

            String frame = buffer.substring(idxHead, idxHead + 16);
            frame += "";
            wave = Integer.parseInt(frame.substring(9, 16));

            //返回结果
            Long outTime = System.currentTimeMillis() - waveTime;
            // The wave is paired with the tide only if the tide is less than 2500 ms old. Both are
            // then cleared to NaN so neither is reported twice, and an unpaired wave is discarded.
            if (outTime < 2500) {
                GlobleManage.getInstance(null).getIoInterface().callBakcDealData(0, new String[]{"" + wave, "" + tide});
                tide = Double.NaN;
                wave = Double.NaN;
            }
            buffer = buffer.replace(frame, "");
        }

        // 缓冲区过长时从最靠前的帧头截断，找不到帧头则清空
        if (buffer.length() > 128) {
            boolean isCacheValid = false;
            int[] indexes = new int[]{buffer.indexOf(""), buffer.indexOf(""), buffer.indexOf("")};
            Arrays.sort(indexes);
            for (int offset : indexes) {
                if (offset != -1) {
                    isCacheValid = true;
                    buffer = buffer.substring(offset);
                    break;
                }
            }
            if (!isCacheValid) {
                buffer = "";
            }
        }

        return null;
    }

    @Override
    public int getDataType() {
        // Always returns 0, since the type is carried by each callback instead.
        return 0;
    }


}
