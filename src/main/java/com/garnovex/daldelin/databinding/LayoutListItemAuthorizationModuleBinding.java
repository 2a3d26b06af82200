/*
 * Binds one row of the authorization-module list, exposing its try button and three text views as
 * typed fields. inflate builds the row from R.layout.layout_list_item_authorization_module and
 * calls bind. bind looks up the four children in order and returns a binding only when all of them
 * exist. No field is Nullable, so after a successful bind every view can be used without a null
 * check.
 */
package com.garnovex.daldelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.daldelin.R;

public final class LayoutListItemAuthorizationModuleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnTry;

  /**
   * Found by id R.id.name, not nameText; the next two fields likewise come from ids nonactivated
   * and time.
   */
  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView nonActivatedText;

  @NonNull
  public final TextView timeText;

  /**
   * Private, so instances come only from bind, once all four views have been found.
   */
  private LayoutListItemAuthorizationModuleBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnTry, @NonNull TextView nameText, @NonNull TextView nonActivatedText,
      @NonNull TextView timeText) {
    this.rootView = rootView;
    this.btnTry = btnTry;
    this.nameText = nameText;
    this.nonActivatedText = nonActivatedText;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutListItemAuthorizationModuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutListItemAuthorizationModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the row root itself is returned; the parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.layout_list_item_authorization_module, parent, false);
    // attachToParent set to true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutListItemAuthorizationModuleBinding bind(@NonNull View rootView) {
    // All views are required; the id of the first missing one is reported.
    int id;
    // Lookups run in field order, so a row missing both name and time reports only name.
    missingId: {
      id = R.id.btnTry;
      Button btnTry = ViewBindings.findChildViewById(rootView, id);
      if (btnTry == null) {
        break missingId;
      }

      id = R.id.name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.nonactivated;
      TextView nonActivatedText = ViewBindings.findChildViewById(rootView, id);
      if (nonActivatedText == null) {
        break missingId;
      }

      id = R.id.time;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      // The root is cast and not looked up; a root that is not a RelativeLayout throws
      // ClassCastException.
      return new LayoutListItemAuthorizationModuleBinding((RelativeLayout) rootView, btnTry,
          nameText, nonActivatedText, timeText);
    }
    // Turns the id of the first missing view into its package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
