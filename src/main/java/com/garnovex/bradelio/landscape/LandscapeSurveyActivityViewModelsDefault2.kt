/*
 * Wraps the activity's ViewModelStore in a no-argument function, so the store is read only when
 * invoked.
 */
package com.garnovex.bradelio.landscape

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class LandscapeSurveyActivityViewModelsDefault2(
 private val activity: ComponentActivity) : () -> ViewModelStore {
  override fun invoke(): ViewModelStore {
    return activity.viewModelStore
  }

}
