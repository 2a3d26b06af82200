/*
 * Binds activity_pn_data_manage, a LinearLayout holding a TabLayout, the custom title bar and a
 * NoScrollViewPager. inflate builds the tree and delegates to bind, which resolves the three
 * children in order and throws on the first absent one. The holder does not connect the tabs to
 * the pager; it only exposes them.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.pnsurvey.R;
import com.garnovex.pnsurvey.common.view.NoScrollViewPager;

// ===== ViewBindings: activity_pn_data_manage =====
public final class ActivityPnDataManageBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Resolved from id tablayout, which is all lower case.
     */
    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final CustomTitleBar titleBar;

    /**
     * Resolved from id view_pager.
     */
    @NonNull
    public final NoScrollViewPager viewPager;

    private ActivityPnDataManageBinding(@NonNull LinearLayout rootView,
                                      @NonNull TabLayout tabLayout, @NonNull CustomTitleBar titleBar,
                                      @NonNull NoScrollViewPager viewPager) {
        this.rootView = rootView;
        this.tabLayout = tabLayout;
        this.titleBar = titleBar;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPnDataManageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPnDataManageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if given, only supplies layout parameters here.
        View root = inflater.inflate(R.layout.activity_pn_data_manage, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPnDataManageBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // If all three children are missing, the message reports tablayout, because the block
        // exits at the first failed lookup.
        missingId: {
            id = R.id.tablayout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.titleBar;
            CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.view_pager;
            NoScrollViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            return new ActivityPnDataManageBinding((LinearLayout) rootView, tabLayout, titleBar,
                    viewPager);
        }
        // The numeric id is turned into its package:type/entry resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
