package com.renvalor.daldelin_general.stake.surface;

import static com.renvalor.daldelin_general.survey.SurveyJobs.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import app.entity.NamedRecord;
import com.garnovex.daldelin.survey.setting.BottomInfoSettingFragment;
import com.renvalor.daldelin_general.stake.StakeSettingActivity;

import com.garnovex.customwidget.widget.SettingItemEditTextBar;
import com.garnovex.daldelin.commonview.CoordinateView;
import com.garnovex.daldelin.databus.DataBusKey;
import com.garnovex.daldelin.databus.SurveyDataBus;
import com.garnovex.daldelin.stake.surface.SurfaceStakeManager;
import com.garnovex.library.device.gnss.state.SouthLocation;
import com.garnovex.library.configure.SurveyConfigManager;
import com.garnovex.library.database.GreenDaoManager;
import com.garnovex.library.database.greendao.SurfaceStakeItem;
import com.garnovex.library.database.greendao.SurfaceStakeItemDao;
import com.renvalor.daldelin_general.R;
import com.renvalor.daldelin_general.survey.SurveyJobs;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;

/**
 * Surface stakeout with the demo receiver connected (behind the licence check): a plane made from
 * three points on the edit screen is listed, choosing it makes it the design surface and opens its
 * stakeout, which shows the design height and the cut or fill at the receiver's position.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class SurfaceStakeManagerTest {

    private static void point(CoordinateView view, double north, double east, double high) {
        view.setNorth(String.valueOf(north));
        view.setEast(String.valueOf(east));
        view.setHigh(String.valueOf(high));
    }

    private final java.util.List<ActivityController<?>> screens = new java.util.ArrayList<>();

    @After
    public void disconnect() {
        for (int i = screens.size() - 1; i >= 0; i--) screens.get(i).pause().stop().destroy();
        SurveyJobs.disconnectDemo();
    }

    private static double number(String shown) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("-?\\d+(\\.\\d+)?").matcher(shown == null ? "" : shown);
        return m.find() ? Double.parseDouble(m.group()) : Double.NaN;
    }

    @Test
    public void aThreePointPlaneIsMadeChosenAndStakedOut() throws Exception {
        SurveyJobs.openProject("SurfaceJob");
        SurveyJobs.startBehindLicenceCheck();
        SurveyJobs.connectDemo(23.125, 113.375);
        assertTrue(waitFor(() -> SouthLocation.GetInstance().getNorth() != 0));
        double n = SouthLocation.GetInstance().getNorth(), e = SouthLocation.GetInstance().getEast();
        ActivityController<SurfaceStakeManagerActivity> list = Robolectric.buildActivity(SurfaceStakeManagerActivity.class).setup();
        screens.add(list);

        // New surface, first kind (three points)
        list.get().findViewById(R.id.btAdd).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        android.app.AlertDialog kinds = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(kinds).clickOnItem(0);
        Intent edit = shadowOf(list.get()).getNextStartedActivityForResult().intent;
        ActivityController<SurfaceItemCreateOrEditActivity> editor = Robolectric.buildActivity(SurfaceItemCreateOrEditActivity.class, edit).setup();
        screens.add(editor);
        SurfaceItemCreateOrEditActivity page = editor.get();
        ((SettingItemEditTextBar) page.findViewById(R.id.edtSurfaceName)).setValue("Plane1");
        // rising 0.1 m per metre northwards, 15 m high at the receiver, which stands well inside
        // the triangle (on an edge, the demo's jittered fixes fall outside it half the time)
        point(page.findViewById(R.id.lyPointA), n - 50, e - 50, 10);
        point(page.findViewById(R.id.lyPointB), n + 50, e - 50, 20);
        point(page.findViewById(R.id.lyPointC), n - 50, e + 150, 10);
        page.findViewById(R.id.btnSave).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(page.isFinishing());
        SurfaceStakeItemDao dao = GreenDaoManager.getInstance().getDaoSession().getSurfaceStakeItemDao();
        SurfaceStakeItem saved = dao.queryBuilder().where(SurfaceStakeItemDao.Properties.Name.eq("Plane1")).unique();
        assertNotNull(saved);
        assertEquals(1, saved.getType());

        // back on the list, which now holds it: choose it and stake out
        shadowOf(list.get()).receiveResult(edit, Activity.RESULT_OK, null);
        RecyclerView rows = list.get().findViewById(R.id.recyclerView);
        assertTrue(waitFor(() -> rows.getAdapter().getItemCount() == 1));
        rows.measure(0, 0);
        rows.layout(0, 0, 480, 800);
        // its row: the name and kind (area and heights are kept for a surface file only)
        assertEquals("Plane1", ((TextView) rows.getChildAt(0).findViewById(R.id.tvSurfaceShowName)).getText().toString());
        assertEquals(list.get().getResources().getStringArray(R.array.surface_types_all)[1], ((TextView) rows.getChildAt(0).findViewById(R.id.tv_1)).getText().toString());
        assertEquals(View.GONE, rows.getChildAt(0).findViewById(R.id.tv_2).getVisibility());
        rows.getChildAt(0).performClick();
        list.get().findViewById(R.id.btnSure).performClick();

        assertEquals("Plane1", SurveyConfigManager.getInstance().getConfig().getSurfaceStakeSetting().getUseSurfaceName());
        assertEquals("Plane1", SurfaceStakeManager.getInstance().getStakeItem().getName());
        Intent stake = shadowOf(list.get()).getNextStartedActivity();
        assertEquals(SurfaceStakeActivity.class.getName(), stake.getComponent().getClassName());
        ActivityController<SurfaceStakeActivity> stakeout = Robolectric.buildActivity(SurfaceStakeActivity.class, stake).setup();
        screens.add(stakeout);
        // The demo's height changes from fix to fix on its own thread: the cut or fill shown
        // belongs to the tick's fix, so it is checked on a tick with no new fix since.
        assertTrue(waitFor(() -> Math.abs(number(SurveyDataBus.getValue(DataBusKey.DesignHeight.name())) - 15.0) < 0.01
                && Math.abs(number(SurveyDataBus.getValue(DataBusKey.HeightDifferenc.name())) - (SouthLocation.GetInstance().getHight() - 15.0)) < 0.05));

        // The info bar shows them once chosen on the screen's settings (the right tool bar's last
        // button), Info bar page: touch the item among those not shown, then the show arrow.
        ViewGroup tools = stakeout.get().findViewById(R.id.rightToolBar).findViewById(R.id.llBtnContainer);
        for (int i = 0; i < tools.getChildCount(); i++) {
            View button = tools.getChildAt(i);
            if (button.getTag() instanceof NamedRecord && "Setting".equals(((NamedRecord) button.getTag()).name)) {
                ((ViewGroup) button).getChildAt(0).performClick();
            }
        }
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // (the started screens' queue still holds the surface editor the list opened)
        Intent asked = shadowOf(stakeout.get()).getNextStartedActivity();
        while (asked != null && !StakeSettingActivity.class.getName().equals(asked.getComponent().getClassName())) {
            asked = shadowOf(stakeout.get()).getNextStartedActivity();
        }
        assertNotNull(asked);
        stakeout.pause();
        ActivityController<StakeSettingActivity> settings = Robolectric.buildActivity(StakeSettingActivity.class, asked).setup();
        screens.add(settings);
        ((TabLayout) settings.get().findViewById(R.id.tabLayout)).getTabAt(1).select();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        View infoPage = null;
        for (Fragment f : settings.get().getSupportFragmentManager().getFragments()) {
            if (f instanceof BottomInfoSettingFragment) infoPage = f.getView();
        }
        assertNotNull(infoPage);
        for (int label : new int[]{R.string.GeoInfoDesignHeight, R.string.GeoInfoDisHeight}) {
            touch(row(infoPage.findViewById(R.id.rightRecyclerView), settings.get().getString(label)));
            infoPage.findViewById(R.id.btnToLeft).performClick();
            assertNotNull(row(infoPage.findViewById(R.id.leftRecyclerView), settings.get().getString(label)));
        }
        settings.get().findViewById(R.id.buttonSave).performClick();
        assertTrue(settings.get().isFinishing());
        stakeout.resume();
        View info = stakeout.get().findViewById(R.id.commonInfoView);
        assertTrue(waitFor(() -> Math.abs(number(valueOf(info, stakeout.get().getString(R.string.GeoInfoDesignHeight) + ":")) - 15.0) < 0.01));
    }

    /** The row of a settings list that shows this text, scrolled to as a user scrolls. */
    private static View row(RecyclerView list, String text) {
        for (int page = 0; page < 10; page++) {
            shadowOf(android.os.Looper.getMainLooper()).idle();
            for (int i = 0; i < list.getChildCount(); i++) {
                View child = list.getChildAt(i);
                if (child instanceof TextView && text.contentEquals(((TextView) child).getText())) return child;
            }
            list.scrollBy(0, list.getHeight() / 2);
        }
        return null;
    }

    /**
     * A touch on the row itself (not SurveyJobs.tap, which touches the window at the row's place): the
     * settings pager's page change is not drawn here, so the page stays beside the window.
     */
    private static void touch(View v) {
        long t = android.os.SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 1, 1, 0));
    }

    /** The value beside a label of the info bar. */
    private static String valueOf(View v, String key) {
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View c = g.getChildAt(i);
                if (c.getId() == R.id.tvKey && c.isShown() && key.contentEquals(((TextView) c).getText())) {
                    return ((TextView) g.findViewById(R.id.tvValue)).getText().toString();
                }
                String found = valueOf(c, key);
                if (found != null) return found;
            }
        }
        return null;
    }
}
