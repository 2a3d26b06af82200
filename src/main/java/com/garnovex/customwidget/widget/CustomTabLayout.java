/*
 * Wraps a Material TabLayout inside a parent layout and links it to a ViewPager so that picking a
 * tab moves the pager and bolds only that tab's title. setTabTitle installs the custom tab views
 * whose text updateTab later restyles, so it should follow setupWithViewPager and come before any
 * tab is picked. Background colour goes to the inner parent layout rather than to this view.
 */
package com.garnovex.customwidget.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.garnovex.customwidget.R;

public class CustomTabLayout extends LinearLayout {

    private TabLayout mTabLayout;
    /**
     * Receives the background colour set through setBackgroundColor.
     */
    private LinearLayout mLyParent;

    public CustomTabLayout(@NonNull Context context) {
        super(context);
        init(context);
    }

    public CustomTabLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CustomTabLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context){
        // Attaches the inflated children to this view so both lookups below succeed; the two
        // fields are used by the other methods.
        LayoutInflater.from(context).inflate(R.layout.layout_custom_tab, this, true);
        mTabLayout = findViewById(R.id.tabLayout);
        mLyParent = findViewById(R.id.lyparent);
    }

    public int getCurrentPosition(){
        // Returns -1 when no tab is selected, as TabLayout does.
        return mTabLayout.getSelectedTabPosition();
    }

    public TabLayout getTabLayout(){
        return mTabLayout;
    }

    @Override
    public void setBackgroundColor(int color){
        mLyParent.setBackgroundColor(color);
    }

    public void setTabTitle(String[] titles){
        // Titles are matched to existing tabs by index, skipping indexes with no tab; four or more
        // titles use the second item layout, one to three the first, and index 0 starts bold.
        for (int i = 0; i < titles.length; i++){
            TabLayout.Tab tab = mTabLayout.getTabAt(i);
            if (tab != null){
                tab.view.setBackground(null);
                if(titles.length>3) {
                    tab.setCustomView(R.layout.layout_tablayout_item2);
                }else {
                    tab.setCustomView(R.layout.layout_tablayout_item);
                }
                TextView textView = tab.getCustomView().findViewById(R.id.tabTextView);
                if (i == 0) {
                    textView.setTypeface(null, Typeface.BOLD);
                } else {
                    textView.setTypeface(null, Typeface.NORMAL);
                }
                textView.setText(titles[i]);
            }
        }
    }

    /**
     * Same as setTabTitle(String[]) but also sets every title to fontSize in sp, e.g. 14 gives
     * 14sp on each tab.
     */
    public void setTabTitle(String[] titles, float fontSize){
        for (int i = 0; i < titles.length; i++){
            TabLayout.Tab tab = mTabLayout.getTabAt(i);
            if (tab != null){
                tab.view.setBackground(null);
                if(titles.length>3) {
                    tab.setCustomView(R.layout.layout_tablayout_item2);
                }else {
                    tab.setCustomView(R.layout.layout_tablayout_item);
                }
                TextView textView = tab.getCustomView().findViewById(R.id.tabTextView);
                if (i == 0) {
                    textView.setTypeface(null, Typeface.BOLD);
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP,fontSize);
                } else {
                    textView.setTypeface(null, Typeface.NORMAL);
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP,fontSize);
                }
                textView.setText(titles[i]);
            }
        }
    }

    public void setupWithViewPager(@Nullable ViewPager viewPager){
        mTabLayout.setupWithViewPager(viewPager);
        // With no pager, the tab listener is removed and the pager-dependent steps below are
        // skipped.
        if (viewPager == null) {
            mTabLayout.setOnTabSelectedListener(null);
            return;
        }
        // The pager starts on its first page, matching the bold first title from setTabTitle.
        viewPager.setCurrentItem(0);
        mTabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Moves the pager to the picked tab and then makes only that tab's title bold.
                viewPager.setCurrentItem(tab.getPosition());
                updateTab(tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        viewPager.setCurrentItem(0);
    }

    public void updateTab(TabLayout.Tab tab) {
        for (int i = 0; i < mTabLayout.getTabCount(); i++) {
            // Assumes each tab already has the custom view from setTabTitle holding tabTextView.
            TextView textView = mTabLayout.getTabAt(i).getCustomView().findViewById(R.id.tabTextView);
            if (i == tab.getPosition()) {
                textView.setTypeface(null, Typeface.BOLD);
            } else {
                textView.setTypeface(null, Typeface.NORMAL);
            }
        }
    }
}
