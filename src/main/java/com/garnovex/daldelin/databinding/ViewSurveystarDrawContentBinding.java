/*
 * Binds the view_surveystar_draw_content layout, collecting thirteen views under a LinearLayout
 * root: three image views, five linear layouts, a RecyclerView, a RelativeLayout and three text
 * views. Both inflate overloads finish in bind, which looks each view up by id. bind returns a
 * binding only when all thirteen are found; otherwise it throws a NullPointerException with the
 * first missing id's name. Callers reach the views through the public final fields and use getRoot
 * to place the whole tree.
 */
package com.garnovex.daldelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.daldelin.R;

public final class ViewSurveystarDrawContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgAvatar;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivTip;

  @NonNull
  public final LinearLayout layClickLogin;

  @NonNull
  public final LinearLayout layLogout;

  @NonNull
  public final LinearLayout layNewBonus;

  @NonNull
  public final LinearLayout llAccount;

  @NonNull
  public final LinearLayout lyUserInputPoint;

  /**
   * Only the view itself is held here; this binding sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rcvMenuParent;

  @NonNull
  public final RelativeLayout rlDrawerHeaderAccount;

  @NonNull
  public final TextView tvAddressBook;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final TextView txtVip;

  private ViewSurveystarDrawContentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgAvatar, @NonNull ImageView ivAvatar, @NonNull ImageView ivTip,
      @NonNull LinearLayout layClickLogin, @NonNull LinearLayout layLogout,
      @NonNull LinearLayout layNewBonus, @NonNull LinearLayout llAccount,
      @NonNull LinearLayout lyUserInputPoint, @NonNull RecyclerView rcvMenuParent,
      @NonNull RelativeLayout rlDrawerHeaderAccount, @NonNull TextView tvAddressBook,
      @NonNull TextView tvUsername, @NonNull TextView txtVip) {
    this.rootView = rootView;
    this.imgAvatar = imgAvatar;
    this.ivAvatar = ivAvatar;
    this.ivTip = ivTip;
    this.layClickLogin = layClickLogin;
    this.layLogout = layLogout;
    this.layNewBonus = layNewBonus;
    this.llAccount = llAccount;
    this.lyUserInputPoint = lyUserInputPoint;
    this.rcvMenuParent = rcvMenuParent;
    this.rlDrawerHeaderAccount = rlDrawerHeaderAccount;
    this.tvAddressBook = tvAddressBook;
    this.tvUsername = tvUsername;
    this.txtVip = txtVip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Same object that was passed to bind, cast to LinearLayout.
    return rootView;
  }

  @NonNull
  public static ViewSurveystarDrawContentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, inflate cannot build layout params for the root, so the root's layout_
    // attributes are dropped until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSurveystarDrawContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root get matching layout params; attaching is done separately by
    // addView, which throws NullPointerException when attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.view_surveystar_draw_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSurveystarDrawContentBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup assigns id first, so a break leaves id set to the missing view; for instance,
    // if rcvMenuParent is absent, the message names R.id.rcvMenuParent and no later view is looked
    // up.
    missingId: {
      id = R.id.imgAvatar;
      ImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivTip;
      ImageView ivTip = ViewBindings.findChildViewById(rootView, id);
      if (ivTip == null) {
        break missingId;
      }

      id = R.id.layClickLogin;
      LinearLayout layClickLogin = ViewBindings.findChildViewById(rootView, id);
      if (layClickLogin == null) {
        break missingId;
      }

      id = R.id.layLogout;
      LinearLayout layLogout = ViewBindings.findChildViewById(rootView, id);
      if (layLogout == null) {
        break missingId;
      }

      id = R.id.layNewBonus;
      LinearLayout layNewBonus = ViewBindings.findChildViewById(rootView, id);
      if (layNewBonus == null) {
        break missingId;
      }

      id = R.id.llAccount;
      LinearLayout llAccount = ViewBindings.findChildViewById(rootView, id);
      if (llAccount == null) {
        break missingId;
      }

      id = R.id.lyUserInputPoint;
      LinearLayout lyUserInputPoint = ViewBindings.findChildViewById(rootView, id);
      if (lyUserInputPoint == null) {
        break missingId;
      }

      id = R.id.rcvMenuParent;
      RecyclerView rcvMenuParent = ViewBindings.findChildViewById(rootView, id);
      if (rcvMenuParent == null) {
        break missingId;
      }

      id = R.id.rlDrawerHeaderAccount;
      RelativeLayout rlDrawerHeaderAccount = ViewBindings.findChildViewById(rootView, id);
      if (rlDrawerHeaderAccount == null) {
        break missingId;
      }

      id = R.id.tvAddressBook;
      TextView tvAddressBook = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressBook == null) {
        break missingId;
      }

      id = R.id.tvUsername;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      id = R.id.txtVip;
      TextView txtVip = ViewBindings.findChildViewById(rootView, id);
      if (txtVip == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayout, even if all
      // thirteen lookups succeeded.
      return new ViewSurveystarDrawContentBinding((LinearLayout) rootView, imgAvatar, ivAvatar,
          ivTip, layClickLogin, layLogout, layNewBonus, llAccount, lyUserInputPoint, rcvMenuParent,
          rlDrawerHeaderAccount, tvAddressBook, tvUsername, txtVip);
    }
    // Reached only through a break; getResourceName turns the stored integer id into a readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
