/*
 * Gives typed access to the twelve setting widgets of the fragment_cad_stake_setting layout, whose
 * root must be a LinearLayout. The inflate overloads create the tree and pass its root to bind.
 * bind looks up each widget by id in a fixed order and throws on the first one absent, naming it
 * by resource name. Only after all lookups succeed is the root cast and the private constructor
 * called, so a returned binding never holds a null widget.
 */
package com.garnovex.daldelin_cad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.customwidget.widget.SettingItemEditTextBar;
import com.garnovex.customwidget.widget.SettingItemSelectDialogBar;
import com.garnovex.customwidget.widget.SettingItemSwitchBar;
import com.garnovex.daldelin.stake.StakeoutBuzzerSettingView;
import com.garnovex.daldelin_cad.R;

public final class FragmentCadStakeSettingBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same view that was passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SettingItemSwitchBar barAutoZoom;

  @NonNull
  public final SettingItemSelectDialogBar barCadBackgroundColorSetting;

  @NonNull
  public final SettingItemSelectDialogBar barPromptDistance;

  @NonNull
  public final SettingItemEditTextBar barStakeDistanceForArFar;

  @NonNull
  public final SettingItemEditTextBar barStakeDistanceForArNear;

  @NonNull
  public final SettingItemSwitchBar barStakeEnableMap;

  @NonNull
  public final SettingItemSwitchBar barStakeShowAllPoint;

  @NonNull
  public final SettingItemSwitchBar barStakeShowLastCadFile;

  @NonNull
  public final SettingItemSelectDialogBar barTextToSpeech;

  @NonNull
  public final StakeoutBuzzerSettingView buzzerSettingView;

  @NonNull
  public final SettingItemSelectDialogBar cadSys;

  @NonNull
  public final SettingItemEditTextBar editTextMileageInterval;

  /**
   * Private and positional; bind passes the twelve widgets in declaration order, so adding a field
   * means updating both this list and that call.
   */
  private FragmentCadStakeSettingBinding(@NonNull LinearLayout rootView,
      @NonNull SettingItemSwitchBar barAutoZoom,
      @NonNull SettingItemSelectDialogBar barCadBackgroundColorSetting,
      @NonNull SettingItemSelectDialogBar barPromptDistance,
      @NonNull SettingItemEditTextBar barStakeDistanceForArFar,
      @NonNull SettingItemEditTextBar barStakeDistanceForArNear,
      @NonNull SettingItemSwitchBar barStakeEnableMap,
      @NonNull SettingItemSwitchBar barStakeShowAllPoint,
      @NonNull SettingItemSwitchBar barStakeShowLastCadFile,
      @NonNull SettingItemSelectDialogBar barTextToSpeech,
      @NonNull StakeoutBuzzerSettingView buzzerSettingView,
      @NonNull SettingItemSelectDialogBar cadSys,
      @NonNull SettingItemEditTextBar editTextMileageInterval) {
    this.rootView = rootView;
    this.barAutoZoom = barAutoZoom;
    this.barCadBackgroundColorSetting = barCadBackgroundColorSetting;
    this.barPromptDistance = barPromptDistance;
    this.barStakeDistanceForArFar = barStakeDistanceForArFar;
    this.barStakeDistanceForArNear = barStakeDistanceForArNear;
    this.barStakeEnableMap = barStakeEnableMap;
    this.barStakeShowAllPoint = barStakeShowAllPoint;
    this.barStakeShowLastCadFile = barStakeShowLastCadFile;
    this.barTextToSpeech = barTextToSpeech;
    this.buzzerSettingView = buzzerSettingView;
    this.cadSys = cadSys;
    this.editTextMileageInterval = editTextMileageInterval;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCadStakeSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params; the caller must add the root to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCadStakeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root instead of the parent, which is what
    // bind expects.
    View root = inflater.inflate(R.layout.fragment_cad_stake_setting, parent, false);
    // A true flag requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCadStakeSettingBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out with id at the failing id; full success returns inside the block,
    // so the code after it runs only on failure.
    missingId: {
      id = R.id.barAutoZoom;
      // The generic result is cast by assignment, so a child with this id but another class throws
      // ClassCastException here.
      SettingItemSwitchBar barAutoZoom = ViewBindings.findChildViewById(rootView, id);
      if (barAutoZoom == null) {
        break missingId;
      }

      id = R.id.barCadBackgroundColorSetting;
      SettingItemSelectDialogBar barCadBackgroundColorSetting = ViewBindings.findChildViewById(rootView, id);
      if (barCadBackgroundColorSetting == null) {
        break missingId;
      }

      id = R.id.barPromptDistance;
      SettingItemSelectDialogBar barPromptDistance = ViewBindings.findChildViewById(rootView, id);
      if (barPromptDistance == null) {
        break missingId;
      }

      id = R.id.barStakeDistanceForArFar;
      SettingItemEditTextBar barStakeDistanceForArFar = ViewBindings.findChildViewById(rootView, id);
      if (barStakeDistanceForArFar == null) {
        break missingId;
      }

      id = R.id.barStakeDistanceForArNear;
      SettingItemEditTextBar barStakeDistanceForArNear = ViewBindings.findChildViewById(rootView, id);
      if (barStakeDistanceForArNear == null) {
        break missingId;
      }

      id = R.id.barStakeEnableMap;
      SettingItemSwitchBar barStakeEnableMap = ViewBindings.findChildViewById(rootView, id);
      if (barStakeEnableMap == null) {
        break missingId;
      }

      id = R.id.barStakeShowAllPoint;
      SettingItemSwitchBar barStakeShowAllPoint = ViewBindings.findChildViewById(rootView, id);
      if (barStakeShowAllPoint == null) {
        break missingId;
      }

      id = R.id.barStakeShowLastCadFile;
      SettingItemSwitchBar barStakeShowLastCadFile = ViewBindings.findChildViewById(rootView, id);
      if (barStakeShowLastCadFile == null) {
        break missingId;
      }

      id = R.id.barTextToSpeech;
      SettingItemSelectDialogBar barTextToSpeech = ViewBindings.findChildViewById(rootView, id);
      if (barTextToSpeech == null) {
        break missingId;
      }

      id = R.id.buzzerSettingView;
      StakeoutBuzzerSettingView buzzerSettingView = ViewBindings.findChildViewById(rootView, id);
      if (buzzerSettingView == null) {
        break missingId;
      }

      // The resource id is cad_sys and the field is cadSys; an error for this widget names
      // cad_sys.
      id = R.id.cad_sys;
      SettingItemSelectDialogBar cadSys = ViewBindings.findChildViewById(rootView, id);
      if (cadSys == null) {
        break missingId;
      }

      id = R.id.editTextMileageInterval;
      SettingItemEditTextBar editTextMileageInterval = ViewBindings.findChildViewById(rootView, id);
      if (editTextMileageInterval == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a LinearLayout is caught only after all
      // twelve lookups pass, and it fails with ClassCastException instead of the missing-view
      // message.
      return new FragmentCadStakeSettingBinding((LinearLayout) rootView, barAutoZoom,
          barCadBackgroundColorSetting, barPromptDistance, barStakeDistanceForArFar,
          barStakeDistanceForArNear, barStakeEnableMap, barStakeShowAllPoint,
          barStakeShowLastCadFile, barTextToSpeech, buzzerSettingView, cadSys,
          editTextMileageInterval);
    }
    // For example, a missing editTextMileageInterval leaves id at R.id.editTextMileageInterval,
    // and getResourceName turns it into package:id/editTextMileageInterval for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
