/*
 * Builds device commands mostly as space-separated hex text parsed to raw bytes, and stores them
 * in the public commandBytes field that toBytes and getResponseBytes both return. The fixed
 * queries are literal strings, and every setter yields an empty command. queryStatusInfo is the
 * one command whose string is sent as its own characters instead of being parsed. A caller runs
 * one command method and then reads the bytes before the next call replaces them.
 */
package leica.command;

import app.codec.hex.HexParser;
import app.command.BaseCommands;

import com.garnovex.device.bradelio.bean.BradeLioEnum;

public class HexCommandProtocol extends HexParser implements BaseCommands {
    /**
     * Stays zero-length until the first command method runs.
     */
    public byte[] commandBytes = new byte[0];

    private byte []hexToBytes(String hex){
        return HexParser.hexStringToBytes(hex);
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
        String strCmd = "";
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
        // The returned string is hex notation; commandBytes holds the parsed bytes, so the string
        // is longer than the byte array.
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
        // The text is sent character by character, so "<cr>" goes out as four literal characters
        // before the real CR LF. Here the returned string and the bytes match, unlike the hex
        // commands.
        String strCmd = "Ed<cr>\r\n";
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
