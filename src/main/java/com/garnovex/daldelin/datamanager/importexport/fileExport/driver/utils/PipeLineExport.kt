/*
 * Fetches pipeline export data from a router-provided service, but only when the requested data
 * indices include a value in the range 69..76; otherwise it returns an empty map. The suspend
 * entry point calls the private implementation directly. The Java-facing variant runs that same
 * call on an IO coroutine and returns a CompletableFuture, which is completed with the result or
 * with the caught exception.
 */
package com.garnovex.daldelin.datamanager.importexport.fileExport.driver.utils

import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter
import com.garnovex.daldelin.arouter.IPipeLineServiceProvider
import java.io.File
import java.util.concurrent.CompletableFuture
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object PipeLineExport {
    private suspend fun createPipeLineDataImpl(
        context: Context,
        dataIndex: List<Int>,
        dbPath: String
    ): Map<Long, List<String>> {
        // When no index falls in 69..76, the service is never looked up and the caller gets an
        // empty map.
        return if (!containsPipeLineIndex(dataIndex)) {
            emptyMap()
        } else {
            // The provider is resolved by its route path and cast to the interface, using the
            // application context instead of the caller's.
            val pipeLineService = ARouter.getInstance().build("/pipeline/PipeLineServiceProvider")
                .navigation(context.applicationContext) as IPipeLineServiceProvider
            val dbFile = File(dbPath)
            // Only the file name of dbPath is passed on, so "/a/b/x.db" becomes "x.db".
            return pipeLineService.exportLoadPipeLineListInfo(context.applicationContext, dbFile.name)
        }
    }

    private fun containsPipeLineIndex(
        dataIndex: List<Int>
    ): Boolean {
        return dataIndex.any {
            // The range is inclusive, so [12, 70] gives true and [68, 77] gives false.
            it in 69..76
        }
    }

    suspend fun createPipeLineData(
        context: Context,
        dataIndex: List<Int>,
        dbPath: String
    ): Map<Long, List<String>> {
        return createPipeLineDataImpl(context, dataIndex, dbPath)
    }

    fun createPipeLineData4java(
        context: Context,
        dataIndex: List<Int>,
        dbPath: String
    ): CompletableFuture<Map<Long, List<String>>> {
        val future = CompletableFuture<Map<Long, List<String>>>()
        // The work runs on the IO dispatcher in its own scope, so this method returns at once and
        // the result arrives only through the future.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val result = createPipeLineData(context, dataIndex, dbPath)
                future.complete(result)
            } catch (e: Exception) {
                // Exceptions from the lookup, including a failed cast, become exceptional
                // completion of the future rather than escaping the coroutine.
                future.completeExceptionally(e)
            }
        }
        return future
    }
}
