/*
 * Wraps one shared MeasurementPoint client in a lazily created, process-wide manager. GetInstance
 * creates the manager and client together and registers a status listener. connnect, sendData and
 * close run their client calls on new background threads. Events come back as integer codes, a
 * boolean status and forwarded bytes. Each background task reads the static client field only when
 * it runs, so work started before a close can find it null and then does nothing.
 */
package com.garnovex.depthsounderlibrary.manager;

import com.garnovex.socket.BaseCoordinateBinding;
import com.garnovex.socket.MeasurementPoint;
import com.garnovex.library.device.gnss.cors.NetworkState;

public class NetworkUDPClientManage {
    /**
     * onCallBackStatue receives 1 on a successful connect, 0 on failure or an empty state, and 4
     * when the link is dropped by either side.
     */
    public interface onNetworkTcpFinishListener{
        public void onCallBackStatue(int type);//1:连接成功;4:网络断开;0:连接失败
        public void onCallBackFinishInfo(boolean bOK);
        public void onCallBackData(byte data[],int nCount);
    }
    /**
     * Shared instance and client, created together. Once close clears the client, the next
     * GetInstance replaces both.
     */
    static NetworkUDPClientManage mClientRTKManage;
    static MeasurementPoint mSocketClientManage;
    private onNetworkTcpFinishListener mFinishListener;
    private boolean mStatus = false;
    private void regListener(){
        if(mSocketClientManage != null){
            mSocketClientManage.setConnectListener(new BaseCoordinateBinding() {
                @Override
                public void OnConnectStatusCallBack(NetworkState mStatue) {
                    // On a successful connect the callback runs before mStatus turns true, so
                    // getStatus called inside it still returns the previous value. In the empty
                    // state, mStatus is cleared first.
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
                                mFinishListener.onCallBackStatue(4);
                            }
                            mStatus = false;
                            break;
                        // Receive and transmit events only mark the link as up; no status code is
                        // reported.
                        case NETWORK_STATE_RXD:
                            mStatus = true;
                            break;
                        case NETWORK_STATE_TXD:
                            mStatus = true;
                            break;
                        case NETWORK_STATE_SERVER_DISCONNECT:
                            if(mFinishListener != null){
                                mFinishListener.onCallBackStatue(4);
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
     * Lazy creation without synchronization. A fresh manager has no listener, so the caller must
     * register one again after a close.
     */
    public static NetworkUDPClientManage GetInstance(){
        if(mClientRTKManage == null||mSocketClientManage==null){
            mClientRTKManage = new NetworkUDPClientManage();
            mSocketClientManage = new MeasurementPoint();
            mClientRTKManage.regListener();
        }
        return mClientRTKManage;
    }
    /**
     * UDP关闭
     */
    public void close() {
        // Only clears the current thread's interrupt flag. The disconnect and the clearing of the
        // field both happen later, on the new thread.
        Thread.interrupted();
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The null check makes a repeated close do nothing once the client is gone.
                if(mSocketClientManage != null){
                    mSocketClientManage.disconnect();
                    mSocketClientManage = null;
                }
            }
        }).start();
    }

    /**
     * 连接主机
     * @param strIp 要连接的IP地址
     * @param port 要连接的IP端口
     */
    public void connnect(String strIp,int port) {
        // The address is set only if a client exists, but the connect thread starts anyway and
        // returns at once when the field is null.
        if(mSocketClientManage != null){
            mSocketClientManage.setServerAddress(strIp,port);
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                if(mSocketClientManage != null){
                    mSocketClientManage.connect();
                }
            }
        }).start();
    }
    /**
     * 发送数据
     * @param strCommand
     */
    public void sendData(final String strCommand){
        // The client is looked up inside the thread, so a send issued just before a close may be
        // dropped. Separate calls run on separate threads with no ordering between them.
        new Thread(new Runnable() {
            @Override
            public void run() {
                if(mSocketClientManage != null){
                    mSocketClientManage.sendString(strCommand);
                }
            }
        }).start();
    }

    /**
     * 发送数据
     * @param strCommand
     */
    public void sendData(final byte[] strCommand){
        new Thread(new Runnable() {
            @Override
            public void run() {
                if(mSocketClientManage != null){
                    mSocketClientManage.sendBytes(strCommand);
                }
            }
        }).start();
    }
}
