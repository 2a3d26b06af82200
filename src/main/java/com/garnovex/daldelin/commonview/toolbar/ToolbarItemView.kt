/*
 * Builds one toolbar button as a FrameLayout around its inflated binding, with the record stored
 * as the view tag. It shows the record's icon, and shows its label only if the shared text flag
 * was on when the item was built. Click and long-click on the inner container go to the given
 * callbacks.
 */
package com.garnovex.daldelin.commonview.toolbar

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.garnovex.daldelin.R
import com.garnovex.daldelin.databinding.ToolbarItemBinding
import app.entity.NamedRecord

open class ToolbarItemView(
    context: Context,
    btnItem: NamedRecord,
    onClick: ((View) -> Unit)? = null,
    onLongClick: ((View) -> Boolean)? = null
) : FrameLayout(context) {
    companion object {
        /**
         * Shared by every instance and read only in init, so setShowText affects items built
         * afterwards, not ones already shown.
         */
        // On: the toolbar icons are plain placeholders (README), so each item shows its word.
        private var isShowText = true

        fun setShowText(isShow: Boolean) {
            isShowText = isShow
        }
    }

    private val binding: ToolbarItemBinding = ToolbarItemBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    init {
        tag = btnItem
        background = context.getDrawable(R.drawable.selector_survey_button_background)
        stateListAnimator = null
        binding.icon.scaleType = ImageView.ScaleType.CENTER_INSIDE
        // limit is passed as a drawable resource id.
        setIconResource(btnItem.limit)
        if (isShowText) {
            binding.text.setText(btnItem.count)
        } else {
            // GONE rather than INVISIBLE, so the hidden label takes no layout space.
            binding.text.visibility = GONE
        }
        setOnClickListener(onClick)
        setOnLongClickListener(onLongClick)
    }

    fun setIconResource(iconRes: Int) {
        binding.icon.setImageResource(iconRes)
    }

    fun setOnClickListener(listener: ((View) -> Unit)?) {
        // The listener gets this item view rather than the clicked container, so callers can read
        // the record from its tag. Even a null listener leaves the container clickable.
        binding.container.setOnClickListener { listener?.invoke(this) }
    }

    fun setOnLongClickListener(listener: ((View) -> Boolean)?) {
        // With no listener this returns false, so the long press is not consumed.
        binding.container.setOnLongClickListener { listener?.invoke(this) ?: false }
    }
}
