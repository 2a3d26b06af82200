/*
 * Builds one text request per command number, each shaped as
 * %R1Q,<command>,<sequence>:<parameters> and closed by the inherited lineTerminator, and returns
 * it for the caller to send. Every method runs the same three steps in order. It calls
 * ensureSequenceRange, then records the current sequenceNumber in the static LogWriter.leicaNumMap
 * against the leicaNumEnum constant for that command, then writes that same number into the string
 * and post-increments it. The map therefore ties each sequence number issued to the command that
 * used it, and successive calls on one builder take consecutive numbers. Parameters follow the
 * colon, separated by commas, and parameterless commands end at the colon.
 */
package com.garnovex.device.bradelio.command.leica;

import app.common.LogWriter;

public class LeicaCommandBuilder2 extends LeicaCommandBuilder {
    /**
     * Takes no parameters, so the string ends at the colon; with sequenceNumber 7 it returns
     * %R1Q,100025,7: plus lineTerminator, maps 7 to ns10_custom_command_100025 and leaves
     * sequenceNumber at 8.
     */
    public String buildCommand100025() {
        // Runs before sequenceNumber is read by the map entry or the string, so both see whatever
        // number it leaves in place.
        ensureSequenceRange();
        // 生成命令
        LogWriter.leicaNumMap.put(sequenceNumber, LeicaBean.leicaNumEnum.ns10_custom_command_100025);
        // The map put above reads sequenceNumber before the postfix increment here, so the map key
        // and the number in the string are equal; recording the entry after the increment would
        // key it one higher than the number actually sent.
        return "%R1Q,100025,"
                + sequenceNumber++
                + ":"
                + lineTerminator;
    }

    public String buildCommand100019() {
        ensureSequenceRange();
        LogWriter.leicaNumMap.put(sequenceNumber, LeicaBean.leicaNumEnum.ns10_custom_command_100019);
        return "%R1Q,100019,"
                + sequenceNumber++
                + ":"
                + lineTerminator;
    }

    public String buildCommand100023() {
        ensureSequenceRange();
        LogWriter.leicaNumMap.put(sequenceNumber, LeicaBean.leicaNumEnum.ns10_custom_command_100023);

        return "%R1Q,100023,"
                + sequenceNumber++
                + ":"
                + lineTerminator;
    }

    public String buildCommand100021() {
        ensureSequenceRange();
        LogWriter.leicaNumMap.put(sequenceNumber, LeicaBean.leicaNumEnum.ns10_custom_command_100021);
        return "%R1Q,100021,"
                + sequenceNumber++
                + ":"
                + lineTerminator;
    }

    public String buildCommand100029() {
        ensureSequenceRange();
        LogWriter.leicaNumMap.put(sequenceNumber, LeicaBean.leicaNumEnum.ns10_custom_command_100029);
        return "%R1Q,100029,"
                + sequenceNumber++
                + ":"
                + lineTerminator;
    }

    /**
     * integrationTime is written through Java's default double-to-text conversion: 1.5 becomes
     * 1.5, 2 becomes 2.0, and values below 0.001 switch to exponent form, so 0.0001 becomes
     * 1.0E-4.
     */
    public String buildCommand100017(double integrationTime) {
        ensureSequenceRange();
        LogWriter.leicaNumMap.put(sequenceNumber, LeicaBean.leicaNumEnum.ns10_custom_command_100017);
        return "%R1Q,100017,"
                + sequenceNumber++
                + ":"
                + integrationTime
                + lineTerminator;

    }

    /**
     * The switch value is sent as eOnOff.ordinal(), the constant's declaration position in
     * ON_OFF_TYPE, so reordering those constants changes the digit sent. A null argument throws
     * NullPointerException while the string is built, after the map entry is made and after
     * sequenceNumber has been incremented, because Java evaluates the concatenation left to right.
     */
    public String buildCommand100024(LeicaBean.ON_OFF_TYPE eOnOff) {
        ensureSequenceRange();
        LogWriter.leicaNumMap.put(sequenceNumber, LeicaBean.leicaNumEnum.ns10_custom_command_100024);
        return "%R1Q,100024,"
                + sequenceNumber++
                + ":"
                + eOnOff.ordinal()
                + lineTerminator;
    }

