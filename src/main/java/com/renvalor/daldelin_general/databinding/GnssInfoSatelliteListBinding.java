/*
 * Binds the layout_setting_gnss_info_satellite_list views with plain view binding: inflate builds
 * the tree and hands it to bind. bind resolves a header text, a satellite ListView, three info
 * texts and a loading-tips text below the LinearLayout root. Lookups run in a fixed order and stop
 * at the first absent id, so only that id appears in the exception and the later ones go
 * unchecked.
 */
package com.renvalor.daldelin_general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvalor.daldelin_general.R;

public final class GnssInfoSatelliteListBinding implements ViewBinding {
  /**
   * Field names differ from the layout ids they hold. headerTextView is TextView01, and
   * satelliteListView is listViewSatelliteList. firstInfoTextView, secondInfoTextView and
   * thirdInfoTextView are textView2, textView3 and textView4, and loadingTipsTextView is
   * textViewLoadingTips.
   */
  public final @NonNull TextView headerTextView;
  public final @NonNull ListView satelliteListView;
  public final @NonNull TextView firstInfoTextView;
  public final @NonNull TextView secondInfoTextView;
  public final @NonNull TextView thirdInfoTextView;
  public final @NonNull TextView loadingTipsTextView;
  private final @NonNull LinearLayout rootView;
  private GnssInfoSatelliteListBinding(@NonNull LinearLayout rootView, @NonNull TextView headerTextView,
      @NonNull ListView satelliteListView, @NonNull TextView firstInfoTextView,
      @NonNull TextView secondInfoTextView, @NonNull TextView thirdInfoTextView,
      @NonNull TextView loadingTipsTextView) {
    this.rootView = rootView;
    this.headerTextView=headerTextView;
    this.satelliteListView=satelliteListView;
    this.firstInfoTextView=firstInfoTextView;
    this.secondInfoTextView=secondInfoTextView;
    this.thirdInfoTextView=thirdInfoTextView;
    this.loadingTipsTextView=loadingTipsTextView;
  }
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
  public static @NonNull GnssInfoSatelliteListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  public static @NonNull GnssInfoSatelliteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params; attachToParent true needs a
    // non-null parent for the addView below.
    final View root = inflater.inflate(R.layout.layout_setting_gnss_info_satellite_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  public static @NonNull GnssInfoSatelliteListBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the resource id reported in the exception.
    int id;
    missingId: {
      id = R.id.TextView01;
      // A view found under this id but of another type fails the cast with ClassCastException
      // rather than with the missing-view exception.
      final TextView headerTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (headerTextView == null) {
        break missingId;
      }

      id = R.id.listViewSatelliteList;
      final ListView satelliteListView = (ListView) ViewBindings.findChildViewById(rootView, id);
      if (satelliteListView == null) {
        break missingId;
      }

      id = R.id.textView2;
      final TextView firstInfoTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (firstInfoTextView == null) {
        break missingId;
      }

      id = R.id.textView3;
      final TextView secondInfoTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (secondInfoTextView == null) {
        break missingId;
      }

      id = R.id.textView4;
      final TextView thirdInfoTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (thirdInfoTextView == null) {
        break missingId;
      }

      id = R.id.textViewLoadingTips;
      final TextView loadingTipsTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (loadingTipsTextView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a LinearLayout; it
      // runs only after all six children were found.
      return new GnssInfoSatelliteListBinding((LinearLayout) rootView, headerTextView,
          satelliteListView, firstInfoTextView, secondInfoTextView, thirdInfoTextView,
          loadingTipsTextView);
    }
    // For example, if TextView01 and listViewSatelliteList exist but textView2 is absent, id holds
    // R.id.textView2 and the message names that id.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
