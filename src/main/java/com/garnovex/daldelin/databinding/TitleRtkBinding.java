/*
 * Binds the RTK title bar, whose views are inflated straight into a caller-supplied parent instead
 * of under a root of their own. inflate adds the layout to parent and then binds parent itself, so
 * getRoot returns that parent and every field is found among its children. bind resolves twenty
 * views by ID in field order and throws a NullPointerException naming the first absent required
 * one. llPower is the only view allowed to be absent, and it is then left null; every other field
 * is non-null once construction succeeds.
 */
package com.garnovex.daldelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.customwidget.widget.BatteryDrawHView;
import com.garnovex.daldelin.R;

import java.util.Objects;

public final class TitleRtkBinding implements ViewBinding {
  /**
   * Typed as a plain View rather than a layout class, because it is whatever view bind was called
   * on, which inflate makes the caller's parent. No cast is ever applied to it.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final BatteryDrawHView batteryDrawView;

  @NonNull
  public final ImageButton btnMore;

  @NonNull
  public final ImageView btnRtkBack;

  @NonNull
  public final ImageButton btnBradeLio;

  @NonNull
  public final ImageView ivAge;

  @NonNull
  public final ImageView ivConnectType;

  @NonNull
  public final LinearLayout layoutRMS;

  @NonNull
  public final LinearLayout layoutRTK;

  @NonNull
  public final LinearLayout layoutRtkInfo;

  @NonNull
  public final LinearLayout layoutRtkSetting;

  /**
   * The only field that can be null: bind stores whatever the lookup returned, so a tree without
   * this ID still binds. Callers must check it before use.
   */
  @Nullable
  public final LinearLayout llPower;

  @NonNull
  public final BatteryDrawHView slamBatteryDrawView;

  @NonNull
  public final LinearLayout slamPower;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvDeviceMode;

  @NonNull
  public final TextView tvDevicePower;

  @NonNull
  public final TextView tvHRMS;

  @NonNull
  public final TextView tvSatellite;

  @NonNull
  public final TextView tvStatue;

  @NonNull
  public final TextView tvVRMS;

  /**
   * Takes all twenty children in the same order bind looks them up, with llPower in eleventh
   * place.
   */
  private TitleRtkBinding(@NonNull View rootView, @NonNull BatteryDrawHView batteryDrawView,
      @NonNull ImageButton btnMore, @NonNull ImageView btnRtkBack,
      @NonNull ImageButton btnBradeLio, @NonNull ImageView ivAge,
      @NonNull ImageView ivConnectType, @NonNull LinearLayout layoutRMS,
      @NonNull LinearLayout layoutRTK, @NonNull LinearLayout layoutRtkInfo,
      @NonNull LinearLayout layoutRtkSetting, @Nullable LinearLayout llPower,
      @NonNull BatteryDrawHView slamBatteryDrawView, @NonNull LinearLayout slamPower,
      @NonNull TextView tvAge, @NonNull TextView tvDeviceMode, @NonNull TextView tvDevicePower,
      @NonNull TextView tvHRMS, @NonNull TextView tvSatellite, @NonNull TextView tvStatue,
      @NonNull TextView tvVRMS) {
    this.rootView = rootView;
    this.batteryDrawView = batteryDrawView;
    this.btnMore = btnMore;
    this.btnRtkBack = btnRtkBack;
    this.btnBradeLio = btnBradeLio;
    this.ivAge = ivAge;
    this.ivConnectType = ivConnectType;
    this.layoutRMS = layoutRMS;
    this.layoutRTK = layoutRTK;
    this.layoutRtkInfo = layoutRtkInfo;
    this.layoutRtkSetting = layoutRtkSetting;
    this.llPower = llPower;
    this.slamBatteryDrawView = slamBatteryDrawView;
    this.slamPower = slamPower;
    this.tvAge = tvAge;
    this.tvDeviceMode = tvDeviceMode;
    this.tvDevicePower = tvDevicePower;
    this.tvHRMS = tvHRMS;
    this.tvSatellite = tvSatellite;
    this.tvStatue = tvStatue;
    this.tvVRMS = tvVRMS;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Only this parent-taking overload exists, because the layout is always inflated into a
   * container and never built as a standalone tree.
   */
  @NonNull
  public static TitleRtkBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent with a message naming it before inflation, since both the inflate call
    // and the bind call below rely on it.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the new views to parent and returns parent, so its result
    // is not kept; parent is bound directly instead.
    inflater.inflate(R.layout.layout_title_rtk, parent);
    // Lookups search everything parent holds, including views it had before this call. If parent
    // already contains the same IDs, for instance from an earlier inflate into it, those earlier
    // views may be the ones bound.
    return bind(parent);
  }

