/*
 * Shifts stored survey points whose local time falls inside a chosen time window by fixed offsets
 * that arrive in the launching intent. initData reads the window bounds in milliseconds and the
 * dx, dy and dh offsets, and initUI uses them to build the date choices, pre-fill the start and
 * end time bars and write the first log line. The time pickers write the chosen time into both a
 * bar and a Calendar, and the Calendar seeds the picker the next time it opens. When the refresh
 * button is clicked, refreshPoints joins the selected date with each bar's text, queries the
 * matching points, updates each row and logs it. initData must run before initUI because the date
 * list and the time text come from the values it loads.
 */
package com.renvalor.daldelin_general.tools.addoffsetaftersurvey;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;

import com.ikovac.timepickerwithseconds.MyTimePickerDialog;
import com.ikovac.timepickerwithseconds.TimePicker;
import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.customwidget.widget.SettingItemSelectDialogBar;
import com.garnovex.library.database.GreenDaoManager;
import com.garnovex.library.database.greendao.SurveyBaseItem;
import com.garnovex.library.database.greendao.SurveyBaseItemDao;
import com.garnovex.daldelin.base.BaseActivity;
import com.renvalor.daldelin_general.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class StationRefreshPointActivity extends BaseActivity {
    private SettingItemSelectDialogBar refreshDateBar;

    private SettingItemSelectDialogBar startTimeBar;
    private SettingItemSelectDialogBar endTimeBar;
    private CustomTitleBar titleBar;
    private Button refreshButton;
    private ListView logListView;

    /**
     * Bounds of the survey window in epoch milliseconds, read from the intent; zero means the
     * extra was missing.
     */
    private long startTime = 0;
    private long endTime = 0;

    /**
     * Hold the chosen time of day for each bound so that a picker reopens at the last choice;
     * refreshPoints reads the bar text, not these calendars.
     */
    private Calendar startCalendar;
    private Calendar endCalendar;

    boolean[] checkedItems = null;

    ArrayAdapter<String> logAdapter = null;
    /**
     * Offsets from the intent extras dx, dy and dh, each defaulting to 0, applied to every point a
     * refresh finds.
     */
    private double offsetEast = 0;
    private double offsetNorth = 0;
    private double offsetHeight = 0;

    /**
     * Both calendars are created here so that initData can set them before initUI reads them.
     */
    public StationRefreshPointActivity() {
        startCalendar = Calendar.getInstance();
        endCalendar = Calendar.getInstance();

    }

    /**
     * Callback from the start-time dialog: the bar text is what refreshPoints later parses, and
     * the calendar is what showStartTimePicker opens at.
     */
    private void onStartTimePicked(TimePicker view,int selectedHour,int selectedMinute, int selectSecond)
    {
        this.startTimeBar.setValue(String.format(Locale.ENGLISH,"%d:%d:%02d",selectedHour,selectedMinute,selectSecond));
        startCalendar.set(Calendar.HOUR_OF_DAY,selectedHour);
        startCalendar.set(Calendar.MINUTE,selectedMinute);
        startCalendar.set(Calendar.SECOND,selectSecond);

    }

    private void showStartTimePicker(View view){
        // The dialog opens at startCalendar's current hour, minute and second, so it shows the
        // last picked or the initial start time.
        MyTimePickerDialog timePicker = new MyTimePickerDialog(this, (view1, hour, minute,second) -> {
            onStartTimePicked(view1,hour,minute,second);
        }, startCalendar.get(Calendar.HOUR_OF_DAY), startCalendar.get(Calendar.MINUTE), startCalendar.get(Calendar.SECOND), true);
        timePicker.show();

    }

    /**
     * Same as onStartTimePicked but for the end bound; it is called from the picker built in
     * initUI.
     */
    private void onEndTimePicked(TimePicker view, int selectedHour, int selectedMinute, int selectSecond)
    {
        this.endTimeBar.setValue(String.format(Locale.ENGLISH, "%d:%d:%02d", selectedHour, selectedMinute, selectSecond));
        endCalendar.set(Calendar.HOUR_OF_DAY, selectedHour);
        endCalendar.set(Calendar.MINUTE, selectedMinute);
        endCalendar.set(Calendar.SECOND, selectSecond);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_station_refresh_point);
        initData();
        initUI();
    }

    /**
     * Both bounds are rebuilt as the selected date, a space and the bar's time, then parsed in
     * yyyy-MM-dd HH:mm:ss; a ParseException or a null date shows the failure tip and changes no
     * point.
     */
    private void refreshPoints()
    {
        SimpleDateFormat dataFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",Locale.ENGLISH);
        // 获得开始时间和结束时间
        try {
            Date startDateTime = dataFormat.parse(refreshDateBar.getValue() + " "+ startTimeBar.getValue());
            Date endDateTime = dataFormat.parse(refreshDateBar.getValue() + " " + endTimeBar.getValue());

            if (startDateTime == null || endDateTime == null) {
                showTipsInfo(R.string.global_edit_fail);
                return;
            }
            // 查询点位
            org.greenrobot.greendao.AbstractDao<SurveyBaseItem, Long> dao = GreenDaoManager.getInstance().getSurveyBaseItemDao();
            // LocalTime is compared in milliseconds, and between is inclusive, so the -1 and +1
            // widen the range by one millisecond at each end.
            List<SurveyBaseItem> points = dao.queryBuilder()
                    .where(SurveyBaseItemDao.Properties.LocalTime.between(startDateTime.getTime()-1,endDateTime.getTime() + 1))
                    .list();
            this.logAdapter.add(points.size() + " points were found");

            // Each match is shifted, written back as its own update and logged with its name and
            // local time; clicking refresh again shifts the same points again, because nothing
            // marks a point as already shifted.
            for (SurveyBaseItem item : points) {
                // 更新坐标
                item.setNorth(item.getNorth() + this.offsetEast);
                item.setEast(item.getEast() + this.offsetNorth);
                item.setHigh(item.getHigh() + this.offsetHeight);
                dao.update(item);
                this.logAdapter.add(String.format("Update point %s ,%s", item.getPointName(), dataFormat.format(item.getLocalTime())));
                this.logAdapter.notifyDataSetChanged();

            }
        } catch (ParseException e) {
            e.printStackTrace();
            showTipsInfo(R.string.global_edit_fail);

        }

    }

    /**
     * Lists each calendar day from start's day through end's day as year-month-day without zero
     * padding. Example: days 5 and 7 of one month give three entries, for days 5, 6 and 7. The
     * counter caps the list at 20 entries, which also ends the loop when end falls before start.
     */
    private List<String> buildDateList(long start,long end)
    {
        Calendar startTime = Calendar.getInstance();
        startTime.setTimeInMillis(start);

        Calendar endTime = Calendar.getInstance();
        endTime.setTimeInMillis(end);

        List<String> result = new ArrayList<>();
        int count = 0;
        while (true) {
            result.add(startTime.get(Calendar.YEAR) + "-" + (startTime.get(Calendar.MONTH)+1) + "-" + startTime.get(Calendar.DAY_OF_MONTH));
            // Compares calendar fields rather than milliseconds, because startTime keeps its time
            // of day as it steps forward.
            if (startTime.get(Calendar.YEAR) == endTime.get(Calendar.YEAR) && startTime.get(Calendar.MONTH) == endTime.get(Calendar.MONTH) && startTime.get(Calendar.DAY_OF_MONTH) == endTime.get(Calendar.DAY_OF_MONTH)) {
                break;
            }
            // Moves one day forward; Calendar rolls month and year over, for example from the last
            // day of a month to day 1 of the next.
            startTime.add(Calendar.DATE, 1);
            count++;
            if (count >= 20) {
                break;
            }
        }

        return result;
    }

    /**
     * getLongExtra returns 0 when an extra is absent, so either missing bound calls finish();
     * finish() does not return from this method, so the rest of setup still runs.
     */
    private void initData() {
        this.startTime = getIntent().getLongExtra("startTime", 0);
        this.endTime = getIntent().getLongExtra("endTime", 0);
        if (this.startTime == 0 || this.endTime == 0) {
            finish();
        }
        this.startCalendar.setTimeInMillis(this.startTime);
        this.endCalendar.setTimeInMillis(this.endTime);

        this.offsetEast = getIntent().getDoubleExtra("dx", 0);
        this.offsetNorth = getIntent().getDoubleExtra("dy", 0);
        this.offsetHeight = getIntent().getDoubleExtra("dh", 0);

    }

    private void initUI() {
        this.refreshDateBar = findViewById(R.id.refreshDateView);

        this.startTimeBar = findViewById(R.id.startTimeView);
        this.endTimeBar = findViewById(R.id.endTimeView);
        this.titleBar = findViewById(R.id.titleBar);
        this.titleBar.setOnClickListener((CustomTitleBar.OnClickListener) this);
        // The date bar starts on the first day of the window, so an untouched screen refreshes
        // against the start day.
        List<String> datelist = buildDateList(this.startTime,this.endTime);
        this.refreshDateBar.setListData(new ArrayList<>(datelist));
        this.refreshDateBar.setSelectedIndex(0);

        // Pre-fills both bars with zero-padded times taken from the intent bounds, in the form
        // that refreshPoints parses.
        this.startTimeBar.setValue(String.format(Locale.ENGLISH,"%02d:%02d:%02d",startCalendar.get(Calendar.HOUR_OF_DAY),startCalendar.get(Calendar.MINUTE),startCalendar.get(Calendar.SECOND)));
        this.endTimeBar.setValue(String.format(Locale.ENGLISH,"%02d:%02d:%02d",endCalendar.get(Calendar.HOUR_OF_DAY),endCalendar.get(Calendar.MINUTE),endCalendar.get(Calendar.SECOND)));

        // 添加点击事件
        this.startTimeBar.setOnClickListener(this::showStartTimePicker);
        // Same as showStartTimePicker, written inline, for the end bound.
        this.endTimeBar.setOnClickListener(view -> {
            MyTimePickerDialog timePicker = new MyTimePickerDialog(this, (view1, hour, minute,second) -> {
                onEndTimePicked(view1,hour,minute,second);
            }, this.endCalendar.get(Calendar.HOUR_OF_DAY), this.endCalendar.get(Calendar.MINUTE), endCalendar.get(Calendar.SECOND), true);
            timePicker.show();
        });
        // 刷新按钮
        this.refreshButton = findViewById(R.id.btnRefresh);
        // Clicks reach onClick, which runs refreshPoints only for this button's id.
        this.refreshButton.setOnClickListener(this);

        // listview
        this.logListView = findViewById(R.id.lvLog);
        // The adapter starts empty; each log line is appended to it and shown in lvLog.
        this.logAdapter = new ArrayAdapter<>(this, R.layout.small_listview_item, R.id.tv);
        this.logListView.setAdapter(logAdapter);

        // The first log line records the offsets that each refresh adds.
        this.logAdapter.add(String.format(Locale.ENGLISH, "dx=%1.3f dy=%1.3f dh=%1.3f",this.offsetEast,this.offsetNorth,this.offsetHeight));
        this.logAdapter.notifyDataSetChanged();
    }


    @Override
    public void onClick(View view) {
        super.onClick(view);
        // Only btnRefresh is handled here, after the base class has had the click.
        if (view.getId() == R.id.btnRefresh) {
            refreshPoints();
        }

    }
}
