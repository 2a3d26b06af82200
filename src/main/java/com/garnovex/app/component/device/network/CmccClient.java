/*
 * Sends one message to a fixed server over a fresh TCP connection and then closes that connection.
 * connectAsync hands the work to a pool thread. connect opens the socket, by host name or by
 * numeric address. buildMessage wraps the content in a Base64, checksummed frame, and send writes
 * it and then closes the socket. The socket, its stream and the host-name flag live on the
 * singleton, so overlapping calls on different pool threads share the same fields.
 */
package com.garnovex.app.component.device.network;

import com.garnovex.app.component.decoder.DecoderManage;
import com.garnovex.southdecodegnss.CGnssDecoderJava;
import com.garnovex.utils.ThreadPoolManager;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.Locale;

public class CmccClient {
    /**
     * Declared volatile so that the unlocked read in getInstance sees a fully constructed object.
     */
    private static volatile CmccClient instance;
    private final String host = "code.example";
    private final String ip = "203.0.113.185";
    private final int port = 2012;
    private static int connectTimeout = 10 * 1000;
    private Socket socket = null;
    private OutputStream output;
    /**
     * Starts true. The first failed connect sets it false, and nothing here sets it back, so every
     * later connect goes straight to the numeric address.
     */
    private boolean useHostName = true;

    /**
     * The finally block closes the socket after the single write, so each connection carries
     * exactly one message. A write failure is only printed.
     */
    private void send(String infoRawMessage) {
        if (socket != null) {
            byte[] bytes = infoRawMessage.getBytes();
            try {
                if (!socket.isClosed()) {
                    output.write(bytes);
                    output.flush();
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                closeSocket();
            }
        }
    }

    /**
     * Runs on the calling pool thread and blocks for up to connectTimeout, which is 10000 ms. A
     * failure on either the host name or the numeric address clears useHostName.
     */
    private void connect(String content) {
        boolean connectOk = false;
        try {
            socket = new Socket();
            if (useHostName) {
                socket.connect(new InetSocketAddress(host, port), connectTimeout);
            } else {
                socket.connect(new InetSocketAddress(ip, port), connectTimeout);
            }
            output = socket.getOutputStream();
            connectOk = true;
        } catch (Exception e) {
            e.printStackTrace();
            useHostName = false;
        }
        if (connectOk) {
            // Reached only when both the connect and the output stream lookup succeeded.
            send(buildMessage(content));
        }
    }

    private void closeSocket() {
        try {
            if (socket != null && !socket.isClosed()) {
                socket.close();
                if (null !=  output) {
                    output.close();
                    output = null;
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private String buildMessage(String content) {
        String infoRawMessage;
        infoRawMessage = String.format(Locale.ENGLISH, "%s|", content);
        byte[] encodeResultBuf = new byte[1024];
        CGnssDecoderJava southDecoder = DecoderManage.getInstance().getDecoder();
        int count[] = new int[1];
        southDecoder.EncodeBase64MSG(infoRawMessage, infoRawMessage.getBytes().length, encodeResultBuf, count);
        int encodeResultCount = 0;
        // The encoder's output length is found by counting bytes up to the first zero in the
        // buffer.
        for (int i = 0; encodeResultBuf[i] != 0; i++) {
            encodeResultCount++;
        }
        infoRawMessage = String.format("#sic,,online.CMCC,%s", new String(encodeResultBuf, 0, encodeResultCount));
        byte[] messageBytes = infoRawMessage.getBytes();
        // The XOR checksum starts at index 1, so the leading '#' is left out. For example, for
        // "#ab" the crc is 0x61 ^ 0x62 = 0x03, and the frame ends with "*03\r\n".
        byte crc = messageBytes[1];
        for (int i = 2; i < messageBytes.length; ++i) {
            crc ^= messageBytes[i];
        }

        infoRawMessage += String.format("*%02X\r\n", crc);
        return infoRawMessage;
    }

    private CmccClient() {
    }

    /**
     * Uses double-checked locking. The field is read once into a local, and only a null result
     * takes the lock. Inside the lock the field is checked again, so two threads that both passed
     * the first test still create only one instance.
     */
    public static CmccClient getInstance() {
        CmccClient current = instance;
        if (current == null) {
            synchronized (CmccClient.class) {
                if (instance == null) {
                    instance = new CmccClient();
                }
                return instance;
            }
        }

        return current;
    }

    /**
     * Returns at once. Connection and write errors are only printed on the pool thread, and
     * nothing is reported to the caller.
     */
    public void connectAsync(final String content) {
        ThreadPoolManager.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                connect(content);
            }
        });
    }
}
