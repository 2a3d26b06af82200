/*
 * Gives typed references to the views of the base drawer layout, whose root is a DrawerLayout.
 * Both inflate overloads build the tree from its layout resource and hand the root to bind, which
 * looks up each required child by ID and either builds the binding or throws naming the first
 * missing ID. Fields are set once in the private constructor, so a binding reflects the view tree
 * as it stood when bind ran.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;

import androidx.viewbinding.ViewBinding;

import com.garnovex.ui.R;
import com.garnovex.ui.drawer.view.BaseHeadBarView;

public final class BaseDrawerBinding implements ViewBinding {
    @NonNull
    public final FrameLayout contentFrame;
    @NonNull
    public final BaseHeadBarView headBar;
    @NonNull
    private final DrawerLayout rootView;
    @NonNull
    public final FrameLayout drawerFrame;
    @NonNull
    public final DrawerLayout drawerLayout;
    @NonNull
    public final ImageView sideImage;

    /**
     * Following bind's argument order, contentFrame ends up holding the view found under
     * flBaseContent and drawerFrame the one found under llDrawer, whatever the parameter names
     * suggest.
     */
    private BaseDrawerBinding(@NonNull DrawerLayout rootView2, @NonNull DrawerLayout drawerLayout2, @NonNull FrameLayout drawerFrame2, @NonNull BaseHeadBarView headBar2, @NonNull ImageView sideImage2, @NonNull FrameLayout contentFrame2) {
        this.rootView = rootView2;
        this.drawerLayout = drawerLayout2;
        this.contentFrame = drawerFrame2;
        this.headBar = headBar2;
        this.sideImage = sideImage2;
        this.drawerFrame = contentFrame2;
    }

    @Override
    @NonNull
    public DrawerLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static BaseDrawerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BaseDrawerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so the parent only supplies layout params and the
        // inflater returns the new root rather than the parent; attaching is then done by hand, so
        // parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.sthlib_ui_activity_base_drawer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BaseDrawerBinding bind(@NonNull View rootView2) {
        // The root itself is the drawer layout, and it is later stored as both rootView and
        // drawerLayout; a root of another type fails here with ClassCastException before any child
        // lookup.
        DrawerLayout drawerLayout2 = (DrawerLayout) rootView2;
        // id is reassigned before each lookup, so on failure it still holds the missing view's ID
        // and the exception message can name it through getResourceName.
        int id = R.id.flBaseContent;
        FrameLayout flBaseContent = (FrameLayout) rootView2.findViewById(id);
        if (flBaseContent != null) {
            id = R.id.headBarView;
            BaseHeadBarView headBarView = (BaseHeadBarView) rootView2.findViewById(id);
            if (headBarView != null) {
                id = R.id.imageViewSide;
                ImageView imageViewSide = (ImageView) rootView2.findViewById(id);
                if (imageViewSide != null) {
                    id = R.id.llDrawer;
                    FrameLayout llDrawer = (FrameLayout) rootView2.findViewById(id);
                    if (llDrawer != null) {
                        return new BaseDrawerBinding((DrawerLayout) rootView2, drawerLayout2, flBaseContent, headBarView, imageViewSide, llDrawer);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
    }
}
