/*
 * Full-screen editor for a list of key/value parameters behind an on/off switch, driven by a
 * CommonDetailController that initContent must provide. The adapter reads rows from the
 * controller, and each row's TextWatcher writes edits back, converting length rows to meters and
 * the angle row through the user's angle style depending on mode. Toggling the switch makes the
 * controller store the flag and show or hide the list. The confirm button asks the controller to
 * save, which also finishes the activity.
 */
package com.garnovex.app.component.coordinatesystem.views.common;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garnovex.app.component.coordinatesystem.R;
import com.garnovex.app.component.coordinatesystem.views.coordinate_sys_main.CSStyledBaseActivity;
import com.garnovex.ui.unitsystem.units.TextDataType;
import com.garnovex.ui.utils.UnitPreferences;
import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.ui.widget.SettingItemEditTextBarPlus;
import com.garnovex.ui.widget.SettingItemSelectDialogBar;
import com.garnovex.ui.widget.SettingItemSwitchBar;
import com.garnovex.utils.GeoUtils;
import com.garnovex.utils.object.NumberParser;

import java.util.ArrayList;

public abstract class CommonDetailActivity extends CSStyledBaseActivity
        implements View.OnClickListener, 
                   SettingItemSelectDialogBar.SelectListener,
                   CustomTitleBar.TitleBarListener {

    /**
     * Chooses which rows get unit conversion: 1, 2, 3 and 4 have per-position rules in the adapter
     * and watcher, while -1 or any other value stores every edit as typed.
     */
    protected int mode = -1;
    /**
     * onCreate first reads this in initView, right after initContent, so it has to be assigned by
     * then.
     */
    protected CommonDetailController controller;
    protected SettingItemSwitchBar switchBar;
    private RecyclerView dataList;
    private Button confirmButton;
    private SettingItemSelectDialogBar fitTypeBar;

    /**
     * Built-in adapter, used unless getCustomAdapter returns another one; row count and contents
     * come straight from the controller, so the list shows the model's items in order.
     */
    private RecyclerView.Adapter<DetailViewHolder> adapter = new RecyclerView.Adapter<DetailViewHolder>() {

        @NonNull
        @Override
        public DetailViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.sthlib_app_layout_common_parameter_detail_list_item, parent, false);
            return new DetailViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull DetailViewHolder holder, int position) {
            ParameterItem item = controller.getItem(position);
            holder.editTextBar.setKey(item.getKey());
            // In mode 1 every row gets a fresh watcher: position 2 is typed as an angle and all
            // others as plain numbers. The old watcher is removed before the data type changes and
            // a new one is added after, so the field keeps exactly one watcher.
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
            // Mode 2 re-types only positions 6 and 7, the rows its watcher converts to meters;
            // other rows keep their existing data type and watcher.
            if(mode == 2) {
                if(position == 6 || position == 7) {
                    holder.editTextBar.removeTextWatcher(holder.watcher);
                    holder.editTextBar.setTextDataType(TextDataType.Normal);
                    holder.resetWatcher();
                }
            }
            // Mode 3 does the same for positions 3 and 4.
            if(mode == 3) {
                if(position == 3 || position == 4) {
                    holder.editTextBar.removeTextWatcher(holder.watcher);
                    holder.editTextBar.setTextDataType(TextDataType.Normal);
                    holder.resetWatcher();
                }
            }
            // Mode 4 treats every row as a plain length field.
            if(mode == 4) {
                holder.editTextBar.removeTextWatcher(holder.watcher);
                holder.editTextBar.setTextDataType(TextDataType.Normal);
                holder.resetWatcher();
            }
            // The position is set before setValue, so any text event raised while filling the
            // field updates this row's item, not the one this recycled holder showed before.
            holder.watcher.setPosition(position);
            holder.editTextBar.setValue(item.getValue());
            holder.itemView.setTag(position);
        }

        @Override
        public int getItemCount() {
            return controller.getItemCount();
        }
    };

    public abstract void initContent();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A getLayoutId of 0 selects the shared default layout; any other layout must contain the
        // view ids that initView and initEvent look up.
        layoutId = getLayoutId();
        if(layoutId == 0) {
            layoutId = R.layout.sthlib_app_activity_common_parameter_detail;
        }
        setContentView(layoutId);
        // Order matters: initContent supplies the controller that initView reads, initView finds
        // the views that initEvent attaches listeners to, and refresh needs dataList to set its
        // visibility.
        initContent();
        initView();
        initEvent();
        controller.refresh();
    }

    /**
     * A non-null return replaces the built-in controller-backed adapter.
     */
    public RecyclerView.Adapter getCustomAdapter() {
        return null;
    }

    private void initEvent() {
        CustomTitleBar titleBar = (CustomTitleBar) findViewById(R.id.titleBar);
        titleBar.setOnClickListener((CustomTitleBar.TitleBarListener) this);
        // The optional "title" extra overrides the layout's title; when it is absent, the title
        // bar keeps its own.
        String title = getIntent().getStringExtra("title");
        if(title != null) {
            titleBar.setTitle(title);
        }

        switchBar.setOnCheckedListener(new SettingItemSwitchBar.CheckedChangeListener() {
            @Override
            public void onCheckedChanged(SettingItemSwitchBar settingItemSwitchBar, boolean b) {
                // The controller stores the new state and shows or hides the list; nothing is
                // persisted until confirm.
                controller.setChecked(b);
            }
        });

        confirmButton.setOnClickListener(CommonDetailActivity.this);

        fitTypeBar.setOnSelectListener(this);
    }

    private void initView() {
        switchBar = (SettingItemSwitchBar) findViewById(R.id.switchBar);
        switchBar.setChecked(controller.isChecked());

        dataList = (RecyclerView) findViewById(R.id.dataList);
        dataList.setLayoutManager(new LinearLayoutManager(this));
        // The 1 is the vertical orientation constant, so dividers, drawn with the shared divider
        // shape, go between rows.
        DividerItemDecoration itemDecoration = new DividerItemDecoration(this, 1);
        itemDecoration.setDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.sthlib_app_shape_list_divider, null));
        dataList.addItemDecoration(itemDecoration);

        if(getCustomAdapter() == null) {
            dataList.setAdapter(adapter);
        } else {
            dataList.setAdapter(getCustomAdapter());
        }
        confirmButton = (Button) findViewById(R.id.buttonConfirm);
        fitTypeBar = (SettingItemSelectDialogBar) findViewById(R.id.fitTypeBar);
        // Hidden by default; it appears only through setFitTypeBarVisible.
        fitTypeBar.setVisibility(View.GONE);
    }

    public void setDataListVisible(boolean value) {
        // INVISIBLE rather than GONE, so the list keeps its space in the layout while the switch
        // is off.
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
    public void onHelpButton() {

    }

    @Override
    public void onBack() {
        finish();
    }

    @Override
    public void onClick(View v) {
        // Only the confirm button is routed here; save persists the model and then closes the
        // activity.
        if(v.getId() == R.id.buttonConfirm) {
            controller.save();
        }
    }

    @Override
    public void onItemSelected(SettingItemSelectDialogBar settingItemSelectDialogBar, int position) {

    }

    /**
     * Each holder owns one edit bar and the watcher currently attached to it; every resetWatcher
     * call is preceded in onBindViewHolder by removing the old watcher.
     */
    class DetailViewHolder extends RecyclerView.ViewHolder {

        public SettingItemEditTextBarPlus editTextBar;
        public DetailValueWatcher watcher;

        public DetailViewHolder(@NonNull View itemView) {
            super(itemView);
            editTextBar = (SettingItemEditTextBarPlus) itemView.findViewById(R.id.editTextBar);
            watcher = new DetailValueWatcher();
            editTextBar.addTextWatcher(watcher);
        }

        public void resetWatcher() {
            if(editTextBar != null) {
                watcher = new DetailValueWatcher();
                editTextBar.addTextWatcher(watcher);
            }
        }
    }

    /**
     * Writes each edit back into the controller's item at the row's position; the conversion
     * depends on mode and position, and the first matching case wins.
     */
    private class DetailValueWatcher implements TextWatcher {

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
            // The angle row is parsed with the user's angle style index and stored as the string
            // of the resulting double.
            if(mode == 1 && position == 2) {
                double value = GeoUtils.parseCoordinate(s.toString(), UnitPreferences.getInstance().getAngleStyleIndex());
                controller.setItemValue(position, String.valueOf(value));
                return;
            }
            // Length rows are parsed as numbers in the user's length unit and stored in meters via
            // String.valueOf of a double, so a result of 5 is stored as "5.0".
            if(mode == 1 && (position == 0 || position == 1 || position == 4 || position == 5)) {
                double meterValue = GeoUtils.unitToMeters(NumberParser.parse(s.toString()), UnitPreferences.getInstance().getLengthUnitIndex());
                controller.setItemValue(position, String.valueOf(meterValue));
                return;
            }
            if(mode == 2 && (position == 6 || position == 7)) {
                double meterValue = GeoUtils.unitToMeters(NumberParser.parse(s.toString()), UnitPreferences.getInstance().getLengthUnitIndex());
                controller.setItemValue(position, String.valueOf(meterValue));
                return;
            }
            if(mode == 3 && (position == 3 || position == 4)) {
                double meterValue = GeoUtils.unitToMeters(NumberParser.parse(s.toString()), UnitPreferences.getInstance().getLengthUnitIndex());
                controller.setItemValue(position, String.valueOf(meterValue));
                return;
            }
            if(mode == 4) {
                double meterValue = GeoUtils.unitToMeters(NumberParser.parse(s.toString()), UnitPreferences.getInstance().getLengthUnitIndex());
                controller.setItemValue(position, String.valueOf(meterValue));
                return;
            }
            // Any row no case claims, for example mode 1 position 3, or every row when mode is -1,
            // is stored exactly as typed.
            controller.setItemValue(position, s.toString());
        }
    }



}
