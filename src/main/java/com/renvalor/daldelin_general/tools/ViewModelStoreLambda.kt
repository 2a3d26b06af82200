/*
 * Function object that returns the activity's view model store on each call.
 */
package com.renvalor.daldelin_general.tools

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

    class ViewModelStoreLambda(private val activity: ComponentActivity) : () -> ViewModelStore {
        override fun invoke(): ViewModelStore {
            return activity.viewModelStore
        }
    }
