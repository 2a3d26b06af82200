/*
 * Runs file downloads as queued requests on the IntentService worker thread. startDownload packs
 * the URL, save path and auto-install flag into an Intent. onHandleIntent unpacks them and hands
 * them to a repository shared by all requests. Progress and errors are relayed to whatever
 * callback is set at the moment each event fires, and cancel and setCallback act on that shared
 * static state, so they affect any download already running.
 */
package com.renvalor.updater.bussiness;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

import com.renvalor.updater.DownloadProgressCallback;
import com.renvalor.updater.base.CheckUpdateRepository;

public class UpdateService extends IntentService {
    private static final String ACTION_DOWNLOAD_APK = "com.peldeno.updater.bussiness.action.DownloadApk";

    private static final String EXTRA_DOWNLOAD_URL = "com.peldeno.updater.bussiness.extra.DownloadUrl";
    private static final String EXTRA_DOWNLOAD_SAVE_PATH = "com.peldeno.updater.bussiness.extra.DownloadSavePath";
    private static final String EXTRA_DOWNLOAD_AUTO_INSTALL = "com.peldeno.updater.bussiness.extra.DownloadAutoInstall";

    /**
     * Static and read at each event, so setting it to null drops later reports, and replacing it
     * redirects a running download's events.
     */
    private static DownloadProgressCallback callback;
    /**
     * One repository for the whole process, which lets cancel() reach it without a service
     * instance.
     */
    private static CheckUpdateRepository repository = new CheckUpdateRepository();

    /**
     * Forwards to the shared repository, which decides what is stopped.
     */
    public static void cancel() {
        repository.cancel();
    }

    /**
     * IntentService uses this name for its worker thread.
     */
    public UpdateService() {
        super("UpdateService");
    }

    /**
     * Starts this service to perform action DownloadApk with the given parameters. If
     * the service is already performing a task this action will be queued.
     *
     * @see IntentService
     */
    public static void startDownload(Context context, String downloadUrl, String pathname, boolean autoInstall) {
        Intent intent = new Intent(context, UpdateService.class);
        intent.setAction(ACTION_DOWNLOAD_APK);
        intent.putExtra(EXTRA_DOWNLOAD_URL, downloadUrl);
        intent.putExtra(EXTRA_DOWNLOAD_SAVE_PATH, pathname);
        intent.putExtra(EXTRA_DOWNLOAD_AUTO_INSTALL, autoInstall);
        // IntentService handles these requests one at a time, in the order they arrive.
        context.startService(intent);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent != null) {
            final String action = intent.getAction();
            // Intents with any other action are ignored.
            if (ACTION_DOWNLOAD_APK.equals(action)) {
                final String downloadUrl = intent.getStringExtra(EXTRA_DOWNLOAD_URL);
                final String savePath = intent.getStringExtra(EXTRA_DOWNLOAD_SAVE_PATH);
                // autoInstall defaults to false when the extra is missing.
                final boolean autoInstall = intent.getBooleanExtra(EXTRA_DOWNLOAD_AUTO_INSTALL, false);
                handleActionDownload(downloadUrl, savePath, autoInstall);
            }
        }
    }

    /**
     * Handle action DownloadApk in the provided background thread with the provided
     * parameters.
     */
    private void handleActionDownload(String downloadUrl, String savePath, final boolean autoInstall) {
        // Both overrides forward only when callback is non-null at that moment.
        repository.downloadFile(downloadUrl, savePath, autoInstall, new DownloadProgressCallback() {
            @Override
            public void onDownloadProgress(long currentSize, long total, int progress, boolean isDownloadComplete, String filePathName) {
                if (callback != null) {
                    callback.onDownloadProgress(currentSize, total, progress, isDownloadComplete, filePathName);
                }
            }

            @Override
            public void onError(String error) {
                if (callback != null) {
                    callback.onError(error);
                }
            }
        });
    }

    public static void setCallback(DownloadProgressCallback callback) {
        UpdateService.callback = callback;
    }
}
