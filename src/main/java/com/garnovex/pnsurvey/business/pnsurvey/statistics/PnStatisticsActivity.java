/*
 * Shows point and pipeline statistics as two fragment pages in a ViewPager tied to a TabLayout.
 * Each tab gets an inflated TextView whose style follows selection: bold in the select colour when
 * selected, normal weight in the normal colour otherwise, 16sp either way. init must call
 * setupPages before setupTabs, because setupTabs reads the pager and tabTitles that setupPages
 * creates.
 */
package com.garnovex.pnsurvey.business.pnsurvey.statistics;

import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.garnovex.pnsurvey.business.pnsurvey.statistics.adapter.StatisticsPagerAdapter;

import com.google.android.material.tabs.TabLayout;
import com.garnovex.pnsurvey.R;
import com.garnovex.pnsurvey.business.pnsurvey.statistics.fragment.PnLineStatisticsFragment;
import com.garnovex.pnsurvey.business.pnsurvey.statistics.fragment.PnPointStatisticsFragment;
import com.garnovex.daldelin.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 管点统计
 */
public class PnStatisticsActivity extends BaseActivity {
    private View headerView,footerView;
    private ViewPager pager;
    /**
     * The same list is given to the pager adapter and used for custom tab text, so its order must
     * match the fragments list.
     */
    private List<String> tabTitles;

    /**
     * setupWithViewPager makes one tab per adapter page, so getTabCount equals the title count and
     * tabTitles.get(i) stays in range.
     */
    private void setupTabs(ViewPager pager){
        TabLayout tabs = findViewById(R.id.activity_com_statistics_tab);
        tabs.setupWithViewPager(pager);
        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tabs with no custom view are skipped; the custom views are attached later in
                // this method, after the listener is added.
                if(tab.getCustomView() != null){
                    TextView view = (TextView)tab.getCustomView();
                    view.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
                    view.setTextColor(getColor(R.color.pn_tab_text_select_color));
                    view.setTextSize(TypedValue.COMPLEX_UNIT_SP,16f);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if(tab.getCustomView() != null) {
                    TextView view = (TextView)tab.getCustomView();
                    view.setTypeface(Typeface.DEFAULT);
                    view.setTextColor(getColor(R.color.pn_tab_color_normal));
                    view.setTextSize(TypedValue.COMPLEX_UNIT_SP,16f);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // Each tab gets an inflated TextView. It is styled as in onTabSelected when tab.isSelected() holds
        // and as in onTabUnselected otherwise, so the first look matches before any listener call.
        for(int i=0;i<tabs.getTabCount();i++){
            TabLayout.Tab tab = tabs.getTabAt(i);
            // attachToRoot is false, so the view joins the tab only through setCustomView.
            TextView itemView = (TextView)LayoutInflater.from(this).inflate(R.layout.layout_pn_tab_item_view, tabs, false);
            itemView.setText(tabTitles.get(i));
            itemView.setTextSize(TypedValue.COMPLEX_UNIT_SP,16f);
            if(tab != null) {
                if (tab.isSelected()) {
                    itemView.setTextColor(getColor(R.color.pn_tab_text_select_color));
                    itemView.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
                } else {
                    itemView.setTextColor(getColor(R.color.pn_tab_color_normal));
                    itemView.setTypeface(Typeface.DEFAULT);
                }
                tab.setCustomView(itemView);
            }
        }
    }

    /**
     * Titles and fragments are added in the same order, point first and pipeline second, so page i
     * shows under title i.
     */
    private void setupPages(){
        tabTitles = new ArrayList<>();
        tabTitles.add(getString(R.string.pn_point_statistics));
        tabTitles.add(getString(R.string.pn_pipeline_statistics));
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new PnPointStatisticsFragment());
        fragments.add(new PnLineStatisticsFragment());
        pager = findViewById(R.id.activity_com_statistics_pager);
        StatisticsPagerAdapter pagerAdapter = new StatisticsPagerAdapter(getSupportFragmentManager(), fragments, tabTitles);
        pager.setAdapter(pagerAdapter);
        // With two pages, a limit of 2 keeps both fragments alive while switching tabs.
        pager.setOffscreenPageLimit(2);
    }

    protected void init() {
        setupPages();
        setupTabs(pager);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pn_statistics);
        init();

    }
}
