/*
 * Lists the wire names from WireDataManager and opens a four-action menu for a tapped wire.
 * refreshData refills the adapter, the count and the empty tip on each resume once the binding
 * exists, so wires added or edited in PortraitCreateOrEditWireActivity appear on return. Tapping a
 * row records menuPosition and passes the chosen label to WireListItemAction. The export launcher,
 * registered in onCreate, returns to onFolderSelected, which finds the wire through menuPosition,
 * writes the sheet on the IO dispatcher and reports the outcome on the main thread. Add opens the
 * edit screen with no index, which that screen treats as a new wire.
 */
package com.garnovex.bradelio.portrait.wire

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.survey.callback.CommonViewModel
import com.garnovex.bradelio.R
import com.garnovex.bradelio.databinding.LdWireManageListBinding
import com.garnovex.bradelio.manager.wire.WireDataManager
import com.garnovex.bradelio.manager.wire.exportSurveyData
import com.garnovex.daldelin.base.BaseActivity
import com.garnovex.daldelin.base.BaseBindingFragment
import com.garnovex.daldelin.folderselect.FolderSelectContract
import com.garnovex.daldelin.folderselect.param.FolderSelectRequestParam
import com.garnovex.daldelin.folderselect.param.FolderSelectResultParam
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

/**
 * The portrait wire list (written from its menu's action, WireListItemAction): the project's wires;
 * a wire's menu collects it (the list selects it and the screen's CommonViewModel turns to SURVEY),
 * opens its balance calculation, exports its survey sheet (.xls) or edits it. Add opens a new wire
 * (PortraitCreateOrEditWireActivity). No screen shows this page.
 */
class PortraitWireManageListFragment : BaseBindingFragment<LdWireManageListBinding>() {
    /**
     * Registered in onCreate because an ActivityResult launcher has to be registered before the
     * fragment is started, not when an export is chosen.
     */
    lateinit var mExportLauncher: ActivityResultLauncher<FolderSelectRequestParam?>
    lateinit var adapter: WireListAdapter
    private val commonViewModel: CommonViewModel by activityViewModels()
    /**
     * The row whose menu was opened last. It stays -1 until a row is tapped, and then getOrNull in
     * onFolderSelected yields null and no export runs.
     */
    private var menuPosition = -1

    /**
     * Exposes the activity-scoped CommonViewModel, the same instance the hosting screen and its
     * other pages get.
     */
    fun getViewModel(): CommonViewModel = commonViewModel

    override fun initViewBinding(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean) =
        LdWireManageListBinding.inflate(inflater, container, attachToRoot)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mExportLauncher = registerForActivityResult(FolderSelectContract()) { onFolderSelected(it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = WireListAdapter(requireContext())
        binding.listViewCommonFeatureItems.adapter = adapter
        binding.listViewCommonFeatureItems.setOnItemClickListener { _, _, position, _ -> showItemMenu(position) }
        binding.btAdd.setOnClickListener { startActivity(Intent(activity, PortraitCreateOrEditWireActivity::class.java)) }
    }

    override fun onResume() {
        super.onResume()
        // onResume may come when there is no view binding; the check keeps refreshData from
        // touching the adapter and views then.
        if (!bindingIsNull()) refreshData()
    }

    /**
     * The adapter is cleared before the refill, so no names are doubled. With zero names the count
     * shows "0" and the empty-data tips layout becomes visible.
     */
    fun refreshData() {
        val names = WireDataManager.getInstance(requireContext()).wireNames
        adapter.clear()
        adapter.addAll(names)
        binding.textViewShowNumsRecord.text = names.size.toString()
        binding.layoutTransformParameterDataTips.root.visibility = if (names.isEmpty()) View.VISIBLE else View.GONE
    }

    /**
     * The labels are resolved to strings. The chosen label, not its index, goes to
     * WireListItemAction together with the row position.
     */
    private fun showItemMenu(position: Int) {
        menuPosition = position
        val actions = arrayOf(R.string.wire_collect, R.string.wireBalance, R.string.export_button, R.string.menu_edit)
            .map { getString(it) }.toTypedArray()
        AlertDialog.Builder(requireContext())
            .setItems(actions) { _, which -> WireListItemAction(actions[which], this, position).invoke() }
            .show()
    }

    /** The export the menu's Export started: the sheet of the wire whose menu was opened last. */
    private fun onFolderSelected(param: FolderSelectResultParam?) {
        // menuPosition is read when the folder result arrives, so the wire is the one whose menu
        // was opened last. If that index is past the current wire list, or no result param came
        // back, nothing is exported.
        val survey = WireDataManager.getInstance(requireContext()).wireSurveys.getOrNull(menuPosition) ?: return
        param ?: return
        val path = File(param.folderPath, param.fullFileName).absolutePath
        val baseActivity = activity as BaseActivity
        baseActivity.showLoadingDialog(1, getString(R.string.earth_file_generating))
        // The loading dialog is shown before the IO work and hidden on the main thread whatever
        // the result; on success the tip ends with the written path.
        lifecycleScope.launch(Dispatchers.IO) {
            val result = exportSurveyData(baseActivity, path, survey)
            withContext(Dispatchers.Main) {
                baseActivity.hideLoadingDialog()
                if (result) {
                    showTipsInfo(getString(R.string.setting_item_trajectory_manager_export_success) + path)
                } else {
                    showTipsInfo(getString(R.string.setting_item_trajectory_manager_export_fail))
                }
            }
        }
    }

    /** The wire names; the wire selected to collect shows activated. */
    class WireListAdapter(context: Context) :
        ArrayAdapter<String>(context, android.R.layout.simple_list_item_1, ArrayList()) {
        /**
         * -1 means no row is shown activated.
         */
        private var selectedIndex = -1

        /**
         * Redraws every row, so the row that was activated before is cleared as well.
         */
        fun selectItem(index: Int) {
            selectedIndex = index
            notifyDataSetChanged()
        }

        /**
         * Reuses the stock row view and sets isActivated on every bind, so a recycled view never
         * keeps an old activated state.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View =
            super.getView(position, convertView, parent).also { it.isActivated = position == selectedIndex }
    }
}
