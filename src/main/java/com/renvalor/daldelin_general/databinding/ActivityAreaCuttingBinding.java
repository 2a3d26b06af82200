/*
 * Binds the activity_area_cutting layout: inflate builds the view tree, bind looks up each child
 * by resource id and casts it, and the private constructor stores the results in public final
 * fields. Eighteen lookups are required, and a missing one stops binding with a
 * NullPointerException that names its id. Four are optional and may leave their fields null. The
 * object keeps nothing beyond these view references.
 */
package com.renvalor.daldelin_general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.customwidget.widget.SettingItemSelectDialogBar;
import com.garnovex.customwidget.widget.SettingItemTextBar;
import com.garnovex.daldelin.bradeLio.view.BottomLinearlayout;
import com.renvalor.daldelin_general.R;
import com.renvalor.daldelin_general.tools.area.draw.CustomAreaCuttingView;

/**
 * Ties one inflated area-cutting tree to typed references; instances come only from bind, because
 * the constructor is private.
 */
public final class ActivityAreaCuttingBinding implements ViewBinding {
    /**
     * The root of the tree as passed to bind; getRoot hands it back so a caller can attach or
     * display it.
     */
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Nullable because bind looks it up without a check; the same holds for calculateButton,
     * saveButton and areaDrawLayout, so callers must test these four for null before use.
     */
    @Nullable
    public final BottomLinearlayout bottomLinearLayout;

    @Nullable
    public final Button calculateButton;

    @Nullable
    public final Button saveButton;

    @NonNull
    public final ImageView arrowIcon;

    @NonNull
    public final CustomAreaCuttingView areaCuttingView;

    @Nullable
    public final LinearLayout areaDrawLayout;

    @NonNull
    public final LinearLayout bottomToolBarLayout;

    @NonNull
    public final SettingItemSelectDialogBar cuttingAreaSelector;

    @NonNull
    public final SettingItemSelectDialogBar cuttingUnitSelector;

    @NonNull
    public final SettingItemSelectDialogBar cuttingWaysSelector;

    @NonNull
    public final ImageButton editButton;

    @NonNull
    public final LinearLayout directionLayout;

    @NonNull
    public final ImageButton revokeButton;

    @NonNull
    public final RadioButton radioOption0;

    @NonNull
    public final RadioButton radioOption1;

    @NonNull
    public final RadioGroup typeRadioGroup;

    @NonNull
    public final CustomTitleBar titleBar;

    @NonNull
    public final SettingItemTextBar totalAreaBar;

    @NonNull
    public final RecyclerView pointRecyclerView;

    @NonNull
    public final TextView pointListView;

    @NonNull
    public final SettingItemSelectDialogBar startPointSelector;

    @NonNull
    public final SettingItemSelectDialogBar endPointSelector;

