/*
 * Chooses a writable base directory and creates the app's folder tree beneath it. init tries
 * SECONDARY_STORAGE, then the external storage directory, then the app's own external files
 * directory. It makes rootDir as externalDir plus the given relative path and creates eight
 * subfolders. The getters build their paths from rootDir, so init must run first; before it,
 * rootDir is null and getConfigDir() returns "null/Config".
 */
package com.garnovex.app.model.system;

import android.os.Environment;

import app.core.AppBootstrap;

import java.io.File;

public class StoragePaths {
    /**
     * Set by init to the base directory chosen; read through getExternalDir.
     */
    private static  String externalDir;
    private static String rootDir;


    /**
     * Returns false for a null or empty path, and for a path whose listFiles() is null, which
     * happens when it is not a listable directory. It then creates and deletes a test folder. If
     * that folder already exists, it returns true without trying a write.
     */
    private static boolean isWritable(final String path) {
        if (path == null || path.length() <= 0) {
            return false;
        }
        File externalCardDir = new File(path);
        File[] file = externalCardDir.listFiles();
        if (file == null) {
            return false;
        }
        //开始测试指定目录可读可写
        File testDir = new File(externalCardDir, "com_garnovex_testDir");
        if (!testDir.exists()) {
            if (!testDir.mkdir()) {
                return false;
            } else {
                testDir.delete();
            }
        }

        return true;
    }




    public static String getConfigDir() {
        return rootDir + "/Config";
    }

    public static String getCoordSysDir() {

        return rootDir + "/CoordSys";
    }

    public static String getExternalDir() {
        return externalDir;
    }

    public static String getExportDir() {
        return rootDir + "/Export";
    }

    public static String getInputDir() {
        return rootDir + "/Input";
    }

    public static String getInstallationDir() {
        return rootDir + "/Installation";
    }

    public static String getMapDir() {
        return rootDir + "/Map";
    }

    public static String getProjectDataDir() {
        return rootDir + "/ProjectData";
    }

    public static String getRootDir() {
        return rootDir;
    }

    public static String getTempDir() {
        return rootDir + "/Temp";
    }

    /**
     * 初始化应用存储空间
     */
    public static void init(final String _r) {

            // getenv().get returns null when the variable is unset, and isWritable treats null as
            // not writable, so the next candidate is tried.
            String secondaryDir= System.getenv().get("SECONDARY_STORAGE");
            if (!isWritable(secondaryDir)) {
                secondaryDir = Environment.getExternalStorageDirectory().getPath();
                if (!isWritable(secondaryDir)) {
                    // getExternalFilesDir(null) returns null when storage is unavailable, and
                    // the previous path is then kept.
                    File externalFilesDir = AppBootstrap.application.getExternalFilesDir(null);
                    if (externalFilesDir != null) {
                        secondaryDir = externalFilesDir.getPath();
                    }
                }
            }
            externalDir = secondaryDir;
            File fd = null;
            // For example, externalDir "/storage/emulated/0" and _r "Survey" give rootDir
            // "/storage/emulated/0/Survey".
            fd = new File(externalDir, _r);
            if (!fd.exists()) {
                // mkdir creates only the last level, so missing parents of a multi-level _r are
                // made first with mkdirs.
                File rfd = fd.getParentFile();
                if (rfd != null) {
                    if (!rfd.exists()) {
                        rfd.mkdirs();
                    }
                }
                fd.mkdir();
            }
            rootDir = fd.getPath();

            // Each subfolder name must match the suffix used by its getter, such as getMapDir's
            // "/Map"; existing folders are left untouched.
            File Folder = null;

            //ProjectData
            String Folder_ProjectData = "ProjectData";
            Folder = new File(fd, Folder_ProjectData);

            if (!Folder.exists()) {
                Folder.mkdir();
            }

            //Map
            String Folder_Map = "Map";
            Folder = new File(fd, Folder_Map);
            if (!Folder.exists()) {
                Folder.mkdir();
            }

            //CoordSys
            String Folder_CoordSys = "CoordSys";
            Folder = new File(fd, Folder_CoordSys);
            if (!Folder.exists()) {
                Folder.mkdir();
            }

            //Export
            String Folder_Export = "Export";
            Folder = new File(fd, Folder_Export);
            if (!Folder.exists()) {
                Folder.mkdir();
            }

            //Input
            String Folder_Input = "Input";
            Folder = new File(fd, Folder_Input);
            if (!Folder.exists()) {
                Folder.mkdir();
            }

            //Config
            String Folder_Config = "Config";
            Folder = new File(fd, Folder_Config);
            if (!Folder.exists()) {
                Folder.mkdir();
            }

            //Installation
            String Folder_Installation = "Installation";
            Folder = new File(fd, Folder_Installation);
            if (!Folder.exists()) {
                Folder.mkdir();
            }

            //Temp
            String Folder_Temp = "Temp";
            Folder = new File(fd, Folder_Temp);
            if (!Folder.exists()) {
                Folder.mkdir();
            }

    }
}
