package com.garnovex.ui.activity.fileselect;

/**
 * A file type that a file selection offers. Its callers only pass lists of them on, and no file
 * names a member or a value, so it holds none.
 */
public class FileSelectActivityFileType {
}
