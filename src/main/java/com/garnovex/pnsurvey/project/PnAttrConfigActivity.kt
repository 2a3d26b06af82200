/*
 * A screen for choosing a frequency mode, a frequency and an attribute archive for the current
 * project. On creation, initData fills the option lists, initView reads defaults from them, and
 * initEvent wires the confirm button and the archive picker, so this order must hold. On confirm,
 * the archive is imported into the project's PNStar directory inside executeAtIO, and the
 * frequency settings are saved. The screen then returns a success result, finishes, and opens the
 * survey page only if the project database exists.
 */
package com.garnovex.pnsurvey.project

import android.content.Intent
import android.os.Bundle
import android.os.Environment
import android.os.RemoteException
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import app.project.ProjectManager
import app.ui.binding.AttrConfigActivityBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.FileUtils
import com.hjq.toast.Toaster
import com.garnovex.app.component.coordinatesystem.CoordinateSystemLauncher
import com.garnovex.app.component.coordinatesystem.CoordinateSystemState
import com.garnovex.core.transform.CoordinateTransformManager
import com.garnovex.pnsurvey.R
import com.garnovex.pnsurvey.database.PnDatabaseHelper
import com.garnovex.pnsurvey.extension.executeAtIO
import com.garnovex.pnsurvey.project.attrconfig.SelectAttrActivity
import com.garnovex.southcloud.SouthCloudManager
import com.garnovex.daldelin.base.BaseViewBindingActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import resultcontract.ActivityContracts.OpenFileContract
import survey.config.ProjectConfig
import configmanager.ProjectConfigManager
import java.io.File

@Route(path = "/pnsurvey/PnAttrConfigActivity")
open class PnAttrConfigActivity : BaseViewBindingActivity<AttrConfigActivityBinding>() {

    /**
     * Registered in initEvent and null before that. The picked archive name is written into
     * attrOptionBar.
     */
    private var chooseAttrOptionResult: ActivityResultLauncher<Intent>? = null
    /**
     * These lateinit lists are filled by initData. initView reads indexes 0 and 1, so calling it
     * first would throw.
     */
    private lateinit var frequencyTypeList: java.util.ArrayList<String>
    private lateinit var frequencySingleList: java.util.ArrayList<String>
    private lateinit var frequencyDoubleList: java.util.ArrayList<String>

    /**
     * 使用协程写法
     */
    private fun saveAttr2Database() {
        val projectManager = ProjectManager.getInstance()
        val frequencyType = binding.frequencyTypeBar.value
        val frequency = binding.frequencyBar.value
        // Both frequency fields are checked before the archive name, and either gap shows the same
        // toast with nothing saved.
        if (frequencyType.isNullOrEmpty() || frequency.isNullOrEmpty()) {
            Toaster.show(getString(R.string.pn_info_not_complete) )
            return
        }
        val attrName = binding.attrOptionBar.value
        if (attrName.isNullOrEmpty()) {
            Toaster.show(getString(R.string.pn_info_not_complete))
            return
        }
        executeAtIO {
            // The archive name is taken from the download directory with ".zip" appended. For
            // example, the name "pipeA" is read as "pipeA.zip".
            val pnAttrDownloadPath = Environment.getExternalStorageDirectory().path + "/PNAttrDownload"
            val pnAttrSavePath = projectManager.currentProjectDir + File.separator + "PNStar" + File.separator + "config" + File.separator
            val attrNameStr = "${attrName}.zip"
            try {
                PnDatabaseHelper.getInstance().importConfig(projectManager, pnAttrDownloadPath, pnAttrSavePath, attrNameStr)
                // The config manager is cleared before saving, so only the new frequency settings
                // remain.
                ProjectConfigManager.getInstance().clear()
                val projectConfig = ProjectConfig.AntisepticConfig()
                projectConfig.frequencyConfig = frequencyType
                projectConfig.frequency = frequency
                ProjectConfigManager.getInstance().saveAntisepticConfig(projectConfig)

                // The caller reads the "LoadConfigSuccessful" extra as true.
                val intent = Intent()
                intent.putExtra("LoadConfigSuccessful", true)
                setResult(RESULT_OK, intent)
                finish()

                // This runs after finish(). The survey page opens only when the import has left a
                // pnSurvey.db file.
                navigateToSurveyIfReady()
            }catch (e:Exception){
                // Any failure in import or save deletes the project's PNStar directory,
                // then the page closes with a failure toast on the main thread.
                FileUtils.delete(projectManager.currentProjectDir + File.separator + "PNStar")
                // The catch block switches to the main dispatcher for the toast and the close.
                withContext(Dispatchers.Main){
                    Toaster.show(getString(R.string.pn_import_attr_config_failed))
                    finish()
                }
            }
        }
    }

