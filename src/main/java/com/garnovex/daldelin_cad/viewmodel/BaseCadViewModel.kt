package com.garnovex.daldelin_cad.viewmodel

import androidx.core.util.Pair
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ThreadUtils
import com.garnovex.cadx.Database
import com.garnovex.cadx.DbDatabaseReactor
import com.garnovex.cadx.DbObject
import com.garnovex.cadx.ScFunction
import com.garnovex.daldelin.base.BaseActivity
import com.garnovex.daldelin.map.view.SurvMapView
import com.garnovex.daldelin.oda.utils.CadHistoryRepository
import com.garnovex.daldelin.oda.utils.CadGraphUtils
import com.garnovex.daldelin_cad.R
import com.garnovex.daldelin_cad.fragment.BaseCadFragment
import com.garnovex.daldelin_cad.usecase.CadUseCaseRepo
import com.garnovex.library.configure.SurveyConfigManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import java.io.File

/**
 * What the CAD screen's two view models share: the repo, the page they drive, opening a drawing
 * (with its load progress for the page's progress dialog) and the position updates the page
 * follows (updateFlow).
 */
abstract class BaseCadViewModel(val repo: CadUseCaseRepo) : ViewModel() {

    /** (show the dialog?, progress percent); a null half leaves that part as it is. */
    val loadProgressFlow = MutableSharedFlow<Pair<Boolean?, Int?>>(extraBufferCapacity = 16)

    /** One emission per position update; the value tells whether the position changed. */
    val updateFlow = MutableSharedFlow<Boolean>(extraBufferCapacity = 16)

    protected var fragment: BaseCadFragment<*, *>? = null
        private set

    /** Set while the drawing has changes that are not saved (the database reactor marks them). */
    var modified = false
        protected set

    private val dbReactor = object : DbDatabaseReactor() {
        override fun objectAppended(db: Database, dbObj: DbObject) {
            modified = true
        }

        override fun objectErased(db: Database, dbObj: DbObject, erased: Boolean) {
            modified = true
        }

        override fun objectModified(db: Database, dbObj: DbObject) {
            modified = true
        }
    }

    fun setFragment(fragment: BaseCadFragment<*, *>) {
        this.fragment = fragment
    }

    fun getActivity(): BaseActivity = repo.cadLayerView.context as BaseActivity

    fun getMapView(): SurvMapView = repo.mapView

    fun bindMapView(mapView: SurvMapView) {
        if (repo.mapView == null) {
            repo.initMap(mapView, {}, {})
        }
    }

    fun getWorkMode(): CadStakeViewModel.CadWorkMode = repo.workMode

    /** The screen is staking out (its stake page is shown), not drawing. */
    fun isStakeMode(): Boolean = repo.workMode != CadStakeViewModel.CadWorkMode.CAD_SURVEY

    fun getEntityTypeName(): String = repo.selectedEntityType

    fun getDbReactor(): DbDatabaseReactor = dbReactor

    fun setLoading(loading: Boolean) {
        loadProgressFlow.tryEmit(Pair(loading, null))
    }

    fun setLoadProgress(percent: Int) {
        loadProgressFlow.tryEmit(Pair(null, percent))
    }

    fun showMessage(message: String) {
        ThreadUtils.runOnUiThread { getActivity().showTipsInfo(message) }
    }

    /**
     * The file picker's answer: a chosen DXF/DWG file is opened by the kernel (asynchronously; the
     * map listener hears openComplete), a TV drawing is converted first. The path is kept in the
     * CAD configuration and the recent-files list.
     */
    fun onCadFileResult(result: Pair<Boolean, String>?) {
        val path = result?.second ?: return
        if (!File(path).isFile) {
            showMessage(getActivity().getString(R.string.OpenFileFail))
            return
        }
        setLoading(true)
        SurveyConfigManager.getInstance().config.cadConfigInfo.cadFilePath = path
        SurveyConfigManager.getInstance().saveConfig()
        CadHistoryRepository.addFilePath(path)
        CadGraphUtils.getInstance().setReady(true)
        CadGraphUtils.getInstance().setCadOpened(false)
        if (path.endsWith(".tv", true)) {
            viewModelScope.launch(Dispatchers.IO) { importCadFileBody(path) }
        } else {
            ScFunction.asyncOpenFile(path)
        }
    }

    /** The user cancelled the progress dialog: the kernel stops opening. */
    fun cancelLoad() {
        ScFunction.cancelOpen()
        setLoading(false)
    }

    /** A new position (or tick of the screen's timer): the shown page follows. */
    fun postUpdate(changed: Boolean) {
        updateFlow.tryEmit(changed)
    }
}
