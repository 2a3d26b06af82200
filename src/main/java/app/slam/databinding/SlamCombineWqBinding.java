/*
 * Binds the R.layout.activity_slam_combine_wq layout, whose LinearLayout root holds a RecyclerView
 * and a CustomTitleBar. Both inflate overloads pass the tree to bind, which finds the two children
 * by id and stores them with the root in final fields. If either child is missing, the call fails
 * with a NullPointerException naming the id, and no binding is created.
 */
package app.slam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.garnovex.daldelin_slam.R;
import com.garnovex.ui.widget.CustomTitleBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SlamCombineWqBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * List view found under R.id.rvOperation. Its adapter and contents are not set here.
   */
  @NonNull
  public final RecyclerView rvOperation;

  @NonNull
  public final CustomTitleBar titleBar;

  private SlamCombineWqBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvOperation,
      @NonNull CustomTitleBar titleBar) {
    this.rootView = rootView;
    this.rvOperation = rvOperation;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SlamCombineWqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only to build matching LayoutParams. The view is added to it by addView
   * only when attachToParent is true.
   */
  @NonNull
  public static SlamCombineWqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_slam_combine_wq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects a LinearLayout root containing both ids. rvOperation is checked first, so if both are
   * missing, only rvOperation is named.
   */
  @NonNull
  public static SlamCombineWqBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing leaves its id in "id".
    int id;
    missingId: {
      id = R.id.rvOperation;
      RecyclerView rvOperation = ViewBindings.findChildViewById(rootView, id);
      if (rvOperation == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new SlamCombineWqBinding((LinearLayout) rootView, rvOperation, titleBar);
    }
    // Reached only by a break. It names the missing id in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
