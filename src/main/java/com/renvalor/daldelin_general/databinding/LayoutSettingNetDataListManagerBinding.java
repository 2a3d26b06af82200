/*
 * Inflates the layout_setting_net_data_list_manager layout and binds twelve child views, six of
 * them buttons, to final fields. Both inflate overloads end in bind. bind looks every view up in a
 * fixed order and throws on the first one it cannot find, so a returned binding never holds a null
 * field.
 */
package com.renvalor.daldelin_general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.customwidget.widget.SettingItemSelectDialogBar;
import com.garnovex.customwidget.widget.StaticCollectProgressView;
import com.renvalor.daldelin_general.R;

public final class LayoutSettingNetDataListManagerBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot typed as LinearLayout, narrowing the View type that
   * ViewBinding declares.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonAdd;

  @NonNull
  public final Button buttonConnect;

  @NonNull
  public final Button buttonDisConnect;

  @NonNull
  public final Button buttonEdit;

  @NonNull
  public final Button buttonRemove;

  @NonNull
  public final Button buttonSure;

  /**
   * Like every field here, required: bind throws rather than leave it null.
   */
  @NonNull
  public final StaticCollectProgressView connectProgress;

  @NonNull
  public final ImageView imageViewBasicNetData;

  @NonNull
  public final ListView listViewBasicNetData;

  @NonNull
  public final SettingItemSelectDialogBar networkConnectTypeBar;

  @NonNull
  public final TextView textViewBasicNetData;

  @NonNull
  public final CustomTitleBar titleBar;

  /**
   * Private, so bind is the only way in. Its argument order must match this parameter list, since
   * six parameters share the Button type and a swap would compile but bind the wrong view.
   */
  private LayoutSettingNetDataListManagerBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonAdd, @NonNull Button buttonConnect, @NonNull Button buttonDisConnect,
      @NonNull Button buttonEdit, @NonNull Button buttonRemove, @NonNull Button buttonSure,
      @NonNull StaticCollectProgressView connectProgress, @NonNull ImageView imageViewBasicNetData,
      @NonNull ListView listViewBasicNetData,
      @NonNull SettingItemSelectDialogBar networkConnectTypeBar,
      @NonNull TextView textViewBasicNetData, @NonNull CustomTitleBar titleBar) {
    this.rootView = rootView;
    this.buttonAdd = buttonAdd;
    this.buttonConnect = buttonConnect;
    this.buttonDisConnect = buttonDisConnect;
    this.buttonEdit = buttonEdit;
    this.buttonRemove = buttonRemove;
    this.buttonSure = buttonSure;
    this.connectProgress = connectProgress;
    this.imageViewBasicNetData = imageViewBasicNetData;
    this.listViewBasicNetData = listViewBasicNetData;
    this.networkConnectTypeBar = networkConnectTypeBar;
    this.textViewBasicNetData = textViewBasicNetData;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSettingNetDataListManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflater has no parent to take layout params from and the caller
    // attaches the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSettingNetDataListManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, then adds to parent only when attachToParent is true; that path needs a
    // non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_setting_net_data_list_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSettingNetDataListManagerBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its id for the error message.
    int id;
    // Required views are checked in order from buttonAdd to titleBar. With buttonEdit missing, id
    // is R.id.buttonEdit on exit and the eight later views are never looked up.
    missingId: {
      id = R.id.buttonAdd;
      Button buttonAdd = ViewBindings.findChildViewById(rootView, id);
      if (buttonAdd == null) {
        break missingId;
      }

      id = R.id.buttonConnect;
      Button buttonConnect = ViewBindings.findChildViewById(rootView, id);
      if (buttonConnect == null) {
        break missingId;
      }

      id = R.id.buttonDisConnect;
      Button buttonDisConnect = ViewBindings.findChildViewById(rootView, id);
      if (buttonDisConnect == null) {
        break missingId;
      }

      id = R.id.buttonEdit;
      Button buttonEdit = ViewBindings.findChildViewById(rootView, id);
      if (buttonEdit == null) {
        break missingId;
      }

      id = R.id.buttonRemove;
      Button buttonRemove = ViewBindings.findChildViewById(rootView, id);
      if (buttonRemove == null) {
        break missingId;
      }

      id = R.id.buttonSure;
      Button buttonSure = ViewBindings.findChildViewById(rootView, id);
      if (buttonSure == null) {
        break missingId;
      }

      id = R.id.connectProgress;
      StaticCollectProgressView connectProgress = ViewBindings.findChildViewById(rootView, id);
      if (connectProgress == null) {
        break missingId;
      }

      id = R.id.imageViewBasicNetData;
      ImageView imageViewBasicNetData = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBasicNetData == null) {
        break missingId;
      }

      id = R.id.listViewBasicNetData;
      ListView listViewBasicNetData = ViewBindings.findChildViewById(rootView, id);
      if (listViewBasicNetData == null) {
        break missingId;
      }

      id = R.id.networkConnectTypeBar;
      SettingItemSelectDialogBar networkConnectTypeBar = ViewBindings.findChildViewById(rootView, id);
      if (networkConnectTypeBar == null) {
        break missingId;
      }

      id = R.id.textViewBasicNetData;
      TextView textViewBasicNetData = ViewBindings.findChildViewById(rootView, id);
      if (textViewBasicNetData == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast assumes the layout root is a
      // LinearLayout and throws ClassCastException otherwise.
      return new LayoutSettingNetDataListManagerBinding((LinearLayout) rootView, buttonAdd,
          buttonConnect, buttonDisConnect, buttonEdit, buttonRemove, buttonSure, connectProgress,
          imageViewBasicNetData, listViewBasicNetData, networkConnectTypeBar, textViewBasicNetData,
          titleBar);
    }
    // id still holds the failed lookup, and getResourceName maps it to its full name so the
    // message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
