package com.renvalor.daldelin_general.survey.photogrammetry.event

import androidx.fragment.app.FragmentActivity
import com.renvalor.daldelin_general.survey.photogrammetry.tools.PhotoDirBean
import com.renvalor.daldelin_general.survey.photogrammetry.tools.PhotoPointManager

/**
 * Asks the solver to orient one photo folder (absent from the first commit; written from
 * PhotoSolveHelper, the one class that receives it): the feature and association counts and
 * whether photos are filtered go to the solver with the folder.
 */
class RequestSolveEvent(val featureCount: Int, val associationCount: Int, val autoFilterPhoto: Boolean) {
    var bean: PhotoDirBean? = null

    /** The orientation parameters: the photo folder open on the current screen. */
    fun initParam(activity: FragmentActivity) {
        bean = PhotoPointManager.getInstance().photoDir
    }
}
