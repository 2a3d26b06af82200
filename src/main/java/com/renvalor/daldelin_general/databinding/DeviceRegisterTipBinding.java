/*
 * Binds the activity_device_register_tip layout, rooted at a CardView, to typed fields for a
 * bottom button bar, a check box and two text views. inflate builds the view unattached, adds it
 * to the parent only when asked, and passes it to bind. bind requires all four children, and on
 * the first one it cannot find it throws NullPointerException with that view's resource name.
 */
package com.renvalor.daldelin_general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.garnovex.customwidget.widget.DialogBottomButtonBar;
import com.renvalor.daldelin_general.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Every field is non-null, because bind checks each lookup before calling the private constructor.
 */
public final class DeviceRegisterTipBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final DialogBottomButtonBar bottomButtonBar;

  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final AppCompatTextView daysTip;

  @NonNull
  public final AppCompatTextView tipTitle;

  private DeviceRegisterTipBinding(@NonNull CardView rootView,
      @NonNull DialogBottomButtonBar bottomButtonBar, @NonNull AppCompatCheckBox checkBox,
      @NonNull AppCompatTextView daysTip, @NonNull AppCompatTextView tipTitle) {
    this.rootView = rootView;
    this.bottomButtonBar = bottomButtonBar;
    this.checkBox = checkBox;
    this.daysTip = daysTip;
    this.tipTitle = tipTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceRegisterTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds without a parent, so the root has no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceRegisterTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching happens below so the returned root is
    // always the layout's own root.
    View root = inflater.inflate(R.layout.activity_device_register_tip, parent, false);
    // true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceRegisterTipBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break reports the current one. Checks run in the
    // order bottomButtonBar, checkBox, daysTip, tipTitle; if both checkBox and daysTip are
    // missing, the message names checkBox.
    missingId: {
      id = R.id.bottomButtonBar;
      DialogBottomButtonBar bottomButtonBar = (DialogBottomButtonBar) ViewBindings.findChildViewById(rootView, id);
      if (bottomButtonBar == null) {
        break missingId;
      }

      id = R.id.checkBox;
      AppCompatCheckBox checkBox = (AppCompatCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.daysTip;
      AppCompatTextView daysTip = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (daysTip == null) {
        break missingId;
      }

      id = R.id.tipTitle;
      AppCompatTextView tipTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tipTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a CardView.
      return new DeviceRegisterTipBinding((CardView) rootView, bottomButtonBar, checkBox, daysTip,
          tipTitle);
    }
    // getResourceName turns the failing int id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
