package com.dalvanix.uvc.listener;

import java.nio.ByteBuffer;

/**
 * The UVC camera SDK's frame callback (the SDK's Java part is absent from the first commit; written
 * from its callers): one decoded frame in the format the listener was registered for.
 */
public interface IFrameListener {
    void onFrame(int width, int height, ByteBuffer frameData);
}
