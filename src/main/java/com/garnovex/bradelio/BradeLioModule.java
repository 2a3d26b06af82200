/*
 * Plugs this device module into the host app's module lifecycle and registers its camera toolbar
 * buttons, configuration and export formats. init runs once per application start. It adds a
 * project listener, fills the shared map-cover button map, loads the configuration and starts the
 * connection-status helper. When the main activity is created, the helper receives that activity
 * and registers the key listener, and six export formats are registered. The helper field is the
 * only state shared between the hooks; most other hooks forward to BaseModuleDefaults. unInit
 * reverses part of init, depending on device flags.
 */
package com.garnovex.bradelio;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Intent;

import com.garnovex.component.ModuleInfo;
import com.garnovex.library.common.AppContextHelper;
import com.garnovex.library.common.DeviceFlags;
import com.garnovex.library.device.bradelio.BradeLioDeviceHelper;
import com.garnovex.daldelin.base.BaseActivity;
import com.garnovex.daldelin.base.BaseModule;
import com.garnovex.daldelin.base.BaseModuleDefaults;
import com.garnovex.daldelin.datamanager.importexport.config.FileFormatBean;
import com.garnovex.daldelin.datamanager.importexport.config.FileFormatSource;
import com.garnovex.daldelin.datamanager.pointlibrary.ExportFormatManager;
import com.garnovex.daldelin.main.SurvStarMainActivity;
import com.garnovex.daldelin.survey.cover.MapCoverItemManager;
import com.garnovex.bradelio.config.BradeLioConfigStore;
import com.garnovex.bradelio.cover.CameraBtnType;
import com.garnovex.bradelio.manager.TSConnectionStatusHelper;
import com.garnovex.bradelio.monitor.database.MonitorDatabaseManager;

import app.entity.NamedRecord;
import app.project.ProjectListenerHelper;
import app.project.ProjectManager;

public class BradeLioModule implements BaseModule {

    /**
     * Shared across every lifecycle hook. It receives the started activity, the main activity and
     * the receiver and check calls, so the hooks act through this one instance.
     */
    BradeLioModuleHelper helper = new BradeLioModuleHelper();

    /**
     * Each name keys one registered export format. registerFileFormats pairs each name with a
     * string-resource label and its own exporter driver.
     */
    private static final String CSV_FORMAT_NAME = "bradelio_csv";
    private static final String ORIGIN_FORMAT_NAME = "bradelio_origin";
    private static final String FC6GTS7_FORMAT_NAME = "bradelio_fc6gts7";
    private static final String LEICA16_FORMAT_NAME = "bradelio_leica16";
    private static final String LEICA8_FORMAT_NAME = "bradelio_leica8";
    private static final String SDR33_FORMAT_NAME = "bradelio_sdr33";

