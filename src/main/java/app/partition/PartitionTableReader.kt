package app.partition

import java.io.IOException
import java.nio.ByteBuffer
import java.nio.ByteOrder
import me.jahnen.libaums.core.driver.BlockDeviceDriver
import me.jahnen.libaums.core.partition.PartitionTable
import me.jahnen.libaums.core.partition.PartitionTableEntry

/**
 * Reads a master boot record: the 0x55AA-signed first sector with four 16-byte partition entries
 * from byte 446 (type at +4, first block at +8, block count at +12, little-endian). Empty entries
 * (type 0) are left out; a device without the signature has no table here (null).
 */
object PartitionTableReader {
    private const val TABLE_OFFSET = 446
    private const val SIGNATURE_OFFSET = 510

    @Throws(IOException::class)
    fun read(blockDevice: BlockDeviceDriver): PartitionTable? {
        val sector = ByteBuffer.allocate(maxOf(512, blockDevice.blockSize))
        blockDevice.read(0, sector)
        sector.order(ByteOrder.LITTLE_ENDIAN)
        if (sector.get(SIGNATURE_OFFSET) != 0x55.toByte() || sector.get(SIGNATURE_OFFSET + 1) != 0xAA.toByte()) {
            return null
        }
        val entries = (0 until 4).map { TABLE_OFFSET + it * 16 }
            .filter { sector.get(it + 4).toInt() != 0 }
            .map { PartitionTableEntry(sector.get(it + 4).toInt() and 0xFF, sector.getInt(it + 8), sector.getInt(it + 12)) }
        return object : PartitionTable {
            override fun getSize() = 512
            override fun getPartitionTableEntries() = entries
        }
    }
}
