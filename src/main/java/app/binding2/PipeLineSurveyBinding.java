/*
 * Gives typed access to the views of the pipe-line survey activity. These include a map view, left
 * and right toolbars, survey and graph toolbars, a title bar, an info grid with eight labels, a
 * status switch and a fragment container. inflate inflates the layout and passes its root to bind,
 * which can also be called on an existing root. bind performs twenty-four id lookups in a fixed
 * order and takes the root itself by cast. It builds the instance only if every lookup succeeds,
 * otherwise it throws naming the first missing id. The root LinearLayout is exposed twice, through
 * getRoot and through the public rootLayout field.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentContainerView;

import com.garnovex.pipeline.R;
import com.garnovex.daldelin.commonview.CommonInfoView;
import com.garnovex.daldelin.commonview.ControlCodeView;
import com.garnovex.daldelin.commonview.FloatBallView;
import com.garnovex.daldelin.commonview.SurveyAndDrawToolbarView;
import com.garnovex.daldelin.commonview.SurveyGraphTopToolbarView;
import com.garnovex.daldelin.commonview.titlebar.TitleBarContainer;
import com.garnovex.daldelin.commonview.toolbar.SurveyToolbarView;
import com.garnovex.daldelin.map.view.SurvMapView;
import com.garnovex.daldelin.bradeLio.view.TSRightToolbarView;

public final class PipeLineSurveyBinding implements ViewBinding {
  /**
   * Private root returned by getRoot. It is the same object as rootLayout, since bind passes its
   * rootView argument to both constructor slots.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from the layout id btnCollect, so the field name and the id differ.
   */
  @NonNull
  public final FloatBallView floatBallView;

  @NonNull
  public final CommonInfoView commonInfoView;

  @NonNull
  public final ControlCodeView controlCodeView;

  @NonNull
  public final SurveyToolbarView leftToolBar;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final SurvMapView mapView;

  @NonNull
  public final LinearLayout pipelineStatusContainer;

  @NonNull
  public final GridLayout plInfoBar;

  @NonNull
  public final SurveyToolbarView rightToolBar;

  /**
   * Public alias of the root view: bind sets it from the root by cast, never from an id lookup.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final SurveyAndDrawToolbarView surveyGraphToolBar;

  @NonNull
  public final SurveyGraphTopToolbarView surveyGraphTopToolbarView;

  @NonNull
  public final FrameLayout switchPipeLineStatus;

  @NonNull
  public final TextView textViewLevelView;

  @NonNull
  public final TitleBarContainer titleBar;

  /**
   * Holds only the container view. The fragment placed inside it is not referenced by this
   * binding.
   */
  @NonNull
  public final FragmentContainerView bradeLioToolFragment;

  @NonNull
  public final TSRightToolbarView tsRightToolbarView;

  /**
   * The eight labels map in order to ids tvPl1 through tvPl8.
   */
  @NonNull
  public final AppCompatTextView pipelineLabel1;

  @NonNull
  public final AppCompatTextView pipelineLabel2;

  @NonNull
  public final AppCompatTextView pipelineLabel3;

  @NonNull
  public final AppCompatTextView pipelineLabel4;

  @NonNull
  public final AppCompatTextView pipelineLabel5;

  @NonNull
  public final AppCompatTextView pipelineLabel6;

  @NonNull
  public final AppCompatTextView pipelineLabel7;

  @NonNull
  public final AppCompatTextView pipelineLabel8;

  /**
   * Both rootView_ and rootView are LinearLayout, so swapping the arguments still compiles.
   * rootView_ feeds the private root, and rootView feeds the public rootLayout field.
   */
  private PipeLineSurveyBinding(@NonNull LinearLayout rootView_,
      @NonNull FloatBallView btnCollect, @NonNull CommonInfoView commonInfoView,
      @NonNull ControlCodeView controlCodeView, @NonNull SurveyToolbarView leftToolBar,
      @NonNull LinearLayout llTop, @NonNull SurvMapView mapView,
      @NonNull LinearLayout pipelineStatusContainer, @NonNull GridLayout plInfoBar,
      @NonNull SurveyToolbarView rightToolBar, @NonNull LinearLayout rootView,
      @NonNull SurveyAndDrawToolbarView surveyGraphToolBar,
      @NonNull SurveyGraphTopToolbarView surveyGraphTopToolbarView,
      @NonNull FrameLayout switchPipeLineStatus, @NonNull TextView textViewLevelView,
      @NonNull TitleBarContainer titleBar, @NonNull FragmentContainerView bradeLioToolFragment,
      @NonNull TSRightToolbarView tsRightToolbarView, @NonNull AppCompatTextView tvPl1,
      @NonNull AppCompatTextView tvPl2, @NonNull AppCompatTextView tvPl3,
      @NonNull AppCompatTextView tvPl4, @NonNull AppCompatTextView tvPl5,
      @NonNull AppCompatTextView tvPl6, @NonNull AppCompatTextView tvPl7,
      @NonNull AppCompatTextView tvPl8) {
    this.rootView = rootView_;
    this.floatBallView = btnCollect;
    this.commonInfoView = commonInfoView;
    this.controlCodeView = controlCodeView;
    this.leftToolBar = leftToolBar;
    this.llTop = llTop;
    this.mapView = mapView;
    this.pipelineStatusContainer = pipelineStatusContainer;
    this.plInfoBar = plInfoBar;
    this.rightToolBar = rightToolBar;
    // The constructor parameter rootView lands in rootLayout, not in the private rootView field.
    this.rootLayout = rootView;
    this.surveyGraphToolBar = surveyGraphToolBar;
    this.surveyGraphTopToolbarView = surveyGraphTopToolbarView;
    this.switchPipeLineStatus = switchPipeLineStatus;
    this.textViewLevelView = textViewLevelView;
    this.titleBar = titleBar;
    this.bradeLioToolFragment = bradeLioToolFragment;
    this.tsRightToolbarView = tsRightToolbarView;
    this.pipelineLabel1 = tvPl1;
    this.pipelineLabel2 = tvPl2;
    this.pipelineLabel3 = tvPl3;
    this.pipelineLabel4 = tvPl4;
    this.pipelineLabel5 = tvPl5;
    this.pipelineLabel6 = tvPl6;
    this.pipelineLabel7 = tvPl7;
    this.pipelineLabel8 = tvPl8;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PipeLineSurveyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PipeLineSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because true would return the parent and bind would search it
    // instead of this root. The parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_pipe_line_survey, parent, false);
    if (attachToParent) {
      // The root is attached by hand, so bind still receives the layout root.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PipeLineSurveyBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the failure names the missing view.
    int id;
    // A null lookup breaks to the throw below with id still naming the failing view, so only a
    // full pass reaches the return. For example, if mapView is absent, five views are found, the
    // message names mapView, and the remaining eighteen lookups never run.
    missingId: {
      id = R.id.btnCollect;
      // findChildViewById searches the root's descendants and returns null when no view has the
      // id.
      FloatBallView floatBallView = ViewBindings.findChildViewById(rootView, id);
      if (floatBallView == null) {
        break missingId;
      }

      id = R.id.commonInfoView;
      CommonInfoView commonInfoView = ViewBindings.findChildViewById(rootView, id);
      if (commonInfoView == null) {
        break missingId;
      }

      id = R.id.controlCodeView;
      ControlCodeView controlCodeView = ViewBindings.findChildViewById(rootView, id);
      if (controlCodeView == null) {
        break missingId;
      }

      id = R.id.leftToolBar;
      SurveyToolbarView leftToolBar = ViewBindings.findChildViewById(rootView, id);
      if (leftToolBar == null) {
        break missingId;
      }

      // The id is ll_top with an underscore, while the field is llTop.
      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.mapView;
      SurvMapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.pipelineStatusContainer;
      LinearLayout pipelineStatusContainer = ViewBindings.findChildViewById(rootView, id);
      if (pipelineStatusContainer == null) {
        break missingId;
      }

      id = R.id.plInfoBar;
      GridLayout plInfoBar = ViewBindings.findChildViewById(rootView, id);
      if (plInfoBar == null) {
        break missingId;
      }

      id = R.id.rightToolBar;
      SurveyToolbarView rightToolBar = ViewBindings.findChildViewById(rootView, id);
      if (rightToolBar == null) {
        break missingId;
      }

      // Taken by cast because the lookups search only below the root. The cast runs before the
      // surveyGraphToolBar lookup, so a root that is not a LinearLayout throws ClassCastException
      // before any missing view among the later fifteen ids is reported.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.surveyGraphToolBar;
      SurveyAndDrawToolbarView surveyGraphToolBar = ViewBindings.findChildViewById(rootView, id);
      if (surveyGraphToolBar == null) {
        break missingId;
      }

      id = R.id.surveyGraphTopToolbarView;
      SurveyGraphTopToolbarView surveyGraphTopToolbarView = ViewBindings.findChildViewById(rootView, id);
      if (surveyGraphTopToolbarView == null) {
        break missingId;
      }

      id = R.id.switchPipeLineStatus;
      FrameLayout switchPipeLineStatus = ViewBindings.findChildViewById(rootView, id);
      if (switchPipeLineStatus == null) {
        break missingId;
      }

      id = R.id.textViewLevelView;
      TextView textViewLevelView = ViewBindings.findChildViewById(rootView, id);
      if (textViewLevelView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBarContainer titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.bradeLioToolFragment;
      FragmentContainerView bradeLioToolFragment = ViewBindings.findChildViewById(rootView, id);
      if (bradeLioToolFragment == null) {
        break missingId;
      }

      id = R.id.tsRightToolbarView;
      TSRightToolbarView tsRightToolbarView = ViewBindings.findChildViewById(rootView, id);
      if (tsRightToolbarView == null) {
        break missingId;
      }

      // The eight label lookups repeat the same pattern. A gap anywhere in tvPl1 to tvPl8 stops
      // the search at the first absent label.
      id = R.id.tvPl1;
      AppCompatTextView pipelineLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (pipelineLabel1 == null) {
        break missingId;
      }

      id = R.id.tvPl2;
      AppCompatTextView pipelineLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (pipelineLabel2 == null) {
        break missingId;
      }

      id = R.id.tvPl3;
      AppCompatTextView pipelineLabel3 = ViewBindings.findChildViewById(rootView, id);
      if (pipelineLabel3 == null) {
        break missingId;
      }

      id = R.id.tvPl4;
      AppCompatTextView pipelineLabel4 = ViewBindings.findChildViewById(rootView, id);
      if (pipelineLabel4 == null) {
        break missingId;
      }

      id = R.id.tvPl5;
      AppCompatTextView pipelineLabel5 = ViewBindings.findChildViewById(rootView, id);
      if (pipelineLabel5 == null) {
        break missingId;
      }

      id = R.id.tvPl6;
      AppCompatTextView pipelineLabel6 = ViewBindings.findChildViewById(rootView, id);
      if (pipelineLabel6 == null) {
        break missingId;
      }

      id = R.id.tvPl7;
      AppCompatTextView pipelineLabel7 = ViewBindings.findChildViewById(rootView, id);
      if (pipelineLabel7 == null) {
        break missingId;
      }

      id = R.id.tvPl8;
      AppCompatTextView pipelineLabel8 = ViewBindings.findChildViewById(rootView, id);
      if (pipelineLabel8 == null) {
        break missingId;
      }

      // The root is passed twice, cast again for the private field and as rootLayout for the
      // public one. Arguments must follow the constructor's order exactly, because several
      // neighbouring parameters share a type.
      return new PipeLineSurveyBinding((LinearLayout) rootView, floatBallView, commonInfoView,
          controlCodeView, leftToolBar, llTop, mapView, pipelineStatusContainer, plInfoBar,
          rightToolBar, rootLayout, surveyGraphToolBar, surveyGraphTopToolbarView,
          switchPipeLineStatus, textViewLevelView, titleBar, bradeLioToolFragment,
          tsRightToolbarView, pipelineLabel1, pipelineLabel2, pipelineLabel3, pipelineLabel4,
          pipelineLabel5, pipelineLabel6, pipelineLabel7, pipelineLabel8);
    }
    // Converts the failing numeric id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a partial binding, so callers can rely on every public field
    // being non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
