/*
 * View binding for the dialog_two_inputbox layout. inflate builds the view tree, attaches it to a
 * parent if asked, and hands the root to bind. bind looks up eight child views by id in a fixed
 * order and stores them in final fields through the private constructor. The first missing view
 * aborts the bind with a NullPointerException that names its resource, and the root must be a
 * LinearLayout.
 */
package com.garnovex.bradelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.customwidget.widget.DialogBottomButtonBar;
import com.garnovex.bradelio.R;

public final class DialogTwoInputboxBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns the same LinearLayout given to
   * bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DialogBottomButtonBar bottomButtonBar;

  @NonNull
  public final AppCompatEditText et1;

  @NonNull
  public final AppCompatEditText et2;

  @NonNull
  public final TextView tvKey1;

  @NonNull
  public final TextView tvKey2;

  @NonNull
  public final TextView tvUnit1;

  @NonNull
  public final TextView tvUnit2;

  /**
   * Typed as plain View, so a view of any class carrying the v_divider id passes the lookup.
   */
  @NonNull
  public final View vDivider;

  private DialogTwoInputboxBinding(@NonNull LinearLayout rootView,
      @NonNull DialogBottomButtonBar bottomButtonBar, @NonNull AppCompatEditText et1,
      @NonNull AppCompatEditText et2, @NonNull TextView tvKey1, @NonNull TextView tvKey2,
      @NonNull TextView tvUnit1, @NonNull TextView tvUnit2, @NonNull View vDivider) {
    this.rootView = rootView;
    this.bottomButtonBar = bottomButtonBar;
    this.et1 = et1;
    this.et2 = et2;
    this.tvKey1 = tvKey1;
    this.tvKey2 = tvKey2;
    this.tvUnit1 = tvUnit1;
    this.tvUnit2 = tvUnit2;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTwoInputboxBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTwoInputboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, so the returned view is the layout's own root, which bind
    // needs, and not the parent. Attaching is done separately by addView, which throws a
    // NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.dialog_two_inputbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTwoInputboxBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so that after a break the error message names the
    // view that was missing.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below; the return at the
    // end of the block is the only normal exit.
    missingId: {
      id = R.id.bottomButtonBar;
      DialogBottomButtonBar bottomButtonBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomButtonBar == null) {
        break missingId;
      }

      id = R.id.et1;
      AppCompatEditText et1 = ViewBindings.findChildViewById(rootView, id);
      if (et1 == null) {
        break missingId;
      }

      id = R.id.et2;
      AppCompatEditText et2 = ViewBindings.findChildViewById(rootView, id);
      if (et2 == null) {
        break missingId;
      }

      id = R.id.tvKey1;
      TextView tvKey1 = ViewBindings.findChildViewById(rootView, id);
      if (tvKey1 == null) {
        break missingId;
      }

      id = R.id.tvKey2;
      TextView tvKey2 = ViewBindings.findChildViewById(rootView, id);
      if (tvKey2 == null) {
        break missingId;
      }

      id = R.id.tvUnit1;
      TextView tvUnit1 = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit1 == null) {
        break missingId;
      }

      id = R.id.tvUnit2;
      TextView tvUnit2 = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit2 == null) {
        break missingId;
      }

      // The resource name uses an underscore, unlike the camel-case field it fills.
      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even when every
      // child lookup has succeeded.
      return new DialogTwoInputboxBinding((LinearLayout) rootView, bottomButtonBar, et1, et2, tvKey1,
          tvKey2, tvUnit1, tvUnit2, vDivider);
    }
    // getResourceName gives the package:type/entry form, so a missing et2 produces a message
    // ending in id/et2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
