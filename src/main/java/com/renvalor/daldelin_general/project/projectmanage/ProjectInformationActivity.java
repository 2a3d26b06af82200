/*
 * Fills five text bars once in onCreate. Four come from the configuration that
 * ProjectConfigManager holds, and the folder comes from ProjectManager's current project
 * directory. Nothing is refreshed later, so anything changed while the screen is open shows only
 * when it is opened again.
 */
package com.renvalor.daldelin_general.project.projectmanage;

import android.os.Bundle;

import com.garnovex.customwidget.widget.SettingItemTextBar;
import com.garnovex.daldelin.base.BaseActivity;
import com.garnovex.library.configure.ProjectConfigInfo;
import com.garnovex.library.configure.ProjectConfigManager;
import com.garnovex.ui.widget.CustomTitleBar;
import com.renvalor.daldelin_general.R;

import app.project.ProjectManager;

/**
 * The open project's details (the project list's "Detail"): its name, creation date, operator,
 * notes and folder, as its configure file holds them.
 */
public class ProjectInformationActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_project_information);
        ((CustomTitleBar) findViewById(R.id.titleBar)).setTitleBarClickListener(this);
        // Needs a loaded project configuration, because the getters below use the result of
        // getConfig() without a null check.
        ProjectConfigInfo info = ProjectConfigManager.getInstance().getConfig();
        ((SettingItemTextBar) findViewById(R.id.barProjectName)).setValue(info.getProjectName());
        ((SettingItemTextBar) findViewById(R.id.barCreateDate)).setValue(info.getCreationDate());
        ((SettingItemTextBar) findViewById(R.id.barOperator)).setValue(info.getOperator());
        ((SettingItemTextBar) findViewById(R.id.barProjectInfo)).setValue(info.getDescription());
        ((SettingItemTextBar) findViewById(R.id.barProjectPath)).setValue(ProjectManager.getInstance().getCurrentProjectDir());
    }
}
