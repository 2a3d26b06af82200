/*
 * Inflates the view binding chosen by the subclass at creation and makes its root the content
 * view, so binding is usable once super.onCreate returns.
 */
package com.garnovex.daldelin.base

import android.os.Bundle
import androidx.viewbinding.ViewBinding

abstract class BaseViewBindingActivity<VB : ViewBinding> : BaseActivity() {
    protected lateinit var binding: VB

    protected abstract fun initViewBinding(): VB

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = initViewBinding()
        setContentView(binding.root)
    }
}
