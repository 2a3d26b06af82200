/*
 * Builds and checks frames written as space-separated hex bytes. Each frame opens with "55 AA",
 * carries a two-byte command, a data area and a two-byte additive checksum, and closes with "AA
 * 55". A command of four or more characters is split into its third-fourth and first-second
 * characters, so CODE_0430 becomes "30 04". The builders differ in how they encode data.
 * buildIntFrame, buildFloatFrame, buildIntPairFrame and buildWordFrame pad with "00" until 44
 * bytes precede the checksum, and buildDigitFrame uses a fixed 42-byte body, so a frame whose data
 * fits has 48 bytes. verifyChecksum recomputes such a sum, and parseHexValue turns hex text into a
 * number.
 */
package app.errors;

import java.util.Locale;

public class FrameCodec {
    // 编码表
    public static final String CODE_0430 = "0430";
    public static final String CODE_0450 = "0450";
    public static final String CODE_0470 = "0470";
    public static final String CODE_0330 = "0330";
    public static final String CODE_0310 = "0310";
    public static final String CODE_7001 = "7001";
    public static final String CODE_7002 = "7002";
    public static final String CODE_0390 = "0390";
    public static final String CODE_0311 = "0311";


    // 将字符串使用0补位到指定长度
    public static String padLeftZeros(String text, int length) {
        // Text already at or beyond length comes back unchanged; "A" with 4 gives "000A".
        while (text.length()<length) {
            text = "0"+text;
        }
        return text;
    }

    // 校验和校验
    public static boolean verifyChecksum(String content, String checksum) {
        // content is a space-separated hex byte string. The first two tokens and last four tokens
        // are left out of the sum, which matches the head, checksum pair and tail positions of the
        // built frames.
        String[] conP = content.split(" ");
        String resultString = "";
        int checkSum = 0;
        for (int i = 2; i < conP.length - 4; i++) {
            checkSum += Integer.parseInt(conP[i], 16);
        }
        // The sum is printed as lowercase hex of at least four digits, and its digit pairs are
        // reversed, so 0x0135 becomes "35 01". checksum must match that text exactly, including
        // case and single spaces.
        String sumHexString = String.format("%04x", checkSum);
        for (int i = sumHexString.length() - 1; i >=0; i--, i--) {
            resultString += sumHexString.substring(i - 1, i + 1);
            resultString += " ";
        }
        return checksum.equals(resultString.trim());
    }

    // 构建数字类型的数据帧
    public static String buildDigitFrame(String command, String data) {
        // Every slot starts as "00". The command bytes take slots 0 and 1, "0A" takes slot 2, and
        // data characters start at slot 10, so data may hold at most 32 characters.
        int dataSize = 42;
        String result = "";

        if (command.length() < 4) {
            return "";
        }
        String commandRe = command.substring(2, 4);
        String commandPredix = command.substring(0, 2);
        int dataLength = data.length();

        // 定义一个字节数组来存储转换后命令
        String[] dataBytes = new String[dataSize];
        // 初始数据填充00
        for (int i= 0; i<dataSize; i++) {
            dataBytes[i] = "00";
        }
        // 第一个字节
        dataBytes[0] = commandRe;
        // 第二个字节
        dataBytes[1] = commandPredix;
        // 第三个字节
        dataBytes[2] = "0A";
        // 其后字节
        int i2 = 0;
        for (int i1 = 0; i1 < dataLength; i1++) {
            // 取到每一个数字
            if (data.substring(i1, i1+1).compareTo("-") == 0) {
                i2 = i1+10;
                dataBytes[i2] = "2D";
            } else {
                i2 = Integer.valueOf(data.substring(i1, i1+1)) + 30;
                dataBytes[i1+10] = String.valueOf(i2);
            }
        }
        // 累加数据信息
        int[] values = new int[dataSize];
        for (int i1 = 0; i1 < dataSize; i1++) {
            values[i1] = Integer.parseInt(dataBytes[i1], 16);
        }
        // All 42 slots are summed, including the command bytes and "0A". The total is at most 42 ×
        // 0xFF = 0x29D6, so four hex digits always suffice.
        int result16 = 0;
        for (int i1 = 0; i1 < dataSize; i1++) {
            result16 = result16 + values[i1];
        }
        // 累加结果
        String sumValate = String.format("%04X", result16);
        // sumLow holds the first two digits and sumHigh puts the last two first, so a sum of
        // 0x01A3 is written "A3 01".
        String sumLow = sumValate.substring(0, 2);
        String sumHigh = sumValate.substring(2, 4) + " " + sumLow;

        for (int i1 = 0; i1 < dataSize; i1++) {
            result += dataBytes[i1] + " ";
        }
        result = "55 AA " + result + sumHigh + " AA 55";

        return result;
    }

