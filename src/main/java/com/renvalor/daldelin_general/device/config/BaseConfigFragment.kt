/*
 * Base for configuration fragments: each subclass inflates its own data-binding layout, shares one
 * activity-scoped TemplateViewModel, and routes loading dialogs and tips through the host when it
 * is a BaseActivity. The template name comes from a NameCallback: onAttach takes it from the host
 * context, and onCreate may replace it with one that reads the host's TemplateNameProvider.
 * applyTemplateName relies on that callback. saveTemplateBean can first send the template to the
 * device, then saves it and finishes the host with RESULT_OK. A lifecycle observer keeps EventBus
 * registration paired with onStart and onStop.
 */
package com.renvalor.daldelin_general.device.config

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.Keep
import androidx.annotation.StringRes
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.garnovex.customwidget.widget.SettingItemSelectDialogBar
import com.garnovex.library.device.gnss.TemplateBean
import com.garnovex.library.device.gnss.definition.RTKCMDParamsEnum
import com.garnovex.daldelin.base.BaseActivity
import com.renvalor.daldelin_general.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.UUID

/**
 * 所有配置类Fragment的基类
 * @param B 子Fragment使用的DataBinding对象的类型, 通过createBinding来创建
 */
abstract class BaseConfigFragment<B: ViewDataBinding> : Fragment() {
    //名称与Edittext数据绑定时, 从Activity获取名称需要用到的Callback
    protected lateinit var callback: NameCallback

    //ViewModel
    protected lateinit var mTemplateViewModel: TemplateViewModel

    //DataBinding对象, 由子类通过createBinding创建
    private var _binding: B? = null

    //当前Fragment的根View
    private var rootView: View? = null

    companion object {
        const val TAG = "BaseConfigFragment"
    }

    //在onStart/onStop时注册/注销EventBus
    private val lifecycleObserver = object : DefaultLifecycleObserver {
        override fun onCreate(owner: LifecycleOwner) {
            super.onCreate(owner)
        }

        override fun onStart(owner: LifecycleOwner) {
            super.onStart(owner)
            // Registration happens on every start and unregistration on every stop, so each
            // register has a matching unregister and events arrive only while the fragment is
            // started.
            EventBus.getDefault().register(this@BaseConfigFragment)
        }

        override fun onResume(owner: LifecycleOwner) {
            super.onResume(owner)
        }

        override fun onPause(owner: LifecycleOwner) {
            super.onPause(owner)
        }

        override fun onStop(owner: LifecycleOwner) {
            EventBus.getDefault().unregister(this@BaseConfigFragment)
            super.onStop(owner)
        }

        override fun onDestroy(owner: LifecycleOwner) {
            super.onDestroy(owner)
        }
    }

    /**
     * Does nothing when the host is not a BaseActivity; requireActivity throws if the fragment is
     * detached.
     */
    fun closeLoadingDialog2() {
        val activity: FragmentActivity = requireActivity()
        if (activity is BaseActivity) {
            activity.destroyLoadingDialog()
        }
    }

    /**
     * 名称的Fragment调用, 获取当前的名称
     */
    fun interface NameCallback {
        fun getName(): String
    }

    protected fun setCallbackValue(c: NameCallback) {
        callback = c
    }

    /**
     * 宿主Activity提供模板名称 (SettingCreateDeviceConfigActivity 的名称输入框)
     */
    fun interface TemplateNameProvider {
        fun getTemplateName(): String
    }

