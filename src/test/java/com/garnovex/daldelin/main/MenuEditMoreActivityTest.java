package com.garnovex.daldelin.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garnovex.daldelin.R;
import com.garnovex.daldelin.base.BaseApplication;
import com.garnovex.daldelin.base.MainMenuEnum;
import com.garnovex.main.MainMenuHelper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

/** The "More" item opens the menu edit screen, where a hidden entry is shown on its tab again. */
@RunWith(RobolectricTestRunner.class)
public class MenuEditMoreActivityTest {

    private static boolean lists(List<MenuItem2> items, MainMenuEnum entry) {
        for (MenuItem2 item : items) if (item.getMenuEventId() == entry.ordinal()) return true;
        return false;
    }

    private ActivityController<SurvStarMainActivity> controller;

    /** The main screen left resumed would keep the modules it hands its lifecycle to running into later test classes. */
    @After
    public void closeMainScreen() {
        controller.pause().stop().destroy();
    }

    @Test
    public void hiddenEntryIsShownAgainAndTheMainScreenListsIt() {
        controller = Robolectric.buildActivity(SurvStarMainActivity.class).setup();
        SurvStarMainActivity main = controller.get();
        BaseApplication app = (BaseApplication) main.getApplication();
        // On a GNSS receiver the Tools tab hides "FTP download" until the user adds it; "More" ends the tab.
        List<MenuItem2> tools = app.getAppComponent().getGroups().get(3).getMenuItems();
        assertFalse(lists(tools, MainMenuEnum.FTP_SETTING_4));
        assertEquals(MainMenuEnum.MORE.ordinal(), tools.get(tools.size() - 1).getMenuEventId());

        main.getMainBinding().mainViewpager.setCurrentItem(3, false);
        app.getAppComponent().dispatchMenuEvent(MainMenuEnum.MORE.ordinal(), main);
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(MenuEditMoreActivity.class.getName(), started.getComponent().getClassName());
        MenuEditMoreActivity edit = Robolectric.buildActivity(MenuEditMoreActivity.class, started).setup().get();
        RecyclerView hidden = edit.findViewById(R.id.recyclerView);
        hidden.measure(0, 0);
        hidden.layout(0, 0, 480, 800);
        View ftp = null;
        for (int i = 0; i < hidden.getChildCount(); i++) {
            TextView name = hidden.getChildAt(i).findViewById(R.id.tvName);
            if (edit.getString(R.string.main_button_ftp_setting).contentEquals(name.getText())) ftp = hidden.getChildAt(i);
        }
        assertEquals(View.GONE, edit.findViewById(R.id.tv_empty).getVisibility());
        ftp.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        controller.pause().stop().restart().start().resume();
        assertTrue(lists(app.getAppComponent().getGroups().get(3).getMenuItems(), MainMenuEnum.FTP_SETTING_4));
        assertTrue(lists(MainMenuHelper.getInstance().getToolMenus(), MainMenuEnum.FTP_SETTING_4));
    }
}
