/*
 * Base for GNSS receivers, holding the parser, device info, settings content and the builder used
 * to connect. Commands reach the receiver through sendCommand. It writes SicCommand text plainly,
 * or, when SIC encryption is enabled, adds a checksum and has the global decoder encrypt it.
 * destroy unregisters the parser's listeners from that decoder. The other accessors forward to
 * Device methods, and connect does nothing at this level.
 */
package com.garnovex.device.imp.gnss.base;

import com.garnovex.device.Device;
import com.garnovex.device.DeviceInfo;
import com.garnovex.device.DeviceManager;
import com.garnovex.device.DeviceType;
import com.garnovex.device.imp.gnss.GnssDeviceInfo;
import com.garnovex.device.imp.gnss.command.SicCommand;
import com.garnovex.device.imp.gnss.content.GnssInfo;
import com.garnovex.device.imp.gnss.parser.GnssDataParser;
import com.garnovex.southdecodegnss.GarnoVexDecodeConfig;

import java.util.Arrays;

import app.codec.hex.HexParser;
import app.util.DataUtils;
import app.util.StringCodec;
import com.garnovex.device.DeviceHandle;

public abstract  class BaseGnssDevice extends Device implements DeviceHandle {

    protected GnssDataParser parser;
    protected GnssDeviceInfo deviceInfo;
    protected GnssInfo content;

    //对象为空，说明没配置正确
    protected DeviceManager.DeviceBuilder connection =  null;

    /**
     * Scratch output for the encryptor, reused and zeroed on each call; sicLength is a one-element
     * out parameter that receives the encrypted length.
     */
    byte[] sicBuffer = new byte[512];

    int[] sicLength = new int[1];

    @Override
    public void destroy() {
        super.destroy();

        // A subclass that never set a parser has nothing registered.
        if (parser != null) {
            GarnoVexDecodeConfig.unRegisterGnssListener(parser.getGnssListener());
            GarnoVexDecodeConfig.unRegisterRTCMListener(parser.getRtcmListener());
        }

    }

    @Override
    public void sendCommand(HexParser hexParser) {
        // Null commands, and commands whose encoding is null (such as SicCommand's malformed hex
        // text), are dropped.
        if(hexParser == null)
            return;
        byte[] data = hexParser.toBytes();
        if(data == null)
            return;
        // Only SicCommand is sent; any other HexParser falls through without writing.
        if(hexParser instanceof SicCommand) {
            String strCmd = ((SicCommand) hexParser).getText();
            //未启用加密且不是加密状态查询指令时，直接发送明文
            if(!content.isEnableSicAesEncryption() && !strCmd.startsWith("#SIC,,GET,DEVICE.ENCRYPTION") ){
                write(data);
            }else {
                //加密相关指令同时发送明文
                if(strCmd.contains("DEVICE.ENCRYPTION")) {
                    // With encryption off, the encryption-state query also lands in this branch,
                    // so it goes out both plain and encrypted.
                    write(data);
                }
                if(strCmd.isEmpty())
                    return;

                // The CRLF is removed so the checksum covers only the command body, e.g.
                // "#SIC,,GET,X\r\n" is checksummed as "#SIC,,GET,X"; a line ending is appended
                // again after encryption.
                if(strCmd.endsWith("\r\n")) {
                    strCmd = strCmd.replace("\r\n","");
                }

                //附加星号与校验和后加密发送
                String sicCmd = strCmd + "*" + StringCodec.xorChecksum(strCmd.getBytes());
                // Cleared so that no bytes from the previous command remain in the shared buffers.
                Arrays.fill(sicBuffer,(byte)0);
                Arrays.fill(sicLength, 0);
                GarnoVexDecodeConfig.getDecoderJava().SOUTH_Encrypt_SIC(sicCmd, sicBuffer, sicLength);
                // The output is written only when its reported length is below 512; otherwise the
                // command is not sent.
                if(sicLength[0] < sicBuffer.length)
                    write(DataUtils.appendCrlf(sicBuffer, sicLength[0]));
            }
        }
    }

    @Override
    public DeviceInfo getDeviceInfo() {
        return deviceInfo;
    }

    @Override
    public DeviceHandle getSource() {
        return this;
    }

    public DeviceHandle getDeviceHandle() {
        return getSource();
    }

    /** The type of the link the receiver is connected through (the chain's root). */
    public DeviceType getConnectedDeviceType() {
        // For NmeaGnssDevice this resolves to the parent's type.
        return getDeviceType();
    }

    public ConnectionStatus getConnectionStatus() {
        return getStatus();
    }

    /** This device's own identity, where getRootDeviceInfo() gives the link's. */
    public DeviceInfo getCurrentDeviceInfo() {
        return getDeviceInfo();
    }

    /** Forgets the receiver settings read so far; they are read again from the receiver. */
    public void reset() {
        content.clear();
    }

    /**
     * Does nothing here; subclasses that link to a source override it.
     */
    public synchronized  void  connect(DeviceManager.DeviceBuilder connection){}
}
