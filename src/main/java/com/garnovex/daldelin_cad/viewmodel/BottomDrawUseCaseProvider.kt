/*
 * Builds a new BottomDrawUseCase on each call, wiring it to the repo, the draw state the model
 * returns at that moment and a callback that sets the model's refresh event.
 */
package com.garnovex.daldelin_cad.viewmodel

import com.garnovex.daldelin_cad.usecase.CadUseCaseRepo
import com.garnovex.daldelin_cad.usecase.caddraw.BottomDrawUseCase

internal class BottomDrawUseCaseProvider(
    private val repo: CadUseCaseRepo,
    private val model: CadDrawViewModel
) : () -> BottomDrawUseCase {
    override fun invoke(): BottomDrawUseCase {
        return BottomDrawUseCase(
            repo,
            model.drawState(),
            BottomDrawCallback(model)
        )
    }
}
