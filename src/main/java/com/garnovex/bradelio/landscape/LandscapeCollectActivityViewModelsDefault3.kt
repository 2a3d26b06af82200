/*
 * Produces CreationExtras for ViewModel creation, preferring a caller-supplied producer over the
 * activity's default extras.
 */
package com.garnovex.bradelio.landscape

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class LandscapeCollectActivityViewModelsDefault3(
 private val extrasProducer: (() -> CreationExtras?)?,
	 private val activity: ComponentActivity) : () -> CreationExtras {
  override fun invoke(): CreationExtras {
    // A null producer, or one that returns null, falls through to the activity default below.
    extrasProducer?.invoke()?.let {
  return it
 }
    return activity.defaultViewModelCreationExtras
  }

}
