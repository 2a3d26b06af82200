package standin.gnss;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for a GNSS RTK receiver reached over Wi-Fi/TCP (the app's socket data link). It listens
 * on 127.0.0.1 (an ephemeral port unless one is given), streams NMEA 0183 (GGA, RMC) once per
 * interval to every client, and the receiver's position ($PSIC,PST) and satellite ($PSIC,GSI)
 * records at the rates the app sets (GNSS.PSIC.SICPST / SICGSI); it answers the receiver's SIC
 * command set: "#SIC,,GET,KEY" is answered "@SIC,,GET,KEY,OK,VALUE" from its settings table (FAILED for an unknown key),
 * "#SIC,,SET,KEY,VALUE" stores the value and answers "@SIC,,SET,KEY,VALUE,OK", and a SET without a
 * value is an action (GNSS.BASE.START_BASE ...), answered "@SIC,,SET,KEY,OK". Every line it
 * received is kept, so a caller can see what the app sent.
 */
public class GnssReceiverStandIn implements AutoCloseable {
    private final ServerSocket server;
    private final Map<String, String> settings = new ConcurrentHashMap<>();
    private final CopyOnWriteArrayList<String> received = new CopyOnWriteArrayList<>();
    private final CopyOnWriteArrayList<Socket> clients = new CopyOnWriteArrayList<>();
    private volatile boolean running = true;
    private final long intervalMillis;
    private double latitude = 30.5;      // degrees, north
    private double longitude = 114.25;   // degrees, east
    private double height = 25.0;        // metres above MSL
    private int fixQuality = 4;          // 4 = RTK fixed

    public GnssReceiverStandIn(int port, long intervalMillis) throws IOException {
        this.intervalMillis = intervalMillis;
        server = new ServerSocket(port, 4, InetAddress.getLoopbackAddress());
        settings.put("DEVICE.INFO.MODEL", "STANDIN-RTK");
        settings.put("DEVICE.INFO.SN", "SN000001");
        settings.put("DEVICE.CUR_SYSMODE", "ROVER");
        settings.put("DEVICE.CUR_DATALINK", "WIFI");
        settings.put("DEVICE.ENCRYPTION", "OFF");
        Thread accept = new Thread(this::acceptLoop, "gnss-standin-accept");
        accept.setDaemon(true);
        accept.start();
    }

    public int getPort() {
        return server.getLocalPort();
    }

    public java.util.List<String> getReceived() {
        return received;
    }

    /** Presets one of the receiver's settings (as a SET from the app would). */
    public void put(String key, String value) {
        settings.put(key.toUpperCase(Locale.ROOT), value);
    }

    public synchronized void setPosition(double latitude, double longitude, double height, int fixQuality) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.height = height;
        this.fixQuality = fixQuality;
    }

    private void acceptLoop() {
        while (running) {
            try {
                Socket s = server.accept();
                clients.add(s);
                Thread r = new Thread(() -> serve(s), "gnss-standin-client");
                r.setDaemon(true);
                r.start();
                Thread w = new Thread(() -> stream(s), "gnss-standin-nmea");
                w.setDaemon(true);
                w.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    private void serve(Socket s) {
        StringBuilder line = new StringBuilder();
        try (InputStream in = s.getInputStream()) {
            int c;
            while (running && (c = in.read()) >= 0) {
                if (c == '\n' || c == '\r') {
                    if (line.length() > 0) {
                        String text = line.toString();
                        received.add(text);
                        String reply = answer(text);
                        if (reply != null) send(s, reply);
                        line.setLength(0);
                    }
                } else {
                    line.append((char) c);
                }
            }
        } catch (IOException ignored) {
        }
    }

    /** The receiver's reply to one command line, or null when the line is no SIC command. */
    String answer(String text) {
        String cmd = text;
        int star = cmd.indexOf('*');
        if (star >= 0) cmd = cmd.substring(0, star);
        String[] p = cmd.split(",", -1);
        if (p.length < 4 || !p[0].equalsIgnoreCase("#SIC")) return null;
        String op = p[2].toUpperCase(Locale.ROOT);
        String key = p[3].toUpperCase(Locale.ROOT);
        if (op.equals("GET")) {
            String v = settings.get(key);
            return v == null ? "@SIC,," + op + "," + key + ",FAILED" : "@SIC,," + op + "," + key + ",OK," + v;
        } else if (op.equals("SET") && p.length >= 5) {
            settings.put(key, p[4]);
            // the reply names the value the receiver took, then the result
            return "@SIC,," + op + "," + key + "," + p[4] + ",OK";
        } else if (op.equals("SET")) {
            // an action without a value (GNSS.BASE.START_BASE, ...) is carried out
            return "@SIC,," + op + "," + key + ",OK";
        }
        return "@SIC,," + op + "," + key + ",FAILED";
    }

    private void stream(Socket s) {
        for (long tick = 0; running && !s.isClosed(); tick++) {
            try {
                send(s, gga());
                send(s, rmc());
                // the receiver's own records, each at the rate the app set (GNSS.PSIC.SICPST,1: every interval)
                if (due("GNSS.PSIC.SICPST", tick)) send(s, pst());
                if (due("GNSS.PSIC.SICGSI", tick)) send(s, gsi());
                Thread.sleep(intervalMillis);
            } catch (IOException | InterruptedException e) {
                return;
            }
        }
    }

    /** Whether the record the app switched on with KEY,N (every N intervals; OFF or unset: never) is due. */
    private boolean due(String key, long tick) {
        String rate = settings.get(key);
        if (rate == null || !rate.matches("\\d+") || Integer.parseInt(rate) == 0) return false;
        return tick % Integer.parseInt(rate) == 0;
    }

    private synchronized void send(Socket s, String sentence) throws IOException {
        OutputStream out = s.getOutputStream();
        out.write((sentence + "\r\n").getBytes(StandardCharsets.US_ASCII));
        out.flush();
    }

    synchronized String gga() {
        String body = String.format(Locale.ROOT, "GPGGA,%s,%s,%s,%d,12,0.8,%.3f,M,-10.0,M,1.0,0001",
                utc(), dm(latitude, 2, "N", "S"), dm(longitude, 3, "E", "W"), fixQuality, height);
        return "$" + body + "*" + checksum(body);
    }

    /**
     * The position record: $PSIC,PST,date,time,lat,N/S,lon,E/W,solution (the fix quality times
     * ten: 40 fixed),satellites used,PDOP,HDOP,VDOP,-,latitude/longitude/height standard
     * deviations,ellipsoidal height (the GGA's height plus its geoid separation),age,-,base id.
     */
    synchronized String pst() {
        java.util.Calendar c = java.util.Calendar.getInstance(java.util.TimeZone.getTimeZone("UTC"));
        String body = String.format(Locale.ROOT, "PSIC,PST,%04d%02d%02d,%s,%s,%s,%d,%d,1.60,0.80,1.40,0,0.010,0.012,0.025,%.4f,1.0,0,0001",
                c.get(java.util.Calendar.YEAR), c.get(java.util.Calendar.MONTH) + 1, c.get(java.util.Calendar.DAY_OF_MONTH),
                utc(), dm(latitude, 2, "N", "S"), dm(longitude, 3, "E", "W"), fixQuality * 10, USED, height - 10.0);
        return "$" + body + "*" + checksum(body);
    }

    /** The satellites in view (one record): id, elevation, azimuth, status (02: used), three SNRs each. */
    private static final String[] SATELLITES = {"G02,59,058,02,41,29,00", "G05,53,300,02,37,30,00", "G06,21,102,02,33,00,00",
            "G12,14,226,02,37,33,00", "G13,64,160,02,46,34,00", "R05,35,045,02,40,00,00", "R06,12,310,00,28,00,00",
            "C01,45,124,02,42,00,38", "C02,48,236,02,44,41,45", "C03,65,188,02,44,38,42", "C04,32,110,02,39,28,00",
            "E03,77,216,02,47,00,00", "E05,47,040,02,43,00,00", "E08,08,217,00,25,00,00"};
    private static final int USED = 12;

    synchronized String gsi() {
        String body = "PSIC,GSI,1,1," + SATELLITES.length + "," + String.join(",", SATELLITES);
        return "$" + body + "*" + checksum(body);
    }

    synchronized String rmc() {
        java.util.Calendar c = java.util.Calendar.getInstance(java.util.TimeZone.getTimeZone("UTC"));
        String date = String.format(Locale.ROOT, "%02d%02d%02d", c.get(java.util.Calendar.DAY_OF_MONTH),
                c.get(java.util.Calendar.MONTH) + 1, c.get(java.util.Calendar.YEAR) % 100);
        String body = String.format(Locale.ROOT, "GPRMC,%s,A,%s,%s,0.0,0.0,%s,,,D",
                utc(), dm(latitude, 2, "N", "S"), dm(longitude, 3, "E", "W"), date);
        return "$" + body + "*" + checksum(body);
    }

    private static String utc() {
        java.util.Calendar c = java.util.Calendar.getInstance(java.util.TimeZone.getTimeZone("UTC"));
        return String.format(Locale.ROOT, "%02d%02d%02d.00", c.get(java.util.Calendar.HOUR_OF_DAY),
                c.get(java.util.Calendar.MINUTE), c.get(java.util.Calendar.SECOND));
    }

    /** Degrees as NMEA ddmm.mmmmm (or dddmm.mmmmm) plus hemisphere. */
    private static String dm(double deg, int degDigits, String pos, String neg) {
        double a = Math.abs(deg);
        int d = (int) a;
        double m = (a - d) * 60.0;
        return String.format(Locale.ROOT, "%0" + degDigits + "d%08.5f,%s", d, m, deg >= 0 ? pos : neg);
    }

    /** NMEA checksum: XOR of the characters between '$' and '*', two hex digits. */
    public static String checksum(String body) {
        int x = 0;
        for (int i = 0; i < body.length(); i++) x ^= body.charAt(i);
        return String.format(Locale.ROOT, "%02X", x);
    }

    @Override
    public void close() throws IOException {
        running = false;
        for (Socket s : clients) {
            try {
                s.close();
            } catch (IOException ignored) {
            }
        }
        server.close();
    }
}
