/*
 * Wraps XJCustomProgressDialog in a DialogFragment. newInstance stores an optional message in the
 * arguments, onCreateDialog builds the progress dialog from it, and setMessage updates the text on
 * the dialog already created. show is replaced with a version that sets DialogFragment's internal
 * shown flags through reflection and commits the add with commitAllowingStateLoss. If those fields
 * cannot be found or set, it falls back to the normal show.
 */
package com.garnovex.customwidget.dialog;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.lang.reflect.Field;

public class SelectTemplateProgressDialog extends DialogFragment {
    public SelectTemplateProgressDialog() {
        // Required empty public constructor
    }

    public static SelectTemplateProgressDialog newInstance(String message) {
        SelectTemplateProgressDialog progressDialog = new SelectTemplateProgressDialog();
        Bundle bundle = new Bundle();
        // A null message leaves the key out, so onCreateDialog reads null and the text row is
        // hidden.
        if (message != null) {
            bundle.putString("Message", message);
        }
        progressDialog.setArguments(bundle);
        return progressDialog;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Stays empty only when there are no arguments; with arguments but no Message key,
        // getString returns null, which XJCustomProgressDialog also treats as no text.
        String message = "";
        Bundle bundle = getArguments();
        if (null != bundle) {
            message = bundle.getString("Message");
        }

        return XJCustomProgressDialog.createDialog(getActivity(), message);
    }

    public void setMessage(String message) {
        // getDialog is null before onCreateDialog has run, so calls made too early are ignored.
        if (getDialog() == null) {
            return;
        }

        // The cast holds because onCreateDialog always returns an XJCustomProgressDialog.
        XJCustomProgressDialog xjCustomProgressDialog = (XJCustomProgressDialog) getDialog();
        xjCustomProgressDialog.setMessage(message);
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            // The superclass is DialogFragment only when this exact class is shown; for a subclass
            // the field lookup throws NoSuchFieldException and the fallback path runs.
            Class superClass = getClass().getSuperclass();
            //通过反射获取DialogFragment中的状态字段
            Field dismissedField = superClass.getDeclaredField("mDismissed");
            Field showField = superClass.getDeclaredField("mShownByMe");
            dismissedField.setAccessible(true);
            showField.setAccessible(true);
            //设置为false
            dismissedField.setBoolean(this, false);
            // These are the two flags DialogFragment.show sets before adding itself; they are set
            // here and then an add and commitAllowingStateLoss follow.
            showField.setBoolean(this, true);

            //创建FragmentTransaction
            FragmentTransaction ft = manager.beginTransaction();
            // commitAllowingStateLoss lets the add go through even after the host's state has been
            // saved, where a regular commit would throw.
            ft.add(this, tag);
            //调用commitAllowingStateLoss()
            ft.commitAllowingStateLoss();
        } catch (NoSuchFieldException | IllegalAccessException e) {
            // Uses the standard show when the fields are missing or inaccessible.
            super.show(manager, tag);
            e.fillInStackTrace();
        }
    }
}
