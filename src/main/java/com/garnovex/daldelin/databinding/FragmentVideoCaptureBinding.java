/*
 * Gives typed access to the video capture fragment layout: a camera PreviewView, start and stop
 * image buttons, a time text and a frame. inflate loads the layout and hands the root to bind.
 * bind finds the five children in order and throws a NullPointerException naming the first missing
 * id, so a returned binding has no null fields.
 */
package com.garnovex.daldelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.daldelin.R;

public final class FragmentVideoCaptureBinding implements ViewBinding {
    /**
     * Layout root returned by getRoot; bind casts its argument to ConstraintLayout, so the
     * layout's top element must be one.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout recordFrame;

    @NonNull
    public final ImageView startButton;

    @NonNull
    public final ImageView stopButton;

    @NonNull
    public final PreviewView previewView;

    @NonNull
    public final TextView timeText;

    private FragmentVideoCaptureBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout recordFrame, @NonNull ImageView startButton,
            @NonNull ImageView stopButton, @NonNull PreviewView previewView,
            @NonNull TextView timeText) {
        this.rootView = rootView;
        this.recordFrame = recordFrame;
        this.startButton = startButton;
        this.stopButton = stopButton;
        this.previewView = previewView;
        this.timeText = timeText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentVideoCaptureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentVideoCaptureBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached and attaches through addView only when asked; parent must then be
        // non-null.
        View root = inflater.inflate(R.layout.fragment_video_capture, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentVideoCaptureBinding bind(@NonNull View rootView) {
        int id;
        // Any failed lookup breaks out of this labeled block with id still set, so the code after
        // it can name the missing view.
        missingId: {
            // recordFrame is looked up under the id bottomButtonBar, so the layout must give that
            // id to a FrameLayout; a view of another type throws ClassCastException here.
            id = R.id.bottomButtonBar;
            FrameLayout recordFrame = ViewBindings.findChildViewById(rootView, id);
            if (recordFrame == null) {
                break missingId;
            }

            id = R.id.btnRecordStart;
            ImageView startButton = ViewBindings.findChildViewById(rootView, id);
            if (startButton == null) {
                break missingId;
            }

            id = R.id.btnRecordStop;
            ImageView stopButton = ViewBindings.findChildViewById(rootView, id);
            if (stopButton == null) {
                break missingId;
            }

            id = R.id.preview;
            PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
            if (previewView == null) {
                break missingId;
            }

            id = R.id.textTime;
            TextView timeText = ViewBindings.findChildViewById(rootView, id);
            if (timeText == null) {
                break missingId;
            }

            return new FragmentVideoCaptureBinding((ConstraintLayout) rootView, recordFrame,
                    startButton, stopButton, previewView, timeText);
        }
        // Runs only after a break; getResourceName expands id into its full resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
