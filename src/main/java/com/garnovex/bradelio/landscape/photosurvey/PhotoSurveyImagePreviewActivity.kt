/*
 * Shows one image from a list of file paths in a zoomable image view, and lets the user step to
 * the previous or next path from a bottom item bar. start puts the current path and the full list
 * into the intent. onCreate reads them back, then initView wires the bar and shows the first
 * image. The current path is the only navigation state: each step looks up its index, moves by one
 * and stores the new path.
 */
package com.garnovex.bradelio.landscape.photosurvey

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.davemorrissey.labs.subscaleview.ImageSource
import com.garnovex.daldelin.base.BaseViewBindingActivity
import com.garnovex.bradelio.R
import com.garnovex.bradelio.databinding.PhotoSurveyImagePreviewBinding

class PhotoSurveyImagePreviewActivity: BaseViewBindingActivity<PhotoSurveyImagePreviewBinding>() {
    companion object Launcher{
        const val EXTRA_CURRENT_FILE_PATH = "KEY_CURRENT_FILE_PATH"
        const val EXTRA_ALL_FILE_PATH = "KEY_ALL_FILE_PATH"


        /**
         * 启动此界面
         */
        fun start(activity: Activity, currentFilePath: String, allPath: ArrayList<String>) {

            val intent = Intent(activity, PhotoSurveyImagePreviewActivity::class.java)
            intent.putExtra(EXTRA_CURRENT_FILE_PATH, currentFilePath)
            intent.putStringArrayListExtra(EXTRA_ALL_FILE_PATH, allPath)
            activity.startActivity(intent)
        }
    }

    private lateinit var  currentFilePath: String
    private lateinit var allFilePath: ArrayList<String>

    /**
     * Position 0 steps back and 1 steps forward; any other position does nothing.
     */
    private fun navigateToAdjacentImage(activity: PhotoSurveyImagePreviewActivity, view: View, position: Int) {
        when(position){
            0->{
                // The index is found again on every click, so with duplicate paths indexOf lands
                // on the first match.
                var index=activity.allFilePath.indexOf(activity.currentFilePath)
                index-=1
                // A current path not in the list gives -1: back becomes -2 and toasts, while
                // forward becomes 0 and shows the first image.
                if(index<0){
                    ToastUtils.showShort(R.string.photo_survey_photo_preview_no_pre)
                }else{
                    activity.showImage(activity.allFilePath[index])
                    // Storing the new path makes the next click count from the image now shown.
                    activity.currentFilePath=activity.allFilePath[index]
                }
            }
            1->{
                var index=activity.allFilePath.indexOf(activity.currentFilePath)
                index+=1
                if(index>=activity.allFilePath.size){
                    ToastUtils.showShort(R.string.photo_survey_photo_preview_no_next)
                }else{
                    activity.showImage(activity.allFilePath[index])
                    activity.currentFilePath=activity.allFilePath[index]
                }
            }
        }
    }

    private fun showImage(path:String){
        // An empty path, from a missing extra, leaves the view unchanged.
        if(path.isNotEmpty()){
            binding.imageView.setImage(ImageSource.uri(path))
        }
    }

    private fun initView() {
        val that=this@PhotoSurveyImagePreviewActivity
        binding.bottomLinearlayout.setOnItemClickListener { view: View, position: Int ->
            navigateToAdjacentImage(that, view, position)
        }

        showImage(currentFilePath)
    }

    override fun initViewBinding(): PhotoSurveyImagePreviewBinding {
        return PhotoSurveyImagePreviewBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Missing extras fall back to empty values, so both lateinit fields are set before
        // initView reads them.
        currentFilePath=intent.getStringExtra(EXTRA_CURRENT_FILE_PATH)?:""
        allFilePath=intent.getStringArrayListExtra(EXTRA_ALL_FILE_PATH)?: ArrayList()
        initView()
    }
}
