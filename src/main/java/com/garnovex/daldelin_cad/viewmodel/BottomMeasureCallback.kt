/*
 * Sets Unit on the view model's refresh event each time it is invoked.
 */
package com.garnovex.daldelin_cad.viewmodel

internal class BottomMeasureCallback(
    private val model: CadDrawViewModel
) : () -> Unit {
    override fun invoke() {
        model.refreshEvent().setValue(Unit)
    }
}
