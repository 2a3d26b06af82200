/*
 * Builds a dialog fragment that offers a single-choice list of strings plus a free-text box, which
 * stays hidden until the user taps the pen icon in a custom title. The factory methods pack the
 * title, list, default selection, identifier, input type, maximum length and optional title color
 * and icon into the arguments, and onCreateDialog reads them back when it builds the dialog.
 * Picking a list item dismisses the dialog and calls onTemplateSelected, while the positive button
 * sends non-empty typed text to onTemplateInput; both echo the caller's identifier.
 * setClickListener and setCancelableOption take effect only if called before onCreateDialog runs,
 * while the listener is read at click time.
 */
package com.garnovex.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.garnovex.ui.R;

import java.util.ArrayList;

public class SelectTemplateDialog3 extends DialogFragment {

    /**
     * Restored from the arguments in onCreateDialog and handed back whole to onTemplateSelected,
     * so the receiver can turn the chosen index into its string.
     */
    private ArrayList<String> listData = null;
    /**
     * First bound to the box inflated in onCreateDialog; setupEditText rebinds it after a pen
     * click, and the positive button reads whichever view it holds then.
     */
    private EditText editText = null;
    private ImageView penIcon = null;
    private Button negativeButton = null;
    private Button positiveButton = null;
    /**
     * Stays -1 until onCreateDialog reads it, and is passed to every listener callback so one
     * listener can tell several dialogs apart.
     */
    private int identifier = -1;
    private SelectTemplateListener listener = null;
    private View.OnClickListener clickListener = null;
    /**
     * Forwarded to the builder's setRecycleEnabled only while the dialog is being created.
     */
    private boolean cancelable = false;

    public interface SelectTemplateListener {
        void onTemplateSelected(int identifier,int which, ArrayList<String> listData);

        void onTemplateInput(int identifier,String text);
    }

    /**
     * Puts no color or icon keys, so onCreateDialog falls back to -1 for both and keeps the
     * layout's title color and pen image; passing -1 for intType or maxLength likewise skips those
     * settings.
     */
    public static SelectTemplateDialog3 newInstance(String title, ArrayList<String> listData, int default_sel, int identifier, int intType, int maxLength) {
        SelectTemplateDialog3 select = new SelectTemplateDialog3();

        Bundle bundle = new Bundle();
        bundle.putString("SelectTemplateTitle", title);
        bundle.putSerializable("SelectTemplateListData", listData);
        bundle.putInt("SelectTemplateDefault", default_sel);
        bundle.putInt("SelectTemplateIdentifier", identifier);
        bundle.putInt("SelectTemplateInputType", intType);
        bundle.putInt("SelectTemplateInputLength", maxLength);
        select.setArguments(bundle);

        return select;
    }

    /**
     * Same arguments as newInstance plus a title color and icon resource; -1 for either means no
     * override, because onCreateDialog compares both against -1.
     */
    public static SelectTemplateDialog3 newInstanceWithColors(String title, ArrayList<String> listData, int default_sel, int identifier, int intType, int maxLength, int resTextColor, int iconRes) {
        SelectTemplateDialog3 select = new SelectTemplateDialog3();

        Bundle bundle = new Bundle();
        bundle.putString("SelectTemplateTitle", title);
        bundle.putSerializable("SelectTemplateListData", listData);
        bundle.putInt("SelectTemplateDefault", default_sel);
        bundle.putInt("SelectTemplateIdentifier", identifier);
        bundle.putInt("SelectTemplateInputType", intType);
        bundle.putInt("SelectTemplateInputLength", maxLength);
        bundle.putInt("SelectTemplateTitleColor", resTextColor);
        bundle.putInt("SelectTemplateIconRes", iconRes);
        select.setArguments(bundle);

        return select;
    }

