/*
 * Shows the current coordinate reference system held by CoordinateSystemManager and lets the user
 * confirm it. The screen has three modes, chosen by intent extras: normal editing, a custom-system
 * sheet started for a result, and a step inside project creation. On start it takes a serialized
 * snapshot of the current system into savedSystem. That snapshot is later used to detect changes,
 * or it is written back when the user leaves without confirming. The parameter rows come from
 * CoordinateSystemPresenter and are redrawn through refreshData and openCurrentConfig on each
 * resume and each return from a sub-screen. Confirming saves the configs, may start recalculation,
 * or creates the project on a worker thread that reports back through LiveData; the overridden
 * finish then picks the next screen by mode.
 */
package com.renvalor.daldelin_general.project.coordinatesystem;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.core.widget.PopupWindowCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garnovex.core.transform.CoordinateReferenceSystem;
import com.garnovex.core.transform.CoordinateTransformManager;
import com.garnovex.core.transform.CrsHelper;
import com.garnovex.core.transform.crsfileconvert.CRSFileType;
import com.garnovex.customwidget.dialog.CustomSelectTemplateDialog2;
import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.customwidget.widget.SettingItemSwitchBar;
import com.garnovex.library.common.AppContextHelper;
import com.garnovex.library.configure.ProjectConfigManager;
import com.garnovex.library.configure.SurveyConfigManager;
import com.garnovex.library.coordinatesystem.CoordTransformManager;
import com.garnovex.library.coordinatesystem.CoordinateSystemManager;
import com.garnovex.library.device.gnss.TopDeviceManage;
import com.garnovex.library.project.CreateProjectResult;
import com.garnovex.library.statistic.SoftwareStatisticEnum;
import com.garnovex.library.util.FileUtil;
import com.garnovex.daldelin.arouter.IGeneralServiceProvider;
import com.garnovex.daldelin.base.BaseActivity;
import com.garnovex.daldelin.datamanager.importexport.fileExport.driver.utils.DeleteFailToast;
import com.garnovex.daldelin.datamanager.importexport.fileExport.driver.utils.ExportFileNameResolver;
import com.garnovex.daldelin.folderselect.FolderSelectActivity;
import com.garnovex.daldelin.folderselect.param.FolderSelectRequestParam;
import com.garnovex.daldelin.folderselect.param.FolderSelectResultParam;
import com.garnovex.daldelin.main.SurvStarMainActivity;
import com.garnovex.daldelin.bradeLio.view.BottomLinearlayout;
import com.renvalor.daldelin_general.R;
import com.renvalor.daldelin_general.calculationtool.ControlCoordParCache;
import com.renvalor.daldelin_general.calculationtool.ControlCoordParStorage;
import com.renvalor.daldelin_general.databinding.CoordinateSystemBinding;
import com.renvalor.daldelin_general.databinding.PopupPointLibraryMenuBinding;
import com.renvalor.daldelin_general.databinding.CoordinateParameterListItemBinding;
import com.renvalor.daldelin_general.databinding.PointLibraryMenuItemBinding;
import com.renvalor.daldelin_general.project.cloudspace.QrCodeShareDialog;
import com.renvalor.daldelin_general.project.coordinatesystem.commonusecoordsys.CommonUseCoordSysListActivity;
import com.renvalor.daldelin_general.project.coordinatesystem.coordinatetemplate.CoordinateTemplateListActivity;
import com.renvalor.daldelin_general.project.coordinatesystem.coordinatetemplate.CoordinateSystemChecker;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import app.project.ProjectManager;
import app.ui.function.UsageLogger;

