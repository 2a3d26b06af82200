package com.garnovex.daldelin_cad.viewmodel

import com.garnovex.daldelin_cad.usecase.CadUseCaseRepo

/** The stakeout of the CAD screen with a total station: its stakeout page is the TS one. */
open class TsCadStakeViewModel(repo: CadUseCaseRepo) : CadStakeViewModel(repo) {
    override fun stakeWorkMode(): CadWorkMode = CadWorkMode.TS_CAD_STAKE
}
