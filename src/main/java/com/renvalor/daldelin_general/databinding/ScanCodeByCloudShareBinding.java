/*
 * Binds the views of the activity_scan_code_by_cloud_share layout to typed fields with the same
 * inflate-then-bind flow: inflate builds the tree, bind looks up children by ID and throws on the
 * first required one missing. Two of the five children, the bottom layout and the input-code
 * button, are optional and may be null, while the surface view, title bar and viewfinder are
 * required.
 */
package com.renvalor.daldelin_general.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.king.zxing.ViewfinderView;
import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.daldelin.bradeLio.view.BottomLinearlayout;
import com.renvalor.daldelin_general.R;

public final class ScanCodeByCloudShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Null when the layout has no bottomLinearlayout view, since bind does not check this lookup.
   */
  @Nullable
  public final BottomLinearlayout bottomLinearLayout;

  /**
   * Looked up through R.id.btInputCode, not a matching name, and null if that ID is absent because
   * bind does not check it.
   */
  @Nullable
  public final Button inputCodeButton;

  @NonNull
  public final SurfaceView surfaceView;

  @NonNull
  public final CustomTitleBar titleBar;

  @NonNull
  public final ViewfinderView viewfinderView;

  private ScanCodeByCloudShareBinding(@NonNull LinearLayout rootView,
      @Nullable BottomLinearlayout bottomLinearLayout, @Nullable Button inputCodeButton,
      @NonNull SurfaceView surfaceView, @NonNull CustomTitleBar titleBar,
      @NonNull ViewfinderView viewfinderView) {
    this.rootView = rootView;
    this.bottomLinearLayout = bottomLinearLayout;
    this.inputCodeButton = inputCodeButton;
    this.surfaceView = surfaceView;
    this.titleBar = titleBar;
    this.viewfinderView = viewfinderView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScanCodeByCloudShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScanCodeByCloudShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching gives the root layout params from parent; the addView below
    // attaches it only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_scan_code_by_cloud_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScanCodeByCloudShareBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The optional lookups come first, so when a required one fails id has already moved past
      // them and the message names the required view.
      id = R.id.bottomLinearlayout;
      BottomLinearlayout bottomLinearLayout = ViewBindings.findChildViewById(rootView, id);

      id = R.id.btInputCode;
      Button inputCodeButton = ViewBindings.findChildViewById(rootView, id);

      id = R.id.surfaceView;
      SurfaceView surfaceView = ViewBindings.findChildViewById(rootView, id);
      if (surfaceView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.viewfinderView;
      ViewfinderView viewfinderView = ViewBindings.findChildViewById(rootView, id);
      if (viewfinderView == null) {
        break missingId;
      }

      // The root must be a LinearLayout; only this cast checks that, after all required views are
      // found.
      return new ScanCodeByCloudShareBinding((LinearLayout) rootView, bottomLinearLayout,
          inputCodeButton, surfaceView, titleBar, viewfinderView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
