/*
 * Maps the views of the activity_add_point layout onto typed, final fields, so callers reach them
 * without repeated lookups. Either inflate overload inflates that layout and passes the root to
 * bind. bind looks up each child by id under that root and builds the binding only when every
 * required view exists. Four views may be absent and are stored as null. Any other absent view
 * makes bind throw. Fields are set once in the constructor and never change, so a binding stays
 * tied to the one view tree it was built from.
 */
package com.garnovex.daldelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.customwidget.widget.SettingItemEditTextBar;
import com.garnovex.customwidget.widget.SettingItemSelectDialogBar;
import com.garnovex.customwidget.widget.SettingItemTextBar;
import com.garnovex.daldelin.R;
import com.garnovex.daldelin.commonview.SelectCodeView;
import com.garnovex.daldelin.bradeLio.view.BottomLinearlayout;

/**
 * Holds references to the views of one inflated add-point layout. Instances come only from bind,
 * since the constructor is private.
 */
public final class AddPointBinding implements ViewBinding {
    /**
     * Root of the bound tree, returned by getRoot. bind passes the same LinearLayout here and to
     * the public rootView field.
     */
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final SettingItemSelectDialogBar barAntennaType;
    /**
     * May be null because bind accepts a tree without this view. Callers must check before use,
     * and the same holds for btComplete, buttonSaveCancel and layoutCoordinateComfirm.
     */
    @Nullable
    public final BottomLinearlayout bottomLinearlayout;
    @Nullable
    public final Button btComplete;
    @Nullable
    public final Button buttonSaveCancel;
    @NonNull
    public final CheckBox checkBoxAutoAddNext;
    @NonNull
    public final SettingItemSelectDialogBar coordModeBar;
    @NonNull
    public final SettingItemSelectDialogBar coordTypeBar;
    @NonNull
    public final SettingItemEditTextBar inputValueBar1;
    @NonNull
    public final SettingItemEditTextBar inputValueBar2;
    @NonNull
    public final SettingItemEditTextBar inputValueBar3;
    @NonNull
    public final SettingItemEditTextBar inputValueBar4;
    @NonNull
    public final SettingItemTextBar inputValueBarDisable1;
    @NonNull
    public final SettingItemTextBar inputValueBarDisable2;
    @NonNull
    public final SettingItemTextBar inputValueBarDisable3;
    @NonNull
    public final SettingItemTextBar inputValueBarHeightApc;
    @Nullable
    public final LinearLayout layoutCoordinateComfirm;
    /**
     * Same object as rootLayout, exposed publicly. bind sets both from the one cast of the root
     * view.
     */
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final SelectCodeView pointCodeBar;
    @NonNull
    public final SettingItemEditTextBar pointNameBar;
    @NonNull
    public final SettingItemEditTextBar pointNoteBar;
    /**
     * Holds the view with id scrollView1, kept as a plain View, so a caller needing a scrolling
     * type must cast it.
     */
    @NonNull
    public final View scrollView;
    @NonNull
    public final CustomTitleBar titleBar;

