/*
 * Binds the popupwindow_bottom layout, a RelativeLayout root holding a ListView, a nested
 * RelativeLayout and two LinearLayouts. bind looks up four child IDs in order and throws naming
 * the first missing one, so a returned binding has no null fields.
 */
package com.garnovex.daldelin_cad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.daldelin_cad.R;

public final class PopupwindowBottomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView lvNavlist;

  @NonNull
  public final LinearLayout lyNavlistShow;

  @NonNull
  public final RelativeLayout ryNavList;

  /**
   * Typed LinearLayout by the code despite its prefix, so the view with ID ry_top_whole must be a
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout ryTopWhole;

  private PopupwindowBottomBinding(@NonNull RelativeLayout rootView, @NonNull ListView lvNavlist,
      @NonNull LinearLayout lyNavlistShow, @NonNull RelativeLayout ryNavList,
      @NonNull LinearLayout ryTopWhole) {
    this.rootView = rootView;
    this.lvNavlist = lvNavlist;
    this.lyNavlistShow = lyNavlistShow;
    this.ryNavList = ryNavList;
    this.ryTopWhole = ryTopWhole;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupwindowBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupwindowBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching lets the inflater size the root from it; attachment,
    // when requested, needs a non-null parent.
    View root = inflater.inflate(R.layout.popupwindow_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupwindowBottomBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.lv_navlist;
      ListView lvNavlist = ViewBindings.findChildViewById(rootView, id);
      if (lvNavlist == null) {
        break missingId;
      }

      id = R.id.ly_navlist_show;
      LinearLayout lyNavlistShow = ViewBindings.findChildViewById(rootView, id);
      if (lyNavlistShow == null) {
        break missingId;
      }

      id = R.id.ry_nav_list;
      RelativeLayout ryNavList = ViewBindings.findChildViewById(rootView, id);
      if (ryNavList == null) {
        break missingId;
      }

      id = R.id.ry_top_whole;
      LinearLayout ryTopWhole = ViewBindings.findChildViewById(rootView, id);
      if (ryTopWhole == null) {
        break missingId;
      }

      // The root must be a RelativeLayout here, unlike the LinearLayout roots of the other
      // bindings.
      return new PopupwindowBottomBinding((RelativeLayout) rootView, lvNavlist, lyNavlistShow,
          ryNavList, ryTopWhole);
    }
    // After a break id holds the missing ID; getResourceName throws Resources.NotFoundException if
    // the ID is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
