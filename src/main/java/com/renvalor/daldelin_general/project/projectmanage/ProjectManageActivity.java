/*
 * Lists the stored projects and lets the user create, import, export, open, share or delete them,
 * or, when started with OpenType 1, pick one and return its name to the caller. Each action
 * resolves the chosen row through getSelectedProjectIndex, calls the view model and observes the
 * returned result with this activity as lifecycle owner. The matching on…Finished callback reports
 * the outcome and usually refreshes the list through loadProjects. onProjectsLoaded then rewrites
 * projectList, currentProjectName and selectedIndex, and the inner adapter and view holder read
 * these same fields to draw and focus the rows. onCreate must create the binding and view model
 * before the list is first loaded.
 */
package com.renvalor.daldelin_general.project.projectmanage;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garnovex.customwidget.dialog.CustomSelectTemplateDialog2;
import com.garnovex.library.configure.ProjectConfigInfo;
import com.garnovex.library.configure.SoftwareConfigManager;
import com.garnovex.library.device.util.ProgramConfigWrapper;
import com.garnovex.library.statistic.SoftwareStatisticEnum;
import com.garnovex.daldelin.arouter.IGeneralServiceProvider;
import com.garnovex.daldelin.base.BaseActivity;
import com.garnovex.daldelin.base.CustomKeyEventListener2;
import com.garnovex.daldelin.dialog.CustomTipDialog;
import com.garnovex.daldelin.filesearch.FileSuffix;
import com.garnovex.daldelin.filesearch.SearchFileActivity;
import com.garnovex.daldelin.filesearch.SearchFileParam;
import com.garnovex.daldelin.folderselect.FolderSelectActivity;
import com.garnovex.daldelin.folderselect.param.FolderSelectRequestParam;
import com.garnovex.daldelin.folderselect.param.FolderSelectResultParam;
import com.garnovex.daldelin.shortkey.ShortcutKeyEventHandler;
import com.garnovex.daldelin.shortkey.ShortcutKeyStubs;
import com.garnovex.daldelin.survey.cover.MapCoverItemManager;
import com.garnovex.daldelin.bradeLio.view.BottomLinearlayout;
import com.garnovex.daldelin.voicecopilot.SpeechWakeManage;
import com.garnovex.daldelin.voicecopilot.event.VoiceEvent;
import com.renvalor.daldelin_general.R;
import com.renvalor.daldelin_general.databinding.ActivityProjectManageBinding;
import com.renvalor.daldelin_general.databinding.ProjectManageListItemBinding;
import com.renvalor.daldelin_general.project.cloudspace.QrCodeShareDialog;

import app.project.ProjectManager;
import app.ui.function.UsageLogger;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Pair;

import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

public class ProjectManageActivity extends BaseActivity {

    /**
     * Request codes that onActivityResult matches to pick the follow-up step; a successful create
     * result closes this screen.
     */
    public static final int REQUEST_CODE_EXPORT = 100;
    public static final int REQUEST_CODE_IMPORT = 101;
    public static final int REQUEST_CODE_RESERVED = 102;
    public static final int REQUEST_CODE_CREATE = 103;

    private ActivityProjectManageBinding binding;
    private ProjectManageViewModel viewModel;

    /**
     * A value of 1 switches to pick mode: initView shows only the select layout and bottomLayout3,
     * and showEditBar and showDefaultBar do nothing.
     */
    private int openType = 0;

    private final ProjectAdapter adapter = new ProjectAdapter();
    /**
     * Only onProjectsLoaded fills this list, and the adapter reads it directly, so list indices
     * and adapter positions are the same numbers.
     */
    private List<ProjectConfigInfo> projectList = new ArrayList<>();
    /**
     * Comes from the loaded ProjectState; isCurrentProject compares names against it to mark the
     * open project and to stop it being opened again or deleted.
     */
    private String currentProjectName = "";
    /**
     * Reset to 0 on every load and moved by row focus; the view holder whose position equals it
     * requests focus when bound.
     */
    private int selectedIndex = 0;
    private ShortcutKeyEventHandler shortKeyManager;

