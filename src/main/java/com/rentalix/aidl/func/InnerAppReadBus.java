/*
 * Declares low-level instrument access: raw reads and writes described by a Para and answered with
 * an Out, string exchanges over the COM and a custom protocol, GPIO and PWM control, and hardware
 * status reads. A caller fills a Para's addressing, length and data fields and passes it with a
 * flag that selects whether the COM bus is used. It then inspects the returned Out's code and byte
 * length.
 */
package com.rentalix.aidl.func;

import com.rentalix.aidl.bean.Response;

import java.util.Arrays;

/**
 *    desc   : 指令读取和操作API
 */
public interface InnerAppReadBus {

    /**
     * 读取某个地址上的东西
     */
    Response<Out> readFromRedBus(boolean isComBus, Para para);

    /**
     * 在某个地址上写入一段数据
     */
    Response<Out> writeFromRedBus(boolean isComBus, Para para);

    /**
     * COM协议通信
     */
    Response<String> comProtocolCommunicate(String data);

    /**
     * 自定义协议
     */
    Response<String> customProtocol(String data);

    /**
     * 通用接口：设置GPIO
     *
     * @param pinNo     gpio 编号
     * @param pinSt     目标状态
     * @param keepState 是否保持状态
     */
    Response<Void> setGpio(int pinNo, int pinSt, int keepState);

    /**
     * 设置背光
     */
    Response<Void> setPwm(int val);


    /**
     * A fresh instance reports returnCode 0 but outLen -1 and null outData, so returnCode alone
     * does not show that data arrived; check outLen as well.
     */
    class Out {
        //0=正常，其他是失败
        private int returnCode = 0;
        //出参 字节数组
        private byte[] outData;
        //出参 字节数组长度， -1表示失败
        private int outLen = -1;

        public int getReturnCode() {
            return returnCode;
        }

        public void setReturnCode(int returnCode) {
            this.returnCode = returnCode;
        }

        /**
         * Returns the stored array itself, not a copy, so edits by the caller are seen through
         * this Out.
         */
        public byte[] getOutData() {
            return outData;
        }

        /**
         * outLen is kept separately and is not updated from this array's length.
         */
        public void setOutData(byte[] outData) {
            this.outData = outData;
        }

        public int getOutLen() {
            return outLen;
        }

        public void setOutLen(int outLen) {
            this.outLen = outLen;
        }
    }

    /**
     * Request descriptor for readFromRedBus and writeFromRedBus; defaults are a read with no
     * relay, a 1000 ms timeout and port -1, while addresses and lengths start at 0.
     */
    class Para {
        private boolean read = true;//默认为读
        private boolean isRelay     = false;
        private int     relayAddr;//外部设备地址，位于入参最前面
        private int     addr;//设备地址
        private int     subAddr;//子设备|寄存器地址
        private int     timeout = 1000;//默认 1k ms 超时
        private int     regAddrFlag;//第参而定
        private int     datLen; //第参而定
        private byte[]  data; //写时的数据内容
        private int     port = -1;//专用于此处的

        public boolean isRead() {
            return read;
        }

        public void setRead(boolean read) {
            this.read = read;
        }

        public boolean isRelay() {
            return isRelay;
        }

        public void setRelay(boolean relay) {
            isRelay = relay;
        }

        public int getRelayAddr() {
            return relayAddr;
        }

        public void setRelayAddr(int relayAddr) {
            this.relayAddr = relayAddr;
        }

        public int getAddr() {
            return addr;
        }

        public void setAddr(int addr) {
            this.addr = addr;
        }

        public int getSubAddr() {
            return subAddr;
        }

        public void setSubAddr(int subAddr) {
            this.subAddr = subAddr;
        }

        public int getTimeout() {
            return timeout;
        }

        /**
         * No range check is made; zero or negative values are stored as given.
         */
        public void setTimeout(int timeout) {
            this.timeout = timeout;
        }

        public int getRegAddrFlag() {
            return regAddrFlag;
        }

        public void setRegAddrFlag(int regAddrFlag) {
            this.regAddrFlag = regAddrFlag;
        }

        public int getDatLen() {
            return datLen;
        }

        /**
         * datLen is independent of data.length; nothing here keeps the two in step.
         */
        public void setDatLen(int datLen) {
            this.datLen = datLen;
        }

        public byte[] getData() {
            return data;
        }

        /**
         * Stores the caller's array by reference, so later edits to it change this request's
         * payload.
         */
        public void setData(byte[] data) {
            this.data = data;
        }

        public int getPort() {
            return port;
        }

        public void setPort(int port) {
            this.port = port;
        }

        /**
         * Arrays.toString prints the payload element by element and prints null when data is
         * unset.
         */
        @Override
        public String toString() {
            return "Para{" +
                    "read=" + read +
                    ", isRelay=" + isRelay +
                    ", relayAddr=" + relayAddr +
                    ", addr=" + addr +
                    ", subAddr=" + subAddr +
                    ", timeout=" + timeout +
                    ", regAddrFlag=" + regAddrFlag +
                    ", datLen=" + datLen +
                    ", data=" + Arrays.toString(data) +
                    ", port=" + port +
                    '}';
        }
    }

    /**
     * 获取ATR 和EDM 的板卡硬件初始化状态
     */
    Response<Boolean>  getHardInitState();

    /**
     *  独立获取Tilt 值
     */
    Response<String> readTiltForSingle();

    /**
     * 读取单体电池电压
     */
    Response<String> readInstrumentBattery(boolean isSt);
}
