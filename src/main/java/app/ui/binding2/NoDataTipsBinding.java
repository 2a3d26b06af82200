/*
 * Binds the no-data tips layout, a LinearLayout root with one image and one text view, to typed
 * fields. inflate builds the tree and forwards its root to bind, which looks up the image first
 * and the text second and throws naming the first ID it cannot find.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.garnovex.ui.R;

public final class NoDataTipsBinding implements ViewBinding {
    @NonNull
    public final ImageView emptyImage;
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView emptyText;

    private NoDataTipsBinding(@NonNull LinearLayout rootView2, @NonNull ImageView emptyImage2, @NonNull TextView emptyText2) {
        this.rootView = rootView2;
        this.emptyImage = emptyImage2;
        // emptyImage holds the view found under imageView2 and emptyText the one under
        // textViewNoDataTips.
        this.emptyText = emptyText2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static NoDataTipsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NoDataTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the new root is returned for bind; with attachToParent true,
        // parent must be non-null for addView.
        View root2 = inflater.inflate(R.layout.sthlib_ui_layout_no_data_tips, parent, false);
        if (attachToParent) {
            parent.addView(root2);
        }
        return bind(root2);
    }

    @NonNull
    public static NoDataTipsBinding bind(@NonNull View rootView2) {
        // id is updated before each lookup so that, if one fails, the exception below names
        // exactly that ID.
        int id = R.id.imageView2;
        ImageView imageView2 = (ImageView) rootView2.findViewById(id);
        if (imageView2 != null) {
            id = R.id.textViewNoDataTips;
            TextView textViewNoDataTips2 = (TextView) rootView2.findViewById(id);
            if (textViewNoDataTips2 != null) {
                // The root must itself be a LinearLayout, or this cast throws ClassCastException.
                return new NoDataTipsBinding((LinearLayout) rootView2, imageView2, textViewNoDataTips2);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
    }
}
