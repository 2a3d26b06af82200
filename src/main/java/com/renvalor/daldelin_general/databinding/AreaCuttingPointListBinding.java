/*
 * Wraps the activity_area_cutting_point_list layout, whose root is a LinearLayout, in an object
 * with one typed field per child view that has an id, so callers reach views as fields instead of
 * looking them up. Both inflate overloads build the view unattached, add it to the parent only
 * when asked, then hand the root to bind. bind looks up every child by id, but only the fragment
 * container and the title bar are required. The buttons, bottom layouts and button bars are
 * optional and stay null when the inflated layout does not contain them.
 */
package com.renvalor.daldelin_general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;

import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.daldelin.bradeLio.view.BottomLinearlayout;
import com.renvalor.daldelin_general.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The constructor is private, so bind is the only way to build an instance, and every field is
 * fixed once built.
 */
public final class AreaCuttingPointListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * May be null when the inflated layout has no view with this id, so check before use; the same
   * holds for every field marked Nullable here.
   */
  @Nullable
  public final Button activityAreaAdd;

  @Nullable
  public final Button activityAreaDelete;

  @Nullable
  public final Button activityAreaEdit;

  @Nullable
  public final Button activityAreaOption;

  @Nullable
  public final Button activityAreaSure;

  @Nullable
  public final BottomLinearlayout bottomLinearlayout;

  @Nullable
  public final BottomLinearlayout bottomLinearlayout2;

  @Nullable
  public final BottomLinearlayout bottomLinearlayout3;

  @Nullable
  public final LinearLayout buttonBar1;

  @Nullable
  public final LinearLayout buttonBar2;

  /**
   * Never null: bind throws before construction if this view or the title bar is absent.
   */
  @NonNull
  public final FragmentContainerView pointListFragment;

  @NonNull
  public final CustomTitleBar titleBar;

  /**
   * Stores the references exactly as bind found them; argument order must match the call in bind.
   */
  private AreaCuttingPointListBinding(@NonNull LinearLayout rootView,
      @Nullable Button activityAreaAdd, @Nullable Button activityAreaDelete,
      @Nullable Button activityAreaEdit, @Nullable Button activityAreaOption,
      @Nullable Button activityAreaSure, @Nullable BottomLinearlayout bottomLinearlayout,
      @Nullable BottomLinearlayout bottomLinearlayout2,
      @Nullable BottomLinearlayout bottomLinearlayout3, @Nullable LinearLayout buttonBar1,
      @Nullable LinearLayout buttonBar2, @NonNull FragmentContainerView pointListFragment,
      @NonNull CustomTitleBar titleBar) {
    this.rootView = rootView;
    this.activityAreaAdd = activityAreaAdd;
    this.activityAreaDelete = activityAreaDelete;
    this.activityAreaEdit = activityAreaEdit;
    this.activityAreaOption = activityAreaOption;
    this.activityAreaSure = activityAreaSure;
    this.bottomLinearlayout = bottomLinearlayout;
    this.bottomLinearlayout2 = bottomLinearlayout2;
    this.bottomLinearlayout3 = bottomLinearlayout3;
    this.buttonBar1 = buttonBar1;
    this.buttonBar2 = buttonBar2;
    this.pointListFragment = pointListFragment;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind cast from the root view, not the parent passed to
    // inflate.
    return rootView;
  }

  @NonNull
  public static AreaCuttingPointListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AreaCuttingPointListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the parent only supplies layout params; this
    // keeps the layout's own root as the inflate result, and attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_area_cutting_point_list, parent, false);
    // Passing true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AreaCuttingPointListBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a required lookup that finds nothing breaks out with id still holding that
    // lookup's id, and the code after the block reports it.
    missingId: {
      // Optional lookups neither set id nor break, so a null result is simply stored.
      Button activityAreaAdd = (Button) ViewBindings.findChildViewById(rootView, R.id.activity_area_add);

      Button activityAreaDelete = (Button) ViewBindings.findChildViewById(rootView, R.id.activity_area_delete);

      Button activityAreaEdit = (Button) ViewBindings.findChildViewById(rootView, R.id.activity_area_edit);

      Button activityAreaOption = (Button) ViewBindings.findChildViewById(rootView, R.id.activity_area_option);

      Button activityAreaSure = (Button) ViewBindings.findChildViewById(rootView, R.id.activity_area_sure);

      BottomLinearlayout bottomLinearlayout = (BottomLinearlayout) ViewBindings.findChildViewById(rootView,
          R.id.bottomLinearlayout);

      BottomLinearlayout bottomLinearlayout2 = (BottomLinearlayout) ViewBindings.findChildViewById(rootView,
          R.id.bottomLinearlayout2);

      BottomLinearlayout bottomLinearlayout3 = (BottomLinearlayout) ViewBindings.findChildViewById(rootView,
          R.id.bottomLinearlayout3);

      LinearLayout buttonBar1 = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.buttonBar1);

      LinearLayout buttonBar2 = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.buttonBar2);

      // id is set before the lookup so that a break names this view.
      id = R.id.pointListFragment;
      FragmentContainerView pointListFragment = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (pointListFragment == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CustomTitleBar titleBar = (CustomTitleBar) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new AreaCuttingPointListBinding((LinearLayout) rootView, activityAreaAdd,
          activityAreaDelete, activityAreaEdit, activityAreaOption, activityAreaSure,
          bottomLinearlayout, bottomLinearlayout2, bottomLinearlayout3, buttonBar1, buttonBar2,
          pointListFragment, titleBar);
    }
    // getResourceName turns the int id into its resource name; for example, a missing title bar
    // yields a message ending in ":id/titleBar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
