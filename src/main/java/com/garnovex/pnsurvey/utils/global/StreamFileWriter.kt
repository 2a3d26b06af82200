/*
 * Copies an InputStream into a file under the given directory. It first creates the directory and
 * file, then streams the bytes in 4 KB chunks through buffered streams. IO errors are printed
 * rather than thrown, so the File is returned even if copying stopped partway.
 */
package com.garnovex.pnsurvey.utils.global

import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

object StreamFileWriter {

    /** 目录+文件名一次性处理；返回可读写的 File */
    private fun ensureFile(dir: String, fileName: String): File {
        val dirFile = File(dir)
        // The result of mkdirs is ignored; a failure shows up later when the output stream is
        // opened.
        if (!dirFile.exists()) dirFile.mkdirs()
        val file = File(dir, fileName)
        if (!file.exists()) {
            try { file.createNewFile() } catch (e: IOException) { e.printStackTrace() }
        }
        return file
    }

    /**
     * 把任意 InputStream 写入本地文件
     * @param inputStream  原始输入流（函数结束时会被关闭）
     * @param dir          目标父目录
     * @param name         文件名
     * @return 已存在的 File 对象
     */
    @JvmStatic
    fun writeToDisk(inputStream: InputStream, dir: String, name: String): File {
        val target = ensureFile(dir, name)

        var inBuf: BufferedInputStream? = null
        var fos: FileOutputStream? = null
        var outBuf: BufferedOutputStream? = null

        try {
            inBuf = BufferedInputStream(inputStream)
            // Opening without append truncates any existing content, so a rerun replaces the file.
            fos = FileOutputStream(target)
            outBuf = BufferedOutputStream(fos)

            val buf = ByteArray(4 * 1024)
            var len: Int
            // read returns -1 at end of stream and may fill only part of buf, so only len bytes
            // are written each pass.
            while (inBuf.read(buf).also { len = it } != -1) {
                outBuf.write(buf, 0, len)
            }
            outBuf.flush()
            fos.flush()
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            try {
                // Closing the outer buffer first flushes it into fos before fos itself is closed.
                outBuf?.close()
                fos?.close()
                inBuf?.close()
                inputStream.close()
            } catch (e: IOException) { e.printStackTrace() }
        }
        return target
    }
}