    /**
     * Parameter order differs from field order, and bind's local names are shifted against these
     * names: bind's linearLayout (ll_are_draw) arrives as linearLayout2 and becomes
     * areaDrawLayout, its linearLayout2 (ll_bottom_tool_bar) becomes bottomToolBarLayout, and its
     * linearLayout3 (ll_direction) becomes directionLayout. Keep argument positions in step when
     * adding a view.
     */
    private ActivityAreaCuttingBinding(@NonNull LinearLayout linearLayout, @NonNull CustomAreaCuttingView customAreaCuttingView, @Nullable BottomLinearlayout bottomLinearlayout, @NonNull ImageButton imageButton, @NonNull ImageButton imageButton2, @Nullable Button button, @NonNull SettingItemSelectDialogBar settingItemSelectDialogBar, @NonNull SettingItemSelectDialogBar settingItemSelectDialogBar2, @NonNull ImageView imageView, @Nullable LinearLayout linearLayout2, @NonNull LinearLayout linearLayout3, @NonNull SettingItemSelectDialogBar settingItemSelectDialogBar3, @NonNull LinearLayout linearLayout4, @NonNull RadioButton radioButton, @NonNull RadioButton radioButton2, @NonNull RadioGroup radioGroup, @NonNull RecyclerView recyclerView, @Nullable Button button2, @NonNull CustomTitleBar customTitleBar, @NonNull SettingItemTextBar settingItemTextBar, @NonNull TextView textView, @NonNull SettingItemSelectDialogBar settingItemSelectDialogBar4, @NonNull SettingItemSelectDialogBar settingItemSelectDialogBar5) {
        this.rootLayout = linearLayout;
        this.areaCuttingView = customAreaCuttingView;
        this.bottomLinearLayout = bottomLinearlayout;
        this.editButton = imageButton;
        this.revokeButton = imageButton2;
        this.calculateButton = button;
        this.cuttingUnitSelector = settingItemSelectDialogBar;
        this.cuttingWaysSelector = settingItemSelectDialogBar2;
        this.arrowIcon = imageView;
        this.areaDrawLayout = linearLayout2;
        this.bottomToolBarLayout = linearLayout3;
        this.cuttingAreaSelector = settingItemSelectDialogBar3;
        this.directionLayout = linearLayout4;
        this.radioOption0 = radioButton;
        this.radioOption1 = radioButton2;
        this.typeRadioGroup = radioGroup;
        this.pointRecyclerView = recyclerView;
        this.saveButton = button2;
        this.titleBar = customTitleBar;
        this.totalAreaBar = settingItemTextBar;
        this.pointListView = textView;
        this.startPointSelector = settingItemSelectDialogBar4;
        this.endPointSelector = settingItemSelectDialogBar5;
    }

