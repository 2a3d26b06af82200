/*
 * Binds the pipeline connect screen layout to typed fields. inflate creates the view tree, and
 * bind resolves eleven required children by id before the private constructor stores them. One
 * child is an included layout, kept as a nested LayoutNoDataTipsBinding instead of a raw view. Any
 * missing child makes bind throw, so a returned binding has every field set.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.customwidget.databinding.LayoutNoDataTipsBinding;
import com.garnovex.customwidget.widget.CustomRecyclerView;
import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.pnsurvey.R;

public final class ActivityPipeLineConnectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonConnect;

  @NonNull
  public final Button buttonDisconnect;

  @NonNull
  public final Button buttonScanStart;

  @NonNull
  public final Button buttonScanStop;

  @NonNull
  public final FrameLayout emptyView;

  /**
   * Nested binding for the included no-data tips layout; its inner views are reached through it.
   */
  @NonNull
  public final LayoutNoDataTipsBinding layoutTransformParameterDataTips;

  @NonNull
  public final LinearLayout listTitle;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final AppCompatTextView pointTitle1;

  @NonNull
  public final CustomRecyclerView recyclerView;

  @NonNull
  public final CustomTitleBar titleBar;

  private ActivityPipeLineConnectBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonConnect, @NonNull Button buttonDisconnect,
      @NonNull Button buttonScanStart, @NonNull Button buttonScanStop,
      @NonNull FrameLayout emptyView, @NonNull LayoutNoDataTipsBinding layoutTransformParameterDataTips,
      @NonNull LinearLayout listTitle, @NonNull ProgressBar loading,
      @NonNull AppCompatTextView pointTitle1, @NonNull CustomRecyclerView recyclerView,
      @NonNull CustomTitleBar titleBar) {
    this.rootView = rootView;
    this.buttonConnect = buttonConnect;
    this.buttonDisconnect = buttonDisconnect;
    this.buttonScanStart = buttonScanStart;
    this.buttonScanStop = buttonScanStop;
    this.emptyView = emptyView;
    this.layoutTransformParameterDataTips = layoutTransformParameterDataTips;
    this.listTitle = listTitle;
    this.loading = loading;
    this.pointTitle1 = pointTitle1;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPipeLineConnectBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not generated and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPipeLineConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent for layout params but false, so attaching happens only in the branch below.
    View root = inflater.inflate(R.layout.activity_pipe_line_connect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Called after attaching, so a missing child throws while the view already sits in parent.
    return bind(root);
  }

  @NonNull
  public static ActivityPipeLineConnectBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing ends in an exception naming its id.
    int id;
    // Labelled block: id is set before each lookup, so after a break it holds the first missing
    // view in this order; if buttonScanStart is absent, id ends as R.id.buttonScanStart and no
    // later view is looked up.
    missingId: {
      id = R.id.buttonConnect;
      Button buttonConnect = ViewBindings.findChildViewById(rootView, id);
      if (buttonConnect == null) {
        break missingId;
      }

      id = R.id.buttonDisconnect;
      Button buttonDisconnect = ViewBindings.findChildViewById(rootView, id);
      if (buttonDisconnect == null) {
        break missingId;
      }

      id = R.id.buttonScanStart;
      Button buttonScanStart = ViewBindings.findChildViewById(rootView, id);
      if (buttonScanStart == null) {
        break missingId;
      }

      id = R.id.buttonScanStop;
      Button buttonScanStop = ViewBindings.findChildViewById(rootView, id);
      if (buttonScanStop == null) {
        break missingId;
      }

      id = R.id.emptyView;
      FrameLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.layoutTransformParameterDataTips;
      // Found as a plain View because only the nested binding built from it is stored.
      View layoutTransformParameterDataTips = ViewBindings.findChildViewById(rootView, id);
      if (layoutTransformParameterDataTips == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates from here, before the ids below are checked.
      LayoutNoDataTipsBinding noDataTipsBinding = LayoutNoDataTipsBinding.bind(layoutTransformParameterDataTips);

      // The layout id is snake_case while the field is camelCase; only this line ties them
      // together.
      id = R.id.list_title;
      LinearLayout listTitle = ViewBindings.findChildViewById(rootView, id);
      if (listTitle == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.pointTitle1;
      AppCompatTextView pointTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (pointTitle1 == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      CustomRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only when every lookup succeeds; the cast throws ClassCastException if rootView is
      // not a LinearLayout.
      return new ActivityPipeLineConnectBinding((LinearLayout) rootView, buttonConnect,
          buttonDisconnect, buttonScanStart, buttonScanStop, emptyView, noDataTipsBinding, listTitle, loading,
          pointTitle1, recyclerView, titleBar);
    }
    // getResourceName yields the full package:type/entry name for the failing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
