/*
 * Holds typed references to every view of the common-feature manager page list layout, so callers
 * reach its buttons, toolbars, list and title bar without doing their own lookups. Either inflate
 * overload creates the layout and hands its root to bind. bind finds each required child by ID,
 * wraps two included sub-layouts in their own binding classes, and passes everything to the
 * private constructor. A missing child makes bind throw instead of returning a partial binding, so
 * every public field of a returned binding is non-null. The root must be a LinearLayout, because
 * bind casts it.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garnovex.ui.R;
import com.garnovex.customwidget.listview.ZrcListView;
import com.garnovex.ui.widget.CustomTitleBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

/**
 * Instances come only from bind through the private constructor, and every field is final, so a
 * binding always refers to the one view tree it was bound to.
 */
public final class CommonFeatureManagerPageListBinding implements ViewBinding {
  /**
   * The inflated root that getRoot returns; it is the same object as rootLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout barMoreSelectImport;

  @NonNull
  public final LinearLayout barRemove;

  @NonNull
  public final LinearLayout barSurface;

  @NonNull
  public final Button btAdd;

  @NonNull
  public final Button btExport;

  @NonNull
  public final Button btImport;

  @NonNull
  public final Button btOther;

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
   * Not looked up by ID: bind stores the root view itself here, so this equals getRoot().
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout layoutToolbarSurface;

  /**
   * Binding for the included sub-layout that bind finds under the ID
   * layoutTransformParameterDataTips; the views inside it are reached through this object.
   */
  @NonNull
  public final NoDataTipsBinding transformParamTips;

  @NonNull
  public final LinearLayout listLayout;

  @NonNull
  public final ZrcListView listViewCommonFeatureItems;

  /**
   * Binding of the list header, built by CommonFeatureManagerPageListHeaderBinding.bind from the
   * view with the ID surfaceManagerListHead.
   */
  @NonNull
  public final CommonFeatureManagerPageListHeaderBinding surfaceManagerHead;

  @NonNull
  public final TextView textViewEdit;

  @NonNull
  public final TextView textViewShowNumsRecord;

  @NonNull
  public final TextView textViewShowPageIndex;

  @NonNull
  public final CustomTitleBar titleBar;

