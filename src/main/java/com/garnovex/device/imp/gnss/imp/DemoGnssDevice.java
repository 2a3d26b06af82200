/*
 * Simulates a GNSS receiver without hardware. A background SimulatorThread replays a fixed set of
 * $PSIC sentences each pass, rewriting position, time and height fields from the DEMO_* settings
 * plus a small random jitter. It feeds the text through parseData to a GnssDataParser. connect
 * starts the thread and disconnect interrupts it. sendInitCommand reloads the settings and asks
 * the thread to re-centre. SIC commands go nowhere; they are echoed to the parser with an OK field
 * appended.
 */
package com.garnovex.device.imp.gnss.imp;

import com.garnovex.device.Device;
import com.garnovex.device.DeviceInfo;
import com.garnovex.device.DeviceType;
import com.garnovex.device.imp.gnss.GnssDeviceInfo;
import com.garnovex.device.imp.gnss.base.BaseGnssDevice;
import com.garnovex.device.imp.gnss.command.SicCommand;
import com.garnovex.device.imp.gnss.content.DeviceSettingsStore;
import com.garnovex.device.imp.gnss.content.GnssInfo;
import com.garnovex.device.imp.gnss.data.GnssData;
import com.garnovex.device.imp.gnss.parser.GnssDataParser;
import com.garnovex.utils.content.MemoryKeyValueStore;
import app.codec.hex.HexParser;
import com.garnovex.device.DeviceHandle;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Random;
import java.util.TimeZone;

class DemoGnssDevice extends BaseGnssDevice {

    /**
     * Only one simulator is kept; connect and disconnect interrupt any live thread before
     * replacing or clearing this reference.
     */
    SimulatorThread simulatorThread = null;
    /**
     * Width in degrees of the jitter box around the base point: positions are drawn uniformly
     * within ±0.0000025° of it.
     */
    double noiseRange = 0.000005;
    private double baseLatitude = 23.0;
    private double baseLongitude = 113.0;
    private double baseHeight = 45.0;
    private double direction = 0.0;
    private double speed = 1.0;
    /**
     * Set by sendInitCommand and cleared by the simulator thread, both under this object's
     * monitor; true makes the next sentence re-centre on the base point.
     */
    private boolean repositionPending = false;
    private Random random = new Random();

    /**
     * Pause in milliseconds between full passes over sentences, changed by setUpdateInterval.
     */
    private long interval = 1000;

    public DemoGnssDevice(DemoGnssDeviceFactory factory) {
        deviceInfo = new GnssDeviceInfo();
        deviceInfo.device = this;
        content = new DeviceSettingsStore(new MemoryKeyValueStore());
        content.putAll(factory.content.getAll());
        parser = new GnssDataParser(this);
        addDataParser(parser);
        // Starts unconnected; connect() moves it to CONNECT_PREPARED when it starts the simulator.
        this.status = Device.ConnectionStatus.UNCONNECTED;
        // Reads the DEMO_* values from the freshly seeded store, replacing the field initializers.
        loadDemoParams();


    }

    // degrees to ddmm.mmmmmmmm
    private String formatLatitude(double degrees) {
        // The sign is dropped here; the caller writes N or S separately. Example: 23.18128510
        // gives 23 degrees and 0.1812851 × 60 = 10.877106 minutes, formatted "2310.87710600"; 23.1
        // gives 6.0 minutes, padded to "2306.00000000" so minutes take two integer digits.
        double totalDegrees = Math.abs(degrees);
        int wholeDegrees = (int) totalDegrees;
        double minutes = (totalDegrees - wholeDegrees) * 60;
        return String.format(Locale.ENGLISH, "%02d%s%.8f",
                wholeDegrees, minutes < 10 ? "0" : "", minutes);
    }

    // degrees to dddmm.mmmmmmmm
    private String formatLongitude(double degrees) {
        // Same scheme with three degree digits: 113.41739355 gives 113 and 25.043613 minutes, i.e.
        // "11325.04361300".
        double totalDegrees = Math.abs(degrees);
        int wholeDegrees = (int) totalDegrees;
        double minutes = (totalDegrees - wholeDegrees) * 60;
        return String.format(Locale.ENGLISH, "%03d%s%.8f",
                wholeDegrees, minutes < 10 ? "0" : "", minutes);
    }

