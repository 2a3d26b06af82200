package standin.sounder;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the echo sounder reached over Wi-Fi/TCP (DepthSounderDataManage's SOUTH sounder).
 * It listens on 127.0.0.1 at the given port (65432 as the code's SOUTH sounder on 10.1.1.1, reached
 * with the launcher setting device.host; 0 for an ephemeral one), sends a depth record
 * "$PSIC,ESI,&lt;low&gt;,&lt;high&gt;,0,0" (metres, CRLF-ended, the fields the app's parser reads)
 * once per interval, answers "#sic,,get,device.info" with "@SIC,,GET,DEVICE.INFO,OK,MODEL|SN" and
 * "#sic,,get,device.time" with "@SIC,,GET,DEVICE.TIME,OK,total|usedXX", and refuses every
 * registration ("#sic,,set,device.regi,CODE" gets "@SIC,,SET,DEVICE.REGI,FAILED"): there is no
 * valid code. Every line it received is kept.
 */
public class SounderStandIn implements AutoCloseable {
    private final ServerSocket server;
    private final CopyOnWriteArrayList<String> received = new CopyOnWriteArrayList<>();
    private final CopyOnWriteArrayList<Socket> clients = new CopyOnWriteArrayList<>();
    private final long intervalMillis;
    private volatile boolean running = true;
    private volatile double lowDepth = 12.34;
    private volatile double highDepth = 12.30;

    public SounderStandIn(int port, long intervalMillis) throws IOException {
        this.intervalMillis = intervalMillis;
        server = new ServerSocket(port, 4, InetAddress.getLoopbackAddress());
        Thread accept = new Thread(this::accept, "sounder-standin");
        accept.setDaemon(true);
        accept.start();
        Thread send = new Thread(this::stream, "sounder-standin-stream");
        send.setDaemon(true);
        send.start();
    }

    public int getPort() {
        return server.getLocalPort();
    }

    public void setDepth(double low, double high) {
        lowDepth = low;
        highDepth = high;
    }

    public CopyOnWriteArrayList<String> getReceived() {
        return received;
    }

    private void accept() {
        while (running) {
            try {
                Socket client = server.accept();
                clients.add(client);
                Thread reader = new Thread(() -> read(client), "sounder-standin-client");
                reader.setDaemon(true);
                reader.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    private void read(Socket client) {
        StringBuilder line = new StringBuilder();
        try {
            InputStream in = client.getInputStream();
            int c;
            while ((c = in.read()) != -1) {
                if (c == '\n') {
                    answer(client, line.toString().trim());
                    line.setLength(0);
                } else if (c != '\r') {
                    line.append((char) c);
                }
            }
        } catch (IOException ignored) {
        }
        clients.remove(client);
    }

    private void answer(Socket client, String command) {
        if (command.isEmpty()) return;
        received.add(command);
        String[] fields = command.split(",");
        if (fields.length < 4 || !fields[0].equalsIgnoreCase("#sic")) return;
        String key = fields[3].trim().toUpperCase(Locale.ROOT);
        String verb = fields[2].trim().toUpperCase(Locale.ROOT);
        String reply;
        if (key.equals("DEVICE.INFO")) {
            reply = "@SIC,," + verb + ",DEVICE.INFO,OK,SDE-STANDIN|S0000000000001";
        } else if (key.equals("DEVICE.TIME")) {
            reply = "@SIC,," + verb + ",DEVICE.TIME,OK,0|000";
        } else if (key.equals("DEVICE.REGI")) {
            reply = "@SIC,," + verb + ",DEVICE.REGI,FAILED,-";
        } else {
            reply = "@SIC,," + verb + "," + key + ",OK," + (fields.length > 4 ? fields[4] : "");
        }
        send(client, reply + "\r\n");
    }

    private void stream() {
        while (running) {
            String record = String.format(Locale.ROOT, "$PSIC,ESI,%.2f,%.2f,0,0\r\n", lowDepth, highDepth);
            for (Socket client : clients) {
                send(client, record);
            }
            try {
                Thread.sleep(intervalMillis);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    private static void send(Socket client, String text) {
        try {
            OutputStream out = client.getOutputStream();
            synchronized (client) {
                out.write(text.getBytes(StandardCharsets.US_ASCII));
                out.flush();
            }
        } catch (IOException ignored) {
        }
    }

    @Override
    public void close() throws IOException {
        running = false;
        server.close();
        for (Socket client : clients) {
            client.close();
        }
    }
}
