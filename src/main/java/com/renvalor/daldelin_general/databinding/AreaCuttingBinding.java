/*
 * View binding for the activity_area_cutting_v2 layout. Both inflate methods inflate the layout
 * and hand the root to bind, which looks up every child by ID and passes the results to the
 * private constructor. Views checked for null in bind are required, and any one that is absent
 * makes bind throw an exception naming its ID. The other views are optional and are stored as null
 * when the view tree lacks them. The instance only holds references and adds no behaviour of its
 * own.
 */
package com.renvalor.daldelin_general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.customwidget.widget.SkinCustomEdittext;
import com.garnovex.daldelin.map.view.SurvMapView;
import com.garnovex.daldelin.bradeLio.view.BottomLinearlayout;
import com.renvalor.daldelin_general.R;

public final class AreaCuttingBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills it by casting the view it was given, so that view must be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nullable because bind does not check this lookup; it is null when the bound tree has no view
   * with this ID.
   */
  @Nullable
  public final LinearLayout actionButtonBar;

  @NonNull
  public final LinearLayout areaSizeContainer;

  @NonNull
  public final AppCompatTextView areaUnitSelect;

  /**
   * Optional like the action bar. Its type comes from a library view class, and the lookup uses
   * R.id.bottomLinearlayout.
   */
  @Nullable
  public final BottomLinearlayout bottomLinearLayout;

  @NonNull
  public final AppCompatImageButton buttonMapEnlarge;

  @NonNull
  public final AppCompatImageButton buttonMapReduce;

  @NonNull
  public final SkinCustomEdittext areaPercentEdit;

  @NonNull
  public final SkinCustomEdittext areaValueEdit;

  @NonNull
  public final LinearLayout areaPercentInput;

  @NonNull
  public final LinearLayout areaValueInput;

  /**
   * The five layouts from here through nextStepLayout are all optional; callers must null-check
   * them before use.
   */
  @Nullable
  public final LinearLayout backLayout;

  @Nullable
  public final LinearLayout calculateLayout;

  @Nullable
  public final LinearLayout cancelLayout;

  @Nullable
  public final LinearLayout finishLayout;

  @Nullable
  public final LinearLayout nextStepLayout;

  @NonNull
  public final LinearLayout totalAreaInputLayout;

  @NonNull
  public final LinearLayout areaUnitLayout;

  @NonNull
  public final SurvMapView mapView;

  @NonNull
  public final LinearLayout popupContainer;

  @NonNull
  public final AppCompatRadioButton percentTypeRadio;

  @NonNull
  public final AppCompatRadioButton valueTypeRadio;

  @NonNull
  public final RadioGroup calculateRadioGroup;

  @NonNull
  public final LinearLayout calculateContainer;

  @NonNull
  public final LinearLayout methodContainer;

  @NonNull
  public final AppCompatTextView targetAreaUnit;

  @NonNull
  public final CustomTitleBar titleBar;

  @NonNull
  public final AppCompatTextView partitionMethodText;

  @NonNull
  public final AppCompatTextView pleaseSelectFillAreaText;

  @NonNull
  public final AppCompatTextView pleaseSelectTwoPointText;

  /**
   * The only optional text view. It is looked up by R.id.tvPointList and may be null.
   */
  @Nullable
  public final AppCompatTextView pointListText;

  @NonNull
  public final AppCompatTextView totalAreaText;

  @NonNull
  public final AppCompatTextView totalAreaUnitText;

  /**
   * Stores the references as given. It is reached only through bind, which has already checked
   * every required view for null.
   */
  private AreaCuttingBinding(@NonNull ConstraintLayout rootView,
      @Nullable LinearLayout actionButtonBar, @NonNull LinearLayout areaSizeContainer,
      @NonNull AppCompatTextView areaUnitSelect, @Nullable BottomLinearlayout bottomLinearLayout,
      @NonNull AppCompatImageButton buttonMapEnlarge,
      @NonNull AppCompatImageButton buttonMapReduce, @NonNull SkinCustomEdittext areaPercentEdit,
      @NonNull SkinCustomEdittext areaValueEdit, @NonNull LinearLayout areaPercentInput,
      @NonNull LinearLayout areaValueInput, @Nullable LinearLayout backLayout,
      @Nullable LinearLayout calculateLayout, @Nullable LinearLayout cancelLayout,
      @Nullable LinearLayout finishLayout, @Nullable LinearLayout nextStepLayout,
      @NonNull LinearLayout totalAreaInputLayout, @NonNull LinearLayout areaUnitLayout,
      @NonNull SurvMapView mapView, @NonNull LinearLayout popupContainer,
      @NonNull AppCompatRadioButton percentTypeRadio, @NonNull AppCompatRadioButton valueTypeRadio,
      @NonNull RadioGroup calculateRadioGroup, @NonNull LinearLayout calculateContainer,
      @NonNull LinearLayout methodContainer, @NonNull AppCompatTextView targetAreaUnit,
      @NonNull CustomTitleBar titleBar, @NonNull AppCompatTextView partitionMethodText,
      @NonNull AppCompatTextView pleaseSelectFillAreaText,
      @NonNull AppCompatTextView pleaseSelectTwoPointText,
      @Nullable AppCompatTextView pointListText, @NonNull AppCompatTextView totalAreaText,
      @NonNull AppCompatTextView totalAreaUnitText) {
    this.rootView = rootView;
    this.actionButtonBar = actionButtonBar;
    this.areaSizeContainer = areaSizeContainer;
    this.areaUnitSelect = areaUnitSelect;
    this.bottomLinearLayout = bottomLinearLayout;
    this.buttonMapEnlarge = buttonMapEnlarge;
    this.buttonMapReduce = buttonMapReduce;
    this.areaPercentEdit = areaPercentEdit;
    this.areaValueEdit = areaValueEdit;
    this.areaPercentInput = areaPercentInput;
    this.areaValueInput = areaValueInput;
    this.backLayout = backLayout;
    this.calculateLayout = calculateLayout;
    this.cancelLayout = cancelLayout;
    this.finishLayout = finishLayout;
    this.nextStepLayout = nextStepLayout;
    this.totalAreaInputLayout = totalAreaInputLayout;
    this.areaUnitLayout = areaUnitLayout;
    this.mapView = mapView;
    this.popupContainer = popupContainer;
    this.percentTypeRadio = percentTypeRadio;
    this.valueTypeRadio = valueTypeRadio;
    this.calculateRadioGroup = calculateRadioGroup;
    this.calculateContainer = calculateContainer;
    this.methodContainer = methodContainer;
    this.targetAreaUnit = targetAreaUnit;
    this.titleBar = titleBar;
    this.partitionMethodText = partitionMethodText;
    this.pleaseSelectFillAreaText = pleaseSelectFillAreaText;
    this.pleaseSelectTwoPointText = pleaseSelectTwoPointText;
    this.pointListText = pointListText;
    this.totalAreaText = totalAreaText;
    this.totalAreaUnitText = totalAreaUnitText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static AreaCuttingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AreaCuttingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, so the parent only supplies layout params during inflation;
    // attaching, if asked, is done one step later by hand.
    View root = inflater.inflate(R.layout.activity_area_cutting_v2, parent, false);
    // A caller that passes true must also pass a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing required view throws only after the root has
    // already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static AreaCuttingBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the exception naming its ID.
    int id;
    // Every required lookup that returns null leaves this block with id still holding that view's
    // ID, which the code after the block turns into the error message.
    missingId: {
      id = R.id.actionButtonBar;
      // No null check, so a missing action bar passes through as null.
      LinearLayout actionButtonBar = ViewBindings.findChildViewById(rootView, id);
      id = R.id.areaSizeContainer;
      // For example, if this lookup returns null, the block exits with id equal to
      // R.id.areaSizeContainer, and the message ends with that ID's resource name.
      LinearLayout areaSizeContainer = ViewBindings.findChildViewById(rootView, id);
      if (areaSizeContainer == null) {
        break missingId;
      }

      id = R.id.areaUnitSelect;
      AppCompatTextView areaUnitSelect = ViewBindings.findChildViewById(rootView, id);
      if (areaUnitSelect == null) {
        break missingId;
      }

      id = R.id.bottomLinearlayout;
      // Optional view, stored under a field name that differs in case from its ID.
      BottomLinearlayout bottomLinearLayout = ViewBindings.findChildViewById(rootView, id);

      id = R.id.buttonMapEnlarge;
      AppCompatImageButton buttonMapEnlarge = ViewBindings.findChildViewById(rootView, id);
      if (buttonMapEnlarge == null) {
        break missingId;
      }

      id = R.id.buttonMapReduce;
      AppCompatImageButton buttonMapReduce = ViewBindings.findChildViewById(rootView, id);
      if (buttonMapReduce == null) {
        break missingId;
      }

      id = R.id.etAreaPercentInRes;
      // Each edit-field ID differs from its field name; a rename in the layout must change the
      // R.id reference here as well as the field.
      SkinCustomEdittext areaPercentEdit = ViewBindings.findChildViewById(rootView, id);
      if (areaPercentEdit == null) {
        break missingId;
      }

      id = R.id.etAreaValueInRes;
      SkinCustomEdittext areaValueEdit = ViewBindings.findChildViewById(rootView, id);
      if (areaValueEdit == null) {
        break missingId;
      }

      id = R.id.llAreaPercentInput;
      LinearLayout areaPercentInput = ViewBindings.findChildViewById(rootView, id);
      if (areaPercentInput == null) {
        break missingId;
      }

      id = R.id.llAreaValueInput;
      LinearLayout areaValueInput = ViewBindings.findChildViewById(rootView, id);
      if (areaValueInput == null) {
        break missingId;
      }

      id = R.id.llBack;
      // The five lookups from here through llNextStep have no null checks, so each of those views
      // may be absent and the binding still succeeds.
      LinearLayout backLayout = ViewBindings.findChildViewById(rootView, id);

      id = R.id.llCalculate;
      LinearLayout calculateLayout = ViewBindings.findChildViewById(rootView, id);

      id = R.id.llCancel;
      LinearLayout cancelLayout = ViewBindings.findChildViewById(rootView, id);

      id = R.id.llFinish;
      LinearLayout finishLayout = ViewBindings.findChildViewById(rootView, id);

      id = R.id.llNextStep;
      LinearLayout nextStepLayout = ViewBindings.findChildViewById(rootView, id);

      id = R.id.llTotalAreaInputInRes;
      // Required again: a missing total-area input row ends the binding here.
      LinearLayout totalAreaInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (totalAreaInputLayout == null) {
        break missingId;
      }

      id = R.id.llyAreaUnit;
      LinearLayout areaUnitLayout = ViewBindings.findChildViewById(rootView, id);
      if (areaUnitLayout == null) {
        break missingId;
      }

      id = R.id.mapview;
      // The map view is required; a layout without R.id.mapview cannot be bound by this class.
      SurvMapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.popupContainer;
      LinearLayout popupContainer = ViewBindings.findChildViewById(rootView, id);
      if (popupContainer == null) {
        break missingId;
      }

      id = R.id.rbAreaTypePercent;
      // Both radio buttons and their group are required, so the percent and value choices are
      // always present in a successful binding.
      AppCompatRadioButton percentTypeRadio = ViewBindings.findChildViewById(rootView, id);
      if (percentTypeRadio == null) {
        break missingId;
      }

      id = R.id.rbAreaTypeValue;
      AppCompatRadioButton valueTypeRadio = ViewBindings.findChildViewById(rootView, id);
      if (valueTypeRadio == null) {
        break missingId;
      }

      id = R.id.selectCalculate;
      RadioGroup calculateRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (calculateRadioGroup == null) {
        break missingId;
      }

      id = R.id.selectCalculateContainer;
      LinearLayout calculateContainer = ViewBindings.findChildViewById(rootView, id);
      if (calculateContainer == null) {
        break missingId;
      }

      id = R.id.selectMethodContainer;
      LinearLayout methodContainer = ViewBindings.findChildViewById(rootView, id);
      if (methodContainer == null) {
        break missingId;
      }

      id = R.id.targetAreaUnit;
      AppCompatTextView targetAreaUnit = ViewBindings.findChildViewById(rootView, id);
      if (targetAreaUnit == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvPartitionMethodInSelectPoint;
      AppCompatTextView partitionMethodText = ViewBindings.findChildViewById(rootView, id);
      if (partitionMethodText == null) {
        break missingId;
      }

      id = R.id.tvPleaseSelectFillArea;
      AppCompatTextView pleaseSelectFillAreaText = ViewBindings.findChildViewById(rootView, id);
      if (pleaseSelectFillAreaText == null) {
        break missingId;
      }

      id = R.id.tvPleaseSelectTwoPoint;
      AppCompatTextView pleaseSelectTwoPointText = ViewBindings.findChildViewById(rootView, id);
      if (pleaseSelectTwoPointText == null) {
        break missingId;
      }

      id = R.id.tvPointList;
      // Optional and left unchecked; it reaches the constructor as null when absent.
      AppCompatTextView pointListText = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tvTotalAreaInRes;
      AppCompatTextView totalAreaText = ViewBindings.findChildViewById(rootView, id);
      if (totalAreaText == null) {
        break missingId;
      }

      id = R.id.tvTotalAreaUnit;
      AppCompatTextView totalAreaUnitText = ViewBindings.findChildViewById(rootView, id);
      if (totalAreaUnitText == null) {
        break missingId;
      }

      // Reached only if every required lookup succeeded. The cast of rootView throws if the root
      // is not a ConstraintLayout.
      return new AreaCuttingBinding((ConstraintLayout) rootView, actionButtonBar, areaSizeContainer,
          areaUnitSelect, bottomLinearLayout, buttonMapEnlarge, buttonMapReduce, areaPercentEdit,
          areaValueEdit, areaPercentInput, areaValueInput, backLayout, calculateLayout, cancelLayout,
          finishLayout, nextStepLayout, totalAreaInputLayout, areaUnitLayout, mapView, popupContainer,
          percentTypeRadio, valueTypeRadio, calculateRadioGroup, calculateContainer, methodContainer,
          targetAreaUnit, titleBar, partitionMethodText, pleaseSelectFillAreaText,
          pleaseSelectTwoPointText, pointListText, totalAreaText, totalAreaUnitText);
    }
    // Turns the last ID tried into its full resource name so the message says which view was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than returning null, so callers of bind and inflate
    // never receive a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
