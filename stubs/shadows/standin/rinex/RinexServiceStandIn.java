package standin.rinex;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.w3c.dom.Document;
import org.w3c.dom.NodeList;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.xml.parsers.DocumentBuilderFactory;

/**
 * Stand-in for the vendor's STH-to-RINEX conversion web service (SOAP 1.1 over HTTP on 127.0.0.1 at
 * the given port: 8989, the service's port on 203.0.113.10, reached with the launcher setting
 * device.host). It does not
 * decode STH (a closed receiver format): it holds conversions registered with {@link #convertsTo}
 * (STH content -> RINEX content), like a file server holds files. POST SthConRnx.asmx with a
 * ConSthRnxApi envelope answers ConSthRnxApiResult (Base64); a request that is not well-formed XML
 * gets a SOAP fault (HTTP 500), a file it holds no conversion for an empty result.
 * Each uploaded file is kept for the caller to read.
 */
public class RinexServiceStandIn implements AutoCloseable {
    private final HttpServer server;
    private final Map<ByteBuffer, byte[]> conversions = new HashMap<>();
    private final List<byte[]> uploads = new CopyOnWriteArrayList<>();

    public RinexServiceStandIn(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/SthConRnx.asmx", this::handle);
        server.start();
    }

    public synchronized void convertsTo(byte[] sth, byte[] rinex) {
        conversions.put(ByteBuffer.wrap(sth), rinex);
    }

    public List<byte[]> getUploads() {
        return uploads;
    }

    private void handle(HttpExchange ex) throws IOException {
        byte[] file;
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setNamespaceAware(true);
            Document doc = factory.newDocumentBuilder().parse(ex.getRequestBody());
            NodeList nodes = doc.getElementsByTagNameNS("http://tempuri.org/", "file");
            file = Base64.getMimeDecoder().decode(nodes.item(0).getTextContent().trim());
        } catch (Exception e) {
            send(ex, 500, "<soap:Fault><faultcode>soap:Client</faultcode><faultstring>"
                    + e.getClass().getSimpleName() + "</faultstring></soap:Fault>");
            return;
        }
        uploads.add(file);
        byte[] rinex;
        synchronized (this) {
            rinex = conversions.get(ByteBuffer.wrap(file));
        }
        String result = rinex == null ? "" : Base64.getEncoder().encodeToString(rinex);
        send(ex, 200, "<ConSthRnxApiResponse xmlns=\"http://tempuri.org/\"><ConSthRnxApiResult>"
                + result + "</ConSthRnxApiResult></ConSthRnxApiResponse>");
    }

    private static void send(HttpExchange ex, int status, String body) throws IOException {
        byte[] bytes = ("<?xml version=\"1.0\" encoding=\"utf-8\"?><soap:Envelope"
                + " xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\"><soap:Body>" + body
                + "</soap:Body></soap:Envelope>").getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "text/xml; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