    /**
     * azimuthOffsetType is written as a decimal int exactly as passed, so 2 gives :2 and -1 gives
     * :-1.
     */
    public String buildCommand100022(int azimuthOffsetType) {
        ensureSequenceRange();
        LogWriter.leicaNumMap.put(sequenceNumber, LeicaBean.leicaNumEnum.ns10_custom_command_100022);
        return "%R1Q,100022,"
                + sequenceNumber++
                + ":"
                + azimuthOffsetType
                + lineTerminator;
    }

    /**
     * Uses the same ordinal encoding as buildCommand100024, so the first ON_OFF_TYPE constant
     * sends 0 and the second sends 1.
     */
    public String buildCommand100018(LeicaBean.ON_OFF_TYPE eOnOff) {
        ensureSequenceRange();
        LogWriter.leicaNumMap.put(sequenceNumber, LeicaBean.leicaNumEnum.ns10_custom_command_100018);
        return "%R1Q,100018,"
                + sequenceNumber++
                + ":"
                + eOnOff.ordinal()
                + lineTerminator;
    }

    public String buildCommand100020(LeicaBean.ON_OFF_TYPE eOnOff) {
        ensureSequenceRange();
        LogWriter.leicaNumMap.put(sequenceNumber, LeicaBean.leicaNumEnum.ns10_custom_command_100020);
        return "%R1Q,100020,"
                + sequenceNumber++
                + ":"
                + eOnOff.ordinal()
                + lineTerminator;
    }

    /**
     * iPrism is typed ON_OFF_TYPE and is sent by ordinal, like the other switch parameters.
     */
    public String buildCommand100028(LeicaBean.ON_OFF_TYPE iPrism) {
        ensureSequenceRange();
        LogWriter.leicaNumMap.put(sequenceNumber, LeicaBean.leicaNumEnum.ns10_custom_command_100028);
        return "%R1Q,100028,"
                + sequenceNumber++
                + ":"
                + iPrism.ordinal()
                + lineTerminator;
    }

    public String buildCommand100012() {
        ensureSequenceRange();
        LogWriter.leicaNumMap.put(sequenceNumber, LeicaBean.leicaNumEnum.ns10_custom_command_100012);
        return "%R1Q,100012,"
                + sequenceNumber++
                + ":"
                + lineTerminator;
    }

    /**
     * ipControlTarget goes out as its decimal int value after the colon.
     */
    public String buildCommand100011(int ipControlTarget) {
        ensureSequenceRange();
        LogWriter.leicaNumMap.put(sequenceNumber, LeicaBean.leicaNumEnum.ns10_custom_command_100011);
        return "%R1Q,100011,"
                + sequenceNumber++
                + ":"
                + ipControlTarget
                + lineTerminator;
    }

    public String buildCommand100015() {
        ensureSequenceRange();
        LogWriter.leicaNumMap.put(sequenceNumber, LeicaBean.leicaNumEnum.ns10_custom_command_100015);
        return "%R1Q,100015,"
                + sequenceNumber++
                + ":"
                + lineTerminator;
    }

    public String buildCommand100014() {
        ensureSequenceRange();
        LogWriter.leicaNumMap.put(sequenceNumber, LeicaBean.leicaNumEnum.ns10_custom_command_100014);

        return "%R1Q,100014,"
                + sequenceNumber++
                + ":"
                + lineTerminator;
    }


    public String buildCommand100039() {
        ensureSequenceRange();
        LogWriter.leicaNumMap.put(sequenceNumber, LeicaBean.leicaNumEnum.ns10_custom_command_100039);
        return "%R1Q,100039,"
                + sequenceNumber++
                + ":"
                + lineTerminator;
    }

    public String buildCommand100037() {
        ensureSequenceRange();
        LogWriter.leicaNumMap.put(sequenceNumber, LeicaBean.leicaNumEnum.ns10_custom_command_100037);
        return "%R1Q,100037,"
                + sequenceNumber++
                + ":"
                + lineTerminator;
    }

    public String buildCommand100038() {
        ensureSequenceRange();
        LogWriter.leicaNumMap.put(sequenceNumber, LeicaBean.leicaNumEnum.ns10_custom_command_100038);
        return "%R1Q,100038,"
                + sequenceNumber++
                + ":"
                + lineTerminator;
    }

