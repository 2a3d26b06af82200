/*
 * Writes a downloaded response body to a file on a background thread and reports the file's path
 * to a callback on the main thread. Parameters arrive as an untyped Object array whose order is
 * fixed by AttrDownloadTask.
 */
package com.garnovex.pnsurvey.project.download;

import android.os.AsyncTask;
import android.text.TextUtils;

import com.garnovex.pnsurvey.network.ResultCallback;
import com.garnovex.pnsurvey.utils.global.StreamFileWriter;

import java.io.File;
import java.io.InputStream;

import okhttp3.ResponseBody;

/**
 * 下载附件文件任务类.
 */
public class DownloadFileTask extends AsyncTask<Object, Void, File> {

    private ResultCallback<String> callback;

    public DownloadFileTask(ResultCallback<String> callback) {
        this.callback = callback;
    }

    @Override
    protected File doInBackground(Object... params) {
        // Casts follow the order downDir, extension, body, fileName; a different order throws
        // ClassCastException.
        String downDir = (String) params[0];
        String extension = (String) params[1];
        ResponseBody body = (ResponseBody) params[2];
        String fileName = (String) params[3];
        InputStream inputStream = body.byteStream();
        // A null or empty directory falls back to "down_loads".
        if (downDir == null || downDir.equals("")) {
            downDir = "down_loads";
        }
        if (extension == null || extension.equals("")) {
            extension = "";
        }
        // The extension is appended to fileName exactly as given, so fileName "a" with extension
        // ".pdf" becomes "a.pdf".
        if (TextUtils.isEmpty(extension)) {
            return StreamFileWriter.writeToDisk(inputStream, downDir, fileName);
        } else {
            return StreamFileWriter.writeToDisk(inputStream, downDir, fileName + extension);
        }
    }

    @Override
    protected void onPostExecute(File path) {
        // Runs on the main thread and passes the written file's path as a String.
        if (callback != null) {
            callback.onSuccess(path.getPath());
        }
    }
}
