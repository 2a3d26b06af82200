/*
 * Produces TsCadViewModel for ViewModelProvider, each built on the repo passed to this factory's
 * constructor.
 */
package factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.garnovex.daldelin_cad.usecase.CadUseCaseRepo
import com.garnovex.daldelin_cad.viewmodel.ts.TsCadViewModel

/**
 * 创建 TsCadViewModel 的工厂类
 */
class TsCadViewModelFactory(private val repo: CadUseCaseRepo) :
    ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Rejects any requested class that TsCadViewModel cannot be assigned to, before the
        // unchecked cast below.
        if (!modelClass.isAssignableFrom(TsCadViewModel::class.java)) {
            throw IllegalArgumentException("Unknown ViewModel class")
        }
        @Suppress("UNCHECKED_CAST")
        return TsCadViewModel(repo) as T
    }
}
