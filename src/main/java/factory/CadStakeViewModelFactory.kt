/*
 * Creates CadStakeViewModel for ViewModelProvider, passing every instance the same repo given to
 * this factory.
 */
package factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.garnovex.daldelin_cad.usecase.CadUseCaseRepo
import com.garnovex.daldelin_cad.viewmodel.CadStakeViewModel

class CadStakeViewModelFactory(private val repo: CadUseCaseRepo) :
    ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (!modelClass.isAssignableFrom(CadStakeViewModel::class.java)) {
            throw IllegalArgumentException("Unknown ViewModel class")
        }
        // The cast is unchecked because T is erased; the assignability check above ensures a
        // CadStakeViewModel is a T.
        @Suppress("UNCHECKED_CAST")
        return CadStakeViewModel(repo) as T
    }
}