    private fun navigateToSurveyIfReady() {
        // The database path is built as the project directory, then "PNStar", then "pnSurvey.db".
        val pnDbPath=(ProjectManager.getInstance().currentProjectDir + File.separator + "PNStar" + File.separator + "pnSurvey.db");
        val pnDbFile = File(pnDbPath)
        if (pnDbFile.exists()) {
            ARouter.getInstance()
                .build("/pnsurvey/PnSurveyActivity")
                .navigation()
        }
    }

    /**
     * 初始化数据
     */
    private fun initData() {
        //频率方式数据
        frequencyTypeList = java.util.ArrayList()
        frequencyTypeList.add(getString(R.string.pn_single_frequency))
        frequencyTypeList.add(getString(R.string.pn_dual_frequency))
        //单频频率数据
        frequencySingleList = java.util.ArrayList()
        // Single frequencies are stored as plain number strings. Each dual entry is a pair
        // separated by spaces.
        frequencySingleList.add("4")
        frequencySingleList.add("128")
        frequencySingleList.add("640")
        //双频频率数据
        frequencyDoubleList = java.util.ArrayList()
        frequencyDoubleList.add("4  128")
        frequencyDoubleList.add("4 640")
        frequencyDoubleList.add("128 640")
    }

    /**
     * 监听事件初始化
     */
    private fun initEvent() {
        binding.confirmButton.setOnClickListener(this)
        // The picker must be registered in onCreate, before the activity starts. If the
        // "attr_name" extra is missing, null is written to the bar.
        chooseAttrOptionResult = registerForActivityResult<Intent, ActivityResult>(OpenFileContract()) { result: ActivityResult ->
            if (result.resultCode == RESULT_OK) {
                val intent = result.data
                val fileName = intent?.getStringExtra("attr_name")
                binding.attrOptionBar.value = fileName
            }
        }
        binding.attrOptionBar.setOnClickListener { chooseAttrOptionResult?.launch(Intent(this, SelectAttrActivity::class.java)) }
    }

    /**
     * 视图初始化
     */
    private fun initView() {
        // The defaults are the first mode, single frequency, with the single frequency "128".
        binding.frequencyTypeBar.value = frequencyTypeList[0]
        binding.frequencyBar.value = frequencySingleList[1]
        try {
            // The cloud-task layout is shown only when a token exists. A RemoteException is
            // printed, and the layout keeps its inflated visibility.
            if (SouthCloudManager.hasToken()) {
                binding.createCloudTaskLayout.visibility = View.VISIBLE
            }
        } catch (e: RemoteException) {
            e.printStackTrace()
        }
    }

    override fun initViewBinding(): AttrConfigActivityBinding {
        return AttrConfigActivityBinding.inflate(layoutInflater)
    }

    /**
     * 返回时取消结果并关闭页面
     */
    override fun onBackPressed() {
        // Going back always reports RESULT_CANCELED with an empty intent, so the caller can tell a
        // cancel apart from a successful load.
        val intent = Intent()
        setResult(RESULT_CANCELED, intent)
        finish()
    }

    override fun onClick(view: View) {
        when (view.id) {
            // Only this view id leads to the save path. Any other clicked id is ignored.
            R.id.buttonConfirm -> {
                saveAttr2Database()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitleListener()
        // The coordinate state is set to the default CRS on every creation, before the views are
        // initialised.
        CoordinateSystemState.getInstance().crs = CoordinateTransformManager.defaultCrs
        initData()
        initView()
        initEvent()
    }

    override fun onDestroy() {
        super.onDestroy()
        // This clears the launcher state when the screen is destroyed.
        CoordinateSystemLauncher.getInstance().state = null
    }

    companion object{
        const val TAG="PnAttrConfigActivity"
    }
}
