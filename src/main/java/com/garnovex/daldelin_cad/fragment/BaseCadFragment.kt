/*
 * Base fragment for CAD screens that, on each view creation, starts collectors on the view model's
 * flows, registers a file picker whose result goes to cadViewModel.onCadFileResult, builds the map
 * cover manager and refreshes its toolbar, then runs queued work. runWhenReady runs a task at once
 * while a view exists and otherwise queues it until the next onCreateView. Load-progress pairs
 * drive a progress dialog that is created on first use and whose cancel calls
 * cadViewModel.cancelLoad. cadViewModel is lateinit, so it must be assigned before the collectors
 * start or a picked file is delivered.
 */
package com.garnovex.daldelin_cad.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewbinding.ViewBinding
import com.garnovex.customwidget.dialog.CommonProgressDialog
import com.garnovex.daldelin.base.BaseBindingFragment
import com.garnovex.daldelin.commandrunnable.MapCommandRunnable
import com.garnovex.daldelin.oda.FileSearchContract
import com.garnovex.daldelin.survey.base.SurveyBaseActivity
import com.garnovex.daldelin.survey.cover.CoverOwner
import com.garnovex.daldelin.survey.cover.MapCoverFactory
import com.garnovex.daldelin_cad.R
import com.garnovex.daldelin_cad.activity.CadActivity
import com.garnovex.daldelin_cad.viewmodel.BaseCadViewModel
import com.garnovex.daldelin_cad.viewmodel.ViewEntry
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import androidx.core.util.Pair

/**
 * CAD 模块 Fragment 基类。
 */
abstract class BaseCadFragment<VB : ViewBinding, VM : BaseCadViewModel> :
    BaseBindingFragment<VB>, CoverOwner, ViewEntry, View.OnClickListener {
    /**
     * Rebuilt on every onCreateView; getCommandRunnable throws if it is called before the first
     * view is created.
     */
    lateinit var mapCoverManager: MapCoverFactory


    constructor() : super()
    constructor(cadViewModel: VM) : this() {
        this.cadViewModel = cadViewModel
    }

    protected lateinit var cadViewModel: VM

    /**
     * True from the end of onCreateView until onDestroyView, so work given to runWhenReady between
     * views is queued rather than run.
     */
    protected var createdView: Boolean = false

    protected lateinit var cadFragmentEventCallback: CadFragmentCallback

    /**
     * Drained in insertion order and emptied in onCreateView, so each queued task runs once.
     */
    private val worksWhenReady = mutableListOf<Runnable>()

    /** View 创建后立即执行；View 未创建则入队，创建完成时统一执行。 */
    fun runWhenReady(work: Runnable) {
        if (createdView) {
            work.run()
        } else {
            worksWhenReady.add(work)
        }
    }

    private lateinit var mCadFileLauncher
            : ActivityResultLauncher<Void?>

    private var loadProgressDialog: CommonProgressDialog? = null

    /** 打开 CAD 文件选择。 */
    protected fun launchFilePicker() {
        mCadFileLauncher.launch(null)
    }

    /**
     * The cast throws ClassCastException unless the host activity is a CadActivity.
     */
    protected fun getActivityHandler(): Handler = (requireActivity() as CadActivity).mHandler

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = super.onCreateView(inflater, container, savedInstanceState)
        initEvent()
        createdView = true

        // The launcher is registered only once per fragment instance, so a recreated view reuses
        // it.
        if (!::mCadFileLauncher.isInitialized) {
            mCadFileLauncher = registerForActivityResult(FileSearchContract())
            { path ->
                cadViewModel.onCadFileResult(path)
            }
        }

        mapCoverManager = MapCoverFactory(this, this).build()

        mapCoverManager.getToolBarCover().apply {
            refreshToolBar()
        }

        // View 就绪后立刻跑一遍早先累积的任务
        worksWhenReady.forEach { it.run() }
        // Clearing stops the same tasks from running again when the view is recreated.
        worksWhenReady.clear()
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // From here runWhenReady queues work until the next onCreateView.
        createdView = false
    }

    fun setCadFragmentCallback(callback: CadFragmentCallback) {
        this.cadFragmentEventCallback = callback
    }

    private fun initEvent() {
        // 仅在 STARTED 及以上状态收集 ViewModel 事件
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view lifecycle falls below STARTED and restarts when it
            // returns to STARTED.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                cadViewModel.loadProgressFlow.collect(ProgressCollector(this@BaseCadFragment))
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                cadViewModel.updateFlow.collect { onUpdate(it) }
            }
        }
    }

    /** 根据加载状态显示/隐藏进度框并更新进度。 */
    private class ProgressCollector(private val fragment: BaseCadFragment<*, *>) : FlowCollector<Pair<Boolean?, Int?>> {
        /**
         * Either half may be null: (true, 40) shows the dialog and sets 40, (null, 80) only
         * updates the progress, and (false, null) only dismisses.
         */
        override suspend fun emit(value: Pair<Boolean?, Int?>) {
            value.first?.let { fragment.showLoadProgress(it) }
            value.second?.let {
                // If no dialog has been created yet, the progress value is dropped.
                fragment.loadProgressDialog?.updateProgress(it)
            }
        }
    }

    private fun createLoadProgressDialog() {
        loadProgressDialog = CommonProgressDialog.newInstance(getString(R.string.LoadingFileTips))
        loadProgressDialog?.setOnCancelListener(object : CommonProgressDialog.CancelListener {
            override fun onCancel() {
                cadViewModel.cancelLoad()
            }
        })
    }

    protected fun showLoadProgress(show: Boolean) {
        if (show) {
            // The dialog is created once and reused for every later show.
            if (loadProgressDialog == null) {
                createLoadProgressDialog()
            }
            loadProgressDialog?.show(childFragmentManager, "loadProgress")
        } else {
            // Dismissing allows state loss, so this can still be called after the fragment has
            // saved its state.
            loadProgressDialog?.dismissAllowingStateLoss()
        }
    }

    // ── SurveyBaseActivity 类型化访问 ──
    fun getSurveyActivity(): SurveyBaseActivity = requireActivity() as SurveyBaseActivity

    // ── 生命周期 hook（feature 可覆写） ──
    abstract fun onInitData()

    abstract fun onInitView()

    @JvmOverloads
    open fun updateBtnBar(reset: Boolean = false) {}
    open fun onFirstShow() {}
    open fun onCadActivated(){}
    open fun onCadDeactivated(){}
    open fun onViewModelBound(viewmodel: BaseCadViewModel){}
    open fun onUpdate(update: Boolean) {}
    abstract fun handleMessage(msg: Message): Boolean
    open fun isExtraEnabled(): Boolean = false
    open fun isEditable(): Boolean = false
    open fun onReset() {}
    open fun onSaveState() {}
    open fun onBeforeSwitch() {}
    open fun onAfterSwitch() {}

    /**
     * Returns null when the cover manager's runnable is not a MapCommandRunnable.
     */
    override fun getCommandRunnable(): MapCommandRunnable? = mapCoverManager.getCommandRunnable() as? MapCommandRunnable
}
