/*
 * onCreate fills the form and builds the copy-source list from the projects under the project data
 * folder. Turning on the copy switch or choosing another source runs onSourceProjectChanged, which
 * looks up the source's survey database for the total-station box. On confirm, buildResult packs
 * the fields and the ticked boxes into a CreateProjectResult. confirm then checks the name and
 * either creates the project through the view model or passes the result on to the coordinate
 * system screen.
 */
package com.renvalor.daldelin_general.project.projectmanage

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import app.project.ProjectManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.garnovex.customwidget.widget.SettingItemSelectDialogBar
import com.garnovex.daldelin.base.BaseActivity
import com.garnovex.library.configure.ProjectConfigInfo
import com.garnovex.library.project.CreateProjectResult
import com.garnovex.library.util.StorageHelper
import com.renvalor.daldelin_general.R
import com.renvalor.daldelin_general.databinding.ActivityCreateProjectBinding
import com.renvalor.daldelin_general.project.coordinatesystem.CoordinateSystemActivity
import kotlinx.coroutines.launch
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * New project: its name, operator and notes, and optionally what to copy from an existing project
 * (coordinate system, survey settings, transform parameters, points, codes, total-station
 * stations, CAD file). With the coordinate system copied the project is created here; otherwise
 * the coordinate system screen follows ("from_project_create") and creates it on confirm. A
 * "create_result" extra (a failed creation coming back) fills the fields again.
 */
@Route(path = "/general/project/projectmanage/ProjectCreateActivity")
class ProjectCreateActivity : BaseActivity() {

    lateinit var binding: ActivityCreateProjectBinding

    /**
     * Created on first access through ViewModelLazy, using this activity's own store, factory and
     * creation-extras providers.
     */
    val viewModel: ProjectCreateViewModel by ViewModelLazy(
        ProjectCreateViewModel::class,
        ProjectCreateViewModelStoreProvider(this),
        ProjectCreateDefaultFactory(this),
        ProjectCreateCreationExtrasProvider(null, this)
    )

    /**
     * Projects read in onCreate; the copy-source bar lists their names in this same order.
     */
    private var projects: List<ProjectConfigInfo> = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCreateProjectBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.titleBar.setTitleBarClickListener(this)
        // The creation time comes from the view model and is shown to the second. buildResult
        // reads this text back as the creation date, so this format is what gets stored.
        binding.tvCreateDate.text = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(Date(viewModel.getCurrentTime()))
        binding.tvDiskCapacity.text = getString(R.string.disk_capacity) + ":" + StorageHelper.getPhoneCapacity()
        // The default project name is the current day written as yyyyMMdd, eight digits.
        binding.etProjectName.setText(SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(Date(viewModel.getCurrentTime())))

        projects = ProjectManager.getInstance().listProjects(ProjectManager.getInstance().projectDataDir)
        binding.barChooseCopyProject.setListData(projects.map { it.projectName })
        // With no projects nothing is selected; buildResult and onSourceProjectChanged both treat
        // a null or empty value as no source.
        if (projects.isNotEmpty()) binding.barChooseCopyProject.setSelectedIndex(0)
        binding.barChooseCopyProject.setActivity(this)
        binding.barChooseCopyProject.setOnSelectListener { _: SettingItemSelectDialogBar, _: Int -> onSourceProjectChanged() }
        binding.swCopyProject.setOnCheckedListener { _, checked -> showCopyOptions(checked) }
        // Called once directly so the copy panel's visibility matches the switch's starting state
        // before any toggle.
        showCopyOptions(binding.swCopyProject.isChecked)
        listOf(binding.cbProjectCoordinate, binding.cbSurveyStakeSetting, binding.cbTransformParameter,
            binding.cbPointsDatabaseData, binding.cbCodeBoxSetting, binding.cbCadFile, binding.cbTsNewStationData)
            .forEach { box -> box.setOnClickListener { box.toggle() } }
        addViewClickListener(binding.buttonConfirm)

