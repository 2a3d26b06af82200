/*
 * Binds the single text view of the web view long-click list item layout. inflate builds the
 * layout and calls bind. bind looks up R.id.tvContent and throws a NullPointerException naming it
 * when absent; otherwise it casts the root to LinearLayout and wraps both views.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garnovex.ui.R;

/**
 * ViewBinding for layout/sthlib_ui_webview_long_click_list_item.xml.
 */
public final class WebviewLongClickItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView contentText;

    private WebviewLongClickItemBinding(@NonNull LinearLayout rootView,
            @NonNull TextView contentText) {
        this.rootView = rootView;
        this.contentText = contentText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WebviewLongClickItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WebviewLongClickItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here. The root is added by addView when
        // attachToParent is true, and that call needs a non-null parent.
        View root = inflater.inflate(R.layout.sthlib_ui_webview_long_click_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WebviewLongClickItemBinding bind(@NonNull View rootView) {
        // With only one view to find, no labeled block is needed, and the lookup is checked and
        // reported in place.
        int id = R.id.tvContent;
        TextView contentText = rootView.findViewById(id);
        if (contentText == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new WebviewLongClickItemBinding((LinearLayout) rootView, contentText);
    }
}
