/*
 * Resolves the general service provider by router path and asks it for a share result for the
 * file's absolute path.
 */
package com.renvalor.daldelin_general.project.pointlibrary.viewmodel

import androidx.lifecycle.ViewModelStoreOwner
import com.alibaba.android.arouter.launcher.ARouter
import com.garnovex.daldelin.arouter.IGeneralServiceProvider
import java.io.File

internal suspend fun requestCloudShare(
    vmStoreOwner: ViewModelStoreOwner,
    file: File
): Pair<Boolean, String> {
    // The cast throws if the route resolves to nothing or to another type.
    val iGeneralServiceProvider =
        ARouter.getInstance().build("/general/GeneralServiceProviderImp")
            .navigation() as IGeneralServiceProvider
    val sharedPath = file.absolutePath
    return iGeneralServiceProvider.fetchResult(
        vmStoreOwner,
        sharedPath,
        "PointLibrary"
    )
}
