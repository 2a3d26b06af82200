package com.garnovex.app.component.device.setting.template.database;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/**
 * One receiver command of a device setting template (table RtkCommandEntity): the command path
 * and its value, how it is sent (cmdType 1: a bare command with no value), whether the commands
 * after it still run when it fails, and the template it belongs to. key/value/type are the names the
 * command groups use for cmd/cmdValue/cmdType.
 */
@Entity(tableName = "RtkCommandEntity")
public class RtkCommandEntity2 {
    @PrimaryKey(autoGenerate = true)
    private long cmdID;
    private String cmd;
    private String cmdValue;
    @ColumnInfo(name = "skipAfterFailed")
    private boolean skipAfterFailed;
    private int cmdGroupType;
    private int cmdType;
    private Long refTemplateID;

    public long getCmdID() { return cmdID; }
    public void setCmdID(long cmdID) { this.cmdID = cmdID; }
    public String getCmd() { return cmd; }
    public void setCmd(String cmd) { this.cmd = cmd; }
    public String getCmdValue() { return cmdValue; }
    public void setCmdValue(String cmdValue) { this.cmdValue = cmdValue; }
    public boolean isSkipAfterFailed() { return skipAfterFailed; }
    public void setSkipAfterFailed(boolean skipAfterFailed) { this.skipAfterFailed = skipAfterFailed; }
    public int getCmdGroupType() { return cmdGroupType; }
    public void setCmdGroupType(int cmdGroupType) { this.cmdGroupType = cmdGroupType; }
    public int getCmdType() { return cmdType; }
    public void setCmdType(int cmdType) { this.cmdType = cmdType; }
    public Long getRefTemplateID() { return refTemplateID; }
    public void setRefTemplateID(Long refTemplateID) { this.refTemplateID = refTemplateID; }

    /** Set while a command group picks this row for sending; not stored. */
    @Ignore
    private boolean enabled;

    @Ignore
    public boolean getEnabled() { return enabled; }
    public void setEnabled(boolean enabled) { this.enabled = enabled; }
    /** A required command's failure stops the batch; otherwise the failure is reported and the batch goes on. */
    @Ignore
    public boolean isRequired() { return !skipAfterFailed; }
    @Ignore
    public String getCommand() { return getKey(); }
    public void setCommand(String command) { this.cmd = command; }
    @Ignore
    public String getParamValue() { return cmdValue; }
    public void setParamValue(String paramValue) { this.cmdValue = paramValue; }

    @Ignore
    public String getKey() { return cmd == null ? "" : cmd; }
    public void setKey(String key) { this.cmd = key; }
    @Ignore
    public String getValue() { return cmdValue == null ? "" : cmdValue; }
    public void setValue(String value) { this.cmdValue = value; }
    @Ignore
    public int getType() { return cmdType; }
    public void setType(int type) { this.cmdType = type; }
}
