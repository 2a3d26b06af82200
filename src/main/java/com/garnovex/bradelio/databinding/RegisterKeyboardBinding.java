/*
 * Gives typed access to the views of the register_keyboard layout: an EditText, a delete image,
 * three row containers and four text views. The inflate overloads create the view tree and pass it
 * to bind, which finds each child by its XML id and hands them to the private constructor. The
 * constructor stores them under field names that differ from the ids. If any child is absent, bind
 * throws with the resource name of the first missing one instead of returning a binding.
 */
package com.garnovex.bradelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.bradelio.R;

public final class RegisterKeyboardBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    /**
     * Found by id etSn; every field below is likewise filled from a differently named id, for
     * example ivDelete into deleteImage.
     */
    @NonNull
    public final EditText serialNumberInput;

    @NonNull
    public final ImageView deleteImage;

    /**
     * The three row containers are found in the order llOne, llThree, llTwo, so if both llTwo and
     * llThree are missing, the error names llThree.
     */
    @NonNull
    public final LinearLayout layoutOne;

    @NonNull
    public final LinearLayout layoutThree;

    @NonNull
    public final LinearLayout layoutTwo;

    /**
     * completeText, moveNextText and movePreText come from tvComplete, tvMoveNext and tvMovePre;
     * text comes from tvText.
     */
    @NonNull
    public final TextView completeText;

    @NonNull
    public final TextView moveNextText;

    @NonNull
    public final TextView movePreText;

    @NonNull
    public final TextView text;

    /**
     * The arguments are positional and several share a type: llOne, llThree and llTwo are all
     * LinearLayout, and the four TextViews follow in id order. Reordering the arguments at the
     * call in bind would compile but store views in the wrong fields.
     */
    private RegisterKeyboardBinding(@NonNull LinearLayout rootView, @NonNull EditText etSn,
            @NonNull ImageView ivDelete, @NonNull LinearLayout llOne,
            @NonNull LinearLayout llThree, @NonNull LinearLayout llTwo,
            @NonNull TextView tvComplete, @NonNull TextView tvMoveNext,
            @NonNull TextView tvMovePre, @NonNull TextView tvText) {
        this.rootView = rootView;
        this.serialNumberInput = etSn;
        this.deleteImage = ivDelete;
        this.layoutOne = llOne;
        this.layoutThree = llThree;
        this.layoutTwo = llTwo;
        this.completeText = tvComplete;
        this.moveNextText = tvMoveNext;
        this.movePreText = tvMovePre;
        this.text = tvText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RegisterKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RegisterKeyboardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so the keyboard layout's own root is returned, then
        // adds it to parent only when attachToParent is true, which requires a non-null parent.
        View root = inflater.inflate(R.layout.register_keyboard, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RegisterKeyboardBinding bind(@NonNull View rootView) {
        // On the first missing view, break out and report its id.
        int id;
        // Each step stores its id before the lookup, so a break leaves id naming the missing view;
        // a layout without tvMovePre ends here with id equal to R.id.tvMovePre.
        missingId: {
            id = R.id.etSn;
            EditText etSn = ViewBindings.findChildViewById(rootView, id);
            if (etSn == null) {
                break missingId;
            }

            id = R.id.ivDelete;
            ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
            if (ivDelete == null) {
                break missingId;
            }

            id = R.id.llOne;
            LinearLayout llOne = ViewBindings.findChildViewById(rootView, id);
            if (llOne == null) {
                break missingId;
            }

            id = R.id.llThree;
            LinearLayout llThree = ViewBindings.findChildViewById(rootView, id);
            if (llThree == null) {
                break missingId;
            }

            id = R.id.llTwo;
            LinearLayout llTwo = ViewBindings.findChildViewById(rootView, id);
            if (llTwo == null) {
                break missingId;
            }

            id = R.id.tvComplete;
            TextView tvComplete = ViewBindings.findChildViewById(rootView, id);
            if (tvComplete == null) {
                break missingId;
            }

            id = R.id.tvMoveNext;
            TextView tvMoveNext = ViewBindings.findChildViewById(rootView, id);
            if (tvMoveNext == null) {
                break missingId;
            }

            id = R.id.tvMovePre;
            TextView tvMovePre = ViewBindings.findChildViewById(rootView, id);
            if (tvMovePre == null) {
                break missingId;
            }

            id = R.id.tvText;
            TextView tvText = ViewBindings.findChildViewById(rootView, id);
            if (tvText == null) {
                break missingId;
            }

            // Runs only after all nine lookups succeed; the root must be a LinearLayout or this
            // cast throws ClassCastException.
            return new RegisterKeyboardBinding((LinearLayout) rootView, etSn, ivDelete, llOne,
                    llThree, llTwo, tvComplete, tvMoveNext, tvMovePre, tvText);
        }
        // Converts the stored id to its package:type/entry resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Raised as NullPointerException; it propagates through both inflate overloads, so callers
        // get either a fully populated binding or an exception.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
