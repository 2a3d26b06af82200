/*
 * Builds the ASCII request lines sent to a surveying instrument and records which request each
 * sequence number belongs to. Most builder methods follow the same steps: call
 * ensureSequenceRange, store the current sequenceNumber with a command tag in the shared static
 * LogWriter.leicaNumMap, then return "%R1Q,<code>,<seq>:<params>" followed by lineTerminator,
 * advancing the counter as the number is written. A few requests are sent with fixed numbers 257
 * to 261 instead. The counter and the static map are the only state the methods share, so each
 * call changes what the next call registers and sends.
 */
package com.garnovex.device.bradelio.command.leica;

import app.common.LogWriter;

public class LeicaCommandBuilder {
    /**
     * Appended to every returned command; the default is carriage return plus line feed, and
     * changing this public field affects every command built after the change.
     */
    public String lineTerminator = "\r\n";
    /**
     * Next number to write into a counter-numbered command; starts at 1 and is advanced only by
     * methods that write it with a post-increment. Being public, a caller may set it: a value
     * above 256 is reset on the next call, while zero or a negative value passes through
     * unchanged.
     */
    public int sequenceNumber = 1;

    // Wraps the request sequence number and drops the pending request map
    public void ensureSequenceRange() {
        // Counter-issued numbers stay within 1 to 256: after 256 is used the post-increment leaves
        // 257, and the next call sees 257 > 256 and restarts at 1. Fixed numbers 257 to 261 used
        // elsewhere therefore never equal a counter-issued number.
        if (sequenceNumber > 256) {
            sequenceNumber = 1;
            // Entries registered before the wrap are removed with the counter reset, so numbering
            // restarts from 1 against an empty map and a new registration is never mixed with an
            // entry left from the previous cycle.
            LogWriter.leicaNumMap.clear();
        }
    }

    // Fixed sequence number, not registered in the request map
    public String stopMeasurement() {
        // Called even though this command uses no counter value, so it can still trigger the wrap
        // and clear the map.
        ensureSequenceRange();
        // 257 lies above the counter range, so this line never collides with a counter-numbered
        // request; nothing is put in the map for it.
        return "%R1Q,2003,257:0" + lineTerminator;
    }

    /**
     * Template for the plain query methods that follow: register, then format with no parameters
     * after the colon. On a fresh builder this returns "%R1Q,17009,1:\r\n", maps 1 to
     * command_17009 and leaves sequenceNumber at 2.
     */
    public String requestTmcStatus() {
        ensureSequenceRange();
        // The put must come before the return expression, because the post-increment there changes
        // sequenceNumber; the key and the number written into the line are the same value only in
        // this order.
        LogWriter.leicaNumMap.put(sequenceNumber, LeicaBean.leicaNumEnum.command_17009);
        // The value is read for the string and then incremented, so the line carries the same
        // number that was just registered.
        return "%R1Q,17009," + (sequenceNumber++) + ":" + lineTerminator;
    }

    public String requestAtrState() {
        ensureSequenceRange();
        LogWriter.leicaNumMap.put(sequenceNumber, LeicaBean.leicaNumEnum.command_17031);
        return "%R1Q,17031," + (sequenceNumber++) + ":" + lineTerminator;
    }

    public String requestMeasureStatus() {
        ensureSequenceRange();
        LogWriter.leicaNumMap.put(sequenceNumber, LeicaBean.leicaNumEnum.command_17036);
        return "%R1Q,17036," + (sequenceNumber++) + ":" + lineTerminator;
    }

    public String requestTargetStatus() {
        ensureSequenceRange();
        LogWriter.leicaNumMap.put(sequenceNumber, LeicaBean.leicaNumEnum.command_17022);
        return "%R1Q,17022," + (sequenceNumber++) + ":" + lineTerminator;
    }

    public String requestTiltStatus() {
        ensureSequenceRange();
        LogWriter.leicaNumMap.put(sequenceNumber, LeicaBean.leicaNumEnum.command_5008);
        return "%R1Q,5008," + (sequenceNumber++) + ":" + lineTerminator;
    }

