/*
 * Screen for editing a coordinate reference system. It shows a name field, a list of parameter
 * rows and export, apply and confirm buttons. Rows are read live from the presenter, which gets
 * them through the CoordinateSystemUIManager singleton; row and button clicks are handed back to
 * the presenter. Edits are written to CoordinateSystemState's current CRS, which is the alternate
 * CRS when the screen is opened for a new project. onCreate must set the layout and mode flags,
 * build the presenter, then bind views, then attach listeners. onResume and file-picker results
 * reload the rows; onStop writes the name back, and onDestroy turns alternate mode off again.
 */
package com.garnovex.app.component.coordinatesystem.views.coordinate_sys_main;

import android.annotation.SuppressLint;
import android.content.Intent;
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garnovex.app.component.coordinatesystem.CoordinateSystemLauncher;
import com.garnovex.app.component.coordinatesystem.CoordinateSystemState;
import com.garnovex.app.component.coordinatesystem.CoordinateSystemUIManager;
import com.garnovex.app.component.coordinatesystem.R;
import com.garnovex.app.service.GnssDeviceService;
import com.garnovex.component.ServiceManager;
import com.garnovex.core.transform.CoordinateReferenceSystem;
import com.garnovex.core.transform.CrsHelper;
import com.garnovex.ui.unitsystem.units.TextDataType;
import com.garnovex.ui.utils.ThemeUtils;
import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.ui.widget.SettingItemEditTextBarPlus;

import java.util.Objects;

