/*
 * Plugs the CAD stakeout module into the host app's module system through the BaseModule
 * interface. Each main-activity lifecycle hook, both back-handling hooks and activity results go
 * unchanged to the matching BaseModuleDefaults method, with this module as the first argument, so
 * the shared defaults decide the behaviour. The module itself supplies only its display name: info
 * returns null, and init and unInit do nothing.
 */
package com.garnovex.daldelin_cad;

import android.app.Application;
import android.content.Intent;

import com.garnovex.component.ModuleInfo;
import com.garnovex.daldelin.base.BaseActivity;
import com.garnovex.daldelin.base.BaseModule;
import com.garnovex.daldelin.base.BaseModuleDefaults;

public class DaldeLinCadModule implements BaseModule {
    @Override
    public ModuleInfo info() {
        // No ModuleInfo is supplied, so any caller of info gets null from this module.
        return null;
    }

    @Override
    public String name() {
        // The display name is a fixed literal rather than a string resource, so it does not change
        // with the app's language.
        return "Cad放样";
    }

    @Override
    public boolean shouldHandleBack(BaseActivity activity) {
        // Both back hooks return the defaults' boolean unchanged, so whether back is intercepted
        // is decided entirely by BaseModuleDefaults.
        return BaseModuleDefaults.isBackIntercepted(this, activity);
    }

    @Override
    public boolean onMainActivityBackPressed(BaseActivity activity) {
        return BaseModuleDefaults.onMainActivityBackPressed(this, activity);
    }

    @Override
    public void onMainActivityOnCreate(BaseActivity activity) {
        BaseModuleDefaults.onMainActivityOnCreate(this, activity);
    }

    @Override
    public void onMainActivityNewIntent(BaseActivity activity, Intent intent) {
        BaseModuleDefaults.onMainActivityNewIntent(this, activity, intent);
    }

    @Override
    public void onMainActivityStart(BaseActivity activity) {
        BaseModuleDefaults.onMainActivityStart(this, activity);
    }

    @Override
    public void onMainActivityResume(BaseActivity activity) {
        BaseModuleDefaults.onMainActivityResume(this, activity);
    }

    @Override
    public void onMainActivityPause(BaseActivity activity) {
        BaseModuleDefaults.onMainActivityPause(this, activity);
    }

    @Override
    public void onMainActivityWindowFocusChanged(BaseActivity activity, boolean hasFocus) {
        BaseModuleDefaults.onMainActivityWindowFocusChanged(this, activity, hasFocus);
    }

    @Override
    public void onMainActivityStop(BaseActivity activity) {
        BaseModuleDefaults.onMainActivityStop(this, activity);
    }

    @Override
    public void onMainActivityDestroy(BaseActivity activity) {
        BaseModuleDefaults.onMainActivityDestroy(this, activity);
    }

    @Override
    public void onMainActivityRestart(BaseActivity activity) {
        BaseModuleDefaults.onMainActivityRestart(this, activity);
    }

    @Override
    public void onMainActivityPostCreate(BaseActivity activity) {
        BaseModuleDefaults.onMainActivityPostCreate(this, activity);
    }

    @Override
    public void onMainActivityPostResume(BaseActivity activity) {
        BaseModuleDefaults.onMainActivityPostResume(this, activity);
    }

    @Override
    public void onMainActivityUserLeaveHint(BaseActivity activity) {
        BaseModuleDefaults.onMainActivityUserLeaveHint(this, activity);
    }

    @Override
    public void onMainActivityResult(BaseActivity activity, int requestCode, int resultCode, Intent data) {
        // The request code, result code and data intent are forwarded as they arrive, without
        // filtering by request code.
        BaseModuleDefaults.onMainActivityResult(this, activity, requestCode, resultCode, data);
    }

    /**
     * No application-level setup is done here, and unInit likewise has nothing to release.
     */
    @Override
    public void init(Application application) {

    }

    @Override
    public void unInit(Application application) {

    }

}
