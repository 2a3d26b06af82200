/*
 * Base screen for editing a list of coordinate system parameters, one editable row per item. A
 * subclass supplies setupData, which must create the controller and may set parameterType.
 * onCreate then builds the views, attaches listeners and asks the controller to show or hide the
 * list. Row edits flow from each row's ParameterValueWatcher into controller.setItemValue,
 * converting lengths to meters and angles from the display format for certain parameterType and
 * position pairs. The switch toggles the model's loaded flag and the list's visibility, and
 * confirm saves through the controller.
 */
package com.renvalor.daldelin_general.project.coordinatesystem.parameterdetail.common;

import com.garnovex.app.component.coordinatesystem.views.common.ParameterItem;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.customwidget.widget.SettingInputHandler;
import com.garnovex.customwidget.widget.SettingItemEditTextBar;
import com.garnovex.customwidget.widget.SettingItemSelectDialogBar;
import com.garnovex.customwidget.widget.SettingItemSwitchBar;
import com.garnovex.library.util.AngleData;
import com.garnovex.library.util.ConverterUtils;
import com.garnovex.daldelin.base.BaseActivity;
import com.garnovex.daldelin.bradeLio.view.BottomLinearlayout;
import com.renvalor.daldelin_general.R;

import java.util.ArrayList;

public abstract class CommonDetailActivity extends BaseActivity implements CustomTitleBar.OnTitleBarClickListener, SettingItemSelectDialogBar.OnSelectListener {
    protected ParameterDetailController controller;
    protected SettingItemSwitchBar switchBar;
    /**
     * Selects per-row input handling in the adapter and the watcher. Values 1 to 4 have
     * position-specific rules; the default -1 matches none of them, so values are stored as typed.
     */
    protected int parameterType = -1;
    private SettingItemSelectDialogBar fitTypeBar;
    private RecyclerView dataList;

    private Button confirmButton;

    private void onSwitchChanged(SettingItemSwitchBar bar, boolean isChecked) {
        controller.setLoadedAndShow(isChecked);
    }

    /**
     * Runs posted, so the first row's holder is looked up after the list has laid out.
     * findViewHolderForAdapterPosition returns null for a row that is not laid out, and that case
     * is skipped.
     */
    private void focusFirstItem() {
        if (adapter.getItemCount() > 0) {
            RecyclerView.ViewHolder holder = dataList.findViewHolderForAdapterPosition(0);
            if (holder != null) {
                holder.itemView.requestFocus();
            }
        }
    }

    private void onDataListFocusChanged(View view, boolean hasFocus) {
        if (hasFocus) {
            dataList.post(this::focusFirstItem);
        }
    }

    /**
     * Only bottom bar positions 0 (save and close) and 5 (close without saving) act; other
     * positions are ignored.
     */
    private void onBottomItemClick(View view, int position) {
        switch (position) {
            case 0:
                controller.confirm();
                break;
            case 5:
                finish();
                break;
        }
    }


    private void initEvent() {
        CustomTitleBar titleBar = findViewById(R.id.titleBar);
        titleBar.setTitleBarClickListener(this);
        // The title comes from the launching intent's title extra; when it is absent, the layout's
        // title stays.
        String title = getIntent().getStringExtra("title");
        if (title != null) {
            titleBar.setTitle(title);
        }
        switchBar.setOnCheckedListener((bar, isChecked) -> onSwitchChanged(bar, isChecked));
        fitTypeBar.setOnSelectListener(this);

    }

