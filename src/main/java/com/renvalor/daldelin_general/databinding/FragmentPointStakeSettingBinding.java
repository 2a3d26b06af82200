/*
 * Finds and holds the fourteen setting controls of the point-stake settings screen, whose root is
 * a LinearLayout: switch bars, select-dialog bars, edit-text bars and a buzzer setting view.
 * Callers either inflate R.layout.fragment_point_stake_setting or hand an existing root to bind.
 * Both paths end in bind, which looks up each child by ID and builds the binding only when all are
 * present. A missing child stops construction with a NullPointerException naming that ID, so a
 * layout change that drops a view fails at bind time rather than on later field access.
 */
package com.renvalor.daldelin_general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.customwidget.widget.SettingItemEditTextBar;
import com.garnovex.customwidget.widget.SettingItemSelectDialogBar;
import com.garnovex.customwidget.widget.SettingItemSwitchBar;
import com.garnovex.daldelin.stake.StakeoutBuzzerSettingView;
import com.renvalor.daldelin_general.R;

public final class FragmentPointStakeSettingBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot; it is the same view object passed to bind, cast to
     * LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SettingItemSwitchBar barAutoSetFlag;

    @NonNull
    public final SettingItemSwitchBar barAutoZoom;

    @NonNull
    public final SettingItemSwitchBar barCatchScreenPoint;

    @NonNull
    public final SettingItemSelectDialogBar barCode;

    @NonNull
    public final SettingItemSwitchBar barOpenPointLib;

    @NonNull
    public final SettingItemSelectDialogBar barPointName;

    @NonNull
    public final SettingItemEditTextBar barPrefixSuffix;

    @NonNull
    public final SettingItemSelectDialogBar barPromptDistance;

    @NonNull
    public final SettingItemEditTextBar barStakeDistanceForArFar;

    @NonNull
    public final SettingItemEditTextBar barStakeDistanceForArNear;

    @NonNull
    public final SettingItemSelectDialogBar barStakeLimit;

    @NonNull
    public final SettingItemSwitchBar barStakeNearest;

    @NonNull
    public final SettingItemSelectDialogBar barTextToSpeech;

    @NonNull
    public final StakeoutBuzzerSettingView buzzerSettingView;

    private FragmentPointStakeSettingBinding(@NonNull LinearLayout rootView,
            @NonNull SettingItemSwitchBar barAutoSetFlag, @NonNull SettingItemSwitchBar barAutoZoom,
            @NonNull SettingItemSwitchBar barCatchScreenPoint,
            @NonNull SettingItemSelectDialogBar barCode,
            @NonNull SettingItemSwitchBar barOpenPointLib,
            @NonNull SettingItemSelectDialogBar barPointName,
            @NonNull SettingItemEditTextBar barPrefixSuffix,
            @NonNull SettingItemSelectDialogBar barPromptDistance,
            @NonNull SettingItemEditTextBar barStakeDistanceForArFar,
            @NonNull SettingItemEditTextBar barStakeDistanceForArNear,
            @NonNull SettingItemSelectDialogBar barStakeLimit,
            @NonNull SettingItemSwitchBar barStakeNearest,
            @NonNull SettingItemSelectDialogBar barTextToSpeech,
            @NonNull StakeoutBuzzerSettingView buzzerSettingView) {
        this.rootView = rootView;
        this.barAutoSetFlag = barAutoSetFlag;
        this.barAutoZoom = barAutoZoom;
        this.barCatchScreenPoint = barCatchScreenPoint;
        this.barCode = barCode;
        this.barOpenPointLib = barOpenPointLib;
        this.barPointName = barPointName;
        this.barPrefixSuffix = barPrefixSuffix;
        this.barPromptDistance = barPromptDistance;
        this.barStakeDistanceForArFar = barStakeDistanceForArFar;
        this.barStakeDistanceForArNear = barStakeDistanceForArNear;
        this.barStakeLimit = barStakeLimit;
        this.barStakeNearest = barStakeNearest;
        this.barTextToSpeech = barTextToSpeech;
        this.buzzerSettingView = buzzerSettingView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Declared as LinearLayout rather than View, so callers get the concrete root type without
        // casting.
        return rootView;
    }

    @NonNull
    public static FragmentPointStakeSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout parameters from a container and
        // stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPointStakeSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed even though attachment is off, so the inflater can build layout
        // parameters for the root. Attaching separately below keeps the returned view the inflated
        // root itself rather than the parent, which is what bind needs.
        View root = inflater.inflate(R.layout.fragment_point_stake_setting, parent, false);
        // parent must be non-null when attachToParent is true, otherwise addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPointStakeSettingBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing ID is reported below.
        int id;
        // Any failed lookup breaks out of this labelled block to the shared error path while id
        // still holds the ID that failed. For example, if barCode is absent, the first three
        // lookups succeed, id becomes R.id.barCode, and the message names that resource.
        missingId: {
            id = R.id.barAutoSetFlag;
            // findChildViewById returns null when no child with this ID is found, which is the
            // case each null check catches.
            SettingItemSwitchBar barAutoSetFlag = ViewBindings.findChildViewById(rootView, id);
            if (barAutoSetFlag == null) {
                break missingId;
            }

            id = R.id.barAutoZoom;
            SettingItemSwitchBar barAutoZoom = ViewBindings.findChildViewById(rootView, id);
            if (barAutoZoom == null) {
                break missingId;
            }

            id = R.id.barCatchScreenPoint;
            SettingItemSwitchBar barCatchScreenPoint = ViewBindings.findChildViewById(rootView, id);
            if (barCatchScreenPoint == null) {
                break missingId;
            }

            id = R.id.barCode;
            SettingItemSelectDialogBar barCode = ViewBindings.findChildViewById(rootView, id);
            if (barCode == null) {
                break missingId;
            }

            id = R.id.barOpenPointLib;
            SettingItemSwitchBar barOpenPointLib = ViewBindings.findChildViewById(rootView, id);
            if (barOpenPointLib == null) {
                break missingId;
            }

            id = R.id.barPointName;
            SettingItemSelectDialogBar barPointName = ViewBindings.findChildViewById(rootView, id);
            if (barPointName == null) {
                break missingId;
            }

            id = R.id.barPrefixSuffix;
            SettingItemEditTextBar barPrefixSuffix = ViewBindings.findChildViewById(rootView, id);
            if (barPrefixSuffix == null) {
                break missingId;
            }

            id = R.id.barPromptDistance;
            SettingItemSelectDialogBar barPromptDistance = ViewBindings.findChildViewById(rootView, id);
            if (barPromptDistance == null) {
                break missingId;
            }

            id = R.id.barStakeDistanceForArFar;
            SettingItemEditTextBar barStakeDistanceForArFar = ViewBindings.findChildViewById(rootView, id);
            if (barStakeDistanceForArFar == null) {
                break missingId;
            }

            id = R.id.barStakeDistanceForArNear;
            SettingItemEditTextBar barStakeDistanceForArNear = ViewBindings.findChildViewById(rootView, id);
            if (barStakeDistanceForArNear == null) {
                break missingId;
            }

            id = R.id.barStakeLimit;
            SettingItemSelectDialogBar barStakeLimit = ViewBindings.findChildViewById(rootView, id);
            if (barStakeLimit == null) {
                break missingId;
            }

            id = R.id.barStakeNearest;
            SettingItemSwitchBar barStakeNearest = ViewBindings.findChildViewById(rootView, id);
            if (barStakeNearest == null) {
                break missingId;
            }

            id = R.id.barTextToSpeech;
            SettingItemSelectDialogBar barTextToSpeech = ViewBindings.findChildViewById(rootView, id);
            if (barTextToSpeech == null) {
                break missingId;
            }

            // The buzzer view is a custom stake-out view type rather than a setting bar, but it is
            // required like the rest.
            id = R.id.buzzerSettingView;
            StakeoutBuzzerSettingView buzzerSettingView = ViewBindings.findChildViewById(rootView, id);
            if (buzzerSettingView == null) {
                break missingId;
            }

            // Reached only when all fourteen lookups succeeded; the cast assumes the layout's root
            // is a LinearLayout and throws ClassCastException otherwise.
            return new FragmentPointStakeSettingBinding((LinearLayout) rootView, barAutoSetFlag,
                    barAutoZoom, barCatchScreenPoint, barCode, barOpenPointLib, barPointName,
                    barPrefixSuffix, barPromptDistance, barStakeDistanceForArFar,
                    barStakeDistanceForArNear, barStakeLimit, barStakeNearest, barTextToSpeech,
                    buzzerSettingView);
        }
        // getResourceName turns the numeric ID into its full resource name so the exception
        // message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