    public String requestTiltSetting() {
        ensureSequenceRange();
        LogWriter.leicaNumMap.put(sequenceNumber, LeicaBean.leicaNumEnum.command_5004);
        return "%R1Q,5004," + (sequenceNumber++) + ":" + lineTerminator;
    }

    public String requestCompensatorStatus() {
        ensureSequenceRange();
        LogWriter.leicaNumMap.put(sequenceNumber, LeicaBean.leicaNumEnum.command_5039);
        return "%R1Q,5039," + (sequenceNumber++) + ":" + lineTerminator;
    }

    public String requestInclineState() {
        ensureSequenceRange();
        LogWriter.leicaNumMap.put(sequenceNumber, LeicaBean.leicaNumEnum.command_5003);
        return "%R1Q,5003," + (sequenceNumber++) + ":" + lineTerminator;
    }

    public String requestAutoHeightState() {
        ensureSequenceRange();
        LogWriter.leicaNumMap.put(sequenceNumber, LeicaBean.leicaNumEnum.command_9042);
        return "%R1Q,9042," + (sequenceNumber++) + ":" + lineTerminator;
    }

    public String requestPointerStatus() {
        ensureSequenceRange();
        LogWriter.leicaNumMap.put(sequenceNumber, LeicaBean.leicaNumEnum.command_9040);
        return "%R1Q,9040," + (sequenceNumber++) + ":" + lineTerminator;
    }

    public String requestSearchStatus() {
        ensureSequenceRange();
        LogWriter.leicaNumMap.put(sequenceNumber, LeicaBean.leicaNumEnum.command_9038);
        return "%R1Q,9038," + (sequenceNumber++) + ":" + lineTerminator;
    }

    public String requestMeasureTrackState() {
        ensureSequenceRange();
        LogWriter.leicaNumMap.put(sequenceNumber, LeicaBean.leicaNumEnum.command_2026);
        return "%R1Q,2026," + (sequenceNumber++) + ":" + lineTerminator;
    }

    // Registered under the current sequence number but sent with a fixed one
    public String requestMotorStatus() {
        ensureSequenceRange();
        LogWriter.leicaNumMap.put(sequenceNumber, LeicaBean.leicaNumEnum.command_6021);
        // Sent with fixed number 261, outside the counter range; sequenceNumber is not incremented
        // here, so the next counter-numbered request is written with the same number this call
        // registered.
        return "%R1Q,6021,261:" + lineTerminator;
    }

    /**
     * The wire parameter is the enum constant's ordinal, so the digits sent depend on the
     * declaration order of MOT_MODE; reordering or inserting constants changes the command.
     */
    public String setMotorMode(LeicaBean.MOT_MODE mode) {
        ensureSequenceRange();
        LogWriter.leicaNumMap.put(sequenceNumber, LeicaBean.leicaNumEnum.command_6001);
        // Operands are evaluated left to right, so with a null mode the map entry is added and the
        // counter advanced before ordinal() throws NullPointerException; the same holds for every
        // builder that dereferences an argument after the number.
        return "%R1Q,6001," + (sequenceNumber++) + ":" + mode.ordinal() + lineTerminator;
    }

    public String setMotorStopMode(LeicaBean.MOT_STOPMODE stopmode) {
        ensureSequenceRange();
        LogWriter.leicaNumMap.put(sequenceNumber, LeicaBean.leicaNumEnum.command_6002);
        return "%R1Q,6002," + (sequenceNumber++) + ":" + stopmode.ordinal() + lineTerminator;
    }

    /**
     * Doubles are written with Java's default double-to-string conversion, not a fixed format. For
     * example hz 0.0005 and v 1.5 give "...:5.0E-4,1.5", and whole numbers keep a ".0" such as
     * "2.0".
     */
    public String setTargetAngles(double hz, double v) {
        ensureSequenceRange();
        LogWriter.leicaNumMap.put(sequenceNumber, LeicaBean.leicaNumEnum.command_6004);
        return "%R1Q,6004," + (sequenceNumber++) + ":" + hz + "," + v + lineTerminator;
    }

