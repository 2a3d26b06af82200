/*
 * Wraps a hex string, keeping the text for toString and its decoded bytes for toBytes.
 */
package app.command;

import androidx.annotation.NonNull;

import app.codec.hex.HexParser;

public class TextResponse extends HexParser {
    public String text = "";
    public byte[] response = new byte[1];

    public TextResponse(String content) {
        // Empty content leaves text empty and keeps the default one-element zero array as
        // response.
        if (content.isEmpty()) return;
        this.text = content;
        response = HexParser.hexStringToBytes(this.text);
    }

    @Override
    public byte[] toBytes() {
        return response;
    }

    @NonNull
    @Override
    public String toString() {
        return text;
    }
}
