/*
 * Shows a list of projection parameters for editing, plus select bars for projection type,
 * ellipsoid expansion method and a version choice. A presenter, built with this activity, holds
 * the data: the adapter asks it for the row count, each row's item and each row's parameter index,
 * which doubles as the view type. Edits flow back through a per-holder text watcher that converts
 * angle and length input before calling setParameterValue, and the select bars forward chosen
 * positions to the presenter. The public update and set methods let the presenter push state back
 * into the bars and the list. Subclasses can swap in their own adapter or view holders through two
 * hooks that return null here.
 */
package com.garnovex.app.component.coordinatesystem.views.projective;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garnovex.app.component.coordinatesystem.R;
import com.garnovex.app.component.coordinatesystem.views.common.ParameterItem;
import com.garnovex.app.component.coordinatesystem.views.coordinate_sys_main.CSStyledBaseActivity;
import com.garnovex.ui.unitsystem.units.TextDataType;
import com.garnovex.ui.utils.UnitPreferences;
import com.garnovex.ui.widget.BaseUISwitch;
import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.ui.widget.SettingItemEditTextBarPlus;
import com.garnovex.ui.widget.SettingItemSelectDialogBar;
import com.garnovex.utils.GeoUtils;
import com.garnovex.utils.object.NumberParser;

import java.util.ArrayList;
import java.util.Arrays;

