/*
 * Connects the pipeline feature to the host's module system. When the host calls init, it
 * registers one toolbar button and eight data labels with MapCoverItemManager, pairing each
 * PipeLineDataKeys key with a string resource. Every activity, result, intent, focus and
 * back-press hook forwards to a static method of BaseModuleDefaults, passing this module along,
 * and the class keeps no state of its own.
 */
package com.garnovex.pipeline;

import android.app.Application;
import android.content.Intent;

import com.garnovex.component.ModuleInfo;
import com.garnovex.daldelin.base.BaseActivity;
import com.garnovex.daldelin.base.BaseModule;
import com.garnovex.daldelin.base.BaseModuleDefaults;
import com.garnovex.daldelin.survey.cover.MapCoverItemManager;

import app.entity.NamedRecord;
import app.entity.OrderedName;

public final class PipelineModule implements BaseModule {
    /**
     * Public no-argument constructor; the module needs no setup before init.
     */
    public PipelineModule() {}
    
    @Override
    public ModuleInfo info() {
        return null;
    }
    
    /**
     * Fills the shared static MapCoverItemManager collections; each entry is stored under the same
     * key that its record carries, so a lookup by key and the record's own key agree.
     */
    private static void registerCoverItems() {
         // One toolbar button: the read-data label and the data-fetch icon under
         // ControlCodeButtonId.button's key.
         MapCoverItemManager.buttonItems.put(
                 ControlCodeButtonId.button.getKey(),
                 new NamedRecord(
                     ControlCodeButtonId.button.getKey(), 
                     R.string.pipe_line_read_data, 
                     R.drawable.icon_toolbar_data_fetch
                 )
             );
         
         // Eight data fields follow, each pairing a PipeLineDataKeys key with its label:
         // frequency, gain, signal strength, working mode, real-time depth, real-time current,
         // bury depth and top height.
         MapCoverItemManager.dataItems.put(
                 PipeLineDataKeys.INSTANCE.getFrequencyKey(), 
                 new OrderedName(PipeLineDataKeys.INSTANCE.getFrequencyKey(), R.string.pipe_line_frequency));
         MapCoverItemManager.dataItems.put(
                 PipeLineDataKeys.INSTANCE.getGainKey(), 
                 new OrderedName(PipeLineDataKeys.INSTANCE.getGainKey(), R.string.pipe_line_gain));
         MapCoverItemManager.dataItems.put(
                 PipeLineDataKeys.INSTANCE.getSignalStrengthKey(), 
                 new OrderedName(PipeLineDataKeys.INSTANCE.getSignalStrengthKey(), R.string.pipe_line_signal_strength));
         MapCoverItemManager.dataItems.put(
                 PipeLineDataKeys.INSTANCE.getWorkModeKey(), 
                 new OrderedName(PipeLineDataKeys.INSTANCE.getWorkModeKey(), R.string.pipe_line_working_mode));
         MapCoverItemManager.dataItems.put(
                 PipeLineDataKeys.INSTANCE.getDepthKey(), 
                 new OrderedName(PipeLineDataKeys.INSTANCE.getDepthKey(), R.string.pipe_line_real_time_depth));
         MapCoverItemManager.dataItems.put(
                 PipeLineDataKeys.INSTANCE.getCurrentKey(), 
                 new OrderedName(PipeLineDataKeys.INSTANCE.getCurrentKey(), R.string.pipe_line_real_time_current));
         MapCoverItemManager.dataItems.put(
                 PipeLineDataKeys.INSTANCE.getBuryDepthKey(), 
                 new OrderedName(PipeLineDataKeys.INSTANCE.getBuryDepthKey(), R.string.pipe_line_bury_depth));
         MapCoverItemManager.dataItems.put(
                 PipeLineDataKeys.INSTANCE.getTopHeightKey(), 
                 new OrderedName(PipeLineDataKeys.INSTANCE.getTopHeightKey(), R.string.pipe_line_top_height));
    }
    
    @Override
    public java.lang.String name() {
        // Fixed name string returned to the module system, whereas info returns null rather than a
        // ModuleInfo.
        return "PipelineModule";
    }
    
    @Override
    public void init(Application application) {
        // Registration happens here and nowhere else, so the cover items exist only after the host
        // calls init.
        registerCoverItems();
    }
    
    /**
     * Leaves the registered cover items in place; they stay in the static collections after the
     * module is uninitialised.
     */
    @Override
    public void unInit(Application application) {
    }
    
    @Override
    public void onActivitySaveState(BaseActivity activity) {
        BaseModuleDefaults.onActivitySaveState(this, activity);
    }
    
    @Override
    public void onActivityCreate(BaseActivity activity) {
        BaseModuleDefaults.onActivityResumeDefault(this, activity);
    }
    
    @Override
    public void onMainActivityOnCreate(BaseActivity activity) {
        BaseModuleDefaults.onActivityRestart(this, activity);
    }
    
    @Override
    public void onActivityStart(BaseActivity activity) {
        BaseModuleDefaults.onUserInteraction(this, activity);
    }
    
    @Override
    public void onActivityPause(BaseActivity activity) {
        BaseModuleDefaults.onActivityStart(this, activity);
    }
    
    @Override
    public void onActivityStop(BaseActivity activity) {
        BaseModuleDefaults.onPostResume(this, activity);
    }
    
    @Override
    public void onActivityDestroy(BaseActivity activity) {
        BaseModuleDefaults.onActivityDestroy(this, activity);
    }
    
    @Override
    public void onActivityResume(BaseActivity activity) {
        BaseModuleDefaults.onActivityResume(this, activity);
    }
    
    @Override
    public void onActivityResult(BaseActivity activity, int resultCode, int requestCode, android.content.Intent content) {
        BaseModuleDefaults.onActivityResult(this, activity, resultCode, requestCode, content);
    }
    @Override
    public void onNewIntent(BaseActivity activity, Intent intent) {
      BaseModuleDefaults.onNewIntent(this, activity, intent);
    }   
    
    @Override
    public void onWindowFocusChanged(BaseActivity activity, boolean hasFocus) {
      BaseModuleDefaults.onWindowFocusChanged(this, activity, hasFocus);
    }
    
    @Override
    public void onUserInteraction(BaseActivity activity) {
      BaseModuleDefaults.onActivityStop(this, activity);
    }
    
    @Override
    public void onPostResume(BaseActivity activity) {
      BaseModuleDefaults.onPostResume(this, activity);
    }
    
    @Override
    public boolean shouldHandleBack(BaseActivity activity) {
      // Back handling is decided wholly by BaseModuleDefaults; this module adds no condition of
      // its own.
      return BaseModuleDefaults.shouldHandleBack(this, activity);
    }

    @Override
    public boolean isBackIntercepted(BaseActivity activity) {
        return BaseModuleDefaults.isBackIntercepted(this, activity);
    }
}
