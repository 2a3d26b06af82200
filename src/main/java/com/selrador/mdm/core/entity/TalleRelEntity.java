/*
 * Mutable key-programming record that pairs a physical key code with its display name and icon,
 * the function index chosen for it, a replacement key code and name, and app or trigger content to
 * launch. Identity rests on keyCode alone, because equals and hashCode ignore every other field,
 * so lists, sets and maps treat entries as one per key code.
 */
package com.selrador.mdm.core.entity;

import java.util.Objects;

/**
 * 按键编程实体
 */
public class TalleRelEntity {

    /**
     * 功能键值
     */
    private int keyCode;

    /**
     * 功能键名称
     */
    private String keyName;

    /**
     * 功能键图标
     */
    private String keyIcon;

    /**
     * 按键功能
     */

    private int keyFuncIndex;

    /**
     *新键值
     */
    private int keyNewCode;

    /**
     * 新键名
     */
    private String keyNewName;

    /**
     * 启动的程序名
     */
    private String startAppContent;

    /**
     * 启动的自动权限项内容
     */
    private String startTriggerContent;

    /**
     * 启动的自动权限项名字
     */
    private String startTriggerName;

    /**
     * Sets only keyCode, leaving the int fields at 0 and the strings null. Because equality uses
     * keyCode alone, new TalleRelEntity(5) matches a stored entry with key code 5 in contains or
     * indexOf.
     */
    public TalleRelEntity(int keyCode) {
        this.keyCode = keyCode;
    }

    /**
     * Copies each argument straight into its field with no checks, so null strings are kept as
     * given.
     */
    public TalleRelEntity(int keyCode, String keyName, String keyIcon, int keyFuncIndex, int keyNewCode, String keyNewName, String startAppContent, String startTriggerContent, String startTriggerName) {
        this.keyCode = keyCode;
        this.keyName = keyName;
        this.keyIcon = keyIcon;
        this.keyFuncIndex = keyFuncIndex;
        this.keyNewCode = keyNewCode;
        this.keyNewName = keyNewName;
        this.startAppContent = startAppContent;
        this.startTriggerContent = startTriggerContent;
        this.startTriggerName = startTriggerName;
    }

    public int getKeyCode() {
        return keyCode;
    }

    public int getKeyFuncIndex() {
        return keyFuncIndex;
    }

    public String getKeyIcon() {
        return keyIcon;
    }

    public String getKeyName() {
        return keyName;
    }

    public int getKeyNewCode() {
        return keyNewCode;
    }

    public String getKeyNewName() {
        return keyNewName;
    }

    public String getStartAppContent() {
        return startAppContent;
    }

    public String getStartTriggerContent() {
        return startTriggerContent;
    }

    public String getStartTriggerName() {
        return startTriggerName;
    }

    /**
     * Changing keyCode changes equals and hashCode, so an entity already held in a HashSet or used
     * as a HashMap key can no longer be found after this call.
     */
    public void setKeyCode(int keyCode) {
        this.keyCode = keyCode;
    }

    public void setKeyFuncIndex(int keyFuncIndex) {
        this.keyFuncIndex = keyFuncIndex;
    }

    public void setKeyIcon(String keyIcon) {
        this.keyIcon = keyIcon;
    }

    public void setKeyName(String keyName) {
        this.keyName = keyName;
    }

    public void setKeyNewCode(int keyNewCode) {
        this.keyNewCode = keyNewCode;
    }

    public void setKeyNewName(String keyNewName) {
        this.keyNewName = keyNewName;
    }

    public void setStartAppContent(String startAppContent) {
        this.startAppContent = startAppContent;
    }

    public void setStartTriggerContent(String startTriggerContent) {
        this.startTriggerContent = startTriggerContent;
    }

    public void setStartTriggerName(String startTriggerName) {
        this.startTriggerName = startTriggerName;
    }

    @Override
    public String toString() {
        // Builds a brace-and-colon text with string fields in single quotes and no escaping. Null
        // fields print as the word null, so new TalleRelEntity(5) gives {keyCode:5,
        // keyName:'null', keyIcon:'null', keyFuncIndex:0, ...}.
        return "{" +
                "keyCode:" + keyCode +
                ", keyName:'" + keyName + '\'' +
                ", keyIcon:'" + keyIcon + '\'' +
                ", keyFuncIndex:" + keyFuncIndex +
                ", keyNewCode:" + keyNewCode +
                ", keyNewName:'" + keyNewName + '\'' +
                ", startAppContent:'" + startAppContent + '\'' +
                ", startTriggerContent:'" + startTriggerContent + '\'' +
                ", startTriggerName:'" + startTriggerName + '\'' +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Comparing getClass rather than using instanceof means a subclass instance never equals a
        // TalleRelEntity, even when both have the same key code.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        TalleRelEntity that = (TalleRelEntity) o;
        // Only keyCode decides equality, so two entries for key 5 with different names or
        // functions are equal.
        return keyCode == that.keyCode;
    }

    @Override
    public int hashCode() {

        // Hashes the same single field that equals compares, so equal entities always produce
        // equal hash codes as hash collections require.
        return Objects.hash(keyCode);
    }
}
