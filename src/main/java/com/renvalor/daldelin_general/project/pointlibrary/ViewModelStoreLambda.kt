/*
 * Returns the activity's ViewModelStore each time it is invoked.
 */
package com.renvalor.daldelin_general.project.pointlibrary

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * 创建ViewModelStore的工厂类
 */
class ViewModelStoreLambda(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // Read on every call, not captured at construction.
        return activity.viewModelStore
    }
}
