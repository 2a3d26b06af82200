/*
 * Binds the views of activity_tool_calculate_seven_parameter to typed fields, and every view
 * looked up is required. bind resolves the views by id under the root in field order, stops at the
 * first absent one and throws with its resource name. It builds the instance only when every view
 * is present. Two included layouts come back as nested bindings: the no-data tips and the list
 * header. The root appears twice, as rootView and as layoutRoot.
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
import com.garnovex.customwidget.databinding.LayoutNoDataTipsBinding;
import com.garnovex.customwidget.listview.ZrcListView;
import com.garnovex.daldelin_road.R;

public final class ToolCalculateSevenParameterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Required here: bind throws if it is absent, so unlike the field of the same name in
   * RoadDesignVtcSectionBinding it is never null; btApply is required in the same way.
   */
  @NonNull
  public final Button barMoreSelectImport;

  @NonNull
  public final Button barRemove;

  @NonNull
  public final LinearLayout barSurface;

  @NonNull
  public final Button btAdd;

  @NonNull
  public final Button btApply;

  @NonNull
  public final Button btCaculate;

  @NonNull
  public final Button btExport;

  @NonNull
  public final Button btImport;

  @NonNull
  public final Button btSetting;

  @NonNull
  public final CheckBox checkBoxAll;

  @NonNull
  public final LinearLayout headListOperate;

  @NonNull
  public final LinearLayout layoutAll;

  @NonNull
  public final LinearLayout layoutBottomToolbar;

  /**
   * The same object as rootView: bind fills it by casting the root instead of looking up an id, so
   * it can never be reported missing.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final LinearLayout layoutToolbarSurface;

  /**
   * Nested binding over the included no-data tips layout, built by LayoutNoDataTipsBinding.bind
   * from the view with id layoutTransformParameterDataTips.
   */
  @NonNull
  public final LayoutNoDataTipsBinding layoutTransformParameterDataTips;

  @NonNull
  public final LinearLayout listLayout;

  @NonNull
  public final ZrcListView listViewCommonFeatureItems;

  @NonNull
  public final LayoutCommonFeatureManagerPageListHeaderBinding surfaceManagerListHead;

  @NonNull
  public final TextView textViewEdit;

  @NonNull
  public final TextView textViewShowNumsRecord;

  @NonNull
  public final TextView textViewShowPageIndex;

  /**
   * Called only from bind, after every lookup has succeeded.
   */
  private ToolCalculateSevenParameterBinding(@NonNull LinearLayout rootView,
      @NonNull Button barMoreSelectImport, @NonNull Button barRemove,
      @NonNull LinearLayout barSurface, @NonNull Button btAdd, @NonNull Button btApply,
      @NonNull Button btCaculate, @NonNull Button btExport, @NonNull Button btImport,
      @NonNull Button btSetting, @NonNull CheckBox checkBoxAll,
      @NonNull LinearLayout headListOperate, @NonNull LinearLayout layoutAll,
      @NonNull LinearLayout layoutBottomToolbar, @NonNull LinearLayout layoutRoot,
      @NonNull LinearLayout layoutToolbarSurface,
      @NonNull LayoutNoDataTipsBinding layoutTransformParameterDataTips,
      @NonNull LinearLayout listLayout, @NonNull ZrcListView listViewCommonFeatureItems,
      @NonNull LayoutCommonFeatureManagerPageListHeaderBinding surfaceManagerListHead,
      @NonNull TextView textViewEdit, @NonNull TextView textViewShowNumsRecord,
      @NonNull TextView textViewShowPageIndex) {
    this.rootView = rootView;
    this.barMoreSelectImport = barMoreSelectImport;
    this.barRemove = barRemove;
    this.barSurface = barSurface;
    this.btAdd = btAdd;
    this.btApply = btApply;
    this.btCaculate = btCaculate;
    this.btExport = btExport;
    this.btImport = btImport;
    this.btSetting = btSetting;
    this.checkBoxAll = checkBoxAll;
    this.headListOperate = headListOperate;
    this.layoutAll = layoutAll;
    this.layoutBottomToolbar = layoutBottomToolbar;
    this.layoutRoot = layoutRoot;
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
    // Returns the same view that layoutRoot holds.
    return rootView;
  }

  @NonNull
  public static ToolCalculateSevenParameterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolCalculateSevenParameterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root and not the parent. addView
    // below attaches it instead, and needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_tool_calculate_seven_parameter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolCalculateSevenParameterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Every lookup sets id before searching, so after any break id holds the view that was not
    // found. Example: if btExport is absent, id is R.id.btExport when control leaves the block.
    missingId: {
      id = R.id.barMoreSelectImport;
      Button barMoreSelectImport = ViewBindings.findChildViewById(rootView, id);
      if (barMoreSelectImport == null) {
        break missingId;
      }

      id = R.id.barRemove;
      Button barRemove = ViewBindings.findChildViewById(rootView, id);
      if (barRemove == null) {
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

      id = R.id.btApply;
      Button btApply = ViewBindings.findChildViewById(rootView, id);
      if (btApply == null) {
        break missingId;
      }

      id = R.id.btCaculate;
      Button btCaculate = ViewBindings.findChildViewById(rootView, id);
      if (btCaculate == null) {
        break missingId;
      }

      id = R.id.btExport;
      Button btExport = ViewBindings.findChildViewById(rootView, id);
      if (btExport == null) {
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

      id = R.id.checkBoxAll;
      CheckBox checkBoxAll = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxAll == null) {
        break missingId;
      }

      id = R.id.headListOperate;
      LinearLayout headListOperate = ViewBindings.findChildViewById(rootView, id);
      if (headListOperate == null) {
        break missingId;
      }

      id = R.id.layoutAll;
      LinearLayout layoutAll = ViewBindings.findChildViewById(rootView, id);
      if (layoutAll == null) {
        break missingId;
      }

      id = R.id.layoutBottomToolbar;
      LinearLayout layoutBottomToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomToolbar == null) {
        break missingId;
      }

      // No lookup and no check: the root itself becomes layoutRoot, and id is left unchanged. This
      // cast runs before the remaining lookups, so a root that is not a LinearLayout throws
      // ClassCastException here, even if later views are also missing.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.layoutToolbarSurface;
      LinearLayout layoutToolbarSurface = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbarSurface == null) {
        break missingId;
      }

      id = R.id.layoutTransformParameterDataTips;
      // Fetched as a plain View because it is the root of an included layout; the nested bind on
      // the next step resolves its children and may throw its own missing-view error.
      View layoutTransformParameterDataTips = ViewBindings.findChildViewById(rootView, id);
      if (layoutTransformParameterDataTips == null) {
        break missingId;
      }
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

      id = R.id.surfaceManagerListHead;
      // Same pattern as the tips layout: the included header's root is checked here, then its
      // children are bound by the header's own bind.
      View surfaceManagerListHead = ViewBindings.findChildViewById(rootView, id);
      if (surfaceManagerListHead == null) {
        break missingId;
      }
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

      // The root cast repeats the one made for layoutRoot on the same object, so it cannot fail at
      // this point.
      return new ToolCalculateSevenParameterBinding((LinearLayout) rootView, barMoreSelectImport,
          barRemove, barSurface, btAdd, btApply, btCaculate, btExport, btImport, btSetting,
          checkBoxAll, headListOperate, layoutAll, layoutBottomToolbar, layoutRoot,
          layoutToolbarSurface, binding_layoutTransformParameterDataTips, listLayout,
          listViewCommonFeatureItems, binding_surfaceManagerListHead, textViewEdit,
          textViewShowNumsRecord, textViewShowPageIndex);
    }
    // Converts the int id kept by the last failed lookup into its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
