/*
 * Shows coordinate reference system templates, filtered by a country choice and a search text, and
 * lets the user pick one to become the current coordinate system. onCreate reads the flag,
 * initView wires the buttons, the country bar, the search field and the list, and loadInitialData
 * makes the first request through the view model. Each result fills the country list once,
 * replaces dataList, clears the remembered selection and redraws the list. The selection comes
 * from the row that last gained focus, or else from the list's focused index. Confirming installs
 * the system in CoordinateSystemManager and returns it as the result, and finish() saves the
 * search text.
 */
package com.renvalor.daldelin_general.project.coordinatesystem.coordinatetemplate

import com.garnovex.customwidget.widget.SettingItemSelectDialogBar
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.garnovex.core.transform.CoordinateReferenceSystem
import com.garnovex.library.configure.SurveyConfigManager
import com.garnovex.library.coordinatesystem.CoordinateSystemManager
import com.garnovex.daldelin.base.BaseViewBindingActivity
import com.garnovex.daldelin.bradeLio.view.BottomLinearlayout
import com.renvalor.daldelin_general.R
import com.renvalor.daldelin_general.databinding.ActivityCoordinateTemplateListBinding
import com.renvalor.daldelin_general.databinding.ItemCoordinateTemplateListBinding

class CoordinateTemplateListActivity : BaseViewBindingActivity<ActivityCoordinateTemplateListBinding>() {

    private val viewModel: CoordinateTemplateListViewModel by viewModels()
    private val dataList = mutableListOf<CoordinateReferenceSystem>()
    private val adapter = TemplateAdapter()
    /**
     * Position of the row that last gained focus, or -1 for none; it is reset to -1 whenever a new
     * result replaces dataList, because old positions no longer match.
     */
    private var lastSelectIndex: Int = -1
    private val countryList = mutableListOf<String>()
    /**
     * When true, the chosen system is still set on CoordinateSystemManager and returned, but
     * saveConfig is skipped.
     */
    private var isCommonCoordSys = false

    override fun initViewBinding(): ActivityCoordinateTemplateListBinding {
        return ActivityCoordinateTemplateListBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        isCommonCoordSys = intent.getBooleanExtra("isCommonCoordSys", false)

        initView()
        loadInitialData()
    }

