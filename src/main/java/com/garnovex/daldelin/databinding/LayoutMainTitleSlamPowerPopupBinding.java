/*
 * Binds the two text views, tvHandPower and tvMainPower, of the layout_main_title_slam_power_popup
 * layout, whose root must be a LinearLayout. inflate creates the layout and passes its root to
 * bind. bind throws a NullPointerException naming the first id it cannot find.
 */
package com.garnovex.daldelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.daldelin.R;

public final class LayoutMainTitleSlamPowerPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvHandPower;

  @NonNull
  public final TextView tvMainPower;

  private LayoutMainTitleSlamPowerPopupBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvHandPower, @NonNull TextView tvMainPower) {
    this.rootView = rootView;
    this.tvHandPower = tvHandPower;
    this.tvMainPower = tvMainPower;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMainTitleSlamPowerPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainTitleSlamPowerPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching takes layout params from it. addView attaches
    // only when asked, and bind receives the popup's root either way.
    View root = inflater.inflate(R.layout.layout_main_title_slam_power_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMainTitleSlamPowerPopupBinding bind(@NonNull View rootView) {
    int id;
    // tvHandPower is looked up first, so if both views are missing the exception names
    // tvHandPower.
    missingId: {
      id = R.id.tvHandPower;
      TextView tvHandPower = ViewBindings.findChildViewById(rootView, id);
      if (tvHandPower == null) {
        break missingId;
      }

      id = R.id.tvMainPower;
      TextView tvMainPower = ViewBindings.findChildViewById(rootView, id);
      if (tvMainPower == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new LayoutMainTitleSlamPowerPopupBinding((LinearLayout) rootView, tvHandPower,
          tvMainPower);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
