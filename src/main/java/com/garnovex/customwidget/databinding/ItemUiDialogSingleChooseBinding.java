/*
 * Binds the item_ui_dialog_single_choose layout, a LinearLayout root that holds an ImageView, a
 * RelativeLayout, a RecyclerView and a TextView, each exposed as a typed field. Both inflate
 * overloads end in bind, which resolves the four children by id in declaration order. It returns a
 * binding only when all of them are present and otherwise throws a NullPointerException carrying
 * the resource name of the first missing id.
 */
package com.garnovex.customwidget.databinding;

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

import com.garnovex.customwidget.R;

public final class ItemUiDialogSingleChooseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCornerDialogEdit;

  @NonNull
  public final RelativeLayout layDialogTitle;

  @NonNull
  public final RecyclerView listDialogChoose;

  @NonNull
  public final TextView txtDialogTitle;

  /**
   * Private so that instances come only from bind, which makes sure every field is non-null.
   */
  private ItemUiDialogSingleChooseBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgCornerDialogEdit, @NonNull RelativeLayout layDialogTitle,
      @NonNull RecyclerView listDialogChoose, @NonNull TextView txtDialogTitle) {
    this.rootView = rootView;
    this.imgCornerDialogEdit = imgCornerDialogEdit;
    this.layDialogTitle = layDialogTitle;
    this.listDialogChoose = listDialogChoose;
    this.txtDialogTitle = txtDialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUiDialogSingleChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUiDialogSingleChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the value passed to bind is the layout's LinearLayout root; if
    // attach were set here, LayoutInflater would return the parent instead and the cast in bind
    // would target the wrong view.
    View root = inflater.inflate(R.layout.item_ui_dialog_single_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUiDialogSingleChooseBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by name.
    int id;
    // Labeled block: the success path returns from inside it, so reaching the code after it means
    // some lookup broke out while id still held the missing view's id.
    missingId: {
      id = R.id.imgCornerDialogEdit;
      ImageView imgCornerDialogEdit = ViewBindings.findChildViewById(rootView, id);
      if (imgCornerDialogEdit == null) {
        break missingId;
      }

      id = R.id.layDialogTitle;
      RelativeLayout layDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (layDialogTitle == null) {
        break missingId;
      }

      id = R.id.listDialogChoose;
      RecyclerView listDialogChoose = ViewBindings.findChildViewById(rootView, id);
      if (listDialogChoose == null) {
        break missingId;
      }

      id = R.id.txtDialogTitle;
      TextView txtDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtDialogTitle == null) {
        break missingId;
      }

      // The root itself is cast, not looked up; a root of another type throws ClassCastException
      // here, after all the children were found.
      return new ItemUiDialogSingleChooseBinding((LinearLayout) rootView, imgCornerDialogEdit,
          layDialogTitle, listDialogChoose, txtDialogTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
