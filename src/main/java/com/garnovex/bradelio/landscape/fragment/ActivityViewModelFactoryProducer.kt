/*
 * Supplies the hosting activity's default ViewModelProvider.Factory, read afresh on each call.
 */
package com.garnovex.bradelio.landscape.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.internal.Lambda

class ActivityViewModelFactoryProducer(private val fragment: Fragment) :
    Lambda<ViewModelProvider.Factory>(0), () -> ViewModelProvider.Factory {
    override operator fun invoke(): ViewModelProvider.Factory {
        // requireActivity throws if the fragment is detached, so call only while attached.
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
