package com.garnovex.daldelin.arouter

import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider

/**
 * The pipe-locator module's service (route /pipeline/PipeLineServiceProvider), for the app's data
 * export.
 */
interface IPipeLineServiceProvider : IProvider {
    /**
     * The pipe-locator records of the project database named dbFileName, as export rows keyed by
     * the survey point id they belong to.
     */
    suspend fun exportLoadPipeLineListInfo(context: Context, dbFileName: String): Map<Long, List<String>>
}
