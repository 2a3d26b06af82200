/*
 * Wraps a CustomProgressDialog in a fragment, keeping the message and style in the arguments so
 * the dialog can be rebuilt from them. setMessage changes the text of the dialog while it is
 * shown. show is overridden to add the fragment with commitAllowingStateLoss, setting
 * DialogFragment's private shown flags through reflection first, and falls back to the standard
 * show if those fields can't be reached.
 */
package com.garnovex.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.lang.reflect.Field;

public class LoadingDialogFragment extends DialogFragment {
    
    public static LoadingDialogFragment newInstance(String message) {
        // Style 0 is the default passed through to CustomProgressDialog.create.
        return newInstanceWithStyle(message, 0);
    }

    public static LoadingDialogFragment newInstanceWithStyle(String message, int dialogstyle) {
        LoadingDialogFragment fragment = new LoadingDialogFragment();
        Bundle args = new Bundle();
        // A null message leaves the key out, so getString returns null in onCreateDialog.
        if (null != message) {
            args.putString("Message", message);
        }
        args.putInt("style", dialogstyle);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        String message = getArguments().getString("Message");
        int style = getArguments().getInt("style", 0);

        return CustomProgressDialog.create(getActivity(), message, style);
    }
    
    public void setMessage(String message) {
    	Dialog alertDialog = getDialog();
    	// Does nothing before the dialog exists, so a message set this early is lost.
    	if (alertDialog == null) {
    		return;
    	}
    	
    	CustomProgressDialog progressDialog = (CustomProgressDialog)alertDialog;
    	progressDialog.setMessage(message);
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        Field mDismissedField = null;
        Field mShownByMeField = null;
        try {
            // Sets the private show flags of DialogFragment directly and adds
            // this fragment through an own transaction
            mDismissedField = getClass().getSuperclass().getDeclaredField("mDismissed");
            mShownByMeField = getClass().getSuperclass().getDeclaredField("mShownByMe");

            mDismissedField.setAccessible(true);
            mShownByMeField.setAccessible(true);

            mDismissedField.setBoolean(this, false);
            mShownByMeField.setBoolean(this, true);

            FragmentTransaction ft = manager.beginTransaction();
            ft.add(this, tag);
            // Unlike a plain commit, commitAllowingStateLoss does not throw when the manager's
            // state is already saved.
            ft.commitAllowingStateLoss();
        } catch (NoSuchFieldException e) {
            // Falls back to the standard show, which commits normally.
            super.show(manager, tag);
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            super.show(manager, tag);
            e.printStackTrace();
        }
    }
}
