package com.garnovex.daldelin.base;

import com.garnovex.library.database.room.SurvStarRepository;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.launcher.ARouter;
import com.hjq.toast.Toaster;
import com.garnovex.component.Module;
import com.garnovex.daldelin.BuildConfig;
import com.garnovex.daldelin.R;
import com.garnovex.library.common.AppContextHelper;
import com.garnovex.library.coordinatesystem.CoordTransformManager;
import com.garnovex.library.device.gnss.state.SouthLocation;
import com.garnovex.library.device.util.ProgramConfigWrapper;
import com.garnovex.library.http.ServerUrls;
import com.garnovex.southcloud.service.SouthCloudService;

import java.lang.reflect.Method;

import app.core.AppBootstrap;

/**
 * The app's Application: registers the modules, runs AppBootstrap (which initialises them), binds
 * the cloud service with the cloud's address (ServerUrls), registers ARouter's generated route tables, tracks the current activity and lets the subclass
 * choose the main menu (initAppComponent sets appComponent).
 */
public abstract class BaseApplication extends Application {

    private static final String TAG = "BaseApplication";

    /**
     * Every module class of the app, in the order they are initialised. A module whose part is not
     * in this build is skipped.
     */
    private static final String[] MODULES = {
            "com.garnovex.ui.UIModule",
            "com.garnovex.app.component.decoder.DecoderManageModule",
            "com.garnovex.app.component.device.DeviceConnectModule",
            "com.garnovex.device.radio.RadioDeviceModule",
            "com.garnovex.device.corscmcc.imp.CorsCMCCModule",
            "com.garnovex.devicemodel.handbooks2023.Handbooks2023Module",
            "com.garnovex.devicemodel.handbooks2024.Handbooks2024Module",
            "com.garnovex.component.gdalrender.GdalModule",
            "com.garnovex.core.data.gpkg.GeoPackageModule",
            "com.garnovex.map.openstreetmap.OSMMapModule",
            "com.garnovex.map.navermap.NaverMapModule",
            "com.garnovex.daldelin.DaldeLinAppModule",
            "com.garnovex.main.DaldeLinMainModule",
            "com.garnovex.bradelio.BradeLioModule",
            "com.garnovex.tserverapp.TServerAppModule",
            "com.garnovex.daldelin_cad.DaldeLinCadModule",
            "com.garnovex.daldelin_road.DaldeLinRoadModule",
            "com.garnovex.gissurvey.GISSurveyModule",
            "com.garnovex.depthsounderlibrary.SeaStarModule",
            "com.garnovex.pipeline.PipelineModule",
            "com.garnovex.pnsurvey.PnSurveyModule",
            "com.garnovex.daldelin_slam.SlamModule",
    };

    /**
     * ARouter's generated tables (arouter-api's own ones first: its interceptor service). ARouter
     * finds them by scanning the APK's dex files, which the JVM host does not have, so they are
     * registered here the way ARouter's register plugin does (LogisticsCenter.register), before
     * ARouter.init looks up its services. Group "app" has no root table and is added as a group.
     */
    private static final String ROUTES = "com.alibaba.android.arouter.routes.ARouter$$";
    private static final String[] ROUTE_TABLES = {
            "Root$$arouterapi", "Providers$$arouterapi",
            "Root$$bradelio", "Root$$daldelin_cad", "Root$$daldelin_general", "Root$$daldelin_pipeline",
            "Root$$daldelin_pn", "Root$$daldelin_slam", "Root$$tserverApp",
            "Providers$$bradelio", "Providers$$daldelin_cad", "Providers$$daldelin_general",
            "Providers$$daldelin_pipeline", "Providers$$daldelin_pn", "Providers$$daldelin_slam",
            "Providers$$tserverApp",
    };

    /** The main menu: BottomMenuProvider on a GNSS handheld, MainMenuBuilder on a keyboard unit. */
    protected BaseMenuProvider appComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        AppContextHelper.application = this;
        Toaster.init(this); // the hjq toasts (Toaster.show) need the application
        // The program settings (storage directory ...) are read with the app's context before
        // anything asks for them without one (the splash's first call reads the software config).
        ProgramConfigWrapper.GetInstance(this);
        // the solution names the receiver's status shows as (SouthLocation.getStatus)
        SouthLocation.GetInstance().SetStatusArray(getResources().getStringArray(R.array.solution_status));
        // the projection names the coordinate system's reports show (CoordTransformManager.getProjectTypeString)
        CoordTransformManager.getInstance().setProjectTypeArray(getResources().getStringArray(R.array.projection_type_names));
        SurvStarRepository.initialize(this); // its get() throws until it is initialized
        registerActivityLifecycleCallbacks(new CurrentActivityTracker());
        for (String name : MODULES) {
            Module module = newInstance(name, Module.class);
            if (module != null) {
                AppBootstrap.registerModule(module);
            }
        }
        AppBootstrap.init(this, AppBootstrap.softwareName, BuildConfig.DEBUG);
        // the cloud (account, licence, sharing) is reached at the host its service is bound with
        bindService(new Intent(this, SouthCloudService.class)
                .putExtra(SouthCloudService.EXTRA_HOST, ServerUrls.getApiUrl())
                .putExtra(SouthCloudService.EXTRA_API_KEY, "YOUR_API_KEY")
                .putExtra(SouthCloudService.EXTRA_API_SECRET, "YOUR_API_SECRET"), new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
            }
        }, BIND_AUTO_CREATE);
        initRouter();
        initAppComponent();
    }

    /** Chooses the main menu: sets appComponent. */
    protected abstract void initAppComponent();

    public BaseMenuProvider getAppComponent() {
        return appComponent;
    }

    private void initRouter() {
        try {
            Method register = Class.forName("com.alibaba.android.arouter.core.LogisticsCenter")
                    .getDeclaredMethod("register", String.class);
            register.setAccessible(true);
            for (String table : ROUTE_TABLES) {
                // A table that is not in this build is skipped here: register would log it through
                // ARouter's logger, which exists only after init, and stop at the first one.
                if (newInstance(ROUTES + table, Object.class) != null) {
                    register.invoke(null, ROUTES + table);
                }
            }
        } catch (ReflectiveOperationException e) {
            Log.e(TAG, "route tables not registered", e);
        }
        ARouter.init(this);
        IRouteGroup app = newInstance(ROUTES + "Group$$app", IRouteGroup.class);
        if (app != null) {
            ARouter.getInstance().addRouteGroup(app);
        }
    }

    @Nullable
    private static <T> T newInstance(String className, Class<T> type) {
        try {
            return type.cast(Class.forName(className).getConstructor().newInstance());
        } catch (ReflectiveOperationException | LinkageError e) {
            Log.w(TAG, className + " is not in this build");
            return null;
        }
    }

    /** Keeps AppContextHelper.currentActivity on the activity in front. */
    private static class CurrentActivityTracker implements ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(@NonNull Activity activity) {
        }

        @Override
        public void onActivityResumed(@NonNull Activity activity) {
            if (activity instanceof FragmentActivity) {
                AppContextHelper.currentActivity = (FragmentActivity) activity;
            }
        }

        @Override
        public void onActivityPaused(@NonNull Activity activity) {
        }

        @Override
        public void onActivityStopped(@NonNull Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(@NonNull Activity activity) {
            if (AppContextHelper.currentActivity == activity) {
                AppContextHelper.currentActivity = null;
            }
        }
    }
}
