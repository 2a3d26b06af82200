package com.garnovex.daldelin.folderselect.param;

import com.garnovex.daldelin.filesearch.FileSuffix;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * What the folder picker (FolderSelectActivity) offers: its title, the suggested file name, the
 * file types to choose from (and which one is preselected), the folder it opens in and a reserved
 * folder to show. Built with {@link Builder}.
 */
public class FolderSelectRequestParam implements Serializable {

    private String title;
    private String fileName;
    private List<FileSuffix> fileSuffixList;
    private int fileTypeIndex;
    private String initialDirPath;
    private String reserveDirPath;
    private String usbRoot;
    private final List<String> paths = new ArrayList<>();

    public String getTitle() {
        return title;
    }

    public String getFileName() {
        return fileName;
    }

    public List<FileSuffix> getFileSuffixList() {
        return fileSuffixList;
    }

    public int getFileTypeIndex() {
        return fileTypeIndex;
    }

    public String getInitialDirPath() {
        return initialDirPath;
    }

    public String getReserveDirPath() {
        return reserveDirPath;
    }

    /** Whether the chosen files are copied to a USB drive (a USB root and source files are set). */
    public boolean isUsbEnabled() {
        return usbRoot != null && !paths.isEmpty();
    }

    public String getUsbRoot() {
        return usbRoot;
    }

    /** The source file of file type index; null when there is none. */
    public String getPathAt(int index) {
        return index >= 0 && index < paths.size() ? paths.get(index) : null;
    }

    public static class Builder {
        private final FolderSelectRequestParam param = new FolderSelectRequestParam();

        public Builder setTitle(String title) {
            param.title = title;
            return this;
        }

        public Builder setFileName(String fileName) {
            param.fileName = fileName;
            return this;
        }

        public Builder setSuffixList(List<FileSuffix> suffixList) {
            param.fileSuffixList = suffixList;
            return this;
        }

        /** File types given as plain suffixes (".xls"). */
        public Builder setSuffixes(List<String> suffixes) {
            List<FileSuffix> list = new ArrayList<>();
            for (String suffix : suffixes) {
                list.add(new FileSuffix(suffix));
            }
            return setSuffixList(list);
        }

        public Builder setFileTypeIndex(int index) {
            param.fileTypeIndex = index;
            return this;
        }

        /** The folder the picker opens in. */
        public Builder setRootPath(String path) {
            param.initialDirPath = path;
            return this;
        }

        /** A folder the picker shows as reserved (the usual export folder). */
        public Builder setDefaultPath(String path) {
            param.reserveDirPath = path;
            return this;
        }

        public FolderSelectRequestParam build() {
            return param;
        }
    }
}
