/*
 * Turns text replies from a radio modem's AT command interface into device state and events.
 * parse() decodes each byte chunk as a string. A multi-chunk "ATP0?" channel-table reply is
 * collected in buffer until it ends with "OK\r\n"; any other chunk goes to the first branch whose
 * substring it contains, and that branch picks a numeric flag sent with a "radio_device_event".
 * Settings are mapped back to enum keys by reverse lookup in the radio's command maps and written
 * to the radio's content. Channel-table replies rebuild the shared workRate list, which later
 * ATP0=, ATS131= and ATS132= replies index by channel number, so the table must be read first.
 */
package com.garnovex.device.radio.parser;

import android.text.TextUtils;

import app.radio.RadioDevice;

import com.garnovex.device.Device;
import com.garnovex.device.DeviceEvent;
import com.garnovex.device.base.data.DataObservable;
import com.garnovex.device.radio.RadioDeviceInfo;
import com.garnovex.device.radio.command.RadioAirBaudRate;
import com.garnovex.device.radio.command.RadioCommands;
import com.garnovex.device.radio.command.RadioCompatibility;
import com.garnovex.device.radio.command.RadioOutPutPower;
import com.garnovex.device.radio.command.RadioProtocol;
import com.garnovex.device.radio.data.WorkRateData;

