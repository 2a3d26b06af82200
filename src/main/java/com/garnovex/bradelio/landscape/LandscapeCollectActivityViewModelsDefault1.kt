/*
 * Supplies a ViewModelProvider.Factory lazily, reading the activity's default factory each time it
 * is invoked.
 */
package com.garnovex.bradelio.landscape

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class LandscapeCollectActivityViewModelsDefault1(
 private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
  override fun invoke(): ViewModelProvider.Factory {
    return activity.defaultViewModelProviderFactory
  }

}
