/*
 * Background Android service that records foreground running time each minute and uploads stored
 * database rows in signed batches. onCreate registers the minute-tick receiver and immediately
 * sends any saved running-time rows. Each tick adds a minute while the session is in the
 * foreground, saves or updates one AppRunningTimeModel row, and every few ticks posts a randomly
 * delayed MSG_UPLOAD to uploadHandler. The handler alternates between sending custom events and
 * sending device info followed by usage time. Each batch turns rows into beans, signs them with a
 * seconds timestamp and enqueues the request with an UploadCallback holding the source rows.
 */
package com.renvalor.meta.service;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;

import util.AppContext;
import com.renvalor.meta.database.DatabaseManager;
import app.logging.DebugLog;
import app.network.SignedApi;
import app.network.UploadCallback;
import app.logging.target.LogTarget;
import app.network.ApiClient;
import service.ServiceHub;
import com.renvalor.meta.SessionState;

import com.renvalor.meta.database.model.AppInfoModel;
import com.renvalor.meta.database.model.AppRunningTimeModel;
import com.renvalor.meta.database.model.ConfigInfoModel;
import com.renvalor.meta.database.model.CustomEventModel;
import com.renvalor.meta.database.model.DeviceInfoModel;
import com.renvalor.meta.database.model.LifeCycleInfoModel;
import com.renvalor.meta.database.model.base.BaseModel;
import com.renvalor.meta.network.bean.UploadAppRunningTimeBean;
import com.renvalor.meta.network.bean.UploadCustomEventBean;
import com.renvalor.meta.network.bean.UploadDeviceInfoBean;
import com.renvalor.meta.network.bean.UploadUsageTimeBean;

import java.util.ArrayList;
import java.util.List;

public class MetaService extends Service {
    /**
     * Counts minute ticks since creation; taken modulo the threshold to decide when to schedule an
     * upload.
     */
    public long tickCount = 0;
    /**
     * Flipped before each upload. Because it starts true, the first MSG_UPLOAD flips it to false
     * and takes the device info and usage time branch.
     */
    public boolean uploadCustomEvents = true;
    /**
     * Sent as the ip of every device info bean; it starts empty and whatever it holds at upload
     * time goes out.
     */
    public String ip = "";
    /**
     * Shared by every batch to sign its payload and handed to each UploadCallback.
     */
    public SignedApi uploader = new SignedApi();
    /**
     * The what value that uploadHandler acts on; onDestroy removes messages by the literal 0,
     * which equals this value.
     */
    public static final int MSG_UPLOAD = 0;

    @Override
    public void onCreate() {
        super.onCreate();
        //receive broadcast
        IntentFilter intentFilter = new IntentFilter();
        // ACTION_TIME_TICK is sent once a minute and reaches only receivers registered in code,
        // which is why registration happens here.
        intentFilter.addAction(Intent.ACTION_TIME_TICK);
        registerReceiver(timeTickReceiver, intentFilter);

        //upload app running time
        String machineUid = DatabaseManager.getInstance().getMachineUid();
        // Running-time rows are sent once at service start, not on the tick schedule; 100 is the
        // count argument given to queryList.
        List<BaseModel> appRunningTimeList = DatabaseManager.getInstance().queryList(AppRunningTimeModel.class, 100);
        if(appRunningTimeList != null && appRunningTimeList.size() > 0){
            ArrayList<UploadAppRunningTimeBean> uploadAppRunningTimeList = new ArrayList<>();
            for(BaseModel baseModel : appRunningTimeList){
                AppRunningTimeModel appRunningTimeModel = (AppRunningTimeModel) baseModel;
                AppInfoModel appInfoModel = DatabaseManager.getInstance().getAppInfo(appRunningTimeModel.getLinkAppInfoId());
                // Empty version and channel are sent when the linked app info row is missing.
                String versionCode = "";
                String channel = "";
                if(appInfoModel != null){
                    versionCode = appInfoModel.getVersionName();
                    channel = appInfoModel.getChannel();
                }
                // endTime is passed twice, so recordTime equals the record's end time;
                // usageDuration carries the foreground duration.
                UploadAppRunningTimeBean uploadAppRunningTimeBean = new UploadAppRunningTimeBean(machineUid, appRunningTimeModel.getDurationForeground(), appRunningTimeModel.getStartTime(), appRunningTimeModel.getEndTime(), appRunningTimeModel.getEndTime(), versionCode, channel, appRunningTimeModel.getLongitude(), appRunningTimeModel.getLatitude());
                uploadAppRunningTimeList.add(uploadAppRunningTimeBean);
            }
            // The seconds timestamp is both signed and sent with the request, so the two must come
            // from the same value.
            long timestamp = System.currentTimeMillis() / 1000;
            String signature = uploader.sign(timestamp, uploader.toJson4(UploadAppRunningTimeBean.class, uploadAppRunningTimeList));
            // The callback gets the original model rows, not the beans, along with the uploader.
            ApiClient.getService().reportAppRunningTime(timestamp, signature, uploadAppRunningTimeList).enqueue(new UploadCallback(uploader, appRunningTimeList));
        }
    }