    /**
     * Stores each reference as given, without checks. bind is the only caller and has already
     * rejected null for every parameter not marked Nullable.
     */
    private AddPointBinding(@NonNull LinearLayout rootLayout, @NonNull SettingItemSelectDialogBar barAntennaType,
        @Nullable BottomLinearlayout bottomLinearlayout, @Nullable Button btComplete,
        @Nullable Button buttonSaveCancel, @NonNull CheckBox checkBoxAutoAddNext,
        @NonNull SettingItemSelectDialogBar coordModeBar, @NonNull SettingItemSelectDialogBar coordTypeBar,
        @NonNull SettingItemEditTextBar inputValueBar1, @NonNull SettingItemEditTextBar inputValueBar2,
        @NonNull SettingItemEditTextBar inputValueBar3, @NonNull SettingItemEditTextBar inputValueBar4,
        @NonNull SettingItemTextBar inputValueBarDisable1, @NonNull SettingItemTextBar inputValueBarDisable2,
        @NonNull SettingItemTextBar inputValueBarDisable3, @NonNull SettingItemTextBar inputValueBarHeightApc,
        @Nullable LinearLayout layoutCoordinateComfirm, @NonNull LinearLayout rootView,
        @NonNull SelectCodeView pointCodeBar, @NonNull SettingItemEditTextBar pointNameBar,
        @NonNull SettingItemEditTextBar pointNoteBar, @NonNull View scrollView,
        @NonNull CustomTitleBar titleBar) {
        this.rootLayout = rootLayout;
        this.barAntennaType = barAntennaType;
        this.bottomLinearlayout = bottomLinearlayout;
        this.btComplete = btComplete;
        this.buttonSaveCancel = buttonSaveCancel;
        this.checkBoxAutoAddNext = checkBoxAutoAddNext;
        this.coordModeBar = coordModeBar;
        this.coordTypeBar = coordTypeBar;
        this.inputValueBar1 = inputValueBar1;
        this.inputValueBar2 = inputValueBar2;
        this.inputValueBar3 = inputValueBar3;
        this.inputValueBar4 = inputValueBar4;
        this.inputValueBarDisable1 = inputValueBarDisable1;
        this.inputValueBarDisable2 = inputValueBarDisable2;
        this.inputValueBarDisable3 = inputValueBarDisable3;
        this.inputValueBarHeightApc = inputValueBarHeightApc;
        this.layoutCoordinateComfirm = layoutCoordinateComfirm;
        this.rootView = rootView;
        this.pointCodeBar = pointCodeBar;
        this.pointNameBar = pointNameBar;
        this.pointNoteBar = pointNoteBar;
        this.scrollView = scrollView;
        this.titleBar = titleBar;
    }

