/*
 * View binding for the activity_network_environment_setting layout. Both inflate methods inflate
 * the layout and pass its root to bind, which finds six child views by ID and builds the binding
 * from them. All six are required: the first one missing stops the lookup and throws an exception
 * that names its ID. The binding holds a button, two radio buttons, their radio group, a title bar
 * and a settings header bar.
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
import com.garnovex.customwidget.widget.SettingItemHeaderBar;
import com.renvalor.daldelin_general.R;

public final class NetworkEnvironmentSettingBinding implements ViewBinding {
  /**
   * Filled by casting the bound view, so bind fails if the layout root is not a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button confirmButton;

  /**
   * The two radio buttons are bound by the IDs radio0 and radio1 and are both children looked up
   * in the same tree as typeRadioGroup.
   */
  @NonNull
  public final RadioButton firstRadio;

  @NonNull
  public final RadioButton secondRadio;

  @NonNull
  public final RadioGroup typeRadioGroup;

  @NonNull
  public final CustomTitleBar titleBar;

  @NonNull
  public final SettingItemHeaderBar settingHeaderBar;

  /**
   * Stores the references as given. It is called only from bind after every lookup has returned a
   * view.
   */
  private NetworkEnvironmentSettingBinding(@NonNull LinearLayout rootView,
      @NonNull Button confirmButton, @NonNull RadioButton firstRadio,
      @NonNull RadioButton secondRadio, @NonNull RadioGroup typeRadioGroup,
      @NonNull CustomTitleBar titleBar, @NonNull SettingItemHeaderBar settingHeaderBar) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.firstRadio = firstRadio;
    this.secondRadio = secondRadio;
    this.typeRadioGroup = typeRadioGroup;
    this.titleBar = titleBar;
    this.settingHeaderBar = settingHeaderBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NetworkEnvironmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NetworkEnvironmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here; attaching is done separately just
    // below.
    View root = inflater.inflate(R.layout.activity_network_environment_setting, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NetworkEnvironmentSettingBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the exception naming its ID.
    int id;
    // Each lookup that returns null exits this block with id still holding that view's ID. For
    // example, a missing viewOtherSetting leaves id equal to R.id.viewOtherSetting.
    missingId: {
      id = R.id.btn_sure;
      // The field names differ from the layout IDs, such as btn_sure here, so renaming a layout ID
      // must also change the R.id reference in this method.
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.radio0;
      RadioButton firstRadio = ViewBindings.findChildViewById(rootView, id);
      if (firstRadio == null) {
        break missingId;
      }

      id = R.id.radio1;
      RadioButton secondRadio = ViewBindings.findChildViewById(rootView, id);
      if (secondRadio == null) {
        break missingId;
      }

      id = R.id.radioGroupType;
      RadioGroup typeRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (typeRadioGroup == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.viewOtherSetting;
      SettingItemHeaderBar settingHeaderBar = ViewBindings.findChildViewById(rootView, id);
      if (settingHeaderBar == null) {
        break missingId;
      }

      // Reached only when all six views were found, so the binding never holds a null reference.
      return new NetworkEnvironmentSettingBinding((LinearLayout) rootView, confirmButton, firstRadio,
          secondRadio, typeRadioGroup, titleBar, settingHeaderBar);
    }
    // Looks up the full resource name of the last ID tried, which makes the message point at the
    // exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
