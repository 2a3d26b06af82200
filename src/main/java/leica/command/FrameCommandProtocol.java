package leica.command;

import app.codec.hex.HexParser;
import app.command.BaseCommands;
import app.bradelio.parser.BradeLioDataParser;

import com.garnovex.device.bradelio.bean.BradeLioEnum;

public class FrameCommandProtocol extends HexParser implements BaseCommands {
    public final String frameFormat =  "%cRT%c%s%c";
    public final String terminator = String.format("%c\r\n", '\u0004');
    public byte[] commandBytes = new byte[0];

    private String toHexString(byte[] hex, int len) {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < len; i++) {
            sb.append(toHexByte(hex[i])+" ");
        }
        return sb.toString();
    }

    private String frameCommand(String command) {
        String strFrame = String.format(this.frameFormat, '\u0001', '\u0002', command, '\u0003');
        byte[] byteFrame = strFrame.getBytes();
        String strHex = toHexString(byteFrame, byteFrame.length);
        String [] arrStr = strHex.split(" ");
        // checksum: sum of all bytes after the first, mod 64, shifted into printable range
        int sum_check_sub = 0;
        for(int i=1;i< arrStr.length; i++){
            sum_check_sub += Integer.parseInt(arrStr[i], 16);
        }
        char checkChar = (char) ((sum_check_sub % 64) + 32);
        String strCmd = String.format("%s%c%s", strFrame, checkChar, this.terminator);
        byteFrame = strCmd.getBytes();
        strHex = toHexString(byteFrame, byteFrame.length);
        return  strHex;
    }

    private byte []toBytes(String hex){
        if(hex.isEmpty()){
            byte[] temp = new byte[1];
            temp[0] = 0;
            return temp;
        }else{
            return HexParser.hexStringToBytes(hex);
        }
    }

    private String toHexByte(byte b) {
        String hex = Integer.toHexString(0xFF & b);
        if (hex.length() == 1)
            hex = '0' + hex;
        return hex;
    }

    private String distanceCommand(double distance){
        String hanAngle = "!HAN" + BradeLioDataParser.formatDms(distance, 1);
        String strCmd = frameCommand(hanAngle);
        commandBytes = HexParser.hexStringToBytes(strCmd);
        return  strCmd;
    }

    @Override
    public String stopOperation() {
        String strCmd = "";
        commandBytes = toBytes(strCmd);
        return strCmd;
    }

    @Override
    public String noOp() {
        String strCmd = frameCommand("$DOF");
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
        String strBAT = frameCommand("?BAT");
        String strCmd = strBAT;
        commandBytes = toBytes(strCmd);
        return strCmd;
    }

    @Override
    public String queryState() {
        String strDMS = frameCommand("$MSR");
        String strStatus = frameCommand("$REC");
        String strCmd = strDMS + strStatus;
        commandBytes = toBytes(strCmd);
        return strCmd;
    }

    @Override
    public String queryDeviceInfo() {
        String strHAN = frameCommand("?HAN");
        String strVAN = frameCommand("?VAN");
        String strCmd =strHAN + strVAN;
        commandBytes = toBytes(strCmd);
        return strCmd;
    }

    @Override
    public String queryStatusInfo() {
        String strCmd = "";
        byte[] temp = strCmd.getBytes();
        commandBytes = temp;
        return strCmd;
    }

    @Override
    public String queryLaserIndication() {
        String str = frameCommand("$DOF");
        String strCmd = str;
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

        switch (edmType){
            case prism:
                strCmd = frameCommand("!TGTP");
                break;
            case reflector:
                strCmd = frameCommand("!TGTR");
                break;
            case no:
                strCmd = frameCommand("!TGTN");
                break;
            default:
                strCmd="";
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
