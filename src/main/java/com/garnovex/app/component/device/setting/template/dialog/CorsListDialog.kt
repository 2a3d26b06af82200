/*
 * Shows a list of mount points inside a dialog, with a spinning icon while the list is loading.
 * When the view is created, startLoading sets the loading flag, starts the rotation and posts
 * refreshRunnable, which calls onRefresh after 500 ms. The caller then passes the results to
 * onPointsLoaded, which fills MountPointAdapter and stops the spinner. Tapping the refresh view
 * repeats this cycle, the edit icon closes the dialog, and picking a row reports the point and
 * then closes the dialog.
 */
package com.garnovex.app.component.device.setting.template.dialog

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import androidx.recyclerview.widget.LinearLayoutManager
import app.device.binding.DialogCorsListBinding
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ScreenUtils
import com.garnovex.device.imp.ntrip.data.MountPointsData
import com.garnovex.ui.dialog.BaseBindingDialog

class CorsListDialog(
    private val onRefresh: () -> Unit,
    private val onEditClick: () -> Unit,
    private val onItemClick: (MountPointsData.Point) -> Unit
) : BaseBindingDialog<DialogCorsListBinding>(), View.OnClickListener {
    private val adapter = MountPointAdapter()
    private var loading = false

    /**
     * The dialog is narrower than ScreenUtils.getScreenWidth() by SizeUtils.dp2px(25f) on each side.
     */
    override fun getWindowWidth() = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(25f) * 2

    override fun getWindowHeight() = SizeUtils.dp2px(510f)

    override fun initViewBinding(container: ViewGroup?, attachToParent: Boolean) =
        DialogCorsListBinding.inflate(layoutInflater, container, attachToParent)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        initView()
        setupLoadingAnimation()
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        startLoading()
    }

    override fun onDestroyView() {
        // A refresh that is still pending is removed so that onRefresh cannot fire after the view
        // is gone, and loading is reset so that a recreated view can start loading again.
        binding.vRefresh.removeCallbacks(refreshRunnable)
        loadingAnim.cancel()
        loading = false
        super.onDestroyView()
    }

    override fun onClick(v: View?) {
        when (v) {
            binding.vRefresh -> startLoading()
            binding.ivEdit -> {
                // The dialog is dismissed before onEditClick runs.
                dismissAllowingStateLoss()
                onEditClick()
            }
        }
    }

    private fun initView() {
        binding.vRefresh.setOnClickListener(this)
        binding.ivEdit.setOnClickListener(this)
        adapter.onItemClick = { data ->
            binding.rv.postDelayed({
                onItemClick.invoke(data)
                dismissAllowingStateLoss()
            }, 100)
        }
        with(binding.rv) {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@CorsListDialog.adapter
        }
    }

    fun onPointsLoaded(current: String, list: List<MountPointsData.Point>) {
        // Results that arrive after the dialog is no longer added are dropped, so binding is never
        // used without a view.
        if (!isAdded) return
        adapter.currPoint = current
        adapter.replaceAll(list)
        // Clearing loading here is the only thing that allows the next refresh tap to start a new
        // load.
        loading = false
        loadingAnim.cancel()
    }

    private lateinit var loadingAnim: ObjectAnimator

    private val refreshRunnable = Runnable { invokeRefresh() }

    private fun setupLoadingAnimation() {
        loadingAnim =
            ObjectAnimator.ofFloat(binding.ivLoading, "rotation", 0f, 360f).apply {
                duration = 1000L
                repeatCount = ValueAnimator.INFINITE
                interpolator = LinearInterpolator()
                repeatMode = ValueAnimator.RESTART
            }
    }

    private fun startLoading() {
        // The flag prevents a second tap from posting another refresh while one is in progress. It
        // stays true until onPointsLoaded or onDestroyView clears it.
        if (!loading) {
            loading = true
            binding.vRefresh.postDelayed(refreshRunnable, 500)
            loadingAnim.start()
        }
    }

    private fun invokeRefresh() {
        onRefresh()
    }
}
