/*
 * Binds the cross-section detail layout to typed fields: the design result line chart, the list
 * with its header and paging text views, a title bar and a name text view. Both inflate overloads
 * inflate the detail layout and hand the root to bind. bind resolves each required child in order
 * and throws with the resource name of the first one it cannot find. The resulting object exposes
 * the views as final fields and the outer LinearLayout through getRoot.
 */
package app.road.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.garnovex.customwidget.databinding.LayoutCommonFeatureManagerPageListHeaderBinding;
import com.garnovex.customwidget.listview.ZrcListView;
import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.daldelin_road.R;

/**
 * Compared with the cross-section binding, it has no toolbar buttons or tab strip but adds tvName.
 * Its fields are set once and never replaced.
 */
public final class RoadDesignCrossSectionDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LineChart chartDesignResult;

  @NonNull
  public final CheckBox checkBoxAll;

  @NonNull
  public final LinearLayout headListOperate;

  @NonNull
  public final LinearLayout layoutAll;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final LinearLayout listLayout;

  @NonNull
  public final ZrcListView listViewCommonFeatureItems;

  /**
   * Wraps the header view found under id surfaceManagerListHead in that include's own binding.
   */
  @NonNull
  public final LayoutCommonFeatureManagerPageListHeaderBinding listHeader;

  @NonNull
  public final TextView textViewEdit;

  @NonNull
  public final TextView textViewShowNumsRecord;

  @NonNull
  public final TextView textViewShowPageIndex;

  @NonNull
  public final CustomTitleBar titleBar;

  @NonNull
  public final TextView tvName;

  /**
   * Only bind calls this, after every view has passed its null check.
   */
  private RoadDesignCrossSectionDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LineChart chartDesignResult, @NonNull CheckBox checkBoxAll,
      @NonNull LinearLayout headListOperate, @NonNull LinearLayout layoutAll,
      @NonNull LinearLayout layoutRoot, @NonNull LinearLayout listLayout,
      @NonNull ZrcListView listViewCommonFeatureItems,
      @NonNull LayoutCommonFeatureManagerPageListHeaderBinding listHeader,
      @NonNull TextView textViewEdit, @NonNull TextView textViewShowNumsRecord,
      @NonNull TextView textViewShowPageIndex, @NonNull CustomTitleBar titleBar,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.chartDesignResult = chartDesignResult;
    this.checkBoxAll = checkBoxAll;
    this.headListOperate = headListOperate;
    this.layoutAll = layoutAll;
    this.layoutRoot = layoutRoot;
    this.listLayout = listLayout;
    this.listViewCommonFeatureItems = listViewCommonFeatureItems;
    this.listHeader = listHeader;
    this.textViewEdit = textViewEdit;
    this.textViewShowNumsRecord = textViewShowNumsRecord;
    this.textViewShowPageIndex = textViewShowPageIndex;
    this.titleBar = titleBar;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoadDesignCrossSectionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoadDesignCrossSectionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens separately below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_user_item_page_road_design_cross_section_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be a LinearLayout, since it is cast for both rootView and layoutRoot. A
   * different root type throws ClassCastException at the cast.
   */
  @NonNull
  public static RoadDesignCrossSectionDetailBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    // id is overwritten before each lookup, so on a break it names the first missing child.
    // chartDesignResult is checked first, so a layout without it reports that id even if other
    // children are missing too.
    missingId: {
      id = R.id.chartDesignResult;
      LineChart chartDesignResult = ViewBindings.findChildViewById(rootView, id);
      if (chartDesignResult == null) {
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

      // Taken directly from the root, so no lookup or null check is needed, and id still holds the
      // previous value, R.id.layoutAll.
      LinearLayout layoutRoot = (LinearLayout) rootView;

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

      // The header is looked up as a generic View, checked for null, then passed to the nested
      // binding's bind.
      id = R.id.surfaceManagerListHead;
      View listHeader = ViewBindings.findChildViewById(rootView, id);
      if (listHeader == null) {
        break missingId;
      }
      LayoutCommonFeatureManagerPageListHeaderBinding binding_listHeader = LayoutCommonFeatureManagerPageListHeaderBinding.bind(listHeader);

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

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new RoadDesignCrossSectionDetailBinding((LinearLayout) rootView, chartDesignResult,
          checkBoxAll, headListOperate, layoutAll, layoutRoot, listLayout,
          listViewCommonFeatureItems, binding_listHeader, textViewEdit, textViewShowNumsRecord,
          textViewShowPageIndex, titleBar, tvName);
    }
    // Turns the int id left by the break into its resource name for the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
