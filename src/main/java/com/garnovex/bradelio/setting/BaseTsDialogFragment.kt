/*
 * Shows a dialog fragment as a side panel tied to a header height when
 * DeviceFlags.isAirborneFullKeyBoard() is true, and with the base class's default size otherwise.
 * It also hands subclasses the shared InstViewModel and two kinds of toast helpers.
 * getWindowHeight and onStart use the same header heights, so the panel's height and its top
 * offset line up. The view model is only set in onViewCreated, so subclasses must not read it
 * earlier.
 */
package com.garnovex.bradelio.setting

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.Window
import android.widget.Toast

import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.hjq.toast.Toaster
import com.hjq.toast.style.CustomToastStyle
import com.hjq.toast.style.WhiteToastStyle
import com.garnovex.customwidget.dialog.BaseDialogFragment
import com.garnovex.library.common.AppContextHelper
import com.garnovex.library.common.DeviceFlags
import com.garnovex.library.util.getStatusBarHeight
import com.garnovex.daldelin.main.SurvStarMainActivity
import com.garnovex.daldelin.bradeLio.viewmodel.InstViewModel
import com.garnovex.bradelio.R

abstract class BaseTsDialogFragment<VB : ViewBinding> : BaseDialogFragment<VB>() {
    /**
     * Set in onViewCreated; reading this or model before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mInstViewModel : InstViewModel
    val model : InstViewModel
        get() = mInstViewModel

    fun dismissDialog()
    {
        dismissAllowingStateLoss()
    }

    fun showToast(info : String) {
        if(TextUtils.isEmpty(info))
        {
            return
        }
        // Toaster style and gravity are global, so the custom bottom style is set only for this
        // message.
        Toaster.cancel()
        Toaster.setStyle(CustomToastStyle(R.layout.layout_toast))
        Toaster.setGravity(Gravity.BOTTOM, 0, 10)
        Toaster.show(info)
        // Afterwards the white centered style is set, so later Toaster calls elsewhere do not pick
        // up the custom bottom style.
        Toaster.setStyle(WhiteToastStyle())
        Toaster.setGravity(Gravity.CENTER)
    }

    fun showTipsResource(string : Int){
        val msg = getString(string)
        showTipsInfo(msg)
    }

    fun showTipsMessage(string : String){
        showTipsInfo(string)
    }

    fun showToastResource(string : Int){
        val msg = getString(string)
        showToast(msg)
    }

    fun showToastMessage(string : String){
        showToast(string)
    }

    override fun getWindowHeight(): Int {
        // The height is the screen minus the header and the status bar. For example, a 1200px
        // screen with a 69dp header of 138px and a 48px status bar gives 1014px.
        return if (DeviceFlags.isAirborneFullKeyBoard()) {
            val headH = if (AppContextHelper.currentActivity is SurvStarMainActivity) {
                SizeUtils.dp2px(69F)
            } else {
                SizeUtils.dp2px(50F)
            }
            ScreenUtils.getScreenHeight() - headH - getStatusBarHeight(requireActivity())
        } else {
            super.getWindowHeight()
        }
    }

    /**
     * The width is a fraction of the screen when the flag is set. For example, 1920px * 0.55 gives
     * 1056px.
     */
    override fun getWindowWidth(): Int {
        return if (DeviceFlags.isAirborneFullKeyBoard()) {
            (ScreenUtils.getScreenWidth() * widthRatio).toInt()
        } else {
            ScreenUtils.getScreenWidth()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)

        return dialog
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        if (dialog != null) {
            val window = dialog.window
            if (window != null) {
                // Top-end gravity together with the y offset below places the panel at the right
                // edge, just under the header.
                window.setGravity(Gravity.END or Gravity.TOP) //设置对话框位置
                window.setWindowAnimations(
                    0
                )
                val params = window.attributes
                // These are the same 69dp and 50dp header heights as in getWindowHeight, so change
                // both places together.
                if (AppContextHelper.currentActivity is SurvStarMainActivity) {
                    params.y = SizeUtils.dp2px(69F)
                } else {
                    params.y = SizeUtils.dp2px(50F)
                }

                window.attributes = params
            }
        }
    }

    /**
     * Subclasses override this to change the panel's share of the screen width.
     */
    protected open val widthRatio: Double = 0.55

    override fun addDefaultBackground(): Boolean {
        return false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mInstViewModel = InstViewModel.getInstance()
    }

    /**
     * The last tip toast is kept so it can be cancelled or reused before the next message.
     */
    private var tipToast: Toast? = null
    fun showTipsInfo(info: String) {
        // On API 27 and later, the previous toast is cancelled and a new one is built for each
        // message.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            tipToast?.cancel()
            tipToast = Toast.makeText(requireContext(), info, Toast.LENGTH_SHORT).apply {
                setGravity(Gravity.CENTER, 0, 0)
            }
            tipToast?.show()
        } else {
            // On older versions, one toast is built once and then reused, with only its text
            // replaced.
            if (tipToast == null) {
                tipToast = Toast.makeText(requireContext(), "", Toast.LENGTH_SHORT).apply {
                    setGravity(Gravity.CENTER, 0, 0)
                }
            }
            tipToast?.run {
                setText(info)
                setDuration(Toast.LENGTH_SHORT)
                show()
            }
        }
    }
}
