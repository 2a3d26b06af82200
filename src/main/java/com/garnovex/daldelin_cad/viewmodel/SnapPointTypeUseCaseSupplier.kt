/*
 * Each invocation returns a new SnapPointTypeUseCase that shares the one repository passed in at
 * construction.
 */
package com.garnovex.daldelin_cad.viewmodel

import com.garnovex.daldelin_cad.usecase.CadUseCaseRepo
import com.garnovex.daldelin_cad.usecase.caddraw.SnapPointTypeUseCase

internal class SnapPointTypeUseCaseSupplier(private val repo: CadUseCaseRepo) : () -> SnapPointTypeUseCase {
    override fun invoke(): SnapPointTypeUseCase {
        return SnapPointTypeUseCase(repo)
    }
}