    public String setLaserPointerFlag(boolean useLaserSight) {
        ensureSequenceRange();
        LogWriter.leicaNumMap.put(sequenceNumber, LeicaBean.leicaNumEnum.command_1059);
        // true is written as "1" and false as "0".
        return "%R1Q,1059," + (sequenceNumber++) + ":" + (useLaserSight ? "1" : "0") + lineTerminator;
    }

    public String setLaserPointer(LeicaBean.ON_OFF_TYPE on_off_type) {
        ensureSequenceRange();
        LogWriter.leicaNumMap.put(sequenceNumber, LeicaBean.leicaNumEnum.command_1004);
        // ON_OFF_TYPE is sent by ordinal, so its first constant becomes 0 and its second 1; the
        // same holds for setLockMode, setLockState, setTrackLight and setBapState.
        return "%R1Q,1004," + (sequenceNumber++) + ":" + on_off_type.ordinal() + lineTerminator;
    }

    public String setLockMode(LeicaBean.ON_OFF_TYPE on_off_type) {
        ensureSequenceRange();
        LogWriter.leicaNumMap.put(sequenceNumber, LeicaBean.leicaNumEnum.command_18007);
        return "%R1Q,18007," + (sequenceNumber++) + ":" + on_off_type.ordinal() + lineTerminator;
    }

    public String setLockState(LeicaBean.ON_OFF_TYPE on_off_type) {
        ensureSequenceRange();
        LogWriter.leicaNumMap.put(sequenceNumber, LeicaBean.leicaNumEnum.command_18005);
        return "%R1Q,18005," + (sequenceNumber++) + ":" + on_off_type.ordinal() + lineTerminator;
    }

    public String setTrackLight(LeicaBean.ON_OFF_TYPE on_off_type) {
        ensureSequenceRange();
        LogWriter.leicaNumMap.put(sequenceNumber, LeicaBean.leicaNumEnum.command_2006);
        return "%R1Q,2006," + (sequenceNumber++) + ":" + on_off_type.ordinal() + lineTerminator;
    }

    // The two special programs use fixed sequence numbers and are not registered
    public String doMeasure(LeicaBean.TMC_MEASURE_PRG prg) {
        ensureSequenceRange();
        // The two programs are identified by reference with ==, which is exact for enum constants.
        // TMC_DEF_DIST goes out with number 258 and TMC_CLEAR with 259; neither calls put nor
        // advances the counter.
        if (prg == LeicaBean.TMC_MEASURE_PRG.TMC_DEF_DIST) {
            return "%R1Q,2008,258:" + prg.getValue() + lineTerminator;
        }
        if (prg == LeicaBean.TMC_MEASURE_PRG.TMC_CLEAR) {
            return "%R1Q,2008,259:" + prg.getValue() + lineTerminator;
        }
        LogWriter.leicaNumMap.put(sequenceNumber, LeicaBean.leicaNumEnum.command_2008);
        // Every other program is registered and numbered normally. Unlike most enum parameters
        // here, the program is sent as getValue() rather than its ordinal, so its wire value does
        // not depend on declaration order.
        return "%R1Q,2008," + (sequenceNumber++) + ":" + prg.getValue() + lineTerminator;
    }

    public String setHeightOffset(double dOffset) {
        ensureSequenceRange();
        LogWriter.leicaNumMap.put(sequenceNumber, LeicaBean.leicaNumEnum.command_2126);
        return "%R1Q,2024," + (sequenceNumber++) + ":" + dOffset + lineTerminator;
    }

    public String setAutoSearchMode(LeicaBean.AUT_POSMODE posmode, LeicaBean.AUT_ATRMODE atrmode, boolean isLock) {
        ensureSequenceRange();
        LogWriter.leicaNumMap.put(sequenceNumber, LeicaBean.leicaNumEnum.command_9028);
        // Three fields follow the number: the two mode ordinals, then 1 if isLock is true and 0
        // otherwise.
        return "%R1Q,9028," + (sequenceNumber++) + ":" + posmode.ordinal() + "," + atrmode.ordinal() + "," + (isLock ? 1 : 0) + lineTerminator;
    }

