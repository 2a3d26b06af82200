/*
 * Builds a new ElementOffsetUseCase on each call from the repo and an ElementOffsetCallback, so
 * the offset steps the use case reports land in the model's offset step live data.
 */
package com.garnovex.daldelin_cad.viewmodel

import com.garnovex.daldelin_cad.usecase.CadUseCaseRepo
import com.garnovex.daldelin_cad.usecase.caddraw.ElementOffsetUseCase

internal class ElementOffsetUseCaseProvider(
    private val repo: CadUseCaseRepo,
    private val model: CadDrawViewModel
) : () -> ElementOffsetUseCase {
    override fun invoke(): ElementOffsetUseCase {
        return ElementOffsetUseCase(
            repo,
            ElementOffsetCallback(model)
        )
    }
}
