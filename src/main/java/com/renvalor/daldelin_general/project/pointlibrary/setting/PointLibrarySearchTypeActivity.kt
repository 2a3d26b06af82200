package com.renvalor.daldelin_general.project.pointlibrary.setting

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.garnovex.daldelin.commonview.headfilter.CommonHeadFilterActivity
import com.renvalor.daldelin_general.R

class PointLibrarySearchTypeActivity : CommonHeadFilterActivity<PointLibrarySearchItem>() {
    private val vieModel by viewModels<PointLibrarySearchTypeViewModel>()

    private fun refreshList(list: List<PointLibrarySearchItem>) {
        // Clear before adding so that each list emitted by loadSearchTypes() replaces the rows instead of
        // duplicating them.
        headList.clear()
        headList.addAll(list)
        adapter.notifyDataSetChanged()
        hideLoadingDialog()
    }

    private fun onSaveResult(success: Boolean) {
        hideLoadingDialog()
        showTipsInfo(if (success) R.string.global_save_success else R.string.global_save_fail)
        // The caller gets RESULT_OK whether or not the save succeeded, replacing the cancelled
        // result set in onCreate.
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reported as cancelled until the selection has been saved
        setResult(Activity.RESULT_CANCELED)
    }

    override fun getTitleText(): String = getString(R.string.title_point_library_search_type_setting)

    override fun loadData() {
        showLoadingDialog(1, getString(R.string.loading))
        // The loading dialog stays open until loadSearchTypes() emits its first list.
        vieModel.loadSearchTypes().observe(this) { refreshList(it) }
    }

    override fun onAddClicked() {
        // Passes the head list as currently shown.
        vieModel.saveSearchTypes(headList).observe(this) { onSaveResult(it) }
    }

    companion object {
        private const val TAG = "PointLibraryHeadFilter"

        @JvmStatic
        fun newIntent(context: Context): Intent = Intent(context, PointLibrarySearchTypeActivity::class.java)
    }
}
