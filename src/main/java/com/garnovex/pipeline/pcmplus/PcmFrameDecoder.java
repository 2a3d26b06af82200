/*
 * Decodes one binary frame into a PCMEntity, or returns null when the bytes do not match.
 * parseFrame scans for the first 0xFF byte and checks a fixed 4-byte header there. It then checks
 * a 4-byte tag 12 bytes later and a 4-byte mode code after that. Last, it reads a 2-byte code and
 * four floats at 4-byte steps with the little-endian helpers readShort and readFloat. Counting
 * from the header, the code sits at offset 20 and the last float at 36, so a frame needs 40 bytes
 * within the limit.
 */
package com.garnovex.pipeline.pcmplus;

public class PcmFrameDecoder {
    public final static int TYPE_ELF = 0;
    public final static int TYPE_ELCD = 1;
    public final static int TYPE_LFCD = 2;
    public final static int TYPE_ACVG = 3;
    public final static int TYPE_CPS = 4;
    public final static int TYPE_8KFF = 5;
    public final static int TYPE_8KHZ = 6;
    private static String[] MODE_NAMES = new String[]{"ELF", "ELCD", "LFCD", "ACVG", "CPS", "8KFF", "8KHz"};

    public static PCMEntity parseFrame(byte[] data, int byteLength) {
        PCMEntity entity = null;
        // byteLength may be smaller than the array when only part of a reused buffer is filled.
        int limit = Math.min(byteLength, data.length);
        int index = 0;
        for (index = 0; index < limit; index++) {
            if (((byte) 0xff) == data[index]) break;
        }
        //未找到帧头标记时从0开始
        if (index >= limit) {
            index = 0;
        }
        //帧头：-1 3 0 33
        if (index + 4 <= limit && (byte) 0xff == data[index] && 3 == data[index+1] && 0 == data[index+2] && 33 == data[index+3])
        {
            //跳过帧头部分
            index += 12;
            //标签字节 71 79 76 0
            if (index + 8 <= limit && 71 == data[index] && 79 == data[index+1] && 76 == data[index+2] && data[index + 3] == 0x0) {
                entity = new PCMEntity();
                //跳过四位
                index += 4;
                //下面是模式的判断方式，模式名按字节倒序存放
                if(70 == data[index] && 76 == data[index+1] && 69 == data[index+2] && data[index+3] == 0x0){
                    entity.type = TYPE_ELF;
                }else if(68 == data[index] && 67 == data[index+1] && 76 == data[index+2] &&69 == data[index+3] ){
                    entity.type = TYPE_ELCD;
                }else if(68 == data[index] && 67 == data[index+1] && 70 == data[index+2] && 76 == data[index+3] ){
                    entity.type = TYPE_LFCD;
                }else if(71 == data[index]&&86 == data[index+1]&& 67 == data[index+2] && 65 == data[index+3]){
                    entity.type = TYPE_ACVG;
                }else if(83 == data[index]&&80 == data[index+1]&&67 == data[index+2]&&data[index+3] == 0x0){
                    entity.type = TYPE_CPS;
                }else if(70 == data[index] && 70 == data[index+1] && 75 == data[index+2] && 56 == data[index+3]){
                    entity.type = TYPE_8KFF;
                }else{
                    if(70 == data[index] && 70 == data[index+1]){
                        index = 2;
                    }
                    if(122==data[index]&&72==data[index+1]&&75==data[index+2]&&56==data[index+3]){
                        entity.type = TYPE_8KHZ;
                    }
                }
                // No mode pattern matched, so type is still -1 and the frame is rejected.
                if (entity.type < 0 || entity.type >= MODE_NAMES.length) {
                    return null;
                }
                index += 4;
                // The five fields span 20 bytes from here; a shorter frame gives null rather than
                // a partial entity.
                if (index + 20 > limit) {
                    return null;
                }
                entity.mode = MODE_NAMES[entity.type];
                entity.code = readShort(data, index);
                // The code field takes 4 bytes, but only its first two are read.
                index += 4;
                entity.depth = readFloat(data, index);
                index += 4;
                entity.locateCurrent = readFloat(data, index);
                index += 4;
                entity.pcmCurrent = readFloat(data, index);
                index += 4;
                entity.pcmPhase = readFloat(data, index);
            }
        }
        return entity;
    }

    /**
     * Formats the first nLength bytes as two uppercase hex digits plus a space each, e.g. {0x0A,
     * (byte) 0xFF} gives "0A FF "; nLength must not exceed data.length.
     */
    public static String toHexString(byte[] data, int nLength) {
        String strText = "";
        for (int i = 0; i < nLength; i++) {
            strText += String.format("%02X ", data[i]);
        }
        return strText;
    }

    public static float readFloat(byte[] data, int index) {
        Float obj = new Float(0);
        // Assembles the four bytes little-endian, data[index] lowest, into IEEE 754 bits, so the
        // float occupies data[index..index+3].
        return obj.intBitsToFloat((((data[index + 3] & 0xFF) << 8 |
                (data[index + 2] & 0xFF)) << 8 |
                (data[index + 1] & 0xFF)) << 8 |
                (data[index] & 0xFF));
    }

    /**
     * Reads a signed little-endian 16-bit value: the low byte is taken unsigned and the high byte
     * keeps its sign, e.g. 0x34, 0x12 gives 4660 and 0x00, 0xFF gives -256.
     */
    public static int readShort(byte[] data, int index) {
        int nLow = 0;
        int nHigh = 0;
        //低字节按无符号处理
        if (data[index] >= 0) {
            nLow = data[index++];
            nHigh = data[index] << 8 ;
        } else {
            nLow = data[index++] + 256;
            nHigh = data[index] << 8;
        }

        return (nLow + nHigh);
    }
}
