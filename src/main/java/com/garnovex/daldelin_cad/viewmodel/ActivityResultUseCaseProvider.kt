/*
 * Acts as a factory function that builds a fresh CadDrawUseCase from the held repo on every call.
 */
package com.garnovex.daldelin_cad.viewmodel

import com.garnovex.daldelin_cad.usecase.CadUseCaseRepo
import com.garnovex.daldelin_cad.usecase.caddraw.CadDrawUseCase

internal class ActivityResultUseCaseProvider(
    private val repo: CadUseCaseRepo
) : () -> CadDrawUseCase {
    override fun invoke(): CadDrawUseCase = CadDrawUseCase(repo)
}
