/*
 * Static methods named after the ShortcutKeyListener callbacks, each with an empty body. They
 * accept a listener (and, in pointTypeStub, a button type) but never call it or change any state,
 * so calling one has no effect.
 */
package com.garnovex.daldelin.shortkey;

import androidx.annotation.NonNull;

import com.garnovex.daldelin.survey.cover.MapCoverItemManager;

/**
 * 快捷键回调的空实现，所有方法都不执行任何操作。
 */
public final class ShortcutKeyStubs {

    public static void openPointLib(ShortcutKeyEventHandler.ShortcutKeyListener key) {}

    public static void collect(ShortcutKeyEventHandler.ShortcutKeyListener key) {}

    public static void closestPoint(ShortcutKeyEventHandler.ShortcutKeyListener closestPoint) {}

    public static void previousPoint(ShortcutKeyEventHandler.ShortcutKeyListener previousPoint) {}

    public static void nextPoint(ShortcutKeyEventHandler.ShortcutKeyListener listener) {}

    public static void voiceAction(ShortcutKeyEventHandler.ShortcutKeyListener listener) {}

    public static void compassAction(ShortcutKeyEventHandler.ShortcutKeyListener listener) {}

    public static void collectSave(ShortcutKeyEventHandler.ShortcutKeyListener listener) {}

    /**
     * Unlike the listener method of the same name, this takes no BtnType; pointTypeStub is the
     * variant that carries the button type.
     */
    public static void pointTypeAction(ShortcutKeyEventHandler.ShortcutKeyListener listener) {}

    public static void pointTypeStub(ShortcutKeyEventHandler.ShortcutKeyListener listener, @NonNull MapCoverItemManager.BtnType buttonType) {}
}
