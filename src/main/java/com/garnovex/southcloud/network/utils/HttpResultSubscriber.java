/*
 * Base RxJava subscriber that overrides ErrorObserver's two error hooks. Each hook logs the
 * failure and shows a short toast, using fixed or localized text for known cases and the raw
 * message otherwise. Subclasses supply onNext and may override either hook.
 */
package com.garnovex.southcloud.network.utils;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.LogUtils;
import com.garnovex.southcloud.R;
import com.garnovex.southcloud.bean.HttpErrorBean;

import org.jetbrains.annotations.NotNull;
import app.api2.ApiEndpoints;

// 统一处理请求错误并弹出提示
public abstract class HttpResultSubscriber<T> extends ErrorObserver<T> {
    private static final String TAG = "i";

    @Override
    public void onHttpError(int code, @NotNull HttpErrorBean msg) {
        LogUtils.d(TAG, msg.getMsg());
        // HTTP 400 shows a fixed notice that the account is logged in on another device, in place
        // of the server text.
        if (code == 400) {
            ToastUtils.showShort("已在其他设备登录");
        } else if (code == ErrorCodes.CODE_202212) {
            ToastUtils.showShort(R.string.please_enter_email_right);
        } else {
            ToastUtils.showShort(msg.getMsg());
        }
    }

    @Override
    public void onErrorMessage(String msg) {
        LogUtils.d(TAG, msg);
        // When ApiEndpoints.enabled is false, the failure is still logged but no toast appears.
        if (!ApiEndpoints.enabled) {
            return;
        }

        // 连接失败、无法解析主机或超时时提示无法连接服务器
        if (msg != null && (msg.toLowerCase().contains("failed to connect to") ||
                msg.toLowerCase().contains("unable to resolve host") ||
                msg.toLowerCase().contains("timeout"))) {
            ToastUtils.showShort(R.string.unable_to_connect_to_server);
        } else {
            ToastUtils.showShort(msg);
        }
    }
}
