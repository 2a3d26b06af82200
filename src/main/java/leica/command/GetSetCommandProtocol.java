/*
 * Builds device commands as plain ASCII text lines ending in CR LF and stores their character
 * bytes in the public commandBytes field, which toBytes and getResponseBytes both return. Queries
 * are fixed GET strings. The target height goes out as a PUT line, and the EDM type as a SET line
 * chosen by enum value; many other commands are empty. A caller runs one command method and then
 * reads the bytes before the next call replaces them.
 */
package leica.command;

import app.codec.hex.HexParser;
import app.command.BaseCommands;
import app.bradelio.parser.BradeLioDataParser;

import com.garnovex.device.bradelio.bean.BradeLioEnum;

public class GetSetCommandProtocol extends HexParser implements BaseCommands {

    public byte[] commandBytes = new byte[0];
    private String distanceCommand(double distance) {
        String strCmd =  "PUT/21...4+" + BradeLioDataParser.formatDms(distance, 1)+"0_" + "\r\n";
        commandBytes = strCmd.getBytes();
        return  strCmd;

    }

    private byte []toBytes(String command){
        // String.getBytes uses the platform default charset. For these ASCII-only commands every
        // character becomes one byte, so "GET/M/WI21/WI22\r\n" is 17 bytes.
        return command.getBytes();
    }

    @Override
    public String stopOperation() {
        String strCmd = "";
        commandBytes = toBytes(strCmd);
        return strCmd;
    }

    @Override
    public String noOp() {
        // An empty command leaves commandBytes as a zero-length array, so there is nothing to
        // write.
        String strCmd = "";
        commandBytes = toBytes(strCmd);
        return strCmd;
    }

    @Override
    public String setTargetHeight(double height) {
        String strCmd = distanceCommand(height);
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
        String strCmd = "GET/M/WI31/WI32/WI33\r\n";
        commandBytes = toBytes(strCmd);
        return strCmd;
    }

    @Override
    public String queryDeviceInfo() {
        String strCmd = "GET/M/WI21/WI22\r\n";
        commandBytes = toBytes(strCmd);
        return strCmd;
    }

    @Override
    public String queryStatusInfo() {
        String strCmd = "GET/M/WI82/WI81/WI83\r\n";
        commandBytes = strCmd.getBytes();
        return strCmd;
    }

    @Override
    public String queryLaserIndication() {
        String strCmd = "";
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

        // A switch on a null edmType throws NullPointerException; any value other than the three
        // listed gets an empty command.
        switch (edmType){
            case prism:
                strCmd = "SET/161/" + "0000" + "\r\n";
                break;
            case reflector:
                strCmd = "SET/161/" + "0010" + "\r\n";
                break;
            case no:
                strCmd = "SET/161/" + "0007" + "\r\n";
                break;
            default:
                strCmd = "";
                break;
        }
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

    @Override
    public byte[] getResponseBytes() {
        // Returns the same array as toBytes, which is the last built command rather than a stored
        // device reply.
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
