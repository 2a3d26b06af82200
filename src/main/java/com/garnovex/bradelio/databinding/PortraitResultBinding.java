/*
 * Holds typed references to the views of the fragment_portait_result layout, whose root must be a
 * LinearLayout. inflate builds the view tree and hands it to bind. bind looks up each of the 28
 * child ids in a fixed order and throws a NullPointerException naming the first id it cannot find.
 * Only when every lookup succeeds does bind call the private constructor, so every public field of
 * a returned instance refers to a view that was found.
 */
package com.garnovex.bradelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.garnovex.customwidget.widget.BaseEditText;
import com.garnovex.bradelio.R;

/**
 * A plain view holder: it keeps no state beyond the view references and does no observing or
 * rebinding.
 */
public final class PortraitResultBinding implements ViewBinding {
  /**
   * This is the root handed out by getRoot; it stays private so that accessor is the only way to
   * reach it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView btnTsHeight;

  @NonNull
  public final BaseEditText etPointCode;

  @NonNull
  public final BaseEditText etPointName;

  @NonNull
  public final BaseEditText etSelectPoint;

  @NonNull
  public final EditText etTsHeight;

  /**
   * This is typed as a TextView even though its id starts with et_; any TextView or subclass found
   * under et_ts_height_unit passes the cast in bind.
   */
  @NonNull
  public final TextView etTsHeightUnit;

  @NonNull
  public final ImageView ivSelectCode;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final LinearLayout layout2;

  @NonNull
  public final LinearLayout layout2Info1;

  @NonNull
  public final LinearLayout layout2Info2;

  @NonNull
  public final LinearLayout layout2Info3;

  @NonNull
  public final LinearLayout layout3;

  @NonNull
  public final FrameLayout layoutCode;

  @NonNull
  public final LinearLayout layoutPointName;

  @NonNull
  public final FrameLayout layoutTsHeight;

  @NonNull
  public final FrameLayout lySelectPoint;

  /**
   * TextInputLayout is the Material Components wrapper; each field name here is its layout id
   * written in camel case, for example til_SelectPoint becomes tilSelectPoint.
   */
  @NonNull
  public final TextInputLayout tilSelectPoint;

  @NonNull
  public final TextInputLayout titlePointCode;

  @NonNull
  public final TextInputLayout titlePointName;

  @NonNull
  public final TextView tvEast;

  @NonNull
  public final TextView tvHD;

  @NonNull
  public final TextView tvHeight;

  @NonNull
  public final TextView tvNorth;

  @NonNull
  public final TextView tvSD;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvVD;

  /**
   * It is declared as a plain View, so any view class under viewSelectPoint satisfies the lookup,
   * as long as a view is found.
   */
  @NonNull
  public final View viewSelectPoint;

