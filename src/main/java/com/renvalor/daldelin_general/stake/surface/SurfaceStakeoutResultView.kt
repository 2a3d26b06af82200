package com.renvalor.daldelin_general.stake.surface

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * The surface stakeout screen's result panel, absent from the tree; SurfaceStakeBinding names it
 * and no code calls a member of it, so it is the panel's container alone.
 */
class SurfaceStakeoutResultView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr)
