/*
 * Callback that imports the file at sourcePath and reports success as a boolean.
 */
package com.garnovex.daldelin.datamanager.importexport;

public interface ImportHandler {
    boolean handle(String sourcePath, Object userData);
}