    public String requestBatteryLevel() {
        ensureSequenceRange();
        LogWriter.leicaNumMap.put(sequenceNumber, LeicaBean.leicaNumEnum.command_2107);
        // The trailing "0" is a fixed parameter written after the colon; this query takes no input
        // from the caller.
        return "%R1Q,2107," + (sequenceNumber++) + ":0" + lineTerminator;
    }

    public String setSearchWindow(double horSize, double verSize, boolean isLock) {
        ensureSequenceRange();
        LogWriter.leicaNumMap.put(sequenceNumber, LeicaBean.leicaNumEnum.command_9037);
        // Window sizes are written as doubles, followed by 1 or 0 for isLock.
        return "%R1Q,9037," + (sequenceNumber++) + ":" + horSize + "," + verSize + "," + (isLock ? 1 : 0) + lineTerminator;
    }

    public String requestTrackModeStatus() {
        ensureSequenceRange();
        LogWriter.leicaNumMap.put(sequenceNumber, LeicaBean.leicaNumEnum.command_2029);
        return "%R1Q,2029," + (sequenceNumber++) + ":" + lineTerminator;
    }

    public String requestDistanceAngle() {
        ensureSequenceRange();
        LogWriter.leicaNumMap.put(sequenceNumber, LeicaBean.leicaNumEnum.command_2011);
        return "%R1Q,2011," + (sequenceNumber++) + ":" + lineTerminator;
    }

    public String setTimeout(long lTimeout, boolean useTimeoutFlag) {
        ensureSequenceRange();
        LogWriter.leicaNumMap.put(sequenceNumber, LeicaBean.leicaNumEnum.command_9051);
        // The flag is inverted on the wire: useTimeoutFlag true writes 0 and false writes 1. For
        // example setTimeout(500, true) ends in ":500,0".
        return "%R1Q,9051," + (sequenceNumber++) + ":" + lTimeout + "," + ((useTimeoutFlag) ? 0 : 1) + lineTerminator;
    }

    public String requestDistance() {
        ensureSequenceRange();
        LogWriter.leicaNumMap.put(sequenceNumber, LeicaBean.leicaNumEnum.command_2007);
        return "%R1Q,2007," + (sequenceNumber++) + ":" + lineTerminator;
    }

    public String requestStatusCheck() {
        ensureSequenceRange();
        LogWriter.leicaNumMap.put(sequenceNumber, LeicaBean.leicaNumEnum.command_9052);
        return "%R1Q,9052," + (sequenceNumber++) + ":" + lineTerminator;
    }

    public String setTargetType(LeicaBean.BAP_TARGET_TYPE targetType) {
        ensureSequenceRange();
        LogWriter.leicaNumMap.put(sequenceNumber, LeicaBean.leicaNumEnum.command_17021);
        return "%R1Q,17021," + (sequenceNumber++) + ":" + targetType.ordinal() + lineTerminator;
    }

    public String requestEdmStatus() {
        ensureSequenceRange();
        LogWriter.leicaNumMap.put(sequenceNumber, LeicaBean.leicaNumEnum.command_2023);
        return "%R1Q,2023," + (sequenceNumber++) + ":" + lineTerminator;
    }

    public String setRangeLimits(long lRangeMin, long lRangeMax) {
        ensureSequenceRange();
        LogWriter.leicaNumMap.put(sequenceNumber, LeicaBean.leicaNumEnum.command_9047);
        // Longs print as plain decimal integers, so the limits never use the exponent form that
        // the double parameters can take.
        return "%R1Q,9047," + (sequenceNumber++) + ":" + lRangeMin + "," + lRangeMax + lineTerminator;
    }

    public String setCoordinates(double x, double y, double h, double d) {
        ensureSequenceRange();
        LogWriter.leicaNumMap.put(sequenceNumber, LeicaBean.leicaNumEnum.command_2010);
        // Four doubles separated by commas, in the order x, y, h, d.
        return "%R1Q,2010," + (sequenceNumber++) + ":" + x + "," + y + "," + h + "," + d + lineTerminator;
    }

