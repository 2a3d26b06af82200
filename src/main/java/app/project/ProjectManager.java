/*
 * Owns the on-disk layout of the app and its projects, and tracks which project is open. A lazily
 * built singleton finds the software root, creates its shared folders and sets up one XStream
 * reader for Project.configure files. Opening or creating a project closes the current one and
 * points projectDirPath and projectName at the new folder. It then makes the standard sub-folders,
 * notifies listeners, and loads coordinate-system and survey settings through their managers.
 * Creation can copy coordinate-system, survey and transform files from another project, and
 * deletes the new folder on failure. Every path getter builds on softwareDirPath or
 * projectDirPath.
 */
package app.project;

import android.text.TextUtils;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.Utils;
import com.garnovex.baseLibrary.R;
import com.garnovex.core.transform.CrsHelper;
import com.garnovex.library.common.AppContextHelper;
import com.garnovex.library.configure.ProjectConfigInfo;
import com.garnovex.library.configure.ProjectConfigManager;
import com.garnovex.library.configure.SurveyConfigManager;
import com.garnovex.library.coordinatesystem.CoordTransformManager;
import com.garnovex.library.coordinatesystem.CoordinateSystemManager;
import com.garnovex.library.database.GreenDaoManager;
import com.garnovex.library.device.util.ProgramConfigWrapper;
import com.garnovex.library.project.CreateProjectResult;
import com.garnovex.library.util.FileUtil;
import com.garnovex.library.util.StringUtil;
import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.converters.reflection.PureJavaReflectionProvider;
import com.thoughtworks.xstream.security.NoTypePermission;
import com.thoughtworks.xstream.security.NullPermission;
import com.thoughtworks.xstream.security.PrimitiveTypePermission;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;

/**
 * Reachable only through getInstance, because the constructor is private; the first call builds
 * the software folder tree.
 */
public class ProjectManager {
    // 目录名称定义
    private static final String SOFTWARE_DIRECTORY_NAME = AppContextHelper.getResources().getString(R.string.software_directory_name);
    private static final String PROJECT_DATA_DIR = "ProjectData";
    private static final String MAP_DIR = "Map";
    private static final String COORD_SYS_DIR = "CoordSys";
    private static final String EXPORT_DIR = "Export";
    private static final String INPUT_DIR = "Input";
    private static final String CONFIG_DIR = "Config";
    private static final String STAKEOUT_DIR = "Stakeout";
    private static final String ROAD_DIR = "Road";
    private static final String TEMP_DIR = "Temp";
    private static final String INSTALLATION_DIR = "installation";
    private static final String COMMAND_DIR = "Command";
    private static final String LOG_DIR = "Log";
    private static final String GEOID_DIR = "Geoid";
    private static final String DATA_DIR = "Data";
    private static final String BACKUP_DIR = "Backup";
    private static final String IMAGE_DIR = "Image";
    private static final String SURVEY_DIR = "Survey";
    private static final String CONTROL_RESULT_DIR = "ControlResult";
    private static final String DEVICE_TEMPLATE_DIR = "DeviceTemplate";
    private static final String EARTH_WORK_DIR = "earthWork";
    private static final String CAD_DIR = "CAD";
    private static final String LAYER_DATA_DIR = "LayerData";
    private static final String TOTAL_STATION_FILE_DIR = "Total station file";
    private static final String MONITOR_DATA_DIR = "MonitorData";
    private static final String GIS_DATA_DIR = "GIS";
    /**
     * Return codes of openProject, createProject and createProjectFiles; RESULT_ALREADY_EXISTS
     * comes only from createProject.
     */
    public static final int RESULT_SUCCESS = 0;
    public static final int RESULT_FAILED = 1;
    public static final int RESULT_ALREADY_EXISTS = 2;
    public static final int RESULT_CREATE_FAILED = 3;
    /**
     * Shared parser for Project.configure files, built once inside getInstance before the instance
     * exists; listProjects, readProjectName and loadProjectConfigInfo all use it.
     */
    private static XStream xStream = null;
    private static final String PROJECT_MANAGER_NAME="ProjectManager";
    private static final String PROJECT_CONFIG_FILE_NAME="Project.configure";
    // 软件基础目录结构
    private String logFileName;
    private String softwareDirName = SOFTWARE_DIRECTORY_NAME;      // 软件目录名称
    /**
     * Stays empty until initSoftwareDirs creates the root; in that state the software-level
     * getters yield paths such as "/Map".
     */
    private String softwareDirPath = "";                           // 软件根目录完整路径
    /**
     * openProject and createProject set this before their checks, so it can point at a folder that
     * then failed to open.
     */
    private String projectDirPath = "";                            // 当前工程目录完整路径
    /**
     * Holds the name as passed, untrimmed, while the folder path uses the trimmed name;
     * listProjects compares against it to put the open project first.
     */
    private String projectName = "";
    private String tempPath = "";

