/*
 * Holds typed references to the views of the dialog_total_station_point_to layout: a bottom button
 * bar, a tab layout, and two included sub-layouts that are wrapped in their own binding classes.
 * Either inflate overload builds the view tree and passes its root to bind. bind looks up each
 * required child by id, wraps the two included roots, and builds the object only if every lookup
 * succeeds. Otherwise it throws, naming the first id it did not find.
 */
package com.garnovex.bradelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.customwidget.widget.CustomTabLayout;
import com.garnovex.customwidget.widget.DialogBottomButtonBar;
import com.garnovex.bradelio.R;

public final class DialogBradeLioPointToBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DialogBottomButtonBar bottomButtonBar;

  @NonNull
  public final CustomTabLayout cusTabLayout;

  @NonNull
  public final LayoutTsPointToAngleValueBinding lyAngleValue;

  @NonNull
  public final TsPointToCoordinateBinding lyCoordinateValue;

  private DialogBradeLioPointToBinding(@NonNull LinearLayout rootView,
      @NonNull DialogBottomButtonBar bottomButtonBar, @NonNull CustomTabLayout cusTabLayout,
      @NonNull LayoutTsPointToAngleValueBinding lyAngleValue,
      @NonNull TsPointToCoordinateBinding lyCoordinateValue) {
    this.rootView = rootView;
    this.bottomButtonBar = bottomButtonBar;
    this.cusTabLayout = cusTabLayout;
    this.lyAngleValue = lyAngleValue;
    this.lyCoordinateValue = lyCoordinateValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBradeLioPointToBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBradeLioPointToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout root and not the
    // parent. Attaching is done by hand below, so parent must be non-null whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.dialog_total_station_point_to, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBradeLioPointToBinding bind(@NonNull View rootView) {
    // A lookup that finds no view leaves the block with the missing id set.
    int id;
    // Ids are checked in field order. The first one not found is the one reported, and later ids
    // are never looked up.
    missingId: {
      id = R.id.bottomButtonBar;
      DialogBottomButtonBar bottomButtonBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomButtonBar == null) {
        break missingId;
      }

      id = R.id.cusTabLayout;
      CustomTabLayout cusTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (cusTabLayout == null) {
        break missingId;
      }

      id = R.id.lyAngleValue;
      // Only the root of the included layout is found here. Its children are reached later through
      // the nested binding, not through fields of this class.
      View lyAngleValue = ViewBindings.findChildViewById(rootView, id);
      if (lyAngleValue == null) {
        break missingId;
      }
      // The included view is passed to its own binding class's bind, so callers reach its children
      // through lyAngleValue.
      LayoutTsPointToAngleValueBinding binding_lyAngleValue = LayoutTsPointToAngleValueBinding.bind(lyAngleValue);

      id = R.id.lyCoordinateValue;
      View lyCoordinateValue = ViewBindings.findChildViewById(rootView, id);
      if (lyCoordinateValue == null) {
        break missingId;
      }
      TsPointToCoordinateBinding binding_lyCoordinateValue = TsPointToCoordinateBinding.bind(lyCoordinateValue);

      // The root is cast to LinearLayout, so bind throws ClassCastException for a root of any
      // other class.
      return new DialogBradeLioPointToBinding((LinearLayout) rootView, bottomButtonBar,
          cusTabLayout, binding_lyAngleValue, binding_lyCoordinateValue);
    }
    // Reached only through a break, so id holds the lookup that failed. getResourceName turns that
    // number into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
