/*
 * Binds the three child views of the view_photo_survey layout, whose root is a FrameLayout, to
 * typed fields. inflate inflates the layout and calls bind. bind looks up the container, the
 * ZoomableTextureView and the text view in that order and throws NullPointerException naming the
 * first one absent.
 */
package com.garnovex.daldelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldeno.usbcamera.ZoomableTextureView;
import com.garnovex.daldelin.R;

public final class PhotoSurveyViewBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootLayout;
    @NonNull
    public final FrameLayout cameraContainer;
    @NonNull
    public final ZoomableTextureView cameraView;
    @NonNull
    public final TextView photoSurveyFocalTimes;

    private PhotoSurveyViewBinding(@NonNull FrameLayout rootLayout, @NonNull FrameLayout cameraContainer,
        @NonNull ZoomableTextureView cameraView, @NonNull TextView photoSurveyFocalTimes) {
        this.rootLayout = rootLayout;
        this.cameraContainer = cameraContainer;
        this.cameraView = cameraView;
        this.photoSurveyFocalTimes = photoSurveyFocalTimes;
    }

    @NonNull
    public static PhotoSurveyViewBinding bind(@NonNull View rootView) {
        int id;
        // All three lookups are required. If cameraView is missing, id equals R.id.cameraView when
        // control leaves this block, and the message names that resource.
        missingId: {
            id = R.id.camera_container;
            FrameLayout cameraContainer = ViewBindings.findChildViewById(rootView, id);
            if (cameraContainer != null) {
                id = R.id.cameraView;
                ZoomableTextureView cameraView = ViewBindings.findChildViewById(rootView, id);
                if (cameraView != null) {
                    id = R.id.tvPhotoSurveyFocalTimes;
                    TextView photoSurveyFocalTimes = ViewBindings.findChildViewById(rootView, id);
                    if (photoSurveyFocalTimes != null) {
                        // The cast runs only after all three views are found, so a root that is
                        // not a FrameLayout fails here with ClassCastException.
                        return new PhotoSurveyViewBinding((FrameLayout)rootView, cameraContainer, cameraView, photoSurveyFocalTimes);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static PhotoSurveyViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PhotoSurveyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // attachToRoot false returns the layout root itself for bind. Attaching to parent, which
        // must then be non-null, is done just below.
        View root = inflater.inflate(R.layout.view_photo_survey, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootLayout;
    }
}
