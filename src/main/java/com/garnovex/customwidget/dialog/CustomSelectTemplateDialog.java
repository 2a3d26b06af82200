package com.garnovex.customwidget.dialog;

import java.util.ArrayList;

/**
 * The host side of the single-choice template dialog: screens that open one implement this
 * listener to receive the dialog id, the picked index and the listed items.
 */
public class CustomSelectTemplateDialog {

    public interface onNewCustomDialogSelectedListener {
        void onNewCustomDialogSingleSelectedListener(int nIdentifier, int nChoice, ArrayList<String> itemInfoLinkedList);
    }
}
