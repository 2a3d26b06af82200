/*
 * Wraps the view tree of R.layout.activity_bind_mail and holds five of its children as typed final
 * fields. A caller either calls inflate, which builds the tree and passes its root to bind, or
 * calls bind on a root it already has. bind finds each required child by id and builds the
 * instance only when all five exist; otherwise it throws. Nothing is reassigned after
 * construction, so each field keeps the same view for the life of the binding.
 */
package com.garnovex.daldelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.customwidget.widget.SettingItemEditTextBar;
import com.garnovex.daldelin.R;

public final class BindMailBinding implements ViewBinding {
  /**
   * Same object that was passed to bind; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Child with id bar_mail_num.
   */
  @NonNull
  public final SettingItemEditTextBar mailNum;

  @NonNull
  public final Button okButton;

  @NonNull
  public final CustomTitleBar titleBar;

  @NonNull
  public final SettingItemEditTextBar verificationCode;

  /**
   * Child with id btn_get_code.
   */
  @NonNull
  public final Button verificationCodeButton;

  private BindMailBinding(@NonNull LinearLayout rootView, @NonNull SettingItemEditTextBar mailNum,
      @NonNull Button okButton, @NonNull CustomTitleBar titleBar,
      @NonNull SettingItemEditTextBar verificationCode, @NonNull Button verificationCodeButton) {
    // Only bind calls this private constructor, and only after every lookup has succeeded, so no
    // argument is null.
    this.rootView = rootView;
    this.mailNum = mailNum;
    this.okButton = okButton;
    this.titleBar = titleBar;
    this.verificationCode = verificationCode;
    this.verificationCodeButton = verificationCodeButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BindMailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BindMailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets it supply layout params. The root is then
    // added by hand, so bind always gets the layout's own root and not the parent. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_bind_mail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BindMailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // id keeps the last id tried, so after a break it names the missing child. For example, if
    // bar_mail_num is found but bar_verification_code is not, the message names
    // bar_verification_code. Children are checked in this id order, not in constructor order.
    missingId: {
      id = R.id.bar_mail_num;
      SettingItemEditTextBar mailNum = ViewBindings.findChildViewById(rootView, id);
      if (mailNum == null) {
        break missingId;
      }

      id = R.id.bar_verification_code;
      SettingItemEditTextBar verificationCode = ViewBindings.findChildViewById(rootView, id);
      if (verificationCode == null) {
        break missingId;
      }

      id = R.id.btn_get_code;
      Button verificationCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (verificationCodeButton == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      Button okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new BindMailBinding((LinearLayout) rootView, mailNum, okButton, titleBar,
          verificationCode, verificationCodeButton);
    }
    // getResourceName gives the full package:type/entry form of the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
