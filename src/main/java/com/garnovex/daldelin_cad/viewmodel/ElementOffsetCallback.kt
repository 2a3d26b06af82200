/*
 * Passes each OffsetStep it receives, unchanged, into the model's offsetStepLiveData by setting
 * its value.
 */
package com.garnovex.daldelin_cad.viewmodel

import com.garnovex.daldelin_cad.usecase.caddraw.ElementOffsetUseCase

internal class ElementOffsetCallback(
    private val model: CadDrawViewModel
) : (ElementOffsetUseCase.OffsetStep) -> Unit {
    override fun invoke(offsetStep: ElementOffsetUseCase.OffsetStep) {
        model.offsetStepLiveData().setValue(offsetStep)
    }
}