    private void initView() {
        switchBar = findViewById(R.id.switchBar);
        switchBar.setChecked(controller.isModelLoaded());
        dataList = findViewById(R.id.dataList);
        dataList.setLayoutManager(new LinearLayoutManager(this));
        dataList.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        // 禁用初始自动聚焦
        dataList.setFocusable(false);
        dataList.setFocusableInTouchMode(false);
        dataList.setAdapter(adapter);
        // When the list itself later gains focus, focus is handed to the first row instead.
        dataList.setOnFocusChangeListener((view, hasFocus) -> onDataListFocusChanged(view, hasFocus));

        confirmButton = findViewById(R.id.buttonConfirm);
        // The confirm button and the bottom bar are optional in the layout, so both are
        // null-checked; either one leads to controller.confirm.
        if (null != confirmButton) {
            confirmButton.setOnClickListener(this);
        }

        fitTypeBar = findViewById(R.id.fitTypeBar);
        // The fit type selector starts hidden; setFitTypeVisible shows it and setFitTypeList fills
        // it.
        fitTypeBar.setVisibility(View.GONE);

        BottomLinearlayout btmLayout = findViewById(R.id.bottomLinearlayout);
        if (btmLayout != null) {
            btmLayout.setOnItemClickListener((view, position) -> onBottomItemClick(view, position));
        }
    }


    /**
     * Called first in onCreate, before any view exists. Implementations must assign controller
     * here, because initView and the adapter use it.
     */
    public abstract void setupData();


    public void setDataListVisible(boolean visible) {
        // INVISIBLE keeps the list's space in the layout, whereas the fit type bar below uses GONE
        // and collapses.
        dataList.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    public void setFitTypeVisible(boolean visible) {
        fitTypeBar.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public  void setFitTypeList(ArrayList<String> list,int index){
        fitTypeBar.setListData(list);
        fitTypeBar.setSelectedIndex(index);
    }
    @Override
    public void onBack() {
        controller.onBackPressed();
    }

    @Override
    public void OnSelect(SettingItemSelectDialogBar settingItemSelectDialogBar, int value) {

    }

    @Override
    public void onInputValueChanged(SettingItemSelectDialogBar settingItemSelectDialogBar, String s) {
        SettingInputHandler.notifyItemSelected(this, settingItemSelectDialogBar, s);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_parameter_detail);
        // Order matters: setupData creates the controller, initView reads it and creates the
        // views, initEvent attaches listeners to those views, and refreshData sets the list's
        // visibility from the model.
        setupData();
        initView();
        initEvent();
        controller.refreshData();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.buttonConfirm) {
            controller.confirm();
        }
    }


    @Override
    public void onHelpButton() {
        // The help button is routed to the controller's option handler, which is empty in
        // ParameterDetailController.
        controller.onOptionButtonPressed();
    }

    private class ParameterValueWatcher implements TextWatcher {
        private int position;
        private SettingItemEditTextBar editText = null;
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
            // Type 1 position 2 is parsed from the system angle format, passing whether the field
            // has focus. Type 1 positions 0, 1, 4 and 5, type 2 positions 6 and 7, type 3
            // positions 3 and 4, and every type 4 position are converted from the configured
            // length unit to meters. All other values are stored as typed. These pairs match the
            // rows given LENGTH or NUMERAL mode in onBindViewHolder.
            if(parameterType==1&&position==2){
                    // Requires setEditText to have been called on this watcher, since editText
                    // starts null.
                    controller.setItemValue(position, String.valueOf(AngleData.Companion.fromSysFormat(s.toString(), editText.getEditText().isFocused())));
            }else {
                if (parameterType == 1 && (position == 0 || position == 1 || position == 4 || position == 5)) {
                    controller.setItemValue(position, String.valueOf(ConverterUtils.getMeterFromSysUnitByConfig(s.toString())));
                } else if (parameterType == 2 && (position == 6 || position == 7)) {
                    controller.setItemValue(position, String.valueOf(ConverterUtils.getMeterFromSysUnitByConfig(s.toString())));
                } else if (parameterType == 3 && (position == 3 || position == 4)) {
                    controller.setItemValue(position, String.valueOf(ConverterUtils.getMeterFromSysUnitByConfig(s.toString())));
                } else if (parameterType == 4) {
                    controller.setItemValue(position, String.valueOf(ConverterUtils.getMeterFromSysUnitByConfig(s.toString())));
                } else {
                    controller.setItemValue(position, s.toString());
                }
            }
        }

