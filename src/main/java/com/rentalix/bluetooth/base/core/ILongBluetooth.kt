package com.rentalix.bluetooth.base.core

import com.rentalix.bluetooth.base.bean.LongBlueItem
import com.rentalix.bluetooth.base.emmu.ConnectType
import java.io.File
import java.io.IOException

/**
 *   desc   :蓝牙抽象对象
 */
abstract class ILongBluetooth {
    /**
     * 是否已经成功初始化
     */
    abstract fun isInitialized():Boolean
    /**
     * 获取本地蓝牙名
     * */
     abstract fun getLocalName():String?
    /**
     * 修改本地蓝牙名
     * */
     @Throws(IOException::class)
     abstract fun changeLocalName(localName:String)
    /**
     * 搜索全部蓝牙设备
     *
     * @return 搜索到的设备列表
     */
    @Throws(InterruptedException::class)
    abstract fun search(timeOut: Long = 20000): List<LongBlueItem>

    /**
     * 设置连接某个设备
     *
     * @param type 设备类型
     * @param address mac
     */
    @Throws(InterruptedException::class)
    open fun connect(type: ConnectType, address: String){}

    /**
     * 判断是否已经连接
     *
     * @return true 已经连接 false 未连接
     */
    abstract fun isConnected(): Boolean

    /**
     * 连接打开
     *
     * @param device 设备文件
     * @param baud 波特率
     * @return true 打开成功 false 打开失败
     */
    abstract fun open(device: File, baud: Int): Boolean
    /**
     * 连接打开
     *
     * @param device 设备文件
     * @param baud 波特率
     * @return true 打开成功 false 打开失败
     */
    abstract fun open(device: File, baud: Int,name:String): Boolean

    /**
     * 打开连接
     *
     * @return true 打开成功 false 连接失败
     */
    abstract fun open(): Boolean

    /**
     * 关闭连接
     */
    @Throws(InterruptedException::class)
    abstract fun close()

    /**
     * 断开连接
     */
    @Throws(InterruptedException::class)
    abstract fun disconnect()

    /**
     * 写入数据
     *
     * @param data 写入的数据
     */
    @Throws(IOException::class)
    abstract fun write(data: ByteArray)
    /**
     * 写入数据
     *
     * @param data 写入的数据
     */
    @Throws(IOException::class)
    abstract fun write(data: String)

    /**
     * 注册接收数据监听
     *
     * @param listener 注册监听
     */
    abstract fun registerListener(listener: LongBluetoothListener)

    /**
     * 取消注册
     *
     * @param listener 注册监听
     */
    abstract fun unregisterListener(listener: LongBluetoothListener)
}
