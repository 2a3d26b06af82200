/*
 * Keeps one ParameterSettingInfo2 for the process and persists it as ParameterSettingInfo.xml in
 * the folder named by ConversionParamHolder's current name. Settings load lazily on the first
 * getSettings call. A readable file is rewritten at once after loading, and a missing or
 * unreadable file is replaced by defaults that are saved immediately. setSettings only swaps the
 * in-memory object, so save() is still needed to persist it.
 */
package com.garnovex.app.component.coordinatesystem.transform_parameter;

import com.garnovex.app.component.coordinatesystem.transform_parameter.services.ConversionParamHolder;
import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.security.NoTypePermission;
import com.thoughtworks.xstream.security.NullPermission;
import com.thoughtworks.xstream.security.PrimitiveTypePermission;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 参数设置信息存储，设置的参数存储为xml文件
 */
public class ParameterSettingStore {

    private static volatile ParameterSettingStore instance = null;

    private static XStream xStream;

    private ParameterSettingInfo2 settings;

    private String fileName = "ParameterSettingInfo.xml";

    public static ParameterSettingStore getInstance(){
        if (instance == null) {
            synchronized (ParameterSettingStore.class) {
                if (instance == null) {
                    // XStream is configured inside the lock before the instance is published
                    // through the volatile field, so any thread that sees the instance sees a
                    // configured serializer.
                    xStream = new XStream();
                    // NONE clears all permissions first. After that only null, primitive values
                    // and the two settings classes are accepted, so XML naming any other type
                    // makes fromXML throw and loading falls back to defaults.
                    xStream.addPermission(NoTypePermission.NONE);
                    xStream.addPermission(NullPermission.NULL);
                    xStream.addPermission(PrimitiveTypePermission.PRIMITIVES);
                    xStream.allowTypes(new Class[]{ParameterSettingInfo2.class, ParameterSettingInfo2.ConvertParamConfig.class});
                    xStream.alias("ParameterSettingInfo",ParameterSettingInfo2.class);
                    xStream.autodetectAnnotations(true);

                    instance = new ParameterSettingStore();
                }
            }
        }

        return instance;
    }

    private void loadSettingsFile(String filePath, String fileName){
        // Cleared first so a failed read is caught below and replaced by defaults, instead of
        // keeping earlier settings.
        settings = null;

        final File srcFile = new File(filePath, fileName);

        try {
            if(srcFile.exists()) {
                try (InputStream fileStream = new FileInputStream(srcFile)) {
                    settings = (ParameterSettingInfo2)xStream.fromXML(fileStream);
                }
                // Writes the just-read settings straight back, leaving the file in the current
                // serialized form.
                this.save();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        if(null == settings) {
            settings = new ParameterSettingInfo2();
            this.save();
        }
    }

    private void saveSettingsFile(String filePath, String fileName){
        // Overwrites the file on each call. Errors are only printed, so the caller gets no sign of
        // a failed save.
        try (OutputStream fileStream = new FileOutputStream(new File(filePath, fileName))) {
            xStream.toXML(settings, fileStream);
        } catch(Exception ex){
            ex.printStackTrace();
        }
    }

    public ParameterSettingInfo2 getSettings(){
        if(null == settings) {
            this.load();
        }

        return settings;
    }

    public void load(){
        // The holder's name serves as the directory, so changing it before load or save changes
        // which file is read or written.
        loadSettingsFile(ConversionParamHolder.getInstance().getName(), fileName);
    }

    public void save(){
        saveSettingsFile(ConversionParamHolder.getInstance().getName(), fileName);
    }

    public void setSettings(ParameterSettingInfo2 settings){
        if(null != settings) {
            this.settings = settings;
        }
    }
}
