/*
 * Binds the activity_surface_stake_preview layout, whose root is a ConstraintLayout, to typed
 * fields for its map view, title bar, tool buttons and containers. Two children are included
 * layouts. bind finds the top view of each and passes it to the bind method of that layout's own
 * binding class, so bottomButtonBar and surfaceFunction are nested binding objects rather than
 * views. inflate builds the tree and calls bind. bind returns an instance only when every lookup
 * and both nested binds succeed.
 */
package com.renvalor.daldelin_general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.customwidget.widget.CustomCornerFrameLayout;
import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.daldelin.map.view.SurvMapView;
import com.renvalor.daldelin_general.R;

public final class SurfaceStakePreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the binding object made from the bottomButtonBar view, not a View. The included layout's
   * views are reached through that object.
   */
  @NonNull
  public final LayoutBottomBarSurfacePreviewBinding bottomButtonBar;

  @NonNull
  public final AppCompatImageButton button23d;

  @NonNull
  public final AppCompatImageButton buttonAddPolygon;

  @NonNull
  public final AppCompatImageButton buttonDeletePolygon;

  @NonNull
  public final AppCompatImageButton buttonFilter;

  @NonNull
  public final AppCompatImageView buttonShowTool;

  @NonNull
  public final AppCompatImageButton buttonZoomAll;

  @NonNull
  public final CustomCornerFrameLayout cardView;

  /**
   * This is the same object as rootView. bind assigns the root itself here instead of looking it
   * up, so it can never be reported missing, and it is the view that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout llButtonShowTool;

  @NonNull
  public final SurvMapView mapView;

  @NonNull
  public final Space space;

  @NonNull
  public final SurfaceBottomFunctionBinding surfaceFunction;

  @NonNull
  public final CustomTitleBar titleBar;

  /**
   * Private, so bind is the only creator. bind checks every child and builds both nested bindings
   * before calling it.
   */
  private SurfaceStakePreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutBottomBarSurfacePreviewBinding bottomButtonBar,
      @NonNull AppCompatImageButton button23d, @NonNull AppCompatImageButton buttonAddPolygon,
      @NonNull AppCompatImageButton buttonDeletePolygon,
      @NonNull AppCompatImageButton buttonFilter, @NonNull AppCompatImageView buttonShowTool,
      @NonNull AppCompatImageButton buttonZoomAll,
      @NonNull CustomCornerFrameLayout cardView, @NonNull ConstraintLayout constraintLayout,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout llButtonShowTool,
      @NonNull SurvMapView mapView, @NonNull Space space,
      @NonNull SurfaceBottomFunctionBinding surfaceFunction, @NonNull CustomTitleBar titleBar) {
    this.rootView = rootView;
    this.bottomButtonBar = bottomButtonBar;
    this.button23d = button23d;
    this.buttonAddPolygon = buttonAddPolygon;
    this.buttonDeletePolygon = buttonDeletePolygon;
    this.buttonFilter = buttonFilter;
    this.buttonShowTool = buttonShowTool;
    this.buttonZoomAll = buttonZoomAll;
    this.cardView = cardView;
    this.constraintLayout = constraintLayout;
    this.linearLayout = linearLayout;
    this.llButtonShowTool = llButtonShowTool;
    this.mapView = mapView;
    this.space = space;
    this.surfaceFunction = surfaceFunction;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SurfaceStakePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned detached, with no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SurfaceStakePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the ConstraintLayout root that bind casts, not parent.
    View root = inflater.inflate(R.layout.activity_surface_stake_preview, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SurfaceStakePreviewBinding bind(@NonNull View rootView) {
    // Look up every required child; the first one missing is reported by its resource name.
    int id;
    // A break leaves id on the lookup that failed, which is the one reported after the block. For
    // example, if every lookup up to space succeeds but surface_function is absent, id is
    // R.id.surface_function.
    missingId: {
      id = R.id.bottomButtonBar;
      View bottomButtonBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomButtonBar == null) {
        break missingId;
      }
      // The nested bind runs at once, before the remaining lookups. If it throws, the exception
      // leaves this method from here and no later id is checked.
      LayoutBottomBarSurfacePreviewBinding binding_bottomButtonBar = LayoutBottomBarSurfacePreviewBinding.bind(bottomButtonBar);

      id = R.id.button23d;
      AppCompatImageButton button23d = ViewBindings.findChildViewById(rootView, id);
      if (button23d == null) {
        break missingId;
      }

      id = R.id.buttonAddPolygon;
      AppCompatImageButton buttonAddPolygon = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddPolygon == null) {
        break missingId;
      }

      id = R.id.buttonDeletePolygon;
      AppCompatImageButton buttonDeletePolygon = ViewBindings.findChildViewById(rootView, id);
      if (buttonDeletePolygon == null) {
        break missingId;
      }

      id = R.id.buttonFilter;
      AppCompatImageButton buttonFilter = ViewBindings.findChildViewById(rootView, id);
      if (buttonFilter == null) {
        break missingId;
      }

      id = R.id.buttonShowTool;
      AppCompatImageView buttonShowTool = ViewBindings.findChildViewById(rootView, id);
      if (buttonShowTool == null) {
        break missingId;
      }

      id = R.id.buttonZoomAll;
      AppCompatImageButton buttonZoomAll = ViewBindings.findChildViewById(rootView, id);
      if (buttonZoomAll == null) {
        break missingId;
      }

      id = R.id.cardView;
      CustomCornerFrameLayout cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      // This cast sits between the cardView and linearLayout lookups. A root that is not a
      // ConstraintLayout throws ClassCastException before linearLayout and the later ids are
      // checked.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.llButtonShowTool;
      LinearLayout llButtonShowTool = ViewBindings.findChildViewById(rootView, id);
      if (llButtonShowTool == null) {
        break missingId;
      }

      // The lookup uses R.id.mapview, so the field name mapView and the resource id are not the
      // same string.
      id = R.id.mapview;
      SurvMapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.surface_function;
      View surfaceFunction = ViewBindings.findChildViewById(rootView, id);
      if (surfaceFunction == null) {
        break missingId;
      }
      // Runs only after space was found. A failure inside this nested bind comes out of this line
      // before titleBar is looked up.
      SurfaceBottomFunctionBinding binding_surfaceFunction = SurfaceBottomFunctionBinding.bind(surfaceFunction);

      id = R.id.titleBar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The root is cast again for the constructor. It is the same object already held in
      // constraintLayout, so both the field and getRoot refer to it.
      return new SurfaceStakePreviewBinding((ConstraintLayout) rootView,
          binding_bottomButtonBar, button23d, buttonAddPolygon, buttonDeletePolygon, buttonFilter,
          buttonShowTool, buttonZoomAll, cardView, constraintLayout, linearLayout, llButtonShowTool,
          mapView, space, binding_surfaceFunction, titleBar);
    }
    // getResourceName yields the package:type/entry form of the failing id. It throws
    // Resources.NotFoundException if the id is not in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
