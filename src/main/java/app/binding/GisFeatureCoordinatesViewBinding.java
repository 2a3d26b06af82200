/*
 * Wraps one inflated coordinates-list layout and exposes its fourteen child views and two nested
 * bindings as final fields, so callers reach them without repeated lookups. inflate builds the
 * view tree and passes it to bind. bind looks up every required id in a fixed order, then either
 * returns a fully populated binding or throws. The private constructor is reached only after every
 * lookup has succeeded. Each of the two included layouts is returned as its own binding object
 * rather than as a plain view. Instances hold no other state and can only be obtained through the
 * static methods.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garnovex.customwidget.databinding.LayoutCommonFeatureManagerPageListHeaderBinding;
import com.garnovex.customwidget.databinding.LayoutNoDataTipsBinding;
import com.garnovex.customwidget.listview.ZrcListView;
import com.garnovex.gissurvey.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class GisFeatureCoordinatesViewBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and returned through getRoot so the ViewBinding
   * contract hands it out typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button barMoreSelectImport;

  @NonNull
  public final Button barRemove;

  @NonNull
  public final LinearLayout barSurface;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final CheckBox checkBoxAll;

  @NonNull
  public final LinearLayout headListOperate;

  @NonNull
  public final LinearLayout layoutAll;

  @NonNull
  public final LinearLayout layoutBottomToolbar;

  @NonNull
  public final LinearLayout layoutToolbarSurface;

  /**
   * Binding for an included tips layout; that layout's own child views are reached through this
   * object, not through fields of this class.
   */
  @NonNull
  public final LayoutNoDataTipsBinding layoutTransformParameterDataTips;

  @NonNull
  public final LinearLayout listLayout;

  @NonNull
  public final ZrcListView listViewCommonFeatureItems;

  /**
   * Binding for the included list header layout, created by its own bind call once the include's
   * root view has been found here.
   */
  @NonNull
  public final LayoutCommonFeatureManagerPageListHeaderBinding surfaceManagerListHead;

  @NonNull
  public final TextView textViewEdit;

  @NonNull
  public final TextView textViewShowNumsRecord;

  @NonNull
  public final TextView textViewShowPageIndex;

  /**
   * Private so that instances come only from bind, which passes views it has already checked for
   * null.
   */
  private GisFeatureCoordinatesViewBinding(@NonNull LinearLayout rootView,
      @NonNull Button barMoreSelectImport, @NonNull Button barRemove,
      @NonNull LinearLayout barSurface, @NonNull Button btnBack, @NonNull CheckBox checkBoxAll,
      @NonNull LinearLayout headListOperate, @NonNull LinearLayout layoutAll,
      @NonNull LinearLayout layoutBottomToolbar, @NonNull LinearLayout layoutToolbarSurface,
      @NonNull LayoutNoDataTipsBinding layoutTransformParameterDataTips,
      @NonNull LinearLayout listLayout, @NonNull ZrcListView listViewCommonFeatureItems,
      @NonNull LayoutCommonFeatureManagerPageListHeaderBinding surfaceManagerListHead,
      @NonNull TextView textViewEdit, @NonNull TextView textViewShowNumsRecord,
      @NonNull TextView textViewShowPageIndex) {
    this.rootView = rootView;
    this.barMoreSelectImport = barMoreSelectImport;
    this.barRemove = barRemove;
    this.barSurface = barSurface;
    this.btnBack = btnBack;
    this.checkBoxAll = checkBoxAll;
    this.headListOperate = headListOperate;
    this.layoutAll = layoutAll;
    this.layoutBottomToolbar = layoutBottomToolbar;
    this.layoutToolbarSurface = layoutToolbarSurface;
    this.layoutTransformParameterDataTips = layoutTransformParameterDataTips;
    this.listLayout = listLayout;
    this.listViewCommonFeatureItems = listViewCommonFeatureItems;
    this.surfaceManagerListHead = surfaceManagerListHead;
    this.textViewEdit = textViewEdit;
    this.textViewShowNumsRecord = textViewShowNumsRecord;
    this.textViewShowPageIndex = textViewShowPageIndex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view that was passed to bind, cast to LinearLayout; this is the view a
    // caller attaches to a window or container.
    return rootView;
  }

  @NonNull
  public static GisFeatureCoordinatesViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container builds LayoutParams for the root's layout
    // attributes, and the view is left detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GisFeatureCoordinatesViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false, so LayoutInflater can build LayoutParams of
    // the parent's type from the root's layout attributes while leaving attachment to the explicit
    // addView below; the returned view is the layout root in both cases.
    View root = inflater.inflate(R.layout.gis_feature_coordinates_view, parent, false);
    if (attachToParent) {
      // Setting attachToParent to true requires a non-null parent, since addView is called on it
      // directly.
      parent.addView(root);
    }
    // bind runs after any addView, so if a required id is missing the exception is thrown with the
    // root already attached to parent.
    return bind(root);
  }

  @NonNull
  public static GisFeatureCoordinatesViewBinding bind(@NonNull View rootView) {
    // Any failed lookup leaves the block so the missing id can be reported by name.
    int id;
    // Each step stores the id it is about to look up before searching, so when a lookup returns
    // null id still holds exactly that id; for example, if barSurface is absent, the first two
    // lookups succeed and the message names barSurface.
    missingId: {
      id = R.id.barMoreSelectImport;
      // ViewBindings.findChildViewById searches the descendants of rootView and returns null
      // rather than throwing when nothing matches; the cast assumes the layout declares this id on
      // a Button, otherwise it throws ClassCastException.
      Button barMoreSelectImport = (Button) ViewBindings.findChildViewById(rootView, id);
      if (barMoreSelectImport == null) {
        break missingId;
      }

      id = R.id.barRemove;
      Button barRemove = (Button) ViewBindings.findChildViewById(rootView, id);
      if (barRemove == null) {
        break missingId;
      }

      id = R.id.barSurface;
      LinearLayout barSurface = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (barSurface == null) {
        break missingId;
      }

      id = R.id.btnBack;
      Button btnBack = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.checkBoxAll;
      CheckBox checkBoxAll = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (checkBoxAll == null) {
        break missingId;
      }

      id = R.id.headListOperate;
      LinearLayout headListOperate = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (headListOperate == null) {
        break missingId;
      }

      id = R.id.layoutAll;
      LinearLayout layoutAll = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutAll == null) {
        break missingId;
      }

      id = R.id.layoutBottomToolbar;
      LinearLayout layoutBottomToolbar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomToolbar == null) {
        break missingId;
      }

      id = R.id.layoutToolbarSurface;
      LinearLayout layoutToolbarSurface = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbarSurface == null) {
        break missingId;
      }

      id = R.id.layoutTransformParameterDataTips;
      // Fetched as a plain View because it is the root of an included layout, which is bound
      // separately on the next step.
      View layoutTransformParameterDataTips = ViewBindings.findChildViewById(rootView, id);
      if (layoutTransformParameterDataTips == null) {
        break missingId;
      }
      // LayoutNoDataTipsBinding.bind does its own required-view checks on the included subtree;
      // its exception escapes this method directly instead of going through missingId.
      LayoutNoDataTipsBinding binding_layoutTransformParameterDataTips = LayoutNoDataTipsBinding.bind(layoutTransformParameterDataTips);

      id = R.id.listLayout;
      LinearLayout listLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (listLayout == null) {
        break missingId;
      }

      id = R.id.listViewCommonFeatureItems;
      ZrcListView listViewCommonFeatureItems = (ZrcListView) ViewBindings.findChildViewById(rootView, id);
      if (listViewCommonFeatureItems == null) {
        break missingId;
      }

      id = R.id.surfaceManagerListHead;
      // As with the tips layout, only the include root is found here; its contents are resolved by
      // the nested binding below.
      View surfaceManagerListHead = ViewBindings.findChildViewById(rootView, id);
      if (surfaceManagerListHead == null) {
        break missingId;
      }
      // A missing view inside the header layout is reported by that binding's bind, not by the
      // message at the end of this method.
      LayoutCommonFeatureManagerPageListHeaderBinding binding_surfaceManagerListHead = LayoutCommonFeatureManagerPageListHeaderBinding.bind(surfaceManagerListHead);

      id = R.id.textViewEdit;
      TextView textViewEdit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewEdit == null) {
        break missingId;
      }

      id = R.id.textViewShowNumsRecord;
      TextView textViewShowNumsRecord = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewShowNumsRecord == null) {
        break missingId;
      }

      id = R.id.textViewShowPageIndex;
      TextView textViewShowPageIndex = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewShowPageIndex == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; if any other view type
      // is passed in, it fails here with ClassCastException, and only after all child lookups have
      // succeeded.
      return new GisFeatureCoordinatesViewBinding((LinearLayout) rootView, barMoreSelectImport,
          barRemove, barSurface, btnBack, checkBoxAll, headListOperate, layoutAll,
          layoutBottomToolbar, layoutToolbarSurface, binding_layoutTransformParameterDataTips,
          listLayout, listViewCommonFeatureItems, binding_surfaceManagerListHead, textViewEdit,
          textViewShowNumsRecord, textViewShowPageIndex);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a layout that lacks a required id fails at binding time, rather than
    // leaving a null field for the caller to hit later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
