/*
 * A dialog fragment that edits three text values (server, user and password) and hands them back
 * to the hosting activity. newInstance stores the title, an identifier and the three starting
 * values in the arguments Bundle, and onCreateDialog reads them back. It then builds a
 * CustomAlertDialog with cancel and confirm buttons, inflates the form and fills it through
 * bindFields. Pressing confirm dismisses the dialog and then calls submit, which sends the current
 * field text and the identifier to the listener that onAttach took from the activity. The activity
 * must implement ApnConfigListener; otherwise the fragment dismisses itself as soon as it is
 * attached.
 */
package com.garnovex.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;

import com.garnovex.ui.R;

public class ApnConfigDialog extends DialogFragment {
    
    private EditText serverEdit;
    private EditText userEdit;
    private EditText passwdEdit;
    private Button okButton;
    
    /**
     * Stays -1 until onCreateDialog reads it from the arguments; the dialog never interprets it
     * and only echoes it back in onApnConfirmed.
     */
    private int identifier = -1;
    /**
     * Set in onAttach only when the activity implements the interface, so it can be null; submit
     * checks for that.
     */
    private ApnConfigListener listener; 
    
    /**
     * The framework recreates fragments through this no-argument constructor, so every input
     * travels through the arguments Bundle instead of constructor parameters.
     */
    public ApnConfigDialog(){}
    
    public static ApnConfigDialog newInstance(String title, String server, String user, String passwd, int identifier){
        ApnConfigDialog dialog = new ApnConfigDialog();
        
        // These keys must match the ones read in onCreateDialog exactly, or the values come back
        // as null or 0.
        Bundle args = new Bundle();
        args.putString("SelectTemplateTitle", title);
        
        args.putInt("SelectTemplateIdentifier", identifier);    
        args.putString("SelectTemplateServer", server);
        args.putString("SelectTemplateUser", user);
        args.putString("SelectTemplatePasswd", passwd);
        
        dialog.setArguments(args);
        
        return dialog;
    }
    
    @Override
    public void onAttach(Activity activity){
        super.onAttach(activity);
        try {
            // If the activity does not implement ApnConfigListener, the cast throws, the listener
            // stays null and the fragment dismisses itself.
            this.listener = (ApnConfigListener)activity;
        } catch (ClassCastException e){
            dismiss();
        }
    }
    
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {     
        
        // Arguments are read without a null check, so the fragment has to be created through
        // newInstance.
        String title = getArguments().getString("SelectTemplateTitle");
        
        this.identifier = getArguments().getInt("SelectTemplateIdentifier");
        String server = getArguments().getString("SelectTemplateServer");
        String user = getArguments().getString("SelectTemplateUser");
        String passwd = getArguments().getString("SelectTemplatePasswd");
        
        CustomAlertDialog.Builder builder = new CustomAlertDialog.Builder(getActivity())
        .setTitle(title)
        .setNegativeButton(getString(R.string.sthlib_ui_global_cancel), null)
        .setPositiveButton(getString(R.string.sthlib_ui_global_sure), new DialogInterface.OnClickListener(){

            @Override
            public void onClick(DialogInterface dialog, int which) {                
                // submit runs after dismiss and still works, because it reads the EditText
                // references held in the fragment's fields.
                dismiss();
                submit();
            }
        });
        
        LayoutInflater inflater = getActivity().getLayoutInflater();
        // The view is inflated with no parent because the builder attaches it through setView.
        View contentView = inflater.inflate(R.layout.sthlib_ui_layout_setting_net_config_apn, null);
        
        // This also stores the field references that submit reads later.
        this.bindFields(contentView, server, user, passwd);
                
        builder.setView(contentView);

        
        Dialog dialog = builder.create();
        ((CustomAlertDialog)dialog).setOnCreateListener(new CustomAlertDialog.OnCreateCompleteListener(){
            
            @Override 
            public void onCreateComplete(Dialog dialog){
               
            }
        });
        return dialog;
    }
    
    /**
     * Sends whatever the fields hold at this moment, including empty strings for cleared fields;
     * nothing is reported when there is no listener.
     */
    private void submit(){
        String server = serverEdit.getText().toString();
        String user = userEdit.getText().toString();
        String passwd = passwdEdit.getText().toString();
        
        if (listener != null){
            listener.onApnConfirmed(identifier, server, user, passwd);
        }
    }
    
    
    /**
     * Finds the three fields, but stops before adding watchers or filling in values if the view or
     * any field is missing.
     */
    private void bindFields(View contentView, String server, String user, String passwd){ 
        if (contentView == null){
            return;
        }
        
        this.serverEdit = (EditText)contentView.findViewById(R.id.editTextApnConfigServer);
        this.userEdit = (EditText)contentView.findViewById(R.id.editTextApnConfigUser);
        this.passwdEdit = (EditText)contentView.findViewById(R.id.editTextApnConfigPasswd);
        
        if (this.serverEdit == null || this.userEdit == null || this.passwdEdit == null){
            return;
        }
        
        // One watcher is shared by all three fields, and after any edit it checks that all three
        // are non-empty.
        TextWatcher watcher = new TextWatcher(){

            @Override
            public void afterTextChanged(Editable s) {
                
                if (serverEdit.getText().toString().length() > 0 && userEdit.getText().toString().length() > 0 
                        && passwdEdit.getText().toString().length() > 0){
                    
                    if (okButton != null){
                    }
                }
                
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                
            }
            
        };
        
        // The watchers are attached before the fields are filled, so the setText calls below
        // trigger afterTextChanged once for each field.
        this.serverEdit.addTextChangedListener(watcher);
        this.userEdit.addTextChangedListener(watcher);
        this.passwdEdit.addTextChangedListener(watcher); 
        
        this.serverEdit.setText(server);
        this.userEdit.setText(user);
        this.passwdEdit.setText(passwd);
        
    }
    
    /**
     * The host activity implements this interface; id is the identifier that was passed to
     * newInstance.
     */
    public interface ApnConfigListener {
        void onApnConfirmed(int id, String server, String user, String passwd);
    }
    
}
