/*
 * Parses a device's byte stream for signal-strength reports and aim-target MAC frames. Every chunk
 * is first handed to the device. While the device has a measurement task, the chunk also goes to
 * that task and frame parsing is skipped. Otherwise the chunk is turned into uppercase hex text
 * and appended to a buffer that lasts between calls, so frames split across chunks can be
 * completed later. Complete frames are cut out of the buffer and reported through the device's
 * event dispatch with codes 5000, 6000, 8000 and 9000. getData exposes nothing.
 */
package app.device.parser;

import com.garnovex.device.DeviceEvent;
import com.garnovex.device.base.data.DataObservable;
import com.garnovex.device.base.data.DataParser;
import com.garnovex.device.bradelio.bean.BradeLioEnum;

import app.bradelio.ZigbeeBradeLio;

import app.zigbee.ZigbeeSession;

/* 瞄准目标指令解析 */
public class AimMacParser extends DataParser {
    /**
     * Receives every chunk, supplies measureTask and dispatches every event raised here; parse
     * dereferences it, so it must be non-null before parse runs.
     */
    public ZigbeeBradeLio device;
    /**
     * Hex text carried over between parse calls: partial frames, or, when no marker is present, a
     * short tail so that a marker split across chunks can still match.
     */
    private String buffer="";

    public AimMacParser(ZigbeeBradeLio zigbeeBradeLio, BradeLioEnum.BradeLioModelEnum bradeLioModelEnum) {
        device=zigbeeBradeLio;
    }


    /**
     * Drops spaces, then turns each pair of hex digits into one byte, e.g. "0A FF" becomes {0x0A,
     * (byte)0xFF}; an odd digit count throws StringIndexOutOfBoundsException on the last pair.
     */
    public static byte[] hexToBytes(String hex) {
        hex=hex.replaceAll(" ","");
        int len = hex.length();
        byte[] data = new byte[len / 2];
        for (int i = 0; i < len; i += 2)
        {
            data[i / 2] = (byte)((Character.digit(hex.charAt(i), 16) << 4) + Character.digit(hex.charAt(i + 1), 16));
        }
        return data;
    }

    //byte转化为16进制字符
    public  String toHex(byte iByte) {
        // Masking with 0xFF keeps negative bytes positive, so (byte)-1 gives "ff" and not a
        // sign-extended value; single digits get a leading zero, so 5 gives "05".
        String result = Integer.toHexString(iByte & 0xFF);
        if(result.length() == 1) {
            result = '0' + result;
        }
        return result;
    }

