/*
 * Keeps one process-wide holder for the sea survey project settings and the live sounder session
 * state. getInstance builds the holder and a shared XStream set up for the settings class.
 * getConfig loads the settings lazily from SeaStarProjectConfig.xml in the project config
 * directory, and saveConfig writes them back. Whenever the file is missing or cannot be parsed,
 * reading falls back to a fresh default object and saves it at once. Device types, mark counters
 * and the track point name live only in memory and are never part of the saved XML.
 */
package com.garnovex.depthsounderlibrary.manager;

import com.garnovex.depthsounderlibrary.config.SeaStarProjectConfigInfo;
import com.thoughtworks.xstream.XStream;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import app.project.ProjectManager;

public class SeaStarProjectConfigManager {

    public enum DEVICE_TYPE {
        NULL,               //空
        HAIYING,            //海鹰
        SOUTH,
        SOUTH18S
    };

    private static volatile SeaStarProjectConfigManager mConfigManager = null ;
    private SeaStarProjectConfigInfo config = null;
    private static XStream xStream;
    private int mGPSMark = 0;
    private int mWaterDepthMark = 0;
    private String mTrackPointName = "0";

    private DEVICE_TYPE mCurrentDevice = DEVICE_TYPE.NULL;
    private DEVICE_TYPE mConnectedDevice = DEVICE_TYPE.NULL;

    public static SeaStarProjectConfigManager getInstance(){
        if (mConfigManager == null){
            // Double-checked locking: the second null test stops two threads that both passed the
            // first check from creating two instances.
            synchronized (SeaStarProjectConfigManager.class){
                if (mConfigManager == null){
                    mConfigManager = new SeaStarProjectConfigManager();

                    xStream = new XStream();
                    // Default security rejects unlisted types in fromXML; the wildcard then
                    // permits every class under the library package, including subpackages.
                    XStream.setupDefaultSecurity(xStream);
                    xStream.allowTypesByWildcard(new String[]{"com.garnovex.depthsounderlibrary.**"});

                    // Maps the root element name SeaStarProjectConfig to the settings class, so
                    // the file's root tag is expected to match it.
                    xStream.alias("SeaStarProjectConfig", SeaStarProjectConfigInfo.class);
                    xStream.ignoreUnknownElements();
                    xStream.autodetectAnnotations(true);
                }
            }
        }
        return mConfigManager;
    }

    private void readXmlProjectConfig(String strXmlPath, String strXmlName) {
        // Cleared first so that a skipped or failed read falls through to the default branch below
        // instead of keeping stale settings.
        config = null;
        try
        {

            File file = new File(strXmlPath, strXmlName);
            if(file.exists())
            {
                try (FileInputStream fs = new FileInputStream(file)) {
                    config = (SeaStarProjectConfigInfo)xStream.fromXML(fs);
                }
            }
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }

        // Reached when the file is absent, empty or not valid XML for the class; the default
        // object is written out and replaces any unreadable file.
        if (config == null){
            config = new SeaStarProjectConfigInfo();
            saveConfig();
        }
    }

    private void writeXmlProjectConfig(String strXmlPath, String strXmlName) {

        try
        {
            // FileOutputStream truncates an existing file, so a save always rewrites the whole
            // document.
            try (FileOutputStream fs = new FileOutputStream(new File(strXmlPath, strXmlName))) {
                xStream.toXML(config, fs);
            }
        }
        catch(IOException e)
        {
            e.printStackTrace();
        }
    }

    public SeaStarProjectConfigInfo getConfig() {
        // Lazy load on first access; after that, loadConfig runs again only when called directly.
        if( config == null){
            loadConfig();
        }

        return config;
    }

    public DEVICE_TYPE getConnectedDevice() {
        return mConnectedDevice;
    }

    public DEVICE_TYPE getCurrentDevice() {
        return mCurrentDevice;
    }

    public int getGPSMark() {
        return mGPSMark;
    }

    public String getTrackPointName() {
        return mTrackPointName;
    }

    public int getWaterDepthMark() {
        return mWaterDepthMark;
    }

    public  void loadConfig(){
        readXmlProjectConfig(ProjectManager.getInstance().getConfigDir(), "SeaStarProjectConfig.xml");

    }

    public void saveConfig(){
        writeXmlProjectConfig(ProjectManager.getInstance().getConfigDir(), "SeaStarProjectConfig.xml");
    }

    public void setConnectedDevice(DEVICE_TYPE type) {
        mConnectedDevice = type;
    }

    public void setCurrentDevice(DEVICE_TYPE type) {
        mCurrentDevice = type;
    }

    public void setGPSMark(int mark) {
        mGPSMark = mark;
    }

    public void setTrackPointName(String pointName) {
        mTrackPointName = pointName;
    }

    public void setWaterDepthMark(int mark) {
        mWaterDepthMark = mark;
    }
}
