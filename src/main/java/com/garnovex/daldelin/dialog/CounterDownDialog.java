/*
 * Fragment dialog that runs a CounterDownView countdown whose length in seconds comes from the
 * "time" argument set by newInstance. The countdown starts as soon as the view is created, and
 * ticks are forwarded to an optional listener. When it finishes, the dialog dismisses itself and
 * then notifies the listener, and any dismissal stops the counter.
 */
package com.garnovex.daldelin.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.garnovex.customwidget.widget.CounterDownView;
import com.garnovex.daldelin.R;

public class CounterDownDialog extends DialogFragment {

    private CounterDownView counterView;

    /**
     * Optional listener; ticks and the finish event are forwarded only when it is set.
     */
    CounterDownView.ProgressListener progressListener = null;

    /**
     * Countdown length in seconds, read from the arguments; it is 0 when no argument was given.
     */
    int timeSeconds = 0;

    /**
     * 开始倒计时
     */
    public void startCounter(int seconds) {
        // Seconds are turned into milliseconds with long arithmetic so large values do not
        // overflow int, e.g. 5 gives 5000.
        counterView.run(seconds * 1000L);
    }

    public void pauseCounter() {
        counterView.pause();
    }

    /**
     * 继续倒计时
     */
    public void resumeCounter() {
        counterView.continueCounter();
    }

    public static CounterDownDialog newInstance(int seconds) {
        CounterDownDialog counterDownDialogFragment = new CounterDownDialog();
        Bundle t = new Bundle();
        t.putInt("time", seconds);
        counterDownDialogFragment.setArguments(t);
        return counterDownDialogFragment;
    }

    public void setProgressListener2(CounterDownView.ProgressListener progressListener) {
        this.progressListener = progressListener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setStyle(STYLE_NORMAL, R.style.CounterDownDialogStyle);

        if (getArguments() != null) {
            timeSeconds = getArguments().getInt("time", 0);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.counter_down_view_ly, container, false);
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Stops the counter so it does not keep ticking after the dialog closes by any route.
        counterView.stop();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        counterView = view.findViewById(R.id.counterView);
        counterView.setProgressListener(new CounterDownView.ProgressListener() {
            @Override
            public boolean onTick(CounterDownView counterView) {
                if (progressListener != null) {
                    // The listener's return value is passed through unchanged; without a listener
                    // the result is false.
                    return progressListener.onTick(counterView);
                }
                return false;
            }

            @Override
            public void onFinish() {
                // The dialog is dismissed before the listener is told the countdown finished.
                dismiss();
                if (progressListener != null) {
                    progressListener.onFinish();
                }
            }
        });
        // The countdown starts right away with the length taken from the arguments.
        counterView.run(timeSeconds * 1000L);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            final Window window = dialog.getWindow();
            if (window != null) {
                // Dims the content behind the dialog only lightly, at a fifth of full dimming.
                window.setDimAmount(0.2f);
            }
        }
    }


}
