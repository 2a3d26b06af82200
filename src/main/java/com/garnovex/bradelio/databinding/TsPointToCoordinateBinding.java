/*
 * Binds the layout_ts_point_to_coordinate layout: a LinearLayout root holding an ImageButton,
 * three SkinCustomEdittext fields named etE, etH and etN, and three unit TextViews. bind looks up
 * seven children by id and uses the root itself as lyCoordinate. The inflate methods inflate the
 * layout and pass its root to bind.
 */
package com.garnovex.bradelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.customwidget.widget.SkinCustomEdittext;
import com.garnovex.bradelio.R;

public final class TsPointToCoordinateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnPointLib;

  @NonNull
  public final SkinCustomEdittext etE;

  @NonNull
  public final SkinCustomEdittext etH;

  @NonNull
  public final SkinCustomEdittext etN;

  /**
   * This is the same object as the private rootView, not a separate child, so any change made
   * through one shows through the other.
   */
  @NonNull
  public final LinearLayout lyCoordinate;

  @NonNull
  public final TextView tvEUnit;

  @NonNull
  public final TextView tvHUnit;

  @NonNull
  public final TextView tvNUnit;

  private TsPointToCoordinateBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnPointLib, @NonNull SkinCustomEdittext etE,
      @NonNull SkinCustomEdittext etH, @NonNull SkinCustomEdittext etN,
      @NonNull LinearLayout lyCoordinate, @NonNull TextView tvEUnit, @NonNull TextView tvHUnit,
      @NonNull TextView tvNUnit) {
    this.rootView = rootView;
    this.btnPointLib = btnPointLib;
    this.etE = etE;
    this.etH = etH;
    this.etN = etN;
    this.lyCoordinate = lyCoordinate;
    this.tvEUnit = tvEUnit;
    this.tvHUnit = tvHUnit;
    this.tvNUnit = tvNUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TsPointToCoordinateBinding bind(@NonNull View rootView) {
    // Falls through to the error below with the id of the first missing view.
    int id;
    missingId: {
      // The button and edit text ids are snake case while the unit label ids are camel case; a new
      // lookup must use the id exactly as the layout declares it.
      id = R.id.btn_point_lib;
      ImageButton btnPointLib = ViewBindings.findChildViewById(rootView, id);
      if (btnPointLib == null) {
        break missingId;
      }

      id = R.id.et_e;
      SkinCustomEdittext etE = ViewBindings.findChildViewById(rootView, id);
      if (etE == null) {
        break missingId;
      }

      id = R.id.et_h;
      SkinCustomEdittext etH = ViewBindings.findChildViewById(rootView, id);
      if (etH == null) {
        break missingId;
      }

      // For example, if et_e and et_h are found but et_n is not, id is R.id.et_n when the block
      // breaks, so the message names et_n and the unit labels are never checked.
      id = R.id.et_n;
      SkinCustomEdittext etN = ViewBindings.findChildViewById(rootView, id);
      if (etN == null) {
        break missingId;
      }

      // lyCoordinate needs no lookup because it is the root; the cast throws ClassCastException if
      // the root is another type.
      LinearLayout lyCoordinate = (LinearLayout) rootView;

      id = R.id.tvEUnit;
      TextView tvEUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvEUnit == null) {
        break missingId;
      }

      id = R.id.tvHUnit;
      TextView tvHUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvHUnit == null) {
        break missingId;
      }

      id = R.id.tvNUnit;
      TextView tvNUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvNUnit == null) {
        break missingId;
      }

      // rootView and lyCoordinate receive the same view, so the constructor stores one object in
      // two fields.
      return new TsPointToCoordinateBinding((LinearLayout) rootView, btnPointLib, etE, etH, etN,
          lyCoordinate, tvEUnit, tvHUnit, tvNUnit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static TsPointToCoordinateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout params are not applied until some container
    // assigns its own.
    return inflateWithParent(inflater, null, false);
  }

  @NonNull
  public static TsPointToCoordinateBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that root is the layout's own view; parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.layout_ts_point_to_coordinate, parent, false);
    if (attachToParent) {
      // A null parent together with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }
}
