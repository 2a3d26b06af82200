/*
 * Wraps the point-mode list fragment layout, whose only bound view is its LinearLayout root; no
 * children are looked up.
 */
package com.renvalor.daldelin_general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvalor.daldelin_general.R;

public final class PointModeListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private PointModeListBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PointModeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PointModeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets the layout's own root, and attaching needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_point_mode_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PointModeListBinding bind(@NonNull View rootView) {
    // Rejects a null root with the message rootView; otherwise the cast below throws
    // ClassCastException for a root that is not a LinearLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new PointModeListBinding((LinearLayout) rootView);
  }
}
