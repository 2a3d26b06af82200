/*
 * Wraps the view tree of the activity_element_information layout in one object whose public final
 * fields point at its 42 child views. The inflate overloads turn the layout resource into views
 * and pass the root to bind, which alone resolves each ID; the private constructor only stores
 * what bind found. bind looks the IDs up one by one in a fixed order and stops at the first one
 * that is absent, throwing with that ID's resource name. So a binding object exists only when
 * every listed view was found and the root is a LinearLayout. Callers then read or fill the fields
 * instead of calling findViewById themselves.
 */
package com.garnovex.daldelin_cad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.customwidget.widget.SettingItemColorSelectDialogBar;
import com.garnovex.daldelin_cad.R;

public final class ActivityElementInformationBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout arcDetails;

    @NonNull
    public final LinearLayout blockDetails;

    @NonNull
    public final LinearLayout circleCenterPoint;

    @NonNull
    public final LinearLayout circleDetails;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final LinearLayout llArea;

    @NonNull
    public final LinearLayout llCenterPoint;

    @NonNull
    public final LinearLayout llDetails;

    @NonNull
    public final LinearLayout pointDetails;

    @NonNull
    public final LinearLayout textDetails;

    @NonNull
    public final TextView textViewArcLength;

    @NonNull
    public final TextView textViewArea;

    @NonNull
    public final TextView textViewBlockName;

    @NonNull
    public final TextView textViewCircleArea;

    @NonNull
    public final TextView textViewCircleRadius;

    /**
     * Unlike its neighbours, this field is typed SettingItemColorSelectDialogBar, not TextView,
     * and bind looks it up with that type, so code using it goes by that widget's own methods
     * despite the name.
     */
    @NonNull
    public final SettingItemColorSelectDialogBar textViewColor;

    @NonNull
    public final TextView textViewEast;

    @NonNull
    public final TextView textViewEastBlock;

    @NonNull
    public final TextView textViewEastCircleCenter;

    @NonNull
    public final TextView textViewEastPoint;

    @NonNull
    public final TextView textViewEastText;

    @NonNull
    public final TextView textViewEndAngle;

    @NonNull
    public final TextView textViewEssentialFactor;

    @NonNull
    public final TextView textViewHeight;

    @NonNull
    public final TextView textViewHeightBlock;

    @NonNull
    public final TextView textViewHeightCircleCenter;

    @NonNull
    public final TextView textViewHeightPoint;

    @NonNull
    public final TextView textViewHeightText;

    @NonNull
    public final TextView textViewIsClose;

    @NonNull
    public final TextView textViewLayer;

    @NonNull
    public final TextView textViewNorth;

    @NonNull
    public final TextView textViewNorthBlock;

    @NonNull
    public final TextView textViewNorthCircleCenter;

    @NonNull
    public final TextView textViewNorthPoint;

    @NonNull
    public final TextView textViewNorthText;

    @NonNull
    public final TextView textViewPlaneTotalLength;

    @NonNull
    public final TextView textViewSpaceTotalLength;

    @NonNull
    public final TextView textViewStartAngle;

    @NonNull
    public final TextView textViewTextHeight;

    @NonNull
    public final TextView textViewTextString;

    @NonNull
    public final TextView textViewVerticesNumber;

    @NonNull
    public final CustomTitleBar titleBar;

    /**
     * Only bind calls this, after checking every view, so no argument can be null here. The
     * parameters are positional and most share the TextView type, so reordering them without also
     * reordering the call in bind would still compile but would wire fields to the wrong views.
     */
    private ActivityElementInformationBinding(@NonNull LinearLayout rootView,
                                              @NonNull LinearLayout arcDetails, @NonNull LinearLayout blockDetails,
                                              @NonNull LinearLayout circleCenterPoint,
                                              @NonNull LinearLayout circleDetails, @NonNull LinearLayout container,
                                              @NonNull LinearLayout llArea, @NonNull LinearLayout llCenterPoint,
                                              @NonNull LinearLayout llDetails, @NonNull LinearLayout pointDetails,
                                              @NonNull LinearLayout textDetails,
                                              @NonNull TextView textViewArcLength, @NonNull TextView textViewArea,
                                              @NonNull TextView textViewBlockName,
                                              @NonNull TextView textViewCircleArea,
                                              @NonNull TextView textViewCircleRadius,
                                              @NonNull SettingItemColorSelectDialogBar textViewColor,
                                              @NonNull TextView textViewEast, @NonNull TextView textViewEastBlock,
                                              @NonNull TextView textViewEastCircleCenter,
                                              @NonNull TextView textViewEastPoint, @NonNull TextView textViewEastText,
                                              @NonNull TextView textViewEndAngle,
                                              @NonNull TextView textViewEssentialFactor,
                                              @NonNull TextView textViewHeight, @NonNull TextView textViewHeightBlock,
                                              @NonNull TextView textViewHeightCircleCenter,
                                              @NonNull TextView textViewHeightPoint,
                                              @NonNull TextView textViewHeightText, @NonNull TextView textViewIsClose,
                                              @NonNull TextView textViewLayer, @NonNull TextView textViewNorth,
                                              @NonNull TextView textViewNorthBlock,
                                              @NonNull TextView textViewNorthCircleCenter,
                                              @NonNull TextView textViewNorthPoint,
                                              @NonNull TextView textViewNorthText,
                                              @NonNull TextView textViewPlaneTotalLength,
                                              @NonNull TextView textViewSpaceTotalLength,
                                              @NonNull TextView textViewStartAngle,
                                              @NonNull TextView textViewTextHeight,
                                              @NonNull TextView textViewTextString,
                                              @NonNull TextView textViewVerticesNumber,
                                              @NonNull CustomTitleBar titleBar) {
        this.rootView = rootView;
        this.arcDetails = arcDetails;
        this.blockDetails = blockDetails;
        this.circleCenterPoint = circleCenterPoint;
        this.circleDetails = circleDetails;
        this.container = container;
        this.llArea = llArea;
        this.llCenterPoint = llCenterPoint;
        this.llDetails = llDetails;
        this.pointDetails = pointDetails;
        this.textDetails = textDetails;
        this.textViewArcLength = textViewArcLength;
        this.textViewArea = textViewArea;
        this.textViewBlockName = textViewBlockName;
        this.textViewCircleArea = textViewCircleArea;
        this.textViewCircleRadius = textViewCircleRadius;
        this.textViewColor = textViewColor;
        this.textViewEast = textViewEast;
        this.textViewEastBlock = textViewEastBlock;
        this.textViewEastCircleCenter = textViewEastCircleCenter;
        this.textViewEastPoint = textViewEastPoint;
        this.textViewEastText = textViewEastText;
        this.textViewEndAngle = textViewEndAngle;
        this.textViewEssentialFactor = textViewEssentialFactor;
        this.textViewHeight = textViewHeight;
        this.textViewHeightBlock = textViewHeightBlock;
        this.textViewHeightCircleCenter = textViewHeightCircleCenter;
        this.textViewHeightPoint = textViewHeightPoint;
        this.textViewHeightText = textViewHeightText;
        this.textViewIsClose = textViewIsClose;
        this.textViewLayer = textViewLayer;
        this.textViewNorth = textViewNorth;
        this.textViewNorthBlock = textViewNorthBlock;
        this.textViewNorthCircleCenter = textViewNorthCircleCenter;
        this.textViewNorthPoint = textViewNorthPoint;
        this.textViewNorthText = textViewNorthText;
        this.textViewPlaneTotalLength = textViewPlaneTotalLength;
        this.textViewSpaceTotalLength = textViewSpaceTotalLength;
        this.textViewStartAngle = textViewStartAngle;
        this.textViewTextHeight = textViewTextHeight;
        this.textViewTextString = textViewTextString;
        this.textViewVerticesNumber = textViewVerticesNumber;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityElementInformationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityElementInformationBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told never to attach, so it returns the layout's own root rather than
        // the parent. bind needs that root, and the parent still supplies layout parameters for
        // it.
        View root = inflater.inflate(R.layout.activity_element_information, parent, false);
        if (attachToParent) {
            // Attaching by hand after inflation gives the same result as letting the inflater
            // attach, but keeps the returned view pointed at the layout root.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityElementInformationBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that, after a break, it still holds the ID whose
        // lookup failed.
        int id;
        // Any break leaves this block and skips the return, so control reaches the throw below
        // only when a lookup came back null.
        missingId: {
            id = R.id.arcDetails;
            // findChildViewById searches the views under rootView, not rootView itself. If the
            // root has no children, this first lookup is the one that fails.
            LinearLayout arcDetails = ViewBindings.findChildViewById(rootView, id);
            if (arcDetails == null) {
                break missingId;
            }

            id = R.id.blockDetails;
            LinearLayout blockDetails = ViewBindings.findChildViewById(rootView, id);
            if (blockDetails == null) {
                break missingId;
            }

            id = R.id.circleCenterPoint;
            LinearLayout circleCenterPoint = ViewBindings.findChildViewById(rootView, id);
            if (circleCenterPoint == null) {
                break missingId;
            }

            id = R.id.circleDetails;
            LinearLayout circleDetails = ViewBindings.findChildViewById(rootView, id);
            if (circleDetails == null) {
                break missingId;
            }

            id = R.id.container;
            LinearLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.llArea;
            LinearLayout llArea = ViewBindings.findChildViewById(rootView, id);
            if (llArea == null) {
                break missingId;
            }

            id = R.id.llCenterPoint;
            LinearLayout llCenterPoint = ViewBindings.findChildViewById(rootView, id);
            if (llCenterPoint == null) {
                break missingId;
            }

            id = R.id.llDetails;
            LinearLayout llDetails = ViewBindings.findChildViewById(rootView, id);
            if (llDetails == null) {
                break missingId;
            }

            id = R.id.pointDetails;
            LinearLayout pointDetails = ViewBindings.findChildViewById(rootView, id);
            if (pointDetails == null) {
                break missingId;
            }

            id = R.id.textDetails;
            LinearLayout textDetails = ViewBindings.findChildViewById(rootView, id);
            if (textDetails == null) {
                break missingId;
            }

            id = R.id.textViewArcLength;
            // The result type is inferred from the variable, so a view of another class under this
            // ID fails with ClassCastException at this assignment, not through the missing-ID
            // path.
            TextView textViewArcLength = ViewBindings.findChildViewById(rootView, id);
            if (textViewArcLength == null) {
                break missingId;
            }

            id = R.id.textViewArea;
            TextView textViewArea = ViewBindings.findChildViewById(rootView, id);
            if (textViewArea == null) {
                break missingId;
            }

            id = R.id.textViewBlockName;
            TextView textViewBlockName = ViewBindings.findChildViewById(rootView, id);
            if (textViewBlockName == null) {
                break missingId;
            }

            id = R.id.textViewCircleArea;
            TextView textViewCircleArea = ViewBindings.findChildViewById(rootView, id);
            if (textViewCircleArea == null) {
                break missingId;
            }

            id = R.id.textViewCircleRadius;
            TextView textViewCircleRadius = ViewBindings.findChildViewById(rootView, id);
            if (textViewCircleRadius == null) {
                break missingId;
            }

            id = R.id.textViewColor;
            // Same lookup as the TextView entries, but the inferred type requires the view under
            // this ID to be a SettingItemColorSelectDialogBar.
            SettingItemColorSelectDialogBar textViewColor = ViewBindings.findChildViewById(rootView, id);
            if (textViewColor == null) {
                break missingId;
            }

            id = R.id.textViewEast;
            TextView textViewEast = ViewBindings.findChildViewById(rootView, id);
            if (textViewEast == null) {
                break missingId;
            }

            id = R.id.textViewEastBlock;
            TextView textViewEastBlock = ViewBindings.findChildViewById(rootView, id);
            if (textViewEastBlock == null) {
                break missingId;
            }

            id = R.id.textViewEastCircleCenter;
            TextView textViewEastCircleCenter = ViewBindings.findChildViewById(rootView, id);
            if (textViewEastCircleCenter == null) {
                break missingId;
            }

            id = R.id.textViewEastPoint;
            TextView textViewEastPoint = ViewBindings.findChildViewById(rootView, id);
            if (textViewEastPoint == null) {
                break missingId;
            }

            id = R.id.textViewEastText;
            TextView textViewEastText = ViewBindings.findChildViewById(rootView, id);
            if (textViewEastText == null) {
                break missingId;
            }

            id = R.id.textViewEndAngle;
            TextView textViewEndAngle = ViewBindings.findChildViewById(rootView, id);
            if (textViewEndAngle == null) {
                break missingId;
            }

            id = R.id.textViewEssentialFactor;
            TextView textViewEssentialFactor = ViewBindings.findChildViewById(rootView, id);
            if (textViewEssentialFactor == null) {
                break missingId;
            }

            id = R.id.textViewHeight;
            TextView textViewHeight = ViewBindings.findChildViewById(rootView, id);
            if (textViewHeight == null) {
                break missingId;
            }

            id = R.id.textViewHeightBlock;
            TextView textViewHeightBlock = ViewBindings.findChildViewById(rootView, id);
            if (textViewHeightBlock == null) {
                break missingId;
            }

            id = R.id.textViewHeightCircleCenter;
            TextView textViewHeightCircleCenter = ViewBindings.findChildViewById(rootView, id);
            if (textViewHeightCircleCenter == null) {
                break missingId;
            }

            id = R.id.textViewHeightPoint;
            TextView textViewHeightPoint = ViewBindings.findChildViewById(rootView, id);
            if (textViewHeightPoint == null) {
                break missingId;
            }

            id = R.id.textViewHeightText;
            TextView textViewHeightText = ViewBindings.findChildViewById(rootView, id);
            if (textViewHeightText == null) {
                break missingId;
            }

            id = R.id.textViewIsClose;
            TextView textViewIsClose = ViewBindings.findChildViewById(rootView, id);
            if (textViewIsClose == null) {
                break missingId;
            }

            id = R.id.textViewLayer;
            TextView textViewLayer = ViewBindings.findChildViewById(rootView, id);
            if (textViewLayer == null) {
                break missingId;
            }

            id = R.id.textViewNorth;
            TextView textViewNorth = ViewBindings.findChildViewById(rootView, id);
            if (textViewNorth == null) {
                break missingId;
            }

            id = R.id.textViewNorthBlock;
            TextView textViewNorthBlock = ViewBindings.findChildViewById(rootView, id);
            if (textViewNorthBlock == null) {
                break missingId;
            }

            id = R.id.textViewNorthCircleCenter;
            TextView textViewNorthCircleCenter = ViewBindings.findChildViewById(rootView, id);
            if (textViewNorthCircleCenter == null) {
                break missingId;
            }

            id = R.id.textViewNorthPoint;
            TextView textViewNorthPoint = ViewBindings.findChildViewById(rootView, id);
            if (textViewNorthPoint == null) {
                break missingId;
            }

            id = R.id.textViewNorthText;
            TextView textViewNorthText = ViewBindings.findChildViewById(rootView, id);
            if (textViewNorthText == null) {
                break missingId;
            }

            id = R.id.textViewPlaneTotalLength;
            TextView textViewPlaneTotalLength = ViewBindings.findChildViewById(rootView, id);
            if (textViewPlaneTotalLength == null) {
                break missingId;
            }

            id = R.id.textViewSpaceTotalLength;
            TextView textViewSpaceTotalLength = ViewBindings.findChildViewById(rootView, id);
            if (textViewSpaceTotalLength == null) {
                break missingId;
            }

            id = R.id.textViewStartAngle;
            TextView textViewStartAngle = ViewBindings.findChildViewById(rootView, id);
            if (textViewStartAngle == null) {
                break missingId;
            }

            id = R.id.textViewTextHeight;
            TextView textViewTextHeight = ViewBindings.findChildViewById(rootView, id);
            if (textViewTextHeight == null) {
                break missingId;
            }

            id = R.id.textViewTextString;
            TextView textViewTextString = ViewBindings.findChildViewById(rootView, id);
            if (textViewTextString == null) {
                break missingId;
            }

            id = R.id.textViewVerticesNumber;
            TextView textViewVerticesNumber = ViewBindings.findChildViewById(rootView, id);
            if (textViewVerticesNumber == null) {
                break missingId;
            }

            id = R.id.titleBar;
            // The final check. Reaching the return below means all 42 lookups succeeded.
            CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            // The cast is checked only after every child is found, so a tree whose root is not a
            // LinearLayout fails here with ClassCastException, not with the missing-ID message.
            // The argument order must match the constructor's parameter list exactly.
            return new ActivityElementInformationBinding((LinearLayout) rootView, arcDetails, blockDetails,
                    circleCenterPoint, circleDetails, container, llArea, llCenterPoint, llDetails, pointDetails,
                    textDetails, textViewArcLength, textViewArea, textViewBlockName, textViewCircleArea,
                    textViewCircleRadius, textViewColor, textViewEast, textViewEastBlock, textViewEastCircleCenter,
                    textViewEastPoint, textViewEastText, textViewEndAngle, textViewEssentialFactor, textViewHeight,
                    textViewHeightBlock, textViewHeightCircleCenter, textViewHeightPoint, textViewHeightText,
                    textViewIsClose, textViewLayer, textViewNorth, textViewNorthBlock, textViewNorthCircleCenter,
                    textViewNorthPoint, textViewNorthText, textViewPlaneTotalLength, textViewSpaceTotalLength,
                    textViewStartAngle, textViewTextHeight, textViewTextString, textViewVerticesNumber, titleBar);
        }
        // Reached only after a break, with id set to the failed lookup. getResourceName throws
        // Resources.NotFoundException instead if the ID is unknown to these resources.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers never receive a partly bound object.
        // The exception type is NullPointerException even though nothing was dereferenced.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
