/*
 * Binds the activity_earth_work_result2 layout to typed fields. Its LinearLayout root holds a
 * GLSurfaceView, five AppCompatImageButtons, an export Button, a card view, and text views for
 * area, dig and fill values with their labels. Both inflate overloads funnel into bind, which
 * resolves all nineteen child views by id in a fixed order and stops at the first one that is
 * absent. The object only stores references and sets no text, listeners or render state, so
 * callers drive the surface and buttons through the public fields.
 */
package com.renvalor.daldelin_general.databinding;

import android.opengl.GLSurfaceView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.customwidget.widget.CustomCornerFrameLayout;
import com.renvalor.daldelin_general.R;

public final class EarthWorkResult2Binding implements ViewBinding {
  /**
   * This field is private and reached only through getRoot, which returns it typed as a
   * LinearLayout. bind casts the passed view to LinearLayout, so a root of any other type raises
   * ClassCastException there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageButton button23d;

  @NonNull
  public final Button buttonExport;

  @NonNull
  public final AppCompatImageButton buttonRotate;

  /**
   * This field is declared as an AppCompatImageView, not an image button, and the lookup in bind
   * uses the same type. The view under R.id.buttonShowTool must therefore be an AppCompatImageView
   * or a subclass of it.
   */
  @NonNull
  public final AppCompatImageView buttonShowTool;

  @NonNull
  public final AppCompatImageButton buttonTranslation;

  @NonNull
  public final AppCompatImageButton buttonViewport;

  @NonNull
  public final AppCompatImageButton buttonZoomAll;

  @NonNull
  public final CustomCornerFrameLayout cardView;

  @NonNull
  public final GLSurfaceView glSurface;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout llButtonShowTool;

  @NonNull
  public final ConstraintLayout resultContainer;

  @NonNull
  public final ConstraintLayout resultView;

  @NonNull
  public final AppCompatTextView tvArea;

  @NonNull
  public final AppCompatTextView tvAreaLabel;

  @NonNull
  public final AppCompatTextView tvDig;

  @NonNull
  public final AppCompatTextView tvDigLabel;

  @NonNull
  public final AppCompatTextView tvFill;

