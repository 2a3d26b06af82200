/*
 * Lists every stored BaseStationItem in a plain ListView, loaded once when the screen is created.
 * Nothing reloads the list, so rows written later appear only on the next visit. Each row is one
 * preformatted string, so the stock adapter needs no custom view.
 */
package com.renvalor.daldelin_general.device;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.garnovex.library.database.GreenDaoManager;
import com.garnovex.library.database.greendao.BaseStationItem;
import com.garnovex.library.database.greendao.BaseStationItemDao;
import com.garnovex.library.util.AngleData;
import com.garnovex.library.util.ConverterUtils;
import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.daldelin.base.BaseActivity;
import com.renvalor.daldelin_general.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The base stations the rover has worked with (BaseStationItem rows that BaseStationTracker
 * records), newest first: base id, start time and position. Opened from GNSS info's base station
 * page.
 */
public class BaseStationHistoryActivity extends BaseActivity {

    public static void handleBack(BaseStationHistoryActivity activity) {
        activity.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_station_history);
        CustomTitleBar titleBar = findViewById(R.id.titleBar);
        titleBar.setTitle(getString(R.string.base_station_history));
        titleBar.setTitleBarClickListener(new BaseStationHistoryTitleBarListener(this));

        // Reads the whole table into memory on the calling thread, sorted by Time descending; an
        // empty table yields an empty list.
        List<BaseStationItem> items = GreenDaoManager.getInstance().getBaseStationItemDao().queryBuilder()
                .orderDesc(BaseStationItemDao.Properties.Time).list();
        // Locale.ENGLISH keeps the digits Latin under any device language, and HH gives a 24-hour
        // clock in the device's time zone.
        SimpleDateFormat timeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        ArrayList<String> rows = new ArrayList<>();
        for (BaseStationItem item : items) {
            // Each row has two lines: the base id and time, then the B, L and H values formatted
            // by the library helpers rather than printed as raw doubles.
            rows.add(getString(R.string.base_id) + ": " + item.getBaseStationId() + "  " + timeFormat.format(new Date(item.getTime()))
                    + "\nB " + new AngleData(item.getLatitude(), AngleData.AngleType.LAT).toSysFormatStr(false)
                    + "  L " + new AngleData(item.getLongitude(), AngleData.AngleType.LON).toSysFormatStr(false)
                    + "  H " + ConverterUtils.getValueStringByConfig(item.getAltitude()));
        }
        ListView listView = findViewById(R.id.listBaseStation);
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
        // When rows is empty, the ListView hides itself and shows textEmpty instead.
        listView.setEmptyView(findViewById(R.id.textEmpty));
    }
}
