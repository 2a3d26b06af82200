/*
 * Builds device commands as space-separated hex text and stores their bytes in the shared
 * commandBytes field, which toBytes and getResponseBytes return. Fixed queries are literal hex
 * strings. setTargetHeight is the only command assembled at run time: it formats the height,
 * hex-encodes that text, and appends an XOR checksum and a fixed trailer. A caller runs one
 * command method and then reads the bytes before the next call replaces them.
 */
package leica.command;

import app.codec.hex.HexParser;
import app.command.BaseCommands;
import app.bradelio.parser.BradeLioDataParser;
import app.util.DataUtils;

import com.garnovex.device.bradelio.bean.BradeLioEnum;

public class ChecksumCommandProtocol extends HexParser implements BaseCommands {
    public byte[] commandBytes = new byte[0];
    // XOR of all hex bytes, written as decimal text and hex-encoded; empty when 100 or more
    private String hexChecksumCommand(String command){
        // Tokens must be hex separated by single spaces; an empty token from a doubled space, or a
        // non-hex token, makes parseInt throw NumberFormatException. For "31 32" the XOR is 0x31 ^
        // 0x32 = 3, which gives the text "03".
        String [] arrStr = command.split(" ");
        int []arrHex = new int[arrStr.length];
        for(int i=0;i < arrStr.length; i++){
            arrHex[i] = Integer.parseInt(arrStr[i], 16);
        }
        int checkNum = 0;
        for (int i = 0;i < arrHex.length;i++)
            checkNum ^= arrHex[i];
        String checkStr = "";
        if(checkNum < 0x64){
            // Only one leading zero is added, so the length varies: 3 becomes "03" but 42 becomes
            // "042".
            checkStr = "0" + String.valueOf(checkNum);
        }
        return toEncodedText(checkStr);
    }

    private String distanceCommand(double distance) {
        new BradeLioDataParser();
        String distanceStr =  BradeLioDataParser.formatDms(distance, 2);
        // Removing every dot turns a formatted "1.50" into "150", so the digits go out without a
        // decimal point.
        distanceStr = distanceStr.replace(".","");
        String strCmd = "4a 2b " + toEncodedText(distanceStr) + " 64";
        // The checksum covers the prefix, the encoded distance and the trailing byte, but not the
        // CR LF or the fixed trailer appended next.
        String strCheckSum = hexChecksumCommand(strCmd);
        strCmd = strCmd + " " + strCheckSum + " 0d 0a" + " " + "43 30 36 37 03 0d 0a";
        return strCmd;
    }

    private byte []hexToBytes(String hex){
        return HexParser.hexStringToBytes(hex);
    }

    private String toEncodedText(String text) {
        // getBytes uses the platform default charset, and DataUtils turns each resulting byte into
        // one hex token.
        byte[] tmpBuff = text.getBytes();
        return DataUtils.toHexDisplay(tmpBuff, tmpBuff.length).trim();
    }

    @Override
    public String stopOperation() {
        String strCmd = "";
        commandBytes = hexToBytes(strCmd);
        return strCmd;
    }

    @Override
    public String noOp() {
        String strCmd = "06 30 30 36 03 0d 0a";
        commandBytes = hexToBytes(strCmd);
        return strCmd;
    }

    @Override
    public String setTargetHeight(double height) {
        String strCmd = distanceCommand(height);
        commandBytes = hexToBytes(strCmd);
        return strCmd;
    }

    @Override
    public String setCoordinates(double[] coordinate) {
        String strCmd = "";
        commandBytes = hexToBytes(strCmd);
        return strCmd;
    }

    @Override
    public String setBackTargetHeight(double height) {
        String strCmd = "";
        commandBytes = hexToBytes(strCmd);
        return strCmd;
    }

    @Override
    public String setDeviceHeight(double height) {
        String strCmd = "";
        commandBytes = hexToBytes(strCmd);
        return strCmd;
    }

    @Override
    public String cancelOperation() {
        String strCmd = "";
        commandBytes = hexToBytes(strCmd);
        return strCmd;
    }

    @Override
    public String queryState() {
        String strCmd = "5A 33 34 30 39 33 03 0d 0a 43 30 36 37 03 0d 0a";
        commandBytes = hexToBytes(strCmd);
        return strCmd;
    }

    @Override
    public String queryDeviceInfo() {
        String strCmd = "5A 31 30 30 39 31 03 43 30 36 37 03 0d 0a";
        commandBytes = hexToBytes(strCmd);
        return strCmd;
    }

    @Override
    public String queryStatusInfo() {
        String strCmd = "5A 36 34 30 38 38 03 0d 0a 43 30 36 37 03 0d 0a";
        commandBytes = strCmd.getBytes();
        return strCmd;
    }

    @Override
    public String queryLaserIndication() {
        String strCmd = "06 30 30 36 03 0d 0a";
        commandBytes = hexToBytes(strCmd);
        return strCmd;
    }

    @Override
    public String setLaserIndication(BradeLioEnum.laserIndicationEnum laserIndication) {
        laserIndication.getValue();
        String strCmd = "";
        commandBytes = hexToBytes(strCmd);
        return strCmd;

    }

    @Override
    public String setLaserDownPoint(BradeLioEnum.laserDownPointEnum laserDown) {
        laserDown.getValue();
        String strCmd = "";
        commandBytes = hexToBytes(strCmd);
        return strCmd;
    }

    @Override
    public String setBubbleType(BradeLioEnum.bubbleTypeEnum bubbleType) {
        String strCmd = "";
        commandBytes = hexToBytes(strCmd);
        return strCmd;
    }

    @Override
    public String setEdmType(BradeLioEnum.edmTypeEnum edmType) {
        String strCmd = "";
        commandBytes = hexToBytes(strCmd);
        return strCmd;
    }

    @Override
    public String setReticle(BradeLioEnum.ReticleEnum reticle) {
        reticle.getValue();
        String strCmd = "";
        commandBytes = hexToBytes(strCmd);
        return strCmd;
    }

    @Override
    public byte[] toBytes() {
        return commandBytes;
    }

    @Override
    public byte[] getResponseBytes() {
        return commandBytes;
    }

    @Override
    public String resetResponse() {
        return "";
    }


    @Override
    public String setPrismConstant(float prismCons){
        return "";
    }

    @Override
    public String setSurveyType(BradeLioEnum.surveyTypeEnum surveyType) {
        return "";
    }


}
