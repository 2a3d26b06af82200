/*
 * Binds the layout_point_library_bottom_bar layout to typed fields in which every view is
 * optional. inflate builds the tree and passes its root to bind. bind looks up eleven views by id
 * and stores each result as is, null when absent. Unlike the bindings that check required views,
 * bind here never reports a missing view, so callers must null-check each field before use.
 */
package com.renvalor.daldelin_general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.daldelin.bradeLio.view.BottomLinearlayout;
import com.renvalor.daldelin_general.R;

public final class PointLibraryBottomBarBinding implements ViewBinding {
  /**
   * Kept as a plain View, so bind accepts any root type and does no cast.
   */
  @NonNull
  private final View rootView;

  /**
   * Three optional container fields; the eight buttons below follow the same rule of null when the
   * id is absent from the inflated tree.
   */
  @Nullable
  public final BottomLinearlayout bottomLinearLayout;

  @Nullable
  public final BottomLinearlayout bottomLinearLayout2;

  @Nullable
  public final BottomLinearlayout bottomLinearLayout3;

  @Nullable
  public final Button btAdd;

  @Nullable
  public final Button btCustom;

  @Nullable
  public final Button btDetail;

  @Nullable
  public final Button btEdit;

  @Nullable
  public final Button btStakeout;

  @Nullable
  public final Button buttonDelete;

  @Nullable
  public final Button buttonExport;

  @Nullable
  public final Button buttonShare;

  /**
   * Private, so instances come only from bind; it accepts null for every field except the root.
   */
  private PointLibraryBottomBarBinding(@NonNull View rootView,
      @Nullable BottomLinearlayout bottomLinearLayout, @Nullable BottomLinearlayout bottomLinearLayout2,
      @Nullable BottomLinearlayout bottomLinearLayout3, @Nullable Button btAdd,
      @Nullable Button btCustom, @Nullable Button btDetail, @Nullable Button btEdit,
      @Nullable Button btStakeout, @Nullable Button buttonDelete, @Nullable Button buttonExport,
      @Nullable Button buttonShare) {
    this.rootView = rootView;
    this.bottomLinearLayout = bottomLinearLayout;
    this.bottomLinearLayout2 = bottomLinearLayout2;
    this.bottomLinearLayout3 = bottomLinearLayout3;
    this.btAdd = btAdd;
    this.btCustom = btCustom;
    this.btDetail = btDetail;
    this.btEdit = btEdit;
    this.btStakeout = btStakeout;
    this.buttonDelete = buttonDelete;
    this.buttonExport = buttonExport;
    this.buttonShare = buttonShare;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PointLibraryBottomBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PointLibraryBottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is deferred to addView so bind receives the layout's own root; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_point_library_bottom_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PointLibraryBottomBarBinding bind(@NonNull View rootView) {
    // All views here are optional; missing ones stay null.
    BottomLinearlayout bottomLinearLayout = ViewBindings.findChildViewById(rootView, R.id.bottomLinearlayout);
    // Each lookup stands alone: a missing view only leaves its own field null and does not stop
    // the rest.
    BottomLinearlayout bottomLinearLayout2 = ViewBindings.findChildViewById(rootView, R.id.bottomLinearlayout2);
    BottomLinearlayout bottomLinearLayout3 = ViewBindings.findChildViewById(rootView, R.id.bottomLinearlayout3);
    Button btAdd = ViewBindings.findChildViewById(rootView, R.id.btAdd);
    Button btCustom = ViewBindings.findChildViewById(rootView, R.id.btCustom);
    Button btDetail = ViewBindings.findChildViewById(rootView, R.id.btDetail);
    Button btEdit = ViewBindings.findChildViewById(rootView, R.id.btEdit);
    Button btStakeout = ViewBindings.findChildViewById(rootView, R.id.btStakeout);
    Button buttonDelete = ViewBindings.findChildViewById(rootView, R.id.buttonDelete);
    Button buttonExport = ViewBindings.findChildViewById(rootView, R.id.buttonExport);
    Button buttonShare = ViewBindings.findChildViewById(rootView, R.id.buttonShare);

    // A root holding none of these ids still yields a binding, with all eleven fields null.
    return new PointLibraryBottomBarBinding(rootView, bottomLinearLayout, bottomLinearLayout2,
        bottomLinearLayout3, btAdd, btCustom, btDetail, btEdit, btStakeout, buttonDelete,
        buttonExport, buttonShare);
  }
}
