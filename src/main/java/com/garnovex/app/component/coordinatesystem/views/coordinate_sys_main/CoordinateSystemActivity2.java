/*
 * Shows a list of coordinate system parameter groups and, for the selected row, one of eight
 * parameter fragments in a container, alongside a name field and export, apply and confirm
 * buttons. The nested presenter reaches the activity through a weak reference and turns clicks
 * into changes on the shared CoordinateSystemState and CoordinateSystemLauncher singletons. The
 * nested model caches the name, the CRS that was current at creation and the three import options.
 * One index, currentIndex, picks both the highlighted row and the visible fragment. On resume and
 * after a common-use pick, the UI manager is re-initialised and the name and list are redrawn from
 * the current CRS.
 */
package com.garnovex.app.component.coordinatesystem.views.coordinate_sys_main;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.garnovex.app.component.coordinatesystem.CoordinateSystemLauncher;
import com.garnovex.app.component.coordinatesystem.CoordinateSystemState;
import com.garnovex.app.component.coordinatesystem.CoordinateSystemUIManager;
import com.garnovex.app.component.coordinatesystem.R;
import com.garnovex.app.component.coordinatesystem.SelectionListener;
import com.garnovex.app.component.coordinatesystem.views.CommonUseCRSActivity;
import com.garnovex.app.component.coordinatesystem.views.FileSelectServices;
import com.garnovex.app.component.coordinatesystem.views.common.BaseCoordinateSystemFragment;
import com.garnovex.app.component.coordinatesystem.views.coordinatetemplate.CoordinateTemplateActivity;
import com.garnovex.app.component.coordinatesystem.views.correction.CorrectionDetailActivity;
import com.garnovex.app.component.coordinatesystem.views.elevation.ElevationParameterFragment;
import com.garnovex.app.component.coordinatesystem.views.ellipsoid.EllipsoidParameterFragment;
import com.garnovex.app.component.coordinatesystem.views.fit.FitParameterPresenter;
import com.garnovex.app.component.coordinatesystem.views.four.FourParameterPresenter;
import com.garnovex.app.component.coordinatesystem.views.projective.ProjectiveParameterFragment;
import com.garnovex.app.component.coordinatesystem.views.seven.SevenParameterFragment;
import com.garnovex.app.component.coordinatesystem.views.vertical.VerticalParameterController;
import com.garnovex.app.model.system.StoragePaths;
import com.garnovex.app.service.GnssDeviceService;
import com.garnovex.component.ServiceManager;
import com.garnovex.core.transform.CoordinateReferenceSystem;
import com.garnovex.core.transform.CrsHelper;
import com.garnovex.ui.dialog.ChooseItemDialog;
import com.garnovex.ui.unitsystem.units.TextDataType;
import com.garnovex.ui.utils.ThemeUtils;
import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.ui.widget.SettingItemEditTextBarPlus;

import app.core.AppBootstrap;
import androidx.activity.result.contract.ActivityResultContracts;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 坐标系统主界面 2
 */
