/*
 * Abstract set of callbacks through which a data link reports send results, link state changes,
 * connection status and disconnection; a subclass implements every method and is registered
 * through DataLinker.setConnectListener.
 */
package com.belretec.top;

import com.belretec.blue.BlueState;
import com.belretec.blue.SendDataState;

public abstract class ConnectListener {

	public enum CommanderStatus{
		SUCCESS,
		FAIL,
		STATE,
	}

	/**
	 * 发送消息回调，是对方是否接收成功
	 * @param SendState
	 */
	public abstract void OnSendStatusCallBack(SendDataState SendState);
    /**
     * 状态通知
     * @param NewState
     */
	public abstract void OnBlueStatusCallBack(BlueState NewState);
	/**
	 * 连接状态
	 * @param ConnectState
	 */
	public abstract  void OnConnectStatusCallBack(boolean ConnectState);

	/**
	 *  当蓝牙连接断开后，调用该函数，此时需重连等操作，停止之前的操作交互
	 */
	public abstract  void OnDisConnectCallBack();
}
