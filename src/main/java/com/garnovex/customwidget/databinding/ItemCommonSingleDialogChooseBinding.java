/*
 * Binds the item_common_single_dialog_choose layout: a CheckBox, an ImageView, a LinearLayout and
 * two TextViews under a RelativeLayout root. inflate inflates the layout and passes the root to
 * bind, and bind resolves the five children by id in a fixed order. The first child that is absent
 * stops bind with a NullPointerException carrying that child's resource name. The root is stored
 * twice, once privately for getRoot and once as the public rootView.
 */
package com.garnovex.customwidget.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garnovex.customwidget.R;

public final class ItemCommonSingleDialogChooseBinding implements ViewBinding {
  /**
   * This holds the same RelativeLayout as rootView, because bind passes the one root view for both
   * constructor arguments.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final CheckBox cbItemCheck;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final LinearLayout llImageText;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView txt;

  @NonNull
  public final TextView txtChooseItemTile;

  private ItemCommonSingleDialogChooseBinding(@NonNull RelativeLayout root,
      @NonNull CheckBox cbItemCheck, @NonNull ImageView iv, @NonNull LinearLayout llImageText,
      @NonNull RelativeLayout rootView, @NonNull TextView txt, @NonNull TextView txtChooseItemTile) {
    this.root = root;
    this.cbItemCheck = cbItemCheck;
    this.iv = iv;
    this.llImageText = llImageText;
    this.rootView = rootView;
    this.txt = txt;
    this.txtChooseItemTile = txtChooseItemTile;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemCommonSingleDialogChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent, when given, only supplies layout params during inflation; attaching is done by hand
   * with addView, so attachToParent true with a null parent throws.
   */
  @NonNull
  public static ItemCommonSingleDialogChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_common_single_dialog_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout; it is cast to that type both for rootView_ and for the
   * constructor call.
   */
  @NonNull
  public static ItemCommonSingleDialogChooseBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    // Lookups run as cbItemCheck, iv, ll_image_text, txt, txtChooseItemTile, and a break at any of
    // them skips the rest.
    missingId: {
      id = R.id.cbItemCheck;
      CheckBox cbItemCheck = ViewBindings.findChildViewById(rootView, id);
      if (cbItemCheck == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.ll_image_text;
      LinearLayout llImageText = ViewBindings.findChildViewById(rootView, id);
      if (llImageText == null) {
        break missingId;
      }

      // This takes the root directly instead of looking it up, so id keeps ll_image_text's value
      // until the txt lookup replaces it.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      id = R.id.txt;
      TextView txt = ViewBindings.findChildViewById(rootView, id);
      if (txt == null) {
        break missingId;
      }

      id = R.id.txtChooseItemTile;
      TextView txtChooseItemTile = ViewBindings.findChildViewById(rootView, id);
      if (txtChooseItemTile == null) {
        break missingId;
      }

      return new ItemCommonSingleDialogChooseBinding((RelativeLayout) rootView, cbItemCheck, iv,
          llImageText, rootView_, txt, txtChooseItemTile);
    }
    // Example: with iv missing, the break happens before ll_image_text is tried, so the message
    // names iv even if later views are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
