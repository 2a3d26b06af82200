/*
 * Shows in-progress and finished downloads as two ViewPager pages with two clickable tab labels,
 * starts the download service, and refreshes both pages once a second. Tab clicks call
 * setCurrentItem, and page changes from clicks or swipes reach changeTab, which recolors the
 * labels. Two other buttons open the add-task and settings screens. onCreate has to run init
 * before initViewPage, because the pager set up there is looked up in init.
 */
package com.garnovex.ui.download;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.Utils;
import com.coorchice.library.SuperTextView;
import com.garnovex.ui.R;
import com.garnovex.ui.activity.BaseCustomActivity;
import com.garnovex.ui.download.adapter.CusAdapter;
import com.garnovex.ui.download.mvp.DownLoadIngView;
import com.garnovex.ui.download.mvp.DownLoadSuccessView;
import com.garnovex.ui.download.view.DownLoadIngFrm;
import com.garnovex.ui.download.view.DownLoadSuccessFrm;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class DownloadManagerActivity extends BaseCustomActivity {
    private final static int REQUEST_CODE_SCAN = 10010;
    private final static int REQUEST_CODE_CHOOSE = 10086;
    /**
     * Order is set by initViewPage: index 0 is in-progress and index 1 is finished, matching
     * changeTab and the tab clicks.
     */
    private List<Fragment> mFragments = new ArrayList<>();
    private TextView downloading, downloadfinish;
    private ViewPager viewPager;
    private SuperTextView openAddTaskPopBtn;
    private Intent intent = null;
    /**
     * Position 0 highlights the downloading label in white; any other position highlights the
     * finished label instead.
     */
    private void changeTab(int pos) {
        if (pos==0){
            downloading.setTextColor(getResources().getColor(R.color.sthlib_ui_white));
            downloadfinish.setTextColor(getResources().getColor(R.color.sthlib_ui_minor));
        }else {
            downloading.setTextColor(getResources().getColor(R.color.sthlib_ui_minor));
            downloadfinish.setTextColor(getResources().getColor(R.color.sthlib_ui_white));

        }
    }

    private void init() {
        viewPager = (ViewPager)findViewById(R.id.viewPager);
        downloading = (TextView) findViewById(R.id.downloading);
        downloadfinish = (TextView) findViewById(R.id.downloadfinish);
        openAddTaskPopBtn = findViewById(R.id.open_add_task_pop);

        // These are the same ids that onClick branches on.
        setViewOnClickListener(R.id.downloading);
        setViewOnClickListener(R.id.downloadfinish);
        setViewOnClickListener(R.id.open_add_task_pop);
        setViewOnClickListener(R.id.open_setting);

    }

    private void initViewPage() {
        Fragment Fragment2 = new DownLoadSuccessFrm();
        // Fragment1 is added first, so in-progress lands at index 0.
        Fragment Fragment1 = new DownLoadIngFrm();


        mFragments.add(Fragment1);
        mFragments.add(Fragment2);
        // A limit equal to the page count keeps both fragments alive, so the periodic refresh can
        // reach the page that is off screen.
        viewPager.setOffscreenPageLimit(mFragments.size());
        viewPager.setAdapter(new CusAdapter(getSupportFragmentManager(), mFragments));

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                // Keeps the label colors in step for both swipes and tab clicks.
                changeTab(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
    }

    /**
     * 点击事件接收者
     * @param v 点击的对象View
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);

        int viewId = v.getId();
        if(viewId == R.id.downloading){ //点击的正在下载控件
            // setCurrentItem fires onPageSelected, which recolors the tabs; no recoloring happens
            // here directly.
            viewPager.setCurrentItem(0);

        }else if(viewId == R.id.downloadfinish){//点击的已下载控件
            viewPager.setCurrentItem(1);


        }else if(viewId == R.id.open_add_task_pop){//打开下载页面
            intent = new Intent(this, DownloadUrlActivity.class);
            startActivity(intent);
        }else if(viewId == R.id.open_setting){//打开设置页面
            intent = new Intent(this, DownloadSettingActivity.class);
            startActivity(intent);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.sthlib_ui_activity_download_manager);

        init();
        initViewPage();

        // Started through the application context, with the boolStartService extra set to true.
        Intent loginService = new Intent(this, DownloadService.class);
        loginService.putExtra("boolStartService", true);
        Utils.getApp().startService(loginService);

        //create a timer to refresh data periodic
        timer = new Timer();
        // A delay of 0 and a period of 1000 ms give one refresh right away and then one each
        // second. timerTask already exists, because field initializers run before onCreate.
        timer.schedule(timerTask, 0, 1000);
    }

    private Timer timer = null;

    /**
     * Runs on the Timer's background thread and hands the work to the UI thread, because the
     * fragments update views.
     */
    private TimerTask timerTask = new  TimerTask()
    {
        @Override
        public void run()
        {
            runOnUiThread(new Runnable()
            {
                @Override
                public void run()
                {
                    // Skips the refresh while the base activity reports it is pausing.
                    if (!isPausing())
                    {
                        for (Fragment fragment : mFragments)
                        {
                            if (fragment instanceof DownLoadSuccessView)
                            {
                                ((DownLoadSuccessView)fragment).refreshData();
                            }

                            // The two checks are independent, so a fragment that implements both
                            // interfaces gets both refresh calls.
                            if(fragment instanceof DownLoadIngView)
                            {
                                ((DownLoadIngView)fragment).refreshData();
                            }
                        }
                    }
                }
            });
        }
    };

    @Override
    public void onDestroy()
    {
        super.onDestroy();
    }

    @Override
    protected void onPause()
    {
        super.onPause();
    }

    @Override
    protected void onResume()
    {
        super.onResume();
    }

    @Override
    public void onStart()
    {
        super.onStart();
    }
}
