/*
 * Declares the command contract for the instrument: queries, setters that take enum or numeric
 * settings, control calls, and getResponseBytes for the bytes the last call produced. In both
 * implementations each String method returns either a hex frame or an empty string.
 */
package app.command;

import com.garnovex.device.bradelio.bean.BradeLioEnum;

public interface BaseCommands {

    //查询
    String queryState();
    String queryStatusInfo();
    String queryDeviceInfo();
    String queryLaserIndication();

    //设置
    String setBubbleType(BradeLioEnum.bubbleTypeEnum type);
    String setDeviceHeight(double surveyDeviceHeight);
    String setEdmType(BradeLioEnum.edmTypeEnum type);
    String setPrismConstant(float phc);
    String setLaserIndication(BradeLioEnum.laserIndicationEnum type);
    String setSurveyType(BradeLioEnum.surveyTypeEnum type);
    String setTargetHeight(double surveyPointHeight);
    String setLaserDownPoint(BradeLioEnum.laserDownPointEnum type);
    String setReticle(BradeLioEnum.ReticleEnum type);
    /**
     * The two implementations read different lengths here: the asynchronous one uses three entries
     * and the direct one uses five.
     */
    String setCoordinates(double[] coords);
    String setBackTargetHeight(double surveyBackTargetHeight);

    //控制
    String resetResponse();
    String stopOperation();
    String cancelOperation();
    String noOp();

    //数据
    byte[] getResponseBytes();
}
