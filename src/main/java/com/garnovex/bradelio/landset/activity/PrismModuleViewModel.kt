package com.garnovex.bradelio.landset.activity

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.garnovex.daldelin.bradeLio.bean.PrismBean
import com.garnovex.daldelin.bradeLio.utils.PrismModuleManager

/**
 * The prism list screen's model over PrismModuleManager (the list kept as JSON in the software
 * config dir): the built-in prisms come first, user prisms follow; each change is saved and its
 * LiveData answers whether the save succeeded.
 */
class PrismModuleViewModel(application: Application) : AndroidViewModel(application) {

    private val manager = PrismModuleManager.getInstance(application)
    private val prismList = MutableLiveData<List<PrismBean>>()

    init {
        manager.reload()
        prismList.value = ArrayList(manager.prisms)
    }

    fun getPrismList(): LiveData<List<PrismBean>> = prismList

    fun getUsedIndex(): Int = manager.selectedIndex

    fun saveUsedIndex(index: Int) {
        manager.selectedIndex = index
    }

    fun getDefaultPrismCount(): Int = PrismModuleManager.MIN_PRISM_COUNT

    fun addPrism(prism: PrismBean): LiveData<Boolean> = MutableLiveData(manager.addPrism(prism))

    fun editPrism(index: Int, prism: PrismBean): LiveData<Boolean> =
        MutableLiveData(manager.replacePrism(index, prism))

    fun deletePrism(index: Int): LiveData<Boolean> = MutableLiveData(manager.removePrism(index))
}
