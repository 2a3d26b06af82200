/*
 * Base for request observers that turns any RxJava error into one of two callbacks. When the
 * failure carries structured data, onHttpError receives a code and an HttpErrorBean; otherwise
 * onErrorMessage receives only text. Subclasses implement both callbacks and onNext.
 */
package com.garnovex.southcloud.network.utils;

import org.jetbrains.annotations.NotNull;

import com.blankj.utilcode.util.GsonUtils;
import com.garnovex.southcloud.bean.HttpErrorBean;
import com.garnovex.southcloud.network.base.SouthCloudException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import okhttp3.ResponseBody;

import retrofit2.HttpException;

public abstract class ErrorObserver<T> implements Observer<T>  {
    @Override
    public void onError(@NotNull Throwable e) {
        HttpErrorBean httpErrorBean = new HttpErrorBean();
        if (e instanceof SouthCloudException) {
            SouthCloudException southCloudException = (SouthCloudException) e;
            // For exceptions raised from a non-zero response code, the code passed on is the
            // exception's errorCode, not an HTTP status, and the bean is built from it rather than
            // parsed.
            httpErrorBean.setErrorCode(((SouthCloudException) e).getErrorCode());
            httpErrorBean.setMsg(southCloudException.getMessage());
            onHttpError(southCloudException.getErrorCode(), httpErrorBean);
        } else if(e instanceof HttpException) {
            HttpException httpException = (HttpException)e;
            int httpCode = httpException.code();
            // The error body is read as JSON; a null body fails at charStream inside the try and
            // is reported through onErrorMessage instead.
            ResponseBody errorBody = httpException.response().errorBody();
            try {
                HttpErrorBean errorBean = GsonUtils.fromJson(errorBody.charStream(), HttpErrorBean.class);
                onHttpError(httpCode, errorBean);

            } catch (Exception exception) {
                onErrorMessage(exception.getMessage());
                exception.printStackTrace();
            }

        } else {
            // Other throwables, including the plain Exception that ResponseMapper throws when
            // errorCode is absent, deliver only their message.
            onErrorMessage(e.getMessage());
        }
    }

    public abstract void onHttpError(int httpCode, @NotNull HttpErrorBean httpErrorBean);

    public abstract void onErrorMessage(String errorMessage);

    @Override
    public void onSubscribe(@NotNull Disposable d) {
    }

    @Override
    public void onComplete() {
    }
}
