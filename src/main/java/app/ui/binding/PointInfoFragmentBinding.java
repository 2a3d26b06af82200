/*
 * Binds the views of the fragment_pn_point_info layout to typed, final fields, so callers reach
 * each widget without calling findViewById themselves. Either inflate overload creates the view
 * hierarchy and passes its root to bind. bind looks up every child ID in a fixed order and stops
 * at the first one it cannot find. Only when every lookup succeeds does bind cast the root to
 * LinearLayout and pass all the views to the private constructor, so a constructed binding never
 * holds a null field. A missing ID ends in a NullPointerException that names the ID's resource
 * name, while a view of the wrong class ends in a ClassCastException instead.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.customwidget.widget.SettingItemSelectDialogBar;
import com.garnovex.pnsurvey.R;
import com.garnovex.ui.widget.EditTextWithDeleteButton;

/**
 * Holds references only and sets no listeners or text; its fields are final and assigned once in
 * the constructor, so each instance stays tied to the single view hierarchy it was bound to.
 */
public final class PointInfoFragmentBinding implements ViewBinding {
  /**
   * The inflated layout root, returned by getRoot; bind casts the given View to LinearLayout
   * before storing it, so a root of any other class fails at that cast.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as SettingItemSelectDialogBar; because bind assigns its lookup result to a variable
   * of this type, a view with this ID of an unrelated class throws ClassCastException rather than
   * the missing-view error.
   */
  @NonNull
  public final SettingItemSelectDialogBar antennaHighType;

  /**
   * Typed as plain View, so a widget of any class with this ID satisfies the lookup; only its
   * absence fails.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final EditTextWithDeleteButton etAntennaHigh;

  @NonNull
  public final EditTextWithDeleteButton etBuriedDepth;

  /**
   * A plain EditText, whereas the two fields above it are typed EditTextWithDeleteButton; the
   * class declared here and in bind must match what the layout inflates for this ID.
   */
  @NonNull
  public final EditText etPointName;

  @NonNull
  public final SettingItemSelectDialogBar flowType;

  @NonNull
  public final View flowTypeDivider;

  @NonNull
  public final SettingItemSelectDialogBar futuType;

  @NonNull
  public final ImageView ivLastPointSelect;

  @NonNull
  public final ImageView ivMapSelect;

  @NonNull
  public final TextView lastPointName;

  @NonNull
  public final ConstraintLayout lastPointSelectLayout;

  @NonNull
  public final LinearLayout layoutGxyInfo;

  @NonNull
  public final ConstraintLayout layoutName;

  @NonNull
  public final ConstraintLayout layoutName2;

  @NonNull
  public final ConstraintLayout llBuriedDepth;

  @NonNull
  public final ConstraintLayout llPrismHeight;

  @NonNull
  public final EditTextWithDeleteButton pipelinePointSaveResultStatusPrismHeight;

  @NonNull
  public final TextView tvAltitude;

  @NonNull
  public final TextView tvEast;

  @NonNull
  public final TextView tvGroundH;

  @NonNull
  public final TextView tvGxyCurrent;

  @NonNull
  public final TextView tvGxyFrequency;

  @NonNull
  public final TextView tvGxyGain;

  @NonNull
  public final TextView tvGxyMode;

  @NonNull
  public final TextView tvHigh;

  @NonNull
  public final TextView tvHrms;

  @NonNull
  public final TextView tvHrmsTips;

  @NonNull
  public final TextView tvLatitude;

  @NonNull
  public final TextView tvLongitude;

  @NonNull
  public final TextView tvNorth;

  @NonNull
  public final TextView tvPipeTopH;

  @NonNull
  public final TextView tvPointNamePrefix;

  @NonNull
  public final TextView tvPointNamePrefix2;

  @NonNull
  public final TextView tvResultStatus;

  @NonNull
  public final TextView tvVrms;

  @NonNull
  public final TextView tvVrmsTips;

