/*
 * Holds ASCII command strings made of comma-separated fields ending in a carriage return, binary
 * frame pieces written as hex text, and numeric frame codes. buildFrame joins frameHeader, a code,
 * a flag, a content area of at least 32 byte tokens, the content length and a StringCodec hash
 * into one space-separated hex string closed by frameTrailer.
 */
package app.errors;

import app.util.StringCodec;

public class CommandCodes {
    //region 读取数据指令
    public static String readAlphaOne = "R,a,\r";
    public static String readAlphaTwo = "R,a,\r";
    public static String readVersionOne = "R,v,\r";
    public static String readTimeOne = "R,t,\r";
    public static String readXCoord = "R,x,\r";
    public static String readYCoord = "R,y,\r";
    public static String readVersionTwo = "R,v,\r";
    public static String readTimeTwo = "R,t,\r";
    public static String readZoneOne = "R,z,1,\r";
    public static String readZoneTwo = "R,z,2,\r";
    public static String readStatusShort = "R,s\r";
    //endregion

    //region 修改数据指令
    public static String setZoneOneReset = "S,z,1,00000000\r";
    public static String setZoneTwoReset = "S,z,2,00000000\r";
    /**
     * Strings holding %d are patterns for String.format, which puts the decimal value before the
     * carriage return; for example, setLevelValue with 5 gives "S,l,5\r".
     */
    public static String setLevelValue = "S,l,%d\r";
    public static String setLevelZero = "S,l,0\r";
    public static String setMode2Value = "S,2,%d\r";
    public static String setMode7Value = "S,7,%d\r";
    public static String setMode3Value = "S,3,%d\r";
    //endregion

    public static String readMode2 = "R,2,\r";
    public static String readVersionThree = "R,v,\r";
    public static String moveInit = "M,i,\r";
    public static String readFlagZero = "R,f,0,\r";
    public static String readStatusComma = "R,s,\r";
    public static String setPowerOff = "S,p,0\r";
    public static String setPowerOn = "S,p,1\r";
    public static String readErrorCode = "R,E,\r";
    /**
     * The block bases are plain non-final static ints, so Java sets them in text order. They must
     * stay above the frameCode initializers that add them, or those initializers would read 0.
     */
    private static int blockBaseA = 0x10000000;
    public static String setMode4Zero = "S,4,0\r";
    private static int blockBaseB = 0x01000000;
    public static String setMode9One = "S,9,1\r";
    private static int blockBaseC = 0x02000000;
    public static String setMode9Zero = "S,9,0\r";
    private static int blockBaseD = 0x03000000;
    /**
     * This field is not final, so buildFrame reads the header text at each call. Its length plus
     * one space fixes where the hashed span begins.
     */
    public static String frameHeader = "EF BE AD DE";
    private static int blockBaseE = 0x04000000;
    public static String frameTrailer = "ED DA EB FE";
    private static int blockBaseF = 0x05000000;
    public static String sampleFrame = "EF BE AD DE 02 00 00 15 00 00 00 00 53 2C 70 2C 73 0D 00 00 00 00 00 00 00 00 00 00 00 00 00 00 00 00 00 00 00 00 00 00 00 00 00 00 06 00 00 00 3C 89 27 65 ED DA EB FE";
    private static int blockBaseG = 0x07000000;
    /**
     * Each code is blockBaseA plus one other base plus a small step. For example, frameCodeH =
     * 0x10000000 + 0x01000000 + 0x2 = 0x11000002, and every code has eight hex digits.
     */
    public static int frameCodeH = blockBaseA + blockBaseB + 0x2;
    public static int frameCodeI = blockBaseA + blockBaseB + 0x3;
    public static int frameCodeJ = blockBaseA + blockBaseC + 0x2;
    public static int frameCodeK = blockBaseA + blockBaseC + 0x3;
    public static int frameCodeL = blockBaseA + blockBaseC + 0x4;
    public static int frameCodeM = blockBaseA + blockBaseC + 0x5;
    public static int frameCodeN = blockBaseA + blockBaseD + 0x2;
    public static int frameCodeO = blockBaseA + blockBaseD + 0x3;
    public static int frameCodeP = blockBaseA + blockBaseE + 0x2;
    public static int frameCodeQ = blockBaseA + blockBaseE + 0x3;
    public static int frameCodeR = blockBaseA + blockBaseF + 0x2;
    public static int frameCodeS = blockBaseA + blockBaseF + 0x3;
    public static int frameCodeT = blockBaseA + blockBaseG + 0x2;
    public static int frameCodeU = blockBaseA + blockBaseG + 0x3;
    public static String measureModeOne = "M,0,1\r";
    public static String measureModeValue = "M,0,%d\r";
    public static String measureStepZero = "M,1,0\r";
    public static String measureStepValue = "M,1,%d\r";
    public static String measureRepeatZero = "M,2,0\r";

    // 构建数据帧：帧头、编号、标志、内容（补足32字节）、内容长度、校验值、帧尾，数值均按字节倒序写入
    public static String buildFrame(int num, int flag, String content) {
        String numString = Integer.toHexString(num);
        String result = frameHeader + " ";
        for (int i1 = numString.length() - 1; i1 >= 0; i1--, i1--) {
            result += numString.substring(i1 - 1, i1 + 1);
            result += " ";
        }
        // flag is padded to eight digits and reversed the same way, so 6 yields "06 00 00 00".
        numString = String.format("%08X", flag);
        for (int i1 = numString.length() - 1; i1 >= 0; i1--, i1--) {
            result += numString.substring(i1 - 1, i1 + 1);
            result += " ";
        }
        String contentHex = StringCodec.toHexBytes(content);
        result += contentHex;
        // Zero tokens fill the content area up to 32, counted by splitting on spaces. Content of
        // 32 or more tokens gets no padding and keeps its full length.
        int top = 32 - contentHex.split(" ").length;
        for (int i1 = 0; i1 < top; i1++) {
            result += "00 ";
        }
        // The length field counts content characters, not hex tokens; "abc" gives "03 00 00 00".
        int contentNum = content.length();
        numString = String.format("%08X", contentNum);
        for (int i1 = numString.length() - 1; i1 >= 0; i1--, i1--) {
            result += numString.substring(i1 - 1, i1 + 1);
            result += " ";
        }
        // The hashed span runs from just after the header and its space to the last space. It
        // covers code, flag, content, padding and length, but not the trailing space, the hash or
        // the trailer.
        int hash = StringCodec.hash(result.substring(frameHeader.length() + 1, result.lastIndexOf(" ")));
        numString = String.format("%08X", hash);
        for (int i1 = numString.length() - 1; i1 >= 0; i1--, i1--) {
            result += numString.substring(i1 - 1, i1 + 1);
            result += " ";
        }
        result += frameTrailer;
        return result;
    }
}
