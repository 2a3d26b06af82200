/*
 * Binds the children of the activity_create_point layout to typed fields so callers reach each one
 * without repeated lookups. Either inflate overload inflates that layout and passes the root to
 * bind, which finds each child by id, checks the required ones and hands all references to the
 * private constructor. Three children are looked up but never checked, so their fields may be
 * null; every other field is non-null once bind returns. The root view itself doubles as
 * containerLayout, and the object keeps no state beyond these final references.
 */
package com.renvalor.daldelin_general.databinding;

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
import com.garnovex.customwidget.widget.SettingItemEditTextBar;
import com.garnovex.customwidget.widget.SettingItemSelectDialogBar;
import com.garnovex.daldelin.commonview.SelectCodeView;
import com.garnovex.daldelin.bradeLio.view.BottomLinearlayout;
import com.renvalor.daldelin_general.R;

/**
 * Holds one final reference per looked-up child plus the root. All references are fixed at
 * construction, and the class only exposes them.
 */
public final class CreatePointBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind never checks this lookup, so the field stays null when the inflated tree has no child
   * with this id. Callers must null-check it, and btComplete and layoutCoordinateComfirm the same
   * way.
   */
  @Nullable
  public final BottomLinearlayout bottomLinearlayout;

  @Nullable
  public final Button btComplete;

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

  @Nullable
  public final LinearLayout layoutCoordinateComfirm;

  /**
   * This is not a separate child: bind assigns the root view cast to LinearLayout, so this field
   * and getRoot() return the same object.
   */
  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final SelectCodeView pointCodeBar;

  @NonNull
  public final SettingItemEditTextBar pointNameBar;

  /**
   * Looked up by the id scrollView1 and typed only as View, so callers need a cast for anything
   * beyond View methods.
   */
  @NonNull
  public final View scrollView;

  @NonNull
  public final CustomTitleBar titleBar;

  private CreatePointBinding(@NonNull LinearLayout rootView,
      @Nullable BottomLinearlayout bottomLinearlayout, @Nullable Button btComplete,
      @NonNull SettingItemSelectDialogBar coordModeBar,
      @NonNull SettingItemSelectDialogBar coordTypeBar,
      @NonNull SettingItemEditTextBar inputValueBar1,
      @NonNull SettingItemEditTextBar inputValueBar2,
      @NonNull SettingItemEditTextBar inputValueBar3,
      @NonNull SettingItemEditTextBar inputValueBar4,
      @Nullable LinearLayout layoutCoordinateComfirm, @NonNull LinearLayout containerLayout,
      @NonNull SelectCodeView pointCodeBar, @NonNull SettingItemEditTextBar pointNameBar,
      @NonNull View scrollView, @NonNull CustomTitleBar titleBar) {
    this.rootView = rootView;
    this.bottomLinearlayout = bottomLinearlayout;
    this.btComplete = btComplete;
    this.coordModeBar = coordModeBar;
    this.coordTypeBar = coordTypeBar;
    this.inputValueBar1 = inputValueBar1;
    this.inputValueBar2 = inputValueBar2;
    this.inputValueBar3 = inputValueBar3;
    this.inputValueBar4 = inputValueBar4;
    this.layoutCoordinateComfirm = layoutCoordinateComfirm;
    this.containerLayout = containerLayout;
    this.pointCodeBar = pointCodeBar;
    this.pointNameBar = pointNameBar;
    this.scrollView = scrollView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreatePointBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the returned root is detached and gets no layout
    // parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreatePointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and attaching afterwards lets the parent shape the layout parameters during
    // inflation while this method alone decides whether the root is added. When attachToParent is
    // true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_create_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing required view still throws even though the root may
    // already sit in the parent.
    return bind(root);
  }

  @NonNull
  public static CreatePointBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block; id then names it in the error.
    int id;
    // Lookups run in field order, so only the first missing required view is reported. For
    // example, with coordModeBar present and coordTypeBar absent, id holds R.id.coordTypeBar at
    // the break.
    missingId: {
      // The results of this lookup and the next are kept even when null because no break follows
      // them. A later required lookup overwrites id before any break can read it.
      id = R.id.bottomLinearlayout;
      BottomLinearlayout bottomLinearlayout = ViewBindings.findChildViewById(rootView, id);

      id = R.id.btComplete;
      Button btComplete = ViewBindings.findChildViewById(rootView, id);

      id = R.id.coordModeBar;
      SettingItemSelectDialogBar coordModeBar = ViewBindings.findChildViewById(rootView, id);
      if (coordModeBar == null) {
        break missingId;
      }

      id = R.id.coordTypeBar;
      SettingItemSelectDialogBar coordTypeBar = ViewBindings.findChildViewById(rootView, id);
      if (coordTypeBar == null) {
        break missingId;
      }

      id = R.id.inputValueBar1;
      SettingItemEditTextBar inputValueBar1 = ViewBindings.findChildViewById(rootView, id);
      if (inputValueBar1 == null) {
        break missingId;
      }

      id = R.id.inputValueBar2;
      SettingItemEditTextBar inputValueBar2 = ViewBindings.findChildViewById(rootView, id);
      if (inputValueBar2 == null) {
        break missingId;
      }

      id = R.id.inputValueBar3;
      SettingItemEditTextBar inputValueBar3 = ViewBindings.findChildViewById(rootView, id);
      if (inputValueBar3 == null) {
        break missingId;
      }

      id = R.id.inputValueBar4;
      SettingItemEditTextBar inputValueBar4 = ViewBindings.findChildViewById(rootView, id);
      if (inputValueBar4 == null) {
        break missingId;
      }

      // This is another unchecked lookup; like the two above, it is passed on as is, null or not.
      id = R.id.layoutCoordinateComfirm;
      LinearLayout layoutCoordinateComfirm = ViewBindings.findChildViewById(rootView, id);

      // The cast throws ClassCastException at this point if bind was given a root that is not a
      // LinearLayout.
      LinearLayout containerLayout = (LinearLayout) rootView;

      id = R.id.pointCodeBar;
      SelectCodeView pointCodeBar = ViewBindings.findChildViewById(rootView, id);
      if (pointCodeBar == null) {
        break missingId;
      }

      id = R.id.pointNameBar;
      SettingItemEditTextBar pointNameBar = ViewBindings.findChildViewById(rootView, id);
      if (pointNameBar == null) {
        break missingId;
      }

      id = R.id.scrollView1;
      View scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only when every checked lookup returned a view, so all @NonNull fields end up set.
      // The same root cast is repeated for rootView.
      return new CreatePointBinding((LinearLayout) rootView, bottomLinearlayout, btComplete,
          coordModeBar, coordTypeBar, inputValueBar1, inputValueBar2, inputValueBar3, inputValueBar4,
          layoutCoordinateComfirm, containerLayout, pointCodeBar, pointNameBar, scrollView,
          titleBar);
    }
    // getResourceName returns the full package:type/entry name for id, so the message names the
    // exact missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
