/*
 * Turns text from an AT-style module into connection events, acknowledgement state and store
 * entries. Each parse call forwards the raw bytes to the device and appends them as text. It then
 * runs fixed passes in order: connect and disconnect notices, AT+OK replies, AT+ER errors, and
 * finally complete CRLF-terminated lines for scan reports, received data and measurement text.
 * Consumed text is cut from the buffer, and a buffer that reaches 128 characters is dropped.
 * getData hands out the same store that the passes fill.
 */
package app.device.parser;

import com.garnovex.device.DeviceEvent;
import com.garnovex.device.base.data.DataObservable;
import com.garnovex.device.base.data.DataParser;
import com.garnovex.device.bradelio.bean.BradeLioEnum;

import app.bradelio.Zm8258Device;

import app.common.LogWriter;

import protocol.DeviceConnection;

import device.data.DeviceDataStore;

import java.util.Arrays;

/**
 * ASCII 协议的 {@code DataParser}：将 "AT-..." 格式的命令和响应
 * 按行解析，并累加到 {@link DeviceDataStore} 中。
 *
 * <p>这是一个**有状态**的解析器：每次调用 {@link #parse} 都可能在
 * 内部的一段可变 {@code buffer} 缓冲区中，留下一段不完整的响应，
 * 等到后续字节到达时再解析完整。
 */
