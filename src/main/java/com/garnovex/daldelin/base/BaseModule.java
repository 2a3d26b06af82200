/*
 * Each hook is a default method that forwards to the static method of the same name in
 * BaseModuleDefaults and passes this as the module, so a module that leaves a hook alone gets
 * exactly what that helper does. A change to a helper changes every module that does not override
 * the hook. An overriding module can still run the default by calling the helper with itself as
 * the module, before or after its own work. The boolean hooks return the helper's answer
 * unchanged.
 */
package com.garnovex.daldelin.base;

import android.content.Intent;

import com.garnovex.component.Module;

/**
 * A module that also follows the app's screens: the splash screen and every BaseActivity report
 * their lifecycle to the registered BaseModules (onActivity*), the main screen reports its own
 * (onMainActivity*). Every hook has a default in BaseModuleDefaults, so a module overrides only
 * what it uses.
 */
public interface BaseModule extends Module {

    /**
     * Forwards this module and the reporting screen; the default body is empty, so a module that
     * needs the screen must override this.
     */
    default void onActivityCreate(BaseActivity activity) {
        BaseModuleDefaults.onActivityCreate(this, activity);
    }

    default void onActivityStart(BaseActivity activity) {
        BaseModuleDefaults.onActivityStart(this, activity);
    }

    default void onActivityRestart(BaseActivity activity) {
        BaseModuleDefaults.onActivityRestart(this, activity);
    }

    default void onActivityResume(BaseActivity activity) {
        BaseModuleDefaults.onActivityResume(this, activity);
    }

    default void onActivityPause(BaseActivity activity) {
        BaseModuleDefaults.onActivityPause(this, activity);
    }

    default void onActivityStop(BaseActivity activity) {
        BaseModuleDefaults.onActivityStop(this, activity);
    }

    default void onActivityDestroy(BaseActivity activity) {
        BaseModuleDefaults.onActivityDestroy(this, activity);
    }

    default void onActivitySaveState(BaseActivity activity) {
        BaseModuleDefaults.onActivitySaveState(this, activity);
    }

    /**
     * Android passes a null Intent when the finished screen set no result data, so an override
     * must allow data to be null.
     */
    default void onActivityResult(BaseActivity activity, int requestCode, int resultCode, Intent data) {
        BaseModuleDefaults.onActivityResult(this, activity, requestCode, resultCode, data);
    }

    default void onNewIntent(BaseActivity activity, Intent intent) {
        BaseModuleDefaults.onNewIntent(this, activity, intent);
    }

    default void onWindowFocusChanged(BaseActivity activity, boolean hasFocus) {
        BaseModuleDefaults.onWindowFocusChanged(this, activity, hasFocus);
    }

    default void onUserInteraction(BaseActivity activity) {
        BaseModuleDefaults.onUserInteraction(this, activity);
    }

    default void onPostResume(BaseActivity activity) {
        BaseModuleDefaults.onPostResume(this, activity);
    }

    /**
     * The only hook whose default answer is true; a module that overrides it and returns false
     * changes the outcome for that screen.
     */
    default boolean isBackIntercepted(BaseActivity activity) {
        return BaseModuleDefaults.isBackIntercepted(this, activity);
    }

    /**
     * Defaults to false, so a module takes part in back handling only when it overrides this.
     */
    default boolean shouldHandleBack(BaseActivity activity) {
        return BaseModuleDefaults.shouldHandleBack(this, activity);
    }

    /**
     * True from an override means the module has consumed the back key; the default of false
     * leaves the key to the screen.
     */
    default boolean onBackPressed(BaseActivity activity) {
        return BaseModuleDefaults.onBackPressed(this, activity);
    }

    /**
     * The main screen's hooks are a separate set from the onActivity ones, so a module that must
     * follow the main screen overrides these.
     */
    default void onMainActivityOnCreate(BaseActivity activity) {
        BaseModuleDefaults.onMainActivityOnCreate(this, activity);
    }

    default void onMainActivityPostCreate(BaseActivity activity) {
        BaseModuleDefaults.onMainActivityPostCreate(this, activity);
    }

    default void onMainActivityStart(BaseActivity activity) {
        BaseModuleDefaults.onMainActivityStart(this, activity);
    }

    default void onMainActivityRestart(BaseActivity activity) {
        BaseModuleDefaults.onMainActivityRestart(this, activity);
    }

    default void onMainActivityResume(BaseActivity activity) {
        BaseModuleDefaults.onMainActivityResume(this, activity);
    }

    default void onMainActivityPostResume(BaseActivity activity) {
        BaseModuleDefaults.onMainActivityPostResume(this, activity);
    }

    default void onMainActivityPause(BaseActivity activity) {
        BaseModuleDefaults.onMainActivityPause(this, activity);
    }

    default void onMainActivityStop(BaseActivity activity) {
        BaseModuleDefaults.onMainActivityStop(this, activity);
    }

    default void onMainActivityDestroy(BaseActivity activity) {
        BaseModuleDefaults.onMainActivityDestroy(this, activity);
    }

    default void onMainActivityUserLeaveHint(BaseActivity activity) {
        BaseModuleDefaults.onMainActivityUserLeaveHint(this, activity);
    }

    default void onMainActivityNewIntent(BaseActivity activity, Intent intent) {
        BaseModuleDefaults.onMainActivityNewIntent(this, activity, intent);
    }

    default void onMainActivityWindowFocusChanged(BaseActivity activity, boolean hasFocus) {
        BaseModuleDefaults.onMainActivityWindowFocusChanged(this, activity, hasFocus);
    }

    /**
     * As with onActivityResult, data may be null when the finished screen set no result.
     */
    default void onMainActivityResult(BaseActivity activity, int requestCode, int resultCode, Intent data) {
        BaseModuleDefaults.onMainActivityResult(this, activity, requestCode, resultCode, data);
    }

    /**
     * Same rule as onBackPressed: only an override returning true takes the key from the main
     * screen.
     */
    default boolean onMainActivityBackPressed(BaseActivity activity) {
        return BaseModuleDefaults.onMainActivityBackPressed(this, activity);
    }
}
