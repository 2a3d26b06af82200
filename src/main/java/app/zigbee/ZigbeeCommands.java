/*
 * Builds hex command frames for a zigbee serial module and converts between hex text, bytes and
 * ASCII. Each build method joins a command code and a payload of hex fields. buildCommand then
 * wraps them in FRAME_HEAD and FRAME_TAIL and renders the frame through formatHexPairs as
 * upper-case, space-separated byte pairs ending in CRLF. ZigbeeSession sends these strings and
 * matches reply control codes against the public CMD_ constants.
 */
package app.zigbee;

import java.util.Locale;

/**
 * Helper for constructing zigbee serial commands and formatting replies.
 */
public class ZigbeeCommands {

    /**
     * Every outgoing frame starts with this head and ends with FRAME_TAIL. ZigbeeSession splits
     * incoming hex wherever the head occurs and reads the two-character control code right after
     * it.
     */
    public static final String FRAME_HEAD = "ABBCCD";
    public static final String FRAME_TAIL = "AA";
    private static final String CMD_SET_NETWORK = "EE";
    public static final String CMD_SET_ADDRESS = "27";
    public static final String CMD_SAVE_INFO = "D6";
    public static final String CMD_RECOVERY = "DA";
    public static final String CMD_SET_AIM = "E9";
    public static final String CMD_QUERY_SUB = "D9";
    public static final String CMD_QUERY_INFO = "D1";
    public static final String CMD_QUERY_ADDRESS = "EB";
    public static final String CMD_QUERY_WEB = "EC";
    private static final String CMD_AIM_ALT = "E9";
    private static final String CMD_SET_CHANNEL = "C0";
    private static final String CMD_RESERVED_F5 = "F5";
    private static final String CMD_RESERVED_F3 = "F3";
    public static final String DEVICE_PREFIX = "DEVICE,";
    public static final String TAIL_SUFFIX = ",TAIL";
    public static final String DEVICE_PREFIX_HEX = "4445564943452C";
    public static final String TAIL_SUFFIX_HEX = "2C5441494C";

    public static final int DEFAULT_MODE = 7;

    public static final int STEP_IDLE = 0;
    public static final int STEP_QUERY_INFO = 1;
    public static final int STEP_RECOVERY = 2;
    public static final int STEP_QUERY_INFO_ALT = 3;
    public static final int STEP_SAVE_INFO = 4;
    public static final int STEP_QUERY_INFO_SUB = 5;
    public static final int STEP_SET_AIM = 6;

    /**
     * A null payload leaves only head, code and tail, the same result as an empty payload. For
     * example, the query-info frame "ABBCCDD1AA" comes back as "AB BC CD D1 AA\r\n". Code and
     * payload together must have an even length, because formatHexPairs cuts two characters at a
     * time and throws on a lone last digit.
     */
    public static String buildCommand(String command, String payload) {
        String frame = payload == null
                ? FRAME_HEAD + command + FRAME_TAIL
                : FRAME_HEAD + command + payload + FRAME_TAIL;
        return formatHexPairs(frame, false);
    }

    public static String buildQueryInfoCommand() {
        return buildCommand(CMD_QUERY_INFO, "");
    }

    /**
     * The address is followed by the fixed field 0004. ZigbeeSession passes the module's own
     * address, taken from a query-info reply.
     */
    public static String buildRecoveryCommand(String addr) {
        String payload = addr + "0004";
        return buildCommand(CMD_RECOVERY, payload);
    }

    public static String buildQuerySubCommand(String addr) {
        String payload = addr + "0004";
        return buildCommand(CMD_QUERY_SUB, payload);
    }

    public static String buildSetAimCommand(String ownAddr, String aimAddr) {
        String payload = ownAddr + aimAddr;
        return buildCommand(CMD_SET_AIM, payload);
    }

    public static String buildQueryWebCommand(String ownAddr) {
        return buildCommand(CMD_QUERY_WEB, ownAddr);
    }

    public static String buildQueryAddressCommand() {
        return buildCommand(CMD_QUERY_ADDRESS, "0000");
    }

    /**
     * True maps to 01 and false to 02. channelHex is inserted exactly as given, so the caller must
     * already supply it as hex.
     */
    public static String buildSetNetworkCommand(String panId, boolean mode, String channelHex) {
        String payload = panId + (mode ? "01" : "02") + channelHex;
        return buildCommand(CMD_SET_NETWORK, payload);
    }

    public static String buildSetChannelCommand(String panId, boolean mode, String channelValue) {
        // Text that does not parse falls back to channel 11. The channel is sent in hex padded to
        // two digits, so "20" becomes "14" and "11" becomes "0b".
        int channel;
        try {
            channel = Integer.parseInt(channelValue);
        } catch (NumberFormatException ex) {
            channel = 11;
        }
        // Here true maps to 00 and false to 01, the reverse of the pattern in
        // buildSetNetworkCommand. A value above 255 produces more than two digits.
        String payload = panId + (mode ? "00" : "01") + String.format(Locale.ROOT, "%02x", channel);
        return buildCommand(CMD_SET_CHANNEL, payload);
    }

    public static String buildSaveInfoCommand(String addr, String value) {
        String payload = addr + value;
        return buildCommand(CMD_SAVE_INFO, payload);
    }

    public static String buildSetAddressCommand(boolean isSlot, String addr, String webAddr) {
        String payload = (isSlot ? "00" : "01") + addr + webAddr;
        return buildCommand(CMD_SET_ADDRESS, payload);
    }

