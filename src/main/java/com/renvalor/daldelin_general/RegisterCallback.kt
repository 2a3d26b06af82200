/*
 * Registration auth callback that closes the helper activity's loading dialog on both outcomes,
 * and on success first runs the language setup and navigation for that activity.
 */
package com.renvalor.daldelin_general

import androidx.annotation.UiThread
import com.garnovex.library.register.RegisterManager
import com.garnovex.southcloud.bean.ActivationBean
import com.garnovex.daldelin.register.LanguageRegisterState

class RegisterCallback(private val helper: DaldelinGeneralModuleHelper) : RegisterManager.AuthCallback {
    @UiThread
    override fun onFailure() {
        helper.activity.hideLoadingDialog()
    }

    @UiThread
    override fun onSuccess(activation: ActivationBean.Activation) {
        val activity = helper.activity
        // Runs before the loading dialog is closed.
        LanguageRegisterState.initLanguageAndNavigate(activity)
        helper.activity.hideLoadingDialog()
    }
}
