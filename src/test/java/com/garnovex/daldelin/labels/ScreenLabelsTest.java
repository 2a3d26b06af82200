/*
 * Robolectric tests that open the code edit and about screens and check the text they display.
 * texts walks a view tree depth first and collects the text of every shown TextView, Buttons
 * included since they extend TextView. assertShows compares that list with resolved string
 * resources under one view id. assertTitleBarFirst checks that the first child of the layout root
 * is a CustomTitleBar. Each activity is built through setup, so its layout is inflated and resumed
 * before any lookup.
 */
package com.garnovex.daldelin.labels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.garnovex.daldelin.R;
import com.garnovex.daldelin.code.CodeEditActivity;
import com.garnovex.ui.widget.CustomTitleBar;
import com.renvalor.daldelin_general.project.about.AboutActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The screens show their title bar first, their bars' keys and their buttons' words. */
@RunWith(RobolectricTestRunner.class)
public class ScreenLabelsTest {

    /**
     * A TextView counts only when it and all its ancestors are visible (isShown), so text inside a
     * hidden bar fails assertShows.
     */
    private static List<String> texts(View v, List<String> out) {
        if (v instanceof TextView && v.isShown()) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
        }
        return out;
    }

    private static void assertShows(Activity a, int viewId, int... stringIds) {
        List<String> shown = texts(a.findViewById(viewId), new ArrayList<>());
        for (int s : stringIds) assertTrue(a.getString(s) + " not in " + shown, shown.contains(a.getString(s)));
    }

    private static void assertTitleBarFirst(Activity a) {
        // android.R.id.content holds the inflated layout as its first child, and the title bar
        // must be that layout's first child.
        ViewGroup root = (ViewGroup) ((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0);
        assertTrue(root.getChildAt(0) instanceof CustomTitleBar);
    }

    @Test
    public void codeEditScreenShowsItsKeysAndOk() {
        Activity a = Robolectric.buildActivity(CodeEditActivity.class).setup().get();
        assertTitleBarFirst(a);
        assertShows(a, R.id.titleBar, R.string.code_lib_manage);
        assertShows(a, R.id.edtName, R.string.pointTitleName);
        assertShows(a, R.id.edtCode, R.string.point_code_label);
        assertShows(a, R.id.featuresTypeBar, R.string.label_feature_type);
        assertShows(a, R.id.layerBar, R.string.cad_layer);
        assertShows(a, R.id.pointSymbolBar, R.string.label_point_symbol);
        // The confirm button is checked for exact text, not only that the text is present.
        assertEquals(a.getString(R.string.ok), ((Button) a.findViewById(R.id.btnSure)).getText().toString());
    }

    @Test
    public void aboutScreenShowsItsEntries() {
        Activity a = Robolectric.buildActivity(AboutActivity.class).setup().get();
        assertTitleBarFirst(a);
        assertShows(a, R.id.titleBar, R.string.main_button_about);
        assertShows(a, R.id.layoutSoftwareRegister, R.string.label_software_register);
        assertShows(a, R.id.layoutCheckNewVersion, R.string.label_check_new_version);
    }
}
