/*
 * Binds the views of the file select list layout: a path text view, image and text views and
 * layouts for the return-pre, return-root and return-software-base entries, the header and list
 * layouts, and a RecyclerView. An instance comes from inflate, which builds the view tree and
 * calls bind, or from bind on an existing root. bind resolves twelve ids in order and throws at
 * the first missing one, naming it, so callers never receive a binding with a null field.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garnovex.ui.R;

/**
 * ViewBinding for layout/sthlib_ui_layout_file_select_list.xml.
 */
public final class FileSelectListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Found under R.id.curPath. The field name differs from the id, so search the layout by the id
     * when editing it.
     */
    @NonNull
    public final TextView pathText;

    @NonNull
    public final ImageView returnPreIcon;

    @NonNull
    public final ImageView returnRootIcon;

    @NonNull
    public final LinearLayout fileListHeaderLayout;

    @NonNull
    public final LinearLayout fileSelectListLayout;

    @NonNull
    public final LinearLayout returnPreLayout;

    @NonNull
    public final LinearLayout returnRootLayout;

    @NonNull
    public final LinearLayout returnSoftwareBaseLayout;

    /**
     * Held as a RecyclerView, so the view under R.id.list must be one or the lookup throws
     * ClassCastException.
     */
    @NonNull
    public final RecyclerView fileList;

    @NonNull
    public final TextView returnPreText;

    @NonNull
    public final TextView returnRootText;

    @NonNull
    public final TextView returnSoftwareBaseText;

    /**
     * The argument order here must match the order used in the return inside bind. Several
     * parameters share a type, so swapping two of them would still compile and silently bind the
     * wrong views.
     */
    private FileSelectListBinding(@NonNull LinearLayout rootView, @NonNull TextView pathText,
            @NonNull ImageView returnPreIcon, @NonNull ImageView returnRootIcon,
            @NonNull LinearLayout fileListHeaderLayout,
            @NonNull LinearLayout fileSelectListLayout, @NonNull LinearLayout returnPreLayout,
            @NonNull LinearLayout returnRootLayout, @NonNull LinearLayout returnSoftwareBaseLayout,
            @NonNull RecyclerView fileList, @NonNull TextView returnPreText,
            @NonNull TextView returnRootText, @NonNull TextView returnSoftwareBaseText) {
        this.rootView = rootView;
        this.pathText = pathText;
        this.returnPreIcon = returnPreIcon;
        this.returnRootIcon = returnRootIcon;
        this.fileListHeaderLayout = fileListHeaderLayout;
        this.fileSelectListLayout = fileSelectListLayout;
        this.returnPreLayout = returnPreLayout;
        this.returnRootLayout = returnRootLayout;
        this.returnSoftwareBaseLayout = returnSoftwareBaseLayout;
        this.fileList = fileList;
        this.returnPreText = returnPreText;
        this.returnRootText = returnRootText;
        this.returnSoftwareBaseText = returnSoftwareBaseText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FileSelectListBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent false, so the returned root is detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FileSelectListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only to build layout params for the root. Attaching is done by the
        // addView call below, which needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.sthlib_ui_layout_file_select_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FileSelectListBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so a missing view can be reported by name.
        int id;
        // A failed lookup exits this labeled block with id naming that view. For example, if
        // R.id.list is absent, the eight earlier lookups succeed, id becomes R.id.list and the
        // block is left. The exception then reports that name, and the three text views after it
        // are never looked up.
        missingId: {
            id = R.id.curPath;
            TextView pathText = rootView.findViewById(id);
            if (pathText == null) {
                break missingId;
            }

            id = R.id.iv_return_pre;
            ImageView returnPreIcon = rootView.findViewById(id);
            if (returnPreIcon == null) {
                break missingId;
            }

            id = R.id.iv_return_root;
            ImageView returnRootIcon = rootView.findViewById(id);
            if (returnRootIcon == null) {
                break missingId;
            }

            id = R.id.layoutFileListHeader;
            LinearLayout fileListHeaderLayout = rootView.findViewById(id);
            if (fileListHeaderLayout == null) {
                break missingId;
            }

            id = R.id.layoutFileSelectList;
            LinearLayout fileSelectListLayout = rootView.findViewById(id);
            if (fileSelectListLayout == null) {
                break missingId;
            }

            id = R.id.layoutReturnPre;
            LinearLayout returnPreLayout = rootView.findViewById(id);
            if (returnPreLayout == null) {
                break missingId;
            }

            id = R.id.layoutReturnRoot;
            LinearLayout returnRootLayout = rootView.findViewById(id);
            if (returnRootLayout == null) {
                break missingId;
            }

            id = R.id.layoutReturnSoftwareBase;
            LinearLayout returnSoftwareBaseLayout = rootView.findViewById(id);
            if (returnSoftwareBaseLayout == null) {
                break missingId;
            }

            id = R.id.list;
            RecyclerView fileList = rootView.findViewById(id);
            if (fileList == null) {
                break missingId;
            }

            id = R.id.tv_return_pre;
            TextView returnPreText = rootView.findViewById(id);
            if (returnPreText == null) {
                break missingId;
            }

            id = R.id.tv_return_root;
            TextView returnRootText = rootView.findViewById(id);
            if (returnRootText == null) {
                break missingId;
            }

            id = R.id.tv_return_software_base;
            TextView returnSoftwareBaseText = rootView.findViewById(id);
            if (returnSoftwareBaseText == null) {
                break missingId;
            }

            return new FileSelectListBinding((LinearLayout) rootView, pathText, returnPreIcon,
                    returnRootIcon, fileListHeaderLayout, fileSelectListLayout, returnPreLayout,
                    returnRootLayout, returnSoftwareBaseLayout, fileList, returnPreText,
                    returnRootText, returnSoftwareBaseText);
        }
        // getResourceName turns the integer id into a readable resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
