/*
 * Saves and loads radio device settings through a key-value store passed to the
 * DefaultContentStore superclass and used here as the store field. Each property has a private key
 * constant, a getter that reads that key and passes a fixed default value, and a setter that
 * writes the key. Typed settings such as baud rate, protocol, power, type and work mode use
 * getGeneric and putObject. Info, channel and rate are plain strings handled through getString and
 * putString. Nothing is cached in this class, so every getter goes back to the store and sees the
 * latest write.
 */
package app.radio2;

import com.garnovex.device.base.content.DefaultContentStore;
import com.garnovex.device.radio.command.RadioAirBaudRate;
import com.garnovex.device.radio.command.RadioCompatibility;
import com.garnovex.device.radio.command.RadioOutPutPower;
import com.garnovex.device.radio.command.RadioProtocol;
import com.garnovex.device.radio.command.RadioType;
import com.garnovex.device.radio.command.RadioWorkMode;
import com.garnovex.utils.content.KeyValueStore;

public class RadioSettings extends DefaultContentStore {

    /**
     * These key strings are the storage contract. Renaming one leaves values saved under the old
     * key unreadable through these accessors, and each key must stay distinct from the others in
     * the same store.
     */
    private static final String RADIO_DEVICE_AIR_RATE = "radio_device_air_rate";
    private static final String RADIO_DEVICE_COMMUNICATION_PROTOCOL = "radio_device_communication_protocol";
    private static final String RADIO_DEVICE_COMPATIBILITY = "radio_device_compatibility";
    private static final String RADIO_DEVICE_OUTPUT_POWER = "radio_device_output_power";
    private static final String RADIO_DEVICE_INFO = "radio_device_info";
    private static final String RADIO_DEVICE_TYPE = "radio_device_type";
    private static final String RADIO_DEVICE_RECEIVE_CHANNEL = "radio_device_receive_channel";
    private static final String RADIO_DEVICE_RECEIVE_RATE = "radio_device_receive_rate";
    private static final String RADIO_DEVICE_TRANSMIT_CHANNEL = "radio_device_transmit_channel";
    private static final String RADIO_DEVICE_TRANSMIT_RATE = "radio_device_transmit_rate";
    private static final String RADIO_DEVICE_WORK_MODE = "radio_device_work_mode";

    /**
     * The store is handed to the superclass, and it becomes the store field that every accessor
     * below reads and writes.
     */
    public RadioSettings(KeyValueStore store) {
        super(store);
    }



    /**
     * Each typed getter passes a constant of its own type as the default, so the default must stay
     * of the same type the setter writes for that key.
     */
    public RadioAirBaudRate getAirBaudRate() {
        return store.getGeneric(RADIO_DEVICE_AIR_RATE, RadioAirBaudRate.RATE_4800);
    }

    public RadioProtocol getProtocol() {
        return store.getGeneric(RADIO_DEVICE_COMMUNICATION_PROTOCOL, RadioProtocol.SOUTH);
    }

    public RadioCompatibility getCompatibility() {
        return store.getGeneric(RADIO_DEVICE_COMPATIBILITY, RadioCompatibility.NONE);
    }

    public RadioOutPutPower getOutputPower() {
        return store.getGeneric(RADIO_DEVICE_OUTPUT_POWER, RadioOutPutPower.LOW);
    }

    /**
     * String properties pass an empty string as their default rather than null.
     */
    public String getInfo() {
        return store.getString(RADIO_DEVICE_INFO, "");
    }

    public RadioType getType() {
        return store.getGeneric(RADIO_DEVICE_TYPE, RadioType.HXDU2029DNB400);
    }

    /**
     * Channels and rates are kept as text, not numbers. Any parsing or range check belongs to the
     * caller, and these setters store the text as given.
     */
    public String getReceiveChannel() {
        return store.getString(RADIO_DEVICE_RECEIVE_CHANNEL, "");
    }

    public String getReceiveRate() {
        return store.getString(RADIO_DEVICE_RECEIVE_RATE, "");
    }

    public String getTransmitChannel() {
        return store.getString(RADIO_DEVICE_TRANSMIT_CHANNEL, "");
    }

    public String getTransmitRate() {
        return store.getString(RADIO_DEVICE_TRANSMIT_RATE, "");
    }

    public RadioWorkMode getWorkMode() {
        return store.getGeneric(RADIO_DEVICE_WORK_MODE, RadioWorkMode.RXONLY);
    }

    /**
     * Each setter writes only its own key. Related values such as a channel and its rate are saved
     * by separate calls, so a caller that stops between them leaves one updated and the other not.
     */
    public void setAirBaudRate(RadioAirBaudRate airBaudRate) {
        store.putObject(RADIO_DEVICE_AIR_RATE, airBaudRate);
    }

    public void setProtocol(RadioProtocol radioProtocol) {
        store.putObject(RADIO_DEVICE_COMMUNICATION_PROTOCOL, radioProtocol);
    }

    public void setCompatibility(RadioCompatibility radioCompatibility) {
        store.putObject(RADIO_DEVICE_COMPATIBILITY, radioCompatibility);
    }

    public void setOutputPower(RadioOutPutPower radioOutPutPower) {
        store.putObject(RADIO_DEVICE_OUTPUT_POWER, radioOutPutPower);
    }

    public void setInfo(String radioInfo) {
        store.putString(RADIO_DEVICE_INFO, radioInfo);
    }

    public void setType(RadioType radioType) {
        store.putObject(RADIO_DEVICE_TYPE, radioType);
    }

    public void setReceiveChannel(String radioReceiveChannel) {
        store.putString(RADIO_DEVICE_RECEIVE_CHANNEL, radioReceiveChannel);
    }

    public void setReceiveRate(String radioReceiveRate) {
        store.putString(RADIO_DEVICE_RECEIVE_RATE, radioReceiveRate);
    }

    public void setTransmitChannel(String radioTransmitChannel) {
        store.putString(RADIO_DEVICE_TRANSMIT_CHANNEL, radioTransmitChannel);
    }

    public void setTransmitRate(String radioTransmitRate) {
        store.putString(RADIO_DEVICE_TRANSMIT_RATE, radioTransmitRate);
    }

    public void setWorkMode(RadioWorkMode radioWorkMode) {
        store.putObject(RADIO_DEVICE_WORK_MODE, radioWorkMode);
    }


}
