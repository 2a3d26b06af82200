/*
 * Lays out one project's directories under StoragePaths.getProjectDataDir(), in a folder named
 * after the project. The constructor sets rootPath first, because every getter builds its path by
 * appending a fixed subfolder to it. It then creates the root and the Backup, Log, Image, Survey
 * and Config folders. The getDataDir path is only computed, not created, by this class.
 */
package app.project2;

import com.garnovex.app.model.project.ProjectInfo;
import com.garnovex.app.model.system.StoragePaths;

import java.io.File;

public class ProjectFolders {
    private String rootPath;

    private ProjectInfo project;

    /**
     * mkdir makes a single level and its result is ignored, so if the project data directory is
     * missing, each folder fails without any error.
     */
    public ProjectFolders(ProjectInfo project) {
        this.project = project;
        File file = new File(StoragePaths.getProjectDataDir(), this.project.getProjectName());

        rootPath = file.getPath();
        if (!file.exists())
            file.mkdir();

        file = new File(getBackupDir());
        if (!file.exists())
            file.mkdir();

        file = new File(getLogDir());
        if (!file.exists())
            file.mkdir();

        file = new File(getImageDir());
        if (!file.exists())
            file.mkdir();

        file = new File(getSurveyDir());
        if (!file.exists())
            file.mkdir();

        file = new File(getConfigDir());

        if (!file.mkdir())
            file.mkdir();
    }

    public String getBackupDir() {
        return rootPath + "/Backup";
    }

    public String getConfigDir() {
        return rootPath + "/Config";
    }

    public String getDataDir() {
        return rootPath + "/Data";
    }

    public String getImageDir() {
        return rootPath + "/Image";
    }

    public String getLogDir() {
        return rootPath + "/Log";
    }

    public String getRootPath() {
        return rootPath;
    }

    public ProjectInfo getProject() {
        return project;
    }

    public String getProjectName() {
        return project.getProjectName();
    }

    public String getSurveyDir() {
        return rootPath + "/Survey";
    }

    /**
     * Replacing the project does not change rootPath, which still names the folder of the project
     * given to the constructor.
     */
    public void setProject(ProjectInfo project) {
        this.project = project;
    }
}
