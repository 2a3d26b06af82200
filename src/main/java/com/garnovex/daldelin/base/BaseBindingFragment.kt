/*
 * Base fragment that inflates the subclass's ViewBinding and forwards loading dialogs, tips and
 * navigation to its host activity. onCreateView stores the binding and onDestroyView clears it, so
 * binding is only usable between those two calls. Dialog and tip calls go through baseActivity, so
 * they do nothing when the host is not a BaseActivity.
 */
package com.garnovex.daldelin.base

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.viewbinding.ViewBinding
import com.garnovex.customwidget.fragment.CustomFragment

abstract class BaseBindingFragment<VB : ViewBinding> : CustomFragment() {

    // 私有可空类型 VB?，用于安全存储
    private var _binding: VB? = null

    // 受保护的只读 binding 属性，只能在有效生命周期内访问
    // 使用 !! 确保在 onCreateView 到 onDestroyView 间不为空
    protected val binding: VB get() = _binding!!

    // 子类需要重写此方法来填充视图
    protected abstract fun initViewBinding(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean): VB

    /**
     * This is true before onCreateView and after onDestroyView. Check it before touching binding
     * from late callbacks, because binding throws when the reference is null.
     */
    fun bindingIsNull(): Boolean = _binding == null

    fun finishActivity(){
        requireActivity().finish()
    }

    protected val baseActivity: BaseActivity?
        get() = activity as? BaseActivity

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // 实例化 ViewBinding
        _binding = initViewBinding(inflater, container, false)
        // 返回 ViewBinding 的根视图
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // 清理引用，防止内存泄漏
        _binding = null
    }

    /**
     * This passes RESULT_OK with an empty Intent back to the starting activity, then closes the
     * host. It has no effect unless the host is a BaseActivity. requireActivity throws if the
     * fragment is detached.
     */
    fun toMainActivity(){
        val activity = requireActivity()
        if (activity is BaseActivity) {

            val data = Intent()
            // 设置结果码，-1 表示 RESULT_OK
            activity.setResult(Activity.RESULT_OK, data)
            // 关闭 Activity
            activity.finish()
        }
    }

    /**
     * This advances the tab only when the host is a BaseTabLayoutActivity. Otherwise nothing
     * happens.
     */
    fun toNextPage(){
        val activity = requireActivity()
        if (activity is BaseTabLayoutActivity) {
            activity.selectNextPage()
        }
    }

    /**
     * This ends up calling the full overload with time 5000 and an empty message. BaseActivity
     * decides how that time is used.
     */
    fun showLoadingDialogAutoTimeout(messageId: Int) {
        showLoadingDialog(messageId, 5000)
    }

    fun showLoadingDialog(@StringRes messageId: Int) {
        // This resolves the text here and passes -1 as the id, then continues through the overload
        // below with time 0.
        showLoadingDialog(-1, getString(messageId))
    }

    fun showLoadingDialog(messageId: Int, msg: String?) {
        showLoadingDialog(messageId, 0, msg)
    }

    fun showLoadingDialog(messageId: Int, time: Long) {
        showLoadingDialog(messageId, time, "")
    }

    fun showLoadingDialog(messageId: Int, time: Long, msg:String?) {
        baseActivity?.showLoadingDialog(
            messageId,
            time,
            msg
        )
    }

    fun hideLoadingDialog() {
        baseActivity?.hideLoadingDialog()
    }

    override fun showTipsInfo(@StringRes messageId: Int) {
        baseActivity?.showTipsInfo(messageId)
    }

    override fun showTipsInfo(string: String) {
        baseActivity?.showTipsInfo(string)
    }
}
