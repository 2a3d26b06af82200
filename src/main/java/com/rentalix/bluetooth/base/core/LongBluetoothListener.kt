package com.rentalix.bluetooth.base.core

/**
 * Events from ILongBluetooth; onWltStringMessage is optional, defaulting to a no-op.
 */
interface LongBluetoothListener {
    /**
     * 打开成功
     */
    fun onOpen()

    /**
     * 关闭
     */
    fun onClose()

    /**
     * 断开连接
     */
    fun onDisconnect()

    /**
     * 接收到字节数据
     *
     * @param data 数组
     */
    fun onMessage(data: ByteArray)
    /**
     * 接收到字符串数据
     * */
    fun onWltStringMessage(data:String){}
}
