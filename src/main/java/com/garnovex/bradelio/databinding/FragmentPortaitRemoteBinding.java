/*
 * Gives typed access to the fragment_portait_remote layout: twelve children under a LinearLayout
 * root, made up of an ImageView, a BaseEditText, a FrameLayout, two LinearLayouts and seven
 * TextViews. Both inflate overloads produce a view that is not yet attached and hand it to bind.
 * bind resolves each id in a fixed order and constructs the binding only once all twelve are
 * found. The constructor is private, so bind is the only way to obtain an instance.
 */
package com.garnovex.bradelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.customwidget.widget.BaseEditText;
import com.garnovex.bradelio.R;

public final class FragmentPortaitRemoteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnTsHeight;

  @NonNull
  public final BaseEditText etTsHeight;

  @NonNull
  public final TextView etTsHeightUnit;

  @NonNull
  public final FrameLayout layoutTsHeight;

  @NonNull
  public final LinearLayout llHd;

  @NonNull
  public final LinearLayout llRemote;

  @NonNull
  public final TextView tvHd;

  @NonNull
  public final TextView tvHdKey;

  @NonNull
  public final TextView tvHdUnit;

  @NonNull
  public final TextView tvRemote;

  @NonNull
  public final TextView tvRemoteKey;

  @NonNull
  public final TextView tvRemoteUnit;

  private FragmentPortaitRemoteBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnTsHeight, @NonNull BaseEditText etTsHeight,
      @NonNull TextView etTsHeightUnit, @NonNull FrameLayout layoutTsHeight,
      @NonNull LinearLayout llHd, @NonNull LinearLayout llRemote, @NonNull TextView tvHd,
      @NonNull TextView tvHdKey, @NonNull TextView tvHdUnit, @NonNull TextView tvRemote,
      @NonNull TextView tvRemoteKey, @NonNull TextView tvRemoteUnit) {
    this.rootView = rootView;
    this.btnTsHeight = btnTsHeight;
    this.etTsHeight = etTsHeight;
    this.etTsHeightUnit = etTsHeightUnit;
    this.layoutTsHeight = layoutTsHeight;
    this.llHd = llHd;
    this.llRemote = llRemote;
    this.tvHd = tvHd;
    this.tvHdKey = tvHdKey;
    this.tvHdUnit = tvHdUnit;
    this.tvRemote = tvRemote;
    this.tvRemoteKey = tvRemoteKey;
    this.tvRemoteUnit = tvRemoteUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPortaitRemoteBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so only the
    // three-argument form with a real parent gives the root params matching that parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPortaitRemoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater size the root for parent without adding it;
    // addView below attaches it only when asked, and a true flag with a null parent throws there.
    View root = inflater.inflate(R.layout.fragment_portait_remote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPortaitRemoteBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so it can be reported by name.
    int id;
    // Ids are checked in the order below, so the exception names only the first gap; if both
    // et_ts_height and ll_hd are absent, the message names et_ts_height.
    missingId: {
      id = R.id.btn_ts_height;
      ImageView btnTsHeight = ViewBindings.findChildViewById(rootView, id);
      if (btnTsHeight == null) {
        break missingId;
      }

      id = R.id.et_ts_height;
      // The generic result of findChildViewById is cast on assignment, so a view with this id that
      // is not a BaseEditText throws ClassCastException here rather than reaching the null check.
      BaseEditText etTsHeight = ViewBindings.findChildViewById(rootView, id);
      if (etTsHeight == null) {
        break missingId;
      }

      id = R.id.et_ts_height_unit;
      TextView etTsHeightUnit = ViewBindings.findChildViewById(rootView, id);
      if (etTsHeightUnit == null) {
        break missingId;
      }

      id = R.id.layout_ts_height;
      FrameLayout layoutTsHeight = ViewBindings.findChildViewById(rootView, id);
      if (layoutTsHeight == null) {
        break missingId;
      }

      id = R.id.ll_hd;
      LinearLayout llHd = ViewBindings.findChildViewById(rootView, id);
      if (llHd == null) {
        break missingId;
      }

      id = R.id.llRemote;
      LinearLayout llRemote = ViewBindings.findChildViewById(rootView, id);
      if (llRemote == null) {
        break missingId;
      }

      // Id names and field names differ in case and style, as with R.id.tvHD feeding field tvHd
      // and R.id.ll_hd feeding llHd, so renaming an id in the layout means updating the matching
      // line here.
      id = R.id.tvHD;
      TextView tvHd = ViewBindings.findChildViewById(rootView, id);
      if (tvHd == null) {
        break missingId;
      }

      id = R.id.tvHDKey;
      TextView tvHdKey = ViewBindings.findChildViewById(rootView, id);
      if (tvHdKey == null) {
        break missingId;
      }

      id = R.id.tvHDUnit;
      TextView tvHdUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvHdUnit == null) {
        break missingId;
      }

      id = R.id.tvRemote;
      TextView tvRemote = ViewBindings.findChildViewById(rootView, id);
      if (tvRemote == null) {
        break missingId;
      }

      id = R.id.tvRemoteKey;
      TextView tvRemoteKey = ViewBindings.findChildViewById(rootView, id);
      if (tvRemoteKey == null) {
        break missingId;
      }

      id = R.id.tvRemoteUnit;
      TextView tvRemoteUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvRemoteUnit == null) {
        break missingId;
      }

      // The root is cast without a check, so the layout's top element must be a LinearLayout.
      return new FragmentPortaitRemoteBinding((LinearLayout) rootView, btnTsHeight, etTsHeight,
          etTsHeightUnit, layoutTsHeight, llHd, llRemote, tvHd, tvHdKey, tvHdUnit, tvRemote,
          tvRemoteKey, tvRemoteUnit);
    }
    // After a break, id still holds the id that was just looked up and not found, so
    // getResourceName turns exactly that one into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
