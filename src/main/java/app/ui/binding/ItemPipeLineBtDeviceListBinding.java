/*
 * Binds item_pipe_line_bt_device_list, a LinearLayout row holding one AppCompatImageView and two
 * AppCompatTextViews, into a holder with final typed fields. inflate builds the row and hands it
 * to bind. bind resolves the three children in order and returns a holder only when all exist;
 * otherwise it throws with the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.pnsurvey.R;

// ===== ViewBindings: item_pipe_line_bt_device_list =====
public final class ItemPipeLineBtDeviceListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Filled from id imageViewBlue, so a rename on either side must be matched in bind.
     */
    @NonNull
    public final AppCompatImageView imageView;

    /**
     * Filled from id tvName.
     */
    @NonNull
    public final AppCompatTextView nameText;

    /**
     * Filled from id tvValue.
     */
    @NonNull
    public final AppCompatTextView valueText;

    private ItemPipeLineBtDeviceListBinding(@NonNull LinearLayout rootView,
                                           @NonNull AppCompatImageView imageView,
                                           @NonNull AppCompatTextView nameText,
                                           @NonNull AppCompatTextView valueText) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.nameText = nameText;
        this.valueText = valueText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPipeLineBtDeviceListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPipeLineBtDeviceListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the list as parent with attachToParent false sizes the row against it without
        // adding the row to the parent.
        View root = inflater.inflate(R.layout.item_pipe_line_bt_device_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPipeLineBtDeviceListBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // If tvName and tvValue are both missing, the error names tvName, the earlier of the two
        // lookups.
        missingId: {
            id = R.id.imageViewBlue;
            AppCompatImageView imageViewBlue = ViewBindings.findChildViewById(rootView, id);
            if (imageViewBlue == null) {
                break missingId;
            }

            id = R.id.tvName;
            AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvValue;
            AppCompatTextView tvValue = ViewBindings.findChildViewById(rootView, id);
            if (tvValue == null) {
                break missingId;
            }

            // The cast requires a LinearLayout root; the constructor arguments follow field order:
            // image, name, value.
            return new ItemPipeLineBtDeviceListBinding((LinearLayout) rootView, imageViewBlue, tvName,
                    tvValue);
        }
        // Reached only when a lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