public class CoordinateSystemActivity extends BaseActivity
    implements CustomTitleBar.OnTitleBarClickListener {

  /**
   * Result extra read when the template list returns under request 1001; true disables the name
   * field.
   */
  public static final String EXTRA_IS_HIDDEN = "isHidden";
  private CoordinateSystemBinding binding;
  private RecyclerView parameterListView;
  private EditText nameEdit;
  private TextView exportButton;
  private TextView applyButton;
  private TextView confirmButton;
  private TextView shareButton;
  private CoordinateSystemListAdapter adapter;
  private CoordinateSystemPresenter coordSysPresenter;
  private SettingItemSwitchBar rtcmSwitchBar;
  private LinearLayout nameLayout;
  @Nullable private BottomLinearlayout bottomLayout;
  private CustomTitleBar titleBar;
  private ImageView moreMenuImage;
  /**
   * Snapshot from onCreate, or the system handed in by project creation. isConfigChanged compares
   * the live config against it, and persistSavedSystem writes it back, dropping any edits made
   * here.
   */
  private CoordinateReferenceSystem savedSystem;
  /**
   * Built on the first tap of the more icon and reused afterwards. menuBinding is kept so that
   * each showing can reset the scroll position and move focus to the first row.
   */
  private PopupWindow menuPopup = null;
  private PopupPointLibraryMenuBinding menuBinding = null;
  /**
   * From the isCustomCoordSys extra. In this mode a fresh system is edited and returned to the
   * caller in finish, instead of staying as the project's system.
   */
  private boolean isCustomCoord = false;
  /**
   * Set to true only by onConfirm in custom mode, so finish can tell the caller whether the sheet
   * was confirmed or left by back.
   */
  private boolean customConfirmed = false;
  private CoordinateSystemViewModel viewModel;
  private boolean isFromProjectCreate = false;
  /**
   * Set by onConfirm during project creation; finish reads it to open the main screen instead of
   * the common system list.
   */
  private boolean goToMainAfterCreate = false;
  /**
   * Entry order of the more-menu popup. Each entry becomes its row's tag and is dispatched in
   * handleMenuItem.
   */
  private final List<CoordinateSystemMenu> menuItems = Arrays.asList(
      CoordinateSystemMenu.MenuScanCode,
      CoordinateSystemMenu.MenuLoadCommonCoordinateSystem,
      CoordinateSystemMenu.MenuSaveCommonCoordinateSystem
  );

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_coordinate_system);
    // Extras decide the mode; both flags default to false, which gives normal editing.
    isCustomCoord = getIntent().getBooleanExtra("isCustomCoordSys", false);
    isFromProjectCreate = getIntent().getBooleanExtra("from_project_create", false);
    //用传递过来的config初始化current options
    savedSystem = copySystem(CoordinateSystemManager.getInstance().getConfig());
    viewModel = new ViewModelProvider(this).get(CoordinateSystemViewModel.class);

    // During project creation, the system passed in by the creating screen replaces the copy just
    // taken and becomes the one restored on back.
    if (isFromProjectCreate) {
      savedSystem = (CoordinateReferenceSystem) getIntent()
          .getSerializableExtra("lastCoordinateReferenceSystem");
    }
    // Custom mode starts from an empty system that has only this ellipsoid set. It is installed as
    // the manager's config so that the presenter and the rows show it.
    if (isCustomCoord) {
      CoordinateReferenceSystem customSystem = new CoordinateReferenceSystem();
      CoordinateReferenceSystem.Ellipsoid ellipsoid = new CoordinateReferenceSystem.Ellipsoid();
      ellipsoid.setName("CGCS2000");
      ellipsoid.setA(6378137);
      ellipsoid.setF(298.257222101);
      customSystem.setEllipsoid(ellipsoid);

      CoordinateSystemManager.getInstance().setConfig(customSystem);
    }
    UsageLogger.logFunction(SoftwareStatisticEnum.CoordinateSystem.getName());

    // The presenter is created before the adapter and before initView, because the adapter reads
    // its items from the presenter. The config is opened last, once the views it fills exist.
    coordSysPresenter = new CoordinateSystemPresenter(this);
    adapter = new CoordinateSystemListAdapter();

    initView();
    initEvent();

    coordSysPresenter.openCurrentConfig();
  }

  @Override
  protected void onResume() {
    super.onResume();
    // The RTCM row is disabled while creating a project. Items are rebuilt on every resume, before
    // refreshData redraws the list, so returning from another screen shows the current state.
    CoordinateSystemUIManager.getInstance(this).setRtcmDisabled(isFromProjectCreate);
    CoordinateSystemUIManager.getInstance(this).initItems();
    coordSysPresenter.refreshData();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Clears the checker's static systems field when this screen is destroyed.
    CoordinateSystemChecker.systems = null;
  }

  @Override
  public void onSetContentView(@NonNull View contentView) {
    super.onSetContentView(contentView);
    binding = CoordinateSystemBinding.bind(contentView);
  }

  public boolean isFromProjectCreate() {
    return isFromProjectCreate;
  }

  public void onConfirm() {
    // In project creation, the live config takes the name from the name field and is attached to
    // the creation result. goToMainAfterCreate is set first so that finish routes to the main
    // screen. Execution then goes on into the save path below, because isConfigChanged returns
    // false in this mode.
    if(isFromProjectCreate) {
      CreateProjectResult createProjectResult = (CreateProjectResult) getIntent()
          .getSerializableExtra("create_result");
      goToMainAfterCreate = true;
      if (createProjectResult != null) {
        CoordinateReferenceSystem config = CoordinateSystemManager.getInstance().getConfig();
        config.setCoordinateSysName(getCoordSysName());
        createProjectResult.setCoordinateSystem(config);

        createProjectAsync(createProjectResult);
      }
      finish();
    }

    // For projects created with RTCM, in normal mode only, the switch position is written to the
    // coord param type before saving: 2 when checked, 1 otherwise.
    if (ProjectConfigManager.getInstance().getConfig().getIsRTCMCreatedProject() && !isCustomCoord && !isFromProjectCreate) {
      updateRtcmParamType();
    }

    // Custom mode only records the confirmation; finish builds the result and restores the
    // snapshot.
    if (isCustomCoord) {
      customConfirmed = true;
      finish();
    } else {
      // When the config differs from the snapshot, the change flag is set and recalculation starts
      // after saving; otherwise the configs are only saved. The name comparison uses the config's
      // stored name, which saveAllConfigs copies from the name field only afterwards, so editing
      // the name field alone does not count as a change here.
      if (isConfigChanged()) {
        SurveyConfigManager.getInstance().getConfig().getCoordinateSystemConfigInfo()
            .setIsChange(true);
        saveAllConfigs();
        CoordinateRecalculator.startUpdate(this);
        finish();
      } else {
        saveAllConfigs();
        this.finish();
      }
    }
  }

  /**
   * Replaces each backslash, slash, colon, asterisk, question mark, double quote, angle bracket
   * and pipe with an underscore. For example, "Grid/A:1" becomes "Grid_A_1".
   */
  private String sanitizeFileName(String fileName) {
      String illegalCharsRegex = "[\\\\/:*?\"<>|]"; // 定义非法字符的正则表达式
    return fileName.replaceAll(illegalCharsRegex, "_"); // 将非法字符替换为下划线
  }

  /**
   * The name field is copied into the config before it is saved. The transform manager reloads
   * from that config last, so it picks up the final system and name.
   */
  private void saveAllConfigs() {
    SurveyConfigManager.getInstance().saveConfig();
    CoordinateSystemManager.getInstance().getConfig().setCoordinateSysName(getCoordSysName());
    CoordinateSystemManager.getInstance().saveConfig();
    CoordTransformManager.getInstance()
        .loadCoordSys(CoordinateSystemManager.getInstance().getConfig());
  }

  /**
   * Passes the switch state straight on: checking disables the export, apply and share actions and
   * sets param type 2.
   */
  private void onRtcmSwitchChanged(SettingItemSwitchBar settingItemSwitchBar, boolean isChecked) {
    setActionsEnabled(isChecked);
  }

  private void initEvent() {
    titleBar.setTitleBarClickListener(this);
    moreMenuImage.setOnClickListener(this);
    rtcmSwitchBar.setOnCheckedListener(this::onRtcmSwitchChanged);
    exportButton.setOnClickListener(this);
    applyButton.setOnClickListener(this);
    confirmButton.setOnClickListener(this);
    shareButton.setOnClickListener(this);
  }

  /**
   * 根据输入的文件名保存文件
   */
  private void exportCoordSys() {
      // The default file name is the system's name. In param type 2 (RTCM) the name is "RTCM"
      // instead, and useRtcm1021 is called on the device manager first.
      String name = CoordinateSystemManager.getInstance().getConfig().getCoordinateSysName();
      if (ProjectConfigManager.getInstance().getConfig().getCoordParamType() == 2) {
          TopDeviceManage.getInstance().useRtcm1021();
          name = "RTCM";
      }
      // The resolver calls back with the chosen name without an extension; the written path is the
      // project's coordinate system folder, a slash, the name and ".xml".
      ExportFileNameResolver.saveWithOverwritePrompt(this, sanitizeFileName(name), "xml",
          ProjectManager.getInstance().getCoordSysDir(), 1,
          new ExportFileNameResolver.FileNameCallback() {
              @Override
              public void onNameResolved(String fileName) {
                  boolean success;

                  // In param type 2, CoordinateTransformManager.alternateCrs is passed instead of
                  // the project config. The boolean from CrsHelper.isCompatible alone decides
                  // between the success and failure tips.
                  if (ProjectConfigManager.getInstance().getConfig().getCoordParamType() == 2) {
                      success = CrsHelper.isCompatible(CoordinateTransformManager.alternateCrs, ProjectManager.getInstance().getCoordSysDir() + "/" + fileName + ".xml");
                  } else {
                      success = CrsHelper.isCompatible(CoordinateSystemManager.getInstance().getConfig(), ProjectManager.getInstance().getCoordSysDir() + "/" + fileName + ".xml");
                  }

                  if (success) {
                      showTipsInfo(R.string.global_save_success);
                  } else {
                      showTipsInfo(R.string.global_save_fail);
                  }
              }

              @Override
              public void onDeleteFailed(FragmentActivity fragmentActivity) {
                  // Hands the failure notice to DeleteFailToast, together with this callback and
                  // the activity.
                  DeleteFailToast.runDeleteFailToastOnUi(this, fragmentActivity);
              }
          });
  }

  /**
   * Passing true disables export, apply and share, both the top buttons and bottom items 1, 2 and
   * 5; passing false enables them all. It ends by syncing the param type with the switch, so it
   * also changes project config in memory.
   */
  private void setActionsEnabled(boolean enabled) {
    if (enabled) {
      exportButton.setEnabled(false);
      applyButton.setEnabled(false);
      shareButton.setEnabled(false);
      if (null != bottomLayout) {
        bottomLayout.setItemEnable(1, false);
        bottomLayout.setItemEnable(2, false);
        bottomLayout.setItemEnable(5, false);
      }
    } else {
      exportButton.setEnabled(true);
      applyButton.setEnabled(true);
      shareButton.setEnabled(true);
      if (null != bottomLayout) {
        bottomLayout.setItemEnable(1, true);
        bottomLayout.setItemEnable(2, true);
        bottomLayout.setItemEnable(5, true);
      }
    }
    updateRtcmParamType();
  }

  private void initView() {
    parameterListView = findViewById(R.id.parameterList);
    parameterListView.setAdapter(adapter);

    //初始化RTCM开关
    boolean isChecked =
        ProjectConfigManager.getInstance().getConfig().getCoordParamType() == 2 ? true : false;

    rtcmSwitchBar = findViewById(R.id.itemRTCMSwitch);
    rtcmSwitchBar.setChecked(isChecked);

    nameLayout = findViewById(R.id.coordinateSystemName);
    nameEdit = findViewById(R.id.etCoordSysName);
    // A system already marked as changed shows its name in red, but not in custom or
    // project-creation mode.
    if (SurveyConfigManager.getInstance().getConfig().getCoordinateSystemConfigInfo()
        .isChange()) {
      if(!isFromProjectCreate && !isCustomCoord) {
        nameEdit.setTextColor(getColor(R.color.Red));
      }
    }

    exportButton = findViewById(R.id.exportCoordSys);
    applyButton = findViewById(R.id.applyCoordSys);
    confirmButton = findViewById(R.id.confirm);

    shareButton = findViewById(R.id.share);

    // 初始化底部 BottomLinearlayout（可选）
    bottomLayout = findViewById(R.id.bottomLinearlayout);

    if (null != bottomLayout) {
      // The bottom buttons mirror the top ones: the first confirms, the second exports to file,
      // the third opens the apply dialog and the sixth shares.
      bottomLayout.setOnItemClickListener(new BottomLinearlayout.SimpleItemClickListener() {
        @Override
        public void onFirstButton(@NonNull View view) {
          CoordinateSystemActivity.this.onConfirm();
        }

        @Override
        public void onSecondButton(@NonNull View view) {
          CoordinateSystemActivity.this.exportToFile();
        }

        @Override
        public void onThirdButton(@NonNull View view) {
          CoordinateSystemActivity.this.showApplyDialog();
        }

        @Override
        public void onSixthButton(@NonNull View view) {
          CoordinateSystemActivity.this.shareCoordSys();
        }
      });
    }

    // Custom and project-creation modes keep only confirm: export, apply and share are hidden. In
    // the bottom bar, item 0 is made visible and items 1, 2 and 5 are hidden.
    if (isCustomCoord || isFromProjectCreate) {
      exportButton.setVisibility(View.GONE);
      applyButton.setVisibility(View.GONE);
      shareButton.setVisibility(View.GONE);
      if (null != bottomLayout) {
        bottomLayout.setItemVisible(0, true);
        bottomLayout.setItemVisible(1, false);
        bottomLayout.setItemVisible(2, false);
        bottomLayout.setItemVisible(5, false);
      }
    }

    titleBar = findViewById(R.id.titleBar);
    //加载更多菜单布局
    moreMenuImage = findViewById(R.id.tv_more_menu);
    // Hiding the more icon also makes scan, load and save-common unreachable in these modes.
    if (isCustomCoord || isFromProjectCreate) {
      moreMenuImage.setVisibility(View.GONE);
    }

    // In normal mode, projects created with RTCM hide the name row and its divider, and apply the
    // switch's current state to the actions and the param type.
    if (ProjectConfigManager.getInstance().getConfig().getIsRTCMCreatedProject() && !isCustomCoord
        && !isFromProjectCreate) {
      findViewById(R.id.view_divider).setVisibility(View.GONE);
      nameLayout.setVisibility(View.GONE);
      setActionsEnabled(rtcmSwitchBar.isChecked());
    }
  }


  @Override
  public void onBack() {
    // From project creation, back returns to the common system list after restoring the snapshot.
    // Custom mode restores the snapshot and calls super.finish, skipping the override, so no
    // result intent is set. Normal mode treats back as confirm and saves.
    if (isFromProjectCreate) {
      goToCommonCoordSysList();
      super.finish();
    } else if (isCustomCoord) {
      persistSavedSystem();
      super.finish();
    } else {
      onConfirm();
    }
  }

  @Override
  public void onBackPressed() {
    // Same as onBack, except that the project-creation path relies on goToCommonCoordSysList alone
    // to finish the screen.
    if (isFromProjectCreate) {
      goToCommonCoordSysList();
    } else if (isCustomCoord) {
      persistSavedSystem();
      super.finish();
    } else {
      onConfirm();
    }
  }

  private void persistSavedSystem() {
    // Makes the snapshot the manager's config again and saves it, which undoes any edits made on
    // this screen.
    CoordinateSystemManager.getInstance().setConfig(savedSystem);
    CoordinateSystemManager.getInstance().saveConfig();
  }

  public void showCoordSys(@NonNull CoordinateReferenceSystem coordSys) {
    nameEdit.setText(coordSys.getCoordinateSysName());
    // The name is read-only for systems that the checker identifies as Malaysia RSO.
    boolean isEnabledName = !CoordinateSystemChecker.isMalaysiaRsoSystem(coordSys);
    nameEdit.setEnabled(isEnabledName);
  }

  @SuppressLint("NotifyDataSetChanged")
  public void refreshAdapter() {
    // Redraws every row, because the adapter reads the presenter's item list directly and keeps no
    // copy of its own.
    adapter.notifyDataSetChanged();
  }

  public void setCoordSysName(String coordSysName) {
    nameEdit.setText(coordSysName);
  }

  public String getCoordSysName() {
    return nameEdit.getText().toString();
  }

  public String getFileNameFromName() {
    // The default export file name comes from the name field through FileUtil.getFileName;
    // exportToFile uses it.
    return FileUtil.getFileName(nameEdit.getText().toString());
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only RESULT_OK returns are handled. Requests 1000 and 1001 come from the apply dialog, 1002
    // and 1003 from the more menu, and 1004 from exportToFile.
    if (resultCode == RESULT_OK) {
      // 1000: an import file was picked. The loading dialog stays up until the view model's
      // LiveData delivers to onImportResult.
      if (requestCode == 1000) {
        String filePath = data.getStringExtra("filePath");
        int fileType = data.getIntExtra("fileTypeIndex", 0);
        showLoadingDialog(0, getString(R.string.IsOperating));
        viewModel.importCoordSys(filePath, fileType).observe(this, this::onImportResult);
      } else if (requestCode == 1001) {
        coordSysPresenter.refreshData();
        coordSysPresenter.openCurrentConfig();
        if (data != null) {
          boolean isHidden = data.getBooleanExtra(EXTRA_IS_HIDDEN, false);
          nameEdit.setEnabled(!isHidden);
        }
      } else if (requestCode == 1002) {
        // 1002 and 1003 first save the config the sub-screen left in the manager, then redraw.
        CoordinateSystemManager.getInstance().saveConfig();
        coordSysPresenter.refreshData();
        coordSysPresenter.openCurrentConfig();
      } else if (requestCode == 1003) {
          CoordinateSystemManager.getInstance().saveConfig();
          coordSysPresenter.refreshData();
          coordSysPresenter.openCurrentConfig();
      } else if (requestCode == 1004 && data != null) {
        FolderSelectResultParam folderSelectResultParam = (FolderSelectResultParam) data.getSerializableExtra(
            "RESULT_PARAM_KEY");
        if (folderSelectResultParam != null) {
          // 在这里处理返回的结果
          boolean isSuccess;
          // The suffix picks the writer. ".cal" pairs the config with the cached control point
          // items, converted by toCrsItems. ".dc" writes the config alone. Any other suffix goes
          // through the manager's exportConfigure with the full file name. For .cal and .dc the
          // extension is appended to the chosen name here.
          if (TextUtils.equals(".cal", folderSelectResultParam.getFileSuffix())) {
            // 取出缓存中的点并转换格式
            List items = ControlCoordParCache.getInstance(AppContextHelper.application)
                        .toCrsItems();
            isSuccess = CrsHelper.writeCrsFile(CRSFileType.CRS_FILE_TRIMBLE_CAL,
                    new Pair<>(CoordinateSystemManager.getInstance().getConfig(), items),
                    folderSelectResultParam.getFolderPath() + File.separator + folderSelectResultParam.getFileName() + ".cal");
          }
          else if (TextUtils.equals(".dc", folderSelectResultParam.getFileSuffix())) {
            isSuccess = CrsHelper.writeCrsFile(CRSFileType.CRS_FILE_TRIMBLE_DC,
                    CoordinateSystemManager.getInstance().getConfig(),
                    folderSelectResultParam.getFolderPath() + File.separator + folderSelectResultParam.getFileName() + ".dc");
          } else {
            isSuccess = CoordinateSystemManager.getInstance().exportConfigure(folderSelectResultParam.getFolderPath(), folderSelectResultParam.getFullFileName());
          }
          // The presenter reports the outcome, using the folder, name and suffix to describe the
          // written file.
          coordSysPresenter.showExportResult(this, isSuccess, folderSelectResultParam.getFolderPath(), folderSelectResultParam.getFileName(), folderSelectResultParam.getFileSuffix());
        }
      } else if (requestCode == 1005 && data != null) {
        // 1005: hands a returned, non-empty file path to FileUtil.fileShare.
        String filePath = data.getStringExtra("filePath");
        if (!TextUtils.isEmpty(filePath)) {
          FileUtil.fileShare(this, filePath);
        }
      }
    }
  }

  /**
   * The config is saved only on success, but the items, rows and shown system are rebuilt in both
   * cases.
   */
  private void onImportResult(Boolean aBoolean) {
    hideLoadingDialog();
    if (aBoolean == true) {
      CoordinateSystemManager.getInstance().saveConfig();
      showTipsInfo(R.string.import_success_tips);
    } else {
      showTipsInfo(R.string.import_fail_tips);
    }
    CoordinateSystemUIManager.getInstance(this).initItems();
    coordSysPresenter.refreshData();
    coordSysPresenter.openCurrentConfig();
  }

  /**
   * Custom and project-creation modes never report a change, so confirming there never starts
   * recalculation. Checks run in order and return at the first difference: name, projection type,
   * ellipsoid, projection, seven and four parameters, geoid, correction, fit and VerBalanParm.
   * Only name and geoid are compared when the snapshot's value is null; every other part is
   * compared only when the snapshot has it. For example, snapshot name "A" against config name "B"
   * returns true at once.
   */
  private boolean isConfigChanged() {
    if (isCustomCoord || isFromProjectCreate) {
      return false;
    }

    if (!Objects
        .equals(savedSystem != null ? savedSystem.getCoordinateSysName() : null,
            CoordinateSystemManager.getInstance().getConfig().getCoordinateSysName())) {
      return true;
    }
    if (savedSystem != null && savedSystem.getProjection() != null
        && savedSystem.getProjection().getProjectType() != CoordinateSystemManager.getInstance()
        .getConfig().getProjection().getProjectType()) {
      return true;
    }
    if (savedSystem != null && savedSystem.getEllipsoid() != null && !savedSystem
        .getEllipsoid().equals(CoordinateSystemManager.getInstance().getConfig()
            .getEllipsoid())) {
      return true;
    }
    if (savedSystem != null && savedSystem.getProjection() != null && !this.savedSystem
        .getProjection().equals(CoordinateSystemManager.getInstance().getConfig().getProjection())) {
      return true;
    }
    if (savedSystem != null && savedSystem.getSevenParam() != null && !savedSystem
        .getSevenParam().equals(CoordinateSystemManager.getInstance().getConfig()
            .getSevenParam())) {
      return true;
    }
    if (savedSystem != null && savedSystem.getFourParam() != null && !savedSystem
        .getFourParam().equals(CoordinateSystemManager.getInstance().getConfig().getFourParam())) {
      return true;
    }
    if (!geoidEquals(savedSystem != null ? savedSystem.getGeoid() : null,
        CoordinateSystemManager.getInstance().getConfig().getGeoid())) {
      return true;
    }
    if (savedSystem != null && savedSystem.getCorrectParam() != null && !savedSystem
        .getCorrectParam().equals(CoordinateSystemManager.getInstance().getConfig()
            .getCorrectParam())) {
      return true;
    }
    if (savedSystem != null && savedSystem.getFitParam() != null && !savedSystem
        .getFitParam().equals(CoordinateSystemManager.getInstance().getConfig().getFitParam())) {
      return true;
    }
    if (savedSystem != null && savedSystem.getVerBalanParm() != null && !savedSystem
        .getVerBalanParm().equals(CoordinateSystemManager.getInstance().getConfig()
            .getVerBalanParm())) {
      return true;
    }
    return false;
  }

  /**
   * Maps the switch to the project's coord param type: 2 when checked, 1 when not. It sets the
   * value in memory and does not save the project config itself.
   */
  public void updateRtcmParamType() {
    if (rtcmSwitchBar.isChecked()) {
      ProjectConfigManager.getInstance().getConfig().setCoordParamType(2);
    } else {
      ProjectConfigManager.getInstance().getConfig().setCoordParamType(1);
    }
  }

  /**
   * The observer is registered on the main thread before the worker starts. The worker reports
   * through postValue, so onCreateProjectResult runs on the main thread.
   */
  private void createProjectAsync(CreateProjectResult result) {
    showLoadingDialog(-1, 5000L, getString(R.string.create_project_doing));

    MutableLiveData<Pair<Boolean, String>> mutableLiveDataCreate = new MutableLiveData<>();
    mutableLiveDataCreate.observe(this, pair -> {
      onCreateProjectResult(result, pair);
    });

    new Thread(()->{
      doCreateProject(result, mutableLiveDataCreate);
    }).start();
  }

  /**
   * On failure, shows the message, restores the snapshot and routes back to the project creation
   * screen with the same result. On success, returns OK with the intent this screen was started
   * with.
   */
  private void onCreateProjectResult(CreateProjectResult result, Pair<Boolean, String> pair) {
      Boolean isSuccess = pair.first;
      String message = pair.second;

      hideLoadingDialog();

      if (isSuccess == false) {
          showTipsInfo(message);
          persistSavedSystem();
          ARouter.getInstance().build("/general/project/projectmanage/ProjectCreateActivity")
              .withSerializable("create_result", result).navigation();
      } else {
          setResult(RESULT_OK, getIntent());
          finish();
      }
  }

  /**
   * Runs on the worker thread and only posts its outcome. An empty project name fails first, then
   * a name that ProjectManager reports as containing whitespace. A null project info skips the
   * empty check, and an empty string is passed to the whitespace check.
   */
  private void doCreateProject(CreateProjectResult createProjectResult, MutableLiveData<Pair<Boolean, String>> mutableLiveDataCreate) {
    // 验证项目名称是否为空
    if (createProjectResult.getProjectInfo()!= null) {
      if (createProjectResult.getProjectInfo().getProjectName().isEmpty()) {
        mutableLiveDataCreate.postValue(new Pair<>(false, getString( R.string.project_name_can_not_be_empty)));
        return;
      }
    }

    String projectName = "";
    if (createProjectResult.getProjectInfo() != null) {
      projectName = createProjectResult.getProjectInfo().getProjectName();
    }

    if (ProjectManager.getInstance().containsWhitespace(projectName)) {
      mutableLiveDataCreate.postValue(new Pair<>(false, getString(R.string.project_name_illegal_error)));
      return;
    }

    int result = ProjectManager.getInstance().createProject(createProjectResult);
    Pair<Boolean, String> response;
    // createProject's code is mapped to a response: 0 success, 1 missing project directory, 2
    // already exists, 3 creation failed, and any other code a failure with an empty message.
    switch (result) {
      case 0:
        response = new Pair<>(true, "");
        //应用控制点成果
        if (!ControlCoordParCache.getInstance(AppContextHelper.application).getItems().isEmpty()) {
          ControlCoordParStorage.writeItems(   // 保存控制点参数
                  ControlCoordParCache.getInstance(AppContextHelper.application).getItems(), false);
          ControlCoordParCache.getInstance(AppContextHelper.application).clearItems();
        }
        break;
      case 1:
        response = new Pair<>(false, getString(R.string.project_directory_does_not_exist));
        break;
      case 2:
        response = new Pair<>(false, getString(R.string.project_already_exists));
        break;
      case 3:
        response = new Pair<>(false, getString( R.string.failed_to_create_project));
        break;
      default:
        response = new Pair<>(false, "");
        break;
    }

    mutableLiveDataCreate.postValue(response);
  }

  private void showApplyDialog() {
    // Position 0 (local storage) opens file import under request 1000. Position 1 (template) opens
    // the template list under 1001. The dialog is dismissed after either choice.
    ArrayList<String> data = new ArrayList<>();
    data.add(getString(R.string.local_storage));
    data.add(getString(R.string.template));
    CustomSelectTemplateDialog2 customSelectTemplateDialog2 = CustomSelectTemplateDialog2.newInstance(
        getString(R.string.apply), data, -1, 0);
    customSelectTemplateDialog2.setListener(
        (index, position, list) -> onTemplateSelected( CoordinateSystemActivity.this,
            customSelectTemplateDialog2, index, position,
            list));
    customSelectTemplateDialog2.show(getSupportFragmentManager(), "");
  }

  private void onTemplateSelected(Context context, CustomSelectTemplateDialog2 dialog, int index, int position, ArrayList list) {
    if (position == 0) {
      viewModel
          .selectImportFile(CoordinateSystemActivity.this, 1000);
    } else if (position == 1) {
      Intent intent = new Intent(context, CoordinateTemplateListActivity.class);
      startActivityForResult(intent, 1001);
    }

    dialog.dismiss();
  }

  private CoordinateReferenceSystem copySystem(CoordinateReferenceSystem src) {
    // Deep copy made by serializing to a byte array and reading it back, so the whole object graph
    // must be Serializable. On any exception it prints the stack trace and returns null.
    try {
      ByteArrayOutputStream bos = new ByteArrayOutputStream();
      ObjectOutputStream oos = new ObjectOutputStream(bos);
      oos.writeObject(src);

      ObjectInputStream ois = new ObjectInputStream(new ByteArrayInputStream(
          bos.toByteArray()));
      return (CoordinateReferenceSystem) ois.readObject();
    } catch (Exception e) {
      e.printStackTrace();
      return null;
    }
  }

  /**
   * Two null geoids are equal and exactly one null is unequal. Otherwise method, name and path
   * must all match.
   */
  private boolean geoidEquals(CoordinateReferenceSystem.Geoid g1, CoordinateReferenceSystem.Geoid g2) {
    if (g1 == null && g2 != null) {
      return false;
    }
    if (g1 != null && g2 == null) {
      return false;
    }
    if (g1 == null && g2 == null) {
      return true;
    }

    // For example, two geoids with the same method and name but paths "a/g" and "b/g" compare
    // unequal.
    return g1.getMethod() == g2.getMethod()
        && Objects.equals(g1.getName(), g2.getName())
        && Objects.equals(g1.getPath(), g2.getPath());
  }

  public void exportToFile() {
    // 跳转到选择文件夹和文件名的界面
    FolderSelectRequestParam param = new FolderSelectRequestParam.Builder()
            .setFileName(getFileNameFromName())
            .setSuffixList(TripleListBuilder.build(".xml", ".cal", ".dc"))
            .setRootPath(ProjectManager.getInstance().getCoordSysDir())
            .setDefaultPath(ProjectManager.getInstance().getCoordSysDir())
            .build();

    Intent intent = FolderSelectActivity.createIntent(this, param);
    startActivityForResult(intent, 1004);
  }

  public void shareCoordSys() {
    // Hands the current project's CoordinateSys.xml path to the service provider found by route.
    // The loading dialog stays up until onShareResult runs.
    UsageLogger.logSubFunction(SoftwareStatisticEnum.Share.getName(), "SurvStar_CoordinateSystem");
    showLoadingDialog(-1, getString(R.string.plz_hold_on));
    String filePath = ProjectManager.getInstance().getCurrentProjectDir() + "/" + "CoordinateSys.xml";
    String desc = "CoordinateSys";
    IGeneralServiceProvider iGeneralServiceProvider = (IGeneralServiceProvider) ARouter.getInstance()
            .build("/general/GeneralServiceProviderImp").navigation();
    iGeneralServiceProvider.observeResult(this, filePath, desc).observe(this, this::onShareResult);
  }

  private void onShareResult(kotlin.Pair pair) {
    hideLoadingDialog();
    // The first value is the success flag. The second is the QR code on success and the message
    // shown as a tip on failure.
    Boolean isSuccess = (Boolean) pair.getFirst();
    String qrCode = (String) pair.getSecond();
    if (isSuccess) {
      showTipsInfo(R.string.FileUpLoadSuccess);
      showShareQrCode(qrCode);
    } else {
      showTipsInfo(qrCode);
    }
  }

  /** 显示保存到云盘的二维码 */
  private void showShareQrCode(String qrCode) {
    QrCodeShareDialog qrCodeShareDialog = QrCodeShareDialog.newInstance(qrCode, "shareCoord");
    qrCodeShareDialog.show(getSupportFragmentManager(), "saveShareQRCode");
  }

  @Override
  public void onClick(View v) {
    // One handler serves the top buttons and the more icon, dispatched by view id; any other id
    // does nothing.
    int id = v.getId();
    if (id == R.id.exportCoordSys) {
      exportToFile();
    } else if (id == R.id.applyCoordSys) {
      showApplyDialog();
    } else if (id == R.id.confirm) {
      this.onConfirm();
    } else if( id == R.id.share) {
        shareCoordSys();
    } else if (id == R.id.tv_more_menu) {
      showMoreMenu();
    }
  }

  private static void requestFirstChildFocus(ViewGroup group) {
    // Does nothing for an empty group; otherwise the first child requests focus.
    if (group.getChildCount() == 0) {
      return;
    }

    View first = group.getChildAt(0);
    if (first != null) {
      first.requestFocus();
    }
  }
  private void showMoreMenu() {
        // The first call builds one row per menu entry, each tagged with its enum. A single
        // listener dispatches by tag and then dismisses the popup. The popup is focusable and
        // closes on an outside touch.
        if (menuPopup == null) {
            PopupPointLibraryMenuBinding menuBinding2 = PopupPointLibraryMenuBinding.inflate(getLayoutInflater());
            View.OnClickListener onClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Object tag = view.getTag();
                    if (tag instanceof CoordinateSystemMenu) {
                        handleMenuItem((CoordinateSystemMenu) tag);
                    }

                    if (menuPopup != null) {
                        menuPopup.dismiss();
                    }
                }
            };
            // The container is cleared first so that it holds only the rows built here.
            menuBinding2.menuContainer.removeAllViews();
            for (CoordinateSystemMenu menu : menuItems) {
                PointLibraryMenuItemBinding itemBinding =
                        PointLibraryMenuItemBinding.inflate(getLayoutInflater(), menuBinding2.menuContainer, false);
                itemBinding.textView.setText(menu.getTitle());
                itemBinding.getRoot().setTag(menu);
                itemBinding.getRoot().setOnClickListener(onClickListener);
                menuBinding2.menuContainer.addView(itemBinding.getRoot());
            }

            // 140 dp becomes 280 px at density 2.0.
            int popupWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 140.0F, getResources().getDisplayMetrics());
            PopupWindow popupWindow = new PopupWindow(menuBinding2.getRoot(), popupWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
            popupWindow.setElevation(10.0F);
            popupWindow.setFocusable(true);
            popupWindow.setOutsideTouchable(true);
            menuPopup = popupWindow;
            menuBinding = menuBinding2;
        }

        // Each showing scrolls back to the top and posts a focus request for the first row, so the
        // request runs after the popup's views are attached.
        if (menuPopup != null) {
            int xOff = -getResources().getDimensionPixelSize(R.dimen.normal_margin);
            int yOff = -((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6.0F, getResources().getDisplayMetrics()));
            // The menu aligns to the end edge of the title bar, shifted one normal margin inward and
            // 6 dp upward.
            PopupWindowCompat.showAsDropDown(menuPopup, titleBar, xOff, yOff, Gravity.END);
            PopupPointLibraryMenuBinding menuBinding2 = menuBinding;
            if (menuBinding2 != null) {
                NestedScrollView scrollView = menuBinding2.scrollView;
                if (scrollView != null) {
                    scrollView.scrollTo(0, 0);
                }
            }

            menuBinding2 = menuBinding;
            if (menuBinding2 != null && menuBinding2.menuContainer != null) {
                postFocusFirstChild(menuBinding2.menuContainer);
            }
        }
    }

  private void postFocusFirstChild(@Nullable final ViewGroup container) {
    if (container == null) {
      return;
    }
    container.post(() -> requestFirstChildFocus(container));
  }

  /**
   * A row shows the item's name and activates its icon when the item is enabled.
   */
  private static class CoordinateSystemViewHolder extends RecyclerView.ViewHolder {

    private final CoordinateParameterListItemBinding binding;

    public CoordinateSystemViewHolder(@NonNull CoordinateParameterListItemBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
    }

    void bind(CoordinateSystemUIManager.CoordinateSystemItem item) {
      binding.icon.setActivated(item.isEnabled());
      binding.parameterNameView.setText(item.getName());
    }
  }

  /**
   * Every call reads the presenter's current item list, so the item count and bound rows follow
   * the presenter after refreshAdapter.
   */
  private class CoordinateSystemListAdapter
      extends RecyclerView.Adapter<CoordinateSystemViewHolder> {

    @Override
    public CoordinateSystemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
      CoordinateParameterListItemBinding itemBinding = CoordinateParameterListItemBinding.inflate(
          LayoutInflater.from(
              parent.getContext()), parent, false);
      CoordinateSystemViewHolder holder = new CoordinateSystemViewHolder(itemBinding);
      holder.itemView.setOnClickListener(v -> onItemClicked(holder, v));
      return holder;
    }

    private void onItemClicked(CoordinateSystemViewHolder holder, View v) {
      // Uses the holder's adapter position at click time, not the position it was bound at.
      int pos = holder.getAdapterPosition();
      coordSysPresenter.openParameterDetail(pos);
    }

    @Override
    public void onBindViewHolder(@NonNull CoordinateSystemViewHolder holder, int position) {
      CoordinateSystemUIManager.CoordinateSystemItem item
          = coordSysPresenter.getItems().get(position);
      holder.bind(item);
    }

    @Override
    public int getItemCount() {
      return coordSysPresenter.getItems().size();
    }
  }

  private void handleMenuItem(CoordinateSystemMenu menu) {
        // Scan opens the cloud-share scan screen under request 1003, load opens the common system
        // list under 1002, and save writes the XML through exportCoordSys.
        switch (menu) {
            case MenuScanCode:
                ARouter.getInstance().build("/general/tools/scancode/ScanCodeByCloudShareActivity").navigation(this, 1003);
                break;
            case MenuLoadCommonCoordinateSystem:
                Intent intent = new Intent(CoordinateSystemActivity.this, CommonUseCoordSysListActivity.class);
                startActivityForResult(intent, 1002);
                break;
            case MenuSaveCommonCoordinateSystem:
                exportCoordSys();
                break;
        }
    }

  /**
   * Restores the snapshot and returns to the common system list with the creation result. It ends
   * through super.finish, so the override does not start a second screen.
   */
  private void goToCommonCoordSysList() {
    Intent intent = new Intent(this,
        CommonUseCoordSysListActivity.class);
    intent.putExtra("from_project_create", true);
    intent.putExtra("create_result", getIntent().getSerializableExtra("create_result"));
    persistSavedSystem();
    startActivity(intent);
    //坐标系统界面结束
    super.finish();
  }

  @Override
  public void finish() {
    // In custom mode, the name field is copied into the live config, which goes into the result
    // together with the confirmation flag. Only after that is the snapshot made the manager's
    // config again. In creation mode, the main screen opens after a confirm, otherwise the common
    // system list opens with the creation result. Paths that must not redirect call super.finish
    // directly.
    if (isCustomCoord) {
      Intent intent = new Intent();
      intent.putExtra("isCustomConfirm", customConfirmed);
      CoordinateSystemManager.getInstance().getConfig().setCoordinateSysName(getCoordSysName());
      intent.putExtra("addCommonCoordSys",
          CoordinateSystemManager.getInstance().getConfig());
      persistSavedSystem();
      setResult(RESULT_OK, intent);
    } else if (isFromProjectCreate) {
      Intent intent;
      if (goToMainAfterCreate) {
        intent = new Intent(this,
            SurvStarMainActivity.class);
      } else {
        intent = new Intent(this, CommonUseCoordSysListActivity.class);
        intent.putExtra("create_result", getIntent().getSerializableExtra("create_result"));
        intent.putExtra("from_project_create", true);
      }
      startActivity(intent);
    }
    super.finish();
  }
}