    public static String buildIntFrame(String command, int... data) {
        String result = "";
        if (command.length() < 4) {
            return "";
        }
        String commandRe = command.substring(2, 4);
        String commandPredix = command.substring(0, 2);
        String commandResult = "55 AA " + commandRe + " " + commandPredix;
        StringBuilder values = new StringBuilder();
        String valueString
                ;
        // An empty argument list is treated as one zero value, so the frame still carries four
        // data bytes.
        if (data.length == 0) {
            data = new int[1];
            data[0] = 0;
        }
        // Each int becomes eight hex digits, least significant byte first, and negative values use
        // their two's-complement digits. So 1 gives "01 00 00 00" and -1 gives "FF FF FF FF".
        for (int j : data) {
            valueString = Integer.toHexString(j);
            valueString = valueString.toUpperCase(Locale.ROOT);
            valueString = padLeftZeros(valueString, 8);
            for (int i1 = valueString.length() - 1; i1 >= 0; i1--, i1--) {
                values.append(valueString, i1 - 1, i1 + 1);
                values.append(" ");
            }
        }
        String resultSet = values.toString();
        String[] tem = resultSet.split(" ");
        // The checksum adds the two command bytes and every data byte; the head and the zero
        // padding add nothing. For "0430" with 1 it is 0x30 + 0x04 + 0x01 = 0x35, written low byte
        // first as "35 00".
        int sun = 0;
        sun += Integer.parseInt(commandRe, 16);
        sun += Integer.parseInt(commandPredix, 16);

        for (String s : tem) {
            int a = Integer.parseInt(s, 16);
            sun += a;
        }
        String result16 = String.format("%04X", sun);
        String pad = "";
        for (int i1=result16.length() - 1; i1>=0; i1--, i1--) {
            pad += result16.substring(i1 - 1, i1 + 1);
            pad += " ";
        }

        String result1 = commandResult + " " + values;

        tem = result1.split(" ");
        String pad1 = "";

        // tem counts head, command and data tokens, and num zeros raise that count to 44. One int
        // needs 44 - 8 = 36 zeros, and ten or more ints get none.
        int num = 44 - tem.length;
        for (int i = 0; i < num; i++) {
            pad1 += "00 ";
        }
        result = commandResult + " " + values + pad1 + pad + "AA 55";

        return result;
    }

    public static String buildFloatFrame(String command, float... data) {
        String result = "";
        if (command.length() < 4) {
            return "";
        }
        String commandRe = command.substring(2, 4);
        String commandPredix = command.substring(0, 2);
        String commandResult = "55 AA " + commandRe + " " + commandPredix;
        StringBuilder values = new StringBuilder();
        if (data.length == 0) {
            data = new float[1];
            data[0] = 0;
        }
        // Each float is written as its raw IEEE 754 bits, least significant byte first, so 1.0f
        // (0x3F800000) gives "00 00 80 3F". The checksum and padding then work as in
        // buildIntFrame.
        for (float i1 : data) {
            String valueString = String.format("%08X", Float.floatToIntBits(i1));
            for (int i = valueString.length() - 1; i >= 0; i--, i--) {
                values.append(valueString, i - 1, i + 1);
                values.append(" ");
            }
        }
        String resultSet = values.toString();
        String[] tem = resultSet.split(" ");
        int sun = 0;
        sun += Integer.parseInt(commandRe, 16);
        sun += Integer.parseInt(commandPredix, 16);

        for (String s : tem) {
            int a = Integer.parseInt(s, 16);
            sun += a;
        }
        String result16 = String.format("%04X", sun);
        String pad = "";
        for (int a = result16.length() - 1; a >= 0; a--, a--) {
            pad += result16.substring(a - 1, a + 1);
            pad += " ";
        }

        String result1 = commandResult + " " + values;

        tem = result1.split(" ");
        String pad1 = "";

        int num = 44 - tem.length;
        for (int i = 0; i < num; i++) {
            pad1 += "00 ";
        }
        result = commandResult + " " + values + pad1 + pad + "AA 55";

        return result;
    }

