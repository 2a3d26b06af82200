package config;

import app.project.ProjectManager;

/**
 * The device data folders that pnsurvey's FileUtils2 offers when they exist. Nothing in the code
 * gives their values or tells which folders an H6 or OPPO device uses, so they are the software's
 * storage root (taken when first read) and subfolders of it named as the constants say.
 */
public final class PathConstants {
    public static final String DEFAULT_PATH = ProjectManager.getInstance().getSoftwareDirPath();
    public static final String DEFAULT_DATA_PATH = DEFAULT_PATH + "/Data";
    public static final String H6_DATA_PATH = DEFAULT_PATH + "/H6Data";
    public static final String OPPO_DATA_PATH = DEFAULT_PATH + "/OppoData";

    private PathConstants() {
    }
}
