/*
 * Binds the sthlib_app_activity_rtk_level_bubble_adjust layout: three buttons, two LinearLayout
 * groups, a ProgressBar, a CustomTitleBar and a status TextView under a LinearLayout root. The
 * inflate overloads produce the view tree, and bind walks the eight ids in declaration order. It
 * returns a binding only when all eight exist, and otherwise throws with the first missing id's
 * resource name. The object holds references only; progress, status text and visibility are all
 * set by its user.
 */
package app.device.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garnovex.app.component.device.R;
import com.garnovex.ui.widget.CustomTitleBar;

public final class RtkLevelBubbleAdjustBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    /**
     * btnCancel and btnCancelAdjust are separate views with separate ids; each must be present,
     * and a handler set on one does not reach the other.
     */
    @NonNull
    public final Button btnCancel;

    @NonNull
    public final Button btnCancelAdjust;

    @NonNull
    public final Button btnStartAdjust;

    @NonNull
    public final LinearLayout layoutBottomButton;

    @NonNull
    public final LinearLayout layoutMagneticAdjust;

    /**
     * bind does not set the range or progress of this ProgressBar, so it keeps whatever the layout
     * declares until the caller changes it.
     */
    @NonNull
    public final ProgressBar pbAdjust;

    @NonNull
    public final CustomTitleBar titleBar;

    @NonNull
    public final TextView tvSensorAdjustStatus;

    /**
     * Parameter order matches the field order and the lookup order in bind, and the return
     * statement in bind depends on it. Several parameters share a type, so a swap would still
     * compile.
     */
    private RtkLevelBubbleAdjustBinding(@NonNull LinearLayout root, @NonNull Button btnCancel,
            @NonNull Button btnCancelAdjust, @NonNull Button btnStartAdjust,
            @NonNull LinearLayout layoutBottomButton,
            @NonNull LinearLayout layoutMagneticAdjust, @NonNull ProgressBar pbAdjust,
            @NonNull CustomTitleBar titleBar, @NonNull TextView tvSensorAdjustStatus) {
        this.root = root;
        this.btnCancel = btnCancel;
        this.btnCancelAdjust = btnCancelAdjust;
        this.btnStartAdjust = btnStartAdjust;
        this.layoutBottomButton = layoutBottomButton;
        this.layoutMagneticAdjust = layoutMagneticAdjust;
        this.pbAdjust = pbAdjust;
        this.titleBar = titleBar;
        this.tvSensorAdjustStatus = tvSensorAdjustStatus;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Equivalent to passing a null parent and false, which leaves the returned root unattached.
     */
    @NonNull
    public static RtkLevelBubbleAdjustBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A true attachToParent with a null parent throws when addView is called, after inflation has
     * already run.
     */
    @NonNull
    public static RtkLevelBubbleAdjustBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.sthlib_app_activity_rtk_level_bubble_adjust, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RtkLevelBubbleAdjustBinding bind(@NonNull View rootView) {
        // Starts unassigned and receives each id just before its lookup, so after a break it names
        // the view that was missing.
        int id;
        missingId: {
            id = R.id.btnCancel;
            Button btnCancel = rootView.findViewById(id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btnCancelAdjust;
            Button btnCancelAdjust = rootView.findViewById(id);
            if (btnCancelAdjust == null) {
                break missingId;
            }

            id = R.id.btnStartAdjust;
            Button btnStartAdjust = rootView.findViewById(id);
            if (btnStartAdjust == null) {
                break missingId;
            }

            id = R.id.layoutBottomButton;
            LinearLayout layoutBottomButton = rootView.findViewById(id);
            if (layoutBottomButton == null) {
                break missingId;
            }

            id = R.id.layoutMagneticAdjust;
            LinearLayout layoutMagneticAdjust = rootView.findViewById(id);
            if (layoutMagneticAdjust == null) {
                break missingId;
            }

            // For example, if the layout had every view except pbAdjust, the five earlier checks
            // pass and this one breaks with id equal to R.id.pbAdjust. titleBar and
            // tvSensorAdjustStatus are then never looked up.
            id = R.id.pbAdjust;
            ProgressBar pbAdjust = rootView.findViewById(id);
            if (pbAdjust == null) {
                break missingId;
            }

            id = R.id.titleBar;
            CustomTitleBar titleBar = rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tvSensorAdjustStatus;
            TextView tvSensorAdjustStatus = rootView.findViewById(id);
            if (tvSensorAdjustStatus == null) {
                break missingId;
            }

            return new RtkLevelBubbleAdjustBinding((LinearLayout) rootView, btnCancel, btnCancelAdjust,
                    btnStartAdjust, layoutBottomButton, layoutMagneticAdjust, pbAdjust, titleBar,
                    tvSensorAdjustStatus);
        }
        // Only reached through a break, so id holds an id whose lookup failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
