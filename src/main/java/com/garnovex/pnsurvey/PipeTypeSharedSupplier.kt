/*
 * Each call gives a new string LiveData with no value set.
 */
package com.garnovex.pnsurvey

import androidx.lifecycle.MutableLiveData

internal object PipeTypeSharedSupplier : () -> MutableLiveData<String> {
	override fun invoke(): MutableLiveData<String> {
		return MutableLiveData()
	}
}