    /**
     * Silences Android lint's ResourceType check for the R.string ids passed below.
     */
    @SuppressLint("ResourceType")
    private void registerFileFormats() {
        // Only the CSV format passes a numeric field list, a "," separator and true as the fifth
        // argument. The field list is passed through unchanged as one comma-separated string.
        final FileFormatBean csvFormat = new FileFormatBean(
                CSV_FORMAT_NAME,
                "0,4,5,6,7,53,54,57,55,56,11",
                ",",
                "csv",
                true,
                FileFormatSource.REGISTER.getValue()
        );
        // The label id, the format bean and a new driver instance are handed over together.
        // Because this runs from onMainActivityOnCreate, registration repeats each time a main
        // activity is created.
        ExportFormatManager.getInstance().saveFormatWithDriver(
                R.string.export_format_ts,
                csvFormat,
                new app.export.driver.TextExporter());

        // The remaining five formats share one pattern: an empty field list, an empty separator
        // and false. They differ only in name, extension, label and driver.
        final FileFormatBean originFormat = new FileFormatBean(
                BradeLioModule.ORIGIN_FORMAT_NAME,
                "",
                "",
                "txt",
                false,
                FileFormatSource.REGISTER.getValue());
        ExportFormatManager.getInstance().saveFormatWithDriver(R.string.original_data_of_total_station, originFormat, new app.export.sdr.BradeLioExporter2());

        final FileFormatBean fc6gts7 = new FileFormatBean(
                BradeLioModule.FC6GTS7_FORMAT_NAME,
                "",
                "",
                "txt",
                false,
                FileFormatSource.REGISTER.getValue());
        ExportFormatManager.getInstance().saveFormatWithDriver(R.string.fc_6_gts_7, fc6gts7, new app.export.sdr.Gts600JobExporter());

        // Leica 16 and Leica 8 share the GSI extension and are told apart only by name, label and
        // driver.
        final FileFormatBean leica16 = new FileFormatBean(
                BradeLioModule.LEICA16_FORMAT_NAME,
                "",
                "",
                "GSI",
                false,
                FileFormatSource.REGISTER.getValue());
        ExportFormatManager.getInstance().saveFormatWithDriver(R.string.export_leica_16, leica16, new app.export.sdr.Gts600RecordExporter());

        final FileFormatBean leica8 = new FileFormatBean(
                BradeLioModule.LEICA8_FORMAT_NAME,
                "",
                "",
                "GSI",
                false,
                FileFormatSource.REGISTER.getValue());
        ExportFormatManager.getInstance().saveFormatWithDriver(R.string.export_leica_8, leica8, new app.export.sdr.BradeLioExporter());

        final FileFormatBean sdr = new FileFormatBean(
                BradeLioModule.SDR33_FORMAT_NAME,
                "",
                "",
                "sdr",
                false,
                FileFormatSource.REGISTER.getValue());
        ExportFormatManager.getInstance().saveFormatWithDriver(R.string.sdr33, sdr, new app.export.sdr.Sdr33Exporter());
    }

    /**
     * Every started activity is passed to the helper, not only the splash screen.
     */
    @Override
    public void onActivityStart(BaseActivity activity) {
        helper.setSplashActivity(activity);
    }

    /**
     * The receiver is unregistered per activity, matching the activity handed over in
     * onActivityStart.
     */
    @Override
    public void onActivityStop(BaseActivity activity) {
        helper.unregisterTServerReceiver(activity);
    }

    @Override
    public void init(Application application) {
        BradeLioTitleBarProvider.Companion.init();
        // The listener closes the monitor database when a project closes. projectOpen passes the
        // listener itself and the open type to ProjectListenerHelper for dispatch.
        ProjectManager.getInstance().addListener(new ProjectManager.ProjectListener() {
            @Override
            public void onProjectClose() {
                MonitorDatabaseManager.INSTANCE.close();
            }

            @Override
            public void projectOpen(int openType) {
                ProjectListenerHelper.dispatchOpenType(this, openType);
            }
        });
        // Seven entries are added. Each key is a CameraBtnType value, repeated inside the
        // NamedRecord with its label and icon. put replaces an entry with the same key, so a
        // repeated init does not add duplicates.
        MapCoverItemManager.buttonItems.put(CameraBtnType.INSTANCE.getSwitchToPhotoType(), new NamedRecord(CameraBtnType.INSTANCE.getSwitchToPhotoType(), R.string.switch_to_photo, R.drawable.icon_toolbar_map_to_image));
        MapCoverItemManager.buttonItems.put(CameraBtnType.INSTANCE.getSwitchToMapType(), new NamedRecord(CameraBtnType.INSTANCE.getSwitchToMapType(), R.string.switch_to_map, R.drawable.icon_toolbar_image_to_map));
        MapCoverItemManager.buttonItems.put(CameraBtnType.INSTANCE.getTakePhotoType(), new NamedRecord(CameraBtnType.INSTANCE.getTakePhotoType(), R.string.take_photo, R.drawable.icon_toolbar_take_pictures));
        MapCoverItemManager.buttonItems.put(CameraBtnType.INSTANCE.getExposeAutoType(), new NamedRecord(CameraBtnType.INSTANCE.getExposeAutoType(), R.string.photo_survey_toolbar_expose_auto, R.drawable.icon_toolbar_brightness_auto));
        MapCoverItemManager.buttonItems.put(CameraBtnType.INSTANCE.getExposeIncreaseType(), new NamedRecord(CameraBtnType.INSTANCE.getExposeIncreaseType(), R.string.photo_survey_toolbar_expose_increase, R.drawable.icon_toolbar_brightness_add));
        MapCoverItemManager.buttonItems.put(CameraBtnType.INSTANCE.getExposeReduceType(), new NamedRecord(CameraBtnType.INSTANCE.getExposeReduceType(), R.string.photo_survey_toolbar_expose_reduce, R.drawable.icon_toolbar_brightness_reduce));
        MapCoverItemManager.buttonItems.put(CameraBtnType.INSTANCE.getAutoFocusType(), new NamedRecord(CameraBtnType.INSTANCE.getAutoFocusType(), R.string.title_autofocus, R.drawable.icon_toolbar_auto_focus));
        // The configuration is loaded from AppContextHelper.application, not from the application
        // parameter.
        BradeLioConfigStore.initConfig(AppContextHelper.application);
        TSConnectionStatusHelper.Companion.getInstance().init();
    }

