/*
 * Passes raw receiver bytes, unparsed, to each receiver IO listener held by the TopDeviceManage
 * singleton, and offers no observable data of its own.
 */
package com.garnovex.library.device.gnss.parser

import com.garnovex.device.base.data.DataObservable
import com.garnovex.device.base.data.DataParser
import com.garnovex.library.device.gnss.TopDeviceManage

class RtkOriginalDataParser : DataParser() {
    override fun parse(data: ByteArray?, nLength: Int) {
        if (data == null) return
        // Zero, negative or too-large lengths are dropped; listeners get the whole array, so they
        // should read only its first nLength bytes.
        if(nLength > 0 && nLength <= data.size) {
            TopDeviceManage.getInstance().getReceiverIOListener()?.forEach{
                it.onReceiverCallBack(nLength, data)
            }
        }
    }

    override fun getData(): DataObservable? {
        return null
    }
}
