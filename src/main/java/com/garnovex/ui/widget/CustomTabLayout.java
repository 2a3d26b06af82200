/*
 * Wraps a Material TabLayout, inflated from a layout resource, inside a LinearLayout, and takes
 * its own size and its selected-tab indicator style from resources. Callers set tab titles, which
 * installs a custom item view in each tab, and then link the tabs to a ViewPager or ViewPager2. On
 * each selection change the installed listener selects and bolds the chosen tab's text view,
 * unbolds the old one and moves the pager to the tab's position. Tabs without a custom view,
 * meaning ones setTabTitle has not reached, are skipped by that styling.
 */
package com.garnovex.ui.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.garnovex.ui.R;

import androidx.core.content.ContextCompat;

public class CustomTabLayout
        extends LinearLayout {
    // FIELDS

    private TabLayout tabLayout;

    // CONSTRUCTORS

    public CustomTabLayout(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public CustomTabLayout(@NonNull Context context,
                           @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public CustomTabLayout(@NonNull Context context,
                           @Nullable AttributeSet attrs,
                           int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    // METHODS

    /**
     * 初始化
     * @param context   上下文
     */
    private void initView(Context context)
    {
        // With attachToRoot true, inflate returns this view, so the tab layout is looked up among
        // the new children. Every constructor calls initView, so the field is set before any
        // public method can run.
        tabLayout = (TabLayout) LayoutInflater.from(getContext())
                .inflate(R.layout.sthlib_ui_layout_custom_tablayout, this, true)
                .findViewById(R.id.layout_tab_layout);

        // Width matches the parent and height comes from a dimension resource, with getDimension's
        // pixel value truncated by the cast. When the view is inflated from XML, the inflater sets
        // its own layout params after the constructor, and those replace these.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                (int)context.getResources().getDimension(R.dimen.sthlib_ui_custom_tab_layout_tab_height));
        layoutParams.setMargins(0,
                0,
                0,
                (int)context.getResources().getDimension(R.dimen.sthlib_ui_custom_tab_layout_indicator_bottom_margin));
        setLayoutParams(layoutParams);
        // Bottom gravity keeps the inflated tab row pinned to the bottom edge when this view is
        // taller than it.
        setGravity(Gravity.BOTTOM);

        // The indicator drawable, colour and height are all read from resources, so restyling
        // means changing those resources rather than this code.
        tabLayout.setSelectedTabIndicator(ContextCompat.getDrawable(context,
                R.drawable.sthlib_ui_shape_tablayout_indicator));
        tabLayout.setSelectedTabIndicatorColor(context.getResources().getColor(
                R.color.sthlib_ui_custom_tab_layout_selected_text));
        tabLayout.setSelectedTabIndicatorHeight((int)context.getResources().getDimension(
                R.dimen.sthlib_ui_custom_tab_layout_indicator_height));
    }

    /**
     * @brief   获取 TabLayout
     * @return  TabLayout
     */
    public TabLayout getTabLayout()
    {
        return tabLayout;
    }

    /**
     * @brief   设置各标签标题
     */
    public void setTabTitle(String[] strArray)
    {
        // Titles map to tab positions by index. Existing tabs are reused and missing ones are
        // created and appended; tabs past the array's end are left untouched, and an empty array
        // changes nothing. Example: with two tabs and {"A","B","C"}, tabs 0 and 1 get fresh views
        // and a third tab is created for "C".
        for (int i = 0; i < strArray.length; ++i)
        {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            boolean isTabExisted = true;
            if (tab == null)
            {
                tab = tabLayout.newTab();
                isTabExisted = false;
            }

            // Each call replaces any earlier custom view, so the text view looked up below is
            // always the freshly inflated one.
            tab.setCustomView(R.layout.sthlib_ui_layout_tablayout_item);

            // Remove parent's paddings.
            if (tab.getCustomView() != null)
            {
                // The custom view's parent is the tab's own container; zeroing its padding lets
                // the item layout fill the whole tab.
                View view = (View)tab.getCustomView().getParent();
                view.setPadding(0, 0,0,0);
            }

            if (!isTabExisted)
            {
                // A new tab is added only after its custom view is in place, so it appears already
                // styled.
                tabLayout.addTab(tab);
            }

            // Index 0 is marked selected and bold in its text, whichever tab the TabLayout itself
            // has selected.
            if (i == 0)
            {
                TextView tabTextView = tab.getCustomView().findViewById(R.id.tabTextView);
                tabTextView.setSelected(true);
                tabTextView.setTypeface(Typeface.DEFAULT_BOLD);
            }
            final TextView tabTextView = tab.getCustomView().findViewById(R.id.tabTextView);
            tabTextView.setText(strArray[i]);
        }

    }


    /**
     * setupWithViewPager repopulates the tabs from the pager's adapter, so setTabTitle must be
     * called after this for the custom views, and so the text styling, to exist.
     */
    public void setupWithViewPager(@Nullable ViewPager viewPager) {
        tabLayout.setupWithViewPager(viewPager);
        // Besides styling the text, the selection handler moves the pager to the tab's position.
        // Reselecting the current tab does nothing.
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // A tab without a custom view is skipped, because the text view lookup needs the
                // item layout that setTabTitle installs.
                if (tab.getCustomView() != null)
                {
                    TextView tabTextView = (TextView)tab.getCustomView().findViewById(R.id.tabTextView);
                    tabTextView.setSelected(true);
                    tabTextView.setTypeface(Typeface.DEFAULT_BOLD);
                }

                if (viewPager != null) {
                    viewPager.setCurrentItem(tab.getPosition());
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab.getCustomView() != null)
                {
                    TextView tabTextView = tab.getCustomView().findViewById(R.id.tabTextView);
                    tabTextView.setSelected(false);
                    tabTextView.setTypeface(Typeface.DEFAULT);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }


    /**
     * For ViewPager2 only a tab-selection listener is added. Tapping a tab changes the page, but
     * this method does not make the tabs follow page swipes. Each call adds another listener, so
     * calling it twice makes both run on every change. A null pager leaves only the text styling.
     */
    public void setupWithViewPager2(final @Nullable ViewPager2 viewPager) {
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab.getCustomView() != null)
                {
                    TextView tabTextView = (TextView)tab.getCustomView().findViewById(R.id.tabTextView);
                    tabTextView.setSelected(true);
                    tabTextView.setTypeface(Typeface.DEFAULT_BOLD);
                }

                if (viewPager != null) {
                    viewPager.setCurrentItem(tab.getPosition());
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab.getCustomView() != null)
                {
                    TextView tabTextView = tab.getCustomView().findViewById(R.id.tabTextView);
                    tabTextView.setSelected(false);
                    tabTextView.setTypeface(Typeface.DEFAULT);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Works like the one-argument form but passes smoothScroll to setCurrentItem, so false jumps
     * straight to the page without animating.
     */
    public void setupWithViewPager2(final @Nullable ViewPager2 viewPager, final boolean smoothScroll) {
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab.getCustomView() != null)
                {
                    TextView tabTextView = (TextView)tab.getCustomView().findViewById(R.id.tabTextView);
                    tabTextView.setSelected(true);
                    tabTextView.setTypeface(Typeface.DEFAULT_BOLD);
                }

                if (viewPager != null) {
                    viewPager.setCurrentItem(tab.getPosition(), smoothScroll);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab.getCustomView() != null)
                {
                    TextView tabTextView = tab.getCustomView().findViewById(R.id.tabTextView);
                    tabTextView.setSelected(false);
                    tabTextView.setTypeface(Typeface.DEFAULT);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }
}
