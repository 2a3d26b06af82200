/*
 * Binds the activity_pn_tower_add layout, whose root is a LinearLayout, to typed fields: two
 * buttons, a bottom bar, a scroll view, a title bar, two coordinate entry views and three text
 * views for the tower centre's east, north and height values. Both inflate overloads go through
 * bind. bind checks every child id in a fixed order and throws on the first one missing, so a
 * returned binding has no null field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.pnsurvey.R;
import com.garnovex.daldelin.commonview.CoordinateView;

public final class ActivityPnTowerAddBinding implements ViewBinding {
    /**
     * The view passed to bind, cast to LinearLayout and returned by getRoot.
     */
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final Button btnComplete;

    @NonNull
    public final Button btnCompute;

    @NonNull
    public final LinearLayout llBottom;

    /**
     * Bound from id scrollView1, not scrollView, so search the layout for that id.
     */
    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final CustomTitleBar titleBar;

    /**
     * towerPoint1 and towerPoint2 come from ids tower_point1 and tower_point2, which are checked
     * in that order.
     */
    @NonNull
    public final CoordinateView towerPoint1;

    @NonNull
    public final CoordinateView towerPoint2;

    @NonNull
    public final TextView towerCenterEastText;

    @NonNull
    public final TextView towerCenterHighText;

    @NonNull
    public final TextView towerCenterNorthText;

    /**
     * The constructor is private, so instances only come from bind after every lookup succeeded.
     * It stores references without copying them.
     */
    private ActivityPnTowerAddBinding(@NonNull LinearLayout root, @NonNull Button btnComplete,
            @NonNull Button btnCompute, @NonNull LinearLayout llBottom,
            @NonNull ScrollView scrollView, @NonNull CustomTitleBar titleBar,
            @NonNull CoordinateView towerPoint1, @NonNull CoordinateView towerPoint2,
            @NonNull TextView towerCenterEastText, @NonNull TextView towerCenterHighText,
            @NonNull TextView towerCenterNorthText) {
        this.root = root;
        this.btnComplete = btnComplete;
        this.btnCompute = btnCompute;
        this.llBottom = llBottom;
        this.scrollView = scrollView;
        this.titleBar = titleBar;
        this.towerPoint1 = towerPoint1;
        this.towerPoint2 = towerPoint2;
        this.towerCenterEastText = towerCenterEastText;
        this.towerCenterHighText = towerCenterHighText;
        this.towerCenterNorthText = towerCenterNorthText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivityPnTowerAddBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root stays detached and has no parent layout params.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false, then adds the root by hand only when asked, so the
     * binding's root is always the inflated layout. A null parent with attachToParent true throws
     * NullPointerException at addView.
     */
    @NonNull
    public static ActivityPnTowerAddBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_pn_tower_add, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPnTowerAddBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is not found.
        int id;
        // The first failed lookup breaks out of this block with its id left in id, which leads to
        // the exception below.
        missingId: {
            id = R.id.btn_complete;
            // The ids are snake_case and the fields camelCase. A view of another class at this id
            // throws ClassCastException when the generic result is assigned.
            Button btnComplete = ViewBindings.findChildViewById(rootView, id);
            if (btnComplete == null) {
                break missingId;
            }

            id = R.id.btn_compute;
            Button btnCompute = ViewBindings.findChildViewById(rootView, id);
            if (btnCompute == null) {
                break missingId;
            }

            id = R.id.ll_bottom;
            LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
            if (llBottom == null) {
                break missingId;
            }

            id = R.id.scrollView1;
            ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.titleBar;
            CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tower_point1;
            CoordinateView towerPoint1 = ViewBindings.findChildViewById(rootView, id);
            if (towerPoint1 == null) {
                break missingId;
            }

            id = R.id.tower_point2;
            CoordinateView towerPoint2 = ViewBindings.findChildViewById(rootView, id);
            if (towerPoint2 == null) {
                break missingId;
            }

            id = R.id.tv_tower_center_east;
            TextView towerCenterEastText = ViewBindings.findChildViewById(rootView, id);
            if (towerCenterEastText == null) {
                break missingId;
            }

            id = R.id.tv_tower_center_high;
            TextView towerCenterHighText = ViewBindings.findChildViewById(rootView, id);
            if (towerCenterHighText == null) {
                break missingId;
            }

            id = R.id.tv_tower_center_north;
            TextView towerCenterNorthText = ViewBindings.findChildViewById(rootView, id);
            if (towerCenterNorthText == null) {
                break missingId;
            }

            // A root of a class other than LinearLayout throws ClassCastException here, after all
            // children were found.
            return new ActivityPnTowerAddBinding((LinearLayout) rootView, btnComplete, btnCompute,
                    llBottom, scrollView, titleBar, towerPoint1, towerPoint2, towerCenterEastText,
                    towerCenterHighText, towerCenterNorthText);
        }
        // Produces the full "package:id/entry" name of the first id that failed in check order,
        // for use in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
