/*
 * Binds the layout_ts_stake_info_view layout's five children to typed fields: an info view, a side
 * panel, and a radio group with two radio buttons. The inflate overloads inflate the layout and
 * call bind. bind constructs the binding only when all five lookups succeed, and otherwise throws
 * an exception that names the first missing id.
 */
package com.garnovex.daldelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.customwidget.widget.TypefaceChangeRadioButton;
import com.garnovex.daldelin.R;
import com.garnovex.daldelin.bradeLio.view.TsInfoView;
import com.garnovex.daldelin.bradeLio.view.TsStakeSidePanelView;

/**
 * Instances come only from bind; getRoot returns the LinearLayout root.
 */
public final class TsStakeInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up from R.id.lyInfo, which must hold a TsInfoView or bind throws ClassCastException.
   */
  @NonNull
  public final TsInfoView infoView;

  /**
   * Looked up from R.id.radioButton1; radioButtonSecond comes from R.id.radioButton2.
   */
  @NonNull
  public final TypefaceChangeRadioButton radioButtonFirst;

  @NonNull
  public final TypefaceChangeRadioButton radioButtonSecond;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TsStakeSidePanelView sidePanelView;

  private TsStakeInfoBinding(@NonNull LinearLayout rootView, @NonNull TsInfoView infoView,
      @NonNull TypefaceChangeRadioButton radioButtonFirst,
      @NonNull TypefaceChangeRadioButton radioButtonSecond, @NonNull RadioGroup radioGroup,
      @NonNull TsStakeSidePanelView sidePanelView) {
    this.rootView = rootView;
    this.infoView = infoView;
    this.radioButtonFirst = radioButtonFirst;
    this.radioButtonSecond = radioButtonSecond;
    this.radioGroup = radioGroup;
    this.sidePanelView = sidePanelView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TsStakeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TsStakeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned view is the layout root that bind casts to
    // LinearLayout; when asked, the root is attached with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_ts_stake_info_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order below; for instance, if both radio buttons are missing, the message
   * names radioButton1 because its check comes first.
   */
  @NonNull
  public static TsStakeInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.lyInfo;
      TsInfoView infoView = ViewBindings.findChildViewById(rootView, id);
      if (infoView == null) {
        break missingId;
      }

      id = R.id.radioButton1;
      TypefaceChangeRadioButton radioButtonFirst = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonFirst == null) {
        break missingId;
      }

      id = R.id.radioButton2;
      TypefaceChangeRadioButton radioButtonSecond = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonSecond == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.tsStakeSidePanelView;
      TsStakeSidePanelView sidePanelView = ViewBindings.findChildViewById(rootView, id);
      if (sidePanelView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new TsStakeInfoBinding((LinearLayout) rootView, infoView, radioButtonFirst,
          radioButtonSecond, radioGroup, sidePanelView);
    }
    // The message carries the full resource name, so a missing side panel is reported with a name
    // ending in :id/tsStakeSidePanelView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
