/*
 * Lets the user pick an attribute package and returns its name to the caller as the activity
 * result. A package can be one already saved as a zip in a download folder on external storage, or
 * one listed by a remote service. onCreate builds a two-page pager with tabs, binds both adapters
 * to lists held in fields and wires their listeners. It then fetches the remote list and scans the
 * folder. Remote rows are marked by whether a matching zip exists, and a download must pass an MD5
 * check before its name is returned.
 */
package com.garnovex.pnsurvey.project.attrconfig;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import adapter.ViewPagerAdapter;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.hjq.toast.Toaster;
import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.pnsurvey.R;
import com.garnovex.pnsurvey.network.ApiRequests;
import com.garnovex.pnsurvey.network.ResultCallback;
import com.garnovex.pnsurvey.project.download.AttrDownloadTask;
import com.garnovex.daldelin.base.BaseActivity;
import com.garnovex.ui.dialog.CustomAlertDialog;
import com.garnovex.ui.widget.CustomTabLayout;
import model.AttrListResponse;

import java.io.File;
import java.io.FilenameFilter;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

public class SelectAttrActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {
    public static final String TAG = "SelectAttrActivity";
    /**
     * Intent extra key that carries the chosen or deleted attribute name back to the caller.
     */
    public static final String EXTRA_ATTR_NAME = "attr_name";
    private ViewPager viewPager;
    /**
     * These lists are shared by reference with the two adapters and changed in place, so the
     * adapters see the changes after notifyDataSetChanged.
     */
    private List<AttrListResponse.AttrItem> remoteItems = new ArrayList<>();
    private List<String> localNames = new ArrayList<>();
    private LocalAttrAdapter localAdapter;
    private AttrAdapter remoteAdapter;
    private View remoteView;
    private View localView;
    private String[] tabTitles;
    private SwipeRefreshLayout refreshLayout;
    /**
     * Status texts for remote rows: one for packages already on disk and one for packages not yet
     * downloaded. A non-empty status is what makes a row clickable in AttrAdapter.
     */
    private String localUseText;
    private String remoteUseText;

    private Handler handler = new Handler();
    private Runnable timeoutTask;
    /**
     * Set while finishWithAttr runs, so a second call arriving during it returns at once.
     */
    private boolean finishing = false;

