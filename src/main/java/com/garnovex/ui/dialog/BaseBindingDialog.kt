/*
 * Base for view-binding dialogs with a title-less window of fixed size. The title feature is
 * dropped before the view is built, and on each start the window gets its size and, unless a
 * subclass opts out, a white background. A single optional listener hears every dismiss.
 */
package com.garnovex.ui.dialog

import androidx.viewbinding.ViewBinding
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.FragmentManager
import com.blankj.utilcode.util.SizeUtils
import com.garnovex.ui.R

abstract class BaseBindingDialog<VB : ViewBinding> : BaseDialogFragment2<VB>() {

    private var dismissListener: OnDismissListener? = null

    /**
     * The default width is 280 dp converted to pixels, and the default height is wrap content, so
     * subclasses override only what differs.
     */
    open fun getWindowWidth(): Int = SizeUtils.dp2px( 280f)

    open fun getWindowHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Window features have to be requested before the dialog's content is set, so this runs
        // ahead of building the view.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs after the fragment's own dismiss handling. It does nothing if setOnDismissListener
        // was never called.
        dismissListener?.onDismiss()
    }

    override fun onStart() {
        super.onStart()
        if (addDefaultBackground()) {
            dialog?.window?.setBackgroundDrawable(resources.getDrawable(R.drawable.sthlib_ui_dialog_bg_white))
        }
        // Set in onStart after super, so the getters are read again on every start.
        dialog?.window?.setLayout(getWindowWidth(), getWindowHeight())
    }

    open fun addDefaultBackground() = true

    fun setOnDismissListener(lis: OnDismissListener) {
        dismissListener = lis
    }

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            // Sets the two flags DialogFragment.show sets, then commits with state loss allowed so
            // showing after the host saved its state does not throw. The fields are looked up
            // three superclasses above the runtime class. Any lookup or access failure falls back
            // to the normal show.
            val mDismissedField =
                this::class.java.superclass.superclass.superclass.getDeclaredField("mDismissed")
            val mShownByMeField =
                this::class.java.superclass.superclass.superclass.getDeclaredField("mShownByMe")
            mDismissedField.isAccessible = true
            mShownByMeField.isAccessible = true
            mDismissedField.setBoolean(this, false)
            mShownByMeField.setBoolean(this, true)
            val ft = manager.beginTransaction()
            ft.setReorderingAllowed(true)
            ft.add(this, tag)
            ft.commitAllowingStateLoss()
        } catch (e: NoSuchFieldException) {
            super.show(manager, tag)
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            super.show(manager, tag)
            e.printStackTrace()
        } catch (e: Exception) {
            super.show(manager, tag)
            e.printStackTrace()
        }

    }

    interface OnDismissListener {
        /**
         * 对话框被关闭
         */
        fun onDismiss()
    }
}
