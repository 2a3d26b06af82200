/*
 * Builds a GNSS device out of other data links chosen by settings. If a "real" link type is set,
 * one inner device does all reading and writing, and a background thread sends configured start-up
 * commands once it connects. Otherwise separate read, write and optional UDP devices are built,
 * and each call goes to whichever of them exist. The real or read device becomes the parent and
 * supplies GnssData. open and close run optional power-on and power-off callbacks around connect
 * and disconnect.
 */
package com.garnovex.device.imp.gnss.imp;

import android.os.SystemClock;

import com.garnovex.device.Device;
import com.garnovex.device.DeviceCreator;
import com.garnovex.device.DeviceInfo;
import com.garnovex.device.DeviceType;
import com.garnovex.device.base.data.DataObservable;
import com.garnovex.device.base.data.DataParser;
import com.garnovex.device.imp.gnss.GnssDeviceInfo;
import com.garnovex.device.imp.gnss.base.BaseGnssDevice;
import com.garnovex.device.imp.gnss.content.GnssInfo;
import com.garnovex.device.imp.gnss.data.GnssData;
import com.garnovex.device.imp.serialport.base.SerialPortControl;
import com.garnovex.device.imp.udp.imp.UdpDeviceConfig;
import app.codec.hex.HexParser;
import com.garnovex.device.DeviceHandle;
import com.garnovex.device.UdpDataLink;

import java.util.ArrayDeque;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

public class IoAdapterGnssDevice extends BaseGnssDevice implements SerialPortControl {
    Device writeDevice;
    Device readDevice;
    Device realDevice;
    DeviceHandle readDataLink;
    DeviceHandle writeDataLink;
    DeviceHandle realDataLink;

    /**
     * True after open has run and while a power-off is still due; close checks it so the power-off
     * callback runs once per open.
     */
    private boolean bClose = true;
    /**
     * Marks that the first command of a reply-driven queue has not yet gone out. Both command
     * parsers share it; it starts true and is only ever cleared.
     */
    private boolean bSearch = true;
    /**
     * Set by destroy so that initCommands stops waiting for a connection. It is volatile because
     * that wait loop runs on its own thread.
     */
    private volatile boolean bDestroyed = false;

    Device udpDevice;
    UdpDataLink udpDataLink;
    /**
     * Holds commands that wait for replies before they are sent. Parser callbacks, the posted
     * runnable and the init thread all poll it, so it is a concurrent queue.
     */
    private Queue<HexParser> queue = new ConcurrentLinkedQueue<>();
    private Queue<HexParser> beforeQueue = new ConcurrentLinkedQueue<>();

    private DiffDataPreprocessor diffPreprocessor;

