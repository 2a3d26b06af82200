package com.garnovex.daldelin.filesearch

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import com.garnovex.daldelin.R
import com.garnovex.daldelin.base.BaseTabLayoutActivity
import java.io.File

/**
 * Picks a file: browse a folder (FolderSearchFileFragment) or search the storage by name
 * (GlobalFileSearchFragment), both filtered by the requested file types. Answers RESULT_OK with the
 * file's path under "filePath" and the index of the file type chosen under "format".
 */
class SearchFileActivity : BaseTabLayoutActivity() {

    private val viewModel: FileSearchViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        // The pages read the request while super.onCreate creates them.
        @Suppress("DEPRECATION")
        viewModel.setSearchParam(intent.getSerializableExtra(KEY_PARAM) as? SearchFileParam ?: SearchFileParam(null))
        super.onCreate(savedInstanceState)
        viewModel.selectedPath.observe(this) { path ->
            if (!path.isNullOrEmpty() && File(path).isFile) {
                setResult(Activity.RESULT_OK, Intent().putExtra(KEY_FILE_PATH, path).putExtra(KEY_FORMAT, viewModel.getSuffixIndex()))
                finish()
            }
        }
    }

    override fun getPageCount(): Int = 2

    override fun getTabTitle(position: Int): String =
        getString(if (position == 0) R.string.file_search_folder else R.string.file_search_global)

    override fun createFragment(position: Int): Fragment =
        if (position == 0) FolderSearchFileFragment() else GlobalFileSearchFragment()

    companion object {
        const val KEY_PARAM = "SearchFileParam"
        const val KEY_FILE_PATH = "filePath"
        const val KEY_FORMAT = "format"

        @JvmStatic
        fun createIntent(context: Context, param: SearchFileParam?): Intent =
            Intent(context, SearchFileActivity::class.java).putExtra(KEY_PARAM, param)
    }
}
