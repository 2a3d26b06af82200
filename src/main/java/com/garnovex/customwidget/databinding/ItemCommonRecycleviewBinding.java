/*
 * Binds the item_common_recycleview layout, exposing a RecyclerView, a plain View named divier,
 * and the root LinearLayout. inflate produces the root and passes it to bind, which requires both
 * children to exist and otherwise throws a NullPointerException naming the first missing id.
 */
package com.garnovex.customwidget.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.garnovex.customwidget.R;

public final class ItemCommonRecycleviewBinding implements ViewBinding {
  /**
   * Private root and public rootView are set from the same view in bind, so getRoot and rootView
   * return one object.
   */
  @NonNull
  private final LinearLayout root;

  /**
   * This is typed as a plain View, so any widget class under this id satisfies the lookup.
   */
  @NonNull
  public final View divier;

  @NonNull
  public final RecyclerView recycle;

  @NonNull
  public final LinearLayout rootView;

  private ItemCommonRecycleviewBinding(@NonNull LinearLayout root, @NonNull View divier,
      @NonNull RecyclerView recycle, @NonNull LinearLayout rootView) {
    this.root = root;
    this.divier = divier;
    this.recycle = recycle;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemCommonRecycleviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, because addView is called on it directly.
   */
  @NonNull
  public static ItemCommonRecycleviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_common_recycleview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommonRecycleviewBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.divier;
      View divier = ViewBindings.findChildViewById(rootView, id);
      if (divier == null) {
        break missingId;
      }

      id = R.id.recycle;
      RecyclerView recycle = ViewBindings.findChildViewById(rootView, id);
      if (recycle == null) {
        break missingId;
      }

      // This uses a trailing underscore because the parameter already has the name rootView; no
      // lookup happens, so the root is never the reported missing view.
      LinearLayout rootView_ = (LinearLayout) rootView;

      return new ItemCommonRecycleviewBinding((LinearLayout) rootView, divier, recycle, rootView_);
    }
    // Example: if recycle is absent while divier exists, id holds R.id.recycle here, and its full
    // resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
