/*
 * Binds the views of the activity_ftp_setting layout to typed public fields, with a LinearLayout
 * as the root. Both inflate methods build the view tree and pass its root to bind. bind looks up
 * fourteen ids in a fixed order and builds the holder only when every one is found. If a view is
 * missing, it throws an exception naming that view's resource, so a finished holder never has a
 * null field.
 */
package com.renvalor.daldelin_general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.customwidget.widget.SettingItemEditTextBar;
import com.garnovex.customwidget.widget.SettingItemSelectDialogBar;
import com.renvalor.daldelin_general.R;

public final class FtpSettingBinding implements ViewBinding {
  /**
   * Root of the tree that bind received. Its type is LinearLayout because bind casts the root to
   * that type, and it is reached only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SettingItemEditTextBar EditTextIP;

  @NonNull
  public final SettingItemEditTextBar EditTextPort;

  @NonNull
  public final SettingItemEditTextBar EditTextPsw;

  @NonNull
  public final SettingItemEditTextBar EditTextUser;

  @NonNull
  public final Button btnServerSetting;

  @NonNull
  public final Button btnUpload;

  @NonNull
  public final SettingItemSelectDialogBar ftpWorkMode;

  @NonNull
  public final SettingItemSelectDialogBar layoutSelectFile;

  @NonNull
  public final LinearLayout lyServerDescirbe;

  @NonNull
  public final NestedScrollView scrollView1;

  @NonNull
  public final NestedScrollView scrollViewServer;

  @NonNull
  public final CustomTitleBar titleBar;

  @NonNull
  public final TextView tvCurrentWifiHost;

  @NonNull
  public final TextView tvStartupParams;

  /**
   * The constructor is private, so bind is its only caller, and bind passes only views it has
   * already checked for null.
   */
  private FtpSettingBinding(@NonNull LinearLayout rootView,
      @NonNull SettingItemEditTextBar EditTextIP, @NonNull SettingItemEditTextBar EditTextPort,
      @NonNull SettingItemEditTextBar EditTextPsw, @NonNull SettingItemEditTextBar EditTextUser,
      @NonNull Button btnServerSetting, @NonNull Button btnUpload,
      @NonNull SettingItemSelectDialogBar ftpWorkMode,
      @NonNull SettingItemSelectDialogBar layoutSelectFile,
      @NonNull LinearLayout lyServerDescirbe, @NonNull NestedScrollView scrollView1,
      @NonNull NestedScrollView scrollViewServer, @NonNull CustomTitleBar titleBar,
      @NonNull TextView tvCurrentWifiHost, @NonNull TextView tvStartupParams) {
    this.rootView = rootView;
    this.EditTextIP = EditTextIP;
    this.EditTextPort = EditTextPort;
    this.EditTextPsw = EditTextPsw;
    this.EditTextUser = EditTextUser;
    this.btnServerSetting = btnServerSetting;
    this.btnUpload = btnUpload;
    this.ftpWorkMode = ftpWorkMode;
    this.layoutSelectFile = layoutSelectFile;
    this.lyServerDescirbe = lyServerDescirbe;
    this.scrollView1 = scrollView1;
    this.scrollViewServer = scrollViewServer;
    this.titleBar = titleBar;
    this.tvCurrentWifiHost = tvCurrentWifiHost;
    this.tvStartupParams = tvStartupParams;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the returned root is detached and gets no
   * layout params from a parent.
   */
  @NonNull
  public static FtpSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent lets the inflater build layout params that fit that parent. Attaching is
   * done here with addView rather than by the inflater. Passing attachToParent as true needs a
   * non-null parent, because addView is called on it.
   */
  @NonNull
  public static FtpSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root instead of the parent, and bind
    // needs that root as its starting view.
    View root = inflater.inflate(R.layout.activity_ftp_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any tree whose root is a LinearLayout holding all fourteen ids, so it can also wrap a
   * tree that was inflated elsewhere.
   */
  @NonNull
  public static FtpSettingBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so breaking out of this labeled block leaves id
    // set to the first view not found. Example: if EditTextIP and EditTextPort are present but
    // EditTextPsw is absent, the block exits at that check, and the exception below names the
    // EditTextPsw resource.
    missingId: {
      id = R.id.EditTextIP;
      SettingItemEditTextBar EditTextIP = ViewBindings.findChildViewById(rootView, id);
      if (EditTextIP == null) {
        break missingId;
      }

      id = R.id.EditTextPort;
      SettingItemEditTextBar EditTextPort = ViewBindings.findChildViewById(rootView, id);
      if (EditTextPort == null) {
        break missingId;
      }

      id = R.id.EditTextPsw;
      SettingItemEditTextBar EditTextPsw = ViewBindings.findChildViewById(rootView, id);
      if (EditTextPsw == null) {
        break missingId;
      }

      id = R.id.EditTextUser;
      SettingItemEditTextBar EditTextUser = ViewBindings.findChildViewById(rootView, id);
      if (EditTextUser == null) {
        break missingId;
      }

      id = R.id.btnServerSetting;
      Button btnServerSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnServerSetting == null) {
        break missingId;
      }

      id = R.id.btnUpload;
      Button btnUpload = ViewBindings.findChildViewById(rootView, id);
      if (btnUpload == null) {
        break missingId;
      }

      id = R.id.ftp_work_mode;
      SettingItemSelectDialogBar ftpWorkMode = ViewBindings.findChildViewById(rootView, id);
      if (ftpWorkMode == null) {
        break missingId;
      }

      id = R.id.layoutSelectFile;
      SettingItemSelectDialogBar layoutSelectFile = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelectFile == null) {
        break missingId;
      }

      id = R.id.lyServerDescirbe;
      LinearLayout lyServerDescirbe = ViewBindings.findChildViewById(rootView, id);
      if (lyServerDescirbe == null) {
        break missingId;
      }

      id = R.id.scrollView1;
      NestedScrollView scrollView1 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView1 == null) {
        break missingId;
      }

      id = R.id.scrollViewServer;
      NestedScrollView scrollViewServer = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewServer == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvCurrentWifiHost;
      TextView tvCurrentWifiHost = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentWifiHost == null) {
        break missingId;
      }

      id = R.id.tvStartupParams;
      TextView tvStartupParams = ViewBindings.findChildViewById(rootView, id);
      if (tvStartupParams == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayout, even if every
      // child id was found.
      return new FtpSettingBinding((LinearLayout) rootView, EditTextIP, EditTextPort, EditTextPsw,
          EditTextUser, btnServerSetting, btnUpload, ftpWorkMode, layoutSelectFile, lyServerDescirbe,
          scrollView1, scrollViewServer, titleBar, tvCurrentWifiHost, tvStartupParams);
    }
    // Only a break reaches this line. getResourceName turns the int id into a readable
    // package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
