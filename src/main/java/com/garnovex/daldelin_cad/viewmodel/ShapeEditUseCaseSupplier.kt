/*
 * Factory function: each invocation builds a new ShapeEditUseCase over the same repository
 * instance.
 */
package com.garnovex.daldelin_cad.viewmodel

import com.garnovex.daldelin_cad.usecase.CadUseCaseRepo
import com.garnovex.daldelin_cad.usecase.caddraw.ShapeEditUseCase

internal class ShapeEditUseCaseSupplier(private val repo: CadUseCaseRepo) : () -> ShapeEditUseCase {
    override fun invoke(): ShapeEditUseCase {
        return ShapeEditUseCase(repo)
    }
}