    /**
     * The list is refreshed whether or not the export worked, using the current search text.
     */
    private void onExportFinished(Boolean success) {
        hideLoadingDialog();
        if (success) {
            showTipsInfo(R.string.export_success);
        } else {
            showTipsInfo(R.string.export_fail);
        }
        reloadProjects();
    }

    /**
     * The view model's message is shown in both cases, but the list is only refreshed when the
     * import succeeded.
     */
    private void onImportFinished(Pair<Boolean, String> result) {
        Boolean success = result.getFirst();
        String message = result.getSecond();
        hideLoadingDialog();
        showTipsInfo(message);
        if (success) {
            reloadProjects();
        }
    }

    /**
     * On success the current filter is kept; on failure the list is reloaded with an empty filter,
     * so every project is shown even though the search box text stays. Either way the default bar
     * replaces the edit bar.
     */
    private void onDeleteFinished(Boolean success) {
        if (success) {
            showTipsInfo(R.string.delete_success);
            loadProjects(getSearchText());
        } else {
            showTipsInfo(R.string.delete_fail);
            loadProjects("");
        }
        showDefaultBar();
    }

    /**
     * If the project has already vanished, the user is told, and the list is refreshed so the
     * stale row goes away; the delete is never requested in that case.
     */
    private void deleteProject(ProjectConfigInfo project) {
        showTipsInfo(R.string.delete_in_progress);
        if (!viewModel.checkProjectExists(project)) {
            showTipsInfo(R.string.file_not_exist);
            hideLoadingDialog();
            reloadProjects();
            return;
        }
        viewModel.deleteProject(project)
                .observe(this, this::onDeleteFinished);
    }

    /**
     * A successful open closes this screen; on failure the user stays on the list.
     */
    private void onProjectOpened(Boolean success) {
        hideLoadingDialog();
        if (success) {
            finish();
        } else {
            showTipsInfo(R.string.project_already_not_exists);
        }
    }

    /**
     * First of two steps: on success the message holds the shared file's path, which is handed to
     * uploadProject. The loading dialog stays up until onUploadFinished.
     */
    private void onShareFinished(Pair<Boolean, String> result) {
        Boolean success = result.getFirst();
        String message = result.getSecond();
        if (success) {
            uploadProject(message);
        } else {
            hideLoadingDialog();
            showTipsInfo(message);
        }
    }

    /**
     * On success the message is the address encoded into the share QR code dialog; on failure it
     * is shown as the error text.
     */
    private void onUploadFinished(Pair<Boolean, String> result) {
        Boolean success = result.getFirst();
        String message = result.getSecond();
        hideLoadingDialog();
        if (success) {
            showTipsInfo(R.string.FileUpLoadSuccess);
            showShareQrCode(message);
        } else {
            showTipsInfo(message);
        }
    }

    private void reloadProjects() {
        loadProjects(getSearchText());
    }

    /**
     * Each call starts a new observation whose result lands in onProjectsLoaded; a null or empty
     * filter is passed through to the view model unchanged.
     */
    private void loadProjects(@Nullable String filterText) {
        viewModel.loadProjects(filterText)
                .observe(this, this::onProjectsLoaded);
    }

    /**
     * An empty path means the folder picker gave nothing usable, so nothing is shown. The
     * selection is checked again here because it may have changed while the picker was open.
     */
    private void exportProject(String selectedPath) {
        if (TextUtils.isEmpty(selectedPath)) {
            return;
        }

        int index = getSelectedProjectIndex();
        if (index == RecyclerView.NO_POSITION) {
            showTipsInfo(R.string.error_tips_no_project_selected);
            return;
        }

        ProjectConfigInfo config = projectList.get(index);
        if (config == null) {
            return;
        }

        if (TextUtils.isEmpty(config.getProjectName())) {
            return;
        }

        showLoadingDialog(R.string.export_in_progress);
        viewModel.exportProject(config, selectedPath)
                .observe(this, this::onExportFinished);
    }

    /**
     * Paths from the file picker arrive here; an empty or null path is ignored without a message.
     */
    private void importProject(@Nullable String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            return;
        }