    public static String buildIntPairFrame(String command, int[] data1, int... data2) {
        String result = "";
        if (command.length() < 4) {
            return "";
        }
        String commandRe = command.substring(2, 4);
        String commandPredix = command.substring(0, 2);
        String commandResult = "55 AA " + commandRe + " " + commandPredix;
        StringBuilder values = new StringBuilder();
        if (data1.length == 0 ) {
            data1 = new int[1];
            data1[0] = 0;
        }
        // Each data1 value becomes one token of at least two hex digits, and an empty data1
        // becomes a single "00".
        for (int j : data1) {
            String valueString = Integer.toHexString(j);
            valueString = valueString.toUpperCase(Locale.ROOT);
            valueString = padLeftZeros(valueString, 2);
            values.append(valueString);
            values.append(" ");
        }
        // data2 values take two bytes, high byte first, unlike the reversed int order in the other
        // builders; 0x1234 gives "12 34".
        for (int j : data2) {
            String valueString = String.format("%04X", j);
            values.append(valueString.substring(0, 2));
            values.append(" ");
            values.append(valueString.substring(2, 4));
            values.append(" ");
        }
        String resultSet = values.toString();
        String[] tem = resultSet.split(" ");
        int sun = 0;
        sun += Integer.parseInt(commandRe, 16);
        sun += Integer.parseInt(commandPredix, 16);

        for (String s : tem) {
            int a = Integer.parseInt(s, 16);
            sun += a;
        }
        String result16 = String.format("%04X", sun);
        String pad = "";
        for (int a = result16.length() - 1; a >= 0; a--, a--) {
            pad += result16.substring(a -1, a + 1);
            pad += " ";
        }

        String result1 = commandResult + " " + values;

        tem = result1.split(" ");
        String pad1 = "";

        int num = 44 - tem.length;
        for (int i = 0; i < num; i++) {
            pad1 += "00 ";
        }
        result = commandResult + " " + values + pad1 + pad + "AA 55";

        return result;
    }

    public static String buildWordFrame(String command, int[] data1, int... data2) {
        String result = "";
        if (command.length() < 4) {
            return "";
        }
        String commandRe = command.substring(2, 4);
        String commandPredix = command.substring(0, 2);
        String commandResult = "55 AA " + commandRe + " " + commandPredix;
        StringBuilder values = new StringBuilder();
        String valueString
                ;
        // data1 values take four bytes, least significant first. Unlike buildIntFrame and
        // buildIntPairFrame, no default value replaces an empty array.
        for (int j : data1) {
            valueString = Integer.toHexString(j);
            valueString = valueString.toUpperCase(Locale.ROOT);
            valueString = padLeftZeros(valueString, 8);
            for (int i1 = valueString.length() - 1; i1 >= 0; i1--, i1--) {
                values.append(valueString, i1 - 1, i1 + 1);
                values.append(" ");
            }
        }
        // data2 values take two bytes, low byte first; 0x1234 gives "34 12".
        for (int j : data2) {
            valueString = String.format("%04X", j);
            values.append(valueString.substring(2, 4));
            values.append(" ");
            values.append(valueString.substring(0, 2));
            values.append(" ");
        }
        String resultSet = values.toString();
        String[] tem = resultSet.split(" ");
        int sun = 0;
        sun += Integer.parseInt(commandRe, 16);
        sun += Integer.parseInt(commandPredix, 16);

        for (String s : tem) {
            int a = Integer.parseInt(s, 16);
            sun += a;
        }
        // Integer.toHexString gives lowercase digits without padding, so the switch builds the
        // low-byte-first pair by digit count. For example, 0x1a5 becomes "01a5" and then "a5 01",
        // and 0x7 becomes "07 00".
        String result16 = Integer.toHexString(sun);
        int lenR = result16.length();
        switch(lenR) {
            case 1 :
                result16 = "0" + result16 + " 00";
                break;
            case 2:
                result16 = result16 + " 00";
                break;
            case 3:
                String pre = "0" + result16;
                String lowByte = pre.substring(2, 4);
                String highByte = pre.substring(0, 2);
                result16 = lowByte + " " + highByte;
                break;
            case 4:
                lowByte = result16.substring(2, 4);
                highByte = result16.substring(0, 2);
                result16 = lowByte + " " + highByte;
                break;
        }

        String result1 = commandResult + " " + values;

        tem = result1.split(" ");
        String pad1 = "";

        int num = 44 - tem.length;
        for (int i = 0; i < num; i++) {
            pad1 += "00 ";
        }
        // result16 has no trailing space, so the tail needs its own leading space.
        result = commandResult + " " + values + pad1 + result16 + " AA 55";

        return result;
    }

    public static double parseHexValue(String string) {
        double result = 0;
        // null yields 0, and so does an empty string, because the loop below never runs.
        if (string == null) {
            return 0;
        }
        char[] chars = string.toUpperCase().toCharArray();
        int ca;
        int last = ca = chars.length;
        int temp;
        // Characters are read from the last one, each weighted by 16 raised to its distance from
        // the end. After toUpperCase, letters map through 'A' - 10, so "1F" gives 15 + 1 × 16 =
        // 31. The double total does not wrap on long input the way an int would.
        while (ca > 0) {
            temp = chars[ca - 1];
            if (temp >= '0' && temp <= '9') {
                temp -= '0';
            } else {
                temp -= ('A' - 10);
            }
            result += temp * Math.pow(16D, (last-ca));
            ca--;
        }
        return result;
    }
}
