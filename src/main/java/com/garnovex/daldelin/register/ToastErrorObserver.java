/*
 * Base HTTP result subscriber that turns failures into toasts. onNext treats each result as an
 * HttpErrorBean and routes a nonzero code to onHttpError with an HTTP code of 0. onHttpError logs
 * the bean as JSON and passes it to showErrorToast, which forwards the error code to
 * Toast4HttpErrorCodeUtils. Error code 202213 is filtered out on both paths, so it is never
 * toasted here. Transport-level failures arrive as text in onErrorMessage instead.
 */
package com.garnovex.daldelin.register;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.garnovex.southcloud.bean.HttpErrorBean;
import com.garnovex.southcloud.network.utils.HttpResultSubscriber;
import com.garnovex.daldelin.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class ToastErrorObserver<T> extends HttpResultSubscriber<T> {


    /**
     * The tag is the simple name of HttpResultSubscriber, so log lines from this class appear
     * under the parent's name.
     */
    private static final String TAG4 = HttpResultSubscriber.class.getSimpleName();

    /**
     * 根据错误码弹出提示
     */
    private void showErrorToast(@Nullable HttpErrorBean httpErrorBean) {
        if (httpErrorBean == null) {
            return;
        }
        int result = httpErrorBean.getErrorCode();
        if (result == 202213) {
            //错误码202213不在此处提示
            return;
        }
        Toast4HttpErrorCodeUtils.showToast(result);
    }

    @Override
    public void onHttpError(int httpCode, @NotNull HttpErrorBean errorBean) {
        LogUtils.d(TAG4, GsonUtils.toJson(errorBean));
        if (errorBean.getErrorCode() == 202213) {
            //错误码202213不在此处提示
        } else {
            showErrorToast(errorBean);
        }
    }

    @Override
    public void onErrorMessage(String msg) {
        LogUtils.d(TAG4, msg);
        // Connection and DNS failures get a fixed localized text. Every other message, null
        // included, goes to ToastUtils.showShort unchanged.
        if (msg != null && (msg.startsWith("failed to connect to") || msg.startsWith("Unable to resolve host"))) {
            ToastUtils.showShort(R.string.unable_to_connect_to_server);
        } else {
            ToastUtils.showShort(msg);
        }
    }

    @Override
    public void onNext(T result) {
        // The cast means T has to be HttpErrorBean or a subtype of it; any other result type fails
        // here with ClassCastException.
        HttpErrorBean httpErrorBean = (HttpErrorBean) result;
        // The check uses code, while the toast chosen later depends on errorCode. A result with a
        // nonzero code but an unlisted errorCode is logged but shows no toast.
        if (httpErrorBean.getCode() != 0) {
            onHttpError(0, httpErrorBean);
        }
    }

}