  @NonNull
  public static TitleRtkBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing required view; id then holds its ID.
    int id;
    missingId: {
      id = R.id.batteryDrawView;
      BatteryDrawHView batteryDrawView = ViewBindings.findChildViewById(rootView, id);
      if (batteryDrawView == null) {
        break missingId;
      }

      id = R.id.btnMore;
      ImageButton btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.btnRtkBack;
      ImageView btnRtkBack = ViewBindings.findChildViewById(rootView, id);
      if (btnRtkBack == null) {
        break missingId;
      }

      id = R.id.btnBradeLio;
      ImageButton btnBradeLio = ViewBindings.findChildViewById(rootView, id);
      if (btnBradeLio == null) {
        break missingId;
      }

      id = R.id.ivAge;
      ImageView ivAge = ViewBindings.findChildViewById(rootView, id);
      if (ivAge == null) {
        break missingId;
      }

      id = R.id.ivConnectType;
      ImageView ivConnectType = ViewBindings.findChildViewById(rootView, id);
      if (ivConnectType == null) {
        break missingId;
      }

      id = R.id.layoutRMS;
      LinearLayout layoutRMS = ViewBindings.findChildViewById(rootView, id);
      if (layoutRMS == null) {
        break missingId;
      }

      id = R.id.layoutRTK;
      LinearLayout layoutRTK = ViewBindings.findChildViewById(rootView, id);
      if (layoutRTK == null) {
        break missingId;
      }

      id = R.id.layoutRtkInfo;
      LinearLayout layoutRtkInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutRtkInfo == null) {
        break missingId;
      }

      id = R.id.layoutRtkSetting;
      LinearLayout layoutRtkSetting = ViewBindings.findChildViewById(rootView, id);
      if (layoutRtkSetting == null) {
        break missingId;
      }

      // Optional view: may be absent, so no null check.
      id = R.id.llPower;
      // id is reassigned before the next check can break, so an absent llPower is never the ID
      // reported in the exception.
      LinearLayout llPower = ViewBindings.findChildViewById(rootView, id);

      id = R.id.slamBatteryDrawView;
      BatteryDrawHView slamBatteryDrawView = ViewBindings.findChildViewById(rootView, id);
      if (slamBatteryDrawView == null) {
        break missingId;
      }

      id = R.id.slamPower;
      LinearLayout slamPower = ViewBindings.findChildViewById(rootView, id);
      if (slamPower == null) {
        break missingId;
      }

      id = R.id.tvAge;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tvDeviceMode;
      TextView tvDeviceMode = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceMode == null) {
        break missingId;
      }

      id = R.id.tvDevicePower;
      TextView tvDevicePower = ViewBindings.findChildViewById(rootView, id);
      if (tvDevicePower == null) {
        break missingId;
      }

      id = R.id.tvHRMS;
      TextView tvHRMS = ViewBindings.findChildViewById(rootView, id);
      if (tvHRMS == null) {
        break missingId;
      }

      id = R.id.tvSatellite;
      TextView tvSatellite = ViewBindings.findChildViewById(rootView, id);
      if (tvSatellite == null) {
        break missingId;
      }

      id = R.id.tvStatue;
      TextView tvStatue = ViewBindings.findChildViewById(rootView, id);
      if (tvStatue == null) {
        break missingId;
      }

      id = R.id.tvVRMS;
      TextView tvVRMS = ViewBindings.findChildViewById(rootView, id);
      if (tvVRMS == null) {
        break missingId;
      }

      // rootView is passed uncast, so any view is accepted as the root as long as the nineteen
      // required IDs are found among its children.
      return new TitleRtkBinding(rootView, batteryDrawView, btnMore, btnRtkBack, btnBradeLio,
          ivAge, ivConnectType, layoutRMS, layoutRTK, layoutRtkInfo, layoutRtkSetting, llPower,
          slamBatteryDrawView, slamPower, tvAge, tvDeviceMode, tvDevicePower, tvHRMS, tvSatellite,
          tvStatue, tvVRMS);
    }
    // Reports only the first required lookup that failed, in field order. If both btnMore and
    // tvAge are absent, only btnMore's resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