    private void loadDemoParams() {
        // Fallbacks passed to getValue are a base point of 23.0 N, 113.0 E, height 45.0, direction
        // (DEMO_A) 1.0 and speed (DEMO_S) 0.0. With direction 1.0 and speed 0.0 the simulator
        // takes the fixed-step branch and walks 0.00003° per position sentence on a 1° heading.
        baseLatitude = content.getValue("DEMO_B", 23.0);
        baseLongitude = content.getValue("DEMO_L", 113.0);
        baseHeight = content.getValue("DEMO_H", 45.0);
        direction = content.getValue("DEMO_A", 1.0);
        speed = content.getValue("DEMO_S", 0.0);
    }

    private String currentTimeUtc() {
        // Formats in GMT, e.g. 01:46:17.5 UTC becomes "014617.500".
        SimpleDateFormat format = new SimpleDateFormat("HHmmss.SSS");
        format.setTimeZone(TimeZone.getTimeZone("gmt"));
        return format.format(new Date());
    }

    private String currentDate() {
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
        format.setTimeZone(TimeZone.getTimeZone("gmt"));
        return format.format(new Date());
    }

    @Override
    public void connect() {
        super.connect();
        // A simulator is started only when the base connect left the device unconnected; a
        // previous live thread is interrupted first so two threads don't both feed the parser.
        if (!isConnected()) {
            if (simulatorThread != null && simulatorThread.isAlive()) {
                simulatorThread.interrupt();
                simulatorThread = null;
            }
            simulatorThread = new SimulatorThread();
            simulatorThread.start();
            this.status = Device.ConnectionStatus.CONNECT_PREPARED;
        }
    }

    @Override
    public void setUpdateInterval(int interval) {
        this.interval = interval;
    }

    @Override
    public void disconnect() {
        // The thread is stopped before the base disconnect; its loop also exits once isConnected()
        // turns false.
        if (simulatorThread != null && simulatorThread.isAlive()) {
            simulatorThread.interrupt();
            simulatorThread = null;
        }
        super.disconnect();
    }

    @Override
    public DeviceType getDeviceType() {
        return DeviceType.Demo;
    }

    @Override
    public void sendCommand(HexParser command) {
        // Non-SIC commands are ignored. The text gets a trailing OK field unless it already ends
        // with one, is split on commas and handed to the sentence handler, so "A,B" reaches it as
        // ["A", "B", "OK"].
        if (command instanceof SicCommand) {
            command.toBytes();
            String cmd = ((SicCommand) command).getText();
            if (!cmd.endsWith(",OK")) {
                cmd = cmd + ",OK";
            }
            String[] lines = cmd.split(",");
            lines[0].equalsIgnoreCase("@SIC");
            parser.getSentenceHandler().parseMessage(lines);
        }
    }

    @Override
    public GnssData getGnssData() {
        return (GnssData) parser.getData();
    }

    @Override
    public void setDataRate(int rate) {
        if (content == null) {
            return;
        }
        // Only 10 and 94 to 99 are accepted. Any other rate, e.g. 50, is replaced by the rate
        // already stored, which is then rewritten unchanged and passed to the parser as its NMEA
        // mode.
        if (!(rate == 10 || (rate >= 94 && rate <= 99))) {
            rate = content.getDataRate();
        }
        content.setDataRate(rate);
        if (parser != null) {
            parser.setNmeaMode(rate);
        }
    }

    @Override
    public GnssInfo getContent() {
        return content;
    }

    @Override
    public DeviceInfo getDeviceInfo() {
        return getGnssDeviceInfo();
    }

    @Override
    public synchronized void sendInitCommand() {
        loadDemoParams();
        this.repositionPending = true;
    }

    @Override
    public GnssDeviceInfo getGnssDeviceInfo() {
        deviceInfo.type = DeviceType.Gnss;
        deviceInfo.name = "GNSS:Demo";
        deviceInfo.device = this;
        return deviceInfo;
    }

    @Override
    public DeviceHandle getSource() {
        return this;
    }

    @Override
    public void feedRtcm(byte[] bytes) {
    }

