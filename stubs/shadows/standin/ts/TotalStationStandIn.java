package standin.ts;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for a total station speaking the vendor's "TS," text protocol (the frames
 * leica.command.BradeLioCommands builds, the replies NtsBradeLioParser reads), on a TCP socket on
 * 127.0.0.1 (an ephemeral port unless one is given). It keeps the station set by
 * "TS,SET,STATION_INFO,N,E,H,ih,..", "TS,SET,DEVICE_H,..", "TS,SET,PRISM_H,..", and measures
 * the target given with setTarget: "TS,CRCL,ANGLE,0" answers a TANGLE frame (horizontal angle =
 * grid azimuth station->target, the circle being oriented to grid north; zenith angle from the
 * instrument axis to the prism), "TS,CRCL,DISTANCE,n" the TANGLE frame and a TDIS frame (slope, horizontal, height
 * difference, target N/E/H, zenith, horizontal), with NaN and result code 1 when no target is
 * set; ANGLE/DISTANCE 1 and 3 (output off) are not answered. GET requests for STATION_INFO, PRISM_H, PRISM_CONST, EDM, S_MODE, AZIMUTH, POWER,
 * INSTRUMENT_INFO and FIRMWARE_VERSION (one line a part) are answered "TS,ITEM,values,E". Every line received (ended by CR or LF) is kept.
 * As a robot it also takes the binary motor frames (48 bytes, 55 AA cmd cmd ... sum sum AA 55, as
 * FrameCodec builds them and BradeLioParser reads them): "90e2" turns the telescope to the
 * horizontal and vertical angle it carries (1/36000°, little-endian ints) and answers with an e2
 * frame and the new angles (TANGLE); "90e3" answers the motor status (byte 8: 0 turning, 1 done);
 * the text turn "TS,CRCL,ROBOT,POINT_TO,h,zenith" answers the new angles (TANGLE) and "TS,Statue,Rotate,1,E";
 * a motor stop ("9010") is acknowledged and its status poll ("9011") answers stopped (byte 8: 1);
 * "9042" keeps the APF effective distance range (two ints from byte 4) and "9045" answers it there.
 * The motor frames read the vertical from the horizon (face right 180° − v), as BradeLioParser
 * reads the robot's frames; the text output keeps zenith angles (face right: 360° − z, horizontal
 * + 180°). After a turn the target in sight is the prism (addTarget) within half a degree of the
 * telescope.
 */
public class TotalStationStandIn implements AutoCloseable {
    private final ServerSocket server;
    private final List<String> received = new CopyOnWriteArrayList<>();
    private final List<OutputStream> links = new CopyOnWriteArrayList<>();
    private volatile boolean running = true;
    private double stationN, stationE, stationH, instrumentHeight, prismHeight, azimuth, prismConst;
    private int edm = 2, surveyMode;
    private double[] target;
    private final List<double[]> prisms = new CopyOnWriteArrayList<>();
    private int face = 1, motorPolls;
    /** The APF effective distance range (min, max, whole metres) set by "9042", read by "9045". */
    private int[] apfDistanceRange = {0, 0};
    /** Where the telescope points (face left horizontal, zenith), once turned by a motor frame. */
    private double[] pointing;

    public TotalStationStandIn(int port) throws IOException {
        server = new ServerSocket(port, 4, InetAddress.getLoopbackAddress());
        Thread accept = new Thread(this::acceptLoop, "ts-standin-accept");
        accept.setDaemon(true);
        accept.start();
    }

    public int getPort() {
        return server.getLocalPort();
    }

    public List<String> getReceived() {
        return received;
    }

    /** The ground point the prism stands on (north, east, height); null: nothing in sight. */
    public synchronized void setTarget(double[] northEastHeight) {
        target = northEastHeight;
    }

    /** A prism in the field, in sight once the robot turns to it. */
    public void addTarget(double[] northEastHeight) {
        prisms.add(northEastHeight);
    }

    /** The prism added index-th (from 0) moved to another ground point. */
    public void moveTarget(int index, double[] northEastHeight) {
        prisms.set(index, northEastHeight);
    }

