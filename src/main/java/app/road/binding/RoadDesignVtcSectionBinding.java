/*
 * Binds the views of the activity_road_design_vtc_section layout to typed final fields, so callers
 * can reach them without their own lookups. Both inflate methods end in bind, and bind can also
 * take a tree that is already inflated. bind resolves each view by id under the root and stops at
 * the first required view that is absent. Only when all required views are found does it build the
 * instance through the private constructor. Four buttons are optional and may be null, and the
 * included list header is wrapped in its own nested binding.
 */
package app.road.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.customwidget.databinding.LayoutCommonFeatureManagerPageListHeaderBinding;
import com.garnovex.customwidget.listview.ZrcListView;
import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.ui.widget.EditTextWithDeleteButton;
import com.garnovex.daldelin_road.R;

public final class RoadDesignVtcSectionBinding implements ViewBinding {
  /**
   * The top view of the inflated tree, returned by getRoot; bind casts the root to LinearLayout,
   * so the layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout barCheck;

  /**
   * Optional: bind fetches it with no null check, so it is null when the inflated layout has no
   * view with this id, and callers must test it before use; barExport, barMoreSelectImport and
   * btApply follow the same rule.
   */
  @Nullable
  public final Button barDesign;

  @Nullable
  public final Button barExport;

  @Nullable
  public final Button barMoreSelectImport;

  @NonNull
  public final Button barRemove;

  @NonNull
  public final LinearLayout barSurface;

  @NonNull
  public final Button btAdd;

  @Nullable
  public final Button btApply;

  @NonNull
  public final Button btCaculate;

  @NonNull
  public final Button btDelete;

  @NonNull
  public final Button btEdit;

  @NonNull
  public final CheckBox checkBoxAll;

  @NonNull
  public final LinearLayout layoutToolbarSurface;

  @NonNull
  public final LinearLayout listLayout;

  @NonNull
  public final ZrcListView listViewCommonFeatureItems;

  @NonNull
  public final ScrollView scrollViewResult;

  /**
   * Nested binding over the included list header, built by that class's own bind, so the header's
   * children are reached through this object rather than as fields here.
   */
  @NonNull
  public final LayoutCommonFeatureManagerPageListHeaderBinding surfaceManagerListHead;

  @NonNull
  public final TextView textViewEdit;

  @NonNull
  public final TextView textViewRoadHeight;

  /**
   * The generic lookup result is assigned to this declared type, so if the layout holds a view of
   * another class under this id, bind throws ClassCastException.
   */
  @NonNull
  public final EditTextWithDeleteButton textViewRoadMileage;

  @NonNull
  public final TextView textViewShow;

  @NonNull
  public final TextView textViewShowNumsRecord;

  @NonNull
  public final TextView textViewShowPageIndex;

  @NonNull
  public final CustomTitleBar titleBar;

  private RoadDesignVtcSectionBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout barCheck,
      @Nullable Button barDesign, @Nullable Button barExport, @Nullable Button barMoreSelectImport,
      @NonNull Button barRemove, @NonNull LinearLayout barSurface, @NonNull Button btAdd,
      @Nullable Button btApply, @NonNull Button btCaculate, @NonNull Button btDelete,
      @NonNull Button btEdit, @NonNull CheckBox checkBoxAll, @NonNull LinearLayout layoutToolbarSurface,
      @NonNull LinearLayout listLayout, @NonNull ZrcListView listViewCommonFeatureItems,
      @NonNull ScrollView scrollViewResult,
      @NonNull LayoutCommonFeatureManagerPageListHeaderBinding surfaceManagerListHead,
      @NonNull TextView textViewEdit, @NonNull TextView textViewRoadHeight,
      @NonNull EditTextWithDeleteButton textViewRoadMileage, @NonNull TextView textViewShow,
      @NonNull TextView textViewShowNumsRecord, @NonNull TextView textViewShowPageIndex,
      @NonNull CustomTitleBar titleBar) {
    this.rootView = rootView;
    this.barCheck = barCheck;
    this.barDesign = barDesign;
    this.barExport = barExport;
    this.barMoreSelectImport = barMoreSelectImport;
    this.barRemove = barRemove;
    this.barSurface = barSurface;
    this.btAdd = btAdd;
    this.btApply = btApply;
    this.btCaculate = btCaculate;
    this.btDelete = btDelete;
    this.btEdit = btEdit;
    this.checkBoxAll = checkBoxAll;
    this.layoutToolbarSurface = layoutToolbarSurface;
    this.listLayout = listLayout;
    this.listViewCommonFeatureItems = listViewCommonFeatureItems;
    this.scrollViewResult = scrollViewResult;
    this.surfaceManagerListHead = surfaceManagerListHead;
    this.textViewEdit = textViewEdit;
    this.textViewRoadHeight = textViewRoadHeight;
    this.textViewRoadMileage = textViewRoadMileage;
    this.textViewShow = textViewShow;
    this.textViewShowNumsRecord = textViewShowNumsRecord;
    this.textViewShowPageIndex = textViewShowPageIndex;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoadDesignVtcSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoadDesignVtcSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false because with true the inflater would return the parent instead
    // of the layout root, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.activity_road_design_vtc_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing view throws after the root has already been added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static RoadDesignVtcSectionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Control leaves the labelled block either through the return or through a break. Example: if
    // barCheck exists but barRemove does not, id was last set to R.id.barRemove, so the message
    // names barRemove. The optional lookups in between pass R.id directly and never overwrite id.
    missingId: {
      id = R.id.barCheck;
      LinearLayout barCheck = ViewBindings.findChildViewById(rootView, id);
      if (barCheck == null) {
        break missingId;
      }

      // No id assignment and no null check, because these three buttons are optional; a null here
      // goes into the field as it is.
      Button barDesign = ViewBindings.findChildViewById(rootView, R.id.barDesign);

      Button barExport = ViewBindings.findChildViewById(rootView, R.id.barExport);

      Button barMoreSelectImport = ViewBindings.findChildViewById(rootView, R.id.barMoreSelectImport);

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

      Button btApply = ViewBindings.findChildViewById(rootView, R.id.btApply);

      id = R.id.btCaculate;
      Button btCaculate = ViewBindings.findChildViewById(rootView, id);
      if (btCaculate == null) {
        break missingId;
      }

      id = R.id.btDelete;
      Button btDelete = ViewBindings.findChildViewById(rootView, id);
      if (btDelete == null) {
        break missingId;
      }

      id = R.id.btEdit;
      Button btEdit = ViewBindings.findChildViewById(rootView, id);
      if (btEdit == null) {
        break missingId;
      }

      id = R.id.checkBoxAll;
      CheckBox checkBoxAll = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxAll == null) {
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
      ZrcListView listViewCommonFeatureItems = ViewBindings.findChildViewById(rootView, id);
      if (listViewCommonFeatureItems == null) {
        break missingId;
      }

      id = R.id.scrollViewResult;
      ScrollView scrollViewResult = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewResult == null) {
        break missingId;
      }

      id = R.id.surfaceManagerListHead;
      // Fetched as a plain View because it is the root of an included layout. The nested bind then
      // resolves that layout's children and may throw its own missing-view error.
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

      id = R.id.textViewRoadHeight;
      TextView textViewRoadHeight = ViewBindings.findChildViewById(rootView, id);
      if (textViewRoadHeight == null) {
        break missingId;
      }

      id = R.id.textViewRoadMileage;
      EditTextWithDeleteButton textViewRoadMileage = ViewBindings.findChildViewById(rootView, id);
      if (textViewRoadMileage == null) {
        break missingId;
      }

      id = R.id.textViewShow;
      TextView textViewShow = ViewBindings.findChildViewById(rootView, id);
      if (textViewShow == null) {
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

      // The root is cast only after every lookup has succeeded, so a root of the wrong type gives
      // ClassCastException rather than the missing-view message.
      return new RoadDesignVtcSectionBinding((LinearLayout) rootView, barCheck, barDesign,
          barExport, barMoreSelectImport, barRemove, barSurface, btAdd, btApply, btCaculate,
          btDelete, btEdit, checkBoxAll, layoutToolbarSurface, listLayout, listViewCommonFeatureItems,
          scrollViewResult, binding_surfaceManagerListHead, textViewEdit, textViewRoadHeight,
          textViewRoadMileage, textViewShow, textViewShowNumsRecord, textViewShowPageIndex,
          titleBar);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message names the
    // view instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
