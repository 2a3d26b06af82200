package com.renvalor.daldelin_general.tools.area

import androidx.viewbinding.ViewBinding
import androidx.fragment.app.activityViewModels
import com.garnovex.daldelin.base.BaseBindingFragment

abstract class BaseSimpleGeometryFragment<VB : ViewBinding> : BaseBindingFragment<VB>() {

    // Shared with the host activity so that all geometry fragments see the same state
    val geometryViewModel: SimpleGeometryViewModel by activityViewModels()

    /**
     * Forwards to binding on every read, so this property never holds its own copy.
     */
    val typedBinding: VB
        get() = binding
}
