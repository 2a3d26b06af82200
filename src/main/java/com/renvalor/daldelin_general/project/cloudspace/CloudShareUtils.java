/*
 * Uploads a local project to a cloud service, either as one zipped backup or as a set of exported
 * files shared anonymously, with users or with groups, and writes a downloaded response body to
 * disk. The work runs in AsyncTasks and RxJava chains on background threads, which report back by
 * posting message codes to mHandler; the handler owns the progress dialog, the toasts and the tip
 * dialogs. A backup runs uploadBuckUpFile, then addProject, then uploadBackupProject, and finally
 * the listener that uploadBuckUpFile installed. A share runs uploadShareFile, then addProject,
 * then exportFile for each share file and uploadFile for each exported file, and makes one share
 * call once every logical id is in. The share settings live in instance fields that later
 * callbacks read, so a second uploadShareFile call before the first finishes replaces them.
 */
package com.renvalor.daldelin_general.project.cloudspace;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ZipUtils;
import com.google.gson.JsonObject;
import com.garnovex.customwidget.dialog.CommonTipsDialog;
import com.garnovex.library.common.AppContextHelper;
import com.garnovex.library.configure.ProjectConfigManager;
import com.garnovex.library.util.MyLog;
import com.garnovex.southcloud.bean.CloudFileInfoBean;
import com.garnovex.southcloud.bean.HttpStringDataBean;
import com.garnovex.southcloud.bean.ProjectInfoBean;
import com.garnovex.southcloud.network.base.DownloadListener2;
import com.garnovex.southcloud.network.repository.CloudRepository;
import com.garnovex.southcloud.network.utils.FileDownloader;
import com.garnovex.southcloud.network.utils.ResponseMapper;
import com.garnovex.daldelin.dialog.CustomTipDialog;
import com.renvalor.daldelin_general.R;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import kotlin.Unit;

import okhttp3.ResponseBody;

import app.devicetypes.DeviceType2;
import app.devicetypes.ShareFileInfo;
import app.devicetypes.TypeRegistry;


import app.project.ProjectManager;


import androidx.annotation.NonNull;

/**
 * One instance holds the share settings and the progress dialog for the operation in progress. The
 * Context given to the constructor is used for system services, strings, toasts and the dialog.
 */
public class CloudShareUtils {

    private static final String TAG = "NetworkUtils";
    /**
     * Sent as the source client argument in every repository request this class makes.
     */
    private String sourceClient = "SurveyStar";

    private Context mContext;
    /**
     * Gets the backup outcome from uploadBackupProject. uploadBuckUpFile and uploadShareFile each
     * replace it with their own listener, which turns the outcome into a handler message.
     */
    private CommandNetworkListener mListener;
    /**
     * The repository that addProject, uploadFile, uploadBackupProject and the three share methods
     * call. Only the one-argument constructor creates it.
     */
    private CloudRepository projectRepository;
    /**
     * Gets one logical id per uploaded file. It is the caller's own list, stored by reference, so
     * uploadFile appends to the list the caller passed in.
     */
    private List<Integer> logicalIdList;
    /**
     * One entry per file to share. Its size is the number of uploads uploadFile waits for, and
     * each entry gives the server support id for its index.
     */
    private List<ShareFileInfo> shareFileInfos;
    /**
     * The recipient string from uploadShareFile. shareToUser passes it unchanged as the user
     * names, and shareToGroup splits it on commas into group ids.
     */
    private String Ids = "";
    /**
     * 0 selects anonymous sharing, 1 sharing with users and 2 sharing with groups. uploadFile
     * makes no share call for any other value.
     */
    private int shareType = 0;
    /**
     * The share duration, passed to the share requests as their hour count.
     */
    private int shareTime = 2;

    public CloudShareUtils(Context context) {
        mContext = context;
        // Creates the repository that every upload and share method calls.
        projectRepository = new CloudRepository();
    }

