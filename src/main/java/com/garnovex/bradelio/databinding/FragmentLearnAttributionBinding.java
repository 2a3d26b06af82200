/*
 * Wraps the view tree of the fragment_learn_attribution_1 layout and exposes nine of its child
 * views as typed fields, so callers do not have to look them up again. The inflate overloads
 * create the tree and hand it to bind. bind looks up each child by id in a fixed order, then
 * either builds the binding or throws, naming the first id it could not find. The constructor is
 * private, so every instance comes from bind with all fields set.
 */
package com.garnovex.bradelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.customwidget.widget.SettingItemEditTextBar;
import com.garnovex.daldelin.commonview.CoordinateView;
import com.garnovex.daldelin.bradeLio.view.BottomLinearlayout;
import com.garnovex.bradelio.R;

public final class FragmentLearnAttributionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BottomLinearlayout bottomLinearlayout;

  @NonNull
  public final CoordinateView coordinateViewStart;

  @NonNull
  public final SettingItemEditTextBar etDeviceH;

  @NonNull
  public final AppCompatImageView ivAdd;

  @NonNull
  public final LinearLayout lyStation;

  @NonNull
  public final LinearLayout lyStationName;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView textView;

  private FragmentLearnAttributionBinding(@NonNull LinearLayout rootView,
      @NonNull BottomLinearlayout bottomLinearlayout, @NonNull CoordinateView coordinateViewStart,
      @NonNull SettingItemEditTextBar etDeviceH, @NonNull AppCompatImageView ivAdd,
      @NonNull LinearLayout lyStation, @NonNull LinearLayout lyStationName,
      @NonNull RecyclerView recyclerView, @NonNull ScrollView scrollView,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.bottomLinearlayout = bottomLinearlayout;
    this.coordinateViewStart = coordinateViewStart;
    this.etDeviceH = etDeviceH;
    this.ivAdd = ivAdd;
    this.lyStation = lyStation;
    this.lyStationName = lyStationName;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view that bind received, never the parent it may have been added to.
    return rootView;
  }

  @NonNull
  public static FragmentLearnAttributionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params derived from a
    // container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLearnAttributionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching
    // always waits for the lines below, so the returned view is the layout root itself, not the
    // parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.fragment_learn_attribution_1, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and then parent must be non-null or this call
      // throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLearnAttributionBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Each lookup sets id before searching. A null result breaks out of this labelled block to the
    // reporting code after it, while getting through every lookup returns the full binding
    // instead.
    missingId: {
      id = R.id.bottomLinearlayout;
      // findChildViewById searches beneath rootView, so a view with this id elsewhere in the
      // window is not picked up.
      BottomLinearlayout bottomLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLinearlayout == null) {
        break missingId;
      }

      id = R.id.coordinateViewStart;
      CoordinateView coordinateViewStart = ViewBindings.findChildViewById(rootView, id);
      if (coordinateViewStart == null) {
        break missingId;
      }

      id = R.id.etDeviceH;
      SettingItemEditTextBar etDeviceH = ViewBindings.findChildViewById(rootView, id);
      if (etDeviceH == null) {
        break missingId;
      }

      id = R.id.ivAdd;
      AppCompatImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.lyStation;
      LinearLayout lyStation = ViewBindings.findChildViewById(rootView, id);
      if (lyStation == null) {
        break missingId;
      }

      id = R.id.lyStationName;
      LinearLayout lyStationName = ViewBindings.findChildViewById(rootView, id);
      if (lyStationName == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; the nine found views are passed
      // in constructor order.
      return new FragmentLearnAttributionBinding((LinearLayout) rootView, bottomLinearlayout,
          coordinateViewStart, etDeviceH, ivAdd, lyStation, lyStationName, recyclerView, scrollView,
          textView);
    }
    // Turns the numeric id that failed into its resource name in package:type/entry form. For
    // example, a missing ivAdd gives a message ending in id/ivAdd.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
