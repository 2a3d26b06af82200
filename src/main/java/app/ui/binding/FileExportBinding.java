/*
 * Wraps the export-screen layout so callers get typed, non-null references to its ten child views
 * and its LinearLayout root. Either inflate overload inflates activity_pn_file_export and passes
 * the result to bind. bind looks up each child by id in a fixed order and only then calls the
 * private constructor. If any lookup returns null, bind stops at that view and throws a
 * NullPointerException naming its resource, so a constructed instance always holds every view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.customwidget.widget.ItemSingleSelectDialogBar;
import com.garnovex.customwidget.widget.NewFileSelectView;
import com.garnovex.pnsurvey.R;
import com.garnovex.ui.widget.EditTextWithDeleteButton;

public final class FileExportBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, which narrows the return type to LinearLayout
     * so callers need no cast.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditTextWithDeleteButton fileName;

    @NonNull
    public final Button confirmButton;

    @NonNull
    public final ItemSingleSelectDialogBar dataType;

    @NonNull
    public final NewFileSelectView fileSelectView;

    @NonNull
    public final ItemSingleSelectDialogBar fileType;

    @NonNull
    public final LinearLayout fileInfoLayout;

    @NonNull
    public final LinearLayout bottomLayout;

    @NonNull
    public final ItemSingleSelectDialogBar pipeType;

    @NonNull
    public final ItemSingleSelectDialogBar shareType;

    @NonNull
    public final CustomTitleBar titleBar;

    /**
     * Private, so bind is the only way to build an instance, and it calls this only after all ten
     * lookups returned non-null views.
     */
    private FileExportBinding(@NonNull LinearLayout rootView,
            @NonNull EditTextWithDeleteButton fileName, @NonNull Button confirmButton,
            @NonNull ItemSingleSelectDialogBar dataType, @NonNull NewFileSelectView fileSelectView,
            @NonNull ItemSingleSelectDialogBar fileType, @NonNull LinearLayout fileInfoLayout,
            @NonNull LinearLayout bottomLayout, @NonNull ItemSingleSelectDialogBar pipeType,
            @NonNull ItemSingleSelectDialogBar shareType, @NonNull CustomTitleBar titleBar) {
        this.rootView = rootView;
        this.fileName = fileName;
        this.confirmButton = confirmButton;
        this.dataType = dataType;
        this.fileSelectView = fileSelectView;
        this.fileType = fileType;
        this.fileInfoLayout = fileInfoLayout;
        this.bottomLayout = bottomLayout;
        this.pipeType = pipeType;
        this.shareType = shareType;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attaching, so the root gets no layout params from a container
     * and is returned detached.
     */
    @NonNull
    public static FileExportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FileExportBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed even when not attaching so the inflater can build layout params for
        // the root from it. Attaching is done by hand below, and when attachToParent is true the
        // parent must not be null because addView is called on it.
        View root = inflater.inflate(R.layout.activity_pn_file_export, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FileExportBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing view can be reported by name.
        int id;
        // Each failed lookup breaks out to the throw below with id still holding the view that
        // failed. Success returns from inside the block, so the code after it runs only on
        // failure.
        missingId: {
            id = R.id.activity_export_fileName;
            EditTextWithDeleteButton fileName = ViewBindings.findChildViewById(rootView, id);
            if (fileName == null) {
                break missingId;
            }

            id = R.id.btn_export_confirm;
            Button confirmButton = ViewBindings.findChildViewById(rootView, id);
            if (confirmButton == null) {
                break missingId;
            }

            // Lookups run in this order and the first missing one wins. If the file name and
            // confirm button exist but data_type does not, id is R.id.data_type here and the
            // message becomes "Missing required view with ID: " followed by a name of the form
            // package:id/data_type.
            id = R.id.data_type;
            ItemSingleSelectDialogBar dataType = ViewBindings.findChildViewById(rootView, id);
            if (dataType == null) {
                break missingId;
            }

            id = R.id.file_select_view;
            NewFileSelectView fileSelectView = ViewBindings.findChildViewById(rootView, id);
            if (fileSelectView == null) {
                break missingId;
            }

            id = R.id.file_type;
            ItemSingleSelectDialogBar fileType = ViewBindings.findChildViewById(rootView, id);
            if (fileType == null) {
                break missingId;
            }

            id = R.id.layout_file_info;
            LinearLayout fileInfoLayout = ViewBindings.findChildViewById(rootView, id);
            if (fileInfoLayout == null) {
                break missingId;
            }

            id = R.id.ll_bottom;
            LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
            if (bottomLayout == null) {
                break missingId;
            }

            id = R.id.pipe_type;
            ItemSingleSelectDialogBar pipeType = ViewBindings.findChildViewById(rootView, id);
            if (pipeType == null) {
                break missingId;
            }

            id = R.id.share_type;
            ItemSingleSelectDialogBar shareType = ViewBindings.findChildViewById(rootView, id);
            if (shareType == null) {
                break missingId;
            }

            id = R.id.titleBar;
            CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            // The cast runs only after every lookup succeeded, so a root that is not a
            // LinearLayout fails here with ClassCastException rather than with the missing-view
            // error.
            return new FileExportBinding((LinearLayout) rootView, fileName, confirmButton,
                    dataType, fileSelectView, fileType, fileInfoLayout, bottomLayout, pipeType,
                    shareType, titleBar);
        }
        // getResourceName turns the numeric id left by the failed step into its resource name,
        // which makes the exception message readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
