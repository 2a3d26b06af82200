/*
 * Routes an import by file type to the view model and reports the outcome to the user.
 */
package com.renvalor.daldelin_general.calculationtool

import com.renvalor.daldelin_general.R

internal suspend fun ComputeConversionListActivity.handleImport(
    fileType: Int,
    filePath: String,
) {
    val status = when (fileType) {
        // Types 0 and 1 share importCotFile, which also receives the type; any other type imports
        // a table.
        0, 1 -> viewModel.importCotFile(fileType, filePath)

        else -> viewModel.importLocTable(filePath)
    }

    if (status) {
        loadData(true)
        showTipsInfo(R.string.import_success)
    } else {
        hideLoadingDialog()
        showTipsInfo(R.string.import_fail)
    }
}
