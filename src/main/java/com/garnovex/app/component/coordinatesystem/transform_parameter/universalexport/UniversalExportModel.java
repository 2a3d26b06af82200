/*
 * Reads the export screen's intent extras, holds the user's folder and format choices, and writes
 * the file for the requested export type. The presenter sets selectedDirPath and formatIndex from
 * user input. runExport reads them together with the typed name from the activity to build the
 * target path, then reports the outcome through the activity's success and failure methods.
 */
package com.garnovex.app.component.coordinatesystem.transform_parameter.universalexport;

import android.os.Bundle;
import android.text.TextUtils;

import com.garnovex.app.component.coordinatesystem.R;
import com.garnovex.app.component.coordinatesystem.transform_parameter.TransformParamFile;
import com.garnovex.app.model.system.StoragePaths;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class UniversalExportModel
{
	private WeakReference<UniversalExportActivity> activityRef;
	private String selectedDirPath = "";
	private int formatIndex = 0;
	private Bundle args;

	public UniversalExportModel(WeakReference<UniversalExportActivity> activityRef)
	{
		this.activityRef = activityRef;
		loadArguments();
	}

	/**
	 * A missing or empty extra falls back to defaultVal, so with no currentDirPath extra the
	 * result is StoragePaths.getExportDir().
	 */
	private String getStringArg(String key, String defaultVal)
	{
		return !TextUtils.isEmpty(args.getString(key)) ? args.getString(key) : defaultVal;
	}

	private void loadArguments()
	{
		args = activityRef.get().getIntent().getExtras();
		// The chosen folder starts as the folder the browser opens in, so exporting without
		// picking a folder writes there.
		selectedDirPath = getCurrentDirPath();
	}

	private void exportControlCoord()
	{
		String folder = selectedDirPath;
		// The trimmed name is joined with a slash and no extension is added, so folder /a with
		// name " pts " gives /a/pts; the format index goes to the writer instead.
		String filePath = folder + "/" + activityRef.get().getFileNameView().getText().toString().trim();

		if(TransformParamFile.writeParamFile(filePath, getFormatIndex()))
			activityRef.get().onExportSucceeded(R.string.sthlib_app_export_success_tips);
		else
			activityRef.get().onExportFailed(false);
	}

	private void exportGpsReport()
	{
		String folder = selectedDirPath;
		String filePath = folder + "/" + activityRef.get().getFileNameView().getText().toString().trim();

		// The report path gets .html appended, so /a/pts becomes /a/pts.html.
		if (TransformParamFile.writeReport(filePath + ".html", activityRef.get()))
		{
			activityRef.get().onExportSucceeded(R.string.sthlib_app_export_success_tips);
		}
		else
		{
			activityRef.get().onExportFailed(false);
		}
	}

	public String getCurrentDirPath()
	{
		return getStringArg("currentDirPath", StoragePaths.getExportDir());
	}

	public String getSelectedDirPath()
	{
		return selectedDirPath;
	}

	public String getFileName()
	{
		return getStringArg("name", "");
	}

	public String getRootPath()
	{
		return getStringArg("rootPath", StoragePaths.getExternalDir());
	}

	public int getFormatIndex()
	{
		return formatIndex;
	}

	public ArrayList<String> getSuffixes()
	{
		return args.getStringArrayList("suffix");
	}

	public String getTitle()
	{
		return getStringArg("title", activityRef.get().getString(R.string.sthlib_app_export_title));
	}

	public UniversalExportType getExportType()
	{
		return (UniversalExportType) args.getSerializable("type");
	}

	public void setSelectedDirPath(String selectedDirPath)
	{
		this.selectedDirPath = selectedDirPath;
	}

	public void setFormatIndex(int formatIndex)
	{
		this.formatIndex = formatIndex;
	}

	public void runExport()
	{
		// The type extra must be present, since switching on a null enum throws
		// NullPointerException.
		switch (getExportType())
		{
			case ControlCoord:
				exportControlCoord();
				break;
			case GPSParameterReport:
				exportGpsReport();
				break;
		}
	}

	public enum UniversalExportType
	{
		ControlCoord,
		GPSParameterReport
	}
}
