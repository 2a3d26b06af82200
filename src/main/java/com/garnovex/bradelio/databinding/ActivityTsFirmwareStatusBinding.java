/*
 * Binds the firmware status screen's root LinearLayout and its nine child views into typed final
 * fields, so callers can reach them without their own lookups. A caller either inflates the layout
 * through inflate, which passes the new root to bind, or passes an existing root to bind directly.
 * bind resolves every child before it constructs the object, so a built instance never lacks a
 * view. The fields are set once in the private constructor, and getRoot returns the same
 * LinearLayout that bind received.
 */
package com.garnovex.bradelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.customwidget.widget.SettingItemTextBar;
import com.garnovex.daldelin.bradeLio.view.BottomLinearlayout;
import com.garnovex.bradelio.R;

public final class ActivityTsFirmwareStatusBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final SettingItemTextBar apr;
    @NonNull
    public final SettingItemTextBar aprBoot;
    @NonNull
    public final SettingItemTextBar bootMainControlBoard;
    @NonNull
    public final SettingItemTextBar bootMotor;
    @NonNull
    public final BottomLinearlayout bottomLinearlayout;
    @NonNull
    public final Button btnGet;
    @NonNull
    public final SettingItemTextBar mainControlBoard;
    @NonNull
    public final SettingItemTextBar motor;
    @NonNull
    public final CustomTitleBar titleBar;

    /**
     * Private so that instances come only from bind, which first checks that every argument was
     * found and is non-null.
     */
    private ActivityTsFirmwareStatusBinding(@NonNull LinearLayout rootView, @NonNull SettingItemTextBar apr, @NonNull SettingItemTextBar aprBoot, @NonNull SettingItemTextBar bootMainControlBoard, @NonNull SettingItemTextBar bootMotor, @NonNull BottomLinearlayout bottomLinearlayout, @NonNull Button btnGet, @NonNull SettingItemTextBar mainControlBoard, @NonNull SettingItemTextBar motor, @NonNull CustomTitleBar titleBar) {
        this.rootView = rootView;
        this.apr = apr;
        this.aprBoot = aprBoot;
        this.bootMainControlBoard = bootMainControlBoard;
        this.bootMotor = bootMotor;
        this.bottomLinearlayout = bottomLinearlayout;
        this.btnGet = btnGet;
        this.mainControlBoard = mainControlBoard;
        this.motor = motor;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityTsFirmwareStatusBinding bind(@NonNull View view) {
        // id is reassigned before each lookup, and the exception at the end reads it, so the
        // message names the first child that was not found. For example, if apr and aprBoot exist
        // but bootMainControlBoard is absent, the chain stops at the third test and the message
        // names bootMainControlBoard.
        int id = R.id.apr;
        // findChildViewById looks for the ID among the descendants of view rather than matching
        // view itself. If the found view has another class, the cast throws ClassCastException
        // instead of reaching the null check.
        SettingItemTextBar apr = (SettingItemTextBar) ViewBindings.findChildViewById(view, id);
        if (apr != null) {
            id = R.id.aprBoot;
            SettingItemTextBar aprBoot = (SettingItemTextBar) ViewBindings.findChildViewById(view, id);
            if (aprBoot != null) {
                id = R.id.bootMainControlBoard;
                SettingItemTextBar bootMainControlBoard = (SettingItemTextBar) ViewBindings.findChildViewById(view, id);
                if (bootMainControlBoard != null) {
                    id = R.id.bootMotor;
                    SettingItemTextBar bootMotor = (SettingItemTextBar) ViewBindings.findChildViewById(view, id);
                    if (bootMotor != null) {
                        id = R.id.bottomLinearlayout;
                        BottomLinearlayout bottomLinearlayout = (BottomLinearlayout) ViewBindings.findChildViewById(view, id);
                        if (bottomLinearlayout != null) {
                            id = R.id.btnGet;
                            Button btnGet = (Button) ViewBindings.findChildViewById(view, id);
                            if (btnGet != null) {
                                id = R.id.mainControlBoard;
                                SettingItemTextBar mainControlBoard = (SettingItemTextBar) ViewBindings.findChildViewById(view, id);
                                if (mainControlBoard != null) {
                                    id = R.id.motor;
                                    SettingItemTextBar motor = (SettingItemTextBar) ViewBindings.findChildViewById(view, id);
                                    if (motor != null) {
                                        id = R.id.titleBar;
                                        CustomTitleBar titleBar = (CustomTitleBar) ViewBindings.findChildViewById(view, id);
                                        if (titleBar != null) {
                                            // The root is cast to LinearLayout only here, after
                                            // all nine children were found, so a root of another
                                            // type fails with ClassCastException rather than with
                                            // the missing-view exception.
                                            return new ActivityTsFirmwareStatusBinding((LinearLayout) view, apr, aprBoot, bootMainControlBoard, bootMotor, bottomLinearlayout, btnGet, mainControlBoard, motor, titleBar);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the nested null tests fails; the message uses the resource name
        // of id, looked up through the view's Resources.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ActivityTsFirmwareStatusBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent and no attachment, so the root's layout parameters from the XML
        // are not resolved against any parent.
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @NonNull
    public static ActivityTsFirmwareStatusBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is passed as false even when the caller asks for attachment, because
        // LayoutInflater.inflate returns the parent rather than the inflated root when it
        // attaches. Adding the view afterwards keeps root as the layout's own top view, which bind
        // needs. Passing viewGroup still lets the inflater build layout parameters suited to it.
        View root = layoutInflater.inflate(R.layout.activity_ts_firmware_status, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }
}
