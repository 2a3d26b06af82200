/*
 * A horizontal row holding a label, a single-line text input and a pick button, where the input
 * takes the spare width. The pick button starts the code selection screen through a result
 * launcher that exists only while the view is attached to a ComponentActivity. A successful result
 * writes the returned code into the input.
 */
package com.garnovex.daldelin.commonview

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.Gravity
import android.widget.EditText
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.garnovex.daldelin.R
import com.garnovex.daldelin.code.CodeSelectActivity

/**
 * The point-code field of the point screens: the code is typed in, or picked from the code library
 * (CodeSelectActivity) with the button beside it.
 */
class SelectCodeView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val label = TextView(context)
    private val input = EditText(context)
    private val pick = ImageButton(context)
    private var launcher: ActivityResultLauncher<Intent>? = null

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        label.setText(R.string.point_code_label)
        input.setSingleLine()
        pick.setImageResource(R.drawable.icon_main_code_library_manager)
        // Before the view is attached, or when the context is not a ComponentActivity, launcher is
        // null and a tap does nothing.
        pick.setOnClickListener { launcher?.launch(Intent(context, CodeSelectActivity::class.java)) }
        addView(label, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        addView(input, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(pick, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val activity = context as? ComponentActivity ?: return
        // Registered by key with no lifecycle owner, so the launcher stays registered until the
        // unregister call in onDetachedFromWindow; the key carries the view id, so views with
        // different ids stay apart.
        launcher = activity.activityResultRegistry.register(
            "SelectCodeView#$id", ActivityResultContracts.StartActivityForResult()
        ) { result ->
            val code = result.data?.getStringExtra("name")
            // The input changes only for RESULT_OK with a "name" extra; a cancel leaves the typed
            // code as it is.
            if (result.resultCode == Activity.RESULT_OK && code != null) setValue(code)
        }
    }

    override fun onDetachedFromWindow() {
        launcher?.unregister()
        launcher = null
        super.onDetachedFromWindow()
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // The label keeps its own state; only the input and the pick button follow the enabled
        // flag.
        input.isEnabled = enabled
        pick.isEnabled = enabled
    }

    fun getValue(): String = input.text.toString()

    fun setValue(value: String?) {
        input.setText(value ?: "")
    }
}
