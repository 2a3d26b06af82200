package com.garnovex.daldelin_cad.viewmodel.ts

import com.garnovex.daldelin_cad.usecase.CadUseCaseRepo
import com.garnovex.daldelin_cad.viewmodel.CadStakeViewModel

/** The stakeout of the CAD screen on a full-keyboard (airborne) total station. */
open class TsCadStakeViewModel2(repo: CadUseCaseRepo) : CadStakeViewModel(repo) {
    override fun stakeWorkMode(): CadWorkMode = CadWorkMode.TS_CAD_STAKE
}
