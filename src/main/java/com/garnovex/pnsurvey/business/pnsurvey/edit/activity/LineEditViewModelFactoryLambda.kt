/*
 * Yields the activity's default ViewModel factory, read afresh on each call rather than captured
 * at construction.
 */
package com.garnovex.pnsurvey.business.pnsurvey.edit.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class LineEditViewModelFactoryLambda(private val thisViewModels: ComponentActivity) :
    Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory = thisViewModels.defaultViewModelProviderFactory
}
