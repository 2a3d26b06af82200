/*
 * Shows a single-choice list, built with CustomAlertDialog.CustomAlertDialogBuilder, from a list
 * of strings passed in its arguments. newInstance stores the title, the list, the preselected
 * index and an identifier, and onCreateDialog reads them back to build the dialog. Tapping an item
 * dismisses the dialog and then reports the identifier, the tapped position and the list to the
 * listener, if one is set.
 */
package com.garnovex.ui.dialog;

import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import java.util.ArrayList;

public class SingleChoiceDialogFragment2 extends DialogFragment {

    public interface OnSingleChoiceSelectedListener {
        void onNewCustomDialogSingleSelectedListener(int id, int which, ArrayList<String> list);
    }

    /**
     * These fields are read only in onCreateDialog, so their setters must be called before the
     * dialog is built; unlike the arguments, they are not kept when the fragment is recreated.
     */
    private View.OnClickListener buttonClickListener;
    private OnSingleChoiceSelectedListener singleChoiceListener;
    private ArrayList<String> items;
    private int identifier = -1;
    private boolean outsideCancelable = false;

    /**
     * currentIndex is the item checked at first; id is handed back with every selection.
     */
    public static SingleChoiceDialogFragment2 newInstance(String title, ArrayList<String> list, int currentIndex, int id) {
        SingleChoiceDialogFragment2 frag = new SingleChoiceDialogFragment2();
        Bundle args = new Bundle();
        args.putString("SelectTemplateTitle", title);
        args.putSerializable("MultipleTemplateListData", list);
        args.putInt("SelectTemplateDefault", currentIndex);
        args.putInt("MultipleTemplateIdentifier", id);
        frag.setArguments(args);
        return frag;
    }

    public void setSingleChoiceListener(OnSingleChoiceSelectedListener listener) {
        singleChoiceListener = listener;
    }

    public void setButtonClickListener(View.OnClickListener listener) {
        buttonClickListener = listener;
    }

    public void setOutsideCancelable(boolean outsideCancelable) {
        this.outsideCancelable = outsideCancelable;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        super.onCreateDialog(savedInstanceState);
        String title = getArguments().getString("SelectTemplateTitle");
        // The cast matches what newInstance stores; a null list leaves items null, and the toArray
        // call below then throws.
        items = (ArrayList<String>) getArguments().getSerializable("MultipleTemplateListData");
        int defaultIdentifier = getArguments().getInt("SelectTemplateDefault");
        identifier = getArguments().getInt("MultipleTemplateIdentifier");
        CustomAlertDialog.CustomAlertDialogBuilder builder = null;

        builder = new CustomAlertDialog.CustomAlertDialogBuilder(
                getActivity()
        ).setTitle(title);

        // The String elements go in as CharSequence in the same order, so which in the callback is
        // a position in items, and items.get(which) gives the chosen string.
        builder.setSingleChoiceItems(items.toArray(new CharSequence[items.size()]),
                defaultIdentifier,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The dialog is dismissed before the listener runs.
                        dismiss();
                        if (singleChoiceListener != null)
                            singleChoiceListener.onNewCustomDialogSingleSelectedListener
                                    (identifier, which, items);
                    }
                }).setRecycleEnabled(outsideCancelable).setButtonClickListener(buttonClickListener);

        return (CustomAlertDialog) builder.create();
    }
}
