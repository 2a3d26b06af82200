/*
 * Shows finished downloads in a vertical RecyclerView and carries out its adapter's open and
 * delete requests. The presenter is created in onViewCreated with this fragment as its view.
 * initTaskListView builds the adapter over the fragment's own list. refreshData refills that same
 * list from the presenter, so the adapter keeps one list object throughout.
 */
package com.garnovex.ui.download.view;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.ui.binding2.FrmDownloadSuccessBinding;

import com.arialyy.aria.core.download.DownloadEntity;
import com.garnovex.ui.R;
import com.garnovex.ui.dialog.CustomAlertDialog;
import com.garnovex.ui.download.DownloadService;
import com.garnovex.ui.download.adapter.DownloadSuccessListAdapter;
import com.garnovex.ui.download.mvp.DownLoadSuccessView;
import com.garnovex.ui.download.mvp.DownloadSuccessPresenter;
import com.garnovex.ui.download.mvp.DownloadSuccessPresenterImp;

import java.util.ArrayList;
import java.util.List;

/**
 * The "downloaded" page of the download manager: finished tasks, each to open or delete.
 */
public class DownLoadSuccessFrm extends Fragment implements DownLoadSuccessView {
    private FrmDownloadSuccessBinding binding;
    private DownloadSuccessPresenter presenter;
    private DownloadSuccessListAdapter adapter;
    /**
     * Shared with the adapter and refilled in place rather than replaced, so notifyDataSetChanged
     * is enough for the adapter to see new contents.
     */
    private final List<DownloadEntity> list = new ArrayList<>();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FrmDownloadSuccessBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The binding already exists here, so anything the presenter triggers on the view can
        // reach the RecyclerView.
        presenter = new DownloadSuccessPresenterImp(this);
    }

    @Override
    public void initTaskListView(List<DownloadEntity> tasks) {
        list.clear();
        list.addAll(tasks);
        // Every call builds a fresh adapter and layout manager over the same list.
        adapter = new DownloadSuccessListAdapter(getContext(), this, list);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void refreshData() {
        // Until initTaskListView has run, adapter is null and a refresh does nothing.
        if (presenter != null && adapter != null) {
            list.clear();
            list.addAll(presenter.getDownSuccessTaskList());
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void openFile(DownloadEntity task) {
        DownloadService.openFile(getContext(), task.getFilePath());
    }

    @Override
    public void deleTask(final DownloadEntity task) {
        // Deletion waits for confirmation. Sure asks the presenter to delete the task together
        // with its file (true); cancel just closes the dialog.
        new CustomAlertDialog.CustomAlertDialogBuilder(getContext())
                .setMessage(R.string.sthlib_ui_download_delete_task_tip)
                .setPositiveButton(R.string.sthlib_ui_global_sure, (DialogInterface d, int w) -> presenter.deleTask(task, true))
                .setNegativeButton(R.string.sthlib_ui_global_cancel, null)
                .show();
    }
}