    /**
     * Adds the bytes given as hex pairs and keeps the sum modulo 256 as two upper-case digits. For
     * example, "FF02" gives 255 + 2 = 257, which becomes 1 and is returned as "01". Null or empty
     * input returns an empty string, and an odd length makes the last substring throw.
     */
    public static String computeSum(String hex) {
        String result = "";
        if (hex == null || hex.equals("")) return result;
        int n = 0;
        int len = hex.length();
        for (int i = 0; i < len; i += 2) {
            String byteHex = hex.substring(i, 2 + i);
            System.out.println(byteHex);
            int integer = Integer.parseInt(byteHex, 16);
            n += integer;
        }
        n %= 256;
        int length = (result = Integer.toHexString(n)).length();
        if (length < 2) {
            result = "0" + result;
        }
        result = result.toUpperCase(Locale.ROOT);
        return result;
    }

    /**
     * Turns each pair into a byte by looking both digits up in the upper-case digit table, then
     * XORs all the bytes together. For example, "0102" gives 03 and "FFFF" gives 00. Formatter
     * prints a negative byte as its unsigned value, so the result is always two digits. Empty
     * input throws at data[0], and a trailing odd digit is ignored.
     */
    public static String computeXorChecksum(String hex) {
        int len = hex.length() / 2;
        byte[] data = new byte[len];
        char[] chars = hex.toUpperCase(Locale.ROOT).toCharArray();
        int idx = 0;
        for (int i = 0; i < len; ++i) {
            byte high = (byte) "0123456789ABCDEF".indexOf(chars[idx++]);
            byte low = (byte) "0123456789ABCDEF".indexOf(chars[idx++]);
            data[i] = (byte) ((high << 4) | low);
        }
        byte sum = data[0];
        for (int i = 1; i < len; ++i) {
            sum = (byte) (sum ^ data[i]);
        }
        return String.format("%02x", sum).toUpperCase();
    }

    private static String xorChecksum(byte[] bytes) {
        byte sum = bytes[0];
        for (int i = 1; i < bytes.length; ++i) {
            sum = (byte) (sum ^ bytes[i]);
        }
        return String.format("%02x", sum).toUpperCase();
    }

    /**
     * Unlike computeXorChecksum, this does not upper-case its input first. Lower-case digits are
     * therefore not found by indexOf, so the input must be upper-case hex.
     */
    private static byte[] hexToBytes(String hex) {
        int len = hex.length() / 2;
        byte[] data = new byte[len];
        char[] chars = hex.toCharArray();
        int idx = 0;
        for (int i = 0; i < len; ++i) {
            byte high = (byte) "0123456789ABCDEF".indexOf(chars[idx++]);
            byte low = (byte) "0123456789ABCDEF".indexOf(chars[idx++]);
            data[i] = (byte) ((high << 4) | low);
        }
        return data;
    }

    /**
     * Splits raw into two-character pairs, puts a space after each pair except the last, which
     * gets CRLF, then upper-cases the whole string. With reverse set, pairs are read from the end,
     * so "ABCD" gives "CD AB\r\n". An empty string gives an empty result.
     */
    public static String formatHexPairs(String raw, boolean reverse) {
        StringBuilder builder = new StringBuilder();
        if (reverse) {
            for (int i = raw.length() - 2; i >= 0; i -= 2) {
                builder.append(raw, i, i + 2);
                builder.append(i != 0 ? " " : "\r\n");
            }
        } else {
            for (int i = 0; i < raw.length(); i += 2) {
                builder.append(raw, i, i + 2);
                builder.append(i != raw.length() - 2 ? " " : "\r\n");
            }
        }
        return builder.toString().toUpperCase(Locale.ROOT);
    }

    public static String formatHexPairsAlt(String raw, boolean reverse) {
        StringBuilder builder = new StringBuilder();
        if (reverse) {
            for (int i = raw.length() - 2; i >= 0; i -= 2) {
                builder.append(raw, i, i + 2);
                builder.append(i != 0 ? " " : "\r\n");
            }
        } else {
            for (int i = 0; i < raw.length(); i += 2) {
                builder.append(raw, i, i + 2);
                // Every pair but the last is followed by a space, and the last by CRLF, so "ABCD"
                // gives "AB CD\r\n".
                builder.append(i != raw.length() - 2 ? " " : "\r\n");
            }
        }
        return builder.toString().toUpperCase(Locale.ROOT);
    }

    /**
     * Each space-separated token is read as a hex code and appended as a char, so "41 42" gives
     * "AB". Tokens that do not parse, including the empty ones left by double spaces, are skipped
     * after their stack trace is printed.
     */
    public static String hexToAscii(String hex) {
        StringBuilder sb = new StringBuilder();
        for (String part : hex.trim().split(" ")) {
            try {
                int code = Integer.parseInt(part, 16);
                sb.append((char) code);
            } catch (NumberFormatException ex) {
                ex.printStackTrace();
            }
        }
        return sb.toString();
    }

    /**
     * Each char becomes its lower-case hex code padded to two digits, so "A" gives "41" and a tab
     * gives "09". A char above 0xFF keeps only its first two hex digits, so 0x4E2D gives "4e".
     */
    public static String stringToHex(String text) {
        StringBuilder sb = new StringBuilder();
        for (char ch : text.toCharArray()) {
            String hex = Integer.toHexString(ch);
            sb.append(hex.length() >= 2 ? hex.substring(0, 2) : "0" + hex);
        }
        return sb.toString();
    }
}
