/*
 * Turns a command written as space-separated hex pairs into bytes for sending. Text that does not
 * look like hex is sent as its raw characters.
 */
package com.garnovex.device.radio.command;

import app.codec.hex.HexParser;

public class HexStringCommand extends HexParser {

    String command;

    public HexStringCommand(String command) {
        this.command = command;
    }


    // Converts text like "AA BB CC ..." into raw bytes; other input is returned unchanged
    private byte[] parseHexReply(byte[] data) {
        if (data == null) return null;
        int len = data.length;
        // Input counts as hex text only if it is at least 10 bytes long with spaces at offsets 2,
        // 5 and 8. For example, "AA BB CC DD" qualifies; anything else passes through unchanged.
        if (len < 10 || data[2] != (byte) ' ' || data[5] != (byte) ' ' || data[8] != (byte) ' ') {
            return data;
        }

        // Trailing CR, LF and spaces are stripped, and the result is null if fewer than 8 bytes
        // remain.
        while (data[len - 1] == (byte) '\n' || data[len - 1] == (byte) '\r' || data[len - 1] == (byte) ' ') {
            len--;
            if (len < 8) return null;
        }

        String reply = new String(data, 0, len);
        String[] hex = reply.split(" ");
        byte[] rtls = new byte[hex.length];
        for (int i = 0; i < rtls.length; i++) {
            // Any token that is not exactly two hex digits rejects the whole string; a double
            // space, for example, produces an empty token.
            if (hex[i].length() != 2) return null;
            try {
                rtls[i] = (byte) Integer.parseInt(hex[i], 16);
            } catch (Exception e) {
                return null;
            }
        }
        return rtls;
    }

    @Override
    public byte[] toBytes() {
        // A null command or rejected hex text yields an empty array, never null; the text is
        // encoded with the platform default charset.
        if (command == null) return new byte[0];
        byte[] bytes = parseHexReply(command.getBytes());
        if (bytes != null) return bytes;
        return new byte[0];
    }
}
