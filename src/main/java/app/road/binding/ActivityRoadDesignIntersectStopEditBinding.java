/*
 * Exposes the views of the activity_road_design_intersect_stop_edit layout as typed final fields,
 * so callers need no id lookups of their own. Both inflate methods inflate that layout and pass
 * its root to bind. bind is the one place that resolves every id and calls the private
 * constructor. It looks up twenty views in a fixed order and stops at the first one absent,
 * throwing an error that names that id, so a binding object exists only when every lookup
 * succeeded. An instance holds nothing but these references.
 */
package app.road.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.customwidget.databinding.LayoutNoDataTipsBinding;
import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.daldelin_road.R;

public final class ActivityRoadDesignIntersectStopEditBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout. Unlike the other fields it is not found by id,
   * and getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textView01;

  @NonNull
  public final Button barAdd;

  @NonNull
  public final Button barCalculate;

  @NonNull
  public final Button barRemove;

  @NonNull
  public final Button barSave;

  @NonNull
  public final LinearLayout barSurface;

  @NonNull
  public final Button btAdd;

  @NonNull
  public final Button btApply;

  @NonNull
  public final Button btCalculate;

  @NonNull
  public final Button btDelete;

  @NonNull
  public final Button btEdit;

  @NonNull
  public final CheckBox checkBoxAll;

  /**
   * Holds the binding object of the included no-data tips layout instead of a bare view, so the
   * views inside it are reached through that object's fields.
   */
  @NonNull
  public final LayoutNoDataTipsBinding noDataTips;

  @NonNull
  public final LinearLayout toolbarSurface;

  @NonNull
  public final ListView transformParameterList;

  @NonNull
  public final ScrollView resultScroll;

  @NonNull
  public final TextView textEdit;

  @NonNull
  public final TextView recordCountText;

  @NonNull
  public final TextView pageIndexText;

  @NonNull
  public final CustomTitleBar titleBar;

  /**
   * Private, so bind is the only way to build an instance. It only stores references that bind has
   * already checked for null.
   */
  private ActivityRoadDesignIntersectStopEditBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textView01, @NonNull Button barAdd, @NonNull Button barCalculate,
      @NonNull Button barRemove, @NonNull Button barSave, @NonNull LinearLayout barSurface,
      @NonNull Button btAdd, @NonNull Button btApply, @NonNull Button btCalculate,
      @NonNull Button btDelete, @NonNull Button btEdit, @NonNull CheckBox checkBoxAll,
      @NonNull LayoutNoDataTipsBinding noDataTips, @NonNull LinearLayout toolbarSurface,
      @NonNull ListView transformParameterList, @NonNull ScrollView resultScroll,
      @NonNull TextView textEdit, @NonNull TextView recordCountText, @NonNull TextView pageIndexText,
      @NonNull CustomTitleBar titleBar) {
    this.rootView = rootView;
    this.textView01 = textView01;
    this.barAdd = barAdd;
    this.barCalculate = barCalculate;
    this.barRemove = barRemove;
    this.barSave = barSave;
    this.barSurface = barSurface;
    this.btAdd = btAdd;
    this.btApply = btApply;
    this.btCalculate = btCalculate;
    this.btDelete = btDelete;
    this.btEdit = btEdit;
    this.checkBoxAll = checkBoxAll;
    this.noDataTips = noDataTips;
    this.toolbarSurface = toolbarSurface;
    this.transformParameterList = transformParameterList;
    this.resultScroll = resultScroll;
    this.textEdit = textEdit;
    this.recordCountText = recordCountText;
    this.pageIndexText = pageIndexText;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the exact view given to bind; after inflate, that is the root the inflater produced.
    return rootView;
  }

  @NonNull
  public static ActivityRoadDesignIntersectStopEditBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRoadDesignIntersectStopEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so parent only supplies layout params and any
    // attach happens through addView below. When attachToParent is true, parent must be non-null
    // or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_road_design_intersect_stop_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any addView, so views are resolved from the same inflated tree whether or
    // not it was attached.
    return bind(root);
  }

  @NonNull
  public static ActivityRoadDesignIntersectStopEditBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    // Each step stores its id before the lookup, so a break leaves id holding the id of the view
    // that was absent. Because lookups run in the order shown, only the first missing view is
    // reported and later ones are never checked.
    missingId: {
      id = R.id.TextView01;
      TextView textView01 = ViewBindings.findChildViewById(rootView, id);
      if (textView01 == null) {
        break missingId;
      }

      id = R.id.barADD;
      Button barAdd = ViewBindings.findChildViewById(rootView, id);
      if (barAdd == null) {
        break missingId;
      }

      // barCalculate is filled from the id barCaculate, so a layout must keep that exact id
      // spelling or bind fails here; btCalculate likewise reads btCaculate.
      id = R.id.barCaculate;
      Button barCalculate = ViewBindings.findChildViewById(rootView, id);
      if (barCalculate == null) {
        break missingId;
      }

      id = R.id.barRemove;
      Button barRemove = ViewBindings.findChildViewById(rootView, id);
      if (barRemove == null) {
        break missingId;
      }

      id = R.id.barSave;
      Button barSave = ViewBindings.findChildViewById(rootView, id);
      if (barSave == null) {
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
      Button btCalculate = ViewBindings.findChildViewById(rootView, id);
      if (btCalculate == null) {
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

      id = R.id.layoutDataTips;
      // Found as a plain View because it is then handed to LayoutNoDataTipsBinding.bind, which
      // resolves the views inside the included layout.
      View noDataTips = ViewBindings.findChildViewById(rootView, id);
      if (noDataTips == null) {
        break missingId;
      }
      LayoutNoDataTipsBinding binding_noDataTips = LayoutNoDataTipsBinding.bind(noDataTips);

      id = R.id.layoutToolbarSurface;
      LinearLayout toolbarSurface = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSurface == null) {
        break missingId;
      }

      id = R.id.listViewTransformParameterList;
      ListView transformParameterList = ViewBindings.findChildViewById(rootView, id);
      if (transformParameterList == null) {
        break missingId;
      }

      id = R.id.scrollViewResult;
      ScrollView resultScroll = ViewBindings.findChildViewById(rootView, id);
      if (resultScroll == null) {
        break missingId;
      }

      id = R.id.textViewEdit;
      TextView textEdit = ViewBindings.findChildViewById(rootView, id);
      if (textEdit == null) {
        break missingId;
      }

      id = R.id.textViewShowNumsRecord;
      TextView recordCountText = ViewBindings.findChildViewById(rootView, id);
      if (recordCountText == null) {
        break missingId;
      }

      id = R.id.textViewShowPageIndex;
      TextView pageIndexText = ViewBindings.findChildViewById(rootView, id);
      if (pageIndexText == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned a view. The cast requires a LinearLayout
      // root, so any other root type throws ClassCastException here.
      return new ActivityRoadDesignIntersectStopEditBinding((LinearLayout) rootView, textView01,
          barAdd, barCalculate, barRemove, barSave, barSurface, btAdd, btApply, btCalculate,
          btDelete, btEdit, checkBoxAll, binding_noDataTips, toolbarSurface, transformParameterList,
          resultScroll, textEdit, recordCountText, pageIndexText, titleBar);
    }
    // Turns the numeric id into its full resource name, so the exception text shows which layout
    // entry is absent rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
