/*
 * Binds activity_layer_manage: a LinearLayout root holding a CustomTitleBar and a RecyclerView.
 * The inflate overloads inflate without attaching, add the root to the parent only when asked, and
 * hand it to bind, which finds each required child by id and builds the binding only when every
 * one is present.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.garnovex.ui.widget.CustomTitleBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.daldelin_cad.R;

/**
 * View binding for activity_layer_manage (the form the view binding generator writes).
 */
public final class ActivityLayerManageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTitleBar titleBar;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityLayerManageBinding(@NonNull LinearLayout rootView, @NonNull CustomTitleBar titleBar, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLayerManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLayerManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root; with attachToParent true and a null
    // parent, addView throws.
    View root = inflater.inflate(R.layout.activity_layer_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLayerManageBinding bind(@NonNull View rootView) {
    int id;
    // Each missing view breaks out of this block to one error path; id still holds the id last
    // tried, so the message names the first absent view.
    missingId: {
      id = R.id.titleBar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast.
      return new ActivityLayerManageBinding((LinearLayout) rootView, titleBar, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