    // 状态变量
    private boolean projectOpened = false;
    /**
     * Notified in registration order; addListener skips listeners already present by equals.
     */
    private final List<ProjectListener> listeners = new ArrayList<>();
    /**
     * Volatile, so the double-checked creation in getInstance publishes a fully built manager to
     * other threads.
     */
    private static volatile ProjectManager instance = null;
    private ProjectManager() {
        // 初始化目录结构
        initSoftwareDirs();
    }
    /**
     * Finishes a successful createProject. It loads the coordinate-system and survey configs from
     * the now-current project, marks it open, records it as the last project, and saves the
     * project config. It then sets isChange from isCoordinateSystemChanged only when the
     * coordinate system alone was copied. It forces isChange to false when the survey config alone
     * was copied, and leaves it as loaded when both or neither were copied. These edits apply to
     * the survey config loaded just above, so the loads must come first.
     */
    private void applyCreateResult(CreateProjectResult result) {
        // Load project configurations
        CoordinateSystemManager.getInstance().loadConfig();
        SurveyConfigManager.getInstance().loadConfig();

        projectOpened = true;

        if (!TextUtils.isEmpty(projectName)) {//记录最后一次打开的工程(Record the last opened project)
            ProgramConfigWrapper.GetInstance(null).setLastProjectFile(projectName);
        }

        // Save project settings
        saveProjectConfig(result);

        // Coordinate system copied without survey config: set the change flag
        if (result.isCopyCoordinateSystem() && !result.isCopySurveyConfig()) {
            SurveyConfigManager.getInstance().getConfig().getCoordinateSystemConfigInfo().setIsChange(result.isCoordinateSystemChanged());
        }

        // Survey config copied without coordinate system
        if (!result.isCopyCoordinateSystem() && result.isCopySurveyConfig()) {
            SurveyConfigManager.getInstance().getConfig().getCoordinateSystemConfigInfo().setIsChange(false);
        }

        // Handle CAD file setting
        if (result.isCopyCad()) {
            // The CAD path comes from the result when CAD is copied and is cleared otherwise, so
            // the new project does not keep a CAD path from the loaded survey config.
            SurveyConfigManager.getInstance().getConfig().getCadConfigInfo().setCadFilePath(result.getCadFilePath());
        } else {
            SurveyConfigManager.getInstance().getConfig().getCadConfigInfo().setCadFilePath("");
        }
    }
    /**
     * Used by openProject. The coordinate system config must load before CoordTransformManager
     * reads it; the survey config follows, and the last project is recorded only for a non-empty
     * name.
     */
    private void loadProjectConfigs() {
        // Load coordinate system configuration
        CoordinateSystemManager.getInstance().loadConfig();


        CoordTransformManager.getInstance().loadCoordSys(CoordinateSystemManager.getInstance().getConfig());

        SurveyConfigManager.getInstance().loadConfig();

        if (!TextUtils.isEmpty(projectName)) {
            ProgramConfigWrapper.GetInstance(null).setLastProjectFile(projectName);
        }
    }

    /**
     * 获取单例实例
     */
    public static ProjectManager getInstance() {
        // Double-checked locking: only the first caller builds XStream and the manager, and
        // xStream is assigned before instance, so any method reached through the instance finds
        // the parser set.
        if (instance == null) {
            synchronized (ProjectManager.class) {
                if (instance == null) {
                    // Denies every type first, then admits null, primitives, String, the four
                    // listed collections, and ProjectConfigInfo's package with its sub-packages;
                    // any other class named in the XML makes fromXML throw, which the readers
                    // catch.
                    xStream = new XStream(new PureJavaReflectionProvider());
                    xStream.addPermission(NoTypePermission.NONE);
                    xStream.addPermission(NullPermission.NULL);
                    xStream.addPermission(PrimitiveTypePermission.PRIMITIVES);
                    xStream.allowTypes(new Class[]{
                            String.class, ArrayList.class, LinkedList.class,
                            HashMap.class, LinkedHashMap.class
                    });
                    xStream.allowTypesByWildcard(new String[]{
                            ProjectConfigInfo.class.getPackage().getName() + ".**"
                    });
                    // Unknown elements are skipped, so files with extra fields still load; the
                    // alias maps the root element ProjectConfig to ProjectConfigInfo.
                    xStream.ignoreUnknownElements();
                    xStream.alias("ProjectConfig", ProjectConfigInfo.class);
                    xStream.autodetectAnnotations(true);
                    instance = new ProjectManager();
                }
            }
        }
        // Checked on every call: if the root folder is missing, the tree is rebuilt. This covers a
        // deleted root, and a root never created because softwareDirPath is still empty and
        // File("") does not exist.
        if(!(new File(instance.softwareDirPath).exists())) {
            instance.initSoftwareDirs();
        }
        return instance;
    }
    /**
     * Called after the fallback default project is newly created. It overwrites the loaded project
     * config with the name default, empty operator and descriptions, the current time as creation
     * date, coordParamType 1 and the RTCM flag off, then saves it.
     */
    private void resetDefaultProject() {
        // 重置项目名称为default
        ProjectConfigInfo config = ProjectConfigManager.getInstance().getConfig();
        config.setProjectName("default");

        // 重置其他相关项目设置
        config.setOperator("");
        config.setDescription("");
        config.setCreationDate(StringUtil.getLongTimeToDateTime(System.currentTimeMillis()));
        config.setCoordParamType(1);

        //重置是否为rtcm创建的项目标志
        config.setIsRTCMCreatedProject(false);

        config.setProjectDescrip("");

        // 保存配置到文件
        ProjectConfigManager.getInstance().saveConfig();
    }

