/*
 * These helpers choose a serial device path, poll a condition until it turns false or a timeout
 * expires, and cut byte arrays and strings into fixed-size pieces.
 */
package com.rentalix.bluetooth

import com.rentalix.common.bean.PadType
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.yield

/**
 * 根据机型选择不同的串口
 */
fun getSerialPathByPadType(): String {
    // The result depends only on whether PadType.JUNMENG.code equals zero.
    return if (PadType.JUNMENG.code == 0) "/dev/ttyHSL3" else "/dev/ttyS2"
}

/**
 * 在超时时间内反复执行 block，直到其返回 false
 *
 */
fun runBlock(block: () -> Boolean, timeOut: Long) {
    // This blocks the calling thread. If block still returns true after timeOut milliseconds,
    // withTimeout throws TimeoutCancellationException. yield gives it a point to cancel at, but a
    // single slow block call is not interrupted.
    runBlocking {
        withTimeout(timeOut) {
            while (block()) {
                yield()
            }
        }
    }
}

/**
 * 描述: 分割字节数组
 *
 */
fun splitByteArray(inputArray: ByteArray, chunkSize: Int = 256): List<ByteArray> {
    // Small or empty input comes back as the same array instance, not as a copy.
    if (inputArray.size <= chunkSize) return listOf(inputArray) // 为空或者字节小于最大值，直接返回原数组
    val arrayList = arrayListOf<ByteArray>()
    // 对数组进行拆分
    var start = 0
    // For example, 600 bytes with chunkSize 256 gives pieces of 256, 256 and 88 bytes, and only
    // the last piece can be shorter.
    while (start < inputArray.size) {
        val end = (start + chunkSize).coerceAtMost(inputArray.size)
        val chunk = ByteArray(end - start)
        System.arraycopy(inputArray, start, chunk, 0, chunk.size)
        arrayList.add(chunk) // 添加到动态数组
        start = end
    }
    return arrayList
}

/**
 * 描述: 分割字符串
 *
 */
fun String.splitStringIntoChunks(chunkSize: Int): Array<String?> {
    val strLength = this.length
    // For example, length 10 with chunkSize 4 gives 3 chunks, "abcd", "efgh" and "ij". An empty
    // string gives an empty array, and every slot is filled despite the nullable type.
    val numChunks = Math.ceil(strLength.toDouble() / chunkSize.toDouble()).toInt()
    val chunks = arrayOfNulls<String>(numChunks)
    var startIndex = 0
    for (i in 0 until numChunks) {
        var endIndex = startIndex + chunkSize
        if (endIndex > strLength) endIndex = strLength
        chunks[i] = this.substring(startIndex, endIndex)
        startIndex = endIndex
    }
    return chunks
}
