/*
 * Registers the Naver map engine with the map view layer and configures the Naver SDK when the
 * module is initialized. init sets an SDK client ID and an auth-failure logger only when the
 * running application's package name matches one of two fixed names; for any other package the SDK
 * is left unconfigured. The engine class and its tile source types are registered for every
 * package.
 */
package com.garnovex.map.navermap;

import android.app.Application;
import android.util.Log;

import androidx.annotation.NonNull;

import com.naver.maps.map.NaverMapSdk;
import com.garnovex.component.Module;
import com.garnovex.component.ModuleInfo;
import com.garnovex.map.view.MapView.TileSourceType;
import com.garnovex.map.view.MapViewEngine.EngineType;
import com.garnovex.map.view.MapViewImp;

import java.util.Arrays;

public class NaverMapModule implements Module {
    /**
     * Built once in the constructor; info() and name() both read from it.
     */
    ModuleInfo moduleInfo;

    public NaverMapModule() {
        moduleInfo = new ModuleInfo();
        moduleInfo.aliasName = "Naver地图";
        moduleInfo.name = "NaverMap";
    }

    @Override
    public ModuleInfo info() {
        return moduleInfo;
    }

    @Override
    public void init(Application application) {
        // The client ID is chosen by package name, so each of the two builds authenticates with
        // its own ID.
        if (application.getPackageName().equals("com.garnovex.daldelin")){
            NaverMapSdk.getInstance(application).setClient(new NaverMapSdk.NaverCloudPlatformClient("YOUR_NAVER_CLIENT_ID"));
            NaverMapSdk.getInstance(application).setOnAuthFailedListener(new NaverMapSdk.OnAuthFailedListener() {
                @Override
                public void onAuthFailed(@NonNull NaverMapSdk.AuthFailedException e) {
                    // Auth failures are only logged; the engine is still registered below and the
                    // map view is still created.
                    Log.e("NaverMapModule", "Naver Map Auth Failed: " + e.getLocalizedMessage(), e);
                }
            });
        }else if(application.getPackageName().equals("com.garnovex.demo")){
            NaverMapSdk.getInstance(application).setClient(new NaverMapSdk.NaverCloudPlatformClient("YOUR_NAVER_DEMO_CLIENT_ID"));
            NaverMapSdk.getInstance(application).setOnAuthFailedListener(new NaverMapSdk.OnAuthFailedListener() {
                @Override
                public void onAuthFailed(@NonNull NaverMapSdk.AuthFailedException e) {
                    Log.e("NaverMapModule", "Naver Map Auth Failed: " + e.getLocalizedMessage(), e);
                }
            });
        }
        // Registers NaverMapViewEngine under NAVER_MAP with seven tile source types: six Naver map
        // types plus TS_BLANK, which the engine maps to NaverMap's None type.
        MapViewImp.registerMapViewEngine(EngineType.NAVER_MAP, NaverMapViewEngine.class, Arrays.asList(TileSourceType.TS_NAVER_BASIC,TileSourceType.TS_NAVER_SATELLITE,
                TileSourceType.TS_NAVER_TERRAIN,TileSourceType.TS_NAVER_NAVI,TileSourceType.TS_NAVER_HYBRID,TileSourceType.TS_NAVER_NAVI_HYBRID,TileSourceType.TS_BLANK));
    }

    @Override
    public String name() {
        return moduleInfo.name;
    }

    @Override
    public void unInit(Application application) {

    }
}
