/*
 * Scans incoming text for lines starting with "@ESIC" and handles the first such line. A
 * successful GET of DEVICE.EDU_ACCOUNT has its payload field decrypted, and the '|'-separated
 * parts go into the device's content store. Each EDU_ACCOUNT reply is reported to the device as an
 * event, successful or not.
 */
package com.garnovex.device.imp.socket.parser;

import com.blankj.utilcode.util.EncryptUtils;
import com.garnovex.device.Device;
import com.garnovex.device.DeviceEvent;
import com.garnovex.device.base.data.DataParser;
import com.garnovex.utils.object.NumberParser;

import com.garnovex.device.base.data.DataBuffer;
import com.garnovex.device.DeviceHandle;

public class EsicParser extends DataParser {
    private DeviceHandle deviceControl;

    private DataBuffer buffer=new DataBuffer();
    Device device;


    String received = "";

    public EsicParser(Device device){
        this.device = device;
        deviceControl=(DeviceHandle)device.getSource();
    }

    private String pad(String source) {
        // Appends 16 - length % 16 spaces. Length 24 gets 8 spaces and becomes 32, while a length
        // already a multiple of 16, such as 32, gets a full 16 and becomes 48.
        int paddingChar = 16 - source.length() % 16;
        for (int i = 0; i < paddingChar; i++) {
            source += " ";
        }
        return source;
    }

    public String decrypt(String content, String key) {
        // The blankj helper Base64-decodes the padded text and AES-decrypts it in ECB mode with
        // the key string's bytes, so no IV is passed.
        byte[] encytData = EncryptUtils.decryptBase64AES(pad(content).getBytes(), key.getBytes(), "AES/ECB/PKCS7Padding", null);
        return new String(encytData);
    }

    @Override
    public DataBuffer getData() {
        return buffer;
    }

    @Override
    public void parse(byte[] bytes, int size) throws Exception {

        if(size < 1) return;

        received = new String(bytes);

        if (received.contains("@ESIC")) {

            // Only the first line starting with "@ESIC" is examined, because the break below ends
            // the loop after it. A line with fewer than 5 comma fields ends the whole parse.
            String[] sentences = received.split("\r\n");
            for (String item : sentences) {
                if (item.startsWith("@ESIC")) {
                    String[] sentence = item.split(",");
                    if (sentence.length < 5) return;
                    //校验
                    if (sentence[2].equalsIgnoreCase("GET")) {
                        boolean isSuccess = sentence[4].equalsIgnoreCase("OK");
                        // A reply like "@ESIC,x,GET,DEVICE.EDU_ACCOUNT,OK,payload" has six fields,
                        // and its status comes from field 4, or from field 5 when that reads OK.
                        if(sentence.length > 5 && sentence[5].equalsIgnoreCase("OK"))isSuccess=true;
                        if (sentence[3].equalsIgnoreCase("DEVICE.EDU_ACCOUNT")) {
                            if (isSuccess && sentence.length>=6) {
                                //账号加密密钥
                                String key = NumberParser.deriveKey("Virtual-real");
                                String s = decrypt(sentence[5], key);
                                String[] split = s.split("\\|");
                                // Decrypted text "a|b|1" stores a, b and true under the first
                                // three keys, and a fourth part is stored as the token.
                                if(split.length >= 3) {
                                    deviceControl.getContent().put("virtualAccount", split[0]);
                                    deviceControl.getContent().put("virtualPsd", split[1]);
                                    deviceControl.getContent().put("useCloudCollaboration", split[2].equalsIgnoreCase("1"));
                                }
                                if(split.length >= 4) {
                                    deviceControl.getContent().put("virtualToken", split[3]);
                                }
                            }
                            // the event flag is 0 on success and 1 on failure
                            device.notifyEvent(DeviceEvent.DEVICE_SIC_EVENT, null, "DEVICE.EDU_ACCOUNT",isSuccess?0:1);
                        }
                    }
                    break;
                }
            }
        }
    }
}
