/*
 * Exposes the views of the layout_pn_file_select_list layout. Its LinearLayout root holds a
 * current-path label, two return controls each made of a layout, an icon and a text, a header
 * layout, a list layout and a ListView. Callers get an instance from inflate, which inflates the
 * layout and passes it on, or from bind on a view they already have. bind looks up ten children by
 * id in a fixed order and returns a binding only when every one is found; otherwise it throws with
 * the name of the first absent id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.pnsurvey.R;

public final class LayoutPnFileSelectListBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    /**
     * From R.id.curPath.
     */
    @NonNull
    public final TextView curPathView;

    /**
     * The returnPre fields come from iv_return_pre, layoutReturnPre and tv_return_pre; the
     * returnRoot fields come from iv_return_root, layoutReturnRoot and tv_return_root.
     */
    @NonNull
    public final ImageView returnPreIcon;

    @NonNull
    public final ImageView returnRootIcon;

    /**
     * From R.id.layoutFileListHeader; fileSelectList below comes from R.id.layoutFileSelectList.
     */
    @NonNull
    public final LinearLayout fileListHeader;

    @NonNull
    public final LinearLayout fileSelectList;

    @NonNull
    public final LinearLayout returnPreLayout;

    @NonNull
    public final LinearLayout returnRootLayout;

    /**
     * From R.id.list.
     */
    @NonNull
    public final ListView listView;

    @NonNull
    public final TextView returnPreText;

    @NonNull
    public final TextView returnRootText;

    /**
     * Only bind calls this, and only after confirming that all ten views are non-null.
     */
    private LayoutPnFileSelectListBinding(@NonNull LinearLayout rootView, @NonNull TextView curPath,
            @NonNull ImageView ivReturnPre, @NonNull ImageView ivReturnRoot,
            @NonNull LinearLayout layoutFileListHeader,
            @NonNull LinearLayout layoutFileSelectList, @NonNull LinearLayout layoutReturnPre,
            @NonNull LinearLayout layoutReturnRoot, @NonNull ListView list,
            @NonNull TextView tvReturnPre, @NonNull TextView tvReturnRoot) {
        this.rootView = rootView;
        this.curPathView = curPath;
        this.returnPreIcon = ivReturnPre;
        this.returnRootIcon = ivReturnRoot;
        this.fileListHeader = layoutFileListHeader;
        this.fileSelectList = layoutFileSelectList;
        this.returnPreLayout = layoutReturnPre;
        this.returnRootLayout = layoutReturnRoot;
        this.listView = list;
        this.returnPreText = tvReturnPre;
        this.returnRootText = tvReturnRoot;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutPnFileSelectListBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPnFileSelectListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflater only uses parent for layout params. The manual
        // addView decides whether the view is attached.
        View root = inflater.inflate(R.layout.layout_pn_file_select_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPnFileSelectListBinding bind(@NonNull View rootView) {
        // Updated before every lookup so that the failure path reports the id that returned null.
        int id;
        // The lookup order sets which missing id is reported. With both list and tv_return_root
        // absent, lookup stops at list, and tv_return_root is never checked.
        missingId: {
            id = R.id.curPath;
            TextView curPath = ViewBindings.findChildViewById(rootView, id);
            if (curPath == null) {
                break missingId;
            }

            id = R.id.iv_return_pre;
            ImageView ivReturnPre = ViewBindings.findChildViewById(rootView, id);
            if (ivReturnPre == null) {
                break missingId;
            }

            id = R.id.iv_return_root;
            ImageView ivReturnRoot = ViewBindings.findChildViewById(rootView, id);
            if (ivReturnRoot == null) {
                break missingId;
            }

            id = R.id.layoutFileListHeader;
            LinearLayout layoutFileListHeader = ViewBindings.findChildViewById(rootView, id);
            if (layoutFileListHeader == null) {
                break missingId;
            }

            id = R.id.layoutFileSelectList;
            LinearLayout layoutFileSelectList = ViewBindings.findChildViewById(rootView, id);
            if (layoutFileSelectList == null) {
                break missingId;
            }

            id = R.id.layoutReturnPre;
            LinearLayout layoutReturnPre = ViewBindings.findChildViewById(rootView, id);
            if (layoutReturnPre == null) {
                break missingId;
            }

            id = R.id.layoutReturnRoot;
            LinearLayout layoutReturnRoot = ViewBindings.findChildViewById(rootView, id);
            if (layoutReturnRoot == null) {
                break missingId;
            }

            id = R.id.list;
            ListView list = ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }

            id = R.id.tv_return_pre;
            TextView tvReturnPre = ViewBindings.findChildViewById(rootView, id);
            if (tvReturnPre == null) {
                break missingId;
            }

            id = R.id.tv_return_root;
            TextView tvReturnRoot = ViewBindings.findChildViewById(rootView, id);
            if (tvReturnRoot == null) {
                break missingId;
            }

            // Casting requires the given root to be a LinearLayout.
            return new LayoutPnFileSelectListBinding((LinearLayout) rootView, curPath, ivReturnPre,
                    ivReturnRoot, layoutFileListHeader, layoutFileSelectList, layoutReturnPre,
                    layoutReturnRoot, list, tvReturnPre, tvReturnRoot);
        }
        // Resolves the numeric id into a resource name so the message identifies the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
