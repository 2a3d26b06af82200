/*
 * Builds the dialog's view in code: a vertical LinearLayout holds the title TextView above a
 * FrameLayout, and the subclass layout is inflated into that FrameLayout. onCreate picks the
 * window style before any view exists, so useDefaultStyle must already have its value when the
 * fragment is created. onStart sizes the window once it is shown. setTitleBold acts only after
 * onCreateView has stored the title view.
 */
package com.garnovex.customwidget.dialog

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.blankj.utilcode.util.ScreenUtils
import com.garnovex.customwidget.R

/**
 * Base of the input dialogs: a title line over the subclass's layout (getLayoutId), which is
 * handed to initDialogView once inflated; the window is getWindowWidth() wide.
 */
abstract class BaseCommonDialogFragment : DialogFragment() {

    abstract fun getLayoutId(): Int

    open fun getTitle(): String = ""

    /**
     * Default is 80% of the screen width, truncated toward zero; e.g. a 1080 px screen gives 864
     * px.
     */
    open fun getWindowWidth(): Int = (ScreenUtils.getScreenWidth() * 0.8).toInt()

    /** When false, setCustomStyle picks the dialog style instead of the default one. */
    open val useDefaultStyle: Boolean = true

    /**
     * Called from onCreate only when useDefaultStyle is false; the default does nothing and leaves
     * DialogFragment's own style.
     */
    open fun setCustomStyle() {}

    open fun initDialogView(view: View) {}

    /**
     * Null until onCreateView runs, so setTitleBold does nothing before then.
     */
    private var titleView: TextView? = null

    fun setTitleBold(bold: Boolean) {
        titleView?.setTypeface(null, if (bold) Typeface.BOLD else Typeface.NORMAL)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (useDefaultStyle) {
            setStyle(STYLE_NO_TITLE, R.style.sthlib_ui_alert_dialog)
        } else {
            setCustomStyle()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val root = LinearLayout(inflater.context)
        root.orientation = LinearLayout.VERTICAL
        val title = TextView(inflater.context)
        title.id = R.id.tv_title
        title.text = getTitle()
        // The title is hidden when getTitle returns an empty string, and shown otherwise.
        title.visibility = if (getTitle().isEmpty()) View.GONE else View.VISIBLE
        titleView = title
        root.addView(title, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        val content = FrameLayout(inflater.context)
        root.addView(content, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        // attachToRoot is false, so the layout's own LayoutParams are resolved against the
        // FrameLayout before the layout is added explicitly. initDialogView receives this inflated
        // layout, not the LinearLayout root.
        val contentView = inflater.inflate(getLayoutId(), content, false)
        content.addView(contentView)
        initDialogView(contentView)
        return root
    }

    override fun onStart() {
        super.onStart()
        // Done in onStart because the dialog window exists by then; the height follows the
        // content.
        dialog?.window?.setLayout(getWindowWidth(), ViewGroup.LayoutParams.WRAP_CONTENT)
    }
}