    @Override
    public void unInit(Application application) {
        // The configuration is saved only on airborne devices. The facade is released only there,
        // and only when the platform is not msm8953 and a robot object exists. The status helper
        // below is destroyed in every case.
        if(DeviceFlags.Companion.isAirborne()){
            BradeLioConfigStore.saveConfigWithPermission(AppContextHelper.currentActivity);
            if(! DeviceFlags.Companion.isMsm8953Platform()){
                if(BradeLioDeviceHelper.getInstance().getNTSRobot() != null){
                    BradeLioDeviceHelper.getInstance().getBradeLioFacade().release();
                }
            }
        }
        TSConnectionStatusHelper.Companion.getInstance().onDestroy();
    }

    @Override
    public void onActivityCreate(BaseActivity activity) {
        BaseModuleDefaults.onActivityCreate(this, activity);
    }

    /**
     * Saving activity state is what starts the helper's check call.
     */
    @Override
    public void onActivitySaveState(BaseActivity activity) {
        helper.startCheckTServer();
    }

    @Override
    public void onActivityResume(BaseActivity activity) {
        BaseModuleDefaults.onActivityResume(this, activity);
    }

    @Override
    public void onActivityPause(BaseActivity activity) {
        BaseModuleDefaults.onActivityPause(this, activity);
    }

    @Override
    public void onWindowFocusChanged(BaseActivity activity, boolean hasFocus) {
        BaseModuleDefaults.onWindowFocusChanged(this, activity, hasFocus);
    }

    @Override
    public void onActivityDestroy(BaseActivity activity) {
        BaseModuleDefaults.onActivityDestroy(this, activity);
    }

    @Override
    public void onNewIntent(BaseActivity activity, Intent intent) {
        BaseModuleDefaults.onNewIntent(this, activity, intent);
    }

    @Override
    public void onUserInteraction(BaseActivity activity) {
        BaseModuleDefaults.onUserInteraction(this, activity);
    }

    /**
     * Every post-resume calls the helper's release.
     */
    @Override
    public void onPostResume(BaseActivity activity) {
        helper.release();
    }

    @Override
    public ModuleInfo info() {
        // Callers of info always receive null from this module.
        return null;
    }

    @Override
    public boolean isBackIntercepted(BaseActivity activity) {
        // The back press is intercepted exactly when the helper reports that the server is not
        // running.
        return helper.isTServerNotRunning();
    }

    @Override
    public boolean onBackPressed(BaseActivity activity) {
        return BaseModuleDefaults.onBackPressed(this, activity);
    }

    @Override
    public void onActivityResult(BaseActivity activity, int requestCode, int resultCode, Intent data) {
        BaseModuleDefaults.onActivityResult(this, activity, requestCode, resultCode, data);
    }

    @Override
    public void onMainActivityOnCreate(BaseActivity activity) {
        // The cast throws ClassCastException if the activity is not a SurvStarMainActivity. The
        // main activity is set before initData and registerKeyListener are called.
        helper.setMainActivity((SurvStarMainActivity) activity);
        helper.initData();
        helper.registerKeyListener();
        registerFileFormats();
    }

    @Override
    public String name() {
        // A fixed string is returned regardless of state.
        return "BradeLioModule";
    }
}
