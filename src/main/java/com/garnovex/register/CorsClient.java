/*
 * Keeps one process-wide client that holds the CORS authorization state and sends short
 * registration messages to a server. sendWithMode queues a send on TaskExecutor only when the
 * requested mode differs from the last one. The worker opens a new socket to the address
 * RegisterUtils picks, frames the message with buildMessage, writes it and closes the socket. A
 * failed connect raises RegisterUtils.attemptCount, so the next try uses another address.
 */
package com.garnovex.register;

import android.text.TextUtils;

import com.garnovex.southdecodegnss.CGnssDecoderJava;
import com.garnovex.southdecodegnss._CorsData;

import java.io.IOException;
import java.io.OutputStream;
import java.net.Socket;
import java.util.Locale;

public class CorsClient
{

    private RegisterCallback listener = null;
    private Socket socket = null;

    private OutputStream outputStream;

    private _CorsData corsData = new _CorsData();
    // 是否已经认证
    private boolean authorized = false;
    /**
     * Last mode passed to sendWithMode; it starts at 0, so a first call with mode 0 sends nothing.
     */
    private int mode = 0;
    private static volatile CorsClient instance;

    private CorsClient()
    {
    }

    public static CorsClient getInstance()
    {
        if (instance == null)
        {
            // Double-checked locking: the volatile field lets the unsynchronized first check see a
            // fully built instance, and the second check stops two threads from each creating one.
            synchronized (CorsClient.class)
            {
                if (instance == null)
                {
                    instance = new CorsClient();
                }
            }
        }
        return instance;
    }

    private void writeMessage(String message)
    {
        if (socket != null)
        {
            byte[] msg = message.getBytes();

            try
            {
                if (!socket.isClosed())
                {
                    outputStream.write(msg);
                    outputStream.flush();
                    // Each connection carries one message: the socket is closed right after the
                    // flush.
                    closeConnection();
                }
            } catch (Exception e)
            {
                e.printStackTrace();
            }
        }
    }

    private void connectAndSend(String message)
    {
        boolean connStatus = false;
        try
        {
            socket = new Socket();
            // RegisterUtils chooses the address from attemptCount, so retries rotate between the
            // configured and built-in endpoints.
            socket.connect(RegisterUtils.getServerAddress(), RegisterUtils.connectTimeout);

            // 标记连接是否成功
            connStatus = true;
            outputStream = socket.getOutputStream();
        } catch (Exception e)
        {
            // Raised only on a connect failure; getServerAddress reads it to move to the next
            // address on the next send.
            RegisterUtils.attemptCount += 1;
            e.printStackTrace();
            connStatus = false;
        }

        if (connStatus)
        {
            writeMessage(buildMessage(message));
        }
    }

    private void closeConnection()
    {
        if (socket != null && !socket.isClosed())
        {
            try
            {
                // Closing the socket also closes its stream; the stream field is then cleared so
                // no later write reuses it.
                socket.close();
                if (outputStream != null)
                {
                    outputStream.close();
                    outputStream = null;
                }
            } catch (IOException e)
            {
                e.printStackTrace();
            }
        }
    }

    private String buildMessage(String msgID)
    {
        // For msgID "A" the text handed to the encoder is "A|".
        String information = String.format(Locale.ENGLISH, "%s|", msgID);

        byte[] outEncode = new byte[1024];
        CGnssDecoderJava Decode = new CGnssDecoderJava();

        int[] length = new int[1];
        int infomationLen = information.getBytes().length;
        Decode.EncodeBase64MSG(information, infomationLen, outEncode, length);
        int count = 0;
        // The encoder output is read up to its first zero byte, so the encoded text must end
        // within the 1024-byte buffer.
        while (outEncode[count] != 0)
        {
            count++;
        }

        String binary64 = new String(outEncode, 0, count);
        binary64 = String.format("#sic,,online.CMCC,%s", binary64);

        byte[] byteMSG = binary64.getBytes();
        // The checksum XORs every byte after the leading '#' to the end of the line and is
        // appended as two uppercase hex digits, e.g. a result of 0x03 adds "*03\r\n".
        byte CheckXor = byteMSG[1];

        for (int i = 2; i < byteMSG.length; i++)
        {
            CheckXor = (byte) (CheckXor ^ byteMSG[i]);
        }
        binary64 += String.format("*%02X\r\n", CheckXor);

        return binary64;
    }

    public void setListener(RegisterCallback listener)
    {
        this.listener = listener;
    }

    /**
     * 重置状态
     */
    public void reset()
    {
        setAuthorized(false);
        setCorsData(new _CorsData());
    }

    @Deprecated
    public int authenticate(String suppliedUser, String cmccID, String port,
                            String host)
    {
        // 1 is returned without decrypting when host or cmccID is empty; any result other than 0
        // leaves the current authorization untouched.
        int result = 1;
        if (!TextUtils.isEmpty(host) && !TextUtils.isEmpty(cmccID))
        {
            CGnssDecoderJava Decode = new CGnssDecoderJava();
            // A fresh local _CorsData is filled by DecryptCMCC and replaces the field only when
            // the result is 0.
            _CorsData corsData = new _CorsData();
            result = Decode.DecryptCMCC(suppliedUser, "", "", cmccID, port, host, corsData);
            if (result == 0)
            {
                setAuthorized(true);
                setCorsData(corsData);
            }
        }
        return result;
    }

    public _CorsData getCorsData()
    {
        return corsData;
    }

    public void setCorsData(_CorsData corsData)
    {
        this.corsData = corsData;
    }

    public boolean isAuthorized()
    {
        return authorized;
    }

    public void setAuthorized(boolean authorized)
    {
        this.authorized = authorized;
    }

    public void sendWithMode(String message, int mode)
    {
        // 一模一样的状态不重复执行；
        if (this.mode == mode)
        {
            return;
        }
        // The mode is stored before the task is queued, so a repeat of the same mode is skipped
        // whether or not that send succeeded.
        this.mode = mode;
        // The socket work runs on the shared pool, off the calling thread.
        TaskExecutor.getInstance().execute(new Runnable()
        {
            @Override
            public void run()
            {
                connectAndSend(message);
            }
        });
    }
}