        public void setEditText(SettingItemEditTextBar editTextBar) {
            editText = editTextBar;
        }

    }

    class ParameterViewHolder extends RecyclerView.ViewHolder {
        public SettingItemEditTextBar editTextBar;
        public ParameterValueWatcher watcher;

        public ParameterViewHolder(@NonNull View itemView) {
            super(itemView);
            editTextBar = itemView.findViewById(R.id.editTextBar);
            watcher = new ParameterValueWatcher();
            editTextBar.addTextChangedListener(watcher);
        }

        /**
         * Attaches a fresh watcher and replaces the reference; callers remove the previous watcher
         * first, so that two watchers do not both write the row.
         */
        public void resetWatcher() {
            if (null != editTextBar) {
                watcher = new ParameterValueWatcher();
                editTextBar.addTextChangedListener(watcher);
            }
        }
    }

    /**
     * Item count and contents come from the controller on each call, so the list reflects the
     * model's items by position.
     */
    private RecyclerView.Adapter<ParameterViewHolder> adapter = new RecyclerView.Adapter<ParameterViewHolder>() {


        @Override
        public int getItemCount() {
            return controller.getCount();
        }

        @Override
        public void onBindViewHolder(@NonNull ParameterViewHolder holder, int position) {

            ParameterItem item = controller.getItem(position);
            holder.editTextBar.setKey(item.getKey());
            if (parameterType == 1) {
                if (position == 0 || position == 1 || position == 4 || position == 5) {
                    // For these rows, the current watcher is detached before the input mode
                    // changes and a new one is attached after, so the mode change is not written
                    // back through the old watcher.
                    holder.editTextBar.removeTextChangedListener(holder.watcher);
                    holder.editTextBar.setMode(SettingItemEditTextBar.Mode.LENGTH);
                    holder.editTextBar.setInputLength(true);
                    holder.resetWatcher();
                }

                if (position == 2) {
                    holder.editTextBar.removeTextChangedListener(holder.watcher);
                    holder.editTextBar.setMode(SettingItemEditTextBar.Mode.NUMERAL);
                    holder.resetWatcher();
                }
            }

            if (parameterType == 2) {
                if (position == 6 || position == 7) {
                    holder.editTextBar.removeTextChangedListener(holder.watcher);
                    holder.editTextBar.setMode(SettingItemEditTextBar.Mode.LENGTH);
                    holder.editTextBar.setInputLength(true);
                    holder.resetWatcher();
                }
            }

            if (parameterType == 3) {
                if (position == 3 || position == 4) {
                    holder.editTextBar.removeTextChangedListener(holder.watcher);
                    holder.editTextBar.setMode(SettingItemEditTextBar.Mode.LENGTH);
                    holder.editTextBar.setInputLength(true);
                    holder.resetWatcher();
                }
            }

            if (parameterType == 4) {
                holder.editTextBar.removeTextChangedListener(holder.watcher);
                holder.editTextBar.setMode(SettingItemEditTextBar.Mode.LENGTH);
                holder.editTextBar.setInputLength(true);
                holder.resetWatcher();
            }



            holder.itemView.setTag(position);
            // The position is set on the watcher before setValue, so any text change from filling
            // the field targets this row rather than the one the recycled holder showed before.
            holder.watcher.setPosition(position);
            holder.editTextBar.setValue(item.getValue());
            holder.itemView.setTag(position);
            // The watcher keeps the bar so the angle case can check whether the field has focus.
            holder.watcher.setEditText(holder.editTextBar);

        }

        @NonNull
        @Override
        public ParameterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.layout_common_parameter_detail_list_item, parent, false);

            return new ParameterViewHolder(view);
        }
    };
}
