/*
 * Schedules and runs a background job that renews the stored login token on a fixed period.
 * schedule enqueues one named periodic WorkManager request that needs a network connection, and
 * getWorkInfo cancels that same named request. On each run, doWork checks that a token exists and
 * then sends the stored refresh token through AuthRepository on the IO scheduler. The callbacks
 * run on the main thread: on success they write the new tokens, user info and expiry into
 * LoginSessionStore and broadcast a TOKEN_REFRESHED intent. LoginSessionStore's login flag is set
 * true before the request and set false in each of the three callbacks shown.
 */
package com.garnovex.southcloud.worker;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.work.Constraints;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.ListenableWorker;
import androidx.work.NetworkType;
import androidx.work.Operation;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.garnovex.southcloud.BroadcastCont4SouthCloud;
import com.garnovex.southcloud.LoginSessionStore;
import com.garnovex.southcloud.SouthCloudManager;
import com.garnovex.southcloud.bean.HttpErrorBean;
import com.garnovex.southcloud.bean.LoginBean;
import com.garnovex.southcloud.network.repository.AuthRepository;
import com.garnovex.southcloud.network.utils.HttpResultSubscriber;
import com.garnovex.southcloud.network.utils.ResponseMapper;
import com.garnovex.utils.android.LogUtils;

import java.util.concurrent.TimeUnit;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import org.jetbrains.annotations.NotNull;

/**
 * @Description: token刷新定时任务调度
 * 采用PeriodicWorkRequest定义了一个每3小时执行一次的周期性任务。
 */
public class TokenRefreshPlanWorker extends Worker {

    private final static String TAG = "TokenRefreshPlanWorker";

    /**
     * Created in the constructor, because WorkManager builds a new worker object for every run.
     */
    private final AuthRepository authRepository;

    // 定义任务的周期（小时）
    public static final long PERIOD_HOURS = 3;
    /**
     * Unique work key shared by schedule and getWorkInfo; both must use the same name to reach the
     * same periodic job.
     */
    public static final String WORK_NAME = "token_refresh_work";

    public TokenRefreshPlanWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
        authRepository = new AuthRepository();
    }

    // 启动刷新Token任务
    public static void schedule(Context context) {
        // The job is held back until a network connection is available, so a run only starts while
        // the device is connected.
        Constraints constraints = new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build();
        // With a 3-hour period and a 2-hour initial delay, a request scheduled at hour 0 first
        // becomes eligible around hour 2 and then about every 3 hours. The connectivity constraint
        // and WorkManager's own timing can shift each run.
        PeriodicWorkRequest workRequest = new PeriodicWorkRequest.Builder(TokenRefreshPlanWorker.class, PERIOD_HOURS,
                TimeUnit.HOURS)
                .setInitialDelay(2, TimeUnit.HOURS)
                .setConstraints(constraints)
                .build();
        // REPLACE cancels any job already enqueued under the same name and enqueues this one.
        // Calling schedule again therefore restarts the 2-hour initial delay instead of adding a
        // second job.
        WorkManager.getInstance(context).enqueueUniquePeriodicWork(WORK_NAME, ExistingPeriodicWorkPolicy.REPLACE, workRequest);
        LogUtils.debug(TAG, "定时刷新Token任务已启动，配置运行周期：" + PERIOD_HOURS + " h");
    }

    /**
     * Cancels the unique periodic job registered under WORK_NAME and returns the Operation that
     * tracks the cancellation.
     */
    public static Operation getWorkInfo(Context context) {
        return WorkManager.getInstance(context).cancelUniqueWork(WORK_NAME);
    }

    @NonNull
    @Override
    public ListenableWorker.Result doWork() {
        LogUtils.debug(TAG, "刷新token定时任务触发");
        // With no token there is no session to renew, so this run ends with failure and makes no
        // network call.
        if (!SouthCloudManager.hasToken()) {
            LogUtils.debug(TAG, "没有登录，刷新失败");
            return Result.failure();
        }
        try {
            String token = LoginSessionStore.getToken();
            // A token that is empty or holds only whitespace is treated the same as a missing one.
            if (StringUtils.isTrimEmpty(token)) {
                LogUtils.debug(TAG, "token4S4a为空，刷新失败");
                return Result.failure();
            }
            // Raised before the request starts; the error and success callbacks below lower it
            // again once a result arrives.
            LoginSessionStore.setLoginFlag(true);
            LogUtils.debug(TAG, "定时任务开始刷新token");
            String refreshToken = LoginSessionStore.getRefreshToken();
            // The request runs on the IO scheduler, and ResponseMapper maps the response to
            // LoginBean. The callbacks are delivered on the main thread.
            authRepository.refreshToken(refreshToken)
                    .subscribeOn(Schedulers.io())
                    .map(new ResponseMapper<LoginBean>().toObjectSafe(LoginBean.class))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new HttpResultSubscriber<LoginBean>() {
                        @Override
                        public void onHttpError(int code, @NotNull HttpErrorBean httpExceptionBean) {
                            // A null message from the error bean is logged as an empty string.
                            LogUtils.debug(TAG, "定时任务结束刷新token，失败：" + (httpExceptionBean.getMsg() == null ? "" : httpExceptionBean.getMsg()) + "，code：" + code);
                            LoginSessionStore.setLoginFlag(false);
                        }

                        @Override
                        public void onErrorMessage(String errMsg) {
                            // Runs the base subscriber's handling first, then logs the message and
                            // clears the flag.
                            super.onErrorMessage(errMsg);
                            LogUtils.debug(TAG, "定时任务结束刷新token，失败：" + errMsg);
                            LoginSessionStore.setLoginFlag(false);
                        }

                        @Override
                        public void onNext(@NotNull LoginBean bean) {
                            LogUtils.debug(TAG, "定时任务结束刷新token，成功");
                            // The access token, refresh token, serialized bean and expiry are all
                            // replaced from the same response, so they stay consistent with each
                            // other.
                            LoginSessionStore.setToken(bean.getAccessToken());
                            LoginSessionStore.setRefreshToken(bean.getRefreshToken());
                            LoginSessionStore.setUserInfo(GsonUtils.toJson(bean));
                            LoginSessionStore.setTokenExpiresIn(bean.getExpiresIn());
                            LoginSessionStore.setLoginFlag(false);
                            // 在Token刷新成功后发送广播
                            Intent intent = new Intent("com.garnovex.southcloud.SouthCloudService");
                            // The type extra carries the enum constant's name, which receivers can
                            // turn back into BroadcastCont4SouthCloud.TYPE with valueOf.
                            intent.putExtra("com.garnovex.southcloud.extra_type", BroadcastCont4SouthCloud.TYPE.TOKEN_REFRESHED.name());
                            intent.putExtra("com.garnovex.southcloud.extra_msg", "TOKEN_REFRESHED");
                            getApplicationContext().sendBroadcast(intent);
                        }
                    });
        } catch (Exception e) {
            // Only exceptions thrown while reading the session or building the subscription land
            // here. Errors from the request itself reach the subscriber callbacks instead.
            e.printStackTrace();
            LogUtils.debug(TAG, "刷新token失败");
            return ListenableWorker.Result.failure();
        }
        // Reached as soon as the request is subscribed, whether or not the refresh later succeeds.
        return ListenableWorker.Result.success();
    }
}