public class CoordinateSystemActivity extends CSStyledBaseActivity implements View.OnClickListener, CustomTitleBar.TitleBarListener {
    /**
     * Item count and content come straight from presenter.getItems() on every call, so refreshList
     * must be called after the presenter changes its list. The adapter is attached only in
     * initView, after presenter has been assigned.
     */
    private RecyclerView.Adapter adapter =
            new RecyclerView.Adapter<ParameterViewHolder>() {
                @Override
                public void onBindViewHolder(@NonNull ParameterViewHolder holder, int position) {
                    CoordinateSystemUIManager.ParamItem item = presenter.getItems().get(position);
                    bindParameterItem(holder, position, item);
                }

                @Override
                public int getItemCount() {
                    return presenter.getItems().size();
                }

                @NonNull
                @Override
                public ParameterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                    // The row layout comes from getItemLayoutId, so a subclass can supply another
                    // row layout that has the same view ids.
                    View view = LayoutInflater.from(parent.getContext()).inflate(getItemLayoutId(), parent, false);
                    return new ParameterViewHolder(view);
                }
            };
    public CoordinateSystemPresenter presenter;
    public ActivityResultLauncher<Intent> filePickerLauncher;
    public Button exportButton;
    public Button applyButton;
    public Button confirmButton;
    public SettingItemEditTextBarPlus nameBar;
    public SettingItemEditTextBarPlus meridianBar;
    /**
     * Boxed flag read from the "isNewProject" extra, default false. It decides whether auto-filled
     * meridians and imported files go to the alternate CRS.
     */
    public Boolean isNewProject;

    /**
     * Any override must provide every id that ParameterViewHolder looks up.
     */
    public int getItemLayoutId() {
        return R.layout.sthlib_app_layout_coordinate_parameter_list_item;
    }

    @Override
    public void finish() {
        super.finish();
    }

    @SuppressLint("NewApi")
    public void initView() {
        RecyclerView recyclerView = findViewById(R.id.parameterList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        DividerItemDecoration divider = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        Drawable dividerDrawable = getDrawable(R.drawable.sthlib_ui_shape_divider_horizon);
        // Throws NullPointerException at once if the divider drawable cannot be loaded, rather
        // than failing later inside the decoration.
        Objects.requireNonNull(dividerDrawable);
        divider.setDrawable(dividerDrawable);
        recyclerView.addItemDecoration(divider);
        recyclerView.setAdapter(adapter);
        nameBar = findViewById(R.id.etCoordSysName);
        exportButton = findViewById(R.id.exportCoordSys);
        applyButton = findViewById(R.id.applyCoordSys);
        confirmButton = findViewById(R.id.confirm);
    }

    /**
     * Requires initView to have run, because it uses the buttons and nameBar that initView
     * assigns.
     */
    private void initEvent() {
        exportButton.setOnClickListener(this);
        applyButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        nameBar.addTextWatcher(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // 同步名称到当前使用的CRS（可能是主CRS或备用CRS）
                CoordinateSystemState.getInstance().getCurrentCrs().setCoordinateSysName(getCoordSysName());
            }
        });
        CustomTitleBar titleBar = findViewById(R.id.titleBar);
        // The activity implements both View.OnClickListener and TitleBarListener. The cast selects
        // the title-bar listener, so the bar's callbacks reach onBack and onHelpButton.
        titleBar.setOnClickListener((CustomTitleBar.TitleBarListener) this);

    }

    /**
     * Each row gets its position as its view tag, which onClick later reads back. MERIDIAN rows
     * replace the name and value labels with an editable angle field and a location button.
     */
    public void bindParameterItem(@NonNull ParameterViewHolder holder, int position, CoordinateSystemUIManager.ParamItem item) {
        if (item.isEnabled()) {
            holder.icon.setImageResource(R.mipmap.sthlib_app_parameter_enabled);
            holder.icon.setColorFilter(ThemeUtils.getThemeColor(CoordinateSystemActivity.this));
        } else {
            holder.icon.setImageResource(R.mipmap.sthlib_app_parameter_disabled);
            holder.icon.setColorFilter(getResources().getColor(R.color.sthlib_ui_btn_white_border));
        }
        holder.nameText.setText(item.getName2());
        // Only list rows carry a tag, so onClick's fallback branch can tell them apart from the
        // three buttons.
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(this);
        if (!TextUtils.isEmpty(item.getValue())) {
            holder.valueText.setVisibility(View.VISIBLE);
            holder.valueText.setText(item.getValue());
        } else {
            holder.valueText.setVisibility(View.GONE);
        }
        if (item.getType() == CoordinateSystemUIManager.Type.MERIDIAN) {
            holder.rightImage.setVisibility(View.GONE);
            holder.locationImage.setVisibility(View.VISIBLE);
            holder.valueText.setVisibility(View.GONE);
            holder.nameText.setVisibility(View.GONE);
            holder.editBar.setVisibility(View.VISIBLE);
            holder.editBar.setTextDataType(TextDataType.Angle);
            holder.editBar.setKey(item.getName2());
            holder.editBar.setValue(item.getValue());
            holder.editBar.setEditTextPadding(0, 0, 0, 0);
            // Keeps the editor of the most recently bound meridian row. getMeridianValue reads it
            // and returns null until such a row has been bound.
            meridianBar = holder.editBar;
            EditText editText = meridianBar.getEditText();
            editText.setImeOptions(EditorInfo.IME_ACTION_DONE);
            // Holders are recycled, so this per-holder flag stops a second watcher being added on
            // rebind. Without it, presenter.saveHeight would run once for each stacked watcher on
            // every keystroke.
            if (!holder.meridianWatcherAdded) {
                holder.meridianWatcherAdded = true;
                meridianBar.addTextWatcher(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        presenter.saveHeight();
                    }
                });
            }

            // The field is auto-filled only when all of these hold: the project is new, the device
            // service exists, its bundle reports a connected device, and the current lon0 still
            // equals the lon0 of a freshly constructed Projection.
            GnssDeviceService gnssDeviceService = ServiceManager.getService(GnssDeviceService.class);
            if (gnssDeviceService != null && isNewProject) {
                Bundle bundle = gnssDeviceService.getBundle();
                if (bundle != null) {
                    if (bundle.getBoolean("isDeviceConnected")) {
                        double dLon0 = CoordinateSystemState.getInstance().getCurrentCrs().getProjection().getLon0();
                        double dlon = bundle.getDouble("lon", 0.);
                        // 仅在中央子午线仍为默认值时用当前位置填充
                        if (dLon0 == new CoordinateReferenceSystem.Projection().getLon0()) {
                            // A longitude of exactly 0 is treated as no fix and skipped. Any other
                            // value passes through CrsHelper.snapLongitude with the current
                            // projection type before it is shown.
                            if (dlon != 0) {
                                dlon = CrsHelper.snapLongitude(dlon, CoordinateReferenceSystem.ProjectType.fromValue(
                                        CoordinateSystemState.getInstance().getCurrentCrs().getProjection().getProjectType()));

                                holder.editBar.setValue(String.valueOf(dlon));
                            }
                        }
                    }
                }
            }
            // The listener is set again on every bind, so a recycled holder always refers to its
            // current row.
            holder.locationImage.setOnClickListener((v) -> {
                fillLocationValue(gnssDeviceService, holder, v);
            });
        } else {
            // A non-meridian row with no value shows the right arrow and hides the value text.
            if (TextUtils.isEmpty(item.getValue())) {
                holder.rightImage.setVisibility(View.VISIBLE);
                holder.valueText.setVisibility(View.GONE);
            }
            holder.locationImage.setVisibility(View.GONE);
            holder.nameText.setVisibility(View.VISIBLE);
            holder.editBar.setVisibility(View.GONE);
        }
    }



    /**
     * The tips shown depend on the input. With no service, the component-invalid tip is shown and
     * then the location-invalid tip, since locationOk stays false. With a disconnected device,
     * only the not-connected tip is shown, because the method returns early. With a null bundle or
     * a longitude of 0, only the location-invalid tip is shown.
     */
    private void fillLocationValue(GnssDeviceService gnssDeviceService, ParameterViewHolder holder, View v) {
        boolean locationOk = false;
        if (null != gnssDeviceService) {
            Bundle bundle = gnssDeviceService.getBundle();
            if (bundle != null) {
                if (!bundle.getBoolean("isDeviceConnected")) {
                    ShowTipsInfo(R.string.sthlib_app_device_not_connect);
                    return;
                } else {
                    double dlon = bundle.getDouble("lon", 0.);
                    if (dlon != 0) {
                        dlon = CrsHelper.snapLongitude(dlon, CoordinateReferenceSystem.ProjectType.fromValue(
                                CoordinateSystemState.getInstance().getCurrentCrs().getProjection().getProjectType()));

                        holder.editBar.setValue(String.valueOf(dlon));
                        locationOk = true;
                    }
                }
            }
        } else {
            ShowTipsInfo(R.string.sthlib_app_device_component_invalid);
        }
        if (!locationOk) {
            ShowTipsInfo(R.string.sthlib_app_LocationInfoInvalid);
        }
    }

    public String getCoordSysName() {
        return nameBar.getEditTextString();
    }

    /**
     * Converts whatever meridianBar.value() returns with String.valueOf. Returns null before any
     * meridian row exists.
     */
    public String getMeridianValue() {
        if (meridianBar != null) {
            return String.valueOf(meridianBar.value());
        }
        return null;
    }

    public void refreshList() {
        // Rebinds every row, which also re-runs the meridian auto-fill check.
        adapter.notifyDataSetChanged();
    }

    public void setCoordSysName(String name) {
        nameBar.setValue(name);
    }

    @Override
    protected void onAdaptDensity() {
        // This override does nothing itself except tell the launcher that this screen has reached
        // this point.
        CoordinateSystemLauncher.getInstance().notifyCompletion();
    }

    @Override
    public void onBack() {
        finish();
    }

    @Override
    public void onHelpButton() {
    }

    @Override
    public void onClick(View v) {
        // The three buttons are matched by id. Any other clicked view is treated as a parameter
        // row.
        int id = v.getId();
        if (id == R.id.exportCoordSys) {
            presenter.exportCrs();
        } else if (id == R.id.applyCoordSys) {
            presenter.showSelectDialog();
        } else if (id == R.id.confirm) {
            presenter.confirmAndFinish();
        } else {
            if (v.getTag() != null) {
                // The tag is the adapter position stored in bindParameterItem.
                presenter.openParameterActivity((Integer) v.getTag());
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The base getLayoutId returns 0, so the default coordinate-system layout is used unless a
        // subclass supplies its own.
        layoutId = getLayoutId();
        layoutId = layoutId != 0 ? layoutId : R.layout.sthlib_app_activity_coordinate_sys;
        setContentView(layoutId);
        isNewProject = getIntent().getBooleanExtra("isNewProject", false);
        // Alternate-CRS mode follows the new-project flag. Every later getCurrentCrs call on the
        // singleton depends on this.
        CoordinateSystemState.getInstance().setUseAlternateCrs(getIntent().getBooleanExtra("isNewProject", false));
        // A cached CRS is taken only for new projects, and only if the extra really is a
        // CoordinateReferenceSystem; otherwise the existing alternate CRS is kept.
        if (isNewProject && getIntent().getSerializableExtra("cacheProjectCrs") != null
                && getIntent().getSerializableExtra("cacheProjectCrs") instanceof CoordinateReferenceSystem) {
            CoordinateSystemState.getInstance().setAlternateCrs((CoordinateReferenceSystem) getIntent().getSerializableExtra("cacheProjectCrs"));
        }
        // Created before initView, because the adapter calls presenter.getItems as soon as it is
        // attached.
        presenter = new CoordinateSystemPresenter(this);
        initView();
        initEvent();
        // AndroidX requires result launchers to be registered before the activity is started, so
        // this is done in onCreate.
        filePickerLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        // Only an OK result with a non-empty "filePath" is loaded. A null result
                        // from loadCompatibleCrs changes nothing.
                        if (result.getResultCode() == RESULT_OK && result.getData() != null) {
                            String filePath = result.getData().getStringExtra("filePath");
                            if (!TextUtils.isEmpty(filePath)) {
                                CoordinateReferenceSystem c = CrsHelper.loadCompatibleCrs(filePath);
                                if (c != null && CoordinateSystemActivity.this.isNewProject) {
                                    CoordinateSystemState.getInstance().setAlternateCrs(c);
                                } else if (c != null) {
                                    CoordinateSystemState.getInstance().setCrs(c);
                                }
                            }
                        }
                        // Rows are reloaded even when the picker was cancelled or the file failed
                        // to load.
                        CoordinateSystemUIManager.getInstance().loadParameterItems();
                        presenter.reload();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // CoordinateSystemState is a singleton that outlives this activity, so the alternate flag
        // is cleared here.
        CoordinateSystemState.getInstance().setUseAlternateCrs(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, including on return from a parameter screen, so changes made
        // there show in the list.
        CoordinateSystemUIManager.getInstance().loadParameterItems();
        presenter.reload();
    }

    @Override
    protected void onStop() {
        // 同步名称到当前使用的CRS
        CoordinateSystemState.getInstance().getCurrentCrs().setCoordinateSysName(getCoordSysName());
        super.onStop();
    }

    /**
     * Non-static inner class, so it can reach the activity. meridianWatcherAdded tracks whether
     * this holder's editor already has its watcher.
     */
    public class ParameterViewHolder extends RecyclerView.ViewHolder {
        public ImageView icon;
        public TextView nameText;
        public TextView valueText;
        public ImageView rightImage;
        public ImageView locationImage;
        public SettingItemEditTextBarPlus editBar;
        public LinearLayout layout;
        private boolean meridianWatcherAdded;

        public ParameterViewHolder(@NonNull View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.icon);
            layout = itemView.findViewById(R.id.layout);
            nameText = itemView.findViewById(R.id.tvParameterName);
            valueText = itemView.findViewById(R.id.tvParameterValue);
            editBar = itemView.findViewById(R.id.editParameterBar);
            rightImage = itemView.findViewById(R.id.img_right);
            locationImage = itemView.findViewById(R.id.img_location);
        }
    }
}
