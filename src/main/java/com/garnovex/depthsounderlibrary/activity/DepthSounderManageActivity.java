/*
 * Runs the depth sounder management screen: a ViewPager holding one South sounder fragment, with
 * its tab strip hidden. A Handler registered with DepthSounderDataManage receives numeric status
 * codes and, depending on the current device in SeaStarProjectConfigManager, updates the
 * fragment's TCP flag, controls and loading state. initUI must run before initHandler, because the
 * handler dereferences the fragment that initUI creates. Back key and home button both go through
 * onBack, which saves the shared config and finishes, or asks for confirmation first when the
 * connected South fragment reports changed parameters.
 */
package com.garnovex.depthsounderlibrary.activity;

import android.app.ActionBar;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.garnovex.customwidget.dialog.CustomSelectTemplateDialog;
import com.garnovex.depthsounderlibrary.R;
import com.garnovex.depthsounderlibrary.manager.DepthSounderDataManage;
import com.garnovex.depthsounderlibrary.manager.NetworkTcpClientManage;
import com.garnovex.depthsounderlibrary.manager.SeaStarProjectConfigManager;
import com.garnovex.daldelin.base.BaseActivity;
import com.garnovex.daldelin.dialog.CustomTipDialog;
import com.garnovex.ui.widget.CustomTabLayout;

import java.util.ArrayList;

