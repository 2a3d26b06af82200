/*
 * Static defaults behind every BaseModule hook, holding no state; none of the bodies reads its
 * module, activity, intent, code or flag arguments, so the result never depends on which module or
 * screen asks, and null arguments pass through without effect. A void default does nothing, so a
 * module that calls one from its override adds no side effects. The boolean defaults are fixed
 * constants, so answers differ only where a module overrides the hook.
 */
package com.garnovex.daldelin.base;

import android.content.Intent;

/**
 * The default behaviour of every BaseModule hook, callable from a module that overrides a hook
 * and still wants the default. Lifecycle hooks do nothing. isBackIntercepted is true (the module
 * lets the splash screen go on to the main screen); shouldHandleBack, onBackPressed and
 * onMainActivityBackPressed are false (the module leaves the back key to the screen).
 */
public final class BaseModuleDefaults {

    /**
     * Private so the class is only a holder of static helpers and is never instantiated.
     */
    private BaseModuleDefaults() {
    }

    /**
     * Empty: an override calling this to keep the default adds nothing before or after its own
     * work.
     */
    public static void onActivityCreate(BaseModule module, BaseActivity activity) {
    }

    public static void onActivityStart(BaseModule module, BaseActivity activity) {
    }

    public static void onActivityRestart(BaseModule module, BaseActivity activity) {
    }

    public static void onActivityResume(BaseModule module, BaseActivity activity) {
    }

    public static void onActivityPause(BaseModule module, BaseActivity activity) {
    }

    public static void onActivityStop(BaseModule module, BaseActivity activity) {
    }

    public static void onActivityDestroy(BaseModule module, BaseActivity activity) {
    }

    public static void onActivitySaveState(BaseModule module, BaseActivity activity) {
    }

    /**
     * Ignores requestCode, resultCode and data, so a null data Intent is harmless here.
     */
    public static void onActivityResult(BaseModule module, BaseActivity activity, int requestCode, int resultCode, Intent data) {
    }

    public static void onNewIntent(BaseModule module, BaseActivity activity, Intent intent) {
    }

    public static void onWindowFocusChanged(BaseModule module, BaseActivity activity, boolean hasFocus) {
    }

    public static void onUserInteraction(BaseModule module, BaseActivity activity) {
    }

    public static void onPostResume(BaseModule module, BaseActivity activity) {
    }

    /**
     * Returns true for every module and screen; the arguments are not read.
     */
    public static boolean isBackIntercepted(BaseModule module, BaseActivity activity) {
        return true;
    }

    /**
     * Constant false; every module that does not override shouldHandleBack gives the same answer.
     */
    public static boolean shouldHandleBack(BaseModule module, BaseActivity activity) {
        return false;
    }

    /**
     * Constant false, so by default no module consumes the back key.
     */
    public static boolean onBackPressed(BaseModule module, BaseActivity activity) {
        return false;
    }

    public static void onMainActivityOnCreate(BaseModule module, BaseActivity activity) {
    }

    public static void onMainActivityPostCreate(BaseModule module, BaseActivity activity) {
    }

    public static void onMainActivityStart(BaseModule module, BaseActivity activity) {
    }

    public static void onMainActivityRestart(BaseModule module, BaseActivity activity) {
    }

    public static void onMainActivityResume(BaseModule module, BaseActivity activity) {
    }

    public static void onMainActivityPostResume(BaseModule module, BaseActivity activity) {
    }

    public static void onMainActivityPause(BaseModule module, BaseActivity activity) {
    }

    public static void onMainActivityStop(BaseModule module, BaseActivity activity) {
    }

    public static void onMainActivityDestroy(BaseModule module, BaseActivity activity) {
    }

    public static void onMainActivityUserLeaveHint(BaseModule module, BaseActivity activity) {
    }

    public static void onMainActivityNewIntent(BaseModule module, BaseActivity activity, Intent intent) {
    }

    public static void onMainActivityWindowFocusChanged(BaseModule module, BaseActivity activity, boolean hasFocus) {
    }

    public static void onMainActivityResult(BaseModule module, BaseActivity activity, int requestCode, int resultCode, Intent data) {
    }

    /**
     * Constant false for the main screen as well, matching onBackPressed.
     */
    public static boolean onMainActivityBackPressed(BaseModule module, BaseActivity activity) {
        return false;
    }

    /** The default of a hook a module leaves empty on purpose (it does nothing). */
    public static void onActivityResumeDefault(BaseModule module, BaseActivity activity) {
    }
}
