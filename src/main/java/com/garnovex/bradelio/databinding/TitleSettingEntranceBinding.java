/*
 * Binds the title-setting entrance layout, exposing its power row, navigation-bubble and setting
 * containers and the power text view as typed fields. Both inflate overloads end in bind, which
 * builds the object only when all four children are found and otherwise throws naming the first
 * absent one.
 */
package com.garnovex.bradelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.bradelio.R;

public final class TitleSettingEntranceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTSPower;

  @NonNull
  public final LinearLayout lyNavBubble;

  @NonNull
  public final LinearLayout lySetting;

  @NonNull
  public final TextView tvPower;

  private TitleSettingEntranceBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llTSPower, @NonNull LinearLayout lyNavBubble,
      @NonNull LinearLayout lySetting, @NonNull TextView tvPower) {
    this.rootView = rootView;
    this.llTSPower = llTSPower;
    this.lyNavBubble = lyNavBubble;
    this.lySetting = lySetting;
    this.tvPower = tvPower;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleSettingEntranceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleSettingEntranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As above, the parent here only supplies layout params; addView runs only when attachToParent
    // is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_title_setting_entrance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleSettingEntranceBinding bind(@NonNull View rootView) {
    // Jumps out of the block with the id of the first missing view.
    int id;
    // Lookups run in field order and each stores its id first, so the message names the first
    // absent child, for example lySetting when llTSPower and lyNavBubble exist.
    missingId: {
      id = R.id.llTSPower;
      LinearLayout llTSPower = ViewBindings.findChildViewById(rootView, id);
      if (llTSPower == null) {
        break missingId;
      }

      id = R.id.lyNavBubble;
      LinearLayout lyNavBubble = ViewBindings.findChildViewById(rootView, id);
      if (lyNavBubble == null) {
        break missingId;
      }

      id = R.id.lySetting;
      LinearLayout lySetting = ViewBindings.findChildViewById(rootView, id);
      if (lySetting == null) {
        break missingId;
      }

      id = R.id.tvPower;
      TextView tvPower = ViewBindings.findChildViewById(rootView, id);
      if (tvPower == null) {
        break missingId;
      }

      // The root itself is never looked up; it is cast to LinearLayout, which throws
      // ClassCastException if the layout's top view has another type.
      return new TitleSettingEntranceBinding((LinearLayout) rootView, llTSPower, lyNavBubble,
          lySetting, tvPower);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
