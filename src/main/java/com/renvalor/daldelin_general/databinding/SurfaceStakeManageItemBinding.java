/*
 * Binds the item_surface_stake_manage row layout into typed final fields: a ConstraintLayout root
 * with a check box, an inner info ConstraintLayout and five text views. The inflate overloads
 * build the tree and call bind. bind looks up the children in declaration order, stopping at the
 * first one that is missing and throwing NullPointerException with its resource name.
 * rootCopyLayout is the root itself, not a child found by lookup, so it is the same object getRoot
 * returns.
 */
package com.renvalor.daldelin_general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvalor.daldelin_general.R;

public final class SurfaceStakeManageItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final ConstraintLayout rootCopyLayout;

  @NonNull
  public final ConstraintLayout surfaceInfoView;

  @NonNull
  public final AppCompatTextView textView1;

  @NonNull
  public final AppCompatTextView textView2;

  @NonNull
  public final AppCompatTextView textView3;

  @NonNull
  public final AppCompatTextView textView4;

  @NonNull
  public final AppCompatTextView tvSurfaceShowName;

  private SurfaceStakeManageItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox checkBox, @NonNull ConstraintLayout rootCopyLayout,
      @NonNull ConstraintLayout surfaceInfoView, @NonNull AppCompatTextView textView1,
      @NonNull AppCompatTextView textView2, @NonNull AppCompatTextView textView3,
      @NonNull AppCompatTextView textView4, @NonNull AppCompatTextView tvSurfaceShowName) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.rootCopyLayout = rootCopyLayout;
    this.surfaceInfoView = surfaceInfoView;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.tvSurfaceShowName = tvSurfaceShowName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SurfaceStakeManageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SurfaceStakeManageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching, and attaching by hand below keeps the
    // returned binding on the row root. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_surface_stake_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SurfaceStakeManageItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id is check_box while the field is checkBox, so renaming the id in the layout also
      // requires changing this reference.
      id = R.id.check_box;
      AppCompatCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      // Taken from the root without a lookup, so it never reaches the missing-view path and id
      // still holds R.id.check_box. The cast runs here first, so a root that is not a
      // ConstraintLayout throws ClassCastException before the later lookups.
      ConstraintLayout rootCopyLayout = (ConstraintLayout) rootView;

      id = R.id.surfaceInfoView;
      ConstraintLayout surfaceInfoView = ViewBindings.findChildViewById(rootView, id);
      if (surfaceInfoView == null) {
        break missingId;
      }

      // tv_1 to tv_4 map to textView1 to textView4 in the same order. For example, if tv_3 is
      // absent, the message names tv_3 after tv_1 and tv_2 were found.
      id = R.id.tv_1;
      AppCompatTextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      AppCompatTextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.tv_3;
      AppCompatTextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.tv_4;
      AppCompatTextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.tvSurfaceShowName;
      AppCompatTextView tvSurfaceShowName = ViewBindings.findChildViewById(rootView, id);
      if (tvSurfaceShowName == null) {
        break missingId;
      }

      // The first argument and rootCopyLayout are the same root object.
      return new SurfaceStakeManageItemBinding((ConstraintLayout) rootView, checkBox, rootCopyLayout,
          surfaceInfoView, textView1, textView2, textView3, textView4, tvSurfaceShowName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
