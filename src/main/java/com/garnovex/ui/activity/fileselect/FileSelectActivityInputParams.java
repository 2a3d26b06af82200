package com.garnovex.ui.activity.fileselect;

import java.util.List;

/**
 * What a file selection starts with, in the order FileUtils2's export and import parameters give
 * it: the offered file types, the operation, the default file name, a flag, the folder it opens
 * in, the software's export folder, the software's root folder and a number. The callers pass
 * true and 0 and name neither, so flag and number are kept as given. No screen reads them.
 */
public class FileSelectActivityInputParams {
    public final List<FileSelectActivityFileType> fileTypes;
    public final OperateType operateType;
    public final String defaultName;
    public final boolean flag;
    public final String startPath;
    public final String exportDir;
    public final String softwareDir;
    public final int number;

    public FileSelectActivityInputParams(List<FileSelectActivityFileType> fileTypes, OperateType operateType,
                                         String defaultName, boolean flag, String startPath, String exportDir,
                                         String softwareDir, int number) {
        this.fileTypes = fileTypes;
        this.operateType = operateType;
        this.defaultName = defaultName;
        this.flag = flag;
        this.startPath = startPath;
        this.exportDir = exportDir;
        this.softwareDir = softwareDir;
        this.number = number;
    }
}
