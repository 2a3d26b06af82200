/*
 * Hands the request, null included, to FolderSelectActivity.createIntent. The answer is the
 * FolderSelectResultParam stored under RESULT_PARAM_KEY. Any result other than RESULT_OK, a
 * missing intent, or an extra that is absent or of another type gives null.
 */
package com.garnovex.daldelin.folderselect

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.garnovex.daldelin.folderselect.param.FolderSelectRequestParam
import com.garnovex.daldelin.folderselect.param.FolderSelectResultParam

/** Opens the folder picker with a request and gives its answer, or null when cancelled. */
class FolderSelectContract : ActivityResultContract<FolderSelectRequestParam?, FolderSelectResultParam?>() {

    override fun createIntent(context: Context, input: FolderSelectRequestParam?): Intent =
        FolderSelectActivity.createIntent(context, input)

    override fun parseResult(resultCode: Int, intent: Intent?): FolderSelectResultParam? {
        if (resultCode != Activity.RESULT_OK || intent == null) return null
        // getSerializableExtra(String) is deprecated from API 33, but this form works on every API
        // level; as? turns a missing or differently typed extra into null.
        @Suppress("DEPRECATION")
        return intent.getSerializableExtra(FolderSelectActivity.RESULT_PARAM_KEY) as? FolderSelectResultParam
    }
}
