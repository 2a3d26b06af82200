/*
 * Binds the import layout activity_pn_file_import to typed fields for an edit button, a
 * FileSelectView, a bottom LinearLayout, a file-type Spinner and a title bar, all under a
 * LinearLayout root. Both inflate overloads end in bind, which finds the five children by id in a
 * fixed order. It builds the instance only if all five are present; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.pnsurvey.R;
import com.garnovex.pnsurvey.common.view.FileSelectView;

public final class FileImportBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button editButton;

    @NonNull
    public final FileSelectView fileSelectView;

    @NonNull
    public final LinearLayout bottomLayout;

    @NonNull
    public final Spinner fileTypeSpinner;

    @NonNull
    public final CustomTitleBar titleBar;

    /**
     * Reached only from bind, after each of the five views was found, so none of these fields is
     * ever null.
     */
    private FileImportBinding(@NonNull LinearLayout rootView, @NonNull Button editButton,
            @NonNull FileSelectView fileSelectView, @NonNull LinearLayout bottomLayout,
            @NonNull Spinner fileTypeSpinner, @NonNull CustomTitleBar titleBar) {
        this.rootView = rootView;
        this.editButton = editButton;
        this.fileSelectView = fileSelectView;
        this.bottomLayout = bottomLayout;
        this.fileTypeSpinner = fileTypeSpinner;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FileImportBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the inflated root carries no container layout params and is
        // returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FileImportBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params while inflating. When attachToParent is true
        // it must be non-null, since addView is then called on it directly.
        View root = inflater.inflate(R.layout.activity_pn_file_import, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FileImportBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing view can be reported by name.
        int id;
        // Any null lookup breaks to the throw after this block with id still set to that view's
        // id. Reaching the return means all five views were found.
        missingId: {
            id = R.id.btn_edit;
            Button editButton = ViewBindings.findChildViewById(rootView, id);
            if (editButton == null) {
                break missingId;
            }

            id = R.id.fileSelectView;
            FileSelectView fileSelectView = ViewBindings.findChildViewById(rootView, id);
            if (fileSelectView == null) {
                break missingId;
            }

            id = R.id.layoutBottomButton;
            LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
            if (bottomLayout == null) {
                break missingId;
            }

            // For example, with btn_edit, fileSelectView and layoutBottomButton present but
            // spinnerFileType absent, id stays R.id.spinnerFileType and the thrown message names
            // that resource.
            id = R.id.spinnerFileType;
            Spinner fileTypeSpinner = ViewBindings.findChildViewById(rootView, id);
            if (fileTypeSpinner == null) {
                break missingId;
            }

            id = R.id.titleBar;
            CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only after every lookup succeeded, so a different
            // root type throws ClassCastException here.
            return new FileImportBinding((LinearLayout) rootView, editButton, fileSelectView,
                    bottomLayout, fileTypeSpinner, titleBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
