/*
 * Returns a new, empty LiveData holding a list of strings per call.
 */
package com.garnovex.pnsurvey

import androidx.lifecycle.MutableLiveData

internal object PipeTypeLineSupplier : () -> MutableLiveData<List<String>> {
	override fun invoke(): MutableLiveData<List<String>> {
		return MutableLiveData()
	}
}
