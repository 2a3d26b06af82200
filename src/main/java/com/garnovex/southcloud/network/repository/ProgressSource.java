/*
 * Counts bytes as they are read from a response body and posts a ProgressRunnable to the UI thread
 * after every read.
 */
package com.garnovex.southcloud.network.repository;

import com.blankj.utilcode.util.ThreadUtils;

import java.io.IOException;

import okio.Buffer;
import okio.ForwardingSource;
import okio.Source;

class ProgressSource extends ForwardingSource {
    long bytesRead = 0;
    final FileDownloader.ProgressResponseBody body;

    ProgressSource(FileDownloader.ProgressResponseBody body, Source source) {
        super(source);
        this.body = body;
    }

    @Override
    public long read(Buffer sink, long byteCount) throws IOException {
        long bytesReadTemp = super.read(sink, byteCount);
        // End of stream (-1) adds nothing to the count, but a runnable is still posted.
        long bytesRead = bytesReadTemp != -1 ? bytesReadTemp : 0;
        this.bytesRead += bytesRead;
        ThreadUtils.runOnUiThread(new ProgressRunnable(this));
        return bytesReadTemp;
    }

}
