/*
 * Keeps two paths for each folder source: a default path used as the browsing root, and a current
 * path. Both are plain maps keyed by source. The local default is filled from the program's
 * storage directory at construction, and setting a null or empty current path stores that
 * directory instead.
 */
package com.garnovex.daldelin.folderselect;

import com.garnovex.library.device.util.ProgramConfigWrapper;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class FolderSelectPathStore {

    protected WeakReference<FolderSelectActivity> activityRef;

    private Map<FolderSelectSource, String> defaultPaths;
    private Map<FolderSelectSource, String> paths;

    public FolderSelectPathStore(WeakReference<FolderSelectActivity> activityRef) {
        defaultPaths = new HashMap<>(1);
        paths = new HashMap<>(1);
        this.activityRef = activityRef;
        // Only LOCAL gets a default here; every other source returns null from getDefaultPath
        // until setDefaultPath is called for it.
        defaultPaths.put(FolderSelectSource.LOCAL,
                ProgramConfigWrapper.GetInstance(null).getSoftwareStorageDirectory());
    }

    public String getPath(FolderSelectSource source) {
        return paths.get(source);
    }

    public String getDefaultPath(FolderSelectSource source) {
        return defaultPaths.get(source);
    }

    public void clearDefaultPath(FolderSelectSource source) {
        defaultPaths.remove(source);
    }

    public void setPath(FolderSelectSource source, String path) {
        if (path==null||path.isEmpty())
            paths.put(source, ProgramConfigWrapper.GetInstance(null).getSoftwareStorageDirectory());
        else
            this.paths.put(source, path);
    }

    public void setLocalPath(String path) {
        setPath(FolderSelectSource.LOCAL, path);
    }

    public void setDefaultPath(FolderSelectSource source, String path){
        defaultPaths.put(source,path);
    }
}
