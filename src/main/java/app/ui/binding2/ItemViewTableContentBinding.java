/*
 * Binds a layout whose only content is a ContentRowView at its root, so no child lookups take
 * place. bind casts the given view and stores it as both rootView and rowView. The inflate
 * overloads inflate the layout and pass its root to bind.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garnovex.ui.R;
import com.garnovex.ui.widget.tableview.view.rowview.ContentRowView;
import androidx.viewbinding.ViewBinding;

/** View binding for sthlib_ui_item_view_table_content.xml. */
public final class ItemViewTableContentBinding implements ViewBinding {

    @NonNull
    private final ContentRowView rootView;

    @NonNull
    public final ContentRowView rowView;

    /**
     * In every call from bind, both arguments are the same object.
     */
    private ItemViewTableContentBinding(@NonNull ContentRowView rootView, @NonNull ContentRowView rowView) {
        this.rootView = rootView;
        this.rowView = rowView;
    }

    @Override
    @NonNull
    public ContentRowView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemViewTableContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent only supplies layout params to the inflater. attachToParent true adds the root with
     * addView, so parent must be non-null then.
     */
    @NonNull
    public static ItemViewTableContentBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.sthlib_ui_item_view_table_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemViewTableContentBinding bind(@NonNull View rootView) {
        // Without this check, a null would pass through the cast and the constructor unchanged and
        // yield a binding whose fields are null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The layout's root is the row view itself.
        ContentRowView rowView = (ContentRowView) rootView;
        return new ItemViewTableContentBinding(rowView, rowView);
    }
}
