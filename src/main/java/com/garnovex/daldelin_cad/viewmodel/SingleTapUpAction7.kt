/*
 * No-argument callback that posts Unit to the model's cancelEditEvent.
 */
package com.garnovex.daldelin_cad.viewmodel

internal class SingleTapUpAction7(private val model: CadDrawViewModel) : () -> Unit {
    override fun invoke() {
        model.cancelEditEvent.value = Unit
    }
}
