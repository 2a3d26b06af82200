/*
 * Manages one TCP client connection. setNetworkParameter stores the host and port, then connect
 * blocks for up to 10 s. An IOException schedules another connect after 2 s, up to maxRetries
 * times. A successful connect starts a thread running runReceive, which hands each chunk read to
 * the listener. sendString writes on the ThreadPoolManager pool. Every state change is stored in
 * mLastNetworkState and reported through SocketConnectListener. Several paths call the listener
 * without a null check, so regSocketConnectListener must come first.
 */
package com.garnovex.library.device.gnss.cors.wise;

import com.garnovex.library.device.gnss.cors.NetworkState;
import com.garnovex.utils.ThreadPoolManager;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.UnknownHostException;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Socket客户端网络管理类
 */
public class SocketClientManage {

    private String mStrIP = "";
    private int mPort = 0;
    private Socket mSocketClient = null;
    private InputStream mInputStream;
    private OutputStream mOutputStream;

    /**
     * Written from the caller's thread, pool threads, the retry timer thread and the receive
     * thread.
     */
    NetworkState mLastNetworkState = NetworkState.NETWORK_STATE_NULL;
    SocketConnectListener mConnectListener = null;

    /**
     * retryCount only increases in this class, so the limit covers all connect attempts over the
     * instance's lifetime.
     */
    private int maxRetries = 100; // 最大重试次数
    private int retryCount = 0; // 重试计数

    // 发送数据
    public void sendString(String strCommand) {

        // Before any connect() the data is silently dropped.
        if (mSocketClient != null) {
            // String.getBytes() encodes with the platform default charset.
            final byte[] buffer = strCommand.getBytes();

            // The write runs later on a pool thread, so sendString returns before the data is
            // sent. TXD or NULL is reported afterwards.
            Runnable runnableSend = new Runnable() {
                @Override
                public void run() {
                    try {
                        if (!mSocketClient.isClosed()) {
                            mOutputStream.write(buffer);
                            mOutputStream.flush();
                            mLastNetworkState = NetworkState.NETWORK_STATE_TXD;
                        } else {
                            mLastNetworkState = NetworkState.NETWORK_STATE_NULL;
                        }
                        SocketClientManage.this.mConnectListener.OnConnectStatusCallBack(mLastNetworkState);
                    } catch (Exception e) {
                        // Any exception here, including one thrown by the listener, closes the
                        // connection and so reports DISCONNECT_SUCCEED.
                        close();
                        e.toString();
                        e.printStackTrace();
                    }
                }
            };
            ThreadPoolManager.getInstance().execute(runnableSend);

        }
    }

