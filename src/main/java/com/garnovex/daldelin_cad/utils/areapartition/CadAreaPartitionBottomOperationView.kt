package com.garnovex.daldelin_cad.utils.areapartition

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.garnovex.daldelin_cad.databinding.ViewCadAreaPartitionBottomBinding

/** The bottom bar of an area partition: back, next step, calculate, stake out, finish, cancel. */
class CadAreaPartitionBottomOperationView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    val binding: ViewCadAreaPartitionBottomBinding =
        ViewCadAreaPartitionBottomBinding.inflate(LayoutInflater.from(context), this, true)
}
