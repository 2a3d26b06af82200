package com.garnovex.customwidget.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.garnovex.customwidget.databinding.LySideSwitchBinding

/**
 * A left/right choice (e.g. which side of the line an offset lies on): tapping a side selects it,
 * and the selected side is shown selected.
 */
class SideSwitchView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val binding = LySideSwitchBinding.inflate(LayoutInflater.from(context), this, true)

    var isLeft: Boolean = true
        private set

    init {
        binding.ivLeft.setOnClickListener { switch(true) }
        binding.ivRight.setOnClickListener { switch(false) }
        switch(true)
    }

    fun switch(left: Boolean) {
        isLeft = left
        binding.ivLeft.isSelected = left
        binding.ivRight.isSelected = !left
        binding.ivLeft.alpha = if (left) 1f else 0.4f
        binding.ivRight.alpha = if (left) 0.4f else 1f
    }
}
