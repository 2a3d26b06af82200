/*
 * Binds a style-editing layout that holds a preview view, two color selection bars, four selection
 * bars and two buttons. inflate creates the tree and bind resolves each child in a fixed order.
 * The first missing id aborts with an exception naming it; otherwise all nine views go to the
 * private constructor. Several field names differ from their layout ids, so a maintainer searching
 * the layout must use the ids shown in bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garnovex.customwidget.widget.SettingItemColorSelectDialogBar;
import com.garnovex.customwidget.widget.SettingItemSelectDialogBar;
import com.garnovex.gissurvey.R;
import com.garnovex.gissurvey.style.GISFeaturePreviewView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class GisFeatureStyleEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up under the previewView id and typed as GISFeaturePreviewView, so the layout must
   * declare that class, or a subclass, for the cast to succeed.
   */
  @NonNull
  public final GISFeaturePreviewView previewView;

  /**
   * Bound from the scFillColor id.
   */
  @NonNull
  public final SettingItemColorSelectDialogBar fillColorBar;

  /**
   * Bound from the scdStrokeColor id, a different prefix from the fill color bar although both
   * share the same widget type.
   */
  @NonNull
  public final SettingItemColorSelectDialogBar strokeColorBar;

  /**
   * Bound from the sdFillStyle id; the other three SettingItemSelectDialogBar fields follow the
   * same sd prefix.
   */
  @NonNull
  public final SettingItemSelectDialogBar fillStyleBar;

  @NonNull
  public final SettingItemSelectDialogBar pointStyleBar;

  @NonNull
  public final SettingItemSelectDialogBar strokeSizeBar;

  @NonNull
  public final SettingItemSelectDialogBar strokeStyleBar;

  /**
   * Bound from the tvCancel id but cast to Button, so the layout element must be a Button or a
   * subclass despite the tv prefix.
   */
  @NonNull
  public final Button cancelButton;

  /**
   * Bound from the tvSure id and also cast to Button.
   */
  @NonNull
  public final Button sureButton;

  private GisFeatureStyleEditBinding(@NonNull LinearLayout rootView,
      @NonNull GISFeaturePreviewView previewView,
      @NonNull SettingItemColorSelectDialogBar fillColorBar,
      @NonNull SettingItemColorSelectDialogBar strokeColorBar,
      @NonNull SettingItemSelectDialogBar fillStyleBar,
      @NonNull SettingItemSelectDialogBar pointStyleBar,
      @NonNull SettingItemSelectDialogBar strokeSizeBar,
      @NonNull SettingItemSelectDialogBar strokeStyleBar, @NonNull Button cancelButton,
      @NonNull Button sureButton) {
    this.rootView = rootView;
    this.previewView = previewView;
    this.fillColorBar = fillColorBar;
    this.strokeColorBar = strokeColorBar;
    this.fillStyleBar = fillStyleBar;
    this.pointStyleBar = pointStyleBar;
    this.strokeSizeBar = strokeSizeBar;
    this.strokeStyleBar = strokeStyleBar;
    this.cancelButton = cancelButton;
    this.sureButton = sureButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GisFeatureStyleEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, leaving the caller to place the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GisFeatureStyleEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; attachment happens through the addView below,
    // and only when asked for.
    View root = inflater.inflate(R.layout.gis_feature_style_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GisFeatureStyleEditBinding bind(@NonNull View rootView) {
    // Any failed lookup leaves the block so the missing id can be reported by name.
    int id;
    // Lookups run in the same order as the constructor's parameters; if several views are missing,
    // only the first one in this order is named.
    missingId: {
      id = R.id.previewView;
      GISFeaturePreviewView previewView = (GISFeaturePreviewView) ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      // The id for fillColorBar is scFillColor, so a rename in the layout must be matched here
      // rather than in the field name.
      id = R.id.scFillColor;
      SettingItemColorSelectDialogBar fillColorBar = (SettingItemColorSelectDialogBar) ViewBindings.findChildViewById(rootView, id);
      if (fillColorBar == null) {
        break missingId;
      }

      id = R.id.scdStrokeColor;
      SettingItemColorSelectDialogBar strokeColorBar = (SettingItemColorSelectDialogBar) ViewBindings.findChildViewById(rootView, id);
      if (strokeColorBar == null) {
        break missingId;
      }

      id = R.id.sdFillStyle;
      SettingItemSelectDialogBar fillStyleBar = (SettingItemSelectDialogBar) ViewBindings.findChildViewById(rootView, id);
      if (fillStyleBar == null) {
        break missingId;
      }

      id = R.id.sdPointStyle;
      SettingItemSelectDialogBar pointStyleBar = (SettingItemSelectDialogBar) ViewBindings.findChildViewById(rootView, id);
      if (pointStyleBar == null) {
        break missingId;
      }

      id = R.id.sdStrokeSize;
      SettingItemSelectDialogBar strokeSizeBar = (SettingItemSelectDialogBar) ViewBindings.findChildViewById(rootView, id);
      if (strokeSizeBar == null) {
        break missingId;
      }

      id = R.id.sdStrokeStyle;
      SettingItemSelectDialogBar strokeStyleBar = (SettingItemSelectDialogBar) ViewBindings.findChildViewById(rootView, id);
      if (strokeStyleBar == null) {
        break missingId;
      }

      // A view with this id that is not a Button throws ClassCastException instead of the
      // missing-view exception.
      id = R.id.tvCancel;
      Button cancelButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.tvSure;
      Button sureButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (sureButton == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast, matching the getRoot return type.
      return new GisFeatureStyleEditBinding((LinearLayout) rootView, previewView, fillColorBar,
          strokeColorBar, fillStyleBar, pointStyleBar, strokeSizeBar, strokeStyleBar, cancelButton,
          sureButton);
    }
    // id still holds the id of the failed lookup, so getResourceName turns it into a readable name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
