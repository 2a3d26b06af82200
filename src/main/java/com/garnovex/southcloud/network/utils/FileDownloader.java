/*
 * Streams a response body into a file, reporting start, per-chunk progress, finish or failure to
 * an optional listener, and returns whether the write succeeded. The inner handler covers read and
 * write errors, and the outer one catches errors from closing the streams.
 */
package com.garnovex.southcloud.network.utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import com.garnovex.southcloud.network.base.DownloadListener2;

import okhttp3.ResponseBody;

public class FileDownloader {

    public static boolean downloadFile(ResponseBody body, String filePath, DownloadListener2 listener) {
        try {

            if(listener != null)
                listener.onStart();

            File file = new File(filePath);
            InputStream is = null;
            FileOutputStream fos = null;
            try {
                byte[] buf = new byte[4096];
                int len;
                // OkHttp returns -1 when the length is unknown, and that value is passed to
                // onProgress as the total unchanged.
                long total = body.contentLength();
                long sum = 0L;
                is = body.byteStream();
                fos = new FileOutputStream(file);
                // Each read takes at most 4096 bytes; reads of 4096, 4096 and 1808 bytes report
                // sums of 4096, 8192 and 10000.
                while ((len = is.read(buf)) != -1) {
                    fos.write(buf, 0, len);
                    sum += len;
                    if(listener != null)
                        listener.onProgress(total, sum);

                }

                fos.flush();
                if(listener != null)
                    listener.onFinished();
            } catch (IOException e) {
                if(listener != null)
                    listener.onFailed(e.getMessage());

                // The finally block still runs after this return and closes whichever streams were
                // opened.
                return false;
            } finally {
                // a failure while closing is reported by the outer handler
                if (is != null)
                    is.close();
                if (fos != null)
                    fos.close();
            }
            // 下载完成
            return true;
        } catch (IOException e) {
           // Reached when a close fails, so a listener may get onFailed after it has already
           // received onFinished.
           if(listener != null)
               listener.onFailed(e.getMessage());

           return false;
        }
    }
}