    @Override
    public void parse(byte[] bytes, int length) throws Exception {
        device.parseData(bytes,length);
        if(device.measureTask!=null){
            device.measureTask.processData(bytes,length);
        }
        // Frame parsing runs only while no measurement task is set.
        if(device.measureTask==null) {
            // The markers below are space-separated uppercase pairs, so the chunk's hex text is
            // uppercased before it is appended.
            String temp = ZigbeeSession.bytesToHex(bytes, length).toUpperCase();
            buffer += temp;
            if (!buffer.contains("DE DF EF DE") && !buffer.contains("AB BC CD 6B") && !buffer.contains("AB BC CD 6C")
                    && buffer.length() >= "DE DF EF DE".length()) {
                // With no marker present, only the last 10 characters are kept (marker length 11
                // minus one), which is enough to hold the start of a marker cut at a chunk
                // boundary.
                buffer = buffer.substring(buffer.length() - ("DE DF EF DE".length() - 1));
            }
            if (buffer.contains("DE DF EF DE")) {
                buffer = buffer.substring(buffer.indexOf("DE DF EF DE"));
                // Splitting on the marker removes it, so each piece is prefixed again below; the
                // first piece is empty and fails the length test.
                String[] response = buffer.split("DE DF EF DE");
                for (int i = 0; i < response.length; i++) {
                    String frame = "DE DF EF DE" + response[i];
                    // 23 characters is eight spaced bytes ("XX " eight times, minus the last
                    // space), the least needed to read indices 6 and 7; shorter pieces stay
                    // buffered.
                    if (frame.length() >= 23) {
                        byte[] data=hexToBytes(frame);
                        // Bytes are signed, so a raw 0xC4 yields an RSSI of -60.
                        int localRssi=data[6];
                        int remoteRssi=data[7];
                        // Removing the consumed frame text keeps the next call from reporting it
                        // again.
                        buffer = buffer.replace(frame, "");
                        device.dispatchEvent(DeviceEvent.DEVICE_DEFINED_EVENT,device.getDeviceInfo(),"localRssi:"+localRssi,5000,localRssi+"");
                        device.dispatchEvent(DeviceEvent.DEVICE_DEFINED_EVENT,device.getDeviceInfo(),"remoteRssi"+remoteRssi,6000,remoteRssi+"");
                    }
                }
            }
            /* 解析瞄准到多个目标*/
            if (buffer.contains("AB BC CD 6B") || buffer.contains("AB BC CD 6C")) {
                String head = "";
                // If both heads are buffered, the 6C form is handled; the head includes its
                // trailing space, so split pieces start at the next byte.
                if (buffer.contains("AB BC CD 6C")) {
                    head = "AB BC CD 6C ";
                } else {
                    head = "AB BC CD 6B ";
                }
                buffer = buffer.substring(buffer.indexOf(head));
                String[] response = buffer.split(head);
                for (int i = 0; i < response.length; i++) {
                    if (response[i].isEmpty()) continue;
                    String frame = head + response[i];
                    // Tokens count from the head: indices 0 to 3 are the head bytes, so index 12
                    // is the thirteenth byte of the frame.
                    String[] data = frame.split(" ");
                    if (head.compareTo("AB BC CD 6C ") == 0) {
                        if (data.length >= 20) {
                            // A 6C frame carries one 8-byte MAC in tokens 12 to 19, joined without
                            // spaces into 16 hex digits.
                            String mac = data[12]  + data[13] + data[14] + data[15] + data[16] + data[17] + data[18] + data[19];
                            buffer = buffer.replace(frame, "");
                            device.dispatchEvent(DeviceEvent.DEVICE_DEFINED_EVENT,device.getDeviceInfo(),"aimMac",8000,mac);
                        }
                    }else {
                        if(data.length>=13) {
                            // Token 12 of a 6B frame is the MAC count in hex. The frame is
                            // complete once it has 13 + 8*count tokens; e.g. count 2 needs 29
                            // tokens, with MACs at 13-20 and 21-28. A non-hex token throws
                            // NumberFormatException out of parse.
                            int count=Integer.parseInt(data[12],16);
                            String[] macs=new String[count];
                            if (data.length >= 13 + count * 8) {
                                for (int j = 0, k = 0; j < count; j++) {
                                    String mac = data[13 + j * 8] + data[14 + j * 8] + data[15 + j * 8] + data[16 + j * 8] + data[17 + j * 8] + data[18 + j * 8] + data[19 + j * 8] + data[20 + j * 8];
                                    buffer = buffer.replace(frame, "");
                                    // Only the first MAC is also sent as aimMac, so listeners on
                                    // 8000 get one MAC for either frame type.
                                    if (j == 0) {
                                        device.dispatchEvent(DeviceEvent.DEVICE_DEFINED_EVENT, device.getDeviceInfo(), "aimMac", 8000, mac);
                                    }
                                    macs[k++] = mac;
                                }
                            }
                            // The whole list is sent only when more than one MAC was read; count 0
                            // sends no event at all.
                            if(count>1 && data.length >= 13 + count * 8){//多目标时，通知
                                device.dispatchEvent(DeviceEvent.DEVICE_DEFINED_EVENT, device.getDeviceInfo(), "multi_sub_mac", 9000, new Object[]{macs});
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public DataObservable getData() {
        // No observable is kept; every result leaves through dispatchEvent.
        return null;
    }

}
