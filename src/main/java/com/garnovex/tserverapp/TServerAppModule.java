/*
 * Plugs this app into a module framework as a lifecycle participant: every activity callback it
 * receives is forwarded unchanged, with this module as the first argument, to the shared default
 * handlers. Answers about back presses also come straight from those defaults. Application setup
 * and teardown do nothing, info() reports no module details, and name() supplies a fixed display
 * name.
 */
package com.garnovex.tserverapp;

import android.app.Application;
import android.content.Intent;

import com.garnovex.component.ModuleInfo;
import com.garnovex.daldelin.base.BaseActivity;
import com.garnovex.daldelin.base.BaseModule;
import com.garnovex.daldelin.base.BaseModuleDefaults;

public class TServerAppModule implements BaseModule {

   @Override
   public void onActivityCreate(BaseActivity activity) {
      BaseModuleDefaults.onActivityCreate(this,activity);
   }

   @Override
   public boolean onBackPressed(BaseActivity activity) {
      // Whether the back press is consumed is decided entirely by the shared defaults.
      return BaseModuleDefaults.onBackPressed(this,activity);
   }

   @Override
   public void onActivityRestart(BaseActivity activity) {
      BaseModuleDefaults.onActivityRestart(this,activity);
   }

   @Override
   public void onActivityStart(BaseActivity activity) {
      BaseModuleDefaults.onActivityStart(this,activity);
   }

   @Override
   public void onActivityResult(BaseActivity activity, int requestCode, int resultCode, Intent data) {
      // Request code, result code and the data intent are passed through as received, including a
      // null intent.
      BaseModuleDefaults.onActivityResult(this,activity,requestCode,resultCode,data);
   }

   @Override
   public void onNewIntent(BaseActivity activity, Intent intent) {
      BaseModuleDefaults.onNewIntent(this,activity,intent);
   }

   @Override
   public boolean shouldHandleBack(BaseActivity activity) {
      return BaseModuleDefaults.shouldHandleBack(this,activity);
   }

   @Override
   public ModuleInfo info() {
      // Returns null, so callers of info() must cope with a module that has no descriptive
      // information.
      return null;
   }

   @Override
   public void onActivityResume(BaseActivity activity) {
      BaseModuleDefaults.onActivityResume(this,activity);
   }

   @Override
   public void onActivityDestroy(BaseActivity activity) {
      BaseModuleDefaults.onActivityDestroy(this,activity);
   }

   @Override
   public void init(Application application) {

   }

   @Override
   public void unInit(Application application) {

   }

   @Override
   public void onActivityPause(BaseActivity activity) {
      BaseModuleDefaults.onActivityPause(this,activity);
   }

   @Override
   public void onUserInteraction(BaseActivity activity) {
      BaseModuleDefaults.onUserInteraction(this,activity);
   }

   @Override
   public void onActivityStop(BaseActivity activity) {
      BaseModuleDefaults.onActivityStop(this,activity);
   }

   @Override
   public void onPostResume(BaseActivity activity) {
      BaseModuleDefaults.onPostResume(this,activity);
   }

   @Override
   public void onMainActivityOnCreate(BaseActivity activity) {
      BaseModuleDefaults.onMainActivityOnCreate(this,activity);
   }

   @Override
   public void onWindowFocusChanged(BaseActivity activity, boolean hasFocus) {
      BaseModuleDefaults.onWindowFocusChanged(this,activity,hasFocus);
   }

   @Override
   public String name() {
      // Fixed display name; no localization is applied.
      return "TServerApp服务";
   }
}