    /**
     * Returns a binding for an already inflated tree, or throws NullPointerException naming the
     * first required view it cannot find.
     */
    @NonNull
    public static AddPointBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress. When a null test fails, control leaves the
        // labeled block with id still naming that view, and the throw below reports it.
        int id;
        // Every required lookup sits inside this block in a fixed order, so when several required
        // views are missing only the first in this order is reported. A successful run returns
        // from the innermost test and never reaches the throw.
        missingId: {
            id = R.id.barAntennaType;
            // findChildViewById searches only the views below rootView. A null result for a
            // required id ends the chain.
            SettingItemSelectDialogBar barAntennaType = ViewBindings.findChildViewById(rootView, id);
            if (barAntennaType != null) {
                // These views are optional in some layout variants
                id = R.id.bottomLinearlayout;
                BottomLinearlayout bottomLinearlayout = ViewBindings.findChildViewById(rootView, id);

                id = R.id.btComplete;
                Button btComplete = ViewBindings.findChildViewById(rootView, id);

                id = R.id.buttonSaveCancel;
                Button buttonSaveCancel = ViewBindings.findChildViewById(rootView, id);

                // After the three optional lookups, id is overwritten here, so a later failure
                // never names an optional view.
                id = R.id.checkBox_auto_add_next;
                CheckBox checkBoxAutoAddNext = ViewBindings.findChildViewById(rootView, id);
                if (checkBoxAutoAddNext != null) {
                    // Example: the check box is found but coordModeBar is absent. The next test
                    // fails with id equal to R.id.coordModeBar, and bind throws "Missing required
                    // view with ID: " followed by that id's full resource name.
                    id = R.id.coordModeBar;
                    SettingItemSelectDialogBar coordModeBar = ViewBindings.findChildViewById(rootView, id);
                    if (coordModeBar != null) {
                        id = R.id.coordTypeBar;
                        SettingItemSelectDialogBar coordTypeBar = ViewBindings.findChildViewById(rootView, id);
                        if (coordTypeBar != null) {
                            id = R.id.inputValueBar1;
                            SettingItemEditTextBar inputValueBar1 = ViewBindings.findChildViewById(rootView, id);
                            if (inputValueBar1 != null) {
                                id = R.id.inputValueBar2;
                                SettingItemEditTextBar inputValueBar2 = ViewBindings.findChildViewById(rootView, id);
                                if (inputValueBar2 != null) {
                                    id = R.id.inputValueBar3;
                                    SettingItemEditTextBar inputValueBar3 = ViewBindings.findChildViewById(rootView, id);
                                    if (inputValueBar3 != null) {
                                        id = R.id.inputValueBar4;
                                        SettingItemEditTextBar inputValueBar4 = ViewBindings.findChildViewById(rootView, id);
                                        if (inputValueBar4 != null) {
                                            id = R.id.inputValueBarDisable1;
                                            SettingItemTextBar inputValueBarDisable1 = ViewBindings.findChildViewById(rootView, id);
                                            if (inputValueBarDisable1 != null) {
                                                id = R.id.inputValueBarDisable2;
                                                SettingItemTextBar inputValueBarDisable2 = ViewBindings.findChildViewById(rootView, id);
                                                if (inputValueBarDisable2 != null) {
                                                    id = R.id.inputValueBarDisable3;
                                                    SettingItemTextBar inputValueBarDisable3 = ViewBindings.findChildViewById(rootView, id);
                                                    if (inputValueBarDisable3 != null) {
                                                        id = R.id.inputValueBarHeightApc;
                                                        SettingItemTextBar inputValueBarHeightApc = ViewBindings.findChildViewById(rootView, id);
                                                        if (inputValueBarHeightApc != null) {
                                                            id = R.id.layoutCoordinateComfirm;
                                                            // Optional like the three views above. Its id is
                                                            // overwritten by the next required lookup before any
                                                            // null test can fail.
                                                            LinearLayout layoutCoordinateComfirm = ViewBindings.findChildViewById(rootView, id);

                                                            // The cast runs here, before the last five lookups.
                                                            // A root that is not a LinearLayout therefore fails
                                                            // with ClassCastException rather than with the
                                                            // missing-view message.
                                                            LinearLayout linearLayout = (LinearLayout)rootView;

                                                            id = R.id.pointCodeBar;
                                                            SelectCodeView pointCodeBar = ViewBindings.findChildViewById(rootView, id);
                                                            if (pointCodeBar != null) {
                                                                id = R.id.pointNameBar;
                                                                SettingItemEditTextBar pointNameBar = ViewBindings.findChildViewById(rootView, id);
                                                                if (pointNameBar != null) {
                                                                    id = R.id.pointNoteBar;
                                                                    SettingItemEditTextBar pointNoteBar = ViewBindings.findChildViewById(rootView, id);
                                                                    if (pointNoteBar != null) {
                                                                        id = R.id.scrollView1;
                                                                        View scrollView = ViewBindings.findChildViewById(rootView, id);
                                                                        if (scrollView != null) {
                                                                            id = R.id.titleBar;
                                                                            CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
                                                                            if (titleBar != null) {
                                                                                // Reached only when every required view was found.
                                                                                // The four optional references may still be null at
                                                                                // this point.
                                                                                return new AddPointBinding(linearLayout, barAntennaType,
                                                                                    bottomLinearlayout, btComplete, buttonSaveCancel, checkBoxAutoAddNext,
                                                                                    coordModeBar, coordTypeBar, inputValueBar1, inputValueBar2,
                                                                                    inputValueBar3, inputValueBar4, inputValueBarDisable1, inputValueBarDisable2,
                                                                                    inputValueBarDisable3, inputValueBarHeightApc, layoutCoordinateComfirm,
                                                                                    linearLayout, pointCodeBar, pointNameBar, pointNoteBar, scrollView,
                                                                                    titleBar);
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id left in id into its package:type/entry name, so the
        // message shows a resource name instead of a number.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * Inflates without a parent. The root stays detached, and its layout_ attributes from the XML
     * are not resolved against any container.
     */
    @NonNull
    public static AddPointBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is given to the inflater only so the root gets fitting layout parameters.
     * Attaching happens separately and only when attachToParent is true, which requires a non-null
     * parent.
     */
    @NonNull
    public static AddPointBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // Passing false makes the inflater return the layout root itself rather than the parent,
        // and bind needs that root to cast and search.
        View root = inflater.inflate(R.layout.activity_add_point, parent, false);
        if (attachToParent) {
            // The view is attached before bind runs. A missing required view therefore still
            // leaves the new tree inside parent when bind throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }
}
