/*
 * Connects an app to the system services app over binder and forwards configuration calls to it.
 * When the server app is not in the foreground, it launches that app's main activity and binds to
 * its service 200 ms later. The binder handed to onServiceConnected is the shared state. Most
 * forwarding methods return early when the package is not installed; when no binder is held yet,
 * they start the server and retry once after 300 ms on the main thread. The connection is released
 * with unbindServer.
 */
package com.peldeno.systemservicessdk;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.RemoteException;

import com.peldeno.systemservices.SystemServerConfigInterface;

import java.util.List;

/**
 * Client that binds to the system services app and forwards calls to it.
 */
@Deprecated
public class SystemServiceClient {

    /**
     * Bind intents carry this action and are limited to the server package, so only that app's
     * matching service answers.
     */
    private static final String ACTION_SYSTEM_SERVER = "com.peldeno.systemServer.action";

    private SystemServerConfigInterface serverInterface;
    private Context context;
    private String packageName = "com.peldeno.systemservices";
    /**
     * Runs the delayed bind and retry steps on the main looper, where onServiceConnected is also
     * delivered.
     */
    private Handler handler;

    public SystemServiceClient(Context context) {
        handler = new Handler(Looper.getMainLooper());
        this.context = context;
    }

    public static boolean isPackageInstalled(Context context, String packageName) {
        PackageManager packageManager = context.getPackageManager();
        PackageInfo packageInfo;
        try {
            // Only whether the lookup succeeds matters here; NameNotFoundException means the
            // package is absent.
            packageInfo = packageManager.getPackageInfo(packageName, 1);
        } catch (PackageManager.NameNotFoundException e) {
            packageInfo = null;
        }

        if (packageInfo != null) {
            return true;
        } else {
            return false;
        }
    }

    public void autoStart(boolean on) {
        if (!isPackageInstalled(context, "com.peldeno.systemservices")) {
            return;
        }
        if (serverInterface == null) {
            startServerActivity();
            // The retry runs 300 ms later, after the 200 ms delayed bind posted by
            // startServerActivity, and it relies on the connection having arrived by then.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        serverInterface.autoStart(on);
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                }
            }, 300);
            return;
        }
        try {
            serverInterface.autoStart(on);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public void bindService() {
        if (!isPackageInstalled(context, "com.peldeno.systemservices")) {
            return;
        }

        // The stored package name first becomes the intent's action, then setAction replaces it,
        // so only ACTION_SYSTEM_SERVER and the package select the service.
        Intent intent = new Intent(packageName);
        intent.setAction(ACTION_SYSTEM_SERVER);
        intent.setPackage(packageName);
        // BIND_AUTO_CREATE starts the service if needed; serverInterface stays null until
        // onServiceConnected runs later on the main thread.
        context.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
    }

    public boolean isServerRunning() {
        // Counts as running only when a process with exactly this name has foreground importance;
        // a background process counts as not running.
        return isProcessForeground("com.peldeno.systemservices");
    }

    public void applyConfig(String montage) {
        if (!isPackageInstalled(context, "com.peldeno.systemservices")) {
            return;
        }

        try {
            // Unlike the other forwarding calls, this one neither starts the server nor retries,
            // so it depends on an earlier successful bind.
            serverInterface.setConfig(montage);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public boolean isProcessForeground(String process) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> runningAppProcessInfo =
                activityManager.getRunningAppProcesses();
        // A null process list is treated as no foreground match.
        if (runningAppProcessInfo == null) {
            return false;
        }
        for (ActivityManager.RunningAppProcessInfo appProcess : runningAppProcessInfo) {
            if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                if (appProcess.processName.equals(process)) {
                    return true;
                }
            }
        }
        return false;
    }

    public void setAppPolicy(boolean isPm, String disable, String packages, long durationMs) {
        if (!isPackageInstalled(context, "com.peldeno.systemservices")) {
            return;
        }

        if (serverInterface == null) {
            startServerActivity();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        serverInterface.setAppPolicy(isPm, disable, packages, durationMs);
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                }
            }, 300);
            return;
        }
        try {
            serverInterface.setAppPolicy(isPm, disable, packages, durationMs);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public void startServerActivity() {
        if (!isPackageInstalled(context, "com.peldeno.systemservices")) {
            return;
        }

        // When the server is already in the foreground, neither the activity launch nor a new bind
        // takes place.
        if (isServerRunning()) {
            return;
        }

        Intent i = new Intent();
        i.setComponent(new ComponentName("com.peldeno.systemservices",
                "com.peldeno.systemservices.MainActivity"));
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(i);
        } catch (Exception e) {
            e.printStackTrace();
            e.toString();
        }
        // The bind runs 200 ms after the launch, giving the server app time to start its process.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                bindService();
            }
        }, 200);
    }

    public boolean checkPermission(final String permission, final String pkg) {
        if (!isPackageInstalled(context, "com.peldeno.systemservices")) {
            return false;
        }

        if (serverInterface == null) {
            startServerActivity();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        serverInterface.checkPermission(permission, pkg);
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                }
            }, 300);
            // While the connection is pending, the caller gets false, and the result of the
            // delayed check is discarded.
            return false;
        }
        try {
            return serverInterface.checkPermission(permission, pkg);
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * A single connection object whose callbacks set and clear serverInterface; unbindService must
     * receive this same object.
     */
    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public synchronized void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            serverInterface = SystemServerConfigInterface.Stub.asInterface(iBinder);
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            // After a disconnect, the next forwarding call takes the start-and-retry path again.
            serverInterface = null;
        }
    };

    public void unbindServer() {
        context.unbindService(serviceConnection);
    }
}
