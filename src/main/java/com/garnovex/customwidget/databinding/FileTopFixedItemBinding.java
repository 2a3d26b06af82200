/*
 * Binds the file_top_fixed_item layout into a parent supplied by the caller, not into a root of
 * its own. inflate adds the layout's views straight into the given ViewGroup and then binds that
 * ViewGroup, so getRoot returns the caller's parent. bind finds an image view and two text views
 * below the root, and builds the binding only if all three exist. Otherwise it throws, naming the
 * first missing ID.
 */
package com.garnovex.customwidget.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.garnovex.customwidget.R;

import java.util.Objects;

public final class FileTopFixedItemBinding implements ViewBinding {
    /**
     * Held as a plain View because the root is whatever view is bound. Through inflate, that is
     * the caller's parent.
     */
    private final @NonNull View rootView;

    public final @NonNull AppCompatImageView imageViewFileReturn;

    public final @NonNull AppCompatTextView textViewFileFunctionName;

    public final @NonNull AppCompatTextView textViewFilePath;

    private FileTopFixedItemBinding(@NonNull View rootView,
            @NonNull AppCompatImageView imageViewFileReturn,
            @NonNull AppCompatTextView textViewFileFunctionName,
            @NonNull AppCompatTextView textViewFilePath) {
        this.rootView = rootView;
        this.imageViewFileReturn = imageViewFileReturn;
        this.textViewFileFunctionName = textViewFileFunctionName;
        this.textViewFilePath = textViewFilePath;
    }

    @Override
    public @NonNull View getRoot() {
        return rootView;
    }

    /**
     * A parent is required, and there is no attachToParent flag: this overload always adds the
     * inflated views to parent.
     */
    public static @NonNull FileTopFixedItemBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // A null parent fails here with a NullPointerException whose message is "parent", before
        // any inflation takes place.
        Objects.requireNonNull(parent, "parent");
        // The two-argument inflate attaches to the non-null root it is given. The layout's views
        // therefore become children of parent, and parent is returned, not the layout root.
        inflater.inflate(R.layout.file_top_fixed_item, parent);
        // Binding the parent means the lookups search everything under parent, not only the views
        // just added.
        return bind(parent);
    }

    public static @NonNull FileTopFixedItemBinding bind(@NonNull View rootView) {
        // Looks up each child view; the first missing one is reported by its ID.
        int id;
        missingId: {
            // Lookups run imageViewFileReturn, textViewFileFunctionName, then textViewFilePath.
            // With the last two missing, the error names textViewFileFunctionName.
            id = R.id.imageViewFileReturn;
            AppCompatImageView imageViewFileReturn = ViewBindings.findChildViewById(rootView, id);
            if (imageViewFileReturn == null) {
                break missingId;
            }

            id = R.id.textViewFileFunctionName;
            AppCompatTextView textViewFileFunctionName = ViewBindings.findChildViewById(rootView, id);
            if (textViewFileFunctionName == null) {
                break missingId;
            }

            id = R.id.textViewFilePath;
            AppCompatTextView textViewFilePath = ViewBindings.findChildViewById(rootView, id);
            if (textViewFilePath == null) {
                break missingId;
            }

            // No cast is made here, so a root of any view type is accepted, as long as the three
            // children are found below it.
            return new FileTopFixedItemBinding(rootView, imageViewFileReturn, textViewFileFunctionName,
                    textViewFilePath);
        }
        // id still holds the ID whose lookup returned null, which gives the missing view's name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
