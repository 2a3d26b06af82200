/*
 * Singleton that owns the shortcut assignment map. Its keys are ShortcutKey numbers, its values
 * are key codes, and NO_KEY marks a function left unassigned. The map comes from the shared
 * SoftwareConfigManager config, and each mutating method writes into it and then calls saveConfig.
 * assignKey takes a key code away from any other function that holds it, while assignIfAvailable
 * refuses a code that is already in use. isKeyAvailable only reports a conflict and changes
 * nothing.
 */
package com.garnovex.daldelin.shortkey;

import androidx.annotation.NonNull;

import com.garnovex.library.configure.SoftwareConfigInfo;
import com.garnovex.library.configure.SoftwareConfigManager;
import com.garnovex.library.device.gnss.util.DeviceUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 快捷键存储管理类，负责管理快捷键的持久化存储和状态管理
 * 
 * 主要功能：
 * 1. 管理快捷键的分配状态，确保每个快捷键值只能被分配给一个快捷键功能
 * 2. 提供快捷键分配、查询、重置等操作接口
 * 3. 持久化存储快捷键配置信息
 * 4. 提供快捷键冲突检测机制，避免重复分配同一功能键
 * 
 * 该类采用单例模式，确保全局只有一个实例管理快捷键配置
 * 该类只负责数据管理，不处理具体的用户交互逻辑
 */
public class ShortcutKeyStore {

    /** 日志标签 */
    public static final String TAG = "ShortcutKeyStore";

    /**
     * 表示空闲按钮的常量。当某个快捷键没有被分配时，使用此值表示。
     * */
    public static final int NO_KEY = -1;

    private final SoftwareConfigInfo.ShortcutKeyMap shortcutKeyMap;

    /**
     * Built when the class initializes, so SoftwareConfigManager must already hold its config the
     * first time this class is touched.
     */
    private static final ShortcutKeyStore INSTANCE = new ShortcutKeyStore();

    /**
     * 获取单例实例的静态方法
     *
     */
    public static ShortcutKeyStore getInstance() {
        return INSTANCE;
    }

    /**
     * 私有构造函数，防止外部实例化
     */
    private ShortcutKeyStore() {
        this.shortcutKeyMap = SoftwareConfigManager.getInstance().getConfig().getShortcutKeyMap();
        // Defaults are seeded only on H7 devices when firstCreate is set and the map is empty. If
        // the map already has entries, firstCreate stays true and nothing is saved.
        if (DeviceUtil.isH7() && this.shortcutKeyMap.isFirstCreate()) {
            Map<Integer, Integer> shortcutKey = this.shortcutKeyMap.getShortCutKey();
            if (shortcutKey.isEmpty()) {
                shortcutKey.putAll(MeasurementPoint.getDefaultKeyMap());
                this.shortcutKeyMap.setFirstCreate(false);
                SoftwareConfigManager.getInstance().saveConfig();
            }
        }
    }

    /**
     * 检查指定的快捷键值是否已被占用
     * <p>
     * 值为NO_KEY或与当前分配给指定快捷键的值相同时返回false，
     * 否则检查该值是否已被某个快捷键使用
     * </p>
     *
     * @param key   要检查的快捷键
     * @param value 要检查的快捷键值
     * @return 如果值已被占用则返回true，否则返回false
     */
    public boolean isKeyAvailable(@NonNull ShortcutKey key, int value) {
        // 如果值为NO_KEY，返回false
        if (value == NO_KEY) {
            return false;
        }
        
        // 如果要检查的值与当前分配给该快捷键的值相同，返回false
        if (getAssignedValue(key) == value) {
            // true means some other function holds the value. Example: if function 1 holds 24,
            // asking for function 0 with 24 gives true, while asking for function 1 with 24 gives
            // false.
            return false;
        }
        
        // 检查值是否已被其他快捷键使用
        return shortcutKeyMap.getShortCutKey().containsValue(value);
    }

    /**
     * 分配快捷键值给指定的普通快捷键
     * <p>
     * 如果该值之前已被分配给其他功能，将覆盖该分配
     * </p>
     *
     * @param key   要分配的快捷键
     * @param value 要分配的快捷键值
     */
    public void assignKey(@NonNull ShortcutKey key, int value) {
        Map<Integer, Integer> shortcutKey = shortcutKeyMap.getShortCutKey();
        // 遍历所有键值对，如果找到相同的值，则将对应的键设置为NO_KEY
        List<Integer> keys = new ArrayList<>(shortcutKey.keySet());
        for (Integer k : keys) {
            Integer v = shortcutKey.get(k);
            if (v != null && v == value) {
                // 直接修改map中对应键的值为NO_KEY
                shortcutKey.put(k, NO_KEY);
            }
        }
        shortcutKey.put(key.mValue, value);

        SoftwareConfigManager.getInstance().saveConfig();
    }

    /**
     * 获取指定快捷键当前分配的值
     *
     * @param key 要查询的快捷键
     * @return 当前分配的值，如果未分配则返回NO_KEY
     */
    public int getAssignedValue(@NonNull ShortcutKey key) {
        Integer value = shortcutKeyMap.getShortCutKey().get(key.mValue);
        // A missing entry and an explicit NO_KEY entry both come back as NO_KEY.
        return value != null ? value : NO_KEY;
    }

    public @NonNull SoftwareConfigInfo.ShortcutKeyMap getShortcutKeyMap2() {
       return this.shortcutKeyMap;
    }

    /**
     * 重置所有快捷键配置为默认状态
     * <p>
     * 恢复默认分配状态，清空所有自定义分配，并关闭机器人转向控制
     * </p>
     */
    public void resetToDefaults() {
        // 重置普通快捷键默认分配状态
        Map<Integer, Integer> shortcutKey = this.shortcutKeyMap.getShortCutKey();
        shortcutKey.clear();
        shortcutKey.putAll(MeasurementPoint.getDefaultKeyMap());

        this.shortcutKeyMap.setFirstCreate(false);
        this.shortcutKeyMap.setUseRobotSteeringControl(false);

        SoftwareConfigManager.getInstance().saveConfig();
    }

    /**
     * 保存快捷键配置
     */
    public void saveConfig2() {
        // Saves the whole config, including any direct edits made to the map returned by
        // getShortcutKeyMap2.
        SoftwareConfigManager.getInstance().saveConfig();
    }

    public boolean assignIfAvailable(@NonNull ShortcutKey key, int value) {
        int currentValue = getAssignedValue(key);
        // 如果要检查的值与当前分配的值相同，则允许
        if (currentValue == value) {
            // Re-assigning the current value succeeds without writing or saving.
            return true;
        }

        // NO_KEY is always accepted, which makes this the way to unassign a function. Example: if
        // function 0 holds 24 and function 1 asks for 24, containsValue is true and the value is
        // not -1, so the map is unchanged and false is returned.
        boolean isAvailable = !shortcutKeyMap.getShortCutKey().containsValue(value) || value == ShortcutKeyStore.NO_KEY;

        if (isAvailable) {
            shortcutKeyMap.getShortCutKey().put(key.mValue, value);
            SoftwareConfigManager.getInstance().saveConfig();
        }

        return isAvailable;
    }
}
