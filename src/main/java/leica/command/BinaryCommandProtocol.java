/*
 * Builds device commands as space-separated hex text, converts each one to raw bytes with
 * HexParser, and keeps the result in the public commandBytes field. Every command method both
 * returns the hex text and replaces commandBytes, and toBytes and getResponseBytes hand back that
 * same array. A caller therefore invokes one command method and then reads the bytes before the
 * next command call overwrites them. Many setters produce an empty command, and the last three
 * methods return an empty string without touching commandBytes.
 */
package leica.command;

import app.codec.hex.HexParser;
import app.command.BaseCommands;

import com.garnovex.device.bradelio.bean.BradeLioEnum;

public class BinaryCommandProtocol extends HexParser implements BaseCommands {
    /**
     * Starts as a zero-length array, so reading bytes before any command call yields nothing to
     * send.
     */
    public byte[] commandBytes = new byte[0];

    private byte []toBytes(String hex){
        return HexParser.hexStringToBytes(hex);
    }

    @Override
    public String stopOperation() {
        String strCmd = "";
        commandBytes = toBytes(strCmd);
        return strCmd;
    }

    @Override
    public String noOp() {
        String strCmd = "06 30 30 36 03 0d 0a";
        commandBytes = toBytes(strCmd);
        return strCmd;
    }

    @Override
    public String setTargetHeight(double height) {
        String strCmd = "";
        commandBytes = toBytes(strCmd);
        return strCmd;
    }

    @Override
    public String setCoordinates(double[] coordinate) {
        String strCmd = "";
        commandBytes = toBytes(strCmd);
        return strCmd;
    }

    @Override
    public String setBackTargetHeight(double height) {
        String strCmd = "";
        commandBytes = toBytes(strCmd);
        return strCmd;
    }

    @Override
    public String setDeviceHeight(double height) {
        String strCmd = "";
        commandBytes = toBytes(strCmd);
        return strCmd;
    }

    @Override
    public String cancelOperation() {
        String strCmd = "";
        commandBytes = toBytes(strCmd);
        return strCmd;
    }

    @Override
    public String queryState() {
        // The returned string is hex notation, with two characters and a space per byte; the
        // parsed bytes in commandBytes are the actual payload.
        String strCmd = "5A 33 34 30 39 33 03 0d 0a 43 30 36 37 03 0d 0a";
        commandBytes = toBytes(strCmd);
        return strCmd;
    }

    @Override
    public String queryDeviceInfo() {
        String strCmd = "5A 31 30 30 39 31 03 43 30 36 37 03 0d 0a";
        commandBytes = toBytes(strCmd);
        return strCmd;
    }

    @Override
    public String queryStatusInfo() {
        String strCmd = "5A 36 34 30 38 38 03 0d 0a 43 30 36 37 03 0d 0a";
        commandBytes = toBytes(strCmd);
        return strCmd;
    }

    @Override
    public String queryLaserIndication() {
        String strCmd = "06 30 30 36 03 0d 0a";
        commandBytes = toBytes(strCmd);
        return strCmd;
    }

    @Override
    public String setLaserIndication(BradeLioEnum.laserIndicationEnum laserIndication) {
        laserIndication.getValue();
        String strCmd = "";
        commandBytes = toBytes(strCmd);
        return strCmd;

    }

    @Override
    public String setLaserDownPoint(BradeLioEnum.laserDownPointEnum laserDown) {
        laserDown.getValue();
        String strCmd = "";
        commandBytes = toBytes(strCmd);
        return strCmd;
    }

    @Override
    public String setBubbleType(BradeLioEnum.bubbleTypeEnum bubbleType) {
        String strCmd = "";
        commandBytes = toBytes(strCmd);
        return strCmd;
    }

    @Override
    public String setEdmType(BradeLioEnum.edmTypeEnum edmType) {
        String strCmd = "";
        commandBytes = toBytes(strCmd);
        return strCmd;
    }

    @Override
    public String setReticle(BradeLioEnum.ReticleEnum reticle) {
        reticle.getValue();
        String strCmd = "";
        commandBytes = toBytes(strCmd);
        return strCmd;
    }

    @Override
    public byte[] toBytes() {
        return commandBytes;
    }

    /**
     * Returns the last built command, which is the same array as toBytes; no reply from the device
     * is stored in this class.
     */
    @Override
    public byte[] getResponseBytes() {
        return commandBytes;
    }

    /**
     * This method and the two setters below leave commandBytes unchanged, so toBytes afterwards
     * still yields the previous command.
     */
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
