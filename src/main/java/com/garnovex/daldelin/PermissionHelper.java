/*
 * Checks storage access by Android version and asks for camera or location permission through
 * RxPermissions, answering a PermissionCallback. Each requested permission produces one result. A
 * grant reports true. A denial that still allows asking shows a non-cancelable dialog: its confirm
 * button repeats the same request and its cancel button reports false. A permanent denial shows a
 * dialog whose confirm button opens this app's system settings page with SETTINGS_REQUEST_CODE and
 * whose cancel button reports false. The settings path reports nothing to the callback, so the
 * calling activity must check again when that request code comes back in onActivityResult.
 */
package com.garnovex.daldelin;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.garnovex.customwidget.dialog.CommonTipsDialog;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

/**
 * 权限帮助类
 */
public class PermissionHelper {

    /**
     * Request code passed to startActivityForResult by openAppSettings, so the activity's
     * onActivityResult can tell the return from the settings screen apart from other results.
     */
    public static final int SETTINGS_REQUEST_CODE = 30;

    /**
     * android10存储权限判断
     */
    @RequiresApi(api = Build.VERSION_CODES.Q)
    private static boolean hasReadStoragePermission(Context context) {
        // Android 10 path: a READ_EXTERNAL_STORAGE grant alone counts, and write access is not
        // checked.
        return ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) ==
                PackageManager.PERMISSION_GRANTED;
    }

    @RequiresApi(api = Build.VERSION_CODES.R)
    private static boolean hasAllFilesAccess(Context context) {
        // Android 11 and later: all-files access is enough on its own, and a plain
        // READ_EXTERNAL_STORAGE grant is also accepted.
        if (Environment.isExternalStorageManager()) {
            return true;
        }
        return ContextCompat.checkSelfPermission(context,
                Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Before Android 10 both read and write must be granted; either one missing gives false.
     */
    private static boolean hasLegacyStoragePermissions(Context context) {
        boolean hasRead = ContextCompat.checkSelfPermission(context,
                Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
        boolean hasWrite = ContextCompat.checkSelfPermission(context,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
        return hasRead && hasWrite;
    }

    public static boolean hasStoragePermission(Context context) {
        // A null context answers false instead of throwing.
        if (context == null) {
            return false;
        }
        // API 30 is Android 11 and 29 is Android 10; each branch matches the RequiresApi level of
        // the helper it calls, so no helper runs below its level.
        if (Build.VERSION.SDK_INT >= 30) {
            return hasAllFilesAccess(context);
        } else if (Build.VERSION.SDK_INT >= 29) {
            return hasReadStoragePermission(context);
        } else {
            return hasLegacyStoragePermissions(context);
        }
    }

    /**
     * 请求摄像头权限
     *
     * @param activity Activity
     * @param callback 授权结果
     */
    public static void requestCameraPermission(FragmentActivity activity, PermissionCallback callback) {
        // A single permission is passed, so requestEach emits one Permission and the callback is
        // answered once per round of asking.
        requestPermission(activity, callback, new String[]{Manifest.permission.CAMERA},
                activity.getString(R.string.JurisdictionTip3),
                activity.getString(R.string.JurisdictionTip4));
    }

    /**
     * 请求定位权限
     *
     * @param activity Activity
     * @param callback 授权结果
     */
    public static void requestLocationPermission(FragmentActivity activity, PermissionCallback callback) {
        requestPermission(activity, callback, new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                activity.getString(R.string.JurisdictionTip5),
                activity.getString(R.string.JurisdictionTip6));
    }

    /**
     * 请求权限
     *
     * @param activity    Activity
     * @param callback    授权结果回调
     * @param permissions 权限队列
     * @param tip         需要获取某权限
     * @param message     请授予某权限
     */
    @SuppressLint("CheckResult")
    private static void requestPermission(FragmentActivity activity, PermissionCallback callback,
                                          String[] permissions, String tip, String message) {
        // requestEach emits a separate Permission for each entry of permissions. The returned
        // Disposable is not kept, which is what the CheckResult suppression covers. The dialogs
        // are shown through the activity's support fragment manager, which is why a
        // FragmentActivity is required.
        new RxPermissions(activity)
                .requestEach(permissions)
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        if (permission.granted) {// 同意
                            if (callback != null) {
                                callback.onResult(true);
                            }
                        } else if (permission.shouldShowRequestPermissionRationale) {// 拒绝
                            CommonTipsDialog dialog = new CommonTipsDialog(
                                    activity.getString(R.string.global_tip), message,
                                    activity.getString(R.string.JurisdictionAllow),
                                    activity.getString(R.string.global_cancel),
                                    () -> {
                                        // Runs the whole request again with the same arguments, so
                                        // the user can pass through this dialog repeatedly until
                                        // they grant or cancel. The button callbacks return a
                                        // value, so each lambda ends with return null.
                                        requestPermission(activity, callback, permissions, tip, message);
                                        return null;
                                    },
                                    () -> {
                                        if (callback != null) {
                                            callback.onResult(false);
                                        }
                                        return null;
                                    });
                            // Not cancelable, so neither the back key nor an outside tap can close
                            // the dialog without one of its buttons, and a dismissal never leaves
                            // the callback unanswered.
                            dialog.setCancelable(false);
                            dialog.show(activity.getSupportFragmentManager(), "allowDialog");

                        } else {// 不再询问
                            // Denied with no further prompt allowed, so the only way forward
                            // offered is the app settings page.
                            CommonTipsDialog dialog = new CommonTipsDialog(
                                    activity.getString(R.string.global_tip), message,
                                    activity.getString(R.string.menu_setting),
                                    activity.getString(R.string.global_cancel),
                                    () -> {
                                        // Opening settings does not call the callback; the outcome
                                        // has to be rechecked when the activity receives
                                        // SETTINGS_REQUEST_CODE.
                                        openAppSettings(activity);
                                        return null;
                                    },
                                    () -> {
                                        if (callback != null) {
                                            callback.onResult(false);
                                        }
                                        return null;
                                    });
                            dialog.setCancelable(false);
                            // The two tags keep the retry dialog and the settings dialog apart in
                            // the fragment manager.
                            dialog.show(activity.getSupportFragmentManager(), "settingsDialog");

                        }
                    }
                });
    }


    /**
     * Opens the system App info page for this package through a package: URI built from the
     * activity's own package name.
     */
    private static void openAppSettings(FragmentActivity activity) {
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        Uri uri = Uri.fromParts("package", activity.getPackageName(), null);
        intent.setData(uri);
        activity.startActivityForResult(intent, SETTINGS_REQUEST_CODE);
    }

    /**
     * 授权结果
     */
    public interface PermissionCallback {
        /**
         * Receives true when the permission is granted, and false when the user cancels a
         * follow-up dialog.
         */
        void onResult(Boolean granted);
    }
}