    public CloudShareUtils(Context context, CommandNetworkListener listener) {
        // Stores a listener given up front, but the two upload entry points replace it with their
        // own.
        mContext = context;
        mListener = listener;
    }


    public void setListener(CommandNetworkListener listener) {
        mListener = listener;
    }

    /**
     * The callback uploadBackupProject uses to report success with a message, or failure with the
     * exception text.
     */
    public interface CommandNetworkListener {
        void onFail(String message);

        void onUploadSuccess(String message);
    }

    /**
     * Message codes that background code posts to mHandler. Each code handled in handleMessage
     * maps to one piece of UI feedback.
     */
    private static final int PRE_UPLOAD = 1;
    private static final int UPLOAD = 2;
    private static final int UPLOAD_FAILED = 3;
    private static final int PRE_DOWNLOAD = 4;
    private static final int DOWNLOAD = 5;
    private static final int DOWNLOAD_FAILED = 6;
    private static final int DOWNLOAD_SUCCEEDED = 10;
    private static final int FILE_TOO_BIG = 11;
    private static final int SHARE_SUCCESS = 12;
    private static final int NO_NETWORK_CONNECT = 13;


    /**
     * Created on first use and then reused, so repeated PRE_ codes update one dialog rather than
     * stacking new ones.
     */
    private ProgressDialog mLoadingDialog;

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case PRE_UPLOAD: {
                    // Opens the shared progress dialog. Each later outcome code closes it.
                    showLoadingDialog(mContext.getString(R.string.ProcessingData));
                }
                break;
                case UPLOAD: {
                    hideLoadingDialog();
                    // After the progress dialog closes, the backup-success tip is shown on the
                    // foreground activity.
                    popCommandDialog();

                }
                break;
                case UPLOAD_FAILED: {
                    hideLoadingDialog();
                    showTipsInfo(mContext.getText(R.string.share_fail).toString());
                }
                break;
                case PRE_DOWNLOAD: {
                    showLoadingDialog(mContext.getString(R.string.ProcessingData));
                }
                break;
                case DOWNLOAD_SUCCEEDED: {
                    hideLoadingDialog();
                }
                break;
                case DOWNLOAD_FAILED: {
                    hideLoadingDialog();
                    showTipsInfo(mContext.getText(R.string.download_fail).toString());
                }
                break;
                case SHARE_SUCCESS: {
                    hideLoadingDialog();
                    showTipsInfo(mContext.getString(R.string.share_success));
                }
                break;

                case FILE_TOO_BIG: {
                    hideLoadingDialog();
                    showTipsInfo(mContext.getString(R.string.too_big_tip));
                }
                break;

