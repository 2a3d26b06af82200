/*
 * Binds the activity_setting_page_gnss_info_to_point_save layout: a LinearLayout holding a title
 * bar, an info list, antenna height, antenna type, point name and code setting bars, an image mark
 * button, a rest angle float ball and a sure button. Inflation ends in bind, which looks up the
 * nine required children by id in a fixed order. The first one missing stops binding with a
 * NullPointerException that names its resource, so a built binding always has every field
 * non-null. The fields are final and set once by the private constructor.
 */
package com.renvalor.daldelin_general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.customwidget.widget.CommonRecycleView;
import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.customwidget.widget.SettingItemDoubleSelectDialogBar;
import com.garnovex.customwidget.widget.SettingItemEditTextBar;
import com.garnovex.daldelin.commonview.FloatBallView;
import com.garnovex.daldelin.commonview.SelectCodeView;
import com.renvalor.daldelin_general.R;

public final class GnssInfoToPointSaveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SettingItemEditTextBar antennaHeightBar;

  @NonNull
  public final SettingItemDoubleSelectDialogBar antennaTypeBar;

  @NonNull
  public final SelectCodeView codeSelector;

  @NonNull
  public final SettingItemEditTextBar pointNameBar;

  @NonNull
  public final Button imageMarkButton;

  /**
   * Typed as FloatBallView, not Button, and found under the btnRestAngle id.
   */
  @NonNull
  public final FloatBallView restAngleButton;

  @NonNull
  public final Button sureButton;

  @NonNull
  public final CommonRecycleView infoList;

  @NonNull
  public final CustomTitleBar titleBar;

  private GnssInfoToPointSaveBinding(@NonNull LinearLayout rootView,
      @NonNull SettingItemEditTextBar antennaHeightBar,
      @NonNull SettingItemDoubleSelectDialogBar antennaTypeBar, @NonNull SelectCodeView codeSelector,
      @NonNull SettingItemEditTextBar pointNameBar, @NonNull Button imageMarkButton,
      @NonNull FloatBallView restAngleButton, @NonNull Button sureButton,
      @NonNull CommonRecycleView infoList, @NonNull CustomTitleBar titleBar) {
    this.rootView = rootView;
    this.antennaHeightBar = antennaHeightBar;
    this.antennaTypeBar = antennaTypeBar;
    this.codeSelector = codeSelector;
    this.pointNameBar = pointNameBar;
    this.imageMarkButton = imageMarkButton;
    this.restAngleButton = restAngleButton;
    this.sureButton = sureButton;
    this.infoList = infoList;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GnssInfoToPointSaveBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GnssInfoToPointSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root, which bind requires; the parent
    // only supplies layout params here. If attachToParent is true and the parent is null, addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_setting_page_gnss_info_to_point_save, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GnssInfoToPointSaveBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each failed lookup breaks out with id still naming the absent view. For example, if btnSure
    // is missing, the six lookups before it succeed and the thrown message names the resource for
    // R.id.btnSure.
    missingId: {
      // When several views are missing, only the first one in this order is reported.
      id = R.id.barAntennaHeight;
      SettingItemEditTextBar antennaHeightBar = ViewBindings.findChildViewById(rootView, id);
      if (antennaHeightBar == null) {
        break missingId;
      }

      id = R.id.barAntennaType;
      SettingItemDoubleSelectDialogBar antennaTypeBar = ViewBindings.findChildViewById(rootView, id);
      if (antennaTypeBar == null) {
        break missingId;
      }

      id = R.id.barCode;
      SelectCodeView codeSelector = ViewBindings.findChildViewById(rootView, id);
      if (codeSelector == null) {
        break missingId;
      }

      id = R.id.barPointName;
      SettingItemEditTextBar pointNameBar = ViewBindings.findChildViewById(rootView, id);
      if (pointNameBar == null) {
        break missingId;
      }

      id = R.id.btnImageMark;
      Button imageMarkButton = ViewBindings.findChildViewById(rootView, id);
      if (imageMarkButton == null) {
        break missingId;
      }

      id = R.id.btnRestAngle;
      FloatBallView restAngleButton = ViewBindings.findChildViewById(rootView, id);
      if (restAngleButton == null) {
        break missingId;
      }

      id = R.id.btnSure;
      Button sureButton = ViewBindings.findChildViewById(rootView, id);
      if (sureButton == null) {
        break missingId;
      }

      id = R.id.listViewInfo;
      CommonRecycleView infoList = ViewBindings.findChildViewById(rootView, id);
      if (infoList == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. The cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new GnssInfoToPointSaveBinding((LinearLayout) rootView, antennaHeightBar,
          antennaTypeBar, codeSelector, pointNameBar, imageMarkButton, restAngleButton,
          sureButton, infoList, titleBar);
    }
    // getResourceName gives the package:type/entry name and throws Resources.NotFoundException for
    // an unknown id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
