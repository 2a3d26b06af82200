/*
 * A dialog fragment that lists StatusHolder entries like a Wi-Fi list, with a "refresh" row
 * inserted at position 0, and can swap the list for a text field. newInstance copies the items, a
 * default (checked) index and an opaque identifier into the arguments, and onCreateDialog copies
 * the items again and prepends the refresh row. Tapping the refresh row asks the listener to
 * refresh and then closes the dialog. Tapping an inactive entry reports it at once with empty
 * input, while tapping an active entry switches to input mode, where the confirm button reports
 * that index with the typed text. The dialog's button bar is hidden when it is first created and
 * shown only when input mode is entered.
 */
package com.garnovex.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import app.state.StatusHolder;

import com.garnovex.ui.R;

import java.util.ArrayList;

public class SelectTemplateDialog2 extends DialogFragment {
    
    private int identifier = -1;
    /**
     * Compared with adapter positions, which include the refresh row, so a value of 2 checks the
     * second caller entry; position 0 never shows a checkbox.
     */
    private int defaultIndex = -1;
    private boolean inputMode = false;
    private String preEditInput = "";
    
    /**
     * Holds the adapter position of the active entry that opened input mode; the confirm button
     * reports it.
     */
    private int selectIndexWhenInput = -1;
    
    private SelectTemplateListener listener;
    /**
     * After onCreateDialog, this list starts with the refresh row, followed by the caller's
     * entries in order.
     */
    private ArrayList<StatusHolder> items;
    
    private WifiListAdapter adapter;
    private ListView listView;
    private EditText templateEdit;
    
    // Switches between the list and the text input; the dialog's button bar is only shown while typing.
    private void setInputMode(boolean status){
        
        // Does nothing until onCreateDialog has set both views.
        if (this.listView != null && this.templateEdit != null){
            if (status){
                this.listView.setVisibility(View.GONE);
                this.templateEdit.setVisibility(View.VISIBLE);
                
                // getDialog() is still null while onCreateDialog runs, so this branch only affects
                // later calls, such as a row tap.
                if (getDialog() != null){

                    View buttons = ((CustomAlertDialog)getDialog()).getAlertController().getButtonPanel().getChildAt(0);
                    buttons.setVisibility(View.VISIBLE);
                }
                
            } else {
                this.listView.setVisibility(View.VISIBLE);
                this.templateEdit.setVisibility(View.GONE);
                
                if (getDialog() != null){

                    View buttons = ((CustomAlertDialog)getDialog()).getAlertController().getButtonPanel().getChildAt(0);
                    buttons.setVisibility(View.GONE);
                }
            }
        }
    }
    
    public SelectTemplateDialog2() {}
    
    public static SelectTemplateDialog2 newInstance(String title, ArrayList<StatusHolder> items, int defaultIdx, int identifier){
        SelectTemplateDialog2 dialog = new SelectTemplateDialog2();
        
        Bundle args = new Bundle();
        args.putString("SelectTemplateTitle", title);

        if (items != null){
            // A shallow copy: later changes to the caller's list do not reach the arguments, but
            // the StatusHolder objects are shared.
            ArrayList<StatusHolder> data = (ArrayList<StatusHolder>) items.clone();
            args.putSerializable("SelectTemplateListData", data);
        }
        
        args.putInt("SelectTemplateDefault", defaultIdx);
        args.putInt("SelectTemplateIdentifier", identifier);
        
        dialog.setArguments(args);
        
        return dialog;
    }
    
    @Override
    public void onAttach(Activity activity){
        super.onAttach(activity);
        try {
            // If the cast fails the listener stays null; row taps then report nothing, and only
            // the refresh row still closes the dialog.
            this.listener = (SelectTemplateListener)activity;
        } catch (ClassCastException e){
        }
    }
    
