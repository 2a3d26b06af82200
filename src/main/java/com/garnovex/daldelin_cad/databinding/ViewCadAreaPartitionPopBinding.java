/*
 * Holds typed references to the twenty-three views of the view_cad_area_partition_pop layout, plus
 * its root LinearLayout. inflate builds the view tree and hands it to bind, which looks up each
 * view by id and passes them all to the private constructor. Every lookup is required. The first
 * one that returns null stops bind with a NullPointerException naming that id, so a binding that
 * is returned never holds a null view.
 */
package com.garnovex.daldelin_cad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.customwidget.widget.SkinCustomEdittext;
import com.garnovex.daldelin_cad.R;

public final class ViewCadAreaPartitionPopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as SkinCustomEdittext; if the view found under this id is another class, the assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final SkinCustomEdittext etAreaPercentInRes;

  @NonNull
  public final SkinCustomEdittext etAreaValueInRes;

  /**
   * A TextView, not an edit text, despite the et prefix it shares with the two inputs above.
   */
  @NonNull
  public final TextView etAreaValueUnit;

  @NonNull
  public final LinearLayout groupResultPanel;

  @NonNull
  public final LinearLayout groupSelectFillArea;

  @NonNull
  public final LinearLayout groupSelectPoint;

  @NonNull
  public final LinearLayout groupSelectPolygon;

  @NonNull
  public final LinearLayout llAreaPercentInput;

  @NonNull
  public final LinearLayout llAreaValueInput;

  @NonNull
  public final LinearLayout llPartitionMethodInSelectFillArea;

  @NonNull
  public final LinearLayout llPartitionMethodInSelectPoint;

  @NonNull
  public final LinearLayout llTotalAreaInputInRes;

  /**
   * Both radio buttons and their group are stored separately; bind does not check how they are
   * nested, only that each id resolves.
   */
  @NonNull
  public final RadioButton rbAreaTypePercent;

  @NonNull
  public final RadioButton rbAreaTypeValue;

  @NonNull
  public final RadioGroup rgPartitionType;

  @NonNull
  public final TextView tvPartitionMethodInSelectFillArea;

  @NonNull
  public final TextView tvPartitionMethodInSelectPoint;

  @NonNull
  public final TextView tvPleaseSelectFillArea;

  @NonNull
  public final TextView tvPleaseSelectPolygon;

  @NonNull
  public final TextView tvPleaseSelectTwoPoint;

  @NonNull
  public final TextView tvTotalArea;

  @NonNull
  public final TextView tvTotalAreaInRes;

  @NonNull
  public final TextView tvTotalAreaUnit;

  /**
   * Private so the only path is through bind, after each of the twenty-three views has passed its
   * null check.
   */
  private ViewCadAreaPartitionPopBinding(@NonNull LinearLayout rootView,
      @NonNull SkinCustomEdittext etAreaPercentInRes,
      @NonNull SkinCustomEdittext etAreaValueInRes, @NonNull TextView etAreaValueUnit,
      @NonNull LinearLayout groupResultPanel, @NonNull LinearLayout groupSelectFillArea,
      @NonNull LinearLayout groupSelectPoint, @NonNull LinearLayout groupSelectPolygon,
      @NonNull LinearLayout llAreaPercentInput, @NonNull LinearLayout llAreaValueInput,
      @NonNull LinearLayout llPartitionMethodInSelectFillArea,
      @NonNull LinearLayout llPartitionMethodInSelectPoint,
      @NonNull LinearLayout llTotalAreaInputInRes, @NonNull RadioButton rbAreaTypePercent,
      @NonNull RadioButton rbAreaTypeValue, @NonNull RadioGroup rgPartitionType,
      @NonNull TextView tvPartitionMethodInSelectFillArea,
      @NonNull TextView tvPartitionMethodInSelectPoint,
      @NonNull TextView tvPleaseSelectFillArea, @NonNull TextView tvPleaseSelectPolygon,
      @NonNull TextView tvPleaseSelectTwoPoint, @NonNull TextView tvTotalArea,
      @NonNull TextView tvTotalAreaInRes, @NonNull TextView tvTotalAreaUnit) {
    this.rootView = rootView;
    this.etAreaPercentInRes = etAreaPercentInRes;
    this.etAreaValueInRes = etAreaValueInRes;
    this.etAreaValueUnit = etAreaValueUnit;
    this.groupResultPanel = groupResultPanel;
    this.groupSelectFillArea = groupSelectFillArea;
    this.groupSelectPoint = groupSelectPoint;
    this.groupSelectPolygon = groupSelectPolygon;
    this.llAreaPercentInput = llAreaPercentInput;
    this.llAreaValueInput = llAreaValueInput;
    this.llPartitionMethodInSelectFillArea = llPartitionMethodInSelectFillArea;
    this.llPartitionMethodInSelectPoint = llPartitionMethodInSelectPoint;
    this.llTotalAreaInputInRes = llTotalAreaInputInRes;
    this.rbAreaTypePercent = rbAreaTypePercent;
    this.rbAreaTypeValue = rbAreaTypeValue;
    this.rgPartitionType = rgPartitionType;
    this.tvPartitionMethodInSelectFillArea = tvPartitionMethodInSelectFillArea;
    this.tvPartitionMethodInSelectPoint = tvPartitionMethodInSelectPoint;
    this.tvPleaseSelectFillArea = tvPleaseSelectFillArea;
    this.tvPleaseSelectPolygon = tvPleaseSelectPolygon;
    this.tvPleaseSelectTwoPoint = tvPleaseSelectTwoPoint;
    this.tvTotalArea = tvTotalArea;
    this.tvTotalAreaInRes = tvTotalAreaInRes;
    this.tvTotalAreaUnit = tvTotalAreaUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The root is the LinearLayout that bind cast from the view it received.
    return rootView;
  }

  @NonNull
  public static ViewCadAreaPartitionPopBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is not attached and takes no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCadAreaPartitionPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the attach below is done separately; passing
    // parent still lets its layout parameters be generated for the root.
    View root = inflater.inflate(R.layout.view_cad_area_partition_pop, parent, false);
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a layout missing a required view is already in the parent when
    // the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ViewCadAreaPartitionPopBinding bind(@NonNull View rootView) {
    // A missing required view leaves the block with its id still in "id".
    int id;
    // findChildViewById checks the subtree below rootView but not rootView itself, so none of
    // these ids may sit on the root. The block is left only by the return or by a labelled break.
    missingId: {
      // Checks run in field order and the first null wins, so a layout missing both
      // etAreaPercentInRes and tvTotalAreaUnit reports only etAreaPercentInRes.
      id = R.id.etAreaPercentInRes;
      SkinCustomEdittext etAreaPercentInRes = ViewBindings.findChildViewById(rootView, id);
      if (etAreaPercentInRes == null) {
        break missingId;
      }

      id = R.id.etAreaValueInRes;
      SkinCustomEdittext etAreaValueInRes = ViewBindings.findChildViewById(rootView, id);
      if (etAreaValueInRes == null) {
        break missingId;
      }

      id = R.id.etAreaValueUnit;
      TextView etAreaValueUnit = ViewBindings.findChildViewById(rootView, id);
      if (etAreaValueUnit == null) {
        break missingId;
      }

      // The four group layouts are required like the inputs; no lookup here is optional, unlike
      // the unchecked lookups in ElementInformationListBinding.
      id = R.id.groupResultPanel;
      LinearLayout groupResultPanel = ViewBindings.findChildViewById(rootView, id);
      if (groupResultPanel == null) {
        break missingId;
      }

      id = R.id.groupSelectFillArea;
      LinearLayout groupSelectFillArea = ViewBindings.findChildViewById(rootView, id);
      if (groupSelectFillArea == null) {
        break missingId;
      }

      id = R.id.groupSelectPoint;
      LinearLayout groupSelectPoint = ViewBindings.findChildViewById(rootView, id);
      if (groupSelectPoint == null) {
        break missingId;
      }

      id = R.id.groupSelectPolygon;
      LinearLayout groupSelectPolygon = ViewBindings.findChildViewById(rootView, id);
      if (groupSelectPolygon == null) {
        break missingId;
      }

      id = R.id.llAreaPercentInput;
      LinearLayout llAreaPercentInput = ViewBindings.findChildViewById(rootView, id);
      if (llAreaPercentInput == null) {
        break missingId;
      }

      id = R.id.llAreaValueInput;
      LinearLayout llAreaValueInput = ViewBindings.findChildViewById(rootView, id);
      if (llAreaValueInput == null) {
        break missingId;
      }

      id = R.id.llPartitionMethodInSelectFillArea;
      LinearLayout llPartitionMethodInSelectFillArea = ViewBindings.findChildViewById(rootView, id);
      if (llPartitionMethodInSelectFillArea == null) {
        break missingId;
      }

      id = R.id.llPartitionMethodInSelectPoint;
      LinearLayout llPartitionMethodInSelectPoint = ViewBindings.findChildViewById(rootView, id);
      if (llPartitionMethodInSelectPoint == null) {
        break missingId;
      }

      id = R.id.llTotalAreaInputInRes;
      LinearLayout llTotalAreaInputInRes = ViewBindings.findChildViewById(rootView, id);
      if (llTotalAreaInputInRes == null) {
        break missingId;
      }

      // Each radio button is looked up directly from the root rather than through rgPartitionType,
      // so each resolves no matter where it sits below the root.
      id = R.id.rbAreaTypePercent;
      RadioButton rbAreaTypePercent = ViewBindings.findChildViewById(rootView, id);
      if (rbAreaTypePercent == null) {
        break missingId;
      }

      id = R.id.rbAreaTypeValue;
      RadioButton rbAreaTypeValue = ViewBindings.findChildViewById(rootView, id);
      if (rbAreaTypeValue == null) {
        break missingId;
      }

      // The group is fetched after both of its radio buttons, so a missing button is reported
      // before a missing group.
      id = R.id.rgPartitionType;
      RadioGroup rgPartitionType = ViewBindings.findChildViewById(rootView, id);
      if (rgPartitionType == null) {
        break missingId;
      }

      id = R.id.tvPartitionMethodInSelectFillArea;
      TextView tvPartitionMethodInSelectFillArea = ViewBindings.findChildViewById(rootView, id);
      if (tvPartitionMethodInSelectFillArea == null) {
        break missingId;
      }

      id = R.id.tvPartitionMethodInSelectPoint;
      TextView tvPartitionMethodInSelectPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPartitionMethodInSelectPoint == null) {
        break missingId;
      }

      // The three prompt text views follow the same required pattern; a layout that drops any one
      // of them cannot be bound.
      id = R.id.tvPleaseSelectFillArea;
      TextView tvPleaseSelectFillArea = ViewBindings.findChildViewById(rootView, id);
      if (tvPleaseSelectFillArea == null) {
        break missingId;
      }

      id = R.id.tvPleaseSelectPolygon;
      TextView tvPleaseSelectPolygon = ViewBindings.findChildViewById(rootView, id);
      if (tvPleaseSelectPolygon == null) {
        break missingId;
      }

      id = R.id.tvPleaseSelectTwoPoint;
      TextView tvPleaseSelectTwoPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPleaseSelectTwoPoint == null) {
        break missingId;
      }

      id = R.id.tvTotalArea;
      TextView tvTotalArea = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalArea == null) {
        break missingId;
      }

      id = R.id.tvTotalAreaInRes;
      TextView tvTotalAreaInRes = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAreaInRes == null) {
        break missingId;
      }

      // Last check; passing it means all twenty-three lookups returned a view.
      id = R.id.tvTotalAreaUnit;
      TextView tvTotalAreaUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAreaUnit == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; otherwise ClassCastException is
      // thrown after all lookups have passed.
      return new ViewCadAreaPartitionPopBinding((LinearLayout) rootView, etAreaPercentInRes,
          etAreaValueInRes, etAreaValueUnit, groupResultPanel, groupSelectFillArea, groupSelectPoint,
          groupSelectPolygon, llAreaPercentInput, llAreaValueInput, llPartitionMethodInSelectFillArea,
          llPartitionMethodInSelectPoint, llTotalAreaInputInRes, rbAreaTypePercent, rbAreaTypeValue,
          rgPartitionType, tvPartitionMethodInSelectFillArea, tvPartitionMethodInSelectPoint,
          tvPleaseSelectFillArea, tvPleaseSelectPolygon, tvPleaseSelectTwoPoint, tvTotalArea,
          tvTotalAreaInRes, tvTotalAreaUnit);
    }
    // Reached only by a break, with id still set to the failed lookup; for a missing tvTotalArea,
    // the message ends with the resource name in the form package:id/tvTotalArea.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown even though no reference was dereferenced, so callers
    // handling a missing-view failure must catch this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
