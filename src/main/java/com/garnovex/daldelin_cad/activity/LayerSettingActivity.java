/*
 * Shows the drawing's layers in a list and edits their lock, visibility, freeze, current-layer,
 * color, line type, line weight and transparency settings. Mode 0, taken from the "FLAG" extra,
 * reads and writes history layer records through CadGraphUtils and GreenDao; other modes read the
 * CAD layer table and mirror each change into the GreenDao record found by CAD handle. The layers
 * list and the checkedStates map share one index: a row's adapter position, which in CAD mode is
 * also its index in the layer table's id array. Multi-select mode applies an edit to every checked
 * row in a background task, then refreshes rows by payload.
 */
package com.garnovex.daldelin_cad.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.InputType;
import android.util.Pair;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ThreadUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garnovex.cadx.CmColor;
import com.garnovex.cadx.CmTransparency;
import com.garnovex.cadx.ColorMethod;
import com.garnovex.cadx.DbObjectId;
import com.garnovex.cadx.DbObjectIdArray;
import com.garnovex.cadx.LayerTable;
import com.garnovex.cadx.LayerTableRecord;
import com.garnovex.cadx.LineTypeTable;
import com.garnovex.cadx.LineTypeTableRecord;
import com.garnovex.cadx.LineWeight;
import com.garnovex.cadx.OpenMode;
import com.garnovex.cadx.ScFunction;
import com.garnovex.customwidget.dialog.CommonSingleChooseDialog2;
import com.garnovex.customwidget.dialog.CommonTipsDialog;
import com.garnovex.customwidget.widget.CustomRecyclerView;
import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.customwidget.widget.ListHScrollView;
import com.garnovex.library.common.DeviceFlags;
import com.garnovex.library.database.GreenDaoManager;
import com.garnovex.library.database.greendao.GraphLayerEntity;
import com.garnovex.daldelin.base.BaseActivity;
import com.garnovex.daldelin_cad.R;
import com.garnovex.daldelin_cad.dialog.ColorPickerDialog;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;

/**
 * The activity is itself the listener for row taps, row child taps and the bottom buttons;
 * onClick, onItemClick and onItemChildClick dispatch by view id.
 */
@Route(path = "/cad/LayerSettingActivity")
public class LayerSettingActivity extends BaseActivity implements BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener, View.OnClickListener {
    private CustomTitleBar titleBar;
    private CustomRecyclerView recyclerView;
    private LayerListAdapter adapter;
    /**
     * Row data in adapter order; in CAD mode it is filled in layer-table order, so index i also
     * addresses layerIds.get(i) in the apply and toggle methods.
     */
    List<GraphLayerEntity> layers = new ArrayList<>(); // 图层数据列表

    private int selectedIndex = -1; // 当前选中项索引

    private Button newLayerButton;
    private Button deleteButton, editButton, selectLayerButton;
    private ImageButton allCheckButton;
    private LinearLayout newLayerLayout;
    private LinearLayout allCheckLayout; // 全选按钮包裹布局
    private LinearLayout deleteLayout; // 删除按钮包裹布局
    private LinearLayout normalActionLayout;
    private View placeholderView;
    private ImageView multiSelectButton;

    /**
     * 0 selects history mode; any other value makes the screen read and write the CAD database.
     */
    int mode;

    com.garnovex.daldelin.oda.utils.CadGraphUtils cadManager; // cad数据管理类

    /**
     * Filled only by loadLayers and kept parallel with lineStyleOptions, so the index the
     * line-type dialog reports picks the same entry in both lists.
     */
    private List<String> lineStyleNames = new ArrayList<>(); // cad线型名称
    private List<Pair<Integer, String>> lineStyleOptions = new ArrayList<>(); // cad线型定义索引
    /**
     * Pairs of stored weight code and icon, indexed by the position the three-option weight dialog
     * reports.
     */
    private List<Pair<Integer, Integer>> lineWeightOptions = new ArrayList<>(); // 线宽选项
    /**
     * Single-entry list used when cadManager is not ready, paired with singleLineWeightIcons and
     * singleLineWeightNames.
     */
    private List<Pair<Integer, Integer>> defaultLineWeightOptions = new ArrayList<>(); // 线宽选项

    private String tag = "LayerSettingActivity"; // 日志标签

    /**
     * Key is a row position, value its checked state; reloads rebuild it with one false entry per
     * row, and setAllChecked and isAllChecked only visit existing keys.
     */
    HashMap<Integer, Boolean> checkedStates = new HashMap<>(); // checkbox 选中状态
    private boolean multiSelectMode = false; // 是否进入多选模式标志
    private boolean selectLayerMode = false; // 是否进入单选模式标志
    private ListHScrollView headerScrollView;

    /**
     * The header view is registered first in initUI, so index 0 is the model that the sync methods
     * copy from.
     */
    private ArrayList<ListHScrollView> scrollViews = new ArrayList<>(); // list所有的滚动视图


    /**
     * Kept parallel with lineWeightNames and lineWeightOptions; the dialog index addresses all
     * three.
     */
    private List<Integer> lineWeightIcons = new ArrayList<>(); // cad线宽图标
    private List<String> lineWeightNames = new ArrayList<>();

    private List<Integer> singleLineWeightIcons = new ArrayList<>(); // CAD不支持线宽时的图标
    private List<String> singleLineWeightNames = new ArrayList<>();

    /**
     * Both are registered in initData, which runs from onCreate, as result launchers must be
     * registered before the activity starts.
     */
    private ActivityResultLauncher<Intent> addLayerLauncher, editLayerLauncher; // 添加、编辑图层

    /* 键盘显示 */
    private AppCompatEditText focusedEditText = null;

    /**
     * In pick-layer mode, the name of the layer to pre-check when the list loads.
     */
    private String selectLayerName  = "";

    // 同步所有滚动视图的水平位置
    private ListHScrollView.OnScrollChangeListener scrollListener = new ListHScrollView.OnScrollChangeListener() {
        // Any registered view that scrolls pushes its offset to every other registered view;
        // skipping the source view avoids re-entering this listener from its own scrollTo.
        @Override
        public void onScrollChange(ListHScrollView scrollView, int l, int t, int oldl, int oldt) {
            for (ListHScrollView sv : scrollViews) {
                if (sv != scrollView) { // 避免再次触发自身监听器导致死循环
                    sv.scrollTo(l, t);
                }
            }
        }
    };

    /**
     * The context is cast to Activity, so callers must pass an Activity; the mode travels in the
     * "FLAG" extra that onCreate reads back.
     */
    public static void launch(Context context, int mode, int requestCode) {
        {
            Intent intent = new Intent(context, LayerSettingActivity.class);
            intent.putExtra("FLAG", mode);
            ((Activity)context).startActivityForResult(intent, requestCode);
        }
    }

