package app.survey.callback

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garnovex.daldelin.bradeLio.bean.TsCollectEnum
import com.garnovex.daldelin.bradeLio.bean.TsSurveyModeEnum

/**
 * State a total-station screen shares with its pages: the collect step (collecting points or
 * showing the result), which a page sets and the screen follows; the sightings a survey request
 * took (angleResultLiveData) and the telescope's direction for the map (angleStatusLiveData); a
 * request to switch between map and data (switchModeLiveData) and the mode a page shows.
 */
class CommonViewModel : ViewModel() {
    private val collectState = MutableLiveData<TsCollectEnum>()
    val angleResultLiveData = MutableLiveData<AngleReading?>()
    val angleStatusLiveData = MutableLiveData<AngleReading>()
    val switchModeLiveData = MutableLiveData<Boolean>()
    var surveyMode = TsSurveyModeEnum.DATA
        private set

    private val surveyModeLiveData = MutableLiveData<TsSurveyModeEnum>()

    /** Tells observers the mode a page shows. */
    fun getSurveyModeLiveData(): MutableLiveData<TsSurveyModeEnum> = surveyModeLiveData

    fun setSurveyMode(mode: TsSurveyModeEnum) {
        surveyMode = mode
    }

    fun collectState(): MutableLiveData<TsCollectEnum> = collectState

    fun getCollectEnum(): LiveData<TsCollectEnum> = collectState
}
