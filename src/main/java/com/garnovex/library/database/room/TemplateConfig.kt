package com.garnovex.library.database.room

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.garnovex.library.device.gnss.TemplateBean
import java.util.UUID

/**
 * A device command template of a project; templateBean is stored as JSON text through
 * SurStarTypeConverters.
 */
@Entity
class TemplateConfig {
    @PrimaryKey
    var id: String = UUID.randomUUID().toString()
    var configId: UUID = UUID.randomUUID()
    private var templateBean: TemplateBean? = null
    var projectName: String = ""

    fun getTemplateBean(): TemplateBean? = templateBean

    fun setTemplateBean(bean: TemplateBean?) {
        templateBean = bean
    }
}
