/*
 * Holds typed references to the views of the activity_about layout. Both inflate methods end in
 * bind, and bind can also be given an already inflated root. bind looks up nine ids under the
 * root, requires six of them and lets three be absent, and the instance keeps all nine in final
 * fields.
 */
package com.renvalor.daldelin_general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.customwidget.widget.SettingItemSelectDialogBar;
import com.garnovex.daldelin.bradeLio.view.BottomLinearlayout;
import com.renvalor.daldelin_general.R;

public final class AboutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView appLogo;

  /**
   * May be null because bind does not check this lookup, and the same holds for the two setting
   * bars below, so callers must test these three before use.
   */
  @Nullable
  public final BottomLinearlayout bottomLinearLayout;

  @Nullable
  public final SettingItemSelectDialogBar checkNewVersionBar;

  @Nullable
  public final SettingItemSelectDialogBar softwareRegisterBar;

  @NonNull
  public final TextView copyrightText;

  @NonNull
  public final CustomTitleBar titleBar;

  @NonNull
  public final TextView appVersionText;

  @NonNull
  public final TextView companyText;

  @NonNull
  public final TextView ipcNoText;

  /**
   * Private so that instances come only from bind, after it has confirmed each required view is
   * non-null.
   */
  private AboutBinding(@NonNull LinearLayout rootView, @NonNull ImageView appLogo,
      @Nullable BottomLinearlayout bottomLinearLayout,
      @Nullable SettingItemSelectDialogBar checkNewVersionBar,
      @Nullable SettingItemSelectDialogBar softwareRegisterBar, @NonNull TextView copyrightText,
      @NonNull CustomTitleBar titleBar, @NonNull TextView appVersionText,
      @NonNull TextView companyText, @NonNull TextView ipcNoText) {
    this.rootView = rootView;
    this.appLogo = appLogo;
    this.bottomLinearLayout = bottomLinearLayout;
    this.checkNewVersionBar = checkNewVersionBar;
    this.softwareRegisterBar = softwareRegisterBar;
    this.copyrightText = copyrightText;
    this.titleBar = titleBar;
    this.appVersionText = appVersionText;
    this.companyText = companyText;
    this.ipcNoText = ipcNoText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the inflater returns this layout's own root, which bind needs;
    // attaching would return the parent instead. The view is then added by hand, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AboutBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before the lookup, and a failed required lookup breaks out of
    // this labeled block, so on exit id names the first missing required view and later lookups
    // are never tried.
    missingId: {
      id = R.id.app_logo;
      ImageView appLogo = ViewBindings.findChildViewById(rootView, id);
      if (appLogo == null) {
        break missingId;
      }

      // No null check here or for the next two ids; these views pass through as null when absent.
      id = R.id.bottomLinearlayout;
      BottomLinearlayout bottomLinearLayout = ViewBindings.findChildViewById(rootView, id);

      id = R.id.layoutCheckNewVersion;
      SettingItemSelectDialogBar checkNewVersionBar = ViewBindings.findChildViewById(rootView, id);

      id = R.id.layoutSoftwareRegister;
      SettingItemSelectDialogBar softwareRegisterBar = ViewBindings.findChildViewById(rootView, id);

      id = R.id.text_copyright;
      TextView copyrightText = ViewBindings.findChildViewById(rootView, id);
      if (copyrightText == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvAppVersion;
      TextView appVersionText = ViewBindings.findChildViewById(rootView, id);
      if (appVersionText == null) {
        break missingId;
      }

      id = R.id.tvCompany;
      TextView companyText = ViewBindings.findChildViewById(rootView, id);
      if (companyText == null) {
        break missingId;
      }

      id = R.id.tvIpcNO;
      TextView ipcNoText = ViewBindings.findChildViewById(rootView, id);
      if (ipcNoText == null) {
        break missingId;
      }

      return new AboutBinding((LinearLayout) rootView, appLogo, bottomLinearLayout,
          checkNewVersionBar, softwareRegisterBar, copyrightText, titleBar, appVersionText,
          companyText, ipcNoText);
    }
    // Example: if text_copyright is absent, id still holds R.id.text_copyright and the message
    // ends with its full name in package:id/text_copyright form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