                case NO_NETWORK_CONNECT: {
                    hideLoadingDialog();
                    showTipsInfo(mContext.getString(R.string.no_network_connect));
                }
                break;
            }
        }
    };

    /**
     * True when the active network is connected or connecting. When there is no active network,
     * getActiveNetworkInfo gives null and the method returns false. Every upload path checks this
     * before sending a request.
     */
    public boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        if (networkInfo != null) {
            return networkInfo.isConnectedOrConnecting();
        }
        return false;
    }

    private long getFileSize(File file) {
        // Whole mebibytes, rounded down by integer division by 1048576. A 200.9 MiB file gives 200
        // and passes the "> 200" limits, while 201 × 1048576 = 210763776 bytes gives 201 and is
        // rejected.
        return file.length() / 1048576;
    }


    @SuppressLint("StaticFieldLeak")
    public void uploadBuckUpFile() {
        if (!isNetworkConnected()) {
            mHandler.sendEmptyMessage(NO_NETWORK_CONNECT);
            return;
        }
        // The project name and the two directories are read on the calling thread, before the task
        // starts, and the background body captures them.
        String projectName = ProjectConfigManager.getInstance().getConfig().getProjectName();
        String projectDataDir = ProjectManager.getInstance().getProjectDataDir();
        String softwareExportDir = ProjectManager.getInstance().getSoftwareExportDir();

        new AsyncTask<Integer, Integer, Boolean>() {

            @Override
            protected void onPreExecute() {
                mHandler.sendEmptyMessage(PRE_UPLOAD);
                super.onPreExecute();
            }

            @Override
            protected Boolean doInBackground(Integer... integers) {
                try {
                    // Zips the folder projectDataDir/projectName into
                    // softwareExportDir/projectName.zip. For a project named "Job1" the archive is
                    // Job1.zip in the export directory.
                    ZipUtils.zipFile(projectDataDir + "/" + projectName, softwareExportDir + "/" + projectName + ".zip");
                    File file = new File(softwareExportDir + "/" + projectName + ".zip");
                    // uploadBackupProject reports through mListener, so this listener has to be
                    // installed before addProject starts. It turns the outcome into UPLOAD or
                    // UPLOAD_FAILED for the handler.
                    CommandNetworkListener listener = new CommandNetworkListener() {
                        @Override
                        public void onFail(String resaon) {
                            mHandler.sendEmptyMessage(UPLOAD_FAILED);
                        }

                        @Override
                        public void onUploadSuccess(String message) {
                            mHandler.sendEmptyMessage(UPLOAD);
                        }
                    };

                    setListener(listener);
                    // Archives above 200 MiB, as getFileSize measures, are never sent. The user
                    // gets the too-big tip instead.
                    if (getFileSize(file) > 200) {
                        mHandler.sendEmptyMessage(FILE_TOO_BIG);
                    } else {
                        addProject(file, projectName);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }

            @Override
            protected void onPostExecute(Boolean aBoolean) {
                super.onPostExecute(aBoolean);

            }
        }.execute();
    }


    /**
     * Sorts the given list in place, newest first, and returns the same list. For createTime
     * stamps of 1000 ms (o1) and 5000 ms (o2), the difference o2 − o1 is 4000, signum gives 1, and
     * o1 sorts after o2. If either time fails to parse, the pair compares as equal.
     */
    public static List<ProjectInfoBean.ProjectInfo> sortByDate(List<ProjectInfoBean.ProjectInfo> projectlist) {
        Collections.sort(projectlist, new Comparator<ProjectInfoBean.ProjectInfo>() {
            @Override
            public int compare(ProjectInfoBean.ProjectInfo o1, ProjectInfoBean.ProjectInfo o2) {
                long time = 0;
                try {
                    long stamp = dateToStamp(o2.getCreateTime()) - dateToStamp(o1.getCreateTime());
                    time = stamp;
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // Long.signum turns the long millisecond difference into −1, 0 or 1, so a large
                // gap can't overflow when it becomes an int.
                return Long.signum(time);
            }
        });
        return projectlist;
    }

    private static long dateToStamp(String s) throws ParseException {
        // Parses "yyyy-MM-dd HH:mm:ss" in the default time zone. A new formatter is built on each
        // call, so no SimpleDateFormat state is shared across calls.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = simpleDateFormat.parse(s);
        return date.getTime();
    }

    @SuppressLint("StaticFieldLeak")
    public void uploadShareFile(String projectName, List<ShareFileInfo> shareFileInfos, List<Integer> logicalIdList, String toUserName, int shareType, int shareday) {

        this.shareFileInfos = shareFileInfos;
        this.logicalIdList = logicalIdList;
        this.Ids = toUserName;
        this.shareType = shareType;
        this.shareTime = shareday;
        new AsyncTask<Integer, Integer, Boolean>() {
            @Override
            protected void onPreExecute() {
                mHandler.sendEmptyMessage(PRE_UPLOAD);
                super.onPreExecute();
            }

            @Override
            protected Boolean doInBackground(Integer... integers) {
                try {
                    // Passing a null file tells addProject to take the share path, which exports
                    // and uploads each entry of shareFileInfos.
                    addProject(null, projectName);
                    CommandNetworkListener listener = new CommandNetworkListener() {
                        @Override
                        public void onFail(String resaon) {
                            mHandler.sendEmptyMessage(UPLOAD_FAILED);
                        }

                        @Override
                        public void onUploadSuccess(String message) {
                            mHandler.sendEmptyMessage(UPLOAD);
                        }
                    };
                    setListener(listener);

                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }

            @Override
            protected void onPostExecute(Boolean aBoolean) {
                super.onPostExecute(aBoolean);
            }
        }.execute();
    }

    /**
     * Asks the server to create a project record named projectName and gets its id back in the
     * response data. A null projectFile selects the share path and a non-null one the backup
     * upload. The chain has no observeOn, so onNext runs on an io thread.
     */
    private void addProject(File projectFile, String projectName) {

        if (!isNetworkConnected()) {
            mHandler.sendEmptyMessage(NO_NETWORK_CONNECT);
            return;
        }
        projectRepository.addProject(projectName, sourceClient, "", "")
                .subscribeOn(Schedulers.io())
                .map(ResponseMapper.toObject(HttpStringDataBean.class))
                .subscribe(new Observer<HttpStringDataBean>() {

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull HttpStringDataBean httpStringDataBean) {
                        String dataId = httpStringDataBean.getData();
                        // An empty id ends the flow here, with no upload and no handler message.
                        if (dataId.isEmpty()) {
                            return;
                        }
                        if (projectFile == null) {
                            // One export task per share file. Index i ties each later upload to
                            // shareFileInfos[i] for its support id.
                            for (int i = 0; i < shareFileInfos.size(); i++) {
                                exportFile(i, dataId, projectName);
                            }
                        } else {
                            uploadBackupProject(dataId, projectFile);
                        }
                        MyLog.w(
                                "project/cloudProjectInfo/add",
                                "projectTitle=" + projectName,
                                "httpStringDataBean.getData()=" + httpStringDataBean.getData()
                        );
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // A failed create request is reported as an upload failure.
                        mHandler.sendEmptyMessage(UPLOAD_FAILED);
                        MyLog.w(
                                "project/cloudProjectInfo/add",
                                "projectTitle=" + projectName,
                                "onError=" + e.getMessage()
                        );
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Asks every registered device type to export. Each success callback gets a path and uploads
     * that file with the support id of shareFileInfos[index]. Export failures are only printed.
     * Both callbacks return null to satisfy their return type.
     */
    private void getExportFile(int index, String projectID) {
        for (DeviceType2 dev : TypeRegistry.getTypes()) {
            dev.exportFile(projectDataDir -> {
                uploadFile(projectID, new File(projectDataDir), shareFileInfos.get(index).getServerSupportId());
                return null;
            }, exception -> {
                exception.printStackTrace();
                return null;
            });
        }
    }

    @SuppressLint("StaticFieldLeak")
    private void exportFile(int index, String projectId, String projectName) {
        new AsyncTask<Object, Integer, Integer>() {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
            }

            @Override
            protected Integer doInBackground(Object[] params) {
                getExportFile(index, projectId);
                return 0;
            }

            @Override
            protected void onPostExecute(Integer result) {
                super.onPostExecute(result);
            }

            @Override
            protected void onProgressUpdate(Integer[] values) {
                super.onProgressUpdate(values);
            }
        }.execute();

    }


    /**
     * Uploads one exported file under projectId. It returns early and posts NO_NETWORK_CONNECT
     * when offline. Files over 200 MiB are skipped with no message.
     */
    public void uploadFile(String projectId, File file, int supportTypeId) {
        if (!isNetworkConnected()) {
            mHandler.sendEmptyMessage(NO_NETWORK_CONNECT);
            return;
        }
        if (getFileSize(file) > 200) {
            return;
        }

        // No observeOn here, so onNext runs on an io thread. Concurrent uploads append to the same
        // logicalIdList.
        projectRepository.uploadShareFile(projectId, sourceClient, supportTypeId, file, null)
                .subscribeOn(Schedulers.io())
                .map(ResponseMapper.toObject(CloudFileInfoBean.class))
                .subscribe(new Observer<CloudFileInfoBean>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull CloudFileInfoBean fileInfoBean) {

                        int logicalId = fileInfoBean.getData().getLogicalId();
                        // Each successful upload adds one id. The share starts only on the upload
                        // that brings the count up to the number of share files.
                        logicalIdList.add(logicalId);

                        if (logicalIdList.size() == shareFileInfos.size()) {
                            // Joins the ids with commas and no trailing comma. For ids 7, 12 and
                            // 30 the string is "7,12,30".
                            StringBuffer tmpSb = new StringBuffer();
                            for (int i = 0; i < logicalIdList.size(); i++) {
                                tmpSb.append(logicalIdList.get(i));
                                if (i != logicalIdList.size() - 1) {
                                    tmpSb.append(",");
                                }
                            }
                            // Connectivity is checked again right before the share request is
                            // made.
                            if (!isNetworkConnected()) {
                                mHandler.sendEmptyMessage(NO_NETWORK_CONNECT);
                                return;
                            }
                            // shareType picks the recipient kind. Ids goes to users as one string,
                            // or to groups, which split it on commas.
                            if (shareType == 0) {
                                shareToAnonymous(shareTime, projectId, tmpSb.toString());
                            } else if (shareType == 1) {
                                shareToUser(shareTime, projectId, tmpSb.toString(), Ids);
                            } else if (shareType == 2) {
                                shareToGroup(shareTime, tmpSb.toString(), projectId, sourceClient, Ids);
                            }
                        }

                        MyLog.w(
                                "project/cloudProjectShare/upload",
                                "logicalId=" + logicalId,
                                "supportTypeId=" + supportTypeId,
                                "fileInfoBean.getData()=" + fileInfoBean.getData().toString()
                        );

                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Any failed file upload posts UPLOAD_FAILED, and no share call is made
                        // for that file.
                        mHandler.sendEmptyMessage(UPLOAD_FAILED);
                        MyLog.w(
                                "project/cloudProjectShare/upload",
                                "projectId=" + projectId,
                                "supportTypeId=" + supportTypeId,
                                "上传失败:" + e.getMessage()
                        );
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 分享给群组
     *
     * @param groupId 以逗号分隔的群组 id
     */
    private void shareToGroup(int durationHours, String logicalIds, String projectId, String sourceClient, String groupId) {
        // "3,8" gives two requests, one for group 3 and one for group 8. Each group is parsed with
        // Integer.parseInt, and each success posts its own SHARE_SUCCESS.
        String[] messages = groupId.split(",");
        if (messages.length > 0) {
            for (String group : messages) {

                projectRepository.shareProjectToGroup(durationHours, logicalIds, projectId, sourceClient, Integer.parseInt(group))
                        .subscribeOn(Schedulers.io())
                        .map(ResponseMapper.toObject(HttpStringDataBean.class))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<HttpStringDataBean>() {
                            @Override
                            public void onSubscribe(@NonNull Disposable d) {

                            }

                            @Override
                            public void onNext(@NonNull HttpStringDataBean dataBean) {
                                // SHARE_SUCCESS is posted before the response code is looked at.
                                mHandler.sendEmptyMessage(SHARE_SUCCESS);
                                if (dataBean.getCode() == 0) {
                                }
                                MyLog.w(
                                        "project/cloudProjectShare/toGroup",
                                        "durationHours=" + durationHours,
                                        "projectId=" + projectId,
                                        "logicalIds=" + logicalIds,
                                        "groupId=" + group,
                                        "dataBean.getData()=" + dataBean.getData()
                                );
                            }

                            @Override
                            public void onError(@NonNull Throwable e) {
                                mHandler.sendEmptyMessage(UPLOAD_FAILED);
                                MyLog.w(
                                        "project/cloudProjectShare/toGroup",
                                        "durationHours=" + durationHours,
                                        "projectId=" + projectId,
                                        "logicalIds=" + logicalIds,
                                        "groupId=" + group,
                                        "e.getMessage()=" + e.getMessage()
                                );

                            }

                            @Override
                            public void onComplete() {

                            }
                        });
            }
        }

    }

    private void shareToAnonymous(int hours, String projectId, String logicalIds) {
        // The response is read as a raw JsonObject, with no ResponseMapper step, so "code" and
        // "data" are pulled out by hand below.
        projectRepository.shareProjectToAnonymous(hours, logicalIds, projectId, sourceClient)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull JsonObject jsonObject) {

                        // "data" holds the extraction code the recipient needs. It is read as a
                        // string whatever the value of code is.
                        int code = jsonObject.get("code").getAsInt();
                        final String shareCode = jsonObject.get("data").getAsString();
                        // The success toast appears for any response that arrives. The
                        // extraction-code dialog opens only when code is 0.
                        mHandler.sendEmptyMessage(SHARE_SUCCESS);
                        if (code == 0) {
                            ShowDialog(shareCode, mContext.getString(R.string.extractCode));


                        }
                        MyLog.w(
                                "project/cloudProjectShare/toAnonymous",
                                "durationHours=" + hours,
                                "projectId=" + projectId,
                                "logicalIds=" + logicalIds,
                                "sourceClient=" + sourceClient,
                                "code=" + code
                        );
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        mHandler.sendEmptyMessage(UPLOAD_FAILED);
                        MyLog.w(
                                "project/cloudProjectShare/toAnonymous",
                                "durationHours=" + hours,
                                "projectId=" + projectId,
                                "logicalIds=" + logicalIds,
                                "e.getMessage()=" + e.getMessage()
                        );
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void shareToUser(int shareTimeHour, String projectId, String defaultId, String userIds) {
        // The share target is the whole userIds string as given. defaultId carries the
        // comma-joined logical ids.
        projectRepository.shareProjectToUsers(shareTimeHour, defaultId, projectId, sourceClient, userIds)
                .subscribeOn(Schedulers.io())
                .map(ResponseMapper.toObject(HttpStringDataBean.class))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpStringDataBean>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull HttpStringDataBean dataBean) {

                        if (dataBean.getCode() == 0) {
                        }
                        MyLog.w(
                                "project/cloudProjectShare/toUSer",
                                "durationHours=" + shareTimeHour,
                                "projectId=" + projectId,
                                "logicalIds=" + defaultId,
                                "userName=" + userIds,
                                "dataBean.getData()=" + dataBean.getData()
                        );
                        // Posted after logging for every response that arrives, whatever its code.
                        // A failed request posts UPLOAD_FAILED instead.
                        mHandler.sendEmptyMessage(SHARE_SUCCESS);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        MyLog.w(
                                "project/cloudProjectShare/toUSer",
                                "durationHours=" + shareTimeHour,
                                "projectId=" + projectId,
                                "logicalIds=" + defaultId,
                                "userName=" + userIds,
                                "e.getMessage()=" + e.getMessage()
                        );
                        mHandler.sendEmptyMessage(UPLOAD_FAILED);

                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }


    //弹出备份成功提示
    private void popCommandDialog() {
        // The tip needs a FragmentActivity in the foreground. With none, the tip is skipped.
        FragmentActivity currentActivity = AppContextHelper.currentActivity;
        if (currentActivity == null) {
            return;
        }

        CustomTipDialog.showTip(currentActivity, R.string.backup_successfully);
    }


    /**
     * Shows the share code in a dialog titled with title, with a copy button and a cancel button.
     * Copy places data on the clipboard and toasts a confirmation. The cancel action is null.
     * Nothing is shown when no activity is in the foreground.
     */
    private void ShowDialog(final String data, String title) {
        FragmentActivity currentActivity = AppContextHelper.currentActivity;
        if (currentActivity == null) {
            return;
        }
        CommonTipsDialog dialog = new CommonTipsDialog(title,
                data,
                mContext.getString(R.string.copyMessage),
                mContext.getString(R.string.global_cancel),
                new kotlin.jvm.functions.Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        ClipboardManager clipboard = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                        clipboard.setText(data);
                        showTipsInfo(mContext.getString(R.string.copy_success_tips));
                        return null;
                    }
                },
                null);
        // The dialog is added through the activity's fragment manager under the tag "copyDialog".
        dialog.show(currentActivity.getSupportFragmentManager(), "copyDialog");
    }

    /**
     * Uploads the zip under the record id that addProject created. The outcome goes to mListener,
     * which must already be set, as uploadBuckUpFile does before it calls addProject.
     */
    public void uploadBackupProject(final String backupId, final File file) {

        if (!isNetworkConnected()) {
            mHandler.sendEmptyMessage(NO_NETWORK_CONNECT);
            return;
        }
        projectRepository.uploadBackup(file, backupId, sourceClient, null)
                .subscribeOn(Schedulers.io())
                .map(ResponseMapper.toObject(HttpStringDataBean.class))
                .subscribe(new Observer<HttpStringDataBean>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull HttpStringDataBean dataBean) {
                        // Only code 0 counts as success. Other codes are logged and no listener
                        // call is made.
                        if (dataBean.getCode() == 0) {
                            mListener.onUploadSuccess(mContext.getString(R.string.backup_successfully));
                        }
                        MyLog.w(
                                "project/cloudProjectBackup/upload",
                                "projectId=" + backupId,
                                "filename=" + file.getName(),
                                "dataBean.getData()=" + dataBean.getData()
                        );
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // The listener gets the exception's toString text as the failure message.
                        mListener.onFail(e.toString());
                        MyLog.w(
                                "project/cloudProjectBackup/upload",
                                "projectId=" + backupId,
                                "responce=" + e.getMessage()
                        );

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * Writes a response body to path through FileDownloader in the background. PRE_DOWNLOAD opens
     * the progress dialog, and the listener's DOWNLOAD_FAILED or DOWNLOAD_SUCCEEDED closes it.
     */
    public void downloadFile(ResponseBody body, final String path) {

        new AsyncTask<Integer, Integer, Boolean>() {
            @Override
            protected void onPreExecute() {
                mHandler.sendEmptyMessage(PRE_DOWNLOAD);
                super.onPreExecute();
            }

            @Override
            protected Boolean doInBackground(Integer... integers) {

                FileDownloader.downloadFile(body, path, new DownloadListener2() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onProgress(long currentLength, long allLength) {

                    }

                    @Override
                    public void onFailed(String message) {
                        mHandler.sendEmptyMessage(DOWNLOAD_FAILED);

                    }

                    @Override
                    public void onFinished() {
                        mHandler.sendEmptyMessage(DOWNLOAD_SUCCEEDED);
                    }
                });
                return null;
            }

            @Override
            protected void onPostExecute(Boolean aBoolean) {
                super.onPostExecute(aBoolean);
                // Runs on the main thread after doInBackground returns. The message puts the
                // target path on its own line after the success text.
                showTipsInfo(mContext.getString(R.string.download_succeed) + "!\r\n" + path);
            }
        }.execute();
    }

    private void showLoadingDialog(String tips) {
        // Built once, with the constructor's Context. Later calls only change the message and show
        // it again.
        if (mLoadingDialog == null) {
            mLoadingDialog = new ProgressDialog(mContext);
        }
        mLoadingDialog.setMessage(tips);
        // Touching outside the dialog does not dismiss it. Only an outcome code closes it, through
        // hideLoadingDialog.
        mLoadingDialog.setCanceledOnTouchOutside(false);
        mLoadingDialog.show();

    }


    private void hideLoadingDialog() {
        // Does nothing if no loading dialog was ever created.
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
        }
    }

    private void showTipsInfo(String message) {
        // Short toasts carry every failure and success message posted to the handler.
        Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
    }
}