    /**
     * Reads Project.configure from getCurrentProjectDir and repairs a blank project name. It
     * writes a fresh config holding strProjectName, coordParamType 1 and the current time, reloads
     * it, and adopts its name as projectName. With no file it does nothing; with a non-empty
     * stored name it only loads the file.
     */
    private void initProjectConfig(String strProjectName) {
        File file = new File(getCurrentProjectDir(), PROJECT_CONFIG_FILE_NAME);
        if (file.exists()) {
            ProjectConfigManager.getInstance().loadConfig(file);

            String config = ProjectConfigManager.getInstance().getConfig().getProjectName();
            if (TextUtils.isEmpty(config)) {
                ProjectConfigInfo projectinfo = new ProjectConfigInfo();
                projectinfo.setProjectName(strProjectName);//项目名称
                projectinfo.setCoordParamType(1);
                long date = System.currentTimeMillis();
                String creationDate = StringUtil.getLongTimeToDateTime(date);//创建日期
                projectinfo.setCreationDate(creationDate);
                // The write goes to ProjectData/strProjectName trimmed, matching the folder the
                // read above used.
                ProjectConfigManager.getInstance().writeProjectConfigToXml(getInstance().getProjectDataDir() + File.separator + strProjectName.trim(), projectinfo);
                // Reloads so that ProjectConfigManager holds the config just written rather than
                // the blank-named one.
                ProjectConfigManager.getInstance().loadConfig(file);

                projectName = ProjectConfigManager.getInstance().getConfig().getProjectName();
            }
        }
    }

    /**
     * Clears elevation-control height use, the triangulation file, triangle hiding and the
     * vertical offset in whatever survey config is loaded, then saves that config.
     */
    private void resetLoftSettings() {
        // 重置放样设置
        SurveyConfigManager.getInstance().getConfig().getLoftSettingConfigInfo().setUseElevationControlHeight(false);
        SurveyConfigManager.getInstance().getConfig().getLoftSettingConfigInfo().setTriangulationFile("");
        SurveyConfigManager.getInstance().getConfig().getLoftSettingConfigInfo().setHideTriangles(false);
        SurveyConfigManager.getInstance().getConfig().getLoftSettingConfigInfo().setVerticalOffset(0.0);
        SurveyConfigManager.getInstance().saveConfig();
    }

    /**
     * Copies the new project's info and copy choices into the loaded project config, writes it to
     * ProjectData/<trimmed name>, and then saves it through ProjectConfigManager.
     */
    private void saveProjectConfig(CreateProjectResult result) {
        ProjectConfigInfo configInfo = ProjectConfigManager.getInstance().getConfig();

        // With no getProjectInfo() only saveConfig runs; nothing is written to the XML file.
        if (result.getProjectInfo() != null) {
            // 保存项目基本信息
            configInfo.setProjectName(result.getProjectInfo().getProjectName());
            configInfo.setOperator(result.getProjectInfo().getOperator());
            configInfo.setDescription(result.getProjectInfo().getDescription());
            configInfo.setCreationDate(result.getProjectInfo().getCreationDate());
            configInfo.setCoordParamType(result.getProjectInfo().getCoordParamType());
            configInfo.setIsRTCMCreatedProject(result.getProjectInfo().getIsRTCMCreatedProject());

            // 保存复制相关信息
            configInfo.setTargetCopyProjectName(result.getSourceProjectName());  // 保存复制的目标项目名

            // 保存CAD文件相关信息
            if (result.isCopyCad()) {
                // The CAD choice is stored as 1 or 0, while the CAD path is saved whether or not
                // CAD was copied.
                configInfo.setIsCopyCadFile(1);
            } else {
                configInfo.setIsCopyCadFile(0);
            }
            configInfo.setTargetCopyCadFilePath(result.getCadFilePath());  // 保存CAD文件路径

            // 将工程配置写入XML文件
            ProjectConfigManager.getInstance().writeProjectConfigToXml(
                    getInstance().getProjectDataDir() + File.separator +
                            result.getProjectInfo().getProjectName().trim(),
                    configInfo
            );
        }

        // 保存其他配置
        ProjectConfigManager.getInstance().saveConfig();
    }

    /**
     * Best-effort cleanup: a missing folder is ignored and any exception from deletion is
     * swallowed, so callers still return their own failure code.
     */
    private void deleteProjectDir(File projDir) {
        if (!projDir.exists()) {
            return;
        }
        try {
            FileUtil.deleteFile(projDir);
            new StringBuilder().append("Cleaned up project directory after failure: ").append(projDir.getPath());
        } catch (Exception e) {
        }
    }

