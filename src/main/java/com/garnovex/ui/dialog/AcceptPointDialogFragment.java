/*
 * Shows a dialog listing accept points under a leading refresh row, plus a text field, and reports
 * taps and typed text to the hosting activity. newInstance packs the title, a copy of the list,
 * default index, identifier and preset text into the arguments, and onCreateDialog reads them
 * back, prepends the refresh row to items and builds the list and edit field. Tapping row 0 calls
 * onRefresh and keeps the dialog open, and refreshItems then swaps in a new list and prepends the
 * refresh row again. Any other row reports the selection and dismisses. Indexes passed to the
 * listener count the refresh row, so the first real entry is index 1.
 */
package com.garnovex.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.garnovex.ui.R;

import java.util.ArrayList;

public class AcceptPointDialogFragment extends DialogFragment {
    
    /**
     * Assigned only in onAttach, and only when the activity implements the interface; otherwise it
     * stays null and every callback is skipped.
     */
    private OnAcceptPointListener listener;
    
    /**
     * After onCreateDialog or refreshItems, position 0 holds the refresh label, so a list of three
     * accept points has size 4.
     */
    private ArrayList<String> items;
    
    private int defaultIndex = -1;
    
    private int identifier = -1;

    private AcceptPointAdapter adapter;
    
    public AcceptPointDialogFragment() {
        
    }
    
    /**
     * The list is cloned before it goes into the arguments, so later changes to the caller's list
     * don't reach them; items must be non-null, since clone is called on it.
     */
    public static AcceptPointDialogFragment newInstance(String title, ArrayList<String> items, int defaultIndex, int identifier, String inputText) {
        AcceptPointDialogFragment fragment = new AcceptPointDialogFragment();
        Bundle args = new Bundle();
        args.putString("SelectTemplateTitle", title);
        args.putSerializable("SelectTemplateListData", (ArrayList<String>)items.clone());
        args.putInt("SelectTemplateDefault", defaultIndex);
        args.putInt("SelectTemplateIdentifier", identifier);
        args.putString("SelectTemplateText", inputText);
        fragment.setArguments(args);
        return fragment;
    }

    private EditText editText;
    private ListView listView;

    public interface OnAcceptPointListener{
        void onAcceptPointSelected(int id, int index, ArrayList<String> items);
        void onRefresh();
        void onAcceptPointInput(int identifier, String content);
    }
    
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        
        // If the activity doesn't implement the interface, the failed cast is swallowed and
        // listener keeps its previous value.
        try {
            listener = (OnAcceptPointListener) activity;
        } catch(ClassCastException e) {
            
        }
        
    }
    
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        String title = getArguments().getString("SelectTemplateTitle");
        // Cloned again so that inserting the refresh row below leaves the list held in the
        // arguments unchanged; without the copy, each later onCreateDialog call would add another
        // refresh row to the same list.
        ArrayList<String> tmpItems = (ArrayList<String>) getArguments().getSerializable("SelectTemplateListData");
        if (null != tmpItems) {
            items = (ArrayList<String>) tmpItems.clone();
        }
        defaultIndex = getArguments().getInt("SelectTemplateDefault");
        identifier = getArguments().getInt("SelectTemplateIdentifier");
        String inputedText = getArguments().getString("SelectTemplateText");

        // A missing list becomes empty, so the dialog still shows the refresh row on its own.
        if (null == items) {
            items = new ArrayList<>();
        }

        // The first row is the refresh entry
        items.add(0, getActivity().getString(R.string.sthlib_ui_click_to_refresh_accept_point));

        CustomAlertDialog.CustomAlertDialogBuilder builder = new CustomAlertDialog
                .CustomAlertDialogBuilder(getActivity())
                .setNegativeButton(getString(R.string.sthlib_ui_global_cancel), null)
                .setPositiveButton(getString(R.string.sthlib_ui_global_sure), new DialogInterface.
                        OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // editText is assigned further down in this method, before any
                                // click can happen; the text is sent as is, even when empty.
                                if(listener != null) 
                                    listener.onAcceptPointInput(identifier, editText.getText().toString());
                            }
                        });

        builder.setTitle(title);
        
        View selectView = getActivity().getLayoutInflater().inflate(R.layout.sthlib_ui_layout_setting_net_config_accept_point2, null);
        adapter = new AcceptPointAdapter(getActivity());
        listView = selectView.findViewById(com.garnovex.ui.R.id.listViewAcceptPoint);
        listView.setAdapter(adapter);

        editText = (EditText) selectView.findViewById(R.id.editTextSelectTemplate);
        if (null != editText && !TextUtils.isEmpty(inputedText)) {
            editText.setText(inputedText);
        }

        builder.setView(selectView);
        return builder.create();
    }

    /**
     * Keeps the passed list itself rather than a copy and inserts the refresh label into it, so
     * the caller's list gains an entry at index 0. The adapter is created in onCreateDialog, so
     * this must only be called after the dialog has been built.
     */
    public void refreshItems(ArrayList<String> items) {
        this.items = items;
        if (null != items) {
            items.add(0, getActivity().getString(R.string.sthlib_ui_click_to_refresh_accept_point));
            adapter.notifyDataSetChanged();
        }
    }
    
    private class AcceptPointAdapter extends BaseAdapter implements View.OnClickListener {
        
        private Context context;
        
        private LayoutInflater inflater;

        public AcceptPointAdapter(Context context) {
            this.context = context;
            inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }
        
        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            // Row identity is carried by the container's tag instead, so getItem and getItemId are
            // not used for clicks.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = convertView;
            ViewHolder holder = null;
            // A new row inflates its layout and caches its views in a ViewHolder stored as the
            // tag; a recycled row reuses that holder.
            if(view == null) {
                holder= new ViewHolder();
                view = inflater.inflate(R.layout.sthlib_ui_layout_setting_net_config_accept_point_item, null);
                holder.text = (TextView) view.findViewById(R.id.textViewMainTitle);
                holder.container = view.findViewById(R.id.LayoutSelectorItem1);
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }

            if (holder.text != null) {
                holder.text.setText(items.get(position));
                // The position tag is set again on every bind, because a recycled container may
                // now show a different row; onClick reads it back.
                holder.container.setOnClickListener(this);
                holder.container.setTag(Integer.valueOf(position));
            }

            return view;
        }

        @Override
        public void onClick(View v) {
            int position = (Integer) v.getTag();
            // Row 0 is the refresh entry and leaves the dialog open so the list can be replaced in
            // place.
            if (position == 0) {
                if (null != listener) {
                    listener.onRefresh();
                }
            } else {
                if(listener != null)
                    listener.onAcceptPointSelected(identifier, position, items);
                // Dismisses through the custom dialog's controller; the cast relies on the builder
                // having produced a CustomAlertDialog.
                CustomAlertDialog dialog = (CustomAlertDialog) getDialog();
                dialog.getAlertController().dialogInterface.dismiss();
            }
        }
        
    }
    
    /**
     * Caches the row's title view and clickable container so getView skips repeated findViewById
     * calls.
     */
    private class ViewHolder {
        TextView text;
        View container;
    }
}
