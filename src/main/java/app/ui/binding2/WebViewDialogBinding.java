/*
 * Binds the web view dialog layout, a LinearLayout root holding one FrameLayout container, to a
 * typed field. inflate builds the tree and passes the root to bind, which returns the binding when
 * the container is found and throws naming its ID otherwise.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.garnovex.ui.R;

public final class WebViewDialogBinding implements ViewBinding {
    @NonNull
    public final FrameLayout container;
    @NonNull
    private final LinearLayout rootView;

    private WebViewDialogBinding(@NonNull LinearLayout rootView2, @NonNull FrameLayout container2) {
        this.rootView = rootView2;
        this.container = container2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static WebViewDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WebViewDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false returns the new root; parent must be non-null when attachToParent is
        // true, since addView is called on it.
        View root2 = inflater.inflate(R.layout.sthlib_ui_dialog_south_web_view, parent, false);
        if (attachToParent) {
            parent.addView(root2);
        }
        return bind(root2);
    }

    @NonNull
    public static WebViewDialogBinding bind(@NonNull View rootView2) {
        // Only one view is required, so on failure the message always names
        // webViewFragmentContainer's resource.
        int id = R.id.webViewFragmentContainer;
        FrameLayout frameLayout = (FrameLayout) rootView2.findViewById(id);
        if (frameLayout != null) {
            // The root cast throws ClassCastException if the layout's root is not a LinearLayout.
            return new WebViewDialogBinding((LinearLayout) rootView2, frameLayout);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
    }
}