    /**
     * Ends with a separator so a name can be appended directly; for example "roadA" becomes the
     * folder path plus roadA.zip.
     */
    private static final String DOWNLOAD_DIR = Environment.getExternalStorageDirectory() + File.separator + "PNAttrDownload/";
    private static final String ZIP_SUFFIX = ".zip";
    private static final int TIMEOUT_MS = 30000;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pn_select_attr_config);


        CustomTitleBar titleBar = findViewById(R.id.titleBar);
        titleBar.setOnClickListener(new CustomTitleBar.OnClickListener() {
            @Override
            public void onBack() {
                finish();
            }
            @Override
            public void onHelpButton() {
            }

            @Override
            public void onOptionsButtonClick() {
            }
        });

        // Order matters. The pager must exist before the tabs attach to it, and the list setups
        // create the adapters that setupLocalListeners configures. refreshLayout must also be set
        // before fetchRemoteAttrs can stop its spinner.
        loadTabTitles();
        setupViewPager();
        setupTabLayout(viewPager);
        setupRemoteList(remoteView);
        setupLocalList(localView);
        setupLocalListeners();

        fetchRemoteAttrs();
        refreshLocalList();
    }

    private void setupLocalListeners() {
        setupRemoteListener();

        localAdapter.setItemListener(new LocalAttrAdapter.LocalAttrItemListener() {
            @Override
            public void onUse(int position, String name) {
                // Using a local package returns its name at once and closes the screen.
                Intent intent = new Intent().putExtra(EXTRA_ATTR_NAME, name);
                finishWithAttr(intent);
            }

            @Override
            public void onDelete(final int position, final String name) {
                // Deletion goes through a confirmation dialog, and cancelling it changes nothing.
                CustomAlertDialog.Builder adb = new CustomAlertDialog.Builder(SelectAttrActivity.this);
                adb.setTitle(getResources().getString(R.string.pn_program_item_dialog_tip));
                adb.setMessage(getString(R.string.pn_confirm_delete_file, name));
                adb.setPositiveButton(getString(R.string.pn_ok), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface arg0, int arg1) {
                        // The path is rebuilt from the displayed name, which is the file name
                        // without its suffix.
                        String zipPath = DOWNLOAD_DIR + name + ZIP_SUFFIX;
                        FileUtils.delete(zipPath);
                        // 删除后刷新列表
                        refreshLocalList();

                        // This result with the deleted name stays in effect unless a later use or
                        // download replaces it through finishWithAttr.
                        setResult(19,new Intent().putExtra(EXTRA_ATTR_NAME, name));
                        arg0.dismiss();
                    }
                });
                adb.setNegativeButton(getString(R.string.pn_cancel), null);
                adb.show();
            }
        });
    }

    private void loadTabTitles() {
        // Tab titles follow the pager order: downloaded packages first, the full remote list
        // second.
        tabTitles = new String[]{getString(R.string.pn_downloaded_attrs), getString(R.string.pn_all_attrs)};
        localUseText = getString(R.string.pn_use);
        remoteUseText = getString(R.string.pn_use);
    }

    private void setupViewPager() {
        viewPager = findViewById(R.id.activity_attr_config_viewpager);
        List<View> viewList = new ArrayList<>();
        LayoutInflater inflater = getLayoutInflater();
        // The view1 layout is the remote page and view2 is the local page. localView is added
        // first, so page 0 shows local packages, matching tabTitles.
        remoteView = inflater.inflate(R.layout.activity_pn_attr_config_view1, viewPager, false);
        localView = inflater.inflate(R.layout.activity_pn_attr_config_view2, viewPager, false);
        viewList.add(localView);
        viewList.add(remoteView);
        ViewPagerAdapter vpa = new ViewPagerAdapter(viewList);
        viewPager.setAdapter(vpa);
        viewPager.setCurrentItem(0);
    }

    private void setupTabLayout(ViewPager pager) {
        CustomTabLayout tabLayout = findViewById(R.id.activity_attr_config_tab);
        tabLayout.setupWithViewPager(pager);
        tabLayout.setTabTitle(tabTitles);
        styleTabStrip(tabLayout);
    }

    private void setupRemoteList(View view) {
        ListView remoteList = view.findViewById(R.id.activity_attr_config_view1_list);
        remoteAdapter = new AttrAdapter(remoteItems);
        remoteList.setAdapter(remoteAdapter);
        // The swipe-refresh layout sits on the remote page, so pulling it reloads only the remote
        // list.
        refreshLayout = view.findViewById(R.id.swipeRefreshLayout);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light, android.R.color.holo_orange_light,
                android.R.color.holo_red_light);
    }

    private void setupLocalList(View view) {
        ListView localList = view.findViewById(R.id.activity_attr_config_view2_list);
        localAdapter = new LocalAttrAdapter(localNames);
        localList.setAdapter(localAdapter);
    }

    /**
     * Rebuilds localNames from the zip files in the download folder and strips the suffix, so
     * "roadA.zip" becomes "roadA". Hidden files and other extensions are skipped. If the folder is
     * missing, the list stays empty and no redraw is requested.
     */
    private void refreshLocalList() {
        localNames.clear();
        File dir = new File(DOWNLOAD_DIR);
        if (dir.exists() && dir.isDirectory()) {
            // The filter collects names as a side effect and rejects every entry. listFiles
            // therefore returns an empty array when the folder could be read and null when it
            // could not, and only the non-null case triggers a redraw.
            File[] result = dir.listFiles(new FilenameFilter() {
                @Override
                public boolean accept(File file, String fileName) {
                    File f = new File(file, fileName);
                    if (!f.isHidden() && f.getName().endsWith(ZIP_SUFFIX)) {
                        localNames.add(fileName.substring(0, fileName.length() - ZIP_SUFFIX.length()));
                    }
                    return false;
                }
            });
            if (result != null) {
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        localAdapter.notifyDataSetChanged();
                    }
                });
            }
            // 上次选中的属性已不在本地时，清除记录
            String lastUseAttrName = SPUtils.getInstance().getString("pn_last_attr_option");
            // Keeps the saved last-used option in line with the disk: a saved name no longer among
            // the local zips is reset to an empty string.
            if (!TextUtils.isEmpty(lastUseAttrName)) {
                if (!localNames.contains(lastUseAttrName)) {
                    SPUtils.getInstance().put("pn_last_attr_option", "");
                }
            }
        }
    }

    private synchronized void fetchRemoteAttrs() {
        // With no network, a message is shown and the spinner stops without calling the service.
        if (!isNetworkAvailable()) {
            Toaster.show(getString(R.string.pn_no_network_connection));
            refreshLayout.setRefreshing(false); // 停止刷新动画
            return; // 如果网络不可用，则直接返回
        }

        // 设置超时任务
        cancelTimeout();
        // Any earlier timeout is cancelled first, so at most one is pending. If neither callback
        // arrives within TIMEOUT_MS, this task shows a failure tip and stops the spinner.
        timeoutTask = new Runnable() {
            @Override
            public void run() {
                showTipsInfo(getString(R.string.pn_request_failed));//请求超时
                refreshLayout.setRefreshing(false);
            }
        };
        handler.postDelayed(timeoutTask, TIMEOUT_MS);

        // 发起网络请求
        ApiRequests.fetchInfo(new ResultCallback<AttrListResponse>() {
            @Override
            public void onSuccess(AttrListResponse mode) {
                cancelTimeout(); // 取消超时任务

                // Collects every file name in the folder, suffix included, so remote names can be
                // matched as name plus ".zip".
                File dir = new File(DOWNLOAD_DIR);
                List<String> list = new ArrayList<>();
                if (dir.exists() && dir.isDirectory()) {
                    File[] result = dir.listFiles();
                    if (result != null) {
                        for (File file : result) {
                            list.add(file.getName());
                        }
                    }
                }

                // Code 0 counts as success. The rows are replaced only when the response carries a
                // list, so a null list keeps the previous rows.
                if (mode.getCode() == 0) {
                    List<AttrListResponse.AttrItem> items = mode.getList();
                    if (items != null) {
                        remoteItems.clear();
                        remoteItems.addAll(items);
                        for (int i = 0; i < remoteItems.size(); i++) {
                            AttrListResponse.AttrItem item = remoteItems.get(i);
                            String name = item.getName();
                            // For example, remote item "roadA" gets localUseText when roadA.zip
                            // exists and remoteUseText otherwise.
                            if (list.contains(name + ".zip")) {
                                item.setStatus(localUseText);
                            } else {
                                item.setStatus(remoteUseText);
                            }
                        }
                        remoteAdapter.notifyDataSetChanged();
                    }
                } else {
                    // For a non-zero code the server message is shown, falling back to a generic
                    // text when it is empty.
                    String err = mode.getMessage();
                    if (TextUtils.isEmpty(err)) {
                        err = getString(R.string.pn_attr_fetch_failed);
                    }
                    // 请求失败：显示提示，并停止刷新动画
                    showTipsInfo(err);
                    refreshLayout.setRefreshing(false);
                }

                refreshLayout.setRefreshing(false); // 停止刷新动画
            }

            @Override
            public void onFail(String msg) {
                // Cancelling the timeout first stops the timeout task from showing a second
                // failure tip later.
                cancelTimeout(); // 取消超时任务
                if (TextUtils.isEmpty(msg)) {
                    msg = getString(R.string.pn_request_failed);
                }
                // 请求失败：显示提示，并停止刷新动画
                showTipsInfo(msg);
                refreshLayout.setRefreshing(false);
            }
        });
    }

    private void cancelTimeout() {
        if (handler != null && timeoutTask != null) {
            handler.removeCallbacks(timeoutTask);
            timeoutTask = null;
        }
    }

    private void setupRemoteListener() {
        remoteAdapter.setDownloadListener(new AttrAdapter.AttrDownloadListener() {
            @Override
            public void onStatusClick(View view, final int position, final AttrListResponse.AttrItem item) {
            // The row view passed by AttrAdapter lets this handler swap that row's status text for
            // its progress bar.
            final TextView loadStatus = view.findViewById(R.id.item_attr_load_status);
            final ProgressBar loadProgress = view.findViewById(R.id.item_attr_load_progress);
            WeakHashMap<String, Object> params = new WeakHashMap<>();

            final String downzippath = DOWNLOAD_DIR+item.getName()+ZIP_SUFFIX;

                // Refuses names whose path resolves outside the download folder, such as a name
                // with ".." segments; any earlier zip of the same name is then deleted so the
                // download starts fresh.
                if (!isInDownloadDir(downzippath)) {
                    showTipsInfo(getString(R.string.pn_download_failed));
                    return;
                }

                // 删除重试的文件
                FileUtils.delete(downzippath);

            // The progress bar replaces the status text until one of the callbacks restores it.
            loadStatus.setVisibility(View.GONE);
            loadProgress.setVisibility(View.VISIBLE);
            params.put("id", item.getId());
                // The task gets the remote id as its request parameter, plus the folder, suffix
                // and name that downzippath is also built from.
                final AttrDownloadTask downloadTask = new AttrDownloadTask(params, DOWNLOAD_DIR, ZIP_SUFFIX, item.getName(), new ResultCallback() {
                @Override
                public void onSuccess(Object mode) {
                    loadStatus.setVisibility(View.VISIBLE);
                    loadProgress.setVisibility(View.GONE);


                    // The zip's MD5 must match the item's MD5, compared case-insensitively so
                    // "ab12" equals "AB12". A missing value on either side, or a mismatch, deletes
                    // the file and shows a checksum error.
                    String orgMd5 = item.getMd5();
                    String path = downzippath;
                    String calMd5 = FileUtils.getFileMD5ToString(path);

                    if (TextUtils.isEmpty(calMd5) || TextUtils.isEmpty(orgMd5)) {
                        FileUtils.delete(downzippath);
                        Toaster.show(getString(R.string.pn_download_error_checksum_failed));
                        return;
                    }
                    if (!orgMd5.toUpperCase().equals(calMd5.toUpperCase())) {
                        FileUtils.delete(downzippath);
                        Toaster.show(getString(R.string.pn_download_error_checksum_failed));
                        return;
                    }

                    // After a verified download the row is marked local, the local list is
                    // rescanned and the name is returned through finishWithAttr.
                    remoteItems.get(position).setStatus(localUseText);
                    refreshLocalList();

                    Toaster.show(getString(R.string.pn_download_complete));
                    remoteAdapter.notifyDataSetChanged();
                    Intent intent = new Intent().putExtra(EXTRA_ATTR_NAME, remoteItems.get(position).getName());
                    finishWithAttr(intent);
                }

                @Override
                public void onFail(String msg) {
                    loadStatus.setVisibility(View.VISIBLE);
                    loadProgress.setVisibility(View.GONE);
                    // Any partial file is removed and the row goes back to the not-downloaded
                    // status.
                    FileUtils.delete(downzippath);
                    showTipsInfo(getString(R.string.pn_download_failed));
                    remoteItems.get(position).setStatus(remoteUseText);
                    remoteAdapter.notifyDataSetChanged();
                }
            });
                downloadTask.download();
            }
        });
    }

    /**
     * Compares canonical paths, so ".." segments and symbolic links are resolved first. The target
     * must start with the base plus a separator, which also rejects the base folder itself. An
     * IOException while resolving counts as outside.
     */
    private static boolean isInDownloadDir(String path) {
        try {
            String base = new File(DOWNLOAD_DIR).getCanonicalPath();
            String target = new File(path).getCanonicalPath();
            return target.startsWith(base + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Closes the screen with the given name as RESULT_OK. If setting the result throws, an error
     * is shown and RESULT_CANCELED is set instead. finish sits in finally so the screen closes
     * either way.
     */
    private void finishWithAttr(Intent data) {
        if (finishing) {
            return;
        }
        try {
            finishing = true;
            setResult(RESULT_OK, data);
        } catch (Exception e) {
            e.printStackTrace();
            Toaster.show(getString(R.string.pn_attr_use_failed));
            setResult(RESULT_CANCELED);
        } finally {
            finishing = false;
            finish();
        }
    }

    @Override
    public void onRefresh() {
        // Redraws the current remote rows and hides any loading dialog, then refetches. The fetch
        // stops the spinner when it succeeds, fails or times out.
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                remoteAdapter.notifyDataSetChanged();
                hideLoadingDialog();
            }
        });
        // 发起网络请求，拿到更新后数据在Adapter中进行列表的更新
        fetchRemoteAttrs();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        localNames.clear();
        // Removing every pending handler callback drops an armed timeout, so it cannot touch views
        // after destruction.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        timeoutTask = null;
    }

    public boolean isNetworkAvailable() {
        // A network that is connected or still connecting counts as available; a missing
        // ConnectivityManager or no active network counts as unavailable.
        ConnectivityManager connectivityManager = (ConnectivityManager)
                getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager !=
                null ? connectivityManager.getActiveNetworkInfo() : null;
        return networkInfo != null && networkInfo.isConnectedOrConnecting();
    }


    /**
     * 反射修改Tab样式
     */
    public void styleTabStrip(CustomTabLayout tabLayout) {
        // Reads the private mTabStrip field by reflection, and getDeclaredField looks only at the
        // runtime class of tabLayout. Each tab gets zero width with weight 1, so the tabs share
        // the width equally, plus left and right margins of 70 pixels. If the field is missing or
        // cannot be accessed, the error is printed and the tabs keep their layout.
        Field mTabStrip;
        try {
            mTabStrip = tabLayout.getClass().getDeclaredField("mTabStrip");
            mTabStrip.setAccessible(true);
            LinearLayout layout = (LinearLayout) mTabStrip.get(tabLayout);

            int count = layout.getChildCount();
            int size = 70;

            for (int i = 0; i < count; i++) {
                View child = layout.getChildAt(i);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
                lp.weight = 1;
                lp.leftMargin = size;
                lp.rightMargin = size;
                child.setLayoutParams(lp);
                child.invalidate();
            }
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }
}
