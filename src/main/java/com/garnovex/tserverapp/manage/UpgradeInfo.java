/*
 * Upgrade command parsed from decrypted JSON: a list of files, each with a download URL, an
 * expected checksum and an action code that selects how it is handled.
 */
package com.garnovex.tserverapp.manage;

import java.util.ArrayList;

public class UpgradeInfo {
    public static class UpgradeFile {
        public String fileName;
        public String url;
        public String md5;
        public int fileType;
        public int action;
    }
    public String type = "bradeLioSoftwareUpgrade";
    public int mode = 0;
    public ArrayList<UpgradeFile> files;
    public String message = "";
    public String taskId ;
 }
