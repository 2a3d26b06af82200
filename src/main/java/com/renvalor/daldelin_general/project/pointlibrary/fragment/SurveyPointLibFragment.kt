/*
 * Shows the project's points in a child list fragment and drives it from a view model shared with
 * the host activity. Every reload goes through updateView, which queries with the search text,
 * stores the result in viewModel.pointList and hands it to the child. Row positions reported back
 * by the child, and its selected index, are looked up in that same list, so both must come from
 * the same load. Add and edit return through savePoint, delete goes through a confirmation dialog,
 * and each ends with updateView.
 */
package com.renvalor.daldelin_general.project.pointlibrary.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.garnovex.daldelin.base.CustomKeyEventListener2
import com.garnovex.daldelin.datamanager.pointlibrary.AddPointActivity
import com.garnovex.daldelin.dialog.CustomTipDialog
import com.garnovex.daldelin.datamanager.pointlibrary.ChoiceMode
import com.garnovex.daldelin.datamanager.pointlibrary.PointLibraryLauncher
import com.garnovex.daldelin.datamanager.pointlibrary.PointLibraryParam
import com.garnovex.daldelin.datamanager.pointlibrary.PointLibraryResult
import com.garnovex.daldelin.datamanager.pointlibrary.SearchType
import com.garnovex.library.database.GreenDaoManager
import com.garnovex.library.database.greendao.SurveyBaseItem
import com.renvalor.daldelin_general.R
import com.renvalor.daldelin_general.databinding.FragmentPointLibrarySurveyBinding
import com.renvalor.daldelin_general.project.dataexport.DataExportActivity
import com.renvalor.daldelin_general.project.pointlibrary.PointIntentSaver
import com.renvalor.daldelin_general.project.pointlibrary.PointListEventListener
import com.renvalor.daldelin_general.project.pointlibrary.SurveyMearsurePointDetailedActivity
import com.renvalor.daldelin_general.project.pointlibrary.fragment.showmode.ShowModeCallback
import com.renvalor.daldelin_general.project.pointlibrary.fragment.showmode.TableModeFragment
import com.renvalor.daldelin_general.project.pointlibrary.viewmodel.SurveyPointLibViewModel
import kotlinx.coroutines.launch

/**
 * The point library's tab of the project's points: the point table with search, name and time
 * sort and multi-select, and the bottom bar's add, edit, detail, delete and export. Opened to pick
 * a point, a picked row goes back to the opener.
 */
