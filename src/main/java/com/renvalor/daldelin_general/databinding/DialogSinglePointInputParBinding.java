/*
 * Binds the dialog_single_point_input_par layout: inflate builds the tree without attaching it,
 * bind finds eight required child views by id and casts them, and the private constructor stores
 * them in public fields. A missing view stops binding with a NullPointerException that names its
 * id, so a returned instance has every field non-null.
 */
package com.renvalor.daldelin_general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.customwidget.widget.CustomEditTextForNumeral;
import com.renvalor.daldelin_general.R;

public final class DialogSinglePointInputParBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final TextView cancelButtonLabel;

    @NonNull
    public final TextView confirmButtonLabel;

    /**
     * Held as a plain View, so bind accepts any view type under v_divider without a cast.
     */
    @NonNull
    public final View dividerView;

    @NonNull
    public final CustomEditTextForNumeral firstNumeralInput;

    @NonNull
    public final TextView key1Label;

    @NonNull
    public final TextView key2Label;

    @NonNull
    public final CustomEditTextForNumeral secondNumeralInput;

    @NonNull
    public final TextView titleLabel;

    /**
     * Parameters come in bind's lookup order: et1, et2, tvKey1, tvKey2, tvTitle,
     * txtCornerDialogCancel, txtCornerDialogConfirm, then v_divider. The fields are declared in a
     * different order, so match arguments by position here, not by declaration.
     */
    private DialogSinglePointInputParBinding(@NonNull LinearLayout linearLayout, @NonNull CustomEditTextForNumeral customEditTextForNumeral, @NonNull CustomEditTextForNumeral customEditTextForNumeral2, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView5, @NonNull View view) {
        this.rootLayout = linearLayout;
        this.firstNumeralInput = customEditTextForNumeral;
        this.secondNumeralInput = customEditTextForNumeral2;
        this.key1Label = textView;
        this.key2Label = textView2;
        this.titleLabel = textView3;
        this.cancelButtonLabel = textView4;
        this.confirmButtonLabel = textView5;
        this.dividerView = view;
    }

    @NonNull
    public static DialogSinglePointInputParBinding bind(@NonNull View view) {
        // i is set before each lookup so the throw at the end reports exactly the id whose lookup
        // returned null; for example, a layout lacking tvTitle fails with tvTitle's resource name.
        int i = R.id.et1;
        CustomEditTextForNumeral customEditTextForNumeral = (CustomEditTextForNumeral) ViewBindings.findChildViewById(view, i);
        if (customEditTextForNumeral != null) {
            i = R.id.et2;
            CustomEditTextForNumeral customEditTextForNumeral2 = (CustomEditTextForNumeral) ViewBindings.findChildViewById(view, i);
            if (customEditTextForNumeral2 != null) {
                i = R.id.tvKey1;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                if (textView != null) {
                    i = R.id.tvKey2;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                    if (textView2 != null) {
                        i = R.id.tvTitle;
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
                        if (textView3 != null) {
                            i = R.id.txtCornerDialogCancel;
                            TextView textView4 = (TextView) ViewBindings.findChildViewById(view, i);
                            if (textView4 != null) {
                                i = R.id.txtCornerDialogConfirm;
                                TextView textView5 = (TextView) ViewBindings.findChildViewById(view, i);
                                if (textView5 != null) {
                                    i = R.id.v_divider;
                                    View viewFindChildView = ViewBindings.findChildViewById(view, i);
                                    if (viewFindChildView != null) {
                                        // The root must itself be a LinearLayout; otherwise the
                                        // cast throws ClassCastException.
                                        return new DialogSinglePointInputParBinding((LinearLayout) view, customEditTextForNumeral, customEditTextForNumeral2, textView, textView2, textView3, textView4, textView5, viewFindChildView);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static DialogSinglePointInputParBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static DialogSinglePointInputParBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is false, so inflate returns the dialog root rather than viewGroup;
        // attaching happens by hand when z is true and then needs viewGroup to be non-null.
        View viewInflate = layoutInflater.inflate(R.layout.dialog_single_point_input_par, viewGroup, false);
        if (z) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootLayout;
    }
}
