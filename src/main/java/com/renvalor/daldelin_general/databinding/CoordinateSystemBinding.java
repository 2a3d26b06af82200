/*
 * Binds the thirteen views of activity_coordinate_system into typed final fields: a FrameLayout, a
 * CustomTitleBar, an ImageView, a LinearLayout, an EditTextWithDeleteButton, a CustomRecyclerView,
 * a SettingItemSwitchBar, a BottomLinearlayout and five plain views. The inflate overloads create
 * the tree and defer to bind, which is also the entry point for a root inflated elsewhere. bind
 * null-checks twelve lookups and throws on the first that fails. Only the bottom layout may be
 * absent, so that field alone can be null.
 */
package com.renvalor.daldelin_general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.customwidget.widget.CustomRecyclerView;
import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.ui.widget.EditTextWithDeleteButton;
import com.garnovex.customwidget.widget.SettingItemSwitchBar;
import com.garnovex.daldelin.bradeLio.view.BottomLinearlayout;
import com.renvalor.daldelin_general.R;

public final class CoordinateSystemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed only as View, as are confirmButton, exportCoordSysView, shareView and dividerView, so
   * any view class in the layout satisfies these lookups and callers get no widget-specific
   * methods without casting.
   */
  @NonNull
  public final View applyCoordSysButton;

  /**
   * The only optional member: bind skips the null check for this id, so callers must test it
   * before use.
   */
  @Nullable
  public final BottomLinearlayout bottomLinearLayout;

  @NonNull
  public final View confirmButton;

  @NonNull
  public final LinearLayout coordinateSystemNameLayout;

  @NonNull
  public final EditTextWithDeleteButton coordSysNameEditText;

  @NonNull
  public final View exportCoordSysView;

  @NonNull
  public final SettingItemSwitchBar rtcmSwitchBar;

  @NonNull
  public final FrameLayout layoutTitle;

  @NonNull
  public final CustomRecyclerView parameterList;

  @NonNull
  public final View shareView;

  @NonNull
  public final CustomTitleBar titleBar;

  @NonNull
  public final ImageView moreMenuIcon;

  @NonNull
  public final View dividerView;

  /**
   * Private; instances arise only from bind after its null checks, and since the fields are final
   * the references never change after construction.
   */
  private CoordinateSystemBinding(@NonNull LinearLayout rootView, @NonNull View applyCoordSysButton,
      @Nullable BottomLinearlayout bottomLinearLayout, @NonNull View confirmButton,
      @NonNull LinearLayout coordinateSystemNameLayout,
      @NonNull EditTextWithDeleteButton coordSysNameEditText, @NonNull View exportCoordSysView,
      @NonNull SettingItemSwitchBar rtcmSwitchBar, @NonNull FrameLayout layoutTitle,
      @NonNull CustomRecyclerView parameterList, @NonNull View shareView,
      @NonNull CustomTitleBar titleBar, @NonNull ImageView moreMenuIcon,
      @NonNull View dividerView) {
    this.rootView = rootView;
    this.applyCoordSysButton = applyCoordSysButton;
    this.bottomLinearLayout = bottomLinearLayout;
    this.confirmButton = confirmButton;
    this.coordinateSystemNameLayout = coordinateSystemNameLayout;
    this.coordSysNameEditText = coordSysNameEditText;
    this.exportCoordSysView = exportCoordSysView;
    this.rtcmSwitchBar = rtcmSwitchBar;
    this.layoutTitle = layoutTitle;
    this.parameterList = parameterList;
    this.shareView = shareView;
    this.titleBar = titleBar;
    this.moreMenuIcon = moreMenuIcon;
    this.dividerView = dividerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoordinateSystemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoordinateSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root rather than the parent; it
    // is added to parent by hand only when attachToParent is true, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.activity_coordinate_system, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoordinateSystemBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, and a failed check breaks out of this labeled block.
    // If both etCoordSysName and share are absent, the break happens at etCoordSysName because it
    // is looked up first, and the message names only that id.
    missingId: {
      id = R.id.applyCoordSys;
      View applyCoordSysButton = ViewBindings.findChildViewById(rootView, id);
      if (applyCoordSysButton == null) {
        break missingId;
      }

      // Not checked: a missing bottomLinearlayout leaves the field null and binding continues with
      // confirm.
      id = R.id.bottomLinearlayout;
      BottomLinearlayout bottomLinearLayout = ViewBindings.findChildViewById(rootView, id);

      id = R.id.confirm;
      View confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.coordinateSystemName;
      LinearLayout coordinateSystemNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinateSystemNameLayout == null) {
        break missingId;
      }

      id = R.id.etCoordSysName;
      EditTextWithDeleteButton coordSysNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (coordSysNameEditText == null) {
        break missingId;
      }

      id = R.id.exportCoordSys;
      View exportCoordSysView = ViewBindings.findChildViewById(rootView, id);
      if (exportCoordSysView == null) {
        break missingId;
      }

      id = R.id.itemRTCMSwitch;
      SettingItemSwitchBar rtcmSwitchBar = ViewBindings.findChildViewById(rootView, id);
      if (rtcmSwitchBar == null) {
        break missingId;
      }

      id = R.id.layout_title;
      FrameLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.parameterList;
      CustomRecyclerView parameterList = ViewBindings.findChildViewById(rootView, id);
      if (parameterList == null) {
        break missingId;
      }

      id = R.id.share;
      View shareView = ViewBindings.findChildViewById(rootView, id);
      if (shareView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_more_menu;
      ImageView moreMenuIcon = ViewBindings.findChildViewById(rootView, id);
      if (moreMenuIcon == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here instead of the missing-view exception.
      return new CoordinateSystemBinding((LinearLayout) rootView, applyCoordSysButton,
          bottomLinearLayout, confirmButton, coordinateSystemNameLayout, coordSysNameEditText,
          exportCoordSysView, rtcmSwitchBar, layoutTitle, parameterList, shareView, titleBar,
          moreMenuIcon, dividerView);
    }
    // Reached only through a break; getResourceName converts the stored numeric id into its
    // package:id/name form so the message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
