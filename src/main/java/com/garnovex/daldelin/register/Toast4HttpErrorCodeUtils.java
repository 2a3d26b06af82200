/*
 * Maps a numeric server error code to one short localized toast message. A single if/else chain
 * compares the code against the consecutive values 202201 to 202217, and each value is tied to one
 * string resource. Any other code, including zero or a negative one, shows nothing.
 * ToastErrorObserver calls this for error responses, but it drops 202213 before it gets here.
 */
package com.garnovex.daldelin.register;

import com.blankj.utilcode.util.ToastUtils;
import com.garnovex.daldelin.R;

public class Toast4HttpErrorCodeUtils {

    public static void showToast(int errorCode) {

        // The chain stops at the first match, so each code shows at most one toast, and a code
        // outside the listed range falls through every branch silently.
        if (errorCode == 202201) {
            ToastUtils.showShort(R.string.SOFTWARENOTEXIST);
        } else if (errorCode == 202202) {
            ToastUtils.showShort(R.string.ACTIVATIONCODENOTEXIST);
        } else if (errorCode == 202203) {
            ToastUtils.showShort(R.string.ACTIVATIONCODEUSED);
        } else if (errorCode == 202204) {
            ToastUtils.showShort(R.string.ACTIVATIONCODECANNOTACTIVATETHESOFTWARE);
        } else if (errorCode == 202205) {
            ToastUtils.showShort(R.string.TRIALTIMESOVERLIMIT);
        } else if (errorCode == 202206) {
            ToastUtils.showShort(R.string.NOTACTIVE);
        } else if (errorCode == 202207) {
            ToastUtils.showShort(R.string.SOFTWAREBINDMAIL);
        } else if (errorCode == 202208) {
            ToastUtils.showShort(R.string.INCORRECTVERIFICATIONCODE);
        } else if (errorCode == 202209) {
            ToastUtils.showShort(R.string.NEVERBINDTHISMAIL);
        } else if (errorCode == 202210) {
            ToastUtils.showShort(R.string.VERIFICATIONCODENOTOBTAINEDOREXPIRED);
        } else if (errorCode == 202211) {
            ToastUtils.showShort(R.string.LAST_CODE_IS_EFFECTIVE);
        } else if (errorCode == 202212) {
            ToastUtils.showShort(R.string.MAIL_NUM_NONCOMPLIANCE);
        } else if (errorCode == 202213) {
            // This message is never reached through ToastErrorObserver, because both of its error
            // paths return early for 202213.
            ToastUtils.showShort(R.string.EXPERIENCE_TIME_CAN_NOT_BE_TRANSFERRED);
        } else if (errorCode == 202214) {
            ToastUtils.showShort(R.string.TRANSFER_IN_IS_NOT_ALLOWED);
        } else if (errorCode == 202215) {
            ToastUtils.showShort(R.string.EXPERIENCE_TIME_CAN_NOT_BE_BIND);
        } else if (errorCode == 202216) {
            ToastUtils.showShort(R.string.PERMANENT_CODE_CAN_NOT_ACTIVATION);
        } else if (errorCode == 202217) {
            ToastUtils.showShort(R.string.MACHINE_SN_INVALID_NEED_RESTART);
        }
    }
}
