/*
 * Creates typed references to the views of one activity layout. It holds a title bar, a tab strip,
 * a paging view and a bottom bar, all under a LinearLayout root. Both inflate overloads build the
 * view tree and pass it to bind, which looks up each required child by id and stops with an
 * exception at the first one it cannot find. The result is immutable: callers use getRoot as the
 * content view and reach the children through the final public fields.
 */
package zalrebex.binding;

import android.content.res.Resources;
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
import com.garnovex.customwidget.widget.SkinControlScrollViewpager;
import com.garnovex.daldelin.bradeLio.view.BottomLinearlayout;
import com.garnovex.tserverapp.R;

public final class ActivityZalreBexBinding implements ViewBinding {
    /**
     * Root of the inflated layout. bind casts the given view to LinearLayout, so a layout whose
     * root is another type fails there with a ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final BottomLinearlayout bottomLayout;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final CustomTitleBar titleBar;

    @NonNull
    public final SkinControlScrollViewpager viewPager;

    private ActivityZalreBexBinding(
            @NonNull LinearLayout rootView,
            @NonNull BottomLinearlayout bottomLayout,
            @NonNull TabLayout tabLayout,
            @NonNull CustomTitleBar titleBar,
            @NonNull SkinControlScrollViewpager viewPager
    ) {
        this.rootView = rootView;
        this.bottomLayout = bottomLayout;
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
    public static ActivityZalreBexBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the root gets no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityZalreBexBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The parent goes to the inflater only so it can create layout params that suit that
        // container. Attaching is always done here by hand, so passing attachToParent as true with
        // a null parent throws a NullPointerException.
        View root = inflater.inflate(R.layout.activity_ts_connect, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityZalreBexBinding bind(@NonNull View rootView) {
        // Children are looked up in this fixed order and the first missing one ends the binding.
        // The error therefore names only that id, even if later ones are absent too.
        int id = R.id.bottomLinearlayout;
        BottomLinearlayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
        if (bottomLayout == null) {
            throw missingId(rootView.getResources(), id);
        }

        id = R.id.tabLayout;
        TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
        if (tabLayout == null) {
            throw missingId(rootView.getResources(), id);
        }

        id = R.id.titleBar;
        CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
        if (titleBar == null) {
            throw missingId(rootView.getResources(), id);
        }

        id = R.id.viewPager;
        SkinControlScrollViewpager viewPager = ViewBindings.findChildViewById(rootView, id);
        if (viewPager == null) {
            throw missingId(rootView.getResources(), id);
        }

        return new ActivityZalreBexBinding((LinearLayout) rootView, bottomLayout, tabLayout,
                titleBar, viewPager);
    }

    /**
     * Builds, but does not throw, the error for a missing child. The message ends with the full
     * name that Resources.getResourceName gives for the id, in package:type/name form.
     */
    private static NullPointerException missingId(Resources resources, int id) {
        String resourceName = resources.getResourceName(id);
        String message = "Missing required view with ID: ".concat(resourceName);
        return new NullPointerException(message);
    }
}
