/*
 * Holds typed references to the views of the activity_road_base layout, so callers reach its
 * buttons, check box, list, text views, title bar and nested list header without searching by id.
 * Both inflate methods inflate the layout and hand its root to bind. bind looks up every required
 * child and wraps the header view in its own binding, and only then builds the instance through
 * the private constructor. A missing view stops binding with a NullPointerException naming the
 * first absent id, so a returned object never holds a null field.
 */
package app.road.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.customwidget.databinding.LayoutCommonFeatureManagerPageListHeaderBinding;
import com.garnovex.customwidget.listview.ZrcListView;
import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.daldelin_road.R;

/**
 * Every view reference is fixed at construction and the class cannot be subclassed, so the fields
 * stay tied to the one view tree passed to bind.
 */
public final class RoadBaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final Button moreSelectImportButton;

  @NonNull
  public final Button removeButton;

  @NonNull
  public final LinearLayout surfaceBar;

  @NonNull
  public final Button addButton;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final Button deleteButton;

  @NonNull
  public final Button editButton;

  @NonNull
  public final Button importButton;

  @NonNull
  public final CheckBox checkBoxAll;

  @NonNull
  public final LinearLayout layoutAll;

  @NonNull
  public final LinearLayout layoutToolbarSurface;

  @NonNull
  public final LinearLayout listLayout;

  @NonNull
  public final ZrcListView listView;

  /**
   * This is a binding over the included header view, not a view itself, so the header's children
   * are reached through that binding's own fields.
   */
  @NonNull
  public final LayoutCommonFeatureManagerPageListHeaderBinding surfaceManagerListHead;

  @NonNull
  public final TextView textViewEdit;

  @NonNull
  public final TextView textViewShowNumsRecord;

  @NonNull
  public final TextView textViewShowPageIndex;

  @NonNull
  public final CustomTitleBar titleBar;

  /**
   * Private so that instances come only from bind, after every required child view has been found;
   * it stores the references and does no checking of its own.
   */
  private RoadBaseBinding(@NonNull LinearLayout rootView, @NonNull Button moreSelectImportButton,
      @NonNull Button removeButton, @NonNull LinearLayout surfaceBar, @NonNull Button addButton,
      @NonNull Button confirmButton, @NonNull Button deleteButton, @NonNull Button editButton,
      @NonNull Button importButton, @NonNull CheckBox checkBoxAll, @NonNull LinearLayout layoutAll,
      @NonNull LinearLayout layoutToolbarSurface, @NonNull LinearLayout listLayout,
      @NonNull ZrcListView listView,
      @NonNull LayoutCommonFeatureManagerPageListHeaderBinding surfaceManagerListHead,
      @NonNull TextView textViewEdit, @NonNull TextView textViewShowNumsRecord,
      @NonNull TextView textViewShowPageIndex, @NonNull CustomTitleBar titleBar) {
    this.root = rootView;
    this.moreSelectImportButton = moreSelectImportButton;
    this.removeButton = removeButton;
    this.surfaceBar = surfaceBar;
    this.addButton = addButton;
    this.confirmButton = confirmButton;
    this.deleteButton = deleteButton;
    this.editButton = editButton;
    this.importButton = importButton;
    this.checkBoxAll = checkBoxAll;
    this.layoutAll = layoutAll;
    this.layoutToolbarSurface = layoutToolbarSurface;
    this.listLayout = listLayout;
    this.listView = listView;
    this.surfaceManagerListHead = surfaceManagerListHead;
    this.textViewEdit = textViewEdit;
    this.textViewShowNumsRecord = textViewShowNumsRecord;
    this.textViewShowPageIndex = textViewShowPageIndex;
    this.titleBar = titleBar;
  }

  /**
   * Returns the same LinearLayout that bind received, which is the top of the inflated tree.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static RoadBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoadBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false even when a parent is given, so the inflater returns the layout's
    // own root rather than the parent; the parent, if any, still supplies layout parameters, and
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_road_base, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, since it is cast to one on success; any other root type
   * passes all lookups and then fails with a ClassCastException.
   */
  @NonNull
  public static RoadBaseBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so that its id can be reported.
    int id;
    missingId: {
      // Each step stores the id before searching, so after a break id still names the view that
      // was not found. For example, if the layout lacks barSurface, the two button lookups
      // succeed, id is left at R.id.barSurface, and the message reports that resource's name.
      id = R.id.barMoreSelectImport;
      Button moreSelectImportButton = ViewBindings.findChildViewById(rootView, id);
      if (moreSelectImportButton == null) {
        break missingId;
      }

      id = R.id.barRemove;
      Button removeButton = ViewBindings.findChildViewById(rootView, id);
      if (removeButton == null) {
        break missingId;
      }

      id = R.id.barSurface;
      LinearLayout surfaceBar = ViewBindings.findChildViewById(rootView, id);
      if (surfaceBar == null) {
        break missingId;
      }

      id = R.id.buttonAdd;
      Button addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.buttonConfirm;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.buttonDelete;
      Button deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.buttonEdit;
      Button editButton = ViewBindings.findChildViewById(rootView, id);
      if (editButton == null) {
        break missingId;
      }

      id = R.id.buttonImport;
      Button importButton = ViewBindings.findChildViewById(rootView, id);
      if (importButton == null) {
        break missingId;
      }

      id = R.id.checkBoxAll;
      CheckBox checkBoxAll = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxAll == null) {
        break missingId;
      }

      id = R.id.layoutAll;
      LinearLayout layoutAll = ViewBindings.findChildViewById(rootView, id);
      if (layoutAll == null) {
        break missingId;
      }

      id = R.id.layoutToolbarSurface;
      LinearLayout layoutToolbarSurface = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbarSurface == null) {
        break missingId;
      }

      id = R.id.listLayout;
      LinearLayout listLayout = ViewBindings.findChildViewById(rootView, id);
      if (listLayout == null) {
        break missingId;
      }

      id = R.id.listViewCommonFeatureItems;
      ZrcListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.surfaceManagerListHead;
      View surfaceManagerListHead = ViewBindings.findChildViewById(rootView, id);
      if (surfaceManagerListHead == null) {
        break missingId;
      }
      // Binding the included header here means a header missing its own children fails inside that
      // nested bind, before the remaining views of this layout are looked up.
      LayoutCommonFeatureManagerPageListHeaderBinding binding_surfaceManagerListHead = LayoutCommonFeatureManagerPageListHeaderBinding.bind(surfaceManagerListHead);

      id = R.id.textViewEdit;
      TextView textViewEdit = ViewBindings.findChildViewById(rootView, id);
      if (textViewEdit == null) {
        break missingId;
      }

      id = R.id.textViewShowNumsRecord;
      TextView textViewShowNumsRecord = ViewBindings.findChildViewById(rootView, id);
      if (textViewShowNumsRecord == null) {
        break missingId;
      }

      id = R.id.textViewShowPageIndex;
      TextView textViewShowPageIndex = ViewBindings.findChildViewById(rootView, id);
      if (textViewShowPageIndex == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned non-null.
      return new RoadBaseBinding((LinearLayout) rootView, moreSelectImportButton, removeButton,
          surfaceBar, addButton, confirmButton, deleteButton, editButton, importButton, checkBoxAll,
          layoutAll, layoutToolbarSurface, listLayout, listView, binding_surfaceManagerListHead,
          textViewEdit, textViewShowNumsRecord, textViewShowPageIndex, titleBar);
    }
    // getResourceName turns the integer id into a readable package:type/entry name for the error
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
