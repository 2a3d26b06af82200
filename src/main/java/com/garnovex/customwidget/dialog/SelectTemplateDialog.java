/*
 * Shows a single-choice list dialog. newInstance stores the title, items, preselected index and
 * caller identifier in the arguments, and onCreateDialog reads them back. The host activity serves
 * as the listener and is cast in onAttach. Tapping any item dismisses the dialog and reports the
 * tapped index, the identifier and the full item list to the listener, so no confirm button is
 * involved.
 */
package com.garnovex.customwidget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;

import java.util.ArrayList;

public class SelectTemplateDialog extends DialogFragment {
    /**
     * Filled from the arguments in onCreateDialog and passed back unchanged with each selection.
     */
    private ArrayList<String> mItemInfoLinkedList;

    private int mUniqueIdentifier = -1;
    private onCustomDialogSelectedListener mOnListener;

    public SelectTemplateDialog() {
        // Required empty public constructor
    }

    public static SelectTemplateDialog newInstance(String title, ArrayList<String> ItemInfoLinkedList, int checkedItem, int MultipleTemplateIdentifier) {
        SelectTemplateDialog selectListDialog = new SelectTemplateDialog();
        Bundle bundle = new Bundle();
        bundle.putString("SelectTemplateTitle", title);
        // The ArrayList is stored as a Serializable so onCreateDialog can read it back with a
        // cast.
        bundle.putSerializable("MultipleTemplateListData", ItemInfoLinkedList);
        bundle.putInt("SelectTemplateDefault", checkedItem);
        bundle.putInt("MultipleTemplateIdentifier", MultipleTemplateIdentifier);
        selectListDialog.setArguments(bundle);
        return selectListDialog;
    }

    public interface onCustomDialogSelectedListener {
        void onCustomDialogSingleSelectedListener(int multipleTemplateIdentifier, int selectedListIndex, ArrayList<String> itemInfoLinkedList);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // If the activity does not implement the interface, the cast throws, the dialog
            // dismisses itself and mOnListener stays null, so taps then only dismiss.
            mOnListener = (onCustomDialogSelectedListener) activity;
        } catch (ClassCastException e) {
            dismiss();
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        String title = this.getArguments().getString("SelectTemplateTitle");
        mItemInfoLinkedList = (ArrayList<String>) this.getArguments().getSerializable("MultipleTemplateListData");
        // The index shown as checked when the dialog opens; for example, 2 with items A, B, C
        // marks C.
        int value = this.getArguments().getInt("SelectTemplateDefault");
        mUniqueIdentifier = this.getArguments().getInt("MultipleTemplateIdentifier");

        // The list is copied into a CharSequence array of the same size, so item positions match
        // the indices reported back.
        CustomAlertNewDialog.Builder builder = new CustomAlertNewDialog.Builder(getActivity())
                .setTitle(title)
                .setSingleChoiceItems(mItemInfoLinkedList.toArray(new CharSequence[mItemInfoLinkedList.size()]), value,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                // 点击了选项则取消对话框，并且调用监听器向Activity回调选择索引
                                SelectTemplateDialog.this.dismiss();
                                if (null != mOnListener) {
                                    // which is the position in mItemInfoLinkedList; tapping the
                                    // first item reports 0.
                                    mOnListener.onCustomDialogSingleSelectedListener(mUniqueIdentifier, which, mItemInfoLinkedList);
                                }
                            }
                        });

        return builder.create();
    }
}
