/*
 * Lets ViewModelProvider obtain a TsCadStakeViewModel2, constructing each one with the repo held
 * by this factory.
 */
package factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.garnovex.daldelin_cad.usecase.CadUseCaseRepo
import com.garnovex.daldelin_cad.viewmodel.ts.TsCadStakeViewModel2

class TsCadStakeViewModel2Factory(private val repo: CadUseCaseRepo) :
    ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // For example, ViewModel::class.java passes because it is a supertype, while any unrelated
        // ViewModel class throws.
        if (!modelClass.isAssignableFrom(TsCadStakeViewModel2::class.java)) {
            throw IllegalArgumentException("Unknown ViewModel class")
        }
        @Suppress("UNCHECKED_CAST")
        return TsCadStakeViewModel2(repo) as T
    }
}
