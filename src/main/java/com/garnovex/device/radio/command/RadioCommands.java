/*
 * Command-set contract for a radio. It supplies lookup maps of the choices available for each
 * setting, a preset channel list, and builders that return the text to send for each setting,
 * query, save or mode switch. getBaudRateMap takes a protocol because the allowed rates can differ
 * by protocol. buildChannelCommand may throw on invalid channel data.
 */
package com.garnovex.device.radio.command;

import com.garnovex.device.radio.data.WorkRateData;

import java.util.Map;

public interface RadioCommands {
    Map<String, String> getChannelMap();

    Map<RadioWorkMode, String> getWorkModeMap();

    Map<RadioOutPutPower, String> getPowerMap();

    Map<RadioCompatibility, String> getCompatibilityMap();

    Map<String, String> getDataChannelMap();

    Map<RadioProtocol, String> getProtocolMap();

    Map<RadioAirBaudRate, String> getBaudRateMap(RadioProtocol radioProtocol);

    WorkRateData getRateData();

    String buildSaveCommand();

    String buildAnswerCommand();

    String buildProtocolCommand(RadioProtocol radioProtocol);

    String buildEscapeCommand();

    String buildPowerCommand(RadioOutPutPower power);

    String buildSetSourceCommand(String registerId);

    String buildSetChannelCommand(String channel);

    String buildChannelCommand(WorkRateData.Channel channel) throws Exception;

    String buildWorkModeCommand(RadioWorkMode mode);

    String buildCompatibilityCommand(RadioCompatibility compatibility);

    String buildBaudRateCommand(RadioAirBaudRate baud);

    String buildFecCommand(boolean b);

    String buildReadChannelCommand();

    String buildVersionCommand();

    void stopWork();

    void clearLink();
}
