/*
 * Tracks an expandable view's expanded flag and a component id hint, and saves and restores both
 * through a Bundle. When the expansion changes, it tells a parent CoordinatorLayout so that
 * dependent views are updated. restoreState notifies only when the restored state is expanded.
 */
package ui.expandable;

import android.os.Bundle;
import android.view.View;
import android.view.ViewParent;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.expandable.ExpandableWidget;

public final class ExpandableBehavior {
    private static final String STATE_EXPANDED = "expanded";
    private static final String STATE_COMPONENT_ID_HINT = "expandedComponentIdHint";

    @NonNull private final View view;

    private boolean expanded = false;



    private @IdRes int componentIdHint = 0;

    public ExpandableBehavior(ExpandableWidget expandableWidget) {
        // The widget must also be a View, or this cast throws ClassCastException.
        view = (View) expandableWidget;
    }

    public @IdRes int getComponentIdHint() {
        return componentIdHint;
    }

    public boolean isExpanded() {
        return expanded;
    }

    /**
     * Missing keys fall back to collapsed and id 0; restoring a collapsed state sends no
     * notification.
     */
    public void restoreState(@NonNull Bundle state) {
        expanded = state.getBoolean(STATE_EXPANDED, false);
        componentIdHint = state.getInt(STATE_COMPONENT_ID_HINT, 0);

        if (expanded) {
            notifyCoordinator();
        }
    }



    @NonNull
    public Bundle saveState() {
        Bundle bundle = new Bundle();
        bundle.putBoolean(STATE_EXPANDED, expanded);
        bundle.putInt(STATE_COMPONENT_ID_HINT, componentIdHint);
        return bundle;
    }



    public boolean setExpanded(boolean expanded) {
        // Returns true only when the flag actually changes; setting the same value again neither
        // notifies nor reports a change.
        if (this.expanded != expanded) {
            this.expanded = expanded;
            notifyCoordinator();
            return true;
        }
        return false;
    }

    public void setComponentIdHint(@IdRes int componentIdHint) {
        this.componentIdHint = componentIdHint;
    }


    private void notifyCoordinator() {
        // Only a direct CoordinatorLayout parent is notified; a detached view has a null parent
        // and gets no dispatch.
        ViewParent parent = view.getParent();
        if (parent instanceof CoordinatorLayout) {
            ((CoordinatorLayout) parent).dispatchDependentViewsChanged(view);
        }
    }
}
