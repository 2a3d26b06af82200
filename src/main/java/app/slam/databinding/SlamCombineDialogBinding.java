/*
 * Wraps the R.layout.activity_slam_combine_dialog layout and exposes only its RelativeLayout root
 * through getRoot; no child views are bound. The inflate overloads pass the tree to bind, which
 * checks for null and casts.
 */
package app.slam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garnovex.daldelin_slam.R;

import androidx.viewbinding.ViewBinding;

public final class SlamCombineDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private SlamCombineDialogBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SlamCombineDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlamCombineDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_slam_combine_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlamCombineDialogBinding bind(@NonNull View rootView) {
    // This is the only check bind makes, since it looks up no children. A non-null root that is
    // not a RelativeLayout fails the cast below instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SlamCombineDialogBinding((RelativeLayout) rootView);
  }
}
