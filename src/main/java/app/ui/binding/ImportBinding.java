/*
 * Binds activity_pn_import to typed fields for a format-management button, a FileSelectView, a
 * bottom LinearLayout, a file-type Spinner and a title bar, under a LinearLayout root. inflate
 * hands the inflated tree to bind, which checks the five ids one after another. An instance exists
 * only when all five views were found. The first absent view is reported by name through a
 * NullPointerException.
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

public final class ImportBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button formatManageButton;

    @NonNull
    public final FileSelectView fileSelectView;

    @NonNull
    public final LinearLayout bottomLayout;

    @NonNull
    public final Spinner fileTypeSpinner;

    @NonNull
    public final CustomTitleBar titleBar;

    /**
     * Private, so every instance comes from bind and holds five non-null child views.
     */
    private ImportBinding(@NonNull LinearLayout rootView, @NonNull Button formatManageButton,
            @NonNull FileSelectView fileSelectView, @NonNull LinearLayout bottomLayout,
            @NonNull Spinner fileTypeSpinner, @NonNull CustomTitleBar titleBar) {
        this.rootView = rootView;
        this.formatManageButton = formatManageButton;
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
    public static ImportBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the root is inflated with no container layout params and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ImportBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here. Attaching happens on the next lines, and if
        // attachToParent is true a null parent fails at addView.
        View root = inflater.inflate(R.layout.activity_pn_import, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ImportBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing view can be reported by name.
        int id;
        // The labeled block lets every failed lookup jump straight to the error path with id
        // naming the failed view, while full success returns from inside it.
        missingId: {
            id = R.id.btnFormatManage;
            Button formatManageButton = ViewBindings.findChildViewById(rootView, id);
            if (formatManageButton == null) {
                break missingId;
            }

            id = R.id.fileSelectView;
            FileSelectView fileSelectView = ViewBindings.findChildViewById(rootView, id);
            if (fileSelectView == null) {
                break missingId;
            }

            // If btnFormatManage and fileSelectView were found but ll_bottom is missing, the break
            // leaves id equal to R.id.ll_bottom, and that name goes into the exception.
            id = R.id.ll_bottom;
            LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
            if (bottomLayout == null) {
                break missingId;
            }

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

            // The LinearLayout cast comes last, after all lookups, so a mismatched root type
            // surfaces as ClassCastException rather than as a missing-view error.
            return new ImportBinding((LinearLayout) rootView, formatManageButton, fileSelectView,
                    bottomLayout, fileTypeSpinner, titleBar);
        }
        // Runs only after a break and resolves the id of the failed step to its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
