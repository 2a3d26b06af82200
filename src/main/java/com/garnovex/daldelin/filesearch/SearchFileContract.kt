package com.garnovex.daldelin.filesearch

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

/** Opens the file search with a request and gives the picked file, or null when cancelled. */
class SearchFileContract : ActivityResultContract<SearchFileParam, SearchFileResult?>() {

    override fun createIntent(context: Context, input: SearchFileParam): Intent =
        SearchFileActivity.createIntent(context, input)

    override fun parseResult(resultCode: Int, intent: Intent?): SearchFileResult? {
        val path = intent?.getStringExtra(SearchFileActivity.KEY_FILE_PATH)
        return if (resultCode == Activity.RESULT_OK && !path.isNullOrEmpty())
            SearchFileResult(path, intent.getIntExtra(SearchFileActivity.KEY_FORMAT, 0)) else null
    }
}
