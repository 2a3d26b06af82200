/*
 * Builds a menu block with no children and one offered entry, binds it to a MenuEditMoreView and
 * taps the one child view. It checks the listener call and where the entry ended up. The view has
 * to be measured and laid out before getChildCount can see the entry's view.
 */
package com.garnovex.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.FrameLayout;

import com.garnovex.ui.drawer.model.MenuBlockModel;
import com.garnovex.ui.drawer.model.MenuChildModel;
import com.garnovex.ui.drawer.view.MenuEditMoreView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Tapping an offered entry in the "more" grid moves it into the block and reports the addition. */
@RunWith(RobolectricTestRunner.class)
public class MenuEditMoreViewTest {
    @Test
    public void tapMovesEntryIntoBlock() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MenuChildModel stakeout = new MenuChildModel("Stakeout", R.mipmap.sthlib_ui_menu_more);
        List<MenuChildModel> more = new ArrayList<>();
        more.add(stakeout);
        // The block starts with an empty child list and a "more" list holding only the stakeout
        // entry.
        MenuBlockModel block = new MenuBlockModel("Survey", new ArrayList<>(), true, more);

        MenuEditMoreView view = new MenuEditMoreView(activity);
        FrameLayout root = new FrameLayout(activity);
        root.addView(view, new FrameLayout.LayoutParams(800, 800));
        activity.setContentView(root);
        List<MenuChildModel> added = new ArrayList<>();
        // The listener records each entry reported as added.
        view.setOnAddListener(new MenuEditMoreView.OnAddListener() {
            @Override
            public void onAdd(MenuBlockModel blockModel, MenuChildModel item) {
                added.add(item);
            }
        });
        view.setData(block);
        // The raw 800 has no mode bits set, so it is a MeasureSpec of UNSPECIFIED mode.
        view.measure(800, 800);
        view.layout(0, 0, 800, 800);

        // One child view, for the one offered entry.
        assertEquals(1, view.getChildCount());
        view.getChildAt(0).performClick();

        assertEquals(1, added.size());
        // The listener receives the same object instance, not a copy.
        assertSame(stakeout, added.get(0));
        assertTrue(block.getChildren().contains(stakeout));
        assertTrue(block.getMoreChildren().isEmpty());
        // The entry has moved from the "more" list to the block's children, so the grid's adapter
        // is left with nothing.
        assertEquals(0, view.getAdapter().getItemCount());
    }
}
