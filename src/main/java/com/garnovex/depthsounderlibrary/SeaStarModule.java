/*
 * Plugs the sea survey module into the host app's module system. On init, it registers a project
 * listener that initialises the module's GreenDao database when a project opens. It also adds
 * seven sea survey display items, keyed by SeaSurveyInfoType names, to the shared
 * MapCoverItemManager table, which SeaStarSmoothCollector's point save builder later reads. When
 * the main activity is created, it registers a data column head for each SeaDataHeadType and hands
 * their names, with a sea data engine provider, to DataHeadManager. The other activity callbacks
 * pass through to BaseModuleDefaults.
 */
package com.garnovex.depthsounderlibrary;

import android.app.Application;
import android.content.Intent;

import com.garnovex.component.ModuleInfo;
import com.garnovex.depthsounderlibrary.database.SeaStarGreenDaoManager;
import com.garnovex.depthsounderlibrary.provider.SeaDataEngineProvider;
import com.garnovex.depthsounderlibrary.provider.SeaDataHeadType;
import com.garnovex.daldelin.base.BaseActivity;
import com.garnovex.daldelin.base.BaseModule;
import com.garnovex.daldelin.base.BaseModuleDefaults;
import com.garnovex.daldelin.datamanager.data.DataHeadManager;
import com.garnovex.daldelin.datamanager.data.ModuleSource;
import com.garnovex.daldelin.datamanager.data.dataheadconfig.DataHeadBean;
import com.garnovex.daldelin.datamanager.data.dataheadconfig.DataHeadTypeSource;
import com.garnovex.daldelin.survey.cover.MapCoverItemManager;

import app.entity.OrderedName;
import app.project.ProjectListenerHelper;
import app.project.ProjectManager;

import java.util.ArrayList;
import java.util.List;

public class SeaStarModule implements BaseModule {


    /**
     * Registers a column head for each SeaDataHeadType, giving its label, its width in dp and a
     * bean tagged with the SEA module source and the REGISTER type. It then registers all their
     * enum names together, so DataHeadManager can fill those columns from the provider's data
     * engine.
     */
    private void initDataEngine(){
        List<String> list=new ArrayList<>();
        for (SeaDataHeadType seaDataHeadType : SeaDataHeadType.values()) {
            DataHeadManager.getInstance().addHead(seaDataHeadType.getString(), seaDataHeadType.getWidthDp(), new DataHeadBean(seaDataHeadType.name(), ModuleSource.SEA.getValue(), DataHeadTypeSource.REGISTER.getValue(), true, false));
            // Names are collected in enum declaration order, and that is the order passed to
            // registerWithSystemHeads.
            list.add(seaDataHeadType.name());
        }
        SeaDataEngineProvider provider = new SeaDataEngineProvider();
        DataHeadManager.getInstance().registerWithSystemHeads(ModuleSource.SEA,list,provider.getDataEngineProvider());
    }

    @Override
    public String name() {
        // The module's display name is a fixed literal rather than a string resource, so it does
        // not follow the app's locale.
        return "海洋测量";
    }

