/*
 * Keeps the device's licence state for the whole process. It stores an AES-encrypted authorization
 * end date and a last-online-check time in the "RegisterManage" preferences, and keeps an
 * in-memory "authorized" flag. checkRegister and checkOnlineAuth send a signed device identity to
 * the activation service and save the end date that comes back. Saving calls checkAuthorization,
 * which starts another online check when forced or once an hour, and otherwise refreshes the flag
 * by comparing the stored date with today. Device identity comes from _SouthHand data that
 * DecoderManage supplies lazily, and checkOverOfflineLimit decides when a failed online check
 * should wipe the date.
 */
package com.garnovex.library.register;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;

import com.blankj.utilcode.util.ReflectUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.Utils;
import com.garnovex.app.component.decoder.DecoderManage;
import com.garnovex.baseLibrary.R;
import com.garnovex.device.bradelio.NTSDeviceInfo;
import com.garnovex.library.common.AppContextHelper;
import com.garnovex.library.common.DeviceFlags;
import com.garnovex.library.device.DeviceConnectHelper;
import com.garnovex.library.device.gnss.state.SouthLocation;
import com.garnovex.library.device.bradelio.BradeLioDeviceHelper;
import com.garnovex.library.util.CommonExtensionsKt;
import com.garnovex.library.util.LogToFileUtils;
import com.garnovex.library.util.NetworkUtil;
import com.garnovex.library.util.StringUtil;
import com.garnovex.register.RegisterManager3;
import com.garnovex.southcloud.bean.ActivationBean;
import com.garnovex.southcloud.bean.HttpErrorBean;
import com.garnovex.southcloud.network.repository.RegisterTransferRepository;
import com.garnovex.southcloud.network.utils.HttpResultSubscriber;
import com.garnovex.southcloud.network.utils.ResponseMapper;
import com.garnovex.southdecodegnss._CorsData;
import com.garnovex.southdecodegnss._RegisterCode;
import com.garnovex.southdecodegnss._SouthHand;
import com.garnovex.sthcloud.common.encrypt.util.AesUtil;
import com.garnovex.utils.android.LogUtils;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RegisterManager {
    /**
     * The two salts are appended after the timestamp when the MD5 request signature is built.
     */
    public static final String signSaltPrefix = "SurvStar-MzU=";
    public static final String signSaltSuffix = "yXkqoWKIjVYHojyfbQV2gQ==";

    private static final long ONE_HOUR_MILLIS = TimeUnit.HOURS.toMillis(1);
    private static final long TEN_MINUTES_MILLIS = TimeUnit.MINUTES.toMillis(10);
    private static final long LICENSE_PERIOD_MILLIS = TimeUnit.DAYS.toMillis(180);
    private static final int deviceTypeId = 35;
    private static final String appCode = "android_survey_star";
    private static final String productName = "SouthWisdomSurveyStar";
    /**
     * Fixed-width digits compare in date order, so this value sorts before any real yyyyMMdd date,
     * and saving it makes isDateExpired report expired.
     */
    private static final String zeroDate = "00000000";

    /**
     * Volatile, so the double-checked locking in getInstance publishes a fully built instance.
     */
    private static volatile RegisterManager instance = null;

    private final Context context;
    private _SouthHand southHand;
    private _RegisterCode registerCode;

    private SPUtils prefs = null;
    private RegisterTransferRepository authService = new RegisterTransferRepository();
    private boolean authorized;
    private String mailNum;
    /**
     * Set to now here, but the forced save at the end of the constructor resets it again.
     */
    private long lastCheckMillis = 0;
    private static String aesKey = null;
    private String authorizationDate = null;

    private int limitTimes = 0;

    public RegisterManager(Context context) {
        this.context = context;
        prefs = SPUtils.getInstance("RegisterManage");
        // 包名补齐后取前16位作为加密密钥
        aesKey = (Utils.getApp().getPackageName() + "1234567812345678").substring(0, 16);
        lastCheckMillis = System.currentTimeMillis();
        String localAuthorizationDate = prefs.getString("Config_AuthorizationDate", "");
        // A non-empty stored value that does not end in "==" is cleared before the first read, so
        // getAuthorizationDate never tries to decrypt it.
        if (!StringUtils.isEmpty(localAuthorizationDate)
                && !localAuthorizationDate.endsWith("==")) {
            prefs.put("Config_AuthorizationDate", "", true);
        }
        // Re-saves the stored date through the forced path, which fills the authorizationDate
        // cache. southHand is still null at this point, so the forced online check returns at
        // once, and authorized stays false because forced calls skip the date comparison.
        saveAuthorizationDate(getAuthorizationDate());
    }


    /**
     * Null or empty input gives ""; eight characters or fewer come back whole; "ABCDEFGHIJ" gives
     * "CDEFGHIJ".
     */
    public static String lastEightChars(String deviceInfoSN) {
        if (deviceInfoSN == null || deviceInfoSN.isEmpty()) return "";
        if (deviceInfoSN.length() <= 8) return deviceInfoSN;
        return deviceInfoSN.substring(deviceInfoSN.length() - 8);
    }

    /**
     * An empty stored date compares below any current date, so a missing date counts as expired.
     */
    private boolean isDateExpired() {
        String AuthDate = getAuthorizationDate();
        String currentTimeWithDate = TimeUtils.date2String(new Date(getCurrentTime()), "yyyyMMdd");
        return AuthDate.compareTo(currentTimeWithDate) < 0;
    }


    /**
     * Over the limit when more than 180 days have passed since the last online check, or when the
     * decoder's licence date is unparsable or earlier than now. A last check time of 0, meaning
     * none was ever stored, always exceeds the window on a real clock. The licence date parses to
     * midnight, so it counts as past during that whole day.
     */
    private boolean checkOverOfflineLimit() {
        long lastOnlineCheckTime = getLastOnlineCheckTime();
        long localTime = getCurrentTime();
        String str = "isOverOfflineDataLimit()";
        if (localTime <= 0L) {
            str = "isOverOfflineDataLimit()";
            localTime = System.currentTimeMillis();
            LogToFileUtils.recordFileMessage(str, "localTime <= 0 true", LogToFileUtils.registerCode);
        }
        //大于180天和未认证。
        boolean isRun =  (localTime - lastOnlineCheckTime) > LICENSE_PERIOD_MILLIS;
        if (registerCode != null) {
            // registerCode is set only by getSouthHand, so this branch is skipped until that
            // method has run.
            int mLicDate = registerCode.getM_Lic_Date();
            if (mLicDate != 0) {
                long licTime = TimeUtils.string2Millis(String.valueOf(mLicDate), "yyyyMMdd");
                if(licTime == -1){
                    LogToFileUtils.recordFileMessage(str, "licTime == -1 mLicDate：" + mLicDate, LogToFileUtils.registerCode);
                    return true;
                }
                return isRun || licTime < localTime;
            } else {
                LogToFileUtils.recordFileMessage(str, "mLicDate == 0", LogToFileUtils.registerCode);
            }
        }
        return isRun;
    }

    private void setAuthorizationDate2(String yyyyMMdd, boolean force) {
        // The cache is updated first so that later reads skip the preferences; an empty date is
        // stored as an empty string rather than being encrypted.
        authorizationDate = yyyyMMdd;
        if (prefs != null) {
            String enValue ="";
            if(!StringUtils.isEmpty(yyyyMMdd)){
                enValue = AesUtil.encrypt(yyyyMMdd, aesKey);
            }
            LogToFileUtils.recordFileMessage("setAuthorizationDate()", "yyyyMMdd :" + yyyyMMdd + "|yyyyMMddEncrypt(Config_AuthorizationDate):" + enValue +"| force: "+force,LogToFileUtils.registerCode);
            prefs.put("Config_AuthorizationDate", enValue, true);
        }
        checkAuthorization(force);
    }

    /**
     * Reads the southHand field directly instead of calling getSouthHand, so it does nothing until
     * something else has loaded the device data. With no internet connection it only logs. The
     * request, decryption and mapping run on the io scheduler, and the results are handled on the
     * main thread.
     */
    private void checkOnlineAuth() {
        _SouthHand southHand = this.southHand;
        if (southHand == null) {
            return;
        }
        if (!NetworkUtil.isNetworkConnectedToInternet(context)) {
            LogUtils.print("Test=", "无网络连接");
            LogToFileUtils.recordFileMessage("checkOnlineAuth2()", "!isEnable : true", LogToFileUtils.registerCode);
        } else {
            LogUtils.print("Test=", "有网络连接");
            LogToFileUtils.recordFileMessage("checkOnlineAuth2()", "调用getVerificationActivation", LogToFileUtils.registerCode );
            LogToFileUtils.recordFileMessage("checkOnlineAuth2()", "" + getDeviceInfoKey(), LogToFileUtils.registerCode);
            String timestamp = CommonExtensionsKt.getTimestamp();
            // The signature input joins the same values in the same order as the request
            // arguments, then the timestamp and both salts.
            String sign = StringUtil.calculateMD5Strict(getDeviceTypeCode() + getDeviceInfoKey() + getDeviceKind() + getExtraParam() + timestamp + signSaltPrefix + signSaltSuffix);

            authService.authenticationByClient(getDeviceTypeCode(), getDeviceInfoKey(), getDeviceKind(), getExtraParam(), sign, timestamp).subscribeOn(Schedulers.io())
                    .map(new ResponseMapper<ActivationBean.Activation>().toDecryptedObject(ActivationBean.Activation.class))
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new HttpResultSubscriber<ActivationBean.Activation>() {
                @Override
                public void onHttpError(int code, @Nullable HttpErrorBean httpErrorBean) {
                    LogToFileUtils.recordFileMessage("checkOnlineAuth2()", "调用getVerificationActivation | onError" , LogToFileUtils.registerCode);
                    if (httpErrorBean == null) return;
                    Integer errorCode = httpErrorBean.getErrorCode();
                    if (errorCode == null) return;
                    ReflectUtils.reflect("com.garnovex.daldelin.register.Toast4HttpErrorCodeUtils")
                            .method("showToast", errorCode)
                            .get();
                }

                @Override
                public void onErrorMessage(String message) {
                    LogToFileUtils.recordFileMessage("checkOnlineAuth2()", "调用getVerificationActivation | onError | message: " + message, LogToFileUtils.registerCode);
                    super.onErrorMessage(message);
                }

                @Override
                public void onNext(ActivationBean.Activation activationBean) {
                    // endTime is parsed as epoch milliseconds and formatted as yyyyMMdd in the
                    // device's default time zone.
                    String yyyyMMdd = TimeUtils.millis2String(Long.parseLong(activationBean.getEndTime()), "yyyyMMdd");
                    final long updateTimeMs = !TextUtils.isEmpty(activationBean.getUpdateTime()) ? Long.parseLong(activationBean.getUpdateTime()) : 0L;
                    // When updateTime is missing or zero, the device clock stands in for the last
                    // online check time.
                    long lastOnlineCheckTime = updateTimeMs != 0 ? updateTimeMs : System.currentTimeMillis();
                    LogToFileUtils.recordFileMessage("checkOnlineAuth2()", "调用getVerificationActivation | onNext() | yyyyMMdd: " + yyyyMMdd +  "| setLastOnlineCheckTime :" + lastOnlineCheckTime, LogToFileUtils.registerCode);
                    // A non-forced save: the online check just reset lastCheckMillis, so
                    // checkAuthorization only re-compares the dates and starts no new request.
                    setAuthorizationDate2(yyyyMMdd, false);
                    if (!StringUtils.isEmpty(activationBean.getMail())) {
                        mailNum = activationBean.getMail().toLowerCase();
                    }
                    if(activationBean.getLimitTimes() != null){
                        limitTimes = activationBean.getLimitTimes() ;
                    }


                    // Saving this time restarts the 180-day offline window used by
                    // checkOverOfflineLimit.
                    setLastOnlineCheckTime(lastOnlineCheckTime);
                }
            });
        }
    }

    /**
     * Unlike checkOnlineAuth, this does not need southHand to be loaded and reports the result to
     * the caller. On a server or transport error the stored date is zeroed only when the offline
     * limit is also exceeded, so a cached licence survives short outages. With no connection it
     * shows a toast and calls onFailure at once on the caller's thread, without checking the
     * offline limit.
     */
    public void checkRegister(final Context mContext, final AuthCallback callback) {
        LogToFileUtils.recordFileMessage("checkOnlineAuth2()", "调用" , LogToFileUtils.registerCode);
        if (NetworkUtil.isNetworkConnectedToInternet(mContext)) {
            LogUtils.print("Test=", "有网络连接");
            LogToFileUtils.recordFileMessage("isRegister2()", "有网络连接", LogToFileUtils.registerCode);
            LogToFileUtils.recordFileMessage("isRegister2()", "" + getDeviceInfoKey(), LogToFileUtils.registerCode);
            String timestamp = CommonExtensionsKt.getTimestamp();
            String sign = StringUtil.calculateMD5Strict(getDeviceTypeCode() + getDeviceInfoKey() + getDeviceKind() + getExtraParam() + timestamp + signSaltPrefix + signSaltSuffix);

            authService.authenticationByClient(getDeviceTypeCode(), getDeviceInfoKey(), getDeviceKind(), getExtraParam(), sign, timestamp).subscribeOn(Schedulers.io())
                    .map(new ResponseMapper<ActivationBean.Activation>().toDecryptedObject(ActivationBean.Activation.class))
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new HttpResultSubscriber<ActivationBean.Activation>() {

                private void showError(@Nullable HttpErrorBean httpErrorBean) {
                    if (httpErrorBean != null) {
                        Integer errorCode = httpErrorBean.getErrorCode();
                        if (errorCode == null) return;

                        // An error code of 0 gets the system-time message instead of the code
                        // itself.
                        if (errorCode == 0) {
                            ToastUtils.showShort(R.string.system_time_error);
                        } else {
                            ToastUtils.showShort(errorCode);
                        }
                    }
                }
                @Override
                public void onHttpError(int code, @NonNull HttpErrorBean httpErrorBean) {
                    LogToFileUtils.recordFileMessage("isRegister2()", "onError", LogToFileUtils.registerCode);
                    showError(httpErrorBean);
                        if (checkOverOfflineLimit()) {
                            saveAuthorizationDate(zeroDate);
                        }
                        callback.onFailure();
                }

                @Override
                public void onErrorMessage(String message) {
                    LogToFileUtils.recordFileMessage("isRegister2()", "onError | message: " + message, LogToFileUtils.registerCode);
                    super.onErrorMessage(message);
                    if (checkOverOfflineLimit()) {
                        saveAuthorizationDate(zeroDate);
                    }
                    callback.onFailure();
                }

                @Override
                public void onNext(ActivationBean.Activation activationBean) {
                    String yyyyMMdd = TimeUtils.millis2String(Long.parseLong(activationBean.getEndTime()), "yyyyMMdd");
                    LogToFileUtils.recordFileMessage("isRegister2()", "onNext | yyyyMMdd: " + yyyyMMdd, LogToFileUtils.registerCode);
                    // This save is forced, so checkAuthorization also starts checkOnlineAuth
                    // whenever southHand is already loaded.
                    saveAuthorizationDate(yyyyMMdd);
                    if (!StringUtils.isEmpty(activationBean.getMail())) {
                        mailNum = activationBean.getMail().toLowerCase();
                        LogToFileUtils.recordFileMessage("isRegister2()", "onNext | mailNum: " + mailNum, LogToFileUtils.registerCode);
                    }
                    // getAuthorizationDate falls back to the first of these product modules when
                    // no date is stored.
                    AuthConfigManager.Companion.getInstance().updateConfig(activationBean.getLanguages(),activationBean.getProductModules());
                    callback.onSuccess(activationBean);
                }
            });
        } else {
            LogUtils.print("Test=", "无网络连接");
            LogToFileUtils.recordFileMessage("isRegister2()", "无网络连接 ", LogToFileUtils.registerCode);
            ToastUtils.showShort(R.string.unable_to_connect_to_server);
            callback.onFailure();
        }
    }

    public void saveAuthorizationDate(String yyyyMMdd) {
        // Always forced, so the date comparison is skipped and an online check may start.
        setAuthorizationDate2(yyyyMMdd, true);
    }

    public void setLastOnlineCheckTime(long time) {
        if (prefs != null) {
            prefs.put("Config_LastOnlineCheckTime", time, true);
        }
    }

    public void setLimitTimes(int limitTimes){
        this.limitTimes=limitTimes;
    }
    public void setMailNum(String mailNum) {
        if (!StringUtils.isEmpty(mailNum)) {
            this.mailNum = mailNum.toLowerCase();
        }
    }

    public boolean isOverOfflineLimit() {
        return checkOverOfflineLimit();
    }

    /**
     * True while the licence date has run out (or none is stored): every caller reads it so -
     * SouthLocation then hides the position, the survey and stake screens show the over-time tip,
     * RegisterTipRenderer draws its watermark.
     */
    public boolean isAuthorized() {
        return checkAuthorization(false);
    }

    /**
     * Forced calls, or unforced calls made more than an hour after the last check, start an online
     * check and reset the timer. Only unforced calls within ten minutes of the last check
     * recompute the flag. For example, an unforced call 30 minutes after a check matches neither
     * branch and returns the old value. An unforced call at 61 minutes starts a check, resets the
     * timer and then recomputes the flag. A forced call never recomputes it.
     */
    public boolean checkAuthorization(boolean force) {
        if (force || System.currentTimeMillis() - lastCheckMillis > ONE_HOUR_MILLIS) {
            checkOnlineAuth();
            lastCheckMillis = System.currentTimeMillis();
        }
        if (!force && System.currentTimeMillis() - lastCheckMillis < TEN_MINUTES_MILLIS) {
            authorized = isDateExpired();
        }
        return authorized;
    }

    public String getSn() {
        return getSouthHand().getSN();
    }

    public String getPid() {
        return getSouthHand().getPID();
    }

    public String getDeviceKey() {
        _SouthHand southHand = getSouthHand();
        // The four parts are joined with dots, and String.format writes a null part as "null".
        return String.format("%s.%s.%s.%s", southHand.getSN(), southHand.getPID(), southHand.getHandSN(), southHand.getHandPID());
    }

    /**
     * The key depends on the platform. On two platform kinds the first two parts are empty, so the
     * key starts with "..". The airborne branch adds its ids from RegisterManager3, and every
     * other device uses the singleton's getDeviceKey.
     */
    public String getDeviceInfoKey() {
        if (DeviceFlags.Companion.isMsm8953Platform()) {
            NTSDeviceInfo tsInfo = BradeLioDeviceHelper.getInstance().getBradeLioFacade().getDeviceInfo();
            return String.format("%s.%s.%s.%s", "", "", tsInfo.model, tsInfo.serialNumber);
        } else if(DeviceFlags.Companion.isA8003Device()) {
            String sn = DeviceFlags.Companion.getSerialNumber();
            return String.format("%s.%s.%s.%s", "", "", sn, lastEightChars(sn));
        }else if(DeviceFlags.Companion.isAirborne()){
            _SouthHand southHands = getSouthHand();
            return String.format("%s.%s.%s.%s",southHands.getHandSN(), southHands.getHandPID() , RegisterManager3.getInstance(null).getMachineId(), RegisterManager3.getInstance(null).getActiveKey());
        }else {
            return getInstance(null).getDeviceKey();
        }
    }

    public String getDeviceType() {
        if(DeviceFlags.Companion.isAirborne() || DeviceFlags.Companion.isMsm8953Platform()){
            return "TS";
        }
        return "RTK";
    }

    public String getHandKind() {
        if (NetworkUtil.isSouthHand()) {
            return "hand";
        }
        return "";
    }

    /**
     * The hand check comes first, so a device that also matches the TS flags reports "hand".
     */
    public String getDeviceKind() {
        //（hand 表⼿簿，other 其他平板，TS 全站仪）
        if (NetworkUtil.isSouthHand()) {
            return "hand";
        } else if(DeviceFlags.Companion.isAirborne() || DeviceFlags.Companion.isMsm8953Platform()){
            return "TS";
        }else {
            return "other";
        }
    }

    public String getPidOrHandPid() {
        _SouthHand southHands = getSouthHand();
        String handPID = southHands.getHandPID();
        String pid = getSouthHand().getPID();
        // The hand PID is preferred whenever it is non-empty.
        return StringUtils.isEmpty(handPID) ? pid : handPID;
    }

    public String getDeviceTypeCode() {
        // Always "35", the same value as deviceTypeId.
        return String.valueOf(35);
    }


    public String getHandPid() {
        return getSouthHand().getHandPID();
    }

    public String getHandSn() {
        return getSouthHand().getHandSN();
    }

    public long getLastOnlineCheckTime() {
        if (prefs != null) {
            return prefs.getLong("Config_LastOnlineCheckTime", 0L);
        }
        return 0L;
    }

    public int getLimitTimes() {
        return limitTimes;
    }
    public _CorsData getCorsData() {
        return DecoderManage.getInstance().getCorsData();
    }

    public _SouthHand getSouthHand() {
        // Reloads both southHand and registerCode while the cached device has no SN, so
        // registerCode is refreshed together with it.
        if (this.southHand == null || StringUtils.isEmpty(this.southHand.getSN())) {
            this.southHand = DecoderManage.getInstance().getSouthHand();
            this.registerCode = DecoderManage.getInstance().getRegisterCode();
        }
        return this.southHand;
    }

    public String getSnOrHandSn() {
        _SouthHand southHands = getSouthHand();
        String handSN = southHands.getHandSN();
        String sn = getSouthHand().getSN();
        return StringUtils.isEmpty(handSN) ? sn : handSN;
    }

    /**
     * Returns the cached date first, then the decrypted preference. When the preference is empty
     * it falls back to the first product module's endTime with its dashes removed, and uses this
     * only when more than eight characters remain, taking the first eight. A dashed date alone,
     * such as "yyyy-MM-dd", leaves exactly eight characters and so yields "". The fallback and
     * decrypted values are not cached here.
     */
    private String getAuthorizationDate() {
        if (authorizationDate != null) {
            return authorizationDate;
        }
        if (prefs != null) {
            String str2 = prefs.getString("Config_AuthorizationDate", "");
            if (StringUtils.isEmpty(str2)) {
                if(!AuthConfigManager.Companion.getInstance().getProductModules().isEmpty()){
                    str2 = AuthConfigManager.Companion.getInstance().getProductModules().get(0).endTime;
                    if(!StringUtils.isEmpty(str2)&& str2.contains("-")){
                        str2= str2.replace("-","");
                        if(str2.length()>8){
                            return str2.substring(0,8);
                        }
                    }
                }
                return "";
            }
            return AesUtil.decrypt(str2, aesKey);
        }
        return "";
    }

    public static String getAppId() {
        // Strips the beta and cus markers from the version name before joining it to the app code
        // with a dot.
        String parent = AppUtils.getAppVersionName().replaceAll(".beta","").replaceAll(".cus","");
        return String.format("%s.%s", parent, appCode);
    }

    public static String getAppCode() {
        return appCode;
    }

    public static String getProductName() {
        return productName;
    }

    public int getDeviceTypeId() {
        return deviceTypeId;
    }

    public String getExtraParam() {
        return "";
    }

    /**
     * A null context falls back to the application context. If both are null and no instance
     * exists yet, this returns null. The instance keeps the application context, so an Activity
     * passed in is not retained.
     */
    public static RegisterManager getInstance(Context context) {
        RegisterManager registerManager;
        if (context == null) {
            context = AppContextHelper.application;
        }
        if (instance == null && context != null) {
            synchronized (RegisterManager.class) {
                if (instance == null) {
                    instance = new RegisterManager(context.getApplicationContext());
                }
            }
        }
        registerManager = instance;
        return registerManager;
    }

    private long getCurrentTime() {
        // Uses SouthLocation's local time, except on airborne devices or while a BradeLio
        // connection is reported, where the system clock is used.
        return !DeviceFlags.Companion.isAirborne() && !DeviceConnectHelper.getInstance().isConnectBradeLio() ? SouthLocation.GetInstance().getLocalTime() : System.currentTimeMillis();
    }

    /**
     * When a request is made, both methods are delivered on the main thread through observeOn. The
     * no-network path of checkRegister calls onFailure on the caller's own thread.
     */
    public interface AuthCallback {
        @UiThread
        void onSuccess(ActivationBean.Activation activationBean);
        @UiThread
        void onFailure();
    }
}
