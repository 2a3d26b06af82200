/*
 * Binds the surface slope item layout. Its root is a LinearLayout, and it holds three
 * SettingItemEditTextBar inputs (two slopes and a surface name) and one CoordinateView. bind finds
 * each of the four by id, throws naming the first one absent, and otherwise wraps them with the
 * root. Both inflate overloads end in bind.
 */
package com.renvalor.daldelin_general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.customwidget.widget.SettingItemEditTextBar;
import com.garnovex.daldelin.commonview.CoordinateView;
import com.renvalor.daldelin_general.R;

public final class SurfaceSlopeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SettingItemEditTextBar slope1Bar;

  @NonNull
  public final SettingItemEditTextBar slope2Bar;

  @NonNull
  public final SettingItemEditTextBar surfaceNameBar;

  @NonNull
  public final CoordinateView pointACoordinate;

  private SurfaceSlopeItemBinding(@NonNull LinearLayout rootView,
      @NonNull SettingItemEditTextBar slope1Bar, @NonNull SettingItemEditTextBar slope2Bar,
      @NonNull SettingItemEditTextBar surfaceNameBar, @NonNull CoordinateView pointACoordinate) {
    this.rootView = rootView;
    this.slope1Bar = slope1Bar;
    this.slope2Bar = slope2Bar;
    this.surfaceNameBar = surfaceNameBar;
    this.pointACoordinate = pointACoordinate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SurfaceSlopeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SurfaceSlopeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root; attaching happens below and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_surface_item_c, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SurfaceSlopeItemBinding bind(@NonNull View rootView) {
    // If only edtSlope2 is absent, id holds R.id.edtSlope2 when the break fires, so the message
    // names that view and the two later lookups never run.
    int id;
    missingId: {
      id = R.id.edtSlope1;
      SettingItemEditTextBar slope1Bar = ViewBindings.findChildViewById(rootView, id);
      if (slope1Bar == null) {
        break missingId;
      }

      id = R.id.edtSlope2;
      SettingItemEditTextBar slope2Bar = ViewBindings.findChildViewById(rootView, id);
      if (slope2Bar == null) {
        break missingId;
      }

      id = R.id.edtSurfaceName;
      SettingItemEditTextBar surfaceNameBar = ViewBindings.findChildViewById(rootView, id);
      if (surfaceNameBar == null) {
        break missingId;
      }

      id = R.id.lyPointA;
      CoordinateView pointACoordinate = ViewBindings.findChildViewById(rootView, id);
      if (pointACoordinate == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so bind fails with ClassCastException on any other root
      // type even after all four lookups succeed.
      return new SurfaceSlopeItemBinding((LinearLayout) rootView, slope1Bar, slope2Bar,
          surfaceNameBar, pointACoordinate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException rather than a null return, so callers never receive a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