        showLoadingDialog(R.string.import_in_progress);
        viewModel.importProject(filePath)
                .observe(this, this::onImportFinished);
    }

    /**
     * Pick mode result: the chosen project name is returned under the "ProjectName" extra with
     * RESULT_OK, and the screen closes.
     */
    private void selectProject() {
        int index = getSelectedProjectIndex();
        if (index == RecyclerView.NO_POSITION) {
            showTipsInfo(R.string.error_tips_no_project_selected);
            return;
        }

        ProjectConfigInfo config = projectList.get(index);
        if (config == null) {
            return;
        }

        Intent data = new Intent();
        data.putExtra("ProjectName", config.getProjectName());
        setResult(RESULT_OK, data);
        finish();
    }

    /**
     * Keeps the path from the character just before the software directory name. For example,
     * "/storage/emulated/0/Survey/jobs" with directory name "Survey" becomes "/Survey/jobs",
     * keeping the leading separator. A path without that name is returned unchanged.
     */
    private String shortenPath(String path) {
        if (path.contains(ProjectManager.getInstance().getSoftwareDirName())) {
            return path.substring(path.indexOf(ProjectManager.getInstance().getSoftwareDirName()) - 1);
        }
        return path;
    }

    private void showShareQrCode(String qrCodeAddress) {
        QrCodeShareDialog qrCodeShareDialog = QrCodeShareDialog.newInstance(qrCodeAddress, "sharePrj");
        qrCodeShareDialog.show(getSupportFragmentManager(), "saveShareQRCode");
    }

    private void cancelProject() {
        finish();
    }

    /**
     * Started for a result so that onActivityResult can close this screen once the new project is
     * created.
     */
    private void openCreateProject() {
        Intent intent = new Intent(this, ProjectCreateActivity.class);
        startActivityForResult(intent, REQUEST_CODE_CREATE);
    }

    /**
     * Usage is logged before any check, so refused attempts are counted as well. Row 0 is refused
     * with the "project opened" tip, and a row matching the current project returns silently.
     * Deletion only starts after the user confirms the dialog.
     */
    private void deleteSelectedProject() {
        UsageLogger.logSubFunction(SoftwareStatisticEnum.ProjectManage.getName(), "Delete");

        int index = getSelectedProjectIndex();
        if (index == RecyclerView.NO_POSITION) {
            showTipsInfo(R.string.error_tips_no_project_selected);
            return;
        }

        if (index == 0) {
            showTipsInfo(R.string.project_opened_tips);
            return;
        }

        ProjectConfigInfo config = projectList.get(index);
        if (config == null) {
            return;
        }

        if (isCurrentProject(config)) {
            return;
        }

        CustomTipDialog.show(this, getString(R.string.project_delete_tips, config.getProjectName()), () -> deleteProject(config));
    }

    private void openProjectDetail() {
        Intent intent = new Intent(this, ProjectInformationActivity.class);
        startActivity(intent);
    }

    /**
     * Opening the project that is already current is ignored without a message; otherwise a
     * loading dialog covers the wait until onProjectOpened.
     */
    private void openSelectedProject() {
        int index = getSelectedProjectIndex();
        if (index == RecyclerView.NO_POSITION) {
            showTipsInfo(R.string.error_tips_no_project_selected);
            return;
        }

        ProjectConfigInfo config = projectList.get(index);
        if (config == null) {
            return;
        }

        if (TextUtils.isEmpty(config.getProjectName())) {
            return;
        }

        if (isCurrentProject(config)) {
            return;
        }

        showLoadingDialog(R.string.plz_hold_on);
        viewModel.openProject(config)
                .observe(this, this::onProjectOpened);
    }

    /**
     * Sharing has no current-project or empty-name check, unlike opening and exporting.
     */
    private void shareSelectedProject() {
        int index = getSelectedProjectIndex();
        if (index == RecyclerView.NO_POSITION) {
            showTipsInfo(R.string.error_tips_no_project_selected);
            return;
        }

        ProjectConfigInfo config = projectList.get(index);
        if (config == null) {
            return;
        }

        showLoadingDialog(R.string.plz_hold_on);
        viewModel.shareProject(config)
                .observe(this, this::onShareFinished);
    }

    /**
     * The upload service is looked up by its router path and cast to IGeneralServiceProvider; its
     * result goes to onUploadFinished, which closes the loading dialog opened by
     * shareSelectedProject.
     */
    private void uploadProject(@NonNull String filePath) {
        IGeneralServiceProvider provider = (IGeneralServiceProvider) ARouter.getInstance()
                .build("/general/GeneralServiceProviderImp")
                .navigation();
        provider.observeResult(this, filePath, "Project")
                .observe(this, this::onUploadFinished);
    }

    /**
     * Stores the open project's name before the list is redrawn, so that row highlighting and the
     * open and delete guards use the fresh value.
     */
    private void applyProjectState(@NonNull ProjectManageViewModel.ProjectState state) {
        currentProjectName = state.getProjectName();
        showDiskCapacity(state.getDiskCapacity());
        showStoragePath(state.getStoragePath());
    }

    /**
     * Registers the buttons with the base activity's click handling, then wires the bottom bars,
     * which have their own listeners.
     */
    private void initEvent() {
        binding.titleBar.setTitleBarClickListener(this);
        addViewClickListener(binding.createProjectButton);
        addViewClickListener(binding.importProjectButton);
        addViewClickListener(binding.exportProjectButton);
        addViewClickListener(binding.detailButton);
        addViewClickListener(binding.openProjectButton);
        addViewClickListener(binding.cancelButton);
        addViewClickListener(binding.deleteProjectButton);
        addViewClickListener(binding.selectProjectButton);
        addViewClickListener(binding.cancelProjectButton);
        addViewClickListener(binding.shareButton);
        addViewClickListener(binding.sortIcon);

        bindBottomBarListeners();
    }

    private void initView() {
        binding.projectRecyclerView.setAdapter(adapter);
        // Every text change re-runs the load with the whole current search text, so filtering
        // follows each keystroke.
        binding.searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                reloadProjects();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Pick mode hides the manage, delete and first two bottom bars and shows only the select
        // controls.
        if (openType == 1) {
            setViewVisibility(binding.manageLayout, View.GONE);
            setViewVisibility(binding.deleteLayout, View.GONE);
            setViewVisibility(binding.selectLayout, View.VISIBLE);
            setViewVisibility(binding.bottomLayout, View.GONE);
            setViewVisibility(binding.bottomLayout2, View.GONE);
            setViewVisibility(binding.bottomLayout3, View.VISIBLE);
        }

        binding.projectRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Waiting for the idle state runs the update once after scrolling settles instead
                // of on every scroll step.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    binding.projectRecyclerView.updateVisibleItems(selectedIndex);
                }
            }
        });
    }

    private void onCancel() {
        showDefaultBar();
    }

    /**
     * Uses selectedIndex when it points at an existing row. Otherwise it falls back to the list's
     * focused index, which callers treat as NO_POSITION when nothing is chosen. For example, with
     * three rows and selectedIndex 5, the focused index decides.
     */
    private int getSelectedProjectIndex() {
        if (selectedIndex >= 0 && selectedIndex < adapter.getItemCount()) {
            return selectedIndex;
        }
        return binding.projectRecyclerView.getFocusedIndex();
    }

    /**
     * If the layout lacks either of the first two bars, no bar is wired, not even bottomLayout3.
     * bottomLayout offers create, import, export, detail, more and open; its fifth button swaps to
     * bottomLayout2 (share, delete), whose sixth button swaps back.
     */
    private void bindBottomBarListeners() {
        BottomLinearlayout bottomLayout = binding.bottomLayout;
        BottomLinearlayout bottomLayout2 = binding.bottomLayout2;
        if (bottomLayout == null || bottomLayout2 == null) {
            return;
        }

        bottomLayout.setOnItemClickListener(new BottomLinearlayout.SimpleItemClickListener() {
            @Override
            public void onFirstButton(@NonNull View view) {
                openCreateProject();
            }

            @Override
            public void onSecondButton(@NonNull View view) {
                importProjectFile();
            }

            @Override
            public void onThirdButton(@NonNull View view) {
                exportSelectedProject();
            }

            @Override
            public void onFourthButton(@NonNull View view) {
                openProjectDetail();
            }

            @Override
            public void onFifthButton(@NonNull View view) {
                // INVISIBLE keeps the hidden bar's space, and isShown tells
                // getCustomKeyEventListener which bar should get key events.
                bottomLayout2.setVisibility(View.VISIBLE);
                bottomLayout.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onSixthButton(@NonNull View view) {
                openSelectedProject();
            }
        });

        bottomLayout2.setOnItemClickListener(new BottomLinearlayout.SimpleItemClickListener() {
            @Override
            public void onFirstButton(@NonNull View view) {
                shareSelectedProject();
            }

            @Override
            public void onSecondButton(@NonNull View view) {
                deleteSelectedProject();
            }

            @Override
            public void onSixthButton(@NonNull View view) {
                bottomLayout.setVisibility(View.VISIBLE);
                bottomLayout2.setVisibility(View.INVISIBLE);
            }
        });

        // The pick mode bar is optional and only wired when present; its first button cancels and
        // its sixth returns the selection.
        BottomLinearlayout bottomLayout3 = binding.bottomLayout3;
        if (bottomLayout3 == null) {
            return;
        }

        bottomLayout3.setOnItemClickListener(new BottomLinearlayout.SimpleItemClickListener() {
            @Override
            public void onFirstButton(@NonNull View view) {
                cancelProject();
            }

            @Override
            public void onSixthButton(@NonNull View view) {
                selectProject();
            }
        });
    }

    /**
     * Case-sensitive, unlike the case-insensitive name lookup in openProjectByName.
     */
    private boolean isCurrentProject(@NonNull ProjectConfigInfo config) {
        return TextUtils.equals(config.getProjectName(), currentProjectName);
    }

    /**
     * Each load puts the selection back on the first row, and the bottom buttons follow that row.
     * The loading dialog is also closed here, after the list is refreshed.
     */
    private void onProjectsLoaded(Pair<ProjectManageViewModel.ProjectState, List<ProjectConfigInfo>> result) {
        selectedIndex = 0;
        applyProjectState(result.getFirst());
        projectList.clear();
        projectList.addAll(result.getSecond());
        adapter.notifyDataSetChanged();
        if (!projectList.isEmpty()) {
            updateBottomButtons(isCurrentProject(projectList.get(0)));
        }
        hideLoadingDialog();
    }

    /**
     * Voice path: the project is found by name ignoring case, then opened through ProjectManager
     * directly rather than the view model. If it is already open, the screen just closes. Return
     * code 0 closes the screen, 2 shows the "no longer exists" tip, and any other code is ignored
     * without a message.
     */
    public void openProjectByName(String projectName) {
        UsageLogger.logSubFunction(SoftwareStatisticEnum.ProjectManage.getName(), "Open");
        int index = RecyclerView.NO_POSITION;
        for (int i = 0; i < projectList.size(); i++) {
            if (projectList.get(i).getProjectName().equalsIgnoreCase(projectName)) {
                index = i;
                break;
            }
        }

        if (index == RecyclerView.NO_POSITION) {
            showTipsInfo(getString(R.string.project_already_not_exists) + ":" + projectName);
        } else {
            if (index < projectList.size()) {
                ProjectConfigInfo projectInfo = projectList.get(index);
                String openProject = projectInfo.getProjectName();
                String openPrj = ProjectManager.getInstance().getProjectName2();
                if (openProject.equals(openPrj)) {
                    finish();
                    return;
                }
                int retCode = ProjectManager.getInstance().openProject(openProject);
                if (0 != retCode) {
                    if (2 == retCode) {
                        showTipsInfo(R.string.project_already_not_exists);
                    }
                } else {
                    finish();
                }
            }
        }
    }

    /**
     * Shown as the localized label, a colon, then the capacity string unchanged.
     */
    public void showDiskCapacity(String diskCapacity) {
        binding.diskCapacityText.setText(getString(R.string.disk_capacity) + ":" + diskCapacity);
    }

    /**
     * Stores the subscription in the field inherited from the base activity.
     */
    public void setDisposable(Disposable disposable) {
        this.mDisposable = disposable;
    }

    /**
     * Replaces the manage controls with the delete controls after a long press; does nothing in
     * pick mode.
     */
    public void showEditBar() {
        if (openType == 1) return;

        setViewVisibility(binding.manageLayout, View.GONE);
        setViewVisibility(binding.deleteLayout, View.VISIBLE);
    }

    /**
     * For the current project only the detail action is offered, otherwise only open. Bottom bar
     * items 3 and 5 are toggled the same way as the detail and open buttons above.
     */
    public void updateBottomButtons(boolean isCurrentProject) {
        setViewVisibility(binding.detailButton, isCurrentProject ? View.VISIBLE : View.GONE);
        setViewVisibility(binding.openProjectButton, isCurrentProject ? View.GONE : View.VISIBLE);
        if (binding.bottomLayout != null) {
            binding.bottomLayout.setItemVisible(3, isCurrentProject);
            binding.bottomLayout.setItemVisible(5, !isCurrentProject);
        }
    }

    /**
     * The shortened path is shown after the fixed "Internal storage" prefix.
     */
    public void showStoragePath(String storagePath) {
        String currentPath = shortenPath(storagePath);
        binding.projectPathText.setText("Internal storage" + currentPath);
    }

    /**
     * A selection is needed before the folder picker opens. The picker is rooted at the software
     * storage directory, and its result returns through onActivityResult to exportProject.
     */
    public void exportSelectedProject() {
        if (getSelectedProjectIndex() == RecyclerView.NO_POSITION) {
            showTipsInfo(getString(R.string.error_tips_no_project_selected));
            return;
        }

        UsageLogger.logSubFunction(SoftwareStatisticEnum.ProjectManage.getName(), "Export");
        String szPath = ProgramConfigWrapper.GetInstance(null).getSoftwareStorageDirectory();
        FolderSelectRequestParam param = new FolderSelectRequestParam.Builder().setRootPath(szPath).build();
        Intent intent = FolderSelectActivity.createIntent(this, param);
        startActivityForResult(intent, REQUEST_CODE_EXPORT);
    }

    /**
     * The file search is limited to the single ".configure" suffix; the chosen path comes back
     * under "filePath".
     */
    public void importProjectFile() {
        UsageLogger.logSubFunction(SoftwareStatisticEnum.ProjectManage.getName(), "Import");
        SearchFileParam param = new SearchFileParam(ObjectListUtils.toList(new FileSuffix(".configure")));
        startActivityForResult(SearchFileActivity.createIntent(this, param), REQUEST_CODE_IMPORT);
    }

    /**
     * Key events go to whichever of the first two bars is on screen. If either bar is missing the
     * result is null, and if neither is shown the base activity's listener is used.
     */
    @Override
    @Nullable
    protected CustomKeyEventListener2 getCustomKeyEventListener() {
        BottomLinearlayout bottomLayout = binding.bottomLayout;
        BottomLinearlayout bottomLayout2 = binding.bottomLayout2;
        if (bottomLayout == null || bottomLayout2 == null) {
            return null;
        } else if (bottomLayout.isShown()) {
            return bottomLayout;
        } else if (bottomLayout2.isShown()) {
            return bottomLayout2;
        }
        return super.getCustomKeyEventListener();
    }

    /**
     * Opting into EventBus registration lets onEventMainThread receive voice commands. OpenType
     * defaults to 0, the full manage mode, when the extra or the whole bundle is missing.
     */
    @Override
    protected void initSubData() {
        super.initSubData();

        isRegisterToEventBus = true;

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            openType = bundle.getInt("OpenType", 0);
        }
    }

    /**
     * A null data intent returns before the super call, so the base class never sees such results.
     * Only RESULT_OK results are acted on; the export picker returns a serializable result object,
     * and the import picker returns a plain string.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (data == null) {
            return;
        }

        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CODE_EXPORT) {
                FolderSelectResultParam selectResult = (FolderSelectResultParam) data.getSerializableExtra("RESULT_PARAM_KEY");
                if (selectResult != null) {
                    exportProject(selectResult.getFolderPath());
                }
            } else if (requestCode == REQUEST_CODE_IMPORT) {
                importProject(data.getStringExtra("filePath"));
            } else if (requestCode == REQUEST_CODE_CREATE) {
                finish();
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * The sort branch opens a single-choice dialog starting at the saved sort index. The choice is
     * written to the system config and the list is reloaded, so the view model can apply the new
     * order.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.createProject) {
            openCreateProject();
        } else if (id == R.id.importProject) {
            importProjectFile();
        } else if (id == R.id.exportProject) {
            exportSelectedProject();
        } else if (id == R.id.detail) {
            openProjectDetail();
        } else if (id == R.id.openProject) {
            openSelectedProject();
        } else if (id == R.id.cancel) {
            onCancel();
        } else if (id == R.id.deleteProject) {
            deleteSelectedProject();
        } else if (id == R.id.llProjectPath) {
            // clicking the project path row does nothing
        } else if (id == R.id.cancelProject) {
            cancelProject();
        } else if (id == R.id.selectProject) {
            selectProject();
        } else if (id == R.id.share) {
            shareSelectedProject();
        } else if (id == R.id.tv_sort) {
            String[] arraySort = getResources().getStringArray(R.array.SortMethod);
            ArrayList<String> sortList = new ArrayList<String>(Arrays.asList(arraySort));
            int index = SoftwareConfigManager.getInstance().getConfig().getSystemConfig().getmSortIndex();
            CustomSelectTemplateDialog2 templateDialog = CustomSelectTemplateDialog2.newInstance(
                    getString(R.string.project_list_sort), sortList, index, -1);
            templateDialog.setListener(new CustomSelectTemplateDialog2.onNewCustomDialogSelectedListener() {
                @Override
                public void onNewCustomDialogSingleSelectedListener(int dialogId, int selectValue, ArrayList<String> selectList) {
                    SoftwareConfigManager.getInstance().getConfig().getSystemConfig().setmSortIndex(selectValue);
                    reloadProjects();
                }
            });
            templateDialog.show(getSupportFragmentManager(), "");
        }
    }

    /**
     * The binding must exist before initView and initEvent touch its views, and the view model
     * before the first reloadProjects at the end.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityProjectManageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        viewModel = new ViewModelProvider(this).get(ProjectManageViewModel.class);

        initView();

        initEvent();

        // Each shortcut callback passes on to ShortcutKeyStubs; inside this anonymous class "this"
        // is the listener, not the activity. Save has no action on this screen.
        shortKeyManager = new ShortcutKeyEventHandler();
        shortKeyManager.setListener(new ShortcutKeyEventHandler.ShortcutKeyListener() {
            @Override
            public void voiceAction() {
                SpeechWakeManage.getInstance().startWaveAnim();
            }

            @Override
            public void onOpenPointLib() {
                ShortcutKeyStubs.openPointLib(this);
            }

            @Override
            public void onCollect() {
                ShortcutKeyStubs.collect(this);
            }

            @Override
            public void pointTypeAction(@NonNull MapCoverItemManager.BtnType mBtnType) {
                ShortcutKeyStubs.pointTypeStub(this, mBtnType);
            }

            @Override
            public void onSave() {
            }

            @Override
            public void previousPoint() {
                ShortcutKeyStubs.previousPoint(this);
            }

            @Override
            public void nextPoint() {
                ShortcutKeyStubs.nextPoint(this);
            }

            @Override
            public void collectSave() {
                ShortcutKeyStubs.collectSave(this);
            }

            @Override
            public void compassAction() {
                ShortcutKeyStubs.compassAction(this);
            }

            @Override
            public void closestPoint() {
                ShortcutKeyStubs.closestPoint(this);
            }
        });
        // Registers this screen class with the voice wake manager.
        SpeechWakeManage.getInstance().registerVoiceFloatingViewActivity(ProjectManageActivity.class);

        reloadProjects();
    }

    /**
     * Runs on the main thread because it opens screens and shows tips. Operation 1001 starts
     * project creation, 1002 opens the project named in the event's parameters, and any other type
     * is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(VoiceEvent.VoiceCommonOperation event) {
        if (event == null) return;
        if (1001 == event.getOperationType()) {
            createProject();
        } else if (1002 == event.getOperationType()) {
            openProjectByName(event.getParams());
        }
    }

    /**
     * Shortcut keys are offered to the handler first; only keys it does not consume go on to the
     * base activity.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (shortKeyManager.handleKeyEvent(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Restores the manage controls and hides the delete controls; in pick mode both stay as
     * initView set them.
     */
    public void showDefaultBar() {
        if (openType == 1) return;

        setViewVisibility(binding.manageLayout, View.VISIBLE);
        setViewVisibility(binding.deleteLayout, View.GONE);
    }

    /**
     * Unlike openCreateProject, this starts creation without a request code, so this screen stays
     * open afterwards.
     */
    public void createProject() {
        startActivity(ProjectCreateActivity.createIntent(this, true));
    }

    /**
     * Never null: the edit field's current text, possibly empty, which loadProjects uses as the
     * filter.
     */
    public String getSearchText() {
        return binding.searchEditText.getText().toString();
    }

    /**
     * Draws rows straight from projectList and links row focus and long presses to the activity's
     * selection and bottom bar state.
     */
    private class ProjectAdapter extends RecyclerView.Adapter<ProjectViewHolder> {
        @NonNull
        @Override
        public ProjectViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ProjectManageListItemBinding itemBinding = ProjectManageListItemBinding.inflate(
                    LayoutInflater.from(parent.getContext()),
                    parent,
                    false
            );
            final ProjectViewHolder holder = new ProjectViewHolder(itemBinding);
            itemBinding.container.setOnFocusChangeListener((v, hasFocus) -> {
                onFocusChanged(holder, v, hasFocus);
            });
            // Long presses only open the edit bar when the layout has a delete layout to show.
            if (binding.deleteLayout != null) {
                itemBinding.container.setOnLongClickListener(v -> {
                    return onItemLongClick(holder, v);
                });
            }
            return holder;
        }

        /**
         * Always consumes the long press. The row's project updates the open and detail buttons
         * before the delete controls appear.
         */
        private boolean onItemLongClick(ProjectViewHolder holder, View v) {
            int index = holder.getAdapterPosition();
            ProjectConfigInfo config = projectList.get(index);
            if (config != null) {
                updateBottomButtons(isCurrentProject(config));
                showEditBar();
            }
            return true;
        }

        /**
         * Gaining focus makes that row the selection used by every action. Losing focus hides
         * bottom bar items 3 and 5 until another row gains focus.
         */
        private void onFocusChanged(ProjectViewHolder holder, View v, boolean hasFocus) {
            if (hasFocus) {
                int index = holder.getAdapterPosition();
                ProjectConfigInfo config = projectList.get(index);
                if (config != null) {
                    updateBottomButtons(isCurrentProject(config));
                }
                selectedIndex = holder.getAdapterPosition();
            } else if (binding.bottomLayout != null) {
                binding.bottomLayout.setItemVisible(3, false);
                binding.bottomLayout.setItemVisible(5, false);
            }
        }

        /**
         * Positions outside the list and null entries leave the row as it was.
         */
        @Override
        public void onBindViewHolder(@NonNull ProjectViewHolder holder, int position) {
            if (position < 0 || position >= getItemCount()) {
                return;
            }

            ProjectConfigInfo config = projectList.get(position);
            if (config == null) {
                return;
            }

            holder.bind(config);
        }

        @Override
        public int getItemCount() {
            return projectList.size();
        }
    }

    /**
     * Holds one row's binding; bind reads the activity's currentProjectName and selectedIndex.
     */
    private class ProjectViewHolder extends RecyclerView.ViewHolder {
        private final ProjectManageListItemBinding binding;

        ProjectViewHolder(@NonNull ProjectManageListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * The icon is activated for the open project. Requesting focus on the selected row sends
         * focus back to it after a reload, which in turn fires onFocusChanged.
         */
        void bind(@NonNull ProjectConfigInfo config) {
            binding.iconView.setActivated(isCurrentProject(config));
            binding.projectNameView.setText(config.getProjectName());
            binding.createDateView.setText(config.getCreationDate());
            if (selectedIndex == getAdapterPosition()) {
                binding.container.requestFocus();
            }
        }
    }
}
