/*
 * Gives typed access to the views of the activity_pn_antiseptic_file_export layout, so callers
 * avoid their own lookups. inflate and inflateWithParent create the layout and pass its root to
 * bind; bind can also be called alone on a view inflated elsewhere. bind looks up twelve child
 * views in a fixed order and builds the object only if every one is found. The first absent id
 * ends the lookup with a NullPointerException that names it. After construction every field is
 * final and non-null, and the root is reached through getRoot.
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
import com.garnovex.ui.widget.EditTextWithDeleteButton;

public final class AntisepticFileExportBinding implements ViewBinding {
    /**
     * Root of the inflated layout, returned by getRoot. bind casts the view it receives to
     * LinearLayout, so a layout with a different root type fails there with ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Bound from activity_export_btnCancel. Field names do not follow the layout ids, so look in
     * the layout for the id named here, not for this name.
     */
    @NonNull
    public final Button cancelButton;

    @NonNull
    public final Button confirmButton;

    @NonNull
    public final EditTextWithDeleteButton fileNameEdit;

    @NonNull
    public final FileSelectView fileSelectView;

    /**
     * Bound from activity_export_layoutFileShare. The spinner with the matching name is looked up
     * separately and is not checked to sit inside this layout.
     */
    @NonNull
    public final LinearLayout fileShareLayout;

    @NonNull
    public final LinearLayout fileTypeLayout;

    @NonNull
    public final Spinner fileShareSpinner;

    @NonNull
    public final Spinner fileTypeSpinner;

    /**
     * Bound from btnEdit, the only id in this layout without the activity_export_ prefix apart
     * from layout_file_info, ll_bottom and titleBar.
     */
    @NonNull
    public final Button editButton;

    @NonNull
    public final LinearLayout fileInfoLayout;

    /**
     * Bound from ll_bottom.
     */
    @NonNull
    public final LinearLayout bottomLayout;

    @NonNull
    public final CustomTitleBar titleBar;

    /**
     * Private, so instances come only from bind, which has already checked that each argument is
     * non-null. Parameters carry the layout id names and are stored under the field names.
     */
    private AntisepticFileExportBinding(@NonNull LinearLayout rootView,
            @NonNull Button activityExportBtnCancel,
            @NonNull Button activityExportBtnConfirm,
            @NonNull EditTextWithDeleteButton activityExportFileName,
            @NonNull FileSelectView activityExportFileSelectView,
            @NonNull LinearLayout activityExportLayoutFileShare,
            @NonNull LinearLayout activityExportLayoutFileType,
            @NonNull Spinner activityExportSpinnerFileShare,
            @NonNull Spinner activityExportSpinnerFileType,
            @NonNull Button btnEdit,
            @NonNull LinearLayout layoutFileInfo,
            @NonNull LinearLayout llBottom,
            @NonNull CustomTitleBar titleBar) {
        this.rootView = rootView;
        this.cancelButton = activityExportBtnCancel;
        this.confirmButton = activityExportBtnConfirm;
        this.fileNameEdit = activityExportFileName;
        this.fileSelectView = activityExportFileSelectView;
        this.fileShareLayout = activityExportLayoutFileShare;
        this.fileTypeLayout = activityExportLayoutFileType;
        this.fileShareSpinner = activityExportSpinnerFileShare;
        this.fileTypeSpinner = activityExportSpinnerFileType;
        this.editButton = btnEdit;
        this.fileInfoLayout = layoutFileInfo;
        this.bottomLayout = llBottom;
        this.titleBar = titleBar;
    }

    @Override
	@NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AntisepticFileExportBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets no layout params from a container and is not
        // attached anywhere. The caller adds getRoot to a hierarchy itself.
        return inflateWithParent(inflater, null, false);
    }

    @NonNull
    public static AntisepticFileExportBinding inflateWithParent(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when a parent is given. The parent only supplies layout
        // params, and attaching happens below, so bind receives the layout's own root and not the
        // parent that inflate returns when it attaches.
        View rootView = inflater.inflate(R.layout.activity_pn_antiseptic_file_export, parent, false);
        // parent must be non-null whenever attachToParent is true; with a null parent, addView
        // throws NullPointerException.
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    @NonNull
    public static AntisepticFileExportBinding bind(@NonNull View rootView) {
        // Set before each lookup, so when a lookup fails it still holds the id that was not found,
        // for the message below.
        int id;
        // Each lookup is nested in the previous success, so the return is reached only when all
        // twelve views exist. Any null falls out of the labelled block to the throw.
        missingId: {
            id = R.id.activity_export_btnCancel;
            // Searches the views under rootView by id and returns null if none matches. A view
            // with the right id but a different class fails with ClassCastException at this
            // assignment.
            Button activityExportBtnCancel = ViewBindings.findChildViewById(rootView, id);
            if (activityExportBtnCancel != null) {
                id = R.id.activity_export_btnConfirm;
                Button activityExportBtnConfirm = ViewBindings.findChildViewById(rootView, id);
                if (activityExportBtnConfirm != null) {
                    id = R.id.activity_export_fileName;
                    EditTextWithDeleteButton activityExportFileName = ViewBindings.findChildViewById(rootView, id);
                    if (activityExportFileName != null) {
                        id = R.id.activity_export_fileSelectView;
                        FileSelectView activityExportFileSelectView = ViewBindings.findChildViewById(rootView, id);
                        if (activityExportFileSelectView != null) {
                            id = R.id.activity_export_layoutFileShare;
                            LinearLayout activityExportLayoutFileShare = ViewBindings.findChildViewById(rootView, id);
                            if (activityExportLayoutFileShare != null) {
                                id = R.id.activity_export_layoutFileType;
                                LinearLayout activityExportLayoutFileType = ViewBindings.findChildViewById(rootView, id);
                                if (activityExportLayoutFileType != null) {
                                    id = R.id.activity_export_spinnerFileShare;
                                    Spinner activityExportSpinnerFileShare = ViewBindings.findChildViewById(rootView, id);
                                    if (activityExportSpinnerFileShare != null) {
                                        id = R.id.activity_export_spinnerFileType;
                                        Spinner activityExportSpinnerFileType = ViewBindings.findChildViewById(rootView, id);
                                        if (activityExportSpinnerFileType != null) {
                                            id = R.id.btnEdit;
                                            Button btnEdit = ViewBindings.findChildViewById(rootView, id);
                                            if (btnEdit != null) {
                                                id = R.id.layout_file_info;
                                                LinearLayout layoutFileInfo = ViewBindings.findChildViewById(rootView, id);
                                                if (layoutFileInfo != null) {
                                                    id = R.id.ll_bottom;
                                                    LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
                                                    if (llBottom != null) {
                                                        id = R.id.titleBar;
                                                        CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
                                                        if (titleBar != null) {
                                                            // Argument order must match the constructor. Four
                                                            // LinearLayouts, three Buttons and two Spinners
                                                            // share types, so a swap still compiles but binds
                                                            // the wrong view.
                                                            return new AntisepticFileExportBinding((LinearLayout) rootView,
                                                                    activityExportBtnCancel, activityExportBtnConfirm, activityExportFileName,
                                                                    activityExportFileSelectView, activityExportLayoutFileShare, activityExportLayoutFileType,
                                                                    activityExportSpinnerFileShare, activityExportSpinnerFileType, btnEdit,
                                                                    layoutFileInfo, llBottom, titleBar);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if activity_export_btnConfirm is absent, id still holds that id here, and
        // getResourceName turns it into its package:type/name form for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