    public String setTemperature(double fTemp) {
        ensureSequenceRange();
        LogWriter.leicaNumMap.put(sequenceNumber, LeicaBean.leicaNumEnum.command_2148);
        return "%R1Q,2148," + (sequenceNumber++) + ":" + fTemp + lineTerminator;
    }

    public String setRepeatCount(int uSec) {
        ensureSequenceRange();
        LogWriter.leicaNumMap.put(sequenceNumber, LeicaBean.leicaNumEnum.command_2108);
        // The count is followed by a fixed ",0"; setRecordCount and setAverageCount use the same
        // suffix.
        return "%R1Q,2108," + (sequenceNumber++) + ":" + uSec + ",0" + lineTerminator;
    }

    // Registered under the current sequence number but sent with a fixed one
    public String setRecordCount(int uSec) {
        ensureSequenceRange();
        LogWriter.leicaNumMap.put(sequenceNumber, LeicaBean.leicaNumEnum.command_2167);
        // Fixed number 260 is outside the counter range; the map entry goes under the current
        // sequenceNumber, which is not incremented, so the next counter-numbered request uses that
        // same number.
        return "%R1Q,2167,260:" + uSec + ",0" + lineTerminator;
    }

    public String setAverageCount(int uSec) {
        ensureSequenceRange();
        LogWriter.leicaNumMap.put(sequenceNumber, LeicaBean.leicaNumEnum.command_2082);
        return "%R1Q,2082," + (sequenceNumber++) + ":" + uSec + ",0" + lineTerminator;
    }

    public String requestEdmMode() {
        ensureSequenceRange();
        LogWriter.leicaNumMap.put(sequenceNumber, LeicaBean.leicaNumEnum.command_2021);
        return "%R1Q,2021," + (sequenceNumber++) + ":" + lineTerminator;
    }

    public String setAutoPointing(double horizontal, double vertical, LeicaBean.AUT_POSMODE posmode, LeicaBean.AUT_ATRMODE atrmode, boolean isLock) {
        ensureSequenceRange();
        LogWriter.leicaNumMap.put(sequenceNumber, LeicaBean.leicaNumEnum.command_9027);
        // Five fields: the two angles as doubles, the two mode ordinals, and 1 or 0 for isLock, in
        // that order.
        return "%R1Q,9027," + (sequenceNumber++) + ":" + horizontal + "," + vertical + "," + posmode.ordinal() + "," + atrmode.ordinal() + "," + (isLock ? 1 : 0) + lineTerminator;
    }

    public String requestAutoSearchState() {
        ensureSequenceRange();
        LogWriter.leicaNumMap.put(sequenceNumber, LeicaBean.leicaNumEnum.command_9012);
        return "%R1Q,9012," + (sequenceNumber++) + ":" + lineTerminator;
    }

    public String requestCoordinateMode() {
        ensureSequenceRange();
        LogWriter.leicaNumMap.put(sequenceNumber, LeicaBean.leicaNumEnum.command_2117);
        return "%R1Q,2117," + (sequenceNumber++) + ":" + lineTerminator;
    }

    public String setAutoStop(boolean nEnable) {
        ensureSequenceRange();
        LogWriter.leicaNumMap.put(sequenceNumber, LeicaBean.leicaNumEnum.command_9048);
        // Inverted like setTimeout: nEnable true writes 0 and false writes 1.
        return "%R1Q,9048," + (sequenceNumber++) + ":" + ((nEnable) ? 0 : 1) + lineTerminator;
    }

    public String setInstrumentSetting(int uSettings) {
        ensureSequenceRange();
        LogWriter.leicaNumMap.put(sequenceNumber, LeicaBean.leicaNumEnum.command_2116);
        // The int is written as given, with no range check.
        return "%R1Q,2116," + (sequenceNumber++) + ":" + uSettings + lineTerminator;
    }