  /**
   * Like divider and flowTypeDivider, each vertical divider is a plain View yet is still required
   * by bind, so removing one from the layout makes every bind of this layout throw.
   */
  @NonNull
  public final View verticalDivider1;

  @NonNull
  public final View verticalDivider2;

  @NonNull
  public final View verticalDivider3;

  @NonNull
  public final View verticalDivider4;

  @NonNull
  public final View verticalDivider5;

  @NonNull
  public final View verticalDivider6;

  @NonNull
  public final View verticalDivider8;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded. Many parameters
   * share the TextView or View type, so the argument order in bind must match this list exactly;
   * swapping two of them still compiles but wires each field to the wrong widget.
   */
  private PointInfoFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull SettingItemSelectDialogBar antennaHighType, @NonNull View divider,
      @NonNull EditTextWithDeleteButton etAntennaHigh,
      @NonNull EditTextWithDeleteButton etBuriedDepth, @NonNull EditText etPointName,
      @NonNull SettingItemSelectDialogBar flowType, @NonNull View flowTypeDivider,
      @NonNull SettingItemSelectDialogBar futuType, @NonNull ImageView ivLastPointSelect,
      @NonNull ImageView ivMapSelect, @NonNull TextView lastPointName,
      @NonNull ConstraintLayout lastPointSelectLayout, @NonNull LinearLayout layoutGxyInfo,
      @NonNull ConstraintLayout layoutName, @NonNull ConstraintLayout layoutName2,
      @NonNull ConstraintLayout llBuriedDepth, @NonNull ConstraintLayout llPrismHeight,
      @NonNull EditTextWithDeleteButton pipelinePointSaveResultStatusPrismHeight,
      @NonNull TextView tvAltitude, @NonNull TextView tvEast, @NonNull TextView tvGroundH,
      @NonNull TextView tvGxyCurrent, @NonNull TextView tvGxyFrequency,
      @NonNull TextView tvGxyGain, @NonNull TextView tvGxyMode, @NonNull TextView tvHigh,
      @NonNull TextView tvHrms, @NonNull TextView tvHrmsTips, @NonNull TextView tvLatitude,
      @NonNull TextView tvLongitude, @NonNull TextView tvNorth, @NonNull TextView tvPipeTopH,
      @NonNull TextView tvPointNamePrefix, @NonNull TextView tvPointNamePrefix2,
      @NonNull TextView tvResultStatus, @NonNull TextView tvVrms, @NonNull TextView tvVrmsTips,
      @NonNull View verticalDivider1, @NonNull View verticalDivider2,
      @NonNull View verticalDivider3, @NonNull View verticalDivider4,
      @NonNull View verticalDivider5, @NonNull View verticalDivider6,
      @NonNull View verticalDivider8) {
    this.rootView = rootView;
    this.antennaHighType = antennaHighType;
    this.divider = divider;
    this.etAntennaHigh = etAntennaHigh;
    this.etBuriedDepth = etBuriedDepth;
    this.etPointName = etPointName;
    this.flowType = flowType;
    this.flowTypeDivider = flowTypeDivider;
    this.futuType = futuType;
    this.ivLastPointSelect = ivLastPointSelect;
    this.ivMapSelect = ivMapSelect;
    this.lastPointName = lastPointName;
    this.lastPointSelectLayout = lastPointSelectLayout;
    this.layoutGxyInfo = layoutGxyInfo;
    this.layoutName = layoutName;
    this.layoutName2 = layoutName2;
    this.llBuriedDepth = llBuriedDepth;
    this.llPrismHeight = llPrismHeight;
    this.pipelinePointSaveResultStatusPrismHeight = pipelinePointSaveResultStatusPrismHeight;
    this.tvAltitude = tvAltitude;
    this.tvEast = tvEast;
    this.tvGroundH = tvGroundH;
    this.tvGxyCurrent = tvGxyCurrent;
    this.tvGxyFrequency = tvGxyFrequency;
    this.tvGxyGain = tvGxyGain;
    this.tvGxyMode = tvGxyMode;
    this.tvHigh = tvHigh;
    this.tvHrms = tvHrms;
    this.tvHrmsTips = tvHrmsTips;
    this.tvLatitude = tvLatitude;
    this.tvLongitude = tvLongitude;
    this.tvNorth = tvNorth;
    this.tvPipeTopH = tvPipeTopH;
    this.tvPointNamePrefix = tvPointNamePrefix;
    this.tvPointNamePrefix2 = tvPointNamePrefix2;
    this.tvResultStatus = tvResultStatus;
    this.tvVrms = tvVrms;
    this.tvVrmsTips = tvVrmsTips;
    this.verticalDivider1 = verticalDivider1;
    this.verticalDivider2 = verticalDivider2;
    this.verticalDivider3 = verticalDivider3;
    this.verticalDivider4 = verticalDivider4;
    this.verticalDivider5 = verticalDivider5;
    this.verticalDivider6 = verticalDivider6;
    this.verticalDivider8 = verticalDivider8;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, so callers get the concrete root
   * without a cast; it is the same object that was passed to bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater has no container to build layout params from, so the root's
   * layout attributes are not applied and the view is attached nowhere; the caller must add
   * getRoot() to a hierarchy itself.
   */
  @NonNull
  public static PointInfoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Uses parent only for layout params and attaches the view by hand. When attachToParent is true,
   * parent must be non-null, or the addView call throws NullPointerException.
   */
  @NonNull
  public static PointInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because LayoutInflater would otherwise return the parent,
    // and bind needs the layout's own root both to find the children and to cast it to
    // LinearLayout.
    View root = inflater.inflate(R.layout.fragment_pn_point_info, parent, false);
    // The root is added before bind runs, so if bind then throws, the inflated view stays inside
    // parent even though no binding is returned.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PointInfoFragmentBinding bind(@NonNull View rootView) {
    // Every child view is required; the first one missing is reported by its resource name.
    int id;
    // The labeled block lets each failed lookup break straight to the error code after the block,
    // skipping the constructor call. id is declared outside the block, so the ID of the failed
    // lookup can still be read there.
    missingId: {
      // ViewBindings.findChildViewById searches the views under rootView for this ID and returns
      // null when none matches; the generic result is cast to the declared variable type on
      // assignment.
      id = R.id.antenna_high_type;
      SettingItemSelectDialogBar antennaHighType = ViewBindings.findChildViewById(rootView, id);
      if (antennaHighType == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // Worked case: if both et_antenna_high and tv_east are absent, this check breaks out with id
      // holding R.id.et_antenna_high. The later tv_east lookup never runs, so the message names
      // only et_antenna_high.
      id = R.id.et_antenna_high;
      EditTextWithDeleteButton etAntennaHigh = ViewBindings.findChildViewById(rootView, id);
      if (etAntennaHigh == null) {
        break missingId;
      }

      id = R.id.et_buried_depth;
      EditTextWithDeleteButton etBuriedDepth = ViewBindings.findChildViewById(rootView, id);
      if (etBuriedDepth == null) {
        break missingId;
      }

      id = R.id.et_point_name;
      EditText etPointName = ViewBindings.findChildViewById(rootView, id);
      if (etPointName == null) {
        break missingId;
      }

      id = R.id.flow_type;
      SettingItemSelectDialogBar flowType = ViewBindings.findChildViewById(rootView, id);
      if (flowType == null) {
        break missingId;
      }

      id = R.id.flow_type_divider;
      View flowTypeDivider = ViewBindings.findChildViewById(rootView, id);
      if (flowTypeDivider == null) {
        break missingId;
      }

      id = R.id.futu_type;
      SettingItemSelectDialogBar futuType = ViewBindings.findChildViewById(rootView, id);
      if (futuType == null) {
        break missingId;
      }

      id = R.id.iv_last_point_select;
      ImageView ivLastPointSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivLastPointSelect == null) {
        break missingId;
      }

      id = R.id.iv_map_select;
      ImageView ivMapSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivMapSelect == null) {
        break missingId;
      }

      id = R.id.last_point_name;
      TextView lastPointName = ViewBindings.findChildViewById(rootView, id);
      if (lastPointName == null) {
        break missingId;
      }

      id = R.id.last_point_select_layout;
      ConstraintLayout lastPointSelectLayout = ViewBindings.findChildViewById(rootView, id);
      if (lastPointSelectLayout == null) {
        break missingId;
      }

      id = R.id.layout_gxy_info;
      LinearLayout layoutGxyInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutGxyInfo == null) {
        break missingId;
      }

      id = R.id.layout_name;
      ConstraintLayout layoutName = ViewBindings.findChildViewById(rootView, id);
      if (layoutName == null) {
        break missingId;
      }

      id = R.id.layout_name_2;
      ConstraintLayout layoutName2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutName2 == null) {
        break missingId;
      }

      id = R.id.ll_buried_depth;
      ConstraintLayout llBuriedDepth = ViewBindings.findChildViewById(rootView, id);
      if (llBuriedDepth == null) {
        break missingId;
      }

      id = R.id.ll_prism_height;
      ConstraintLayout llPrismHeight = ViewBindings.findChildViewById(rootView, id);
      if (llPrismHeight == null) {
        break missingId;
      }

      // The ID mixes underscores and camel case, and the field name is its camel-case form;
      // renaming the ID in the layout means updating this reference, the field and the constructor
      // parameter together.
      id = R.id.pipeline_point_save_resultStatus_prismHeight;
      EditTextWithDeleteButton pipelinePointSaveResultStatusPrismHeight = ViewBindings.findChildViewById(rootView, id);
      if (pipelinePointSaveResultStatusPrismHeight == null) {
        break missingId;
      }

      id = R.id.tv_altitude;
      TextView tvAltitude = ViewBindings.findChildViewById(rootView, id);
      if (tvAltitude == null) {
        break missingId;
      }

      id = R.id.tv_east;
      TextView tvEast = ViewBindings.findChildViewById(rootView, id);
      if (tvEast == null) {
        break missingId;
      }

      id = R.id.tv_ground_h;
      TextView tvGroundH = ViewBindings.findChildViewById(rootView, id);
      if (tvGroundH == null) {
        break missingId;
      }

      id = R.id.tv_gxy_current;
      TextView tvGxyCurrent = ViewBindings.findChildViewById(rootView, id);
      if (tvGxyCurrent == null) {
        break missingId;
      }

      id = R.id.tv_gxy_frequency;
      TextView tvGxyFrequency = ViewBindings.findChildViewById(rootView, id);
      if (tvGxyFrequency == null) {
        break missingId;
      }

      id = R.id.tv_gxy_gain;
      TextView tvGxyGain = ViewBindings.findChildViewById(rootView, id);
      if (tvGxyGain == null) {
        break missingId;
      }

      id = R.id.tv_gxy_mode;
      TextView tvGxyMode = ViewBindings.findChildViewById(rootView, id);
      if (tvGxyMode == null) {
        break missingId;
      }

      id = R.id.tv_high;
      TextView tvHigh = ViewBindings.findChildViewById(rootView, id);
      if (tvHigh == null) {
        break missingId;
      }

      id = R.id.tv_hrms;
      TextView tvHrms = ViewBindings.findChildViewById(rootView, id);
      if (tvHrms == null) {
        break missingId;
      }

      id = R.id.tv_hrms_tips;
      TextView tvHrmsTips = ViewBindings.findChildViewById(rootView, id);
      if (tvHrmsTips == null) {
        break missingId;
      }

      id = R.id.tv_latitude;
      TextView tvLatitude = ViewBindings.findChildViewById(rootView, id);
      if (tvLatitude == null) {
        break missingId;
      }

      id = R.id.tv_longitude;
      TextView tvLongitude = ViewBindings.findChildViewById(rootView, id);
      if (tvLongitude == null) {
        break missingId;
      }

      id = R.id.tv_north;
      TextView tvNorth = ViewBindings.findChildViewById(rootView, id);
      if (tvNorth == null) {
        break missingId;
      }

      id = R.id.tv_pipe_top_h;
      TextView tvPipeTopH = ViewBindings.findChildViewById(rootView, id);
      if (tvPipeTopH == null) {
        break missingId;
      }

      id = R.id.tv_point_name_prefix;
      TextView tvPointNamePrefix = ViewBindings.findChildViewById(rootView, id);
      if (tvPointNamePrefix == null) {
        break missingId;
      }

      id = R.id.tv_point_name_prefix_2;
      TextView tvPointNamePrefix2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPointNamePrefix2 == null) {
        break missingId;
      }

      id = R.id.tv_resultStatus;
      TextView tvResultStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvResultStatus == null) {
        break missingId;
      }

      id = R.id.tv_vrms;
      TextView tvVrms = ViewBindings.findChildViewById(rootView, id);
      if (tvVrms == null) {
        break missingId;
      }

      id = R.id.tv_vrms_tips;
      TextView tvVrmsTips = ViewBindings.findChildViewById(rootView, id);
      if (tvVrmsTips == null) {
        break missingId;
      }

      id = R.id.vertical_divider1;
      View verticalDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (verticalDivider1 == null) {
        break missingId;
      }

      id = R.id.vertical_divider2;
      View verticalDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (verticalDivider2 == null) {
        break missingId;
      }

      id = R.id.vertical_divider3;
      View verticalDivider3 = ViewBindings.findChildViewById(rootView, id);
      if (verticalDivider3 == null) {
        break missingId;
      }

      id = R.id.vertical_divider4;
      View verticalDivider4 = ViewBindings.findChildViewById(rootView, id);
      if (verticalDivider4 == null) {
        break missingId;
      }

      id = R.id.vertical_divider5;
      View verticalDivider5 = ViewBindings.findChildViewById(rootView, id);
      if (verticalDivider5 == null) {
        break missingId;
      }

      id = R.id.vertical_divider6;
      View verticalDivider6 = ViewBindings.findChildViewById(rootView, id);
      if (verticalDivider6 == null) {
        break missingId;
      }

      // This is the last lookup; execution reaches the constructor below only if it and every
      // earlier check passed, so a partly filled binding is never built.
      id = R.id.vertical_divider8;
      View verticalDivider8 = ViewBindings.findChildViewById(rootView, id);
      if (verticalDivider8 == null) {
        break missingId;
      }

      // The cast to LinearLayout comes after all the child lookups, so a root of the wrong class
      // that is also missing a child reports the missing child first. With all children present, a
      // wrong root class throws ClassCastException here.
      return new PointInfoFragmentBinding((LinearLayout) rootView, antennaHighType, divider,
          etAntennaHigh, etBuriedDepth, etPointName, flowType, flowTypeDivider, futuType,
          ivLastPointSelect, ivMapSelect, lastPointName, lastPointSelectLayout, layoutGxyInfo,
          layoutName, layoutName2, llBuriedDepth, llPrismHeight, pipelinePointSaveResultStatusPrismHeight,
          tvAltitude, tvEast, tvGroundH, tvGxyCurrent, tvGxyFrequency, tvGxyGain, tvGxyMode,
          tvHigh, tvHrms, tvHrmsTips, tvLatitude, tvLongitude, tvNorth, tvPipeTopH, tvPointNamePrefix,
          tvPointNamePrefix2, tvResultStatus, tvVrms, tvVrmsTips, verticalDivider1, verticalDivider2,
          verticalDivider3, verticalDivider4, verticalDivider5, verticalDivider6, verticalDivider8);
    }
    // Reached only through a break, with id set to the ID whose lookup returned null.
    // getResourceName gives the full name in package:type/entry form, for example
    // <package>:id/tv_east, so the message identifies the view by name rather than by its numeric
    // ID.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException with the prefix joined to that name, for example "Missing
    // required view with ID: <package>:id/tv_east"; nothing catches it here, so callers of either
    // inflate overload see the same exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
