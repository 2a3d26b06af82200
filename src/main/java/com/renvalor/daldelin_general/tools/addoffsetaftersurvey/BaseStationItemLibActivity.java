/*
 * Shows stored base station records, oldest first, and turns the selected one into a time window
 * for StationRefreshPointActivity. It forwards the dx, dy and dh extras it was started with.
 * getItemsCount reloads the records from the database into baseStationItems. getIndexDataArray and
 * onAdd read rows from that cached list by index, so their indexes refer to the last load. The add
 * button is relabelled as refresh, and import and export are hidden.
 */
package com.renvalor.daldelin_general.tools.addoffsetaftersurvey;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.library.database.GreenDaoManager;
import com.garnovex.library.database.greendao.BaseStationItem;
import com.garnovex.library.database.greendao.BaseStationItemDao;
import com.garnovex.library.database.greendao.SurveyBaseItem;
import com.garnovex.library.database.greendao.SurveyBaseItemDao;
import com.garnovex.library.util.AngleData;
import com.garnovex.library.util.ConverterUtils;
import com.garnovex.daldelin.base.CommonManagerPageListActivity;
import com.renvalor.daldelin_general.R;

import org.greenrobot.greendao.query.LazyList;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class BaseStationItemLibActivity extends CommonManagerPageListActivity {

    /**
     * Cache filled by getItemsCount, sorted by time ascending; the window logic in onAdd depends
     * on that order.
     */
    private List<BaseStationItem> baseStationItems = new ArrayList<>();
    /**
     * Formats each record's time for the start-time column.
     */
    private SimpleDateFormat timeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    protected CustomTitleBar titleBar;

    @Override
    public ArrayList<String> getIndexDataArray(int nIndex) {
        ArrayList<String> arrDataArray = new ArrayList<String>();
        // Row columns: station id, start time, latitude, longitude, then altitude formatted with
        // the configured length settings.
        BaseStationItem temp = baseStationItems.get(nIndex);
        arrDataArray.add(String.valueOf(temp.getBaseStationId()));
        arrDataArray.add(timeFormat.format(new Date(temp.getTime())));
        AngleData.AngleType angleType = AngleData.AngleType.NONE;
        arrDataArray.add(new AngleData(temp.getLatitude(), angleType).toSysFormatStr(false));
        arrDataArray.add(new AngleData(temp.getLongitude(), angleType).toSysFormatStr(false));
        arrDataArray.add(ConverterUtils.getValueStringByConfig(temp.getAltitude()));

        return arrDataArray;
    }

    @Override
    protected int getItemsCount() {
        // Queries the whole table on each call and replaces the cache, so newly stored records
        // appear whenever the count is taken again.
        baseStationItems = GreenDaoManager.getInstance().getBaseStationItemDao().queryBuilder().orderAsc(BaseStationItemDao.Properties.Time).list();
        return baseStationItems.size();
    }

    @Override
    protected void onAdd() {
        // mnOnclickSelect is the index of the selected row; a negative value means no row is
        // selected.
        int idx = mnOnclickSelect;
        if (idx < 0) {
            showTipsInfo(R.string.point_library_no_point_selected_tips);
            return ;
        }

        Intent intent = new Intent(this, StationRefreshPointActivity.class);
        BaseStationItem baseStationItem = baseStationItems.get(idx);
        intent.putExtra("startTime", baseStationItem.getTime());

        // The window starts at the selected station's time and ends where the next station
        // started; for records at times 1000, 2000 and 3000, selecting the second gives 2000 to
        // 3000.
        if (idx < baseStationItems.size() - 1) { //开始时间和结束时间都有
            intent.putExtra("endTime", baseStationItems.get(idx + 1).getTime());
        }
        else{   //只有开始时间，结束时间取点库中的点
            // The newest station has no next start, so the end is the local time of the latest
            // survey point whose ModeOfCoor is 0; only the first element of the lazy list is
            // loaded.
            LazyList<SurveyBaseItem> surveyBaseItemQuery = GreenDaoManager.getInstance().getSurveyBaseItemDao().queryBuilder().where(SurveyBaseItemDao.Properties.ModeOfCoor.eq(0)).orderDesc(SurveyBaseItemDao.Properties.LocalTime).listLazy();
            if (surveyBaseItemQuery.isEmpty()){  //点库中没有可用的点
                showTipsInfo(R.string.noCanUsePointAtLib);
                return ;
            }
            SurveyBaseItem surveyBaseItem = surveyBaseItemQuery.get(0);
            // That point must be strictly later than the station start: with a start of 3000, a
            // point at 3000 or earlier shows the tip and no window is opened.
            if (( surveyBaseItem.getLocalTime() - baseStationItem.getTime()) <= 0){ //点库的时间 早于 基准站启动时间
                showTipsInfo(R.string.noCanUsePointAtLib);
                return ;
            }
            intent.putExtra("endTime", surveyBaseItem.getLocalTime());
        }

        // Offsets pass through unchanged; missing extras become 0.
        intent.putExtra("dx", getIntent().getDoubleExtra("dx", 0));
        intent.putExtra("dy", getIntent().getDoubleExtra("dy", 0));
        intent.putExtra("dh", getIntent().getDoubleExtra("dh", 0));

        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // List方式
        mTextViewName.setText(R.string.base_id);
        super.onListSizeChangeForUI();

        findViewById(R.id.btImport).setVisibility(View.GONE);
        findViewById(R.id.btExport).setVisibility(View.GONE);
        ((Button) findViewById(R.id.btAdd)).setText(R.string.refresh);

        titleBar = findViewById(R.id.titleBar);
        titleBar.setTitle(getString(R.string.selectBaseItem));
        titleBar.setTitleBarClickListener(this);
    }

    @Override
    public ArrayList<String> readListHeadItemsFromWhere() {
        ArrayList<String> listHead = new ArrayList<String>();
        listHead.add(getString(R.string.startTime));
        listHead.add(getString(R.string.setting_item_collect_condition_status_fixedpos) + "B");
        listHead.add(getString(R.string.setting_item_collect_condition_status_fixedpos) + "L");
        listHead.add(getString(R.string.setting_item_collect_condition_status_fixedpos) + "H");
        return listHead;
    }
}
