/*
 * Gives typed references to the views of the dialog_tcm_tip layout. inflate builds the tree, and
 * bind looks up six required children by id before it builds the object. A missing child ends in a
 * NullPointerException that names its id. getRoot returns the LinearLayout root.
 */
package com.garnovex.daldelin.databinding;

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

import com.garnovex.daldelin.R;

public final class DialogTcmTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view is looked up under R.id.dialog_comfirm_button; the field name follows that id as it
   * stands.
   */
  @NonNull
  public final Button dialogComfirmButton;

  /**
   * The view is looked up under R.id.giv1, so the field name does not match the layout id, and
   * searching the layout for iconImage will not find it.
   */
  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final LinearLayout layoutWindow;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout titleTemplate;

  private DialogTcmTipBinding(@NonNull LinearLayout rootView, @NonNull Button dialogComfirmButton,
      @NonNull ImageView iconImage, @NonNull LinearLayout layoutWindow, @NonNull TextView message,
      @NonNull TextView title, @NonNull LinearLayout titleTemplate) {
    this.rootView = rootView;
    this.dialogComfirmButton = dialogComfirmButton;
    this.iconImage = iconImage;
    this.layoutWindow = layoutWindow;
    this.message = message;
    this.title = title;
    this.titleTemplate = titleTemplate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTcmTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTcmTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the layout params come from parent here; attaching is done below so that bind receives
    // the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_tcm_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTcmTipBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing leaves its id for the error.
    int id;
    // A failed lookup breaks to the error code with id left at the id that failed; checks run in
    // the order written, so the first missing one is reported.
    missingId: {
      id = R.id.dialog_comfirm_button;
      Button dialogComfirmButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogComfirmButton == null) {
        break missingId;
      }

      id = R.id.giv1;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.layout_window;
      LinearLayout layoutWindow = ViewBindings.findChildViewById(rootView, id);
      if (layoutWindow == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_template;
      LinearLayout titleTemplate = ViewBindings.findChildViewById(rootView, id);
      if (titleTemplate == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a tree whose root is another class throws
      // ClassCastException.
      return new DialogTcmTipBinding((LinearLayout) rootView, dialogComfirmButton, iconImage,
          layoutWindow, message, title, titleTemplate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
