/*
 * Builds a byte command frame from a text payload: it writes the frame as space-separated hex
 * pairs, header BF, command byte, 00, payload length, payload bytes and the command XOR 0xFF, then
 * parses that string into bytes.
 */
package protocol;

import app.codec.hex.HexParser;
import app.util.StringCodec;

public class CommandBuilder {

    private String header ="BF";
    private String text;

    public CommandBuilder(String text){

        this.text = text;
        // CRLF pairs are stripped here, before both the payload bytes and its length are taken.
        this.text = this.text.replace("\r\n","");
    }

    private String toHexString(byte[] bytes, int length){

        StringBuffer stringBuffer = new StringBuffer();
        for(int i = 0;i < length;++i){

            stringBuffer.append(toHex(bytes[i]));
            if(i < length - 1){
                stringBuffer.append(" ");
            }
        }
        return stringBuffer.toString();
    }

    /**
     * Recursive base 16 with no padding: 58 gives 58/16 = 3 then 58%16 = 10, so hexDigit(3)
     * followed by hexDigit(10).
     */
    public static String toHex(int value) {
        StringBuilder sb = new StringBuilder();

        if (value/16 == 0) {
            return StringCodec.hexDigit(value);
        }

        sb.append (toHex(value/16));
        sb.append (StringCodec.hexDigit(value%16));

        return sb.toString();
    }

    private String toHexByte(byte b) {
        String a = Integer.toHexString(b & 0xFF);
        if (a.length() == 1) {
            a = '0' + a;
        }
        return a;
    }

    public byte[] buildCommand(int cmd) {
        byte[] textByte = this.text.getBytes();
        String content = toHexString(textByte, textByte.length);

        String cmdStr = toHexByte((byte) cmd);
        // The length is the char count of the text cut to one byte, not the length of the getBytes
        // array.
        String lenStr = toHexByte((byte) this.text.length());
        StringBuffer combine = new StringBuffer();
        // The trailer is the command with all bits flipped: cmd 0x12 gives 0xED.
        combine.append(header).append(" ")
                .append(cmdStr.toUpperCase()).append(" ").append("00")
                .append(" ").append(lenStr).append(" ").append(content)
                .append(" ").append(toHexByte((byte) (cmd ^ 0xFF)));
        byte[] tmp = HexParser.hexStringToBytes(combine.toString());

        return tmp;
    }

}
