/*
 * Declares the binding for the dialog_ts_joystick layout, which holds fifteen view references and
 * a bindable ObservableGravityModel. The views are five images (four turn arrows and a stop), two
 * linear layouts, two text views, five radio buttons and one radio group, all set once by the
 * constructor. A subclass must implement setViewModel. The static inflate and bindView methods all
 * lead to the library's inflateInternal or bind with this layout id, and use the default binding
 * component when the caller gives none.
 */
package com.garnovex.bradelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garnovex.bradelio.R;
import com.garnovex.bradelio.viewmodel.ObservableGravityModel;

public abstract class JoystickDialogBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivStop;
    @NonNull
    public final ImageView ivTurnBottom;
    @NonNull
    public final ImageView ivTurnLeft;
    @NonNull
    public final ImageView ivTurnRight;
    @NonNull
    public final ImageView ivTurnTop;
    @NonNull
    public final LinearLayout layout;
    @NonNull
    public final LinearLayout layout1;
    @NonNull
    public final TextView operationMode;
    @NonNull
    public final RadioButton rbtnHigh;
    @NonNull
    public final RadioButton rbtnLow;
    @NonNull
    public final RadioButton rbtnMid;
    @NonNull
    public final RadioButton rbtnModeAuto;
    @NonNull
    public final RadioButton rbtnModeManual;
    @NonNull
    public final RadioGroup rgOperation;
    @NonNull
    public final TextView titleSpeed;

    @Bindable
    protected ObservableGravityModel viewModel;

    /**
     * The views arrive already located and are stored as they are; _localFieldCount tells the base
     * class how many observable fields the subclass will register.
     */
    protected JoystickDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivStop
        , ImageView ivTurnBottom
        , ImageView ivTurnLeft
        , ImageView ivTurnRight
        , ImageView ivTurnTop
        , LinearLayout layout
        , LinearLayout layout1
        , TextView operationMode
        , RadioButton rbtnHigh
        , RadioButton rbtnLow
        , RadioButton rbtnMid
        , RadioButton rbtnModeAuto
        , RadioButton rbtnModeManual
        , RadioGroup rgOperation
        , TextView titleSpeed
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivStop = ivStop;
        this.ivTurnBottom = ivTurnBottom;
        this.ivTurnLeft = ivTurnLeft;
        this.ivTurnRight = ivTurnRight;
        this.ivTurnTop = ivTurnTop;
        this.layout = layout;
        this.layout1 = layout1;
        this.operationMode = operationMode;
        this.rbtnHigh = rbtnHigh;
        this.rbtnLow = rbtnLow;
        this.rbtnMid = rbtnMid;
        this.rbtnModeAuto = rbtnModeAuto;
        this.rbtnModeManual = rbtnModeManual;
        this.rgOperation = rgOperation;
        this.titleSpeed = titleSpeed;
    }

    public abstract void setViewModel(@Nullable ObservableGravityModel handler);

    @Nullable
    public ObservableGravityModel getViewModel() {
        return viewModel;
    }

    /**
     * The view must be the root of an inflated dialog_ts_joystick layout, because bind receives
     * that layout id.
     */
    public static JoystickDialogBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static JoystickDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static JoystickDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The deprecated overloads take an explicit binding component, and the non-deprecated ones
     * pass DataBindingUtil.getDefaultComponent() to them. The cast requires the binding the
     * library creates for this layout to be this type or a subclass of it.
     */
    @Deprecated
    @NonNull
    public static JoystickDialogBinding inflate(@NonNull LayoutInflater __inflater, @Nullable ViewGroup __container, boolean __attachToParent, @Nullable Object __bindingComponent) {
        return (JoystickDialogBinding) inflateInternal(__inflater, R.layout.dialog_ts_joystick, __container, __attachToParent, __bindingComponent);
    }
    @Deprecated
    @NonNull
    public static JoystickDialogBinding inflate(@NonNull LayoutInflater __inflater, @Nullable Object __bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the root to a
        // container.
        return (JoystickDialogBinding) inflateInternal(__inflater, R.layout.dialog_ts_joystick, null, false, __bindingComponent);
    }
    @Deprecated
    public static JoystickDialogBinding bindView(@NonNull View __view, @Nullable Object bindingComponent) {
        return (JoystickDialogBinding) bind(bindingComponent, __view, R.layout.dialog_ts_joystick);
    }
}