    private void acceptLoop() {
        while (running) {
            try {
                Socket client = server.accept();
                Thread t = new Thread(() -> serve(client), "ts-standin-client");
                t.setDaemon(true);
                t.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    private void serve(Socket client) {
        try (Socket s = client; InputStream in = s.getInputStream(); OutputStream out = s.getOutputStream()) {
            links.add(out);
            StringBuilder line = new StringBuilder();
            int c;
            while (running && (c = in.read()) != -1) {
                if (c == 0x55) {
                    int d = in.read();
                    if (d == 0xAA) {
                        byte[] frame = new byte[48];
                        int n = 2;
                        while (n < 48) {
                            int r = in.read(frame, n, 48 - n);
                            if (r < 0) return;
                            n += r;
                        }
                        motor(frame, out);
                        continue;
                    }
                    line.append('U');
                    if (d == -1) break;
                    c = d;
                }
                if (c == '\n' || c == '\r') {
                    String cmd = line.toString().trim();
                    line.setLength(0);
                    if (cmd.isEmpty()) continue;
                    // Text ahead of a command (e.g. unterminated link-module set-up) is kept apart.
                    int k = cmd.indexOf("TS,");
                    if (k > 0) {
                        received.add(cmd.substring(0, k));
                        cmd = cmd.substring(k);
                    }
                    received.add(cmd);
                    String reply = answer(cmd);
                    if (reply != null) {
                        synchronized (out) {
                            out.write((reply + "\r\n").getBytes(StandardCharsets.US_ASCII));
                            out.flush();
                        }
                    }
                } else {
                    line.append((char) c);
                }
            }
            links.remove(out);
        } catch (IOException ignored) {
        }
    }

    synchronized String answer(String cmd) {
        String[] f = cmd.split(",");
        if (f.length < 3 || !"TS".equals(f[0])) return null;
        if ("SET".equals(f[1])) {
            set(f);
            return null;
        }
        if ("GET".equals(f[1])) return get(f[2]);
        // ANGLE/DISTANCE with 1 or 3 switch the output off (as the sessions and the server-side
        // parser read them); nothing is answered.
        if ("CRCL".equals(f[1]) && f.length > 3 && ("1".equals(f[3]) || "3".equals(f[3]))) return null;
        if ("CRCL".equals(f[1]) && "ROBOT".equals(f[2]) && f.length > 5 && "POINT_TO".equals(f[3])) {
            // a turn to the horizontal and zenith angle given (face right past 180°): the new angles, then the rotate status (1: done)
            double h = Double.parseDouble(f[4]), zenith = Double.parseDouble(f[5]);
            face = zenith > 180 ? 2 : 1;
            aim(face == 2 ? (h + 180) % 360 : h, face == 2 ? 360 - zenith : zenith);
            return angleFrame(target != null ? measure() : pointing) + "\r\nTS,Statue,Rotate,1,E";
        }
        if ("CRCL".equals(f[1]) && "ANGLE".equals(f[2])) {
            double[] m = measure();
            if (m == null) return null;
            return angleFrame(m);
        }
        if ("CRCL".equals(f[1]) && "DISTANCE".equals(f[2])) {
            double[] m = measure();
            if (m == null) return "TDIS,NaN,1,0,0,0,0,0,0,E";
            // the angles the distance was taken at come first, as the angle output reports them
            return angleFrame(m) + "\r\n" + String.format(Locale.ENGLISH, "TDIS,%.4f,%.4f,%.4f,%.4f,%.4f,%.4f,%.6f,%.6f,E",
                    m[0], m[1], m[2], target[0], target[1], target[2], m[3], m[4]);
        }
        return null;
    }

    private void set(String[] f) {
        switch (f[2]) {
            case "STATION_INFO":
                stationN = Double.parseDouble(f[3]);
                stationE = Double.parseDouble(f[4]);
                stationH = Double.parseDouble(f[5]);
                if (f.length > 6) instrumentHeight = Double.parseDouble(f[6]);
                break;
            case "DEVICE_H":
                instrumentHeight = Double.parseDouble(f[3]);
                break;
            case "PRISM_H":
                prismHeight = Double.parseDouble(f[3]);
                break;
            case "AZIMUTH":
                azimuth = Double.parseDouble(f[3]);
                break;
            case "PRISM_CONST":
                prismConst = Double.parseDouble(f[3]);
                break;
            case "EDM":
                edm = Integer.parseInt(f[3]);
                break;
            case "S_MODE":
                surveyMode = f[3].matches("-?\\d+") ? Integer.parseInt(f[3]) : 0;
                break;
            default:
                break;
        }
    }

    private String get(String item) {
        switch (item) {
            case "STATION_INFO":
                return String.format(Locale.ENGLISH, "TS,STATION_INFO,%.4f,%.4f,%.4f,%.4f,E", stationN, stationE, stationH, instrumentHeight);
            case "PRISM_H":
                return String.format(Locale.ENGLISH, "TS,PRISM_H,%.4f,E", prismHeight);
            case "PRISM_CONST":
                return String.format(Locale.ENGLISH, "TS,PRISM_CONST,%.1f,E", prismConst);
            case "AZIMUTH":
                return String.format(Locale.ENGLISH, "TS,AZIMUTH,%.6f,E", azimuth);
            case "EDM":
                return "TS,EDM," + edm + ",E";
            case "S_MODE":
                return "TS,S_MODE," + surveyMode + ",E";
            case "POWER":
                return "TS,POWER,85%,E";
            case "INSTRUMENT_INFO":
                return "TS,INSTRUMENT_INFO,STANDIN-TS,1,1.0,d,m,E";
            case "FIRMWARE_VERSION":
                // each part with its version and boot version
                return "TS,FIRMWARE_VERSION,ATR,A1.0,AB1.0,E\r\nTS,FIRMWARE_VERSION,MO,MO1.0,MOB1.0,E\r\nTS,FIRMWARE_VERSION,M,M1.0,MB1.0,E";
            default:
                return null;
        }
    }

    /** The angle output: the angles to the target now go out on every open link (as a TANGLE frame). */
    public void sendAngles() throws IOException {
        double[] m;
        synchronized (this) {
            m = measure();
        }
        if (m == null) return;
        for (OutputStream out : links) {
            synchronized (out) {
                out.write((angleFrame(m) + "\r\n").getBytes(StandardCharsets.US_ASCII));
                out.flush();
            }
        }
    }

    private String angleFrame(double[] m) {
        double hz = face == 1 ? m[4] : (m[4] + 180) % 360;
        double zenith = face == 1 ? m[3] : 360 - m[3];
        return String.format(Locale.ENGLISH, "TANGLE,%.6f,%.6f,0,0,%d,0,0,0,0,E", hz, zenith, face);
    }

    /** A binary motor frame: a turn, a stop, or their status polls; others are not answered. */
    private void motor(byte[] f, OutputStream out) throws IOException {
        int cmd = (f[3] & 0xff) << 8 | (f[2] & 0xff);
        String extra = null;
        byte[] reply = new byte[48];
        synchronized (this) {
            if (cmd == 0x90e2) {
                double h = le(f, 4) / 36000.0, v = le(f, 8) / 36000.0;
                face = v > 90 && v < 270 ? 2 : 1;
                if (face == 2) {
                    h = (h + 180) % 360;
                    v = 180 - v;
                }
                aim(h, ((90 - v) % 360 + 360) % 360);
                motorPolls = 0;
                extra = angleFrame(target != null ? measure() : pointing);
            } else if (cmd == 0x90e3) {
                reply[8] = (byte) (motorPolls++ == 0 ? 0 : 1);
            } else if (cmd == 0x9011) {
                reply[8] = 1;
            } else if (cmd == 0x9042) {
                apfDistanceRange = new int[]{le(f, 4), le(f, 8)};
            } else if (cmd == 0x9045) {
                for (int i = 0; i < 8; i++) reply[4 + i] = (byte) (apfDistanceRange[i / 4] >> (8 * (i % 4)));
            } else if (cmd != 0x9010) {
                return;
            }
        }
        reply[0] = 0x55;
        reply[1] = (byte) 0xAA;
        reply[2] = f[2];
        reply[3] = f[3];
        int sum = 0;
        for (int i = 2; i < 44; i++) sum += reply[i] & 0xff;
        reply[44] = (byte) sum;
        reply[45] = (byte) (sum >> 8);
        reply[46] = (byte) 0xAA;
        reply[47] = 0x55;
        synchronized (out) {
            out.write(reply);
            if (extra != null) out.write((extra + "\r\n").getBytes(StandardCharsets.US_ASCII));
            out.flush();
        }
    }

    /** The telescope turned to a face left horizontal and zenith angle: the prism within half a degree is in sight. */
    private void aim(double h, double zenith) {
        pointing = new double[]{0, 0, 0, zenith, h};
        target = null;
        for (double[] p : prisms) {
            target = p;
            double[] m = measure();
            if (gap(m[4], h) < 0.5 && gap(m[3], zenith) < 0.5) break;
            target = null;
        }
    }

    private static int le(byte[] f, int at) {
        return (f[at] & 0xff) | (f[at + 1] & 0xff) << 8 | (f[at + 2] & 0xff) << 16 | (f[at + 3] & 0xff) << 24;
    }

    private static double gap(double a, double b) {
        double d = Math.abs(a - b) % 360;
        return Math.min(d, 360 - d);
    }

    /** slope distance, horizontal distance, height difference, zenith and horizontal angle (degrees). */
    private double[] measure() {
        if (target == null) return null;
        double dN = target[0] - stationN, dE = target[1] - stationE;
        double dZ = (target[2] + prismHeight) - (stationH + instrumentHeight);
        double hd = Math.hypot(dN, dE);
        double sd = Math.hypot(hd, dZ);
        double hz = (Math.toDegrees(Math.atan2(dE, dN)) + 360.0) % 360.0;
        double zenith = Math.toDegrees(Math.atan2(hd, dZ));
        return new double[]{sd, hd, dZ, zenith, hz};
    }

    @Override
    public void close() throws IOException {
        running = false;
        server.close();
    }
}
