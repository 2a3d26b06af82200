/*
 * Hands ViewModelProvider a TsCadStakeViewModel wired to the repo stored in this factory.
 */
package factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.garnovex.daldelin_cad.usecase.CadUseCaseRepo
import com.garnovex.daldelin_cad.viewmodel.TsCadStakeViewModel

/**
 * 创建 TsCadStakeViewModel 的工厂类
 */
class TsCadStakeViewModelFactory(private val repo: CadUseCaseRepo) :
    ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Only TsCadStakeViewModel itself or a supertype passes, so the cast below always yields a
        // valid T.
        if (!modelClass.isAssignableFrom(TsCadStakeViewModel::class.java)) {
            throw IllegalArgumentException("Unknown ViewModel class")
        }
        @Suppress("UNCHECKED_CAST")
        return TsCadStakeViewModel(repo) as T
    }
}
