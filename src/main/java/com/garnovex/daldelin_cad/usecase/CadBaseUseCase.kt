/*
 * Base for use cases: keeps the repo and gets the activity by casting the layer view's context.
 */
package com.garnovex.daldelin_cad.usecase

import com.garnovex.daldelin.base.BaseActivity

abstract class CadBaseUseCase(protected val repo: CadUseCaseRepo) {
    fun getActivity(): BaseActivity {
        return (repo.cadLayerView.context as BaseActivity)
    }

}
