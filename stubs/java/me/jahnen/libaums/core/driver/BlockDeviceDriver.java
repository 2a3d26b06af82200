// Stand-in for libaums 0.9+ (not served by any registry): a device read and written in whole blocks.
package me.jahnen.libaums.core.driver;

import java.io.IOException;
import java.nio.ByteBuffer;

public interface BlockDeviceDriver {
    void init() throws IOException;

    /** Fills the buffer's remaining bytes from the given block on. */
    void read(long deviceOffset, ByteBuffer buffer) throws IOException;

    void write(long deviceOffset, ByteBuffer buffer) throws IOException;

    int getBlockSize();

    long getBlocks();
}
