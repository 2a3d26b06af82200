package standin.host;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketAddress;
import java.net.SocketException;
import java.net.SocketImpl;
import java.net.SocketImplFactory;
import java.net.UnknownHostException;
import java.nio.channels.SocketChannel;
import java.util.Arrays;
import java.util.List;

/**
 * Host stand-in: the network between the phone and its instruments and servers. The code reaches
 * them at fixed addresses: 10.1.1.1 (an instrument's own Wi-Fi: the receiver's data link and FTP,
 * the sounder, the SLAM scanner's HTTP, ROS bridge and file share, the camera stream),
 * 192.168.2.251 and 192.168.16.254 (the other sounders), 203.0.113.10 and 203.0.113.185 (the
 * vendor's servers: RINEX conversion, the cloud's server mode, registration). The launcher setting
 * {@code -Ddevice.host=127.0.0.1} sends every TCP connection to one of them to that host, on the
 * same port, where the stand-in started beside the app listens; other addresses are reached as
 * they are. Installed at the app's start ({@link ShadowPhone}) when the setting is given: the
 * JVM's sockets are then made here (Socket.setSocketImplFactory), each on a socket channel.
 */
public final class DeviceNetwork implements SocketImplFactory {
    /** The launcher setting: the host that answers for the fixed addresses. */
    public static final String SETTING = "device.host";
    private static final List<String> FIXED = Arrays.asList("10.1.1.1", "192.168.2.251", "192.168.16.254", "203.0.113.10", "203.0.113.185");
    private static boolean installed;

    static synchronized void install() {
        if (installed || System.getProperty(SETTING, "").isEmpty()) return;
        installed = true;
        try {
            Socket.setSocketImplFactory(new DeviceNetwork());
        } catch (IOException alreadyInstalled) {
            // an earlier sandbox's copy of this class is the JVM's factory; it reads the same setting
        }
    }

    /** Where a connection to this address goes: the setting's host for a fixed address. */
    static InetSocketAddress route(InetSocketAddress to) {
        String host = System.getProperty(SETTING, "");
        String address = to.getAddress() != null ? to.getAddress().getHostAddress() : to.getHostString();
        return host.isEmpty() || !FIXED.contains(address) ? to : new InetSocketAddress(host, to.getPort());
    }

    @Override
    public SocketImpl createSocketImpl() {
        return new ChannelSocketImpl();
    }

    /** A client socket on a socket channel (whose sockets this factory does not make). */
    private static final class ChannelSocketImpl extends SocketImpl {
        private Socket socket;

        @Override
        protected void create(boolean stream) throws IOException {
            if (!stream) throw new SocketException("stream sockets only");
            socket = SocketChannel.open().socket();
        }

        @Override
        protected void connect(String host, int port) throws IOException {
            connect(new InetSocketAddress(host, port), 0);
        }

        @Override
        protected void connect(InetAddress address, int port) throws IOException {
            connect(new InetSocketAddress(address, port), 0);
        }

        @Override
        protected void connect(SocketAddress to, int timeout) throws IOException {
            InetSocketAddress target = route((InetSocketAddress) to);
            if (target.isUnresolved()) throw new UnknownHostException(target.getHostName());
            socket.connect(target, timeout);
            address = target.getAddress();
            port = target.getPort();
            localport = socket.getLocalPort();
        }

        @Override
        protected void bind(InetAddress host, int port) throws IOException {
            socket.bind(new InetSocketAddress(host, port));
            localport = socket.getLocalPort();
        }

        @Override
        protected void listen(int backlog) throws IOException {
            throw new SocketException("client sockets only");
        }

        @Override
        protected void accept(SocketImpl s) throws IOException {
            throw new SocketException("client sockets only");
        }

        @Override
        protected InputStream getInputStream() throws IOException {
            return socket.getInputStream();
        }

        @Override
        protected OutputStream getOutputStream() throws IOException {
            return socket.getOutputStream();
        }

        @Override
        protected int available() throws IOException {
            return socket.getInputStream().available();
        }

        @Override
        protected void close() throws IOException {
            if (socket != null) socket.close();
        }

        @Override
        protected void shutdownInput() throws IOException {
            socket.shutdownInput();
        }

        @Override
        protected void shutdownOutput() throws IOException {
            socket.shutdownOutput();
        }

        @Override
        protected boolean supportsUrgentData() {
            return true;
        }

        @Override
        protected void sendUrgentData(int data) throws IOException {
            socket.sendUrgentData(data);
        }

        @Override
        public void setOption(int id, Object value) throws SocketException {
            switch (id) {
                case SO_TIMEOUT: socket.setSoTimeout((Integer) value); break;
                case TCP_NODELAY: socket.setTcpNoDelay((Boolean) value); break;
                case SO_KEEPALIVE: socket.setKeepAlive((Boolean) value); break;
                case SO_LINGER: socket.setSoLinger(value instanceof Integer, value instanceof Integer ? (Integer) value : 0); break;
                case SO_RCVBUF: socket.setReceiveBufferSize((Integer) value); break;
                case SO_SNDBUF: socket.setSendBufferSize((Integer) value); break;
                case SO_REUSEADDR: socket.setReuseAddress((Boolean) value); break;
                case SO_OOBINLINE: socket.setOOBInline((Boolean) value); break;
                case IP_TOS: socket.setTrafficClass((Integer) value); break;
                default: throw new SocketException("unknown option " + id);
            }
        }

        @Override
        public Object getOption(int id) throws SocketException {
            switch (id) {
                case SO_TIMEOUT: return socket.getSoTimeout();
                case TCP_NODELAY: return socket.getTcpNoDelay();
                case SO_KEEPALIVE: return socket.getKeepAlive();
                case SO_LINGER: return socket.getSoLinger() < 0 ? Boolean.FALSE : (Object) socket.getSoLinger();
                case SO_RCVBUF: return socket.getReceiveBufferSize();
                case SO_SNDBUF: return socket.getSendBufferSize();
                case SO_REUSEADDR: return socket.getReuseAddress();
                case SO_OOBINLINE: return socket.getOOBInline();
                case IP_TOS: return socket.getTrafficClass();
                case SO_BINDADDR: return socket.getLocalAddress();
                default: throw new SocketException("unknown option " + id);
            }
        }
    }
}
