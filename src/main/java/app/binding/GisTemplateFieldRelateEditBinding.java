/*
 * Binds the activity_gis_template_field_relate_edit layout, whose root must be a LinearLayout, to
 * eight final fields, one of them a ListView. inflate builds the view tree and calls bind. bind
 * resolves each id beneath the root in a fixed order, then the private constructor stores the
 * results. When any of the eight is absent, bind throws and names the first missing id instead of
 * returning a partial binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.customwidget.widget.EditTextHasDeleteButton;
import com.garnovex.customwidget.widget.SettingItemEditTextBar;
import com.garnovex.gissurvey.R;

/**
 * Instances can only be obtained through inflate or bind, because the constructor is private.
 */
public final class GisTemplateFieldRelateEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSure;

  @NonNull
  public final EditTextHasDeleteButton edtDropdownContent;

  @NonNull
  public final SettingItemEditTextBar edtFieldDefault;

  @NonNull
  public final ImageView ivDefault;

  /**
   * Only the widget reference is held; nothing here attaches an adapter or items.
   */
  @NonNull
  public final ListView listView;

  @NonNull
  public final LinearLayout lyOptions;

  @NonNull
  public final CustomTitleBar titleBar;

  /**
   * Stores views already checked by bind and performs no checks of its own.
   */
  private GisTemplateFieldRelateEditBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCancel, @NonNull Button btnSure,
      @NonNull EditTextHasDeleteButton edtDropdownContent,
      @NonNull SettingItemEditTextBar edtFieldDefault, @NonNull ImageView ivDefault,
      @NonNull ListView listView, @NonNull LinearLayout lyOptions,
      @NonNull CustomTitleBar titleBar) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSure = btnSure;
    this.edtDropdownContent = edtDropdownContent;
    this.edtFieldDefault = edtFieldDefault;
    this.ivDefault = ivDefault;
    this.listView = listView;
    this.lyOptions = lyOptions;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GisTemplateFieldRelateEditBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned detached, without a container's layout parameters, so the caller must
    // place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GisTemplateFieldRelateEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed as false here so that inflate returns this layout's root
    // rather than parent; the manual addView below stands in for attaching.
    View root = inflater.inflate(R.layout.activity_gis_template_field_relate_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing id still throws even though the root may already
    // sit inside parent.
    return bind(root);
  }

  @NonNull
  public static GisTemplateFieldRelateEditBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // Failed lookups break out with id holding the id just tried, which the code after the block
    // turns into the error message.
    missingId: {
      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnSure;
      Button btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.edtDropdownContent;
      EditTextHasDeleteButton edtDropdownContent = ViewBindings.findChildViewById(rootView, id);
      if (edtDropdownContent == null) {
        break missingId;
      }

      id = R.id.edtFieldDefault;
      SettingItemEditTextBar edtFieldDefault = ViewBindings.findChildViewById(rootView, id);
      if (edtFieldDefault == null) {
        break missingId;
      }

      id = R.id.ivDefault;
      ImageView ivDefault = ViewBindings.findChildViewById(rootView, id);
      if (ivDefault == null) {
        break missingId;
      }

      // Example: if every earlier id exists but listView does not, the block is left here with id
      // set to R.id.listView, the message ends with id/listView, and lyOptions and titleBar are
      // never checked.
      id = R.id.listView;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.lyOptions;
      LinearLayout lyOptions = ViewBindings.findChildViewById(rootView, id);
      if (lyOptions == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast follows every lookup, so rootView must be a LinearLayout; any other root fails
      // here with ClassCastException after all children were found.
      return new GisTemplateFieldRelateEditBinding((LinearLayout) rootView, btnCancel, btnSure,
          edtDropdownContent, edtFieldDefault, ivDefault, listView, lyOptions, titleBar);
    }
    // Reports the full package:type/entry name of the id that broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