        (intent.getSerializableExtra("create_result") as? CreateProjectResult)?.projectInfo?.let {
            // A result sent back here refills only the three text fields; the copy choices start
            // over.
            binding.etProjectName.setText(it.projectName)
            binding.etOperator.setText(it.operator)
            binding.etProjectInfo.setText(it.description)
        }
    }

    private fun showCopyOptions(show: Boolean) {
        setViewVisibility(binding.layCopyProject, if (show) View.VISIBLE else View.GONE)
        // Opening the panel checks the current source again; hiding it leaves every box as it was.
        if (show) onSourceProjectChanged()
    }

    /** The total-station box is ticked only when the chosen project has stations to copy. */
    private fun onSourceProjectChanged() {
        // With no chosen source, the station box is left untouched.
        val source = binding.barChooseCopyProject.value ?: return
        if (source.isEmpty()) return
        // Disabled before the lookup starts. For a source named P, the database is
        // <projectDataDir>/P/Survey/P.data.
        binding.cbTsNewStationData.isEnabled = false
        val dbPath = ProjectManager.getInstance().projectDataDir + File.separator + source + "/Survey/" + source + ".data"
        // Runs in lifecycleScope, so the lookup is cancelled if the activity is destroyed.
        lifecycleScope.launch { loadTsNewStations(this@ProjectCreateActivity, dbPath) }
    }

    /**
     * Only the confirm button is handled here; other views go to BaseActivity.
     */
    override fun onClick(v: View) {
        if (v.id == R.id.buttonConfirm) {
            confirm()
        } else {
            super.onClick(v)
        }
    }

    private fun buildResult(): CreateProjectResult {
        val info = ProjectConfigInfo()
        // Only the name is trimmed, so a name of spaces alone becomes empty and confirm refuses
        // it.
        info.projectName = binding.etProjectName.text.toString().trim()
        info.operator = binding.etOperator.text.toString()
        info.description = binding.etProjectInfo.text.toString()
        info.creationDate = binding.tvCreateDate.text.toString()
        val result = CreateProjectResult()
        result.projectInfo = info
        // Copying needs both the switch on and a chosen source; otherwise none of the copy fields
        // below are set.
        val copy = binding.swCopyProject.isChecked && !binding.barChooseCopyProject.value.isNullOrEmpty()
        result.isCopyFromProject = copy
        if (copy) {
            result.sourceProjectName = binding.barChooseCopyProject.value
            result.isCopyCoordinateSystem = binding.cbProjectCoordinate.isChecked
            result.isCopySurveyConfig = binding.cbSurveyStakeSetting.isChecked
            result.isCopyTransformParams = binding.cbTransformParameter.isChecked
            result.isCopyPoints = binding.cbPointsDatabaseData.isChecked
            result.isCopyCodes = binding.cbCodeBoxSetting.isChecked
            // The station box's checked state is read as it is, even while the box is disabled.
            result.isCopyStationData = binding.cbTsNewStationData.isChecked
            result.isCopyCad = binding.cbCadFile.isChecked
        }
        return result
    }

    private fun confirm() {
        val result = buildResult()
        // An empty name stops here, before anything is created or started.
        if (result.projectInfo.projectName.isEmpty()) {
            showTipsInfo(R.string.project_name_can_not_be_empty)
            return
        }
        // This field is set only when copying is on; only a copied coordinate system lets the
        // project be created on this screen.
        if (result.isCopyCoordinateSystem) {
            // The observer receives a success flag and a message. On failure the screen stays
            // open, so the fields can be changed and confirmed again.
            viewModel.createProject(result).observe(this) { (success, message) ->
                if (success) {
                    setResult(RESULT_OK)
                    finish()
                } else {
                    showTipsInfo(message)
                }
            }
            return
        }
        val intent = Intent(this, CoordinateSystemActivity::class.java)
        intent.putExtra("from_project_create", true)
        intent.putExtra("create_result", result)
        startActivity(intent)
        // The screen closes with RESULT_OK as soon as the coordinate system screen starts, before
        // that screen has created anything.
        setResult(RESULT_OK)
        finish()
    }

    companion object {
        /** fromProjectManage: opened from the project list (which stays open beneath). */
        @JvmStatic
        fun createIntent(context: Context, fromProjectManage: Boolean): Intent =
            Intent(context, ProjectCreateActivity::class.java).putExtra("from_project_manage", fromProjectManage)
    }
}
