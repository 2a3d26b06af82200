/*
 * Splits a byte payload into frames of at most 64 bytes. Each frame holds the '$$VD' marker, a
 * header byte, a data-length byte, up to 55 payload bytes, an XOR checksum and CR LF.
 * encodePackets sizes the output and fills one reused frame buffer per chunk. It then copies each
 * frame out at a 64-byte stride, using headerByte for the fixed header and checksum for each
 * frame.
 */
package com.garnovex.devicemodel.handbooks2024;

import java.util.Objects;

class PacketEncoder {
    //每个协议帧数据区数据长度: 0~55
    private static final byte  PAYLOAD_CHUNK_SIZE = 55;
    //协议帧最大长度
    private static final byte PACKET_LENGTH = 64;
    //协议头
    private static final byte TYPE_ID = 8;
    private static final byte FLAG_VERSION = 1;

    /**
     * With FLAG_VERSION 1 and TYPE_ID 8, this yields 0x18.
     */
    public static byte headerByte(){
        int typeId = TYPE_ID;
        return packNibbles(FLAG_VERSION, typeId);
    }
    public static byte packNibbles(int high,  int low) {
        int highByte = (byte)(high << 4);
        int lowByte = (byte)(low);
        // byte占八位，后四位是低四位，前四位是高四位
        return (byte) (highByte | lowByte);
    }

    /**
     * The output holds one 64-byte frame per full 55-byte chunk, plus a short frame of remainder +
     * 9 bytes. For payloadSize 120 that is 2*64 + 10 + 9 = 147 bytes, with frames at offsets 0, 64
     * and 128. Payload must hold at least payloadSize bytes, and payloadSize 0 gives an empty
     * array.
     */
    public static  byte[]  encodePackets(byte[]  payload, int  payloadSize) {
        // 计算编码后的总长度
        int packetCount = payloadSize / PAYLOAD_CHUNK_SIZE;
        int remainderByteCount = payloadSize % PAYLOAD_CHUNK_SIZE;
        int  encodedSize = (packetCount * PACKET_LENGTH);
        if (remainderByteCount != 0)
        {
            encodedSize += remainderByteCount + 9;
        }
        byte[]  encoded = new byte[encodedSize];
        // 开始分割并输出协议帧数据
        int  encodedOffset = 0;
        int  payloadOffset = 0;
        byte[]  packet = new byte[PACKET_LENGTH];
        // 每个PACKET 包的固定开始部分
        packet[0] = (byte)'$';
        packet[1] = (byte)'$';
        packet[2] = (byte)'V';
        packet[3] = (byte)'D';
        packet[4] = PacketEncoder.headerByte();
        // 对payload 生成协议帧
        while (payloadSize != 0) {
            // 决定此数据包中要放入多少字节的数据
            byte dataCountToPacket;
            if ( payloadSize > PAYLOAD_CHUNK_SIZE)
            {
                dataCountToPacket = PAYLOAD_CHUNK_SIZE;
                payloadSize -= PAYLOAD_CHUNK_SIZE;
            }
            else
            {
                dataCountToPacket = (byte)payloadSize;
                payloadSize = 0;
            }
            // 数据区长度
            packet[5] = dataCountToPacket;
            // 将数据复制到包中
            System.arraycopy(payload, (payloadOffset++*PAYLOAD_CHUNK_SIZE), packet, 6, dataCountToPacket);
            // 生成校验和
            byte checkSum = (byte) checksum(packet, 2, dataCountToPacket + 4);
            packet[dataCountToPacket+6] = checkSum;
            packet[dataCountToPacket+7] = (byte)'\r';
            packet[dataCountToPacket+8] = (byte)'\n';


            // 将组装好的帧复制到输出数组中
            System.arraycopy(packet, 0, encoded, (encodedOffset++*PACKET_LENGTH), dataCountToPacket + 9);
        }
        return encoded;
    }


    /// 异或校验和; 从 startIndex 起 length 个字节计算1 个字节校验码
    public static int checksum(byte[] bytes, int startIndex, int length) {
        Objects.requireNonNull(bytes);
        if (startIndex < 0 || startIndex > bytes.length || length < 0 || startIndex + length > bytes.length || startIndex + length < 0) throw new IndexOutOfBoundsException();
        if (length == 0) return 0;

        int sum = 0;
        // Bytes are sign-extended to int before the XOR, so the result can be negative;
        // encodePackets casts it back to a byte.
        for (int i = 0; i < length; i++) sum ^= bytes[startIndex + i];
        return sum;
    }
}
