/*
 * Builds a SIC text command from name, value and type on each toBytes call and keeps that text for
 * getText. Text shaped like space-separated hex byte pairs is sent as the raw bytes instead.
 * getText returns "" until toBytes has run, and BaseGnssDevice uses it to choose plain or
 * encrypted sending.
 */
package com.garnovex.device.imp.gnss.command;

import android.text.TextUtils;

public class SicCommand extends GnssCommand {

    @Override
    public byte[] toBytes(){
        text = "";
        // TOTAL sends the name verbatim. NONE picks GET when value is empty and SET with the value
        // otherwise, e.g. name "A" with no value gives "#SIC,,GET,A\r\n".
        if (type == RTKSettingType.TOTAL) {
            text = name;
        }else if (type == RTKSettingType.SET) {
            text = String.format("#SIC,,SET,%s\r\n", name);
        } else if (type == RTKSettingType.GET) {
            text = String.format("#SIC,,GET,%s,%s\r\n", name, value);
        } else if (type == RTKSettingType.NONE) {
            if (TextUtils.isEmpty(value))
                text = String.format("#SIC,,GET,%s\r\n", name);
            else
                text = String.format("#SIC,,SET,%s,%s\r\n", name, value);
        }

        return parseHexBytes(text.getBytes());
    }

    // 形如 "AA BB CC DD ..." 的十六进制文本转换为字节，否则原样返回
    private byte[] parseHexBytes(byte[] data){
        if(data == null)
            return null;
        int i  = data.length;
        // Hex text needs at least 10 bytes with spaces at indexes 2, 5 and 8, as in "AA BB CC DD";
        // a "#SIC" command fails at index 2 and is returned unchanged.
        if(i < 10 || data[2] != 0x20 || data[5] != 0x20 || data[8] != 0x20)
            return data;
        // Trailing CR, LF and spaces are trimmed; fewer than 8 bytes left gives null.
        while(data[i-1] == 0x0A || data[i-1] == 0x0D || data[i-1] == 0x20){
            i--;
            if(i < 8)
                return null;
        }
        String hexText = new String(data, 0, i);
        String[] list = hexText.split(" ");
        int lenth = list.length;
        byte[] des = new byte[lenth];
        // Each token must be exactly two hex digits, so a doubled space (empty token) or a bad
        // digit makes the result null, which sendCommand then drops; "FF" is stored as (byte) -1.
        for(i = 0; i < lenth; i ++){
            if(list[i].length() != 2)
                return null;
            try {
                des[i] =(byte) Integer.parseInt(list[i],16);
            }catch (Exception e){
                return null;
            }
        }
        return des;
    }

    public String getText(){
        return text;
    }

    public SicCommand(String name) {
        this.name = name;
    }

    public SicCommand(String name, String value) {
        this.value = value;
        this.name = name;
    }

    public SicCommand(String name,  RTKSettingType type) {
        this.name = name;
        this.type = type;
    }
    public SicCommand(String name, String value, RTKSettingType type) {
        this.value = value;
        this.name = name;
        this.type = type;
    }

    String value = "";

    String name = "";

    /**
     * Defaults of NONE and an empty value make the single-name constructor build a GET query.
     */
    RTKSettingType type = RTKSettingType.NONE;

    String text = "";
}
