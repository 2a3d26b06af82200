/*
 * Builds AT-style command strings for the radio and holds the lookup tables that map enum choices
 * and channel numbers to the codes those commands carry. The constructor fills every table once.
 * The map getters return fresh HashMap copies, so callers cannot alter the tables, while
 * getRateData returns the shared 64-channel list itself. Every builder except the escape string
 * ends its command with CR LF, and a choice missing from a table produces an empty value rather
 * than an error.
 */
package com.garnovex.device.radio.command;

import com.garnovex.device.radio.data.WorkRateData;

import java.util.HashMap;
import java.util.Map;

public class RadioAtCommands implements RadioCommands {

    /**
     * Union of the basic and extended tables; used when no protocol is given, and always by
     * buildBaudRateCommand.
     */
    private final Map<RadioAirBaudRate, String> allBaudRateMap = new HashMap<>();
    private final Map<RadioOutPutPower, String> powerMap = new HashMap<>();
    /**
     * Channel maps use one-based labels as keys and zero-based indexes as values: "1" maps to "0"
     * and "64" maps to "63".
     */
    private final Map<String, String> channelMap = new HashMap<>();
    private final Map<String, String> dataChannelMap = new HashMap<>();
    private final Map<RadioProtocol, String> protocolMap = new HashMap<>();
    private final Map<RadioCompatibility, String> compatibilityMap = new HashMap<>();
    private final Map<RadioWorkMode, String> workModeMap = new HashMap<>();
    private final Map<RadioAirBaudRate, String> basicBaudRateMap = new HashMap<>();
    private final Map<RadioAirBaudRate, String> extendedBaudRateMap = new HashMap<>();
    /**
     * Preset channel list; each entry uses the same value for both tx and rx.
     */
    private final WorkRateData rateData = new WorkRateData();


    public RadioAtCommands() {
        basicBaudRateMap.put(RadioAirBaudRate.RATE_4800, "0");
        basicBaudRateMap.put(RadioAirBaudRate.RATE_9600, "2");
        basicBaudRateMap.put(RadioAirBaudRate.RATE_19200, "4");

        extendedBaudRateMap.put(RadioAirBaudRate.RATE_11000, "5");
        extendedBaudRateMap.put(RadioAirBaudRate.RATE_12000, "6");
        extendedBaudRateMap.put(RadioAirBaudRate.RATE_15000, "7");
        extendedBaudRateMap.put(RadioAirBaudRate.RATE_18000, "8");

        allBaudRateMap.put(RadioAirBaudRate.RATE_4800, "0");
        allBaudRateMap.put(RadioAirBaudRate.RATE_9600, "2");
        allBaudRateMap.put(RadioAirBaudRate.RATE_19200, "4");
        allBaudRateMap.put(RadioAirBaudRate.RATE_11000, "5");
        allBaudRateMap.put(RadioAirBaudRate.RATE_12000, "6");
        allBaudRateMap.put(RadioAirBaudRate.RATE_15000, "7");
        allBaudRateMap.put(RadioAirBaudRate.RATE_18000, "8");

        // MID has no code, so buildPowerCommand(MID) sends "ATS108=" with an empty value.
        powerMap.put(RadioOutPutPower.LOW, "L");
        powerMap.put(RadioOutPutPower.HIGH, "H");

        for (int i = 0; i < 64; i++) {
            channelMap.put((i + 1) + "", i + "");
        }

        for (int i = 0; i < 64; i++) {
            dataChannelMap.put((i + 1) + "", i + "");
        }

        protocolMap.put(RadioProtocol.TRIMTALK, "1");
        protocolMap.put(RadioProtocol.TRIMMK3, "2");
        protocolMap.put(RadioProtocol.TT450S, "4");
        protocolMap.put(RadioProtocol.TRANSEOT, "5");
        protocolMap.put(RadioProtocol.SOUTH, "9");
        protocolMap.put(RadioProtocol.SATEL, "13");
        protocolMap.put(RadioProtocol.LIANSHI, "25");
        protocolMap.put(RadioProtocol.CSS, "26");

        // NONE has no entry, so it also yields an empty value.
        compatibilityMap.put(RadioCompatibility.HARXON, "0");
        compatibilityMap.put(RadioCompatibility.SATEL, "2");
        compatibilityMap.put(RadioCompatibility.ADL, "3");
        compatibilityMap.put(RadioCompatibility.SINO, "4");

        workModeMap.put(RadioWorkMode.DUPLEX, "0");
        workModeMap.put(RadioWorkMode.TXONLY, "1");
        workModeMap.put(RadioWorkMode.RXONLY, "2");

        // Sixty-four preset values in slot order: slot i gets label i+1 and index i, so label "1"
        // takes "463.125". Every value lies inside the 410 to 470 range that buildChannelCommand
        // checks.
        String[] rate = {"463.125", "464.125", "465.125", "466.125", "463.625", "464.625", "465.625", "466.625", "460.125", "460.625", "461.125", "461.625", "462.125", "462.625", "467.125", "467.625",
                "468.125", "469.125", "468.625", "469.625", "450.125", "451.125", "452.125", "453.125", "454.125", "455.125", "456.125", "457.125", "458.125", "459.125", "450.625", "451.625",
                "452.625", "453.625", "454.625", "455.625", "456.625", "457.625", "458.625", "459.625", "440.125", "441.125", "442.125", "443.125", "444.125", "445.125", "446.125", "447.125",
                "448.125", "449.125", "440.625", "441.625", "442.625", "443.625", "444.625", "445.625", "446.625", "447.625", "448.625", "449.625", "430.125", "431.125", "432.125", "433.125"};

        for (int i = 0; i < 64; i++) {
            WorkRateData.Channel channel = new WorkRateData.Channel((i + 1) + "", i + "", rate[i], rate[i]);
            rateData.channels.add(channel);
        }
    }

