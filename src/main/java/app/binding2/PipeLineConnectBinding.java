/*
 * Gives typed access to the views of the pipe-line connect screen. These include four buttons, a
 * list with its title row and an empty-state container, and a progress bar. Instances come from
 * inflate, which inflates the layout and hands the root to bind, or from bind on an existing root.
 * bind looks up eleven ids in a fixed order. One of them is an included sub-layout, which is
 * wrapped in its own binding before the rest continue. The first missing id aborts construction
 * with an exception naming that id.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.appcompat.widget.AppCompatTextView;

import com.garnovex.customwidget.databinding.LayoutNoDataTipsBinding;
import com.garnovex.customwidget.widget.CustomRecyclerView;
import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.pipeline.R;

public final class PipeLineConnectBinding implements ViewBinding {
  /**
   * The outer LinearLayout given to bind; getRoot returns it, and it is never looked up by id.
   */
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
   * A nested binding object, not a view: it wraps the included layout found under id
   * layoutTransformParameterDataTips. Callers reach that layout's own views through it.
   */
  @NonNull
  public final LayoutNoDataTipsBinding layoutNoDataTips;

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

  /**
   * The parameter layoutTransformParameterDataTips is stored in the field layoutNoDataTips, so the
   * id name and the field name differ.
   */
  private PipeLineConnectBinding(@NonNull LinearLayout rootView, @NonNull Button buttonConnect,
      @NonNull Button buttonDisconnect, @NonNull Button buttonScanStart,
      @NonNull Button buttonScanStop, @NonNull FrameLayout emptyView,
      @NonNull LayoutNoDataTipsBinding layoutTransformParameterDataTips, @NonNull LinearLayout listTitle,
      @NonNull ProgressBar loading, @NonNull AppCompatTextView pointTitle1,
      @NonNull CustomRecyclerView recyclerView, @NonNull CustomTitleBar titleBar) {
    this.rootView = rootView;
    this.buttonConnect = buttonConnect;
    this.buttonDisconnect = buttonDisconnect;
    this.buttonScanStart = buttonScanStart;
    this.buttonScanStop = buttonScanStop;
    this.emptyView = emptyView;
    this.layoutNoDataTips = layoutTransformParameterDataTips;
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
  public static PipeLineConnectBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent: the root gets no container layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PipeLineConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because true would make inflate return
    // the parent and bind would search the wrong tree. The parent only supplies layout params
    // here.
    View root = inflater.inflate(R.layout.activity_pipe_line_connect, parent, false);
    if (attachToParent) {
      // Adding the root manually keeps bind working on the inflated layout root.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PipeLineConnectBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the failure names the missing view.
    int id;
    // Any null lookup breaks out of this block with id left at the failing id. Only a full pass of
    // all eleven lookups reaches the return.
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
      // Fetched as a plain View because the included layout's root type is left to
      // LayoutNoDataTipsBinding.
      View layoutTransformParameterDataTips = ViewBindings.findChildViewById(rootView, id);
      if (layoutTransformParameterDataTips == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind always gets a real view. Its own
      // lookups happen here, before list_title is searched.
      LayoutNoDataTipsBinding layoutNoDataTips = LayoutNoDataTipsBinding.bind(layoutTransformParameterDataTips);

      // The resource id uses underscores (list_title), while the field is listTitle.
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

      // Throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new PipeLineConnectBinding((LinearLayout) rootView, buttonConnect, buttonDisconnect,
          buttonScanStart, buttonScanStop, emptyView, layoutNoDataTips, listTitle, loading,
          pointTitle1, recyclerView, titleBar);
    }
    // Resolves the failing id to its package:type/entry resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    // Raised rather than returning a partly filled binding, so every public field of a returned
    // instance is non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
