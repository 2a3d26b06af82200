/*
 * Wraps the sea survey layout in typed references to its map view, two survey toolbars, info view,
 * floating collect button, arrange-line icons, WFS controls, level text and title bar. inflate
 * builds the view tree from the layout resource, optionally adds it to a parent, and always ends
 * in bind. bind checks twelve child ids in a fixed order and throws on the first one absent, so a
 * returned instance always has every field set. The root LinearLayout is held twice, once
 * privately for getRoot and once as a public field.
 */
package com.garnovex.depthsounderlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.depthsounderlibrary.R;
import com.garnovex.daldelin.commonview.CommonInfoView;
import com.garnovex.daldelin.commonview.FloatBallView;
import com.garnovex.daldelin.commonview.titlebar.TitleBarContainer;
import com.garnovex.daldelin.commonview.toolbar.SurveyToolbarView;
import com.garnovex.daldelin.map.view.SurvMapView;

public final class ActivitySeaSurveyBinding implements ViewBinding {
    /**
     * Value returned by getRoot. In bind it receives the same object as the public rootView field.
     */
    @NonNull
    private final LinearLayout rootView_;

    @NonNull
    public final ImageView arrangeLineCancel;

    @NonNull
    public final ImageView arrangeLineComplete;

    @NonNull
    public final FloatBallView btnCollect;

    @NonNull
    public final LinearLayout buttonContainer;

    @NonNull
    public final AppCompatImageButton buttonLoadWfs;

    @NonNull
    public final CommonInfoView commonInfoView;

    @NonNull
    public final SurveyToolbarView leftToolBar;

    @NonNull
    public final SurvMapView mapView;

    @NonNull
    public final SurveyToolbarView rightToolBar;

    /**
     * This is not a looked-up child: bind fills it with the cast root, so it and rootView_ refer
     * to one LinearLayout, and changes made through either affect the whole screen.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView textViewLevelView;

    @NonNull
    public final TitleBarContainer titleBar;

    @NonNull
    public final FrameLayout wfsContainer;

    private ActivitySeaSurveyBinding(@NonNull LinearLayout rootView_,
            @NonNull ImageView arrangeLineCancel, @NonNull ImageView arrangeLineComplete,
            @NonNull FloatBallView btnCollect, @NonNull LinearLayout buttonContainer,
            @NonNull AppCompatImageButton buttonLoadWfs, @NonNull CommonInfoView commonInfoView,
            @NonNull SurveyToolbarView leftToolBar, @NonNull SurvMapView mapView,
            @NonNull SurveyToolbarView rightToolBar, @NonNull LinearLayout rootView,
            @NonNull AppCompatTextView textViewLevelView, @NonNull TitleBarContainer titleBar,
            @NonNull FrameLayout wfsContainer) {
        this.rootView_ = rootView_;
        this.arrangeLineCancel = arrangeLineCancel;
        this.arrangeLineComplete = arrangeLineComplete;
        this.btnCollect = btnCollect;
        this.buttonContainer = buttonContainer;
        this.buttonLoadWfs = buttonLoadWfs;
        this.commonInfoView = commonInfoView;
        this.leftToolBar = leftToolBar;
        this.mapView = mapView;
        this.rightToolBar = rightToolBar;
        this.rootView = rootView;
        this.textViewLevelView = textViewLevelView;
        this.titleBar = titleBar;
        this.wfsContainer = wfsContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView_;
    }

    @NonNull
    public static ActivitySeaSurveyBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no parent-derived layout params and is
        // returned detached for the caller to place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySeaSurveyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Forcing attachToRoot to false lets the parent still supply layout params while the
        // inflater returns the layout root rather than the parent. Attaching happens in the next
        // step, so bind never receives the parent instead of the layout root.
        View root = inflater.inflate(R.layout.activity_sea_survey, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySeaSurveyBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Each lookup assigns id first and breaks out of the labelled block on null. The code
        // after the block therefore runs only on failure, and it knows which view was missing.
        missingId: {
            id = R.id.arrangeLineCancel;
            ImageView arrangeLineCancel = ViewBindings.findChildViewById(rootView, id);
            if (arrangeLineCancel == null) {
                break missingId;
            }

            id = R.id.arrangeLineComplete;
            ImageView arrangeLineComplete = ViewBindings.findChildViewById(rootView, id);
            if (arrangeLineComplete == null) {
                break missingId;
            }

            id = R.id.btnCollect;
            FloatBallView btnCollect = ViewBindings.findChildViewById(rootView, id);
            if (btnCollect == null) {
                break missingId;
            }

            id = R.id.buttonContainer;
            LinearLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
            if (buttonContainer == null) {
                break missingId;
            }

            id = R.id.buttonLoadWfs;
            AppCompatImageButton buttonLoadWfs = ViewBindings.findChildViewById(rootView, id);
            if (buttonLoadWfs == null) {
                break missingId;
            }

            id = R.id.commonInfoView;
            CommonInfoView commonInfoView = ViewBindings.findChildViewById(rootView, id);
            if (commonInfoView == null) {
                break missingId;
            }

            id = R.id.leftToolBar;
            SurveyToolbarView leftToolBar = ViewBindings.findChildViewById(rootView, id);
            if (leftToolBar == null) {
                break missingId;
            }

            id = R.id.mapView;
            SurvMapView mapView = ViewBindings.findChildViewById(rootView, id);
            if (mapView == null) {
                break missingId;
            }

            id = R.id.rightToolBar;
            SurveyToolbarView rightToolBar = ViewBindings.findChildViewById(rootView, id);
            if (rightToolBar == null) {
                break missingId;
            }

            // The root is cast here rather than looked up, and id is not reassigned. If the root
            // is not a LinearLayout, ClassCastException is thrown only after the nine lookups
            // above have succeeded. A missing view earlier in the order is reported first.
            LinearLayout rootLayout = (LinearLayout) rootView;

            id = R.id.textViewLevelView;
            AppCompatTextView textViewLevelView = ViewBindings.findChildViewById(rootView, id);
            if (textViewLevelView == null) {
                break missingId;
            }

            id = R.id.titleBar;
            TitleBarContainer titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.wfsContainer;
            FrameLayout wfsContainer = ViewBindings.findChildViewById(rootView, id);
            if (wfsContainer == null) {
                break missingId;
            }

            // rootView is passed in two places. The leading cast becomes the private getRoot
            // value, and rootLayout, the same object, fills the public rootView field.
            return new ActivitySeaSurveyBinding((LinearLayout) rootView, arrangeLineCancel,
                    arrangeLineComplete, btnCollect, buttonContainer, buttonLoadWfs, commonInfoView,
                    leftToolBar, mapView, rightToolBar, rootLayout, textViewLevelView, titleBar,
                    wfsContainer);
        }
        // id names the first missing view in lookup order. For example, if mapView and titleBar
        // are both absent, the break at mapView leaves id at R.id.mapView, and titleBar is never
        // checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
