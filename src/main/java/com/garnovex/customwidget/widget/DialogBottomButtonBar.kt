/*
 * Provides a dialog's bottom bar with cancel, neutral and OK buttons and a divider, inflated into
 * this ConstraintLayout and exposed through getters. In function key mode, the OK and cancel
 * labels carry F4 and F3 hints. At creation these come from string resources, and later from the
 * text setters, which add a hint only when it is missing. showNeutralButton swaps in the
 * constraints of a layout variant that has a neutral button, animated by a short bounds
 * transition.
 */
package com.garnovex.customwidget.widget

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.animation.AnticipateInterpolator

import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.transition.ChangeBounds
import androidx.transition.Transition
import androidx.transition.TransitionManager

import com.garnovex.customwidget.R
import com.garnovex.customwidget.databinding.LayoutDialogBottomButtonBarBinding
import com.garnovex.library.common.DeviceFlags

import kotlin.jvm.JvmOverloads

class DialogBottomButtonBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null): ConstraintLayout(context, attrs) {

    private val binding = LayoutDialogBottomButtonBarBinding.inflate(LayoutInflater.from(context), this)
    val buttonCancel get() = binding.buttonCancel
    val buttonNeutral get() = binding.buttonNeutral
    val buttonOk get() = binding.buttonOk
    val hDivider get() = binding.hDivider

    /**
     * Runs after binding is initialized above, since initParam reads the buttons through it.
     */
    init {
        initParam()
    }

    private fun changeButtonBarLayout(@LayoutRes targetLayoutId: Int) {
        try {
            // Constraints are taken from the target layout resource and applied to the existing
            // children. If anything throws, the exception is ignored and the current layout stays.
            val constraintSet = ConstraintSet()
            constraintSet.clone(context, targetLayoutId)

            val transition: Transition = ChangeBounds()
            transition.setInterpolator(AnticipateInterpolator(1.0f))
            transition.setDuration(10)
            TransitionManager.beginDelayedTransition(this, transition)
            constraintSet.applyTo(this)
        } catch (e: Exception) {

        }
    }

    /**
     * Uses the system display metrics, e.g. 50 dp at a density of 2.0 gives 100 px.
     */
    private fun Int.dpToPx(): Float {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            toFloat(),
            Resources.getSystem().displayMetrics
        )
    }

    private fun initParam(){
        // Returns early in the layout editor preview, before DeviceFlags is consulted.
        if(isInEditMode){
            return
        }

        if(DeviceFlags.isFunctionKeyMode()){
            buttonOk.setText(R.string.global_sure_f4)
            buttonCancel.setText(R.string.global_cancel_f3)
            return
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        val specMode = MeasureSpec.getMode(heightMeasureSpec)
        if (specMode != MeasureSpec.EXACTLY) {
            // Falls back to a fixed 50 dp height when the parent does not give an exact one.
            val height = 50.dpToPx()
            super.onMeasure(widthMeasureSpec,  MeasureSpec.makeMeasureSpec(height.toInt(), MeasureSpec.EXACTLY))
        }
    }

    fun setCancelButtonText(@StringRes id:Int){
        // Resolves the resource and delegates to the String overload, so the F3 hint rule applies.
        setCancelButtonText(context.getString(id))
    }

    fun setOkButtonText(@StringRes id:Int){
        setOkButtonText(context.getString(id))
    }

    fun showNeutralButton(){
        changeButtonBarLayout(R.layout.layout_dialog_bottom_button_bar_with_neutral_button)
    }

    fun setCancelButtonText(text:String){
        if(!DeviceFlags.isFunctionKeyMode()){
            buttonCancel.text = text
            return
        }
        // Example: "Cancel" becomes "Cancel(F3)", while "Cancel(F3)" is kept as is, so repeated
        // calls add no second hint.
        val contentText = if(!text.contains("(F3)")){
            "$text(F3)"
        }
        else{
            text
        }

        buttonCancel.text = contentText
    }

    fun setOkButtonText(text:String){
        if(!DeviceFlags.isFunctionKeyMode()){
            buttonOk.text = text
            return
        }
        // Same rule as for the cancel text, with the F4 hint.
        val contentText = if(!text.contains("(F4)")){
            "$text(F4)"
        }
        else{
            text
        }

        buttonOk.text = contentText
    }
}
