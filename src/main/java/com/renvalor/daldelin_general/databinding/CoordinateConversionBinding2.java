/*
 * Binds the coordinate conversion layout's views to typed fields. inflate builds the view tree
 * without attaching it, optionally adds it to the parent, then passes it to bind, which looks up
 * each child by id. The bottom bar and the conversion and save buttons may be absent and stay
 * null. The other six views are required, and the first one not found ends with a
 * NullPointerException that names its resource id.
 */
package com.renvalor.daldelin_general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.daldelin.commonview.CoordinateView;
import com.garnovex.daldelin.bradeLio.view.BottomLinearlayout;
import com.renvalor.daldelin_general.R;

public final class CoordinateConversionBinding2 implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind does not require this view or the two buttons below, so each may be null and callers must
   * check before use.
   */
  @Nullable
  public final BottomLinearlayout bottomLinearlayout;

  @Nullable
  public final Button btnConversion;

  @Nullable
  public final Button btnSave;

  /**
   * Fields from here down are non-null, because bind only reaches the constructor after finding
   * every one of them.
   */
  @NonNull
  public final CoordinateView coordinateView;

  @NonNull
  public final LinearLayout layoutView;

  @NonNull
  public final RadioGroup radioGroupSelect;

  @NonNull
  public final RadioButton radioResourceBlh;

  @NonNull
  public final RadioButton radioResourceNeh;

  @NonNull
  public final CustomTitleBar titleBar;

  private CoordinateConversionBinding2(@NonNull LinearLayout rootView,
      @Nullable BottomLinearlayout bottomLinearlayout, @Nullable Button btnConversion,
      @Nullable Button btnSave, @NonNull CoordinateView coordinateView,
      @NonNull LinearLayout layoutView, @NonNull RadioGroup radioGroupSelect,
      @NonNull RadioButton radioResourceBlh, @NonNull RadioButton radioResourceNeh,
      @NonNull CustomTitleBar titleBar) {
    this.rootView = rootView;
    this.bottomLinearlayout = bottomLinearlayout;
    this.btnConversion = btnConversion;
    this.btnSave = btnSave;
    this.coordinateView = coordinateView;
    this.layoutView = layoutView;
    this.radioGroupSelect = radioGroupSelect;
    this.radioResourceBlh = radioResourceBlh;
    this.radioResourceNeh = radioResourceNeh;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoordinateConversionBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Same as passing no parent and attachToParent false, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoordinateConversionBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here so that inflate returns the layout's own root rather than the
    // parent; attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_coordinate_conversion, parent, false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoordinateConversionBinding2 bind(@NonNull View rootView) {
    // Optional views: these may be null and are not checked
    BottomLinearlayout bottomLinearlayout = ViewBindings.findChildViewById(rootView, R.id.bottomLinearlayout);
    Button btnConversion = ViewBindings.findChildViewById(rootView, R.id.btn_conversion);
    Button btnSave = ViewBindings.findChildViewById(rootView, R.id.btn_save);

    // Holds the id being looked up, so when a check breaks out of the block it still names the
    // missing view.
    int id;
    // Any break skips the return and falls through to the exception. Checks run in order, so if
    // coordinate_view and titleBar are both missing, coordinate_view is the one reported.
    missingId: {
      id = R.id.coordinate_view;
      CoordinateView coordinateView = ViewBindings.findChildViewById(rootView, id);
      if (coordinateView == null) {
        break missingId;
      }

      id = R.id.layout_view;
      LinearLayout layoutView = ViewBindings.findChildViewById(rootView, id);
      if (layoutView == null) {
        break missingId;
      }

      id = R.id.radioGroupSelect;
      RadioGroup radioGroupSelect = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupSelect == null) {
        break missingId;
      }

      id = R.id.radioResourceBLH;
      RadioButton radioResourceBlh = ViewBindings.findChildViewById(rootView, id);
      if (radioResourceBlh == null) {
        break missingId;
      }

      id = R.id.radioResourceNEH;
      RadioButton radioResourceNeh = ViewBindings.findChildViewById(rootView, id);
      if (radioResourceNeh == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout.
      return new CoordinateConversionBinding2((LinearLayout) rootView, bottomLinearlayout,
          btnConversion, btnSave, coordinateView, layoutView, radioGroupSelect, radioResourceBlh,
          radioResourceNeh, titleBar);
    }
    // getResourceName gives the full "package:type/entry" name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
