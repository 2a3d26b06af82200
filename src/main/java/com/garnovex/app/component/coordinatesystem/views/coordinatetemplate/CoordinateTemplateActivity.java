/*
 * Shows the built-in coordinate reference systems as a selectable list, narrowed by region, by
 * country and by a name search. `onCreate` loads the list on a one-thread executor and builds the
 * adapter there. It then posts to the main thread to hide the loading dialog and wire up the
 * views, which all read that adapter. Tapping a row stores its position in the activity's
 * `selectedIndex`, which every adapter change resets to -1. OK puts the selected system into
 * `CoordinateSystemState` and closes the screen, and Detail opens a detail screen with it.
 */
package com.garnovex.app.component.coordinatesystem.views.coordinatetemplate;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.garnovex.app.component.coordinatesystem.CoordinateSystemState;
import com.garnovex.app.component.coordinatesystem.R;
import com.garnovex.app.component.coordinatesystem.views.coordinate_sys_main.CSStyledBaseActivity;
import com.garnovex.core.transform.CoordinateReferenceSystem;
import com.garnovex.core.transform.CrsHelper;
import com.garnovex.ui.dialog.ChooseItemDialog;
import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.ui.widget.EditTextWithDeleteButton;
import com.garnovex.ui.widget.SettingItemSelectDialogBar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class CoordinateTemplateActivity extends CSStyledBaseActivity implements CustomTitleBar.TitleBarListener, View.OnClickListener {
    private SettingItemSelectDialogBar regionSelector;
    private SettingItemSelectDialogBar countrySelector;
    private EditTextWithDeleteButton searchInput;
    private RecyclerView recyclerView;
    private Button okButton;
    private Button detailButton;

    /**
     * Stays null until `initData` runs on the worker thread; `initUI` dereferences it, so it must
     * only run after loading.
     */
    private CoordinateSystemAdapter adapter = null;

    // 通过地区查找
    private int regionIndex = 0;
    // 通过国家查找
    private int countryIndex = 0;
    // 选择的条目
    private int selectedIndex = -1;

    private void onRegionSelected(int index, String item) {
        regionIndex = index;
        regionSelector.setSelectedIndex(regionIndex);
        regionSelector.setValue(adapter.getRegionNames().get(regionIndex));
        // `selectRegion` swaps the adapter's country list for that region's list, so the country
        // selector must be read after this call. Index 0 of every country list is "All".
        adapter.selectRegion(index);
        countryIndex = 0;
        countrySelector.setSelectedIndex(countryIndex);
        countrySelector.setValue(adapter.getCountryNames().get(countryIndex));
    }

    private void initData() {
        // Runs on the executor thread, not on the main thread.
        List<CoordinateReferenceSystem> crsList = CrsHelper.loadDefaultProjections(this);
        adapter = new CoordinateSystemAdapter(crsList);
    }

    private void initEvent() {
        CustomTitleBar titleBar = findViewById(R.id.titleBar);
        // The cast picks the title-bar listener overload, because this class is also a plain
        // `View.OnClickListener`.
        titleBar.setOnClickListener((CustomTitleBar.TitleBarListener) this);
    }

    private void initUI() {
        regionSelector = findViewById(R.id.layout_select_region);
        countrySelector = findViewById(R.id.layout_select_country);
        searchInput = findViewById(R.id.layout_search_country);

        recyclerView = findViewById(R.id.recyclerView);
        okButton = findViewById(R.id.btn_ok);
        detailButton = findViewById(R.id.btn_detail);
        okButton.setOnClickListener(this);
        detailButton.setOnClickListener(this);

        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.sthlib_ui_shape_divider_horizon, null));
        recyclerView.addItemDecoration(dividerItemDecoration);
        // The adapter already filled its rows in its constructor; this only asks the list to draw
        // them.
        adapter.notifyDataSetChanged();

        regionSelector.setSelectedIndex(regionIndex);
        regionSelector.setValue(adapter.getRegionNames().get(regionIndex));
        regionSelector.setOnSelfListener((view) -> showRegionDialog(view));

        // The label for the country selector is built as "country/area" from two string resources.
        countrySelector.setKey(String.format("%s/%s", getString(R.string.sthlib_app_country), getString(R.string.sthlib_app_area)));
        countrySelector.setSelectedIndex(0);
        countrySelector.setValue(adapter.getCountryNames().get(0));
        // The dialog is built on each tap so that it lists the country list and index that are
        // current at that moment.
        countrySelector.setOnSelfListener((view) -> {
            ChooseItemDialog commonSingleChooseDialog = new ChooseItemDialog(
                    String.format("%s/%s", getString(R.string.sthlib_app_country), getString(R.string.sthlib_app_area)),
                    adapter.getCountryNames(),
                    countryIndex,
                    false, (index, item) -> onCountrySelected(index, item),
                    null);
            commonSingleChooseDialog.show(getSupportFragmentManager(), "CommonSingleChooseDialog");
        });

        searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit re-filters inside the current region or country; clearing the box
                // shows that whole group again.
                String keyword = s.toString();
                adapter.filter(keyword);
            }
        });
    }

    private void showRegionDialog(View view) {
        // 显示Region选择对话框
        ChooseItemDialog commonSingleChooseDialog = new ChooseItemDialog(
                getString(R.string.sthlib_app_region),
                adapter.getRegionNames(),
                regionIndex,
                false, (index, item) -> onRegionSelected(index, item),
                null);
        commonSingleChooseDialog.show(getSupportFragmentManager(), "RegionDialog");
    }

    /**
     * Country index 0 is "All", which `selectCountry` maps to every item in `itemsByCountry`, not
     * only the current region's items.
     */
    private void onCountrySelected(int index, String item) {
        countryIndex = index;
        countrySelector.setSelectedIndex(countryIndex);
        countrySelector.setValue(adapter.getCountryNames().get(countryIndex));
        adapter.selectCountry(index);
    }

    private ExecutorService executor;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A single thread means at most one load runs at a time.
        executor = Executors.newFixedThreadPool(1);
        layoutId = getLayoutId();
        // A layout id of 0 means the base class supplies no layout, so the default template layout
        // is used.
        if (layoutId == 0) {
            layoutId = R.layout.sthlib_app_activity_coordinate_template;
        }

        setContentView(layoutId);
        setTitleListener();
        loadDataAsync();
    }

    private void loadDataAsync() {
        ShowLoadingDialog(1000, 10000L);
        executor.submit(new Runnable() {
            @Override
            public void run() {
                // Data is built before `showUi` posts the view setup, which depends on the adapter
                // existing.
                initData();
                showUi();
            }
        });
    }

    private void showUi() {
        Handler mainHandler = new Handler(Looper.getMainLooper());
        // View setup must happen on the main thread, so the work is posted to the main looper
        // rather than run on the worker.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                HideLoadingDialog();
                initUI();
                initEvent();
            }
        });
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (!executor.isShutdown()) {
            // `shutdownNow` interrupts a load still in progress. The executor is only created in
            // `onCreate`, so no later load can be submitted to it.
            executor.shutdownNow();
        }
    }

    public int getItemLayoutId() {
        // The adapter inflates each row from this id.
        return R.layout.sthlib_app_layout_coordinate_template_item;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_ok) {
            // `getSelectedItem` indexes the filtered rows directly, so a cleared (-1) or
            // out-of-range selection is rejected here first.
            if (selectedIndex < 0 || selectedIndex >= adapter.getItemCount()) {
                ToastUtils.showShort(R.string.sthlib_app_error_tips_5);
                return;
            }
            CoordinateReferenceSystem crs = adapter.getSelectedItem();
            // This always sets the active CRS, with no new-project alternate slot as in the
            // presenter.
            CoordinateSystemState.getInstance().setCrs(crs);
            finish();
        } else if (view.getId() == R.id.btn_detail) {
            if (selectedIndex < 0 || selectedIndex >= adapter.getItemCount()) {
                ToastUtils.showShort(R.string.sthlib_app_error_tips_5);
                return;
            }
            // The selected system object itself is handed to the detail screen as the "obj" extra.
            startActivity(new Intent(this, CoordinateTemplateDetailActivity.class).putExtra("obj", adapter.getSelectedItem()));
        }
    }

    private class CoordinateSystemViewHolder extends RecyclerView.ViewHolder {
        TextView serialText;
        TextView nameText;
        TextView ellipsoidText;

        public CoordinateSystemViewHolder(@NonNull View itemView) {
            super(itemView);
            serialText = (TextView) itemView.findViewById(R.id.txt_serial_number);
            nameText = (TextView) itemView.findViewById(R.id.txt_coordinate_system);
            ellipsoidText = (TextView) itemView.findViewById(R.id.txt_ellipsoid_name);
            itemView.setOnClickListener((view) -> onItemClick(view));
        }

        private void onItemClick(View view) {
            // Redrawing every row clears the old highlight and marks the new row. `selectedIndex`
            // is a position in the filtered list, not in the full list.
            selectedIndex = getAdapterPosition();
            adapter.notifyDataSetChanged();
        }
    }

    private class CoordinateSystemAdapter extends RecyclerView.Adapter<CoordinateSystemViewHolder> {
        private List<CoordinateReferenceSystem> allItems;
        /**
         * The rows currently shown, after region, country and keyword narrowing.
         */
        private List<CoordinateReferenceSystem> items = new ArrayList<>();
        private List<String> regions = new ArrayList<>();
        /**
         * This is replaced by a region's own list in `selectRegion`, so it does not always hold
         * every country.
         */
        private List<String> countries = new ArrayList<>();// 标记要显示的国家列表

        /**
         * Region names are item `remark` values; each region's list starts with "All" and then its
         * countries in first-seen order.
         */
        private HashMap<String, List<String>> countriesByRegion = new HashMap<>();
        private HashMap<String, List<CoordinateReferenceSystem>> itemsByRegion = new HashMap<>();
        /**
         * Keyed by country alone, so a country's list holds its items from every region.
         */
        private HashMap<String, List<CoordinateReferenceSystem>> itemsByCountry = new HashMap<>();

        private String currentRegion = "All";
        private String currentCountry = "All";

        /**
         * Example: items (R1,C1), (R1,C2), (R2,C1) give regions [All,R1,R2], R1 countries
         * [All,C1,C2], R2 countries [All,C1], All countries [All,C1,C2], and C1 holds two items. A
         * null input returns early and leaves every collection empty.
         */
        CoordinateSystemAdapter(List<CoordinateReferenceSystem> allItems){
            this.allItems = allItems;

            if (null == this.allItems) {
                return;
            }

            /**
             * 按region分类，并且经构建country分类
             */
            for (CoordinateReferenceSystem item : this.allItems) {
                if (!itemsByRegion.containsKey(item.remark)) {
                    itemsByRegion.put(item.remark, new ArrayList<CoordinateReferenceSystem>());
                }
                List<CoordinateReferenceSystem> itemList = itemsByRegion.get(item.remark);
                if (null != itemList) {
                    itemList.add(item);
                }

                if (!countriesByRegion.containsKey(item.remark)) {
                    List<String> countryList = new ArrayList<>();
                    countryList.add("All");
                    countriesByRegion.put(item.remark, countryList);
                }
                List<String> countryList = countriesByRegion.get(item.remark);
                // The `contains` check keeps each country once per region, however many systems it
                // has.
                if (null != countryList && !countryList.contains(item.getCountry())) {
                    countryList.add(item.getCountry());
                }

                if (!itemsByCountry.containsKey(item.getCountry())) {
                    itemsByCountry.put(item.getCountry(), new ArrayList<CoordinateReferenceSystem>());
                }
                List<CoordinateReferenceSystem> itemListByCountry = itemsByCountry.get(item.getCountry());
                if (null != itemListByCountry) {
                    itemListByCountry.add(item);
                }
            }

            /**
             * 赋予每一次都有All的初始化变量
             */
            countries.addAll(itemsByCountry.keySet());
            // Only the real country names are sorted; "All" is inserted afterwards at index 0, so
            // it always comes first.
            Collections.sort(countries);

            itemsByCountry.put(currentCountry, new ArrayList<CoordinateReferenceSystem>(allItems));
            countries.add(0, currentCountry);

            regions.addAll(countriesByRegion.keySet());
            Collections.sort(regions);

            // Copies the full list including "All", so choosing the "All" region offers every
            // country.
            countriesByRegion.put(currentRegion, new ArrayList<>(countries));
            regions.add(0, currentRegion);
            itemsByRegion.put(currentRegion, new ArrayList<CoordinateReferenceSystem>(allItems));

            // Fills `items` with every system, because both current keys start as "All".
            filter("");
        }

        void selectCountry(int countryIndex) {
            // Shows the whole country list without reapplying any text still in the search box,
            // and clears the selection.
            currentCountry = countries.get(countryIndex);
            selectedIndex = -1;
            items.clear();
            List<CoordinateReferenceSystem> list = itemsByCountry.get(currentCountry);
            if (null != list) {
                items.addAll(list);
            }
            notifyDataSetChanged();
        }

        void selectRegion(int regionIndex) {
            currentRegion = regions.get(regionIndex);
            currentCountry = "All";
            selectedIndex = -1;
            // This keeps a reference to the region's stored list, so `getCountryNames` now returns
            // that same list.
            countries = countriesByRegion.get(currentRegion);
            items.clear();
            List<CoordinateReferenceSystem> list = itemsByRegion.get(currentRegion);
            if (null != list) {
                items.addAll(list);
            }
            notifyDataSetChanged();
        }

        List<String> getRegionNames() {
            return regions;
        }

        List<String> getCountryNames() {
            return countries;
        }

        void filter(String keyword) {
            List<CoordinateReferenceSystem> targetList = null;
            selectedIndex = -1;
            // Country "All" means the current region's items; any other country uses that
            // country's items, whatever the region.
            if (currentCountry.equals("All")) {
                targetList = itemsByRegion.get(currentRegion);
            }
            else {
                targetList = itemsByCountry.get(currentCountry);
            }

            if (null == targetList) {
                notifyDataSetChanged();
                return;
            }
            if (TextUtils.isEmpty(keyword)) {
                // If keyword is empty, show all items
                items.clear();
                items.addAll(targetList);
                notifyDataSetChanged();
                return;
            }

            // Filter items based on keyword
            items.clear();
            for (CoordinateReferenceSystem item : targetList) {
                // The match is a case-insensitive substring test on the system name; for example
                // "utm" matches "WGS 84 / UTM zone 50N".
                if (item.getCoordinateSysName().toLowerCase().contains(keyword.toLowerCase())) {
                    items.add(item);
                }
            }
            notifyDataSetChanged();
        }

        CoordinateReferenceSystem getSelectedItem() {
            // `selectedIndex` must be checked first; -1 or an index past the filtered list would
            // throw here.
            return items.get(selectedIndex);
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @NonNull
        @Override
        public CoordinateSystemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(CoordinateTemplateActivity.this).inflate(getItemLayoutId(), parent, false);
            return new CoordinateSystemViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(@NonNull CoordinateSystemViewHolder holder, int position) {
            CoordinateReferenceSystem item = items.get(position);
            // The serial number shown is 1-based, so position 0 displays "1".
            holder.serialText.setText(String.valueOf(position + 1));
            holder.nameText.setText(item.getCoordinateSysName());
            holder.ellipsoidText.setText(item.getEllipsoid().getName());

            // Only the row at `selectedIndex` gets the selected colour; every other row is reset
            // to white, since recycled views keep their old background.
            if (position == selectedIndex) {
                holder.itemView.setBackgroundColor(getResources().getColor(R.color.sthlib_ui_list_item_selected_new));
            } else {
                holder.itemView.setBackgroundColor(getResources().getColor(R.color.sthlib_ui_white));
            }
        }
    }

    /**
     * Applies fixed offsets read from the map; a side whose key is missing keeps the value
     * `outRect` already had.
     */
    private class ItemSpacingDecoration extends RecyclerView.ItemDecoration {
        public static final String topKey = "top_decoration";
        public static final String bottomKey = "bottom_decoration";
        public static final String leftKey = "left_decoration";
        public static final String rightKey = "right_decoration";

        private HashMap<String, Integer> offsets;
        public ItemSpacingDecoration(HashMap<String, Integer> offsets) {
            this.offsets = offsets;
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            if (null != offsets.get(topKey)) {
                outRect.top = offsets.get(topKey);
            }

            if (null != offsets.get(leftKey)) {
                outRect.left = offsets.get(leftKey);
            }

            if (null != offsets.get(rightKey)) {
                outRect.right = offsets.get(rightKey);
            }

            if (null != offsets.get(bottomKey)) {
                outRect.bottom = offsets.get(bottomKey);
            }
        }
    }
}
