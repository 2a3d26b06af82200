/*
 * Turns hardware key presses into shortcut callbacks. handleKeyEvent searches the values of the
 * shared shortcut map (function number to key code) for the pressed code and takes the first
 * function mapped to it. dispatchKey then converts that number to a ShortcutKey and calls the
 * matching ShortcutKeyListener method. The five point-type shortcuts are first translated into a
 * MapCoverItemManager.BtnType by getButtonType. Until setListener supplies a listener, presses
 * trigger nothing, yet configured keys are still reported as handled.
 */
package com.garnovex.daldelin.shortkey;

import android.view.KeyEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garnovex.library.configure.SoftwareConfigInfo;
import com.garnovex.daldelin.survey.cover.MapCoverItemManager;

/**
 * 快捷键事件处理器类
 * 
 * 单一职责：只负责处理快捷键事件，从系统接收快捷键输入，然后通过回调方法通知使用者
 * 不负责UI相关的处理（如打开各种Activity），这些由调用者实现的回调方法完成
 * 
 * 主要职责：
 * 1. 注册和管理快捷键事件监听
 * 2. 处理键盘按键事件，识别特定快捷键
 * 3. 将快捷键事件转换为对应的操作类型
 * 4. 通过回调通知调用者执行具体操作
 */
public class ShortcutKeyEventHandler {

    public static final String TAG = "ShortKeyEventHandler";

    private final ShortcutKeyStore store = ShortcutKeyStore.getInstance();

    /**
     * This is the store's own ShortcutKeyMap instance, not a copy, so assignments and resets made
     * through ShortcutKeyStore are visible to this handler without reloading.
     */
    private final SoftwareConfigInfo.ShortcutKeyMap configMap = store.getShortcutKeyMap2();

    private ShortcutKeyListener listener;

    /**
     * value is a function number (a map key), not a key code. Unknown numbers and a missing
     * listener are dropped without any callback.
     */
    private void dispatchKey(@NonNull Integer value) {
        ShortcutKey key = ShortcutKey.fromValue(value);
        if (key == null) {
            return;
        }
        if (this.listener == null) {
            return;
        }

        switch (key) {
            case SHORTCUT_KEY_POINT_LIB -> listener.onOpenPointLib();
            case SHORTCUT_KEY_COLLECT -> {
                    listener.onCollect();
                }
            // All five point-type keys share this path. getButtonType returns non-null for each of
            // them, so the null check only guards its default branch.
            case SHORTCUT_KEY_POINT_TOPOGRAPHY, SHORTCUT_KEY_POINT_CONTROL,
                    SHORTCUT_KEY_POINT_QUICK, SHORTCUT_KEY_POINT_AUTO,
                    SHORTCUT_KEY_POINT_PPK -> {
                MapCoverItemManager.BtnType bit = this.getButtonType(key);
                if (bit != null) {
                    listener.pointTypeAction(bit);
                }
            }
            case SHORTCUT_KEY_CLOSEST_POINT -> listener.closestPoint();
            case SHORTCUT_KEY_PREVIOUS_POINT -> listener.previousPoint();
            case SHORTCUT_KEY_NEXT_POINT -> listener.nextPoint();
            case SHORTCUT_KEY_COMPASS -> listener.compassAction();
            case SHORTCUT_KEY_VOICE -> listener.voiceAction();
            case SHORTCUT_KEY_COLLECT_SAVE -> listener.collectSave();
            case SHORTCUT_KEY_SAVE -> {
                listener.onSave();
            }
            // Every one of the 14 constants has a case above, so this branch is never taken.
            default -> {}
        }
    }

    /**
     * 回调接口，用于通知调用者快捷键事件
     */
    public interface ShortcutKeyListener {
        /**
         * 打开点集
         */
        void onOpenPointLib();
        /**
         * 采集
         * */
        void onCollect();
        /**
         * 保存类型Action
         * */
        void pointTypeAction(@NonNull MapCoverItemManager.BtnType buttonType);
        /**
         * 最近点
         * */
        default void closestPoint() {
        }
        /**
         * 上一个点
         * */
        default void previousPoint() {
        }
        /**
         * 下一个点
         * */
        default void nextPoint() {
        }
        /**
         * 指南针
         * */
        void compassAction();
        /**
         * 语音
         * */
        default void voiceAction() {
        }
        /**
         * 采编保存
         * */
        default void collectSave() {
        }
        /**
         * 保存
         * */
        default void onSave() {
        }
    }

    /**
     * Returns the save-type button for the five point-type shortcuts and null for every other key.
     */
    @Nullable
    private MapCoverItemManager.BtnType getButtonType(@NonNull ShortcutKey key) {
        switch (key) {
            case SHORTCUT_KEY_POINT_TOPOGRAPHY:
                return MapCoverItemManager.BtnType.SaveTypeTopography;
            case SHORTCUT_KEY_POINT_CONTROL:
                return MapCoverItemManager.BtnType.SaveTypeControl;
            case SHORTCUT_KEY_POINT_QUICK:
                return MapCoverItemManager.BtnType.SaveTypeQuick;
            case SHORTCUT_KEY_POINT_AUTO:
                return MapCoverItemManager.BtnType.SaveTypeAuto;
            case SHORTCUT_KEY_POINT_PPK:
                return MapCoverItemManager.BtnType.SaveTypePostDifferential;
            default:
                return null;
        }
    }

    /***
     * 处理快捷键事件
     *
     * @param keyCode 按键码
     * @param event   按键事件对象
     * @return true表示事件已处理，false表示未处理
     */
    public boolean handleKeyEvent(int keyCode, @NonNull KeyEvent event) {
        // 只在按键按下时处理
        if (event.getAction() != KeyEvent.ACTION_DOWN) {
            // Non-press actions return false so that the caller can pass them on; only the press
            // fires a shortcut.
            return false;
        }
        
        // 检查按键是否为当前配置中的快捷键
        if (configMap.getShortCutKey().containsValue(keyCode)) {
            // If several functions share the same key code, only the first one met in key-set
            // iteration order fires. NO_KEY (-1) entries never match a real key code.
            for (Integer key : configMap.getShortCutKey().keySet()) {
                Integer value = configMap.getShortCutKey().get(key);
                if (value != null && value == keyCode) {
                    dispatchKey(key);
                    break;
                }
            }
            // The event is reported as consumed even when dispatchKey does nothing, for example
            // when no listener is set or the number has no ShortcutKey.
            return true; // 表示事件已处理
        }
        
        return false; // 表示事件未处理
    }

    /**
     * Replaces any earlier listener. Passing null stops callbacks, but configured keys are still
     * consumed.
     */
    public void setListener(ShortcutKeyListener listener) {
        this.listener = listener;
    }
}
