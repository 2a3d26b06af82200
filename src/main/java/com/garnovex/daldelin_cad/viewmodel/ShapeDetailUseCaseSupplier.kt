/*
 * Factory function that builds a fresh ShapeDetailUseCase on the given repository each time it is
 * invoked.
 */
package com.garnovex.daldelin_cad.viewmodel

import com.garnovex.daldelin_cad.usecase.CadUseCaseRepo
import com.garnovex.daldelin_cad.usecase.caddraw.ShapeDetailUseCase

internal class ShapeDetailUseCaseSupplier(private val repo: CadUseCaseRepo) : () -> ShapeDetailUseCase {
    override fun invoke(): ShapeDetailUseCase {
        return ShapeDetailUseCase(repo)
    }
}
