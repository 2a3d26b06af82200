/*
 * Callback contract for a photo-survey screen: a Boolean-returning click handler given the
 * activity, view, button type string and cover factory, plus resume, destroy and dismiss hooks.
 */
package app.survey.callback

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.garnovex.daldelin.survey.cover.MapCoverFactory

/**
 * @description 拍照测量监听器
 */
interface PhotoSurveyListener {
    fun handleButtonClick(
        activity: FragmentActivity,
        photoSurveyView: View,
        btnType: String,
        coverManager: MapCoverFactory,
    ): Boolean

    fun onResume()

    fun onDestroy()

    fun dismiss()
}
