package standin.pipe;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the pipe survey's attribute-configuration server (HTTP on 127.0.0.1 at the given
 * port: 80, that of ApiRequests.server, http://127.0.0.1/). GET pnattr/list answers the packages
 * published with {@link #publish} as {"code":0,"list":[{id,name,date,md5}]} (md5 of the zip,
 * upper-case hex); POST pnattr/download with the form field id answers that package's zip, an
 * unknown id 404; anything else 404.
 */
public class AttrServerStandIn implements AutoCloseable {
    private final HttpServer server;
    private final Map<String, String> names = new LinkedHashMap<>();
    private final Map<String, byte[]> zips = new LinkedHashMap<>();

    public AttrServerStandIn(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Offers the attribute package name (its zip) under the id. */
    public synchronized void publish(String id, String name, byte[] zip) {
        names.put(id, name);
        zips.put(id, zip);
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        if (path.equals("/pnattr/list")) {
            StringBuilder json = new StringBuilder("{\"code\":0,\"message\":\"\",\"list\":[");
            for (String id : names.keySet()) {
                json.append(json.charAt(json.length() - 1) == '[' ? "" : ",").append("{\"id\":\"").append(id)
                        .append("\",\"name\":\"").append(names.get(id)).append("\",\"date\":\"2026-01-01\",\"md5\":\"")
                        .append(md5(zips.get(id))).append("\"}");
            }
            send(ex, 200, json.append("]}").toString().getBytes(StandardCharsets.UTF_8));
        } else if (path.equals("/pnattr/download") && ex.getRequestMethod().equals("POST")) {
            String id = null;
            String form = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            for (String field : form.split("&")) {
                String[] kv = field.split("=", 2);
                if (kv.length == 2 && kv[0].equals("id")) id = URLDecoder.decode(kv[1], "UTF-8");
            }
            byte[] zip = zips.get(id);
            send(ex, zip == null ? 404 : 200, zip == null ? new byte[0] : zip);
        } else {
            send(ex, 404, new byte[0]);
        }
    }

    private static String md5(byte[] data) {
        try {
            return String.format("%032X", new BigInteger(1, MessageDigest.getInstance("MD5").digest(data)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void send(HttpExchange ex, int code, byte[] body) throws IOException {
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
