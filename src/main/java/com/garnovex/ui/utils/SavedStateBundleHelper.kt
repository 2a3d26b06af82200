package com.garnovex.ui.utils

import android.content.Context
import android.os.Bundle

object SavedStateBundleHelper {

    private const val SAVEDSTATE_KEY = "androidx.lifecycle.BundlableSavedStateRegistry.key"

    /**
     * Sets the context's class loader on the saved state bundle and on every
     * nested bundle stored under the saved state registry key.
     */
    @JvmStatic
    fun applyClassLoader(context: Context, savedState: Bundle?) {
        // A null savedState is a no-op. Only direct children of the registry bundle that are
        // Bundles get the loader; other values fail the safe cast and are skipped.
        savedState?.let { bundle ->
            val bundleBundle = bundle.getBundle(SAVEDSTATE_KEY)
            bundleBundle?.keySet()?.forEach { key ->
                val childBundle = bundleBundle[key] as? Bundle
                childBundle?.classLoader = context.classLoader
            }
        }
        savedState?.classLoader = context.classLoader
    }
}
