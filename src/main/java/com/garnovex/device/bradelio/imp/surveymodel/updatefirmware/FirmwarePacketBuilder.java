/*
 * Splits a firmware image into 32-byte blocks at construction and turns each block, or a bare
 * command, into a space-separated hex frame. Each frame holds header, attribute type, command ID,
 * little-endian fields, data, a two-byte checksum and footer. The constructor runs splitPackets,
 * which fills the packet list and the packet count. For ROT_ATRA images only, it also computes a
 * whole-image checksum. buildPacket later reads that list by index and hands eight 8-digit chunks
 * to buildDataPacket, while the static padding, byte-reversal and byte-sum helpers serve both
 * frame builders.
 */
package com.garnovex.device.bradelio.imp.surveymodel.updatefirmware;

import java.util.ArrayList;

public class FirmwarePacketBuilder {
    /**
     * Number of firmware bytes in each data frame; splitPackets cuts the image on this size, and
     * buildDataPacket writes this many zero bytes when given no data.
     */
    private static final int blockSize = 32;//数据包数据字段长度
    private static final String threadName="RobotUpdateThread";
    public String getChecksum() {
        return checksum;
    }

    public int getPacketCount() {
        return packetCount;
    }

    private final String header = "55 AA ";//数据包头
    private final String footer = "AA 55";//数据包尾
    private final byte[] data;
    private final UpdateFirmwareModel.firmwareType firmwareType;
    /**
     * Serves as the 1-based loop counter in splitPackets and is left at the last packet's number
     * afterwards; buildPacket uses its own parameter of the same name instead.
     */
    private int packetIndex = 1;//数据包序号（从1开始）

    private int packetCount = 0;//数据帧总数
    /**
     * Set only by splitPackets and only for ROT_ATRA images, so getChecksum returns null for other
     * firmware types.
     */
    private String checksum;//校验和

    private final ArrayList<byte[]> packets;

    public FirmwarePacketBuilder(byte[] data, UpdateFirmwareModel.firmwareType firmwareType) {
        this.firmwareType = firmwareType;
        this.data = data;
        packets = new ArrayList<>();
        // Runs in the constructor so the packet list, packet count and checksum are ready before
        // any getter or buildPacket call.
        splitPackets();
    }

    /**
     * 构建无数据字段数据包
     * @param attrType  属性类型
     * @param commandId 命令ID
     * @param valueName 十六进制值
     * @param value     整型值
     * @return 完整数据包
     */
    public String buildCommand(String attrType, String commandId,
                               String valueName,int value) {
        // The type field is always four zero bytes and the trailing field 24 zero bytes; only
        // valueName and value vary between commands.
        String typeStr = padLeft(Integer.toHexString(0),8);
        String valueStr = padLeft(Integer.toHexString(value), 8);

        String valueHexName = padLeft(Integer.toHexString(0), 48);


        // 构建命令体（逆序处理）
        StringBuilder body = new StringBuilder();
        // Multi-byte fields pass through reverseHex and are written low byte first, e.g. value
        // 0x1234 becomes 00001234 and then 34 12 00 00.
        body.append(header)
                .append(attrType)
                .append(commandId)
                .append(reverseHex(typeStr))
                .append(reverseHex(valueName))
                .append("00 00 ")
                .append(reverseHex(valueStr))
                .append(reverseHex(valueHexName));

        // 计算校验和
        String checksum = longSumHex(body.substring(5)); // 跳过包头
        // substring(5) starts at the space after the header, so the sum covers every byte from
        // attrType on; it is then cut or padded to four hex digits, keeping the low 16 bits: 0x1A3
        // gives 01a3, 0x123456 gives 3456.
        if(checksum.length()<4){
            checksum = padLeft(checksum,4);
        } else{
            checksum = checksum.substring(checksum.length() - 4);
        }


        // The checksum is also sent low byte first, so 01a3 goes out as a3 01 before the footer.
        body.append(reverseHex(checksum)).append(footer);

        return body.toString();
    }
    /**
     * Sums each hex byte pair, with spaces removed, into an int and returns exactly nLen lowercase
     * digits, cut from the left or zero-padded; null, empty or odd-length input gives 00, and a
     * non-hex pair makes parseInt throw NumberFormatException.
     */
    public static String checksumHex(String hexStr, int nLen) {
        if (null == hexStr || hexStr.equals("")) {
            return "00";
        }

        String new_ = hexStr.replaceAll(" ","");
        int len = new_.length();
        if (len % 2 != 0) {
            return "00";
        }
        int sum = 0;
        for (int i = 0; i < len; i += 2) {
            sum += Integer.parseInt(new_.substring(i, i + 2),16);
        }

        String hexSum = Integer.toHexString(sum);


        if (hexSum.length() > nLen) {

            hexSum = hexSum.substring(hexSum.length()-nLen);
        } else if (hexSum.length() < nLen) {
            hexSum = padLeft(hexSum,nLen);
        }
        return hexSum;
    }
    // 每两个字符后加一个空格
    private String formatHex(String hex) {
        // An odd-length string gets a leading zero first, so abc becomes 0a bc with a space after
        // each pair.
        if (hex.length() % 2 != 0) {
            hex = "0" + hex;
        }
        StringBuilder result = new StringBuilder();
        int len = 2;
        for (int i = 0; i <= hex.length() - len; i += len) {
            result.append(hex, i, i + len).append(" ");
        }
        return result.toString();
    }
    /**
     * Emits the byte pairs in reverse order, each followed by a space, e.g. 0102 becomes 02 01;
     * odd lengths are zero-prefixed first.
     */
    private String reverseHex(String hex) {
        if (hex.length() % 2 != 0) {
            hex = "0" + hex;
        }
        StringBuilder result = new StringBuilder();
        int len = 2;
        for (int i = hex.length() - len; i >= 0; i -= len) { // 从后向前截取
            String bytePair = hex.substring(i, i + len);
            result.append(bytePair).append(" ");
        }
        return result.toString();
    }

