/*
 * Forwards raw frames from the device without decoding them. Each call appends the chunk to a
 * buffer and splits it into CRLF lines. For a line holding a TANGLE or TDIS tag or a third marker,
 * the frame text is passed as bytes to GlobleManage's io interface through callBackRawData and
 * then removed from the buffer. The returned map is always empty, so callers receive data only
 * through the callback.
 */
package device.protocol;

import androidx.lifecycle.MutableLiveData;

import com.belretec.manage.GlobleManage;

import java.util.HashMap;

public class RawForwardParser implements DataParser {
    public static volatile RawForwardParser instance = null;
    public String buffer = "";
    public int dataType = 0;
    /**
     * One past the last end marker found in the current segment, used as the end of the forwarded
     * slice. It is kept between calls but read only inside the loop.
     */
    public int endIndex = -1;

    public RawForwardParser() {
        // The codec is created but not kept.
        new FrameBuilder();
    }

    public static RawForwardParser getInstance() {
        if (instance == null) {
            synchronized (RawForwardParser.class) {
                if (instance == null) {
                    instance = new RawForwardParser();
                }
            }
        }
        return instance;
    }

    @Override
    public HashMap<Integer, String[]> parse(int count, byte[] bytes) {
        String rawInput = new String(bytes, 0, count);
        HashMap<Integer, String[]> emptyResults = new HashMap<>();

        // The buffer grows only through appended chunks. Only forwarded text is removed, and
        // anything else stays until this 1028-character reset.
        if (buffer.length() > 1028) buffer = "";
        if (GlobleManage.getInstance(null).isDebug()) {
            // noop
        }
        buffer += rawInput;
        String[] segments = buffer.split("\r\n");

        try {
            for (String line : segments) {
                if (line.contains("TANGLE")) {
                    String seg = line.substring(line.indexOf("TANGLE"));
                    // Each pass cuts from the tag to just after the last end marker, so several
                    // complete frames in one segment are forwarded together as a single chunk.
                    while (seg.contains("")) {
                        endIndex = seg.lastIndexOf("") + 1;
                        String out = seg.substring(seg.indexOf("TANGLE"), endIndex);
                        // getIoInterface is used without a null check. If none is registered, the
                        // exception is caught below and the remaining lines of this call are
                        // skipped.
                        GlobleManage.getInstance(null).getIoInterface().callBackRawData(out.getBytes(), out.getBytes().length);
                        buffer = buffer.replace(out, "");
                        seg = seg.replace(out, "");
                    }
                } else if (line.contains("TDIS")) {
                    String seg = line.substring(line.indexOf("TDIS"));
                    while (seg.contains("")) {
                        endIndex = seg.lastIndexOf("") + 1;
                        String out = seg.substring(seg.indexOf("TDIS"), endIndex);
                        GlobleManage.getInstance(null).getIoInterface().callBackRawData(out.getBytes(), out.getBytes().length);
                        buffer = buffer.replace(out, "");
                        seg = seg.replace(out, "");
                    }
                } else if (line.contains("")) {
                    int pos = line.indexOf("");
                    String payload = line.substring(pos);
                    GlobleManage.getInstance(null).getIoInterface().callBackRawData(payload.getBytes(), payload.getBytes().length);
                    buffer = buffer.replace(payload, "");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return emptyResults;
    }

    @Override
    public MutableLiveData<String> getLiveData() {
        return null;
    }

    @Override
    public int getDataType() {
        return dataType;
    }
}
