/*
 * Forwards raw received bytes unchanged to every IO listener registered on BradeLioDeviceHelper.
 * It produces no observable data. Input is dropped when it is null or when its length falls
 * outside 1 to data.size.
 */
package com.garnovex.library.device.bradelio

import com.garnovex.device.base.data.DataObservable
import com.garnovex.device.base.data.DataParser

class BradeLioOriginalDataParser:DataParser() {
    override fun getData(): DataObservable? {
        return null
    }

    override fun parse(data: ByteArray?, nLength: Int) {
        if(data==null){
            return
        }
        if(nLength<=0||nLength>data.size){
            return;
        }
        val callbackListener =
            BradeLioDeviceHelper.getInstance().receiverIOListener
        if (callbackListener != null) {
            for (listener in callbackListener) {
                // The whole array is passed along with nLength, so listeners must read only the
                // first nLength bytes.
                listener.onReceiverCallBack(nLength, data)
            }
        }
    }

}
