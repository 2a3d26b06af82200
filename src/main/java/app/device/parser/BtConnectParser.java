/*
 * Handles text from a Bluetooth module. Every chunk is forwarded to the device and republished as
 * command text, while a buffer is scanned for pairing prompts and link notices. A pairing prompt
 * is answered by echoing the buffer back with " ok". RFCOMM connect or ring notices raise event
 * 1000 and failure notices raise event 2000; each match clears the buffer.
 */
package app.device.parser;

import com.garnovex.device.DeviceEvent;
import com.garnovex.device.base.data.DataObservable;
import com.garnovex.device.base.data.DataParser;
import com.garnovex.device.bradelio.bean.BradeLioEnum;

import app.bradelio.LongBluetoothPlateDevice;

import device.data.DeviceDataStore;

public class BtConnectParser extends DataParser {
    public LongBluetoothPlateDevice device;
    private String buffer = "";

    public BtConnectParser(LongBluetoothPlateDevice device, BradeLioEnum.BradeLioModelEnum model) {
        this.device = device;
    }
    private DeviceDataStore results = new DeviceDataStore();

    @Override
    public void parse(byte[] bytes, int length) throws Exception {
        buffer += new String(bytes, 0, length);
        device.parseData(bytes, length);
        // Once the module has connected, the link is transparent: the instrument's text goes to
        // the session through results.command (its data source parses each new text).
        results.command.text = new String(bytes, 0, length);
        results.command.notifyDataChanged();
        String lower = buffer.toLowerCase();
        // Either prompt counts, in any case. Once a CRLF follows it, the whole buffer minus
        // "?\r\n" is echoed with " ok", e.g. "SSPAUTH 123456?\r\n" sends "SSPAUTH 123456 ok\r\n".
        int authAt = Math.max(lower.indexOf("connauth "), lower.indexOf("sspauth "));
        if(authAt >= 0 && buffer.indexOf("\r\n", authAt) >= 0){
            String key=buffer.replace("?\r\n","");
            key=key+" ok\r\n";
            device.sendCommand(key);
            buffer="";
        }
        // A connect needs RFCOMM together with RING or CONNECT, and it wins over failure words in
        // the same buffer.
        if((buffer.toUpperCase().contains("RING") && buffer.toUpperCase().contains("RFCOMM")) || (buffer.toUpperCase().contains("CONNECT") && buffer.toUpperCase().contains("RFCOMM")))
        {
            if(device!=null){
                device.notifyEvent(DeviceEvent.DEVICE_DEFINED_EVENT,device.getDeviceInfo(),"connect success",1000);
            }
            buffer="";
        }
        else if(buffer.toUpperCase().contains("FAIL") || buffer.toUpperCase().contains("LOSS") || buffer.toUpperCase().contains("NO CARRIER"))
        {
            if(device!=null){
                device.notifyEvent(DeviceEvent.DEVICE_DEFINED_EVENT,device.getDeviceInfo(),"fail",2000);
            }
            buffer="";
        }
        if(buffer.length()>=128)
            buffer="";
    }

    @Override
    public DataObservable getData() {
        return results;
    }

}
