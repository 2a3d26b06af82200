/*
 * Shows a dialog fragment that lists accept points, with a refresh entry always inserted at the
 * top, plus a text field whose contents are reported by the positive button. The list and defaults
 * travel through the fragment's argument bundle: newInstance stores a copy, and onCreateDialog
 * reads it back, prepends the refresh label and builds the view. The host activity becomes the
 * listener if it implements OnAcceptPointSelectListener. Tapping the top row calls onRefresh.
 * Tapping any other row, or checking its box, calls onSelect with that row's position. Both paths
 * then dismiss the dialog.
 */
package com.renvalor.daldelin_general.device.setting;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.garnovex.customwidget.dialog.CustomAlertNewDialog;
import com.renvalor.daldelin_general.R;

import java.util.ArrayList;

public class SelectAcceptPointDialog extends DialogFragment {

    public static interface OnAcceptPointSelectListener {
        /**
         * index counts the refresh row, so the first real entry arrives as 1, and templateList
         * still holds the refresh label at position 0.
         */
        void onSelect(int identifier, int index, ArrayList<String> templateList);
        public void onRefresh();
        public void onConfirm(int identifier, String inputValue);
    }

    /**
     * Caller-chosen value passed back unchanged in onSelect and onConfirm; stays -1 until
     * onCreateDialog reads the arguments.
     */
    private int identifier = -1;
    private ArrayList<String> templateList;
    /**
     * Position to pre-check in the displayed list, which includes the refresh row, so a value of 1
     * checks the first real entry and -1 checks nothing.
     */
    private int defaultIndex = -1;
    private EditText inputEdit;
    private ListView listView;
    /**
     * Null when the host activity does not implement the interface; every callback site checks for
     * null, so row taps then only dismiss the dialog.
     */
    private OnAcceptPointSelectListener listener;
    private AcceptPointAdapter adapter;
    public static SelectAcceptPointDialog newInstance(String title, ArrayList<String> templateList, int defaultIndex, int identifier, String inputDefaultValue) {
        SelectAcceptPointDialog fragmentTemp = new SelectAcceptPointDialog();
        Bundle bd = new Bundle();
        bd.putString("SelectTemplateTitle", title);
        // clone is called on templateList directly, so the caller must pass a non-null list; the
        // stored copy holds the same immutable String entries.
        bd.putSerializable("SelectTemplateListData", (ArrayList<String>)templateList.clone());
        bd.putInt("SelectTemplateDefault", defaultIndex);
        bd.putInt("SelectTemplateIdentifier", identifier);
        bd.putString("SelectTemplateText", inputDefaultValue);
        fragmentTemp.setArguments(bd);
        return fragmentTemp;
    }