public class CoordinateSystemActivity2 extends CSStyledBaseActivity implements View.OnClickListener, CustomTitleBar.TitleBarListener, SelectionListener {
    /**
     * Restored in initFragments, so a recreated screen reopens on the same fragment.
     */
    private static final String STATE_FRAGMENT_KEY = "STATE_FRAGMENT_SHOW"; // 保存当前显示 Fragment 下标的键
    private FragmentManager fragmentManager;
    /**
     * Eight fragments whose positions match the list row positions and the fragment tags "0" to
     * "7" used in showCurrentFragment; each must be a BaseCoordinateSystemFragment because
     * initFragments and saveCurrentFragmentState cast them.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Starts as a bare placeholder; showCurrentFragment hides whatever this holds and then
     * replaces it with the fragment it shows.
     */
    private Fragment currentFragment = new Fragment();
    /**
     * Position of the selected row and of the shown fragment; it indexes fragments, so it must
     * stay within 0..7.
     */
    private int currentIndex = 0;
    /**
     * Reads the presenter's list on every call, so count and items follow the UI manager each time
     * the list is notified; presenter is set in onCreate before initView attaches this adapter.
     */
    private RecyclerView.Adapter<ParameterViewHolder> adapter = new RecyclerView.Adapter<ParameterViewHolder>() {
        @Override
        public void onBindViewHolder(@NonNull CoordinateSystemActivity2.ParameterViewHolder holder, int position) {
            CoordinateSystemUIManager.ParamItem item = presenter.getCrsList().get(position);
            CoordinateSystemActivity2.this.bindParameterItem(holder, position, item);
        }

        @Override
        public int getItemCount() {
            return presenter.getCrsList().size();
        }

        @NonNull
        @Override
        public ParameterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(getItemLayoutId(), parent, false);
            return new ParameterViewHolder(view);
        }
    };
    public CoordinateSystemPresenter presenter;
    public SettingItemEditTextBarPlus coordSysNameBar;
    public SettingItemEditTextBarPlus meridianBar;
    public Button exportButton;
    public Button applyButton;
    public Button confirmButton;
    public LinearLayout bottomButtonLayout;
    /**
     * Registered in onCreate, as the activity result API requires before the activity starts; used
     * for the common-use CRS picker.
     */
    public ActivityResultLauncher<Intent> filePickerLauncher;
    /**
     * Read from the launching intent; when true, imported systems go to the alternate CRS slot
     * instead of the main one, and export is refused.
     */
    private Boolean isNewProject;
    /**
     * Filled in showCurrentFragment each time a Refreshable fragment is shown, so the same
     * fragment can appear more than once.
     */
    private List<Refreshable> refreshables = new ArrayList<>();

    @Override
    protected void onAdaptDensity() {
        CoordinateSystemLauncher.getInstance().notifyCompletion();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A subclass may supply its own layout through getLayoutId; zero means none, and the
        // default layout is used.
        layoutId = getLayoutId();
        if (layoutId == 0) {
            layoutId = R.layout.sthlib_app_activity_coordinate_sys2;
        }
        setContentView(layoutId);
        fragmentManager = getSupportFragmentManager();
        isNewProject = getIntent().getBooleanExtra("isNewProject", false);
        // The same intent flag switches the shared state to the alternate CRS; onDestroy switches
        // it off again.
        CoordinateSystemState.getInstance().setUseAlternateCrs(getIntent().getBooleanExtra("isNewProject", false));
        // A cached CRS from the intent becomes the alternate only for a new project, and only if
        // it really is a CoordinateReferenceSystem.
        if (isNewProject && getIntent().getSerializableExtra("cacheProjectCrs") != null) {
            if (getIntent().getSerializableExtra("cacheProjectCrs") instanceof com.garnovex.core.transform.CoordinateReferenceSystem) {
                CoordinateSystemState.getInstance().setAlternateCrs((com.garnovex.core.transform.CoordinateReferenceSystem) getIntent().getSerializableExtra("cacheProjectCrs"));
            }
        }
        // The presenter and its model must exist before initView, because the attached adapter
        // reads the list through the presenter.
        presenter = new CoordinateSystemPresenter(this);
        initView();
        initEvent();
        initFragments(savedInstanceState);
        // Result of the common-use list: a returned non-empty filePath is loaded as a compatible
        // CRS and stored in the alternate or main slot, depending on isNewProject.
        filePickerLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        if (result.getResultCode() == Activity.RESULT_OK) {
                            Intent data = result.getData();
                            if (data != null) {
                                String filePath = data.getStringExtra("filePath");
                                if (!TextUtils.isEmpty(filePath)) {
                                    com.garnovex.core.transform.CoordinateReferenceSystem crs = CrsHelper.loadCompatibleCrs(filePath);
                                    if (crs != null && isNewProject) {
                                        CoordinateSystemState.getInstance().setAlternateCrs(crs);
                                    } else if (crs != null) {
                                        CoordinateSystemState.getInstance().setCrs(crs);
                                    }
                                }
                            }
                        }
                        // Runs whether or not a CRS came back, so a cancelled pick still reloads
                        // the list and name from the current state.
                        CoordinateSystemUIManager.getInstance().init();
                        presenter.refreshAll();
                    }
                }
        );
    }

    /**
     * Subclasses can swap the row layout, but it must keep the ids ParameterViewHolder looks up.
     */
    public int getItemLayoutId() {
        return R.layout.sthlib_app_layout_coordinate_parameter_list_item;
    }

    /**
     * Public so a subclass can restyle rows. Besides the icon colour and the name, it highlights
     * the row equal to currentIndex and stores the position as the view tag, which onClick reads
     * to switch fragments.
     */
    public void bindParameterItem(@NonNull CoordinateSystemActivity2.ParameterViewHolder holder, int position, com.garnovex.app.component.coordinatesystem.CoordinateSystemUIManager.ParamItem item) {
        if (item.isEnabled()) {
            holder.icon.setImageResource(R.mipmap.sthlib_app_parameter_enabled);
            holder.icon.setColorFilter(ThemeUtils.getThemeColor(this));
        } else {
            holder.icon.setImageResource(R.mipmap.sthlib_app_parameter_disabled);
            holder.icon.setColorFilter(getResources().getColor(R.color.sthlib_ui_btn_white_border));
        }
        if (this.currentIndex == position) {
            holder.itemView.setBackgroundColor(getResources().getColor(R.color.sthlib_ui_list_item_selected));
        } else {
            // An empty drawable clears a highlight left on a recycled holder.
            holder.itemView.setBackground(new BitmapDrawable());
        }
        holder.nameText.setText(item.getName2());
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(this);
        holder.valueText.setVisibility(View.GONE);
        if (item.getType() == CoordinateSystemUIManager.Type.MERIDIAN) {
            //中央子午线
            holder.rightIcon.setVisibility(View.GONE);
            holder.locationIcon.setVisibility(View.VISIBLE);
            holder.valueText.setVisibility(View.GONE);
            holder.nameText.setVisibility(View.GONE);
            holder.valueBar.setVisibility(View.VISIBLE);
            holder.valueBar.setTextDataType(TextDataType.Angle);
            holder.valueBar.setKey(item.getName2());
            holder.valueBar.setValue(item.getValue());
            holder.valueBar.setEditTextPadding(0, 0, 0, 0);
            // The meridian editor lives inside a list row, so the activity keeps the last bound
            // bar here for getMeridianValue; until such a row is bound it stays null.
            meridianBar = holder.valueBar;
            meridianBar.getEditText().setImeOptions(EditorInfo.IME_ACTION_DONE);  // 设置回车键为“完成”
            GnssDeviceService deviceService = ServiceManager.getService(GnssDeviceService.class);
            // For a new project with a connected device and a non-zero longitude, the value set
            // above is replaced by that longitude snapped by CrsHelper for the current CRS's
            // projection type.
            if (deviceService != null && isNewProject) {
                Bundle bundle = deviceService.getBundle();
                if (bundle != null && bundle.getBoolean("isDeviceConnected")) {
                    double lon = bundle.getDouble("lon", 0);
                    if (lon != 0) {
                        double valueF = CrsHelper.snapLongitude(lon, CoordinateReferenceSystem.ProjectType.fromValue(CoordinateSystemState.getInstance().getCurrentCrs().getProjection().getProjectType()));
                        holder.valueBar.setValue(String.valueOf(valueF));
                    }
                }
            }
            holder.locationIcon.setOnClickListener(v -> fillLongitudeFromDevice(deviceService, holder, v));
        } else {
            // Only an empty value makes the arrow icon visible.
            if (TextUtils.isEmpty(item.getValue())) {
                holder.rightIcon.setVisibility(View.VISIBLE);
            }
            holder.locationIcon.setVisibility(View.GONE);
            holder.nameText.setVisibility(View.VISIBLE);
            holder.valueText.setVisibility(View.GONE);
            holder.valueBar.setVisibility(View.GONE);
        }
    }

    /**
     * Fills the meridian bar from the device's last longitude when the location icon is tapped.
     * With no service, it shows the invalid-component tip and then the invalid-location tip. A
     * disconnected device shows only the not-connected tip. A missing bundle, or a longitude of
     * exactly 0, shows the invalid-location tip.
     */
    private void fillLongitudeFromDevice(GnssDeviceService deviceService, @NonNull ParameterViewHolder holder, View view) {
        boolean isLonFill = false;
        if (deviceService != null) {
            Bundle bundle = deviceService.getBundle();
            if (bundle != null) {
                boolean isOnlineState = bundle.getBoolean("isDeviceConnected");
                if (isOnlineState) {
                    double lon = bundle.getDouble("lon", 0);
                    if (lon != 0) {
                        double valueF = CrsHelper.snapLongitude(lon, CoordinateReferenceSystem.ProjectType.fromValue(CoordinateSystemState.getInstance().getCurrentCrs().getProjection().getProjectType()));
                        holder.valueBar.setValue(String.valueOf(valueF));
                        isLonFill = true;
                    }
                } else {
                    ShowTipsInfo(R.string.sthlib_app_device_not_connect);
                    return;
                }
            }
        } else {
            ShowTipsInfo(R.string.sthlib_app_device_component_invalid);
        }
        if (!isLonFill) {
            ShowTipsInfo(R.string.sthlib_app_LocationInfoInvalid);
        }
    }

    /**
     * Calls refresh on each registered entry in order, repeats included.
     */
    private void refreshAllFragments() {
        for (int i = 0; i < refreshables.size(); i++) {
            refreshables.get(i).refresh();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // projectCrs is the current CRS captured when the model was built, so fragments refresh
        // only once the current CRS no longer equals that snapshot.
        if (!presenter.model.getProjectCrs().equals(CoordinateSystemState.getInstance().getCurrentCrs())) {
            refreshAllFragments();
        }
        // Runs on every resume, so returning from the template screen or the file chooser shows
        // the current state.
        CoordinateSystemUIManager.getInstance().init();
        presenter.refreshAll();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // 保存当前的 Fragment
        outState.putInt(STATE_FRAGMENT_KEY, currentIndex);
        super.onSaveInstanceState(outState);
    }

    private void updateCurrentFragment() {
        currentFragment = fragments.get(currentIndex);
    }

    /**
     * On recreation the fragment manager already holds the fragments added under tags "0" to "7".
     * Reusing them keeps one instance per tag, and only tags never shown get a new instance. In
     * either case each fragment gets this activity as controller before the saved or first
     * fragment is shown.
     */
    private void initFragments(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // 恢复之前保存的 Fragment
            currentIndex = savedInstanceState.getInt(STATE_FRAGMENT_KEY, 0);
            // 重建 Fragment 列表
            fragments.removeAll(fragments);
            // The list is emptied just before this, so positions 0..7 line up with the tags looked
            // up here.
            if (fragmentManager.findFragmentByTag("" + 0) != null) {
                fragments.add(fragmentManager.findFragmentByTag("" + 0));
            } else {
                fragments.add(new EllipsoidParameterFragment());
            }
            if (fragmentManager.findFragmentByTag("" + 1) != null) {
                fragments.add(fragmentManager.findFragmentByTag("" + 1));
            } else {
                fragments.add(new ProjectiveParameterFragment());
            }
            if (fragmentManager.findFragmentByTag("" + 2) != null) {
                fragments.add(fragmentManager.findFragmentByTag("" + 2));
            } else {
                fragments.add(new SevenParameterFragment());
            }
            if (fragmentManager.findFragmentByTag("" + 3) != null) {
                fragments.add(fragmentManager.findFragmentByTag("" + 3));
            } else {
                fragments.add(new FourParameterPresenter());
            }
            if (fragmentManager.findFragmentByTag("" + 4) != null) {
                fragments.add(fragmentManager.findFragmentByTag("" + 4));
            } else {
                fragments.add(new FitParameterPresenter());
            }
            if (fragmentManager.findFragmentByTag("" + 5) != null) {
                fragments.add(fragmentManager.findFragmentByTag("" + 5));
            } else {
                fragments.add(new VerticalParameterController());
            }
            if (fragmentManager.findFragmentByTag("" + 6) != null) {
                fragments.add(fragmentManager.findFragmentByTag("" + 6));
            } else {
                fragments.add(new ElevationParameterFragment());
            }
            if (fragmentManager.findFragmentByTag("" + 7) != null) {
                fragments.add(fragmentManager.findFragmentByTag("" + 7));
            } else {
                fragments.add(new CorrectionDetailActivity());
            }
            // Makes currentFragment a real restored fragment rather than the placeholder.
            updateCurrentFragment();
        } else {
            // 初始化 Fragment 列表（第一次创建时）
            fragments.add(new EllipsoidParameterFragment());
            fragments.add(new ProjectiveParameterFragment());
            fragments.add(new SevenParameterFragment());
            fragments.add(new FourParameterPresenter());
            fragments.add(new FitParameterPresenter());
            fragments.add(new VerticalParameterController());
            fragments.add(new ElevationParameterFragment());
            fragments.add(new CorrectionDetailActivity());
        }

        for (int i = 0; i < fragments.size(); i++) {
            ((BaseCoordinateSystemFragment) fragments.get(i)).setController(this);
        }
        showCurrentFragment();
    }

    @Override
    protected void onStop() {
        // Writes the name field into the current CRS whenever the screen stops, even if confirm
        // was never pressed.
        CoordinateSystemState.getInstance().getCurrentCrs().setCoordinateSysName(getCoordSysNameText());
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the alternate-CRS flag set in onCreate.
        CoordinateSystemState.getInstance().setUseAlternateCrs(false);
        refreshables.clear();
    }

    private void initEvent() {
        exportButton.setOnClickListener(this);
        applyButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        // Every edit of the name is written straight into the current CRS, so the shared state
        // holds the typed name.
        coordSysNameBar.addTextWatcher(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                CoordinateSystemState.getInstance().getCurrentCrs().setCoordinateSysName(getCoordSysNameText());
            }
        });
        ((CustomTitleBar) findViewById(R.id.titleBar)).setOnClickListener((CustomTitleBar.TitleBarListener) this);
    }

    public String getCoordSysNameText() {
        return coordSysNameBar.getEditTextString();
    }

    /**
     * Returns null until a meridian row has been bound; otherwise the bar's value as a string.
     */
    public String getMeridianValue() {
        if (meridianBar != null) {
            return String.valueOf(meridianBar.value());
        }
        return null;
    }

    public void notifyParameterListChanged() {
        adapter.notifyDataSetChanged();
    }

    public void setCoordSysName(String name) {
        coordSysNameBar.setValue(name);
    }

    @SuppressLint("NewApi")
    public void initView() {

        RecyclerView recyclerView = findViewById(R.id.parameterList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        Drawable drawable = getDrawable(R.drawable.sthlib_ui_shape_divider_horizon);
        dividerItemDecoration.setDrawable(Objects.requireNonNull(drawable));
        recyclerView.addItemDecoration(dividerItemDecoration);
        recyclerView.setAdapter(adapter);
        coordSysNameBar = findViewById(R.id.etCoordSysName);
        coordSysNameBar.getEditText().setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI);
        exportButton = findViewById(R.id.exportCoordSys);
        applyButton = findViewById(R.id.applyCoordSys);
        confirmButton = findViewById(R.id.confirm);
        bottomButtonLayout = findViewById(R.id.linearBtn);
        // Hides the bottom buttons while the soft keyboard is open (non-zero height) and shows
        // them when it closes; each change is posted to the main thread with no delay.
        KeyboardUtils.registerSoftInputChangedListener(this, new KeyboardUtils.OnSoftInputChangedListener() {
            @Override
            public void onSoftInputChanged(int height) {
                if (height != 0) {
                    AppBootstrap.postDelayedToMainThread(new Runnable() {
                        @Override
                        public void run() {
                            bottomButtonLayout.setVisibility(View.GONE);
                        }
                    }, 0);
                } else {
                    AppBootstrap.postDelayedToMainThread(new Runnable() {
                        @Override
                        public void run() {
                            bottomButtonLayout.setVisibility(View.VISIBLE);
                        }
                    }, 0);
                }
            }
        });
    }


    @Override
    public void onClick(View v) {
        // Buttons are told apart by id; any other view with a tag is a list row, and its tag is
        // its position.
        int id = v.getId();
        if (id == R.id.exportCoordSys) { // 导出 坐标系
            presenter.exportCrs();
        } else if (id == R.id.applyCoordSys) { // 应用 坐标系
            presenter.showApplyDialog();
        } else if (id == R.id.confirm) { // 确认 按钮
            presenter.confirmAndClose();
        } else if (v.getTag() != null) {
            // currentIndex must change before applyCrsAt, since showCurrentFragment reads it; the
            // redraw then moves the highlight.
            currentIndex = (Integer) v.getTag();
            presenter.applyCrsAt((Integer) v.getTag());
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Lets the shown fragment commit its edits through onConfirm; export and confirm call this
     * before reading the CRS.
     */
    public void saveCurrentFragmentState() {
        ((BaseCoordinateSystemFragment) fragments.get(currentIndex)).onConfirm();
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    public void onBack() {
        finish();
    }

    @Override
    public void onHelpButton() {
    }

    /**
     * The first show of a fragment adds it under its index as tag, and later shows only unhide it.
     * The previous fragment is hidden, not removed, so each keeps its state. For example, tapping
     * row 3 the first time adds tag "3", and tapping it again later just shows it.
     */
    public void showCurrentFragment() {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (!fragments.get(currentIndex).isAdded()) {
            transaction.hide(currentFragment).add(R.id.container, fragments.get(currentIndex), "" + currentIndex);
        } else {
            transaction.hide(currentFragment).show(fragments.get(currentIndex));
        }
        currentFragment = fragments.get(currentIndex);
        transaction.commit();
        if (currentFragment instanceof Refreshable) {
            refreshables.add((Refreshable) currentFragment);
        }
    }

    /**
     * Any selection change only redraws the list; both arguments go unused here.
     */
    @Override
    public void onSelectionChanged(boolean selected, com.garnovex.app.component.coordinatesystem.CoordinateSystemUIManager.Type menuType) {
        notifyParameterListChanged();
    }

    /**
     * Looks up each row view by id once; a row layout without one of these ids leaves that field
     * null.
     */
    public class ParameterViewHolder extends RecyclerView.ViewHolder {
        public ImageView icon;
        public LinearLayout layout;
        public TextView nameText;
        public TextView valueText;
        public SettingItemEditTextBarPlus valueBar;
        public ImageView rightIcon;
        public ImageView locationIcon;

        public ParameterViewHolder(@NonNull View itemView) {
            super(itemView);
            this.icon = itemView.findViewById(R.id.icon);
            this.layout = itemView.findViewById(R.id.layout);
            this.nameText = itemView.findViewById(R.id.tvParameterName);
            this.valueText = itemView.findViewById(R.id.tvParameterValue);
            this.valueBar = itemView.findViewById(R.id.editParameterBar);
            this.rightIcon = itemView.findViewById(R.id.img_right);
            this.locationIcon = itemView.findViewById(R.id.img_location);
        }
    }

    /**
     * Fragment 可实现的接口，项目坐标系变化时被刷新
     */
    public interface Refreshable {
        void refresh();
    }

    /**
     * Turns user actions into changes of the shared coordinate system state, reaching the activity
     * only through get() on a weak reference.
     */
    public static class CoordinateSystemPresenter {
        private WeakReference<CoordinateSystemActivity2> activityRef;
        private CoordinateSystemModel model;

        public CoordinateSystemPresenter(CoordinateSystemActivity2 activity) {
            activityRef = new WeakReference<>(activity);
            model = new CoordinateSystemModel(activityRef);
        }

        public List<CoordinateSystemUIManager.ParamItem> getCrsList() {
            return model.getCrsList();
        }

        /**
         * Opens a single-choice dialog over the model's three options with the last chosen one
         * preselected; a pick goes to onStorageOptionSelected.
         */
        public void showApplyDialog() {
            ChooseItemDialog dialog = new ChooseItemDialog(activityRef.get().getString(R.string.sthlib_app_apply),
                    model.getStorageOptions(),
                    model.getSelectedIndex(),
                    false,
                    (selectedIndex, item) -> {
                        onStorageOptionSelected(selectedIndex, item);
                    },
                    null);
            dialog.show(activityRef.get().getSupportFragmentManager(), "CommonSingleChooseDialog");
        }

        /**
         * Order matters: the fragment's edits and the name go into the current CRS first, then
         * that CRS is synced through the launcher, then the screen closes.
         */
        public void confirmAndClose() {
            // 保存参数
            activityRef.get().saveCurrentFragmentState();
            // 保存坐标系名称
            CoordinateSystemState.getInstance().getCurrentCrs().setCoordinateSysName(activityRef.get().getCoordSysNameText());
            CoordinateSystemLauncher.getInstance().syncCrsToState(CoordinateSystemState.getInstance().getCurrentCrs());
            activityRef.get().finish();
        }

        /**
         * Refused for a new project. Otherwise, after saving the shown fragment, it builds a name
         * from the CRS name with each "/" replaced by "_". It then appends "_1", "_2" and so on
         * until no such file exists in the coordinate system directory. For example, "A/B" with
         * A_B.xml already present yields A_B_1.xml.
         */
        public void exportCrs() {
            if (activityRef.get().isNewProject) {
                ToastUtils.showShort(activityRef.get().getString(R.string.sthlib_app_tips_not_support_export_crs));
            } else {
                activityRef.get().saveCurrentFragmentState();
                final String fileName = CoordinateSystemState.getInstance().getCrs().getCoordinateSysName();
                String fullPathName = "";
                String tempFileName = fileName;
                if (fileName.contains("/")) {
                    tempFileName = fileName.replace("/", "_");
                }
                fullPathName = StoragePaths.getCoordSysDir() + File.separator + tempFileName + ".xml";
                File file = new File(fullPathName);
                int i = 1;
                while (file.exists()) {
                    fullPathName = StoragePaths.getCoordSysDir() + File.separator + tempFileName + "_" + i + ".xml";
                    file = new File(fullPathName);
                    i++;
                }
                // The boolean from CrsHelper.isCompatible for this CRS and path picks the success
                // or failure toast.
                boolean saved = CrsHelper.isCompatible(CoordinateSystemState.getInstance().getCrs(), fullPathName);
                ToastUtils.showShort(activityRef.get().getString(saved ? R.string.sthlib_app_tips_common_crs_export_ok : R.string.sthlib_app_export_fail_tips));
            }
        }

        /**
         * The fragment shown comes from currentIndex, which onClick set beforehand; index must be
         * valid for the list or get throws.
         */
        public void applyCrsAt(int index) {
            CoordinateSystemUIManager.ParamItem item = model.getCrsList().get(index);
            item.getType();
            activityRef.get().showCurrentFragment();
        }

        public void refreshCrsName() {
            activityRef.get().setCoordSysName(model.getCrsName());
        }

        /**
         * Re-reads the name from the current CRS, writes it into the name bar and redraws the
         * list.
         */
        public void refreshAll() {
            model.reloadCrsName();
            refreshCrsName();
            activityRef.get().notifyParameterListChanged();
        }

        /**
         * Callback for the local file chooser; nothing happens unless a file was selected. An
         * empty path gives an error toast, and a file that does not load as a compatible CRS gives
         * the import-fail tip. A loaded CRS goes to the alternate slot for a new project, or to
         * the main slot otherwise.
         */
        private void onFileSelected(String path, boolean isSelected, int select) {
            if (isSelected) {
                if (path.isEmpty()) {
                    ToastUtils.showShort(R.string.sthlib_app_select_file_error);
                } else {
                    com.garnovex.core.transform.CoordinateReferenceSystem crs = CrsHelper.loadCompatibleCrs(path);
                    if (crs == null) {
                        activityRef.get().ShowTipsInfo(activityRef.get().getString(R.string.sthlib_app_import_fail_tips));
                    } else {
                        activityRef.get().ShowTipsInfo(activityRef.get().getString(R.string.sthlib_app_import_success_tips));
                        if (activityRef.get().isNewProject) {
                            CoordinateSystemState.getInstance().setAlternateCrs(crs);
                        } else {
                            CoordinateSystemState.getInstance().setCrs(crs);
                        }
                    }
                }
            }
        }

        /**
         * Indexes follow the option order built by the model. 0 opens the file chooser for XML
         * with onFileSelected as callback. 1 starts the template screen without a result, and its
         * changes are picked up by onResume's refresh. 2 launches the common-use list through
         * filePickerLauncher. The theme extra is passed on, defaulting to 0.
         */
        private void onStorageOptionSelected(int selectedIndex, String item) {
            model.setSelectedIndex(selectedIndex);
            if (selectedIndex == 0) {
                FileSelectServices.getInstance().setCallback(this::onFileSelected);
                FileSelectServices.getInstance().startFileOpenFrom(FileSelectServices.getInstance().buildOpenBundle(FileSelectServices.FileSelectEnum.XML.ordinal()), activityRef.get());
            } else if (selectedIndex == 1) {
                Intent intent = new Intent(activityRef.get(), CoordinateTemplateActivity.class);
                intent.putExtra("sth_theme", activityRef.get().getIntent().getIntExtra("sth_theme", 0));
                activityRef.get().startActivity(intent);
            } else if (selectedIndex == 2) {
                Intent intent = new Intent(activityRef.get(), CommonUseCRSActivity.class);
                intent.putExtra("sth_theme", activityRef.get().getIntent().getIntExtra("sth_theme", 0));
                activityRef.get().filePickerLauncher.launch(intent);
            }
        }
    }

    /**
     * Per-screen data: the chosen import option and its three labels, the cached CRS name, and the
     * CRS that was current when the screen opened.
     */
    public static class CoordinateSystemModel {
        private int selectedIndex = 0;
        private ArrayList<String> storageOptions = new ArrayList<>();
        private WeakReference<CoordinateSystemActivity2> activityRef;
        private String crsName;
        /**
         * Snapshot that onResume compares against to detect a changed current CRS.
         */
        private com.garnovex.core.transform.CoordinateReferenceSystem projectCrs;

        public CoordinateSystemModel(WeakReference<CoordinateSystemActivity2> activity) {
            activityRef = activity;
            projectCrs = com.garnovex.app.component.coordinatesystem.CoordinateSystemState.getInstance().getCurrentCrs();
            crsName = com.garnovex.app.component.coordinatesystem.CoordinateSystemState.getInstance().getCurrentCrs().getCoordinateSysName();
            storageOptions.add(activityRef.get().getString(R.string.sthlib_app_local_storage));
            storageOptions.add(activityRef.get().getString(R.string.sthlib_app_template));
            storageOptions.add(activityRef.get().getString(R.string.sthlib_app_common_use_crs));
        }

        public int getSelectedIndex() {
            return selectedIndex;
        }

        public ArrayList<String> getStorageOptions() {
            return storageOptions;
        }

        public String getCrsName() {
            return crsName;
        }

        public com.garnovex.core.transform.CoordinateReferenceSystem getProjectCrs() {
            return projectCrs;
        }

        /**
         * Returns a fresh copy of the UI manager's items without the third one, so positions from
         * 2 on are shifted: items A,B,C,D give rows A,B,D. The manager must hold at least three
         * items, or remove throws IndexOutOfBoundsException.
         */
        public List<CoordinateSystemUIManager.ParamItem> getCrsList() {
            List<CoordinateSystemUIManager.ParamItem> items = new ArrayList<>(CoordinateSystemUIManager.getInstance().getItems());
            items.remove(2); // 本界面不显示第 3 项
            return items;
        }

        public void reloadCrsName() {
            crsName = com.garnovex.app.component.coordinatesystem.CoordinateSystemState.getInstance().getCurrentCrs().getCoordinateSysName();
        }

        public void setSelectedIndex(int selectedIndex) {
            this.selectedIndex = selectedIndex;
        }
    }
}