    /**
     * The upper-case hex copy of the whole image is built only for the ROT_ATRA checksum; the byte
     * array is then cut into blocks.
     */
    private void splitPackets() {
        
        int byteCount = 0;


        StringBuffer sb = new StringBuffer();
        for(int i=0;i<data.length;i++){

            String hex = toHexByte(data[i]);
            sb.append(hex.toUpperCase());
        }
        String dataStr= sb.toString();

        if(firmwareType == UpdateFirmwareModel.firmwareType.ROT_ATRA){
            checksum = checksumHex(dataStr, 4);
        }

        // Ceiling of length over 32, but at least one: 70 bytes give 3 packets, 64 give 2, 32 give
        // 1, and an empty image also gives 1.
        packetCount = data.length < blockSize ? 1 :(data.length % blockSize == 0 ? data.length / blockSize : data.length / blockSize + 1);
        byte[] currentPacketData;


        // byteCount is the size of a short last block: 70 bytes leave 6, while 64 leave 0, which
        // means the last block is a full 32.
        if (data.length <= blockSize) {

            byteCount = data.length;
        } else {
            //取余后，分包后的剩余长度
            byteCount = data.length % blockSize;
        }
        currentPacketData = new byte[byteCount];
        // A single packet holds the whole image, which fits because data.length equals byteCount
        // here; an empty image yields one empty array.
        if (packetCount == 1) {
            System.arraycopy(data, 0, currentPacketData, 0, data.length);
            packets.add(currentPacketData);
        } else {
            // Copies every block but the last from offset (packetIndex-1)*32; with 70 bytes this
            // takes offsets 0 and 32 and leaves packetIndex at 3.
            while (packetIndex <= packetCount - 1) {
                byte[] frameData = new byte[blockSize];
                System.arraycopy(data, (packetIndex - 1) * blockSize, frameData, 0, blockSize);
                packets.add(frameData);
                packetIndex++;
            }
            // A zero remainder means the last block is full, e.g. offset 32 of a 64-byte image;
            // otherwise the short array sized earlier gets the rest, e.g. 6 bytes from offset 64.
            if (byteCount == 0) {

                byte[] frameData = new byte[blockSize];
                System.arraycopy(data, (packetIndex - 1) * blockSize, frameData, 0, blockSize);
                packets.add(frameData);
            } else {

                System.arraycopy(data, (packetIndex - 1) * blockSize, currentPacketData, 0, byteCount);
                packets.add(currentPacketData);
            }
        }
    }
    /**
     * 计算数据字段总和并转换为16进制字符串
     * @param reverseHex 16进制字符串
     * @return 校验和的16进制表示
     */
    public static String longSumHex(String reverseHex) {
        // Works like checksumHex but sums into a long and returns the lowercase hex sum without
        // trimming or padding, leaving the length to the frame builders.
        if (null == reverseHex || reverseHex.equals("")) {
            return "00";
        }

        String new_ = reverseHex.replaceAll(" ","");
        long len = new_.length();
        long remainder = len % 2;
        if(remainder!=0){
            return "00";
        }
        long sum = 0;
        for (int i = 0; i < len; i += 2) {
            long value = Integer.parseInt(new_.substring(i, i + 2),16);
            sum = sum + value;
        }
        return Long.toHexString(sum);
    }

