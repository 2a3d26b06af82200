/*
 * Binds the layout_popup_viewport_buttons layout. inflate builds the view tree, and bind looks up
 * six image buttons and an inner LinearLayout by id and stores them in public final fields. Every
 * lookup is required: if one is missing, bind stops at the first gap and throws a
 * NullPointerException with that id's resource name. A binding that bind returns therefore has no
 * null fields. The root must be a LinearLayout because of the cast.
 */
package com.renvalor.daldelin_general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvalor.daldelin_general.R;

public final class ViewportButtonsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageButton frontViewButton;

  @NonNull
  public final AppCompatImageButton leftViewButton;

  @NonNull
  public final AppCompatImageButton rearViewButton;

  @NonNull
  public final AppCompatImageButton rightViewButton;

  @NonNull
  public final AppCompatImageButton topViewButton;

  @NonNull
  public final AppCompatImageButton verticalViewButton;

  /**
   * Found under the linearLayout id by a lookup that starts at the root's children, so it is a
   * separate inner layout, not the root.
   */
  @NonNull
  public final LinearLayout contentLayout;

  /**
   * All six button parameters share one type, so swapping two arguments compiles silently; keep
   * them in the same order as the lookups in bind.
   */
  private ViewportButtonsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageButton frontViewButton,
      @NonNull AppCompatImageButton leftViewButton, @NonNull AppCompatImageButton rearViewButton,
      @NonNull AppCompatImageButton rightViewButton, @NonNull AppCompatImageButton topViewButton,
      @NonNull AppCompatImageButton verticalViewButton, @NonNull LinearLayout contentLayout) {
    this.rootView = rootView;
    this.frontViewButton = frontViewButton;
    this.leftViewButton = leftViewButton;
    this.rearViewButton = rearViewButton;
    this.rightViewButton = rightViewButton;
    this.topViewButton = topViewButton;
    this.verticalViewButton = verticalViewButton;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewportButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the root carries no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewportButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is wanted, and addView runs below, so bind
    // receives the inflated root rather than the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.layout_popup_viewport_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewportButtonsBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.buttonFrontView;
      // Checked first; if both this button and contentLayout are absent, the message names
      // buttonFrontView.
      AppCompatImageButton frontViewButton = ViewBindings.findChildViewById(rootView, id);
      if (frontViewButton == null) {
        break missingId;
      }

      id = R.id.buttonLeftView;
      AppCompatImageButton leftViewButton = ViewBindings.findChildViewById(rootView, id);
      if (leftViewButton == null) {
        break missingId;
      }

      id = R.id.buttonRearView;
      AppCompatImageButton rearViewButton = ViewBindings.findChildViewById(rootView, id);
      if (rearViewButton == null) {
        break missingId;
      }

      id = R.id.buttonRightView;
      AppCompatImageButton rightViewButton = ViewBindings.findChildViewById(rootView, id);
      if (rightViewButton == null) {
        break missingId;
      }

      id = R.id.buttonTopView;
      AppCompatImageButton topViewButton = ViewBindings.findChildViewById(rootView, id);
      if (topViewButton == null) {
        break missingId;
      }

      id = R.id.buttonVerticalView;
      AppCompatImageButton verticalViewButton = ViewBindings.findChildViewById(rootView, id);
      if (verticalViewButton == null) {
        break missingId;
      }

      // The last check, so its id is reported only when all six buttons were found.
      id = R.id.linearLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the cast then throws ClassCastException if
      // the root is not a LinearLayout.
      return new ViewportButtonsBinding((LinearLayout) rootView, frontViewButton, leftViewButton,
          rearViewButton, rightViewButton, topViewButton, verticalViewButton, contentLayout);
    }
    // id still holds the value set just before the break; getResourceName turns it into
    // package:type/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
