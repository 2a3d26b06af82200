/*
 * Lists the project's wires by name from WireDataManager and dispatches the actions for each wire.
 * The list is rebuilt from the manager on every onResume, so wires added or edited in other
 * activities show up on return. A row's position is taken as the wire's index in the manager's
 * lists. It is passed on as that index to the survey page, the edit screen and the export lookup.
 * Export takes two steps: the menu remembers the wire and opens the folder picker, and the
 * picker's result writes the file on an IO coroutine behind a loading dialog.
 */
package com.garnovex.bradelio.landscape.wire.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import com.garnovex.bradelio.R
import com.garnovex.bradelio.databinding.LdWireManageListBinding
import com.garnovex.bradelio.landscape.wire.activity.CreateOrEditWireActivity
import com.garnovex.bradelio.landscape.wire.activity.WireBalanceCalActivity
import com.garnovex.bradelio.landscape.wire.activity.WireControlPointActivity
import com.garnovex.bradelio.manager.wire.WireDataManager
import com.garnovex.bradelio.manager.wire.WireSurvey
import com.garnovex.daldelin.base.BaseActivity
import com.garnovex.daldelin.base.BaseBindingFragment
import com.garnovex.daldelin.folderselect.FolderSelectContract
import com.garnovex.daldelin.folderselect.param.FolderSelectRequestParam
import com.garnovex.daldelin.folderselect.param.FolderSelectResultParam
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File

/**
 * The wires of the project, newest first. Add opens a new wire; a wire's menu collects it (its survey
 * page in this page's place), opens its control points or balance calculation, exports its survey
 * sheet (.xls) or edits it.
 */
class WireManageListFragment : BaseBindingFragment<LdWireManageListBinding>() {
    /**
     * The Activity Result API requires registration during onCreate, before the fragment is
     * started. The menu only launches it later.
     */
    private lateinit var mExportLauncher: ActivityResultLauncher<FolderSelectRequestParam?>
    /**
     * The wire picked for export, held from launching the picker until its result arrives.
     */
    private var exportSurvey: WireSurvey? = null
    private var adapter: ArrayAdapter<String>? = null

    override fun initViewBinding(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean) =
        LdWireManageListBinding.inflate(inflater, container, attachToRoot)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mExportLauncher = registerForActivityResult(FolderSelectContract()) { onFolderSelected(it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The list starts empty; refreshData fills it with the names.
        adapter = ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, ArrayList())
        binding.listViewCommonFeatureItems.adapter = adapter
        binding.listViewCommonFeatureItems.setOnItemClickListener { _, _, position, _ -> showItemMenu(position) }
        binding.btAdd.setOnClickListener { startActivity(Intent(activity, CreateOrEditWireActivity::class.java)) }
        refreshOnViewCreated()
    }

    override fun onResume() {
        super.onResume()
        // refreshData writes to the binding, so it is skipped while no view exists.
        if (!bindingIsNull()) refreshData()
    }

    fun refreshData() {
        val names = WireDataManager.getInstance(requireContext()).wireNames
        adapter?.clear()
        // The position of each name here must match its index in wireNames and wireSurveys,
        // because the menu looks wires up by position.
        adapter?.addAll(names)
        binding.textViewShowNumsRecord.text = names.size.toString()
        // The empty-list tip shows only when there are no wires.
        binding.layoutTransformParameterDataTips.root.visibility = if (names.isEmpty()) View.VISIBLE else View.GONE
    }

    private fun showItemMenu(position: Int) {
        val actions = arrayOf(R.string.wire_collect, R.string.control_point_input, R.string.wireBalance,
            R.string.export_button, R.string.menu_edit).map { getString(it) }.toTypedArray()
        AlertDialog.Builder(requireContext()).setItems(actions) { _, which ->
            val manager = WireDataManager.getInstance(requireContext())
            when (which) {
                // Puts this wire's survey page into this fragment's own container and adds it to
                // the back stack, so Back or the survey page's Exit returns to the list.
                0 -> parentFragmentManager.beginTransaction().replace(id, WireSurveyFragment.of(position)).addToBackStack(null).commit()
                // The control point and balance screens get the wire's name; the edit screen (else
                // branch) gets its index.
                1 -> startActivity(Intent(activity, WireControlPointActivity::class.java)
                    .putExtra("name", manager.wireNames[position]))
                2 -> startActivity(Intent(activity, WireBalanceCalActivity::class.java)
                    .putExtra("name", manager.wireNames[position]))
                3 -> {
                    exportSurvey = manager.wireSurveys[position]
                    // The picker offers only the .xls suffix and proposes the wire's name followed
                    // by _inventory as the file name.
                    mExportLauncher.launch(FolderSelectRequestParam.Builder().setSuffixes(listOf(".xls"))
                        .setFileName(exportSurvey?.wireName + "_inventory").build())
                }
                else -> startActivity(Intent(activity, CreateOrEditWireActivity::class.java)
                    .putExtra("wireIndexSelected", position))
            }
        }.show()
    }

    private fun onFolderSelected(param: FolderSelectResultParam?) {
        // Writing needs both a remembered wire and a picker result, so a cancelled picker (null
        // result) writes nothing.
        val survey = exportSurvey ?: return
        param ?: return
        val path = File(param.folderPath, param.fullFileName).absolutePath
        (activity as BaseActivity).showLoadingDialog(1, getString(R.string.earth_file_generating))
        // The file is written off the main thread. lifecycleScope cancels the coroutine if the
        // fragment is destroyed first.
        lifecycleScope.launch(Dispatchers.IO) { exportAndReport(this@WireManageListFragment, path, survey) }
    }
}