    @Override
    public void onDestroy() {
        // Cancels pending delayed uploads (MSG_UPLOAD is 0) before the handler reference is
        // dropped and the receiver unregistered.
        uploadHandler.removeMessages(0);
        uploadHandler = null;
        unregisterReceiver(timeTickReceiver);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind; the service works only when started.
        return null;
    }

    public BroadcastReceiver timeTickReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            ServiceHub hub = ServiceHub.getInstance();
            // Threshold in ticks: in fast mode an upload is scheduled every second minute,
            // otherwise every fifth.
            int threshold = hub.fastMode ? 2 : 5;
            if (Intent.ACTION_TIME_TICK.equals(intent.getAction())) {
                SessionState sessionState = SessionState.getInstance();
                if(sessionState.isForeground) {
                    // Only minutes spent in the foreground are added; a background tick leaves the
                    // duration unchanged.
                    sessionState.foregroundDuration += 60 * 1000;
                }

                // Saves only when the duration is a whole number of minutes: 180000 passes, 150000
                // does not.
                if((sessionState.foregroundDuration % (60*1000)) == 0){
                    // Links the running-time row to the current app info record.
                    long linkId = DatabaseManager.getInstance().appInfoId;
                    long curTimeStamp = System.currentTimeMillis();
                    AppRunningTimeModel appRunningTimeModel;
                    // -1 means no running time record has been saved yet
                    if(sessionState.recordId == -1){
                        // A new row spans from the session start to now with the duration
                        // accumulated so far.
                        appRunningTimeModel = new AppRunningTimeModel(sessionState.startTime, curTimeStamp, sessionState.foregroundDuration, linkId);

                        // The location array holds latitude, longitude and altitude at indexes 0,
                        // 1 and 2.
                        double[] location = hub.getLocation();
                        appRunningTimeModel.setLatitude(location[0]);
                        appRunningTimeModel.setLongitude(location[1]);
                        appRunningTimeModel.setAltitude(location[2]);
                    }else{
                        // The row saved on an earlier tick is reloaded by id, and its end time,
                        // duration, app link and location are refreshed.
                        appRunningTimeModel = DatabaseManager.getInstance().dao.queryById(sessionState.recordId, AppRunningTimeModel.class);
                        appRunningTimeModel.setEndTime(curTimeStamp);
                        appRunningTimeModel.setDurationForeground(sessionState.foregroundDuration);
                        appRunningTimeModel.setLinkAppInfoId(linkId);

                        double[] location = hub.getLocation();
                        appRunningTimeModel.setLatitude(location[0]);
                        appRunningTimeModel.setLongitude(location[1]);
                        appRunningTimeModel.setAltitude(location[2]);
                    }
                    // Storing what save returns makes later ticks take the else branch and update
                    // this same row instead of creating another.
                    sessionState.recordId = DatabaseManager.getInstance().dao.save(appRunningTimeModel);
                    DebugLog.getInstance().logLabeled(LogTarget.RUNNING_TIME, String.valueOf(sessionState.startTime), String.valueOf(curTimeStamp), String.valueOf(sessionState.foregroundDuration), String.valueOf(sessionState.recordId));
                }

                tickCount++;
                // With threshold 5, ticks 5, 10 and 15 schedule uploads. tickCount is never reset,
                // so toggling fastMode changes which ticks match.
                if((tickCount % threshold) == 0){
                    // Math.random gives a delay of 0 to 59999 ms, which spreads uploads across the
                    // minute. Each call queues its own message.
                    uploadHandler.sendEmptyMessageDelayed(MetaService.MSG_UPLOAD, (int)(Math.random()*60000));
                }
            }
        }
    };

    public Handler uploadHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // Other what values return false, letting the Handler fall back to its own
            // handleMessage.
            if(msg.what == MSG_UPLOAD){
                // alternate between custom events and device info / usage time uploads
                uploadCustomEvents = !uploadCustomEvents;
                if(uploadCustomEvents){
                    String machineUid = DatabaseManager.getInstance().getMachineUid();
                    // Custom events are fetched with a count argument of 50.
                    List<BaseModel> customEventList = DatabaseManager.getInstance().queryList(CustomEventModel.class, 50);
                    if(customEventList != null && customEventList.size() > 0){
                        ArrayList<UploadCustomEventBean> uploadCEventList = new ArrayList<>();
                        for(BaseModel baseModel : customEventList){
                            CustomEventModel customEventModel = (CustomEventModel) baseModel;
                            AppInfoModel appInfoModel = DatabaseManager.getInstance().getAppInfo(customEventModel.getLinkAppInfoId());
                            String versionCode = "";
                            String channel = "";
                            if(appInfoModel != null){
                                versionCode = appInfoModel.getVersionName();
                                channel = appInfoModel.getChannel();
                            }
                            // The event name becomes functionTag and the creation time becomes
                            // recordTime; the event value fills the desc argument.
                            UploadCustomEventBean uploadCustomEventBean = new UploadCustomEventBean(machineUid, customEventModel.getEventName(), customEventModel.getEventValue(), customEventModel.getLongitude(), customEventModel.getLatitude(), customEventModel.getCreateTime(), versionCode, channel);

                            uploadCEventList.add(uploadCustomEventBean);
                        }
                        long timestamp = System.currentTimeMillis() / 1000;
                        String signature = uploader.sign(timestamp, uploader.toJson4(UploadCustomEventBean.class, uploadCEventList));
                        ApiClient.getService().reportCustomEvents(timestamp, signature, uploadCEventList).enqueue(new UploadCallback(uploader, customEventList));
                    }
                }else{
                    String machineUid = DatabaseManager.getInstance().getMachineUid();
                    // Each app info row, fetched with a count argument of 10, yields one device
                    // info bean.
                    List<BaseModel> appInfoList = DatabaseManager.getInstance().queryList(AppInfoModel.class, 10);
                    if(appInfoList != null && appInfoList.size() > 0){
                        ArrayList<UploadDeviceInfoBean> uploadAMIList = new ArrayList<>();
                        for(BaseModel baseModel : appInfoList){
                            AppInfoModel appInfoModel = (AppInfoModel) baseModel;
                            DatabaseManager databaseManager = DatabaseManager.getInstance();
                            long linkDeviceInfoId = appInfoModel.getLinkDeviceInfoId();
                            DeviceInfoModel deviceInfoModel;
                            // A link of -1 means no device info row, so machineType and
                            // systemVersion are sent as empty strings.
                            if(linkDeviceInfoId == -1){
                                deviceInfoModel = null;
                            }else{
                                // cached device info, loaded from the database on a miss
                                deviceInfoModel = databaseManager.deviceInfoCache.get(linkDeviceInfoId);
                                // On a miss the row is queried and cached, so later app info rows
                                // sharing the id skip the query.
                                if(deviceInfoModel == null){
                                    deviceInfoModel = databaseManager.dao.queryById(linkDeviceInfoId, DeviceInfoModel.class);
                                    databaseManager.deviceInfoCache.put(linkDeviceInfoId, deviceInfoModel);
                                }
                            }
                            // Config is looked up for every app info row by the shared configId
                            // and supplies the serial and location.
                            ConfigInfoModel configInfoModel = DatabaseManager.getInstance().getConfigInfo(DatabaseManager.getInstance().configId);
                            String deviceSn = "";
                            double latitude = 0d;
                            double longitude = 0d;
                            // Without a config, the serial is empty and latitude and longitude are
                            // 0.
                            if(configInfoModel != null){
                                deviceSn = configInfoModel.getThirdPartyAndroidUniqueId();
                                latitude = configInfoModel.getLatitude();
                                longitude = configInfoModel.getLongitude();
                                configInfoModel.getAltitude();

                                // Keeps machineSn from being null when the config lacks the id.
                                if(deviceSn == null) deviceSn = "";
                            }
                            String deviceType = "";
                            String hardwareNumber = "";
                            // The device info's device name becomes machineType and its version
                            // name becomes systemVersion.
                            if(deviceInfoModel != null){
                                deviceType = deviceInfoModel.getDevice();
                                hardwareNumber = deviceInfoModel.getVersionName();
                            }

                            // Argument order follows the constructor: longitude precedes latitude,
                            // the package name fills appUid, and the app info's creation time is
                            // the record time.
                            UploadDeviceInfoBean uploadDeviceInfoBean = new UploadDeviceInfoBean(
                                    deviceSn,
                                    machineUid,
                                    deviceType,
                                    hardwareNumber,
                                    AppContext.context.getPackageName(),
                                    longitude,
                                    latitude,
                                    ip,
                                    appInfoModel.getCreateTime(),
                                    appInfoModel.getVersionName(),
                                    appInfoModel.getChannel()
                            );
                            uploadAMIList.add(uploadDeviceInfoBean);
                        }
                        long timestamp = System.currentTimeMillis() / 1000;
                        String signature = uploader.sign(timestamp, uploader.toJson4(UploadDeviceInfoBean.class, uploadAMIList));
                        // Device info goes to initDeviceInfo; the callback receives the app info
                        // rows.
                        ApiClient.getService().initDeviceInfo(timestamp, signature, uploadAMIList).enqueue(new UploadCallback(uploader, appInfoList));
                    }

                    //upload usage time
                    machineUid = DatabaseManager.getInstance().getMachineUid();
                    // Lifecycle rows are fetched with a count argument of 20.
                    List<BaseModel> usageTimeList = DatabaseManager.getInstance().queryList(LifeCycleInfoModel.class, 20);
                    if(usageTimeList != null && usageTimeList.size() > 0){
                        ArrayList<UploadUsageTimeBean> uploadLCIList = new ArrayList<>();
                        for(BaseModel baseModel : usageTimeList){
                            LifeCycleInfoModel lifeCycleInfoModel = (LifeCycleInfoModel) baseModel;
                            AppInfoModel appInfoModel = DatabaseManager.getInstance().getAppInfo(lifeCycleInfoModel.getLinkAppInfoId());
                            String versionCode = "";
                            String channel = "";
                            if(appInfoModel != null){
                                versionCode = appInfoModel.getVersionName();
                                channel = appInfoModel.getChannel();
                            }
                            // The class name becomes functionTag. The running time is cast to int
                            // to fit the Integer field, so values outside int range wrap.
                            UploadUsageTimeBean uploadUTBean = new UploadUsageTimeBean(
                                    machineUid,
                                    lifeCycleInfoModel.getClassName(),
                                    (int) lifeCycleInfoModel.getRunningTime(),
                                    lifeCycleInfoModel.getLongitude(),
                                    lifeCycleInfoModel.getLatitude(),
                                    lifeCycleInfoModel.getCreateTime(),
                                    versionCode,
                                    channel
                            );
                            uploadLCIList.add(uploadUTBean);
                        }
                        long timestamp = System.currentTimeMillis() / 1000;
                        String signature = uploader.sign(timestamp, uploader.toJson4(UploadUsageTimeBean.class, uploadLCIList));
                        // The callback gets the lifecycle rows that produced these beans.
                        ApiClient.getService().reportUsageTime(timestamp, signature, uploadLCIList).enqueue(new UploadCallback(uploader, usageTimeList));
                    }
                }
                // Returning true marks MSG_UPLOAD as fully handled.
                return true;
            }
            return false;
        }
    });
}
