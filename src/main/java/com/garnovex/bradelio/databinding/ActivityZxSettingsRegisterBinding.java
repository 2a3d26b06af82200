/*
 * A view binding for the register settings layout that gives typed access to six child views and
 * the root. inflate loads the layout, optionally adds it to a parent, and hands the root to bind.
 * bind looks up each required child by id and returns a binding holding them all, or throws when
 * any is absent. Nothing is observed or updated after binding.
 */
package com.garnovex.bradelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.garnovex.daldelin.bradeLio.view.BottomLinearlayout;

import com.garnovex.bradelio.R;

public final class ActivityZxSettingsRegisterBinding implements ViewBinding {
  /**
   * This is the inflated layout's root, which getRoot returns.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView registerIdText;

  @NonNull
  public final TextView registerPidText;

  @NonNull
  public final EditText registerCodeEdit;

  @NonNull
  public final TextView registerTipText;

  @NonNull
  public final TextView expirationTimeText;

  @NonNull
  public final BottomLinearlayout bottomLayout;

  private ActivityZxSettingsRegisterBinding(@NonNull LinearLayout rootView, @NonNull TextView registerIdText, @NonNull TextView registerPidText, @NonNull EditText registerCodeEdit, @NonNull TextView registerTipText, @NonNull TextView expirationTimeText, @NonNull BottomLinearlayout bottomLayout) {
    this.rootView = rootView;
    this.registerIdText = registerIdText;
    this.registerPidText = registerPidText;
    this.registerCodeEdit = registerCodeEdit;
    this.registerTipText = registerTipText;
    this.expirationTimeText = expirationTimeText;
    this.bottomLayout = bottomLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZxSettingsRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout parameters are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZxSettingsRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and added by hand afterwards. This way root stays
    // the layout's own root rather than the parent. A caller passing attachToParent true must
    // supply a non-null parent, or addView fails.
    View root = inflater.inflate(R.layout.activity_zx_settings_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZxSettingsRegisterBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it holds the first missing view's id. The
    // lookup order therefore decides which id is reported when several views are absent.
    int id;
    missingId: {
      id = R.id.register_id_text;
      TextView registerIdText = ViewBindings.findChildViewById(rootView, id);
      if (registerIdText == null) {
        break missingId;
      }

      id = R.id.register_pid_text;
      TextView registerPidText = ViewBindings.findChildViewById(rootView, id);
      if (registerPidText == null) {
        break missingId;
      }

      id = R.id.register_code_edit;
      EditText registerCodeEdit = ViewBindings.findChildViewById(rootView, id);
      if (registerCodeEdit == null) {
        break missingId;
      }

      id = R.id.register_tip_text;
      TextView registerTipText = ViewBindings.findChildViewById(rootView, id);
      if (registerTipText == null) {
        break missingId;
      }

      id = R.id.expiration_time_text;
      TextView expirationTimeText = ViewBindings.findChildViewById(rootView, id);
      if (expirationTimeText == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      BottomLinearlayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type makes this cast throw
      // ClassCastException.
      return new ActivityZxSettingsRegisterBinding((LinearLayout) rootView, registerIdText, registerPidText, registerCodeEdit, registerTipText, expirationTimeText, bottomLayout);
    }
    // getResourceName turns the numeric id into its resource name so the exception names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