    public String setEdmConfig(LeicaBean.OnOffFlags settings) {
        ensureSequenceRange();
        LogWriter.leicaNumMap.put(sequenceNumber, LeicaBean.leicaNumEnum.command_2016);
        // The four flags are written by ordinal in primary, secondary, tertiary, quaternary order;
        // a null settings object, or any null flag, throws only after the map entry and counter
        // advance have happened.
        String cmd = "%R1Q,2016," + (sequenceNumber++) + ":"
                + settings.primary.ordinal() + ","
                + settings.secondary.ordinal() + ","
                + settings.tertiary.ordinal() + ","
                + settings.quaternary.ordinal()
                + lineTerminator;
        return cmd;
    }

    public String setEdmMode(LeicaBean.EDM_MODE mode) {
        ensureSequenceRange();
        LogWriter.leicaNumMap.put(sequenceNumber, LeicaBean.leicaNumEnum.command_2020);
        return "%R1Q,2020," + (sequenceNumber++) + ":" + mode.ordinal() + lineTerminator;
    }

    public String setTargetName(String targetName) {
        ensureSequenceRange();
        LogWriter.leicaNumMap.put(sequenceNumber, LeicaBean.leicaNumEnum.command_17033);
        // The name is concatenated verbatim with no escaping: a null name appears as the text
        // "null", and a comma inside the name shows up as an extra field separator in the line.
        return "%R1Q,17033," + (sequenceNumber++) + ":" + targetName + lineTerminator;
    }

    public String setUserMeasureProgram(LeicaBean.BAP_USER_MEASPRG nProgram) {
        ensureSequenceRange();
        LogWriter.leicaNumMap.put(sequenceNumber, LeicaBean.leicaNumEnum.command_17019);
        return "%R1Q,17019," + (sequenceNumber++) + ":" + nProgram.ordinal() + lineTerminator;
    }

    public String setMeasureProgram(LeicaBean.BAP_MEASURE_PRG nProgram) {
        ensureSequenceRange();
        LogWriter.leicaNumMap.put(sequenceNumber, LeicaBean.leicaNumEnum.command_17017);
        return "%R1Q,17017," + (sequenceNumber++) + ":" + nProgram.ordinal() + lineTerminator;
    }

    public String setAtrSetting(LeicaBean.BAP_ATRSETTING atrSetting) {
        ensureSequenceRange();
        LogWriter.leicaNumMap.put(sequenceNumber, LeicaBean.leicaNumEnum.command_17035);
        return "%R1Q,17035," + (sequenceNumber++) + ":" + atrSetting.ordinal() + lineTerminator;
    }

    public String setBapState(LeicaBean.ON_OFF_TYPE on_off_type) {
        ensureSequenceRange();
        LogWriter.leicaNumMap.put(sequenceNumber, LeicaBean.leicaNumEnum.command_17037);
        return "%R1Q,17037," + (sequenceNumber++) + ":" + on_off_type.ordinal() + lineTerminator;
    }

    public String setReflectorData(String szName, double dConstant, LeicaBean.BAP_REFLTYPE nType, String lUserCode) {
        ensureSequenceRange();
        LogWriter.leicaNumMap.put(sequenceNumber, LeicaBean.leicaNumEnum.command_17032);
        // Two string fields are inserted verbatim around the numeric ones; a comma in szName or
        // lUserCode adds separators and shifts the fields that follow it.
        return "%R1Q,17032," + (sequenceNumber++) + ":" + szName + "," + dConstant + "," + nType.ordinal() + "," + lUserCode + lineTerminator;
    }

    public String setPrismType(LeicaBean.BAP_PRISMTYPE nType) {
        ensureSequenceRange();
        LogWriter.leicaNumMap.put(sequenceNumber, LeicaBean.leicaNumEnum.command_17008);
        return "%R1Q,17008," + (sequenceNumber++) + ":" + nType.ordinal() + lineTerminator;
    }

    public String setPrismTypeName(LeicaBean.BAP_PRISMTYPE nType, String szName) {
        ensureSequenceRange();
        LogWriter.leicaNumMap.put(sequenceNumber, LeicaBean.leicaNumEnum.command_17030);
        // The prism type is sent by ordinal before the name, which is written unescaped like the
        // other string parameters.
        return "%R1Q,17030," + (sequenceNumber++) + ":" + nType.ordinal() + "," + szName + lineTerminator;
    }

