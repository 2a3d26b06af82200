// Stand-in for the Selrador MDM SDK's MdmManager (vendor SDK, not served by any registry): the SDK
// forwards these calls to the vendor's device-management service, which only that hardware has. The
// stand-in does the same work through the public Android APIs: the foreground auto-start list is
// kept in the app's preferences, packages are installed and removed through PackageInstaller (the
// system asks the user to confirm), and processes are ended with ActivityManager.
package com.selrador.mdm.manager;

import android.app.ActivityManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageInstaller;

import com.blankj.utilcode.util.Utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Provides a lazily created singleton whose methods act through the UtilCode application context.
 * The auto-start list is stored as one comma-joined preference string. install copies the APK file
 * into a PackageInstaller session and commits it with a broadcast whose action ends in the session
 * id. It returns true once the commit is requested, not when installation finishes. When a launch
 * target is given, a receiver registered before the commit starts the package on a success status
 * and unregisters itself.
 */
public class MdmManager {
    private static final String PREFS = "mdm_manager";
    private static final String KEY_AUTO_START = "foreground_auto_start";
    private static volatile MdmManager instance;

    public static MdmManager getInstance() {
        if (instance == null) {
            synchronized (MdmManager.class) {
                if (instance == null) instance = new MdmManager();
            }
        }
        return instance;
    }

    private Context context() {
        return Utils.getApp();
    }

    private SharedPreferences prefs() {
        return context().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** Packages started in the foreground at boot, in the order they were set. */
    public List<String> getForegroundAutoStartApp() {
        String value = prefs().getString(KEY_AUTO_START, "");
        return value.isEmpty() ? new ArrayList<>() : new ArrayList<>(Arrays.asList(value.split(",")));
    }

    public void setForegroundAutoStartApp(List<String> packages) {
        prefs().edit().putString(KEY_AUTO_START, packages == null ? "" : String.join(",", packages)).apply();
    }

    public boolean installPackage(String packagePath) {
        return install(packagePath, null);
    }

    /** Installs the package and, once installed, starts it (launchActivity null: its launcher activity). */
    public boolean installPackageAndStart(String packagePath, String launchActivity) {
        return install(packagePath, launchActivity == null ? "" : launchActivity);
    }

    private boolean install(String packagePath, String launchAfter) {
        File apk = new File(packagePath);
        if (!apk.isFile()) return false;
        PackageInstaller installer = context().getPackageManager().getPackageInstaller();
        try {
            int id = installer.createSession(new PackageInstaller.SessionParams(PackageInstaller.SessionParams.MODE_FULL_INSTALL));
            try (PackageInstaller.Session session = installer.openSession(id);
                 InputStream in = new FileInputStream(apk);
                 OutputStream out = session.openWrite("package.apk", 0, apk.length())) {
                byte[] buffer = new byte[65536];
                int n;
                while ((n = in.read(buffer)) > 0) out.write(buffer, 0, n);
                session.fsync(out);
                String action = "com.selrador.mdm.INSTALL_RESULT." + id;
                if (launchAfter != null) startWhenInstalled(action, launchAfter);
                Intent result = new Intent(action).setPackage(context().getPackageName());
                session.commit(PendingIntent.getBroadcast(context(), id, result,
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE).getIntentSender());
            }
            return true;
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
            return false;
        }
    }

    private void startWhenInstalled(String action, String launchActivity) {
        context().registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                c.unregisterReceiver(this);
                if (intent.getIntExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_FAILURE) != PackageInstaller.STATUS_SUCCESS) return;
                String pkg = intent.getStringExtra(PackageInstaller.EXTRA_PACKAGE_NAME);
                Intent start = launchActivity.isEmpty() ? c.getPackageManager().getLaunchIntentForPackage(pkg)
                        : new Intent().setClassName(pkg, launchActivity);
                if (start != null) c.startActivity(start.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
        }, new IntentFilter(action), Context.RECEIVER_NOT_EXPORTED);
    }

    public void uninstallPackage(String packageName) {
        Intent result = new Intent("com.selrador.mdm.UNINSTALL_RESULT").setPackage(context().getPackageName());
        context().getPackageManager().getPackageInstaller().uninstall(packageName,
                PendingIntent.getBroadcast(context(), 0, result, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE).getIntentSender());
    }

    public void killApplicationProcess(String packageName) {
        ActivityManager am = (ActivityManager) context().getSystemService(Context.ACTIVITY_SERVICE);
        if (am != null) am.killBackgroundProcesses(packageName);
    }
}
