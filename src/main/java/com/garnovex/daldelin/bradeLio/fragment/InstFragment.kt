/*
 * Base fragment for total station screens that exposes the shared view model and two toast paths.
 * Short tips use a platform Toast held in one field. Custom messages go through the Toaster
 * library with a temporary style. The view model is assigned in onViewCreated, so model can be
 * read only after that point.
 */
package com.garnovex.daldelin.bradeLio.fragment

import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.hjq.toast.Toaster
import com.hjq.toast.style.CustomToastStyle
import com.hjq.toast.style.WhiteToastStyle
import com.garnovex.daldelin.R
import com.garnovex.daldelin.bradeLio.viewmodel.InstViewModel

/**
 * Base fragment for total station screens, holding the shared InstViewModel and toast helpers
 */
open class InstFragment : Fragment() {

    //数据模型
    lateinit var mInstViewModel: InstViewModel

    /**
     * Reading this before onViewCreated has run throws UninitializedPropertyAccessException,
     * because the backing field is lateinit.
     */
    val model: InstViewModel
        get() = mInstViewModel

    /**
     * Keeping one reference lets each new tip cancel or reuse the previous toast instead of
     * stacking them.
     */
    private var toast: Toast? = null

    fun showTipsById(
        id: Int
    ) {
        showTipsInfo(getString(id))
    }

    fun showTipsByText(
        text: String
    ) {
        showTipsInfo(text)
    }

    fun showCustomToastById(
        id: Int
    ) {
        val text = getString(id)
        showCustomToast(text)
    }

    fun showCustomToastText(
        text: String
    ) {
        showCustomToast(text)
    }

    /**
     * An empty string is ignored. Toaster's style and gravity are global settings, so they are put
     * back to the white style and centre gravity after showing, and later Toaster calls are
     * unaffected.
     */
    fun showCustomToast(info: String) {
        if (TextUtils.isEmpty(info)) {
            return
        }

        // Show with the custom layout at the bottom, then restore the default style and centered gravity
        Toaster.cancel()
        Toaster.setStyle(CustomToastStyle(R.layout.layout_toast))
        Toaster.setGravity(Gravity.BOTTOM, 0, 10)
        Toaster.show(info)
        Toaster.setStyle(WhiteToastStyle())
        Toaster.setGravity(Gravity.CENTER)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val model: ViewModelProvider = ViewModelProvider(requireActivity())
        // mInstViewModel is assigned from InstViewModel.getInstance(), not from the
        // ViewModelProvider built on the line above.
        mInstViewModel = InstViewModel.getInstance()
    }

    /**
     * On API 27 (O_MR1) and later, the old toast is cancelled and a new one is created each time.
     * On older versions one centred Toast is built once and then its text is updated.
     * requireContext() throws if the fragment is not attached.
     */
    fun showTipsInfo(info: String) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            toast?.cancel()
            toast = Toast.makeText(requireContext(), info, Toast.LENGTH_SHORT)
            toast!!.setGravity(Gravity.CENTER, 0, 0)
            toast!!.show()
        } else {
            if (toast == null) {
                toast = Toast.makeText(requireContext(), "", Toast.LENGTH_SHORT)
                toast!!.setGravity(Gravity.CENTER, 0, 0)
            }
            toast!!.setText(info)
            toast!!.duration = Toast.LENGTH_SHORT
            toast!!.show()
        }
    }

}
