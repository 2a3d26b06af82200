/*
 * Builds a full-width dialog anchored to the bottom of the screen from a shared frame layout with
 * a title slot and a body slot. Subclasses supply the body layout and may replace or drop the
 * title layout. The frame is inflated and both slots are filled when the view is created, and the
 * window is restyled on every resume. A close icon, if the layout has one, dismisses the dialog.
 */
package com.garnovex.ui.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.CallSuper
import androidx.fragment.app.DialogFragment
import com.blankj.utilcode.util.SizeUtils
import com.garnovex.ui.R

abstract class BaseCommonDialog : DialogFragment() {
    /**
     * Assigned in onCreateView. Because it is lateinit, calling setTitleText before then throws.
     * If the title layout has no tvTitle, setTitleText does nothing.
     */
    protected lateinit var rootView: View
    protected fun setTitleText(title: String) {
        rootView.findViewById<TextView>(R.id.tvTitle)?.text = title
    }

    abstract fun getBodyLayoutId(): Int

    /**
     * Returning null hides the title slot and drops the body's bottom margin. It is read twice per
     * view creation, so it should return the same value each time.
     */
    open fun getTitleLayoutId(): Int? = R.layout.sthlib_ui_common_bottom_dialog_title_layout

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootView =
            inflater.inflate(R.layout.sthlib_ui_common_dialog_fragment_layout, container, false)
        rootView.findViewById<LinearLayout>(R.id.slotTitle).run {
            removeAllViews()
            val titleLayoutId = getTitleLayoutId()
            if (titleLayoutId == null) {
                visibility = View.GONE
            } else {
                val layout = inflater.inflate(titleLayoutId, container, false)
                addView(layout)
            }
        }

        rootView.findViewById<LinearLayout>(R.id.slotBody).run {
            removeAllViews()
            val layoutParams =
                LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            if (getTitleLayoutId() != null) {
                // The 10 dp gap under the body is added only when a title layout is present.
                layoutParams.setMargins(0, 0, 0, SizeUtils.dp2px( 10f))
            }
            val bodyLayout = inflater.inflate(getBodyLayoutId(), container, false)
            addView(bodyLayout, layoutParams)
        }

        return rootView
    }

    @CallSuper
    override fun onResume() {
        super.onResume()
        val window = dialog!!.window
        val lp = window!!.attributes
        // Stretches the window to full width at the bottom edge. The decor padding is cleared so
        // the content reaches the screen sides, and a transparent background lets only the
        // layout's own drawing show.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.gravity = Gravity.BOTTOM
        dialog!!.window!!.decorView.setPadding(0, 0, 0, 0)
        dialog!!.window!!.attributes = lp
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        super.onResume()
    }

    @CallSuper
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<ImageView>(R.id.ivClose)?.setOnClickListener {
            dismiss()
        }
    }
}
