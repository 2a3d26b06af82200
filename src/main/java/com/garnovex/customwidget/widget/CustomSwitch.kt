/*
 * Combines a title and a switch in one frame, taking the initial text and checked state from XML
 * attributes and a default style. The title and isChecked setters store their value and only push
 * it into the views once the binding exists; initView then copies the stored values in. Changes
 * made on the inner switch flow back into isChecked, while onCheckedListener fires only for
 * changes not set from code.
 */
package com.garnovex.customwidget.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.CompoundButton
import android.widget.FrameLayout

import androidx.annotation.AttrRes
import androidx.annotation.StyleRes

import com.garnovex.customwidget.R
import com.garnovex.customwidget.databinding.LayoutCustomSwitchBinding
import com.garnovex.library.common.DeviceFlags

import kotlin.jvm.JvmOverloads

class CustomSwitch @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, @AttrRes defStyleAttr :Int = 0, @StyleRes defStyleRes: Int = R.style.CustomSwitchStyle):FrameLayout(context, attrs, defStyleAttr, defStyleRes){

    var onCheckedListener:CompoundButton.OnCheckedChangeListener? = null

    /**
     * Setting this from code updates _previewValue before touching the switch, so the switch's
     * change callback sees no difference and the listener stays silent.
     */
    var isChecked:Boolean = false
        set(value) {
            field = value
            _previewValue = value
            if(this::binding.isInitialized)
            {
                binding.switchCompat.isChecked = value
            }
        }

    var title:String = ""
        set(value) {
            field = value
            if(this::binding.isInitialized)
            {
                binding.switchTitle.text = value
            }
        }

    // Last value set from code; the listener is only notified when the switch differs from it
    private var _previewValue :Boolean = isChecked

    private lateinit var binding: LayoutCustomSwitchBinding

    /**
     * initAttrs must run before initView: its setters only store values while binding is still
     * uninitialized, and initView reads them into the inflated views.
     */
    init {
        initAttrs(attrs, defStyleAttr, defStyleRes)
        initView()
    }

    private fun initAttrs(attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomSwitch, defStyleAttr, defStyleRes)
        try {
            title = typedArray.getString(R.styleable.CustomSwitch_android_text)?:""
            isChecked = typedArray.getBoolean(R.styleable.CustomSwitch_android_checked, false)
        } finally {
            typedArray.recycle()
        }
    }

    private fun initView(){
        binding = LayoutCustomSwitchBinding.inflate(LayoutInflater.from(context), this)
        binding.switchTitle.text = title
        if(DeviceFlags.isAirborneFullKeyBoard()){
            binding.switchTitle.textSize = 16f
        }

        binding.switchCompat.isChecked = isChecked
        // Example: with _previewValue false, a user tap to true notifies the listener, then
        // assigns isChecked, which also sets _previewValue to true.
        binding.switchCompat.setOnCheckedChangeListener { buttonView, isChecked ->
            if(_previewValue != isChecked){
                onCheckedListener?.onCheckedChanged(buttonView, isChecked)
            }

            if(this.isChecked != isChecked){
                this.isChecked = isChecked
            }
        }

        // Clicking anywhere on the frame toggles the inner switch through its own click handling.
        setOnClickListener {
            binding.switchCompat.performClick()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        val specMode = MeasureSpec.getMode(heightMeasureSpec)
        // When the parent gives no exact height, the view is measured again at the height from the
        // setting_item_layout_height dimension.
        if (specMode != MeasureSpec.EXACTLY) {
            val height = context.resources.getDimensionPixelSize(R.dimen.setting_item_layout_height)
            super.onMeasure(widthMeasureSpec,  MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY))
        }
    }

    fun toggleSwitchEnable(enabled:Boolean){
        binding.switchCompat.isEnabled = enabled
    }
}
