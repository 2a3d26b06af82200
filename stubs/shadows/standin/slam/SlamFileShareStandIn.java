package standin.slam;

import java.io.DataInputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for a SLAM scanner's file share on 127.0.0.1 at the given port (445, SMB's, on the
 * scanner's address 10.1.1.1: this machine with the launcher setting device.host): a small SMB 2.0.2
 * server with one disk share (the scanner's "Settings") kept in a local folder, reached with
 * anonymous NTLM inside SPNEGO, as jcifs-ng signs in with anonymous credentials. It answers
 * negotiate (also the SMB1 multi-protocol one, with the SMB2 wildcard dialect), session set-up,
 * tree connect, create, query directory, basic/standard file info, end of file, read, write, flush and close,
 * compounded requests included; anything else answers STATUS_NOT_SUPPORTED. No signing.
 */
public class SlamFileShareStandIn implements AutoCloseable {
    private static final int SUCCESS = 0, MORE_PROCESSING = 0xC0000016, NOT_SUPPORTED = 0xC00000BB,
            BAD_NETWORK_NAME = 0xC00000CC, NOT_FOUND = 0xC0000034, COLLISION = 0xC0000035,
            NO_MORE_FILES = 0x80000006, INVALID_HANDLE = 0xC0000008;
    private static final byte[] NTLMSSP_OID = {0x06, 0x0A, 0x2B, 0x06, 0x01, 0x04, 0x01, (byte) 0x82, 0x37, 0x02, 0x02, 0x0A};

    private final ServerSocket server;
    private final String share;
    private final File root;
    /**
     * One table holds the handles of every connection, session and tree, so a file id from one
     * connection is accepted on any other. An SMB2 server keeps opens per session.
     */
    private final Map<Long, Handle> handles = new HashMap<>();
    private long nextId = 1;

    private static class Handle {
        File file;
        RandomAccessFile data;
        boolean listed;
    }

    public SlamFileShareStandIn(String share, File root, int port) throws IOException {
        this.share = share;
        this.root = root;
        root.mkdirs();
        server = new ServerSocket(port, 8, InetAddress.getLoopbackAddress());
        Thread accept = new Thread(() -> {
            while (!server.isClosed()) {
                try {
                    Socket s = server.accept();
                    Thread t = new Thread(() -> serve(s), "slam-share-standin");
                    t.setDaemon(true);
                    t.start();
                } catch (IOException e) {
                    return;
                }
            }
        }, "slam-share-standin-accept");
        accept.setDaemon(true);
        accept.start();
    }

    @Override
    public void close() throws IOException {
        server.close();
    }

    private void serve(Socket socket) {
        try (Socket s = socket) {
            DataInputStream in = new DataInputStream(s.getInputStream());
            OutputStream out = s.getOutputStream();
            while (true) {
                int head = in.readInt();
                byte[] packet = new byte[head & 0xFFFFFF];
                in.readFully(packet);
                byte[] reply = packet[0] == (byte) 0xFF ? negotiateReply(0x02FF) : answer(packet);
                ByteBuffer frame = ByteBuffer.allocate(4 + reply.length);
                frame.putInt(reply.length).put(reply);
                out.write(frame.array());
                out.flush();
            }
        } catch (IOException end) {
            // the client hung up
        }
    }

    /** Answers each message of a (possibly compounded) packet; related ones share the last file. */
    private byte[] answer(byte[] packet) throws IOException {
        List<byte[]> replies = new ArrayList<>();
        long lastFile = -1, lastSession = 0;
        int lastTree = 0;
        int at = 0;
        while (true) {
            ByteBuffer req = ByteBuffer.wrap(packet, at, packet.length - at).slice().order(ByteOrder.LITTLE_ENDIAN);
            int next = req.getInt(20);
            boolean related = (req.getInt(16) & 4) != 0;
            long session = related ? lastSession : req.getLong(40);
            int tree = related ? lastTree : req.getInt(36);
            Object[] result = handle(req, related ? lastFile : -1, session, tree);
            ByteBuffer body = (ByteBuffer) result[1];
            session = (Long) result[2];
            tree = (Integer) result[3];
            if (result[4] != null) lastFile = (Long) result[4];
            lastSession = session;
            lastTree = tree;
            ByteBuffer reply = ByteBuffer.allocate(64 + body.position()).order(ByteOrder.LITTLE_ENDIAN);
            reply.putInt(0x424D53FE).putShort((short) 64).putShort((short) 1).putInt((Integer) result[0])
                    .putShort(req.getShort(12)).putShort((short) Math.max(1, req.getShort(14)))
                    .putInt(1 | (related ? 4 : 0)).putInt(0).putLong(req.getLong(24)).putInt(req.getInt(32))
                    .putInt(tree).putLong(session).put(new byte[16]);
            reply.put(body.array(), 0, body.position());
            replies.add(reply.array());
            if (next == 0) break;
            at += next;
        }
        int size = 0;
        for (int i = 0; i < replies.size(); i++) size += i < replies.size() - 1 ? pad8(replies.get(i).length) : replies.get(i).length;
        ByteBuffer all = ByteBuffer.allocate(size).order(ByteOrder.LITTLE_ENDIAN);
        for (int i = 0; i < replies.size(); i++) {
            byte[] r = replies.get(i);
            int start = all.position();
            all.put(r);
            if (i < replies.size() - 1) {
                all.putInt(start + 20, pad8(r.length));
                all.position(start + pad8(r.length));
            }
        }
        return all.array();
    }

    private static int pad8(int n) {
        return (n + 7) & ~7;
    }

    private static ByteBuffer body(int capacity) {
        return ByteBuffer.allocate(capacity).order(ByteOrder.LITTLE_ENDIAN);
    }

    /** One message: {status, body, session, tree, file handle or null}. */
    private synchronized Object[] handle(ByteBuffer req, long relatedFile, long session, int tree) throws IOException {
        int command = req.getShort(12);
        switch (command) {
            case 0: // NEGOTIATE
                // The reply always names dialect 0x0202, whatever dialects the request lists. An
                // SMB2 server picks one from the client's list. The security buffer is left empty
                // here.
                return new Object[]{SUCCESS, ByteBuffer.wrap(negotiateBody(0x0202)).position(65), session, tree, null};
            case 1: { // SESSION_SETUP
                byte[] blob = new byte[req.getShort(64 + 14) & 0xFFFF];
                req.position(req.getShort(64 + 12) & 0xFFFF);
                req.get(blob);
                int type = ntlmType(blob);
                ByteBuffer b = body(8 + 512);
                if (type == 1) {
                    byte[] token = spnegoResponse(challenge());
                    b.putShort((short) 9).putShort((short) 0).putShort((short) 72).putShort((short) token.length).put(token);
                    // Any NTLM message other than type 1 completes the set-up, with no check of
                    // the user or the response. Every session gets the same id, 0x1000. An SMB2
                    // server validates the authenticate message and gives each session its own id.
                    return new Object[]{MORE_PROCESSING, b, 0x1000L, tree, null};
                }
                byte[] done = der(0xA1, der(0x30, der(0xA0, new byte[]{0x0A, 0x01, 0x00}))); // accept-completed
                b.putShort((short) 9).putShort((short) 2).putShort((short) 72).putShort((short) done.length).put(done);
                return new Object[]{SUCCESS, b, session, tree, null};
            }
            // Logoff and tree disconnect only answer success. Open handles stay usable afterwards,
            // whereas an SMB2 server closes the opens of that session or tree.
            case 2: case 4: case 7: case 13: { // LOGOFF, TREE_DISCONNECT, FLUSH, ECHO
                ByteBuffer b = body(4);
                b.putShort((short) 4).putShort((short) 0);
                return new Object[]{SUCCESS, b, session, tree, null};
            }
            case 3: { // TREE_CONNECT
                String path = text(req, req.getShort(64 + 4) & 0xFFFF, req.getShort(64 + 6) & 0xFFFF);
                String name = path.substring(path.lastIndexOf('\\') + 1);
                boolean ipc = name.equalsIgnoreCase("IPC$");
                if (!ipc && !name.equalsIgnoreCase(share)) return error(BAD_NETWORK_NAME, session, tree);
                ByteBuffer b = body(16);
                b.putShort((short) 16).put((byte) (ipc ? 2 : 1)).put((byte) 0).putInt(0).putInt(0).putInt(0x001F01FF);
                // Every connection gets tree id 1 for IPC$ and 2 for the share, rather than ids
                // chosen per tree.
                return new Object[]{SUCCESS, b, session, ipc ? 1 : 2, null};
            }
            case 5: return create(req, session, tree);
            case 6: { // CLOSE
                Handle h = handles.remove(fileId(req, 64 + 8, relatedFile));
                if (h == null) return error(INVALID_HANDLE, session, tree);
                if (h.data != null) h.data.close();
                ByteBuffer b = body(60);
                b.putShort((short) 60).putShort((short) 1).putInt(0);
                times(b, h.file);
                b.putLong(h.file.length()).putLong(h.file.length()).putInt(attributes(h.file));
                return new Object[]{SUCCESS, b, session, tree, null};
            }
            case 8: { // READ
                Handle h = handles.get(fileId(req, 64 + 16, relatedFile));
                if (h == null || h.data == null) return error(INVALID_HANDLE, session, tree);
                int length = req.getInt(64 + 4);
                long offset = req.getLong(64 + 8);
                byte[] data = new byte[(int) Math.max(0, Math.min(length, h.data.length() - offset))];
                if (data.length == 0) return error(0xC0000011, session, tree); // end of file
                h.data.seek(offset);
                h.data.readFully(data);
                ByteBuffer b = body(16 + data.length);
                b.putShort((short) 17).put((byte) 80).put((byte) 0).putInt(data.length).putInt(0).putInt(0).put(data);
                return new Object[]{SUCCESS, b, session, tree, null};
            }
            case 9: { // WRITE
                Handle h = handles.get(fileId(req, 64 + 16, relatedFile));
                if (h == null || h.data == null) return error(INVALID_HANDLE, session, tree);
                byte[] data = new byte[req.getInt(64 + 4)];
                req.position(req.getShort(64 + 2) & 0xFFFF);
                req.get(data);
                h.data.seek(req.getLong(64 + 8));
                h.data.write(data);
                ByteBuffer b = body(17);
                b.putShort((short) 17).putShort((short) 0).putInt(data.length).putInt(0).putShort((short) 0).putShort((short) 0).put((byte) 0);
                return new Object[]{SUCCESS, b, session, tree, null};
            }
            case 17: { // SET_INFO: end of file sets the length, other classes are taken as set
                Handle h = handles.get(fileId(req, 64 + 16, relatedFile));
                if (h == null) return error(INVALID_HANDLE, session, tree);
                // Only the end-of-file class has an effect. Rename, delete disposition and basic
                // information are answered with success but change nothing on disk.
                if (req.get(64 + 2) == 1 && req.get(64 + 3) == 20 && h.data != null) {
                    h.data.setLength(req.getLong(req.getShort(64 + 8) & 0xFFFF));
                }
                ByteBuffer b = body(2);
                b.putShort((short) 2);
                return new Object[]{SUCCESS, b, session, tree, null};
            }
            case 14: return queryDirectory(req, relatedFile, session, tree);
            case 16: return queryInfo(req, relatedFile, session, tree);
            default:
                return error(NOT_SUPPORTED, session, tree);
        }
    }

    private Object[] create(ByteBuffer req, long session, int tree) throws IOException {
        int disposition = req.getInt(64 + 36);
        boolean directory = (req.getInt(64 + 40) & 1) != 0;
        String name = text(req, req.getShort(64 + 44) & 0xFFFF, req.getShort(64 + 46) & 0xFFFF);
        while (name.startsWith("\\")) name = name.substring(1);
        File file = name.isEmpty() ? root : new File(root, name.replace('\\', '/'));
        int action = 1;
        if (file.exists()) {
            if (disposition == 2) return error(COLLISION, session, tree);
            // Supersede on an existing file truncates it and reports overwritten, where SMB2
            // reports superseded. The access mask, share access, oplock and create contexts are
            // ignored, and a file opens even when the directory option is set.
            if ((disposition == 0 || disposition == 4 || disposition == 5) && file.isFile()) {
                try (RandomAccessFile truncate = new RandomAccessFile(file, "rw")) {
                    truncate.setLength(0);
                }
                action = 3;
            }
        } else {
            // A missing parent folder answers object-name-not-found, as a missing file does. An
            // SMB2 server answers object-path-not-found for a missing parent.
            if (disposition == 1 || disposition == 4 || !file.getParentFile().isDirectory()) return error(NOT_FOUND, session, tree);
            if (directory ? !file.mkdir() : !file.createNewFile()) return error(NOT_FOUND, session, tree);
            action = 2;
        }
        Handle h = new Handle();
        h.file = file;
        if (file.isFile()) h.data = new RandomAccessFile(file, "rw");
        long id = nextId++;
        handles.put(id, h);
        ByteBuffer b = body(89);
        b.putShort((short) 89).put((byte) 0).put((byte) 0).putInt(action);
        times(b, file);
        b.putLong(file.length()).putLong(file.length()).putInt(attributes(file)).putInt(0)
                .putLong(id).putLong(id).putInt(0).putInt(0).put((byte) 0);
        return new Object[]{SUCCESS, b, session, tree, id};
    }

    private Object[] queryDirectory(ByteBuffer req, long relatedFile, long session, int tree) {
        int infoClass = req.get(64 + 2);
        int flags = req.get(64 + 3);
        Handle h = handles.get(fileId(req, 64 + 8, relatedFile));
        if (h == null || !h.file.isDirectory()) return error(INVALID_HANDLE, session, tree);
        // The search pattern, output buffer length and single-entry flag are ignored. The first
        // query returns every entry, "." and ".." included, in one reply, and the next returns
        // no-more-files.
        if ((flags & 0x11) != 0) h.listed = false;
        if (h.listed) return error(NO_MORE_FILES, session, tree);
        h.listed = true;
        int nameAt = infoClass == 1 ? 64 : infoClass == 2 ? 68 : infoClass == 3 ? 94 : infoClass == 0x25 ? 104 : infoClass == 0x26 ? 80 : -1;
        if (nameAt < 0) return error(NOT_SUPPORTED, session, tree);
        List<String> names = new ArrayList<>(List.of(".", ".."));
        String[] children = h.file.list();
        if (children != null) names.addAll(List.of(children));
        ByteBuffer out = body(4096 + names.size() * 640);
        int previous = -1;
        for (String n : names) {
            File f = n.equals(".") || n.equals("..") ? h.file : new File(h.file, n);
            byte[] utf16 = n.getBytes(StandardCharsets.UTF_16LE);
            int start = pad8(out.position());
            if (previous >= 0) out.putInt(previous, start - previous);
            out.position(start);
            out.putInt(0).putInt(0);
            times(out, f);
            out.putLong(f.isFile() ? f.length() : 0).putLong(f.isFile() ? f.length() : 0).putInt(attributes(f)).putInt(utf16.length);
            out.position(start + nameAt).put(utf16);
            previous = start;
        }
        int length = out.position();
        ByteBuffer b = body(8 + length);
        b.putShort((short) 9).putShort((short) 72).putInt(length).put(out.array(), 0, length);
        return new Object[]{SUCCESS, b, session, tree, null};
    }

    private Object[] queryInfo(ByteBuffer req, long relatedFile, long session, int tree) {
        int type = req.get(64 + 2), infoClass = req.get(64 + 3);
        Handle h = handles.get(fileId(req, 64 + 24, relatedFile));
        if (h == null) return error(INVALID_HANDLE, session, tree);
        ByteBuffer info = body(64);
        if (type == 1 && infoClass == 4) { // FileBasicInformation
            times(info, h.file);
            info.putInt(attributes(h.file)).putInt(0);
        } else if (type == 1 && infoClass == 5) { // FileStandardInformation
            long size = h.file.isFile() ? h.file.length() : 0;
            info.putLong(size).putLong(size).putInt(1).put((byte) 0).put((byte) (h.file.isDirectory() ? 1 : 0)).putShort((short) 0);
        } else {
            return error(NOT_SUPPORTED, session, tree);
        }
        int length = info.position();
        ByteBuffer b = body(8 + length);
        b.putShort((short) 9).putShort((short) 72).putInt(length).put(info.array(), 0, length);
        return new Object[]{SUCCESS, b, session, tree, null};
    }

    private long fileId(ByteBuffer req, int at, long relatedFile) {
        long id = req.getLong(at);
        return id == -1 ? relatedFile : id;
    }

    private static Object[] error(int status, long session, int tree) {
        ByteBuffer b = body(9);
        b.putShort((short) 9).put((byte) 0).put((byte) 0).putInt(0).put((byte) 0);
        return new Object[]{status, b, session, tree, null};
    }

    private static int attributes(File f) {
        return f.isDirectory() ? 0x10 : 0x80;
    }

    /** Creation, last access, last write and change time, as Windows file times. */
    private static void times(ByteBuffer b, File f) {
        // All four times are the file's last-modified time, so creation, access and change times
        // are not kept apart.
        long t = (f.lastModified() + 11644473600000L) * 10000L;
        b.putLong(t).putLong(t).putLong(t).putLong(t);
    }

    private static String text(ByteBuffer req, int offset, int length) {
        byte[] bytes = new byte[length];
        req.position(offset);
        req.get(bytes);
        return new String(bytes, StandardCharsets.UTF_16LE);
    }

    private static byte[] negotiateBody(int dialect) {
        ByteBuffer b = body(65);
        long now = (System.currentTimeMillis() + 11644473600000L) * 10000L;
        b.putShort((short) 65).putShort((short) 1).putShort((short) dialect).putShort((short) 0)
                .put(new byte[16]).putInt(0).putInt(65536).putInt(65536).putInt(65536)
                .putLong(now).putLong(0).putShort((short) 128).putShort((short) 0).putInt(0).put((byte) 0);
        return b.array();
    }

    /** The SMB2 negotiate reply to an SMB1 negotiate: a whole message, header included. */
    private static byte[] negotiateReply(int dialect) {
        ByteBuffer reply = ByteBuffer.allocate(64 + 65).order(ByteOrder.LITTLE_ENDIAN);
        reply.putInt(0x424D53FE).putShort((short) 64).putShort((short) 0).putInt(SUCCESS).putShort((short) 0)
                .putShort((short) 1).putInt(1).putInt(0).putLong(0).putInt(0).putInt(0).putLong(0).put(new byte[16])
                .put(negotiateBody(dialect));
        return reply.array();
    }

    private static int ntlmType(byte[] blob) {
        byte[] sig = "NTLMSSP\0".getBytes(StandardCharsets.US_ASCII);
        outer:
        for (int i = 0; i + sig.length + 4 <= blob.length; i++) {
            for (int j = 0; j < sig.length; j++) if (blob[i + j] != sig[j]) continue outer;
            return blob[i + 8];
        }
        return 0;
    }

    /** An NTLM challenge (type 2) naming the target STANDIN, with a target-info list. */
    private static byte[] challenge() {
        byte[] name = "STANDIN".getBytes(StandardCharsets.UTF_16LE);
        ByteBuffer info = body(4 + name.length + 4);
        info.putShort((short) 2).putShort((short) name.length).put(name).putInt(0);
        ByteBuffer b = body(48 + name.length + info.capacity());
        b.put("NTLMSSP\0".getBytes(StandardCharsets.US_ASCII)).putInt(2)
                .putShort((short) name.length).putShort((short) name.length).putInt(48)
                .putInt(0x00808205).putLong(0x0123456789ABCDEFL).putLong(0)
                .putShort((short) info.capacity()).putShort((short) info.capacity()).putInt(48 + name.length)
                .put(name).put(info.array());
        return b.array();
    }

    /** SPNEGO negTokenResp: accept-incomplete, NTLMSSP, the given response token. */
    private static byte[] spnegoResponse(byte[] token) {
        byte[] state = der(0xA0, new byte[]{0x0A, 0x01, 0x01});
        byte[] mech = der(0xA1, NTLMSSP_OID);
        byte[] response = der(0xA2, der(0x04, token));
        byte[] seq = new byte[state.length + mech.length + response.length];
        System.arraycopy(state, 0, seq, 0, state.length);
        System.arraycopy(mech, 0, seq, state.length, mech.length);
        System.arraycopy(response, 0, seq, state.length + mech.length, response.length);
        return der(0xA1, der(0x30, seq));
    }

    private static byte[] der(int tag, byte[] content) {
        int n = content.length;
        byte[] len = n < 128 ? new byte[]{(byte) n} : n < 256 ? new byte[]{(byte) 0x81, (byte) n}
                : new byte[]{(byte) 0x82, (byte) (n >> 8), (byte) n};
        byte[] out = new byte[1 + len.length + n];
        out[0] = (byte) tag;
        System.arraycopy(len, 0, out, 1, len.length);
        System.arraycopy(content, 0, out, 1 + len.length, n);
        return out;
    }
}
