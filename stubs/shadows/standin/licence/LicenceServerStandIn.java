package standin.licence;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the vendor's registration server (TCP, the "#sic,,online.regi..." line protocol
 * that RegisterManager/RegisterManager3/RegisterClient speak). It listens on 127.0.0.1 (an
 * ephemeral port unless one is given; the app reaches it through RegisterUtils.serverAddress) and
 * always refuses: every well-formed request line (NMEA-style XOR checksum after '*') is answered
 * "@SIC,,ONLINE.REGI,ERROR,device not registered"; a line with a wrong checksum gets
 * "@SIC,,ONLINE.REGI,ERROR,bad checksum". It never hands out a registration code. Every line it
 * received is kept, so a caller can see what the app sent.
 */
public class LicenceServerStandIn implements AutoCloseable {
    public static final String REFUSAL = "device not registered";

    private final ServerSocket server;
    private final List<String> received = new CopyOnWriteArrayList<>();
    private volatile boolean running = true;

    public LicenceServerStandIn(int port) throws IOException {
        server = new ServerSocket(port, 4, InetAddress.getLoopbackAddress());
        Thread accept = new Thread(this::acceptLoop, "licence-standin-accept");
        accept.setDaemon(true);
        accept.start();
    }

    /** "127.0.0.1:port", the value for the app's server-address setting. */
    public String getAddress() {
        return server.getInetAddress().getHostAddress() + ":" + server.getLocalPort();
    }

    public List<String> getReceived() {
        return received;
    }

    private void acceptLoop() {
        while (running) {
            try {
                Socket client = server.accept();
                Thread t = new Thread(() -> serve(client), "licence-standin-client");
                t.setDaemon(true);
                t.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    private void serve(Socket client) {
        try (Socket s = client;
             BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream(), StandardCharsets.UTF_8))) {
            OutputStream out = s.getOutputStream();
            String line;
            while ((line = in.readLine()) != null) {
                line = line.trim();
                if (line.isEmpty()) {
                    continue;
                }
                received.add(line);
                String reason = checksumOk(line) ? REFUSAL : "bad checksum";
                out.write(("@SIC,,ONLINE.REGI,ERROR," + reason + "\n").getBytes(StandardCharsets.UTF_8));
                out.flush();
            }
        } catch (IOException ignored) {
            // client went away
        }
    }

    /** "#...*HH": HH is the XOR of every byte between '#' and '*'. */
    static boolean checksumOk(String line) {
        int star = line.lastIndexOf('*');
        if (!line.startsWith("#") || star < 0 || star + 3 > line.length()) {
            return false;
        }
        byte[] body = line.substring(1, star).getBytes(StandardCharsets.UTF_8);
        int x = 0;
        for (byte b : body) {
            x ^= b;
        }
        try {
            return x == Integer.parseInt(line.substring(star + 1, star + 3), 16);
        } catch (NumberFormatException e) {
            return false;
        }
    }

    @Override
    public void close() throws IOException {
        running = false;
        server.close();
    }
}