  @NonNull
  public final AppCompatTextView tvFillLabel;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument for null before this runs.
   */
  private EarthWorkResult2Binding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageButton button23d, @NonNull Button buttonExport,
      @NonNull AppCompatImageButton buttonRotate, @NonNull AppCompatImageView buttonShowTool,
      @NonNull AppCompatImageButton buttonTranslation, @NonNull AppCompatImageButton buttonViewport,
      @NonNull AppCompatImageButton buttonZoomAll, @NonNull CustomCornerFrameLayout cardView,
      @NonNull GLSurfaceView glSurface, @NonNull LinearLayout linearLayout,
      @NonNull LinearLayout llButtonShowTool, @NonNull ConstraintLayout resultContainer,
      @NonNull ConstraintLayout resultView, @NonNull AppCompatTextView tvArea,
      @NonNull AppCompatTextView tvAreaLabel, @NonNull AppCompatTextView tvDig,
      @NonNull AppCompatTextView tvDigLabel, @NonNull AppCompatTextView tvFill,
      @NonNull AppCompatTextView tvFillLabel) {
    this.rootView = rootView;
    this.button23d = button23d;
    this.buttonExport = buttonExport;
    this.buttonRotate = buttonRotate;
    this.buttonShowTool = buttonShowTool;
    this.buttonTranslation = buttonTranslation;
    this.buttonViewport = buttonViewport;
    this.buttonZoomAll = buttonZoomAll;
    this.cardView = cardView;
    this.glSurface = glSurface;
    this.linearLayout = linearLayout;
    this.llButtonShowTool = llButtonShowTool;
    this.resultContainer = resultContainer;
    this.resultView = resultView;
    this.tvArea = tvArea;
    this.tvAreaLabel = tvAreaLabel;
    this.tvDig = tvDig;
    this.tvDigLabel = tvDigLabel;
    this.tvFill = tvFill;
    this.tvFillLabel = tvFillLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EarthWorkResult2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EarthWorkResult2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to the inflater only for layout parameters, with attachToRoot false.
    // Adding the view to the parent is a separate step, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_earth_work_result2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EarthWorkResult2Binding bind(@NonNull View rootView) {
    int id;
    // A break from this labelled block skips the constructor and lands on the throw while id still
    // holds the failing id. For example, if glSurface is absent, the checks for button23d through
    // cardView pass and id equals R.id.glSurface at the break. The views from linearLayout onward
    // are never searched.
    missingId: {
      id = R.id.button23d;
      // findChildViewById is generic, so the cast to AppCompatImageButton happens at this
      // assignment. A view of another type under this id throws ClassCastException instead of
      // taking the missing-id path.
      AppCompatImageButton button23d = ViewBindings.findChildViewById(rootView, id);
      if (button23d == null) {
        break missingId;
      }

      id = R.id.buttonExport;
      Button buttonExport = ViewBindings.findChildViewById(rootView, id);
      if (buttonExport == null) {
        break missingId;
      }

      id = R.id.buttonRotate;
      AppCompatImageButton buttonRotate = ViewBindings.findChildViewById(rootView, id);
      if (buttonRotate == null) {
        break missingId;
      }

      id = R.id.buttonShowTool;
      AppCompatImageView buttonShowTool = ViewBindings.findChildViewById(rootView, id);
      if (buttonShowTool == null) {
        break missingId;
      }

      id = R.id.buttonTranslation;
      AppCompatImageButton buttonTranslation = ViewBindings.findChildViewById(rootView, id);
      if (buttonTranslation == null) {
        break missingId;
      }

      id = R.id.buttonViewport;
      AppCompatImageButton buttonViewport = ViewBindings.findChildViewById(rootView, id);
      if (buttonViewport == null) {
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

      id = R.id.glSurface;
      GLSurfaceView glSurface = ViewBindings.findChildViewById(rootView, id);
      if (glSurface == null) {
        break missingId;
      }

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

      id = R.id.resultContainer;
      ConstraintLayout resultContainer = ViewBindings.findChildViewById(rootView, id);
      if (resultContainer == null) {
        break missingId;
      }

      id = R.id.resultView;
      ConstraintLayout resultView = ViewBindings.findChildViewById(rootView, id);
      if (resultView == null) {
        break missingId;
      }

      id = R.id.tvArea;
      AppCompatTextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tvAreaLabel;
      AppCompatTextView tvAreaLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaLabel == null) {
        break missingId;
      }

      id = R.id.tvDig;
      AppCompatTextView tvDig = ViewBindings.findChildViewById(rootView, id);
      if (tvDig == null) {
        break missingId;
      }

      id = R.id.tvDigLabel;
      AppCompatTextView tvDigLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDigLabel == null) {
        break missingId;
      }

      id = R.id.tvFill;
      AppCompatTextView tvFill = ViewBindings.findChildViewById(rootView, id);
      if (tvFill == null) {
        break missingId;
      }

      id = R.id.tvFillLabel;
      AppCompatTextView tvFillLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvFillLabel == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly. Several neighbours share
      // a type: five AppCompatImageButton, six AppCompatTextView, two ConstraintLayout and two
      // LinearLayout. A swap among those would still compile but would wire the wrong view to a
      // field.
      return new EarthWorkResult2Binding((LinearLayout) rootView, button23d, buttonExport,
          buttonRotate, buttonShowTool, buttonTranslation, buttonViewport, buttonZoomAll, cardView,
          glSurface, linearLayout, llButtonShowTool, resultContainer, resultView, tvArea, tvAreaLabel,
          tvDig, tvDigLabel, tvFill, tvFillLabel);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message shows
    // the id's resource name rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
