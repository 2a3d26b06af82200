/*
 * Binds the activity_zt_slam_combine_dialog layout, exposing only its RelativeLayout root with no
 * child fields. inflate creates the tree, optionally attaches it, and passes it to bind. bind
 * checks only for null and casts, so any RelativeLayout is accepted whatever its children.
 */
package app.slam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garnovex.daldelin_slam.R;

public final class ZtSlamCombineDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ZtSlamCombineDialogBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZtSlamCombineDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZtSlamCombineDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_zt_slam_combine_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZtSlamCombineDialogBinding bind(@NonNull View rootView) {
    // No child lookup dereferences rootView here. Without this check, casting null would succeed
    // and produce a binding whose root is null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A non-RelativeLayout root fails this cast with a ClassCastException.
    return new ZtSlamCombineDialogBinding((RelativeLayout) rootView);
  }
}