    /**
     * Runs after setContentView and after selectLayerMode is read from the intent, because the
     * pick-layer button's visibility depends on that flag.
     */
    private void initUI() {
        titleBar = findViewById(R.id.titleBar);
        titleBar.setOnClickListener((CustomTitleBar.OnClickListener) this);
        recyclerView = findViewById(R.id.recyclerView); // 绑定
        newLayerButton = findViewById(R.id.btn_new_layer);
        selectLayerButton = findViewById(R.id.btn_select_layer);
        if(selectLayerMode){
            selectLayerButton.setVisibility(View.VISIBLE);
        } else {
            selectLayerButton.setVisibility(View.GONE);
        }
        newLayerLayout = findViewById(R.id.ll_new_btn);
        deleteButton = findViewById(R.id.btn_oda_delete);
        editButton = findViewById(R.id.btn_oda_edit);
        selectLayerButton = findViewById(R.id.btn_select_layer);
        if(selectLayerMode){
            selectLayerButton.setVisibility(View.VISIBLE);
        } else {
            selectLayerButton.setVisibility(View.GONE);
        }
        newLayerLayout = findViewById(R.id.ll_new_btn);
        multiSelectButton = findViewById(R.id.buttonMultiSelect);
        allCheckButton = findViewById(R.id.cb_all_check);
        deleteLayout = findViewById(R.id.ll_delete_btn);
        allCheckLayout = findViewById(R.id.ll_all_check);
        headerScrollView = findViewById(R.id.horizontalScrollView);
        normalActionLayout = findViewById(R.id.ll_new_btn);
        placeholderView = findViewById(R.id.placeholder);

        newLayerButton.setOnClickListener(this);
        selectLayerButton.setOnClickListener(this);
        deleteButton.setOnClickListener(this);
        editButton.setOnClickListener(this);
        selectLayerButton.setOnClickListener(this);
        multiSelectButton.setOnClickListener(this);
        allCheckButton.setOnClickListener(this);
        // Registering the header first makes it scrollViews.get(0), the reference every row scroll
        // view is aligned to.
        registerScrollView(headerScrollView);

        registerLayoutListener(); // 键盘显示监听


        // History mode has no line type or line weight, so both header columns are hidden; convert
        // hides the matching row cells too.
        if(mode == 0){ // 默认不显示 线型 线宽
            findViewById(R.id.cadTitleLineType).setVisibility(View.GONE);
            findViewById(R.id.cadTitleLineWidth).setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        // Adding a layer goes through addLayerLauncher so onAddLayerResult can reload the list
        // when the editor returns RESULT_OK.
        if (v.getId() == R.id.btn_new_layer) {
            Intent intent = new Intent(this, AddNewLayerActivity.class);
            intent.putExtra("FLAG", mode);
            addLayerLauncher.launch(intent);
        } else if (v.getId() == R.id.btn_oda_delete) {
            deleteSelectedLayers();
        } else if (v.getId() == R.id.btn_oda_edit) {
            editSelectedLayer();

        } else if (v.getId() == R.id.cb_all_check) {
            toggleAllChecked();
        }else if (v.getId() == R.id.buttonMultiSelect) {
            // Entering or leaving multi-select changes every row's check icon, so the whole list
            // is redrawn.
            toggleMultiSelectMode();
            adapter.notifyDataSetChanged();
        } else if (v.getId() == R.id.btn_select_layer) {
            confirmSelectLayer();
        }
    }

    /**
     * The button's activated state is the source of truth: it is flipped first, then written to
     * every existing checkedStates entry.
     */
    private void toggleAllChecked() {
        allCheckButton.setActivated(!allCheckButton.isActivated());
        setAllChecked(allCheckButton.isActivated());
        adapter.notifyDataSetChanged();
    }

    /**
     * Collects checked rows, leaving out row 0 and the current layer. If any such row was checked,
     * a tip is shown and deletion goes on only when other rows remain; with nothing left, it
     * stops. Example: rows {0,3,5} checked with 5 current gives a tip and a confirmation dialog
     * for {3}.
     */
    private void deleteSelectedLayers() {
        Set<Integer> selectedPositions = new HashSet<>();
        boolean layer0 = true;  // 未选中占用图层或0层
        for (Map.Entry<Integer, Boolean> e : checkedStates.entrySet()) {
            if (Boolean.TRUE.equals(e.getValue())) {
                // getSelected marks the current layer; the key is unboxed for the comparison with
                // 0.
                if (layers.get(e.getKey()).getSelected() || e.getKey() == 0) {
                    layer0 = false; // 选中了了占用图层或者0层
                } else {
                    selectedPositions.add(e.getKey());
                }
            }
        }
        if(!layer0) {
            showTipsInfo(getString(R.string.cad_delete_layer_tip2)); // 选中了占用图层
            if(selectedPositions.isEmpty()) {
                return;
            }
        } else {
            if(selectedPositions.isEmpty()) {
                showTipsInfo(getString(R.string.cad_delete_layer_tip));
                return;
            }
        }
        // Deletion starts only from the dialog's confirm action; cancelling leaves the checks as
        // they are.
        new CommonTipsDialog(
                getString(R.string.global_tip),
                getString(R.string.delete_layer_tip),
                getString(R.string.global_sure),
                getString(R.string.global_cancel),
                () -> deleteLayers(selectedPositions),
                null
        ).show(getSupportFragmentManager(), "CommonTipsDialog");
    }

    /**
     * Opens the editor for the first checked entry the map yields. In pick-layer mode row 0 and
     * the current layer are refused with a tip; outside it, toggleItemCheck has already refused
     * checking them.
     */
    private void editSelectedLayer() {
        int index = -1;
        for (Map.Entry<Integer, Boolean> e : checkedStates.entrySet()) {
            if (Boolean.TRUE.equals(e.getValue())) {
                index = e.getKey();
                break;
            }
        }
        if(index==-1) {
            showTipsInfo(getString(R.string.cad_delete_layer_tip));
            return;
        }
        if(index==0 && selectLayerMode) {
            showTipsInfo(getString(R.string.cad_select_0_layer_tip));
            return;
        }
        if (layers.get(index).getSelected() && selectLayerMode) {
            showTipsInfo(getString(R.string.cad_select_layer_tip_useing));
            return;
        }
        openLayerEdit(index);
    }

    /**
     * Each view shares one listener and is aligned with the model at once, so a newly bound row
     * matches the header's current offset.
     */
    private void registerScrollView(ListHScrollView sv){
        sv.setScrollerListener(scrollListener);

        scrollViews.add(sv);
        syncScrollToFirst(sv);
    }

    /**
     * Called on the main thread after DeleteLayersTask ends; positions have shifted, so every
     * check is reset to false for the new size, and the all-check button is switched off.
     */
    final void onDataReloaded() {
        hideLoadingDialog();
        adapter.setNewData(layers);
        checkedStates.clear();
        for(int i = 0; i < layers.size(); i++) {
            checkedStates.put(i, false);
        }
        if (allCheckButton.isActivated()) {
            allCheckButton.setActivated(!allCheckButton.isActivated());
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Only rows currently laid out are updated; a row that is off screen gets the right icon from
     * convert when it is bound.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    private void refreshSelectIcon(int position) {
        LinearLayoutManager lm = (LinearLayoutManager) recyclerView.getLayoutManager();
        if (lm == null) {
            return;
        }
        View itemView = lm.findViewByPosition(position);
        if (itemView != null) {
            AppCompatImageView select = itemView.findViewById(R.id.cb_button_select);
            if (select != null) {
                select.setImageDrawable(getDrawable(
                        layers.get(position).getSelected()
                                ? R.drawable.icon_layer_current
                                : R.drawable.icon_layer));
            }
        }
    }

    /**
     * 进入多选模式
     */
    private void enterDeleteMode() {
        allCheckLayout.setVisibility(View.VISIBLE);
        multiSelectButton.setActivated(true);
        deleteLayout.setVisibility(View.VISIBLE);
        normalActionLayout.setVisibility(View.GONE);
        placeholderView.setVisibility(View.VISIBLE);
        newLayerLayout.setVisibility(View.GONE);
        // 优先清除当前选择且占用中的图层选中
        int inUseIndex = -1;
        for (Map.Entry<Integer, Boolean> e : checkedStates.entrySet()) {
            if (Boolean.TRUE.equals(e.getValue())) {
                inUseIndex = e.getKey();
                break;
            }
        }

        if (inUseIndex == 0) {
            checkedStates.put(0, false); // 默认勾选了 将清除选中
        }
        if (inUseIndex != -1 && layers.get(inUseIndex).getSelected()) {
            checkedStates.put(inUseIndex, false); // 不支持选中占用
        }
        // Set only after the checks are cleaned up, because handlers and convert read this flag to
        // choose between single and batch behaviour.
        multiSelectMode = true;
        // 进入模式时回到初始滚动位置
        resetScrollPositions();
        showTipsInfo(getString(R.string.cad_layer_multiple_choicesettings));
    }

    /**
     * 退出多选模式
     */
    private void exitDeleteMode() {
        // Leaving multi-select restores the normal buttons and unchecks every row, so no batch
        // selection survives into single mode.
        allCheckLayout.setVisibility(View.GONE);
        multiSelectButton.setActivated(false);
        deleteLayout.setVisibility(View.GONE);
        normalActionLayout.setVisibility(View.VISIBLE);
        placeholderView.setVisibility(View.GONE);
        newLayerLayout.setVisibility(View.VISIBLE);
        multiSelectMode = false;
        setAllChecked(false);
        // 退出模式时回到初始滚动位置
        resetScrollPositions();
    }

    /**
     * 重置所有滚动同步组件到初始位置
     */
    private void resetScrollPositions() {
        // Scrolls every registered view, header included, back to the left edge.
        for (ListHScrollView sv : scrollViews) {
            sv.scrollTo(0, 0);
        }
    }

    /**
     * The first registered view, the header, is the model; only views whose offset differs are
     * moved. Called when the keyboard appears or disappears.
     */
    private void syncScrollViews() {
        ListHScrollView model = scrollViews.get(0);
        if(model != null) {
            for (ListHScrollView sv : scrollViews) {
                int x = model.getScrollX();
                int y = model.getScrollY();
                if (sv.getScrollX() != x || sv.getScrollY() != y) {
                    sv.scrollTo(x, y);
                }
            }
        }
    }


    /**
     * When sv is the only registered view it is its own model and nothing moves; a later row with
     * another offset is moved to the header's offset.
     */
    private void syncScrollToFirst(ListHScrollView sv){
        if(scrollViews.isEmpty()) return;
        if(sv == null) return;
        ListHScrollView model = scrollViews.get(0);
        if (model == null) return;
        final int x = model.getScrollX();
        final int y = model.getScrollY();
        if (sv.getScrollX() != x || sv.getScrollY() != y) {
            sv.scrollTo(x, y);
        }
    }

    /**
     * 设置是否全选状态
     *
     * @param isChecked 是否选中
     */
    private void setAllChecked(Boolean isChecked) {
        for (Map.Entry<Integer, Boolean> e : checkedStates.entrySet()) {
            e.setValue(isChecked);
        }
    }

    /**
     * 检查是否全选状态
     *
     * @return 是否全选
     */
    private boolean isAllChecked() {
        for (Map.Entry<Integer, Boolean> e : checkedStates.entrySet()) {
            if (Boolean.FALSE.equals(e.getValue())) {
                return false;
            }
        }
        return true;
    }

    /**
     * 给指定视图绑定长按事件
     *
     * @param view   视图
     * @param holder 视图持有者
     */
    private void bindLongClick(View view, BaseViewHolder holder) {
        if (view == null) return;
        if (!view.isLongClickable()) {
            view.setLongClickable(true);
        }
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                int holderPosition = holder.getAdapterPosition();
                LayerSettingActivity.this.onItemLongClick(v, holderPosition);
                return true;
            }
        });
    }

    /**
     * 切换多选模式
     */
    private void toggleMultiSelectMode() {
        if (!multiSelectMode) {
            enterDeleteMode();
        } else {
            exitDeleteMode();
        }
        allCheckButton.setActivated(false); // 恢复全选按钮 默认未全选
    }

    /**
     * 确认选中图层为对应传递图层
     */
    private void confirmSelectLayer() {
        int index = -1;
        for (Map.Entry<Integer, Boolean> e : checkedStates.entrySet()) {
            if (Boolean.TRUE.equals(e.getValue())) {
                index = e.getKey();
                break;
            }
        }
        if(index==-1) {
            showTipsInfo(getString(R.string.cad_delete_layer_tip));
            return;
        }
        // finish() is overridden to leave multi-select mode instead of closing when that mode is
        // active.
        Intent backIntent = getIntent();
        backIntent.putExtra("selectLayerName", layers.get(index).getLayerName());
        setResult(RESULT_OK, backIntent);
        finish();
    }

