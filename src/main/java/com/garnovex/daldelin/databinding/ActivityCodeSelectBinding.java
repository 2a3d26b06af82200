/*
 * Binds the views of the activity_code_select layout to typed fields so callers avoid repeated
 * lookups. Callers get an instance from one of the inflate overloads, which inflate the layout and
 * hand its root to bind, or they call bind directly on a view already inflated from that layout.
 * bind looks up each view by id under the root. Three views are optional and may stay null, while
 * every other lookup must succeed or an exception names the first missing id. The root and all
 * found views are then held in final fields for the binding's lifetime.
 */
package com.garnovex.daldelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.customwidget.databinding.LayoutNoDataTipsBinding;
import com.garnovex.customwidget.widget.CustomRecyclerView;
import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.customwidget.widget.EditTextHasDeleteButton;
import com.garnovex.daldelin.R;
import com.garnovex.daldelin.bradeLio.view.BottomLinearlayout;

public final class ActivityCodeSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field and the two buttons after it are read in bind without a null check, so each is null
   * whenever the inflated layout has no view with its id; test before use.
   */
  @Nullable
  public final BottomLinearlayout bottomLinearlayout;

  @Nullable
  public final Button btnManage;

  @Nullable
  public final Button btnSure;

  @NonNull
  public final EditTextHasDeleteButton edtSearch;

  @NonNull
  public final FrameLayout emptyView;

  @NonNull
  public final FrameLayout headListOperate;

  /**
   * A nested binding built over the view whose id is layoutTransformParameterDataTips, so its own
   * views are reached through this object rather than as fields here.
   */
  @NonNull
  public final LayoutNoDataTipsBinding noDataTips;

  @NonNull
  public final LinearLayout listTitle;

  @NonNull
  public final LinearLayout lySearch;

  @NonNull
  public final AppCompatTextView pointCountTv;

  @NonNull
  public final AppCompatTextView pointIndexTv;

  @NonNull
  public final AppCompatTextView pointTitle1;

  @NonNull
  public final AppCompatTextView pointTitle2;

  @NonNull
  public final CustomRecyclerView recyclerView;

  @NonNull
  public final CustomTitleBar titleBar;

  /**
   * Private so that instances come only from bind, which passes each non-null argument only after
   * its lookup succeeded.
   */
  private ActivityCodeSelectBinding(@NonNull LinearLayout rootView,
      @Nullable BottomLinearlayout bottomLinearlayout, @Nullable Button btnManage,
      @Nullable Button btnSure, @NonNull EditTextHasDeleteButton edtSearch,
      @NonNull FrameLayout emptyView, @NonNull FrameLayout headListOperate,
      @NonNull LayoutNoDataTipsBinding noDataTips, @NonNull LinearLayout listTitle,
      @NonNull LinearLayout lySearch, @NonNull AppCompatTextView pointCountTv,
      @NonNull AppCompatTextView pointIndexTv, @NonNull AppCompatTextView pointTitle1,
      @NonNull AppCompatTextView pointTitle2, @NonNull CustomRecyclerView recyclerView,
      @NonNull CustomTitleBar titleBar) {
    this.rootView = rootView;
    this.bottomLinearlayout = bottomLinearlayout;
    this.btnManage = btnManage;
    this.btnSure = btnSure;
    this.edtSearch = edtSearch;
    this.emptyView = emptyView;
    this.headListOperate = headListOperate;
    this.noDataTips = noDataTips;
    this.listTitle = listTitle;
    this.lySearch = lySearch;
    this.pointCountTv = pointCountTv;
    this.pointIndexTv = pointIndexTv;
    this.pointTitle1 = pointTitle1;
    this.pointTitle2 = pointTitle2;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCodeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCodeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout parameters for it, while false keeps the
    // root detached. Attaching happens below only when asked, and attachToParent true with a null
    // parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.activity_code_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCodeSelectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each required lookup that returns null breaks out of this block with id still holding the
    // failing id, so the first missing view in the order below is the one reported.
    missingId: {
      // Optional views: may be absent in some layout variants
      id = R.id.bottomLinearlayout;
      BottomLinearlayout bottomLinearlayout = ViewBindings.findChildViewById(rootView, id);

      id = R.id.btnManage;
      Button btnManage = ViewBindings.findChildViewById(rootView, id);

      id = R.id.btnSure;
      Button btnSure = ViewBindings.findChildViewById(rootView, id);

      id = R.id.edtSearch;
      EditTextHasDeleteButton edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.emptyView;
      FrameLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.headListOperate;
      FrameLayout headListOperate = ViewBindings.findChildViewById(rootView, id);
      if (headListOperate == null) {
        break missingId;
      }

      id = R.id.layoutTransformParameterDataTips;
      View noDataTips = ViewBindings.findChildViewById(rootView, id);
      if (noDataTips == null) {
        break missingId;
      }
      // The found child is handed to the nested binding's bind, which maps its inner views.
      LayoutNoDataTipsBinding binding_noDataTips = LayoutNoDataTipsBinding.bind(noDataTips);

      id = R.id.list_title;
      LinearLayout listTitle = ViewBindings.findChildViewById(rootView, id);
      if (listTitle == null) {
        break missingId;
      }

      id = R.id.lySearch;
      LinearLayout lySearch = ViewBindings.findChildViewById(rootView, id);
      if (lySearch == null) {
        break missingId;
      }

      id = R.id.pointCountTv;
      AppCompatTextView pointCountTv = ViewBindings.findChildViewById(rootView, id);
      if (pointCountTv == null) {
        break missingId;
      }

      id = R.id.pointIndexTv;
      AppCompatTextView pointIndexTv = ViewBindings.findChildViewById(rootView, id);
      if (pointIndexTv == null) {
        break missingId;
      }

      id = R.id.pointTitle1;
      AppCompatTextView pointTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (pointTitle1 == null) {
        break missingId;
      }

      id = R.id.pointTitle2;
      AppCompatTextView pointTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (pointTitle2 == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      CustomRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Only reached when every required lookup succeeded; the cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new ActivityCodeSelectBinding((LinearLayout) rootView, bottomLinearlayout, btnManage,
          btnSure, edtSearch, emptyView, headListOperate, binding_noDataTips, listTitle, lySearch,
          pointCountTv, pointIndexTv, pointTitle1, pointTitle2, recyclerView, titleBar);
    }
    // Turns the numeric id into its full resource name, of the form package:id/titleBar when
    // titleBar is the missing view, so the error message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
