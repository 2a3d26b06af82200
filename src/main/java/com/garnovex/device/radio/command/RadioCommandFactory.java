/*
 * Turns each radio setting request into a HexParser by asking a RadioCommands implementation,
 * picked once in the constructor, for the command text and wrapping that text in a
 * HexStringCommand. Every build method is a one-line delegation, so the bytes sent depend entirely
 * on the chosen RadioCommands. The radio device passes each result on to be written. clearLink and
 * stopWork forward straight to the same command set without building anything.
 */
package com.garnovex.device.radio.command;

import app.codec.hex.HexParser;

import com.garnovex.device.radio.data.WorkRateData;

import java.util.ArrayList;
import java.util.List;

public class RadioCommandFactory {

    /**
     * Set once by the constructor and never reassigned, so every builder method and getCommands
     * share this one command set.
     */
    private RadioCommands commands;

    public RadioCommandFactory(RadioType type) {
        // every radio type currently uses the same command set
        if (type == RadioType.HXDU2029DNB400) {
            this.commands = new RadioAtCommands();
        } else {
            this.commands = new RadioAtCommands();
        }
    }

    public HexParser buildFecCommand(boolean enabled) {
        return new HexStringCommand(commands.buildFecCommand(enabled));
    }

    public HexParser buildEscapeCommand() {
        return new HexStringCommand(commands.buildEscapeCommand());
    }

    public HexParser buildAnswerCommand() {
        return new HexStringCommand(commands.buildAnswerCommand());
    }

    public HexParser buildVersionCommand() {
        return new HexStringCommand(commands.buildVersionCommand());
    }

    public HexParser buildReadChannelCommand() {
        return new HexStringCommand(commands.buildReadChannelCommand());
    }

    public HexParser buildSaveCommand() {
        return new HexStringCommand(commands.buildSaveCommand());
    }

    public HexParser buildBaudRateCommand(RadioAirBaudRate radioBaudRate) {
        return new HexStringCommand(commands.buildBaudRateCommand(radioBaudRate));
    }

    public HexParser buildProtocolCommand(RadioProtocol protocol) {
        return new HexStringCommand(commands.buildProtocolCommand(protocol));
    }

    public HexParser buildCompatibilityCommand(RadioCompatibility radioCompatibility) {
        return new HexStringCommand(commands.buildCompatibilityCommand(radioCompatibility));
    }

    /**
     * Produces one command per channel in the command set's rate data, in list order. An empty
     * channel list yields an empty result, and an exception from any channel aborts the whole call
     * with no partial list returned.
     */
    public List<HexParser> buildChannelCommands() throws Exception {
        List<HexParser> parsers = new ArrayList<>();
        for (WorkRateData.Channel channel : commands.getRateData().channels) {
            parsers.add(buildChannelCommand(channel));
        }
        return parsers;
    }

    public HexParser buildPowerCommand(RadioOutPutPower radioPower) {
        return new HexStringCommand(commands.buildPowerCommand(radioPower));
    }

    public HexParser buildSetSourceCommand(String source) {
        return new HexStringCommand(commands.buildSetSourceCommand(source));
    }

    public HexParser buildSetChannelCommand(String networkID) {
        return new HexStringCommand(commands.buildSetChannelCommand(networkID));
    }

    public HexParser buildChannelCommand(WorkRateData.Channel radioChannel) throws Exception {
        return new HexStringCommand(commands.buildChannelCommand(radioChannel));
    }

    public HexParser buildWorkModeCommand(RadioWorkMode workMode) {
        return new HexStringCommand(commands.buildWorkModeCommand(workMode));
    }

    /**
     * Unchecked cast: the caller's target type decides T, so asking for a type the command set is
     * not raises ClassCastException at the call site, not here.
     */
    public <T extends RadioCommands> T getCommands() {
        return (T) this.commands;
    }

    public void clearLink() {
        this.commands.clearLink();
    }

    public void stopWork() {
        commands.stopWork();
    }
}
