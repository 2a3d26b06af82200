/*
 * Shows the list of monitor projects and a form to edit the selected one or to create a new one.
 * The form also lets the user attach a total-station setup to a project, activate, save or delete
 * a project, and open the periodic-list and data screens. The project list, selected index,
 * current project and current station live in activity-scoped view models. When their
 * projectsUpdated LiveData emits true, the adapter is refilled and setEditMode redraws the form.
 * Station setup reaches showTSTempPressureSettingDialog either through the result callback of a
 * launched activity (types 0 and 1) or straight from the menu (types 2 and 3). The addData and
 * updateData flags coordinate the form mode, onResume and these station flows.
 */
package com.garnovex.bradelio.monitor.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.garnovex.customwidget.dialog.SurvMultiOperationDialog
import com.garnovex.library.database.GreenDaoManager
import com.garnovex.daldelin.base.BaseActivity
import com.garnovex.daldelin.base.BaseBindingFragment
import com.garnovex.daldelin.base.Checkable2
import com.garnovex.daldelin.dialog.CustomTipDialog
import com.garnovex.daldelin.bradeLio.bean.TsStationTypeEnum
import com.garnovex.bradelio.R
import com.garnovex.bradelio.buildstation.TSKnowPointStationActivity
import com.garnovex.bradelio.buildstation.TSResectionStationActivity
import com.garnovex.bradelio.databinding.FragmentMonitorProjectSettingBinding
import com.garnovex.bradelio.dialog.TemperaturePressureDialog
import com.garnovex.bradelio.monitor.activity.MonitorDataActivity
import com.garnovex.bradelio.monitor.activity.PeriodicListActivity
import com.garnovex.bradelio.monitor.database.MonitorDatabaseManager
import com.garnovex.bradelio.monitor.viewmodel.MonitorLogViewModel
import com.garnovex.bradelio.monitor.viewmodel.MonitorViewModel
import com.garnovex.bradelio.utils.showKeyboard
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.garnovex.bradelio.monitor.database.entity.MonitorProject
import com.garnovex.bradelio.monitor.database.entity.MonitorStation

