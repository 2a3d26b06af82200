/*
 * Pairs one template row with its command rows so Room can fill both in one read. The embedded
 * entity supplies the parent columns, and the relation loads each RtkCommandEntity2 whose
 * refTemplateID equals templateID. Both fields are set once, in the constructor.
 */
package com.garnovex.app.component.device.setting.template.database;

import androidx.room.Embedded;
import androidx.room.Relation;

import java.util.List;

/**
 * A template with its commands, as the template queries return it (Room relation on
 * templateID = refTemplateID).
 */
public class DeviceSettingTemplateItem {
    @Embedded
    private final DeviceSettingTemplateEntity template;
    @Relation(parentColumn = "templateID", entityColumn = "refTemplateID")
    private final List<RtkCommandEntity2> cmds;

    public DeviceSettingTemplateItem(DeviceSettingTemplateEntity template, List<RtkCommandEntity2> cmds) {
        this.template = template;
        this.cmds = cmds;
    }

    public DeviceSettingTemplateEntity getTemplate() { return template; }
    public List<RtkCommandEntity2> getCmds() { return cmds; }
    /**
     * Throws NullPointerException when the item was built with a null template.
     */
    public String getTemplateName() { return template.getName(); }
}
