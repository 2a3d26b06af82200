/*
 * Maps a file path's extension, compared case-insensitively, to one of three drawables: apk,
 * archive or other.
 */
package com.garnovex.ui.download.util;

import com.blankj.utilcode.util.FileUtils;
import com.garnovex.ui.R;

import java.util.Locale;

/**
 * Picks the list icon of a downloaded file from its extension.
 */
public class FileTools {
    public static int getFileIcon(String filePath) {
        // Lower-casing with Locale.ROOT lets "Data.ZIP" give "zip", and so the archive icon,
        // whatever the device language.
        String ext = FileUtils.getFileExtension(filePath).toLowerCase(Locale.ROOT);
        switch (ext) {
            case "apk":
                return R.drawable.sthlib_ui_file_icon_apk;
            case "zip":
            case "rar":
            case "7z":
                return R.drawable.sthlib_ui_file_icon_zip;
            default:
                return R.drawable.sthlib_ui_file_icon_other;
        }
    }
}
