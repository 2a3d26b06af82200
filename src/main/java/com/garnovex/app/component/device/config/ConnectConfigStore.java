/*
 * Lazily built singleton that loads ConnectConfigInfo2 as XML from the app configuration folder
 * and writes it back. getInstance sets up one shared XStream that accepts only the config classes,
 * String, primitives and null, and then creates the store. getConfig loads on first use through
 * reload. When the file is missing or cannot be parsed, a default object replaces it and is saved
 * at once. Callers change the returned object and call save to persist it.
 */
package com.garnovex.app.component.device.config;

import com.garnovex.app.model.system.StoragePaths;
import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.security.NoTypePermission;
import com.thoughtworks.xstream.security.NullPermission;
import com.thoughtworks.xstream.security.PrimitiveTypePermission;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

//选择的什么外设的配置信息
public class ConnectConfigStore {
    /**
     * Volatile so the double-checked locking in getInstance gives other threads a fully built
     * store.
     */
    private static volatile ConnectConfigStore instance = null;
    private static XStream xstream = null;
    /**
     * Public and mutable: changing it moves both reload and save to another file in the same
     * folder.
     */
    public static String fileName = "ConnectConfig.config";

    private ConnectConfigInfo2 config = null;

    public static ConnectConfigStore getInstance() {
        if (instance == null) {
            synchronized (ConnectConfigStore.class) {
                if (instance == null) {
                    xstream = new XStream();
                    // Starts from deny-all, then allows null, primitives and the listed classes;
                    // any other type in the file makes fromXML throw, which readConfig catches.
                    xstream.addPermission(NoTypePermission.NONE);
                    xstream.addPermission(NullPermission.NULL);
                    xstream.addPermission(PrimitiveTypePermission.PRIMITIVES);
                    xstream.allowTypes(new Class[]{
                            ConnectConfigInfo2.class,
                            ConnectConfigInfo2.DemoConfig.class,
                            ConnectConfigInfo2.SerialLineConfig.class,
                            String.class
                    });
                    xstream.alias("ConnectConfigInfo", ConnectConfigInfo2.class);
                    xstream.autodetectAnnotations(true);
                    instance = new ConnectConfigStore();
                }
            }
        }
        return instance;
    }

    private void readConfig(String folderpath, String file) {
        // Cleared first so that any failure below leaves null and takes the default path.
        this.config = null;
        File configFile = new File(folderpath, file);
        try {
            if (configFile.exists()) {
                try (FileInputStream fis = new FileInputStream(configFile)) {
                    this.config = (ConnectConfigInfo2) xstream.fromXML(fis);
                }
            }
        } catch (Exception e) {
            // 读取的配置文件错误
            e.printStackTrace();
        }
        // Reached for a missing file and for a parse error alike; the defaults then overwrite the
        // file on disk.
        if (this.config == null) {
            //刷新保存新配置
            this.config = new ConnectConfigInfo2();
            save();
        }
    }

    //对象转换为xml
    private void writeConfig(String folderpath, String file) {
        try {
            try (FileOutputStream fos = new FileOutputStream(new File(folderpath, file))) {
                xstream.toXML(config, fos);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public ConnectConfigInfo2 getConfig() {
        if (this.config == null) {
            reload();
        }
        return this.config;
    }

    //加载配置目录下的配置文件
    public void reload() {
        String strFolder = StoragePaths.getConfigDir();
        readConfig(strFolder, fileName);
    }

    public void save() {
        String strFolder = StoragePaths.getConfigDir();
        writeConfig(strFolder, fileName);
    }
}
