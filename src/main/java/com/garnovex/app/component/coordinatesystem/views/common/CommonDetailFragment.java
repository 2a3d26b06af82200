/*
 * Embeddable parameter editor with the same list, switch and unit-converting watchers as the
 * activity, but inside a fragment whose controller and model classes are nested here. Switch
 * toggles save at once and notify the parent's SelectionListener with a coordinate type derived
 * from mode. The fragment also saves when it is hidden, on confirm, and from its text watcher.
 * onViewCreated and refresh both run initContent, initViews, bindListeners and then the controller
 * refresh, so refresh can rebuild the screen against new content.
 */
package com.garnovex.app.component.coordinatesystem.views.common;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garnovex.app.component.coordinatesystem.CoordinateSystemUIManager;
import com.garnovex.app.component.coordinatesystem.R;
import com.garnovex.ui.unitsystem.units.TextDataType;
import com.garnovex.ui.utils.UnitPreferences;
import com.garnovex.ui.widget.SettingItemEditTextBarPlus;
import com.garnovex.ui.widget.SettingItemSelectDialogBar;
import com.garnovex.ui.widget.SettingItemSwitchBar;
import com.garnovex.utils.GeoUtils;
import com.garnovex.utils.object.NumberParser;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public abstract class CommonDetailFragment extends BaseCoordinateSystemFragment
        implements View.OnClickListener,
                   SettingItemSelectDialogBar.SelectListener {

    /**
     * Same meaning as in the activity: 1 to 4 select per-position conversions and, through
     * getCoordinateType, the type reported upward.
     */
    protected int mode = -1;
    /**
     * initContent runs before initViews first reads this, so it has to be assigned there.
     */
    protected FragmentDetailController controller2;
    protected SettingItemSwitchBar switchBar;
    private RecyclerView dataList;
    private Button confirmButton;
    private SettingItemSelectDialogBar fitTypeBar;

    /**
     * Maps mode to the type sent with switch notifications; mode -1, or any value outside 1 to 4,
     * falls back to FOUR, the same as mode 1.
     */
    private CoordinateSystemUIManager.Type getCoordinateType() {
        CoordinateSystemUIManager.Type type = CoordinateSystemUIManager.Type.FOUR;
        switch (mode) {
            case 1:
                type = CoordinateSystemUIManager.Type.FOUR;
                break;
            case 2:
                type = CoordinateSystemUIManager.Type.HEIGHT_FITTING;
                break;
            case 3:
                type = CoordinateSystemUIManager.Type.VERTICAL;
                break;
            case 4:
                type = CoordinateSystemUIManager.Type.CORRECTION;
                break;
        }
        return type;
    }

    /**
     * Same binding rules as the activity's adapter, but rows and count come from controller2.
     */
    private RecyclerView.Adapter<ParameterViewHolder> adapter = new RecyclerView.Adapter<ParameterViewHolder>() {

        @NonNull
        @Override
        public ParameterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.sthlib_app_layout_common_parameter_detail_list_item, parent, false);
            return new ParameterViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ParameterViewHolder holder, int position) {
            ParameterItem item = controller2.getItem(position);
            holder.editTextBar.setKey(item.getKey());
            // Mode 1: position 2 becomes an angle field and every other row a plain number, each
            // time with the old watcher removed before the type change and a fresh one added
            // after.
            if(mode == 1) {
                if(position != 2) {
                    holder.editTextBar.removeTextWatcher(holder.watcher);
                    holder.editTextBar.setTextDataType(TextDataType.Normal);
                    holder.resetWatcher();
                }
                if(position == 2) {
                    holder.editTextBar.removeTextWatcher(holder.watcher);
                    holder.editTextBar.setTextDataType(TextDataType.Angle);
                    holder.resetWatcher();
                }
            }
            // Modes 2 and 3 re-type only their length rows, 6 and 7 or 3 and 4; mode 4 re-types
            // every row.
            if(mode == 2) {
                if(position == 6 || position == 7) {
                    holder.editTextBar.removeTextWatcher(holder.watcher);
                    holder.editTextBar.setTextDataType(TextDataType.Normal);
                    holder.resetWatcher();
                }
            }
            if(mode == 3) {
                if(position == 3 || position == 4) {
                    holder.editTextBar.removeTextWatcher(holder.watcher);
                    holder.editTextBar.setTextDataType(TextDataType.Normal);
                    holder.resetWatcher();
                }
            }
            if(mode == 4) {
                holder.editTextBar.removeTextWatcher(holder.watcher);
                holder.editTextBar.setTextDataType(TextDataType.Normal);
                holder.resetWatcher();
            }
            // Set before setValue, so any text event raised while filling the field lands on this
            // row's item.
            holder.watcher.setPosition(position);
            holder.editTextBar.setValue(item.getValue());
            holder.itemView.setTag(position);
        }

        @Override
        public int getItemCount() {
            return controller2.getItemCount2();
        }
    };

    public abstract void initContent();

    private void bindListeners() {
        switchBar.setOnCheckedListener(new SettingItemSwitchBar.CheckedChangeListener() {
            @Override
            public void onCheckedChanged(SettingItemSwitchBar settingItemSwitchBar, boolean b) {
                // Order: store the flag and toggle list visibility, persist the model, then pass
                // the new state and this mode's type to the parent listener.
                controller2.setChecked3(b);
                controller2.save();
                notifyUiChanged(b, getCoordinateType());
            }
        });

        confirmButton.setOnClickListener(CommonDetailFragment.this);
        fitTypeBar.setOnSelectListener(this);
    }

    private void initViews(View view) {
        // The fragment reuses the activity layout, so the title bar and the linearBtn row are
        // hidden here.
        view.findViewById(R.id.titleBar).setVisibility(View.GONE);
        view.findViewById(R.id.linearBtn).setVisibility(View.GONE);

        switchBar = (SettingItemSwitchBar) view.findViewById(R.id.switchBar);
        // Restores the switch from the model each time views are bound, including on refresh.
        switchBar.setChecked(controller2.isChecked());

        dataList = (RecyclerView) view.findViewById(R.id.dataList);
        dataList.setLayoutManager(new LinearLayoutManager(requireContext()));
        DividerItemDecoration itemDecoration = new DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.sthlib_app_shape_list_divider, null));
        // refresh calls initViews again on the same RecyclerView, so the divider is added only
        // when none exists, which keeps dividers from stacking.
        if(dataList.getItemDecorationCount() == 0) {
            dataList.addItemDecoration(itemDecoration);
        }
        // Setting the adapter again on refresh makes the list bind every row anew from the current
        // model.
        dataList.setAdapter(adapter);

        confirmButton = (Button) view.findViewById(R.id.buttonConfirm);
        fitTypeBar = (SettingItemSelectDialogBar) view.findViewById(R.id.fitTypeBar);
        fitTypeBar.setVisibility(View.GONE);
    }

    // 只有竖屏返回 false，其余方向按横屏处理
    public static boolean isLandscape(Context context) {
        // Starts true and stays true if reading the configuration throws, so a failure also counts
        // as landscape.
        boolean isLandscape = true;
        try {
            Configuration config = context.getResources().getConfiguration();
            switch (config.orientation) {
                case Configuration.ORIENTATION_LANDSCAPE:
                    isLandscape = true;
                    break;

                case Configuration.ORIENTATION_PORTRAIT:
                    isLandscape = false;
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        return isLandscape;
    }

    @Override
    public void refresh() {
        // Skipped entirely when the fragment is not added; with no view yet, only initContent and
        // the controller refresh run.
        if(isAdded()) {
            initContent();
            if(getView() != null) {
                initViews(getView());
                bindListeners();
            }
            controller2.refresh();
        }
    }

    @Override
    public void onConfirm() {
        // Confirming saves but, unlike the activity's controller, closes nothing.
        controller2.save();
    }

    public void setDataListVisible(boolean value) {
        // INVISIBLE keeps the list's space in the layout while it is hidden.
        dataList.setVisibility(value ? View.VISIBLE : View.INVISIBLE);
    }

    public void setFitTypeBarVisible(boolean value) {
        fitTypeBar.setVisibility(value ? View.VISIBLE : View.GONE);
    }

    public void setFitTypeOptions(ArrayList<String> options, int selectedIndex) {
        fitTypeBar.setListData(options);
        fitTypeBar.setSelectedIndex(selectedIndex);
    }

    @Override
    public void onClick(View v) {
        // Same save as onConfirm, reached through the confirm button.
        if(v.getId() == R.id.buttonConfirm) {
            controller2.save();
        }
    }

    @Override
    public void onItemSelected(SettingItemSelectDialogBar settingItemSelectDialogBar, int position) {

    }

    /**
     * Static, so a model holds no implicit fragment reference, only this weak one. Its constructor
     * calls initItems and then initData, both before any subclass field initializers run.
     */
    public static abstract class FragmentDetailModel {
        protected boolean checked;
        protected List<ParameterItem> items = new ArrayList<>();
        protected WeakReference<CommonDetailFragment> fragment;

        public FragmentDetailModel(WeakReference<CommonDetailFragment> fragment) {
            this.fragment = fragment;
            initItems();
            initData();
        }

        protected abstract void initData();

        protected abstract double getValue(int position);

        protected abstract void setValue(double value, int position);

        protected abstract void updateItems();

        protected abstract void initItems();

        public List<ParameterItem> getItems() {
            return items;
        }

        public abstract void save();

        public boolean isChecked() {
            return checked;
        }

        public void setChecked2(boolean checked) {
            this.checked = checked;
        }

    }

    /**
     * Inner, not static: each controller needs an enclosing CommonDetailFragment instance, and
     * initModel runs in its constructor before subclass fields are set, so it must assign model on
     * its own.
     */
    public abstract class FragmentDetailController {
        protected FragmentDetailModel model;
        protected WeakReference<CommonDetailFragment> fragment;

        public FragmentDetailController(CommonDetailFragment fragment) {
            this.fragment = new WeakReference<>(fragment);
            initModel();
        }

        protected abstract void initModel();

        public int getItemCount2() {
            return model.getItems().size();
        }

        public ParameterItem getItem(int pos) {
            return model.getItems().get(pos);
        }

        public void setItemValue(int position, String value) {
            model.getItems().get(position).setValue(value);
        }

        public boolean isChecked() {
            return model.isChecked();
        }

        /**
         * Only persists the model; the fragment stays open.
         */
        public void save() {
            model.save();
        }

        public void setChecked3(boolean checked) {
            model.setChecked2(checked);
            // Shows or hides the list immediately through the weak fragment reference.
            fragment.get().setDataListVisible(checked);
        }

        public void refresh() {
            fragment.get().setDataListVisible(model.isChecked());
        }
    }

    /**
     * Like the activity's holder, but IME_FLAG_NO_EXTRACT_UI keeps the keyboard from switching to
     * its full-screen extract editor in landscape.
     */
    class ParameterViewHolder extends RecyclerView.ViewHolder {

        public SettingItemEditTextBarPlus editTextBar;
        public FragmentValueWatcher watcher;

        public ParameterViewHolder(@NonNull View itemView) {
            super(itemView);
            editTextBar = (SettingItemEditTextBarPlus) itemView.findViewById(R.id.editTextBar);
            watcher = new FragmentValueWatcher();
            editTextBar.addTextWatcher(watcher);
            editTextBar.getEditText().setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI);
        }

        public void resetWatcher() {
            if(editTextBar != null) {
                watcher = new FragmentValueWatcher();
                editTextBar.addTextWatcher(watcher);
            }
        }
    }

    /**
     * Converts and stores each edit at the row's position, using the same mode and position cases
     * as the activity's watcher; the first matching case wins.
     */
    private class FragmentValueWatcher implements TextWatcher {

        private int position;

        public void setPosition(int position) {
            this.position = position;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Angle row: parsed with the user's angle style and stored as the string of the
            // resulting double.
            if(mode == 1 && position == 2) {
                double value = GeoUtils.parseCoordinate(s.toString(), UnitPreferences.getInstance().getAngleStyleIndex());
                controller2.setItemValue(position, String.valueOf(value));
            } else if(mode == 1 && (position == 0 || position == 1 || position == 4 || position == 5)) {
                // Length rows are read in the user's length unit and stored in meters via
                // String.valueOf of a double, so a result of 5 becomes "5.0".
                double meterValue = GeoUtils.unitToMeters(NumberParser.parse(s.toString()), UnitPreferences.getInstance().getLengthUnitIndex());
                controller2.setItemValue(position, String.valueOf(meterValue));
                return;
            } else if(mode == 2 && (position == 6 || position == 7)) {
                double meterValue = GeoUtils.unitToMeters(NumberParser.parse(s.toString()), UnitPreferences.getInstance().getLengthUnitIndex());
                controller2.setItemValue(position, String.valueOf(meterValue));
                return;
            } else if(mode == 3 && (position == 3 || position == 4)) {
                double meterValue = GeoUtils.unitToMeters(NumberParser.parse(s.toString()), UnitPreferences.getInstance().getLengthUnitIndex());
                controller2.setItemValue(position, String.valueOf(meterValue));
                return;
            } else if(mode == 4) {
                double meterValue = GeoUtils.unitToMeters(NumberParser.parse(s.toString()), UnitPreferences.getInstance().getLengthUnitIndex());
                controller2.setItemValue(position, String.valueOf(meterValue));
                return;
            } else {
                // Rows no case claims, such as mode 1 position 3, or any row when mode is -1, are
                // stored as typed.
                controller2.setItemValue(position, s.toString());
            }
            controller2.save();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates the activity's default layout; the parts that belong to the activity are hidden
        // in initViews.
        return inflater.inflate(R.layout.sthlib_app_activity_common_parameter_detail, container, false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Being hidden persists the current model, so edits are kept without pressing confirm.
        if (hidden) {
            controller2.save();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Same order as refresh: content first so controller2 exists, then views and listeners,
        // and last the visibility refresh that needs dataList.
        initContent();
        initViews(view);
        bindListeners();
        controller2.refresh();
    }
}
