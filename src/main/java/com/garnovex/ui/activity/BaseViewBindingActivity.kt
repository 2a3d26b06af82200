/*
 * Creates the subclass's view binding in onCreate and makes its root the content view, so binding
 * is unset before then.
 */
package com.garnovex.ui.activity

import android.os.Bundle
import androidx.viewbinding.ViewBinding

abstract class BaseViewBindingActivity<VB : ViewBinding>: BaseCustomActivity() {
    protected lateinit var binding: VB

    protected abstract fun initViewBinding(): VB

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = initViewBinding()
        setContentView(binding.root)
    }
}
