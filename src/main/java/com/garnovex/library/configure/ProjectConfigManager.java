/*
 * Reads and writes ProjectConfigInfo as the XML file Project.configure, by default in
 * ProjectManager's current project directory. The static XStream is built only inside getInstance,
 * so load and save calls need an instance obtained from there first. getConfig loads lazily and
 * then keeps returning the cached object. When a load leaves no config, because the file is
 * missing or could not be parsed, a default ProjectConfigInfo is created and written straight
 * back.
 */
package com.garnovex.library.configure;

import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.converters.reflection.PureJavaReflectionProvider;
import com.thoughtworks.xstream.security.NoTypePermission;
import com.thoughtworks.xstream.security.NullPermission;
import com.thoughtworks.xstream.security.PrimitiveTypePermission;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

import app.project.ProjectManager;

public class ProjectConfigManager {
    private static volatile ProjectConfigManager mConfigManager;
    private static XStream xStream;
    private String fileName = "Project.configure";
    private ProjectConfigInfo config = null;

    public static ProjectConfigManager getInstance() {
        if (mConfigManager == null) {
            synchronized (ProjectConfigManager.class) {
                if (mConfigManager == null) {
                    xStream = new XStream(new PureJavaReflectionProvider());
                    // Clears all type permissions and then allows only null, primitives,
                    // ProjectConfigInfo and String, so a file naming any other type fails to
                    // deserialize.
                    xStream.addPermission(NoTypePermission.NONE);
                    xStream.addPermission(NullPermission.NULL);
                    xStream.addPermission(PrimitiveTypePermission.PRIMITIVES);
                    xStream.allowTypes(new Class[]{ProjectConfigInfo.class, String.class});
                    xStream.alias("ProjectConfig", ProjectConfigInfo.class);
                    // Elements with no matching field are skipped instead of failing the whole
                    // load.
                    xStream.ignoreUnknownElements();
                    xStream.autodetectAnnotations(true);
                    // isCopyCadFile is left out of both writing and reading.
                    xStream.omitField(ProjectConfigInfo.class, "isCopyCadFile");
                    mConfigManager = new ProjectConfigManager();
                }
            }
        }
        return mConfigManager;
    }

    /**
     * A parse failure or a root of another allowed type (the cast then throws) is caught and
     * printed. Since config is not reset here, loadConfig(File) on a missing file keeps the
     * previous config when one exists; only when config is still null are defaults created and
     * saved, and that save goes to the current project directory, not to the file's own folder.
     */
    private void loadFile(File file) {
        try {
            if (file.exists()) {
                try (FileInputStream fis = new FileInputStream(file)) {
                    config = (ProjectConfigInfo) xStream.fromXML(fis);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (config == null) {
            config = new ProjectConfigInfo();
            saveConfig();
        }
    }

    /**
     * Clears config first so that a failed read falls back to defaults instead of leaving the
     * previous project's settings.
     */
    private void readXmlProjectConfig(String strPath, String strName) {
        config = null;
        File file = new File(strPath, strName);
        loadFile(file);
    }

    private void writeXmlProjectConfig(String strPath, String strName) {
        // Only I/O exceptions from opening or closing the file are caught here. Exceptions thrown
        // by toXML reach the caller.
        try (FileOutputStream fos = new FileOutputStream(new File(strPath, strName))) {
            xStream.toXML(config, fos);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads from disk only on the first call, or after something has left config null; later edits
     * to the file are not seen until loadConfig is called.
     */
    public ProjectConfigInfo getConfig() {
        if (config == null) {
            loadConfig();
        }
        return config;
    }

    public String getFileName() {
        return fileName;
    }

    public void loadConfig(File file) {
        loadFile(file);
    }

    public void loadConfig() {
        // The directory is resolved at call time, so after the current project changes this reads
        // the new project's file.
        readXmlProjectConfig(ProjectManager.getInstance().getCurrentProjectDir(), fileName);
    }

    public void saveConfig() {
        writeXmlProjectConfig(ProjectManager.getInstance().getCurrentProjectDir(), fileName);
    }

    /**
     * Writes the cached config under the same file name into the given directory.
     */
    public void saveConfig(String path) {
        writeXmlProjectConfig(path, fileName);
    }

    /**
     * Writes the given config, not the cached one, and leaves the cached config unchanged.
     */
    public void writeProjectConfigToXml(String strPath, ProjectConfigInfo config) {
        try (FileOutputStream fos = new FileOutputStream(new File(strPath, fileName))) {
            xStream.toXML(config, fos);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

}
