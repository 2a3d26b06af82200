/*
 * Launches a file picker through the Activity Result API and reads back the chosen drawing path.
 * createIntent opens the plain search screen when the contract was built empty or the CAD history
 * reports empty; otherwise it asks ARouter for the CAD service provider's intent. parseResult
 * accepts two reply shapes: a filePath extra, or an openSure flag plus filePathName as written by
 * buildIntent.
 */
package com.garnovex.daldelin.oda

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.util.Pair
import app.filesearch.defaultSearchParam
import com.alibaba.android.arouter.launcher.ARouter
import com.garnovex.daldelin.arouter.ICadServiceProvider
import com.garnovex.daldelin.filesearch.SearchFileActivity
import com.garnovex.daldelin.oda.utils.CadHistoryRepository
import kotlin.jvm.JvmStatic

class FileSearchContract : ActivityResultContract<Void?, Pair<Boolean, String>?> {
    val empty: Boolean

    /**
     * With the default of false, the CAD history state alone decides which screen createIntent
     * opens.
     */
    constructor() : this(false)

    constructor(empty: Boolean) {
        this.empty = empty
    }

    override fun createIntent(context: Context, input: Void?): Intent {
        // A null history value counts as not empty, so the CAD provider route is taken.
        val intent = if (empty || CadHistoryRepository.emptyLiveData.value == true) {
            SearchFileActivity.createIntent(context, defaultSearchParam)
        } else {
            val iCadServiceProvider = ARouter.getInstance().build("/cad/CadServiceProvider").navigation() as ICadServiceProvider
            iCadServiceProvider.createIntent(context)
        }
        return intent
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Pair<Boolean, String>? {
        // Cancelled results and results with no data yield null rather than a pair.
        if (resultCode != Activity.RESULT_OK || intent == null) return null

        // A filePath extra wins even if openSure is also present, and an empty filePath gives null
        // without falling back to filePathName.
        if (intent.hasExtra(KEY_FILE_PATH)) {
            val path = intent.getStringExtra(KEY_FILE_PATH)
            if (!path.isNullOrEmpty()) return Pair(true, path)
            return null
        } else {
            val openSure = intent.getBooleanExtra(KEY_OPEN_SURE, false)
            val path = intent.getStringExtra(KEY_FILE_PATH_NAME)
            // Both conditions are needed: openSure true with an empty path returns null, as does a
            // path with openSure false.
            if (openSure && !path.isNullOrEmpty()) return Pair(true, path)
            return null
        }
    }

    companion object {
        private const val KEY_OPEN_SURE = "openSure"
        private const val KEY_FILE_PATH_NAME = "filePathName"
        private const val KEY_FILE_PATH = "filePath"

        @JvmStatic
        fun buildIntent(openSure: Boolean = false, path: String? = null): Intent {
            return Intent().apply {
                putExtra(KEY_OPEN_SURE, openSure)
                if (path != null) {
                    putExtra(KEY_FILE_PATH_NAME, path)
                }
            }
        }
    }
}
