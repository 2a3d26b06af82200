/*
 * View binding for the user management layout, layout_user_manage. inflate creates the view tree,
 * and bind resolves ten required children into final fields: layouts, a button, images, text views
 * and the title bar. There are no optional views here, so a successful bind yields a binding in
 * which every field is non-null. Any absent view stops bind with a NullPointerException that names
 * the first missing id in lookup order.
 */
package com.renvalor.daldelin_general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.ui.widget.CustomTitleBar;
import com.renvalor.daldelin_general.R;

public final class UserManageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout buttonBar;

  @NonNull
  public final Button buttonExit;

  @NonNull
  public final ImageView imageView06;

  @NonNull
  public final ImageView imgUserLoginImage;

  @NonNull
  public final LinearLayout layoutUserLoginImage;

  @NonNull
  public final LinearLayout linearLayoutCloudSpace;

  @NonNull
  public final LinearLayout llCloudShare;

  @NonNull
  public final TextView textViewCloudSpace;

  @NonNull
  public final TextView textviewUser;

  @NonNull
  public final CustomTitleBar titleBar;

  /**
   * Private, so that only bind, after checking every lookup, creates instances.
   */
  private UserManageBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout buttonBar,
      @NonNull Button buttonExit, @NonNull ImageView imageView06,
      @NonNull ImageView imgUserLoginImage, @NonNull LinearLayout layoutUserLoginImage,
      @NonNull LinearLayout linearLayoutCloudSpace, @NonNull LinearLayout llCloudShare,
      @NonNull TextView textViewCloudSpace, @NonNull TextView textviewUser,
      @NonNull CustomTitleBar titleBar) {
    this.rootView = rootView;
    this.buttonBar = buttonBar;
    this.buttonExit = buttonExit;
    this.imageView06 = imageView06;
    this.imgUserLoginImage = imgUserLoginImage;
    this.layoutUserLoginImage = layoutUserLoginImage;
    this.linearLayoutCloudSpace = linearLayoutCloudSpace;
    this.llCloudShare = llCloudShare;
    this.textViewCloudSpace = textViewCloudSpace;
    this.textviewUser = textviewUser;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserManageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root. The flag is honored by addView below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_user_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserManageBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; on a miss, id holds the missing one.
    int id;
    // Lookups run in field order, and each one sets id first. For example, if textViewCloudSpace
    // is missing, the seven earlier lookups have passed, id holds R.id.textViewCloudSpace, and
    // textviewUser and titleBar are never searched.
    missingId: {
      id = R.id.buttonBar;
      LinearLayout buttonBar = ViewBindings.findChildViewById(rootView, id);
      if (buttonBar == null) {
        break missingId;
      }

      id = R.id.buttonExit;
      Button buttonExit = ViewBindings.findChildViewById(rootView, id);
      if (buttonExit == null) {
        break missingId;
      }

      id = R.id.imageView06;
      ImageView imageView06 = ViewBindings.findChildViewById(rootView, id);
      if (imageView06 == null) {
        break missingId;
      }

      id = R.id.imgUserLoginImage;
      ImageView imgUserLoginImage = ViewBindings.findChildViewById(rootView, id);
      if (imgUserLoginImage == null) {
        break missingId;
      }

      id = R.id.layoutUserLoginImage;
      LinearLayout layoutUserLoginImage = ViewBindings.findChildViewById(rootView, id);
      if (layoutUserLoginImage == null) {
        break missingId;
      }

      id = R.id.linearLayoutCloudSpace;
      LinearLayout linearLayoutCloudSpace = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCloudSpace == null) {
        break missingId;
      }

      id = R.id.llCloudShare;
      LinearLayout llCloudShare = ViewBindings.findChildViewById(rootView, id);
      if (llCloudShare == null) {
        break missingId;
      }

      id = R.id.textViewCloudSpace;
      TextView textViewCloudSpace = ViewBindings.findChildViewById(rootView, id);
      if (textViewCloudSpace == null) {
        break missingId;
      }

      id = R.id.textviewUser;
      TextView textviewUser = ViewBindings.findChildViewById(rootView, id);
      if (textviewUser == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only when all ten lookups found a view; the cast requires the root to be a
      // LinearLayout.
      return new UserManageBinding((LinearLayout) rootView, buttonBar, buttonExit, imageView06,
          imgUserLoginImage, layoutUserLoginImage, linearLayoutCloudSpace, llCloudShare,
          textViewCloudSpace, textviewUser, titleBar);
    }
    // Converts the numeric id of the first missing view into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
