/*
 * Holds typed, final references to the views of the edit-format layout. inflate builds the layout
 * and hands its root to bind. bind looks up each child by id and either returns a binding or
 * throws when a required view is absent. bottomLinearlayout and buttonConfirm are fetched without
 * a null check, so they are the only fields that can be null, and callers must test them before
 * use.
 */
package com.renvalor.daldelin_general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.ui.widget.EditTextWithDeleteButton;
import com.garnovex.customwidget.widget.SettingItemSelectDialogBar;
import com.garnovex.daldelin.bradeLio.view.BottomLinearlayout;
import com.renvalor.daldelin_general.R;

public final class ActivityEditFormatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @Nullable
  public final BottomLinearlayout bottomLinearlayout;

  @NonNull
  public final ImageButton btnToLeft;

  @NonNull
  public final ImageButton btnToRight;

  @Nullable
  public final Button buttonConfirm;

  @NonNull
  public final EditTextWithDeleteButton etFormatName;

  @NonNull
  public final SettingItemSelectDialogBar etSeparator;

  @NonNull
  public final SettingItemSelectDialogBar etSuffixName;

  @NonNull
  public final RecyclerView listViewLeft;

  @NonNull
  public final RecyclerView listViewRight;

  @NonNull
  public final CustomTitleBar titleBar;

  @NonNull
  public final TextView tvFormatName;

  @NonNull
  public final SettingItemSelectDialogBar tvWriteHead;

  /**
   * Private; bind is its only caller and has already rejected null for every argument except
   * bottomLinearlayout and buttonConfirm.
   */
  private ActivityEditFormatBinding(@NonNull LinearLayout root,
      @Nullable BottomLinearlayout bottomLinearlayout, @NonNull ImageButton btnToLeft,
      @NonNull ImageButton btnToRight, @Nullable Button buttonConfirm,
      @NonNull EditTextWithDeleteButton etFormatName, @NonNull SettingItemSelectDialogBar etSeparator,
      @NonNull SettingItemSelectDialogBar etSuffixName, @NonNull RecyclerView listViewLeft,
      @NonNull RecyclerView listViewRight, @NonNull CustomTitleBar titleBar,
      @NonNull TextView tvFormatName, @NonNull SettingItemSelectDialogBar tvWriteHead) {
    this.root = root;
    this.bottomLinearlayout = bottomLinearlayout;
    this.btnToLeft = btnToLeft;
    this.btnToRight = btnToRight;
    this.buttonConfirm = buttonConfirm;
    this.etFormatName = etFormatName;
    this.etSeparator = etSeparator;
    this.etSuffixName = etSuffixName;
    this.listViewLeft = listViewLeft;
    this.listViewRight = listViewRight;
    this.titleBar = titleBar;
    this.tvFormatName = tvFormatName;
    this.tvWriteHead = tvWriteHead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no parent and no attachment; the caller must place getRoot() in the view
   * hierarchy itself.
   */
  @NonNull
  public static ActivityEditFormatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; otherwise parent.addView throws
   * NullPointerException.
   */
  @NonNull
  public static ActivityEditFormatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's root rather than parent, and bind
    // receives the view it expects; a given parent still provides layout params.
    View root = inflater.inflate(R.layout.activity_edit_format, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each failed required lookup breaks out of the labeled block with id set to the failing id. The
   * code after the block turns that id into a resource name for the exception message.
   */
  @NonNull
  public static ActivityEditFormatBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // bottomLinearlayout and buttonConfirm are optional views and may be null
      id = R.id.bottomLinearlayout;
      BottomLinearlayout bottomLinearlayout = ViewBindings.findChildViewById(rootView, id);
      // id is overwritten here before bottomLinearlayout is checked, so its absence is never
      // reported and it simply stays null.
      id = R.id.btnToLeft;
      ImageButton btnToLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnToLeft == null) {
        break missingId;
      }

      id = R.id.btnToRight;
      ImageButton btnToRight = ViewBindings.findChildViewById(rootView, id);
      if (btnToRight == null) {
        break missingId;
      }

      id = R.id.buttonConfirm;
      Button buttonConfirm = ViewBindings.findChildViewById(rootView, id);
      // The same applies to buttonConfirm: id moves on to etFormatName, so the error path can only
      // ever name a required view.
      id = R.id.etFormatName;
      EditTextWithDeleteButton etFormatName = ViewBindings.findChildViewById(rootView, id);
      if (etFormatName == null) {
        break missingId;
      }

      id = R.id.etSeparator;
      SettingItemSelectDialogBar etSeparator = ViewBindings.findChildViewById(rootView, id);
      if (etSeparator == null) {
        break missingId;
      }

      id = R.id.etSuffixName;
      SettingItemSelectDialogBar etSuffixName = ViewBindings.findChildViewById(rootView, id);
      if (etSuffixName == null) {
        break missingId;
      }

      id = R.id.listViewLeft;
      RecyclerView listViewLeft = ViewBindings.findChildViewById(rootView, id);
      if (listViewLeft == null) {
        break missingId;
      }

      id = R.id.listViewRight;
      RecyclerView listViewRight = ViewBindings.findChildViewById(rootView, id);
      if (listViewRight == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_format_name;
      TextView tvFormatName = ViewBindings.findChildViewById(rootView, id);
      if (tvFormatName == null) {
        break missingId;
      }

      id = R.id.tvWriteHead;
      SettingItemSelectDialogBar tvWriteHead = ViewBindings.findChildViewById(rootView, id);
      if (tvWriteHead == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityEditFormatBinding((LinearLayout) rootView, bottomLinearlayout, btnToLeft,
          btnToRight, buttonConfirm, etFormatName, etSeparator, etSuffixName, listViewLeft, listViewRight, titleBar,
          tvFormatName, tvWriteHead);
    }
    // Reached only through a break; for example, if listViewRight is absent, id is
    // R.id.listViewRight here and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
