/*
 * Shows a list of items with check boxes, edits a parallel list of boolean flags in place, and
 * reports the flags together with the items on confirm. Both lists come from the arguments and are
 * indexed by row position. When needAll is set, a custom title adds a select-all box that sets
 * every flag at once. Tapping a row or its check box both write selectedStates; a row tap also
 * redraws the list so the box shows the new value.
 */
package com.garnovex.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.garnovex.ui.R;

import java.util.ArrayList;

public class MultipleChoiceDialogFragment extends DialogFragment {
    
    /**
     * selectedStates needs at least one entry per item, because getView reads it by the same
     * position. The lists are put into the arguments as given.
     */
    public static MultipleChoiceDialogFragment newInstance(String title, ArrayList<String> items, 
            ArrayList<Boolean> selectedStates, int identifier, boolean isNeedAll) {
        MultipleChoiceDialogFragment fragment = new MultipleChoiceDialogFragment();
        
        Bundle args = new Bundle();
        args.putString("MultipleTemplateTitle", title);
        args.putSerializable("MultipleTemplateListData", items);
        args.putSerializable("MultipleTemplateListStatus", selectedStates);
        args.putInt("MultipleTemplateIdentifier", identifier);
        args.putBoolean("MultipleTemplateIsNeed", isNeedAll);
        fragment.setArguments(args);
        return fragment;
    }
    
    private ArrayList<String> items;
    private ArrayList<Boolean> selectedStates;
    private int identifier = -1;
    private boolean needAll = false;
    
    private OnMultipleSelectedListener listener;
    
    private CheckListAdapter adapter;

    /**
     * onAttach assigns the activity only when the cast succeeds, so this listener survives if the
     * activity doesn't implement the interface.
     */
    public void setListener(OnMultipleSelectedListener listener) {
        this.listener = listener;
    }
    
    public interface OnMultipleSelectedListener {
        void onMultipleSelected(int id, ArrayList<Boolean> selectedStates, ArrayList<String> items);
    }
    
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        
        try {
            listener = (OnMultipleSelectedListener) activity;
        } catch (ClassCastException e) {
            e.printStackTrace();
        }
        
    }
    
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The lists are used as returned without a copy, so toggles edit the list objects held by
        // the arguments.
        items = (ArrayList<String>) getArguments().getSerializable("MultipleTemplateListData");
        selectedStates = (ArrayList<Boolean>) getArguments().getSerializable("MultipleTemplateListStatus");
        identifier = getArguments().getInt("MultipleTemplateIdentifier");
        needAll = getArguments().getBoolean("MultipleTemplateIsNeed");
        String title = getArguments().getString("MultipleTemplateTitle");
        CustomAlertDialog.CustomAlertDialogBuilder builder = new CustomAlertDialog
                .CustomAlertDialogBuilder(getActivity())
                .setTitle(title)
                .setNegativeButton(getString(R.string.sthlib_ui_global_cancel), null)
                .setPositiveButton(getString(R.string.sthlib_ui_global_sure), new DialogInterface.
                OnClickListener() {
                    
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        if(listener != null) 
                            listener.onMultipleSelected(identifier, selectedStates, items);
                    }
                });
        
        View selectView = getActivity().getLayoutInflater().inflate(R.layout.sthlib_ui_custom_select_dialog, null);

        // Custom title with a "select all" check box
        if (needAll) {
            View titleView = getActivity().getLayoutInflater().inflate(R.layout.sthlib_ui_custom_alert_title_with_all_select, null);
            if (titleView != null) {
                CheckBox checkBoxAllSelect = titleView.findViewById(com.garnovex.ui.R.id.checkBoxAllSelect);
                if (checkBoxAllSelect != null) {
                    checkBoxAllSelect.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                            // Sets every flag to the box's new state, so unchecking it clears all
                            // items, even ones checked one by one. For example, with three items,
                            // checking it makes every flag true, and notifyDataSetChanged redraws
                            // the rows to match.
                            int counts = 0;
                            if (isChecked) {
                                counts = selectedStates.size();
                                for (int j = 0; j < counts; j++) {
                                    selectedStates.set(j, true);
                                }
                            } else {
                                counts = selectedStates.size();
                                for (int j = 0; j < counts; j++) {
                                    selectedStates.set(j, false);
                                }
                            }
                            if (adapter != null) {
                                adapter.notifyDataSetChanged();
                            }
                        }
                    });
                }
                TextView textViewTitle = titleView.findViewById(com.garnovex.ui.R.id.alertTitle);
                if (textViewTitle != null) {
                    textViewTitle.setText(title);
                }
            }
            // Replaces the standard title, which is why the title text is set on the custom view's
            // alertTitle above.
            builder.setCustomTitle(titleView);
        }
        // The layout must contain this list view, since it is cast and used without a null check.
        CustomAlertNewController.RecycleListView listView = (CustomAlertNewController.RecycleListView) selectView.findViewById(com.garnovex.ui.R.id.my_select_dialog_listview);
        adapter = new CheckListAdapter(getActivity());
        listView.setAdapter(adapter);
        
        builder.setView(selectView);
        return builder.create();
    }
    
    private class CheckListAdapter extends BaseAdapter implements CompoundButton.OnCheckedChangeListener, View.OnClickListener {
        
        private Context context;
        
        private LayoutInflater inflater;
        
        public CheckListAdapter(Context context) {
            this.context = context;
            inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public int getCount() {
            // A null item list shows no rows.
            return items == null ? 0 : items.size();
        }

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = convertView;
            if(view == null) {
                view = inflater.inflate(R.layout.sthlib_ui_layout_selector_item6, null);
            }
            // Tag and click listener are set on every bind, since a recycled view may now show
            // another position.
            view.setTag(position);
            view.setOnClickListener(this);
            
            items.size();
            TextView titleView = view.findViewById(com.garnovex.ui.R.id.textViewMainTitle);
            if (titleView != null) {
                titleView.setText(items.get(position));
            }
            
            CheckBox checkBox = view.findViewById(com.garnovex.ui.R.id.checkTemplateIsSelected);
            if(checkBox != null) {
                // The tag is set before setChecked on purpose: a recycled box still has this
                // adapter as its listener, so setChecked triggers onCheckedChanged, which then
                // writes the same value back to the correct position.
                checkBox.setTag(position);
                checkBox.setChecked(selectedStates.get(position));
                checkBox.setOnCheckedChangeListener(this);
            }
            
            return view;
        }

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            CheckBox box = (CheckBox) buttonView;
            if(box == null) return;
            // The position comes from the tag set in getView.
            int position = (Integer) box.getTag();
            selectedStates.set(position, isChecked);
            
        }

        @Override
        public void onClick(View v) {
            int position = (Integer) v.getTag();
            // Toggles the flag and redraws so the check box shows it; the echo from setChecked
            // during the redraw rewrites the same value.
            selectedStates.set(position, !selectedStates.get(position));
            adapter.notifyDataSetChanged();
        }
        
    }
}
