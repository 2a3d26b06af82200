/*
 * Wraps one shared TcpSocketClient in a lazily created, process-wide manager. GetInstance builds
 * the manager and client together and registers a single connection listener. connnect and
 * sendData do their socket work on new background threads, and close disconnects and drops the
 * client. The listener turns connection states into integer codes and a boolean status, and
 * forwards received bytes to the one onNetworkTcpFinishListener the caller set.
 */
package com.garnovex.depthsounderlibrary.manager;

import com.garnovex.socket.BaseCoordinateBinding;
import com.garnovex.library.device.gnss.cors.NetworkState;
import com.garnovex.socket.TcpSocketClient;

public class NetworkTcpClientManage {
    /**
     * onCallBackStatue receives 1 on a successful connect, 0 on failure or an empty state, and 2
     * when the link is dropped by either side.
     */
    public interface onNetworkTcpFinishListener{
        public void onCallBackStatue(int type);//1:连接成功;2:网络断开;0:连接失败
        public void onCallBackFinishInfo(boolean bOK);
        public void onCallBackData(byte data[],int nCount);
    }
    /**
     * Shared instance and client, created together in GetInstance. close clears only the client,
     * which makes the next GetInstance build a fresh pair.
     */
    static NetworkTcpClientManage mClientRTKManage;
    static TcpSocketClient mSocketClientManage;
    private onNetworkTcpFinishListener mFinishListener;
    /**
     * Becomes true on a successful connect or any send or receive event. Becomes false on a
     * failure, an empty state or a disconnect event.
     */
    private boolean mStatus = false;
    private void regListener(){
        if(mSocketClientManage != null){
            mSocketClientManage.setConnectListener(new BaseCoordinateBinding() {
                @Override
                public void OnConnectStatusCallBack(NetworkState mStatue) {
                    // In the success case the caller's callback runs before mStatus becomes true,
                    // so getStatus called inside that callback still returns the previous value.
                    switch (mStatue){
                        case NETWORK_STATE_NULL:
                            mStatus = false;
                            if(mSocketClientManage != null && mFinishListener != null){
                                mFinishListener.onCallBackStatue(0);
                            }
                            break;
                        case NETWORK_STATE_CONNECT_SUCCEED:
                            if(mFinishListener != null){
                                mFinishListener.onCallBackStatue(1);
                            }
                            mStatus = true;
                            break;
                        case NETWORK_STATE_CONNECT_FAILLD:
                            if(mFinishListener != null){
                                mFinishListener.onCallBackStatue(0);
                            }
                            mStatus = false;
                            break;
                        case NETWORK_STATE_DISCONNECT_SUCCEED:
                            if(mFinishListener != null){
                                mFinishListener.onCallBackStatue(2);
                            }
                            mStatus = false;
                            break;
                        // Traffic in either direction marks the link as up, but no code is sent to
                        // onCallBackStatue.
                        case NETWORK_STATE_RXD:
                            mStatus = true;
                            break;
                        case NETWORK_STATE_TXD:
                            mStatus = true;
                            break;
                        case NETWORK_STATE_SERVER_DISCONNECT:
                            if(mFinishListener != null){
                                mFinishListener.onCallBackStatue(2);
                            }
                            mStatus = false;
                            break;
                    }
                }

                @Override
                public void OnReceiverCallBack(int nLens, byte[] mDatas) {
                    if(mFinishListener != null){
                        mFinishListener.onCallBackData(mDatas,nLens);
                    }
                }
            });
        }
    }
    public boolean getStatus(){
        return mStatus;
    }
    public void setNetworkTcpFinishListener(onNetworkTcpFinishListener listener){
        mFinishListener = listener;
    }
    /**
     * Not synchronized, so the null check and the creation are not atomic across threads. A new
     * manager starts with no listener, so after a close the caller must set it again on the
     * instance returned here.
     */
    public static NetworkTcpClientManage GetInstance(){
        if(mClientRTKManage == null||mSocketClientManage==null){
            mClientRTKManage = new NetworkTcpClientManage();
            mSocketClientManage = new TcpSocketClient();
            mClientRTKManage.regListener();
        }
        return mClientRTKManage;
    }
    /**
     * TCP关闭
     */
    public void close() {
        // Thread.interrupted only clears the calling thread's interrupt flag; it does not affect
        // the socket threads.
        Thread.interrupted();
        // The client is captured before the thread starts, so the disconnect targets the client
        // that exists at call time.
        final TcpSocketClient client = mSocketClientManage;
        if(client != null){
            new Thread(new Runnable() {
                @Override
                public void run() {
                    client.disconnect();
                    mSocketClientManage = null;
                }
            }).start();
        }
    }

    /**
     * The address is set on the caller's thread and the connect runs in the background. The inner
     * null check covers a close that cleared the client in between.
     */
    public void connnect(String strIp,int port) {
        if(mSocketClientManage != null){
            mSocketClientManage.setServerAddress(strIp,port);
            new Thread(new Runnable() {
                @Override
                public void run() {
                    if(mSocketClientManage != null){
                        mSocketClientManage.connect();
                    }
                }
            }).start();
        }
    }
    /**
     * The client is captured at call time. Each call starts its own thread, so commands from
     * separate calls may reach the socket out of call order.
     */
    public void sendData(final String strCommand){
        final TcpSocketClient client = mSocketClientManage;
        if(client != null){
            new Thread(new Runnable() {
                @Override
                public void run() {
                    client.sendString(strCommand);
                }
            }).start();
        }
    }
    public void sendData(final byte[] strCommand){
        final TcpSocketClient client = mSocketClientManage;
        if(client != null){
            new Thread(new Runnable() {
                @Override
                public void run() {
                    client.sendBytes(strCommand);
                }
            }).start();
        }
    }
}