    public String setPrismMode(LeicaBean.BAP_PRISMTYPE nType) {
        ensureSequenceRange();
        LogWriter.leicaNumMap.put(sequenceNumber, LeicaBean.leicaNumEnum.command_17023);
        return "%R1Q,17023," + (sequenceNumber++) + ":" + nType.ordinal() + lineTerminator;
    }

    public String setPrismConstant(double nType) {
        ensureSequenceRange();
        LogWriter.leicaNumMap.put(sequenceNumber, LeicaBean.leicaNumEnum.command_2012);
        // Despite the parameter name, the value is a double and is written with the default double
        // formatting.
        return "%R1Q,2012," + (sequenceNumber++) + ":" + nType + lineTerminator;
    }

    public String setCorrectionValue(double value) {
        ensureSequenceRange();
        LogWriter.leicaNumMap.put(sequenceNumber, LeicaBean.leicaNumEnum.command_2113);
        return "%R1Q,2113," + (sequenceNumber++) + ":" + value + lineTerminator;
    }

    public String requestSystemInfo() {
        ensureSequenceRange();
        LogWriter.leicaNumMap.put(sequenceNumber, LeicaBean.leicaNumEnum.command_11004);
        return "%R1Q,11004," + (sequenceNumber++) + ":" + lineTerminator;
    }

    public String requestDeviceInfo() {
        ensureSequenceRange();
        LogWriter.leicaNumMap.put(sequenceNumber, LeicaBean.leicaNumEnum.command_11003);
        return "%R1Q,11003," + (sequenceNumber++) + ":" + lineTerminator;
    }

    public String requestTime() {
        ensureSequenceRange();
        LogWriter.leicaNumMap.put(sequenceNumber, LeicaBean.leicaNumEnum.command_112);
        return "%R1Q,112," + (sequenceNumber++) + ":" + lineTerminator;
    }

    public String requestDate() {
        ensureSequenceRange();
        LogWriter.leicaNumMap.put(sequenceNumber, LeicaBean.leicaNumEnum.command_111);
        return "%R1Q,111," + (sequenceNumber++) + ":" + lineTerminator;
    }

    public String requestTargetDetectStatus() {
        ensureSequenceRange();
        LogWriter.leicaNumMap.put(sequenceNumber, LeicaBean.leicaNumEnum.command_9013);
        return "%R1Q,9013," + (sequenceNumber++) + ":" + lineTerminator;
    }

    public String requestEdmParameters() {
        ensureSequenceRange();
        LogWriter.leicaNumMap.put(sequenceNumber, LeicaBean.leicaNumEnum.command_2151);
        return "%R1Q,2151," + (sequenceNumber++) + ":" + lineTerminator;
    }

    public String requestMeasurementData() {
        ensureSequenceRange();
        LogWriter.leicaNumMap.put(sequenceNumber, LeicaBean.leicaNumEnum.command_2009);
        return "%R1Q,2009," + (sequenceNumber++) + ":" + lineTerminator;
    }

    public String requestHeightCheck() {
        ensureSequenceRange();
        LogWriter.leicaNumMap.put(sequenceNumber, LeicaBean.leicaNumEnum.command_2126);
        return "%R1Q,2126," + (sequenceNumber++) + ":" + lineTerminator;
    }

    public String requestPositionStatus() {
        ensureSequenceRange();
        LogWriter.leicaNumMap.put(sequenceNumber, LeicaBean.leicaNumEnum.command_9008);
        return "%R1Q,9008," + (sequenceNumber++) + ":" + lineTerminator;
    }

    public String setSearchArea(double horiz, double vert, boolean enabled) {
        ensureSequenceRange();
        LogWriter.leicaNumMap.put(sequenceNumber, LeicaBean.leicaNumEnum.command_9029);
        return "%R1Q,9029," + (sequenceNumber++) + ":" + horiz + "," + vert + "," + (enabled ? 1 : 0) + lineTerminator;
    }

