/*
 * Manages, through the shared MdmManager instance, a list of apps started automatically in the
 * foreground, and forwards package install and uninstall requests to it. When the management
 * package is absent, it copies an APK bundled in the assets to the cache directory and opens the
 * system installer on it. The asset, cache directory and activity launch all come from
 * ActivityUtils' current top activity.
 */
package com.peldeno.systemservicessdk;

import android.content.Intent;
import android.content.res.AssetManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import com.blankj.utilcode.util.ActivityUtils;
import com.selrador.mdm.manager.MdmManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class MdmInstaller {

    private static MdmInstaller instance;

    /**
     * Creates the single instance on the first call and returns the same one afterwards.
     */
    public static MdmInstaller getInstance() {
        if (instance == null) {
            instance = new MdmInstaller();
        }
        return instance;
    }

    /**
     * Reads the current list, appends pkg only if it is absent, and writes the whole list back, so
     * repeated calls for the same package leave it unchanged. A null list is treated as empty.
     */
    public void addForegroundAutoStartApp(String pkg) {
        List<String> packages = MdmManager.getInstance().getForegroundAutoStartApp();
        if (packages == null) {
            packages = new ArrayList<>();
        }
        if (packages.contains(pkg)) {
            return;
        }
        packages.add(pkg);
        MdmManager.getInstance().setForegroundAutoStartApp(packages);
    }

    public void removeForegroundAutoStartApp(String pkg) {
        List<String> packages = MdmManager.getInstance().getForegroundAutoStartApp();
        if (packages == null) {
            return;
        }
        // Removes only the first equal entry and writes the list back at once; if pkg is not
        // listed, nothing is written.
        for (int i = 0; i < packages.size(); i++) {
            if (packages.get(i).equals(pkg)) {
                packages.remove(i);
                MdmManager.getInstance().setForegroundAutoStartApp(packages);
                break;
            }
        }
    }

    public void installBundledApk(String appId) {
        // 判断是否已安装Mdm
        if (SystemServiceClient.isPackageInstalled(ActivityUtils.getTopActivity(), "com.selrador.mdm")) {
            return;
        }
        try {
            // 将 APK 文件从 assets 目录中读取到文件输出流中
            AssetManager assetManager = ActivityUtils.getTopActivity().getAssets();
            // The asset is copied to a file with the same name in the cache directory, replacing
            // any earlier copy, because the installer is given a URI for a real file.
            InputStream inputStream = assetManager.open("MDM.apk");
            File file = new File(ActivityUtils.getTopActivity().getCacheDir(), "MDM.apk");
            FileOutputStream outputStream = new FileOutputStream(file);
            byte[] buffer = new byte[1024];
            int read;
            while ((read = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, read);
            }
            outputStream.close();
            inputStream.close();

            // 安装 APK 文件
            Uri uri;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                uri = FileProvider.getUriForFile(ActivityUtils.getTopActivity(), appId, file);
            } else {
                uri = Uri.fromFile(file);
            }
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
            // The read grant lets the installer open the content URI, and NEW_TASK lets the
            // activity start from whatever context the top activity provides.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            ActivityUtils.getTopActivity().startActivity(intent);
        } catch (Exception e) {
            // Any failure, such as a missing asset, is printed and otherwise swallowed, so the
            // caller gets no signal.
            e.printStackTrace();
        }
    }

    public void installPackage2(String packagePath) {
        MdmManager.getInstance().installPackage(packagePath);
    }

    public void installPackageAndStart2(String packagePath) {
        MdmManager.getInstance().installPackageAndStart(packagePath, null);
    }

    public void uninstallPackage2(String packageName) {
        MdmManager.getInstance().uninstallPackage(packageName);
    }
}
