/*
 * Drives ControlCodeView's line and arc buttons in a Robolectric activity, logging each listener
 * callback in order and checking the last selected draw type after every tap.
 */
package com.garnovex.daldelin.commonview;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.garnovex.daldelin.R;
import com.garnovex.daldelin.oda.consts.GraphDrawType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ControlCodeViewTest {

    @Test
    public void aSecondTapEndsTheCodeAndAnotherCodeEndsTheRunningOne() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ControlCodeView view = new ControlCodeView(activity);
        // All callbacks go into one list so their order across the three taps can be checked at
        // the end.
        List<String> events = new ArrayList<>();
        view.setOnClickListener(new ControlCodeView.ControlCodeListener() {
            @Override public void onLineStart() { events.add("lineStart"); }
            @Override public void onLineEnd() { events.add("lineEnd"); }
            @Override public void onArcStart() { events.add("arcStart"); }
            @Override public void onArcEnd() { events.add("arcEnd"); }
            @Override public void onDefaultSelected() { events.add("default"); }
        });

        // The first tap on the line button starts a line: lineStart, and the type becomes
        // MULTILINE.
        view.findViewById(R.id.buttonLine).performClick();
        assertEquals(GraphDrawType.MULTILINE, view.getLastSelectType());

        // Starting the arc while the line runs ends the line first.
        view.findViewById(R.id.buttonArc).performClick();
        assertEquals(GraphDrawType.ARC, view.getLastSelectType());

        // A second tap on the running arc ends it and falls back to DEFAULT, giving arcEnd then
        // default.
        view.findViewById(R.id.buttonArc).performClick();
        assertEquals(GraphDrawType.DEFAULT, view.getLastSelectType());
        // The line was ended by the arc tap before the arc started, so lineEnd sits between
        // lineStart and arcStart.
        assertEquals(Arrays.asList("lineStart", "lineEnd", "arcStart", "arcEnd", "default"), events);
    }
}
