package ui.expandable;

import androidx.annotation.IdRes;

import com.google.android.material.expandable.ExpandableWidget;

/**
 * Expandable widget that also keeps the id of the component it expands into.
 */
public interface ExpandableComponent extends ExpandableWidget{

    @IdRes
    int getExpandedComponentIdHint();

    void setExpandedComponentIdHint(@IdRes int id);
}
