package com.garnovex.ui.activity.fileselect;

/** What a file selection is for: choosing where to export, or a file to import. */
public enum OperateType {
    Export, Import
}