    /**
     * 保存模板, apply为true时先将模板发送到设备, 发送成功后再保存模板并关闭当前Activity
     */
    @JvmOverloads
    fun saveTemplateBean(templateBean: TemplateBean, apply: Boolean = false) {
        // The coroutine runs in the fragment's lifecycleScope, so it is cancelled if the fragment
        // is destroyed before the send or save finishes.
        lifecycleScope.launch (Dispatchers.Main) {
            if (apply) {
                // Any dialog that is already open is closed first; the new one uses code -1 and
                // shows the template's own description.
                closeLoadingDialog2()
                showLoadingDialog(-1, templateBean.describeTemplate(requireContext()))
                val result = mTemplateViewModel.sendCommandToDevice(templateBean)

                hideLoadingDialog()

                showTipsInfo(getString(if (result) R.string.success_tip else R.string.ParamSetFail))

                // On failure the coroutine returns here, after the dialog is hidden and the
                // failure tip is shown, so nothing is saved and the activity stays open.
                if (!result) return@launch
            }
            // Only a bean without an identifier gets a random UUID, so saving an existing template
            // keeps the identifier it already has.
            if (templateBean.uuid == null) {
                templateBean.uuid = UUID.randomUUID()
            }
            mTemplateViewModel.saveTemplate(templateBean)

            showTipsInfo(getString(R.string.global_save_success))

            val activity: Activity = requireActivity()
            // RESULT_OK tells the activity that started this screen for a result that a template
            // was saved.
            activity.setResult(Activity.RESULT_OK)
            activity.finish()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        rootView = view
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must implement NameCallback, or this cast throws ClassCastException;
        // implementing TemplateNameProvider alone is not enough, because onAttach runs before
        // onCreate.
        callback = context as NameCallback
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The provider is scoped to the activity, so every config fragment in the same activity
        // gets the same TemplateViewModel instance.
        mTemplateViewModel = ViewModelProvider(requireActivity()).get(TemplateViewModel::class.java)
        // The name comes from the host's name bar when it provides one.
        (requireActivity() as? TemplateNameProvider)?.let { provider -> setCallbackValue { provider.getTemplateName() } }
        lifecycle.addObserver(lifecycleObserver)
    }

    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * NullPointerException.
     */
    val binding: B
        get() = _binding!!

    abstract fun createBinding(inflater: LayoutInflater, container:ViewGroup):B

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // createBinding needs a non-null parent, so a fragment added without a container view
        // fails here with IllegalArgumentException.
        if (null == container){
            throw IllegalArgumentException()
        }
        _binding = createBinding(inflater, container)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing both references stops the fragment from holding views after its view is
        // destroyed, while the fragment instance itself lives on.
        _binding = null
        rootView = null
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Open entry point with no delay: for example, showLoadingDialog(-1, "msg") becomes
     * showLoadingDialogWithCode(-1, 0, "msg") and then the Long overload with 0L.
     */
    open fun showLoadingDialog(uniqueCode:Int, msgRes:String?) {
        showLoadingDialogWithCode(uniqueCode, 0, msgRes)
    }

    fun showLoadingDialogWithCode(uniqueCode: Int, delayInMs: Int, msgRes: String?) {
        showLoadingDialog(uniqueCode, delayInMs.toLong(), msgRes)
    }

    fun showLoadingDialog(uniqueCode: Int, delayInMs: Long, msgRes: String?) {
        val activity: FragmentActivity = requireActivity()
        if (activity is BaseActivity) {
            activity.showLoadingDialog(uniqueCode, delayInMs, msgRes)
        }
    }

    fun hideLoadingDialog(){
        val activity: FragmentActivity = requireActivity()
        if (activity is BaseActivity) {
            activity.hideLoadingDialog()
        }
    }

    /**
     * Like the other host helpers, this does nothing when the activity is not a BaseActivity.
     */
    fun showTipsInfo(@StringRes resId: Int) {
        val activity: FragmentActivity = requireActivity()
        if (activity is BaseActivity) {
            activity.showTipsInfo(resId)
        }
    }

    fun showTipsInfo(info:String?){
        val activity: FragmentActivity = requireActivity()
        if (activity is BaseActivity) {
            activity.showTipsInfo(info)
        }
    }

    val supportFragmentManager: FragmentManager
        get() = requireActivity().supportFragmentManager

    // EventBus要求注册的对象至少有一个订阅方法
    @Keep
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(message: String) {
    }

    /**
     * An empty name shows a prompt and returns false, leaving the bean unchanged; a name made only
     * of spaces is not empty, so it is accepted.
     */
    fun applyTemplateName(templateBean: TemplateBean):Boolean{
        val name = callback.getName()
        if (TextUtils.isEmpty(name)) {
            showTipsInfo(R.string.pleaseInputName)
            return false
        }
        templateBean.name = name
        return true
    }

    /**
     * 提供一个查找枚举常量, 不使用过程查询, 直接使用ValueOf, 避免在某些部是否字段时, 导致crash过多的问题
     */
    fun findRTKCMDParamsEnum(name:String): RTKCMDParamsEnum? {
        // valueOf throws IllegalArgumentException for a name that matches no constant; the
        // exception is swallowed, so any unknown name gives null.
        try {
            return RTKCMDParamsEnum.valueOf(name)
        }catch (e:Exception){
        }
        return null
    }

    fun setBarValue(bar: SettingItemSelectDialogBar, value: String?) {
        bar.setValue(value)
    }

    /**
     * For example, "1.5" gives 1.5, while "" or "abc" fails to parse and gives 0.0; parsing
     * follows Double.parseDouble, so "NaN", "Infinity" and surrounding whitespace are accepted.
     */
    fun parseDoubleOrZero(src:String):Double{
        var result = 0.0
        try {
            result = src.toDouble()
        } catch (e:Exception){
            // 解析失败时返回0.0
        }
        return result
    }
}
