/*
 * Binds the seven id-carrying views of the activity_setting_page_net_apn_connect_fixed_cors
 * layout, rooted at a LinearLayout, to typed fields. inflate builds the tree and hands its root to
 * bind. bind checks the ids in declaration order and returns a holder only if all seven resolve;
 * otherwise it throws and names the first id it could not find.
 */
package com.renvalor.daldelin_general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.ui.widget.CustomTitleBar;
import com.renvalor.daldelin_general.R;
import com.garnovex.ui.widget.ProcessView;

public final class NetApnConnectFixedCorsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout LinearLayoutConnectStatue;

  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final Button buttonSure;

  @NonNull
  public final ProcessView processView;

  /**
   * FtpSettingBinding binds the same scrollView1 id as a NestedScrollView. Because ids are shared
   * across layouts, each binding sees only the view inside the tree it was given, and the field
   * type must match that tree's view.
   */
  @NonNull
  public final ScrollView scrollView1;

  @NonNull
  public final AppCompatTextView textViewSettingRtkNetConfigAcceptPointContent;

  @NonNull
  public final CustomTitleBar titleBar;

  private NetApnConnectFixedCorsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout LinearLayoutConnectStatue, @NonNull Button buttonCancel,
      @NonNull Button buttonSure, @NonNull ProcessView processView, @NonNull ScrollView scrollView1,
      @NonNull AppCompatTextView textViewSettingRtkNetConfigAcceptPointContent,
      @NonNull CustomTitleBar titleBar) {
    this.rootView = rootView;
    this.LinearLayoutConnectStatue = LinearLayoutConnectStatue;
    this.buttonCancel = buttonCancel;
    this.buttonSure = buttonSure;
    this.processView = processView;
    this.scrollView1 = scrollView1;
    this.textViewSettingRtkNetConfigAcceptPointContent = textViewSettingRtkNetConfigAcceptPointContent;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NetApnConnectFixedCorsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Same contract as the single-argument form, except for parent. A true attachToParent needs a
   * non-null parent; otherwise parent only shapes the root's layout params.
   */
  @NonNull
  public static NetApnConnectFixedCorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as this layout's root, which bind then casts to
    // LinearLayout.
    View root = inflater.inflate(R.layout.activity_setting_page_net_apn_connect_fixed_cors, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NetApnConnectFixedCorsBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so the code after it can still read the last id
    // tried once a break skips the return.
    int id;
    missingId: {
      id = R.id.LinearLayoutConnectStatue;
      LinearLayout LinearLayoutConnectStatue = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayoutConnectStatue == null) {
        break missingId;
      }

      id = R.id.buttonCancel;
      Button buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.buttonSure;
      Button buttonSure = ViewBindings.findChildViewById(rootView, id);
      if (buttonSure == null) {
        break missingId;
      }

      id = R.id.processView;
      ProcessView processView = ViewBindings.findChildViewById(rootView, id);
      if (processView == null) {
        break missingId;
      }

      id = R.id.scrollView1;
      ScrollView scrollView1 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView1 == null) {
        break missingId;
      }

      id = R.id.textViewSettingRtkNetConfigAcceptPointContent;
      AppCompatTextView textViewSettingRtkNetConfigAcceptPointContent = ViewBindings.findChildViewById(rootView, id);
      if (textViewSettingRtkNetConfigAcceptPointContent == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a tree with any other root type fails here, after all
      // seven id checks have passed.
      return new NetApnConnectFixedCorsBinding((LinearLayout) rootView, LinearLayoutConnectStatue,
          buttonCancel, buttonSure, processView, scrollView1, textViewSettingRtkNetConfigAcceptPointContent,
          titleBar);
    }
    // Reached only by a break. Example: a tree that has LinearLayoutConnectStatue and buttonCancel
    // but lacks buttonSure arrives here with id equal to R.id.buttonSure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
