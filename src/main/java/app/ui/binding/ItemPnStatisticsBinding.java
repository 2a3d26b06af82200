/*
 * Wraps one inflated item_pn_statistics row, a LinearLayout holding five TextViews, so callers
 * reach each text field through a named final field instead of searching by id. A row is built
 * either by inflating the layout through inflate, which then delegates to bind, or by passing an
 * existing row view to bind directly. bind requires all five ids to be present and throws on the
 * first one missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.pnsurvey.R;

public final class ItemPnStatisticsBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    /**
     * The five TextView fields come from ids prefixed item_activity_statistics_ with the field
     * name as the suffix; for example, lineLength comes from item_activity_statistics_lineLength.
     */
    @NonNull
    public final TextView lineLength;

    @NonNull
    public final TextView lineNumber;

    @NonNull
    public final TextView pipeType;

    @NonNull
    public final TextView pointNumber;

    @NonNull
    public final TextView spaceLength;

    /**
     * Arguments arrive in the order bind looks them up and are stored unchanged.
     */
    private ItemPnStatisticsBinding(@NonNull LinearLayout rootView,
            @NonNull TextView itemActivityStatisticsLineLength,
            @NonNull TextView itemActivityStatisticsLineNumber,
            @NonNull TextView itemActivityStatisticsPipeType,
            @NonNull TextView itemActivityStatisticsPointNumber,
            @NonNull TextView itemActivityStatisticsSpaceLength) {
        this.rootView = rootView;
        this.lineLength = itemActivityStatisticsLineLength;
        this.lineNumber = itemActivityStatisticsLineNumber;
        this.pipeType = itemActivityStatisticsPipeType;
        this.pointNumber = itemActivityStatisticsPointNumber;
        this.spaceLength = itemActivityStatisticsSpaceLength;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPnStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds a detached row without parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPnStatisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with parent but with attachToRoot false sizes the row for parent. The row
        // joins parent only through the addView below.
        View root = inflater.inflate(R.layout.item_pn_statistics, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPnStatisticsBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress; after an early break it identifies the missing
        // view.
        int id;
        // Checks run from lineLength to spaceLength. With pipeType and spaceLength both absent,
        // the message names only item_activity_statistics_pipeType.
        missingId: {
            id = R.id.item_activity_statistics_lineLength;
            TextView lineLength = ViewBindings.findChildViewById(rootView, id);
            if (lineLength == null) {
                break missingId;
            }

            id = R.id.item_activity_statistics_lineNumber;
            TextView lineNumber = ViewBindings.findChildViewById(rootView, id);
            if (lineNumber == null) {
                break missingId;
            }

            id = R.id.item_activity_statistics_pipeType;
            TextView pipeType = ViewBindings.findChildViewById(rootView, id);
            if (pipeType == null) {
                break missingId;
            }

            id = R.id.item_activity_statistics_pointNumber;
            TextView pointNumber = ViewBindings.findChildViewById(rootView, id);
            if (pointNumber == null) {
                break missingId;
            }

            id = R.id.item_activity_statistics_spaceLength;
            TextView spaceLength = ViewBindings.findChildViewById(rootView, id);
            if (spaceLength == null) {
                break missingId;
            }

            // The cast needs the bound row to be a LinearLayout.
            return new ItemPnStatisticsBinding((LinearLayout) rootView, lineLength, lineNumber,
                    pipeType, pointNumber, spaceLength);
        }
        // Converts the int id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
