/*
 * Lazily built singleton that reads and writes NetworkConfigInfo2 as XML, normally as
 * NetworkConfigInfo.xml in the app configuration folder. getInstance configures one shared XStream
 * that accepts only the config classes, ArrayList, String, primitives and null. load and getConfig
 * read from that folder, and loadFromFile reads any given file. save and saveToDirectory write the
 * object currently held, so a config should be loaded before either is called.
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
import java.io.IOException;
import java.util.ArrayList;

//配置存储
public class NetworkConfigStore {
    private static volatile NetworkConfigStore instance = null;
    private static XStream xstream = null;
    /**
     * Fixed per instance with no setter, unlike the static, writable name in ConnectConfigStore.
     */
    private String fileName = "NetworkConfigInfo.xml";
    private NetworkConfigInfo2 config = null;

    public static NetworkConfigStore getInstance() {
        if (instance == null) {
            synchronized (NetworkConfigStore.class) {
                if (instance == null) {
                    xstream = new XStream();

                    xstream.addPermission(NoTypePermission.NONE);
                    xstream.addPermission(NullPermission.NULL);
                    xstream.addPermission(PrimitiveTypePermission.PRIMITIVES);
                    xstream.allowTypes(new Class[]{
                            NetworkConfigInfo2.class,
                            NetworkConfigInfo2.NetworkItem.class,
                            ArrayList.class,
                            String.class
                    });

                    xstream.alias("NetworkConfigInfo", NetworkConfigInfo2.class);
                    xstream.autodetectAnnotations(true);
                    instance = new NetworkConfigStore();
                }
            }
        }
        return instance;
    }

    /**
     * Does not clear config itself. Through loadFromFile, a missing or unreadable file keeps the
     * config already held, and defaults are made only when none is held yet.
     */
    private void readConfigFile(File configFile) {
        try {
            if (configFile.exists()) {
                try (FileInputStream fis = new FileInputStream(configFile)) {
                    this.config = (NetworkConfigInfo2) xstream.fromXML(fis);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (this.config == null) {
            this.config = new NetworkConfigInfo2();
            // The defaults are saved to the configuration folder, even when the file being read
            // came from elsewhere.
            save();
        }
    }

    private void loadFromDirectory(String folderpath, String file) {
        // Clearing first makes a failed read from the folder fall back to fresh defaults.
        this.config = null;
        readConfigFile(new File(folderpath, file));
    }

    //原有config对象到文档
    private void writeToFile(String folderpath, String file) {
        // Only a target that cannot be opened or closed is swallowed. XStream errors are unchecked
        // and reach the caller.
        try (FileOutputStream fos = new FileOutputStream(new File(folderpath, file))) {
            xstream.toXML(this.config, fos);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Not synchronized; the first call triggers load, and later calls return the same object.
     */
    public NetworkConfigInfo2 getConfig() {
        if (this.config == null) {
            load();
        }

        return this.config;
    }

    public String getFileName() {
        return fileName;
    }

    public void load() {
        String strFolder = StoragePaths.getConfigDir();
        loadFromDirectory(strFolder, fileName);
    }

    public void loadFromFile(File file) {
        readConfigFile(file);
    }

    public void save() {
        String strFolder = StoragePaths.getConfigDir();
        writeToFile(strFolder, fileName);
    }

    /**
     * Writes the current object under the same file name into dir; nothing is loaded first.
     */
    public void saveToDirectory(String dir) {
        writeToFile(dir, fileName);
    }
}
