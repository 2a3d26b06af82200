/*
 * Sets Unit on the view model's measure event each time it is invoked.
 */
package com.garnovex.daldelin_cad.viewmodel

internal class MapSingleTapUpCallback5(
    private val model: CadDrawViewModel
) : () -> Unit {
    override fun invoke() {
        model.measureEvent().setValue(Unit)
    }
}
