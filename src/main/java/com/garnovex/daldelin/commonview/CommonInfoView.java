/*
 * Builds the survey screen's bottom panel: an input section from CommonInfoInputView plus a
 * swipeable set of pages of live info items, with a dot indicator and a fold toggle. Item names
 * come from a BottomInfoProvider, are cut into pages of six in rebuildPages, and each item's value
 * is read from SurveyDataBus when its row is bound. setBottomInfoDataProvider must be called
 * before init, because init builds the first pages and indicators; refreshLayout later rebuilds
 * them and resizes the pager. The owner's lifecycle resumes and pauses the input view through an
 * observer added in init.
 */
package com.garnovex.daldelin.commonview;

import config.AppConfig;
import app.entity.OrderedName;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.garnovex.library.device.DeviceConnectHelper;
import com.garnovex.library.device.gnss.util.DeviceUtil;
import com.garnovex.library.util.AngleData;
import com.garnovex.library.util.ConverterUtils;
import com.garnovex.daldelin.R;
import com.garnovex.daldelin.databinding.DotIndicatorRadioButtonBinding;
import com.garnovex.daldelin.databinding.LayoutCommonInfoViewBinding;
import com.garnovex.daldelin.databinding.SurveyGeoInfoItemBinding;
import com.garnovex.daldelin.databus.DataBusKey;
import com.garnovex.daldelin.databus.SurveyDataBus;
import com.garnovex.daldelin.survey.base.SurveyBaseActivity;
import com.garnovex.daldelin.survey.cover.BottomInfoProvider;
import com.garnovex.daldelin.survey.cover.BottomInfoView;

import java.util.ArrayList;

/**
 * 基础信息面板，包括底部的信息输入 & 信息展示
 * <p>
 * 此类只是对各子View 的一个简单封装，视图在构造时创建，数据的初始化逻辑写在 init 里面
 * <p>
 * 各子View的连接关系如下：
 * |CommonInfoView (root view) 为整个显示区域的容器
 * |-CommonInfoInputView Bottom Panel 底部的信息输入模块
 * \-ViewPager2 信息展示模块，横向划动的页面，每页最多6条信息项
 * \-item view 信息项
 * <p>
 * 其中信息展示模块的数据来自于 BottomInfoProvider
 */
public class CommonInfoView extends LinearLayout implements BottomInfoView {
    public static final String TAG = "CommonInfoView";
    private CommonInfoInputView inputView;
    private ImageView expandIcon;
    private ViewPager2 viewPager;
    private GeoInfoPageAdapter pagerAdapter;
    private RadioGroup pageIndicator;
    /**
     * In ModeToHide the pager, dots and input are visible and a click folds them; in ModeToShow
     * they are gone.
     */
    private ESurveyInfo surveyInfoMode;
    private BottomInfoProvider bottomInfoProvider;
    /**
     * Flat list of items from the provider; left unchanged when no provider is set.
     */
    private ArrayList<OrderedName> bottomInfoItems = new ArrayList<>();
    /**
     * Number of pages the current dots were built for; refreshLayout compares it with the adapter
     * to decide whether to rebuild them.
     */
    private int pageCount;
    private ArrayList<ArrayList<OrderedName>> pages;
    private LayoutCommonInfoViewBinding binding;
    /**
     * Registered in init; on resume the input view is restarted and redrawn, on pause it is
     * paused.
     */
    private final DefaultLifecycleObserver lifecycleObserver = new DefaultLifecycleObserver() {
        @Override
        public void onResume(@NonNull LifecycleOwner owner) {
            resumeInput();
            inputView.refreshView();
        }

        @Override
        public void onPause(@NonNull LifecycleOwner owner) {
            pauseInput();
        }
    };

    public CommonInfoView(Context context) {
        this(context, null);
    }