    public SelectAcceptPointDialog() {
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // A host that is not an OnAcceptPointSelectListener is tolerated: the cast failure is
            // swallowed and listener stays null.
            listener = (OnAcceptPointSelectListener) activity;
        } catch(ClassCastException e) {
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        String title = getArguments().getString("SelectTemplateTitle");
        ArrayList<String> sourceList = (ArrayList<String>) getArguments().getSerializable("SelectTemplateListData");
        if (sourceList != null) {
            // Copied so that inserting the refresh row below leaves the list held in the arguments
            // untouched; otherwise a second onCreateDialog on the same arguments could find the
            // row already present.
            templateList = (ArrayList<String>) sourceList.clone();
        }
        defaultIndex = getArguments().getInt("SelectTemplateDefault");
        identifier = getArguments().getInt("SelectTemplateIdentifier");
        String defaultInputValue = getArguments().getString("SelectTemplateText");

        // Missing list data gives an empty list, so the dialog still shows the refresh row on its
        // own.
        if (templateList == null) {
            templateList = new ArrayList<String>();
        }
        int insertIndex = 0;
        // The refresh row is always position 0; the adapter and both click handlers treat position
        // 0 as refresh and every other position as a real entry.
        templateList.add(insertIndex, getActivity().getString(R.string.click_to_refresh_accept_point));


        CustomAlertNewDialog.Builder builder = new CustomAlertNewDialog.Builder(getActivity()).setNegativeButton(getString(R.string.global_cancel), null)
                .setPositiveButton(getString(R.string.global_sure), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        if (listener != null) {
                            // Reports the identifier and the typed text only; the row chosen in
                            // the list is not part of this callback.
                            listener.onConfirm(identifier, inputEdit.getText().toString());
                        }
                    }
                });
        builder.setTitle(title);

        LayoutInflater inflater = getActivity().getLayoutInflater();
        View viewLayout = inflater.inflate(R.layout.layout_setting_net_config_accept_point2, null);


        // Built after templateList and defaultIndex are set, because the adapter reads those
        // fields of the enclosing fragment on each getView.
        adapter = new AcceptPointAdapter(getActivity());
        listView = viewLayout.findViewById(R.id.listViewAcceptPoint);
        listView.setAdapter(adapter);


        inputEdit = viewLayout.findViewById(R.id.editTextSelectTemplate);
        // A null or empty default leaves the field with whatever text the layout gives it.
        if (inputEdit != null && !TextUtils.isEmpty(defaultInputValue)) {
            inputEdit.setText(defaultInputValue);
        }

        builder.setView(viewLayout);

        CustomAlertNewDialog dialog = (CustomAlertNewDialog) builder.create();

        return dialog;
    }

    /**
     * 第1项固定为“更新列表”，此项没有复选框；其它项有复选框
     */
    private class AcceptPointAdapter extends BaseAdapter implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {
        private LayoutInflater inflater;
        private Context context;

        public AcceptPointAdapter(Context context) {
            this.context = context;
            inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public int getCount() {
            return templateList.size();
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
            // A fresh row is inflated on every call and convertView is ignored, so tag, listeners
            // and checkbox state always start from scratch.
            View view = inflater.inflate(R.layout.layout_setting_net_config_accept_point_item, null);


            // position作为tag
            view.setTag(position);
            // Both the row and its checkbox carry the position as a tag, which is how onClick and
            // onCheckedChanged learn which entry was hit.
            view.setOnClickListener(this);

            /**
             * 更新文本
             */
            TextView textViewMainTitle = (TextView) view.findViewById(R.id.textViewMainTitle);
            if (textViewMainTitle != null) {
                String titleText = templateList.get(position);
                textViewMainTitle.setText(titleText);
            }

            CheckBox checkBox = (CheckBox) view.findViewById(R.id.checkBoxSelected);
            if (checkBox != null) {
                // The listener is attached before setChecked, so checking the default row here
                // also runs onCheckedChanged for that position.
                checkBox.setOnCheckedChangeListener(this);
                checkBox.setTag(position);
                boolean isChecked = (defaultIndex == position);
                checkBox.setChecked(isChecked);
                // Position 0 is the refresh row: its box is hidden and its label centred, marking
                // it as an action rather than a choice.
                if (position == 0) {
                    // 第1项无复选框，有“更新”文本
                    checkBox.setVisibility(View.GONE);
                    if(textViewMainTitle != null) {
                        textViewMainTitle.setGravity(Gravity.CENTER);
                    }
                }
            }

            return view;
        }


        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Unchecking is ignored; only a box turning on counts as a choice.
            if (isChecked) {
                int position = (Integer) (buttonView.getTag());
                if (position == 0) {
                    // “更新列表”项，调用onRefresh()
                    if (listener != null) {
                        listener.onRefresh();
                    }
                } else {
                    // 具体数据，调用onSelect()
                    if (listener != null) {
                        listener.onSelect(SelectAcceptPointDialog.this.identifier, position,  templateList);
                    }
                }

                // 此处选择了数据，关闭对话框
                CustomAlertNewDialog dialog = (CustomAlertNewDialog) getDialog();
                // Closes through the alert controller's dialog interface; the cast holds because
                // onCreateDialog always returns a CustomAlertNewDialog.
                dialog.getAlertController().dialogInterface.dismiss();
            }
        }

        /**
         * 处理列表项的点击
         */
        @Override
        public void onClick(View v) {
            // 用于处理不使用复选框的场合，如果采用了checkBox，在onCheckedChanged中
            // 会执行与onClick基本相同的处理

            int position = (Integer) (v.getTag());
            // Same routing as onCheckedChanged: position 0 refreshes and any other position
            // selects. For example, tapping the third row sends index 2, which is the second real
            // entry. In both cases the dialog then closes.
            if (position == 0) {
                // “更新列表”项，调用onRefresh()
                if (listener != null) {
                    listener.onRefresh();
                }
            } else {
                // 具体数据，调用onSelect()
                if (listener != null) {
                    listener.onSelect(SelectAcceptPointDialog.this.identifier, position,  templateList);
                }
            }

            // 关闭对话框
            CustomAlertNewDialog dialog = (CustomAlertNewDialog) getDialog();
            dialog.getAlertController().dialogInterface.dismiss();
        }
    }

}
