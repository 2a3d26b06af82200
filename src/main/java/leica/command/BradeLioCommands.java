/*
 * Builds the comma-separated, CRLF-terminated "TS,..." text commands for the instrument, and for
 * setters first writes the same values into the shared DeviceSettings so local state matches what
 * is sent. Nearly every method stores the encoded bytes of the string it returns in commandBytes,
 * which getResponseBytes then hands out, so a caller reads the bytes after calling a builder and
 * before calling the next one. Queries carry no parameters and only swap in a fixed string.
 * resetResponse chains noOp, a 100 ms pause and a batch of seventeen GET lines.
 */
package leica.command;

import android.os.SystemClock;

import com.garnovex.device.bradelio.bean.BradeLioEnum;

import app.command.ExtendedCommands;
import app.survey2.DeviceSettings;

import java.util.Locale;

/// 总站命令
public class BradeLioCommands implements ExtendedCommands {
    //region 字段
    public DeviceSettings device;
    /**
     * Starts as an empty array, so getResponseBytes returns zero bytes rather than null before any
     * command is built; each builder replaces it, so it holds only the latest command.
     */
    public byte[] commandBytes = new byte[0];
    //endregion

    //region 构造函数
    public BradeLioCommands(DeviceSettings device) {
        // The reference is stored as given, so the setters below change the caller's own settings
        // instance.
        this.device = device;
    }
    //endregion

    //region 公用
    @Override
    public String queryState() {
        // Same string as queryStatusInfo.
        commandBytes = "TS,CRCL,DISTANCE,0\r\n".getBytes();
        return "TS,CRCL,DISTANCE,0\r\n";
    }

    @Override
    public String queryStatusInfo() {
        commandBytes = "TS,CRCL,DISTANCE,0\r\n".getBytes();
        return "TS,CRCL,DISTANCE,0\r\n";
    }

    @Override
    public String setReticle(BradeLioEnum.ReticleEnum paramCamera) {
        // The enum value is appended by string concatenation, so a value of 2 gives
        // "TS,CRCL,RATICAL,2\r\n".
        String command = "TS,CRCL,RATICAL," + paramCamera.getValue() + "\r\n";

        commandBytes = command.getBytes();
        return command;
    }

    @Override
    public String cancelOperation() {
        // Sends a power query and changes no device settings.
        commandBytes = "TS,GET,POWER\r\n".getBytes();
        return "TS,GET,POWER\r\n";
    }

    @Override
    public String stopOperation() {
        // Reads the station info back; it is also the first line of the resetResponse batch.
        commandBytes = "TS,GET,STATION_INFO\r\n".getBytes();
        return "TS,GET,STATION_INFO\r\n";
    }

    @Override
    public String noOp() {
        // Besides being sent directly, this is the first step of resetResponse, whose batch then
        // overwrites these bytes.
        commandBytes = "TS,CRCL,ANGLE,1\r\n".getBytes();
        return "TS,CRCL,ANGLE,1\r\n";
    }

    @Override
    public String queryDeviceInfo() {
        commandBytes = "TS,CRCL,ANGLE,0\r\n".getBytes();
        return "TS,CRCL,ANGLE,0\r\n";
    }

    /**
     * The wire order differs from the parameter order: inputs 1 through 7 produce
     * "TS,SET,INST,COOR_PARAM,3.000,6.000,7.000,1.000,2.000,4.000,5.000\r\n". Locale.ENGLISH keeps
     * the decimal point a '.' whatever the phone's locale.
     */
    @Override
    public String setSurveyParams(float value1, float value2, float value3, float value4, float value5,
                                  float value6, float value7) {
        device.setScaleElevationGridFactor(value1, value2, value3);
        device.setTemperaturePressurePpm(value4, value5, value6);
        device.setCorrect2Value(value7);

        String command = String.format(Locale.ENGLISH,
                "TS,SET,INST,COOR_PARAM,%.3f,%.3f,%.3f,%.3f,%.3f,%.3f,%.3f\r\n",
                value3, value6, value7, value1, value2, value4, value5);
        commandBytes = command.getBytes();
        return command;
    }

    @Override
    public String setBubbleType(BradeLioEnum.bubbleTypeEnum paramBubble) {
        // One enum value feeds both the stored compensate state and the TILT command, so the two
        // cannot disagree.
        final int bubbleType = paramBubble.getValue();
        device.setCompensateState(bubbleType);
        String command = String.format(Locale.ENGLISH,
                "TS,SET,TILT,%d\r\n", bubbleType);
        commandBytes = command.getBytes();
        return command;
    }

