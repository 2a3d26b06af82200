/*
 * Checks that Toast4HttpErrorCodeUtils.showToast turns a server error code into a toast: an
 * unknown code such as 999999 shows no toast, while 202206 shows the NOTACTIVE string. The toast's
 * text is read by walking its own view tree, because the toast carries a view and not plain text.
 */
package com.garnovex.daldelin.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.Utils;
import com.garnovex.daldelin.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class Toast4HttpErrorCodeUtilsTest {

    /**
     * Searches depth-first. A TextView gives its text, and a group gives the first non-null text
     * among its children in order. Anything else gives null.
     */
    private static String textOf(View view) {
        if (view instanceof TextView) return ((TextView) view).getText().toString();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String text = textOf(((ViewGroup) view).getChildAt(i));
                if (text != null) return text;
            }
        }
        return null;
    }

    @Test
    public void licenceServerRefusalShowsItsReasonAndUnknownCodesNothing() {
        Application app = RuntimeEnvironment.getApplication();
        // Gives the utility library its application before any toast is asked for.
        Utils.init(app);
        Toast4HttpErrorCodeUtils.showToast(999999);
        // Runs whatever showToast posted to the main looper, so the latest toast can be read
        // afterwards.
        ShadowLooper.idleMainLooper();
        assertNull(ShadowToast.getLatestToast());
        Toast4HttpErrorCodeUtils.showToast(202206);
        ShadowLooper.idleMainLooper();
        Toast toast = ShadowToast.getLatestToast();
        assertEquals(app.getString(R.string.NOTACTIVE), textOf(toast.getView()));
    }
}
