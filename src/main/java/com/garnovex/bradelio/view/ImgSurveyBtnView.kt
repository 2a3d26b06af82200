package com.garnovex.bradelio.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import com.garnovex.bradelio.R

/**
 * The survey button's image on the portrait collect page (FragmentTsCollectPortraitBinding): the
 * page shows or hides the image alone (setImgSurveyBtnVisible) or the whole view.
 */
class ImgSurveyBtnView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val image = ImageView(context).also {
        it.setImageResource(R.drawable.bradelio_state_on)
        addView(it, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }

    fun setImgSurveyBtnVisible(visibility: Int) {
        image.visibility = visibility
    }
}
