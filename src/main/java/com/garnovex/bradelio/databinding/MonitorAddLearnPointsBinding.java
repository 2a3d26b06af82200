/*
 * View binding for R.layout.activity_monitor_add_learn_points with a LinearLayout root. inflate
 * creates the layout detached, adds it to the parent when asked and passes it to bind. bind
 * searches for sixteen required views one after another, stops at the first that is absent and
 * throws with its resource name; otherwise it builds the binding through the private constructor.
 * The public fields expose those views under names that differ from the layout ids, so the
 * constructor is where ids are mapped to fields.
 */
package com.garnovex.bradelio.databinding;

import com.garnovex.bradelio.R;

public final class MonitorAddLearnPointsBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout root;

    @androidx.annotation.NonNull
    public final com.garnovex.daldelin.bradeLio.view.BottomLinearlayout bottomLinearLayout;

    /**
     * Declared second but filled from the last constructor parameter, tvConstant; field order here
     * does not follow argument order.
     */
    @androidx.annotation.NonNull
    public final android.widget.TextView constantText;

    /**
     * This field, the three value bars after it and pointNameInput all share the
     * SettingItemEditTextBar type, so a mix-up among them in the constructor would compile without
     * complaint.
     */
    @androidx.annotation.NonNull
    public final com.garnovex.customwidget.widget.SettingItemEditTextBar prismHighInput;

    @androidx.annotation.NonNull
    public final com.garnovex.customwidget.widget.SettingItemEditTextBar valueBarOne;

    @androidx.annotation.NonNull
    public final com.garnovex.customwidget.widget.SettingItemEditTextBar valueBarTwo;

    @androidx.annotation.NonNull
    public final com.garnovex.customwidget.widget.SettingItemEditTextBar valueBarThree;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageView prismModeIcon;

    @androidx.annotation.NonNull
    public final com.garnovex.customwidget.widget.SettingItemEditTextBar pointNameInput;

    @androidx.annotation.NonNull
    public final android.widget.RadioButton controlRadio;

    /**
     * Both RadioGroups share a type: prismTypeGroup comes from radioGroupPrismType and typeGroup
     * from radioGroupType, and only argument order puts each in the right field.
     */
    @androidx.annotation.NonNull
    public final android.widget.RadioGroup prismTypeGroup;

    @androidx.annotation.NonNull
    public final android.widget.RadioGroup typeGroup;

    /**
     * learnRadio, noPrismRadio, prismTypeRadio, reflectingPlateRadio and controlRadio are all
     * RadioButton. They receive radioLearn, radioNoPrism, radioPrismType, radioReflectingPlate and
     * radioControl respectively.
     */
    @androidx.annotation.NonNull
    public final android.widget.RadioButton learnRadio;

    @androidx.annotation.NonNull
    public final android.widget.RadioButton noPrismRadio;

    @androidx.annotation.NonNull
    public final android.widget.RadioButton prismTypeRadio;

    @androidx.annotation.NonNull
    public final android.widget.RadioButton reflectingPlateRadio;

    @androidx.annotation.NonNull
    public final com.garnovex.ui.widget.CustomTitleBar titleBar;

    /**
     * Arguments arrive in the order of bind's lookups, not the order of the field declarations.
     * Each assignment below renames one layout id to its field, for example inputValueBar2 to
     * valueBarTwo.
     */
    private MonitorAddLearnPointsBinding(@androidx.annotation.NonNull android.widget.LinearLayout rootView,
            @androidx.annotation.NonNull com.garnovex.daldelin.bradeLio.view.BottomLinearlayout bottomLinearlayout,
            @androidx.annotation.NonNull com.garnovex.customwidget.widget.SettingItemEditTextBar inputPrismHigh,
            @androidx.annotation.NonNull com.garnovex.customwidget.widget.SettingItemEditTextBar inputValueBar1,
            @androidx.annotation.NonNull com.garnovex.customwidget.widget.SettingItemEditTextBar inputValueBar2,
            @androidx.annotation.NonNull com.garnovex.customwidget.widget.SettingItemEditTextBar inputValueBar3,
            @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatImageView ivPrismMode,
            @androidx.annotation.NonNull com.garnovex.customwidget.widget.SettingItemEditTextBar pointNameBar,
            @androidx.annotation.NonNull android.widget.RadioButton radioControl,
            @androidx.annotation.NonNull android.widget.RadioGroup radioGroupPrismType,
            @androidx.annotation.NonNull android.widget.RadioGroup radioGroupType,
            @androidx.annotation.NonNull android.widget.RadioButton radioLearn,
            @androidx.annotation.NonNull android.widget.RadioButton radioNoPrism,
            @androidx.annotation.NonNull android.widget.RadioButton radioPrismType,
            @androidx.annotation.NonNull android.widget.RadioButton radioReflectingPlate,
            @androidx.annotation.NonNull com.garnovex.ui.widget.CustomTitleBar titleBar,
            @androidx.annotation.NonNull android.widget.TextView tvConstant) {
        this.root = rootView;
        this.bottomLinearLayout = bottomLinearlayout;
        this.prismHighInput = inputPrismHigh;
        this.valueBarOne = inputValueBar1;
        this.valueBarTwo = inputValueBar2;
        this.valueBarThree = inputValueBar3;
        this.prismModeIcon = ivPrismMode;
        this.pointNameInput = pointNameBar;
        this.controlRadio = radioControl;
        this.prismTypeGroup = radioGroupPrismType;
        this.typeGroup = radioGroupType;
        this.learnRadio = radioLearn;
        this.noPrismRadio = radioNoPrism;
        this.prismTypeRadio = radioPrismType;
        this.reflectingPlateRadio = radioReflectingPlate;
        this.titleBar = titleBar;
        this.constantText = tvConstant;
    }

    @Override
    @androidx.annotation.NonNull
    public android.widget.LinearLayout getRoot() {
        return root;
    }

    @androidx.annotation.NonNull
    public static MonitorAddLearnPointsBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static MonitorAddLearnPointsBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so inflate returns the layout root itself, which bind later casts
        // to LinearLayout; with true, inflate would return parent instead. attachToParent true
        // with a null parent throws NullPointerException at addView.
        android.view.View root = inflater.inflate(R.layout.activity_monitor_add_learn_points, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static MonitorAddLearnPointsBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        int id;
        // The labeled block lets each failed lookup jump straight to the error path below, with id
        // still holding the id searched last. Example: if the first eleven views are found but
        // radioNoPrism is not, the break leaves id equal to R.id.radioNoPrism. Views from
        // radioPrismType onward are never looked up, and the message is "Missing required view
        // with ID: " followed by the package-qualified name ending in id/radioNoPrism.
        missingId: {
            id = R.id.bottom_linearlayout;
            // findChildViewById returns null instead of throwing when no view under rootView has
            // the id, which is what every null check here relies on.
            com.garnovex.daldelin.bradeLio.view.BottomLinearlayout bottomLinearlayout = (com.garnovex.daldelin.bradeLio.view.BottomLinearlayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (bottomLinearlayout == null) {
                break missingId;
            }

            id = R.id.inputPrismHigh;
            com.garnovex.customwidget.widget.SettingItemEditTextBar inputPrismHigh = (com.garnovex.customwidget.widget.SettingItemEditTextBar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (inputPrismHigh == null) {
                break missingId;
            }

            id = R.id.inputValueBar1;
            com.garnovex.customwidget.widget.SettingItemEditTextBar inputValueBar1 = (com.garnovex.customwidget.widget.SettingItemEditTextBar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (inputValueBar1 == null) {
                break missingId;
            }

            id = R.id.inputValueBar2;
            com.garnovex.customwidget.widget.SettingItemEditTextBar inputValueBar2 = (com.garnovex.customwidget.widget.SettingItemEditTextBar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (inputValueBar2 == null) {
                break missingId;
            }

            id = R.id.inputValueBar3;
            com.garnovex.customwidget.widget.SettingItemEditTextBar inputValueBar3 = (com.garnovex.customwidget.widget.SettingItemEditTextBar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (inputValueBar3 == null) {
                break missingId;
            }

            id = R.id.ivPrismMode;
            // Each cast in this block applies only to a non-null result, so a view of the wrong
            // type under a known id throws ClassCastException rather than taking the missing-view
            // path.
            androidx.appcompat.widget.AppCompatImageView ivPrismMode = (androidx.appcompat.widget.AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (ivPrismMode == null) {
                break missingId;
            }

            id = R.id.pointNameBar;
            com.garnovex.customwidget.widget.SettingItemEditTextBar pointNameBar = (com.garnovex.customwidget.widget.SettingItemEditTextBar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (pointNameBar == null) {
                break missingId;
            }

            id = R.id.radioControl;
            android.widget.RadioButton radioControl = (android.widget.RadioButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (radioControl == null) {
                break missingId;
            }

            id = R.id.radioGroupPrismType;
            android.widget.RadioGroup radioGroupPrismType = (android.widget.RadioGroup) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (radioGroupPrismType == null) {
                break missingId;
            }

            id = R.id.radioGroupType;
            android.widget.RadioGroup radioGroupType = (android.widget.RadioGroup) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (radioGroupType == null) {
                break missingId;
            }

            id = R.id.radioLearn;
            android.widget.RadioButton radioLearn = (android.widget.RadioButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (radioLearn == null) {
                break missingId;
            }

            id = R.id.radioNoPrism;
            android.widget.RadioButton radioNoPrism = (android.widget.RadioButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (radioNoPrism == null) {
                break missingId;
            }

            id = R.id.radioPrismType;
            android.widget.RadioButton radioPrismType = (android.widget.RadioButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (radioPrismType == null) {
                break missingId;
            }

            id = R.id.radioReflectingPlate;
            android.widget.RadioButton radioReflectingPlate = (android.widget.RadioButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (radioReflectingPlate == null) {
                break missingId;
            }

            id = R.id.titleBar;
            com.garnovex.ui.widget.CustomTitleBar titleBar = (com.garnovex.ui.widget.CustomTitleBar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tvConstant;
            android.widget.TextView tvConstant = (android.widget.TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvConstant == null) {
                break missingId;
            }

            // Argument order must match the constructor parameter list exactly. The cast of
            // rootView to LinearLayout is unchecked and throws ClassCastException for any other
            // root type.
            return new MonitorAddLearnPointsBinding((android.widget.LinearLayout) rootView, bottomLinearlayout,
                    inputPrismHigh, inputValueBar1, inputValueBar2, inputValueBar3, ivPrismMode, pointNameBar,
                    radioControl, radioGroupPrismType, radioGroupType, radioLearn, radioNoPrism, radioPrismType,
                    radioReflectingPlate, titleBar, tvConstant);
        }
        // Reached only through a break. getResourceName converts the integer id to package:id/name
        // form, and the NullPointerException carries that name to whoever called bind or inflate.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
