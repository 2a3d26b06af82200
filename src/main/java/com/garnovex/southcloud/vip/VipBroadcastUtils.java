/*
 * Helpers for membership authorization: one picks the time source for authorization checks, and
 * two send broadcasts announcing that authorization or membership info was refreshed. Both
 * broadcasts use the same action and extras and differ only in the type value, with code 0 for
 * success and 1 for failure.
 */
package com.garnovex.southcloud.vip;

import android.content.Intent;
import android.os.Bundle;

import com.garnovex.component.AppInfo;
import com.garnovex.component.ServiceManager;
import com.garnovex.component.services.GpsInfoService;
import com.garnovex.southcloud.BroadcastCont4SouthCloud;
import com.garnovex.utils.android.LogUtils;

public class VipBroadcastUtils {
    /**
     * Starts from the device clock and switches to GNSS time only when the GPS service is
     * registered, reports an RTK connection, has a solution type of at least 1 and gives a time
     * above the fixed lower bound. A missing "localTime" reads as 0 and fails that bound, so the
     * device clock is kept.
     */
    public static long getTrustedTime() {
        long result = System.currentTimeMillis();
        GpsInfoService gpsInfoService = ServiceManager.getService(GpsInfoService.class);
        if (gpsInfoService != null) {
            Bundle bundle = gpsInfoService.getBundle();
            int solutionType = bundle.getInt("solutionType",0);
            long gpsTime = bundle.getLong("localTime");

            //通过GNSS获取时间，前提是GNSS已连接，已定位，且GNSS时间大于固定的下限值
            if(bundle.getBoolean("isConnectRTK") && solutionType >= 1 && gpsTime > 1685067017082L) {
                result = gpsTime;
                LogUtils.d("SouthCloudService","[授权检查]使用GPS时间："+gpsTime);
            }
        }
        return result;

    }

    public static void sendAuthInfoRefreshBroadcast(boolean isSucess) {
        Intent intent = new Intent("com.garnovex.southcloud.SouthCloudService");
        intent.putExtra(
                "com.garnovex.southcloud.extra_type",
                BroadcastCont4SouthCloud.TYPE.MEMBERSHIP_AUTH_INFO_REFRESH.name()
        );
        intent.putExtra(
                "com.garnovex.southcloud.extra_code",
                isSucess ? 0 : 1
        );
        AppInfo.app.sendBroadcast(intent);
    }

    /**
     * Same intent as sendAuthInfoRefreshBroadcast, but tagged MEMBERSHIP_INFO_REFRESH.
     */
    public static void sendMembershipInfoRefreshBroadcast(boolean isSucess) {
        Intent intent = new Intent("com.garnovex.southcloud.SouthCloudService");
        intent.putExtra(
                "com.garnovex.southcloud.extra_type",
                BroadcastCont4SouthCloud.TYPE.MEMBERSHIP_INFO_REFRESH.name()
        );
        intent.putExtra(
                "com.garnovex.southcloud.extra_code",
                isSucess ? 0 : 1
        );
        AppInfo.app.sendBroadcast(intent);
    }
}