class SurveyPointLibFragment(param: PointLibraryParam) :
    BasePointLibTabFragment<FragmentPointLibrarySurveyBinding>(param), PointListEventListener {

    /**
     * Scoped to the activity, so the point list, sort and choice mode outlive this fragment's
     * view.
     */
    private val viewModel by activityViewModels<SurveyPointLibViewModel>()

    override val modeConfig: ShowModeCallback get() = viewModel

    override val optionsMenu: CustomKeyEventListener2? = null

    override val pointLibType = PointLibType.SURVEY

    /**
     * Both launchers share savePoint and differ only in the isNew flag, which decides whether the
     * duplicate-name check runs.
     */
    private val addPoint = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { savePoint(it, true) }

    private val editPoint = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { savePoint(it, false) }

    override fun initViewBinding(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean) =
        FragmentPointLibrarySurveyBinding.inflate(inflater, container, attachToRoot)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // commitNow attaches the child before attachListener runs and before the observers below
        // can trigger a load into it.
        childFragmentManager.beginTransaction().replace(R.id.layout_fragment, currentFragment).commitNow()
        currentFragment.attachListener(this)
        viewModel.setSearchTypeData(SearchType.PointName)
        // The first value of the sort comes at start, so this also loads the list the first time.
        viewModel.sortTypeLiveData.observe(viewLifecycleOwner) { updateView() }
        viewModel.choiceMode.observe(viewLifecycleOwner) { onChoiceModeChanged(it) }
        binding.searchEditText.doAfterTextChanged { updateView() }
        binding.menuTextViewPointNameSortContainer.setOnClickListener { viewModel.cyclePointNameSort() }
        binding.menuTextViewTimeSortContainer.setOnClickListener { viewModel.cycleTimeSort() }
        binding.buttonMultiSelect.setOnClickListener {
            viewModel.changeChoiceMode(if (viewModel.choiceMode.value == ChoiceMode.MultiChoice) ChoiceMode.NormalMode else ChoiceMode.MultiChoice)
        }
        // Passes the opposite of the box's current state, so a tap on a checked box clears every
        // row.
        binding.checkedTextViewAll.setOnClickListener { currentFragment.selectAll(!binding.checkedTextViewAll.isChecked) }
        with(binding.bottomButtonBar) {
            // A null id opens the add screen empty; edit passes the selected point's id instead.
            btAdd?.setOnClickListener { addPoint.launch(AddPointActivity.createIntent(requireContext(), null)) }
            btEdit?.setOnClickListener { selectedPoint()?.let { editPoint.launch(AddPointActivity.createIntent(requireContext(), it.surveyBaseId)) } }
            btDetail?.setOnClickListener { selectedPoint()?.let { showDetail(it) } }
            buttonDelete?.setOnClickListener { deletePoints() }
            buttonExport?.setOnClickListener { startActivity(Intent(requireContext(), DataExportActivity::class.java)) }
        }
    }

    override fun updateView() {
        // Callers such as the host activity may call this while no view exists, so it returns in
        // that case.
        if (bindingIsNull()) return
        val key = binding.searchEditText.text?.toString() ?: ""
        viewLifecycleOwner.lifecycleScope.launch {
            (currentFragment as? TableModeFragment)?.recreateTableHeader()
            val points = viewModel.loadSurveyBaseItemList(key)
            // The view may be gone by the time the query returns, so nothing is written then.
            if (bindingIsNull()) return@launch
            // Replacing pointList here keeps it in the same order as the rows, which
            // onItemSelected and selectedPoint index into.
            viewModel.pointList = points.toMutableList()
            currentFragment.loadPoints(points)
            binding.menuTextViewCount.text = getString(R.string.point_library_count, points.size)
            // An empty result, for example a keyword that no point matches, shows the empty view
            // instead of the table.
            binding.viewEmpty.visibility = if (points.isEmpty()) View.VISIBLE else View.GONE
        }
    }

    override fun prepareRefresh() {
        currentFragment.clearChecked()
    }

    /**
     * The refresh's count goes to the caller first, then the table reloads from the refreshed
     * data.
     */
    override fun refreshData(onFinish: (count: Int) -> Unit) {
        viewModel.refreshDataBase().observe(viewLifecycleOwner) {
            onFinish(it)
            updateView()
        }
    }

    override fun onChoiceModeChanged(mode: ChoiceMode) {
        val multi = mode.isMultiChoice()
        currentFragment.switchMultiMode(multi)
        binding.multiMenuBar.visibility = if (multi) View.VISIBLE else View.GONE
        binding.normalMenuBar.visibility = if (multi) View.GONE else View.VISIBLE
    }

    /**
     * A position outside the loaded list is ignored. A row tap ends the screen only when the
     * library was opened to pick a point, returning the point's coordinate and id with RESULT_OK.
     */
    override fun onItemSelected(position: Int) {
        val point = viewModel.pointList.getOrNull(position) ?: return
        if (!pointLibraryParam.isSelect) return
        val result = PointLibraryResult(arrayListOf(viewModel.toCoordinate(point)), point.surveyBaseId)
        requireActivity().setResult(Activity.RESULT_OK, Intent().putExtra(PointLibraryLauncher.EXTRA_POINT_LIBRARY_RESULT, result))
        requireActivity().finish()
    }

    override fun onSelectionChanged(allSelected: Boolean, count: Int) {
        binding.checkedTextViewAll.isChecked = allSelected
        binding.checkCount.text = count.toString()
    }

    private fun selectedPoint(): SurveyBaseItem? {
        // getOrNull turns any index outside the list, such as -1 when no row is selected, into a
        // tip and a null.
        val point = viewModel.pointList.getOrNull(currentFragment.getSelectedIndex())
        if (point == null) showTipsInfo(R.string.point_library_no_point_selected_tips)
        return point
    }

    private fun showDetail(point: SurveyBaseItem) {
        val intent = Intent(requireContext(), SurveyMearsurePointDetailedActivity::class.java)
        // The point's id travels inside a nested bundle, under key selectIndex in the extra
        // dataPoint.
        intent.putExtra("dataPoint", bundleOf("selectIndex" to point.surveyBaseId))
        startActivity(intent)
    }

    /** A new point is refused when a point of the project already has its name. */
    private fun savePoint(result: ActivityResult, isNew: Boolean) {
        if (result.resultCode != Activity.RESULT_OK) return
        // with "add the next point" the add screen saved its points itself and hands none back
        val data = result.data?.takeIf { it.extras?.containsKey("PointName") == true } ?: return updateView()
        // Only new points are checked; an edit is never refused here, so a point keeping its own
        // name is not reported as a duplicate.
        if (isNew && GreenDaoManager.getInstance().queryPointByName(data.getStringExtra("PointName"), false) != null) {
            showTipsInfo(R.string.point_name_repeated_tips)
            return
        }
        PointIntentSaver.applyPointIntent(data, isNew)
        updateView()
    }

    private fun deletePoints() {
        val multi = viewModel.choiceMode.value == ChoiceMode.MultiChoice
        // In multi-select the checked rows are used, keeping only SurveyBaseItem entries;
        // otherwise the single selected row is used. An empty result, for example no row selected
        // or none checked, stops before the dialog.
        val points = if (multi) currentFragment.getCheckedListCopy().filterIsInstance<SurveyBaseItem>() else listOfNotNull(selectedPoint())
        if (points.isEmpty()) return
        CustomTipDialog.showTipDialog(requireActivity(), R.string.AreYouDeleteThe, {
            // The delete runs in the fragment's lifecycle scope rather than the view's, and
            // updateView returns early if the view is gone by then.
            lifecycleScope.launch {
                viewModel.deletePointList(false, points)
                updateView()
            }
        })
    }
}
