package com.renvalor.daldelin_general.project.pointlibrary

import android.os.Bundle
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.lifecycleScope
import com.garnovex.daldelin.base.BaseViewBindingActivity
import com.garnovex.daldelin.datamanager.pointlibrary.SearchType
import com.garnovex.library.database.greendao.SurveyBaseItem
import com.renvalor.daldelin_general.databinding.PointLibraryRecoverBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The deleted points screen, absent from the tree; written from its extensions (queryList,
 * delayedSearch) and its binding: the search bar's keyword, a second after the last keystroke,
 * lists the deleted points whose name or code holds it, and their count is shown. Nothing in the
 * first commit opens it, and its point list fragment (PointLibraryListFragment) waits in pending/.
 */
class PointLibraryRecoverActivity : BaseViewBindingActivity<PointLibraryRecoverBinding>() {
    var searchType: SearchType = SearchType.PointName
    val deletedPoints = ArrayList<SurveyBaseItem>()
    private var searchJob: Job? = null

    override fun initViewBinding() = PointLibraryRecoverBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.searchBarType.text = searchType.name
        binding.searchEditText.doAfterTextChanged { text ->
            searchJob?.cancel()
            searchJob = lifecycleScope.launch { delayedSearch(text) }
        }
        search("", searchType)
    }

    fun search(keyword: String, type: SearchType) {
        searchType = type
        lifecycleScope.launch(Dispatchers.Main) {
            val list = withContext(Dispatchers.IO) { queryList(keyword) }
            deletedPoints.clear()
            deletedPoints.addAll(list)
            binding.menuTextViewCount.text = list.size.toString()
        }
    }
}
