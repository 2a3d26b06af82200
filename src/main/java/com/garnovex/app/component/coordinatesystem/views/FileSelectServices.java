/*
 * Process-wide entry point for the file picker: callers build an argument bundle, register a
 * FileSelectCallback, then start FileOpenActivity, which calls notifyFileSelected from its finish.
 * The callback is one shared slot, so a later setCallback replaces the earlier listener, and it
 * stays registered until replaced. If no callback is set when the picker finishes, the result goes
 * to no one.
 */
package com.garnovex.app.component.coordinatesystem.views;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.garnovex.utils.android.ActivityLauncher;

import app.core.AppBootstrap;

public class FileSelectServices
{
    private static volatile FileSelectServices instance;
    FileSelectCallback callback;

    public static FileSelectServices getInstance()
    {
        if (instance == null)
            synchronized (FileSelectServices.class)
            {
                if (instance == null)
                    instance = new FileSelectServices();
            }

        return instance;
    }

    /**
     * fileType is a FileSelectEnum ordinal, and this form always hides the name field.
     */
    public Bundle buildOpenBundle(int fileType)
    {
        Bundle args = new Bundle();
        args.putInt("openType", fileType);
        args.putBoolean("showName", false);
        return args;
    }

    public Bundle buildOpenBundleWithName(int fileType, boolean showName)
    {
        Bundle args = new Bundle();
        args.putInt("openType", fileType);
        args.putBoolean("showName", showName);
        return args;
    }

    public void notifyFileSelected(String path, boolean confirmed, int type)
    {
        if (callback != null)
            callback.onFileSelected(path, confirmed, type);
    }

    public void setCallback(FileSelectCallback callback)
    {
        this.callback = callback;
    }

    public void startFileOpen(Bundle args)
    {
        Intent intent = new Intent(AppBootstrap.application, FileOpenActivity.class);
        intent.putExtras(args);
        ActivityLauncher.launch(intent, AppBootstrap.application);
    }

    /**
     * Carries the caller's sth_theme extra (0 when absent) over to the picker; extras in args are
     * added afterwards and win on a clash.
     */
    public void startFileOpenFrom(Bundle args, Activity activity)
    {
        Intent intent = new Intent(AppBootstrap.application, FileOpenActivity.class);
        int currentTheme = activity.getIntent().getIntExtra("sth_theme", 0);
        intent.putExtra("sth_theme", currentTheme);
        intent.putExtras(args);
        activity.startActivity(intent);
    }

    public interface FileSelectCallback
    {
        void onFileSelected(String path, boolean confirmed, int type);
    }

    /**
     * FileOpenActivity maps the int back with values()[i], so the order of these constants is part
     * of the contract with callers.
     */
    public enum FileSelectEnum
    {
        FORMAT,
        SGF_GGF,
        DXF_DWG,
        XML,
        COT,
        ALL,
        CSV_TXT_DAT,
        DAT,
        point_stakeout_import,// 点放样导入
        road, // 道路
    }
}