    public IoAdapterGnssDevice( IoAdapterDeviceFactory creator ) {
        deviceInfo = new GnssDeviceInfo();
        content = creator.content;
        // Optional hook that rewrites every buffer passed to write2 before it reaches any link.
        diffPreprocessor = content.getValue("diff_data_preprocessor",null);
        DeviceType realType = content.getValue( "real_device_data_link_type", DeviceType.None );
        if ( !realType.equals( DeviceType.None ) ) {
            DeviceCreator deviceCreator = createDeviceFactory( realType );

            if ( deviceCreator != null ) {
                realDevice = deviceCreator.configure( creator.store ).create();
                // The link is cast to DeviceHandle, so any device created for this role must
                // return a DeviceHandle from getSourceAs.
                realDataLink = (DeviceHandle) realDevice.getSourceAs();
                setParent( realDevice );

                // 在连接后，对接收机发送指令
                new Thread( () -> { initCommands(); } ).start();

                // 根据NMEA语句前缀自动选择BD或GNSS模式
                if (content.getValue("ioadapter_nmea_parse_type", false)) {
                    // Counts sentence prefixes in raw chunks. A chunk containing "$BD" counts once
                    // for BD even if it also holds a GNSS prefix; a chunk with "$GN", "$GB", "$GP"
                    // or "$GL" counts for GNSS. As soon as the counts differ, the matching mode is
                    // set and the parser removes itself. Example: a first chunk of "$GPGGA,..."
                    // makes GNSSCount 1 against 0, so setMode(94) runs once.
                    realDevice.getRootDevice().addDataParser(new DataParser() {
                        int BDCount = 0;
                        int GNSSCount = 0;
                        @Override
                        public void parse( byte[] data, int len ) throws Exception {
                            String string = new String(data, 0, len);
                            if (!string.isEmpty()) {
                                if (string.contains("$BD")) {
                                    BDCount++;
                                } else if (string.contains("$GN") || string.contains("$GB") || string.contains("$GP") || string.contains("$GL")) {
                                    GNSSCount++;
                                }
                            }
                            if (BDCount > GNSSCount) {
                                setMode(97);//代表BD的协议代码97
                            } else if (BDCount < GNSSCount) {
                                setMode(94);//代表GNSS的协议代码94
                            } else {
                                // Equal counts, from an empty chunk or a chunk with no known
                                // prefix, keep the parser registered for the next chunk.
                                return;
                            }
                            realDevice.getRootDevice().removeDataParser(this);
                        }
                        @Override
                        public DataObservable getData() {
                            return null;
                        }
                    });
                }
                // Returning here skips the read, write and UDP setup, so in this mode only
                // realDevice and realDataLink are set.
                return;
            }
        }

        DeviceType readType = content.getValue( "read_device_data_link_type", DeviceType.None );
        DeviceType writeType = content.getValue( "write_device_data_link_type", DeviceType.None );
        DeviceType udpType = content.getValue("udp_write_device_data_link_type", DeviceType.None);

        // A None or unlisted type gives a null creator, and that role is simply left empty.
        DeviceCreator readCreator = createDeviceFactory( readType );
        DeviceCreator writeCreator = createDeviceFactory( writeType );
        DeviceCreator udpCreator = createDeviceFactory( udpType );

        if ( readCreator != null ) {
            readDevice = readCreator.configure( creator.store ).create();
            readDataLink = (DeviceHandle) readDevice.getSourceAs();
            // Only the read device becomes the parent. The write and UDP devices are driven by
            // this class's own connect, disconnect and destroy.
            setParent( readDevice );
        }

        if ( writeCreator != null ) {
            writeDevice = writeCreator.configure( creator.store ).create();
            writeDataLink = (DeviceHandle) writeDevice.getSourceAs();
        }

        if (udpCreator != null) {
            udpDevice = udpCreator.configure( creator.store ).create();
            udpDataLink = (UdpDataLink) udpDevice.getSourceAs();
        }
    }

    /**
     * Maps a link type to a new factory; None and any type not listed return null.
     */
    private DeviceCreator createDeviceFactory( DeviceType dataLinkType ) {
        switch ( dataLinkType ) {
            case Bluetooth:
                return new BluetoothGnssDeviceFactory();
            case SerialPort:
                return new SerialPortGnssDeviceFactory();
            case WLAN:
                return new SocketGnssDeviceFactory();
            case Demo:
                return new DemoGnssDeviceFactory();
            case LocalGps:
                return new ContextGnssDeviceFactory();
            case Udp:
                return new UdpDeviceConfig();
            case LocationReceiver:
                return new LocationReceiverDeviceFactory();
            case BLE:
                return new com.garnovex.device.imp.ble.impl.BleDeviceProvider();
        }
        return null;
    }

