/*
 * Builds a new CadMeasureDrawUseCase on each call from the repo and the model's draw state, and
 * hands it two callbacks: one sets the refresh event and the other sets the measure event.
 */
package com.garnovex.daldelin_cad.viewmodel

import com.garnovex.daldelin_cad.usecase.CadUseCaseRepo
import com.garnovex.daldelin_cad.usecase.caddraw.CadMeasureDrawUseCase

internal class BottomMeasureUseCaseProvider(
    private val repo: CadUseCaseRepo,
    private val model: CadDrawViewModel
) : () -> CadMeasureDrawUseCase {
    override fun invoke(): CadMeasureDrawUseCase {
        return CadMeasureDrawUseCase(
            repo,
            model.drawState(),
            BottomMeasureCallback(model),
            BottomMeasureEventCallback(model)
        )
    }
}
