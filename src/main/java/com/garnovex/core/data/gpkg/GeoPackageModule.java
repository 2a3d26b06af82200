/*
 * Registers the GeoPackage module and opens or creates GeoPackage files through the library's
 * manager, wrapping each opened package in a GeoPackageWorkspace. init must run first: it stores
 * the manager in a static field shared by the static open and openOrCreate, which return null
 * while it is unset. Both look a package up by its path without extension and fall back to the
 * full path.
 */
package com.garnovex.core.data.gpkg;

import android.app.Application;

import com.garnovex.component.ModuleInfo;

import java.io.File;
import java.io.IOException;

import mil.nga.geopackage.GeoPackage;
import mil.nga.geopackage.GeoPackageException;
import mil.nga.geopackage.GeoPackageFactory;
import mil.nga.geopackage.GeoPackageManager;
import mil.nga.geopackage.io.GeoPackageIOUtils;
import mil.nga.geopackage.validate.GeoPackageValidate;

public class GeoPackageModule implements com.garnovex.component.Module {

    ModuleInfo info;

    /**
     * Shared by all instances and replaced on each init call.
     */
    static GeoPackageManager manager;

    @Override
    public String name() {
        return info.name;
    }

    @Override
    public ModuleInfo info() {
        return info;
    }

    public GeoPackageModule() {
        info = new ModuleInfo();
        info.aliasName = "gpkg";
        info.name = "GeoPackage";
    }

    @Override
    public void init(Application application) {
        manager = GeoPackageFactory.getManager(application);
    }

    @Override
    public void unInit(Application application) {

    }

    /**
     * Opens an existing file. Otherwise it clears stale manager entries under the path and under
     * the path without its extension, then creates the package. A name with a GeoPackage extension
     * is created as a linked file; any other name becomes a managed database. Returns null when
     * creation or opening fails, and library errors become an IOException carrying only their
     * message.
     */
    public static GeoPackageWorkspace openOrCreate(String filePath) throws IOException {
        if (manager == null)
            return null;
        if (null == filePath) return null;

        File file = new File(filePath);

        if (!file.exists()) {
            if (manager.existsAtExternalFile(file)) {
                manager.delete(filePath);
                manager.delete(GeoPackageIOUtils.getFileNameWithoutExtension(filePath));
            }
        } else {
            return open(filePath);
        }

        try {
            if (GeoPackageValidate.hasGeoPackageExtension(file)) {
                if (!manager.createFile(filePath, file)) {
                    return null;
                }
            } else {
                if (!manager.create(filePath)) {
                    return null;
                }
            }
        } catch (GeoPackageException ex) {
            throw new IOException(ex.getMessage());
        }

        GeoPackage geoPackage = manager.open(GeoPackageIOUtils.getFileNameWithoutExtension(filePath));
        if (geoPackage == null) {
            geoPackage = manager.open(filePath);
        }
        if (geoPackage != null) {
            return new GeoPackageWorkspace(geoPackage);
        } else {
            return null;
        }
    }

    public static GeoPackageWorkspace open(String filePath) {
        if (manager == null)
            return null;

        GeoPackage geoPackage = null;

        try {
            if (filePath != null) {
                // An unregistered path is first imported as an external link named by the full
                // path, overriding any existing entry; a GeoPackageException is printed and yields
                // null.
                if (manager.exists(filePath) || manager.importGeoPackageAsExternalLink(filePath, filePath, true)) {
                    geoPackage = manager.open(GeoPackageIOUtils.getFileNameWithoutExtension(filePath));
                    if (geoPackage == null) {
                        geoPackage = manager.open(filePath);
                    }
                    if (geoPackage != null) {
                        return new GeoPackageWorkspace(geoPackage);
                    } else {
                        return null;
                    }
                }
            }
        } catch (GeoPackageException e) {
            e.printStackTrace();
        }

        return null;
    }
}
