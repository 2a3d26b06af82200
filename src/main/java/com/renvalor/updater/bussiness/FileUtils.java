/*
 * Writes an OkHttp response body to a file on a background IO thread and reports progress on the
 * UI thread after each chunk. saveFile returns at once. The copy, the progress callbacks and the
 * closing of the body and streams all happen later inside the task.
 */
package com.renvalor.updater.bussiness;

import com.blankj.utilcode.util.ThreadUtils;
import com.renvalor.updater.DownloadProgressCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.ResponseBody;

public class FileUtils {

    /**
     * Does not wait for the copy, so exceptions from the copy never reach this caller.
     * progressListener only ever receives onDownloadProgress from this code.
     */
    public static void saveFile(ResponseBody response, String destFilePath, DownloadProgressCallback progressListener) throws IOException {
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Object>() {
            @Override
            public Object doInBackground() throws Throwable {
                InputStream is = null;
                // Each read returns at most 2048 bytes, so every read that returns bytes produces
                // one progress callback.
                byte[] buf = new byte[2048];
                int len = 0;
                FileOutputStream fos = null;
                final long contentLength = response.contentLength(); //总字节数
                long sum = 0;//当前下载的字节数
                try {
                    is = response.byteStream();
                    // Replaces any existing file at destFilePath before the output stream opens
                    // it.
                    com.blankj.utilcode.util.FileUtils.createFileByDeleteOldFile(destFilePath);
                    File file = new File(destFilePath);
                    fos = new FileOutputStream(file);

                    while ((len = is.read(buf)) != -1) {
                        sum += len;
                        // Copied into final locals because the Runnable runs later on the UI
                        // thread while sum keeps growing.
                        final long finalSum = sum;
                        fos.write(buf, 0, len);
                        //转换为UI线程处理
                        final File file1 = file;
                        ThreadUtils.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The percentage is computed in float and truncated: 1024 of 4096
                                // bytes gives 25. The complete flag is true only when the byte
                                // count equals contentLength.
                                progressListener.onDownloadProgress(finalSum, contentLength, (int) (finalSum * 1.0f / contentLength * 100), finalSum == contentLength, file1.getAbsolutePath());
                            }
                        });
                    }
                    fos.flush();
                    // The returned file goes to onSuccess, which does nothing with it.
                    return file;
                } finally {
                    //关闭流

                    try {
                        response.close();
                        if (is != null) {
                            is.close();
                        }
                    } catch (IOException e) {
                    }
                    // fos is closed in its own try, so a failure while closing the input side does
                    // not leave the file stream open.
                    if (fos != null) {
                        try {
                            fos.close();
                        } catch (IOException e) {
                        }
                    }
                }
            }

            @Override
            public void onSuccess(Object file) {

            }
        });
    }
}
