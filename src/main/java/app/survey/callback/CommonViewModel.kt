package app.survey.callback

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garnovex.daldelin.bradeLio.bean.TsCollectEnum

/**
 * State a total-station screen shares with its pages: the collect step (collecting points or
 * showing the result), which a page sets and the screen follows.
 */
class CommonViewModel : ViewModel() {
    private val collectState = MutableLiveData<TsCollectEnum>()

    fun collectState(): MutableLiveData<TsCollectEnum> = collectState

    fun getCollectEnum(): LiveData<TsCollectEnum> = collectState
}
