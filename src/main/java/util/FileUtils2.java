package util;

import java.io.File;

/** File-tree helpers for project folders. */
public final class FileUtils2 {
    private FileUtils2() {
    }

    /** Deletes the directory at path with everything in it; true when nothing is left. */
    public static boolean deleteDirectory(String path) {
        File dir = new File(path);
        if (!dir.exists()) {
            return true;
        }
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                if (child.isDirectory()) {
                    deleteDirectory(child.getPath());
                } else {
                    child.delete();
                }
            }
        }
        return dir.delete();
    }
}
