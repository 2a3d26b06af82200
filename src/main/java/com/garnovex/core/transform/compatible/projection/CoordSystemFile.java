package com.garnovex.core.transform.compatible.projection;

import com.garnovex.core.transform.compatible.cct.StationSettings;

import java.io.File;
import java.io.IOException;

import app.project.ProjectManager;

/**
 * The open project's coordinate system file: the first parameter file of its coordinate system
 * folder that StationSettings reads; without one, StationSettings' defaults. getParams() gives its
 * datum and grid.
 */
public class CoordSystemFile extends StationSettings {
    public CoordSystemFile() {
        resetDefaults();
        File[] files = new File(ProjectManager.getInstance().getProjectCoordSysDir()).listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            try {
                if (file.isFile() && open(file.getPath())) {
                    return;
                }
            } catch (IOException e) {
                resetDefaults();
            }
        }
    }
}
