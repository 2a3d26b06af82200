/*
 * Binds the views of the view_surface_stakeout_result layout: titles and values for current
 * height, design height and status, plus the status container. Unlike the other bindings, inflate
 * attaches the layout directly into the given parent and then binds the parent, so the root is
 * whatever parent was passed in. bind checks all seven views in a fixed order inside a labeled
 * block. A missing view breaks out to a single throw that names it.
 */
package com.renvalor.daldelin_general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvalor.daldelin_general.R;

import java.util.Objects;

public final class ViewSurfaceStakeoutResultBinding implements ViewBinding {
    /**
     * This holds the view passed to bind. Through inflate, that is the parent the layout was
     * inflated into, not a view from this layout, so getRoot returns the parent.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final AppCompatTextView currentHeightTitle;

    @NonNull
    public final AppCompatTextView currentHeightValue;

    @NonNull
    public final AppCompatTextView designHeightTitle;

    @NonNull
    public final AppCompatTextView designHeightValue;

    @NonNull
    public final ConstraintLayout statusContainer;

    @NonNull
    public final AppCompatTextView statusTitle;

    @NonNull
    public final AppCompatTextView statusValue;

    private ViewSurfaceStakeoutResultBinding(
        @NonNull View rootView,
        @NonNull AppCompatTextView currentHeightTitle,
        @NonNull AppCompatTextView currentHeightValue,
        @NonNull AppCompatTextView designHeightTitle,
        @NonNull AppCompatTextView designHeightValue,
        @NonNull ConstraintLayout statusContainer,
        @NonNull AppCompatTextView statusTitle,
        @NonNull AppCompatTextView statusValue
    ) {
        this.rootView = rootView;
        this.currentHeightTitle = currentHeightTitle;
        this.currentHeightValue = currentHeightValue;
        this.designHeightTitle = designHeightTitle;
        this.designHeightValue = designHeightValue;
        this.statusContainer = statusContainer;
        this.statusTitle = statusTitle;
        this.statusValue = statusValue;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * There is no overload without a parent, because the layout's views are added straight into
     * it.
     */
    @NonNull
    public static ViewSurfaceStakeoutResultBinding inflate(
        @NonNull LayoutInflater inflater,
        @NonNull ViewGroup parent
    ) {
        // Fails right away with a NullPointerException whose message is "parent" instead of
        // inflating with nothing to attach to.
        Objects.requireNonNull(parent, "parent");
        // The two-argument inflate attaches the inflated views to parent. Its return value is not
        // kept, because bind looks the views up from parent.
        inflater.inflate(R.layout.view_surface_stakeout_result, parent);
        // Binding the parent means the lookups search the parent's children, which now include the
        // views just inflated.
        return bind(parent);
    }

    @NonNull
    public static ViewSurfaceStakeoutResultBinding bind(@NonNull View rootView) {
        // Holds the id of the view being looked up, so after a break it names the missing view for
        // the exception message.
        int id;
        // Each failed lookup breaks out of this block. The return inside it is reached only when
        // all seven views were found, and the code after the block runs only on failure.
        missingId: {
            id = R.id.currentHeightTitle;
            AppCompatTextView currentHeightTitle = ViewBindings.findChildViewById(rootView, id);
            if (currentHeightTitle == null) {
                break missingId;
            }

            id = R.id.currentHeightValue;
            AppCompatTextView currentHeightValue = ViewBindings.findChildViewById(rootView, id);
            if (currentHeightValue == null) {
                break missingId;
            }

            id = R.id.designHeightTitle;
            AppCompatTextView designHeightTitle = ViewBindings.findChildViewById(rootView, id);
            if (designHeightTitle == null) {
                break missingId;
            }

            id = R.id.designHeightValue;
            AppCompatTextView designHeightValue = ViewBindings.findChildViewById(rootView, id);
            if (designHeightValue == null) {
                break missingId;
            }

            // These three ids carry a surfaceStakeout prefix that the field names drop, so the ids
            // must be edited here if the layout changes.
            id = R.id.surfaceStakeoutStatusContainer;
            ConstraintLayout statusContainer = ViewBindings.findChildViewById(rootView, id);
            if (statusContainer == null) {
                break missingId;
            }

            id = R.id.surfaceStakeoutStatusTitle;
            AppCompatTextView statusTitle = ViewBindings.findChildViewById(rootView, id);
            if (statusTitle == null) {
                break missingId;
            }

            id = R.id.surfaceStakeoutStatusValue;
            AppCompatTextView statusValue = ViewBindings.findChildViewById(rootView, id);
            if (statusValue == null) {
                break missingId;
            }

            // The root is passed through without a cast, so any view type works as the root here.
            return new ViewSurfaceStakeoutResultBinding(
                rootView,
                currentHeightTitle,
                currentHeightValue,
                designHeightTitle,
                designHeightValue,
                statusContainer,
                statusTitle,
                statusValue
            );
        }

        // Reached only through a break. id is then the view whose lookup returned null, for
        // example surfaceStakeoutStatusValue if only that view is absent.
        throw new NullPointerException("Missing required view with ID: "
            .concat(rootView.getResources().getResourceName(id)));
    }
}