    public String buildCommand100034() {
        ensureSequenceRange();
        LogWriter.leicaNumMap.put(sequenceNumber, LeicaBean.leicaNumEnum.ns10_custom_command_100034);
        return "%R1Q,100034,"
                + sequenceNumber++
                + ":"
                + lineTerminator;
    }

    /**
     * Its command field has four digits rather than six, but its sequence and map handling match
     * every other builder here.
     */
    public String buildCommand5034() {
        ensureSequenceRange();
        LogWriter.leicaNumMap.put(sequenceNumber, LeicaBean.leicaNumEnum.ns10_custom_command_5034);      //作为返回命令词典的索引值
        return "%R1Q,5034,"
                + sequenceNumber++
                + ":"
                + lineTerminator;
    }

    public String buildCommand100035() {
        ensureSequenceRange();
        LogWriter.leicaNumMap.put(sequenceNumber, LeicaBean.leicaNumEnum.ns10_custom_command_100035);
        return "%R1Q,100035,"
                + sequenceNumber++
                + ":"
                + lineTerminator;
    }

    /**
     * eAltiOnOff is sent by ordinal, as with the other ON_OFF_TYPE parameters.
     */
    public String buildCommand100033(LeicaBean.ON_OFF_TYPE eAltiOnOff) {
        ensureSequenceRange();
        LogWriter.leicaNumMap.put(sequenceNumber, LeicaBean.leicaNumEnum.ns10_custom_command_100033);
        return "%R1Q,100033,"
                + sequenceNumber++
                + ":"
                + eAltiOnOff.ordinal()
                + lineTerminator;
    }

    /**
     * iLightType is written as its int value with no conversion.
     */
    public String buildCommand100030(int iLightType) {
        ensureSequenceRange();
        LogWriter.leicaNumMap.put(sequenceNumber, LeicaBean.leicaNumEnum.ns10_custom_command_100030);
        return "%R1Q,100030,"
                + sequenceNumber++
                + ":"
                + iLightType
                + lineTerminator;
    }

    public String buildCommand100027() {
        ensureSequenceRange();
        LogWriter.leicaNumMap.put(sequenceNumber, LeicaBean.leicaNumEnum.ns10_custom_command_100027);

        return "%R1Q,100027,"
                + sequenceNumber++
                + ":"
                + lineTerminator;
    }


    /**
     * lSerialNumber is written in full decimal form, so a long beyond the int range such as
     * 5000000000 appears unchanged, and a negative value keeps its minus sign.
     */
    public String buildCommand100026(long lSerialNumber) {
        ensureSequenceRange();
        LogWriter.leicaNumMap.put(sequenceNumber, LeicaBean.leicaNumEnum.ns10_custom_command_100026);
        return "%R1Q,100026,"
                + sequenceNumber++
                + ":"
                + lSerialNumber
                + lineTerminator;
    }

    /**
     * targetType is an ON_OFF_TYPE and is likewise sent by its ordinal.
     */
    public String buildCommand100006(LeicaBean.ON_OFF_TYPE targetType) {
        ensureSequenceRange();
        LogWriter.leicaNumMap.put(sequenceNumber, LeicaBean.leicaNumEnum.ns10_custom_command_100006);

        return "%R1Q,100006,"
                + sequenceNumber++
                + ":"
                + targetType.ordinal()
                + lineTerminator;
    }

    /**
     * measType is passed through as an int, so 0 gives :0.
     */
    public String buildCommand100005(int measType) {
        ensureSequenceRange();
        LogWriter.leicaNumMap.put(sequenceNumber, LeicaBean.leicaNumEnum.ns10_custom_command_100005);
        return "%R1Q,100005,"
                + sequenceNumber++
                + ":"
                + measType
                + lineTerminator;
    }

    public String buildCommand100013() {
        ensureSequenceRange();
        LogWriter.leicaNumMap.put(sequenceNumber, LeicaBean.leicaNumEnum.ns10_custom_command_100013);
        return "%R1Q,100013,"
                + sequenceNumber++
                + ":"
                + lineTerminator;
    }