    /**
     * Only the two protocols named in the switch use the extended table; every other protocol uses
     * the basic one.
     */
    private boolean usesBasicBaudTable(RadioProtocol protocol) {
        boolean basic = true;
        switch (protocol) {
            case LIANSHI:
            case CSS:
                basic = false;
                break;
        }
        return basic;
    }

    @Override
    public Map<String, String> getDataChannelMap() {
        return new HashMap<>(dataChannelMap);
    }

    @Override
    public String buildSetChannelCommand(String channel) {
        // The channel is inserted exactly as given, with no lookup in channelMap.
        return String.format("ATS131=%s\r\n", channel);
    }

    @Override
    public Map<RadioProtocol, String> getProtocolMap() {
        return new HashMap<>(protocolMap);
    }

    @Override
    public String buildPowerCommand(RadioOutPutPower power) {
        String key = powerMap.get(power);
        // For example, HIGH gives "ATS108=H\r\n".
        return String.format("ATS108=%s\r\n", key == null ? "" : key);
    }

    @Override
    public String buildSetSourceCommand(String registerId) {
        return String.format("ATS132=%s\r\n", registerId);
    }

    /**
     * Does nothing in this implementation, and neither does clearLink.
     */
    @Override
    public void stopWork() {
    }

    @Override
    public Map<RadioWorkMode, String> getWorkModeMap() {
        return new HashMap<>(workModeMap);
    }

    @Override
    public void clearLink() {
    }

    @Override
    public Map<RadioAirBaudRate, String> getBaudRateMap(RadioProtocol protocol) {
        //获取所有空口波特率
        if (protocol == null) {
            return new HashMap<>(allBaudRateMap);
        }

        if (usesBasicBaudTable(protocol)) {
            return new HashMap<>(basicBaudRateMap);
        }
        return new HashMap<>(extendedBaudRateMap);
    }

    @Override
    public String buildProtocolCommand(RadioProtocol radioProtocol) {
        String key = protocolMap.get(radioProtocol);
        return String.format("ATS186=%s\r\n", key == null ? "" : key);
    }

    @Override
    public String buildWorkModeCommand(RadioWorkMode mode) {
        String key = workModeMap.get(mode);
        return String.format("ATS300=%s\r\n", key == null ? "" : key);
    }


    @Override
    public String buildChannelCommand(WorkRateData.Channel channel) throws Exception {
        if (channel == null) {
            throw new Exception("channel is null !");
        }
        // Non-numeric rates throw NumberFormatException from parseDouble before the range test
        // runs.
        double rxRate = Double.parseDouble(channel.getRxRate());
        double txRate = Double.parseDouble(channel.getTxRate());
        // Both values must lie between 410 and 470 inclusive. For example, label "1" with
        // "463.125" gives "ATP0=1 463.125 463.125\r\n", with tx written before rx.
        if (rxRate < 410 || rxRate > 470 || txRate < 410 || txRate > 470) {
            throw new Exception("channel rate data not validate!");
        }
        return String.format("ATP0=%s %s %s\r\n", channel.getLabel(), channel.getTxRate(), channel.getRxRate());
    }

    @Override
    public String buildVersionCommand() {
        return "AT&V\r\n";
    }

    @Override
    public Map<String, String> getChannelMap() {
        return new HashMap<>(channelMap);
    }

    @Override
    public String buildBaudRateCommand(RadioAirBaudRate baud) {
        // Looks in the full table whatever the active protocol, so a rate outside that protocol's
        // subset still gets a code.
        String key = allBaudRateMap.get(baud);
        return String.format("ATS103=%s\r\n", key == null ? "" : key);
    }

    @Override
    public String buildFecCommand(boolean enable) {
        // Built without a lookup table and without the AT prefix.
        return String.format("FEC %s\r\n", enable ? "ON" : "OFF");
    }

    @Override
    public WorkRateData getRateData() {
        return rateData;
    }

    @Override
    public Map<RadioOutPutPower, String> getPowerMap() {
        return new HashMap<>(powerMap);
    }

    @Override
    public String buildReadChannelCommand() {
        return "ATP0?\r\n";
    }

    @Override
    public String buildSaveCommand() {
        return "AT&W\r\n";
    }

    @Override
    public String buildCompatibilityCommand(RadioCompatibility compatibility) {
        String key = compatibilityMap.get(compatibility);
        return String.format("ATS226=%s\r\n", key == null ? "" : key);
    }

    @Override
    public String buildEscapeCommand() {
        // Sent without CR LF, unlike every other command here.
        return "+++";
    }

    @Override
    public String buildAnswerCommand() {
        return "ATA\r\n";
    }

    @Override
    public Map<RadioCompatibility, String> getCompatibilityMap() {
        return new HashMap<>(compatibilityMap);
    }
}
