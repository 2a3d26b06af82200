package com.garnovex.daldelin_cad.viewmodel

import android.view.View

/**
 * Tap outcome that ends the action; the only callback here touching mBottomVisibility.
 */
internal class MapSingleTapUpCallback10(
    private val model: CadDrawViewModel
) : () -> Unit {
    override fun invoke() {
        // Hide the bottom panel, then signal that the action is done
        model.mBottomVisibility.setValue(View.GONE)
        model.finishEvent().setValue(Unit)
    }
}
