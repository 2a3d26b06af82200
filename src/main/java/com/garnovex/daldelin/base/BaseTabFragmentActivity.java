/*
 * Builds a tabbed screen from three subclass answers: the page count, a fragment per position and
 * the titles. onCreate inflates the layout, hands the ViewPager a FragmentPagerAdapter that asks
 * the subclass for each page, then links the TabLayout, which takes its tabs from the adapter's
 * titles. setTitle is routed to the custom title bar as well as the activity.
 */
package com.garnovex.daldelin.base;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.garnovex.daldelin.R;
import com.garnovex.ui.widget.CustomTitleBar;
import com.google.android.material.tabs.TabLayout;

/**
 * A screen of tabs: the subclass gives the number of pages, each page's fragment and the tab
 * titles; the title bar shows the screen's title.
 */
public abstract class BaseTabFragmentActivity extends BaseActivity {

    protected CustomTitleBar titleBar;
    protected TabLayout tabLayout;
    protected ViewPager viewPager;

    public abstract int getFragmentCount();

    @NonNull
    public abstract Fragment getFragmentIndex(int index);

    @NonNull
    public abstract String[] getFragmentTitleArray();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain views with the ids titleBar, tabLayout and viewPager, or the
        // lookups below return null.
        setContentView(R.layout.activity_base_tab_fragment);
        titleBar = findViewById(R.id.titleBar);
        tabLayout = findViewById(R.id.tabLayout);
        viewPager = findViewById(R.id.viewPager);
        // Read once, so a later change to the array the subclass returns does not rename the tabs.
        final String[] titles = getFragmentTitleArray();
        // Only the visible page's fragment is resumed; FragmentPagerAdapter calls getItem only for
        // a position it holds no fragment for.
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return getFragmentIndex(position);
            }

            @Override
            public int getCount() {
                return getFragmentCount();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                // With 3 pages and 2 titles, the third tab gets an empty title instead of an
                // out-of-bounds error.
                return position < titles.length ? titles[position] : "";
            }
        });
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public void setTitle(int titleId) {
        // Goes through the CharSequence overload so the title bar follows a resource title too.
        setTitle(getString(titleId));
    }

    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        // A setTitle call that arrives before onCreate has looked up the title bar only sets the
        // activity title.
        if (titleBar != null) {
            titleBar.setTitle(title == null ? "" : title.toString());
        }
    }
}
