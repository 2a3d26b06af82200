/*
 * Wraps the layout_bottom_bar_surface_preview layout, whose three child views are all optional.
 * bind looks each one up and stores whatever it finds, including null, and it never throws for a
 * missing view. Callers must null-check bottomLinearlayout, btnExport and btnSure before using
 * them.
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

public final class LayoutBottomBarSurfacePreviewBinding implements ViewBinding {
  /**
   * Typed as plain View, so bind accepts a root of any type without a cast.
   */
  @NonNull
  private final View rootView;

  @Nullable
  public final BottomLinearlayout bottomLinearlayout;

  @Nullable
  public final Button btnExport;

  @Nullable
  public final Button btnSure;

  private LayoutBottomBarSurfacePreviewBinding(@NonNull View rootView,
      @Nullable BottomLinearlayout bottomLinearlayout, @Nullable Button btnExport,
      @Nullable Button btnSure) {
    this.rootView = rootView;
    this.bottomLinearlayout = bottomLinearlayout;
    this.btnExport = btnExport;
    this.btnSure = btnSure;
  }

  @NonNull
  public static LayoutBottomBarSurfacePreviewBinding bind(@NonNull View view) {
    // There is no early exit here: any of these three lookups may return null, and the binding is
    // still built.
    BottomLinearlayout bottomLinearlayout = (BottomLinearlayout) ViewBindings.findChildViewById(view, R.id.bottomLinearlayout);
    Button btnExport = (Button) ViewBindings.findChildViewById(view, R.id.btnExport);
    Button btnSure = (Button) ViewBindings.findChildViewById(view, R.id.btnSure);
    return new LayoutBottomBarSurfacePreviewBinding(view, bottomLinearlayout, btnExport, btnSure);
  }

  @NonNull
  public static LayoutBottomBarSurfacePreviewBinding inflate(@NonNull LayoutInflater layoutInflater) {
    return inflate(layoutInflater, null, false);
  }

  @NonNull
  public static LayoutBottomBarSurfacePreviewBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup viewGroup, boolean attachToParent) {
    // A true attachToParent needs a non-null viewGroup, because the root is added with addView
    // after being inflated unattached.
    View root = layoutInflater.inflate(R.layout.layout_bottom_bar_surface_preview, viewGroup, false);
    if (attachToParent) {
      viewGroup.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public View getRoot() {
    return this.rootView;
  }
}