    /**
     * Copies the requested settings from project getSourceProjectName() into the new project getProjectInfo() and returns
     * RESULT_SUCCESS or RESULT_CREATE_FAILED. On failure the new directory is usually already
     * deleted.
     */
    private int createProjectFiles(CreateProjectResult result) {
        // Without getProjectInfo(), desPath ends in a separator and points at ProjectData itself.
        String srcPath = getProjectDataDir() + File.separator + result.getSourceProjectName().trim();
        String desPath = getProjectDataDir() + File.separator +
                (result.getProjectInfo() != null ? result.getProjectInfo().getProjectName().trim() : "");

        // Set only after the coordinate system file copy succeeds; it decides whether the
        // compatibility check further down runs.
        boolean hasConfigChanged = false;  // 标记坐标系文件是否已复制

        String srcSurveyDir = srcPath + "/" + SURVEY_DIR;
        String desSurveyDir = desPath + "/" + SURVEY_DIR;
        String srcConfigDir = srcPath + "/" + CONFIG_DIR;
        String desConfigDir = desPath + "/" + CONFIG_DIR;
        String srcCoordDir = srcPath + "/" + COORD_SYS_DIR;
        String desCoordDir = desPath + "/" + COORD_SYS_DIR;

        // Copy branch. The new folder must already exist; createProject builds it with
        // createProjectSubDirs before calling here, so a missing folder fails at once.
        if (result.isCopyFromProject()) {
            File targetDir = new File(desPath);
            if (!targetDir.exists()) {
                return RESULT_CREATE_FAILED;
            }

            // 定义目录数组
            String[] requiredDirs = {
                    srcPath, desPath,      // 主目录(源和目标)
                    srcSurveyDir, desSurveyDir,   // 各子目录源和目标
                    srcConfigDir, desConfigDir,
                    srcCoordDir, desCoordDir
            };

            // 循环创建目录
            for (String dirPath : requiredDirs) {
                // mkdirs builds missing parents and also creates any absent source folders, so a
                // source without Survey, Config or CoordSys gains empty ones; any failure removes
                // the new project folder.
                File dir = new File(dirPath);
                if (!dir.exists()) {
                    if (!dir.mkdirs()) {
                        deleteProjectDir(targetDir);
                        return RESULT_CREATE_FAILED;
                    }
                }
            }

            // Copy coordinate system files
            if (result.isCopyCoordinateSystem()) {
                // The coordinate system file is copied between the two project roots, not between
                // CoordSys folders; only success here sets hasConfigChanged.
                boolean success = FileUtil.copyFile(
                        srcPath, desPath,
                        CoordinateSystemManager.getInstance().getFileName()
                );
                if (!success) {
                    if (new File(this.getProjectDataDir(), result.getProjectInfo() != null ? result.getProjectInfo().getProjectName().trim() : "").exists()) {
                        FileUtil.deleteFile(new File(this.getProjectDataDir(), result.getProjectInfo() != null ? result.getProjectInfo().getProjectName().trim() : ""));
                    }
                    FileUtil.deleteFile(targetDir);
                    return RESULT_CREATE_FAILED;
                }

                hasConfigChanged = true;
                // Copy coordinate system config directory
                try {
                    // The whole CoordSys folder follows the root-level file; an exception deletes
                    // the new project and fails the creation.
                    FileUtil.copyFileOrFolder(srcPath, desPath, COORD_SYS_DIR);
                } catch (Exception e) {
                    FileUtil.deleteFile(targetDir);
                    return RESULT_CREATE_FAILED;
                }
            }

            // Copy survey config files
            if (result.isCopySurveyConfig()) {
                // The survey config file moves from the source Config folder to the new one, and
                // then the loft settings are reset on the loaded survey config.
                boolean success = FileUtil.copyFile(
                        srcConfigDir, desConfigDir,
                        SurveyConfigManager.getInstance().getFileName()
                );
                if (!success) {
                    if (new File(desPath, "Config").exists()) {
                        FileUtil.deleteFile(new File(desPath, "Config"));
                    }
                    FileUtil.deleteFile(targetDir);
                    return RESULT_CREATE_FAILED;
                }
                resetLoftSettings();
            }

            if (result.isCopyTransformParams()) {
                // TransformPar.COT is copied the same way; a failure removes the new Config folder
                // and then the project folder.
                boolean success = FileUtil.copyFile(
                        srcConfigDir, desConfigDir,
                        "TransformPar.COT"
                );
                if (!success) {
                    if (new File(desPath, "Config").exists()) {
                        FileUtil.deleteFile(new File(desPath, "Config"));
                    }
                    FileUtil.deleteFile(targetDir);
                    return RESULT_CREATE_FAILED;
                }
            }
        } else {
            // When isCopyFromProject() is false, any survey config file already in the new project's Config folder
            // is removed.
            if (new File(desConfigDir, SurveyConfigManager.getInstance().getFileName()).exists()) {
                FileUtil.deleteFile(new File(desConfigDir, SurveyConfigManager.getInstance().getFileName()));
            }
        }

        // Verify compatibility when the coordinate system was not copied
        if (!hasConfigChanged) {
            String projectName = result.getProjectInfo() != null ? result.getProjectInfo().getProjectName() : "";
            // A true result accepts getCoordinateSystem() against the new project's coordinate system file and
            // reloads that system; false removes the new project.
            boolean isTooClosed = CrsHelper.isCompatible(
                    result.getCoordinateSystem(),
                    getProjectDataDir() + "/" + projectName.trim() + "/" +
                            CoordinateSystemManager.getInstance().getFileName()
            );

            if (!isTooClosed) {
                String trimmedName = result.getProjectInfo() != null ? result.getProjectInfo().getProjectName().trim() : "";
                if (new File(this.getProjectDataDir(), trimmedName).exists()) {
                    FileUtil.deleteFile(new File(this.getProjectDataDir(), result.getProjectInfo() != null ? result.getProjectInfo().getProjectName().trim() : ""));
                }

                trimmedName = result.getProjectInfo() != null ? result.getProjectInfo().getProjectName().trim() : "";
                if (new File(this.getProjectDataDir() + File.separator + trimmedName).exists()) {
                    FileUtil.deleteFile(new File(this.getProjectDataDir() + File.separator + (result.getProjectInfo() != null ? result.getProjectInfo().getProjectName().trim() : "")));
                }
                return RESULT_CREATE_FAILED;
            } else {
                CoordinateSystemManager.getInstance().loadConfig();
            }
        }

        // Reached when each requested copy succeeded or, without a copied coordinate system, the
        // supplied one passed the compatibility check.
        return RESULT_SUCCESS;
    }

