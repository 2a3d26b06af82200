package com.garnovex.daldelin_cad.activity

import android.view.MotionEvent
import com.garnovex.daldelin_cad.usecase.CadUseCaseRepo
import com.garnovex.daldelin_cad.viewmodel.CadStakeViewModel

class CadTouchConsumer(private val repo: CadUseCaseRepo, private val activity: CadActivity) :
    (MotionEvent) -> Boolean {

    /**
     * Uses the same routing as CadTouchHandler and returns the chosen view model's consumed flag
     * unchanged.
     */
    override fun invoke(e: MotionEvent): Boolean {
        val mode = repo.getWorkMode()
        val consumed = if (mode == CadStakeViewModel.CadWorkMode.CAD_SURVEY) {
            activity.cadDrawViewModel.consumeTouchEvent(e)
        } else {
            activity.cadStakeViewModel.consumeTouchEvent(e)
        }
        return consumed
    }
}