    /**
     * 处理列表项的选中切换
     *
     * @param view
     * @param position
     */
    private void toggleItemCheck(BaseQuickAdapter<?, ?> adapter, View view, int position) {
            if (multiSelectMode) {
                Boolean currentState = checkedStates.get(position);
                if (currentState != null) {
                    checkedStates.put(position, !currentState);
                } else {
                    checkedStates.put(position, false);
                }
                // 使用通用适配器的刷新方式：刷新指定项
                adapter.notifyItemChanged(position);
                // The all-check button follows the map after each flip, so checking the last
                // unchecked row activates it.
                allCheckButton.setActivated(isAllChecked());
            } else {
                // 单项选中逻辑
                for (Map.Entry<Integer, Boolean> entry : checkedStates.entrySet()) {
                    if (entry.getKey() == position) {
                        // 选择图层模式下直接切换选中
                        if(selectLayerMode) {
                            entry.setValue(!entry.getValue());
                        } else {
                            if (position == 0) {
                                // 不支持选中0层
                                showTipsInfo(getString(R.string.cad_select_0_layer_tip));
                            } else if (layers.get(position).getSelected()) {
                                // 不支持选中占用图层
                                showTipsInfo(getString(R.string.cad_select_layer_tip_useing));
                            } else {
                                entry.setValue(!entry.getValue());
                            }
                        }
                    } else {
                        entry.setValue(false);
                    }
                }
                adapter.notifyDataSetChanged();
            }
    }


    /**
     * Long press opens the editor only in single mode; in multi-select taps and long presses serve
     * the checks.
     */
    private void onItemLongClick(View view, int position) {
        if(multiSelectMode) return ;
        openLayerEdit(position);
    }

    /**
     * The editor receives the mode, the row position and the row entity, and its result arrives in
     * onEditLayerResult.
     */
    private void openLayerEdit(int position) {
        Intent intent = new Intent(LayerSettingActivity.this, EditLayerActivity.class);
        intent.putExtra("FLAG", mode);
        intent.putExtra("INDEX", position);
        intent.putExtra("ENTITY", layers.get(position));
        editLayerLauncher.launch(intent);
    }