    private fun initView() {
        binding.apply {
            btnOk?.setOnClickListener { confirmSelection() }
            btnDetail?.setOnClickListener { showDetail() }
            layoutSelectCountry.setOnSelectListener(CoordinateTemplateListListener(this@CoordinateTemplateListActivity))
            layoutSearchCountry.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

                override fun afterTextChanged(s: Editable?) {
                    filterTemplates()
                }
            })
            // This setText fires afterTextChanged, but filterTemplates returns at once because
            // countryList is still empty before the first result arrives.
            layoutSearchCountry.setText(SurveyConfigManager.getInstance().config.coordinateSystemConfigInfo.coordinateTemplateSearchCountry)
            bottomLinearlayout?.setOnItemClickListener(object : BottomLinearlayout.SimpleItemClickListener() {

                override fun onFirstButton(view: View) {
                    confirmSelection()
                }

                override fun onSecondButton(view: View) {
                    layoutSelectCountry.performClick()
                }

                override fun onSixthButton(view: View) {
                    showDetail()
                }
            })
            recyclerView.adapter = adapter
            recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        // Once scrolling stops, the remembered row index is passed to the list's
                        // updateVisibleItems.
                        binding.recyclerView.updateVisibleItems(lastSelectIndex)
                    }
                }
            })
        }
    }

    /**
     * For example, with lastSelectIndex -1, or 5 while only 3 items are shown, the list's
     * focusedIndex is used instead; callers treat -1 as no selection.
     */
    private fun getSelectIndex(): Int {
        var selectIndex = lastSelectIndex
        if (selectIndex < 0 || selectIndex >= adapter.itemCount)
            selectIndex = binding.recyclerView.focusedIndex
        return selectIndex
    }

    private fun loadInitialData() {

        showLoadingDialog(R.string.loading)
        // The first request passes a null country, so the country filter comes only from later
        // filterTemplates calls.
        requestTemplates(null, SurveyConfigManager.getInstance().config.coordinateSystemConfigInfo.coordinateTemplateSearchCountry)
    }

    private fun filterTemplates() {
        if (countryList.isEmpty())
            return
        val countryIndex = binding.layoutSelectCountry.selectedIndex
        val searchText = binding.layoutSearchCountry.text.toString()
        // The bar's selectedIndex is used directly as a position in countryList, which is filled
        // in the same order it was handed to the bar.
        val selectCountry = countryList[countryIndex]
        requestTemplates(selectCountry, searchText)
    }

    private fun requestTemplates(country: String?, searchText: String?) {
        // In each result, first holds the country names and second holds the matching templates.
        viewModel.loadDataList(country, searchText).observe(this) { item ->
            if (countryList.isEmpty()) {
                countryList.addAll(item.first)
                binding.layoutSelectCountry.listData = countryList
                binding.layoutSelectCountry.selectedIndex = 0
            }
            dataList.clear()
            dataList.addAll(item.second)
            binding.emptyView.isVisible = dataList.isEmpty()
            lastSelectIndex = -1
            adapter.notifyDataSetChanged()
            // This closes the dialog opened in loadInitialData; later filter requests open none,
            // but the hide call still runs.
            hideLoadingDialog()
        }
    }

    private fun showDetail() {
        val selectIndex = getSelectIndex()
        if (selectIndex == -1) {
            showTipsInfo(R.string.error_tips_5)
            return
        }

        val system = dataList[selectIndex]
        // Malaysia RSO systems cannot open the detail view, but they can still be confirmed;
        // confirmSelection reports them through the isHidden extra.
        if (CoordinateSystemChecker.isMalaysiaRsoSystem(system)) {
            showTipsInfo(R.string.view_not_supported_message)
            return
        }

        val dialog = CoordinateTemplateDetailFragment.newInstance(2, system)
        dialog.show(supportFragmentManager, "2")
    }

    private fun confirmSelection() {
        val selectIndex = getSelectIndex()
        if (selectIndex == -1) {
            showTipsInfo(R.string.error_tips_5)
            return
        }
        val system = dataList[selectIndex]
        // Three system names, compared ignoring case, get a fixed projectType written into their
        // projection before the system is installed.
        if (system.coordinateSysName.equals("Stereographic 1970 TransDatRo Source Code 1.04", true)) {
            var projection = system.projection
            projection.projectType = 14
            system.projection = projection
        }else if (system.coordinateSysName.equals("Stereographic 1930 TransDatRo Source Code 1.04", true)) {
            var projection = system.projection
            projection.projectType = 15
            system.projection = projection
        }else if(system.coordinateSysName.equals("Krovak-JTSK(GRID)", true)){
            var projection = system.projection
            projection.projectType = 16
            system.projection = projection
        }
        // The returned extra reads the system back from the manager, so it carries whatever config
        // now holds after this assignment.
        CoordinateSystemManager.getInstance().config = system

        if (!isCommonCoordSys)
            CoordinateSystemManager.getInstance().saveConfig()

        val data = Intent().apply {
            putExtra("isHidden", CoordinateSystemChecker.isMalaysiaRsoSystem(system))
            putExtra("addCommonCoordSys", CoordinateSystemManager.getInstance().config)
        }

        setResult(RESULT_OK, data)

        finish()
    }

    /**
     * Runs on every finish() call, including the one from confirmSelection, so the search text is
     * saved whether or not a system was chosen.
     */
    override fun finish() {
        SurveyConfigManager.getInstance().config.coordinateSystemConfigInfo.coordinateTemplateSearchCountry = binding.layoutSearchCountry.text.toString()
        SurveyConfigManager.getInstance().saveConfig()
        super.finish()
    }

    private inner class TemplateAdapter : RecyclerView.Adapter<TemplateViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TemplateViewHolder {
            return TemplateViewHolder(
                ItemCoordinateTemplateListBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }

        override fun onBindViewHolder(holder: TemplateViewHolder, position: Int) {
            // Positions outside dataList leave the holder unbound instead of throwing.
            if (position in 0 until dataList.size)
                holder.bind(dataList[position])
        }

        override fun getItemCount(): Int = dataList.size
    }

    private inner class TemplateViewHolder(val itemBinding: ItemCoordinateTemplateListBinding) : RecyclerView.ViewHolder(itemBinding.root) {

        init {
            // Focus, not a click, marks the selection: a row that gains focus records its adapter
            // position as lastSelectIndex.
            itemBinding.contentLayout.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus)
                    lastSelectIndex = adapterPosition
            }
        }

        fun bind(system: CoordinateReferenceSystem) {
            // Numbering is 1-based, so position 0 shows "1".
            itemBinding.tvIndex.text = "${adapterPosition + 1}"
            itemBinding.tvSystem.text = system.coordinateSysName
            itemBinding.tvName.text = system.ellipsoid.name
            // When the remembered row is bound again, for example after scrolling back to it, it
            // asks for focus so the selection shows again.
            if (lastSelectIndex == adapterPosition) {
                itemBinding.contentLayout.requestFocus()
            }
        }
    }

    companion object {

        private const val KEY_HIDDEN = "isHidden"

        /** The country bar's choice (CoordinateTemplateListListener): the list is filtered again. */
        @JvmStatic
        fun dispatchCountrySelected(activity: CoordinateTemplateListActivity, bar: SettingItemSelectDialogBar, index: Int) {
            activity.filterTemplates()
        }
    }
}