import java.util.Arrays;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class HXDU2029DNB400Parser extends RadioParserBase {

    /**
     * Set from device.getSourceAs() on the first parse call that has a device, then reused by
     * every setting branch.
     */
    private RadioDevice radio;
    private final String parserName = "HXDU2029DNB400Parser";

    /**
     * When null, parse ignores all input and parseDeviceInfo stores nothing.
     */
    private Device device;

    public HXDU2029DNB400Parser(Device device){
        this.device = device;
    }

    /**
     * Reverse lookup by linear scan: returns the key of the first entry whose value equals the
     * given one, or null. If several entries share a value, the key returned depends on the map's
     * iteration order.
     */
    public static <K, V> K findKey(Map<K, V> map, V value) {
        for (Map.Entry<K, V> entry : map.entrySet()) {
            if (entry.getValue().equals(value)) {
                return entry.getKey();
            }
        }
        return null; // 没找到返回 null
    }

    /**
     * Reads an ATP0= reply whose second CRLF line holds "name = index tx rx". For example, "P0 = 3
     * 433.5000 434.5000" gives Channel("4", "3", "433.5000", "434.5000"): the index plus one, the
     * index itself, then both rates untrimmed in length.
     */
    private WorkRateData.Channel parseChannel(String infoStr){
        if(infoStr == null){
            return null;
        }

        // Index 0 is whatever precedes the first CRLF, so the data is taken from index 1. A reply
        // without a second line, an '=' or three tokens throws ArrayIndexOutOfBoundsException.
        String[] channelLines = infoStr.split("\r\n");
        String channelStr = channelLines[1].trim().split("=")[1].trim();

        // Tokens must be separated by single spaces, since split(" ") yields empty strings for
        // runs of spaces and the next parseInt or token would be wrong.
        int nChannel = Integer.parseInt(channelStr.split(" ")[0].trim());
        String txRate = channelStr.split(" ")[1].trim();
        String rxRate = channelStr.split(" ")[2].trim();

        return new WorkRateData.Channel(String.valueOf(nChannel + 1), String.valueOf(nChannel), txRate, rxRate);
    }

    /**
     * Returns the text between the first and second '=' of the reply's second CRLF line, trimmed;
     * for a second line "S108 = 2" that is "2". A null reply gives "".
     */
    private String parseValue(String infoStr){

        if(infoStr == null){
            return "";
        }

        String[] channelLines = infoStr.split("\r\n");
        String valueStr = channelLines[1].trim().split("=")[1].trim();

        return valueStr;
    }

    /**
     * Reads an AT&V settings dump, recognising lines by prefix. Anything not found keeps its
     * default of "" or 0, and that default is then looked up like a real value.
     */
    private void parseDeviceInfo(String aitpOStr){

        // 设备型号信息
        String strDeviceMode = "";

        // 软件信息
        String strVersion = "";

        // S/N
        String strSN = "";

        // S102-空中波特率波特率
        int baudRateIndex = 0;

        // S103-串口1波特率
        int uartRateIndex =0;

        // S108-输出功率
        String strPower = "";

        // S131-空中频率
        int airChanelIndex = 0;
        String strAirRate = "";

        // S132-数据链发射频率
        int dataChanelIndex = 0;
        String strDataRate = "";

        // S186-协议
        int projectIndex = 0;

        // S226-兼容模式
        String strCapability = "";

        // S104-串口2波特率
        long uartRateIndex2 = 0;

        //换行符分割，获取每行信息
        String[] arrayLines = aitpOStr.split("\n");

        // Lines are split on "\n" only, so each may keep a trailing "\r"; prefix checks are
        // unaffected and every value is trimmed.
        for(String line:arrayLines){

            if(line.startsWith("HX-DU2029D")){
                strDeviceMode = line.trim();
            }else if(line.startsWith("Soft ver:")){
                // Only the text between the first and second colon is kept.
                strVersion = line.split(":")[1].trim();
            }else if(line.startsWith("S/N:")){
                strSN = line.split(":")[1].trim();
            }else if(line.startsWith("S102=")){
                // The value is the first space-separated token after '=', e.g. "S102=4 ..." gives
                // 4.
                baudRateIndex = Integer.parseInt(line.split("=")[1].trim().split(" ")[0].trim());
            }else if(line.startsWith("S103=")){
                uartRateIndex = Integer.parseInt(line.split("=")[1].trim().split(" ")[0].trim());
            }else if(line.startsWith("S108=")){
                strPower = line.split("=")[1].trim().split(" ")[0].trim();
            }else if(line.startsWith("S131=")){
                // The token has the form "index-rate": "12-433.5000" gives index 12 and rate
                // "433.500", the first seven characters. A rate shorter than seven characters
                // throws StringIndexOutOfBoundsException.
                String strChannelRate = line.split("=")[1].trim().split(" ")[0].trim();
                airChanelIndex = Integer.parseInt(strChannelRate.split("-")[0].trim());
                strAirRate = strChannelRate.split("-")[1].trim().substring(0,7);
            }else if(line.startsWith("S132=")){
                String strChannelRate = line.split("=")[1].trim().split(" ")[0].trim();
                dataChanelIndex = Integer.parseInt(strChannelRate.split("-")[0].trim());
                strDataRate = strChannelRate.split("-")[1].trim().substring(0,7);
            }else if(line.startsWith("S186=")){
                projectIndex = Integer.parseInt(line.split("=")[1].trim().split(" ")[0].trim());
            }else if(line.startsWith("S226=")){
                strCapability = line.split("=")[1].trim().split(" ")[0].trim();
            }else if(line.startsWith("S104=")){
                uartRateIndex2 = Long.parseLong(line.split("=")[1].trim().split(" ")[0].trim());
            }
        }

        // The local device declared below shadows the field; it is the radio behind that field.
        if(device != null) {
            RadioDevice device = (RadioDevice) this.device.getSourceAs();

            RadioCommands commands = device.getCommandSet();
            // Without a command set, nothing parsed here is stored.
            if (commands == null)
                return;

            RadioDeviceInfo deviceInfo = device.getRadioDeviceInfo();
            deviceInfo.model = strDeviceMode;
            deviceInfo.serialNumber = strSN;
            // Each lookup yields null when no map value matches the parsed text.
            deviceInfo.outputPower = findKey(commands.getPowerMap(), strPower);
            deviceInfo.airChannel = findKey(commands.getChannelMap(), String.valueOf(airChanelIndex));
            deviceInfo.dataChannel = findKey(commands.getDataChannelMap(), String.valueOf(dataChanelIndex));

            deviceInfo.airRate = strAirRate;
            deviceInfo.dataRate = strDataRate;

            deviceInfo.protocol = findKey(commands.getProtocolMap(), String.valueOf(projectIndex));
            // The protocol must be resolved first, because it selects the baud-rate map. The value
            // looked up is the S103 serial index.
            deviceInfo.airBaudRate = findKey(commands.getBaudRateMap(deviceInfo.protocol), String.valueOf(uartRateIndex));
            deviceInfo.compatibility = findKey(commands.getCompatibilityMap(), strCapability);

            // The serial number is stored as the content's info text.
            device.getContent().setInfo(strSN);
            device.getContent().setAirBaudRate(deviceInfo.airBaudRate);
            device.getContent().setOutputPower(deviceInfo.outputPower);
            device.getContent().setTransmitChannel(deviceInfo.airChannel);
            device.getContent().setReceiveChannel(deviceInfo.dataChannel);

            device.getContent().setTransmitRate(strAirRate);
            device.getContent().setReceiveRate(strDataRate);
            device.getContent().setProtocol(deviceInfo.protocol);
            device.getContent().setCompatibility(deviceInfo.compatibility);

        }
    }

    /**
     * Parses the channel table answered to "ATP0?". The rows start at the fourth line.
     */
    private void parseChannelTable(String aitpOStr) {

        // A null reply returns before clearing, so the previous channel list survives.
        if (aitpOStr == null) {
            return;
        }

        // 清空现有channel
        workRate.clearChannels();

        // Lines keep any trailing "\r"; each row is trimmed before matching.
        String[] arrayLines = aitpOStr.split("\n");

        for(int i = 3; i < arrayLines.length; i++){

            String strRow = arrayLines[i].trim();
            if(strRow.isEmpty()){
                continue;
            }

            // A row is a two-digit index, two decimal rates and one further token. "05 433.5000
            // 434.5000 X" becomes Channel("6", "5", "433.500", "434.500"), with each rate cut to
            // seven characters.
            String regex = "(\\d{2})\\s+(\\d+\\.\\d+)\\s+(\\d+\\.\\d+)\\s+(\\S+)";
            Pattern pattern = Pattern.compile(regex);
            Matcher matcher = pattern.matcher(strRow);
            // Rows are appended in table order, so list position equals channel index only when
            // rows run from 00 without gaps; later lookups by index rely on that.
            if(matcher.matches()){

                int i2n = Integer.parseInt(Objects.requireNonNull(matcher.group(1)));
                String txRate = matcher.group(2);
                String rxRate = matcher.group(3);
                String frequency = matcher.group(4);

                WorkRateData.Channel channel = new WorkRateData.Channel(String.valueOf(i2n + 1), String.valueOf(i2n), txRate.substring(0, 7), rxRate.substring(0, 7));

                workRate.channels.add(channel);

            }else{
                continue;
            }
        }
    }

    /**
     * Returns the raw-payload object, which is filled only for unrecognised replies.
     */
    @Override
    public DataObservable getData() {
        return isFiltered();
    }

    /**
     * Null while no channel table is being collected; non-null between the first and last chunk of
     * a split "ATP0?" reply.
     */
    private StringBuffer buffer;

    /**
     * parse the bytes from device to data structure
     */
    @Override
    public void parse(byte[] bytes, int length) throws Exception {

        // Without a device every chunk is dropped.
        if(device != null) {

            if(radio == null) {
                radio = (RadioDevice) device.getSourceAs();
            }

            // Decodes with the platform default charset.
            String strMessage = new String(bytes, 0, length);

            if(TextUtils.isEmpty(strMessage)){
                return;
            }


            //判断是否有未完成的数据，如果有，继续添加
            if(buffer != null) {
                // While collecting, every chunk is appended whatever its content. Completion is
                // seen when the collected text ends with "OK\r\n".
                buffer.append(strMessage);

                if(buffer.toString().endsWith("OK\r\n")){
                    // Parses the table, notifies workRate observers and sends the default flag
                    // 500.
                    parseChannelTable(buffer.toString());
                    workRate.notifyDataChanged();
                    device.notifyEvent(DeviceEvent.DEVICE_DEFINED_EVENT, device.getDeviceInfo(), "radio_device_event", 500);
                    StringBuilder builder = new StringBuilder();
                    builder.append("ATP0?\r\n");
                    builder.append(buffer.toString());
                    // Collection ends, so the next chunk is classified afresh.
                    buffer = null;
                }

                // Returning here keeps a collected chunk from also running through the
                // classification below.
                return;

            }

            //判断是否为ATP0?部分消息
            if(strMessage.startsWith("\r\nATP0?") && !strMessage.endsWith("OK\r\n")){
                // Only a chunk that starts a table reply without completing it begins collection.
                // A table reply that arrives whole falls through to the "ATP0?" branch below.
                buffer = new StringBuffer();
                buffer.append(strMessage);
                return;
            }

            // 500 is kept by the "ATP0?" branch. The checks below run in order, so a reply
            // containing "ERROR" gets -1 even if it also echoes a command.
            int nFlag = 500;

            //先判断消息类型
            if( strMessage.contains("ERROR")){
                //出错
                nFlag = -1;
            }else if(strMessage.contains("NO CARRIER")){
                //未发现载波
                nFlag = 100;
            }else if(strMessage.contains("CONNECT 38400") ){
                //连接模式
                nFlag = 200;
            }else if(strMessage.contains("AT&W")){
                //保存成功
                nFlag = 300;
            }else if(strMessage.contains("AT&V")){
                //设备信息
                nFlag = 400;
                // Only this chunk is parsed, so settings lines arriving in a later chunk are not
                // seen.
                parseDeviceInfo(strMessage);
            }else if(strMessage.contains("ATP0?")) {
                //工作频率列表
                parseChannelTable(strMessage);
                // Observers of workRate are told the list was rebuilt.
                workRate.notifyDataChanged();
            }else if(strMessage.contains("ATP0=")) {
                //工作频率发生改变
                nFlag = 501;

                // A reply without the expected second line makes parseChannel throw before any
                // update.
                WorkRateData.Channel data = parseChannel(strMessage);

                //更新workRate Channel Tx Rx
                workRate.channels.get(Integer.parseInt(data.getLabel())).setTxRate(data.getTxRate());
                // The number from getLabel() indexes the list from the last table; an index
                // outside it throws IndexOutOfBoundsException.
                workRate.channels.get(Integer.parseInt(data.getLabel())).setRxRate(data.getRxRate());

                StringBuilder builder = new StringBuilder();
                builder.append("ATP0=").append(data.getFrequency()).append(",").append(data.getLabel()).append(",").append(data.getTxRate()).append(",").append(data.getRxRate());

            }else if(strMessage.contains("ATS103=")) {

                //S103串口1 波特率
                nFlag = 600;

                // Every setting branch below takes its value from the reply's second line.
                String strValue = parseValue(strMessage);

                RadioCommands commands = radio.getCommandSet();
                if (commands != null) {

                    // A null protocol is passed here, while parseDeviceInfo passes the resolved
                    // protocol.
                    RadioAirBaudRate rateKey = findKey(commands.getBaudRateMap(null), strValue);

                    radio.getContent().setAirBaudRate(rateKey);

                    StringBuilder builder = new StringBuilder();
                    builder.append("ATS103=").append(strValue);
                }
            }else if(strMessage.contains("ATS108=")) {

                //S108输出功率
                nFlag = 700;

                String strValue = parseValue(strMessage);

                RadioCommands commands = radio.getCommandSet();
                if (commands != null) {

                    RadioOutPutPower powerKey = findKey(commands.getPowerMap(), strValue);

                    radio.getContent().setOutputPower(powerKey);

                    StringBuilder builder = new StringBuilder();
                    builder.append("ATS108=").append(strValue);
                }

            }else if(strMessage.contains("ATS131=")) {

                //S131空中频率
                nFlag = 800;

                String strValue = parseValue(strMessage);

                RadioCommands commands = radio.getCommandSet();
                if (commands != null) {

                    // A non-numeric value throws NumberFormatException out of parse.
                    int n = Integer.parseInt(strValue);

                    // Converting back through the int drops leading zeros, so "05" is looked up as
                    // "5".
                    String valueKey = findKey(commands.getChannelMap(), String.valueOf(n));

                    radio.getContent().setTransmitChannel(valueKey);
                    // Needs a loaded table with more than n rows, else get throws.
                    radio.getContent().setTransmitRate(workRate.channels.get(n).getTxRate());

                    StringBuilder builder = new StringBuilder();
                    builder.append("ATS131=").append(strValue);
                }

            }else if(strMessage.contains("ATS132=")) {

                //S132数据链频率
                nFlag = 900;

                String strValue = parseValue(strMessage);

                RadioCommands commands = radio.getCommandSet();
                if (commands != null) {

                    int n = Integer.parseInt(strValue);

                    // Same normalisation as for S131, against the data-channel map.
                    String valueKey = findKey(commands.getDataChannelMap(), String.valueOf(n));

                    radio.getContent().setReceiveChannel(valueKey);
                    // The receive rate comes from the same table row as the channel index.
                    radio.getContent().setReceiveRate(workRate.channels.get(n).getRxRate());

                    StringBuilder builder = new StringBuilder();
                    builder.append("ATS132=").append(strValue);
                }

            }else if(strMessage.contains("ATS186=")) {

                //S186项目
                nFlag = 1000;

                String strValue = parseValue(strMessage);

                RadioCommands commands = radio.getCommandSet();
                if (commands != null) {

                    // Null is stored when no protocol maps to the value.
                    RadioProtocol valueKey = findKey(commands.getProtocolMap(), strValue);

                    radio.getContent().setProtocol(valueKey);

                    StringBuilder builder = new StringBuilder();
                    builder.append("ATS186=").append(strValue);
                }

            }else if(strMessage.contains("ATS226=")) {

                //S226模式兼容
                nFlag = 1100;

                String strValue = parseValue(strMessage);

                RadioCommands commands = radio.getCommandSet();
                if (commands != null) {

                    // Null is stored when no compatibility entry maps to the value.
                    RadioCompatibility valueKey = findKey(commands.getCompatibilityMap(), strValue);

                    radio.getContent().setCompatibility(valueKey);

                    StringBuilder builder = new StringBuilder();
                    builder.append("ATS226=").append(strValue);
                }

            }else if(strMessage.contains("ATS300=")) {

                //工作模式
                nFlag = 1200;

                String strValue = parseValue(strMessage);

                RadioCommands commands = radio.getCommandSet();
                if (commands != null) {

                    // The work mode is stored the same way, and is null when nothing matches.
                    radio.getContent().setWorkMode(findKey(commands.getWorkModeMap(), strValue));

                    StringBuilder builder = new StringBuilder();
                    builder.append("ATS300=").append(strValue);
                }

            }else if(strMessage.contains("FEC")) {
                // Only the event flag is set; nothing is parsed.
                nFlag = 1300;
            }else{
                //其他
                nFlag = 1400;

                // Only the first length bytes are copied, so trailing buffer contents are not
                // passed on.
                radioData.bytes = Arrays.copyOf(bytes, length);
                radioData.notifyDataChanged();
            }

            // Reached by every chunk that is not buffered; exactly one event carries the chosen
            // flag.
            device.notifyEvent(DeviceEvent.DEVICE_DEFINED_EVENT, device.getDeviceInfo(), "radio_device_event", nFlag);

        }
    }
}
