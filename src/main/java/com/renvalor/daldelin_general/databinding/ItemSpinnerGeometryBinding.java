/*
 * Binds item_spinner_geometry, whose whole layout is a single AppCompatTextView, so the root and
 * the only exposed view are the same object.
 */
package com.renvalor.daldelin_general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.renvalor.daldelin_general.R;

import java.util.Objects;

public final class ItemSpinnerGeometryBinding implements ViewBinding {
    @NonNull
    private final AppCompatTextView rootView;

    @NonNull
    public final AppCompatTextView textView;

    /**
     * bind passes the same instance for both arguments, so textView and getRoot() refer to one
     * view.
     */
    private ItemSpinnerGeometryBinding(@NonNull AppCompatTextView appCompatTextView, @NonNull AppCompatTextView appCompatTextView2) {
        this.rootView = appCompatTextView;
        this.textView = appCompatTextView2;
    }

    @NonNull
    public static ItemSpinnerGeometryBinding bind(@NonNull View view) {
        // With no children to look up, the only check is that view is non-null; a root that is not
        // an AppCompatTextView fails on the cast below.
        Objects.requireNonNull(view, "rootView");
        AppCompatTextView appCompatTextView = (AppCompatTextView) view;
        return new ItemSpinnerGeometryBinding(appCompatTextView, appCompatTextView);
    }

    @NonNull
    public static ItemSpinnerGeometryBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemSpinnerGeometryBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The detached inflate lets bind see the text view itself rather than the parent.
        View viewInflate = layoutInflater.inflate(R.layout.item_spinner_geometry, viewGroup, false);
        if (z) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public AppCompatTextView getRoot() {
        return this.rootView;
    }
}
