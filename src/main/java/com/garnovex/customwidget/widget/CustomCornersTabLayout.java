/*
 * Wraps a Material TabLayout, inflated from a layout resource, and links it to a ViewPager so that
 * picking a tab moves the pager and bolds only that tab's title. Titles are drawn in custom tab
 * views that setTabTitle installs, and updateTab later finds the text in those views, so
 * setupWithViewPager and then setTabTitle should run before any tab is picked. An optional
 * OnSelectedListener can veto a pick before the pager moves and is told the new index after it.
 */
package com.garnovex.customwidget.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.garnovex.customwidget.R;

public class CustomCornersTabLayout extends LinearLayout {

    private TabLayout mTabLayout;

    public void setOnSelectedListener(OnSelectedListener mOnSelectedListener) {
        this.mOnSelectedListener = mOnSelectedListener;
    }

    /**
     * Read at each tab pick, so it can be set before or after setupWithViewPager; null means every
     * pick is accepted.
     */
    private OnSelectedListener mOnSelectedListener;

    public CustomCornersTabLayout(@NonNull Context context) {
        super(context);
        init(context);
    }

    public CustomCornersTabLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CustomCornersTabLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context){
        // Attaches the inflated children to this view so the findViewById below can find the inner
        // TabLayout, which every other method relies on.
        LayoutInflater.from(context).inflate(R.layout.layout_corners_custom_tab, this, true);
        mTabLayout = findViewById(R.id.tabLayout);
    }

    public TabLayout getTabLayout(){
        return mTabLayout;
    }

    public void setTabTitle(String[] titles){
        // Titles are matched to existing tabs by index; an index with no tab is skipped, and tabs
        // beyond the titles keep their old views.
        for (int i = 0; i < titles.length; i++){
            TabLayout.Tab tab = mTabLayout.getTabAt(i);
            if (tab != null){
                tab.view.setBackground(null);
                // Four or more titles switch every tab to the second item layout; one to three use
                // the first.
                if(titles.length>3) {
                    tab.setCustomView(R.layout.layout_tablayout_item2);
                }else {
                    tab.setCustomView(R.layout.layout_tablayout_item);
                }
                TextView textView = tab.getCustomView().findViewById(R.id.tabTextView);
                // Index 0 starts bold because the pager is put on its first page when linked.
                if (i == 0) {
                    textView.setTypeface(null, Typeface.BOLD);
                } else {
                    textView.setTypeface(null, Typeface.NORMAL);
                }
                textView.setText(titles[i]);
            }
        }
    }

    public void setupWithViewPager(@Nullable ViewPager viewPager){
        mTabLayout.setupWithViewPager(viewPager);
        viewPager.setCurrentItem(0);
        // Removes every tab-selection listener, so the one added below is the only code reacting
        // to a tab pick.
        mTabLayout.clearOnTabSelectedListeners();
        mTabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if(mOnSelectedListener!=null){
                    // A false answer drops the pick: the pager stays, no title changes weight and
                    // onTabSelected is not called.
                    if(!mOnSelectedListener.onTabSelectedBefore(tab)){
                        return;
                    }else{
                        viewPager.setCurrentItem(tab.getPosition());
                        updateTab(tab);
                        mOnSelectedListener.onTabSelected(tab.getPosition());
                    }
                }else {
                    viewPager.setCurrentItem(tab.getPosition());
                    updateTab(tab);
                }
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
            // Assumes each tab already has the custom view from setTabTitle that holds
            // tabTextView.
            TextView textView = mTabLayout.getTabAt(i).getCustomView().findViewById(R.id.tabTextView);
            if (i == tab.getPosition()) {
                textView.setTypeface(null, Typeface.BOLD);
            } else {
                textView.setTypeface(null, Typeface.NORMAL);
            }
        }
    }

    public interface OnSelectedListener{
        void onTabSelected(int index);
        /**
         * Unless overridden, the veto is decided by TabSelectHelper.dispatchTabSelected with this
         * listener and the tab.
         */
        default boolean onTabSelectedBefore(TabLayout.Tab tab) {
            return TabSelectHelper.dispatchTabSelected(this, tab);
        }
    }
}
