/*
 * Acts as a factory function that returns a new MapTapHandleUseCase, bound to the held repo, every
 * time it is invoked.
 */
package com.garnovex.daldelin_cad.viewmodel

import com.garnovex.daldelin_cad.usecase.CadUseCaseRepo
import com.garnovex.daldelin_cad.usecase.caddraw.MapTapHandleUseCase

internal class MapTapHandleUseCaseProvider(
    private val repo: CadUseCaseRepo
) : () -> MapTapHandleUseCase {
    override fun invoke(): MapTapHandleUseCase = MapTapHandleUseCase(repo)
}