  /**
   * Private, so the only way in is bind, which has already checked each argument against null; the
   * constructor only copies them.
   */
  private CommonFeatureManagerPageListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout barMoreSelectImport, @NonNull LinearLayout barRemove,
      @NonNull LinearLayout barSurface, @NonNull Button btAdd, @NonNull Button btExport,
      @NonNull Button btImport, @NonNull Button btOther, @NonNull Button btSetting,
      @NonNull CheckBox checkBoxAll, @NonNull LinearLayout headListOperate,
      @NonNull LinearLayout layoutAll, @NonNull LinearLayout layoutBottomToolbar,
      @NonNull LinearLayout rootLayout, @NonNull LinearLayout layoutToolbarSurface,
      @NonNull NoDataTipsBinding transformParamTips, @NonNull LinearLayout listLayout,
      @NonNull ZrcListView listViewCommonFeatureItems,
      @NonNull CommonFeatureManagerPageListHeaderBinding surfaceManagerHead,
      @NonNull TextView textViewEdit, @NonNull TextView textViewShowNumsRecord,
      @NonNull TextView textViewShowPageIndex, @NonNull CustomTitleBar titleBar) {
    this.rootView = rootView;
    this.barMoreSelectImport = barMoreSelectImport;
    this.barRemove = barRemove;
    this.barSurface = barSurface;
    this.btAdd = btAdd;
    this.btExport = btExport;
    this.btImport = btImport;
    this.btOther = btOther;
    this.btSetting = btSetting;
    this.checkBoxAll = checkBoxAll;
    this.headListOperate = headListOperate;
    this.layoutAll = layoutAll;
    this.layoutBottomToolbar = layoutBottomToolbar;
    this.rootLayout = rootLayout;
    this.layoutToolbarSurface = layoutToolbarSurface;
    this.transformParamTips = transformParamTips;
    this.listLayout = listLayout;
    this.listViewCommonFeatureItems = listViewCommonFeatureItems;
    this.surfaceManagerHead = surfaceManagerHead;
    this.textViewEdit = textViewEdit;
    this.textViewShowNumsRecord = textViewShowNumsRecord;
    this.textViewShowPageIndex = textViewShowPageIndex;
    this.titleBar = titleBar;
  }

  /**
   * Returns the layout root, for example for setContentView or for adding to a container; it is
   * the view bind was given, cast to LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container; use the
   * three-argument form when a parent is known.
   */
  @NonNull
  public static CommonFeatureManagerPageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonFeatureManagerPageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params that suit that
    // parent, while leaving the adding to the next step.
    View root = inflater.inflate(R.layout.sthlib_ui_layout_common_feature_manager_page_list, parent, false);
    // Attaching by hand after inflation keeps the inflated value the layout root rather than the
    // parent; attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so if bind throws for a missing view, the root stays attached
    // to the parent.
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a LinearLayout holding all the required IDs, including
   * one inflated elsewhere.
   */
  @NonNull
  public static CommonFeatureManagerPageListBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view ID so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below, with id still
    // holding the ID that failed. Checks run in the order shown, so with barRemove and titleBar
    // both missing, the message names barRemove.
    missingId: {
      id = R.id.barMoreSelectImport;
      LinearLayout barMoreSelectImport = rootView.findViewById(id);
      if (barMoreSelectImport == null) {
        break missingId;
      }

      id = R.id.barRemove;
      LinearLayout barRemove = rootView.findViewById(id);
      if (barRemove == null) {
        break missingId;
      }

      id = R.id.barSurface;
      LinearLayout barSurface = rootView.findViewById(id);
      if (barSurface == null) {
        break missingId;
      }

      id = R.id.btAdd;
      Button btAdd = rootView.findViewById(id);
      if (btAdd == null) {
        break missingId;
      }

      id = R.id.btExport;
      Button btExport = rootView.findViewById(id);
      if (btExport == null) {
        break missingId;
      }

      id = R.id.btImport;
      Button btImport = rootView.findViewById(id);
      if (btImport == null) {
        break missingId;
      }

      id = R.id.btOther;
      Button btOther = rootView.findViewById(id);
      if (btOther == null) {
        break missingId;
      }

      id = R.id.btSetting;
      Button btSetting = rootView.findViewById(id);
      if (btSetting == null) {
        break missingId;
      }

      id = R.id.checkBoxAll;
      CheckBox checkBoxAll = rootView.findViewById(id);
      if (checkBoxAll == null) {
        break missingId;
      }

      id = R.id.headListOperate;
      LinearLayout headListOperate = rootView.findViewById(id);
      if (headListOperate == null) {
        break missingId;
      }

      id = R.id.layoutAll;
      LinearLayout layoutAll = rootView.findViewById(id);
      if (layoutAll == null) {
        break missingId;
      }

      id = R.id.layoutBottomToolbar;
      LinearLayout layoutBottomToolbar = rootView.findViewById(id);
      if (layoutBottomToolbar == null) {
        break missingId;
      }

      // The root itself is used here, so id is not changed, and a root that is not a LinearLayout
      // throws ClassCastException rather than a missing-view message.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.layoutToolbarSurface;
      LinearLayout layoutToolbarSurface = rootView.findViewById(id);
      if (layoutToolbarSurface == null) {
        break missingId;
      }

      id = R.id.layoutTransformParameterDataTips;
      View transformParamTips = rootView.findViewById(id);
      if (transformParamTips == null) {
        break missingId;
      }
      // The included view is checked for null first; then its own bind resolves the views inside
      // it and may throw its own missing-view exception.
      NoDataTipsBinding binding_transformParamTips = NoDataTipsBinding.bind(transformParamTips);

      id = R.id.listLayout;
      LinearLayout listLayout = rootView.findViewById(id);
      if (listLayout == null) {
        break missingId;
      }

      id = R.id.listViewCommonFeatureItems;
      ZrcListView listViewCommonFeatureItems = rootView.findViewById(id);
      if (listViewCommonFeatureItems == null) {
        break missingId;
      }

      id = R.id.surfaceManagerListHead;
      View surfaceManagerHead = rootView.findViewById(id);
      if (surfaceManagerHead == null) {
        break missingId;
      }
      // A missing view inside the header is reported by
      // CommonFeatureManagerPageListHeaderBinding.bind under that inner view's ID, not under
      // surfaceManagerListHead.
      CommonFeatureManagerPageListHeaderBinding binding_surfaceManagerHead = CommonFeatureManagerPageListHeaderBinding.bind(surfaceManagerHead);

      id = R.id.textViewEdit;
      TextView textViewEdit = rootView.findViewById(id);
      if (textViewEdit == null) {
        break missingId;
      }

      id = R.id.textViewShowNumsRecord;
      TextView textViewShowNumsRecord = rootView.findViewById(id);
      if (textViewShowNumsRecord == null) {
        break missingId;
      }

      id = R.id.textViewShowPageIndex;
      TextView textViewShowPageIndex = rootView.findViewById(id);
      if (textViewShowPageIndex == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CustomTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is passed twice, as rootView and as
      // rootLayout.
      return new CommonFeatureManagerPageListBinding((LinearLayout) rootView, barMoreSelectImport,
          barRemove, barSurface, btAdd, btExport, btImport, btOther, btSetting, checkBoxAll,
          headListOperate, layoutAll, layoutBottomToolbar, rootLayout, layoutToolbarSurface,
          binding_transformParamTips, listLayout, listViewCommonFeatureItems,
          binding_surfaceManagerHead, textViewEdit, textViewShowNumsRecord, textViewShowPageIndex,
          titleBar);
    }
    // getResourceName turns the failed numeric ID into its full resource name, so the message
    // points at the layout entry that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
