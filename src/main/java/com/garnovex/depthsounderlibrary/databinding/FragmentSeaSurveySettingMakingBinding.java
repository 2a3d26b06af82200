/*
 * Binds the views of the fragment_sea_survey_setting_making layout to typed fields, so callers can
 * reach each setting bar, switch, radio button and button without calling findViewById themselves.
 * Control runs one way: either inflate overload inflates the layout and hands the root to bind,
 * and bind can also be called on a root that was inflated elsewhere. bind finds each required
 * child by id and calls the private constructor only when all of them exist. If any is absent it
 * throws, so a caller never gets a half-filled binding.
 */
package com.garnovex.depthsounderlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.customwidget.widget.CustomSwitch;
import com.garnovex.customwidget.widget.SettingItemEditTextBar;
import com.garnovex.customwidget.widget.SettingItemSelectDialogBar;
import com.garnovex.depthsounderlibrary.R;

/**
 * Implements the ViewBinding contract, so generic code can get the root through getRoot. Each
 * instance holds references to views inside one inflated tree and is tied to that tree.
 */
public final class FragmentSeaSurveySettingMakingBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, typed as FrameLayout because bind casts the
     * root to that class.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * Like every public field below, this is set once in the constructor and is never null on a
     * built binding, because bind stops at the first lookup that finds nothing.
     */
    @NonNull
    public final SettingItemSelectDialogBar barDiffAgeLimit;

    @NonNull
    public final SettingItemSelectDialogBar barHrmsLimit;

    @NonNull
    public final SettingItemSelectDialogBar barPdopLimit;

    @NonNull
    public final SettingItemSelectDialogBar barStateLimit;

    @NonNull
    public final SettingItemSelectDialogBar barVrmsLimit;

    @NonNull
    public final Button btCancel;

    @NonNull
    public final Button btSure;

    @NonNull
    public final SettingItemSelectDialogBar layoutArrangeLineType;

    /**
     * Held as a plain LinearLayout container, as are layoutCoordinateComfirm and
     * layoutStakeoutPoint, unlike the SettingItemSelectDialogBar fields around them.
     */
    @NonNull
    public final LinearLayout layoutAutomatism;

    @NonNull
    public final SettingItemSelectDialogBar layoutCollectConditionDistance;

    @NonNull
    public final SettingItemSelectDialogBar layoutCollectConditionTime;

    @NonNull
    public final LinearLayout layoutCoordinateComfirm;

    @NonNull
    public final SettingItemSelectDialogBar layoutDepthSounderManage;

    @NonNull
    public final SettingItemSelectDialogBar layoutSelectArrangeLine;

    @NonNull
    public final LinearLayout layoutStakeoutPoint;

    @NonNull
    public final SettingItemSelectDialogBar layoutTipsPosition;

    /**
     * The only field typed SettingItemEditTextBar, so code that expects a select-dialog bar here
     * will not compile.
     */
    @NonNull
    public final SettingItemEditTextBar layoutTolerance;

    @NonNull
    public final AppCompatRadioButton radioDistance;

    /**
     * Bound as its own field next to radioDistance and radioTime. This class creates no link
     * between the group and those buttons; bind finds all three by id from the root.
     */
    @NonNull
    public final RadioGroup radioGroupSelectTimeOrDistance;

    @NonNull
    public final AppCompatRadioButton radioTime;

    @NonNull
    public final CustomSwitch switchBarAutomatism;

    @NonNull
    public final CustomSwitch switchLockArrangeLine;

    @NonNull
    public final CustomSwitch switchMapFollow;

    @NonNull
    public final CustomSwitch switchShowDepth;

    @NonNull
    public final CustomSwitch switchShowDisplayTrack;

    @NonNull
    public final CustomSwitch switchShowMapGrid;

    @NonNull
    public final CustomSwitch switchShowPointName;

    @NonNull
    public final CustomSwitch switchShowSaveTrack;

    @NonNull
    public final CustomSwitch switchToleranceSwitch;

    /**
     * The only plain text view in the binding, found by the id textView1 like the rest.
     */
    @NonNull
    public final AppCompatTextView textView1;

    /**
     * Private, so the only way to get an instance is through bind. Parameter order must match the
     * call in bind exactly, because most arguments share a type and a swap would still compile.
     */
    private FragmentSeaSurveySettingMakingBinding(@NonNull FrameLayout rootView,
            @NonNull SettingItemSelectDialogBar barDiffAgeLimit,
            @NonNull SettingItemSelectDialogBar barHrmsLimit,
            @NonNull SettingItemSelectDialogBar barPdopLimit,
            @NonNull SettingItemSelectDialogBar barStateLimit,
            @NonNull SettingItemSelectDialogBar barVrmsLimit, @NonNull Button btCancel,
            @NonNull Button btSure,
            @NonNull SettingItemSelectDialogBar layoutArrangeLineType,
            @NonNull LinearLayout layoutAutomatism,
            @NonNull SettingItemSelectDialogBar layoutCollectConditionDistance,
            @NonNull SettingItemSelectDialogBar layoutCollectConditionTime,
            @NonNull LinearLayout layoutCoordinateComfirm,
            @NonNull SettingItemSelectDialogBar layoutDepthSounderManage,
            @NonNull SettingItemSelectDialogBar layoutSelectArrangeLine,
            @NonNull LinearLayout layoutStakeoutPoint,
            @NonNull SettingItemSelectDialogBar layoutTipsPosition,
            @NonNull SettingItemEditTextBar layoutTolerance,
            @NonNull AppCompatRadioButton radioDistance,
            @NonNull RadioGroup radioGroupSelectTimeOrDistance,
            @NonNull AppCompatRadioButton radioTime,
            @NonNull CustomSwitch switchBarAutomatism,
            @NonNull CustomSwitch switchLockArrangeLine,
            @NonNull CustomSwitch switchMapFollow,
            @NonNull CustomSwitch switchShowDepth,
            @NonNull CustomSwitch switchShowDisplayTrack,
            @NonNull CustomSwitch switchShowMapGrid,
            @NonNull CustomSwitch switchShowPointName,
            @NonNull CustomSwitch switchShowSaveTrack,
            @NonNull CustomSwitch switchToleranceSwitch,
            @NonNull AppCompatTextView textView1) {
        // Plain field stores with no checks, since bind has already rejected nulls. The fields are
        // final, so the set of views stays fixed for the life of the binding.
        this.rootView = rootView;
        this.barDiffAgeLimit = barDiffAgeLimit;
        this.barHrmsLimit = barHrmsLimit;
        this.barPdopLimit = barPdopLimit;
        this.barStateLimit = barStateLimit;
        this.barVrmsLimit = barVrmsLimit;
        this.btCancel = btCancel;
        this.btSure = btSure;
        this.layoutArrangeLineType = layoutArrangeLineType;
        this.layoutAutomatism = layoutAutomatism;
        this.layoutCollectConditionDistance = layoutCollectConditionDistance;
        this.layoutCollectConditionTime = layoutCollectConditionTime;
        this.layoutCoordinateComfirm = layoutCoordinateComfirm;
        this.layoutDepthSounderManage = layoutDepthSounderManage;
        this.layoutSelectArrangeLine = layoutSelectArrangeLine;
        this.layoutStakeoutPoint = layoutStakeoutPoint;
        this.layoutTipsPosition = layoutTipsPosition;
        this.layoutTolerance = layoutTolerance;
        this.radioDistance = radioDistance;
        this.radioGroupSelectTimeOrDistance = radioGroupSelectTimeOrDistance;
        this.radioTime = radioTime;
        this.switchBarAutomatism = switchBarAutomatism;
        this.switchLockArrangeLine = switchLockArrangeLine;
        this.switchMapFollow = switchMapFollow;
        this.switchShowDepth = switchShowDepth;
        this.switchShowDisplayTrack = switchShowDisplayTrack;
        this.switchShowMapGrid = switchShowMapGrid;
        this.switchShowPointName = switchShowPointName;
        this.switchShowSaveTrack = switchShowSaveTrack;
        this.switchToleranceSwitch = switchToleranceSwitch;
        this.textView1 = textView1;
    }

    /**
     * Returns the same root view that bind received, which a fragment would return as its view.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with no parent and attachToParent false. With a null parent the inflater has no
     * parent to build layout parameters from, so the root's own layout attributes are not applied
     * until something adds it to a parent.
     */
    @NonNull
    public static FragmentSeaSurveySettingMakingBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When a parent is given, the inflater uses it to build layout parameters for the root,
     * whether or not the root is attached.
     */
    @NonNull
    public static FragmentSeaSurveySettingMakingBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always passes false to the inflater, because with true it would return the parent rather
        // than the layout root, and bind must receive the root. Attaching is done separately
        // below.
        View root = inflater.inflate(R.layout.fragment_sea_survey_setting_making, parent, false);
        if (attachToParent) {
            // The parent must be non-null when attachToParent is true, since it is dereferenced
            // here without a check.
            parent.addView(root);
        }
        // Any missing child makes this call throw after inflation and any attach have already
        // happened.
        return bind(root);
    }

    /**
     * Builds a binding from a root that is already inflated. The root must be a FrameLayout and
     * must contain all 30 child ids, or the call throws instead of returning.
     */
    @NonNull
    public static FragmentSeaSurveySettingMakingBinding bind(@NonNull View rootView) {
        // id always holds the last looked-up view id, so the error names the missing view.
        int id;
        // Labeled block: each failed lookup breaks out of it and falls through to the throw. A
        // successful run leaves through the return inside it, so code after the block runs only on
        // failure.
        missingId: {
            // Lookups go in field order, so if several views are missing, the error names the
            // first in this order.
            id = R.id.barDiffAgeLimit;
            // findChildViewById searches the views below rootView and casts the match to the
            // declared type. A view of the wrong class under a right id fails with
            // ClassCastException here, not with the missing-view error.
            SettingItemSelectDialogBar barDiffAgeLimit = ViewBindings.findChildViewById(rootView, id);
            if (barDiffAgeLimit == null) {
                break missingId;
            }

            id = R.id.barHrmsLimit;
            SettingItemSelectDialogBar barHrmsLimit = ViewBindings.findChildViewById(rootView, id);
            if (barHrmsLimit == null) {
                break missingId;
            }

            id = R.id.barPdopLimit;
            SettingItemSelectDialogBar barPdopLimit = ViewBindings.findChildViewById(rootView, id);
            if (barPdopLimit == null) {
                break missingId;
            }

            id = R.id.barStateLimit;
            SettingItemSelectDialogBar barStateLimit = ViewBindings.findChildViewById(rootView, id);
            if (barStateLimit == null) {
                break missingId;
            }

            id = R.id.barVrmsLimit;
            SettingItemSelectDialogBar barVrmsLimit = ViewBindings.findChildViewById(rootView, id);
            if (barVrmsLimit == null) {
                break missingId;
            }

            id = R.id.btCancel;
            Button btCancel = ViewBindings.findChildViewById(rootView, id);
            if (btCancel == null) {
                break missingId;
            }

            id = R.id.btSure;
            Button btSure = ViewBindings.findChildViewById(rootView, id);
            if (btSure == null) {
                break missingId;
            }

            id = R.id.layoutArrangeLineType;
            SettingItemSelectDialogBar layoutArrangeLineType = ViewBindings.findChildViewById(rootView, id);
            if (layoutArrangeLineType == null) {
                break missingId;
            }

            id = R.id.layoutAutomatism;
            LinearLayout layoutAutomatism = ViewBindings.findChildViewById(rootView, id);
            if (layoutAutomatism == null) {
                break missingId;
            }

            id = R.id.layoutCollectConditionDistance;
            SettingItemSelectDialogBar layoutCollectConditionDistance = ViewBindings.findChildViewById(rootView, id);
            if (layoutCollectConditionDistance == null) {
                break missingId;
            }

            id = R.id.layoutCollectConditionTime;
            SettingItemSelectDialogBar layoutCollectConditionTime = ViewBindings.findChildViewById(rootView, id);
            if (layoutCollectConditionTime == null) {
                break missingId;
            }

            id = R.id.layoutCoordinateComfirm;
            LinearLayout layoutCoordinateComfirm = ViewBindings.findChildViewById(rootView, id);
            if (layoutCoordinateComfirm == null) {
                break missingId;
            }

            id = R.id.layoutDepthSounderManage;
            SettingItemSelectDialogBar layoutDepthSounderManage = ViewBindings.findChildViewById(rootView, id);
            if (layoutDepthSounderManage == null) {
                break missingId;
            }

            id = R.id.layoutSelectArrangeLine;
            SettingItemSelectDialogBar layoutSelectArrangeLine = ViewBindings.findChildViewById(rootView, id);
            if (layoutSelectArrangeLine == null) {
                break missingId;
            }

            id = R.id.layoutStakeoutPoint;
            LinearLayout layoutStakeoutPoint = ViewBindings.findChildViewById(rootView, id);
            if (layoutStakeoutPoint == null) {
                break missingId;
            }

            id = R.id.layoutTipsPosition;
            SettingItemSelectDialogBar layoutTipsPosition = ViewBindings.findChildViewById(rootView, id);
            if (layoutTipsPosition == null) {
                break missingId;
            }

            // Needs a SettingItemEditTextBar under this id, while the bars before it need
            // SettingItemSelectDialogBar.
            id = R.id.layoutTolerance;
            SettingItemEditTextBar layoutTolerance = ViewBindings.findChildViewById(rootView, id);
            if (layoutTolerance == null) {
                break missingId;
            }

            // The buttons and their group are each found from the root, so the lookups do not
            // depend on how the buttons are nested in the layout.
            id = R.id.radioDistance;
            AppCompatRadioButton radioDistance = ViewBindings.findChildViewById(rootView, id);
            if (radioDistance == null) {
                break missingId;
            }

            id = R.id.radioGroupSelectTimeOrDistance;
            RadioGroup radioGroupSelectTimeOrDistance = ViewBindings.findChildViewById(rootView, id);
            if (radioGroupSelectTimeOrDistance == null) {
                break missingId;
            }

            id = R.id.radioTime;
            AppCompatRadioButton radioTime = ViewBindings.findChildViewById(rootView, id);
            if (radioTime == null) {
                break missingId;
            }

            id = R.id.switchBarAutomatism;
            CustomSwitch switchBarAutomatism = ViewBindings.findChildViewById(rootView, id);
            if (switchBarAutomatism == null) {
                break missingId;
            }

            id = R.id.switchLockArrangeLine;
            CustomSwitch switchLockArrangeLine = ViewBindings.findChildViewById(rootView, id);
            if (switchLockArrangeLine == null) {
                break missingId;
            }

            id = R.id.switchMapFollow;
            CustomSwitch switchMapFollow = ViewBindings.findChildViewById(rootView, id);
            if (switchMapFollow == null) {
                break missingId;
            }

            id = R.id.switchShowDepth;
            CustomSwitch switchShowDepth = ViewBindings.findChildViewById(rootView, id);
            if (switchShowDepth == null) {
                break missingId;
            }

            id = R.id.switchShowDisplayTrack;
            CustomSwitch switchShowDisplayTrack = ViewBindings.findChildViewById(rootView, id);
            if (switchShowDisplayTrack == null) {
                break missingId;
            }

            id = R.id.switchShowMapGrid;
            CustomSwitch switchShowMapGrid = ViewBindings.findChildViewById(rootView, id);
            if (switchShowMapGrid == null) {
                break missingId;
            }

            id = R.id.switchShowPointName;
            CustomSwitch switchShowPointName = ViewBindings.findChildViewById(rootView, id);
            if (switchShowPointName == null) {
                break missingId;
            }

            id = R.id.switchShowSaveTrack;
            CustomSwitch switchShowSaveTrack = ViewBindings.findChildViewById(rootView, id);
            if (switchShowSaveTrack == null) {
                break missingId;
            }

            id = R.id.switchToleranceSwitch;
            CustomSwitch switchToleranceSwitch = ViewBindings.findChildViewById(rootView, id);
            if (switchToleranceSwitch == null) {
                break missingId;
            }

            // Last check. Only when this view is also found does control reach the constructor
            // call below.
            id = R.id.textView1;
            AppCompatTextView textView1 = ViewBindings.findChildViewById(rootView, id);
            if (textView1 == null) {
                break missingId;
            }

            // The FrameLayout cast is done only here, after all 30 lookups succeed. So a root that
            // is not a FrameLayout but lacks a child still reports the missing view, while a
            // complete root of another class fails with ClassCastException.
            return new FragmentSeaSurveySettingMakingBinding((FrameLayout) rootView, barDiffAgeLimit,
                    barHrmsLimit, barPdopLimit, barStateLimit, barVrmsLimit, btCancel, btSure,
                    layoutArrangeLineType, layoutAutomatism, layoutCollectConditionDistance,
                    layoutCollectConditionTime, layoutCoordinateComfirm, layoutDepthSounderManage,
                    layoutSelectArrangeLine, layoutStakeoutPoint, layoutTipsPosition,
                    layoutTolerance, radioDistance, radioGroupSelectTimeOrDistance, radioTime,
                    switchBarAutomatism, switchLockArrangeLine, switchMapFollow, switchShowDepth,
                    switchShowDisplayTrack, switchShowMapGrid, switchShowPointName,
                    switchShowSaveTrack, switchToleranceSwitch, textView1);
        }
        // Labels and local variables live in separate namespaces, so this String does not clash
        // with the block label. getResourceName gives the full package:type/entry form, for
        // example a missing barHrmsLimit yields a name ending in id/barHrmsLimit.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws rather than returning null, so callers need no null check on the result of bind
        // or inflate.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
