/*
 * Holds references to the restart-positioning layout's button and title bar, both required. The
 * inflate methods inflate the layout and pass the root to bind. bind looks up each view by ID and
 * throws naming the first missing one, so a returned instance has both views set.
 */
package com.renvalor.daldelin_general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.ui.widget.CustomTitleBar;
import com.renvalor.daldelin_general.R;

public final class RestartPositioningBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnRestartPositioning;

  @NonNull
  public final CustomTitleBar titleBar;

  private RestartPositioningBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnRestartPositioning, @NonNull CustomTitleBar titleBar) {
    this.rootView = rootView;
    this.btnRestartPositioning = btnRestartPositioning;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RestartPositioningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RestartPositioningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent while not attaching lets the inflater build layout params suited to the
    // parent; attaching is then done through addView, so the layout root, not the parent, reaches
    // bind.
    View root = inflater.inflate(R.layout.activity_restart_positioning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RestartPositioningBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The button is checked before the title bar, so if both are missing the error names
      // btn_restart_positioning.
      id = R.id.btn_restart_positioning;
      Button btnRestartPositioning = ViewBindings.findChildViewById(rootView, id);
      if (btnRestartPositioning == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other root type throws
      // ClassCastException even when both views are present.
      return new RestartPositioningBinding((FrameLayout) rootView, btnRestartPositioning, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