    public CommonInfoView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonInfoView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, R.style.CommonInfoViewStyle);
    }

    /**
     * surveyInfoMode is still null while initViews runs updateExpandState, which then defaults it
     * to ModeToHide; the assignment after confirms the same mode.
     */
    public CommonInfoView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews();
        surveyInfoMode = ESurveyInfo.ModeToHide;
    }

    //1、初始化视图
    private void initViews() {
        // In the layout editor the layout is only inflated, leaving the binding, pager adapter and
        // child fields null, which is why refreshLayout checks pagerAdapter first.
        if (isInEditMode()) {
            LayoutInflater.from(getContext()).inflate(R.layout.layout_common_info_view, this, true);
            return;
        }

        binding = LayoutCommonInfoViewBinding.inflate(LayoutInflater.from(getContext()), this);
        binding.statusLayout.setOnClickListener(this::onExpandClick);
        expandIcon = binding.imageView;
        inputView = binding.commonInfoInputView;
        viewPager = binding.viewPager;
        pageIndicator = binding.dotIndicator;
        // Dots are added later by addPageIndicators, so any dot already in the inflated layout is
        // removed first.
        pageIndicator.removeAllViews();
        pagerAdapter = new GeoInfoPageAdapter();
        viewPager.setAdapter(pagerAdapter);
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                checkPageIndicator(position);
            }
        });
        // No dots exist yet, so this call does nothing until pages are built; the page-change
        // callback keeps the checked dot in step afterwards.
        checkPageIndicator(0);
        updateExpandState();
    }

    //2、配置展示状态
    private void onExpandClick(View view) {
        surveyInfoMode = toggleSurveyInfoMode(surveyInfoMode);
        updateExpandState();
    }

    private void loadBottomInfo() {
        if (bottomInfoProvider != null) {
            bottomInfoItems.clear();
            // The provider's list replaces the old items completely, so items it no longer returns
            // disappear.
            bottomInfoItems.addAll(bottomInfoProvider.getBottomShowingInfo());
        }
    }


    private void updateTsTargetHeight() {
        inputView.setTsTargetHeight();
    }

    private void resumeInput() {
        inputView.resume();
    }

    private void pauseInput() {
        inputView.pause();
    }


    private ESurveyInfo toggleSurveyInfoMode(@NonNull ESurveyInfo mode) {
        return mode == ESurveyInfo.ModeToHide ? ESurveyInfo.ModeToShow : ESurveyInfo.ModeToHide;
    }

    /**
     * Indexes outside the current dots are ignored, which covers the single-page case where no
     * dots are created.
     */
    private void checkPageIndicator(int pageIndex) {
        final RadioGroup dotGroup = pageIndicator;
        if (pageIndex >= 0 && pageIndex < dotGroup.getChildCount()) {
            View page = dotGroup.getChildAt(pageIndex);
            if (page != null) {
                dotGroup.check(page.getId());
            }
        }
    }

    private void addPageIndicators(int pageCount) {
        final LayoutInflater inflater = LayoutInflater.from(getContext());
        // One page gets no dots at all; e.g. 3 pages give 3 radio buttons.
        if (pageCount > 1) {
            for (int i = 0; i < pageCount; i++) {
                View view = DotIndicatorRadioButtonBinding.inflate(inflater, pageIndicator, false).radioButton;
                // Each dot needs a unique id because RadioGroup.check selects by id.
                view.setId(View.generateViewId());
                pageIndicator.addView(view);
            }
        }
    }

    private void rebuildPages() {
        loadBottomInfo();
        pages = new ArrayList<>();
        //每 Page 展示的信息项数
        int pageItemCount = 6;
        // Pages are consecutive slices of at most six, e.g. 13 items give pages of 6, 6 and 1; no
        // items give no pages.
        for (int i = 0; i < bottomInfoItems.size(); i += pageItemCount) {
            int end = i + pageItemCount;
            end = Math.min(end, bottomInfoItems.size());
            // Each slice is copied into its own list so later changes to bottomInfoItems do not
            // alter pages.
            ArrayList<OrderedName> page = new ArrayList<>(bottomInfoItems.subList(i, end));
            pages.add(page);
        }
        pagerAdapter.setPages(pages);
        // The whole pager is redrawn, so every page's item adapter is rebuilt with current values.
        pagerAdapter.notifyDataSetChanged();
    }

    public String getPointCode() {
        return inputView.getPointCode();
    }

    public String getPointName() {
        return inputView.getPointName();
    }

    public float getTargetH() {
        return inputView.getTargetH();
    }

    public void updateExpandState() {
        if (surveyInfoMode == null) {
            surveyInfoMode = ESurveyInfo.ModeToHide;
        }
        if (surveyInfoMode == ESurveyInfo.ModeToHide) {
            expandIcon.setImageResource(R.drawable.icon_bottom_fold);
            viewPager.setVisibility(VISIBLE);
            pageIndicator.setVisibility(VISIBLE);
            inputView.setVisibility(VISIBLE);
            inputView.refreshView();
        } else {
            expandIcon.setImageResource(R.drawable.icon_bottom_expand);
            viewPager.setVisibility(GONE);
            pageIndicator.setVisibility(GONE);
            inputView.setVisibility(GONE);
            // Folding also hides the soft keyboard.
            ViewExtensionsKt.hideSoftInput(this);
        }
        inputView.updateInputState();
    }

    @Override
    public void init(@NonNull SurveyBaseActivity activity, @NonNull LifecycleOwner owner) {
        // The input view is set up before the observer is added, since the observer's callbacks
        // call into it.
        inputView.init(activity, owner);

        //绑定生命周期
        owner.getLifecycle().addObserver(lifecycleObserver);

        // Builds pages from the provider once; pageCount records their number so refreshLayout can
        // tell when the dots must be rebuilt.
        rebuildPages();
        pageCount = pages.size();
        addPageIndicators(pageCount);
    }

    public void refresh() {
        refreshLayout();
    }

    public void applyInputMode(int inputMode) {
        if (inputView != null)
            inputView.setInputMode(inputMode);
    }

    public void applyInputOption(int option) {
        if (inputView != null)
            inputView.setInputOption(option);
    }

    public void refreshInfo() {
        refresh();
    }

    //5、刷新面板布局
    public void refreshLayout() {
        // Rebuilds pages from the provider, then sizes the pager to the rows of two items it must
        // show, and rebuilds the dots only when the page count changed.
        if (pagerAdapter == null){
            return;
        }
        rebuildPages();
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) viewPager.getLayoutParams();
        if (DeviceUtil.isH7()) {
            float dimension = getResources().getDimension(R.dimen.geo_info_item_height);
            // With more than one page the height is fixed at three rows, the most a six-item page
            // needs.
            if (pages.size() > 1) {
                // The cast applies to dimension before multiplying, so fractional pixels are
                // dropped per row, not from the total.
                lp.height = (int) dimension * 3;
            } else {
                int size = bottomInfoItems.size();
                // One page takes one row per two items, rounded up, e.g. 5 items give 2 + 1 = 3
                // rows.
                lp.height = (int) dimension * (size / 2 + (size % 2));
            }
        } else {
            float dimension = getResources().getDimension(R.dimen.geo_info_item_height);
            float dimension_lower = getResources().getDimension(R.dimen.geo_info_item_height_lower);
            if (pages.size() > 1) {
                lp.height = (int) dimension_lower * 3;
            } else {
                int size = bottomInfoItems.size();
                // Up to two rows use the normal item height; more use the lower height plus 2 px,
                // e.g. 5 items give n = 3 and a height of three lower rows plus 2.
                int n = size / 2 + (size % 2);
                if (n <= 2) {
                    lp.height = (int) dimension * n;
                } else {
                    lp.height = (int) dimension_lower * n + 2;
                }
            }
        }
        viewPager.setLayoutParams(lp);
        // The adapter now holds the new pages, so its count decides whether the dots are rebuilt
        // and reset to the first page.
        int newPageCount = pagerAdapter.getItemCount();
        if (newPageCount != pageCount) {
            pageCount = newPageCount;
            pageIndicator.removeAllViews();
            addPageIndicators(pageCount);
            checkPageIndicator(0);
        }
    }

    @Override
    public void setBottomInfoDataProvider(BottomInfoProvider provider) {
        // Only stores the provider; items are read from it at the next init or refreshLayout.
        this.bottomInfoProvider = provider;
    }

    public void setCurPointNameToInputInfoUtil() {
        inputView.setCurPointNameToInputInfoUtil();
    }

    public void setEnableAssociate(boolean enableAssociate) {
        inputView.setEnableAssociate(enableAssociate);
    }

    public void setPointCode(String pointCode) {
        inputView.setPointCode(pointCode);
    }

    public void setPointName(String pointName) {
        inputView.setPointName(pointName);
    }

    public void setTSTargetH() {
        updateTsTargetHeight();
    }

    private enum ESurveyInfo {
        ModeToHide,
        ModeToShow,
    }

    /**
     * @see GeoInfoPageHolder 的数据集，每页为一个信息项列表
     */
    static class GeoInfoPageAdapter extends RecyclerView.Adapter<GeoInfoPageHolder> {
        /**
         * Holds its own copy of the pages; setPages replaces the contents, and the caller must
         * notify the adapter afterwards.
         */
        private final ArrayList<ArrayList<OrderedName>> pages = new ArrayList<>();

        @Override
        public int getItemCount() {
            return pages.size();
        }

        @NonNull
        @Override
        public GeoInfoPageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_page_item_survey_geo_info, parent, false);
            return new GeoInfoPageHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull GeoInfoPageHolder holder, int position) {
            ArrayList<OrderedName> page = pages.get(position);
            // A new item adapter is made on every bind, so rebinding a page always shows freshly
            // read bus values.
            GeoInfoItemAdapter itemAdapter = new GeoInfoItemAdapter();
            itemAdapter.setItems(page);
            RecyclerView recycler = holder.pageRecycler;
            recycler.setAdapter(itemAdapter);
        }

        public void setPages(ArrayList<ArrayList<OrderedName>> pages) {
            this.pages.clear();
            this.pages.addAll(pages);
        }
    }

    static class GeoInfoPageHolder extends RecyclerView.ViewHolder {
        public RecyclerView pageRecycler;

        public GeoInfoPageHolder(@NonNull View itemView) {
            super(itemView);
            pageRecycler = itemView.findViewById(R.id.recycler_view_page_items);
        }
    }

    /**
     * Shows one page's items; each row's label comes from the item's level string resource and its
     * value from SurveyDataBus under the item's name.
     */
    private static class GeoInfoItemAdapter extends RecyclerView.Adapter<GeoInfoItemHolder> {
        private final ArrayList<OrderedName> items = new ArrayList<>();

        @NonNull
        @Override
        public GeoInfoItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            SurveyGeoInfoItemBinding binding = SurveyGeoInfoItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new GeoInfoItemHolder(binding);
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public void onBindViewHolder(@NonNull GeoInfoItemHolder holder, int position) {
            // Striping depends on the row's adapter position, so it is refreshed on every bind.
            holder.updateStripe();
            OrderedName orderedName = items.get(position);
            String key = holder.itemView.getContext().getString(orderedName.level);
            String value = SurveyDataBus.getValue(orderedName.name);
            // A missing bus value is shown as ?.
            if (value == null) {
                value = "?";
            }
            // For the four direction items the sign picks the label: a value containing a minus
            // gets the west, south, backward or left label and loses its first character, e.g.
            // -2.5 shows as 2.5.
            if (TextUtils.equals(orderedName.name, DataBusKey.EastWest.name())) {
                if (value.contains("-")) {
                    key = holder.itemView.getContext().getString(R.string.stake_info_go_west);
                    value = value.substring(1);
                } else {
                    key = holder.itemView.getContext().getString(R.string.stake_info_go_east);
                }
            } else if (TextUtils.equals(orderedName.name, DataBusKey.SouthNorth.name())) {
                if (value.contains("-")) {
                    key = holder.itemView.getContext().getString(R.string.stake_info_go_south);
                    value = value.substring(1);
                } else {
                    key = holder.itemView.getContext().getString(R.string.stake_info_go_north);
                }
            } else if (TextUtils.equals(orderedName.name, DataBusKey.ForwardBackward.name())) {
                if (value.contains("-")) {
                    key = holder.itemView.getContext().getString(R.string.stake_info_go_backward);
                    value = value.substring(1);
                } else {
                    key = holder.itemView.getContext().getString(R.string.stake_info_go_forward);
                }
            } else if (TextUtils.equals(orderedName.name, DataBusKey.LeftRight.name())) {
                if (value.contains("-")) {
                    key = holder.itemView.getContext().getString(R.string.stake_info_go_left);
                    value = value.substring(1);
                } else {
                    key = holder.itemView.getContext().getString(R.string.stake_info_go_right);
                }
            } else if (TextUtils.equals(orderedName.name, DataBusKey.Latitude.name())) {
                // Latitude and longitude are parsed to doubles and reformatted by AngleData in the
                // system angle format.
                AngleData angleData = new AngleData(ConverterUtils.toDouble(value), AngleData.AngleType.LAT);
                value = angleData.toSysFormatStr(false);
            } else if (TextUtils.equals(orderedName.name, DataBusKey.Longitude.name())) {
                AngleData angleData = new AngleData(ConverterUtils.toDouble(value), AngleData.AngleType.LON);
                value = angleData.toSysFormatStr(false);
            } else if (TextUtils.equals(orderedName.name, DataBusKey.Distance.name())) {
                // Distance gets the configured length unit appended after a space.
                value += " " + ConverterUtils.getUnitLengthStringByConfig();
            }
            holder.titleView.setText(String.format("%s:", key));
            // When AppConfig reports isExistTs and DeviceConnectHelper reports isConnectBradeLio,
            // every value is replaced by ? while the labels stay.
            if (AppConfig.INSTANCE.isExistTs() && DeviceConnectHelper.getInstance().isConnectBradeLio()) {
                holder.valueView.setText(String.format("%s", "?"));
            } else {
                holder.valueView.setText(String.format("%s", value));
                // 值为"标题:值"形式时，拆分后特殊显示
                if (key.equals(holder.itemView.getContext().getString(R.string.line_stake_info_toBigOrSmall)) || key.equals(holder.itemView.getContext().getString(R.string.GeoInfoFillDig))) {
                    // Values of the form title:value are split, e.g. Fill:1.20 gives the label
                    // Fill: and the value 1.20; any other value becomes the label as well and the
                    // value field keeps the whole string.
                    final String[] s = value.split(":");
                    if (s.length == 2) {
                        holder.titleView.setText(String.format("%s:", s[0]));
                        holder.valueView.setText(String.format("%s", s[1]));
                    } else {
                        holder.titleView.setText(String.format("%s", value));
                    }
                }
            }
        }

        public void setItems(ArrayList<OrderedName> items) {
            // Replaces the contents; the caller sets this before attaching the adapter, so no
            // change notification is sent.
            this.items.clear();
            this.items.addAll(items);
        }
    }

    public static class GeoInfoItemHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public TextView valueView;
        private final SurveyGeoInfoItemBinding binding;

        public GeoInfoItemHolder(@NonNull SurveyGeoInfoItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            titleView = binding.keyText;
            valueView = binding.valueText;
            // On isH7 devices both texts use the text_h3_regular size and lose their top margins.
            if (DeviceUtil.isH7()) {
                float dimension = itemView.getContext().getResources().getDimension(R.dimen.text_h3_regular);
                binding.keyText.setTextSize(TypedValue.COMPLEX_UNIT_PX, dimension);
                binding.valueText.setTextSize(TypedValue.COMPLEX_UNIT_PX, dimension);
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.keyText.getLayoutParams();
                layoutParams.topMargin = 0;
                binding.keyText.setLayoutParams(layoutParams);
                LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) binding.valueText.getLayoutParams();
                layoutParams2.topMargin = 0;
                binding.valueText.setLayoutParams(layoutParams2);
            }
        }

        /**
         * Only on isH7 devices do rows alternate spacing: even positions show only the end space
         * and odd positions only the start space.
         */
        public void updateStripe() {
            if (!DeviceUtil.isH7()) return;
            if (getAdapterPosition() % 2 == 0) {
                binding.spaceStart.setVisibility(GONE);
                binding.spaceEnd.setVisibility(VISIBLE);
            } else {
                binding.spaceStart.setVisibility(VISIBLE);
                binding.spaceEnd.setVisibility(GONE);
            }
        }
    }
}
