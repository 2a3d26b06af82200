/*
 * Decides whether the connected receiver is flagged as a crosstalk device and whether the current
 * position lies inside a fixed region polygon. It keeps per-device flags in the "CommonSpManage"
 * preferences. checkEquipment2 runs 8 seconds after being called. If the last online check is
 * under 24 hours old it reuses the cached flag; otherwise it posts a hashed equipment ID to a
 * server endpoint, decrypts the reply and stores the result. Every preference key starts with the
 * current equipment name, so each receiver has its own flag, timestamp and location-check setting.
 * prefs is assigned only in getInstance, so until that runs the getters return defaults and the
 * setters do nothing. A flagged device triggers a broadcast.
 */
package com.renvalor.daldelin_general.device.util;

import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.garnovex.library.device.gnss.DeviceParManage;
import com.garnovex.library.device.gnss.TopDeviceManage;
import com.garnovex.library.device.gnss.state.SouthLocation;
import com.garnovex.library.device.gnss.util.DeviceUtil;
import com.garnovex.library.util.DES;
import com.garnovex.library.util.LogToFileUtils;
import com.garnovex.library.util.NetworkUtil;
import com.garnovex.library.util.StringUtil;
import com.garnovex.southcloud.bean.HttpErrorBean;
import com.garnovex.southcloud.network.base.BaseRetrofit;
import com.garnovex.southcloud.network.utils.HttpResultSubscriber;
import com.garnovex.southcloud.network.utils.ResponseMapper;
import com.garnovex.utils.android.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.locationtech.jts.geom.Coordinate;
import org.locationtech.jts.geom.Geometry;
import org.locationtech.jts.geom.GeometryFactory;
import org.locationtech.jts.geom.Point;
import org.locationtech.jts.operation.valid.IsValidOp;

/**
 * 设备检查工具类
 * 用于检查设备是否为串货设备或超出使用区域
 */
public class EquipmentChecker {
  /**
   * Gson fills this from the decrypted reply by field name, so the field names must match the JSON
   * keys. Only equipmentId is read below.
   */
  public class AuthInfo {
    private long timestamp;
    private String equipmentId;

    public long getTimestamp() {
      return timestamp;
    }

    public String getEquipmentId() {
      return equipmentId;
    }

    public void setTimestamp(long timestamp) {
      this.timestamp = timestamp;
    }

    public void setEquipmentId(String equipmentId) {
      this.equipmentId = equipmentId;
    }
  }

  /**
   * Target for ResponseMapper's conversion of the raw server response. Only message is read, and
   * it carries the encrypted payload.
   */
  public class ResponseBean {

    private int code;
    private String message;
    private int status;
    private Object data;
    private Object extra;

    public int getCode() {
      return code;
    }

    public String getMessage() {
      return message;
    }

    public int getStatus() {
      return status;
    }

    public Object getData() {
      return data;
    }

    public Object getExtra() {
      return extra;
    }

    public void setCode(int code) {
      this.code = code;
    }

    public void setMessage(String message) {
      this.message = message;
    }

    public void setStatus(int status) {
      this.status = status;
    }

    public void setData(Object data) {
      this.data = data;
    }

    public void setExtra(Object extra) {
      this.extra = extra;
    }
  }

  private static EquipmentChecker instance;
  /**
   * Passed as both the AES key and the IV when decrypting the server message.
   */
  private static String secretKey = "YOUR_AES_KEY_16B";
  private static SPUtils prefs;

  /**
   * 获取单例实例
   * @return EquipmentChecker实例
   */
  public static EquipmentChecker getInstance() {
    if (instance == null) {
      instance = new EquipmentChecker();
      // prefs is created together with the singleton, so instance methods reached through
      // getInstance always see it set.
      prefs = SPUtils.getInstance("CommonSpManage");
    }
    return instance;
  }

