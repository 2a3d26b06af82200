package com.renvalor.daldelin_general.project.pointlibrary

import android.os.Bundle
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.lifecycleScope
import com.garnovex.daldelin.base.BaseViewBindingActivity
import com.garnovex.daldelin.datamanager.data.DataHeadManager
import com.garnovex.daldelin.datamanager.data.ModuleSource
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
 * lists the deleted points whose name or code holds it in its point list container
 * (PointLibraryListFragment, the system columns shown), with their count. Nothing in the first
 * commit opens it.
 */
class PointLibraryRecoverActivity : BaseViewBindingActivity<PointLibraryRecoverBinding>(), PointLibraryListCallback {
    var searchType: SearchType = SearchType.PointName
    val deletedPoints = ArrayList<SurveyBaseItem>()
    private var searchJob: Job? = null
    private val listFragment = PointLibraryListFragment()

    override fun initViewBinding() = PointLibraryRecoverBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportFragmentManager.beginTransaction()
            .replace(binding.pointListFragmentContainer.id, listFragment).commitNow()
        binding.searchBarType.text = searchType.name
        binding.searchEditText.doAfterTextChanged { text ->
            searchJob?.cancel()
            searchJob = lifecycleScope.launch { delayedSearch(text) }
        }
        search("", searchType)
    }

    override fun onRowPositionChanged(position: Int) {}

    override fun updateSelectState(isAllSelected: Boolean, count: Int) {
        binding.checkCount.text = count.toString()
    }

    override fun setPointCount(count: Int) {
        binding.menuTextViewCount.text = count.toString()
    }

    fun search(keyword: String, type: SearchType) {
        searchType = type
        lifecycleScope.launch(Dispatchers.Main) {
            val list = withContext(Dispatchers.IO) { queryList(keyword) }
            deletedPoints.clear()
            deletedPoints.addAll(list)
            listFragment.loadData(DataHeadManager.getInstance().getHeadConfigByKey(ModuleSource.SYSTEM.value).visibleBeans, list)
        }
    }
}
