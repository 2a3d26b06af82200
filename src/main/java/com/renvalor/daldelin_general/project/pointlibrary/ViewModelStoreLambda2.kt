/*
 * Gives the activity's ViewModelStore to whoever invokes this function object.
 */
package com.renvalor.daldelin_general.project.pointlibrary

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreLambda2(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // Looked up fresh on every call.
        return activity.viewModelStore
    }
}
