/*
 * Yields the given activity's ViewModelStore, read on each call rather than captured when
 * constructed.
 */
package com.garnovex.pnsurvey.business.pnsurvey.edit.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class LineEditViewModelStoreLambda(private val thisViewModels: ComponentActivity) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = thisViewModels.viewModelStore
}
