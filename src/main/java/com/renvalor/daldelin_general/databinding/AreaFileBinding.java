/*
 * Binds the views of the activity_area_file layout, whose root is a LinearLayout, into typed final
 * fields so callers avoid repeated id lookups. Either inflate overload builds the view tree and
 * passes it to bind. bind looks up each child by id, throws if a required one is missing, and
 * otherwise builds one immutable instance. bind can also be called directly on a tree that is
 * already inflated. The button and the bottom bar may be null, while the text view, the format
 * selector and the title bar must exist.
 */
package com.renvalor.daldelin_general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.customwidget.widget.SettingItemSelectDialogBar;
import com.garnovex.daldelin.bradeLio.view.BottomLinearlayout;
import com.renvalor.daldelin_general.R;

public final class AreaFileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Null when the layout has no view with this id, because bind never checks this lookup.
   */
  @Nullable
  public final Button areaImportBtComplete;

  @NonNull
  public final AppCompatTextView areaImportData;

  @NonNull
  public final SettingItemSelectDialogBar areaImportFileFormat;

  @Nullable
  public final BottomLinearlayout bottomLinearlayout;

  @NonNull
  public final CustomTitleBar titleBar;

  private AreaFileBinding(@NonNull LinearLayout rootView, @Nullable Button areaImportBtComplete,
      @NonNull AppCompatTextView areaImportData,
      @NonNull SettingItemSelectDialogBar areaImportFileFormat,
      @Nullable BottomLinearlayout bottomLinearlayout, @NonNull CustomTitleBar titleBar) {
    this.rootView = rootView;
    this.areaImportBtComplete = areaImportBtComplete;
    this.areaImportData = areaImportData;
    this.areaImportFileFormat = areaImportFileFormat;
    this.bottomLinearlayout = bottomLinearlayout;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and stays
   * detached.
   */
  @NonNull
  public static AreaFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AreaFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the view by hand below, so bind receives the
    // layout's own root and not the parent. Passing parent still lets the inflater size the root
    // for that container. With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_area_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AreaFileBinding bind(@NonNull View rootView) {
    int id;
    // A failed required lookup breaks out of this labeled block with id still holding the id that
    // failed, so the code after the block can name it. For example, a missing title bar leaves id
    // equal to R.id.titleBar.
    missingId: {
      id = R.id.area_import_btComplete;
      Button areaImportBtComplete = ViewBindings.findChildViewById(rootView, id);

      id = R.id.area_import_data;
      AppCompatTextView areaImportData = ViewBindings.findChildViewById(rootView, id);
      if (areaImportData == null) {
        break missingId;
      }

      id = R.id.area_import_fileFormat;
      SettingItemSelectDialogBar areaImportFileFormat = ViewBindings.findChildViewById(rootView, id);
      if (areaImportFileFormat == null) {
        break missingId;
      }

      id = R.id.bottomLinearlayout;
      BottomLinearlayout bottomLinearlayout = ViewBindings.findChildViewById(rootView, id);

      id = R.id.titleBar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Casts the root, so a root that is not a LinearLayout throws ClassCastException.
      return new AreaFileBinding((LinearLayout) rootView, areaImportBtComplete, areaImportData,
          areaImportFileFormat, bottomLinearlayout, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
