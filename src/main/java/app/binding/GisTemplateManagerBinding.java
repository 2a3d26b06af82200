/*
 * Holds typed references to the template manager screen: 27 public fields over children of a
 * LinearLayout root, among them nine buttons, a check box, a spinner, an edit text with delete
 * button, a list view and a title bar. inflate builds the tree and hands its root to bind, which
 * looks up 26 children one at a time in field order and returns a binding only when every one
 * exists. Two children are included layouts exposed as their own binding objects rather than as
 * views, and one field, rootContainer, is the root itself.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.customwidget.databinding.LayoutCommonFeatureManagerPageListHeaderBinding;
import com.garnovex.customwidget.databinding.LayoutNoDataTipsBinding;
import com.garnovex.customwidget.listview.ZrcListView;
import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.ui.widget.EditTextWithDeleteButton;
import com.garnovex.gissurvey.R;

/**
 * Each public field is final and set once in the constructor, so a binding keeps pointing at the
 * views it was built with even if the tree is changed later.
 */
public final class GisTemplateManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button barMoreSelectImport;

  @NonNull
  public final LinearLayout barSurface;

  @NonNull
  public final Button btAdd;

  @NonNull
  public final Button btEdit;

  @NonNull
  public final Button btImport;

  @NonNull
  public final Button btSetting;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final Button buttonConfirm;

  @NonNull
  public final Button buttonDelete;

  @NonNull
  public final CheckBox checkBoxAll;

  @NonNull
  public final EditTextWithDeleteButton editTextFilter;

  @NonNull
  public final TextView imgButtonSearch;

  @NonNull
  public final LinearLayout layoutAll;

  /**
   * Refers to the same object as rootView, since bind fills both from the root passed in; it is
   * public, while rootView is reachable only through getRoot.
   */
  @NonNull
  public final LinearLayout rootContainer;

  @NonNull
  public final LinearLayout layoutSpinerPortName;

  @NonNull
  public final LinearLayout layoutToolbarSurface;

  /**
   * Holds a binding object for an included layout rather than a view; reach the included views
   * through it.
   */
  @NonNull
  public final LayoutNoDataTipsBinding layoutTransformParameterDataTips;

  @NonNull
  public final LinearLayout listLayout;

  @NonNull
  public final ZrcListView listViewCommonFeatureItems;

  @NonNull
  public final Spinner spinerPortFilter;

  @NonNull
  public final LinearLayout surfaceFind;

  /**
   * Also a binding rather than a view, built from the list header layout found under
   * surfaceManagerListHead.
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
   * Private, so instances come only from bind, which passes references in the order the fields are
   * declared; swapping two arguments of one type, such as two Buttons, would still compile but
   * bind the wrong views.
   */
  private GisTemplateManagerBinding(@NonNull LinearLayout rootView,
      @NonNull Button barMoreSelectImport, @NonNull LinearLayout barSurface, @NonNull Button btAdd,
      @NonNull Button btEdit, @NonNull Button btImport, @NonNull Button btSetting,
      @NonNull Button btnDelete, @NonNull Button buttonCancel, @NonNull Button buttonConfirm,
      @NonNull Button buttonDelete, @NonNull CheckBox checkBoxAll,
      @NonNull EditTextWithDeleteButton editTextFilter, @NonNull TextView imgButtonSearch,
      @NonNull LinearLayout layoutAll, @NonNull LinearLayout rootContainer,
      @NonNull LinearLayout layoutSpinerPortName, @NonNull LinearLayout layoutToolbarSurface,
      @NonNull LayoutNoDataTipsBinding layoutTransformParameterDataTips,
      @NonNull LinearLayout listLayout, @NonNull ZrcListView listViewCommonFeatureItems,
      @NonNull Spinner spinerPortFilter, @NonNull LinearLayout surfaceFind,
      @NonNull LayoutCommonFeatureManagerPageListHeaderBinding surfaceManagerListHead,
      @NonNull TextView textViewEdit, @NonNull TextView textViewShowNumsRecord,
      @NonNull TextView textViewShowPageIndex, @NonNull CustomTitleBar titleBar) {
    this.rootView = rootView;
    this.barMoreSelectImport = barMoreSelectImport;
    this.barSurface = barSurface;
    this.btAdd = btAdd;
    this.btEdit = btEdit;
    this.btImport = btImport;
    this.btSetting = btSetting;
    this.btnDelete = btnDelete;
    this.buttonCancel = buttonCancel;
    this.buttonConfirm = buttonConfirm;
    this.buttonDelete = buttonDelete;
    this.checkBoxAll = checkBoxAll;
    this.editTextFilter = editTextFilter;
    this.imgButtonSearch = imgButtonSearch;
    this.layoutAll = layoutAll;
    this.rootContainer = rootContainer;
    this.layoutSpinerPortName = layoutSpinerPortName;
    this.layoutToolbarSurface = layoutToolbarSurface;
    this.layoutTransformParameterDataTips = layoutTransformParameterDataTips;
    this.listLayout = listLayout;
    this.listViewCommonFeatureItems = listViewCommonFeatureItems;
    this.spinerPortFilter = spinerPortFilter;
    this.surfaceFind = surfaceFind;
    this.surfaceManagerListHead = surfaceManagerListHead;
    this.textViewEdit = textViewEdit;
    this.textViewShowNumsRecord = textViewShowNumsRecord;
    this.textViewShowPageIndex = textViewShowPageIndex;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the outer LinearLayout, the same object held in rootContainer.
    return rootView;
  }

  @NonNull
  public static GisTemplateManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes are not turned into layout
    // parameters until some container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GisTemplateManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the returned view is the new root and not the parent; when
    // attachToParent is true it is added below with a single addView call.
    View root = inflater.inflate(R.layout.activity_gis_template_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks 26 child ids against rootView in field order; the first null result ends the block and
   * the throw names that id, and a full pass ends in one constructor call.
   */
  @NonNull
  public static GisTemplateManagerBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the error below names the first missing view.
    int id;
    missingId: {
      id = R.id.barMoreSelectImport;
      Button barMoreSelectImport = ViewBindings.findChildViewById(rootView, id);
      if (barMoreSelectImport == null) {
        break missingId;
      }

      id = R.id.barSurface;
      LinearLayout barSurface = ViewBindings.findChildViewById(rootView, id);
      if (barSurface == null) {
        break missingId;
      }

      id = R.id.btAdd;
      Button btAdd = ViewBindings.findChildViewById(rootView, id);
      if (btAdd == null) {
        break missingId;
      }

      id = R.id.btEdit;
      Button btEdit = ViewBindings.findChildViewById(rootView, id);
      if (btEdit == null) {
        break missingId;
      }

      id = R.id.btImport;
      Button btImport = ViewBindings.findChildViewById(rootView, id);
      if (btImport == null) {
        break missingId;
      }

      id = R.id.btSetting;
      Button btSetting = ViewBindings.findChildViewById(rootView, id);
      if (btSetting == null) {
        break missingId;
      }

      id = R.id.btnDelete;
      Button btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.buttonCancel;
      Button buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.buttonConfirm;
      Button buttonConfirm = ViewBindings.findChildViewById(rootView, id);
      if (buttonConfirm == null) {
        break missingId;
      }

      id = R.id.buttonDelete;
      Button buttonDelete = ViewBindings.findChildViewById(rootView, id);
      if (buttonDelete == null) {
        break missingId;
      }

      id = R.id.checkBoxAll;
      CheckBox checkBoxAll = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxAll == null) {
        break missingId;
      }

      id = R.id.editTextFilter;
      EditTextWithDeleteButton editTextFilter = ViewBindings.findChildViewById(rootView, id);
      if (editTextFilter == null) {
        break missingId;
      }

      id = R.id.imgButtonSearch;
      TextView imgButtonSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgButtonSearch == null) {
        break missingId;
      }

      id = R.id.layoutAll;
      LinearLayout layoutAll = ViewBindings.findChildViewById(rootView, id);
      if (layoutAll == null) {
        break missingId;
      }

      // The root is taken by cast, not by a lookup, because the child search skips the view it
      // starts from; a root that is not a LinearLayout throws ClassCastException here, before
      // layoutSpinerPortName or any later id is checked.
      LinearLayout rootContainer = (LinearLayout) rootView;

      id = R.id.layoutSpinerPortName;
      LinearLayout layoutSpinerPortName = ViewBindings.findChildViewById(rootView, id);
      if (layoutSpinerPortName == null) {
        break missingId;
      }

      id = R.id.layoutToolbarSurface;
      LinearLayout layoutToolbarSurface = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbarSurface == null) {
        break missingId;
      }

      id = R.id.layoutTransformParameterDataTips;
      // Looked up as a plain View because only its presence is checked here; the typed binding is
      // made on the next line.
      View layoutTransformParameterDataTips = ViewBindings.findChildViewById(rootView, id);
      if (layoutTransformParameterDataTips == null) {
        break missingId;
      }
      // Only the included root is verified by this method; any checks on that layout's children
      // are left to the bind of its own binding class.
      LayoutNoDataTipsBinding binding_layoutTransformParameterDataTips = LayoutNoDataTipsBinding.bind(layoutTransformParameterDataTips);

      id = R.id.listLayout;
      LinearLayout listLayout = ViewBindings.findChildViewById(rootView, id);
      if (listLayout == null) {
        break missingId;
      }

      id = R.id.listViewCommonFeatureItems;
      ZrcListView listViewCommonFeatureItems = ViewBindings.findChildViewById(rootView, id);
      if (listViewCommonFeatureItems == null) {
        break missingId;
      }

      id = R.id.spinerPortFilter;
      Spinner spinerPortFilter = ViewBindings.findChildViewById(rootView, id);
      if (spinerPortFilter == null) {
        break missingId;
      }

      id = R.id.surfaceFind;
      LinearLayout surfaceFind = ViewBindings.findChildViewById(rootView, id);
      if (surfaceFind == null) {
        break missingId;
      }

      id = R.id.surfaceManagerListHead;
      View surfaceManagerListHead = ViewBindings.findChildViewById(rootView, id);
      if (surfaceManagerListHead == null) {
        break missingId;
      }
      // Same pattern as the tips layout: the found header root is passed to the header binding's
      // bind, and only that binding is stored.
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

      // Argument order must match the constructor's parameter list exactly; rootView and
      // rootContainer receive the same object, once through the cast here and once through the
      // earlier cast.
      return new GisTemplateManagerBinding((LinearLayout) rootView, barMoreSelectImport, barSurface,
          btAdd, btEdit, btImport, btSetting, btnDelete, buttonCancel, buttonConfirm, buttonDelete,
          checkBoxAll, editTextFilter, imgButtonSearch, layoutAll, rootContainer,
          layoutSpinerPortName, layoutToolbarSurface, binding_layoutTransformParameterDataTips,
          listLayout, listViewCommonFeatureItems, spinerPortFilter, surfaceFind,
          binding_surfaceManagerListHead, textViewEdit, textViewShowNumsRecord,
          textViewShowPageIndex, titleBar);
    }
    // If, say, every id through btSetting resolved but btnDelete did not, id still holds
    // btnDelete's id and the message ends in id/btnDelete; the lookups after it never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
