/*
 * Opens a CAD file by path: the opened file's id is converted to a Database, the id is removed,
 * and the database is then opened asynchronously.
 */
package com.garnovex.daldelin_cad.viewmodel

import com.blankj.utilcode.util.StringUtils

import com.garnovex.cadx.Database
import com.garnovex.cadx.ScFunction
import com.garnovex.cadx.SouthCadException
import com.garnovex.cadx.TvFunction
import com.garnovex.daldelin_cad.R

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun BaseCadViewModel.importCadFileBody(filePathName: String) {
    try {
        val id = TvFunction.openFile(filePathName)
        val dstDatabase: Database = TvFunction.convertTvDatabaseToDbDatabase(id)
        // Runs only after the conversion succeeds.
        TvFunction.removeDatabase(id)
        ScFunction.asyncOpenDatabase(dstDatabase)
    } catch (e: SouthCadException) {
        // On SouthCadException, loading is cleared and the open-failure message is shown on the
        // main dispatcher.
        withContext(Dispatchers.Main){
            setLoading(false)
            showMessage(StringUtils.getString(R.string.OpenFileFail))
        }
    }
}
