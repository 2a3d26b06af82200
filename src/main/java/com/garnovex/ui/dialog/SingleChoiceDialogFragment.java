/*
 * Shows a one-tap list dialog with the default index preselected; tapping any row closes the
 * dialog and reports the identifier, the tapped index and the list. There is no confirm button.
 * The listener is taken from the activity in onAttach, and if the activity doesn't implement the
 * interface the fragment dismisses itself.
 */
package com.garnovex.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;

import java.util.ArrayList;

public class SingleChoiceDialogFragment extends DialogFragment {
    
    public static SingleChoiceDialogFragment newInstance(String title, ArrayList<String> items, 
            int defaultIndex, int identifier) {
        SingleChoiceDialogFragment fragment = new SingleChoiceDialogFragment();
        Bundle args = new Bundle();
        args.putString("SelectTemplateTitle", title);
        // items must be non-null, since onCreateDialog calls toArray on it.
        args.putSerializable("MultipleTemplateListData", items);
        args.putInt("SelectTemplateDefault", defaultIndex);
        args.putInt("MultipleTemplateIdentifier", identifier);
        
        fragment.setArguments(args);
        return fragment;
    }
    
    private OnSingleSelectedListener listener;
    
    private ArrayList<String> items;
    
    private int identifier = -1;

    public interface OnSingleSelectedListener {
        void onCustomDialogSingleSelectedListener(int id, int index, ArrayList<String> items);
    }
    
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        
        try {
            listener = (OnSingleSelectedListener) activity;
        } catch(ClassCastException e) {
            // The cast fails before the assignment, so listener stays null and the fragment closes
            // right away.
            dismiss();
        }
        
    }
    
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        String title = getArguments().getString("SelectTemplateTitle");
        items = (ArrayList<String>) getArguments().getSerializable("MultipleTemplateListData");
        int defaultIndex = getArguments().getInt("SelectTemplateDefault");
        identifier = getArguments().getInt("MultipleTemplateIdentifier");
        
        return new CustomAlertDialog.CustomAlertDialogBuilder(getActivity())
                .setTitle(title)
                .setSingleChoiceItems(items.toArray(new CharSequence[items.size()]), defaultIndex, 
                        new DialogInterface.OnClickListener() {
                            
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // which is the zero-based row index, so tapping the third row
                                // reports 2.
                                dismiss();
                                if(listener != null) 
                                    listener.onCustomDialogSingleSelectedListener(identifier, which, items);
                            }
                        })
                .create();
    }
}
