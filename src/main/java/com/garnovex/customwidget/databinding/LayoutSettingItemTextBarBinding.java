/*
 * Binds the text setting row, exposing a background container plus key, unit and value labels. The
 * inflate methods produce the row and call bind, which uses the root as background and then finds
 * three TextViews by id. Failure to find one ends in a NullPointerException naming that id.
 */
package com.garnovex.customwidget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.customwidget.R;

public final class LayoutSettingItemTextBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout background;

  @NonNull
  public final TextView tvKey;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvValue;

  private LayoutSettingItemTextBarBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout background, @NonNull TextView tvKey, @NonNull TextView tvUnit,
      @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.background = background;
    this.tvKey = tvKey;
    this.tvUnit = tvUnit;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSettingItemTextBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSettingItemTextBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent to inflate without attaching applies its layout parameters. addView attaches
    // afterwards only when requested, and a null parent then throws.
    View root = inflater.inflate(R.layout.layout_setting_item_text_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSettingItemTextBarBinding bind(@NonNull View rootView) {
    // id ends up holding the first view id that could not be found
    int id;
    missingId: {
      // background is the root itself cast to LinearLayout, so it and getRoot() refer to the same
      // view, and no lookup can report it missing.
      LinearLayout background = (LinearLayout) rootView;

      // Lookups go tvKey, tvUnit, tvValue. If tvUnit is missing, tvValue is never checked and
      // tvUnit is named in the error.
      id = R.id.tvKey;
      TextView tvKey = ViewBindings.findChildViewById(rootView, id);
      if (tvKey == null) {
        break missingId;
      }

      id = R.id.tvUnit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tvValue;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; the background cast above would already have failed
      // for any other type.
      return new LayoutSettingItemTextBarBinding((LinearLayout) rootView, background, tvKey, tvUnit,
          tvValue);
    }
    // id still holds the failed lookup's id here, and getResourceName converts it to a readable
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
