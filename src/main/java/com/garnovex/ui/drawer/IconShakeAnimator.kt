/*
 * Builds a side-to-side shake for an icon. The value moves from the base x offset to 4 dp left,
 * back to the base, to 4 dp right, and back to the base. Each frame's value goes to the caller's
 * callback, which must apply it to the view.
 */
@file:JvmName("IconShakeAnimator")

package com.garnovex.ui.drawer

import android.animation.ValueAnimator
import android.content.Context
import android.view.animation.LinearInterpolator
import com.blankj.utilcode.util.SizeUtils
import com.garnovex.ui.R

/**
 * 创建图标抖动动画。
 */
fun createShakeAnimator(
    context: Context,
    onValueUpdate: (Float) -> Unit
): ValueAnimator {
    val baseTranslation = context.resources
        .getDimension(R.dimen.sthlib_ui_menu_remove_icon_translate_x)
    val deltaDistance = SizeUtils.dp2px(4f).toFloat()
    return ValueAnimator.ofFloat(
        baseTranslation,
        baseTranslation - deltaDistance,
        baseTranslation,
        baseTranslation + deltaDistance,
        baseTranslation
    ).apply {
        duration = 400L
        // With RESTART, repeatCount 2 plays the 400 ms cycle three times, about 1200 ms in all,
        // and it ends on the base offset.
        repeatCount = 2
        repeatMode = ValueAnimator.RESTART
        interpolator = LinearInterpolator()
        addUpdateListener { onValueUpdate(it.animatedValue as Float) }
    }
}
