package com.garnovex.pnsurvey.utils

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import bean.AttrBean

/**
 * Takes the photos of a picture attribute on the pipe edit screens: the camera writes each photo
 * into the point's folder of the project's pipe image directory (PhotoFileUtils), and the row's
 * paths with the new one are handed back to the screen.
 */
class PhotoHelper(private val activity: Activity) {
    private var index = -1
    private var paths = ArrayList<String>()
    private var pointName = ""
    private var photoName = ""
    private var callback: PhotoPickCallback? = null

    companion object {
        private const val REQUEST_CAMERA = 0x53
    }

    interface PhotoPickCallback {
        fun onPhotosSelected(photoPaths: ArrayList<String>, index: Int)

        fun onPhotosCanceled(photoPaths: ArrayList<String>, index: Int)

        fun onPhotoRemoved(photoPaths: ArrayList<String>, index: Int)
    }

    fun pickPhotos(index: Int, attrBean: AttrBean, pointName: String?, callback: PhotoPickCallback) {
        this.index = index
        this.paths = PhotoFileUtils.splitPaths(attrBean.value)
        this.pointName = pointName ?: ""
        this.callback = callback
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            photoName = PhotoFileUtils.takePhoto(activity, this.pointName)
        } else {
            ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.CAMERA), REQUEST_CAMERA)
        }
    }

    /** A pick that waited for the camera permission goes on once it is granted. */
    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        if (requestCode == REQUEST_CAMERA && callback != null
            && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            photoName = PhotoFileUtils.takePhoto(activity, pointName)
        }
    }

    fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val cb = callback ?: return
        if (requestCode != PhotoFileUtils.PHOTOREQUESTCODE) return
        if (resultCode == Activity.RESULT_OK && photoName.isNotEmpty()) {
            paths.add(PhotoFileUtils.getPhotoPath(pointName + "/" + photoName))
            cb.onPhotosSelected(paths, index)
        } else {
            cb.onPhotosCanceled(paths, index)
        }
    }

    fun release() {
        callback = null
    }
}