    /**
     * 注册键盘显示监听
     */
    private void registerLayoutListener() {
        final View activityRootView = findViewById(android.R.id.content);
        activityRootView.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    private boolean keyboardShown = false;

                    @Override
                    public void onGlobalLayout() {
                        Rect r = new Rect();
                        //r will be populated with the coordinates of your view that area still visible.
                        activityRootView.getWindowVisibleDisplayFrame(r);

                        int rootHeight = activityRootView.getRootView().getHeight();
                        int heightDiff = rootHeight - r.bottom;
                        boolean shown = heightDiff > rootHeight * 0.15; // if more than 15% of the screen, its probably a keyboard...
                        if (keyboardShown != shown) {
                            // When the keyboard goes away, the transparency field loses focus and
                            // touch focus is switched off, so the next tap goes through its click
                            // listener again.
                            if (!shown && focusedEditText != null) {
                                focusedEditText.clearFocus();
                                focusedEditText.setFocusableInTouchMode(false);
                                focusedEditText = null;
                            }
                            // A layout change can shift row scroll offsets, so all views are
                            // realigned with the header.
                            syncScrollViews();
                            keyboardShown = shown;
                        }
                    }
                });
    }


    /**
     * 点击列表行
     *
     * @param adapter
     * @param view
     * @param position
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // A whole-row tap behaves the same as a tap on the name or content area in
        // onItemChildClick.
        toggleItemCheck(this.adapter, view, position);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_layer_setting); // 设置根布局

        // Extras are read before initUI and initData, which both branch on mode and
        // selectLayerMode.
        mode = getIntent().getIntExtra("FLAG", 0); // 获取模式
        selectLayerMode = getIntent().getBooleanExtra("isCodeSelectLayer", false); // 是否进入选择图层模式
        // In pick-layer mode this extra must be present, since initData calls equals on it.
        selectLayerName = getIntent().getStringExtra("selectLayerName"); // 数据回填图层名
        initUI();
        initData();
    }

    /**
     * Attaches the adapter, loads the rows for the current mode, registers the result launchers,
     * builds the line weight lists, pre-checks the requested layer in pick-layer mode and finally
     * hands the list to the adapter.
     */
    private void initData() {
        cadManager = com.garnovex.daldelin.oda.utils.CadGraphUtils.getInstance();
        adapter = new LayerListAdapter(R.layout.item_layer_list); // 初始化适配器
        recyclerView.setLayoutManager(new LinearLayoutManager(this)); // 设置布局管理器
        recyclerView.setAdapter(adapter); // 设置适配器

        adapter.setOnItemChildClickListener(this); // 设置子Item点击事件
        // 加载图层列表：历史模式走 GreenDao；CAD 模式读取CAD数据库
        if(mode == 0){
            layers.clear();
            checkedStates.clear();
            layers.addAll(cadManager.getAllLayers());

            // 确保“0”图层始终存在，若不存在则添加之
            boolean has0 = false;
            // This pass only checks whether a layer named "0" exists; the map it fills is rebuilt
            // after the layer may have been added.
            for(int i=0;i< cadManager.getAllLayers().size();i++){
                checkedStates.put(i, false);
                if(cadManager.getAllLayers().get(i).getLayerName().equals("0")){
                    has0 = true;
                }
            }

            // Adds a layer named "0" with color red when missing, so row 0 exists to be shielded
            // from deletion and single selection.
            if(!has0){ // 添加0图层
                com.garnovex.daldelin.oda.utils.CadGraphUtils.getInstance().addLayerFrozen("0", true,
                        true, Color.RED, false, false);
            }

            // Reloaded so a layer just added appears and the positions match the stored list.
            layers.clear();
            checkedStates.clear();
            layers.addAll(cadManager.getAllLayers());
            for (int i = 0; i <  cadManager.getAllLayers().size(); i++) {
                checkedStates.put(i, false);
            }

        } else {
            loadLayers(); // 加载图层列表
        }
        // 初始化添加图层结果回调
        addLayerLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> onAddLayerResult(result)
        );

        // 初始化编辑图层结果回调
        editLayerLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> onEditLayerResult(result)
        );
        // Must run only once, as each call appends to the option lists.
        makeLineWeightOptions();

        // Pre-checks only the first row whose name matches; without a match nothing is checked.
        if(selectLayerMode){
            for (int i = 0; i < layers.size(); i++) {
                if(selectLayerName.equals(layers.get(i).getLayerName())){
                    checkedStates.put(i, true);
                    break;
                }
            }
        }

        adapter.setNewData(layers);
        adapter.setOnItemClickListener(this);
    }

    // 构建线宽数据
    private void makeLineWeightOptions() {
        lineWeightOptions.add(new Pair<Integer, Integer>(0x0, com.garnovex.daldelin.oda.utils.CadGraphUtils.iconLayerOrdinary));
        lineWeightOptions.add(new Pair<Integer, Integer>(0x1, com.garnovex.daldelin.oda.utils.CadGraphUtils.iconLayerThick));
        lineWeightOptions.add(new Pair<Integer, Integer>(0x2, com.garnovex.daldelin.oda.utils.CadGraphUtils.iconLayerThin));
        // CAD 不支持线宽时的默认线宽
        defaultLineWeightOptions.add(new Pair<Integer, Integer>(0x2, com.garnovex.daldelin.oda.utils.CadGraphUtils.iconLayerThin));
        // 初始化线宽图标名称列表
        lineWeightIcons.add(com.garnovex.daldelin.oda.utils.CadGraphUtils.iconLayerOrdinary);
        lineWeightIcons.add(com.garnovex.daldelin.oda.utils.CadGraphUtils.iconLayerThick);
        lineWeightIcons.add(com.garnovex.daldelin.oda.utils.CadGraphUtils.iconLayerThin);
        // 初始化线宽名称列表
        lineWeightNames.add(com.garnovex.daldelin.oda.utils.CadGraphUtils.widthLabel050);
        lineWeightNames.add(com.garnovex.daldelin.oda.utils.CadGraphUtils.widthLabel200);
        lineWeightNames.add(com.garnovex.daldelin.oda.utils.CadGraphUtils.widthLabel025);
        // CAD不支持 默认线宽
        singleLineWeightIcons.add(com.garnovex.daldelin.oda.utils.CadGraphUtils.iconLayerThin);
        singleLineWeightNames.add(com.garnovex.daldelin.oda.utils.CadGraphUtils.widthLabel025);
    }

    /**
     * 从CAD加载图层列表：先将当前数据库中的所有图层添加至图层列表；
     * 然后，分别加载历史字段，线宽，线型等数据
     */
    private void loadLayers() {
        layers.clear();
        checkedStates.clear();
        // 循环遍历数据库所有图层
        LayerTable layerTable = cadManager.getWorkingDatabase().openLayerTable();
        DbObjectIdArray layerIds = layerTable.getAll();
        layerTable.release();
        DbObjectId currentLayerId = cadManager.getCurrentLayerObjectId();
        for (int i = 0; i < layerIds.size(); i++) {
            DbObjectId layerId = layerIds.get(i);
            LayerTableRecord layerTableRecord = LayerTableRecord.open(
                    layerId, OpenMode.kForWrite
            );
            //添加至图层列表
            GraphLayerEntity graphLayer = new GraphLayerEntity();
            graphLayer.setLayerName(layerTableRecord.getName());
            graphLayer.setVisible(!layerTableRecord.isOff());
            // The current layer is recognised by comparing handle values with the current layer
            // id.
            graphLayer.setSelected((layerIds.get(i).getHandle().val() == currentLayerId.getHandle().val())); // 当前选中图层
            graphLayer.setColor(Color.rgb(layerTableRecord.color().red(),
                    layerTableRecord.color().green(), layerTableRecord.color().blue()));
            graphLayer.setLock(layerTableRecord.isLocked());
            // The handle value doubles as the key that findLayerByCadId uses to reach the GreenDao
            // mirror of this layer.
            graphLayer.setCadLayerID(layerIds.get(i).getHandle().val());
            graphLayer.setFreeze(layerTableRecord.isFrozen()); // 冻结状态
            graphLayer.setTransp(layerTableRecord.transparency().alpha()); // 透明度

            // 读取图层的线型与线宽
            DbObjectId lineTypeId = layerTableRecord.linetypeObjectId();
            String lineWeightName = layerTableRecord.lineWeight().name();
            // When cadManager is not ready, loading writes kLnWt025 into the layer record itself
            // and shows that weight, so the database is changed just by opening this screen.
            if (! cadManager.isReady()) {
                layerTableRecord.setLineWeight(LineWeight.kLnWt025);
                lineWeightName = "kLnWt025";
            }
            layerTableRecord.xmitPropagateModify();
            layerTableRecord.release();

            // 查看图层的线型
            LineTypeTableRecord lineTypeTableRecord = LineTypeTableRecord
                    .open(lineTypeId, OpenMode.kForWrite);
            String lineTypeName = lineTypeTableRecord.getName();
            lineTypeTableRecord.release();

            //设置线型、线宽
            graphLayer.setLineStyle(com.garnovex.daldelin.oda.utils.CadGraphUtils.lineTypeNameToIndex(lineTypeName));
            graphLayer.setLineWeight(com.garnovex.daldelin.oda.utils.CadGraphUtils.lineWeightNameToIndex(lineWeightName));

            layers.add(graphLayer);
            checkedStates.put(i, false);
        }

        //读取cad支持的所有线型
        LineTypeTable lineTypeTable = LineTypeTable.open(
                cadManager.getWorkingDatabase().getLinetypeTableId(),
                OpenMode.kForRead
        );

        // Every line type in the drawing is checked; those whose name maps to no known index (-1)
        // are left out of the dialog.
        AbstractList<DbObjectId> lineTypeIds = lineTypeTable.getAll();
        lineStyleNames.clear();
        lineStyleOptions.clear();
        //选出支持的CAD线型
        for (DbObjectId lineTypeId : lineTypeIds) {
            LineTypeTableRecord lineTypeTableRecord = lineTypeId.open(LineTypeTableRecord.class,
                    OpenMode.kForWrite);
            String cadName = com.garnovex.daldelin.oda.utils.CadGraphUtils.lineTypeNameToDxf(lineTypeTableRecord.getName());
            // 去掉不支持的线型
            int code = com.garnovex.daldelin.oda.utils.CadGraphUtils.lineTypeNameToIndex(lineTypeTableRecord.getName());
            if (code != -1) {
                lineStyleNames.add(cadName);
                // Code and display name are added together so lineStyleNames and lineStyleOptions
                // stay the same length and order.
                lineStyleOptions.add(Pair.create(code, cadName));
            }
            lineTypeTableRecord.release();
        }
        lineTypeTable.release();
    }

    /**
     * On RESULT_OK the list is reloaded for the current mode, then scrolled to the last row and
     * back to the left edge; in history mode the launching intent is also marked with "cadLayer".
     */
    private void onAddLayerResult(ActivityResult result) {
        if (result.getResultCode() == RESULT_OK) {
            if (mode == 0) {    // 非CAD模式

                // 提示数据发生更新
                Intent intent = getIntent();
                intent.putExtra("cadLayer", true);
                setResult(RESULT_OK, intent);
                // 重新加载图层列表
                layers.clear();
                    layers.addAll(cadManager.getAllLayers());
                checkedStates.clear();
                for (int i = 0; i < cadManager.getAllLayers().size(); i++) {
                    checkedStates.put(i, false);
                }
                adapter.notifyDataSetChanged();
                recyclerView.scrollToPosition(adapter.getData().size() - 1);
                resetScrollPositions();
            }else
            {
                // 加载图层列表
                loadLayers();
                adapter.notifyDataSetChanged();
                recyclerView.scrollToPosition(adapter.getData().size() - 1);
                resetScrollPositions();
            }
        }
    }

    /**
     * Same reload as after adding, without moving the list; a cancelled edit leaves the list
     * untouched.
     */
    private void onEditLayerResult(ActivityResult result) {
        if (result.getResultCode() == RESULT_OK) {
            if (mode == 0) {    // 非CAD模式

                // 提示数据发生更新
                Intent intent = getIntent();
                intent.putExtra("cadLayer", true);
                setResult(RESULT_OK, intent);
                // 重新加载图层列表
                layers.clear();
                    layers.addAll( cadManager.getAllLayers());
                checkedStates.clear();
                for (int i = 0; i < cadManager.getAllLayers().size(); i++) {
                    checkedStates.put(i, false);
                }
                adapter.notifyDataSetChanged();
            }else
            {
                // 加载图层列表
                loadLayers();
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * While multi-select is active any finish() call, including the one in confirmSelectLayer,
     * only leaves that mode and the activity stays open.
     */
    @Override
    public void finish() {
        if (!handleBackInDeleteMode()) {
            super.finish();
        }
    }

    @Override
    public void onBackPressed() {
        if (!handleBackInDeleteMode()) {
            super.onBackPressed();
        }
    }

    /**
     * 多选模式下优先退出多选模式，正常模式则返回上一页
     *
     * @return 是否已退出多选模式
     */
    private boolean handleBackInDeleteMode() {
        if (multiSelectMode) {
            exitDeleteMode();
            adapter.notifyDataSetChanged();
            return true;
        }
        return false;
    }


    /**
     * 在后台删除选中的图层
     *
     * @param positions 要删除的position索引数组
     */
    private Unit deleteLayers(Set<Integer> positions) {
        // 提示数据发生更新
        Intent intent = getIntent();
        intent.putExtra("cadLayer", true); // 图层列表更新标志
        intent.putExtra("deleteLayer", true); // 图层删除标志
        setResult(RESULT_OK, intent);

        showLoadingDialog(R.string.delete_in_progress);

        ThreadUtils.executeBySingle(new DeleteLayersTask(this, positions));
        return null;
    }

    /**
     * Every child tap marks "cadLayer" on the launching intent and sets RESULT_OK at the end
     * unless a branch returns early. In multi-select the tapped row must itself be checked before
     * a batch edit runs in the background.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

        Intent intent = getIntent();
        intent.putExtra("cadLayer", true);
        if (view.getId() == R.id.cb_button_lock) {
            // 处理选择选项
            if (multiSelectMode) {
                if (Boolean.FALSE.equals(checkedStates.get(position))) {
                    showTipsInfo(getString(R.string.layer_setting_tip));
                    return;
                }
                // Every checked row is first set to the tapped row's lock state and then flipped
                // by toggleLock, so all end opposite to it; if the tapped row was locked, every
                // checked row ends unlocked.
                runModifyTask(() -> {
                    boolean lock = layers.get(position).getLock();
                    for (Map.Entry<Integer, Boolean> e : checkedStates.entrySet()) {
                        if (Boolean.TRUE.equals(e.getValue())) {
                            layers.get(e.getKey()).setLock(lock);
                            //更新数据库
                            toggleLock(e.getKey());
                            // Runs on the background thread, so the row refresh is posted to the
                            // UI thread inside the helper.
                            postLockRefresh(e.getKey());
                            updateLockEditable(e.getKey());
                        }
                    }
                });
            } else {
                //更新数据库
                toggleLock(position);
                postLockRefresh(position);
                updateLockEditable(position);
            }

        } else if (view.getId() == R.id.cb_button_display) {
            if (multiSelectMode) {
                if (Boolean.FALSE.equals(checkedStates.get(position))) {
                    showTipsInfo(getString(R.string.layer_setting_tip));
                    return;
                }
                // Same pattern as lock: each checked row takes the tapped row's visibility and is
                // then flipped, while locked rows are skipped.
                runModifyTask(() -> {
                    boolean visible = layers.get(position).getVisible();
                    for (Map.Entry<Integer, Boolean> e : checkedStates.entrySet()) {
                        if (Boolean.TRUE.equals(e.getValue())) {
                            if (layers.get(e.getKey()).getLock()) continue;
                            layers.get(e.getKey()).setVisible(visible);
                            toggleVisible(e.getKey());
                            postDisplayRefresh(e.getKey());
                        }
                    }
                });
            } else {
                toggleVisible(position);
                postDisplayRefresh(position);
            }
        } else if (view.getId() == R.id.cb_button_select) {
            // 多选模式下不处理选择
            if (multiSelectMode) return;
            // Tapping the current layer's icon does nothing; in multi-select the icon is also
            // inert.
            if (layers.get(position).getSelected()) return;
            selectedIndex = position;
            // History mode: the old current layer is cleared, the tapped row marked, every row
            // written to GreenDao and its icon redrawn, then CadGraphUtils reloads the selection.
            if (mode == 0) {
                for (int i = 0; i < layers.size(); i++) {
                    if (layers.get(i).getSelected()) {
                        layers.get(i).setSelected(false);
                    } else {
                        if (i == position) layers.get(i).setSelected(true);
                    }

                    //更新数据库
                    GreenDaoManager.getInstance().getGraphLayerDao().update(layers.get(i));

                    refreshSelectIcon(i);

                }

                //自动刷新
                com.garnovex.daldelin.oda.utils.CadGraphUtils.getInstance().reloadSelectedLayer();

            } else {
                // CAD mode: the tapped position also indexes the layer table's ids to make that
                // layer current, relying on the list being in table order.
                for (int i = 0; i < layers.size(); i++) {
                    if (layers.get(i).getSelected()) {
                        layers.get(i).setSelected(false);
                        final int pos = i;
                        // Icon refreshes are posted to the tapped view so they run after this
                        // click handler returns.
                        view.post(() -> postSelectIconRefresh(pos));
                    } else if (i == position) {
                        layers.get(i).setSelected(true);
                        LayerTable layerTable = cadManager.getWorkingDatabase().openLayerTable();
                        DbObjectIdArray layerIds = layerTable.getAll();
                        layerTable.release();
                        cadManager.setCurrentLayerObjectId(layerIds.get(position));
                        final int pos = i;
                        view.post(() -> postSelectIconRefreshAlt(pos));
                    }

                    //更新数据库
                    GraphLayerEntity layerEntityByCadId = com.garnovex.daldelin.oda.utils.CadGraphUtils.getInstance().findLayerByCadId(layers.get(i).getCadLayerID());
                    // The GreenDao mirror, found by CAD handle, gets the new selected flag when it
                    // exists; rows without a mirror are only changed in memory and in CAD.
                    if (layerEntityByCadId != null) {
                        layerEntityByCadId.setSelected(layers.get(i).getSelected());
                        GreenDaoManager.getInstance().getGraphLayerDao().update(layerEntityByCadId);
                    }

                    com.garnovex.daldelin.oda.utils.CadGraphUtils.getInstance().reloadSelectedLayer();

                }
            }

        } else if (view.getId() == R.id.img_button_style || view.getId() == R.id.ll_button_style) {
            showColorDialog(position, view);
        } else if (view.getId() == R.id.btn_line_type) {
            showLineStyleDialog(position, view);
        } else if (view.getId() == R.id.btn_line_weight) {
            showLineWeightDialog(position, view);
        } else if (view.getId() == R.id.ib_mul_button_select) {
            // 切换选中状态
            Boolean currentState = checkedStates.get(position);
            if (currentState != null) {
                checkedStates.put(position, !currentState);
            } else {
                checkedStates.put(position, false);
            }
            // 同步更新UI
            AppCompatImageView select = view.findViewById(R.id.ib_mul_button_select);
            select.setActivated(Boolean.TRUE.equals(checkedStates.get(position)));
            adapter.notifyItemChanged(position);
            allCheckButton.setActivated(isAllChecked());
        } else if (view.getId() == R.id.cb_button_freeze) {
            if (multiSelectMode) {
                if (Boolean.FALSE.equals(checkedStates.get(position))) {
                    showTipsInfo(getString(R.string.layer_setting_tip));
                    return;
                }
                runModifyTask(() -> {
                    // As with lock, checked rows take the tapped row's freeze state and are then
                    // flipped; locked rows and the current layer are skipped, with a tip posted to
                    // the UI thread for the latter.
                    boolean freeze = layers.get(position).getFreeze();
                    for (Map.Entry<Integer, Boolean> e : checkedStates.entrySet()) {
                        if (Boolean.TRUE.equals(e.getValue())) {
                            if (layers.get(e.getKey()).getLock()) continue;
                            if (layers.get(e.getKey()).getSelected()) {
                                runOnUiThread(() -> showTipsInfo(getString(R.string.cad_select_layer_tip_useing)));
                                continue;
                            }
                            layers.get(e.getKey()).setFreeze(freeze);
                            toggleFreeze(e.getKey());
                            postFreezeRefresh(e.getKey());
                        }
                    }
                });
            } else {
                // 非多选模式下的操作
                if (layers.get(position).getLock()) {
                    showTipsInfo(getString(R.string.layer_setting_is_locked));
                    return;
                }
                if (layers.get(position).getSelected()) {
                    runOnUiThread(this::showSelectedInUseTip);
                    return;
                }
                toggleFreeze(position);
                postFreezeRefresh(position);
            }

        } else if (view.getId() == R.id.text_layer_name || view.getId() == R.id.layout_cad_layer_item_content) {

            // The name and content areas behave like a whole-row tap.
            toggleItemCheck(this.adapter, view, position);
        }

        // Reached for every branch without an early return, including plain check taps, so the
        // caller is told the layers may have changed.
        setResult(RESULT_OK, intent);
    }

    /**
     * 显示颜色对话框
     *
     * @param position 索引
     * @param view     视图
     */
    private void showColorDialog(int position, View view) {
        if (multiSelectMode) {
            if (Boolean.FALSE.equals(checkedStates.get(position))) {
                showTipsInfo(getString(R.string.layer_setting_tip));
                return;
            }
        } else {
            if (layers.get(position).getLock()) {
                showTipsInfo(getString(R.string.layer_setting_is_locked));
                return;
            }
        }
        ColorPickerDialog.Builder dialog = new ColorPickerDialog.Builder(LayerSettingActivity.this);
        dialog.setColor(layers.get(position).getColor())
                .setAlphaEnabled(true)
                .setPreviewEnabled(true)
                .setPositiveText(getString(R.string.confirm))
                .setNegativeText(getString(R.string.cancel))
                .setHexEnabled(true)
                .setSwatchEnabled(true)
                .create()
                .show(view,
                        new ColorPickerDialog.OnColorPickedListener() {
                            @Override
                            public void onColorPicked(int newColor) {
                                // Multi-select applies the color to every checked unlocked row in
                                // the background and refreshes each by payload; single mode
                                // applies it and paints the tapped swatch directly.
                                if (multiSelectMode) {
                                    runModifyTask(() -> {
                                        for (Map.Entry<Integer, Boolean> e : checkedStates.entrySet()) {
                                            if (Boolean.TRUE.equals(e.getValue())) {
                                                if (layers.get(e.getKey()).getLock()) continue;
                                                applyColor(e.getKey(), newColor);
                                                postColorRefresh(e.getKey());
                                            }
                                        }
                                    });
                                } else {
                                    applyColor(position, newColor);
                                    view.findViewById(R.id.img_button_style).setBackgroundColor(newColor);
                                }
                            }
                        });
    }

    /**
     * 弹出线型选择对话框
     *
     * @param position 索引
     * @param view     视图
     */
    private void showLineStyleDialog(int position, View view) {
        if (multiSelectMode) {
            if (Boolean.FALSE.equals(checkedStates.get(position))) {
                showTipsInfo(getString(R.string.layer_setting_tip));
                return;
            }
        } else {
            if (layers.get(position).getLock()) {
                showTipsInfo(getString(R.string.layer_setting_is_locked));
                return;
            }
        }
        // The row's stored index is turned into its DXF name and looked up in lineStyleNames,
        // which loadLayers fills only in CAD mode, to preselect the dialog entry.
        int currentLineStyleIndex = com.garnovex.daldelin.oda.utils.CadGraphUtils.indexOfString(
                lineStyleNames, com.garnovex.daldelin.oda.utils.CadGraphUtils.lineTypeIndexToDxf(layers.get(position).getLineStyle()));
        CommonSingleChooseDialog2 lineStyleDialog = new CommonSingleChooseDialog2(
                getString(R.string.cad_line_style_select),
                lineStyleNames,
                currentLineStyleIndex,
                false,
                new CommonSingleChooseDialog2.ISingleChooseListener() {

                    @Override
                    public void onChooseItem(int index, @NonNull String selectedItem) {
                        if (multiSelectMode) {
                            runModifyTask(() -> {
                                for (Map.Entry<Integer, Boolean> e : checkedStates.entrySet()) {
                                    if (Boolean.TRUE.equals(e.getValue())) {
                                        if (layers.get(e.getKey()).getLock()) continue;
                                        applyLineStyle(index, e.getKey());
                                        postLineTypeRefresh(e.getKey()); // 刷新指定position
                                    }
                                }
                            });
                        } else {
                            applyLineStyle(index, position);
                            ((AppCompatTextView) view.findViewById(R.id.btn_line_type))
                                    .setText(lineStyleOptions.get(index).second);
                        }
                    }

                    @Override
                    public void onChooseItem(int index, int imageId) {

                    }
                }
        );
        lineStyleDialog.show(getSupportFragmentManager(), "CommonSingleChooseDialog2");
    }

    /**
     * 弹出线宽选择对话框
     *
     * @param position 索引
     * @param view     视图
     */
    private void showLineWeightDialog(int position, View view) {
        if (multiSelectMode) {
            if (Boolean.FALSE.equals(checkedStates.get(position))) {
                showTipsInfo(getString(R.string.layer_setting_tip));
                return;
            }
        } else {
            if (layers.get(position).getLock()) {
                showTipsInfo(getString(R.string.layer_setting_is_locked));
                return;
            }
        }

        // When cadManager is ready, the three-option dialog is shown, preselected by finding the
        // row's weight icon in lineWeightIcons; otherwise only the single default weight is
        // offered.
        if (cadManager.isReady()) {
            // 当前线宽对应的图标索引
            int currentLineWeight = com.garnovex.daldelin.oda.utils.CadGraphUtils.indexOfInteger(
                    lineWeightIcons, com.garnovex.daldelin.oda.utils.CadGraphUtils.layerIconForIndex(layers.get(position).getLineWeight()));
            CommonSingleChooseDialog2 widthDialog = new CommonSingleChooseDialog2(
                    getString(R.string.line_weight_selection),
                    lineWeightNames,
                    lineWeightIcons,
                    currentLineWeight,
                    false,
                    new CommonSingleChooseDialog2.ISingleChooseListener() {
                        @Override
                        public void onChooseItem(int index, @NonNull String string) {
                        }

                        @Override
                        public void onChooseItem(int index, int imageId) {
                            if (multiSelectMode) {
                                runModifyTask(() -> {
                                    for (Map.Entry<Integer, Boolean> e : checkedStates.entrySet()) {
                                        if (Boolean.TRUE.equals(e.getValue())) {
                                            if (layers.get(e.getKey()).getLock()) continue;
                                            applyLineWeight(index, e.getKey(), lineWeightOptions);
                                            postLineWeightRefresh(e.getKey());
                                        }
                                    }
                                });
                            } else {
                                applyLineWeight(index, position, lineWeightOptions);
                                ((AppCompatTextView) view.findViewById(R.id.btn_line_weight))
                                        .setCompoundDrawablesWithIntrinsicBounds(lineWeightIcons.get(index), 0, 0, 0);
                                ((AppCompatTextView) view.findViewById(R.id.btn_line_weight))
                                        .setText(lineWeightNames.get(index));
                            }
                        }
                    },
                    null,
                    0
            );
            widthDialog.show(getSupportFragmentManager(), "CommonSingleChooseDialog2"); // 线宽选择对话框
        } else {
            // CAD 不支持线宽时只提供默认线宽
            CommonSingleChooseDialog2 widthDialog2 = new CommonSingleChooseDialog2(
                    getString(R.string.line_weight_selection),
                    singleLineWeightNames,
                    singleLineWeightIcons,
                    0,
                    false,
                    new CommonSingleChooseDialog2.ISingleChooseListener() {
                        @Override
                        public void onChooseItem(int index, @NonNull String string) {
                            if (multiSelectMode) {
                                runModifyTask(() -> {
                                    for (Map.Entry<Integer, Boolean> e : checkedStates.entrySet()) {
                                        if (Boolean.TRUE.equals(e.getValue())) {
                                            if (layers.get(e.getKey()).getLock()) continue;
                                            applyLineWeight(index, e.getKey(), defaultLineWeightOptions);
                                            postLineWeightRefresh(e.getKey());
                                        }
                                    }
                                });
                            } else {
                                applyLineWeight(index, position, defaultLineWeightOptions);
                                ((AppCompatTextView) view.findViewById(R.id.btn_line_weight))
                                        .setCompoundDrawablesWithIntrinsicBounds(singleLineWeightIcons.get(index), 0, 0, 0);
                                ((AppCompatTextView) view.findViewById(R.id.btn_line_weight))
                                        .setText(singleLineWeightNames.get(index));
                            }
                        }

                        @Override
                        public void onChooseItem(int index, int imageId) {
                        }
                    },
                    null,
                    0
            );
            widthDialog2.show(getSupportFragmentManager(), "CommonSingleChooseDialog2"); // 线宽选择对话框
        }
    }

    /**
     * Flips the row's lock in memory. History mode saves the entity; CAD mode writes the lock to
     * the layer record at the same position, clamped to the table's last record (5 ids and
     * position 7 open index 4), asks for a regen and updates the GreenDao mirror if one exists.
     */
    private void toggleLock(int position) {
        layers.get(position).setLock(!layers.get(position).getLock());
        if (mode == 0) {
            GreenDaoManager.getInstance().getGraphLayerDao().update(layers.get(position));

        } else {
            LayerTable layerTable = ScFunction.getCurrentDatabase().openLayerTable();
            DbObjectIdArray layerIds = layerTable.getAll();
            layerTable.release();
            if (position >= layerIds.size()) {
                position = layerIds.size() - 1;
            }
            LayerTableRecord layerTableRecord = LayerTableRecord
                    .open(layerIds.get(position), OpenMode.kForWrite);
            layerTableRecord.setIsLocked(layers.get(position).getLock());
            layerTableRecord.xmitPropagateModify();
            layerTableRecord.release();

            ScFunction.requireRegen();

            GraphLayerEntity layerEntityByCadId = com.garnovex.daldelin.oda.utils.CadGraphUtils.getInstance().findLayerByCadId(layers.get(position).getCadLayerID());
            if (layerEntityByCadId != null) {
                layerEntityByCadId.setLock(layers.get(position).getLock());
                //历史图层要做实体更新
                GreenDaoManager.getInstance().getGraphLayerDao().update(layerEntityByCadId);

            }
        }
    }

    /**
     * Locked rows are refused with a tip. History mode flips and saves the entity and refreshes
     * the graph layers; CAD mode turns the layer off when the row is hidden and updates the
     * mirror, without a regen request.
     */
    private void toggleVisible(int position) {
        if (layers.get(position).getLock()) { // 上锁无法设置
            showTipsInfo(getString(R.string.layer_setting_is_locked));
            return;
        }
        if (mode == 0) {
            layers.get(position).setVisible(!layers.get(position).getVisible());
            GreenDaoManager.getInstance().getGraphLayerDao().update(layers.get(position));
            com.garnovex.daldelin.oda.utils.CadGraphUtils.getInstance().refreshGraphLayer();

        } else {

            // 1.切换显示状态
            layers.get(position).setVisible(!layers.get(position).getVisible());
            // 2.更新odaDB
            LayerTable layerTable = ScFunction.getCurrentDatabase().openLayerTable();
            DbObjectIdArray layerIds = layerTable.getAll();
            layerTable.release();
            if (position >= layerIds.size()) {
                position = layerIds.size() - 1;
            }
            LayerTableRecord layerTableRecord = LayerTableRecord
                    .open(layerIds.get(position), OpenMode.kForWrite);
            layerTableRecord.setIsOff(!layers.get(position).getVisible());
            layerTableRecord.xmitPropagateModify();
            layerTableRecord.release();

            //历史图层要做实体更新
            GraphLayerEntity layerEntityByCadId = com.garnovex.daldelin.oda.utils.CadGraphUtils.getInstance().findLayerByCadId(layers.get(position).getCadLayerID());
            if (layerEntityByCadId != null) {
                layerEntityByCadId.setVisible(layers.get(position).getVisible());
                GreenDaoManager.getInstance().getGraphLayerDao().update(layerEntityByCadId);

            }
        }

    }

    /**
     * Has no lock or current-layer check of its own; both callers test those before calling. The
     * CAD path sets the record's frozen flag from the flipped value and mirrors it.
     */
    private void toggleFreeze(int position) {
        if (mode == 0) {
            layers.get(position).setFreeze(!layers.get(position).isFreeze());
            GreenDaoManager.getInstance().getGraphLayerDao().update(layers.get(position));
            com.garnovex.daldelin.oda.utils.CadGraphUtils.getInstance().refreshGraphLayer();

        } else {

            // 1.切换冻结状态
            layers.get(position).setFreeze(!layers.get(position).isFreeze());
            // 2.更新odaDB
            LayerTable layerTable = ScFunction.getCurrentDatabase().openLayerTable();
            DbObjectIdArray layerIds = layerTable.getAll();
            layerTable.release();
            if (position >= layerIds.size()) {
                position = layerIds.size() - 1;
            }
            LayerTableRecord layerTableRecord = LayerTableRecord
                    .open(layerIds.get(position), OpenMode.kForWrite);
            layerTableRecord.setIsFrozen(layers.get(position).isFreeze());
            layerTableRecord.xmitPropagateModify();
            layerTableRecord.release();

            //历史图层要做实体更新
            GraphLayerEntity layererEntity = com.garnovex.daldelin.oda.utils.CadGraphUtils.getInstance().findLayerByCadId(layers.get(position).getCadLayerID());
            if (layererEntity != null) {
                layererEntity.setFreeze(layers.get(position).isFreeze());
                GreenDaoManager.getInstance().getGraphLayerDao().update(layererEntity);
            }
        }

    }

    /**
     * The stored int keeps its alpha, but the CAD record gets only red, green and blue with the
     * by-color method; e.g. 0x80FF0000 writes RGB(255, 0, 0) and the 0x80 alpha is not carried
     * over.
     */
    private void applyColor(int position, int newColor) {
        layers.get(position).setColor(newColor);
        if (mode == 0) {
            GreenDaoManager.getInstance().getGraphLayerDao().update(layers.get(position));
            com.garnovex.daldelin.oda.utils.CadGraphUtils.getInstance().refreshGraphLayer();

        } else {

            LayerTable layerTable = ScFunction.getCurrentDatabase().openLayerTable();
            DbObjectIdArray layerIds = layerTable.getAll();
            layerTable.release();
            LayerTableRecord layerTableRecord = LayerTableRecord
                    .open(layerIds.get(position >= layerIds.size() ? layerIds.size() - 1 : position), OpenMode.kForWrite);
            CmColor cmColor = new CmColor();
            cmColor.setColorMethod(ColorMethod.kByColor);
            cmColor.setRGB(
                    (short) Color.red(newColor),
                    (short) Color.green(newColor),
                    (short) Color.blue(newColor)
            );
            layerTableRecord.setColor(cmColor);
            layerTableRecord.xmitPropagateModify();
            layerTableRecord.release();

            ScFunction.requireRegen();

            // 3.更新历史图层
            GraphLayerEntity layerEntityByCadId = com.garnovex.daldelin.oda.utils.CadGraphUtils.getInstance().findLayerByCadId(layers.get(position).getCadLayerID());
            if (layerEntityByCadId != null) {
                layerEntityByCadId.setColor(layers.get(position).getColor());
                GreenDaoManager.getInstance().getGraphLayerDao().update(layerEntityByCadId);
            }
        }
    }

    /**
     * The dialog index is turned into the stored line-style code through lineStyleOptions; in CAD
     * mode the code is mapped to a type name, its id looked up in the line type table and set on
     * the layer record at the same position.
     */
    private void applyLineStyle(int optionIndex, int position) {
        int newLineStyle = lineStyleOptions.get(optionIndex).first;
        layers.get(position).setLineStyle(newLineStyle);
        if (mode == 0) {
            GreenDaoManager.getInstance().getGraphLayerDao().update(layers.get(position));
            com.garnovex.daldelin.oda.utils.CadGraphUtils.getInstance().refreshGraphLayer();

        } else {

            //根据名字获取
            LineTypeTable lineTypeTable = LineTypeTable.open(
                    cadManager.getWorkingDatabase().getLinetypeTableId(),
                    OpenMode.kForRead
            );
            DbObjectId lineTypeId = lineTypeTable.getAt(com.garnovex.daldelin.oda.utils.CadGraphUtils.lineTypeIndexToName(newLineStyle));
            lineTypeTable.release();

            //设置图层的线型
            LayerTable layerTable = ScFunction.getCurrentDatabase().openLayerTable();
            DbObjectIdArray layerIds = layerTable.getAll();
            layerTable.release();
            LayerTableRecord layerTableRecord =
                    LayerTableRecord.open(layerIds.get(position >= layerIds.size() ? layerIds.size() - 1 : position), OpenMode.kForWrite);
            layerTableRecord.setLinetypeObjectId(lineTypeId);
            layerTableRecord.xmitPropagateModify();
            layerTableRecord.release();

            //3、更新数据库
            GraphLayerEntity layerEntityByCadId = com.garnovex.daldelin.oda.utils.CadGraphUtils.getInstance().findLayerByCadId(layers.get(position).getCadLayerID());
            if (layerEntityByCadId != null) {
                layerEntityByCadId.setLineStyle(newLineStyle);
                GreenDaoManager.getInstance().getGraphLayerDao().update(layerEntityByCadId);
            }
        }
    }

    /**
     * The caller chooses the options list, the three-option or the single default one, so the same
     * dialog index can map to different codes; in CAD mode the code is converted to a LineWeight
     * with lineWeightFromIndex and a regen is requested.
     */
    private void applyLineWeight(int weightIndex, int position, List<Pair<Integer, Integer>> options) {
        int newLineWidth = options.get(weightIndex).first;
        layers.get(position).setLineWeight(newLineWidth);
        if (mode == 0) {
            GreenDaoManager.getInstance().getGraphLayerDao().update(layers.get(position));
            com.garnovex.daldelin.oda.utils.CadGraphUtils.getInstance().refreshGraphLayer();

        } else {

            //设置图层的线宽
            LayerTable layerTable = ScFunction.getCurrentDatabase().openLayerTable();
            DbObjectIdArray layerIds = layerTable.getAll();
            layerTable.release();
            if (position >= layerIds.size()) {
                position = layerIds.size() - 1;
            }
            LayerTableRecord layerTableRecord = LayerTableRecord
                    .open(layerIds.get(position), OpenMode.kForWrite);
            layerTableRecord.setLineWeight(com.garnovex.daldelin.oda.utils.CadGraphUtils.lineWeightFromIndex(newLineWidth));
            layerTableRecord.xmitPropagateModify();
            layerTableRecord.release();


            ScFunction.requireRegen();
            //3、更新数据库
            GraphLayerEntity layerEntityByCadId = com.garnovex.daldelin.oda.utils.CadGraphUtils.getInstance().findLayerByCadId(layers.get(position).getCadLayerID());
            if (layerEntityByCadId != null) {
                layerEntityByCadId.setLineWeight(newLineWidth);
                GreenDaoManager.getInstance().getGraphLayerDao().update(layerEntityByCadId);
            }
        }
    }

    /**
     * 从输入框应用透明度修改
     *
     * @param editText
     * @param position
     */
    private void applyTransparencyInput(AppCompatEditText editText, int position) {
        // The typed text is checked against 0 to 255 inclusive; a value outside that range, or
        // text that parseInt rejects such as "abc" or an empty field, restores the row's stored
        // value ("255" when it is negative) and shows a tip.
        String txt = editText.getText().toString().trim();
        GraphLayerEntity currentLayer = layers.get(position);
        // 透明度非法 设置为图层透明度
        try {
            Integer.getInteger(txt);
        } catch (Exception e) {
            String old = "255";
            if (currentLayer.getTransp() >= 0) {
                old = String.valueOf(currentLayer.getTransp());
            }
            editText.setText(old);
            showTipsInfo(getString(R.string.cad_transparency_invalid_input));
            return;
        }

        try {
            int v = Integer.parseInt(txt);
            if (v < 0 || v > 255) {
                String old = "255";
                if (currentLayer.getTransp() >= 0) {
                    old = String.valueOf(currentLayer.getTransp());
                }
                editText.setText(old);
                showTipsInfo(getString(R.string.cad_layer_set_transparency_tip));
                return;
            }
            // In multi-select the tapped row must be checked; every checked unlocked row then
            // receives the value in the background and is refreshed by payload.
            if (multiSelectMode) { // 多选模式下
                if (Boolean.FALSE.equals(checkedStates.get(position))) {
                    showTipsInfo(getString(R.string.layer_setting_tip));
                    return;
                }
                runModifyTask(() -> {
                    for (Map.Entry<Integer, Boolean> e : checkedStates.entrySet()) {
                        if (Boolean.TRUE.equals(e.getValue())) {
                            if (layers.get(e.getKey()).getLock()) continue;
                            GraphLayerEntity entity = layers.get(e.getKey());
                            entity.setTransp(v);
                            if (mode == 0) {
                                GreenDaoManager.getInstance().getGraphLayerDao().update(entity);
                            } else {
                                updateLayerRecord(e.getKey(), entity);
                            }
                            postTransparencyRefresh(e.getKey());
                        }
                    }
                });
            } else {
                // Single mode applies the value only to the tapped row, whether or not it is
                // locked.
                currentLayer.setTransp(v);
                if (mode == 0) {
                    GreenDaoManager.getInstance().getGraphLayerDao().update(currentLayer);
                } else {
                    updateLayerRecord(position, currentLayer);
                }
            }
            // 重生成
            ScFunction.requireRegen();
        } catch (NumberFormatException e) {
            String old = "255";
            if (currentLayer.getTransp() >= 0) {
                old = String.valueOf(currentLayer.getTransp());
            }
            editText.setText(old);
            showTipsInfo(getString(R.string.cad_transparency_invalid_input));
        }
    }

    /**
     * Runs the action on ThreadUtils' single-thread executor. The loading dialog is shown via
     * runOnUiThread and hidden on success or failure. The action itself runs off the main thread,
     * so view work inside it must go through the post helpers.
     */
    private void runModifyTask(ModifyAction action) {
        ThreadUtils.executeBySingle(new ThreadUtils.SimpleTask<Object>() {
            private void showLoadingDialogTask() {
                showLoadingDialog(R.string.layer_setting_modifying_tip);
            }

            @Override
            public Object doInBackground() throws Throwable {
                runOnUiThread(this::showLoadingDialogTask);
                // 循环遍历选中项，批量修改设置
                action.execute();
                return null;
            }

            private void hideLoadingDialogOnSuccess() {
                hideLoadingDialog();
            }

            @Override
            public void onSuccess(Object result) {
                runOnUiThread(this::hideLoadingDialogOnSuccess);
            }

            private void hideLoadingDialogOnFail() {
                hideLoadingDialog();
            }

            @Override
            public void onFail(Throwable t) {
                runOnUiThread(this::hideLoadingDialogOnFail);
                super.onFail(t);
            }
        });
    }


    private void showSelectedInUseTip() {
        showTipsInfo(getString(R.string.cad_select_layer_tip_useing));
    }

    /**
     * 批量修改图层操作，在后台线程执行
     */
    public interface ModifyAction {
        /**
         * May throw; a thrown exception ends the batch and takes the task's onFail path, which
         * hides the loading dialog.
         */
        void execute() throws Exception;
    }

    /**
     * 更新CAD图层记录的透明度
     *
     * @param position 索引
     * @param entity   实体
     */
    private void updateLayerRecord(int position, GraphLayerEntity entity) {
        LayerTable layerTable = ScFunction.getCurrentDatabase().openLayerTable();
        DbObjectIdArray layerIds = layerTable.getAll();
        layerTable.release();
        int safeIndex = position >= layerIds.size() ? layerIds.size() - 1 : position;
        LayerTableRecord layerTableRecord = LayerTableRecord.open(layerIds.get(safeIndex), OpenMode.kForWrite);
        layerTableRecord.setTransparency(new CmTransparency(entity.getTransp()));
        layerTableRecord.xmitPropagateModify();
        layerTableRecord.release();
        GraphLayerEntity cachedEntity = com.garnovex.daldelin.oda.utils.CadGraphUtils.getInstance().findLayerByCadId(entity.getCadLayerID());
        if (cachedEntity != null) {
            cachedEntity.setTransp(entity.getTransp());
            GreenDaoManager.getInstance().getGraphLayerDao().update(cachedEntity);
        }
    }

    /**
     * 绑定透明度输入框的确认与点击事件
     *
     * @param editText 输入框
     * @param position 索引
     */
    private void setupTransparencyInput(AppCompatEditText editText, int position) {
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                applyTransparencyInput(editText, position);
                toggleSoftInput(editText, false);
                editText.clearFocus();
                editText.setFocusableInTouchMode(false);
                return true;
            }
        });
        editText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editText.setFocusableInTouchMode(true);
                editText.requestFocus();
                toggleSoftInput(editText, true);
                showTipsInfo(getString(R.string.cad_transparency_confirm_input));
                focusedEditText = editText;
            }
        });
    }

    /**
     * 显示或隐藏软键盘
     *
     * @param view 输入视图
     * @param show 是否显示
     */
    private void toggleSoftInput(View view, boolean show) {
        // Shows the keyboard for the given view or hides it from its window; nothing happens when
        // the input method service is not available.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) return;
        if (show) {
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        } else {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    private void notifyColorChanged(int position) {
        // The "color" payload makes onBindViewHolder repaint only the swatch instead of rebinding
        // the whole row.
        adapter.notifyItemChanged(position, "color"); // 使用payload指定更新颜色，避免全量刷新
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private void postColorRefresh(int position) {
        runOnUiThread(() -> notifyColorChanged(position));
    }

    /**
     * A locked layer gets a disabled transparency field.
     */
    private static void setEditTextEnabled(AppCompatEditText edit, boolean locked) {
        edit.setEnabled(!locked);
    }

    /**
     * 根据图层索引设置透明度输入框的可编辑状态
     *
     * @param pos
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    private void updateLockEditable(int pos) {
        // Only a row that is laid out is updated; other rows are set up again when bound.
        LinearLayoutManager lm = (LinearLayoutManager) recyclerView.getLayoutManager();
        if (lm == null) return;
        View itemView = lm.findViewByPosition(pos);
        if (itemView == null) return;
        AppCompatEditText transp = itemView.findViewById(R.id.ed_transp);
        if (transp != null) {
            boolean isLock = layers.get(pos).getLock();
            // Enabling is posted to the UI thread because this method is also called from batch
            // actions on the background thread.
            runOnUiThread(() -> setEditTextEnabled(transp, isLock)); // 根据锁定状态设置可编辑性
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private void postFreezeRefresh(int position) {
        // These post helpers let batch actions on the background thread trigger payload refreshes
        // safely on the UI thread.
        runOnUiThread(() -> refreshFreezeItem(position));
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private void postDisplayRefresh(int position) {
        runOnUiThread(() -> refreshDisplayItem(position));
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private void postLockRefresh(int position) {
        runOnUiThread(() -> refreshLockItem(position));
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private void postTransparencyRefresh(int position) {
        runOnUiThread(() -> refreshTransparencyItem(position));
    }

    /**
     * Invoked through view.post from the current-layer handler, which runs on the UI thread
     * already.
     */
    private void postSelectIconRefresh(int position) {
        refreshSelectIcon(position);
    }

    private void postSelectIconRefreshAlt(int position) {
        refreshSelectIcon(position);
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private void postLineTypeRefresh(int position) {
        runOnUiThread(() -> refreshLineTypeItem(position));
    }

    private void refreshLineTypeItem(int position) {
        // The payload string must match a case in onBindViewHolder; an unknown string changes
        // nothing in the row.
        adapter.notifyItemChanged(position, "lineType");
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private void postLineWeightRefresh(int position) {
        runOnUiThread(() -> refreshLineWeightItem(position));
    }

    private void refreshLineWeightItem(int position) {
        adapter.notifyItemChanged(position, "lineWeight");
    }

    private void refreshTransparencyItem(int position) {
        adapter.notifyItemChanged(position, "transparency");
    }

    private void refreshDisplayItem(int position) {
        adapter.notifyItemChanged(position, "display");
    }

    private void refreshFreezeItem(int position) {
        adapter.notifyItemChanged(position, "freeze");
    }

    private void refreshLockItem(int position) {
        adapter.notifyItemChanged(position, "lock");
    }

    /**
     * Binds one entity per row, draws its icons and cells, routes child taps to onItemChildClick
     * and long presses to the editor, and supports partial refreshes through string payloads.
     */
    private class LayerListAdapter extends BaseQuickAdapter<GraphLayerEntity, BaseViewHolder> {
        public LayerListAdapter(int layoutResId) {
            super(layoutResId); // 初始化布局
        }

        /**
         * These fields hold views of the row most recently bound and are overwritten on each
         * convert, so they are valid only inside convert.
         */
        private LinearLayout contentLayout;
        private AppCompatImageView multiSelectIcon;
        private AppCompatImageView selectIcon;
        private AppCompatImageView displayIcon;
        private AppCompatImageView lockIcon;
        private AppCompatImageView colorIcon;
        private AppCompatTextView layerNameText;
        private AppCompatTextView lineTypeText;
        private AppCompatTextView lineWeightText;
        private AppCompatEditText transparencyEdit;
        private ListHScrollView headerScroll;
        private AppCompatImageView freezeIcon;
        private LinearLayout styleLayout;

        @SuppressLint("UseCompatLoadingForDrawables")
        @Override
        protected void convert(BaseViewHolder holder, GraphLayerEntity item) {
            contentLayout = holder.getView(R.id.layout_cad_layer_item_content);
            selectIcon = holder.getView(R.id.cb_button_select);
            displayIcon = holder.getView(R.id.cb_button_display);
            lockIcon = holder.getView(R.id.cb_button_lock);
            layerNameText = holder.getView(R.id.text_layer_name);
            colorIcon = holder.getView(R.id.img_button_style);
            lineTypeText = holder.getView(R.id.btn_line_type);
            lineWeightText = holder.getView(R.id.btn_line_weight);
            multiSelectIcon = holder.getView(R.id.ib_mul_button_select);
            headerScroll = holder.getView(R.id.horizontalScrollView);
            freezeIcon = holder.getView(R.id.cb_button_freeze);
            transparencyEdit = holder.getView(R.id.ed_transp);
            styleLayout = (LinearLayout) holder.getView(R.id.ll_button_style);
            //设置数字输入
            transparencyEdit.setInputType(InputType.TYPE_CLASS_NUMBER);

            selectIcon.setImageDrawable(getDrawable(
                    item.getSelected()
                            ? R.drawable.icon_layer_current
                            : R.drawable.icon_layer));
            displayIcon.setImageDrawable(getDrawable(
                    item.getVisible()
                            ? R.drawable.icon_layer_show
                            : R.drawable.icon_layer_hide));
            lockIcon.setImageDrawable(getDrawable(
                    item.getLock()
                            ? R.drawable.icon_lock
                            : R.drawable.icon_unlock
            ));
            freezeIcon.setImageDrawable(getDrawable(
                    item.isFreeze()
                            ? R.drawable.icon_layer_freeze_on
                            : R.drawable.icon_layer_freeze_off));

            layerNameText.setText(item.getLayerName());
            colorIcon.setBackgroundColor(item.getColor());
            lineTypeText.setVisibility(View.VISIBLE);
            lineTypeText.setText(com.garnovex.daldelin.oda.utils.CadGraphUtils.lineTypeIndexToDxf(item.getLineStyle()));
            lineWeightText.setVisibility(View.VISIBLE);
            lineWeightText.setCompoundDrawablesWithIntrinsicBounds(
                    com.garnovex.daldelin.oda.utils.CadGraphUtils.layerIconForIndex(item.getLineWeight()), 0, 0, 0);
            lineWeightText.setText(com.garnovex.daldelin.oda.utils.CadGraphUtils.layerWidthLabel(item.getLineWeight()));
            // A negative stored transparency is shown as "0".
            if (item.getTransp() >= 0) {
                transparencyEdit.setText(String.valueOf(item.getTransp()));
            } else {
                transparencyEdit.setText("0");
            }
            if (!DeviceFlags.isAirborneFullKeyBoard()) { // 设置可编辑
                transparencyEdit.setFocusable(true);
            }
            // The adapter position is captured now; if rows move, the field keeps this position
            // until it is bound again.
            setupTransparencyInput(transparencyEdit, holder.getAdapterPosition());
            // 设置多选状态
            if (multiSelectMode) {
                multiSelectIcon.setVisibility(View.VISIBLE);
                multiSelectIcon.setActivated(Boolean.TRUE.equals(checkedStates.get(holder.getAdapterPosition())));
            } else {
                multiSelectIcon.setVisibility(View.GONE);
            }
            // 添加选中行为
            contentLayout.setActivated(Boolean.TRUE.equals(checkedStates.get(holder.getAdapterPosition())));
            // 绑定点击事件
            holder.addOnClickListener(R.id.img_button_style)
                    .addOnClickListener(R.id.cb_button_select)
                    .addOnClickListener(R.id.cb_button_display)
                    .addOnClickListener(R.id.cb_button_lock)
                    .addOnClickListener(R.id.btn_line_type)
                    .addOnClickListener(R.id.ib_mul_button_select)
                    .addOnClickListener(R.id.btn_line_weight)
                    .addOnClickListener(R.id.cb_button_freeze)
                    .addOnClickListener(R.id.ll_button_style)
                    .addOnClickListener(R.id.text_layer_name);

            // History mode hides the line type and weight cells, matching the hidden header
            // columns.
            if (mode == 0) { // 历史模式下不展示
                lineTypeText.setVisibility(View.GONE);
                lineWeightText.setVisibility(View.GONE);
            }

            contentLayout.setOnKeyListener(new View.OnKeyListener() {
                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    // Left and right D-pad presses on the row scroll its horizontal view; all
                    // other keys are left to the default handling.
                    if (event.getAction() == KeyEvent.ACTION_DOWN &&
                            (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT || keyCode == KeyEvent.KEYCODE_DPAD_LEFT)) {
                        return ((ListHScrollView) holder.getView(R.id.horizontalScrollView)).executeKeyEvent(event);
                    }
                    return false;
                }
            });
            // 绑定长按事件 非多选模式下打开图层编辑
            bindLongClick(selectIcon, holder); // 选择按钮
            bindLongClick(displayIcon, holder); // 显示按钮
            bindLongClick(lockIcon, holder); // 锁定按钮
            bindLongClick(layerNameText, holder); // 图层名
            bindLongClick(colorIcon, holder); // 颜色按钮
            bindLongClick(lineTypeText, holder); // 线型
            bindLongClick(lineWeightText, holder); // 线宽
            bindLongClick(multiSelectIcon, holder); // 多选按钮
            bindLongClick(freezeIcon, holder); // 冻结按钮
            bindLongClick(transparencyEdit, holder); // 透明度输入框

            // The row's scroll view joins the synced set and is aligned with the header when it is
            // bound.
            registerScrollView(headerScroll); // 后续滚动同步
        }

        @SuppressLint("UseCompatLoadingForDrawables")
        @Override
        public void onBindViewHolder(@NonNull BaseViewHolder holder, int position, @NonNull List<Object> payloads) {
            // With no payload the full convert runs; otherwise only the named parts are redrawn
            // from the row's current entity.
            if (payloads.isEmpty()) {
                super.onBindViewHolder(holder, position, payloads);
                return;
            }
            // 若包含指定 payload，则仅刷新特定子项，避免整项刷新
            GraphLayerEntity item = layers.get(position);
            for (Object p : payloads) {
                String tag = p.toString();
                switch (tag) {
                    case "color": {
                        AppCompatImageView colorView = holder.getView(R.id.img_button_style);
                        if (colorView != null) {
                            colorView.setBackgroundColor(item.getColor());
                        }
                        break;
                    }
                    case "lineType": {
                        AppCompatTextView lineView = holder.getView(R.id.btn_line_type);
                        if (lineView != null) {
                            lineView.setText(com.garnovex.daldelin.oda.utils.CadGraphUtils.lineTypeIndexToDxf(item.getLineStyle()));
                        }
                        break;
                    }
                    case "lineWeight": {
                        AppCompatTextView weightView = holder.getView(R.id.btn_line_weight);
                        if (weightView != null) {
                            weightView.setCompoundDrawablesWithIntrinsicBounds(
                                    com.garnovex.daldelin.oda.utils.CadGraphUtils.layerIconForIndex(item.getLineWeight()), 0, 0, 0);
                            weightView.setText(com.garnovex.daldelin.oda.utils.CadGraphUtils.layerWidthLabel(item.getLineWeight()));
                        }
                        break;
                    }
                    // Shows the stored value, or "0" when it is negative, like convert does.
                    case "transparency": {
                        AppCompatEditText textView = holder.getView(R.id.ed_transp);
                        if (textView != null) {
                            if (item.getTransp() >= 0) {
                                textView.setText(String.valueOf(item.getTransp()));
                            } else {
                                textView.setText("0");
                            }
                        }
                        break;
                    }
                    case "display": {
                        AppCompatImageView displayView = holder.getView(R.id.cb_button_display);
                        if (displayView != null) {
                            boolean isShow = item.getVisible();
                            displayView.setImageDrawable(getDrawable(isShow
                                    ? R.drawable.icon_layer_show
                                    : R.drawable.icon_layer_hide));
                        }
                        break;
                    }
                    case "freeze": {
                        AppCompatImageView freezeView = holder.getView(R.id.cb_button_freeze);
                        if (freezeView != null) {
                            boolean isFreeze = item.isFreeze();
                            freezeView.setImageDrawable(getDrawable(isFreeze
                                    ? R.drawable.icon_layer_freeze_on
                                    : R.drawable.icon_layer_freeze_off));
                        }
                        break;
                    }
                    case "lock": {
                        AppCompatImageView lockView = holder.getView(R.id.cb_button_lock);
                        if (lockView != null) {
                            boolean isLock = item.getLock();
                            lockView.setImageDrawable(getDrawable(isLock
                                    ? R.drawable.icon_lock
                                    : R.drawable.icon_unlock));
                        }
                        break;
                    }
                    // Unknown payloads leave the row unchanged.
                    default:
                        break;
                }
            }
        }
    }
}