public class AtCommandParser extends DataParser {
    /** 所有行在解析之前的累积待解析缓冲区。 */
    private String buffer = "";
    /** 解析结果缓存，由 {@link #getData()} 返回。 */
    public DeviceDataStore results = new DeviceDataStore();
    /** 接收原始数据并分发连接事件的设备。 */
    public Zm8258Device device;
    /** AT+OK 标志。 */
    private boolean ackOk=false;
    /** 创建一个绑定到 {@code device} 的 “AT-命令” 解析器。 */
    public AtCommandParser(Zm8258Device device, BradeLioEnum.BradeLioModelEnum bradeLioModelEnum) {
        this.device=device;
    }
    @Override
    public DataObservable getData() {
        // Returns the live store written by parse.
        return results;
    }
    @Override
    public void parse(byte[] bytes, int length) throws Exception {
        device.parseData(bytes,length);
        // Decoded with the platform default charset and appended, so a notice split across chunks
        // is matched on a later call.
        String temp=new String(bytes, 0, length);
        buffer+=temp;
        // Only the raw chunk is logged, not the buffer, and only while LogWriter.busy is set.
        if(LogWriter.busy){
            LogWriter.logAsyncSecondary("",temp,"zm8258_R.txt");
        }

        if(buffer.contains("AT-CONNECTED")){
            // Everything before the notice is discarded, so the colon split below starts at the
            // notice's own colon; without a CRLF the notice stays buffered.
            buffer=buffer.substring(buffer.indexOf("AT-CONNECTED"));
            if(buffer.contains("\r\n")){
                String wait=buffer.substring(0,buffer.indexOf("\r\n"));
                String connect[]=buffer.split(":");
                if(connect.length>=2){
                    // The 12 characters after the first colon are taken as the address; fewer than
                    // 12 throws StringIndexOutOfBoundsException.
                    String mac=connect[1].substring(0,12);
                    if(device!=null){
                        device.dispatchEvent(DeviceEvent.DEVICE_DEFINED_EVENT,device.getDeviceInfo(),"connect success",1000,mac);
                    }
                    buffer=buffer.replace(wait +"\r\n","");
                }
            }
        }
        if(buffer.contains("AT-DISCONNECTED")){
            // Same handling as the connect notice, reported as "fail" with code 2000.
            buffer=buffer.substring(buffer.indexOf("AT-DISCONNECTED"));
            if(buffer.contains("\r\n")){
                String wait=buffer.substring(0,buffer.indexOf("\r\n"));
                String connect[]=buffer.split(":");
                if(connect.length>=2){
                    String mac=connect[1].substring(0,12);
                    if(device!=null){
                        device.dispatchEvent(DeviceEvent.DEVICE_DEFINED_EVENT,device.getDeviceInfo(),"fail",2000,mac);
                    }
                    buffer=buffer.replace(wait +"\r\n","");
                }
            }
        }
        // Matched in any case. The text between the first and second colon is pushed to textCache;
        // with no further colon it runs to the end of the buffer, so "AT+OK:1.2\r\n" pushes
        // "1.2\r\n".
        if(buffer.toUpperCase().contains("AT+OK:")){
            buffer=buffer.substring(buffer.toUpperCase().indexOf("AT+OK:"));
            if(buffer.contains("\r\n")){
                String wait=buffer.substring(0,buffer.indexOf("\r\n"));
                String response[]=buffer.split("[:]");
                if(response.length>=2){
                    results.textCache.push(response[1]);
                    buffer=buffer.replace(wait +"\r\n","");
                }
            }
        }else {
            // A bare AT+OK, checked only when no AT+OK: is present, is removed everywhere and sets
            // ackOk.
            if(buffer.contains("AT+OK")){
                buffer=buffer.replace("AT+OK","");
                ackOk=true;
            }
        }
        if(buffer.contains("AT+ER:")){
            ackOk=false;
            // The eight characters from AT+ER: hold a two-character code: "AT+ER:05" gives code 5
            // and sets ackOk, while "AT+ER:12" leaves it false. A non-numeric code throws
            // NumberFormatException out of parse.
            String error=buffer.substring(buffer.indexOf("AT+ER:"));
            if(error.length()>=8){
                String response=error.substring(0,8);
                String parts[]=response.split("[:]");
                if(parts.length>=2){
                    int code=Integer.parseInt(parts[1].trim());
                    // 仅错误码 5 仍视为已应答
                    if(code==5){
                        ackOk=true;
                    }
                }
                buffer=buffer.replace(response+"\r\n","");
            }
        }
         // Only lines ended by CRLF are handled: when the buffer lacks a trailing CRLF, its last
         // piece is partial, is left out of this pass and stays buffered.
         String lines[]=buffer.split("\r\n");
         if(!buffer.endsWith("\r\n")){
             lines=Arrays.copyOf(lines, Math.max(0, lines.length-1));
         }
        for (String line : lines) {
            if(line.trim().isEmpty()){
                // A blank line strips every CRLF in the buffer, not just this one.
                buffer=buffer.replace("\r\n","");
                continue;
            }
            if(line.contains("AT-SCANRP:")){
                // Several scan reports can share one line, so the line is split on the tag and
                // each record is rebuilt.
                line=line.substring(line.indexOf("AT-SCANRP:"));
                String mac[]=
                        line.split("AT-SCANRP:");
                for (String s:mac){
                    if(s.isEmpty())continue;
                    s="AT-SCANRP:"+s;
                    // Fields split on colons and commas, and a record needs seven:
                    // "AT-SCANRP:a,b,c,d,e,f" gives a and e to DeviceInfo2, b as typeCode and c as
                    // length (non-numeric values throw). connected is true only when the record
                    // also holds AT-SCANCMP.
                    String []re=s.split("[:,]");
                    boolean isEnd=s.contains("AT-SCANCMP");
                    if(re.length>=7){
                        DeviceConnection deviceConnection=new DeviceConnection();
                        deviceConnection.deviceInfo=new DeviceConnection.DeviceInfo2(re[1],re[5]);
                        deviceConnection.deviceInfo.typeCode=Integer.parseInt(re[2]);
                        deviceConnection.deviceInfo.length=Integer.parseInt(re[3]);
                        deviceConnection.connected=isEnd;
                        results.resultCache.push(deviceConnection);
                        buffer=buffer.replace(s,"");
                    }
                }
            }else {
                // A scan-complete line outside a report pushes a DeviceConnection with connected
                // true and no deviceInfo.
                if (line.contains("AT-SCANCMP")){
                    DeviceConnection deviceConnection=new DeviceConnection();
                    deviceConnection.connected=true;
                    results.resultCache.push(deviceConnection);
                }
                // AT-RDAT 数据可能分包到达，长度与声明一致时才取出
                if(line.contains("AT-RDAT:")){
                  String ss=  line.substring(line.indexOf("AT-RDAT:"));
                    String mac[]=
                            ss.split("AT-RDAT:");
                    for (String s:mac){
                        if(s.isEmpty())continue;
                        s="AT-RDAT:"+s+"\r\n";
                        String []re=s.split("[:,]");
                        if(re.length>=3){
                           // The payload starts after the declared length and its comma. Because a
                           // CRLF was appended, the length must count it: "AT-RDAT:1,5,abc" gives
                           // msg "abc\r\n", length 5, and is accepted. A shorter msg leaves the
                           // line buffered.
                           String msg= s.substring(s.indexOf(re[2]+",", "AT-RDAT:".length()+re[1].length()+1)+re[2].length()+1);
                           if(msg.length()==Integer.parseInt(re[2])){
                               results.command.text=msg;
                               results.command.notifyDataChanged();
                               buffer=buffer.replace(line,"");
                           }
                        }

                    }
                }else {
                    // Measurement text is cut from the first tag found, checking "TS," then
                    // "TDIS," then "TANGLE,", and is published through results.command.
                    if(line.contains("TS,")||line.contains("TDIS,")||line.contains("TANGLE,")){
                        int start =line.indexOf("TS,");
                        if(start==-1)
                            start=line.indexOf("TDIS,");
                        if(start==-1)
                            start =line.indexOf("TANGLE,");
                        if(start==-1){
                            buffer=buffer.replace(line,"");
                            continue;
                        }
                        String measure=line.substring(start);
                           results.command.text=measure;
                           results.command.notifyDataChanged();
                    }
                    // Every line reaching this point, recognised or not, is removed from the
                    // buffer, so unknown lines are discarded.
                    buffer=buffer.replace(line,"");
                }
            }
        }
        // Caps the carry-over at 128 characters by dropping all of it, partial text included.
        if(buffer.length()>=128)
            buffer="";
    }
}