    /**
     * Only the two angles come from the caller, and the last three fields are fixed at 0. With 1.2
     * and 3.4 the parameter part reads 1.2,3.4,0,0,0, and both angles use the default double text
     * form.
     */
    public String buildCommand6007(double dHorAngle, double dVerAngle) {
        ensureSequenceRange();
        LogWriter.leicaNumMap.put(sequenceNumber, LeicaBean.leicaNumEnum.ns10_custom_command_6007);

        return "%R1Q,6007,"
                + sequenceNumber++
                + ":"
                + dHorAngle + ","
                + dVerAngle + ","
                + 0 + ","
                + 0 + ","
                + 0
                + lineTerminator;
    }

    /**
     * Fields follow in argument order, separated by commas. strUserName is concatenated as is, so
     * a null name is written as the text null; with name a, flag 1, time 2.5 and type 3 the
     * parameter part reads a,1,2.5,3.
     */
    public String buildCommand100036(String strUserName, int lAutoEDMMeasureFlag, double dMeasureTime, long iProhibitType) {
        ensureSequenceRange();
        LogWriter.leicaNumMap.put(sequenceNumber, LeicaBean.leicaNumEnum.ns10_custom_command_100036);               //作为返回命令词典的索引值
        return "%R1Q,100036,"
                + sequenceNumber++
                + ":"
                + strUserName + ","                             //用户名
                + lAutoEDMMeasureFlag + ","
                + dMeasureTime + ","
                + iProhibitType
                + lineTerminator;
    }

    public String buildCommand100032() {
        ensureSequenceRange();
        LogWriter.leicaNumMap.put(sequenceNumber,
                LeicaBean.leicaNumEnum.ns10_custom_command_100032);      //作为返回命令词典的索引值
        return "%R1Q,100032,"
                + sequenceNumber++
                + ":"
                + lineTerminator;
    }

    public String buildCommand100010() {
        ensureSequenceRange();
        LogWriter.leicaNumMap.put(sequenceNumber,
                LeicaBean.leicaNumEnum.ns10_custom_command_100010);      //作为返回命令词典的索引值
        return "%R1Q,100010,"
                + sequenceNumber++
                + ":"
                + lineTerminator;
    }


    public String buildCommand100008() {
        ensureSequenceRange();
        LogWriter.leicaNumMap.put(sequenceNumber,
                LeicaBean.leicaNumEnum.ns10_custom_command_100008);      //作为返回命令词典的索引值
        return "%R1Q,100008,"                    //命令号
                + sequenceNumber++
                + ":"
                + lineTerminator;
    }


    /**
     * All four doubles are written in argument order in the default double text form, so 10, 20,
     * 0.5 and 1 give 10.0,20.0,0.5,1.0.
     */
    public String buildCommand100031(double dHorAngle, double dVerAngle, double dRoughRadius1, double dRoughRadius2) {
        ensureSequenceRange();
        LogWriter.leicaNumMap.put(sequenceNumber,
                LeicaBean.leicaNumEnum.ns10_custom_command_100031);      //作为返回命令词典的索引值
        return "%R1Q,100031,"
                + sequenceNumber++
                + ":"
                + dHorAngle + ","
                + dVerAngle + ","
                + dRoughRadius1 + ","
                + dRoughRadius2
                + lineTerminator;
    }


    /**
     * iManualTurnON is sent as a plain int, unlike the ordinal-encoded switch parameters, so any
     * int the caller passes reaches the string unchanged.
     */
    public String buildCommand100009(int iManualTurnON) {
        ensureSequenceRange();
        LogWriter.leicaNumMap.put(sequenceNumber,
                LeicaBean.leicaNumEnum.ns10_custom_command_100009);      //作为返回命令词典的索引值
        return "%R1Q,100009,"                       //命令号
                + sequenceNumber++
                + ":"
                + iManualTurnON
                + lineTerminator;

    }

    /**
     * Encodes iAutoTurnON as a plain int, the same way buildCommand100009 encodes its flag.
     */
    public String buildCommand100007(int iAutoTurnON) {
        ensureSequenceRange();
        LogWriter.leicaNumMap.put(sequenceNumber, LeicaBean.leicaNumEnum.ns10_custom_command_100007);      //作为返回命令词典的索引值
        return "%R1Q,100007,"                    //命令号
                + sequenceNumber++
                + ":"
                + iAutoTurnON
                + lineTerminator;
    }

}
