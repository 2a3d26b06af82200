/*
 * Each call returns a new LiveData for SPointOrgData, holding no value yet.
 */
package com.garnovex.pnsurvey

import androidx.lifecycle.MutableLiveData
import app.db.entity.SPointOrgData

internal object LastPointSupplier : () -> MutableLiveData<SPointOrgData> {
	override fun invoke(): MutableLiveData<SPointOrgData> {
		return MutableLiveData()
	}
}
