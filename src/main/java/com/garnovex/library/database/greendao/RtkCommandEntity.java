/*
 * Holds one device command entry: the command string, its value, a flag for skipping it on
 * failure, group and type codes, and an optional template reference. Instances are filled through
 * a constructor or setters with no validation, and toString renders every field for logs.
 */
package com.garnovex.library.database.greendao;

import androidx.annotation.NonNull;

public class RtkCommandEntity {
    /**
     * Boxed so it can be null, which RtkCommandEntityDao writes as SQL NULL and reads back as
     * null.
     */
    private Long cmdID;//命令ID
    //	cmd	命令字符串
    private String cmd;
    //	cmdValue	命令值-例如CMD_SERIALPORT_SETCOM中-串口ID值“3”
    private String cmdValue;
    private boolean skipAfterFailed;    //失败跳过继续执行命令
    private int cmdGroupType;           //命令分类
    private int cmdType;                //命令类型，即 /接收机  /电台
    /**
     * Nullable; a null here survives a store and reload through the DAO as null.
     */
    private Long refTemplateID;

    public RtkCommandEntity() {
    }


    public RtkCommandEntity(Long cmdID, String cmd, String cmdValue,
                            boolean skipAfterFailed, int cmdGroupType, int cmdType,
                            Long refTemplateID) {
        this.cmdID = cmdID;
        this.cmd = cmd;
        this.cmdValue = cmdValue;
        this.skipAfterFailed = skipAfterFailed;
        this.cmdGroupType = cmdGroupType;
        this.cmdType = cmdType;
        this.refTemplateID = refTemplateID;
    }


    public String getCmd() {
        return this.cmd;
    }

    public int getCmdGroupType() {
        return this.cmdGroupType;
    }

    public Long getCmdID() {
        return this.cmdID;
    }

    public int getCmdType() {
        return this.cmdType;
    }

    public String getCmdValue() {
        return this.cmdValue;
    }

    public Long getRefTemplateID() {
        return this.refTemplateID;
    }

    /**
     * getSkipAfterFailed and isSkipAfterFailed return the same field; RtkCommandEntityDao reads it
     * through getSkipAfterFailed.
     */
    public boolean getSkipAfterFailed() {
        return this.skipAfterFailed;
    }

    public boolean isSkipAfterFailed() {
        return this.skipAfterFailed;
    }

    public void setCmd(String cmd) {
        this.cmd = cmd;
    }

    public void setCmdGroupType(int cmdGroupType) {
        this.cmdGroupType = cmdGroupType;
    }

    public void setCmdID(Long cmdID) {
        this.cmdID = cmdID;
    }

    public void setCmdType(int cmdType) {
        this.cmdType = cmdType;
    }

    public void setCmdValue(String cmdValue) {
        this.cmdValue = cmdValue;
    }

    public void setRefTemplateID(Long refTemplateID) {
        this.refTemplateID = refTemplateID;
    }

    public void setSkipAfterFailed(boolean skipAfterFailed) {
        this.skipAfterFailed = skipAfterFailed;
    }

    @NonNull
    @Override
    public String toString() {
        // Null strings print as 'null' inside the quotes, so a null cmd and the literal text
        // "null" look identical, while an empty cmd prints as cmd=''.
        return "RtkCommandEntity{" +
                "cmdID=" + cmdID +
                ", cmd='" + cmd + '\'' +
                ", cmdValue='" + cmdValue + '\'' +
                ", skipAfterFailed=" + skipAfterFailed +
                ", cmdGroupType=" + cmdGroupType +
                ", cmdType=" + cmdType +
                ", refTemplateID=" + refTemplateID +
                '}';
    }
}