class MonitorProjectSettingFragment :
    BaseBindingFragment<FragmentMonitorProjectSettingBinding>(), Checkable2 {

    /**
     * These launchers are registered in onViewCreated, so until then they are null and the
     * ?.launch calls in the station menu do nothing.
     */
    private var launcherPointStation: ActivityResultLauncher<Intent>? = null
    private var launcherResectionStation: ActivityResultLauncher<Intent>? = null

    /**
     * activityViewModels scopes both view models to the host activity, so the list, selection and
     * current project are shared with anything else in that activity.
     */
    private val monitorViewModel by activityViewModels<MonitorViewModel>()
    private val logViewModel by activityViewModels<MonitorLogViewModel>()

    private var adapter: LimitAdapter? = null

    /**
     * True when the form describes a project that is not saved yet, either because add was pressed
     * or because there is no current project; onSave and showTSTempPressureSettingDialog choose
     * their branch on it.
     */
    private var addData = false
    /**
     * Set false just before a station activity is launched, so the onResume that follows its
     * return does not refill the form from the stored project; onResume then resets it to true.
     */
    private var updateData = true

    /**
     * Holds the station built for a project that is not saved yet; onSave hands it to
     * createProject, and resetting the form clears it.
     */
    private var currentStation: MonitorStation? = null

    /**
     * Wires the list, the add button, the station selector and the bottom toolbar. It runs before
     * the projectsUpdated observer is attached, so the adapter exists when data first arrives.
     */
    private fun initOnClickListener() {
        adapter = LimitAdapter()
        binding.lvLimit.layoutManager = LinearLayoutManager(context)
        binding.lvLimit.adapter = adapter
        // The position indexes the view model's project list directly, which holds because the
        // adapter is filled from that same list via setNewData.
        adapter?.setOnItemClickListener { adapter, _, position ->
            monitorViewModel.setSelectedIndex(position)
            monitorViewModel.setCurrentProject(monitorViewModel.getProjectList()?.get(position))
            // The station is looked up by the chosen project's stationId, so setEditMode can show
            // that station's name.
            monitorViewModel.setCurrentStation(MonitorDatabaseManager.getStationDao()?.findByStationId(
                monitorViewModel.getCurrentProject()?.stationId))
            setEditMode()
            adapter?.notifyDataSetChanged()
        }
        binding.ivProjectAdd.setOnClickListener {
            setEditMode(true)
        }
        binding.llStationName.setOnClickListener {
            val itemList = mutableListOf<SurvMultiOperationDialog.Item>()

            // Each string in the station-type array becomes a menu entry, and its index picks the
            // action: 0 and 1 launch a station activity, 2 and 3 go straight to the
            // temperature/pressure flow, and any further entry does nothing.
            activity?.resources?.getStringArray(R.array.TSStationType)
                ?.forEachIndexed { index, s ->
                    itemList.add(SurvMultiOperationDialog.Item(
                        s, context?.getColor(R.color.color_text_6)!!
                    ) {
                        when (index) {
                            0 -> {
                                // Keeps the returning onResume from overwriting the form, so a
                                // name typed for a new project survives the trip to the station
                                // screen.
                                updateData = false
                                val intent = Intent(this.activity, TSKnowPointStationActivity::class.java)
                                // The enum is passed as its ordinal int, not as the enum itself.
                                intent.putExtra("TS_STATION_TYPE_ENUM", TsStationTypeEnum.MONITOR.ordinal)
                                launcherPointStation?.launch(intent)
                            }
                            1 -> {
                                updateData = false
                                val intent = Intent(this.activity, TSResectionStationActivity::class.java)
                                intent.putExtra("TS_STATION_TYPE_ENUM", TsStationTypeEnum.MONITOR.ordinal)
                                launcherResectionStation?.launch(intent)
                            }
                            2 -> {
                                showTSTempPressureSettingDialog(2)
                            }
                            3 -> {
                                showTSTempPressureSettingDialog(3)
                            }
                        }
                    })
                }

            val dlg = SurvMultiOperationDialog(
                "", itemList
            )
            dlg.show(childFragmentManager, "Station")
        }

        //底部工具栏
        binding.bottomLayout.setOnItemClickListener { _, position ->
            when (position) {
                // Activation first clears the in-use flag on every listed project and saves each
                // one, so at most one project is marked in use. Only then does it switch the
                // database to the current project by name and reload.
                0 -> {
                    monitorViewModel.getProjectList()?.forEach {
                        if (it.isInUse()) {
                            it.setInUse(false)
                            MonitorDatabaseManager.getProjectDao()?.saveProject(
                                it)
                        }
                    }
                    if (monitorViewModel.getCurrentProject() != null) {
                        MonitorDatabaseManager
                            .switchProject(monitorViewModel.getCurrentProject()?.name!!)
                        monitorViewModel.loadProjects()
                        logViewModel.openDefaultLog()
                    }
                }
                1 -> {
                    onSave()
                }
                2 -> {
                    // The project is deleted and the list reloaded only in the confirm callback of
                    // the tip dialog. setEditMode hides this item for an in-use project and in add
                    // mode.
                    CustomTipDialog.showTip(activity!!,
                        R.string.tips,
                        R.string.SurfaceManagerRemoveTipContent, {
                            MonitorDatabaseManager.getProjectDao()?.delete(
                                monitorViewModel.getCurrentProject())
                            monitorViewModel.loadProjects()
                        })
                }
                4 -> {
                    // The host activity is cast to BaseActivity for the start helpers.
                    PeriodicListActivity.start(activity as BaseActivity)
                }
                5 -> {
                    MonitorDataActivity.start(activity as BaseActivity)
                }
            }
        }
    }

    /**
     * Chooses between two form modes. With a current project and add false, it fills the fields
     * from that project. Activate is enabled and delete is shown only while the project is not in
     * use. Otherwise it clears the form and deselects the list. For example, setEditMode() with no
     * current project sets addData to true and takes the clearing branch.
     */
    private fun setEditMode(add: Boolean = false) {
        addData = add || monitorViewModel.getCurrentProject() == null
        if (monitorViewModel.getCurrentProject() != null && !add) {
            binding.bottomLayout.setItemEnable(
                0,
                monitorViewModel.getCurrentProject()?.isInUse() == false
            )
            binding.bottomLayout.setItemVisible(
                2,
                monitorViewModel.getCurrentProject()?.isInUse() == false
            )
            if (monitorViewModel.getCurrentProject() != null) {
                // Item 0 reads as enabled for the in-use project and as the disable text
                // otherwise, matching the enable state set just above.
                binding.bottomLayout.setItemText(
                    0,
                    if (monitorViewModel.getCurrentProject()!!.isInUse()) getString(R.string.title_enabled) else getString(
                        R.string.menu_disable)
                )
                binding.etProjectName.setText(
                    monitorViewModel.getCurrentProject()!!.name)
                binding.etNote.setText(
                    monitorViewModel.getCurrentProject()!!.getNote())
                binding.etCreatePersonnel.setText(
                    monitorViewModel.getCurrentProject()!!.getCreator())
                // Station type 3 shows the generic station label instead of a name, the same label
                // showTSTempPressureSettingDialog sets for its else branch.
                if (monitorViewModel.getCurrentStation()?.stationType == 3) {
                    binding.tvStationName.text = getString(R.string.build_any_website)
                } else {
                    binding.tvStationName.text = monitorViewModel.getCurrentStation()?.stationName
                }
            }
        } else {
            // Dropping currentStation discards any station set up for an earlier unsaved new
            // project, so it cannot be attached to the next one.
            currentStation = null
            binding.tvStationName.text = ""
            binding.etProjectName.setText("")
            binding.etCreatePersonnel.setText("")
            binding.etNote.setText("")
            binding.bottomLayout.setItemVisible(2, false)
            // An index of -1 matches no row, so after the notify the adapter highlights nothing.
            monitorViewModel.setSelectedIndex(-1)
            adapter?.notifyDataSetChanged()
            binding.bottomLayout.setItemEnable(0, false)
            binding.bottomLayout.setItemText(0, getString(R.string.menu_disable))

            binding.etProjectName.requestFocus()
            binding.etProjectName.showKeyboard()
        }
    }

    /**
     * Validates the name, then either updates the current project in place (edit mode) or creates
     * a new one (add mode). In add mode it rejects a duplicate name and deactivates the other
     * projects first. A name of only spaces trims to empty, so it is rejected with a toast.
     */
    private fun onSave() {
        val projectName = binding.etProjectName.text.toString().trim()
        if (TextUtils.isEmpty(projectName)) {
            ToastUtils.showShort(getString(R.string.input_tips))
            return
        } else {
            // Edit branch: name, note and creator are copied from the fields onto the current
            // project object before it is saved and the list reloaded.
            if (monitorViewModel.getCurrentProject() != null && !addData) {
                monitorViewModel.getCurrentProject()?.name = (
                    projectName)
                monitorViewModel.getCurrentProject()?.setNote(
                    binding.etNote.text.toString().trim())
                monitorViewModel.getCurrentProject()?.setCreator(
                    binding.etCreatePersonnel.text.toString().trim())
                MonitorDatabaseManager.getProjectDao()?.saveProject(
                    monitorViewModel.getCurrentProject())
                monitorViewModel.loadProjects()
                ToastUtils.showShort(getString(R.string.global_save_success))
            } else if (addData) {
                // Duplicate check uses findByName on the trimmed name; a match shows a message and
                // aborts before anything is written.
                if (MonitorDatabaseManager.getProjectDao()?.findByName(
                        projectName) != null) {
                    CustomTipDialog.showMessageTip(activity!!,
                        getString(R.string.tips),
                        getString(R.string.name_already_exist),
                        {},
                        null,
                        false,
                        getString(R.string.confirm),
                        "",
                        false,
                        false,
                        false,
                        false)
                    return
                }
                showLoadingDialog(R.string.project_creation_progress)
                // lifecycleScope dispatches on Main.immediate, and this block has no suspension
                // point. When onSave runs on the main thread, the deactivation therefore finishes
                // before createProject below.
                lifecycleScope.launch {
                    //关闭使用中的工程
                    monitorViewModel.getProjectList()?.forEach {
                        if (it.isInUse()) {
                            it.setInUse(false)
                            MonitorDatabaseManager.getProjectDao()?.saveProject(
                                it)
                        }
                    }
                }
                // currentStation may be null when no station was set up for the new project.
                MonitorDatabaseManager.createProject(
                    projectName,
                    binding.etCreatePersonnel.text.toString().trim(),
                    binding.etNote.text.toString().trim(),
                    currentStation
                )
                monitorViewModel.loadProjects()
                // The loading dialog is hidden right after these calls return, since nothing here
                // waits on a coroutine.
                hideLoadingDialog()
                ToastUtils.showShort(getString(R.string.create_success))
            }
        }
    }

    /**
     * The type is 0 after a known-point result, 1 after a resection result, and 2 or 3 from the
     * menu. The latest station item is read, and if there is none nothing happens. An existing
     * project in edit mode gets its station and learn points updated. A new project gets a station
     * built and kept in currentStation for onSave.
     */
    private fun showTSTempPressureSettingDialog(type: Int) {
        lifecycleScope.launch {
            val currentItem = GreenDaoManager.getInstance()
                .queryLatestBradeLioNewStationItem()
            currentItem?.let {
                if (monitorViewModel.getCurrentProject() != null && !addData) {
                    MonitorDatabaseManager
                        .updateStationAndLearnPoints(monitorViewModel.getCurrentProject(),
                            currentItem,
                            type)
                } else {
                    currentStation = monitorViewModel.createStation(
                        currentItem, type
                    )
                }

                // UI updates are forced onto the main thread here, whatever thread the station
                // work above ended on.
                withContext(Dispatchers.Main) {
                    when (type) {
                        0, 1 -> { //已知点、后方交汇
                            binding.tvStationName.text = currentItem.buildSiteName
                        }
                        2 -> {
                            showTipsInfo(getString(R.string.sy_station_success))
                            binding.tvStationName.text = currentItem.buildSiteName
                        }
                        else -> {
                            binding.tvStationName.text = getString(R.string.build_any_website)
                        }
                    }
                    // Known point and resection stations need no temperature/pressure setting
                    if (type != 0 && type != 1) {
                        val dlg = TemperaturePressureDialog.newInstance()
                        dlg.setDismissListener { _, _ ->
                            MonitorDatabaseManager.applyDefaultTrack()
                        }
                        dlg.show(
                            childFragmentManager, "TSTempPressureSettingDialog"
                        )
                    }
                }

            }
        }
    }

    override fun initViewBinding(inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean): FragmentMonitorProjectSettingBinding {
        // The attachToParent argument is ignored and false is always passed, leaving the fragment
        // framework to attach the view.
        return FragmentMonitorProjectSettingBinding.inflate(inflater, container, false)
    }

    override fun onResume() {
        super.onResume()
        // The form is refilled from the current project on resume, except on the one resume that
        // follows a station activity.
        if (updateData) {
            if (monitorViewModel.getCurrentProject() != null) {
                setEditMode()
            }
        } else {
            updateData = true
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initOnClickListener()
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed. Only
        // true emissions refresh the list and form.
        monitorViewModel.getProjectsUpdated().observe(viewLifecycleOwner) {
            if (it) {
                adapter?.setNewData(monitorViewModel.getProjectList())
                setEditMode()
            }
        }

        // Both launchers are registered in onViewCreated, before the fragment is started, as the
        // Activity Result API requires; only RESULT_OK continues into the station setup.
        launcherPointStation = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                showTSTempPressureSettingDialog(0)
            }
        }

        launcherResectionStation = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                showTSTempPressureSettingDialog(1)
            }
        }

        // The first load; its result reaches the screen through the observer above.
        monitorViewModel.loadProjects()
    }

    /**
     * Binds each project's name, shows the in-use icon only for the project marked in use, and
     * highlights the row whose position equals the view model's selected index.
     */
    inner class LimitAdapter : BaseQuickAdapter<MonitorProject, BaseViewHolder>(R.layout.layout_monitor_limit_setting_item) {
        /**
         * getItem records the last requested position here. convert compares it with the selected
         * index, so the highlight is right only when getItem is called for a row just before
         * convert binds it.
         */
        private var indexAdapter: Int = 0

        override fun convert(helper: BaseViewHolder?, bean: MonitorProject) {
            helper?.setText(R.id.tvTitle, bean.name)
            val imgView = helper?.getView<View>(R.id.imageView)
            imgView?.visibility = if (bean.isInUse()) View.VISIBLE else View.GONE
            if (indexAdapter == monitorViewModel.getSelectedIndex()) {
                helper?.getView<View>(R.id.llItem)
                    ?.setBackgroundResource(R.color.color_brand1_3)
            } else {
                helper?.getView<View>(R.id.llItem)?.setBackgroundResource(R.color.white)
            }
        }

        override fun getItem(position: Int): MonitorProject? {
            indexAdapter = position
            return super.getItem(position)
        }
    }

    companion object {

        /**
         * The empty apply adds no arguments, so this is the same as calling the constructor.
         */
        fun newInstance() = MonitorProjectSettingFragment().apply {}
    }
}
