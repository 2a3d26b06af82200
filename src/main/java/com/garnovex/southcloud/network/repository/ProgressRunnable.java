/*
 * Reports progress for a ProgressSource on the UI thread. It reads the source's bytesRead when it
 * runs, not when it was posted.
 */
package com.garnovex.southcloud.network.repository;

class ProgressRunnable implements Runnable {
    final ProgressSource source;

    ProgressRunnable(ProgressSource source) {
        this.source = source;
    }

    @Override
    public void run() {
        long contentLength = source.body.responseBody.contentLength();
        // An empty body gives no percentage.
        if (contentLength == 0) {
            return;
        }
        // The percentage is the first argument; with 300 of 1200 bytes read it is 25.
        source.body.listener.onProgress((int) (source.bytesRead * 100 / contentLength), -1);
    }
}
