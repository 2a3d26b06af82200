/*
 * Holds typed references to the views of the activity_pn_curve_graph screen: three buttons, two
 * check boxes, a LineChart from MPAndroidChart, the custom title bar and two text views. inflate
 * creates the tree and passes it to bind. bind looks up each child in a fixed order and stops at
 * the first missing one, throwing with its resource name. The root view doubles as mainLayout, so
 * getRoot and that field reach the same LinearLayout.
 */
package app.ui.binding;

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

import com.github.mikephil.charting.charts.LineChart;
import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.pnsurvey.R;

// ===== ViewBindings: activity_pn_curve_graph =====
public final class ActivityPnCurveGraphBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button importExcelButton;

    @NonNull
    public final Button nextButton;

    @NonNull
    public final Button previousButton;

    @NonNull
    public final CheckBox curveCheckBox;

    @NonNull
    public final CheckBox lineCheckBox;

    @NonNull
    public final LineChart lineChart;

    /**
     * Same object as rootView; bind assigns it from the root rather than from a child lookup.
     */
    @NonNull
    public final LinearLayout mainLayout;

    @NonNull
    public final CustomTitleBar titleBar;

    /**
     * Bound to id tvCurrentDMH.
     */
    @NonNull
    public final TextView currentDmhText;

    @NonNull
    public final TextView dataCountText;

    /**
     * Private; the only caller is bind, which passes the same view as both rootView and
     * mainLayout.
     */
    private ActivityPnCurveGraphBinding(@NonNull LinearLayout rootView,
                                      @NonNull Button importExcelButton, @NonNull Button nextButton,
                                      @NonNull Button previousButton, @NonNull CheckBox curveCheckBox,
                                      @NonNull CheckBox lineCheckBox, @NonNull LineChart lineChart,
                                      @NonNull LinearLayout mainLayout, @NonNull CustomTitleBar titleBar,
                                      @NonNull TextView currentDmhText, @NonNull TextView dataCountText) {
        this.rootView = rootView;
        this.importExcelButton = importExcelButton;
        this.nextButton = nextButton;
        this.previousButton = previousButton;
        this.curveCheckBox = curveCheckBox;
        this.lineCheckBox = lineCheckBox;
        this.lineChart = lineChart;
        this.mainLayout = mainLayout;
        this.titleBar = titleBar;
        this.currentDmhText = currentDmhText;
        this.dataCountText = dataCountText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPnCurveGraphBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPnCurveGraphBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with parent for sizing but is not attached by the inflater; the
        // next step attaches it only on request.
        View root = inflater.inflate(R.layout.activity_pn_curve_graph, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPnCurveGraphBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // Ids are checked in this order: buttons, check boxes, chart, title bar, texts. id always
        // holds the last id tried, so a break reports that one; for example, if lineChart and
        // titleBar were both absent, the message names lineChart.
        missingId: {
            id = R.id.btnImportExcel;
            Button importExcelButton = ViewBindings.findChildViewById(rootView, id);
            if (importExcelButton == null) {
                break missingId;
            }

            id = R.id.btnNext;
            Button nextButton = ViewBindings.findChildViewById(rootView, id);
            if (nextButton == null) {
                break missingId;
            }

            id = R.id.btnPrevious;
            Button previousButton = ViewBindings.findChildViewById(rootView, id);
            if (previousButton == null) {
                break missingId;
            }

            id = R.id.cbCurve;
            CheckBox curveCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (curveCheckBox == null) {
                break missingId;
            }

            id = R.id.cbLine;
            CheckBox lineCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (lineCheckBox == null) {
                break missingId;
            }

            id = R.id.lineChart;
            LineChart lineChart = ViewBindings.findChildViewById(rootView, id);
            if (lineChart == null) {
                break missingId;
            }

            // No lookup is needed for the root itself, so it cannot trigger the missing-view path.
            // The cast throws ClassCastException if the layout's root is not a LinearLayout.
            LinearLayout mainLayout = (LinearLayout) rootView;

            id = R.id.titleBar;
            CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tvCurrentDMH;
            TextView currentDmhText = ViewBindings.findChildViewById(rootView, id);
            if (currentDmhText == null) {
                break missingId;
            }

            id = R.id.tvDataCount;
            TextView dataCountText = ViewBindings.findChildViewById(rootView, id);
            if (dataCountText == null) {
                break missingId;
            }

            return new ActivityPnCurveGraphBinding((LinearLayout) rootView, importExcelButton,
                    nextButton, previousButton, curveCheckBox, lineCheckBox, lineChart, mainLayout,
                    titleBar, currentDmhText, dataCountText);
        }
        // Reached only through a break, since the block's normal end is the return.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
