/*
 * Holds typed references to the views of the fragment_portait_reference_arc_point_type layout:
 * point entry fields, their wrapping containers, selector images, and read-only text views.
 * inflate always ends in bind. bind finds each of the 35 public views by id in alphabetical field
 * order and passes them all to the private constructor, so every field is filled or no binding is
 * returned. Callers use the fields only after inflate or bind returns. The binding stores no state
 * of its own beyond these final references.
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

public final class ReferenceArcPointTypeBinding implements ViewBinding {
  /**
   * This is the layout's top view, returned by getRoot. bind fills it by casting the view it was
   * given to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView btnTsHeight;

  /**
   * etArcPoint, etEndPoint, etRoundPoint and etStartPoint share their Arc, End, Round and Start
   * suffixes with the lySelect, tilSelect and view Lib fields. Each of these is found by its own
   * id, and nothing in this class links one of them to another beyond the names.
   */
  @NonNull
  public final BaseEditText etArcPoint;

  @NonNull
  public final BaseEditText etEndPoint;

  @NonNull
  public final BaseEditText etPointCode;

  @NonNull
  public final BaseEditText etRoundPoint;

  @NonNull
  public final BaseEditText etStartPoint;

  /**
   * This is a plain EditText, unlike the BaseEditText point fields, so code handling it cannot
   * rely on BaseEditText members.
   */
  @NonNull
  public final EditText etTsHeight;

  /**
   * Despite its et prefix this is declared as a TextView, not an EditText, so it holds display
   * text rather than being typed as an input field.
   */
  @NonNull
  public final TextView etTsHeightUnit;

  @NonNull
  public final ImageView ivSelectCode;

  /**
   * Unlike rootView, layout1 and the other LinearLayout fields are found by id under the root, so
   * they are separate views inside it.
   */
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

  /**
   * layoutCode and layoutTsHeight are FrameLayout containers, each found by its own id and
   * separate from the lySelect containers below.
   */
  @NonNull
  public final FrameLayout layoutCode;

  @NonNull
  public final FrameLayout layoutTsHeight;

  @NonNull
  public final FrameLayout lySelectArcPoint;

  @NonNull
  public final FrameLayout lySelectEndPoint;

  @NonNull
  public final FrameLayout lySelectRoundPoint;

  @NonNull
  public final FrameLayout lySelectStartPoint;

  /**
   * These TextInputLayout fields are found through the til_ ids, whose names differ in case and
   * underscores from the field names.
   */
  @NonNull
  public final TextInputLayout tilSelectArcPoint;

  @NonNull
  public final TextInputLayout tilSelectEndPoint;

  @NonNull
  public final TextInputLayout tilSelectRoundPoint;

  @NonNull
  public final TextInputLayout tilSelectStartPoint;

  /**
   * Despite its title prefix this is a TextInputLayout, found through the titlePointCode id.
   */
  @NonNull
  public final TextInputLayout titlePointCode;

  /**
   * tvEast, tvHD, tvHeight, tvNorth, tvSD and tvVD are plain TextViews. This class only stores
   * them and never sets their text.
   */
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
  public final TextView tvVD;

  /**
   * The four view Lib fields are ImageViews looked up last in bind, so a layout missing several
   * ids reports these only if every earlier id was found.
   */
  @NonNull
  public final ImageView viewArcLib;

  @NonNull
  public final ImageView viewEndLib;

  @NonNull
  public final ImageView viewRoundLib;

  @NonNull
  public final ImageView viewStartLib;

  private ReferenceArcPointTypeBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView btnTsHeight, @NonNull BaseEditText etArcPoint,
      @NonNull BaseEditText etEndPoint, @NonNull BaseEditText etPointCode,
      @NonNull BaseEditText etRoundPoint, @NonNull BaseEditText etStartPoint,
      @NonNull EditText etTsHeight, @NonNull TextView etTsHeightUnit,
      @NonNull ImageView ivSelectCode, @NonNull LinearLayout layout1, @NonNull LinearLayout layout2,
      @NonNull LinearLayout layout2Info1, @NonNull LinearLayout layout2Info2,
      @NonNull LinearLayout layout2Info3, @NonNull FrameLayout layoutCode,
      @NonNull FrameLayout layoutTsHeight, @NonNull FrameLayout lySelectArcPoint,
      @NonNull FrameLayout lySelectEndPoint, @NonNull FrameLayout lySelectRoundPoint,
      @NonNull FrameLayout lySelectStartPoint, @NonNull TextInputLayout tilSelectArcPoint,
      @NonNull TextInputLayout tilSelectEndPoint, @NonNull TextInputLayout tilSelectRoundPoint,
      @NonNull TextInputLayout tilSelectStartPoint, @NonNull TextInputLayout titlePointCode,
      @NonNull TextView tvEast, @NonNull TextView tvHD, @NonNull TextView tvHeight,
      @NonNull TextView tvNorth, @NonNull TextView tvSD, @NonNull TextView tvVD,
      @NonNull ImageView viewArcLib, @NonNull ImageView viewEndLib, @NonNull ImageView viewRoundLib,
      @NonNull ImageView viewStartLib) {
    this.rootView = rootView;
    this.btnTsHeight = btnTsHeight;
    this.etArcPoint = etArcPoint;
    this.etEndPoint = etEndPoint;
    this.etPointCode = etPointCode;
    this.etRoundPoint = etRoundPoint;
    this.etStartPoint = etStartPoint;
    this.etTsHeight = etTsHeight;
    this.etTsHeightUnit = etTsHeightUnit;
    this.ivSelectCode = ivSelectCode;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout2Info1 = layout2Info1;
    this.layout2Info2 = layout2Info2;
    this.layout2Info3 = layout2Info3;
    this.layoutCode = layoutCode;
    this.layoutTsHeight = layoutTsHeight;
    this.lySelectArcPoint = lySelectArcPoint;
    this.lySelectEndPoint = lySelectEndPoint;
    this.lySelectRoundPoint = lySelectRoundPoint;
    this.lySelectStartPoint = lySelectStartPoint;
    this.tilSelectArcPoint = tilSelectArcPoint;
    this.tilSelectEndPoint = tilSelectEndPoint;
    this.tilSelectRoundPoint = tilSelectRoundPoint;
    this.tilSelectStartPoint = tilSelectStartPoint;
    this.titlePointCode = titlePointCode;
    this.tvEast = tvEast;
    this.tvHD = tvHD;
    this.tvHeight = tvHeight;
    this.tvNorth = tvNorth;
    this.tvSD = tvSD;
    this.tvVD = tvVD;
    this.viewArcLib = viewArcLib;
    this.viewEndLib = viewEndLib;
    this.viewRoundLib = viewRoundLib;
    this.viewStartLib = viewStartLib;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // This returns the very view that bind was given, cast to LinearLayout, not a new container.
    return rootView;
  }

  @NonNull
  public static ReferenceArcPointTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates with no parent and no attachment, so the root has no layout params
    // from a container until something adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReferenceArcPointTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource has a different name from this class. Any id that bind looks up must
    // exist in this layout, or bind will throw.
    View root = inflater.inflate(R.layout.fragment_portait_reference_arc_point_type, parent, false);
    if (attachToParent) {
      // The view was inflated detached, so this addView is the only place it gets attached, and it
      // is attached once. Passing parent to inflate above only supplies layout params.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReferenceArcPointTypeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the error.
    int id;
    // The lookups stop at the first null, so when several ids are absent only the first in field
    // order is reported. For example, a missing etArcPoint is reported before a missing tvEast.
    missingId: {
      // Some ids, such as btn_ts_height, are written in snake case while their fields are camel
      // case. Renaming an id in the layout means changing the matching R.id reference here.
      id = R.id.btn_ts_height;
      AppCompatImageView btnTsHeight = ViewBindings.findChildViewById(rootView, id);
      if (btnTsHeight == null) {
        break missingId;
      }

      id = R.id.etArcPoint;
      BaseEditText etArcPoint = ViewBindings.findChildViewById(rootView, id);
      if (etArcPoint == null) {
        break missingId;
      }

      id = R.id.etEndPoint;
      BaseEditText etEndPoint = ViewBindings.findChildViewById(rootView, id);
      if (etEndPoint == null) {
        break missingId;
      }

      id = R.id.etPointCode;
      BaseEditText etPointCode = ViewBindings.findChildViewById(rootView, id);
      if (etPointCode == null) {
        break missingId;
      }

      id = R.id.etRoundPoint;
      BaseEditText etRoundPoint = ViewBindings.findChildViewById(rootView, id);
      if (etRoundPoint == null) {
        break missingId;
      }

      id = R.id.etStartPoint;
      BaseEditText etStartPoint = ViewBindings.findChildViewById(rootView, id);
      if (etStartPoint == null) {
        break missingId;
      }

      // et_ts_height and et_ts_height_unit are found as separate views. The unit view is not read
      // from or tied to the height field here.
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

      id = R.id.layoutCode;
      FrameLayout layoutCode = ViewBindings.findChildViewById(rootView, id);
      if (layoutCode == null) {
        break missingId;
      }

      id = R.id.layoutTsHeight;
      FrameLayout layoutTsHeight = ViewBindings.findChildViewById(rootView, id);
      if (layoutTsHeight == null) {
        break missingId;
      }

      id = R.id.lySelectArcPoint;
      FrameLayout lySelectArcPoint = ViewBindings.findChildViewById(rootView, id);
      if (lySelectArcPoint == null) {
        break missingId;
      }

      id = R.id.lySelectEndPoint;
      FrameLayout lySelectEndPoint = ViewBindings.findChildViewById(rootView, id);
      if (lySelectEndPoint == null) {
        break missingId;
      }

      id = R.id.lySelectRoundPoint;
      FrameLayout lySelectRoundPoint = ViewBindings.findChildViewById(rootView, id);
      if (lySelectRoundPoint == null) {
        break missingId;
      }

      id = R.id.lySelectStartPoint;
      FrameLayout lySelectStartPoint = ViewBindings.findChildViewById(rootView, id);
      if (lySelectStartPoint == null) {
        break missingId;
      }

      // The til_Select ids mix an underscore with upper case, so they must match the layout
      // exactly as written.
      id = R.id.til_SelectArcPoint;
      TextInputLayout tilSelectArcPoint = ViewBindings.findChildViewById(rootView, id);
      if (tilSelectArcPoint == null) {
        break missingId;
      }

      id = R.id.til_SelectEndPoint;
      TextInputLayout tilSelectEndPoint = ViewBindings.findChildViewById(rootView, id);
      if (tilSelectEndPoint == null) {
        break missingId;
      }

      id = R.id.til_SelectRoundPoint;
      TextInputLayout tilSelectRoundPoint = ViewBindings.findChildViewById(rootView, id);
      if (tilSelectRoundPoint == null) {
        break missingId;
      }

      id = R.id.til_SelectStartPoint;
      TextInputLayout tilSelectStartPoint = ViewBindings.findChildViewById(rootView, id);
      if (tilSelectStartPoint == null) {
        break missingId;
      }

      id = R.id.titlePointCode;
      TextInputLayout titlePointCode = ViewBindings.findChildViewById(rootView, id);
      if (titlePointCode == null) {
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

      id = R.id.tvVD;
      TextView tvVD = ViewBindings.findChildViewById(rootView, id);
      if (tvVD == null) {
        break missingId;
      }

      id = R.id.viewArcLib;
      ImageView viewArcLib = ViewBindings.findChildViewById(rootView, id);
      if (viewArcLib == null) {
        break missingId;
      }

      id = R.id.viewEndLib;
      ImageView viewEndLib = ViewBindings.findChildViewById(rootView, id);
      if (viewEndLib == null) {
        break missingId;
      }

      id = R.id.viewRoundLib;
      ImageView viewRoundLib = ViewBindings.findChildViewById(rootView, id);
      if (viewRoundLib == null) {
        break missingId;
      }

      id = R.id.viewStartLib;
      ImageView viewStartLib = ViewBindings.findChildViewById(rootView, id);
      if (viewStartLib == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups. A root that is not a LinearLayout passes
      // every lookup and only then throws ClassCastException.
      return new ReferenceArcPointTypeBinding((LinearLayout) rootView, btnTsHeight, etArcPoint,
          etEndPoint, etPointCode, etRoundPoint, etStartPoint, etTsHeight, etTsHeightUnit,
          ivSelectCode, layout1, layout2, layout2Info1, layout2Info2, layout2Info3, layoutCode,
          layoutTsHeight, lySelectArcPoint, lySelectEndPoint, lySelectRoundPoint,
          lySelectStartPoint, tilSelectArcPoint, tilSelectEndPoint, tilSelectRoundPoint,
          tilSelectStartPoint, titlePointCode, tvEast, tvHD, tvHeight, tvNorth, tvSD, tvVD,
          viewArcLib, viewEndLib, viewRoundLib, viewStartLib);
    }
    // This point is reached only by a break. getResourceName turns the failing id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws instead of returning null, so callers of inflate and bind never get a binding
    // with some views missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
