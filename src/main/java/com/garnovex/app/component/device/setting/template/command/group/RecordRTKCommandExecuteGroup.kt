/*
 * Prepares the commands that start recording on the receiver from a template. It looks up the
 * station name, recording interval, antenna, PDOP and cutoff angle keys, then appends two fixed
 * commands. It does not override getExtraCommands, so it adds no data link entries.
 */
package com.garnovex.app.component.device.setting.template.command.group

import com.garnovex.app.component.device.setting.template.command.TemplateCommandExecuteService
import com.garnovex.app.component.device.setting.template.database.RtkCommandEntity2

class RecordRTKCommandExecuteGroup(
    templateId: Long,
    executeListener: TemplateCommandExecuteService.ExecuteListener? = null,
) : AbstractRTKCommandExecuteGroup(templateId, executeListener) {

    override fun initSupportCommands() {
        // 测站名称
        supportCommandList.add("DEVICE.RECORD.POINT_NAME")
        // 静态采集时间
        supportCommandList.add("DEVICE.RECORD.INTERVAL")
        // 天线测量方式
        supportCommandList.add("ANTENNA.MEASUREMENT.METHOD")
        // 天线高
        supportCommandList.add("ANTENNA.MEASUREMENT.HEIGHT")
        // PDOP
        supportCommandList.add("GNSS.PDOP")
        // 截止角
        supportCommandList.add("GNSS.CUTANGLE")
    }

    /**
     * RTK记录
     */
    override fun buildCommandList(): List<RtkCommandEntity2> {
        // RTK_RECORD is set ON before START_RECORD is sent, and both come after all stored
        // parameters, in that order.
        return super.buildCommandList().toMutableList().apply {
            add(RtkCommandEntity2().also {
                it.key = "DEVICE.RECORD.RTK_RECORD"
                it.value = "ON"
            })
            add(RtkCommandEntity2().also {
                it.key = "DEVICE.RECORD.START_RECORD"
                it.type = 1
            })
        }
    }
}