public class ProjectiveParameterActivity extends CSStyledBaseActivity implements View.OnClickListener, CustomTitleBar.TitleBarListener {
    private ProjectiveParameterPresenter presenter;
    private SettingItemSelectDialogBar projectiveTypeBar;
    private SettingItemSelectDialogBar ellipsoidExpansionTypeBar;
    private SettingItemSelectDialogBar czechFlatVersionBar;
    private Button confirmButton;
    /**
     * Built during field initialisation, when presenter is still null; this is harmless because
     * the RecyclerView only calls these methods after initView attaches the adapter, by which
     * point onCreate has assigned the presenter.
     */
    private RecyclerView.Adapter<ParameterViewHolder> adapter = new RecyclerView.Adapter<ParameterViewHolder>() {

        @Override
        public void onBindViewHolder(@NonNull ParameterViewHolder holder, int position) {
            // Row and type are stored on the holder's watcher before binding, so any edit in this
            // recycled row is reported for the parameter now shown, not for whatever the holder
            // last displayed.
            ParameterItem item = presenter.getParameterItem(position);
            holder.itemView.setTag(position);
            holder.textWatcher.setRow(position);
            holder.textWatcher.setItemType(getItemViewType(position));
            // The watcher is detached while the stored value is written, so filling the field in
            // code does not echo back into the presenter; it is attached again only after
            // setValue.
            holder.editTextBar.removeTextWatcher(holder.textWatcher);
            holder.editTextBar.setKey(item.getKey());
            holder.editTextBar.setValue(item.getValue());
            holder.editTextBar.addTextWatcher(holder.textWatcher);
            // View type 16 is the switch row; its listener is replaced on each bind, so only one
            // callback reaches setCheckedState.
            if (getItemViewType(position) == 16) {
                holder.switchBar.setChecked(item.isEnabled());
                holder.switchBar.setOnChangedListener(new BaseUISwitch.OnChangedListener() {
                    @Override
                    public void onChanged(boolean state) {
                        presenter.setCheckedState(state);
                    }
                });
            }
        }

        @Override
        public int getItemCount() {
            return presenter.getVisibleParamCount();
        }

        @Override
        public int getItemViewType(int position) {
            // The view type is the parameter index itself, so the numbers 0, 16 and the groups in
            // the switches below all refer to presenter parameter indexes.
            return presenter.getParamIndex(position);
        }

        @NonNull
        @Override
        public ParameterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // A non-null holder from the subclass hook is returned as is, skipping every setup
            // step below.
            ParameterViewHolder customViewHolder = createCustomViewHolder(parent, viewType);
            if (customViewHolder != null) {
                return customViewHolder;
            }
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.sthlib_app_layout_projective_central_meridian, parent, false);
            ParameterViewHolder tempHolder = new ParameterViewHolder(view);
            // The icon row fills its value from the GNSS device; the icon is shown only for type
            // 0.
            tempHolder.iconView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    presenter.fillFromGnssDevice();
                }
            });
            int visibility = viewType == 0 ? View.VISIBLE : View.GONE;
            tempHolder.iconView.setVisibility(visibility);
            visibility = viewType == 16 ? View.VISIBLE : View.GONE;
            tempHolder.switchBar.setVisibility(visibility);
            // The switch row's text field is read-only; the value there is toggled through the
            // switch instead.
            tempHolder.editTextBar.getEditText().setEnabled(viewType != 16);
            switch (viewType) {
                case 0:
                case 1:
                case 6:
                case 8:
                case 9:
                case 10:
                case 11:
                case 12:
                case 13:
                case 14:
                case 15:
                    // These indexes hold angles, entered in the user's angle style; the watcher
                    // later parses them with the same style index.
                    tempHolder.editTextBar.setTextDataType(TextDataType.Angle);
                    break;
                case 2:
                case 3:
                    // Indexes 2 and 3 hold lengths, shown in the user's length unit.
                    tempHolder.editTextBar.setTextDataType(TextDataType.Length);
                    break;
                case 16:
                    tempHolder.editTextBar.setTextDataType(TextDataType.Normal);
                    tempHolder.editTextBar.setHint("");
                    break;
                default:
                    // Any other index falls back to a plain signed decimal keypad with no unit
                    // handling.
                    tempHolder.editTextBar.getEditText().setInputType(
                            InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                    break;
            }
            // Visibility, the enabled state, the icon listener and the data type live on the
            // inflated view, so they also hold for this holder, which wraps the same view.
            return new ParameterViewHolder(view);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        layoutId = getLayoutId();
        // A zero from getLayoutId means no layout override, so the default activity layout is
        // used.
        if (layoutId == 0) {
            layoutId = R.layout.sthlib_app_activity_projective_parameter;
        }
        setContentView(layoutId);

        // The presenter must exist before views are set up, and refreshView runs last, after every
        // bar and the adapter are in place.
        presenter = new ProjectiveParameterPresenter(this);
        initView();
        initEvent();

        presenter.refreshView();
    }

    @Override
    public void onHelpButton() {

    }

    public ProjectiveParameterPresenter getPresenter() {
        return presenter;
    }

    /**
     * Subclass hook; a non-null adapter replaces the built-in one in initView.
     */
    public RecyclerView.Adapter getCustomAdapter() {
        return null;
    }

    // 自定义创建ViewHolder的方法
    public ParameterViewHolder createCustomViewHolder(@NonNull ViewGroup parent, int viewType) {
        return null; // 默认不使用自定义布局
    }

    public void updateCzechFlatVersionBar() {
        // The version bar is visible only for the custom projection, matching the listener that
        // ignores selections otherwise.
        if (presenter.isCustomProjection()) {
            czechFlatVersionBar.setVisibility(View.VISIBLE);
        } else {
            czechFlatVersionBar.setVisibility(View.GONE);
        }
    }

    public void refreshAdapter() {
        adapter.notifyDataSetChanged();
    }

    public void updateEllipsoidExpansionBar() {
        // The expansion bar is shown only when the required parameters are present, and it stays
        // visible but locked while the switch parameter is checked.
        ellipsoidExpansionTypeBar.setVisibility(presenter.hasRequiredParams() ? View.VISIBLE : View.GONE);
        if (presenter.isItem16Checked()) {
            ellipsoidExpansionTypeBar.setEnabled(false);
        } else {
            ellipsoidExpansionTypeBar.setEnabled(true);
        }
    }

    public void setCzechFlatVersionIndex(int index) {
        czechFlatVersionBar.setSelectedIndex(index);
    }

    public void setEllipsoidExpansionIndex(int index) {
        ellipsoidExpansionTypeBar.setSelectedIndex(index);
    }

    public void setProjectiveTypeList(ArrayList<String> list, int index) {
        projectiveTypeBar.setListData(list);
        projectiveTypeBar.setSelectedIndex(index);
    }

    @Override
    public void onBack() {
        finish();
    }

    /**
     * The watcher is created once per holder and re-targeted on every bind rather than recreated.
     */
    public class ParameterViewHolder extends RecyclerView.ViewHolder {
        public ImageView iconView;
        public BaseUISwitch switchBar;
        public SettingItemEditTextBarPlus editTextBar;
        public ParameterTextWatcher textWatcher;

        public ParameterViewHolder(@NonNull View itemView) {
            super(itemView);
            iconView = itemView.findViewById(R.id.icon);
            switchBar = itemView.findViewById(R.id.switchBar);
            textWatcher = new ParameterTextWatcher();
            editTextBar = itemView.findViewById(R.id.editTextBar);
        }
    }

    public class ParameterTextWatcher implements TextWatcher {
        private int row;
        private int itemType;

        public void setRow(int row) {
            this.row = row;
        }

        public void setItemType(int itemType) {
            this.itemType = itemType;
        }

        @Override
        public void afterTextChanged(Editable s) {
            // itemType uses the same parameter indexes as the adapter's view types, so the
            // conversion chosen here matches the data type set on the field.
            switch (itemType) {
                case 0:
                case 1:
                case 6:
                case 8:
                case 9:
                case 10:
                case 11:
                case 12:
                case 13:
                case 14:
                case 15:
                    // Angle text is parsed in the current angle style and stored as the decimal
                    // string of the parsed number.
                    presenter.setParameterValue(row, String.valueOf(GeoUtils.parseCoordinate(s.toString(), UnitPreferences.getInstance().getAngleStyleIndex())));
                    break;
                case 2:
                case 3:
                    // Length text is parsed as a number in the current length unit and stored
                    // converted to meters.
                    presenter.setParameterValue(row, String.valueOf(GeoUtils.unitToMeters(NumberParser.parseDouble(s.toString()), UnitPreferences.getInstance().getLengthUnitIndex())));
                    break;
                default:
                    // Other parameters are passed on unchanged as typed.
                    presenter.setParameterValue(row, s.toString());
                    break;
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }
    }

    private void initView() {
        confirmButton = findViewById(R.id.buttonConfirm);

        // 配置列表
        RecyclerView recyclerView = findViewById(R.id.dataList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        DividerItemDecoration dividerDec = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        Drawable verticalDivider = ResourcesCompat.getDrawable(getResources(), R.drawable.sthlib_ui_shape_divider_horizon,
                null);
        dividerDec.setDrawable(verticalDivider);
        recyclerView.addItemDecoration(dividerDec);

        // getCustomAdapter is called a second time in the else branch, so a subclass should return
        // the same instance on each call.
        if (getCustomAdapter() == null) {
            recyclerView.setAdapter(adapter);
        } else {
            recyclerView.setAdapter(getCustomAdapter());
        }

        projectiveTypeBar = (SettingItemSelectDialogBar) findViewById(R.id.projectiveTypeBar);
        ellipsoidExpansionTypeBar = (SettingItemSelectDialogBar) findViewById(R.id.ellipsoidExpansionTypeBar);
        // The expansion method names come from a string array resource, and the selected position
        // is passed on as is to setZone.
        ellipsoidExpansionTypeBar.setListData(Arrays.asList(getResources().getStringArray(R.array.sthlib_app_ellipsoid_expansion_method)));
        czechFlatVersionBar = (SettingItemSelectDialogBar) findViewById(R.id.czechFlatVersionBar);
    }

    private void initEvent() {
        CustomTitleBar titleBar = findViewById(R.id.titleBar);
        // The cast chooses the title bar listener overload, so onBack and onHelpButton receive the
        // title bar's callbacks.
        titleBar.setOnClickListener((CustomTitleBar.TitleBarListener) this);
        // An optional "title" extra from the launching intent replaces the layout's default title.
        String title = getIntent().getStringExtra("title");
        if (title != null) {
            titleBar.setTitle(title);
        }
        confirmButton.setOnClickListener(this);

        projectiveTypeBar.setOnSelectListener(new SettingItemSelectDialogBar.SelectListener() {
            @Override
            public void onItemSelected(SettingItemSelectDialogBar bar, int position) {
                presenter.setProjectType(position);
            }
        });

        ellipsoidExpansionTypeBar.setOnSelectListener(new SettingItemSelectDialogBar.SelectListener() {
            @Override
            public void onItemSelected(SettingItemSelectDialogBar bar, int position) {
                presenter.setZone(position);
            }
        });

        czechFlatVersionBar.setOnSelectListener(new SettingItemSelectDialogBar.SelectListener() {
            @Override
            public void onItemSelected(SettingItemSelectDialogBar bar, int position) {
                // Selections are forwarded only while the custom projection is active; otherwise
                // the choice is ignored.
                if (presenter.isCustomProjection()) {
                    presenter.setVersionIndex(position);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.buttonConfirm) {
            // Only the confirm button is wired to this listener; it hands saving and closing to
            // the presenter.
            presenter.saveAndClose();
        }
    }
}
