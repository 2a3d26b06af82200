/*
 * Builds CadDrawViewModel instances for ViewModelProvider, each sharing the repo this factory
 * holds.
 */
package factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.garnovex.daldelin_cad.usecase.CadUseCaseRepo
import com.garnovex.daldelin_cad.viewmodel.CadDrawViewModel

class CadDrawViewModelFactory(private val repo: CadUseCaseRepo) :
    ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Accepts CadDrawViewModel or any supertype of it, such as ViewModel; any other class,
        // subclasses included, throws.
        if (!modelClass.isAssignableFrom(CadDrawViewModel::class.java)) {
            throw IllegalArgumentException("Unknown ViewModel class")
        }
        @Suppress("UNCHECKED_CAST")
        return CadDrawViewModel(repo) as T
    }
}
