/*
 * Takes a success flag and an index, then switches to the main thread on the view's lifecycle
 * scope. It hides the loading dialog, then either refills the accept-point list from the
 * template's mount points or shows a short toast.
 */
package com.garnovex.app.component.device.setting.template.view

import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ToastUtils
import com.garnovex.ui.activity.BaseCustomActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class WiseLinkResultListener(
    private val view: CorsParamsEditView,
) : (Boolean, Int) -> Unit {
    override fun invoke(success: Boolean, index: Int) {
        handleResult(success, index)
    }

    fun handleResult(success: Boolean, index: Int) {
        view.lifecycleOwner()!!.lifecycleScope.launch(Dispatchers.Main) {

            val context = view.context as BaseCustomActivity?
            context?.HideLoadingDialog()

            if (success) {
                view.acceptPoints.apply {
                    clear()
                    // Each entry is written as "name:detail", so name A with detail B gives "A:B".
                    addAll(view.settingTemplate!!.mountPoints().map { "${it.name()}:${it.detail()}" })
                }
                view.refreshAcceptPoints()
            } else {
                ToastUtils.showShort("获取失败")
            }
        }
    }
}
