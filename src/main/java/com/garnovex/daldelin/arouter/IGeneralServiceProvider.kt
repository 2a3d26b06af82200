/*
 * Declares an ARouter provider interface for shared features: point-type filters, an Intent that
 * opens the point library, a result for a path and type (either observed as LiveData or awaited by
 * suspending), a QR code share dialog and a survey fragment.
 */
package com.garnovex.daldelin.arouter

import android.content.Context
import android.content.Intent
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelStoreOwner
import com.alibaba.android.arouter.facade.template.IProvider
import com.garnovex.daldelin.datamanager.pointlibrary.FilterPointType
import com.garnovex.daldelin.datamanager.pointlibrary.PointLibraryParam

interface IGeneralServiceProvider : IProvider {
    fun getFilterPointTypes(): List<FilterPointType>

    /**
     * Create an Intent for the point library with the given parameters
     */
    fun createPointLibraryIntent(context: Context?, param: PointLibraryParam): Intent

    /**
     * Both result methods take the same owner, path and type and yield a Boolean paired with a
     * String; this one delivers it through LiveData.
     */
    fun observeResult(owner: ViewModelStoreOwner, path: String, type: String): LiveData<Pair<Boolean, String>>
    suspend fun fetchResult(owner: ViewModelStoreOwner, path: String, type: String): Pair<Boolean, String>

    /**
     * Create a dialog fragment that shows a QR code for sharing.
     */
    fun newQrCodeShareDialog(
        resultText: String,
        type: String,
        shareText: String? = null
    ): DialogFragment

    /**
     * The return type is nullable, so callers must handle getting no survey fragment.
     */
    fun createSurveyFragment(isScreenSurvey:Boolean): Fragment?
}
