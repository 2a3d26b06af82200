/*
 * Binds the PPK survey layout, R.layout.activity_ppksurvey, to typed fields without data binding
 * expressions. inflate creates the view tree and hands its root to bind, which finds 31 required
 * child views by id. bind checks each lookup in a fixed order and stops at the first one that
 * comes back null, throwing with that view's resource name, so a binding object only exists when
 * every field could be filled. The private constructor then stores the views, and getRoot exposes
 * the root as a LinearLayout.
 */
package com.renvalor.daldelin_general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.customwidget.widget.SettingItemEditTextBar;
import com.garnovex.customwidget.widget.SettingItemSelectDialogBar;
import com.garnovex.customwidget.widget.SettingItemSwitchBar;
import com.garnovex.daldelin.commonview.SelectCodeView;
import com.renvalor.daldelin_general.R;

public final class ActivityPpkSurveyBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; it is the same object bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below is final and non-null once constructed, because bind returns only
   * after every lookup succeeded.
   */
  @NonNull
  public final SettingItemEditTextBar antennaHeightBar;

  @NonNull
  public final SettingItemSelectDialogBar antennaTypeBar;

  @NonNull
  public final SettingItemSelectDialogBar collectTimeBar;

  @NonNull
  public final SettingItemSelectDialogBar diffAgeLimitBar;

  @NonNull
  public final SettingItemSelectDialogBar hrmsLimitBar;

  @NonNull
  public final SettingItemSelectDialogBar pdopLimitBar;

  @NonNull
  public final SettingItemSwitchBar rtkToleranceSwitch;

  @NonNull
  public final SettingItemSelectDialogBar satelliteNumbersBar;

  @NonNull
  public final SettingItemSelectDialogBar stateLimitBar;

  @NonNull
  public final SettingItemSelectDialogBar vrmsLimitBar;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button defaultButton;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final Button startButton;

  @NonNull
  public final SettingItemEditTextBar ptNameInput;

  @NonNull
  public final SettingItemEditTextBar ptNoteInput;

  @NonNull
  public final LinearLayout rtkLayout;

  @NonNull
  public final LinearLayout rtkSettingLayout;

  @NonNull
  public final SelectCodeView pointCodeView;

  @NonNull
  public final SettingItemSwitchBar autoSavePointSwitch;

  @NonNull
  public final SettingItemSwitchBar recordOriginalDataSwitch;

  @NonNull
  public final TextView info11View;

  @NonNull
  public final TextView info12View;

  @NonNull
  public final TextView info13View;

  @NonNull
  public final TextView info14View;

  @NonNull
  public final TextView info15View;

  @NonNull
  public final TextView info16View;

  @NonNull
  public final TextView topTipView;

  @NonNull
  public final CustomTitleBar titleBar;

  @NonNull
  public final TextView ppkEpochsView;

  @NonNull
  public final TextView ppkTimeView;

  /**
   * Private, so the only way to obtain an instance is bind, which has already checked every
   * argument for null.
   */
  private ActivityPpkSurveyBinding(@NonNull LinearLayout rootView,
      @NonNull SettingItemEditTextBar antennaHeightBar,
      @NonNull SettingItemSelectDialogBar antennaTypeBar,
      @NonNull SettingItemSelectDialogBar collectTimeBar,
      @NonNull SettingItemSelectDialogBar diffAgeLimitBar,
      @NonNull SettingItemSelectDialogBar hrmsLimitBar,
      @NonNull SettingItemSelectDialogBar pdopLimitBar,
      @NonNull SettingItemSwitchBar rtkToleranceSwitch,
      @NonNull SettingItemSelectDialogBar satelliteNumbersBar,
      @NonNull SettingItemSelectDialogBar stateLimitBar,
      @NonNull SettingItemSelectDialogBar vrmsLimitBar, @NonNull Button cancelButton,
      @NonNull Button defaultButton, @NonNull Button saveButton, @NonNull Button startButton,
      @NonNull SettingItemEditTextBar ptNameInput, @NonNull SettingItemEditTextBar ptNoteInput,
      @NonNull LinearLayout rtkLayout, @NonNull LinearLayout rtkSettingLayout,
      @NonNull SelectCodeView pointCodeView, @NonNull SettingItemSwitchBar autoSavePointSwitch,
      @NonNull SettingItemSwitchBar recordOriginalDataSwitch, @NonNull TextView info11View,
      @NonNull TextView info12View, @NonNull TextView info13View, @NonNull TextView info14View,
      @NonNull TextView info15View, @NonNull TextView info16View, @NonNull TextView topTipView,
      @NonNull CustomTitleBar titleBar, @NonNull TextView ppkEpochsView,
      @NonNull TextView ppkTimeView) {
    this.rootView = rootView;
    this.antennaHeightBar = antennaHeightBar;
    this.antennaTypeBar = antennaTypeBar;
    this.collectTimeBar = collectTimeBar;
    this.diffAgeLimitBar = diffAgeLimitBar;
    this.hrmsLimitBar = hrmsLimitBar;
    this.pdopLimitBar = pdopLimitBar;
    this.rtkToleranceSwitch = rtkToleranceSwitch;
    this.satelliteNumbersBar = satelliteNumbersBar;
    this.stateLimitBar = stateLimitBar;
    this.vrmsLimitBar = vrmsLimitBar;
    this.cancelButton = cancelButton;
    this.defaultButton = defaultButton;
    this.saveButton = saveButton;
    this.startButton = startButton;
    this.ptNameInput = ptNameInput;
    this.ptNoteInput = ptNoteInput;
    this.rtkLayout = rtkLayout;
    this.rtkSettingLayout = rtkSettingLayout;
    this.pointCodeView = pointCodeView;
    this.autoSavePointSwitch = autoSavePointSwitch;
    this.recordOriginalDataSwitch = recordOriginalDataSwitch;
    this.info11View = info11View;
    this.info12View = info12View;
    this.info13View = info13View;
    this.info14View = info14View;
    this.info15View = info15View;
    this.info16View = info16View;
    this.topTipView = topTipView;
    this.titleBar = titleBar;
    this.ppkEpochsView = ppkEpochsView;
    this.ppkTimeView = ppkTimeView;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout so callers get the concrete root
   * without a cast.
   */
  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static ActivityPpkSurveyBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the returned root is detached and the caller decides where
    // it goes.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ActivityPpkSurveyBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because LayoutInflater returns the
    // parent instead of the new view when it attaches; inflating detached keeps root pointing at
    // the layout's own top view, which bind needs.
    View root = inflater.inflate(R.layout.activity_ppksurvey, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent; with null this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static ActivityPpkSurveyBinding bind(@androidx.annotation.NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported.
    int id;
    // The labeled block gives one shared exit for all 31 failure checks: break missingId jumps
    // past the return to the throw, and id still holds the id that was just looked up, which is
    // how the message names the right view.
    missingId: {
      // Assigning id before each lookup keeps it in step with the check that follows; if
      // barCollectTime were missing, lookups stop there and the message names barCollectTime, not
      // a view looked up earlier.
      id = R.id.barAntennaHeight;
      // findChildViewById is generic, so the cast to SettingItemEditTextBar happens here; a view
      // with this id but another type throws ClassCastException instead of the missing-view
      // message.
      SettingItemEditTextBar antennaHeightBar = ViewBindings.findChildViewById(rootView, id);
      if (antennaHeightBar == null) {
        break missingId;
      }

      id = R.id.barAntennaType;
      SettingItemSelectDialogBar antennaTypeBar = ViewBindings.findChildViewById(rootView, id);
      if (antennaTypeBar == null) {
        break missingId;
      }

      id = R.id.barCollectTime;
      SettingItemSelectDialogBar collectTimeBar = ViewBindings.findChildViewById(rootView, id);
      if (collectTimeBar == null) {
        break missingId;
      }

      id = R.id.barDiffAgeLimit;
      SettingItemSelectDialogBar diffAgeLimitBar = ViewBindings.findChildViewById(rootView, id);
      if (diffAgeLimitBar == null) {
        break missingId;
      }

      id = R.id.barHrmsLimit;
      SettingItemSelectDialogBar hrmsLimitBar = ViewBindings.findChildViewById(rootView, id);
      if (hrmsLimitBar == null) {
        break missingId;
      }

      id = R.id.barPdopLimit;
      SettingItemSelectDialogBar pdopLimitBar = ViewBindings.findChildViewById(rootView, id);
      if (pdopLimitBar == null) {
        break missingId;
      }

      id = R.id.bar_rtk_tolerance;
      SettingItemSwitchBar rtkToleranceSwitch = ViewBindings.findChildViewById(rootView, id);
      if (rtkToleranceSwitch == null) {
        break missingId;
      }

      id = R.id.barSateNumbers;
      SettingItemSelectDialogBar satelliteNumbersBar = ViewBindings.findChildViewById(rootView, id);
      if (satelliteNumbersBar == null) {
        break missingId;
      }

      id = R.id.barStateLimit;
      SettingItemSelectDialogBar stateLimitBar = ViewBindings.findChildViewById(rootView, id);
      if (stateLimitBar == null) {
        break missingId;
      }

      id = R.id.barVrmsLimit;
      SettingItemSelectDialogBar vrmsLimitBar = ViewBindings.findChildViewById(rootView, id);
      if (vrmsLimitBar == null) {
        break missingId;
      }

      // Buttons are required like every other field; this method has no optional lookup, so
      // removing any of these ids from the layout makes bind throw.
      id = R.id.btnCancel;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.btnDefault;
      Button defaultButton = ViewBindings.findChildViewById(rootView, id);
      if (defaultButton == null) {
        break missingId;
      }

      id = R.id.btnSave;
      Button saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.btnStart;
      Button startButton = ViewBindings.findChildViewById(rootView, id);
      if (startButton == null) {
        break missingId;
      }

      id = R.id.inputItemPtName;
      SettingItemEditTextBar ptNameInput = ViewBindings.findChildViewById(rootView, id);
      if (ptNameInput == null) {
        break missingId;
      }

      id = R.id.inputItemPtNote;
      SettingItemEditTextBar ptNoteInput = ViewBindings.findChildViewById(rootView, id);
      if (ptNoteInput == null) {
        break missingId;
      }

      // Container layouts are looked up only to store them; their children are found by their own
      // ids from rootView, not from inside these containers.
      id = R.id.ll_rtk;
      LinearLayout rtkLayout = ViewBindings.findChildViewById(rootView, id);
      if (rtkLayout == null) {
        break missingId;
      }

      id = R.id.ll_rtk_setting;
      LinearLayout rtkSettingLayout = ViewBindings.findChildViewById(rootView, id);
      if (rtkSettingLayout == null) {
        break missingId;
      }

      id = R.id.pointCodeBar;
      SelectCodeView pointCodeView = ViewBindings.findChildViewById(rootView, id);
      if (pointCodeView == null) {
        break missingId;
      }

      // The cast to SettingItemSwitchBar happens at this assignment, so the layout must declare
      // this class or a subclass for the id.
      id = R.id.swAutoSavePoint;
      SettingItemSwitchBar autoSavePointSwitch = ViewBindings.findChildViewById(rootView, id);
      if (autoSavePointSwitch == null) {
        break missingId;
      }

      id = R.id.swRecordOriginalData;
      SettingItemSwitchBar recordOriginalDataSwitch = ViewBindings.findChildViewById(rootView, id);
      if (recordOriginalDataSwitch == null) {
        break missingId;
      }

      // The info text views are looked up one by one like the rest; a layout lacking only
      // textInfo14 still fails with that id after textInfo11 to textInfo13 were found.
      id = R.id.textInfo11;
      TextView info11View = ViewBindings.findChildViewById(rootView, id);
      if (info11View == null) {
        break missingId;
      }

      id = R.id.textInfo12;
      TextView info12View = ViewBindings.findChildViewById(rootView, id);
      if (info12View == null) {
        break missingId;
      }

      id = R.id.textInfo13;
      TextView info13View = ViewBindings.findChildViewById(rootView, id);
      if (info13View == null) {
        break missingId;
      }

      id = R.id.textInfo14;
      TextView info14View = ViewBindings.findChildViewById(rootView, id);
      if (info14View == null) {
        break missingId;
      }

      id = R.id.textInfo15;
      TextView info15View = ViewBindings.findChildViewById(rootView, id);
      if (info15View == null) {
        break missingId;
      }

      id = R.id.textInfo16;
      TextView info16View = ViewBindings.findChildViewById(rootView, id);
      if (info16View == null) {
        break missingId;
      }

      id = R.id.textViewTopTip;
      TextView topTipView = ViewBindings.findChildViewById(rootView, id);
      if (topTipView == null) {
        break missingId;
      }

      // R.id.titleBar is the same id name the satellite control binding uses; the search is
      // limited to the views under rootView, so a title bar in another layout is never found here.
      id = R.id.titleBar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvPPKEpochs;
      TextView ppkEpochsView = ViewBindings.findChildViewById(rootView, id);
      if (ppkEpochsView == null) {
        break missingId;
      }

      // Last check; reaching the next statement means all 31 views were found.
      id = R.id.tvPPKTime;
      TextView ppkTimeView = ViewBindings.findChildViewById(rootView, id);
      if (ppkTimeView == null) {
        break missingId;
      }

      // The cast of rootView is the only check on the root's type and comes after every child
      // lookup, so a root that is not a LinearLayout throws ClassCastException only once all
      // children are found.
      return new ActivityPpkSurveyBinding((LinearLayout) rootView, antennaHeightBar, antennaTypeBar,
          collectTimeBar, diffAgeLimitBar, hrmsLimitBar, pdopLimitBar,
          rtkToleranceSwitch, satelliteNumbersBar, stateLimitBar, vrmsLimitBar, cancelButton,
          defaultButton, saveButton, startButton, ptNameInput, ptNoteInput, rtkLayout,
          rtkSettingLayout, pointCodeView, autoSavePointSwitch, recordOriginalDataSwitch,
          info11View, info12View, info13View, info14View, info15View, info16View, topTipView,
          titleBar, ppkEpochsView, ppkTimeView);
    }
    // Only reached through a break; getResourceName turns the id into its package:type/entry form,
    // such as a name ending in id/btnSave, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException with the resource name is thrown rather than returning null, so
    // callers of inflate and bind never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
