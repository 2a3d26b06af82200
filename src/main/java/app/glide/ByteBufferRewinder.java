/*
 * Glide DataRewinder for ByteBuffer data. Every rewindAndGet call moves the same buffer back to
 * position 0 and returns it, so each read starts from the beginning. The nested Factory creates
 * one rewinder per buffer and reports ByteBuffer as the type it handles.
 */
package app.glide;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.data.DataRewinder;

import java.nio.ByteBuffer;

public class ByteBufferRewinder implements DataRewinder<ByteBuffer> {

    private final ByteBuffer buffer;

    public ByteBufferRewinder(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    @NonNull
    @Override
    public ByteBuffer rewindAndGet() {
        // Only the position is reset. The limit stays as it was, so bytes past the current limit
        // remain out of reach.
        buffer.position(0);
        return buffer;
    }

    @Override
    public void cleanup() {
        // Nothing to do
    }

    public static class Factory implements DataRewinder.Factory<ByteBuffer> {

        @NonNull
        @Override
        public DataRewinder<ByteBuffer> build(ByteBuffer data) {
            // The rewinder keeps a reference to the caller's buffer, not a copy. Rewinding
            // therefore also moves the position that other holders of the buffer see.
            return new ByteBufferRewinder(data);
        }

        @NonNull
        @Override
        public Class<ByteBuffer> getDataClass() {
            return ByteBuffer.class;
        }
    }
}
