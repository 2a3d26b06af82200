/*
 * Wraps an inflated list-row layout so callers reach its check box, horizontal scroller,
 * text-items row and scroll container through typed fields instead of repeated ID lookups.
 * Instances come only from bind, which checks each required ID in turn and throws naming the first
 * one it cannot find. Both inflate overloads load adapter_pn_list_data and pass its root to bind.
 * The root must be a LinearLayout, and it also serves as layoutItem.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.pnsurvey.R;
import com.garnovex.ui.widget.CustomHScrollView;
import com.garnovex.customwidget.widget.CustomScrollContainer;

public final class AdapterPnListDataBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CheckBox adapterListDataCheck;

    @NonNull
    public final CustomHScrollView adapterListDataScroll;

    /**
     * Holds the same object as rootView, because bind assigns the cast root here instead of
     * looking up a child ID.
     */
    @NonNull
    public final LinearLayout layoutItem;

    @NonNull
    public final LinearLayout layoutTextItems;

    @NonNull
    public final CustomScrollContainer scrollContainer;

    private AdapterPnListDataBinding(
            @NonNull LinearLayout rootView,
            @NonNull CheckBox adapterListDataCheck,
            @NonNull CustomHScrollView adapterListDataScroll,
            @NonNull LinearLayout layoutItem,
            @NonNull LinearLayout layoutTextItems,
            @NonNull CustomScrollContainer scollContainer
    ) {
        this.rootView = rootView;
        this.adapterListDataCheck = adapterListDataCheck;
        this.adapterListDataScroll = adapterListDataScroll;
        this.layoutItem = layoutItem;
        this.layoutTextItems = layoutTextItems;
        this.scrollContainer = scollContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterPnListDataBinding bind(@NonNull View rootView) {
        // Keeps the ID of the lookup in progress, so when the chain of checks stops, the exception
        // below reports that ID. For example, if the check box is present but
        // adapter_list_data_scroll is absent, id stays at adapter_list_data_scroll.
        int id;
        id = R.id.adapter_list_data_check;
        CheckBox adapterListDataCheck = ViewBindings.findChildViewById(rootView, id);
        if (adapterListDataCheck != null) {
            id = R.id.adapter_list_data_scroll;
            CustomHScrollView adapterListDataScroll = ViewBindings.findChildViewById(rootView, id);
            if (adapterListDataScroll != null) {
                // No lookup happens here, so this step cannot produce the missing-view error. The
                // cast throws ClassCastException if the root is not a LinearLayout.
                LinearLayout layoutItem = (LinearLayout) rootView;

                id = R.id.layoutTextItems;
                LinearLayout layoutTextItems = ViewBindings.findChildViewById(rootView, id);
                if (layoutTextItems != null) {
                    id = R.id.scollContainer;
                    CustomScrollContainer scollContainer = ViewBindings.findChildViewById(rootView, id);
                    if (scollContainer != null) {
                        return new AdapterPnListDataBinding((LinearLayout) rootView, adapterListDataCheck,
                                adapterListDataScroll, layoutItem, layoutTextItems, scollContainer);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static AdapterPnListDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterPnListDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attaching set to false lets the root's layout parameters be built
        // for that parent without adding the root yet. The root is added only on the next line,
        // and only when asked.
        View root = inflater.inflate(R.layout.adapter_pn_list_data, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