    @Override
    public String setLaserDownPoint(BradeLioEnum.laserDownPointEnum paramGuiding) {
        String command = "TS,CRCL,LASER_PLUMMET," + paramGuiding.getValue() + "\r\n";

        commandBytes = command.getBytes();
        return command;
    }

    @Override
    public String setCoordinates(double[] apfTarget) {
        // No length check: a null array throws before anything is set, and an array of four sets
        // the first four values before index 4 throws, so no command is built but the settings are
        // partly updated.
        device.setSurveyPointNorth(apfTarget[0]);
        device.setSurveyPointEast(apfTarget[1]);
        device.setSurveyPointHeight(apfTarget[2]);
        device.setSurveyDeviceHeight(apfTarget[3]);
        // setSurveyAzimuth is the setter setTargetHeight also uses, and setSurveyDeviceHeight is shared with setDeviceHeight, so
        // whichever call runs last wins.
        device.setSurveyAzimuth(apfTarget[4]);

        String command = String.format(Locale.ENGLISH,
                "TS,SET,STATION_INFO,%.4f,%.4f,%.4f,%.4f,%.4f\r\n",
                apfTarget[0], apfTarget[1], apfTarget[2], apfTarget[3], apfTarget[4]);
        commandBytes = command.getBytes();
        return command;
    }

    public String setStationCoordinate(double[] apfTarget) {
        // A null or short array returns "" and leaves both the settings and commandBytes
        // untouched, so getResponseBytes still returns the previous command. Elements past index 2
        // are ignored.
        if (apfTarget == null || apfTarget.length < 3)
            return "";

        device.setSurveyPointNorth(apfTarget[0]);
        device.setSurveyPointEast(apfTarget[1]);
        device.setSurveyPointHeight(apfTarget[2]);

        String command = String.format(Locale.ENGLISH,
                "TS,SET,UPDATE_STATION_COORDINATE,%.4f,%.4f,%.4f\r\n",
                apfTarget[0], apfTarget[1], apfTarget[2]);
        commandBytes = command.getBytes();
        return command;
    }

    public String getCoordinateParam() {
        // Reads back the seven values written by setSurveyParams.
        commandBytes = "TS,GET,INST,COOR_PARAM\r\n".getBytes();
        return "TS,GET,INST,COOR_PARAM\r\n";
    }

    @Override
    public String startSurveyOnce(int number) {
        // The number is appended as is, so 3 gives "TS,SET,S_MODE,Q,3". Q with setDistanceLeast(1) is the single
        // mode and P with setDistanceLeast(2) is the repeat mode, and both set the survey type to survey_n.
        String command = "TS,SET,S_MODE,Q," + number + "\r\n";
        commandBytes = command.getBytes();

        device.setSurveyMode(BradeLioEnum.surveyTypeEnum.survey_n.getValue());
        device.setSurveyTimes(number);
        device.setDistanceLeast(1);

        return command;
    }

    @Override
    public String startSurveyRepeat(int number) {
        String command = "TS,SET,S_MODE,P," + number + "\r\n";
        commandBytes = command.getBytes();

        device.setSurveyTimes(number);
        device.setSurveyMode(BradeLioEnum.surveyTypeEnum.survey_n.getValue());
        device.setDistanceLeast(2);

        return command;
    }

    @Override
    public String setSurveyType(BradeLioEnum.surveyTypeEnum paramSurvey) {
        final int type = paramSurvey.getValue();
        device.setSurveyMode(type);
        // Sends the numeric survey type, unlike startSurveyOnce and startSurveyRepeat, which send
        // the letters Q and P.
        String command = "TS,SET,S_MODE," + type + "\r\n";
        commandBytes = command.getBytes();
        return command;
    }

    @Override
    public String setSurveyTimes(int paramInt) {
        device.setSurveyTimes(paramInt);
        String command = "TS,SET,SURVEY_TIME," + paramInt + "\r\n";
        commandBytes = command.getBytes();
        return command;
    }

    @Override
    public String setPrismConstant(float paramInt) {
        // Rounded to three places on the wire, so 0.0304 is sent as "0.030" while the full value
        // is stored.
        device.setPrismConstance(paramInt);
        String command = String.format(Locale.ENGLISH,
                "TS,SET,PRISM_CONST,%.3f\r\n", paramInt);
        commandBytes = command.getBytes();
        return command;
    }