    /**
     * 左填充
     */
    public static String padLeft(String hex, int length) {
        // Prepends zeros until the string reaches length; longer strings come back unchanged and
        // are never truncated.
        StringBuilder sb = new StringBuilder();
        if(hex.length()>=length){
            return hex;
        }
        while (length - hex.length() > sb.length()) {
            sb.append("0");
        }
        sb.append(hex);
        return sb.toString();
    }

    /**
     * 右填充
     */
    public static String padRight(String hex, int length) {
        // Appends zeros up to length; buildPacket uses this to fill a short last block to 64 hex
        // digits.
        StringBuilder sb = new StringBuilder(hex);
        if(sb.length()>=length){
            return sb.toString();
        }

        while (sb.length() < length) {
            sb.append("0");
        }
        return sb.toString();
    }


    /**
     * Writes the frame number as four little-endian bytes, e.g. 5 as 05 00 00 00, then each chunk
     * as space-separated pairs, or 32 zero bytes when data is null.
     */
    public String buildDataPacket(String attrType, String commandId, int index, String[] data) {
        // 构建命令体（逆序处理）
        String valueStr = padLeft(Integer.toHexString(index), 8);
        StringBuilder body = new StringBuilder();
        body.append(header)
                .append(attrType)
                .append(commandId)
                .append(reverseHex(valueStr));
        if(data==null){
            for (int i = 0; i < blockSize; i++) {
                body.append(formatHex("00"));
            }
        } else{
            for (String chunk : data) {

                body.append(formatHex(chunk));
            }
        }


        // 计算校验和
        String hexSum = longSumHex(body.substring(5)); // 跳过包头
        // Same low-16-bit checksum as buildCommand, taken over everything after the header and
        // appended low byte first before the footer.
        if(hexSum.length()<4){
            hexSum = padLeft(hexSum,4);
        } else {
            hexSum = hexSum.substring(hexSum.length() - 4);
        }
        body.append(reverseHex(hexSum)).append(footer);
        return body.toString();
    }

    /**
     * packetIndex is a 0-based list index that is also sent as the frame number, so the first
     * block goes out as frame 0.
     */
    public String buildPacket(int packetIndex) {

        byte[] packetDatas = packets.get(packetIndex);
        StringBuffer sb = new StringBuffer();
        for(int i=0;i<packetDatas.length;i++){

            String hex = toHexByte(packetDatas[i]);
            sb.append(hex.toUpperCase());
        }
        String sendData= sb.toString();
        // A full block is 64 hex digits; a shorter last block is padded with zero digits so every
        // frame carries 32 data bytes.
        if(sendData.length()<64){
            sendData = padRight(sendData,64);
        }
        // Eight chunks of eight digits, four bytes each, which buildDataPacket writes in their
        // original order.
        String[] sendDatas = new String[8];
        for(int i=0;i<8;i++){
            sendDatas[i]=sendData.substring(i*8,(i+1)*8);
            String aaa =sendDatas[i];
        }
    // The command ID follows the firmware type: ROT_MA uses 01 A0, ROT_MOA uses 02 A0, and any
    // other type uses 03 A0.
    return buildDataPacket(
            "02 00 ",  // 属性类型
            firmwareType == UpdateFirmwareModel.firmwareType.ROT_MA? "01 A0 00 00 ":firmwareType == UpdateFirmwareModel.firmwareType.ROT_MOA ? "02 A0 00 00 ":"03 A0 00 00 ",  // 命令ID
            packetIndex,  // 帧号
            sendDatas
    );
    }

    public  String toHexByte(byte b) {
        // Masking with 0xFF maps negative bytes to 80 through ff, e.g. -1 gives ff, and a leading
        // zero keeps every byte two characters long.
        String hex = Integer.toHexString(b & 0xFF);
        return hex.length() == 1 ? "0" + hex : hex;
    }
}