    /**
     * Replayed in order each pass. The first entry holds three newline-separated sentences (PST,
     * TCM, BSI), which the thread splits apart; the ten GSI entries are sent unchanged.
     */
    private String[] sentences = new String[]{
            "$PSIC,PST,20201103,014617.00,2310.89248596,N,11325.01738689,E,40,21,1.20,0.75,0.94,-0.0001,0.02,0.01,0.02,47.6135,0.0000,1.80,0001*55\n" +
                    "$PSIC,TCM,0.00,23.18128510,113.41739355,17.16110000,-5.30,6.41,351.27,-6.41,5.30,1.91,4,2,0,0,2,1,0*63\n" +
                    "$PSIC,BSI,021322.00,2301.5538531,N,11300.1089989,E,25.9866,4,0,0001*68",
            "$PSIC,GSI,10,1,40,G02,59,058,02,41,29,00,G05,53,360,00,37,00,00,G06,21,102,02,33,00,00,G12,14,226,02,37,33,00*6F",
            "$PSIC,GSI,10,2,40,G13,64,160,02,46,34,00,G15,38,210,02,46,45,00,G25,10,260,02,38,40,43,G29,00,000,00,00,00,00*6D",
            "$PSIC,GSI,10,3,40,G30,10,084,02,34,00,00,R05,00,000,00,00,00,00,R06,00,000,00,00,00,00,R07,00,000,00,00,00,00*78",
            "$PSIC,GSI,10,4,40,R20,00,000,00,00,00,00,R21,00,000,00,00,00,00,C01,45,124,02,42,00,38,C02,48,236,02,44,41,45*63",
            "$PSIC,GSI,10,5,40,C03,65,188,02,44,38,42,C04,32,110,02,39,28,00,C05,25,256,02,42,00,38,C06,63,162,02,43,40,41*63",
            "$PSIC,GSI,10,6,40,C08,54,029,02,38,35,35,C10,20,210,02,36,00,38,C12,81,136,02,42,40,45,C13,00,000,00,00,00,00*6D",
            "$PSIC,GSI,10,7,40,C14,26,246,02,46,40,44,C16,58,174,02,48,35,42,C21,59,006,02,39,00,38,C22,14,042,02,39,00,44*64",
            "$PSIC,GSI,10,8,40,C34,70,318,02,40,00,39,C38,58,018,02,39,00,36,C39,54,188,02,49,00,46,C40,17,202,02,37,00,36*6B",
            "$PSIC,GSI,10,9,40,C42,49,260,02,53,00,47,C44,52,144,02,46,00,44,C59,49,130,02,45,00,41,C60,43,239,02,47,00,47*68",
            "$PSIC,GSI,10,10,40,E03,77,216,02,47,00,00,E05,47,040,02,43,00,00,E08,23,217,02,38,00,00,E36,28,116,02,41,00,00*5A"};


