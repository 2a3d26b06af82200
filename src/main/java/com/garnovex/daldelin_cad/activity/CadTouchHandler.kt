package com.garnovex.daldelin_cad.activity

import android.view.MotionEvent
import com.garnovex.daldelin_cad.usecase.CadUseCaseRepo
import com.garnovex.daldelin_cad.viewmodel.CadStakeViewModel

/**
 * The mode is read on every event, so a mode switch takes effect on the next touch; every mode
 * except CAD_SURVEY goes to the stake view model.
 */
class CadTouchHandler(private val repo: CadUseCaseRepo, private val activity: CadActivity) :
    (MotionEvent) -> Unit {
    override fun invoke(e: MotionEvent) {
        handleEvent(e)
    }

    fun handleEvent(e: MotionEvent) {
        val mode = repo.getWorkMode()
        if (mode == CadStakeViewModel.CadWorkMode.CAD_SURVEY) {
            activity.cadDrawViewModel.handleTouchEvent(e)
        } else {
            activity.cadStakeViewModel.handleTouchEvent(e)
        }
    }
}
