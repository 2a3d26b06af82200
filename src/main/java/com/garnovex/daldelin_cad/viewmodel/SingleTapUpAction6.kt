/*
 * No-argument callback that posts Unit to the model's clearSelectionEvent.
 */
package com.garnovex.daldelin_cad.viewmodel

internal class SingleTapUpAction6(private val model: CadDrawViewModel) : () -> Unit {
    override fun invoke() {
        model.clearSelectionEvent.value = Unit
    }
}