    class SimulatorThread extends Thread {
        @Override
        public void run() {
            double step = 0.00003;
            double la = 0;
            double lo = 0;
            String noLatitude = "N";
            String noLongitude = "E";

            {
                // With direction and speed both 0 the start point is 0,0, but the first PST
                // sentence then jitters it onto the base point; otherwise it starts within the
                // jitter box.
                if ((direction == 0 && speed == 0)) {
                    la = 0;
                    lo = 0;
                } else {
                    la = baseLatitude - noiseRange / 2.0 + random.nextDouble() * noiseRange;
                    lo = baseLongitude - noiseRange / 2.0 + random.nextDouble() * noiseRange;
                }
            }

            try {
                // A one-second delay before the first sentence; an interrupt here ends the thread
                // without sending anything.
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                return;
            }
            while (isConnected() && !isInterrupted()) {
                String newData;
                for (String data : sentences) {
                    String[] commands = data.split("\\n");
                    for (String command : commands) {
                        synchronized (DemoGnssDevice.this) {
                            if (repositionPending) {
                                la = baseLatitude - noiseRange / 2.0 + random.nextDouble() * noiseRange;
                                lo = baseLongitude - noiseRange / 2.0 + random.nextDouble() * noiseRange;
                                repositionPending = false;
                            }
                        }
                        // Only PST and TCM sentences advance the position, so each pass moves it
                        // twice.
                        if (command.contains("$PSIC,PST") || command.contains("$PSIC,TCM")) {
                            // Direction and speed both -1 pin the position to the base point.
                            // Speed 0 with a nonzero direction moves 0.00003° along that
                            // direction, and both 0 jitters around the base. Direction 0 with
                            // nonzero speed moves speed/100000° on a random heading. Otherwise the
                            // position moves speed/100000° along direction, latitude by cos and
                            // longitude by sin, so speed 1 at 90° adds 0.00001° of longitude.
                            if (direction == -1 && speed == -1) {
                                la = baseLatitude;
                                lo = baseLongitude;
                            } else if (direction == 0 || speed == 0) {
                                if (direction != 0) {
                                    la = la + step * Math.cos(Math.toRadians(direction));
                                    lo = lo + step * Math.sin(Math.toRadians(direction));
                                } else {
                                    if (speed == 0) {
                                        la = baseLatitude - noiseRange / 2.0 + random.nextDouble() * noiseRange;
                                        lo = baseLongitude - noiseRange / 2.0 + random.nextDouble() * noiseRange;
                                    } else {
                                        double angle = random.nextDouble() * 360;
                                        la = la + speed / 100000 * Math.cos(Math.toRadians(angle));
                                        lo = lo + speed / 100000 * Math.sin(Math.toRadians(angle));
                                    }
                                }

                            } else {
                                la = la + speed / 100000 * Math.cos(Math.toRadians(direction));
                                lo = lo + speed / 100000 * Math.sin(Math.toRadians(direction));
                            }
                            // Height falls between baseHeight - 0.3 and baseHeight - 0.22, e.g.
                            // 44.70 to 44.78 for 45, and prints as "44.7".
                            double h = baseHeight - 0.3 + random.nextDouble() * 0.08;
                            String[] params = command.split(",");
                            if (command.contains("$PSIC,PST")) {
                                // Shorter sentences are rejoined with their original values.
                                // Indexes 2 to 7 hold date, time, latitude, its hemisphere,
                                // longitude and its hemisphere; index 17 holds the height. A
                                // coordinate of exactly 0 is labelled S or W.
                                if (params.length > 17) {
                                    params[2] = currentDate();
                                    params[3] = currentTimeUtc();
                                    params[4] = formatLatitude(la);
                                    params[5] = (la > 0) ? noLatitude : "S";
                                    params[6] = formatLongitude(lo);
                                    params[7] = (lo > 0) ? noLongitude : "W";
                                    params[17] = String.format(Locale.ENGLISH, "%04.1f", h);
                                }
                            } else {
                                if (command.contains("$PSIC,TCM")) {
                                    // TCM carries plain decimal degrees, so la and lo are written
                                    // without ddmm conversion.
                                    if (params.length > 5) {
                                        params[3] = la + "";
                                        params[4] = lo + "";
                                        params[5] = String.format(Locale.ENGLISH, "%04.1f", h);
                                    }
                                }

                            }
                            newData = params[0];
                            for (int si = 1; si < params.length; si++) {
                                newData += "," + params[si];
                            }
                        } else {
                            if (command.contains("$PSIC,BSI")) {
                                // BSI gets the current time and a fixed point 0.0005° less than
                                // the base in both coordinates, in ddmm form. Its hemispheres come
                                // from the simulated position, and field 7 is a constant 30.5.
                                String[] params = command.split(",");
                                //time
                                params[2] = currentTimeUtc();
                                //Lat/Long
                                params[3] = formatLatitude(baseLatitude - 0.0005);
                                params[4] = (la > 0) ? noLatitude : "S";
                                params[5] = formatLongitude(baseLongitude - 0.0005);
                                params[6] = (lo > 0) ? noLongitude : "W";
                                params[7] = String.format(Locale.ENGLISH, "%04.1f", 30.5f);

                                // The header is written directly and fields from index 2 onward
                                // are appended, giving the template's layout.
                                newData = "$PSIC,BSI";

                                for (int si = 2; si < params.length; si++) {
                                    newData += "," + params[si];
                                }
                            } else {
                                if (command.contains("$GNRMC")) {
                                    String[] params = command.split(",");
                                    if (params.length >= 9) {
                                        // date
                                        params[9] = currentDate();
                                    }
                                    newData = params[0];
                                    for (int si = 1; si < params.length; si++) {
                                        newData += "," + params[si];
                                    }
                                } else {
                                    newData = command;
                                }
                            }
                        }
                        // Each sentence is sent as its own CRLF-terminated chunk; a parse failure
                        // is printed and the loop moves on to the next sentence.
                        newData += "\r\n";
                        byte[] newDatas = newData.getBytes();
                        try {
                            parseData(newDatas, newDatas.length);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                try {
                    // An interrupt during the pause between passes ends the thread.
                    Thread.sleep(interval);
                } catch (InterruptedException e) {
                    break;
                }
            }
        }
    }
}
