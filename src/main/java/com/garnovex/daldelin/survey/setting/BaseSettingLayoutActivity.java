/*
 * Builds a settings screen from one fixed layout: a title bar, a tab strip tied to a view pager,
 * and Reset and Save buttons. The pager's adapter asks the subclass for the page count, each page
 * and each page's title, and the tabs take their labels from those titles. Reset calls
 * onResetConfirmed and Save calls onSaveAll directly. The protected helpers use the views that
 * onCreate looks up, so they work only after onCreate has run.
 */
package com.garnovex.daldelin.survey.setting;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.garnovex.customwidget.fragment.CustomFragment;
import com.garnovex.daldelin.R;
import com.garnovex.daldelin.base.BaseActivity;
import com.garnovex.ui.widget.CustomTitleBar;
import com.google.android.material.tabs.TabLayout;

/**
 * A settings screen of tabbed pages with Reset and Save at the bottom: the subclass gives the
 * pages and their titles, and what Reset (for the page shown) and Save (for all pages) do.
 */
public abstract class BaseSettingLayoutActivity extends BaseActivity {

    protected CustomTitleBar titleBar;
    protected TabLayout tabLayout;
    protected ViewPager viewPager;

    public abstract int getFragmentCount();

    @NonNull
    public abstract Fragment getFragment(int index);

    @NonNull
    public abstract String getFragmentTitle(int index);

    /** Reset was pressed. */
    public abstract void onResetConfirmed();

    /** Save was pressed. */
    public abstract void onSaveAll();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_setting_layout);
        titleBar = findViewById(R.id.titleBar);
        tabLayout = findViewById(R.id.tabLayout);
        viewPager = findViewById(R.id.viewPager);
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the page on screen reaches the resumed
        // state; the neighbouring pages the pager keeps are only started.
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return getFragment(position);
            }

            @Override
            public int getCount() {
                return getFragmentCount();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return getFragmentTitle(position);
            }
        });
        // setupWithViewPager makes one tab per adapter page, labels it with getPageTitle, and
        // keeps the selected tab and the shown page in step.
        tabLayout.setupWithViewPager(viewPager);
        findViewById(R.id.buttonReset).setOnClickListener(v -> onResetConfirmed());
        findViewById(R.id.buttonSave).setOnClickListener(v -> onSaveAll());
    }

    protected void setToolbarTitle(@StringRes int titleId) {
        titleBar.setTitle(getString(titleId));
    }

    protected void selectPage(int index) {
        viewPager.setCurrentItem(index, false);
    }

    protected void selectTab(int index) {
        TabLayout.Tab tab = tabLayout.getTabAt(index);
        if (tab != null) {
            tab.select();
        }
    }

    /** The page shown now, when it is a CustomFragment. */
    @Nullable
    protected CustomFragment getCurrentFragment() {
        // With no pages, the pager's current item is still 0, and getFragment must not be asked
        // for that index.
        if (getFragmentCount() == 0) {
            return null;
        }
        // This asks getFragment directly, so it returns the pager's own page only if getFragment
        // returns the same instance for an index each time.
        Fragment fragment = getFragment(viewPager.getCurrentItem());
        return fragment instanceof CustomFragment ? (CustomFragment) fragment : null;
    }
}
