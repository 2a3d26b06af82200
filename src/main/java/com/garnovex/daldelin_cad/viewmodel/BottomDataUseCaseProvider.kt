/*
 * Acts as a factory function that creates a new MainBottomDataUseCase over the held repo on each
 * call, so every call yields a separate instance.
 */
package com.garnovex.daldelin_cad.viewmodel

import com.garnovex.daldelin_cad.usecase.CadUseCaseRepo
import com.garnovex.daldelin_cad.usecase.caddraw.MainBottomDataUseCase

internal class BottomDataUseCaseProvider(
    private val repo: CadUseCaseRepo
) : () -> MainBottomDataUseCase {
    override fun invoke(): MainBottomDataUseCase = MainBottomDataUseCase(repo)
}