    @NonNull
    public static ActivityAreaCuttingBinding bind(@NonNull View view) {
        // i is set to the id of each required view just before its lookup, so when a lookup
        // returns null and control falls out of the nesting, the throw below reports that id.
        // Example: if btnRevoke is absent, i was set to R.id.btnRevoke just before, and the
        // message ends with its resource name.
        int i = R.id.activity_area_draw;
        // findChildViewById searches the views beneath the root, and the cast assumes this id
        // belongs to a CustomAreaCuttingView; a view of another type fails with
        // ClassCastException.
        CustomAreaCuttingView customAreaCuttingView = (CustomAreaCuttingView) ViewBindings.findChildViewById(view, i);
        if (customAreaCuttingView != null) {
            // Optional lookup: there is no null check and i is not updated, so a missing
            // bottomLinearlayout is stored as null and never triggers the exception.
            BottomLinearlayout bottomLinearlayout = (BottomLinearlayout) ViewBindings.findChildViewById(view, R.id.bottomLinearlayout);
            i = R.id.btnEdit;
            ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(view, i);
            if (imageButton != null) {
                i = R.id.btnRevoke;
                ImageButton imageButton2 = (ImageButton) ViewBindings.findChildViewById(view, i);
                if (imageButton2 != null) {
                    // calculateButton is optional in the same way and leaves i untouched.
                    Button button = (Button) ViewBindings.findChildViewById(view, R.id.calculateButton);
                    i = R.id.cutting_unit;
                    SettingItemSelectDialogBar settingItemSelectDialogBar = (SettingItemSelectDialogBar) ViewBindings.findChildViewById(view, i);
                    if (settingItemSelectDialogBar != null) {
                        i = R.id.cutting_ways;
                        SettingItemSelectDialogBar settingItemSelectDialogBar2 = (SettingItemSelectDialogBar) ViewBindings.findChildViewById(view, i);
                        if (settingItemSelectDialogBar2 != null) {
                            i = R.id.iv_arrow;
                            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
                            if (imageView != null) {
                                // ll_are_draw is optional and feeds areaDrawLayout, even though
                                // this local is named linearLayout while the constructor parameter
                                // it fills is linearLayout2.
                                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_are_draw);
                                i = R.id.ll_bottom_tool_bar;
                                LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                if (linearLayout2 != null) {
                                    i = R.id.ll_cutting_area;
                                    SettingItemSelectDialogBar settingItemSelectDialogBar3 = (SettingItemSelectDialogBar) ViewBindings.findChildViewById(view, i);
                                    if (settingItemSelectDialogBar3 != null) {
                                        i = R.id.ll_direction;
                                        LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                        if (linearLayout3 != null) {
                                            i = R.id.radio0;
                                            RadioButton radioButton = (RadioButton) ViewBindings.findChildViewById(view, i);
                                            if (radioButton != null) {
                                                i = R.id.radio1;
                                                RadioButton radioButton2 = (RadioButton) ViewBindings.findChildViewById(view, i);
                                                if (radioButton2 != null) {
                                                    i = R.id.radioGroupType;
                                                    RadioGroup radioGroup = (RadioGroup) ViewBindings.findChildViewById(view, i);
                                                    if (radioGroup != null) {
                                                        i = R.id.recyclerView;
                                                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i);
                                                        if (recyclerView != null) {
                                                            // saveButton is the last optional view; like the
                                                            // other three, it may be null.
                                                            Button button2 = (Button) ViewBindings.findChildViewById(view, R.id.saveButton);
                                                            i = R.id.titleBar;
                                                            CustomTitleBar customTitleBar = (CustomTitleBar) ViewBindings.findChildViewById(view, i);
                                                            if (customTitleBar != null) {
                                                                i = R.id.total_area;
                                                                SettingItemTextBar settingItemTextBar = (SettingItemTextBar) ViewBindings.findChildViewById(view, i);
                                                                if (settingItemTextBar != null) {
                                                                    i = R.id.tv_point_list;
                                                                    TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                                                                    if (textView != null) {
                                                                        i = R.id.tv_select_point1;
                                                                        SettingItemSelectDialogBar settingItemSelectDialogBar4 = (SettingItemSelectDialogBar) ViewBindings.findChildViewById(view, i);
                                                                        if (settingItemSelectDialogBar4 != null) {
                                                                            i = R.id.tv_select_point2;
                                                                            SettingItemSelectDialogBar settingItemSelectDialogBar5 = (SettingItemSelectDialogBar) ViewBindings.findChildViewById(view, i);
                                                                            if (settingItemSelectDialogBar5 != null) {
                                                                                // Reached only when all eighteen required views were
                                                                                // found. The root itself is cast to LinearLayout, so
                                                                                // binding a tree whose root is another type throws
                                                                                // ClassCastException instead of the
                                                                                // NullPointerException.
                                                                                return new ActivityAreaCuttingBinding((LinearLayout) view, customAreaCuttingView, bottomLinearlayout, imageButton, imageButton2, button, settingItemSelectDialogBar, settingItemSelectDialogBar2, imageView, linearLayout, linearLayout2, settingItemSelectDialogBar3, linearLayout3, radioButton, radioButton2, radioGroup, recyclerView, button2, customTitleBar, settingItemTextBar, textView, settingItemSelectDialogBar4, settingItemSelectDialogBar5);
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
        // Reached from any failed required lookup; getResourceName turns the int id into its
        // readable resource name so the message identifies the view, and the unchecked exception
        // type means callers are not forced to catch it.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * With a null parent, the root's layout attributes are not resolved against a container, so
     * its layout params come from whoever later attaches getRoot().
     */
    @NonNull
    public static ActivityAreaCuttingBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityAreaCuttingBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The inflater is always told not to attach, even when z is true, so that it returns the
        // inflated root rather than the parent; bind needs that root, and attaching is done by
        // hand below.
        View viewInflate = layoutInflater.inflate(R.layout.activity_area_cutting, viewGroup, false);
        // z set to true requires a non-null viewGroup; the single-argument overload always passes
        // false, so it never reaches addView.
        if (z) {
            viewGroup.addView(viewInflate);
        }
        // Binding runs after attaching, so a missing required view throws while the view is
        // already added to viewGroup.
        return bind(viewInflate);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootLayout;
    }
}