  /**
   * The constructor is private, so instances come only from bind, after each reference has been
   * checked for null.
   */
  private PortraitResultBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView btnTsHeight, @NonNull BaseEditText etPointCode,
      @NonNull BaseEditText etPointName, @NonNull BaseEditText etSelectPoint,
      @NonNull EditText etTsHeight, @NonNull TextView etTsHeightUnit,
      @NonNull ImageView ivSelectCode, @NonNull LinearLayout layout1, @NonNull LinearLayout layout2,
      @NonNull LinearLayout layout2Info1, @NonNull LinearLayout layout2Info2,
      @NonNull LinearLayout layout2Info3, @NonNull LinearLayout layout3,
      @NonNull FrameLayout layoutCode, @NonNull LinearLayout layoutPointName,
      @NonNull FrameLayout layoutTsHeight, @NonNull FrameLayout lySelectPoint,
      @NonNull TextInputLayout tilSelectPoint, @NonNull TextInputLayout titlePointCode,
      @NonNull TextInputLayout titlePointName, @NonNull TextView tvEast, @NonNull TextView tvHD,
      @NonNull TextView tvHeight, @NonNull TextView tvNorth, @NonNull TextView tvSD,
      @NonNull TextView tvTip, @NonNull TextView tvVD, @NonNull View viewSelectPoint) {
    this.rootView = rootView;
    this.btnTsHeight = btnTsHeight;
    this.etPointCode = etPointCode;
    this.etPointName = etPointName;
    this.etSelectPoint = etSelectPoint;
    this.etTsHeight = etTsHeight;
    this.etTsHeightUnit = etTsHeightUnit;
    this.ivSelectCode = ivSelectCode;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout2Info1 = layout2Info1;
    this.layout2Info2 = layout2Info2;
    this.layout2Info3 = layout2Info3;
    this.layout3 = layout3;
    this.layoutCode = layoutCode;
    this.layoutPointName = layoutPointName;
    this.layoutTsHeight = layoutTsHeight;
    this.lySelectPoint = lySelectPoint;
    this.tilSelectPoint = tilSelectPoint;
    this.titlePointCode = titlePointCode;
    this.titlePointName = titlePointName;
    this.tvEast = tvEast;
    this.tvHD = tvHD;
    this.tvHeight = tvHeight;
    this.tvNorth = tvNorth;
    this.tvSD = tvSD;
    this.tvTip = tvTip;
    this.tvVD = tvVD;
    this.viewSelectPoint = viewSelectPoint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PortraitResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: the root gets no parent layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PortraitResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false even when attaching is requested returns the layout root
    // itself rather than the parent, while still giving it the parent's layout params; the root is
    // then added by hand.
    View root = inflater.inflate(R.layout.fragment_portait_result, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so when attachToParent is true a missing view is reported only
    // after the root is already attached.
    return bind(root);
  }

  @NonNull
  public static PortraitResultBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing ends the lookup with its id.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below. id is
    // assigned before each lookup, so after a break it holds the id that failed.
    missingId: {
      id = R.id.btn_ts_height;
      // findChildViewById returns the view already typed; a view found under this id but of
      // another class fails the implicit cast with a ClassCastException, not the missing-view
      // error.
      AppCompatImageView btnTsHeight = ViewBindings.findChildViewById(rootView, id);
      if (btnTsHeight == null) {
        break missingId;
      }

      id = R.id.etPointCode;
      BaseEditText etPointCode = ViewBindings.findChildViewById(rootView, id);
      if (etPointCode == null) {
        break missingId;
      }

      // The lookup order decides which id is reported. If both etPointName and tvVD are absent,
      // the exception names etPointName, because its check breaks out first.
      id = R.id.etPointName;
      BaseEditText etPointName = ViewBindings.findChildViewById(rootView, id);
      if (etPointName == null) {
        break missingId;
      }

      id = R.id.etSelectPoint;
      BaseEditText etSelectPoint = ViewBindings.findChildViewById(rootView, id);
      if (etSelectPoint == null) {
        break missingId;
      }

      id = R.id.et_ts_height;
      EditText etTsHeight = ViewBindings.findChildViewById(rootView, id);
      if (etTsHeight == null) {
        break missingId;
      }

      id = R.id.et_ts_height_unit;
      TextView etTsHeightUnit = ViewBindings.findChildViewById(rootView, id);
      if (etTsHeightUnit == null) {
        break missingId;
      }

      id = R.id.ivSelectCode;
      ImageView ivSelectCode = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectCode == null) {
        break missingId;
      }

      id = R.id.layout1;
      LinearLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout2;
      LinearLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.layout2_info1;
      LinearLayout layout2Info1 = ViewBindings.findChildViewById(rootView, id);
      if (layout2Info1 == null) {
        break missingId;
      }

      id = R.id.layout2_info2;
      LinearLayout layout2Info2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2Info2 == null) {
        break missingId;
      }

      id = R.id.layout2_info3;
      LinearLayout layout2Info3 = ViewBindings.findChildViewById(rootView, id);
      if (layout2Info3 == null) {
        break missingId;
      }

      id = R.id.layout3;
      LinearLayout layout3 = ViewBindings.findChildViewById(rootView, id);
      if (layout3 == null) {
        break missingId;
      }

      id = R.id.layoutCode;
      FrameLayout layoutCode = ViewBindings.findChildViewById(rootView, id);
      if (layoutCode == null) {
        break missingId;
      }

      id = R.id.layoutPointName;
      LinearLayout layoutPointName = ViewBindings.findChildViewById(rootView, id);
      if (layoutPointName == null) {
        break missingId;
      }

      id = R.id.layoutTsHeight;
      FrameLayout layoutTsHeight = ViewBindings.findChildViewById(rootView, id);
      if (layoutTsHeight == null) {
        break missingId;
      }

      id = R.id.lySelectPoint;
      FrameLayout lySelectPoint = ViewBindings.findChildViewById(rootView, id);
      if (lySelectPoint == null) {
        break missingId;
      }

      id = R.id.til_SelectPoint;
      TextInputLayout tilSelectPoint = ViewBindings.findChildViewById(rootView, id);
      if (tilSelectPoint == null) {
        break missingId;
      }

      id = R.id.titlePointCode;
      TextInputLayout titlePointCode = ViewBindings.findChildViewById(rootView, id);
      if (titlePointCode == null) {
        break missingId;
      }

      id = R.id.titlePointName;
      TextInputLayout titlePointName = ViewBindings.findChildViewById(rootView, id);
      if (titlePointName == null) {
        break missingId;
      }

      id = R.id.tvEast;
      TextView tvEast = ViewBindings.findChildViewById(rootView, id);
      if (tvEast == null) {
        break missingId;
      }

      id = R.id.tvHD;
      TextView tvHD = ViewBindings.findChildViewById(rootView, id);
      if (tvHD == null) {
        break missingId;
      }

      id = R.id.tvHeight;
      TextView tvHeight = ViewBindings.findChildViewById(rootView, id);
      if (tvHeight == null) {
        break missingId;
      }

      id = R.id.tvNorth;
      TextView tvNorth = ViewBindings.findChildViewById(rootView, id);
      if (tvNorth == null) {
        break missingId;
      }

      id = R.id.tvSD;
      TextView tvSD = ViewBindings.findChildViewById(rootView, id);
      if (tvSD == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tvVD;
      TextView tvVD = ViewBindings.findChildViewById(rootView, id);
      if (tvVD == null) {
        break missingId;
      }

      id = R.id.viewSelectPoint;
      View viewSelectPoint = ViewBindings.findChildViewById(rootView, id);
      if (viewSelectPoint == null) {
        break missingId;
      }

      // This point is reached only when all 28 lookups succeeded; the cast throws a
      // ClassCastException if the inflated root is not a LinearLayout.
      return new PortraitResultBinding((LinearLayout) rootView, btnTsHeight, etPointCode,
          etPointName, etSelectPoint, etTsHeight, etTsHeightUnit, ivSelectCode, layout1, layout2,
          layout2Info1, layout2Info2, layout2Info3, layout3, layoutCode, layoutPointName,
          layoutTsHeight, lySelectPoint, tilSelectPoint, titlePointCode, titlePointName, tvEast,
          tvHD, tvHeight, tvNorth, tvSD, tvTip, tvVD, viewSelectPoint);
    }
    // getResourceName turns the failing numeric id into its full resource name, so the message
    // identifies the view by name instead of by number.
    String missingId = rootView.getResources().getResourceName(id);
    // The throw ends bind without a result, so a caller never receives a partly filled binding for
    // a layout that lacks a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
