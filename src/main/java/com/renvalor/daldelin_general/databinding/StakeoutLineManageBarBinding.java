/*
 * Binds the layout_bottom_bar_stakeout_line_manage layout, treating every view in it as optional.
 * bind looks up the bottom bar and five buttons by id and stores each result as it comes, so any
 * field may be null. Unlike bindings with required views, it neither throws for a missing view nor
 * casts the root. Any View can therefore serve as the root.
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

public final class StakeoutLineManageBarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @Nullable
  public final BottomLinearlayout bottomBar;

  @Nullable
  public final Button addButton;

  @Nullable
  public final Button editButton;

  @Nullable
  public final Button deleteButton;

  @Nullable
  public final Button settingButton;

  @Nullable
  public final Button sureButton;

  private StakeoutLineManageBarBinding(@NonNull View rootView,
      @Nullable BottomLinearlayout bottomBar, @Nullable Button addButton,
      @Nullable Button editButton, @Nullable Button deleteButton, @Nullable Button settingButton,
      @Nullable Button sureButton) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.addButton = addButton;
    this.editButton = editButton;
    this.deleteButton = deleteButton;
    this.settingButton = settingButton;
    this.sureButton = sureButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static StakeoutLineManageBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StakeoutLineManageBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false and addView runs below, so bind gets the inflated root rather than the
    // parent.
    View root = inflater.inflate(R.layout.layout_bottom_bar_stakeout_line_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StakeoutLineManageBarBinding bind(@NonNull View rootView) {
    // Every view of this layout is optional, so missing ones stay null.
    BottomLinearlayout bottomBar =
        ViewBindings.findChildViewById(rootView, R.id.bottomLinearlayout);
    Button addButton = ViewBindings.findChildViewById(rootView, R.id.btAdd);
    Button editButton = ViewBindings.findChildViewById(rootView, R.id.btEdit);
    Button deleteButton = ViewBindings.findChildViewById(rootView, R.id.btnDelete);
    Button settingButton = ViewBindings.findChildViewById(rootView, R.id.btnSetting);
    Button sureButton = ViewBindings.findChildViewById(rootView, R.id.btnSure);

    // A root lacking every id still yields a binding with all six fields null, so callers must
    // null-check each field before setting listeners or text.
    return new StakeoutLineManageBarBinding(rootView, bottomBar, addButton, editButton,
        deleteButton, settingButton, sureButton);
  }
}
