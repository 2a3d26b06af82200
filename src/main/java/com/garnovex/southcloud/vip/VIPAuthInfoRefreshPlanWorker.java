/*
 * Refreshes the user's membership authorization data in the background through WorkManager.
 * schedulePeriodicRefresh enqueues one uniquely named hourly job that runs only with a network
 * connection, and cancelPeriodicRefresh removes it by the same name. Each run requires a login
 * token, fetches the encrypted authorization response and stores it as JSON in LoginSessionStore.
 * It then saves the server time from the parsed bean and broadcasts a successful refresh.
 */
package com.garnovex.southcloud.vip;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Constraints;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.blankj.utilcode.util.GsonUtils;
import com.garnovex.southcloud.LoginSessionStore;
import com.garnovex.southcloud.SouthCloudManager;
import com.garnovex.southcloud.bean.HttpEncryptDataBean;
import com.garnovex.southcloud.bean.vip.UserAuthorizationInfoBean;
import com.garnovex.southcloud.network.repository.MembershipRepository;
import com.garnovex.southcloud.network.utils.AuthorizationParser;
import com.garnovex.southcloud.network.utils.ResponseMapper;
import com.garnovex.utils.android.LogUtils;

import app.api2.ApiEndpoints;

import java.util.concurrent.TimeUnit;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class VIPAuthInfoRefreshPlanWorker extends Worker {
    private static final String logTag = "VIPAuthInfo";

    /**
     * Unique work name shared by scheduling and cancelling; both must use it for cancel to find
     * the job.
     */
    public static final String REFRESH_WORK_NAME = "refresh_vip_auth_info";
    public static final long REFRESH_INTERVAL_HOURS = 1L;

    private final MembershipRepository vipRepository = new MembershipRepository();

    public VIPAuthInfoRefreshPlanWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    /**
     * REPLACE means that calling this again cancels any existing job under REFRESH_WORK_NAME and
     * enqueues a fresh one, so repeated calls keep a single schedule.
     */
    public static void schedulePeriodicRefresh(Context context) {
        // 定义约束条件
        Constraints constraints = new Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED) // 仅在有网络连接时执行
            .build();
        // 构建周期性的 WorkRequest
        PeriodicWorkRequest periodicWorkRequest = new PeriodicWorkRequest.Builder(
            VIPAuthInfoRefreshPlanWorker.class,
            REFRESH_INTERVAL_HOURS, TimeUnit.HOURS // 每 REFRESH_INTERVAL_HOURS 小时执行一次
        )
            .setConstraints(constraints)
            .build();
        // 使用 WorkManager 提交任务以便执行
        WorkManager.getInstance(context)
            .enqueueUniquePeriodicWork(
                REFRESH_WORK_NAME,
                ExistingPeriodicWorkPolicy.REPLACE, // 如果已经存在相同名称的任务，则替换为新的任务
                periodicWorkRequest
            );
        LogUtils.d(logTag,"计划获取授权列表任务已启动，配置运行周期：" + REFRESH_INTERVAL_HOURS + " h");
    }

    public static void cancelPeriodicRefresh(Context context) {
        WorkManager.getInstance(context)
            .cancelUniqueWork(REFRESH_WORK_NAME);
    }


    @NonNull
    @Override
    public Result doWork() {
        LogUtils.d(logTag,"刷新授权列表任务触发");
        // Without a token the run fails before any network call.
        if(!SouthCloudManager.hasToken()) {
            LogUtils.d(logTag,"没有登录，刷新失败");
            return Result.failure();
        }
        try {
            // blockingFirst holds this thread until the first mapped response arrives; a request
            // or mapping error is thrown here and caught below, ending in failure.
            HttpEncryptDataBean response = vipRepository.getAuthorizationInfoByUserName()
                .subscribeOn(Schedulers.io())
                .map(new ResponseMapper<HttpEncryptDataBean>().toObjectSafe(HttpEncryptDataBean.class))
                .observeOn(AndroidSchedulers.mainThread())
                .blockingFirst();

            if (response != null) {
                String str = GsonUtils.toJson(response);
                // The response JSON is stored before parsing, so it is saved even if no bean is
                // decoded; the server time is updated only when parsing yields a bean.
                LoginSessionStore.setUserAuthInfo(str);
                //存储服务器时间
                UserAuthorizationInfoBean bean = AuthorizationParser.parseUserAuthorizationInfo(str, ApiEndpoints.rsaKeyData);
                if(null != bean) {
                    LoginSessionStore.setLastTime(bean.getServerTime());
                }
                LogUtils.d(logTag,"获取授权列表成功");
                // Only the success path sends a broadcast; the failure paths just log and return.
                VipBroadcastUtils.sendAuthInfoRefreshBroadcast(true);
                return Result.success();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        LogUtils.d(logTag,"获取授权列表失败");
        return Result.failure();
    }
}
