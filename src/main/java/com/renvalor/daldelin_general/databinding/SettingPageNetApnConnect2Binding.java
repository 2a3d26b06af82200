/*
 * Binds the APN connection settings page layout: a root LinearLayout with a title bar, a scroll
 * view, status and accept sections, a progress view, three text views and three buttons. inflate
 * creates the layout and hands it to bind, which looks up twelve required children by ID in a
 * fixed order. bind either returns a binding with every field non-null or throws an exception
 * naming the first ID not found. Several field names differ from their layout IDs, so match this
 * class to the layout by ID, not by field name.
 */
package com.renvalor.daldelin_general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.ui.widget.CustomTitleBar;
import com.renvalor.daldelin_general.R;
import com.garnovex.ui.widget.ProcessView;

public final class SettingPageNetApnConnect2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from R.id.LinearLayoutConnectStatue; the field name does not match the ID.
   */
  @NonNull
  public final LinearLayout layoutConnectStatus;

  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final Button buttonSetting;

  @NonNull
  public final Button buttonSure;

  @NonNull
  public final LinearLayout layoutAccept;

  @NonNull
  public final LinearLayout layoutSettingRtkNetAcceptPoint;

  /**
   * Found by R.id.processView; it is the seventh lookup, so its absence is reported only if the
   * six views before it were found.
   */
  @NonNull
  public final ProcessView processView;

  /**
   * Bound from R.id.scrollView1.
   */
  @NonNull
  public final ScrollView scrollView;

  /**
   * Bound from R.id.textViewSettingRtkNetConfigAcceptPointContent.
   */
  @NonNull
  public final TextView textViewContent;

  @NonNull
  public final TextView textViewTips;

  /**
   * Bound from R.id.textviewAccept, which differs in case from the field name.
   */
  @NonNull
  public final TextView textViewAccept;

  /**
   * Checked last, so its absence is reported only when the other eleven views were all found.
   */
  @NonNull
  public final CustomTitleBar titleBar;

  private SettingPageNetApnConnect2Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutConnectStatus, @NonNull Button buttonCancel,
      @NonNull Button buttonSetting, @NonNull Button buttonSure, @NonNull LinearLayout layoutAccept,
      @NonNull LinearLayout layoutSettingRtkNetAcceptPoint, @NonNull ProcessView processView,
      @NonNull ScrollView scrollView, @NonNull TextView textViewContent,
      @NonNull TextView textViewTips, @NonNull TextView textViewAccept,
      @NonNull CustomTitleBar titleBar) {
    this.rootView = rootView;
    this.layoutConnectStatus = layoutConnectStatus;
    this.buttonCancel = buttonCancel;
    this.buttonSetting = buttonSetting;
    this.buttonSure = buttonSure;
    this.layoutAccept = layoutAccept;
    this.layoutSettingRtkNetAcceptPoint = layoutSettingRtkNetAcceptPoint;
    this.processView = processView;
    this.scrollView = scrollView;
    this.textViewContent = textViewContent;
    this.textViewTips = textViewTips;
    this.textViewAccept = textViewAccept;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root LinearLayout that bind received, which is the same view that inflate adds
    // to the parent when attaching.
    return rootView;
  }

  @NonNull
  public static SettingPageNetApnConnect2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingPageNetApnConnect2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view; a non-null parent only lends layout parameters, and
    // passing attachToParent as true requires that parent for addView below.
    View root = inflater.inflate(R.layout.activity_setting_page_net_apn_connect2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingPageNetApnConnect2Binding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Checks run in the order listed, so when several views are absent only the earliest is
    // reported; for example, if both buttonSure and titleBar are missing, id is R.id.buttonSure at
    // the break and the message names it.
    missingId: {
      id = R.id.LinearLayoutConnectStatue;
      LinearLayout layoutConnectStatus = ViewBindings.findChildViewById(rootView, id);
      if (layoutConnectStatus == null) {
        break missingId;
      }

      id = R.id.buttonCancel;
      Button buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.buttonSetting;
      Button buttonSetting = ViewBindings.findChildViewById(rootView, id);
      if (buttonSetting == null) {
        break missingId;
      }

      id = R.id.buttonSure;
      Button buttonSure = ViewBindings.findChildViewById(rootView, id);
      if (buttonSure == null) {
        break missingId;
      }

      id = R.id.layoutAccept;
      LinearLayout layoutAccept = ViewBindings.findChildViewById(rootView, id);
      if (layoutAccept == null) {
        break missingId;
      }

      id = R.id.layoutSettingRtkNetAcceptPoint;
      LinearLayout layoutSettingRtkNetAcceptPoint = ViewBindings.findChildViewById(rootView, id);
      if (layoutSettingRtkNetAcceptPoint == null) {
        break missingId;
      }

      id = R.id.processView;
      ProcessView processView = ViewBindings.findChildViewById(rootView, id);
      if (processView == null) {
        break missingId;
      }

      id = R.id.scrollView1;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.textViewSettingRtkNetConfigAcceptPointContent;
      TextView textViewContent = ViewBindings.findChildViewById(rootView, id);
      if (textViewContent == null) {
        break missingId;
      }

      id = R.id.textViewTips;
      TextView textViewTips = ViewBindings.findChildViewById(rootView, id);
      if (textViewTips == null) {
        break missingId;
      }

      id = R.id.textviewAccept;
      TextView textViewAccept = ViewBindings.findChildViewById(rootView, id);
      if (textViewAccept == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The root is cast without a check; a root that is not a LinearLayout throws
      // ClassCastException here instead of the missing-view error.
      return new SettingPageNetApnConnect2Binding((LinearLayout) rootView, layoutConnectStatus,
          buttonCancel, buttonSetting, buttonSure, layoutAccept, layoutSettingRtkNetAcceptPoint,
          processView, scrollView, textViewContent, textViewTips, textViewAccept, titleBar);
    }
    // Converts the failing ID to its package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
