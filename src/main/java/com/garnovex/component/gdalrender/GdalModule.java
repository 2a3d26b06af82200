/*
 * Module entry point for GDAL rendering, with static helpers that open raster datasets read-only
 * and vector sources as OgrDataSource. Loading the class registers all GDAL and OGR drivers once,
 * so registration is done before any open call can run. init and unInit do nothing, and info and
 * name return the ModuleInfo filled in by the constructor.
 */
package com.garnovex.component.gdalrender;

import android.app.Application;

import com.garnovex.component.Module;
import com.garnovex.component.ModuleInfo;
import com.garnovex.component.gdalrender.vector.OgrDataSource;
import com.garnovex.component.gdalrender.vector.VectorEventListener;

import java.io.File;

import org.gdal.gdal.Dataset;
import org.gdal.gdal.gdal;
import org.gdal.gdalconst.gdalconstConstants;

public class GdalModule implements Module {
    public static final String MODULE_KEY = "GDAL_RENDER";

    static {
        org.gdal.ogr.ogr.RegisterAll();
        org.gdal.gdal.gdal.AllRegister();
    }

    ModuleInfo moduleInfo;

    public GdalModule() {
        moduleInfo = new ModuleInfo();
        moduleInfo.aliasName = "gdal_render";
        moduleInfo.name = "GdalRender";
    }

    /**
     * Opens a raster dataset read-only, and GDAL returns null when it cannot open the path.
     */
    public static Dataset open(String path) {
        return gdal.Open(path, gdalconstConstants.GA_ReadOnly);
    }

    public static OgrDataSource openDataSource(String path) {
        return openDataSourceWithListener(path, null);
    }

    /**
     * 打开数据源，指定事件监听器
     *
     * @param path     数据源路径
     * @param listener 事件监听器，可以为 null
     * @return OgrDataSource 或 null
     */
    public static OgrDataSource openDataSourceWithListener(String path, VectorEventListener listener) {
        try {
            // A null path, or a path that is not an existing file, returns null before OGR is
            // asked, so a connection string that does not name a file is rejected here.
            if (null == path || !new File(path).exists()) {
                return null;
            }

            org.gdal.ogr.DataSource dataSource = org.gdal.ogr.ogr.Open(path);

            if (dataSource == null) {
                return null;
            }

            try {
                return new OgrDataSource(dataSource, listener);
            } catch (Exception e) {
                // If building the wrapper throws, the native source is released before the
                // exception is rethrown, and the outer catch then logs it and returns null.
                dataSource.delete();
                throw e;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public ModuleInfo info() {
        return moduleInfo;
    }

    @Override
    public String name() {
        return moduleInfo.name;
    }

    @Override
    public void init(Application application) {

    }

    @Override
    public void unInit(Application application) {

    }
}
