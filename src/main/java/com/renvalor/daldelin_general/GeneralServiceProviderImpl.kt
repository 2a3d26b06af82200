/*
 * Implements the general-module service interface, which other modules reach through an ARouter
 * route. It builds the intent that opens the point library screen with its parameters. Uploads go
 * to a CloudShareViewModel scoped to the caller's ViewModelStoreOwner, either as a suspend call or
 * as LiveData. It also creates the QR share dialog and the survey settings fragment, and takes
 * filter point types from PointLibraryConfigLoader.
 */
package com.renvalor.daldelin_general

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.alibaba.android.arouter.facade.annotation.Route
import com.garnovex.daldelin.arouter.IGeneralServiceProvider
import com.garnovex.daldelin.datamanager.pointlibrary.FilterPointType
import com.garnovex.daldelin.datamanager.pointlibrary.PointLibraryParam
import com.renvalor.daldelin_general.project.cloudspace.QrCodeShareDialog
import com.renvalor.daldelin_general.project.cloudspace.cloudshare.CloudShareViewModel
import com.renvalor.daldelin_general.project.pointlibrary.PointLibraryTabActivity
import com.renvalor.daldelin_general.project.pointlibrary.config.PointLibraryConfigLoader
import com.renvalor.daldelin_general.stake.pointstake.setting.PointStakeSettingFragment

/**
 * Callers find this provider by this path string, so it must match the path they request.
 */
@Route(path = "/general/GeneralServiceProviderImp")
class GeneralServiceProviderImpl : IGeneralServiceProvider {
    override fun init(context: Context?) {

    }

    override fun getFilterPointTypes(): List<FilterPointType> {
        return PointLibraryConfigLoader.getFilterPointTypes()
    }

    override fun createPointLibraryIntent(context: Context?, param: PointLibraryParam): Intent {
        val intent = Intent(
            context,
            PointLibraryTabActivity::class.java
        )
        // The receiving activity has to read the parameters back under this exact key.
        intent.putExtra("PointLibraryParam", param)
        // Starting an activity from a non-Activity context, such as an application context,
        // requires a new task; assigning flags replaces any flags already set.
        if (context !is Activity) {
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
        return intent
    }

    override suspend fun fetchResult(
        owner: ViewModelStoreOwner,
        path: String,
        type: String
    ): Pair<Boolean, String> {
        // ViewModelProvider returns the instance already held in the owner's store when there is
        // one, so repeated uploads from the same owner share one CloudShareViewModel.
        val viewModel = ViewModelProvider(owner).get(CloudShareViewModel::class.java)
        return viewModel.uploadFileSuspend(path, type)
    }

    override fun observeResult(
        owner: ViewModelStoreOwner,
        path: String,
        type: String
    ): LiveData<Pair<Boolean, String>> {
        val viewModel = ViewModelProvider(owner).get(CloudShareViewModel::class.java)
        return viewModel.uploadFileWithLiveData(path, type)
    }

    override fun newQrCodeShareDialog(
        resultText: String,
        type: String,
        shareText: String?
    ): DialogFragment {
        return QrCodeShareDialog.newInstance(resultText, type, shareText)
    }

    override fun createSurveyFragment(isScreenSurvey: Boolean): Fragment {
        // The returned fragment is whatever setShowCatchScreenTip gives back after the survey flag
        // is passed to it.
        return PointStakeSettingFragment().setShowCatchScreenTip(isScreenSurvey)
    }
}
