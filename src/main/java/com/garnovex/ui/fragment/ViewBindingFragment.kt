/*
 * Gives fragments a binding made in onCreateView. The subclass inflates the binding, and its root
 * becomes the fragment's view.
 */
package com.garnovex.ui.fragment

import androidx.viewbinding.ViewBinding
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.MainThread

/**
 * Fragment ViewBinding 的统一封装。
 *
 * - 在 onCreateView 创建 ViewBinding
 */
abstract class ViewBindingFragment<VB : ViewBinding> : BaseFragment() {

    /**
     * This is only set in onCreateView, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var binding: VB

    /**
     * 子类实现以创建对应页面的 ViewBinding。
     */
    protected abstract fun initViewBinding(
        container: ViewGroup?,
        attachToParent: Boolean
    ): VB

    @MainThread
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Passing false leaves the attaching to the fragment framework, which adds the returned
        // root itself.
        binding = initViewBinding(container, false)
        return binding.root
    }
}
