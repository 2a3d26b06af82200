// Stand-in for libaums 0.9+ (not served by any registry): a window of another block device that starts a number of blocks in (a partition).
package me.jahnen.libaums.core.driver;

import java.io.IOException;
import java.nio.ByteBuffer;

public class ByteBlockDevice implements BlockDeviceDriver {
    private final BlockDeviceDriver target;
    private final int logicalOffsetToAdd;

    public ByteBlockDevice(BlockDeviceDriver target, int logicalOffsetToAdd) {
        this.target = target;
        this.logicalOffsetToAdd = logicalOffsetToAdd;
    }

    @Override
    public void init() throws IOException {
        target.init();
    }

    @Override
    public void read(long deviceOffset, ByteBuffer buffer) throws IOException {
        target.read(deviceOffset + logicalOffsetToAdd, buffer);
    }

    @Override
    public void write(long deviceOffset, ByteBuffer buffer) throws IOException {
        target.write(deviceOffset + logicalOffsetToAdd, buffer);
    }

    @Override
    public int getBlockSize() {
        return target.getBlockSize();
    }

    @Override
    public long getBlocks() {
        return target.getBlocks() - logicalOffsetToAdd;
    }
}
