/*
 * Keeps one current draw type for the four control code buttons and turns each tap into listener
 * callbacks. onClick maps the tapped button to a GraphDrawType. updateButtons then mirrors the new
 * lastSelectType onto the buttons' selected states before any callback runs, so a listener that
 * calls getLastSelectType already sees the new value. A new selection first ends the previous code
 * through notifyEnd and then starts the new one; only line and arc have end callbacks. reset,
 * setDefautSurveyMode and setAutoMultiplySurveyMode change the same state from outside, and of
 * these only reset notifies the listener.
 */
package com.garnovex.daldelin.commonview;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.garnovex.daldelin.databinding.ControlCodeViewBinding;
import com.garnovex.daldelin.oda.consts.GraphDrawType;
import com.garnovex.daldelin.oda.utils.GraphDrawHelper;

/**
 * Control code panel of the survey screens: line, arc, circle and rectangle buttons. A tap on a
 * button starts that control code (the button shows selected); a second tap on the same button
 * ends it and the panel returns to DEFAULT. The listener hears both the control code events and
 * the draw type chosen.
 */
public class ControlCodeView extends LinearLayout implements View.OnClickListener {

    /** Every callback is optional; hosts override the ones they act on. */
    public interface ControlCodeListener {
        default void onLineStart() {}
        default void onLineEnd() {}
        default void onLineClose() {}
        default void onArcStart() {}
        default void onArcEnd() {}
        default void onCurveStart() {}
        default void onCurveEnd() {}
        default void onRectangle() {}
        default void onCircle() {}
        default void onJoin() {}
        default void onBreak() {}
        default void onReset() {}
        default void onPointSelected() {}
        default void onLineSelected() {}
        default void onCircle3PSelected() {}
        default void onSplineCurvesSelected() {}
        default void onCircleSelected() {}
        default void onDefaultSelected() {}
        default void onPolygonSelected() {}
        default void onRectCenterSelected() {}
        default void onArcSelected() {}
        default void onSquareSelected() {}
        default void onMultiLineSelected() {}
        default void onRectSelected() {}
    }

    private ControlCodeViewBinding binding;
    private ControlCodeListener listener;
    /**
     * Holds DEFAULT or one of the four button types, and updateButtons keeps the matching button
     * selected.
     */
    private GraphDrawType lastSelectType = GraphDrawType.DEFAULT;
    private Activity activity;
    private Handler handler;
    private GraphDrawHelper graphDrawHelper;

    public ControlCodeView(Context context) {
        this(context, null);
    }

    public ControlCodeView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Inflated with attach true, so the panel's views become children of this LinearLayout;
        // all four buttons route to the one onClick below.
        binding = ControlCodeViewBinding.inflate(LayoutInflater.from(context), this, true);
        binding.buttonLine.setOnClickListener(this);
        binding.buttonArc.setOnClickListener(this);
        binding.buttonCircle.setOnClickListener(this);
        binding.buttonRect.setOnClickListener(this);
    }

    public void init(Activity activity, Handler handler, GraphDrawHelper graphDrawHelper) {
        this.activity = activity;
        this.handler = handler;
        this.graphDrawHelper = graphDrawHelper;
    }

    /**
     * Overloads View.setOnClickListener by parameter type and keeps a single listener, replacing
     * any earlier one; null silences every callback while taps still change the selection.
     */
    public void setOnClickListener(ControlCodeListener listener) {
        this.listener = listener;
    }

    public GraphDrawType getLastSelectType() {
        return lastSelectType;
    }

    /** Ends whatever control code is running and tells the listener. */
    public void reset() {
        lastSelectType = GraphDrawType.DEFAULT;
        updateButtons();
        if (listener != null) {
            listener.onReset();
            // The callbacks follow the state change, in this order: onReset, then
            // onDefaultSelected.
            listener.onDefaultSelected();
        }
    }

    /** Back to plain point survey without callbacks. */
    public void setDefautSurveyMode() {
        lastSelectType = GraphDrawType.DEFAULT;
        updateButtons();
    }

    /** Code box linking: points join into one polyline as if the line code were running. */
    public void setAutoMultiplySurveyMode() {
        // Sets MULTILINE without calling onLineStart, so the line button shows selected; a later
        // tap on it counts as a second tap and sends onLineEnd and onDefaultSelected.
        lastSelectType = GraphDrawType.MULTILINE;
        updateButtons();
    }

    @Override
    public void onClick(View v) {
        GraphDrawType type;
        if (v == binding.buttonLine) {
            type = GraphDrawType.MULTILINE;
        } else if (v == binding.buttonArc) {
            type = GraphDrawType.ARC;
        } else if (v == binding.buttonCircle) {
            type = GraphDrawType.CIRCLE;
        } else if (v == binding.buttonRect) {
            type = GraphDrawType.RECT;
        } else {
            return;
        }
        // A tap on the button already selected ends that code, and any other tap replaces the
        // selection; for example, with ARC running, tapping arc gives DEFAULT and tapping circle
        // gives CIRCLE.
        boolean ending = lastSelectType == type;
        GraphDrawType previous = lastSelectType;
        lastSelectType = ending ? GraphDrawType.DEFAULT : type;
        updateButtons();
        // With no listener the selection and the buttons still change; only the callbacks are
        // skipped.
        if (listener == null) {
            return;
        }
        if (ending) {
            notifyEnd(type);
            listener.onDefaultSelected();
            return;
        }
        // Switching straight from one code to another ends the old one first: with a line running,
        // a tap on arc sends onLineEnd, then onArcStart, then onArcSelected.
        if (previous != GraphDrawType.DEFAULT) {
            notifyEnd(previous);
        }
        switch (type) {
            case MULTILINE:
                listener.onLineStart();
                listener.onMultiLineSelected();
                break;
            case ARC:
                listener.onArcStart();
                listener.onArcSelected();
                break;
            case CIRCLE:
                listener.onCircle();
                listener.onCircleSelected();
                break;
            // Only the rect button reaches this branch, because the other three types have their
            // own cases.
            default:
                listener.onRectangle();
                listener.onRectSelected();
                break;
        }
    }

    private void notifyEnd(GraphDrawType type) {
        // Circle and rectangle have no end callback, so a second tap on either makes the listener
        // hear only onDefaultSelected.
        if (type == GraphDrawType.MULTILINE) {
            listener.onLineEnd();
        } else if (type == GraphDrawType.ARC) {
            listener.onArcEnd();
        }
    }

    private void updateButtons() {
        binding.buttonLine.setSelected(lastSelectType == GraphDrawType.MULTILINE);
        binding.buttonArc.setSelected(lastSelectType == GraphDrawType.ARC);
        binding.buttonCircle.setSelected(lastSelectType == GraphDrawType.CIRCLE);
        binding.buttonRect.setSelected(lastSelectType == GraphDrawType.RECT);
    }
}
