/*
 * Binds a list row whose root is a ListLinearLayout to its horizontal scroll view, a name text and
 * four title texts. inflate creates the row, optionally attaches it, and calls bind. bind looks up
 * the six children by id in order and throws a NullPointerException naming the first one absent.
 * The root is exposed twice, through getRoot() and as viewRoot, and both are the same object.
 */
package com.garnovex.bradelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.customwidget.widget.ListHScrollView;
import com.garnovex.customwidget.widget.ListLinearLayout;
import com.garnovex.bradelio.R;

public final class ItemTsPrismListBinding implements ViewBinding {
    @NonNull
    private final ListLinearLayout root;

    @NonNull
    public final ListHScrollView horizontalScrollView;

    @NonNull
    public final AppCompatTextView name;

    @NonNull
    public final AppCompatTextView pointTitle1;

    @NonNull
    public final AppCompatTextView pointTitle2;

    @NonNull
    public final AppCompatTextView pointTitle3;

    @NonNull
    public final AppCompatTextView pointTitle4;

    @NonNull
    public final ListLinearLayout viewRoot;

    private ItemTsPrismListBinding(@NonNull ListLinearLayout rootView,
            @NonNull ListHScrollView horizontalScrollView, @NonNull AppCompatTextView name,
            @NonNull AppCompatTextView pointTitle1, @NonNull AppCompatTextView pointTitle2,
            @NonNull AppCompatTextView pointTitle3, @NonNull AppCompatTextView pointTitle4,
            @NonNull ListLinearLayout viewRoot) {
        this.root = rootView;
        this.horizontalScrollView = horizontalScrollView;
        this.name = name;
        this.pointTitle1 = pointTitle1;
        this.pointTitle2 = pointTitle2;
        this.pointTitle3 = pointTitle3;
        this.pointTitle4 = pointTitle4;
        this.viewRoot = viewRoot;
    }

    @Override
    @NonNull
    public ListLinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemTsPrismListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTsPrismListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the row get layout params from the container it will live in; adding
        // stays manual, which is why attachToParent true requires parent to be non-null.
        View root = inflater.inflate(R.layout.item_ts_prism_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTsPrismListBinding bind(@NonNull View rootView) {
        // On the first missing view, id holds its resource id for the error message.
        int id;
        missingId: {
            id = R.id.horizontalScrollView;
            // findChildViewById returns whatever type the variable asks for, so a view found under
            // this id but of another class throws ClassCastException here instead of reaching the
            // missing-view path.
            ListHScrollView horizontalScrollView = ViewBindings.findChildViewById(rootView, id);
            if (horizontalScrollView == null) {
                break missingId;
            }

            id = R.id.name;
            AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.pointTitle1;
            AppCompatTextView pointTitle1 = ViewBindings.findChildViewById(rootView, id);
            if (pointTitle1 == null) {
                break missingId;
            }

            id = R.id.pointTitle2;
            AppCompatTextView pointTitle2 = ViewBindings.findChildViewById(rootView, id);
            if (pointTitle2 == null) {
                break missingId;
            }

            id = R.id.pointTitle3;
            AppCompatTextView pointTitle3 = ViewBindings.findChildViewById(rootView, id);
            if (pointTitle3 == null) {
                break missingId;
            }

            id = R.id.pointTitle4;
            AppCompatTextView pointTitle4 = ViewBindings.findChildViewById(rootView, id);
            if (pointTitle4 == null) {
                break missingId;
            }

            // The root is cast rather than searched for, because findChildViewById looks only
            // below the root; since this comes after the six checks, a missing child is reported
            // before a wrong root type would be.
            ListLinearLayout viewRoot = (ListLinearLayout) rootView;

            return new ItemTsPrismListBinding((ListLinearLayout) rootView, horizontalScrollView,
                    name, pointTitle1, pointTitle2, pointTitle3, pointTitle4, viewRoot);
        }
        // Reached only by break; for a row lacking pointTitle3, the first four checks pass and the
        // message names id/pointTitle3.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