    public String setPosition(LeicaBean.ValuePair position) {
        ensureSequenceRange();
        LogWriter.leicaNumMap.put(sequenceNumber, LeicaBean.leicaNumEnum.command_9041);
        // The pair's first and second fields are written in that order, formatted by Java's usual
        // string conversion for their type.
        return "%R1Q,9041," + (sequenceNumber++) + ":" + position.first + "," + position.second + lineTerminator;
    }

    public String setAdjustMode(LeicaBean.AUT_ADJMODE mode) {
        ensureSequenceRange();
        LogWriter.leicaNumMap.put(sequenceNumber, LeicaBean.leicaNumEnum.command_9031);
        return "%R1Q,9031," + (sequenceNumber++) + ":" + mode.ordinal() + lineTerminator;
    }

    public String setPointerConfig(LeicaBean.MeasurementResult config) {
        ensureSequenceRange();
        LogWriter.leicaNumMap.put(sequenceNumber, LeicaBean.leicaNumEnum.command_9043);
        // Five fields in order: first, second, third, fourth and valid, each converted with Java's
        // default string conversion for its type.
        return "%R1Q,9043," + (sequenceNumber++) + ":" +
                config.first + "," + config.second + "," + config.third + "," + config.fourth + "," + config.valid +
                lineTerminator;
    }

    public String setCoordsArray(LeicaBean.DoubleArrayHolder pair) {
        ensureSequenceRange();
        LogWriter.leicaNumMap.put(sequenceNumber, LeicaBean.leicaNumEnum.command_9011);
        // Reads the first two elements of the values array; an array shorter than two throws
        // ArrayIndexOutOfBoundsException after the counter has already advanced, and any further
        // elements are ignored.
        return "%R1Q,9011," + (sequenceNumber++) + ":" + pair.values[0] + "," + pair.values[1] + lineTerminator;
    }

    public String setEdmCorrection(double a, double b, double c, double d) {
        ensureSequenceRange();
        LogWriter.leicaNumMap.put(sequenceNumber, LeicaBean.leicaNumEnum.command_2028);
        return "%R1Q,2028," + (sequenceNumber++) + ":" + a + "," + b + "," + c + "," + d + lineTerminator;
    }

    public String setDirection(LeicaBean.DoubleArrayBuffer pair) {
        ensureSequenceRange();
        LogWriter.leicaNumMap.put(sequenceNumber, LeicaBean.leicaNumEnum.command_9007);
        // Same layout as setCoordsArray: only values[0] and values[1] are sent, so the array must
        // hold at least two elements.
        return "%R1Q,9007," + (sequenceNumber++) + ":" + pair.values[0] + "," + pair.values[1] + lineTerminator;
    }

    public String requestMeasureMode() {
        ensureSequenceRange();
        LogWriter.leicaNumMap.put(sequenceNumber, LeicaBean.leicaNumEnum.command_17020);
        // As in requestBatteryLevel, a fixed "0" parameter follows the colon.
        return "%R1Q,17020," + (sequenceNumber++) + ":0" + lineTerminator;
    }

    public String requestMeasureProgram() {
        ensureSequenceRange();
        LogWriter.leicaNumMap.put(sequenceNumber, LeicaBean.leicaNumEnum.command_17018);
        return "%R1Q,17018," + (sequenceNumber++) + ":" + lineTerminator;
    }

    public String requestTargetState() {
        ensureSequenceRange();
        LogWriter.leicaNumMap.put(sequenceNumber, LeicaBean.leicaNumEnum.command_17034);
        return "%R1Q,17034," + (sequenceNumber++) + ":" + lineTerminator;
    }

    public String requestRemoteControlState() {
        ensureSequenceRange();
        LogWriter.leicaNumMap.put(sequenceNumber, LeicaBean.leicaNumEnum.command_18006);
        return "%R1Q,18006," + (sequenceNumber++) + ":" + lineTerminator;
    }

    public String requestLockStatus() {
        ensureSequenceRange();
        LogWriter.leicaNumMap.put(sequenceNumber, LeicaBean.leicaNumEnum.command_18008);
        // Last counter-numbered query; it shares the register, format and increment sequence of
        // the methods above.
        return "%R1Q,18008," + (sequenceNumber++) + ":" + lineTerminator;
    }
}
