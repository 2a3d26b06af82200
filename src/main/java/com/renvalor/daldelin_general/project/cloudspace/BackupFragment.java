/*
 * Lists the cloud backups of projects and lets the user download one as a zip into the current
 * project input directory. onViewCreated shows a progress bar, binds the RecyclerView to
 * projectInfoList, then requests the backup list. The reply is sorted by date, handed to the
 * adapter, and either the list or a no-data message is shown. Tapping a row asks for confirmation,
 * and downloadProject checks that the target path stays inside the input directory before
 * CloudShareUtils writes the response body to disk. Network calls run on the io scheduler and
 * their results are handled on the main thread.
 */
package com.renvalor.daldelin_general.project.cloudspace;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garnovex.customwidget.fragment.CustomFragment;
import com.garnovex.library.util.MyLog;
import com.garnovex.southcloud.bean.ProjectInfoBean;
import com.garnovex.southcloud.network.repository.CloudRepository;
import com.garnovex.southcloud.network.utils.ResponseMapper;
import com.garnovex.daldelin.dialog.CustomTipDialog;
import com.renvalor.daldelin_general.R;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.project.ProjectManager;

import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;

public class BackupFragment extends CustomFragment {
    RecyclerView recyclerviewFolder;
    FileAdapter fileAdapter;
    /**
     * Fixed client identifier passed as the first argument of listProjectBackups.
     */
    private final String sourceClient = "SurveyStar";
    private CloudRepository projectRepository;
    private FrameLayout layoutContent;
    private ProgressBar progressBar;
    private TextView tvError;
    private View mRootView;
    /**
     * initListView gives this initial empty instance to the adapter; getProjectBySoftId later
     * replaces the reference and passes the new list to the adapter through refreshUI.
     */
    private List<ProjectInfoBean.ProjectInfo> projectInfoList = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.layout_backup_fragment, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mRootView = view;

        projectRepository = new CloudRepository();
        layoutContent = mRootView.findViewById(R.id.layoutContent);
        progressBar = mRootView.findViewById(R.id.progressBar);
        // Content stays hidden behind the progress bar until hideProgress runs from either
        // callback of the list request.
        layoutContent.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
        tvError = mRootView.findViewById(R.id.tvError);

        // Must run before getProjectBySoftId, because changeTip and the reply handler use
        // recyclerviewFolder and fileAdapter.
        initListView();

        getProjectBySoftId();
    }

    /**
     * An empty tip means there is data to show: the message is hidden and the list is shown. Any
     * other text replaces the list with the message. A null tip would throw on isEmpty.
     */
    private void changeTip(String tip) {
        if (!tip.isEmpty()) {
            tvError.setText(tip);
            tvError.setVisibility(View.VISIBLE);
            recyclerviewFolder.setVisibility(View.GONE);
        } else {
            tvError.setVisibility(View.GONE);
            recyclerviewFolder.setVisibility(View.VISIBLE);
        }
    }

    private void downFile(int position) {
        // The position comes from the adapter's click callback and indexes the current
        // projectInfoList, the same list last passed to refreshUI.
        ProjectInfoBean.ProjectInfo projectInfo = projectInfoList.get(position);
        final String projectTitle = projectInfo.getProjectTitle();
        final String projectId = projectInfo.getId();
        String strTip = getString(R.string.button_load) + projectInfo.getProjectTitle() + "?";
        // The download starts only from the dialog's confirm callback; title and id are captured
        // beforehand as finals for the lambda.
        CustomTipDialog.showTipDialog(requireActivity(), strTip, () -> {
            downloadProject(projectTitle, projectId);
        });
    }

    private void hideProgress() {
        layoutContent.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
    }

    private void initListView() {
        recyclerviewFolder = mRootView.findViewById(R.id.recyclerviewFolder);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerviewFolder.setLayoutManager(layoutManager);
        fileAdapter = new FileAdapter(projectInfoList);
        recyclerviewFolder.setAdapter(fileAdapter);
        fileAdapter.setOnItemClickListener(position -> {
            downFile(position);
        });
    }

    //下载项目
    public void downloadProject(String projectTitle, String projectId) {
        final String inputDir = ProjectManager.getInstance().getInputDir();
        // The target is <inputDir>/<title>.zip. A title containing ".." or a separator could
        // resolve outside inputDir, so the check below logs the attempt and returns without
        // downloading.
        final  String downloadFilePath = inputDir + "/" + projectTitle + ".zip";
        if (!isInsideDir(inputDir, downloadFilePath)) {
            MyLog.w("project/cloudProjectBackup/downloadProject", "projectId=" + projectId + "", "projectTitle=" + projectTitle);
            return;
        }
        projectRepository.downloadBackupProject(projectId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(@NotNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NotNull ResponseBody responseBody) {
                        // Writing the body to downloadFilePath is left to CloudShareUtils; the
                        // Observer only forwards what the repository emits.
                        new CloudShareUtils(getActivity()).downloadFile(responseBody, downloadFilePath);
                    }

                    @Override
                    public void onError(@NotNull Throwable e) {
                        // A failed download shows the error text to the user and logs it with the
                        // project id.
                        showTipsInfo(e.getMessage());
                        MyLog.w("project/cloudProjectBackup/downloadProject", "projectId=" + projectId + "", "e.getMessage()=" + e.getMessage());
                    }
                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Both paths are made canonical, which resolves "." and ".." segments and symlinks, and the
     * target must then begin with the base plus a separator. With base /data/in, /data/in/a.zip
     * passes. /data/in/../x.zip becomes /data/x.zip and fails. The directory itself also fails. An
     * IOException returns false, so the download is refused.
     */
    private static boolean isInsideDir(String dir, String filePath) {
        try {
            String base = new File(dir + "/").getCanonicalPath();
            String target = new File(filePath).getCanonicalPath();
            // The separator is appended so that a sibling such as /data/input2 does not pass as
            // lying inside /data/in.
            String prefix = base.endsWith(File.separator) ? base : base + File.separator;
            return target.startsWith(prefix);
        } catch (IOException e) {
            return false;
        }
    }

    //获取数据
    public void getProjectBySoftId() {
        projectRepository.listProjectBackups(sourceClient, null)
                .subscribeOn(Schedulers.io())
                .map(ResponseMapper.toObject(ProjectInfoBean.class))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ProjectInfoBean>() {
                    @Override
                    public void onSubscribe(@NotNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NotNull ProjectInfoBean projectInfoBean) {
                        // The sorted result replaces the field, so the adapter sees it only
                        // through refreshUI. The null check covers a reply arriving before
                        // initListView has set fileAdapter.
                        projectInfoList = CloudShareUtils.sortByDate(projectInfoBean.getData());

                        if (fileAdapter != null) {
                            fileAdapter.notifyDataSetChanged();
                            fileAdapter.refreshUI(projectInfoList);
                        }
                        if (!projectInfoList.isEmpty()) {
                            changeTip("");
                        } else {
                            changeTip(getString(R.string.noticeNoDate));
                        }
                        // Called in both onNext and onError, so the progress bar never stays up
                        // after the request ends.
                        hideProgress();
                        MyLog.w("project/cloudProjectBackup/getProjectList", "projectInfoBean=" + projectInfoBean);
                    }

                    @Override
                    public void onError(@NotNull Throwable e) {
                        hideProgress();
                        // A failed request shows the same no-data message as an empty list.
                        changeTip(getString(R.string.noticeNoDate));
                        MyLog.w("project/cloudProjectBackup/getProjectList", "e.getMessage()=" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

}
