package com.renvalor.daldelin_general.tools.scancode;

import com.garnovex.daldelin.base.BaseActivity;
import com.garnovex.library.configure.ProjectConfigInfo;
import com.garnovex.library.configure.ProjectConfigManager;
import com.renvalor.daldelin_general.R;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;

import app.project.ProjectManager;
import kotlin.jvm.internal.Ref;

/**
 * The cloud-server share ("cloudServer&..." codes), absent from the tree and written from the
 * callbacks and handlers of this package (DaldeLinCloud*Callback, DownloadUrlHandler, Download*,
 * On*, Show*): it holds the screen, the project import options of the download dialog, and imports
 * what the cloud hands back (a project folder, a coordinate system, points). The share itself is
 * fetched by the vendor's cloud download SDK, which no registry serves: open() and the imports that
 * need a download report it as failed through the package's own fail path.
 */
public class DaldeLinCloudShareHelper {
    private final BaseActivity activity;
    private boolean projectSettingChecked = true;
    private boolean surveyPointChecked = true;
    private boolean coordinateChangeNeeded;
    private String lastProjectName = "";

    public DaldeLinCloudShareHelper(BaseActivity activity) {
        this.activity = activity;
    }

    public static BaseActivity activityOf(DaldeLinCloudShareHelper helper) {
        return helper.activity;
    }

    public BaseActivity getActivity() {
        return activity;
    }

    /** Resolves a share code through the cloud download SDK (absent: reported as failed). */
    public void open(String shareCode) {
        ShowDownloadFailKt.showDownloadFail(this, -1, shareCode);
    }

    public void importProject(String command, boolean projectSetting, boolean surveyPoint) {
        setProjectSettingChecked(projectSetting);
        setSurveyPointChecked(surveyPoint);
        ShowDownloadFailKt.showDownloadFail(this, -1, command);
    }

    public void importPointLibrary(String url) {
        ShowDownloadFailKt.showDownloadFail(this, -1, url);
    }

    /** The coordinate system comes with the answer itself: it becomes the project's CoordinateSys.xml. */
    public void importCoordinateSystem(String coordinateSystemInfo) {
        try (FileOutputStream out = new FileOutputStream(
                new File(ProjectManager.getInstance().getCurrentProjectDir(), "CoordinateSys.xml"))) {
            out.write(coordinateSystemInfo.getBytes(StandardCharsets.UTF_8));
            coordinateChangeNeeded = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** A downloaded project folder (dir/fileName): its configuration, read for the project's name. */
    public ProjectConfigInfo dealWithEgStarProject(String dir, String fileName, boolean projectSetting, boolean surveyPoint) {
        setProjectSettingChecked(projectSetting);
        setSurveyPointChecked(surveyPoint);
        ProjectConfigInfo info = ProjectManager.getInstance().loadProjectConfigInfo(
                dir + File.separator + fileName + File.separator + ProjectConfigManager.getInstance().getFileName());
        if (info == null) {
            info = new ProjectConfigInfo();
            info.setProjectName("");
        }
        lastProjectName = info.getProjectName();
        coordinateChangeNeeded = projectSetting;
        return info;
    }

    public String getDstDir() {
        return ProjectManager.getInstance().getProjectDataDir();
    }

    public void setProjectSettingChecked(boolean checked) {
        projectSettingChecked = checked;
    }

    public void setSurveyPointChecked(boolean checked) {
        surveyPointChecked = checked;
    }

    public boolean getCoordSys() {
        return projectSettingChecked;
    }

    public boolean getCoordSysInfo() {
        return surveyPointChecked;
    }

    public boolean needCoordSysChange() {
        return coordinateChangeNeeded;
    }

    public boolean isCoordinateChangeNeeded() {
        return coordinateChangeNeeded;
    }

    /** A shared point's status 1 marks it deleted in the sharing project. */
    public boolean shouldDelete(int status) {
        return status == 1;
    }

    public void onGetDownloadUrl() {
        DownloadUrlReceivedKt.hideDownloadingDialog(this);
    }

    public void onDownloadSuccess() {
        FileDataDealingMessageKt.fileDataDealingMessage(this);
    }

    public void onDownloadSuccessResult(boolean success) {
        Ref.BooleanRef status = new Ref.BooleanRef();
        status.element = success;
        DownloadSuccessResultKt.onDownloadSuccessResult(this, status);
    }

    /** The imported project is opened, then the import result is shown. */
    public void onDownloadSuccessRefresh() {
        ProjectManager.getInstance().openProject(lastProjectName);
        ShowImportResultKt.showImportResult(this);
    }

    public void afterProjectMerged() {
        activity.showTipsInfo(activity.getString(R.string.import_success_tips));
    }

    public void afterProjectOpened() {
        OnImportSuccessKt.onImportSuccess(this);
    }
}