    /**
     * Returns true on failure and false on success. The folder getters read projectDirPath, so
     * callers must point it at projDir first, as openProject and createProject do. mkdir needs the
     * ProjectData parent to exist. A failure partway through deletes the whole project folder, but
     * failing to make projDir itself returns without cleanup.
     */
    private boolean createProjectSubDirs(File projDir) {
        // 创建工程目录
        if (!projDir.exists()) {
            if (!projDir.mkdir()) {
                return true;
            }
        }

        String[] dirs = {
                this.getDataDir(),              // Data目录
                this.getBackupDir(),            // Backup目录
                this.getProjectLogDir(),        // Log目录
                this.getImageDir(),             // Image目录
                this.getSurveyDir(),            // Survey目录
                this.getConfigDir(),            // Config目录
                this.getControlResultDir(),     // ControlResult目录
                this.getExportDir(),            // Export目录
                this.getDeviceTemplateDir(),    // DeviceTemplate目录
                this.getEarthWorkDir(),          // earthWork目录
                this.getMonitorDataDir()        // monitor目录
        };

        // 循环创建所有目录
        for (String dirPath : dirs) {
            File dir = new File(dirPath);
            // Existing folders are kept, so opening an older project only adds the ones it lacks.
            if (!dir.exists()) {
                if (!dir.mkdir()) {
                    this.deleteProjectDir(projDir);
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * 获取地图目录完整路径
     */
    public String getMapDir() {
        // Software-level folder under the root and shared by all projects, unlike the getters that
        // build on projectDirPath.
        return softwareDirPath + "/" + MAP_DIR;
    }

    /**
     * 获取监测数据目录路径
     */
    public String getMonitorDataDir() {
        // Project-level path: before any project is set, projectDirPath is empty and this yields
        // "/MonitorData".
        return projectDirPath + "/" + MONITOR_DATA_DIR;
    }

    /**
     * 获取坐标系统目录完整路径
     */
    public String getCoordSysDir() {
        return softwareDirPath + "/" + COORD_SYS_DIR;
    }

    /**
     * 获取软件根目录完整路径
     */
    public String getSoftwareDirPath() {
        return softwareDirPath;
    }
    public String getConfigDir() {
        return projectDirPath + "/" + CONFIG_DIR;
    }
    /**
     * Parses the Project.configure at configPath with the shared XStream and returns null when the
     * file is missing or cannot be parsed. A path without a parent folder throws from
     * requireNonNull before the file is checked.
     */
    public ProjectConfigInfo loadProjectConfigInfo(String configPath) {
        ProjectConfigInfo configInfo = null;
        File file = new File(configPath);
        File parentFile = file.getParentFile();
        Objects.requireNonNull(parentFile);
        File dirPathFile = parentFile;
        String absolutePath = parentFile.getName();
        if (file.exists()) {
            try (FileInputStream fis = new FileInputStream(file)) {
                configInfo = (ProjectConfigInfo) xStream.fromXML(fis);
            } catch (Exception exception) {
                new StringBuilder()
                        .append("\u83b7\u53d6\u5de5\u7a0b\u914d\u7f6e\u6587\u4ef6\u5f02\u5e38\uff0c\u6587\u4ef6\u540d\uff1a")
                        .append(absolutePath);
            }
        }
        return configInfo;
    }
    /**
     * 获取控制结果目录绝对路径
     */
    public String getControlResultDir() {
        return projectDirPath + "/" + CONTROL_RESULT_DIR;
    }

    /**
     * 获取工程数据目录完整路径
     */
    public String getProjectDataDir() {
        // Parent of every project folder; open, create, delete and copy all resolve project names
        // against it.
        return softwareDirPath + "/" + PROJECT_DATA_DIR;
    }

    /**
     * 获取当前工程数据目录路径
     */
    public String getCurrentProjectDir() {
        // Folder of the project last set by openProject or createProject; it is updated even when
        // the open then fails, and is empty before either runs.
        return projectDirPath;
    }

    /**
     * The current project's GIS data folder (its GeoPackage and template database).
     */
    public String getGisDataPath() {
        // Not among the folders createProjectSubDirs makes, so it may not exist yet.
        return projectDirPath + "/" + GIS_DATA_DIR;
    }

    /**
     * 获取导出目录绝对路径
     */
    public String getExportDir() {
        return projectDirPath + "/" + EXPORT_DIR;
    }

    /**
     * 列出指定路径下的所有工程项目
     * @param projectPath 包含多个工程文件夹的路径
     * @return 工程配置信息列表，当前工程排在首位
     */
    public List<ProjectConfigInfo> listProjects(String projectPath) {
        List<ProjectConfigInfo> projectConfigInfoList = new ArrayList<>();
        // 获取当前目录下的所有文件(夹)
        final String[] children = new File(projectPath).list();
        // 未打开目录时，直接返回空
        if (children == null) {
            return projectConfigInfoList;
        }
        ProjectConfigInfo configInfo;
        File configFile;
        for (String dirPath : children) {
            // A child counts as a project only if it holds the file named by
            // ProjectConfigManager.getFileName; plain files and folders without one are skipped.
            configFile = new File(projectPath + "/" + dirPath, ProjectConfigManager.getInstance().getFileName());
            if (configFile.exists()) {
                configInfo = new ProjectConfigInfo();
                try (FileInputStream fis = new FileInputStream(configFile)) {
                    configInfo = (ProjectConfigInfo) ProjectManager.xStream.fromXML(fis);
                } catch (Exception exception) {
                    // On a parse failure the blank config gets the folder name, so the entry is
                    // still listed.
                    configInfo.setProjectName(dirPath);
                    new StringBuilder()
                            .append("\u52a0\u8f7d\u5de5\u7a0b\u914d\u7f6e\u6587\u4ef6\u5f02\u5e38\uff0c\u6587\u4ef6\u540d\uff1a")
                            .append(dirPath);
                }
                // A blank stored name is replaced by the folder name and written back under
                // ProjectData/<folder>.
                if (configInfo.getProjectName().isEmpty()) {
                    configInfo.setProjectName(dirPath);
                    ProjectConfigManager.getInstance().writeProjectConfigToXml(getInstance().getProjectDataDir() + File.separator + dirPath, configInfo);
                }
                // Entries whose name equals the open project's name are inserted at index 0; the
                // rest keep directory-listing order, which File.list leaves undefined.
                if (this.projectName.equals(configInfo.getProjectName())) {
                    projectConfigInfoList.add(0, configInfo);
                } else {
                    projectConfigInfoList.add(configInfo);
                }
            }
        }

        return projectConfigInfoList;
    }

    /**
     * Returns the name untrimmed, as passed to openProject or createProject, or as rewritten by
     * initProjectConfig.
     */
    public String getProjectName() {
        return projectName;
    }

    /**
     * The name the open project's files are keyed by (Survey/&lt;name&gt;.data, exports, Room rows).
     */
    public String getProjectName2() {
        return projectName;
    }

    /**
     * Returns the name stored in the config, the parent folder's name when parsing fails, or an
     * empty string when the file is missing. For example, an unparsable
     * .../ProjectData/A/Project.configure gives A. A path without a parent throws from
     * requireNonNull.
     */
    public String readProjectName(String configPath) {
        File file = new File(configPath);
        File parentFile = file.getParentFile();
        Objects.requireNonNull(parentFile);
        File dirPathFile = parentFile;
        String absolutePath = parentFile.getName();
        if (file.exists()) {
            try (FileInputStream fis = new FileInputStream(file)) {
                absolutePath = ((ProjectConfigInfo) xStream.fromXML(fis)).getProjectName();
            } catch (Exception exception) {
                new StringBuilder()
                        .append("\u83b7\u53d6\u5de5\u7a0b\u914d\u7f6e\u6587\u4ef6\u5f02\u5e38\uff0c\u6587\u4ef6\u540d\uff1a")
                        .append(absolutePath);
            }
        } else {
            absolutePath = "";
        }
        return absolutePath;
    }

    /**
     * 获取道路目录完整路径
     */
    public String getRoadDir() {
        return softwareDirPath + "/" + ROAD_DIR;
    }

    /**
     * 获取日志文件完整路径
     */
    public String getLogFilePath() {
        // Empty until openProject sets logFileName; afterwards it is
        // <project>/Log/<timestamp>/sicx.log.
        if (StringUtils.isEmpty(logFileName))
            return "";
        return getProjectLogDir() + "/" + logFileName;
    }

    /**
     * 获取软件目录名称
     */
    public String getSoftwareDirName() {
        return softwareDirName;
    }

    /**
     * 获取测量数据目录绝对路径
     */
    public String getSurveyDir() {
        return projectDirPath + "/" + SURVEY_DIR;
    }

    /**
     * 获取临时目录完整路径
     */
    public String getTempDir() {
        return softwareDirPath + "/" + TEMP_DIR;
    }

    /**
     * Where a project or file to share is packed before upload: the temp folder.
     */
    public String getShareDir() {
        return getTempDir();
    }

    /**
     * 获取全站仪文件夹所在路径
     */
    public String getBradeLioFileDir() {
        return softwareDirPath + "/" + TOTAL_STATION_FILE_DIR;
    }

    /**
     * 获取日志目录完整路径
     */
    public String getLogDir() {
        return softwareDirPath + "/" + LOG_DIR;
    }

    /**
     * 判断工程对应的Config文件夹下是否有TransformPar.COT文件
     *
     * @param result 包含工程相关信息的对象
     * @return 如果存在TransformPar.COT且文件大小大于0返回true，否则返回false
     */
    public boolean hasTransformParFile(CreateProjectResult result) {
        // 构建工程路径
        String projectPath = getProjectDataDir() + File.separator + result.getSourceProjectName().trim();
        // Looks in the source project named by getSourceProjectName, trimmed; a 0-byte
        // TransformPar.COT counts as absent and returns false.
        String configPath = projectPath + "/" + CONFIG_DIR;
        File transformParFile = new File(configPath, "TransformPar.COT");

        // 如果文件不存在
        if (!transformParFile.exists()) {
            return false;
        }

        // 文件存在，检查文件大小是否大于0
        return transformParFile.length() > 0;
    }

    /**
     * 获取工程打开状态
     */
    public boolean isProjectOpened() {
        return projectOpened;
    }

    /**
     * 打开默认工程
     */
    public void openDefaultProject() {
        // Tries the last project recorded in program config. If that fails, it creates default and
        // resets its config when newly made, or opens it when the folder already exists. Any other
        // create result leaves no project open.
        String strProjectName = ProgramConfigWrapper.GetInstance(Utils.getApp()).getLastProjectFile();

        int openRet = getInstance().openProject(strProjectName);
        if (openRet != RESULT_SUCCESS) {
            CreateProjectResult createProjectResult = new CreateProjectResult();

            ProjectConfigInfo localProjectConfigInfo = new ProjectConfigInfo();
            localProjectConfigInfo.setProjectName("default");

            createProjectResult.setCreateNew(true);
            createProjectResult.setProjectInfo(localProjectConfigInfo);  // Set project config info

            openRet = getInstance().createProject(createProjectResult);

            if (openRet == RESULT_SUCCESS) {
                resetDefaultProject();
            } else if (openRet == RESULT_ALREADY_EXISTS) {
                getInstance().openProject(localProjectConfigInfo.getProjectName());
            }
        }
    }
    /**
     * Returns RESULT_FAILED for an empty name, a missing ProjectData or project folder, or no
     * Project.configure. It returns RESULT_CREATE_FAILED when a sub-folder cannot be made.
     * Otherwise it returns RESULT_SUCCESS with the project open and a fresh log file.
     */
    public int openProject(String strProjectName) {
        if (TextUtils.isEmpty(strProjectName)) {
            return RESULT_FAILED;
        }

        File baseDir = new File(getProjectDataDir());
        if (!baseDir.exists() || !baseDir.isDirectory()) {
            return RESULT_FAILED;
        }

        // Closing happens before any check on the target, so even a failed open leaves the
        // previous project closed and its listeners told.
        closeProject();

        File projectDir = new File(baseDir, strProjectName.trim());
        // The folder uses the trimmed name while projectName keeps it as passed: " A" opens
        // ProjectData/A but getSurveyDataFile then names " A.data".
        projectDirPath = projectDir.getPath();
        this.projectName = strProjectName;


        if (!projectDir.exists() || !projectDir.isDirectory()) {
            return RESULT_FAILED;
        }

        File configFile = new File(getCurrentProjectDir(), PROJECT_CONFIG_FILE_NAME);

        if (!configFile.exists()) {
            return RESULT_FAILED;
        }
        
        // May replace projectName with the name written into a config whose stored name was blank.
        initProjectConfig(strProjectName);
        
        // Adds standard folders that older projects lack; a true result means one could not be
        // made.
        if (createProjectSubDirs(projectDir)) {
            return RESULT_CREATE_FAILED;
        }

        // For each registered listener the survey database at Survey/<name>.data is opened and
        // then projectOpen(1) is called; with no listeners the database is not opened here.
        for (ProjectListener listener : listeners) {
            String surveyFile = getSurveyDataFile();
            openSurveyDatabase(surveyFile, "");
            listener.projectOpen(1);
        }

        // Settings load after listeners are notified, and projectOpened becomes true only once all
        // checks have passed.
        loadProjectConfigs();
        projectOpened = true;
        
        // The timestamp becomes a sub-folder of the project Log folder; createFileByDeleteOldFile
        // creates the file, removing any file already there.
        logFileName = StringUtil.getCurrentDataTime("yyyy-MM-dd HH-mm-ss") + "/sicx.log";
        FileUtils.createFileByDeleteOldFile(getLogFilePath());
        return RESULT_SUCCESS;
    }
    /**
     * Built from the current folder and projectName: folder ProjectData/A with name A gives
     * ProjectData/A/Survey/A.data.
     */
    public String getSurveyDataFile() {
        return getCurrentProjectDir() + "/" + SURVEY_DIR + "/" + projectName + ".data";
    }
    /**
     * Passes straight through to GreenDaoManager and returns its result code unchanged.
     */
    public int openSurveyDatabase(String path, String projectName) {
        return GreenDaoManager.getInstance().openSurveyPoint(path, projectName);
    }
    /**
     * Duplicates are detected with equals, so a listener registered twice is notified once per
     * event.
     */
    public void addListener(ProjectListener listener) {
        if (listeners.contains(listener))
            return;
        listeners.add(listener);
    }
    /**
     * 检查字符串中是否包含空格字符以外的任何空白字符
     *
     * @param text 要检查的字符串
     * @return 如果包含除空格以外的空白字符返回true，否则返回false
     */
    public boolean containsWhitespace(String text) {
        // Null returns false; ordinary spaces are allowed, so "a b" gives false while "a\tb" or
        // text with a newline gives true.
        if (text == null) return false;

        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            // Character.isWhitespace检查是否为任何空白字符
            // 但我们要排除普通空格(' ')
            if (Character.isWhitespace(c) && c != ' ') {
                return true;
            }
        }

        return false;
    }
    // 移除监听器
    public void removeListener(ProjectListener listener) {
        listeners.remove(listener);
    }

    // 关闭工程
    public void closeProject() {

        // Listeners are told only if a project was open, so repeated calls notify once; paths and
        // names are left as they were.
        if (this.projectOpened) {
            // 工程关闭
            this.projectOpened = false;

            for (ProjectListener listener : listeners) {
                listener.onProjectClose();
            }
        }
    }

    // 创建工程实现
    public int createProject(CreateProjectResult result) {
        // Returns RESULT_FAILED without ProjectData, and RESULT_ALREADY_EXISTS when the folder
        // exists, after initProjectConfig runs but without opening anything. It returns
        // RESULT_CREATE_FAILED when folders or copies fail, and RESULT_SUCCESS after
        // applyCreateResult. A null getProjectInfo uses the name default.
        String strProjectName;
        File baseDir;
        if (result.getProjectInfo() != null) {
            strProjectName = result.getProjectInfo().getProjectName();
        } else {
            strProjectName = "default";
        }

        baseDir = new File(this.getProjectDataDir());
        if (baseDir.exists() && baseDir.isDirectory()) {
            File projectDir = new File(baseDir, strProjectName.trim());
            if (projectDir.exists()) {
                initProjectConfig(strProjectName);
                return RESULT_ALREADY_EXISTS;
            } else {
                // The current project is closed and paths switched before sub-folders are built,
                // because the folder getters used there read projectDirPath.
                this.closeProject();
                this.projectDirPath = projectDir.getPath();
                this.projectName = strProjectName;

                if (this.createProjectSubDirs(projectDir)) {
                    return RESULT_CREATE_FAILED;
                } else {
                    // Listeners get projectOpen(0) before any files are copied, each preceded by
                    // opening the survey database at the Survey folder path.
                    for (ProjectListener listener : listeners) {
                        openSurveyDatabase(getSurveyDir(), getProjectName());
                        listener.projectOpen(0);
                    }

                    int iRet = getInstance().createProjectFiles(result);
                    if (iRet == RESULT_SUCCESS) {
                        applyCreateResult(result);
                        return RESULT_SUCCESS;
                    } else {
                        // The new folder is deleted here, while projectDirPath and projectName
                        // still name it and projectOpened stays false.
                        FileUtil.deleteFile(projectDir);
                        return RESULT_CREATE_FAILED;
                    }
                }
            }
        } else {
            return RESULT_FAILED;
        }
    }

    /**
     * Creates <storage dir>/<software dir name> and its shared sub-folders. A sub-folder that
     * fails is skipped and the rest are still attempted.
     */
    public void initSoftwareDirs() {
        File softwareDir = new File(ProgramConfigWrapper.GetInstance(null).getSoftwareStorageDirectory(), softwareDirName);
        if (!softwareDir.exists()) {
            if (!softwareDir.mkdir()) {
                new StringBuilder()
                        .append("Failed to create software directory: ").append(softwareDir.getPath());
                // Leaves softwareDirPath unchanged (empty on first run), which makes getInstance
                // retry on later calls.
                return;
            }
        }

        // Set only after the root exists, so every software-level getter below resolves against a
        // real folder.
        softwareDirPath = softwareDir.getPath();

        final String[] directoryNames = {
                PROJECT_DATA_DIR,
                MAP_DIR,
                COORD_SYS_DIR,
                EXPORT_DIR,
                INPUT_DIR,
                CONFIG_DIR,
                STAKEOUT_DIR,
                ROAD_DIR,
                TEMP_DIR,
                INSTALLATION_DIR,
                COMMAND_DIR,
                LOG_DIR,
                GEOID_DIR
        };

        // Create all directories
        for (String dirName : directoryNames) {
            File dir = new File(softwareDir, dirName);
            if (!dir.exists()) {
                if (!dir.mkdir()) {

                    new StringBuilder().append("Failed to create directory: ").append(dirName);
                }
            }
        }
    }

    /**
     * Deletes ProjectData/<name> using the name as given, without trimming. It returns false for
     * an empty name, a missing folder or a thrown exception, and otherwise whatever
     * deleteFileOrFolder reports. The open-project state is not changed, even for the open
     * project.
     */
    public boolean deleteProject(String strProjectName) {

        if (TextUtils.isEmpty(strProjectName)) {
            return false;
        } else {
            String projectPath = getProjectDataDir() + "/" + strProjectName;
            if (!(new File(projectPath)).exists()) {
                return false;
            } else {
                try {
                    return FileUtil.deleteFileOrFolder(projectPath);
                } catch (Exception exception) {
                    return false;
                }
            }
        }
    }


    /**
     * 获取备份目录绝对路径
     */
    public String getBackupDir() {
        return projectDirPath + "/" + BACKUP_DIR;
    }

    /**
     * 获取CAD目录完整路径
     */
    public String getCadDir() {
        return softwareDirPath + "/" + CAD_DIR;
    }

    /**
     * 获取指令目录完整路径
     */
    public String getCommandDir() {
        return softwareDirPath + "/" + COMMAND_DIR;
    }

    /**
     * The folder made for installation packages: where downloaded upgrade files go.
     */
    public String getDownloadDir() {
        return softwareDirPath + "/" + INSTALLATION_DIR;
    }

    /**
     * 获取配置目录完整路径
     */
    public String getSoftwareConfigDir() {
        return softwareDirPath + "/" + CONFIG_DIR;
    }

    /**
     * 获取当前工程坐标系统目录
     */
    public String getProjectCoordSysDir() {
        // Project-level CoordSys folder, which createProjectFiles fills when copying a coordinate
        // system from another project.
        return projectDirPath + "/" + COORD_SYS_DIR;
    }

    /**
     * 获取数据目录路径
     */
    public String getDataDir() {
        return projectDirPath + "/" + DATA_DIR;
    }

    /**
     * 获取设备模板目录绝对路径
     */
    public String getDeviceTemplateDir() {
        return projectDirPath + "/" + DEVICE_TEMPLATE_DIR;
    }

    /**
     * 获取土方目录绝对路径
     */
    public String getEarthWorkDir() {
        return projectDirPath + "/" + EARTH_WORK_DIR;
    }

    /**
     * 获取导出目录完整路径
     */
    public String getSoftwareExportDir() {
        return softwareDirPath + "/" + EXPORT_DIR;
    }

    /**
     * 获取大地水准面目录完整路径
     */
    public String getGeoidDir() {
        return softwareDirPath + "/" + GEOID_DIR;
    }

    /**
     * 获取图片路径
     */
    public String getImageDir() {
        return projectDirPath + "/" + IMAGE_DIR;
    }

    /**
     * 获取输入目录完整路径
     */
    public String getInputDir() {
        return softwareDirPath + "/" + INPUT_DIR;
    }

    /**
     * 获取数模图数据目录绝对路径
     */
    public String getLayerDataDir() {
        // Not among the folders createProjectSubDirs makes, so it may not exist yet.
        return projectDirPath + "/" + LAYER_DATA_DIR;
    }

    /**
     * 获取工程下Log路径
     */
    public String getProjectLogDir() {
        // Project-level Log folder, separate from the software-wide one from getLogDir;
        // getLogFilePath places each session's log under it.
        return projectDirPath + "/" + LOG_DIR;
    }
    /**
     * projectOpen receives 1 from openProject and 0 from createProject; onProjectClose comes from
     * closeProject only when a project was open.
     */
    public interface ProjectListener {
        void projectOpen(int type); // 工程打开
        void onProjectClose(); // 工程关闭
    }
}
