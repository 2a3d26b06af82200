/*
 * Base class for survey screens that use view binding: onCreate builds the binding through
 * initViewBinding and shows its root.
 */
package com.garnovex.daldelin.survey.base

import android.os.Bundle
import androidx.viewbinding.ViewBinding

abstract class SurveyBaseViewBindingActivity<VB : ViewBinding> : SurveyBaseActivity() {
    /**
     * Assigned in onCreate after super.onCreate.
     */
    protected lateinit var binding: VB
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = initViewBinding()
        setContentView(binding.root)
    }

    protected abstract fun initViewBinding(): VB
}
