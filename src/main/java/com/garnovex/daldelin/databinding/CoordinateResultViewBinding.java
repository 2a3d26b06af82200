/*
 * Wraps R.layout.layout_coordinate_result_view, a LinearLayout root with three SettingItemTextBar
 * children held as result1 to result3. inflate builds the tree and passes its root to bind. bind
 * looks up result_1, result_2 and result_3 in that order and returns a binding only if all three
 * exist; otherwise it throws and names the first id it could not find.
 */
package com.garnovex.daldelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.customwidget.widget.SettingItemTextBar;
import com.garnovex.daldelin.R;

public final class CoordinateResultViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SettingItemTextBar result1;

  @NonNull
  public final SettingItemTextBar result2;

  @NonNull
  public final SettingItemTextBar result3;

  private CoordinateResultViewBinding(@NonNull LinearLayout rootView,
      @NonNull SettingItemTextBar result1, @NonNull SettingItemTextBar result2,
      @NonNull SettingItemTextBar result3) {
    // Private and called only from bind once all three lookups have succeeded.
    this.rootView = rootView;
    this.result1 = result1;
    this.result2 = result2;
    this.result3 = result3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoordinateResultViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoordinateResultViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent, if given, only supplies layout params; attaching happens by hand. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_coordinate_result_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoordinateResultViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Example: if result_1 and result_2 are found but result_3 is not, id still holds
    // R.id.result_3 when the block exits, so that name goes into the message.
    missingId: {
      id = R.id.result_1;
      SettingItemTextBar result1 = ViewBindings.findChildViewById(rootView, id);
      if (result1 == null) {
        break missingId;
      }

      id = R.id.result_2;
      SettingItemTextBar result2 = ViewBindings.findChildViewById(rootView, id);
      if (result2 == null) {
        break missingId;
      }

      id = R.id.result_3;
      SettingItemTextBar result3 = ViewBindings.findChildViewById(rootView, id);
      if (result3 == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new CoordinateResultViewBinding((LinearLayout) rootView, result1, result2, result3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