    @Override
    public void init(Application context) {
        // Database setup is tied to project open, so sea point data is reachable only after a
        // project has been opened.
        ProjectManager.getInstance().addListener(new ProjectManager.ProjectListener() {
            @Override
            public void projectOpen(int i) {
                SeaStarGreenDaoManager.getInstance().initGreenDao();
            }

            @Override
            public void onProjectClose() {
                // On close, this same listener object is handed to
                // ProjectListenerHelper.attachListener.
                ProjectListenerHelper.attachListener(this);
            }
        });
        // Each entry maps a SeaSurveyInfoType key to an OrderedName carrying the same key and its
        // string resource. Without these entries, lookups of the sea keys in
        // MapCoverItemManager.dataItems, such as those in SeaStarPointSaveDataBuilder, find
        // nothing. Putting a key that is already present replaces its entry.
        MapCoverItemManager.dataItems.put(SeaSurveyInfoType.Companion.getUnderwaterElevationHF(), new OrderedName(SeaSurveyInfoType.Companion.getUnderwaterElevationHF(), R.string.UnderwaterElevationHF));
        MapCoverItemManager.dataItems.put(SeaSurveyInfoType.Companion.getUnderwaterElevationLF(), new OrderedName(SeaSurveyInfoType.Companion.getUnderwaterElevationLF(), R.string.UnderwaterElevationLF));
        MapCoverItemManager.dataItems.put(SeaSurveyInfoType.Companion.getHFUnderwaterElevation(), new OrderedName(SeaSurveyInfoType.Companion.getHFUnderwaterElevation(), R.string.HFUnderwaterElevation));
        MapCoverItemManager.dataItems.put(SeaSurveyInfoType.Companion.getLFUnderwaterElevation(), new OrderedName(SeaSurveyInfoType.Companion.getLFUnderwaterElevation(), R.string.LFUnderwaterElevation));
        MapCoverItemManager.dataItems.put(SeaSurveyInfoType.Companion.getSeaOffsetDistance(), new OrderedName(SeaSurveyInfoType.Companion.getSeaOffsetDistance(), R.string.SeaOffsetDistance));
        MapCoverItemManager.dataItems.put(SeaSurveyInfoType.Companion.getSeaStartDistance(), new OrderedName(SeaSurveyInfoType.Companion.getSeaStartDistance(), R.string.SeaStartDistance));
        MapCoverItemManager.dataItems.put(SeaSurveyInfoType.Companion.getSeaEndDistance(), new OrderedName(SeaSurveyInfoType.Companion.getSeaEndDistance(), R.string.SeaEndDistance));
    }

    /**
     * Undoes nothing, so the project listener and the cover items added in init stay registered.
     */
    @Override
    public void unInit(Application context) {

    }

    /**
     * Data head registration happens here, each time the main activity is created, rather than in
     * init.
     */
    @Override
    public void onMainActivityOnCreate(BaseActivity activity) {
        initDataEngine();

    }

    /**
     * Each of the following callbacks forwards to a static BaseModuleDefaults helper, passing this
     * module and the activity along with any extra arguments.
     */
    @Override
    public void onNewIntent(BaseActivity activity, Intent intent) {
        BaseModuleDefaults.onNewIntent(this,activity,intent);
    }

    @Override
    public void onActivityCreate(BaseActivity activity) {
        BaseModuleDefaults.onActivityResumeDefault(this,activity);
    }

    @Override
    public void onActivityResume(BaseActivity activity) {
        BaseModuleDefaults.onActivityResume(this,activity);
    }

    @Override
    public void onActivityPause(BaseActivity activity) {
        BaseModuleDefaults.onActivityStart(this,activity);
    }

    @Override
    public void onWindowFocusChanged(BaseActivity activity, boolean hasFocus) {
        BaseModuleDefaults.onWindowFocusChanged(this,activity,hasFocus);
    }

    @Override
    public void onActivityStart(BaseActivity activity) {
        BaseModuleDefaults.onUserInteraction(this,activity);
    }

    @Override
    public void onActivityStop(BaseActivity activity) {
        BaseModuleDefaults.onPostResume(this,activity);
    }

    /**
     * Callers of info() get null, since no module info object is built.
     */
    @Override
    public ModuleInfo info() {
        return null;
    }

    @Override
    public void onActivityDestroy(BaseActivity activity) {
        BaseModuleDefaults.onActivityDestroy(this,activity);
    }

    @Override
    public boolean isBackIntercepted(BaseActivity activity) {
        return BaseModuleDefaults.isBackIntercepted(this,activity);
    }

    @Override
    public void onUserInteraction(BaseActivity activity) {
        BaseModuleDefaults.onActivityStop(this,activity);
    }

    @Override
    public void onPostResume(BaseActivity activity) {
        BaseModuleDefaults.onPostResume(this,activity);
    }

    @Override
    public void onActivitySaveState(BaseActivity activity) {
        BaseModuleDefaults.onActivitySaveState(this,activity);
    }

    @Override
    public void onActivityResult(BaseActivity activity, int requestCode, int resultCode, Intent data) {
        BaseModuleDefaults.onActivityResult(this,activity,requestCode,resultCode,data);
    }

    @Override
    public boolean shouldHandleBack(BaseActivity activity) {
        return BaseModuleDefaults.shouldHandleBack(this,activity);
    }
}
