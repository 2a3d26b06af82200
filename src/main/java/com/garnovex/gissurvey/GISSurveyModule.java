/*
 * Module entry point: init adds two map cover toolbar buttons and registers an export type backed
 * by GpkgExporter. The other members return a fixed name and no info, and unInit does nothing.
 */
package com.garnovex.gissurvey;

import android.app.Application;

import com.blankj.utilcode.util.StringUtils;
import com.garnovex.component.ModuleInfo;
import com.garnovex.daldelin.base.BaseModule;
import com.garnovex.daldelin.survey.cover.MapCoverItemManager;

import app.devicetypes.DeviceType2;
import app.devicetypes.TypeRegistry;
import app.entity.NamedRecord;
import app.functional.Transformer2;
import lanneria.GpkgExporter;
import kotlin.Unit;
import org.jetbrains.annotations.NotNull;

public class GISSurveyModule implements BaseModule {
    @Override
    public String name() {
        // Fixed display name for the module, not taken from a string resource.
        return "GIS数据采集";
    }

    private void registerExporter() {
        // The registered type reports id 141 to the server, takes its description from a string
        // resource, and hands export straight to GpkgExporter with the caller's success and error
        // callbacks.
        TypeRegistry.addType(new DeviceType2() {
            @Override
            public int serverSupportId() {
                return 141;
            }

            @NotNull
            @Override
            public String description() {
                return StringUtils.getString(com.garnovex.daldelin.R.string.southMapFormatGis);
            }

            @Override
            public void exportFile(@NotNull Transformer2<? super String, Unit> onSuccess, @NotNull Transformer2<? super Throwable, Unit> onError) {
                GpkgExporter.export(onSuccess, onError);
            }
        });
    }

    @Override
    public void init(Application application) {
        // Each button is stored under its own id, which is also passed into the record, so the map
        // key and the record id always match.
        MapCoverItemManager.buttonItems.put(CoverButtonIds.accessor.getFeatureManagerId(), new NamedRecord(CoverButtonIds.accessor.getFeatureManagerId(), com.garnovex.daldelin.R.string.gis_feature_manager, com.garnovex.daldelin.R.drawable.icon_toolbar_land_cover_manage));
        MapCoverItemManager.buttonItems.put(CoverButtonIds.accessor.getGeometryManagerId(), new NamedRecord(CoverButtonIds.accessor.getGeometryManagerId(), com.garnovex.daldelin.R.string.gis_geometry_manager, com.garnovex.daldelin.R.drawable.icon_toolbar_land_cover));
        registerExporter();
    }


    @Override
    public void unInit(Application application) {

    }

    @Override
    public ModuleInfo info() {
        return null;
    }
}