    @Override
    public String setEdmType(BradeLioEnum.edmTypeEnum paramSurvey) {
        final int surveyType = paramSurvey.getValue();
        device.setEdm(surveyType);
        String command = "TS,SET,EDM," + surveyType + "\r\n";
        commandBytes = command.getBytes();
        return command;
    }

    @Override
    public String setTargetHeight(double paramInt) {
        // Stores and sends the value as an azimuth; "%.04f" means four decimals, so 12.34567
        // becomes "12.3457".
        device.setSurveyAzimuth(paramInt);
        String command = String.format(Locale.ENGLISH,
                "TS,SET,AZIMUTH,%.04f\r\n", paramInt);
        commandBytes = command.getBytes();
        return command;
    }

    @Override
    public String setDeviceHeight(double paramHeight) {
        device.setSurveyDeviceHeight(paramHeight);
        String command = String.format(Locale.ENGLISH,
                "TS,SET,DEVICE_H,%.04f\r\n", paramHeight);
        commandBytes = command.getBytes();
        return command;
    }

    @Override
    public String setBackTargetHeight(double paramHeight) {
        // The back target height goes out under the PRISM_H key.
        device.setSurveyBackTargetHeight(paramHeight);
        String command = String.format(Locale.ENGLISH,
                "TS,SET,PRISM_H,%.04f\r\n", paramHeight);
        commandBytes = command.getBytes();
        return command;
    }

    @Override
    public String setLaserIndication(BradeLioEnum.laserIndicationEnum paramGuiding) {
        String command = "TS,CRCL,LASER_POINTER," + paramGuiding.getValue() + "\r\n";

        commandBytes = command.getBytes();
        return command;
    }

    @Override
    public String queryLaserIndication() {
        // Uses the DISTANCE control with argument 3.
        commandBytes = "TS,CRCL,DISTANCE,3\r\n".getBytes();
        return "TS,CRCL,DISTANCE,3\r\n";
    }

    @Override
    public String setGuidingLight(BradeLioEnum.guidingLightEnum paramGuiding) {
        String command = "TS,CRCL,GUIDING_LIGHT," + paramGuiding.getValue() + "\r\n";

        commandBytes = command.getBytes();
        return command;
    }

    @Override
    public byte[] getResponseBytes() {
        // Returns the field itself, so changes a caller makes to the array also change what the
        // next caller reads until a builder replaces it.
        return commandBytes;
    }

    @Override
    public String resetResponse() {
        // noOp's bytes are replaced below before this method returns, so only the batch is visible
        // through getResponseBytes; the sleep blocks the calling thread for 100 ms.
        noOp();
        SystemClock.sleep(100);

        // The seventeen queries are joined into one payload, and the device receives them in this
        // order.
        String commandInfo = "";
        commandInfo += "TS,GET,STATION_INFO\r\n";
        commandInfo += "TS,GET,BACKSIGN_INFO\r\n";
        commandInfo += "TS,GET,EDM\r\n";
        commandInfo += "TS,GET,LASER_PLUMMET\r\n";
        commandInfo += "TS,GET,LASER_POINTER\r\n";
        commandInfo += "TS,GET,TILT\r\n";
        commandInfo += "TS,GET,S_MODE\r\n";
        commandInfo += "TS,GET,SURVEY_TIME\r\n";
        commandInfo += "TS,GET,PRISM_CONST\r\n";
        commandInfo += "TS,GET,PRISM_H\r\n";
        commandInfo += "TS,GET,AZIMUTH\r\n";
        commandInfo += "TS,GET,INST,CORRECTION\r\n";
        commandInfo += "TS,GET,COMPENSATOR_CORRECT\r\n";
        commandInfo += "TS,GET,INST,FACTOR_GRI\r\n";
        commandInfo += "TS,GET,INST,FACTOR_TP\r\n";
        commandInfo += "TS,GET,INST,LEAST\r\n";
        commandInfo += "TS,GET,GUIDING_LIGHT\r\n";

        commandBytes = commandInfo.getBytes();
        return commandInfo;
    }

    @Override
    public String idleResponse() {
        // Reads the instrument info.
        commandBytes = "TS,GET,INSTRUMENT_INFO\r\n".getBytes();
        return "TS,GET,INSTRUMENT_INFO\r\n";
    }
    //endregion
}
