/*
 * Binds the activity_point_setting layout. inflate builds the view tree, and bind looks up the
 * reset button, the sure button, the fragment container and the title bar by id and stores them in
 * public final fields. All four lookups are required, so a binding that is returned has no null
 * fields. A missing view raises a NullPointerException that names its id. The root must be a
 * LinearLayout because of the cast in bind.
 */
package com.renvalor.daldelin_general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.ui.widget.CustomTitleBar;
import com.renvalor.daldelin_general.R;

public final class PointSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button resetButton;

  @NonNull
  public final Button sureButton;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final CustomTitleBar titleBar;

  private PointSettingBinding(@NonNull LinearLayout rootView, @NonNull Button resetButton,
      @NonNull Button sureButton, @NonNull FrameLayout fragmentContainer,
      @NonNull CustomTitleBar titleBar) {
    this.rootView = rootView;
    this.resetButton = resetButton;
    this.sureButton = sureButton;
    this.fragmentContainer = fragmentContainer;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PointSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PointSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the root afterwards keeps the inflated layout itself as the value
    // handed to bind; with true the inflater would return the parent instead.
    View root = inflater.inflate(R.layout.activity_point_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PointSettingBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnReset;
      // First check in the chain, so its id is the one reported when several views are absent.
      Button resetButton = ViewBindings.findChildViewById(rootView, id);
      if (resetButton == null) {
        break missingId;
      }

      id = R.id.btnSure;
      Button sureButton = ViewBindings.findChildViewById(rootView, id);
      if (sureButton == null) {
        break missingId;
      }

      id = R.id.fragmentContainer;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed, which is what makes every field safe to use
      // without a null test.
      return new PointSettingBinding((LinearLayout) rootView, resetButton, sureButton,
          fragmentContainer, titleBar);
    }
    // getResourceName gives the readable package:type/name form of the id left by the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
