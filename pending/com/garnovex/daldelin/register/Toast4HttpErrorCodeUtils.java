package com.garnovex.daldelin.register;

import com.blankj.utilcode.util.ToastUtils;
import com.garnovex.daldelin.R;

public class Toast4HttpErrorCodeUtils {

    /**
     * Maps server error codes 202201 to 202217 to localized toast texts. Any other code, including
     * 0, shows nothing, so a new server code needs its own branch here before users see a message.
     */
    public static void showToast(int errorCode) {

        if (errorCode == 202201) {
            ToastUtils.T(R.string.SOFTWARENOTEXIST);
        } else if (errorCode == 202202) {
            ToastUtils.T(R.string.ACTIVATIONCODENOTEXIST);
        } else if (errorCode == 202203) {
            ToastUtils.T(R.string.ACTIVATIONCODEUSED);
        } else if (errorCode == 202204) {
            ToastUtils.T(R.string.ACTIVATIONCODECANNOTACTIVATETHESOFTWARE);
        } else if (errorCode == 202205) {
            ToastUtils.T(R.string.TRIALTIMESOVERLIMIT);
        } else if (errorCode == 202206) {
            ToastUtils.T(R.string.NOTACTIVE);
        } else if (errorCode == 202207) {
            ToastUtils.T(R.string.SOFTWAREBINDMAIL);
        } else if (errorCode == 202208) {
            ToastUtils.T(R.string.INCORRECTVERIFICATIONCODE);
        } else if (errorCode == 202209) {
            ToastUtils.T(R.string.NEVERBINDTHISMAIL);
        } else if (errorCode == 202210) {
            ToastUtils.T(R.string.VERIFICATIONCODENOTOBTAINEDOREXPIRED);
        } else if (errorCode == 202211) {
            ToastUtils.T(R.string.LAST_CODE_IS_EFFECTIVE);
        } else if (errorCode == 202212) {
            ToastUtils.T(R.string.MAIL_NUM_NONCOMPLIANCE);
        } else if (errorCode == 202213) {
            // ToastErrorObserver filters 202213 before calling here, so this branch only runs for
            // other callers.
            ToastUtils.T(R.string.EXPERIENCE_TIME_CAN_NOT_BE_TRANSFERRED);
        } else if (errorCode == 202214) {
            ToastUtils.T(R.string.TRANSFER_IN_IS_NOT_ALLOWED);
        } else if (errorCode == 202215) {
            ToastUtils.T(R.string.EXPERIENCE_TIME_CAN_NOT_BE_BIND);
        } else if (errorCode == 202216) {
            ToastUtils.T(R.string.PERMANENT_CODE_CAN_NOT_ACTIVATION);
        } else if (errorCode == 202217) {
            ToastUtils.T(R.string.MACHINE_SN_INVALID_NEED_RESTART);
        }
    }
}
