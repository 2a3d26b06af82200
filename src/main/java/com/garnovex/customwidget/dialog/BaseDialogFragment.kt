/*
 * Dialog fragment base that sizes its window, optionally applies a default background drawable,
 * reports dismissal to one optional listener, and shows itself through a reflective transaction.
 * Subclasses tune the window by overriding the width, height and background hooks, which onStart
 * reads once the dialog window exists. onCreateView requests the no-title feature before the
 * parent builds the content. show sets two inherited flags by reflection, then adds the fragment
 * while allowing state loss, and falls back to the parent show on any exception.
 */
package com.garnovex.customwidget.dialog

import androidx.viewbinding.ViewBinding

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager

import androidx.fragment.app.FragmentManager

import com.blankj.utilcode.util.SizeUtils
import com.garnovex.ui.R
import com.garnovex.ui.dialog.BaseDialogFragment2

abstract class BaseDialogFragment<VB : ViewBinding> : BaseDialogFragment2<VB>() {
    interface OnDismissListener {
        fun onDismiss()
    }

    private var dismissListener: OnDismissListener? = null

    /**
     * Default width is 280 dp converted to pixels for the current screen density; onStart passes
     * it to setLayout.
     */
    open fun getWindowWidth(): Int = SizeUtils.dp2px(280f)

    //虚函数可以在子类复写，也可以不用复写
    open fun addDefaultBackground(): Boolean = true

    open fun getWindowHeight(): Int = WindowManager.LayoutParams.WRAP_CONTENT

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The no-title feature must be requested before the window content is set, so it runs
        // ahead of the parent's view creation.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs after the parent has handled the dismiss; only the most recently set listener is
        // notified.
        dismissListener?.onDismiss()
    }

    override fun onStart() {
        super.onStart()
        if (addDefaultBackground()) {
            val window = dialog?.window
            window?.setBackgroundDrawable(resources.getDrawable(R.drawable.sthlib_ui_dialog_bg_white))
        }
        dialog?.window?.apply {
            // Runs on every start, so an override whose answer changes takes effect the next time
            // the dialog starts.
            setLayout(getWindowWidth(), getWindowHeight())
        }
    }

    fun setOnDismissListener(lis: OnDismissListener) {
        dismissListener = lis
    }

    // 设置View所占宽度
    protected fun setViewWidth(view: View, width: Int) {
        // The same params object is changed and reassigned so the view requests a new layout; the
        // view must already have layout params.
        view.layoutParams = view.layoutParams.apply { this.width = width }
    }

    // 通过反射设置 mDismissed / mShownByMe 后以事务添加弹框，失败时退回默认的 show
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            // Three superclass steps up from the runtime class; a null step or a missing field
            // throws and is caught below, falling back to super.show.
            var cls: Class<*> = this.javaClass.superclass!!.superclass!!.superclass!!
            val dismissed = cls.getDeclaredField("mDismissed")
            val shownByMe = cls.getDeclaredField("mShownByMe")
            dismissed.isAccessible = true
            shownByMe.isAccessible= true
            // The flags are set before the transaction so they already hold when the fragment is
            // attached.
            dismissed.setBoolean(this, false)
            shownByMe.setBoolean(this, true)

            val fragment = manager.beginTransaction()
            fragment.setReorderingAllowed(true)
            fragment.add(this, tag)
            // Allowing state loss lets the add go through even after the host's state has been
            // saved, where a plain commit would throw.
            fragment.commitAllowingStateLoss()
        } catch (e: NoSuchFieldException) {
            // Each failure path shows the dialog the default way and prints the stack trace.
            super.show(manager, tag)
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            super.show(manager, tag)
            e.printStackTrace()
        }catch (e:Exception){
            super.show(manager, tag)
            e.printStackTrace()
        }
    }
}
