package com.garnovex.app.component.device.setting.template.activity

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garnovex.app.component.device.setting.template.database.DeviceSettingTemplateDao
import com.garnovex.app.component.device.setting.template.database.DeviceSettingTemplateEntity
import com.garnovex.app.component.device.setting.template.database.DeviceSettingTemplateItem
import com.garnovex.app.component.device.setting.template.database.RtkCommandEntity2
import com.garnovex.device.imp.ntrip.data.MountPointsData
import com.garnovex.device.imp.ntrip.parser.NtripSourceTableParser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.net.InetSocketAddress
import java.net.Socket
import java.util.Locale

/**
 * The receiver setting templates of the template screens: the template being edited (a new one has
 * id 0 until saved) with the commands the edit screen and its sub-views collect before it is saved,
 * and the template last applied to the receiver.
 */
class RTKDeviceTemplateSettingViewModel : ViewModel() {
    val templateItem = MutableLiveData<DeviceSettingTemplateItem>()

    /** The id of the template last applied to the receiver; -1 when none is. */
    val selectedTemplateId = MutableLiveData(-1L)

    /** Collected commands by command key, in the order first put; a later put of a key replaces it. */
    private val commands = LinkedHashMap<String, RtkCommandEntity2>()

    /** Starts editing [item], or a new empty template when it is null. */
    fun edit(item: DeviceSettingTemplateItem?) {
        commands.clear()
        templateItem.value = item ?: DeviceSettingTemplateItem(DeviceSettingTemplateEntity(), ArrayList())
    }

    fun putCommand(entity: RtkCommandEntity2) {
        commands[entity.key] = entity
    }

    /** Drops the collected commands, so a save holds only what the screen collects for it. */
    fun clearCommands() {
        commands.clear()
    }

    fun collectedCommands(): List<RtkCommandEntity2> = commands.values.toList()

    /**
     * Stores the template under [name] with the collected commands, replacing the commands it had;
     * an edited template keeps its id. Returns the template id.
     */
    fun save(dao: DeviceSettingTemplateDao, name: String): Long {
        val old = templateItem.value?.template
        val entity = DeviceSettingTemplateEntity()
        entity.name = name
        entity.createDate = System.currentTimeMillis()
        if (old != null && old.templateID != 0L) {
            entity.templateID = old.templateID
            // The DAO's insertTemplate removes the template row (it is a @Delete), so the row is
            // written again under the same id.
            dao.insertTemplate(old)
            dao.deleteCommandsByTemplate(old.templateID)
        }
        val id = dao.insertTemplateAndGetId(entity)
        val cmds = collectedCommands()
        for (cmd in cmds) {
            cmd.cmdID = 0
            cmd.refTemplateID = id
        }
        dao.insertCommands(*cmds.toTypedArray())
        templateItem.postValue(dao.findTemplateById(id))
        return id
    }

    private var casterMountPoints: List<MountPoint> = emptyList()

    /**
     * Reads the source table of the NTRIP caster at [host]:[port] over the phone's own connection;
     * [mountPoints] then lists its mount points. Throws when the caster cannot be reached.
     */
    suspend fun loadMountPoints(host: String, port: String) = withContext(Dispatchers.IO) {
        Socket().use { socket ->
            socket.connect(InetSocketAddress(host, port.trim().toInt()), 10_000)
            socket.soTimeout = 10_000
            socket.getOutputStream().write(("GET / HTTP/1.1\r\nHost: $host:$port\r\nUser-Agent: NTRIP GarnoVex\r\n" +
                    "Accept: */*\r\nConnection: close\r\n\r\n").toByteArray(Charsets.US_ASCII))
            val parser = NtripSourceTableParser(null)
            val received = StringBuilder()
            val buffer = ByteArray(4096)
            val input = socket.getInputStream()
            while (!received.contains("ENDSOURCETABLE")) {
                val n = input.read(buffer)
                if (n < 0) break
                received.append(String(buffer, 0, n, Charsets.US_ASCII))
                parser.parse(buffer.copyOf(n), n)
            }
            casterMountPoints = parser.data.points.map { MountPoint(it) }
        }
    }

    fun mountPoints(): List<MountPoint> = casterMountPoints

    /** A caster's mount point as the accept point list shows it: its name and its position (lat,lon). */
    class MountPoint(private val point: MountPointsData.Point) {
        fun name(): String = point.name

        fun detail(): String = String.format(Locale.ENGLISH, "%.4f,%.4f", point.y, point.x)
    }
}
