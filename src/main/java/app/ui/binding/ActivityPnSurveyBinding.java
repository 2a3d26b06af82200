/*
 * Binds the views of the activity_pn_survey layout, whose root is a LinearLayout, to typed public
 * final fields, so callers reach the map view, the toolbars, the title bar, the info grid texts
 * and the other children without looking them up. Both inflate overloads create the layout and
 * pass its root to bind. bind checks each required child by id in a fixed order and builds the
 * instance through the private constructor. bind can also be called on a view that was inflated
 * elsewhere. A built binding never changes, and getRoot returns the view that was bound.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.pnsurvey.R;
import com.garnovex.daldelin.commonview.CommonInfoView;
import com.garnovex.daldelin.commonview.ControlCodeView;
import com.garnovex.daldelin.commonview.FloatBallView;
import com.garnovex.daldelin.commonview.SurveyAndDrawToolbarView;
import com.garnovex.daldelin.commonview.SurveyGraphTopToolbarView;
import com.garnovex.daldelin.commonview.titlebar.TitleBarContainer;
import com.garnovex.daldelin.commonview.toolbar.SurveyToolbarView;
import com.garnovex.daldelin.map.view.SurvMapView;
import com.garnovex.daldelin.bradeLio.view.TSRightToolbarView;

public final class ActivityPnSurveyBinding implements ViewBinding {
    /**
     * The view passed to bind, cast to LinearLayout. getRoot returns it, and the same object is
     * also stored in rootLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FloatBallView btnCollect;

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

    /**
     * The grid is bound on its own. The eight plNText fields are found by searching the whole
     * root, not only inside this grid.
     */
    @NonNull
    public final GridLayout plInfoBar;

    @NonNull
    public final LinearLayout pnTypeLayout;

    @NonNull
    public final SurveyToolbarView rightToolBar;

    /**
     * bind never looks this up by id; it is the root view itself. So binding.rootLayout ==
     * binding.getRoot() always holds.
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
     * Only the container view is bound here. bind does not check which fragment, if any, the
     * container holds.
     */
    @NonNull
    public final FragmentContainerView bradeLioToolFragment;

    @NonNull
    public final TSRightToolbarView tsRightToolbarView;

    /**
     * The eight fields pl1Text to pl8Text come from ids tvPl1 to tvPl8. Search the layout for
     * tvPlN, not for the field name.
     */
    @NonNull
    public final AppCompatTextView pl1Text;

    @NonNull
    public final AppCompatTextView pl2Text;

    @NonNull
    public final AppCompatTextView pl3Text;

    @NonNull
    public final AppCompatTextView pl4Text;

    @NonNull
    public final AppCompatTextView pl5Text;

    @NonNull
    public final AppCompatTextView pl6Text;

    @NonNull
    public final AppCompatTextView pl7Text;

    @NonNull
    public final AppCompatTextView pl8Text;

    /**
     * The constructor is private, so every instance comes from bind, which rejects a null child
     * before calling it. The constructor only stores the references, so the argument order must
     * match the call at the end of bind.
     */
    private ActivityPnSurveyBinding(@NonNull LinearLayout rootView,
            @NonNull FloatBallView btnCollect, @NonNull CommonInfoView commonInfoView,
            @NonNull ControlCodeView controlCodeView, @NonNull SurveyToolbarView leftToolBar,
            @NonNull LinearLayout llTop, @NonNull SurvMapView mapView,
            @NonNull LinearLayout pipelineStatusContainer, @NonNull GridLayout plInfoBar,
            @NonNull LinearLayout pnTypeLayout, @NonNull SurveyToolbarView rightToolBar,
            @NonNull LinearLayout rootLayout, @NonNull SurveyAndDrawToolbarView surveyGraphToolBar,
            @NonNull SurveyGraphTopToolbarView surveyGraphTopToolbarView,
            @NonNull FrameLayout switchPipeLineStatus, @NonNull TextView textViewLevelView,
            @NonNull TitleBarContainer titleBar,
            @NonNull FragmentContainerView bradeLioToolFragment,
            @NonNull TSRightToolbarView tsRightToolbarView, @NonNull AppCompatTextView pl1Text,
            @NonNull AppCompatTextView pl2Text, @NonNull AppCompatTextView pl3Text,
            @NonNull AppCompatTextView pl4Text, @NonNull AppCompatTextView pl5Text,
            @NonNull AppCompatTextView pl6Text, @NonNull AppCompatTextView pl7Text,
            @NonNull AppCompatTextView pl8Text) {
        this.rootView = rootView;
        this.btnCollect = btnCollect;
        this.commonInfoView = commonInfoView;
        this.controlCodeView = controlCodeView;
        this.leftToolBar = leftToolBar;
        this.llTop = llTop;
        this.mapView = mapView;
        this.pipelineStatusContainer = pipelineStatusContainer;
        this.plInfoBar = plInfoBar;
        this.pnTypeLayout = pnTypeLayout;
        this.rightToolBar = rightToolBar;
        this.rootLayout = rootLayout;
        this.surveyGraphToolBar = surveyGraphToolBar;
        this.surveyGraphTopToolbarView = surveyGraphTopToolbarView;
        this.switchPipeLineStatus = switchPipeLineStatus;
        this.textViewLevelView = textViewLevelView;
        this.titleBar = titleBar;
        this.bradeLioToolFragment = bradeLioToolFragment;
        this.tsRightToolbarView = tsRightToolbarView;
        this.pl1Text = pl1Text;
        this.pl2Text = pl2Text;
        this.pl3Text = pl3Text;
        this.pl4Text = pl4Text;
        this.pl5Text = pl5Text;
        this.pl6Text = pl6Text;
        this.pl7Text = pl7Text;
        this.pl8Text = pl8Text;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same view that was passed to bind, not a copy.
        return rootView;
    }

    @NonNull
    public static ActivityPnSurveyBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has no parent from which to build layout params for the
        // root, and the root is left detached.
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is always called with attachToRoot false, and the root is then added by hand.
     * This keeps the returned binding's root the inflated layout rather than the parent. A
     * non-null parent still supplies the root's layout params. attachToParent true with a null
     * parent throws NullPointerException at addView.
     */
    @NonNull
    public static ActivityPnSurveyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_pn_survey, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after addView, so a layout with a missing child has already been added to the
        // parent when the exception is thrown.
        return bind(root);
    }

    /**
     * Checks each required child in turn and stops at the first one that is missing. A wrong view
     * class at an id fails with ClassCastException when the generic result of findChildViewById is
     * assigned. A root that is not a LinearLayout also fails with ClassCastException.
     */
    @NonNull
    public static ActivityPnSurveyBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is not found.
        int id;
        // A break from this block skips the constructor call and falls through to the error path.
        // At that point id still holds the id that failed.
        missingId: {
            id = R.id.btnCollect;
            // findChildViewById searches the views below rootView and returns null when none has
            // the id. Its return type is inferred from the variable, so a view of another class
            // throws ClassCastException here.
            FloatBallView btnCollect = ViewBindings.findChildViewById(rootView, id);
            if (btnCollect == null) {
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

            id = R.id.pnTypeLayout;
            LinearLayout pnTypeLayout = ViewBindings.findChildViewById(rootView, id);
            if (pnTypeLayout == null) {
                break missingId;
            }

            id = R.id.rightToolBar;
            SurveyToolbarView rightToolBar = ViewBindings.findChildViewById(rootView, id);
            if (rightToolBar == null) {
                break missingId;
            }

            // The cast sits between lookups. A root of another class fails here before the toolbar
            // ids after it are checked.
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

            // The check order decides which id the error names. If both tvPl3 and tvPl5 are
            // missing, the message names tvPl3, and tvPl5 is never looked up.
            id = R.id.tvPl1;
            AppCompatTextView pl1Text = ViewBindings.findChildViewById(rootView, id);
            if (pl1Text == null) {
                break missingId;
            }

            id = R.id.tvPl2;
            AppCompatTextView pl2Text = ViewBindings.findChildViewById(rootView, id);
            if (pl2Text == null) {
                break missingId;
            }

            id = R.id.tvPl3;
            AppCompatTextView pl3Text = ViewBindings.findChildViewById(rootView, id);
            if (pl3Text == null) {
                break missingId;
            }

            id = R.id.tvPl4;
            AppCompatTextView pl4Text = ViewBindings.findChildViewById(rootView, id);
            if (pl4Text == null) {
                break missingId;
            }

            id = R.id.tvPl5;
            AppCompatTextView pl5Text = ViewBindings.findChildViewById(rootView, id);
            if (pl5Text == null) {
                break missingId;
            }

            id = R.id.tvPl6;
            AppCompatTextView pl6Text = ViewBindings.findChildViewById(rootView, id);
            if (pl6Text == null) {
                break missingId;
            }

            id = R.id.tvPl7;
            AppCompatTextView pl7Text = ViewBindings.findChildViewById(rootView, id);
            if (pl7Text == null) {
                break missingId;
            }

            id = R.id.tvPl8;
            AppCompatTextView pl8Text = ViewBindings.findChildViewById(rootView, id);
            if (pl8Text == null) {
                break missingId;
            }

            // The root is cast again here; it is the same object already held in rootLayout.
            return new ActivityPnSurveyBinding((LinearLayout) rootView, btnCollect, commonInfoView,
                    controlCodeView, leftToolBar, llTop, mapView, pipelineStatusContainer, plInfoBar,
                    pnTypeLayout, rightToolBar, rootLayout, surveyGraphToolBar,
                    surveyGraphTopToolbarView, switchPipeLineStatus, textViewLevelView, titleBar,
                    bradeLioToolFragment, tsRightToolbarView, pl1Text, pl2Text, pl3Text,
                    pl4Text, pl5Text, pl6Text, pl7Text, pl8Text);
        }
        // getResourceName returns the full "package:id/entry" form. It throws
        // Resources.NotFoundException if the id is not in the app's resources.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception message is the fixed prefix followed by that full resource name, for
        // example "...: <package>:id/tvPl3".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
