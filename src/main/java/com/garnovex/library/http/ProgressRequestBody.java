/*
 * Wraps an OkHttp request body so that every chunk written to the network is counted and reported
 * as a whole-number percentage of the wrapped body's content length. writeTo wraps the given sink
 * in a ForwardingSink, buffers it, lets the delegate write through it and then flushes. The
 * forwarding sink adds up the bytes and calls the listener only when the integer percentage
 * changes. lastPercent is an instance field shared by every write and never reset, while the byte
 * counter belongs to each new forwarding sink.
 */
package com.garnovex.library.http;

import androidx.annotation.NonNull;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

public class ProgressRequestBody extends RequestBody {
    //实际的待包装请求体
    private final RequestBody delegate;
    //进度回调接口
    private final ProgressListener listener;
    //包装完成的BufferedSink
    private BufferedSink bufferedSink;

    /**
     * Starts at 0, so a first write that rounds down to 0% fires no callback. It is not reset
     * between writeTo calls, so a repeated upload reports only the percentages that differ from
     * the last one reported.
     */
    private int lastPercent = 0;

    public ProgressRequestBody(RequestBody delegate, ProgressListener listeners) {
        this.delegate = delegate;
        this.listener = listeners;
    }

    /**
     * 重写调用实际的请求体的contentType
     */
    @Override
    public MediaType contentType() {
        return delegate.contentType();
    }

    /**
     * 重写调用实际的请求体的contentLength
     */
    @Override
    public long contentLength() throws IOException {
        return delegate.contentLength();
    }

    /**
     * 重写进行写入
     */
    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        BufferedSink bufferedSink;

        //包装完成的BufferedSink
        bufferedSink = this.bufferedSink = Okio.buffer(wrapSink(sink));

        //调用实际网络请求
        delegate.writeTo(bufferedSink);

        //必须调用flush，否则最后一部分数据可能不会被写入
        bufferedSink.flush();
    }

    /**
     * 写入，回调进度接口
     */
    private Sink wrapSink(Sink sink) {

        return new ForwardingSink(sink) {
            //当前写入字节数
            long bytesWritten = 0L;

            //总字节长度，避免多次调用contentLength()方法
            long totalLength = 0L;

            @Override
            public void write(@NonNull Buffer source, long byteCount) throws IOException {
                super.write(source, byteCount);

                // Zero means the length has not been fetched yet, so a body that reports zero
                // length is asked again on every write.
                if (totalLength == 0) {
                    //获得contentLength的值，后续不再调用
                    totalLength = contentLength();
                }
                //增加当前写入的字节数
                bytesWritten += byteCount;
                // OkHttp uses -1 for an unknown length; bytes are still counted, but no percentage
                // is reported.
                if (totalLength < 0) {
                    return;
                }
                // The multiplication comes before the division to keep integer precision; for
                // example, 2,500 of 10,000 bytes gives 250,000 / 10,000 = 25.
                int percent = (int) (bytesWritten * 100 / totalLength);
                //回调
                if (percent != lastPercent) {
                    lastPercent = (int) (bytesWritten * 100 / totalLength);
                    if (listener != null) {
                        listener.onProgress(lastPercent);
                    }
                }
            }
        };
    }


    //自定义一个进度回调接口
    public interface ProgressListener {
        //实际回调回onProgress方法
        void onProgress(int percent);
    }

}
