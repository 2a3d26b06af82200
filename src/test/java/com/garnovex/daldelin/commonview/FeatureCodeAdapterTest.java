/*
 * Runs FeatureCodeAdapter inside a real RecyclerView. One check taps rows in single and multiple
 * mode and reads back the filter text, search text, selected item and search-change count. The
 * other renders with native graphics and checks that each code name fits on one line in the
 * toolbar's code grid at phone width. Rows are tapped through their view holders' bound root
 * layout, so the list must be laid out by idling the main looper before each tap.
 */
package com.garnovex.daldelin.commonview;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garnovex.daldelin.commonview.adapter.FeatureCodeAdapter;
import com.garnovex.daldelin.databinding.SurveyGraphToolbarBinding;
import com.garnovex.library.features.SurveyCode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class FeatureCodeAdapterTest {

    /**
     * The name doubles as the value, so each code matches only by its own text.
     */
    private static SurveyCode code(String name) {
        return new SurveyCode(name, name, 0, "0", "", "Dot", "", 0, 0, 0, "");
    }

    private static void tap(RecyclerView list, int position) {
        // Without idling, the RecyclerView may not have laid out and bound the row, and
        // findViewHolderForAdapterPosition would give null.
        ShadowLooper.idleMainLooper();
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        ((FeatureCodeAdapter.CodeHolder) holder).getBinding().rootLayout.performClick();
    }

    @Test
    public void tickedCodesGiveThePointCodeInTickOrderAndSingleModeGivesTheSelectedOne() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FeatureCodeAdapter adapter = new FeatureCodeAdapter();
        adapter.init(activity);
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        // Attaching the list to the window is what lets it lay out and bind rows.
        activity.setContentView(list);
        // A one-element array so the anonymous listener can count calls.
        int[] changes = {0};
        adapter.setListener(new FeatureCodeAdapter.Listener() {
            @Override public void onSearchChanged() { changes[0]++; }
            @Override public void onCodeSelected(String codeName, String layerName) { }
            @Override public void onShowPopupWindow(View anchorView, java.util.List graphLineEntityList, int position, String removeCode) { }
        });
        adapter.updateList(Arrays.asList(code("PT"), code("TREE"), code("WALL")), true, Collections.emptyList());
        ShadowLooper.idleMainLooper();

        // In single mode a tap puts WALL's name into both the filter and the search text, and the
        // selected code reports id 2, the same as its row.
        tap(list, 2);
        assertEquals("WALL", adapter.getFilterText());
        assertEquals("WALL", adapter.getSearchText());
        assertEquals(2, adapter.getSelectedItem().getCodeId());

        // In multiple mode taps tick and untick codes instead of replacing the selection.
        adapter.setMultiple(true);
        ShadowLooper.idleMainLooper();
        tap(list, 2);
        tap(list, 0);
        // Ticked names are joined by a space in the order they were ticked, WALL then PT, and the
        // search text is cleared.
        assertEquals("WALL PT", adapter.getFilterText());
        assertEquals("", adapter.getSearchText());
        // Untick.
        tap(list, 2);
        // Unticking WALL removes it and leaves only PT.
        assertEquals("PT", adapter.getFilterText());
        // Four onSearchChanged calls, one per tap: one in single mode and three in multiple mode.
        assertEquals(4, changes[0]);
    }

    /** The code box as wide as the phone's stake screens give it (152 dp): each code's name, of up to eight letters, on one line in its cell. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void codeGridShowsEachNameWholeInThePhonesBox() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The toolbar's own layout supplies the code grid, so its cells are sized as that layout
        // sets them.
        SurveyGraphToolbarBinding box = SurveyGraphToolbarBinding.inflate(activity.getLayoutInflater());
        FeatureCodeAdapter adapter = new FeatureCodeAdapter();
        adapter.init(activity);
        box.recyclerViewCode.setAdapter(adapter);
        // 152 dp converted to pixels with the display density.
        int width = Math.round(152 * activity.getResources().getDisplayMetrics().density);
        activity.setContentView(box.getRoot(), new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
        // DRAINAGE, at eight letters, is the longest name that has to fit.
        adapter.updateList(Arrays.asList(code("KERB"), code("DRAINAGE"), code("HEDGE"), code("HYDRANT")), false, Collections.emptyList());
        ShadowLooper.idleMainLooper();
        for (int i = 0; i < 4; i++) {
            FeatureCodeAdapter.CodeHolder cell = (FeatureCodeAdapter.CodeHolder) box.recyclerViewCode.findViewHolderForAdapterPosition(i);
            // The button text is the failure message, so a wrapped cell names its code.
            assertEquals(cell.getBinding().btnFeatureCodeButton.getText().toString(), 1, cell.getBinding().btnFeatureCodeButton.getLineCount());
        }
    }
}
