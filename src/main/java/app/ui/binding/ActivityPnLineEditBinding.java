/*
 * Holds typed references to the views of the activity_pn_line_edit layout, whose root is a
 * LinearLayout. Callers either inflate the layout through one of the two inflate overloads or pass
 * an already inflated view to bind. Both paths end in bind, which looks up each required child by
 * id and hands them all to the private constructor. The object keeps no other state, so each
 * public field stays fixed to the view found at bind time.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.pnsurvey.R;
import com.garnovex.ui.widget.SettingItemTextBar;

public final class ActivityPnLineEditBinding implements ViewBinding {

    /**
     * Root of the inflated layout, returned by getRoot. bind casts the view it is given to
     * LinearLayout, so a root of another type fails there with a ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Found under R.id.btn_cancel; saveButton below comes from R.id.btn_save.
     */
    @NonNull
    public final Button cancelButton;

    @NonNull
    public final Button saveButton;

    /**
     * Found under R.id.layout_point_info; bottomLayout below comes from R.id.ll_bottom.
     */
    @NonNull
    public final LinearLayout pointInfoLayout;

    @NonNull
    public final LinearLayout bottomLayout;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The three SettingItemTextBar fields come from sitb_curr_point, sitb_flow and
     * sitb_last_point, in that order.
     */
    @NonNull
    public final SettingItemTextBar currPointBar;

    @NonNull
    public final SettingItemTextBar flowBar;

    @NonNull
    public final SettingItemTextBar lastPointBar;

    @NonNull
    public final CustomTitleBar titleBar;

    /**
     * Private so that instances come only from bind, which has already checked that every argument
     * is non-null.
     */
    private ActivityPnLineEditBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
            @NonNull Button btnSave, @NonNull LinearLayout layoutPointInfo,
            @NonNull LinearLayout llBottom, @NonNull RecyclerView recyclerView,
            @NonNull SettingItemTextBar sitbCurrPoint, @NonNull SettingItemTextBar sitbFlow,
            @NonNull SettingItemTextBar sitbLastPoint, @NonNull CustomTitleBar titleBar) {
        this.rootView = rootView;
        this.cancelButton = btnCancel;
        this.saveButton = btnSave;
        this.pointInfoLayout = layoutPointInfo;
        this.bottomLayout = llBottom;
        this.recyclerView = recyclerView;
        this.currPointBar = sitbCurrPoint;
        this.flowBar = sitbFlow;
        this.lastPointBar = sitbLastPoint;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPnLineEditBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no parent layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPnLineEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params from parent
        // without adding the view. The addView below then attaches it only when asked.
        View root = inflater.inflate(R.layout.activity_pn_line_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPnLineEditBinding bind(@NonNull View rootView) {
        // Each step stores its id here before the lookup, so when the labeled block is left early
        // this variable names exactly the view that was absent.
        int id;
        // Lookups run in a fixed order and stop at the first miss: if both btn_save and
        // recycler_view are absent, only btn_save is reported.
        missingId: {
            id = R.id.btn_cancel;
            Button btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btn_save;
            Button btnSave = ViewBindings.findChildViewById(rootView, id);
            if (btnSave == null) {
                break missingId;
            }

            id = R.id.layout_point_info;
            LinearLayout layoutPointInfo = ViewBindings.findChildViewById(rootView, id);
            if (layoutPointInfo == null) {
                break missingId;
            }

            id = R.id.ll_bottom;
            LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
            if (llBottom == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.sitb_curr_point;
            SettingItemTextBar sitbCurrPoint = ViewBindings.findChildViewById(rootView, id);
            if (sitbCurrPoint == null) {
                break missingId;
            }

            id = R.id.sitb_flow;
            SettingItemTextBar sitbFlow = ViewBindings.findChildViewById(rootView, id);
            if (sitbFlow == null) {
                break missingId;
            }

            id = R.id.sitb_last_point;
            SettingItemTextBar sitbLastPoint = ViewBindings.findChildViewById(rootView, id);
            if (sitbLastPoint == null) {
                break missingId;
            }

            id = R.id.titleBar;
            CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            // Reached only when all nine lookups succeeded.
            return new ActivityPnLineEditBinding((LinearLayout) rootView, btnCancel, btnSave,
                    layoutPointInfo, llBottom, recyclerView, sitbCurrPoint, sitbFlow,
                    sitbLastPoint, titleBar);
        }
        // Turns the numeric id into its resource name so the exception message identifies the
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
