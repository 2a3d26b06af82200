/*
 * Converts between primitive values and raw byte arrays for the binary control-point files, and
 * between char arrays and UTF-8 bytes. The int, long and double paths are little-endian, with the
 * least significant byte first, while the two char helpers put the high byte first. A value
 * written with doubleToBytes or intToBytes reads back with readDouble or readInt at the same
 * offset.
 */
package com.garnovex.core.transform.compatible.projection;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.util.Arrays;

public class ByteUtil {

    //bytes转成char
    public static char bytesToChar(byte[] bytearray) {
        char result;
        // High byte first: {0x00, 0x41} gives 0x0041, 'A'. Masking with 0xff stops negative bytes
        // from sign-extending over the other byte. The array needs at least two elements.
        result = (char) (((bytearray[0] & 0xff) << 8) |
                (bytearray[1] & 0xff));

        return result;
    }

    public static byte[] doubleToBytes(double d) {
        byte[] bArray = new byte[8];
        long data = Double.doubleToRawLongBits(d);//针对double类型，所以这里用的方法是doubleToRawLongBits,而不用doubleToLongBits
        for (int i = 0; i < 8; i++) {
            // Byte i holds bits 8i to 8i+7, so 1.0 (bits 0x3FF0000000000000) gives bArray[7] =
            // 0x3F, bArray[6] = 0xF0 and zeros elsewhere.
            bArray[i] = (byte) ((data >> (8 * i)) & 0xFF);
        }
        return bArray;
    }


    public static byte[] charsToUtf8Bytes(char[] chars) {
        Charset cs = Charset.forName("UTF-8");
        CharBuffer cb = CharBuffer.allocate(chars.length);
        cb.put(chars);
        ((Buffer) cb).flip();
        // After the flip, encode reads from position 0 up to the written limit. The backing array
        // of the result can be longer than the encoded bytes, so the copy is cut at limit(); "é"
        // yields 2 bytes.
        ByteBuffer bb = cs.encode(cb);

        return Arrays.copyOf(bb.array(), ((Buffer) bb).limit());
    }

    public static char[] utf8BytesToChars(byte[] bytes) {
        Charset cs = Charset.forName("UTF-8");
        ByteBuffer bb = ByteBuffer.allocate(bytes.length);
        ((Buffer) bb.put(bytes)).flip();
        // Malformed input is replaced with the decoder's replacement character rather than raising
        // an error.
        CharBuffer cb = cs.decode(bb);

        return cb.toString().toCharArray();
    }

    public static double readDouble(byte[] bb, int index) {
        return Double.longBitsToDouble(readLong(bb, index));
    }

    public static float readFloat(byte[] bb, int index) {
        return Float.intBitsToFloat(readInt(bb, index));
    }

    public static int readInt(byte[] bb, int index) {
        // The byte at index is the least significant, so {0x82, 0, 0, 0} gives 130. Each shifted
        // byte is masked because a negative byte sign-extends when promoted.
        return
                (bb[index + 3] << 24) & 0xff000000
                        | (bb[index + 2] << 16) & 0x00ff0000
                        | (bb[index + 1] << 8) & 0x0000ff00
                        | (bb[index + 0] << 0) & 0x000000ff;
    }

    public static long readLong(byte[] bb, int index) {
        // Same little-endian layout over eight bytes. The cast to long comes before the shift, so
        // shifts of 32 or more are not reduced modulo 32.
        return
                ((((long) bb[index + 7] << 56) & 0xff00000000000000L)
                        | (((long) bb[index + 6] << 48) & 0x00ff000000000000L)
                        | (((long) bb[index + 5] << 40) & 0x0000ff0000000000L)
                        | (((long) bb[index + 4] << 32) & 0x000000ff00000000L)
                        | (((long) bb[index + 3] << 24) & 0x00000000ff000000L)
                        | (((long) bb[index + 2] << 16) & 0x0000000000ff0000L)
                        | (((long) bb[index + 1] << 8) & 0x000000000000ff00L)
                        | (((long) bb[index + 0] << 0) & 0x00000000000000ffL));
    }

    //char转成bytes
    public static byte[] charToBytes(char a) {
        byte[] b = new byte[2];
        // Produces the order that bytesToChar reads, so 'A' becomes {0x00, 0x41}.
        b[0] = (byte) ((a & 0xff00) >> 8);
        b[1] = (byte) (a & 0xff);

        return b;
    }

    // Little-endian, matching readInt.
    public static byte[] intToBytes(int a) {
        byte[] b = new byte[4];
        // 130 becomes {0x82, 0, 0, 0}. For the top byte, >> sign-extends, but the byte cast keeps
        // only the low 8 bits.
        b[0] = (byte) (a & 0xff);
        b[1] = (byte) ((a & 0xff00) >> 8);
        b[2] = (byte) ((a & 0xff0000) >> 16);
        b[3] = (byte) ((a & 0xff000000) >> 24);

        return b;
    }
}
