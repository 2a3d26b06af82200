/*
 * Builds device commands as short ASCII text lines ending in CR LF and stores their bytes in the
 * public commandBytes field, which toBytes and getResponseBytes return. Unlike the other command
 * classes, it fills in values from the arguments for coordinates, laser settings, prism constant
 * and survey type. A caller runs one command method and then reads the bytes before the next call
 * replaces them.
 */
package leica.command;

import app.codec.hex.HexParser;
import app.command.BaseCommands;
import app.bradelio.parser.BradeLioDataParser;

import com.garnovex.device.bradelio.bean.BradeLioEnum;

public class SlashCommandProtocol extends HexParser implements BaseCommands {
    public byte[] commandBytes = new byte[0];
    private String distanceCommand(double distance){
        String strCmd = "/Dc " + BradeLioDataParser.formatDms(distance, 2) + "\r\n";
        commandBytes = strCmd.getBytes();
        return  strCmd;
    }

    private byte []toBytes(String command){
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
        String strCmd = "12 0D 0A";
        // This method and queryLaserIndication are the only commands here written as hex and
        // parsed. Their return value is hex notation, while the other methods return the exact
        // text sent.
        commandBytes = HexParser.hexStringToBytes(strCmd);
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
        // The array needs at least three elements, or this throws ArrayIndexOutOfBoundsException.
        // Concatenation uses Double.toString, so {100.5, 200.0, 3.25} gives "Da 100.5,200.0,3.25",
        // and values of 1.0E7 or more appear in exponent form.
        String strCmd = "Da " + coordinate[0] + "," +coordinate[1] +","+ coordinate[2] + "\r\n";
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
        String strCmd = "Ea\r\n";
        commandBytes = toBytes(strCmd);
        return strCmd;
    }

    @Override
    public String queryDeviceInfo() {
        String strCmd = "Ee\r\n";
        commandBytes = toBytes(strCmd);
        return strCmd;
    }

    @Override
    public String queryStatusInfo() {
        String strCmd = "Ed\r\n";
        commandBytes = strCmd.getBytes();
        return strCmd;
    }

    @Override
    public String queryLaserIndication() {
        String strCmd = "12 0D 0A";
        commandBytes = HexParser.hexStringToBytes(strCmd);
        return strCmd;
    }

    @Override
    public String setLaserIndication(BradeLioEnum.laserIndicationEnum laserIndication) {
        // The getValue result is concatenated as text after "Xm ", so its string form decides what
        // is sent.
        String strCmd = "Xm "+laserIndication.getValue() + "\r\n";
        commandBytes = toBytes(strCmd);
        return strCmd;

    }

    @Override
    public String setLaserDownPoint(BradeLioEnum.laserDownPointEnum laserDown) {
        String strCmd = "Xn "+ laserDown.getValue() +"\r\n";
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
        // Switching on a null edmType throws NullPointerException; any other unlisted value gets
        // an empty command.
        switch (edmType){
            case prism:
                strCmd = "/C 0\r\n";
                break;
            case reflector:
                strCmd = "/C 2\r\n";
                break;
            case no:
                strCmd = "/C 1\r\n";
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
        return  commandBytes;
    }

    @Override
    public String resetResponse() {
        return "";
    }

    @Override
    public String setPrismConstant(float prismCons){
        // The cast truncates toward zero, so -30.7 becomes -30 and 17.9 becomes 17. The value is
        // the fourth of eleven comma-separated fields, and the rest are fixed at zero.
        String strCmd = "/B 0,"+"0,"+"0,"+(int)prismCons+",0,0,0,0,0,0,0\r\n";
        commandBytes = toBytes(strCmd);
        return strCmd;
    }

    @Override
    public String setSurveyType(BradeLioEnum.surveyTypeEnum surveyType) {
        String strCmd = "";
        switch (surveyType){
            case survey_n:
                strCmd = "Xc \r\n";
                break;
            case survey_continute:
                strCmd = "Xb \r\n";
                break;
            case survey_track:
                strCmd = "Xe \r\n";
                break;
            // Unlike setEdmType, an unlisted survey type still produces a command, "Xa " with CR
            // LF, rather than an empty one.
            default:
                strCmd = "Xa \r\n";
                break;
        }
        commandBytes = toBytes(strCmd);
        return strCmd;
    }
}
