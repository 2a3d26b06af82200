package com.garnovex.daldelin.folderselect;

/** Where the folder picker browses: the device's storage or a USB drive. */
public enum FolderSelectSource {
    LOCAL,
    USB_DRIVER
}
