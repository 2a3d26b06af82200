/*
 * Plugs PartitionTableReader into libaums' partition table factory by delegating read to it, and
 * IOException from reading the device propagates.
 */
package app.partition

import java.io.IOException

import me.jahnen.libaums.core.partition.PartitionTableFactory

import me.jahnen.libaums.core.driver.BlockDeviceDriver
import me.jahnen.libaums.core.partition.PartitionTable

class BlockDevicePartitionFactory : PartitionTableFactory.PartitionTableCreator {

    @Throws(IOException::class)
    override fun read(blockDevice: BlockDeviceDriver): PartitionTable? {
        return PartitionTableReader.read(blockDevice)
    }
}
