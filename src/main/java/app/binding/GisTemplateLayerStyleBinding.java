/*
 * Binds the eight child views of the activity_gis_template_layer_style layout to typed final
 * fields. These are a Button, a GISLayerStylePreviewView, two SettingItemColorSelectDialogBar,
 * three SettingItemSelectDialogBar and one SettingItemEditTextBar. inflate builds the tree and
 * hands its root to bind, which resolves each id in a fixed order and passes the results to the
 * private constructor. Either every view is found and a binding is returned, or bind throws naming
 * the first absent id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.customwidget.widget.SettingItemColorSelectDialogBar;
import com.garnovex.customwidget.widget.SettingItemEditTextBar;
import com.garnovex.customwidget.widget.SettingItemSelectDialogBar;
import com.garnovex.gissurvey.R;
import com.garnovex.gissurvey.view.GISLayerStylePreviewView;

public final class GisTemplateLayerStyleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonSure;

  /**
   * The lookup is generic, so if the layout put a different view class at this id, the assignment
   * in bind would fail with ClassCastException instead of returning null.
   */
  @NonNull
  public final GISLayerStylePreviewView previewView;

  @NonNull
  public final SettingItemColorSelectDialogBar scFillColor;

  @NonNull
  public final SettingItemColorSelectDialogBar scdStrokeColor;

  @NonNull
  public final SettingItemSelectDialogBar sdFillStyle;

  @NonNull
  public final SettingItemSelectDialogBar sdPointStyle;

  /**
   * Unlike the sd-prefixed fields around it, this one is a SettingItemEditTextBar, not a
   * SettingItemSelectDialogBar, so code using it must treat it as that type.
   */
  @NonNull
  public final SettingItemEditTextBar sdStrokeSize;

  @NonNull
  public final SettingItemSelectDialogBar sdStrokeStyle;

  /**
   * Receives only views that bind has already found; it just stores them.
   */
  private GisTemplateLayerStyleBinding(@NonNull LinearLayout rootView, @NonNull Button buttonSure,
      @NonNull GISLayerStylePreviewView previewView,
      @NonNull SettingItemColorSelectDialogBar scFillColor,
      @NonNull SettingItemColorSelectDialogBar scdStrokeColor,
      @NonNull SettingItemSelectDialogBar sdFillStyle,
      @NonNull SettingItemSelectDialogBar sdPointStyle,
      @NonNull SettingItemEditTextBar sdStrokeSize,
      @NonNull SettingItemSelectDialogBar sdStrokeStyle) {
    this.rootView = rootView;
    this.buttonSure = buttonSure;
    this.previewView = previewView;
    this.scFillColor = scFillColor;
    this.scdStrokeColor = scdStrokeColor;
    this.sdFillStyle = sdFillStyle;
    this.sdPointStyle = sdPointStyle;
    this.sdStrokeSize = sdStrokeSize;
    this.sdStrokeStyle = sdStrokeStyle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GisTemplateLayerStyleBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root without a container's layout parameters, for callers that attach it
    // themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GisTemplateLayerStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed as false here so the returned view is this layout's root;
    // attaching to parent, when requested, happens manually below.
    View root = inflater.inflate(R.layout.activity_gis_template_layer_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GisTemplateLayerStyleBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // A null lookup breaks out of the block with id still set to the id just tried, and the code
    // after the block reports it.
    missingId: {
      id = R.id.buttonSure;
      Button buttonSure = ViewBindings.findChildViewById(rootView, id);
      if (buttonSure == null) {
        break missingId;
      }

      id = R.id.previewView;
      GISLayerStylePreviewView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.scFillColor;
      SettingItemColorSelectDialogBar scFillColor = ViewBindings.findChildViewById(rootView, id);
      if (scFillColor == null) {
        break missingId;
      }

      id = R.id.scdStrokeColor;
      SettingItemColorSelectDialogBar scdStrokeColor = ViewBindings.findChildViewById(rootView, id);
      if (scdStrokeColor == null) {
        break missingId;
      }

      id = R.id.sdFillStyle;
      SettingItemSelectDialogBar sdFillStyle = ViewBindings.findChildViewById(rootView, id);
      if (sdFillStyle == null) {
        break missingId;
      }

      id = R.id.sdPointStyle;
      SettingItemSelectDialogBar sdPointStyle = ViewBindings.findChildViewById(rootView, id);
      if (sdPointStyle == null) {
        break missingId;
      }

      // Example: if buttonSure through sdPointStyle are found but this id is absent, the block
      // exits with id = R.id.sdStrokeSize, and sdStrokeStyle is never looked up.
      id = R.id.sdStrokeSize;
      SettingItemEditTextBar sdStrokeSize = ViewBindings.findChildViewById(rootView, id);
      if (sdStrokeSize == null) {
        break missingId;
      }

      id = R.id.sdStrokeStyle;
      SettingItemSelectDialogBar sdStrokeStyle = ViewBindings.findChildViewById(rootView, id);
      if (sdStrokeStyle == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast then requires the root to be a
      // LinearLayout or throws ClassCastException.
      return new GisTemplateLayerStyleBinding((LinearLayout) rootView, buttonSure, previewView,
          scFillColor, scdStrokeColor, sdFillStyle, sdPointStyle, sdStrokeSize, sdStrokeStyle);
    }
    // Turns the last attempted id into its package:type/entry name so the exception message shows
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