    @Override 
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        
        // Restores the mode, the typed text and the chosen index when the fragment is recreated.
        if (savedInstanceState != null){
            this.inputMode = savedInstanceState.getBoolean("CurrentUIMode");
            this.preEditInput = savedInstanceState.getString("PreEditInputData");
            this.selectIndexWhenInput = savedInstanceState.getInt("SelectIndexWhenInput");
        }
        
    }
    
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {     
        
        String title = getArguments().getString("SelectTemplateTitle");
        
        ArrayList<StatusHolder> data = (ArrayList<StatusHolder>)getArguments().getSerializable("SelectTemplateListData");
        // If newInstance got null items there is no list here, and the dialog shows only the
        // refresh row.
        if (data != null){
            // The list is copied so that the refresh row inserted below goes into this fragment's
            // list, not into the one held by the arguments.
            this.items = (ArrayList<StatusHolder>)data.clone();
        }
        
        this.defaultIndex = getArguments().getInt("SelectTemplateDefault");
        this.identifier = getArguments().getInt("SelectTemplateIdentifier");
        
        if (this.items == null){
            this.items = new ArrayList<StatusHolder>();
        }
        StatusHolder statusHolderRefresh = new StatusHolder();
        statusHolderRefresh.label = getActivity().getString(R.string.sthlib_ui_wifi_refresh_please);
        
        // Inserting at 0 shifts every entry by one. The caller's entry k appears at position k+1,
        // both in the list and in the indices sent to the listener.
        this.items.add(0, statusHolderRefresh);
        
        CustomAlertDialog.Builder builder = new CustomAlertDialog.Builder(getActivity())
        .setTitle(title)
        .setNegativeButton(getString(R.string.sthlib_ui_global_cancel), null)
        .setPositiveButton(getString(R.string.sthlib_ui_global_sure), new DialogInterface.OnClickListener(){

            @Override
            public void onClick(DialogInterface dialog, int which) {                
                if (listener != null){
                    // The listener gets the adapter position (which counts the refresh row), the
                    // full list including that row, and the typed text.
                    listener.onTemplateSelected(identifier, selectIndexWhenInput, items, templateEdit.getText().toString());
                }
            }
        });
        
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View contentView = inflater.inflate(R.layout.sthlib_ui_layout_setting_net_config_wifi_list, null);
        
        this.adapter = new WifiListAdapter(getActivity());
        this.listView = (ListView)contentView.findViewById(R.id.listView1);
        this.listView.setAdapter(this.adapter);
        
        
        this.templateEdit = (EditText)contentView.findViewById(R.id.editTextSelectTemplate);
        // Text saved from a previous instance is restored only when it is non-empty.
        if (this.templateEdit != null && !this.preEditInput.isEmpty()){
            this.templateEdit.setText(this.preEditInput);
        }
        
        // Shows the list or the text field to match the restored mode.
        setInputMode(this.inputMode);
                
        builder.setView(contentView);

        
        Dialog dialog = builder.create();
        ((CustomAlertDialog)dialog).setOnCreateListener(new CustomAlertDialog.OnCreateCompleteListener(){
            
            @Override 
            public void onCreateComplete(Dialog dialog){
                // Hides the button bar once the dialog exists, so list mode starts with no
                // buttons.
                View buttons = ((CustomAlertDialog)dialog).getAlertController().getButtonPanel().getChildAt(0);
                buttons.setVisibility(View.GONE);
            }
        });
        return dialog;
    }
    
    
    /**
     * Builds rows from the fragment's items and handles every row click itself, reading the row's
     * position from the view tag.
     */
    private class WifiListAdapter extends BaseAdapter implements View.OnClickListener {

        private LayoutInflater inflater;
        private Context context; 
        
        
        public WifiListAdapter(Context context){
            this.context = context;
            this.inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }
        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            // Returns the position itself rather than the entry; the entry is read from items
            // instead.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            if (convertView == null){
                convertView = this.inflater.inflate(R.layout.sthlib_ui_layout_setting_net_config_wifi_list_item, null);
            }
            
            // The tag is reset on every bind because views are recycled, and onClick relies on it
            // to find the row.
            convertView.setTag(position);
            convertView.setOnClickListener(this);
            
            StatusHolder statusHolder = items.get(position);
            
            TextView mainTitle = (TextView)convertView.findViewById(R.id.textViewMainTitle);
            if (mainTitle != null){
                mainTitle.setText(statusHolder.label);
            }
            
            ImageView securityImage = (ImageView)convertView.findViewById(R.id.ImageViewWifiEncryption);
            ImageView signalImage = (ImageView)convertView.findViewById(R.id.imageViewWifiSignal);            
            // The refresh row keeps its icon space but shows no icons; its checkbox is removed
            // below.
            if (position == 0){
                securityImage.setVisibility(View.INVISIBLE);
                signalImage.setVisibility(View.INVISIBLE);
            } else {
                
                // Only active entries, the ones that open input mode, show the security icon.
                if (!statusHolder.active){
                    securityImage.setVisibility(View.GONE);
                } else {
                    securityImage.setVisibility(View.VISIBLE);
                }
                signalImage.setVisibility(View.VISIBLE);
                
                // Values 1 to 3 pick a signal image. Any other value sets no image, so the view
                // keeps the one from the layout or from the row it last showed.
                if (statusHolder.value == 1){
                    signalImage.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.sthlib_ui_wifi_signal_1));
                } else if(statusHolder.value == 2){
                    signalImage.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.sthlib_ui_wifi_signal_2));
                } else if (statusHolder.value == 3){
                    signalImage.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.sthlib_ui_wifi_signal_3));
                }
            }

            
            CheckBox checkBox = (CheckBox)convertView.findViewById(R.id.checkBoxWifi);
            if (checkBox != null){
                // The checkbox is checked only on the row whose position equals defaultIndex.
                checkBox.setChecked(defaultIndex == position ? true : false);
                checkBox.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
            }
            
            return convertView;
        }

        @Override
        public void onClick(View v) {
            int index = (Integer)v.getTag();
            // The refresh row notifies the listener if there is one and then closes the dialog in
            // either case.
            if (index == 0){
                if (listener != null){
                    listener.onRefreshRequested();
                }
                ((CustomAlertDialog)getDialog()).getAlertController().dialog.dismiss();
            } else {
                if (listener != null){
                    // An inactive entry is reported at once with empty input and the dialog
                    // closes. An active entry instead switches to input mode, which also shows the
                    // button bar.
                    if (items.get(index).active == false){
                        listener.onTemplateSelected(identifier, index, items, "");
                        
                        ((CustomAlertDialog)getDialog()).getAlertController().dialog.dismiss();
                    } else {
                        selectIndexWhenInput = index;
                        inputMode = true;
                        setInputMode(inputMode);
                    }
                }
            }
            
        }
        
    }
    
    
    /**
     * Indices and the items list both include the refresh row at position 0.
     */
    public interface SelectTemplateListener {
        void onTemplateSelected(int identifier, int selectIndex, ArrayList<StatusHolder> items, String input);
        void onRefreshRequested();
    }
    
}