    /**
     * Looks up the text box inside the given panel and stores it in the field; if that child is
     * missing, the field becomes null and the positive button then sends nothing.
     */
    private void setupEditText(View editText) {
        if (editText == null) {
            return;
        }

        this.editText = ((EditText) editText.findViewById(R.id.editTextSelectTemplate));
        if (this.editText == null) {
            return;
        }

        this.editText.addTextChangedListener(new TextWatcher() {
            private String previousText = new String();

            @Override
            public void afterTextChanged(Editable s) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

                // Keeps the whole current text after each change, not just the changed range.
                previousText = s.toString();
            }
        });
    }

    public void setListener(SelectTemplateListener mylistener) {
        listener = mylistener;
    }

    /**
     * Only handed to the builder inside onCreateDialog, so calling this after the dialog exists
     * has no effect on it.
     */
    public void setClickListener(View.OnClickListener listener) {
        clickListener = listener;
    }

    public void setCancelableOption(boolean bCancelable) {
        this.cancelable = bCancelable;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Use the Builder class for convenient dialog construction
        String title = getArguments().getString("SelectTemplateTitle");
        // The list must be present, because it is dereferenced below for toArray and size.
        listData = (ArrayList<String>) getArguments().getSerializable("SelectTemplateListData");
        int default_sel = getArguments().getInt("SelectTemplateDefault");
        identifier = getArguments().getInt("SelectTemplateIdentifier");
        int intType = getArguments().getInt("SelectTemplateInputType");
        int maxLength = getArguments().getInt("SelectTemplateInputLength");
        // 恢复颜色和图标覆盖设置
        int titleColor = getArguments().getInt("SelectTemplateTitleColor", -1);
        int resIcon = getArguments().getInt("SelectTemplateIconRes", -1);

        CustomAlertDialog.CustomAlertDialogBuilder dialogBuilder = new CustomAlertDialog.CustomAlertDialogBuilder(getActivity())
                .setTitle(title)
                .setSingleChoiceItems(listData.toArray(new CharSequence[listData.size()]), default_sel, new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Dismisses first, so the dialog closes even when no listener is set.
                        dismiss();
                        if (listener != null) {
                            listener.onTemplateSelected(identifier, which, listData);
                        }
                    }
                })
                .setNegativeButton(getString(R.string.sthlib_ui_global_cancel), null).setPositiveButton(getString(R.string.sthlib_ui_global_sure), new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {

                String text = "";
                if (editText != null) {
                    text = editText.getText().toString();
                }

                // Empty input, or a missing text box, produces no callback at all.
                if (!text.isEmpty()) {
                    if (listener != null) {
                        listener.onTemplateInput(identifier, text);
                    }
                }
            }
        });

        // The custom title replaces the builder's title, which is why the title text is set on its
        // TextView again below.
        View myTitle = getActivity().getLayoutInflater().inflate(R.layout.sthlib_ui_custom_alert_title_with_edit_new, null);
        if(myTitle!=null)
        {
            penIcon= myTitle.findViewById(R.id.pen);
            if(penIcon!=null)
            {
                // Switches from list mode to input mode by hiding the list, showing the edit panel
                // and the first button-panel child, and hiding the pen.
                penIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ((CustomAlertDialog) getDialog()).getAlertController().getListPanel().setVisibility(View.GONE);
                        ((CustomAlertDialog) getDialog()).getAlertController().getEditPanel().setVisibility(View.VISIBLE);
                        // INVISIBLE rather than GONE keeps the icon's space in the title layout.
                        penIcon.setVisibility(View.INVISIBLE);
                        ((CustomAlertDialog) getDialog()).getAlertController().getButtonPanel().getChildAt(0).setVisibility(View.VISIBLE);
                        // Rebinds editText to the box inside the dialog's edit panel, so the
                        // positive button reads the one on screen.
                        setupEditText(((CustomAlertDialog) getDialog()).getAlertController().getEditPanel());
                    }
                });
                if(resIcon!=-1)
                {
                    penIcon.setImageResource(resIcon);
                }
            }
            TextView textView = myTitle.findViewById(R.id.alertTitle);
            if(textView!=null)
            {
                textView.setText(title);
                if(titleColor!=-1)
                {
                    textView.setTextColor(titleColor);
                }
            }
        }
        dialogBuilder.setCustomTitle(myTitle);

        View editBox = getActivity().getLayoutInflater().inflate(R.layout.sthlib_ui_custom_select_dialog_edit, null);
        if (editBox != null) {
            editText = editBox.findViewById(R.id.editTextSelectTemplate);

            // An input type of -1 keeps the layout's own type; the hint below is set only when a
            // type was supplied.
            if (editText != null && intType != -1) {
                editText.setInputType(intType);

                // Identifier 200 also gets a dedicated hint string.
                if (identifier == 200) {
                    editText.setHint(getResources().getString(R.string.sthlib_ui_surface_page_input_extensions));
                }
            }

            if (editText != null && maxLength != -1) {
                // Replaces any filters from the layout with one length cap; with maxLength 10, an
                // eleventh character is rejected.
                editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
            }
        }

        dialogBuilder.setView(editBox);
        dialogBuilder.setRecycleEnabled(cancelable).setButtonClickListener(clickListener);
        // The cast holds only if the builder's create returns a CustomAlertDialog.
        CustomAlertDialog dialog = (CustomAlertDialog) dialogBuilder.create();
        // Runs once the dialog is built: it captures both buttons, then hides the edit panel and
        // the first button-panel child so the dialog opens in list mode until the pen is tapped.
        dialog.setOnCreateListener(new CustomAlertDialog.OnCreateCompleteListener() {
            @Override
            public void onCreateComplete(Dialog dialog) {
                positiveButton = ((CustomAlertDialog) dialog).getAlertController().getButton(DialogInterface.BUTTON_POSITIVE);
                negativeButton = ((CustomAlertDialog) dialog).getAlertController().getButton(DialogInterface.BUTTON_NEGATIVE);
                ((CustomAlertDialog) getDialog()).getAlertController().getEditPanel().setVisibility(View.GONE);
                ((CustomAlertDialog) dialog).getAlertController().getButtonPanel().getChildAt(0).setVisibility(View.GONE);
            }

        });

        return dialog;
    }

}
