package standin.pipe;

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
 * Stand-in for a pipe locator (the device the pipeline screens read over Bluetooth serial), on a
 * TCP socket on 127.0.0.1 (an ephemeral port unless one is given); ShadowPipeLocatorDevice puts it
 * at the end of a paired device's RFCOMM link. It streams the locator's real-time record every
 * 200 ms, in the form survey.parser.PipelineParser and app.parsing.PipelineMessageParser read:
 * "$SJZREAL,seq,frequency Hz,work mode,gain dB,signal %,0,0,0,0,0,time s,temperature,locate flag,
 * locate quality,depth m,current mA". locate(depth, current) marks the next records as a located
 * pipe (flag 1, quality 9) until clearLocate(); "$RD" requests are answered
 * "$RD,seq,0,0,0,0,0,0,depth". Every line received is kept.
 */
public class PipeLocatorStandIn implements AutoCloseable {
    private final ServerSocket server;
    private final List<String> received = new CopyOnWriteArrayList<>();
    private final List<Socket> clients = new CopyOnWriteArrayList<>();
    private volatile boolean running = true;
    private volatile double frequencyHz = 33000, gain = 45.5, depth, current;
    private volatile int mode = 1, strength = 80, seq;
    private volatile boolean located;

    public PipeLocatorStandIn(int port) throws IOException {
        server = new ServerSocket(port, 4, InetAddress.getLoopbackAddress());
        Thread accept = new Thread(this::acceptLoop, "pipe-standin-accept");
        accept.setDaemon(true);
        accept.start();
    }

    public int getPort() {
        return server.getLocalPort();
    }

    public List<String> getReceived() {
        return received;
    }

    /** The signal the locator reports: frequency (Hz), work mode, gain (dB), strength (%). */
    public void setSignal(double frequencyHz, int mode, double gain, int strength) {
        this.frequencyHz = frequencyHz;
        this.mode = mode;
        this.gain = gain;
        this.strength = strength;
    }

    /** The operator has located the pipe: depth (m) and current (mA) go out flagged. */
    public void locate(double depth, double current) {
        this.depth = depth;
        this.current = current;
        located = true;
    }

    public void clearLocate() {
        located = false;
    }

    private String realTimeRecord() {
        return String.format(Locale.ENGLISH, "$SJZREAL,%d,%.0f,%d,%.1f,%d,0,0,0,0,0,%.1f,%.1f,%d,%d,%.3f,%.3f",
                seq++, frequencyHz, mode, gain, strength, System.currentTimeMillis() / 1000.0 % 86400, 21.5,
                located ? 1 : 0, located ? 9 : 0, depth, current);
    }

    private void acceptLoop() {
        while (running) {
            try {
                Socket client = server.accept();
                clients.add(client);
                Thread reader = new Thread(() -> read(client), "pipe-standin-read");
                reader.setDaemon(true);
                reader.start();
                Thread writer = new Thread(() -> stream(client), "pipe-standin-stream");
                writer.setDaemon(true);
                writer.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    private synchronized void send(OutputStream out, String line) throws IOException {
        out.write((line + "\r\n").getBytes(StandardCharsets.US_ASCII));
        out.flush();
    }

    private void stream(Socket client) {
        try {
            OutputStream out = client.getOutputStream();
            while (running && !client.isClosed()) {
                send(out, realTimeRecord());
                Thread.sleep(200);
            }
        } catch (IOException | InterruptedException ignored) {
        }
    }

    private void read(Socket client) {
        StringBuilder line = new StringBuilder();
        try {
            InputStream in = client.getInputStream();
            OutputStream out = client.getOutputStream();
            int b;
            while ((b = in.read()) >= 0) {
                if (b == '\r' || b == '\n') {
                    if (line.length() > 0) {
                        String text = line.toString();
                        received.add(text);
                        if (text.startsWith("$RD")) {
                            send(out, String.format(Locale.ENGLISH, "$RD,%d,0,0,0,0,0,0,%.3f", seq++, depth));
                        }
                    }
                    line.setLength(0);
                } else {
                    line.append((char) b);
                }
            }
        } catch (IOException ignored) {
        }
    }

    @Override
    public void close() throws IOException {
        running = false;
        for (Socket client : clients) client.close();
        server.close();
    }
}
