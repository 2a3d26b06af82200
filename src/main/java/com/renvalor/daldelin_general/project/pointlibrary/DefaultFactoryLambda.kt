/*
 * Returns the activity's default ViewModelProvider.Factory each time it is invoked.
 */
package com.renvalor.daldelin_general.project.pointlibrary

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * 创建默认Factory的工厂类
 */
class DefaultFactoryLambda(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Read on every call rather than stored at construction.
        return activity.defaultViewModelProviderFactory
    }
}
