/*
 * Wraps a request body so the bytes sent during upload are counted and reported to a listener.
 * writeTo buffers a forwarding sink around the real one, the delegate writes into that buffer, and
 * each chunk that reaches the forwarding sink updates the count. Length and content type come
 * straight from the delegate.
 */
package com.garnovex.southcloud.network.utils;

import java.io.IOException;

import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;

import com.garnovex.southcloud.network.base.DownloadListener2;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

public class ProgressRequestBody extends RequestBody {

    RequestBody delegate;
    DownloadListener2 listener;

    public ProgressRequestBody(RequestBody requestBody, DownloadListener2 listener) {
        this.delegate = requestBody;
        this.listener = listener;
    }

    private Sink wrapSink(Sink sink) {
        return new ForwardingSink(sink) {

            // The counters live in the anonymous sink, so each writeTo call starts its own count.
            long bytesWritten = 0;
            long totalBytes = 0;

            @Override
            public void write(@NotNull Buffer source, long byteCount) throws IOException {
                super.write(source, byteCount);

                // A zero total marks the first write: the length is fetched once from the delegate
                // and onStart fires.
                if(totalBytes == 0) {
                    totalBytes = contentLength();
                    if(listener != null)
                      listener.onStart();
                }

                // Counting happens only after super.write has passed the bytes on, so progress
                // does not run ahead of what was written.
                bytesWritten += byteCount;

                if(listener != null) {
                    listener.onProgress(totalBytes, bytesWritten);
                    // For a 10000-byte body that arrives as 8192 and then 1808 bytes, progress
                    // reports 8192 and then 10000, and onFinished fires on the second write.
                    if(bytesWritten >= totalBytes)
                        listener.onFinished();
                }

            }

        };
    }

    @Override
    public long contentLength() throws IOException {
        return this.delegate.contentLength();
    }

    @Nullable
    @Override
    public MediaType contentType() {
        return delegate.contentType();
    }

    @Override
    public void writeTo(@NotNull BufferedSink sink) throws IOException {

        // The buffered sink is built on each writeTo around the sink given, so a second write
        // (a retry, say) goes to its own sink and counts its bytes from zero.
        BufferedSink bufferedSink = Okio.buffer(wrapSink(sink));

        delegate.writeTo(bufferedSink);
        // Without this flush, bytes still held in the buffer would not reach the forwarding sink,
        // and the last progress step and onFinished would go unreported.
        bufferedSink.flush();
    }
}