    /**
     * Runs on its own thread. It checks every 100 ms until the device is connected, or returns if
     * destroyed. It then handles three optional lists: pre-commands at a fixed pace, commands
     * paced by replies, and model commands sent in one burst.
     */
    private void initCommands() {
        while ( !isConnected() ) {
            if ( bDestroyed ) return;
            SystemClock.sleep( 100 );
        }

        List<HexParser> commands2 = content.getValue("iodevice_sd100_command", null);
        List<HexParser> beforeCommands = content.getValue("iodevice_before_command", null);
        // Optional delay before the first pre-command: 2000 waits two seconds after connecting,
        // and 0 sends at once.
        long time = content.getValue("iodevice_before_wait_time", 0L);


        if (beforeCommands != null) {
            // Pre-commands go out every 100 ms without waiting for any reply.
            beforeQueue.addAll(beforeCommands);
            if (!beforeQueue.isEmpty() && time > 0L) {
                SystemClock.sleep(time);
            }
            while (!beforeQueue.isEmpty()) {
                HexParser first = beforeQueue.poll();
                sendCommand(first);
                SystemClock.sleep(100);
            }
        }

        if (commands2 != null) {
            queue.addAll(commands2);

            // The first non-empty chunk triggers the first command. After that, each chunk
            // containing "OK" or "ERROR" releases the next one, and the parser removes itself once
            // the queue is empty.
            realDevice.getRootDevice().addDataParser( new DataParser() {
                @Override
                public void parse( byte[] data, int len ) throws Exception {
                    String reply = new String(data, 0, len);
                    if (reply.isEmpty()) return;
                    if (queue.isEmpty()) return;
                    if (bSearch) {
                        HexParser first = queue.poll();
                        sendCommand(first);
                        bSearch = false;
                    } else if (reply.contains("OK") || reply.contains("ERROR")) {
                        HexParser first = queue.poll();
                        sendCommand(first);
                    }
                    if (queue.isEmpty()) {
                        realDevice.getRootDevice().removeDataParser(this);
                    }
                }
                @Override
                public DataObservable getData() {
                    return null;
                }
            });
        }

        List<HexParser> commands = content.getValue( "iodevice_model_command", null );
        if ( commands != null ) {
            // Model commands join the same queue behind any reply-paced ones. The burst needs
            // bSearch still true when data arrives, and that flag is shared with the reply-paced
            // parser.
            queue.addAll(commands);
            realDevice.getRootDevice().addDataParser( new DataParser() {
                @Override
                public void parse( byte[] data, int len ) throws Exception {
                    String reply = new String(data, 0, len);
                    if (!reply.isEmpty() && !queue.isEmpty() && bSearch) {
                        // One second after the first non-empty chunk, the runnable drains the
                        // whole queue, sending one command every 100 ms.
                        postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                while (!queue.isEmpty()) {
                                    HexParser first = queue.poll();
                                    sendCommand(first);
                                    SystemClock.sleep(100);
                                }
                            }
                        }, 1000);
                        bSearch = false;
                    }
                    // The queue stays non-empty until the delayed drain runs, so the parser stays
                    // registered and removes itself on a later chunk.
                    if (queue.isEmpty()) {
                        realDevice.getRootDevice().removeDataParser(this);
                    }
                }
                @Override
                public DataObservable getData() {
                    return null;
                }
            } );
        }
    }

    @Override
    public void connect() {
        // Power-on runs before the base connect, which connects the parent link. The write and UDP
        // devices are not the parent, so they are connected separately afterwards.
        open();
        super.connect();
        if ( writeDevice != null ) writeDevice.connect();
        if (udpDevice != null) udpDevice.connect();
    }

    @Override
    public void destroy() {
        // The flag is set first, so a waiting initCommands thread exits at its next 100 ms check.
        bDestroyed = true;
        super.destroy();
        if ( writeDevice != null ) writeDevice.destroy();
        if ( udpDevice != null ) udpDevice.destroy();
    }

    @Override
    public void setBaudRate( int rate ) {
        // With a real link, only that link gets the setting. sendCommand, write2, setMode and
        // flush route the same way.
        if ( realDataLink != null ) {
            realDataLink.setBaudRate( rate );
            return;
        }

        if ( readDataLink != null ) readDataLink.setBaudRate( rate );
        if ( writeDataLink != null ) writeDataLink.setBaudRate( rate );
    }

    @Override
    public void disconnect() {
        super.disconnect();//处理disconnect
        if ( writeDevice != null ) writeDevice.disconnect();
        if (udpDevice != null) udpDevice.disconnect();

        close();
    }

    @Override
    public void sendCommand( HexParser parser ) {
        if ( realDataLink != null ) {
            realDataLink.sendCommand( parser );
            return;
        }

        if ( writeDataLink != null ) writeDataLink.sendCommand( parser );
        // UDP receives the command's bytes as a raw write; a null parser or null bytes is skipped
        // for UDP only.
        if ( udpDevice != null && parser != null) {
            byte[] sloarValue = parser.toBytes();
            if (sloarValue != null) {
                udpDevice.write( sloarValue );
            }
        }
    }

    @Override
    public GnssData getGnssData() {
        if (realDataLink != null) {
            return realDataLink.getGnssData();
        }else if (readDataLink != null) {
            return readDataLink.getGnssData();
        }
        return null;
    }

    @Override
    public void write2( byte[] buffer ) {
        // The preprocessor runs before routing, so every link receives the processed buffer.
        if (diffPreprocessor != null) {
            buffer = diffPreprocessor.process(buffer);
        }

        if ( realDataLink != null ) {
            realDataLink.write2( buffer );
            return;
        }

        // Without a real link, the buffer goes to each link that exists, including the read link.
        if (writeDataLink != null) writeDataLink.write2( buffer );
        if (readDataLink != null) readDataLink.write2( buffer );
        if (udpDataLink != null) udpDevice.write( buffer );
    }

    @Override
    public DeviceHandle getSource() { return this; }

    @Override
    public void setMode(int mode) {
        if( realDataLink != null ){
            realDataLink.setMode(mode);
            return;
        }
        if ( readDataLink != null ) readDataLink.setMode(mode);
        if ( writeDataLink != null ) writeDataLink.setMode(mode);
    }

    @Override
    public void open() {
        // Both power callbacks come from settings and may be absent. Setting bClose again means
        // the next close runs power-off once more.
        Runnable powerOn = content.getValue( "serial_port_device_power_on_runnable", null );
        if ( powerOn != null ) powerOn.run();
        bClose = true;
    }

    @Override
    public GnssInfo getContent() {
        return content;
    }

    @Override
    public DeviceInfo getDeviceInfo() { return getGnssDeviceInfo(); }

    @Override
    public void close() {
        // Skips power-off when close has already run since the last open, so repeated disconnects
        // call it only once.
        if ( !bClose ) return;

        Runnable powerOff = content.getValue( "serial_port_device_power_off_runnable", null );
        if ( powerOff != null ) powerOff.run();

        bClose = false;
    }

    @Override
    public void flush() {
        if ( realDataLink != null ) {
            realDataLink.flush();
            return;
        }

        if ( readDataLink != null ) readDataLink.flush();
        if ( writeDataLink != null ) writeDataLink.flush();
    }

    @Override
    public GnssDeviceInfo getGnssDeviceInfo() {
        // Builds a combined description: read and write values joined together, else the real
        // link's values, else a placeholder. When read and UDP links both exist, their combination
        // overwrites what the first branch set. Example: read name "R" and UDP name "U" give
        // "GNSSIOAdapter:readDevice:RudpDevice:U".
        if ( readDataLink != null && writeDataLink != null ) {
            DeviceInfo readInfo = readDataLink.getGnssDeviceInfo();
            DeviceInfo writeInfo = writeDataLink.getGnssDeviceInfo();
            deviceInfo.address = readInfo.address + writeInfo.address;
            deviceInfo.version = readInfo.version + writeInfo.version;
            deviceInfo.name = "GNSSIOAdapter:readDevice:" + readInfo.name + "writeDevice:" + writeInfo.name;
            deviceInfo.deviceType = DeviceType.IOAdapter;
            deviceInfo.model = readInfo.model + writeInfo.model;
        } else if ( realDataLink != null ) {
            DeviceInfo readInfo = realDataLink.getGnssDeviceInfo();
            deviceInfo.address = readInfo.address;
            deviceInfo.version = readInfo.version;
            deviceInfo.name = "GNSSIOAdapter:" + readInfo.name;
            deviceInfo.deviceType = DeviceType.IOAdapter;
            deviceInfo.model = readInfo.model;
        } else {
            deviceInfo.name = "GNSSIOAdapter(NoDataLink)";
            deviceInfo.deviceType = DeviceType.Gnss;
        }
        if (readDataLink != null && udpDataLink != null) {
            DeviceInfo readInfo = readDataLink.getGnssDeviceInfo();
            DeviceInfo udpinfo = udpDataLink.getDeviceInfo();
            deviceInfo.address = readInfo.address + udpinfo.address;
            deviceInfo.version = readInfo.version + udpinfo.version;
            deviceInfo.name = "GNSSIOAdapter:readDevice:" + readInfo.name + "udpDevice:" + udpinfo.name;
            deviceInfo.deviceType = DeviceType.IOAdapter;
            deviceInfo.model = readInfo.model + udpinfo.model;
        }
        deviceInfo.device = this;
        return deviceInfo;
    }

    /**
     * Hook taken from settings that transforms outgoing data in write2; the returned array is what
     * gets sent.
     */
    public interface DiffDataPreprocessor {
        byte[] process(byte[] diff);
    }
}
