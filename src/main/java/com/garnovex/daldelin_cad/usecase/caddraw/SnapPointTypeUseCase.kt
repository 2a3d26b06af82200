package com.garnovex.daldelin_cad.usecase.caddraw

import com.garnovex.cadx.OsnapMode
import com.garnovex.cadx.ScFunction
import com.garnovex.daldelin_cad.usecase.CadBaseUseCase
import com.garnovex.daldelin_cad.usecase.CadUseCaseRepo

/** Which kinds of points (end, middle, centre ...) the kernel snaps to on the drawing. */
class SnapPointTypeUseCase(repo: CadUseCaseRepo) : CadBaseUseCase(repo) {

    fun isEnabled(mode: OsnapMode): Boolean = ScFunction.isSnapModeEnabled(mode)

    fun setEnabled(mode: OsnapMode, enabled: Boolean) {
        ScFunction.setSnapModeEnabled(mode, enabled)
    }
}