public class DepthSounderManageActivity extends BaseActivity implements ViewPager.OnPageChangeListener, ActionBar.TabListener,
        CustomSelectTemplateDialog.onNewCustomDialogSelectedListener {

    /**
     * The handler, onBack and onResume use this fragment directly, so it must be created in initUI
     * before any message is handled.
     */
    private SouthSounderManageFragment mSouthFragment;
    /**
     * Backs the pager adapter; initUI replaces it, and dialog selections and activity results are
     * forwarded to every entry.
     */
    public ArrayList<Fragment> mFragmentList = new ArrayList<>();

    private String[] mTabName;
    private ViewPager viewPager;
    private Handler mHandler;

    /**
     * Builds the status handler and hands it to DepthSounderDataManage, so messages posted by that
     * manager are dispatched to this activity.
     */
    private void initHandler() {
        mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                // For every code, the inner switches only touch the fragment when the current
                // device is SOUTH; for any other device type only the outer actions run.
                switch (msg.what) {
                    // Code 1: marks TCP active, enables controls, hides loading and queries device
                    // info and time, then shows the success tip and applies depth sounder
                    // settings.
                    case 1:
                        switch (SeaStarProjectConfigManager.getInstance().getCurrentDevice()) {
                            case SOUTH:
                                mSouthFragment.setMbTCP(true);
                                mSouthFragment.setUISwitch(true);
                                mSouthFragment.showLoading(false);
                                mSouthFragment.getInfoAndTime();
                                showTipsInfo(getResources().getString(R.string.depth_sounder_connect_success));
                                mSouthFragment.setDepthSounder();
                                break;
                        }
                        break;
                    // Codes 6 and 3 do the same thing: they only show the send-success tip.
                    case 6:
                        showTipsInfo(getResources().getString(R.string.depth_sounder_send_success));
                        break;
                    case 3:
                        showTipsInfo(getResources().getString(R.string.depth_sounder_send_success));
                        break;
                    // Code 0 clears the connected device but not the current device, which still
                    // picks the fragment to reset.
                    case 0:
                        showTipsInfo(getResources().getString(R.string.depth_sounder_TCP_connect_fail));
                        SeaStarProjectConfigManager.getInstance().setConnectedDevice(SeaStarProjectConfigManager.DEVICE_TYPE.NULL);
                        switch (SeaStarProjectConfigManager.getInstance().getCurrentDevice()) {
                            case SOUTH:
                                mSouthFragment.setMbTCP(false);
                                mSouthFragment.setUISwitch(false);
                                mSouthFragment.showLoading(false);
                                break;
                        }
                        break;
                    // Code 5 restores the TCP flag and controls without touching the loading
                    // indicator or showing a tip.
                    case 5:
                        switch (SeaStarProjectConfigManager.getInstance().getCurrentDevice()) {
                            case SOUTH:
                                mSouthFragment.setMbTCP(true);
                                mSouthFragment.setUISwitch(true);
                                break;
                        }
                        break;
                    // Code 2 is the full teardown: tip, clear the connected device, close the TCP
                    // client, reset the fragment, zero the water depth mark, then persist and
                    // clear depth data.
                    case 2:
                        showTipsInfo(getResources().getString(R.string.depth_sounder_disconnect));
                        SeaStarProjectConfigManager.getInstance().setConnectedDevice(SeaStarProjectConfigManager.DEVICE_TYPE.NULL);
                        NetworkTcpClientManage.GetInstance().close();
                        switch (SeaStarProjectConfigManager.getInstance().getCurrentDevice()) {
                            case SOUTH:
                                mSouthFragment.setMbTCP(false);
                                mSouthFragment.setUISwitch(false);
                                mSouthFragment.showLoading(false);
                                break;
                        }
                        SeaStarProjectConfigManager.getInstance().setWaterDepthMark(0);
                        // Inserting before resetting stores the collected depth data before it is
                        // cleared; swapping the two calls would write the data only after the
                        // reset.
                        DepthSounderDataManage.GetInstance().insertDataToDB();
                        DepthSounderDataManage.GetInstance().resetDepthData();
                        break;
                    // Code 4 resembles code 0 but shows no tip and leaves the loading indicator as
                    // it is.
                    case 4:
                        SeaStarProjectConfigManager.getInstance().setConnectedDevice(SeaStarProjectConfigManager.DEVICE_TYPE.NULL);
                        switch (SeaStarProjectConfigManager.getInstance().getCurrentDevice()) {
                            case SOUTH:
                                mSouthFragment.setMbTCP(false);
                                mSouthFragment.setUISwitch(false);
                                break;
                        }
                        break;
                    default:
                        break;

                }
            }
        };
        DepthSounderDataManage.GetInstance().setHandler(mHandler);
    }

    private void initUI() {
        // Tab names are indexed like mFragmentList, so index 0 is the South page.
        mTabName = new String[1];
        mFragmentList = new ArrayList<>();
        mSouthFragment = new SouthSounderManageFragment();
        mFragmentList.add(mSouthFragment);
        mTabName[0] = getString(R.string.south_depth_sounder);
        viewPager = findViewById(R.id.viewPaperDepthSounder);
        FragmentPagerAdapter fragmentPagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @androidx.annotation.NonNull
            @Override
            public Fragment getItem(int position) {
                return mFragmentList.get(position);
            }

            @Override
            public int getCount() {
                // A null list yields zero pages instead of throwing.
                return mFragmentList == null ? 0 : mFragmentList.size();
            }

            @Override
            public int getItemPosition(Object object) {
                // POSITION_NONE tells the pager that every item has changed, so pages are rebuilt
                // whenever the adapter is notified.
                return POSITION_NONE;
            }

            // Not calling super means a page that leaves the pager's range is never detached; its
            // fragment and view stay attached.
            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {

            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // A page view belongs to a fragment only when it is that fragment's root view.
                return view == ((Fragment) object).getView();
            }
        };
        viewPager.setAdapter(fragmentPagerAdapter);
        CustomTabLayout mTableLayout = findViewById(R.id.tabs);
        mTableLayout.setupWithViewPager(viewPager);
        mTableLayout.setTabTitle(mTabName);
        // The tab strip stays linked to the pager and titled, but it is not shown.
        mTableLayout.setVisibility(View.GONE);
        viewPager.setOnPageChangeListener(this);
        invalidateOptionsMenu();

    }

    private void showExitDialog() {
        // The config is saved and the activity closed only on confirmation; otherwise the screen
        // stays open with nothing saved.
        CustomTipDialog.showConfirm(this, R.string.parameter_set_tips,() -> {
            SeaStarProjectConfigManager.getInstance().saveConfig();
            finish();
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each fragment receives every result regardless of requestCode, so each must filter its
        // own codes.
        for (Fragment fragment : mFragmentList) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBack() {
        // The switch uses the connected device, not the current one; with no connection the config
        // is saved and the screen closes without a prompt.
        switch (SeaStarProjectConfigManager.getInstance().getConnectedDevice()) {
            case NULL:
                SeaStarProjectConfigManager.getInstance().saveConfig();
                finish();
                break;
            case SOUTH:
                if (mSouthFragment.isParametersChanged()) {
                    showExitDialog();
                } else {
                    SeaStarProjectConfigManager.getInstance().saveConfig();
                    finish();
                }
                break;
            default:
                SeaStarProjectConfigManager.getInstance().saveConfig();
                finish();
                break;

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initUI can find the pager and tabs, and initUI before
        // initHandler creates the fragment the handler uses.
        setContentView(R.layout.activity_depth_sounder_manage);
        initUI();
        initHandler();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // onBack may finish or open a dialog, and the key is still passed to super afterwards.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBack();
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onNewCustomDialogSingleSelectedListener(int dialogId, int position, ArrayList<String> listItems) {
        for (Fragment fragment : mFragmentList) {
            // Only fragments that implement the listener receive the selection, each with the same
            // dialog id, position and items.
            if (fragment instanceof CustomSelectTemplateDialog.onNewCustomDialogSelectedListener) {
                ((CustomSelectTemplateDialog.onNewCustomDialogSelectedListener) fragment).onNewCustomDialogSingleSelectedListener(dialogId,
                        position, listItems);
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (android.R.id.home == item.getItemId()) {
            onBack();
        }
        // Every menu item is reported as handled, including ones other than home.
        return true;
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Changing the page updates the current device before the menu is rebuilt.
        setCurrentDevice(position);
        invalidateOptionsMenu();
    }

    @Override
    protected void onResume() {
        super.onResume();
        switch (SeaStarProjectConfigManager.getInstance().getConnectedDevice()) {
            // NULL has no break and falls into HAIYING, so with no connection the current device
            // becomes SOUTH and page 0 is shown.
            case NULL:
                setCurrentDevice(0);
            case HAIYING:
                viewPager.setCurrentItem(0);
                break;
            case SOUTH:
                viewPager.setCurrentItem(1);
                break;
            case SOUTH18S:
                viewPager.setCurrentItem(2);
                break;
        }
    }

    @Override
    public void onTabReselected(ActionBar.Tab tab, FragmentTransaction fragmentTransaction) {
        if (tab.getTag() == null) {
            return;
        }
        // The tag must be an Integer page index, or the cast throws.
        int index = (int) tab.getTag();
        // Switching pages only happens once the pager has children and the index lies inside the
        // fragment list.
        if (viewPager != null && viewPager.getChildCount() > 0 && index < mFragmentList.size()) {
            viewPager.setCurrentItem(index);
            mFragmentList.get(index).onResume();
        }
    }

    @Override
    public void onTabSelected(ActionBar.Tab tab, FragmentTransaction fragmentTransaction) {
        if (tab.getTag() == null) {
            return;
        }
        int index = (int) tab.getTag();
        if (viewPager != null && viewPager.getChildCount() > 0 && index < mFragmentList.size()) {
            viewPager.setCurrentItem(index);
        }
        // Tab 0 marks SOUTH as the current device even when the pager guard above skipped the page
        // change.
        if (index == 0) {
            SeaStarProjectConfigManager.getInstance().setCurrentDevice(SeaStarProjectConfigManager.DEVICE_TYPE.SOUTH);
        }
    }

    /**
     * Maps a page index to the current device: 0 sets SOUTH, and any other index leaves the
     * current device unchanged.
     */
    public void setCurrentDevice(int pos) {
        switch (pos) {
            case 0:
                SeaStarProjectConfigManager.getInstance().setCurrentDevice(SeaStarProjectConfigManager.DEVICE_TYPE.SOUTH);
                break;
            default:
                break;
        }
    }

    @Override
    public void onTabUnselected(ActionBar.Tab tab, FragmentTransaction fragmentTransaction) {

    }
}