  public void checkEquipment2() {
    // The no-argument Handler binds to the calling thread's Looper, so this must be called on a
    // thread that has one, such as the main thread.
    new Handler().postDelayed(new Runnable() {
      @Override
      public void run() {
        LogToFileUtils.recordFileMessage("checkEquipment()" ,"checkEquipment" , LogToFileUtils.crosstalkEquipment);
        // Stops silently when no RTK link over Bluetooth or Wi-Fi is up, or when the equipment
        // name is empty. An empty name would make every preference key the bare suffix.
        if (!TopDeviceManage.getInstance().isConnectedRTKByBluetoothOrWifi()) {
          return;
        }
        LogToFileUtils.recordFileMessage("checkEquipment()" ,"isConnectRTK" , LogToFileUtils.crosstalkEquipment);
        if (TextUtils.isEmpty(DeviceParManage.GetInstance().getCurrentEquipment())) {
          return;
        }
        LogToFileUtils.recordFileMessage("checkEquipment()" ,"GetCurrentEquipment|"+DeviceParManage.GetInstance().getCurrentEquipment() , LogToFileUtils.crosstalkEquipment);
        long lastOnlineCheckTime = getLastOnlineCheckTime();//最后从服务器更新的时间
        // The device's own clock is preferred. The system clock is used only when that value is
        // zero or negative.
        long localTime = SouthLocation.GetInstance().getLocalTime();//设备内的本地时间
        if (localTime <= 0) {
          localTime = System.currentTimeMillis(); //设备时间无效时使用系统时间
        }
        //距上次联网检查不超过24小时则使用本地记录，否则重新联网检查
        boolean localOverOfflineLimit = (localTime - lastOnlineCheckTime) > 24 * 60 * 60 * 1000L;
        // With the last online check at time T, a local time of T+23h uses the cached flag, while
        // T+25h goes online. The stored default of 0 makes the first run always go online.
        if (!localOverOfflineLimit) {
          LogToFileUtils.recordFileMessage("checkEquipment()" ,"!localOverOfflineLimit" , LogToFileUtils.crosstalkEquipment);
          if (isCrosstalkEquipment()) {
            LogToFileUtils.recordFileMessage("checkEquipment()" ,"getCrosstalkEquipment true" , LogToFileUtils.crosstalkEquipment);
            showErrorDialog2();
          } else {
            LogToFileUtils.recordFileMessage("checkEquipment()" ,"getCrosstalkEquipment false" , LogToFileUtils.crosstalkEquipment);
          }
        } else { //距上次联网检查超过24小时，本地记录无效
          LogToFileUtils.recordFileMessage("checkEquipment()" ,"localOverOfflineLimit" , LogToFileUtils.crosstalkEquipment);
          //网络连接的话则检查。补充获得最新授权信息。
          boolean isNetworkConnectedToInternet = NetworkUtil.isNetworkConnectedToInternet(Utils.getApp());
          if (isNetworkConnectedToInternet) {
            LogToFileUtils.recordFileMessage("checkEquipment()" ,"isNetworkConnectedToInternet" , LogToFileUtils.crosstalkEquipment);
            Map<String, Object> params = new HashMap<>();
            // The request sends a lowercase SHA of the equipment name, client type "1", and an MD5
            // of the hash concatenated with "1" as its signature.
            String encrypt = DeviceUtil.getSHA(DeviceParManage.GetInstance().getCurrentEquipment()).toLowerCase();
            params.put("encrypt", encrypt);
            params.put("clientType", "1");
            params.put("sign", StringUtil.calculateMD5Strict(encrypt + "1"));
            // Work runs on an IO thread and callbacks run on the main thread, so the preference
            // writes and broadcast below happen on the main thread.
            BaseRetrofit.getApiService().post("grant/unauthDist/checkoutUnauthDistEquipment", params)
                    .subscribeOn(Schedulers.io())
                    .map(new ResponseMapper<ResponseBean>().toObjectSafe(ResponseBean.class))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new HttpResultSubscriber<ResponseBean>() {
                      @Override
                      public void onErrorMessage(String msg) {
                        // On either error path nothing is stored and the timestamp stays old, so
                        // the next run tries online again.
                        LogUtils.log("Test=", "onError | message:" + msg);
                        LogToFileUtils.recordFileMessage("checkEquipment()" ,"onError | message:" + msg , LogToFileUtils.crosstalkEquipment);
                      }

                      @Override
                      public void onHttpError(int status_code, @NonNull HttpErrorBean error) {
                        LogUtils.log("Test=", "onError:" + error.getMsg());
                        LogToFileUtils.recordFileMessage("checkEquipment()" ,"onError" , LogToFileUtils.crosstalkEquipment);
                      }

                      @Override
                      public void onNext(ResponseBean versionBean) {
                        LogUtils.log("Test=", "onNext:" + versionBean.toString());
                        LogToFileUtils.recordFileMessage("checkEquipment()" ,"onNext:" +versionBean.toString(), LogToFileUtils.crosstalkEquipment);
                        // Stores SouthLocation's raw local time, not the system-clock fallback
                        // used above. If that value is 0, the next run goes online again.
                        setLastOnlineCheckTime(SouthLocation.GetInstance().getLocalTime());
                        boolean isCrosstalkTemp = false;
                        // An empty message leaves the result false, which clears any earlier flag
                        // for this equipment.
                        if (!TextUtils.isEmpty(versionBean.getMessage())) {
                          String data = versionBean.getMessage();
                          data = DES.decrptyAES_CBC(data, secretKey, secretKey);
                          AuthInfo authInfo = GsonUtils.fromJson(data, AuthInfo.class);
                          if (authInfo != null && !TextUtils.isEmpty(authInfo.getEquipmentId())) {
                            // Flagged only when the decrypted equipmentId equals the current name,
                            // ignoring case. A missing, empty or different ID counts as not
                            // flagged.
                            if (authInfo.getEquipmentId().equalsIgnoreCase(DeviceParManage.GetInstance().getCurrentEquipment())) {
                              isCrosstalkTemp = true;
                            }
                          }
                          LogUtils.log("Test=", "data:" + data);
                        }
                        setCrosstalkEquipment(isCrosstalkTemp);
                        LogToFileUtils.recordFileMessage("checkEquipment()" ,"setCrosstalkEquipment: " +isCrosstalkTemp, LogToFileUtils.crosstalkEquipment);
                        if (isCrosstalkTemp) {
                          showErrorDialog2();
                          // The outcome is also passed to DeviceParManage as the string
                          // "unauthorized" or "authorized".
                          DeviceParManage.GetInstance().deviceBugsell("unauthorized");
                        } else {
                          DeviceParManage.GetInstance().deviceBugsell("authorized");
                        }
                      }
                    });

          } else {
            LogUtils.log("Test=", "无网络连接");
            LogToFileUtils.recordFileMessage("checkEquipment()" ,"noNetWork" , LogToFileUtils.crosstalkEquipment);
            // With a stale timestamp and no internet, the stored flag is neither read nor changed;
            // deviceGetBugsell is called instead.
            DeviceParManage.GetInstance().deviceGetBugsell();
          }
        }
      }
    }, 8000L);
  }

  /**
   * 判断是否超出使用范围
   * @return 未启用位置检查或位置在中国区域外时返回true
   */
  public boolean isOutsideAllowedArea() {
    // With the check disabled this reports true. Position is passed longitude first, matching the
    // polygon's (x = longitude, y = latitude) order.
    if (!isLocationCheckEnabled()) {
      return true;
    }
    double longitude = SouthLocation.GetInstance().getLongitude();
    double latitude = SouthLocation.GetInstance().getLatitude();
    return !isInChina(longitude, latitude);
  }

  /**
   * 判断是否启用位置检查
   * @return true表示启用，false表示未启用
   */
  public boolean isLocationCheckEnabled() {
    // False both when prefs is unset and when the key has never been written.
    return prefs != null ? prefs.getBoolean(DeviceParManage.GetInstance().getCurrentEquipment() + "_IsCheckLocation", false) : false;
  }

  /**
   * 判断是否为串货设备
   * @return true表示是串货设备，false表示不是
   */
  public boolean isCrosstalkEquipment() {
    return prefs != null ? prefs.getBoolean(DeviceParManage.GetInstance().getCurrentEquipment() + "_IsCrosstalkEquipment", false) : false;
  }

  /**
   * 获取最后一次在线认证的时间
   * @return 认证时间的时间戳，如果没有记录则返回0
   */
  public long getLastOnlineCheckTime() {
    return prefs != null ? prefs.getLong(DeviceParManage.GetInstance().getCurrentEquipment() + "_LastOnlineCheckTime", 0L) : 0L;
  }

  /**
   * 判断坐标是否在中国区域内
   * @param longitude 经度
   * @param latitude 纬度
   * @return 在中国区域内返回true,否则返回false
   */
  public boolean isInChina(double longitude, double latitude) {

    // The vertices are (longitude, latitude) pairs. The last equals the first because JTS
    // createPolygon requires a closed ring and throws otherwise. The polygon is rebuilt on every
    // call.
    List<Coordinate> pointList = new ArrayList<Coordinate>();

    pointList.add(new Coordinate(86.403452, 45.909483));
    pointList.add(new Coordinate(78.161463, 38.827238));
    pointList.add(new Coordinate(85.299614, 32.028771));
    pointList.add(new Coordinate(97.736187, 30.256548));
    pointList.add(new Coordinate(97.736187, 30.256548));
    pointList.add(new Coordinate(108.627386, 23.803048));
    pointList.add(new Coordinate(110.835062,21.687158));
    pointList.add(new Coordinate(113.410684, 22.783370));
    pointList.add(new Coordinate(116.501429, 23.870744));
    pointList.add(new Coordinate(120.401656, 29.486886));
    pointList.add(new Coordinate(116.501429, 38.423127));
    pointList.add(new Coordinate(129.379537, 45.341496));
    pointList.add(new Coordinate(125.479310, 49.244292));
    pointList.add(new Coordinate(106.861246, 40.701256));
    pointList.add(new Coordinate(93.615192, 41.425345));
    pointList.add(new Coordinate(86.403452, 45.909483));
    GeometryFactory geometryFactory = new GeometryFactory();
    Geometry polygon3 = geometryFactory.createPolygon(pointList.toArray(new Coordinate[]{}));

    // Check validity
    IsValidOp validator = new IsValidOp(polygon3);
    // The validity check runs on every call. An invalid ring throws IllegalStateException to the
    // caller instead of returning false.
    if (!validator.isValid()) {
      throw new IllegalStateException("China boundary polygon is not valid.");
    }

    // Create point and test
    Point point = geometryFactory.createPoint(new Coordinate(longitude, latitude));
    // JTS contains needs the point in the interior, so a point exactly on the boundary returns
    // false.
    if (polygon3.contains(point)) {
      return true;
    }
    return false;
  }

  /**
   * 设置是否启用位置检查
   * @param enabled true表示启用，false表示禁用
   */
  public void setLocationCheckEnabled(boolean enabled) {
    if (prefs != null) {
      // The third argument makes SPUtils commit synchronously instead of applying asynchronously;
      // the other two setters do the same.
      prefs.put(DeviceParManage.GetInstance().getCurrentEquipment() + "_IsCheckLocation", enabled, true);
    }
  }

  /**
   * 设置是否为串货设备
   * @param enabled true表示是串货设备，false表示不是
   */
  public void setCrosstalkEquipment(boolean enabled) {
    if (prefs != null) {
      prefs.put(DeviceParManage.GetInstance().getCurrentEquipment() + "_IsCrosstalkEquipment", enabled, true);
    }
  }

  /**
   * 设置最后一次在线认证的时间
   * @param time 认证时间的时间戳
   */
  public void setLastOnlineCheckTime(long time) {
    if (prefs != null) {
      prefs.put(DeviceParManage.GetInstance().getCurrentEquipment() + "_LastOnlineCheckTime", time, true);
    }
  }

  /**
   * The broadcast is confined by setPackage to the top activity's own package, so only receivers
   * in that package get it.
   */
  public void showErrorDialog2() {
    LogToFileUtils.recordFileMessage("showErrorDialog()" ,"showErrorDialog" , LogToFileUtils.crosstalkEquipment);
    Intent intent = new Intent("com.garnovex.daldelin.deviceerror");
    intent.setPackage(com.blankj.utilcode.util.ActivityUtils.getTopActivity().getPackageName());
    com.blankj.utilcode.util.ActivityUtils.getTopActivity().sendBroadcast(intent);
  }
}
