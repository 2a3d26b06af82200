/*
 * Each accepted connection is served on its own daemon thread, which reads the request header up
 * to its blank line and picks an upload or a download by the first word of its first line.
 */
package standin.ntrip;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for an NTRIP caster (NTRIP 1.0/2.0 over HTTP) on 127.0.0.1, ephemeral port. "GET /"
 * answers the source table (one STR row per mount point); "GET /MOUNT" with the right Basic
 * credentials answers "ICY 200 OK" and then streams correction bytes (an RTCM 3 frame with the
 * 0xD3 preamble) every interval; wrong credentials get "401 Unauthorized", an unknown mount
 * point "404 Not Found". A base uploading as an NTRIP 1.0 server ("SOURCE password /MOUNT") with
 * the caster password gets "ICY 200 OK" and its bytes are kept per mount point (uploaded()); a wrong
 * password gets "ERROR - Bad Password".
 */
public class NtripCasterStandIn implements AutoCloseable {
    private final ServerSocket server;
    private final Map<String, double[]> mountPoints = new LinkedHashMap<>();
    private final String credentials;
    private final String password;
    private final Map<String, java.io.ByteArrayOutputStream> uploads = new java.util.concurrent.ConcurrentHashMap<>();
    private volatile boolean running = true;

    public NtripCasterStandIn(String user, String password) throws IOException {
        this.password = password;
        credentials = Base64.getEncoder().encodeToString((user + ":" + password).getBytes(StandardCharsets.UTF_8));
        server = new ServerSocket(0, 4, InetAddress.getLoopbackAddress());
        Thread t = new Thread(this::acceptLoop, "ntrip-standin");
        t.setDaemon(true);
        t.start();
    }

    public NtripCasterStandIn mountPoint(String name, double latitude, double longitude) {
        mountPoints.put(name, new double[]{latitude, longitude});
        return this;
    }

    public int getPort() {
        return server.getLocalPort();
    }

    private void acceptLoop() {
        while (running) {
            try {
                Socket s = server.accept();
                Thread t = new Thread(() -> serve(s), "ntrip-standin-client");
                t.setDaemon(true);
                t.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    private void serve(Socket s) {
        try (Socket socket = s; InputStream in = socket.getInputStream(); OutputStream out = socket.getOutputStream()) {
            String header = readHeader(in);
            String[] first = header.split("\r\n", 2)[0].split(" ");
            if (first.length >= 3 && first[0].equals("SOURCE")) {
                if (!first[1].equals(password) || first[2].length() < 2) {
                    out.write("ERROR - Bad Password\r\n".getBytes(StandardCharsets.US_ASCII));
                    return;
                }
                java.io.ByteArrayOutputStream sink = new java.io.ByteArrayOutputStream();
                uploads.put(first[2].substring(1), sink);
                out.write("ICY 200 OK\r\n".getBytes(StandardCharsets.US_ASCII));
                out.flush();
                byte[] buffer = new byte[1024];
                int n;
                while ((n = in.read(buffer)) > 0) {
                    synchronized (sink) {
                        sink.write(buffer, 0, n);
                    }
                }
                return;
            }
            if (first.length < 2 || !first[0].equals("GET")) return;
            String mount = first[1].startsWith("/") ? first[1].substring(1) : first[1];
            if (mount.isEmpty()) {
                StringBuilder table = new StringBuilder("SOURCETABLE 200 OK\r\nContent-Type: text/plain\r\n\r\n");
                for (Map.Entry<String, double[]> m : mountPoints.entrySet()) {
                    table.append(String.format(java.util.Locale.ROOT,
                            "STR;%s;%s;RTCM 3.2;1004(1),1012(1);2;GPS+GLO;SNIP;CHN;%.2f;%.2f;1;0;sNTRIP;none;B;N;0;\r\n",
                            m.getKey(), m.getKey(), m.getValue()[0], m.getValue()[1]));
                }
                table.append("ENDSOURCETABLE\r\n");
                out.write(table.toString().getBytes(StandardCharsets.US_ASCII));
                out.flush();
                return;
            }
            if (!header.contains("Authorization: Basic " + credentials)) {
                out.write("HTTP/1.1 401 Unauthorized\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
                return;
            }
            if (!mountPoints.containsKey(mount)) {
                out.write("HTTP/1.1 404 Not Found\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
                return;
            }
            // NTRIP 2.0 clients also get this 1.0 status line, where a real 2.0 caster answers
            // with an HTTP/1.1 200 OK status line.
            out.write("ICY 200 OK\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
            out.flush();
            // Unlike a real caster, which relays the bytes a base uploads to that mount point,
            // every client gets this same fixed frame every 200 ms; uploads are only kept for
            // uploaded().
            byte[] frame = {(byte) 0xD3, 0x00, 0x03, 0x3E, (byte) 0xD0, 0x00, 0x00, 0x00, 0x00};
            while (running && !socket.isClosed()) {
                out.write(frame);
                out.flush();
                Thread.sleep(200);
            }
        } catch (IOException | InterruptedException ignored) {
        }
    }

    private static String readHeader(InputStream in) throws IOException {
        StringBuilder sb = new StringBuilder();
        int c;
        while ((c = in.read()) >= 0) {
            sb.append((char) c);
            if (sb.length() >= 4 && sb.substring(sb.length() - 4).equals("\r\n\r\n")) break;
        }
        return sb.toString();
    }

    /** The bytes a base has uploaded to the mount point so far (empty when none). */
    public byte[] uploaded(String mount) {
        java.io.ByteArrayOutputStream sink = uploads.get(mount);
        if (sink == null) return new byte[0];
        synchronized (sink) {
            return sink.toByteArray();
        }
    }

    @Override
    public void close() throws IOException {
        running = false;
        server.close();
    }
}
