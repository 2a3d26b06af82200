package app.partition

import java.io.IOException

import me.jahnen.libaums.core.partition.PartitionTableFactory

import device.BlockDevice
import storage.volume.PartitionTable

class BlockDevicePartitionFactory : PartitionTableFactory.a {

    @Throws(IOException::class)
    override fun a(blockDevice: BlockDevice): PartitionTable? {
        return PartitionTableReader.read(blockDevice)
    }
}