    // 关闭网络连接
    public void close() {

        // Acts only on an open socket, so a repeated call does nothing and reports nothing.
        // Closing a Java Socket also closes its streams.
        if ((mSocketClient != null) && (!mSocketClient.isClosed())) {
            try {
                mSocketClient.close();
                Exception e = new Exception();
                if (mInputStream != null) {
                    mInputStream.close();
                    mInputStream = null;
                }
                if (mOutputStream != null) {
                    mOutputStream.close();
                    mOutputStream = null;
                }
                mLastNetworkState = NetworkState.NETWORK_STATE_DISCONNECT_SUCCEED;
                mConnectListener.OnConnectStatusCallBack(mLastNetworkState);

            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    // 连接网络
    public void connect() {

        // This state is not reported on its own; only the final state is sent to the listener
        // below.
        mLastNetworkState = NetworkState.NETWORK_STATE_CONNECT_ING;

        try {
            mSocketClient = new Socket();
            // Blocks the calling thread for up to 10000 ms.
            mSocketClient.connect(new InetSocketAddress(mStrIP, mPort), 10000);
            mInputStream = mSocketClient.getInputStream();
            mOutputStream = mSocketClient.getOutputStream();
            mLastNetworkState = NetworkState.NETWORK_STATE_CONNECT_SUCCEED;

        } catch (UnknownHostException e) {
            mLastNetworkState = NetworkState.NETWORK_STATE_CONNECT_FAILLD;
            e.printStackTrace();

        } catch (IOException e) {
            mLastNetworkState = NetworkState.NETWORK_STATE_CONNECT_FAILLD;
            e.printStackTrace();
            retryCount++;
            if (retryCount <= maxRetries) {
                // 重试间隔2秒
                final Timer retryTimer = new Timer();
                // The retry runs on the Timer's own thread. Cancelling it inside run lets that
                // thread end after this single task. This attempt still reports CONNECT_FAILLD, so
                // the listener hears one failure per attempt.
                retryTimer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        retryTimer.cancel();
                        connect(); // 重新调用此方法尝试连接
                    }
                }, 2000);
            }
        } catch (Exception e) {
            // UnknownHostException and other exceptions fail without a retry; only IOException is
            // retried.
            mLastNetworkState = NetworkState.NETWORK_STATE_CONNECT_FAILLD;
            e.printStackTrace();
        }

        if (mLastNetworkState == NetworkState.NETWORK_STATE_CONNECT_FAILLD) {
            if ((mSocketClient != null) && (!mSocketClient.isClosed())) {
                try {
                    mSocketClient.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        if (mConnectListener != null) {
            mConnectListener.OnConnectStatusCallBack(mLastNetworkState);
        }

        // A socket that never connected returns false here, so the receive thread starts only
        // after a successful connect.
        if (true == mSocketClient.isConnected()) {
            new Thread(runReceive).start();
        }
    }

    // 查看网络是否已连接
    public boolean isConnected() {
        // isClosed is checked first because Socket.isConnected stays true after the socket is
        // closed.
        if ((mSocketClient != null) && (!mSocketClient.isClosed())) {
            return mSocketClient.isConnected();
        }
        return false;
    }

    // 设置连接参数
    public void setNetworkParameter(String strIP, int nPort) {
        mStrIP = strIP;
        mPort = nPort;
    }

    // 接收数据
    Runnable runReceive = new Runnable() {

        @Override
        public void run() {
            // Socket.isConnected stays true after close, so the loop ends only through one of the
            // breaks below.
            while (mSocketClient.isConnected()) {
                try {
                    // A fresh 1024-byte buffer per read lets the listener keep the array. Only the
                    // first length bytes are valid.
                    byte[] buf = new byte[1024];
                    int length = 0;

                    if (mInputStream != null) {
                        length = mInputStream.read(buf);
                    }

                    // read returns -1 when the server ends the stream. It also yields 0 if close()
                    // already nulled the stream; both cases leave through the else branch.
                    if (length > 0) {
                        mLastNetworkState = NetworkState.NETWORK_STATE_RXD;
                        mConnectListener.OnConnectStatusCallBack(mLastNetworkState);
                        mConnectListener.OnReceiverCallBack(length, buf);

                    } else {
                        // Reports SERVER_DISCONNECT only if the socket was still open. A local
                        // close() has already reported DISCONNECT_SUCCEED.
                        if ((mSocketClient != null) && (!mSocketClient.isClosed())) {
                            mSocketClient.close();
                            Exception e = new Exception();
                            if (mInputStream != null) {
                                mInputStream.close();
                                mInputStream = null;
                            }
                            if (mOutputStream != null) {
                                mOutputStream.close();
                                mOutputStream = null;
                            }

                            mLastNetworkState = NetworkState.NETWORK_STATE_SERVER_DISCONNECT;
                            mConnectListener.OnConnectStatusCallBack(mLastNetworkState);
                        }
                        break;
                    }

                } catch (IOException e) {
                    e.printStackTrace();
                    // Typically reached when a local close() interrupts a blocking read; close()
                    // is then a no-op.
                    close();
                    break;
                }
            }
        }
    };

    // 导入接口回调
    public static final String TAG = "SocketClientManage";
    /**
     * Only one listener is held; a later call replaces the earlier one.
     */
    public void regSocketConnectListener(SocketConnectListener connectListener) {
        mConnectListener = connectListener;
    }

}
