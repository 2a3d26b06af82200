/*
 * Tracks the projects stored under the project data directory, each a folder holding an
 * XStream-serialized ProjectInfo config file, and which one is open. loadProjects fills the
 * project list from disk. openProject and addProject create new projects, switchProject opens an
 * existing one, and closeCurrentProject and deleteProject end them; open, switch, close and delete
 * notify registered ProjectListeners. Opening or switching moves the project to the front of the
 * list. The class is a lazily created singleton whose constructor also configures the shared
 * XStream used by readProjectFile and writeProjectFile.
 */
package app.project2;

import android.text.TextUtils;

import com.garnovex.app.model.project.ProjectInfo;
import com.garnovex.app.model.system.StoragePaths;
import com.garnovex.core.transform.CoordinateReferenceSystem;
import com.garnovex.core.transform.CoordinateTransformManager;
import com.garnovex.core.transform.CrsHelper;
import com.thoughtworks.xstream.XStream;

import util.FileUtils2;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class ProjectManager {

    public static final String DEFAULT_PROJECT_NAME = "Default";
    public static final String COORDINATE_SYS_FILE = "/CoordinateSys.xml";
    private static XStream xstream;
    private static volatile ProjectManager instance;
    /**
     * Empty until a project is opened or switched to; after that it points at that project's
     * CoordinateSys.xml.
     */
    private String coordinateSysPath = "";
    private ProjectInfo currentProject = null;
    /**
     * A non-null value marks a project as open. closeCurrentProject clears this but leaves
     * currentProject set.
     */
    private ProjectFolders currentFolders = null;
    private List<ProjectInfo> projects = new ArrayList<ProjectInfo>();
    private List<ProjectListener> listeners = new LinkedList<ProjectListener>();

    /**
     * When reading XML, only ProjectInfo, its subtypes and types in its package or subpackages are
     * allowed, and the root element is named ProjectConfig.
     */
    private ProjectManager() {
        xstream = new XStream();
        XStream.setupDefaultSecurity(xstream);
        xstream.allowTypeHierarchy(ProjectInfo.class);
        xstream.allowTypesByWildcard(new String[]{ProjectInfo.class.getPackage().getName() + ".**"});
        xstream.alias("ProjectConfig", ProjectInfo.class);
        xstream.autodetectAnnotations(true);
    }

    /**
     * remove relies on ProjectInfo.equals; if no equal entry is present the info is simply
     * inserted. Example: [A, B, C] with C becomes [C, A, B].
     */
    private void moveProjectToFront(ProjectInfo info) {
        projects.remove(info);

        projects.add(0, info);
    }

    /**
     * Double-checked locking: the volatile field lets the unsynchronized first check see a fully
     * built instance, and the lock lets only one thread construct it.
     */
    public static ProjectManager getInstance() {
        if (instance == null) {
            synchronized (ProjectManager.class) {
                if (instance == null) {
                    instance = new ProjectManager();
                }
            }
        }

        return instance;
    }

    /**
     * Returns true in every case, including when nothing is open. Listeners hear onProjectClosed
     * only if a project was open.
     */
    public boolean closeCurrentProject() {
        if (currentFolders == null)
            return true;
        String projectName = currentFolders.getProjectName();

        for (ProjectListener listener : listeners) {
            listener.onProjectClosed(projectName);
        }

        currentFolders = null;

        return true;
    }

    /**
     * Creates a new project. It returns false for an empty name, or when a config file already
     * exists on disk for that name, so existing projects must go through switchProject. Listeners
     * get onProjectOpened before the config file is written; if the write fails, the project is
     * closed again and false is returned.
     */
    public boolean openProject(ProjectInfo info) {


        if (TextUtils.isEmpty(info.getProjectName())) {
            return false;
        }

        if (currentFolders != null && currentFolders.getProjectName() == info.getProjectName()) {
            return false;
        }

        if (projectExists(info.getProjectName())) {
            return false;
        }

        // Closing first makes listeners hear onProjectClosed for the old project before
        // onProjectOpened for the new one.
        closeCurrentProject();

        currentFolders = new ProjectFolders(info);
        currentProject = info;

        for (ProjectListener listener : listeners) {
            listener.onProjectOpened(info.getProjectName());
        }

        File file = new File(currentFolders.getRootPath() + "/" + ProjectInfo.configFileName);

        if (!file.exists()) {
            writeProjectFile(info, file.getPath());
            if (!file.exists()) {
                closeCurrentProject();
                return false;
            }
        }

        coordinateSysPath = currentFolders.getRootPath() + "/CoordinateSys.xml";

        moveProjectToFront(currentFolders.getProject());

        return true;
    }

    /**
     * The open project cannot be deleted. Otherwise the folder is removed if present and the
     * matching entry is dropped from the list. Listeners are told even when the folder was
     * missing. The result reports only whether the directory delete succeeded, and is true when
     * there was no folder.
     */
    public boolean deleteProject(String prjName) {
        if (currentFolders != null) {
            if (TextUtils.equals(currentFolders.getProjectName(), prjName)) {
                return false;
            }
        }
        boolean isPrjDeleted = true;
        String prjpath = StoragePaths.getProjectDataDir() + "/" + prjName;

        File prjFile = new File(prjpath);
        if (prjFile.exists()) {
            isPrjDeleted = FileUtils2.deleteDirectory(prjpath);
        }

        for (ProjectInfo info : projects) {
            if (info.getProjectName().equals(prjName)) {
                projects.remove(info);
                // Breaking right after the remove keeps the for-each loop from hitting a
                // ConcurrentModificationException.
                break;
            }
        }

        for (ProjectListener listener : listeners) {
            listener.onProjectDeleted(prjName);
        }

        return isPrjDeleted;

    }


    /**
     * null and duplicate listeners are ignored, so each listener is notified once per event.
     */
    public void addListener(ProjectListener listener) {
        if (listener == null) {
            return;
        }

        if (!listeners.contains(listener))
            listeners.add(listener);
    }


    public ProjectFolders getCurrentFolders() {
        return getOrCreateFolders(true);
    }

    /**
     * With create true and nothing open, the Default project is switched to when its config
     * exists, and is otherwise created through openProject. With create false, or if both attempts
     * fail, null can be returned.
     */
    public ProjectFolders getOrCreateFolders(boolean create) {
        if (this.currentFolders == null && create) {
            if (projectExists(DEFAULT_PROJECT_NAME)) {
                switchProject(DEFAULT_PROJECT_NAME);
            } else {
                ProjectInfo info = new ProjectInfo();

                info.setProjectName(DEFAULT_PROJECT_NAME);

                openProject(info);
            }
        }
        return currentFolders;
    }

    /*
        return the loaded projects info
         */
    public List<ProjectInfo> getProjects() {
        return projects;
    }

    public ProjectInfo getCurrentProject() {
        return currentProject;
    }

    /**
     * Returns null when the file is missing or cannot be parsed; errors are printed rather than
     * thrown. The finally block closes the stream even when parsing fails.
     */
    public ProjectInfo readProjectFile(String xmlFile) {
        ProjectInfo project = null;
        File xml = new File(xmlFile);

        try {
            if (xml.exists()) {

                FileInputStream input = new FileInputStream(xml);
                try {
                    project = (ProjectInfo) xstream.fromXML(input);
                } finally {
                    input.close();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return project;
    }

    public String getCoordinateSysPath() {
        return coordinateSysPath;
    }

    /**
     * A project exists only when both its folder and its config file are present; a bare folder
     * without a config does not count.
     */
    public boolean projectExists(String projectName) {
        File projectdataFile = new File(StoragePaths.getProjectDataDir());

        if (!projectdataFile.exists() || !projectdataFile.isDirectory()) {
            return false;
        }

        File file = new File(StoragePaths.getProjectDataDir() + "/" + projectName);

        if (file.exists()) {
            file = new File(file, ProjectInfo.configFileName);

            if (file.exists()) {
                return true;
            }
        }

        return false;
    }

    public void loadProjects() {
        // 获得相对目录下的文件列表
        File path2 = new File(StoragePaths.getProjectDataDir());
        String[] projectFiles = path2.list();

        if (projectFiles != null) {
            // The list is cleared only when the directory listing succeeds. A config that fails to
            // parse is skipped.
            projects.clear();

            for (String file : projectFiles) {
                try {
                    File path3 = new File(StoragePaths.getProjectDataDir(), file);

                    if (path3.exists()) {
                        path3 = new File(path3, "/" + ProjectInfo.configFileName);

                        if (path3.exists()) {
                            ProjectInfo project = readProjectFile(path3.getPath());

                            if (project != null) {
                                projects.add(project);
                            }
                        }
                    }
                } catch (Exception e) {

                    e.printStackTrace();
                }
            }
        }
    }



    /**
     * Unlike loadProjects, this reads a config from any root path and adds nothing to the project
     * list.
     */
    public ProjectInfo readProjectInfo(String rootPath) {
        ProjectInfo info = null;
        File xml = new File(rootPath, ProjectInfo.configFileName);
        if (xml.exists()) {
            info = readProjectFile(xml.getPath());
        }

        return info;
    }

    /**
     * Creates the project's folders and config file as openProject does, but neither opens the
     * project nor notifies listeners. The info is appended to the end of the list rather than
     * moved to the front.
     */
    public boolean addProject(ProjectInfo info) {
        if (TextUtils.isEmpty(info.getProjectName())) {
            return false;
        }

        if (currentFolders != null && TextUtils.equals(currentFolders.getProjectName(), info.getProjectName())) {
            return false;
        }
         if (projectExists(info.getProjectName())) {
            return false;
        }

        ProjectFolders folders = new ProjectFolders(info);
        File file = new File(folders.getRootPath() + "/" + ProjectInfo.configFileName);
        if (!file.exists()) {
            writeProjectFile(info, file.getPath());
            if (!file.exists()) {
                return false;
            }
        }

        projects.add(info);
        return true;
    }


    /**
     * Names are compared case-insensitively against the open project; a match only re-notifies
     * onProjectSwitched and moves the project to the front, without rereading the config.
     * Otherwise the config must exist and parse before the current project is closed, so a failed
     * switch leaves the old project open.
     */
    public boolean switchProject(String projectName) {

        if (TextUtils.isEmpty(projectName)) {
            return false;
        }
        if (currentFolders != null && currentFolders.getProjectName().equalsIgnoreCase(projectName)) {

            for (ProjectListener listener : listeners) {
                listener.onProjectSwitched(projectName);
            }
            moveProjectToFront(currentFolders.getProject());
            return true;
        }

        if (!projectExists(projectName))
            return false;

        File fc = new File(StoragePaths.getProjectDataDir() + "/" + projectName, "/" + ProjectInfo.configFileName);
        ProjectInfo loaded = readProjectFile(fc.getPath());
        if (loaded == null)
            return false;

        closeCurrentProject();

        currentProject = loaded;
        // The name is set to the folder name, so a config whose stored name differs still maps to
        // its folder.
        currentProject.setProjectName(projectName);

        File fc1 = new File(StoragePaths.getProjectDataDir() + "/" + projectName + COORDINATE_SYS_FILE);
        coordinateSysPath = StoragePaths.getProjectDataDir() + "/" + projectName + COORDINATE_SYS_FILE;
        // When no coordinate file exists, the previous defaultCrs is kept. A fresh
        // CoordinateReferenceSystem is used only when none is set or when loading returned null.
        if (fc1.exists()) {

            CoordinateTransformManager.defaultCrs = CrsHelper.loadCompatibleCrs(fc1.getPath());
        }
        if (CoordinateTransformManager.defaultCrs == null) {
            CoordinateTransformManager.defaultCrs = new CoordinateReferenceSystem();
        }


        currentFolders = new ProjectFolders(currentProject);

        for (ProjectListener listener : listeners) {
            listener.onProjectSwitched(projectName);
        }

        moveProjectToFront(currentFolders.getProject());
        return true;
    }

    /**
     * Failures are printed, not thrown, so openProject and addProject check afterwards whether the
     * file exists.
     */
    public void writeProjectFile(ProjectInfo info, final String xmlFile) {
        try {
            FileOutputStream output = new FileOutputStream(new File(xmlFile));
            try {
                xstream.toXML(info, output);
            } finally {
                try {
                    output.close();
                } catch (IOException closeError) {
                    closeError.printStackTrace();
                }
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
    }

    public void setCurrentProject(ProjectInfo currentProject) {
        this.currentProject = currentProject;
    }

    public void removeListener(ProjectListener listener) {
        listeners.remove(listener);
    }

    public interface ProjectListener {
        public void onProjectOpened(String projectName);

        public void onProjectSwitched(String projectName);

        public void onProjectClosed(String projectName);

        public void onProjectDeleted(String projectName);
    }

}
