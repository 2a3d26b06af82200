/*
 * Lets the user pick a WiFi network from a list of SignalInfo entries whose top row is always an
 * inserted refresh entry. Tapping the refresh row calls onRefresh and closes the dialog. Tapping
 * an entry whose selected flag is false confirms it at once with an empty input. An entry whose
 * selected flag is true switches to input mode, hiding the list and showing a text field and the
 * buttons, so that confirm reports the typed text. The host activity becomes the listener when it
 * implements OnWifiSelectListener. Input mode, the pre-filled text and the chosen index are read
 * from saved instance state in onCreate when present.
 */
package com.renvalor.daldelin_general.device.setting;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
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

import com.garnovex.customwidget.widget.CustomDialog;
import com.garnovex.device.imp.gnss.content.SignalInfo;
import com.garnovex.library.util.ScreenUtilsKt;
import com.renvalor.daldelin_general.R;

import java.util.ArrayList;
import java.util.Objects;

public class WifiListDialog extends DialogFragment {

    public static interface OnWifiSelectListener {
        void onRefresh();
        /**
         * index counts the refresh row at 0 and dataList includes that row, so the first network
         * arrives as index 1.
         */
        public void onConfirm(int identifier, int index, ArrayList<SignalInfo> dataList, String inputValue);
    }

    private int identifier = -1;
    private ArrayList<SignalInfo> wifiList;
    private int defaultIndex = -1;
    private EditText inputEdit;
    private ListView listView;
    private OnWifiSelectListener listener;
    private WifiListAdapter adapter;
    /**
     * inputMode, preEditInput and selectIndexWhenInput hold the text-entry state and are restored
     * under the keys CurrentUIMode, PreEditInputData and SelectIndexWhenInput.
     */
    private boolean inputMode = false;
    private String preEditInput = "";
    /**
     * Stays -1 until an entry with selected true is tapped; the confirm button sends it as the
     * index.
     */
    private int selectIndexWhenInput = -1;


    private void updateInputMode(boolean isInput) {
        // Does nothing until onCreateDialog has found both views.
        if (listView == null || null == inputEdit) {
            return;
        }

        // Input mode shows the text field and the buttons and hides the list; list mode does the
        // reverse. While onCreateDialog is still building, getDialog returns null, so the buttons
        // are left to the setButtonVisibility call that follows there.
        if (isInput) {
            listView.setVisibility(View.GONE);
            inputEdit.setVisibility(View.VISIBLE);
            if (null != getDialog()) {
                ((CustomDialog) getDialog()).setButtonVisibility(true);
            }
        } else {
            listView.setVisibility(View.VISIBLE);
            inputEdit.setVisibility(View.GONE);
            if (null != getDialog()) {
                ((CustomDialog) getDialog()).setButtonVisibility(false);
            }
        }
    }

    public static WifiListDialog newInstance(String title, ArrayList<SignalInfo> templateList, int defaultIndex, int identifier) {
        WifiListDialog fragmentTemp = new WifiListDialog();
        Bundle bd = new Bundle();
        bd.putString("SelectTemplateTitle", title);
        // A null list is left out of the bundle, and onCreateDialog then starts from an empty
        // list.
        if (templateList != null) {
            // The clone copies the list, not the SignalInfo objects inside it.
            bd.putSerializable("SelectTemplateListData", (ArrayList<SignalInfo>) templateList.clone());
        }

        bd.putInt("SelectTemplateDefault", defaultIndex);
        bd.putInt("SelectTemplateIdentifier", identifier);
        fragmentTemp.setArguments(bd);
        return fragmentTemp;
    }

    public WifiListDialog() {
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            listener = (OnWifiSelectListener) activity;
        } catch(ClassCastException e) {
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Restored only on recreation; a new dialog keeps the field defaults of list mode, empty
        // text and index -1.
        if (savedInstanceState != null) {
            inputMode = savedInstanceState.getBoolean("CurrentUIMode");
            preEditInput = savedInstanceState.getString("PreEditInputData");
            selectIndexWhenInput = savedInstanceState.getInt("SelectIndexWhenInput");
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        String title = getArguments().getString("SelectTemplateTitle");
        ArrayList<SignalInfo> dataList = (ArrayList<SignalInfo>)getArguments().getSerializable("SelectTemplateListData");
        if (dataList != null) {
            // Copied so that inserting the refresh row leaves the argument list untouched.
            wifiList = (ArrayList<SignalInfo>) dataList.clone();
        }
        defaultIndex = getArguments().getInt("SelectTemplateDefault");
        identifier = getArguments().getInt("SelectTemplateIdentifier");

        if (wifiList == null) {
            wifiList = new ArrayList<SignalInfo>();
        }
        int insertIndex = 0;

        // The refresh row is a blank SignalInfo with only its label set; the adapter hides its
        // icons and checkbox by position, not by content.
        SignalInfo signalInfo = new SignalInfo();
        signalInfo.label = getActivity().getString(R.string.WifirefreshPlease);
        wifiList.add(insertIndex, signalInfo);

        CustomDialog dialog = new CustomDialog(getActivity());
        dialog.setTitle(title);
        dialog.setDialogWidthByPx((int)(0.85 * ScreenUtilsKt.getScreenWidthPx()));
        dialog.setOnClickListener(new CustomDialog.OnClickListener() {
            @Override
            public void onConfirmClick() {
                if (listener != null) {
                    // Sends selectIndexWhenInput and the typed text; the buttons are visible only
                    // in input mode, which a tap on an entry with selected true sets up.
                    listener.onConfirm(identifier, selectIndexWhenInput, wifiList, inputEdit.getText().toString());
                }
            }

            @Override
            public void onCancelClick() {

            }
        });

        // 初始化内容区域的视图
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View contentView = inflater.inflate(R.layout.layout_setting_net_config_wifi_list, null);

        adapter = new WifiListAdapter(getActivity());

        listView = contentView.findViewById(R.id.listView1);
        listView.setAdapter(adapter);

        inputEdit = contentView.findViewById(R.id.editTextSelectTemplate);
        // Puts back text restored from saved state; an empty string keeps the layout's text.
        if (inputEdit != null && !preEditInput.isEmpty()) {
            inputEdit.setText(preEditInput);
        }

        // Applies the restored mode before the content is attached to the dialog.
        updateInputMode(inputMode);

        dialog.setContent(contentView);

        // 默认隐藏按钮
        dialog.setButtonVisibility(false);

        return dialog;
    }

    /**
     * 第1项固定为“更新列表”，此项没有复选框；其它项有复选框
     */
    private class WifiListAdapter extends BaseAdapter implements View.OnClickListener {
        private LayoutInflater inflater;
        private Context context;

        public WifiListAdapter(Context context) {
            this.context = context;
            inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public int getCount() {
            return wifiList.size();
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
            // Recycles convertView when one is given; tag, click listener, label and checkbox
            // state are set again on every call.
            View view = convertView;
            if (view == null) {
                view = inflater.inflate(R.layout.layout_setting_net_config_wifi_list_item, null);
            }


            // position作为tag
            view.setTag(position);
            view.setOnClickListener(this);

            SignalInfo info = wifiList.get(position);
            /**
             * 更新文本
             */
            TextView textViewMainTitle = (TextView) view.findViewById(R.id.textViewMainTitle);
            if (textViewMainTitle != null) {
                String titleText = info.label;
                textViewMainTitle.setText(titleText);
            }

            ImageView imageEncryption = (ImageView)view.findViewById(R.id.ImageViewWifiEncryption);
            ImageView imageSignal = (ImageView)view.findViewById(R.id.imageViewWifiSignal);
            // For network rows, the lock icon is hidden when selected is false. The signal icon
            // follows index: 1, 2 or 3 picks the matching drawable, and any other value leaves the
            // image as it was.
            if(position!=0){
                if(!info.selected){
                    imageEncryption.setVisibility(View.GONE);
                }

                // 按信号等级设置信号图标
                int signalIndex=info.index;
                if(signalIndex==1)
                {
                    imageSignal.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.wifi_signal_1));
                }
                else if(signalIndex==2)
                {
                    imageSignal.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.wifi_signal_2));
                }
                else if(signalIndex==3)
                {
                    imageSignal.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.wifi_signal_3));
                }

            }
            else
            {
                // The refresh row shows neither icon, but INVISIBLE keeps their space so its label
                // lines up with the network rows.
                imageEncryption.setVisibility(View.INVISIBLE);
                imageSignal.setVisibility(View.INVISIBLE);
            }

            CheckBox checkBox = (CheckBox) view.findViewById(R.id.checkBoxWifi);
            if (checkBox != null) {
                // defaultIndex counts the refresh row, so 1 checks the first network; the box has
                // no listener and only displays the default.
                boolean isChecked = (defaultIndex == position);
                checkBox.setChecked(isChecked);
                if (position == 0) {
                    // 第1项无复选框，有“更新”文本
                    checkBox.setVisibility(View.GONE);
                }
            }

            return view;
        }



        /**
         * 处理列表项的点击
         */
        @Override
        public void onClick(View v) {
            int position = (Integer) (v.getTag());
            // Position 0 refreshes and closes the dialog. Other positions act only when a listener
            // exists; without one, tapping a network does nothing, not even entering input mode.
            if (position == 0) {
                // “更新列表”项，调用onRefresh()
                if (listener != null) {
                    listener.onRefresh();
                }

                // 关闭对话框
                Dialog dialog = getDialog();
                // Fails fast with a NullPointerException if the fragment has no dialog, instead of
                // calling dismiss on null.
                Objects.requireNonNull(dialog);
                dialog.dismiss();
            } else {
                // 具体数据，调用onConfirm()
                if (listener != null) {
                    SignalInfo tempInfo = wifiList.get(position);
                    // 已加密的WiFi，展开输入密码框。选择的是密码输入框
                    if (tempInfo.selected) {
                        // Remembers which entry the typed text belongs to, and the dialog stays
                        // open. Tapping row 3, for example, stores 3, which confirm later sends.
                        selectIndexWhenInput = position;
                        inputMode = true;
                        updateInputMode(inputMode);
                    } else {
                        // Entries with selected false confirm immediately with an empty input
                        // string and then close.
                        listener.onConfirm(identifier, position, wifiList, "");

                        // 关闭对话框
                        Dialog dialog = getDialog();
                        Objects.requireNonNull(dialog);
                        dialog.dismiss();
                    }
                }
            }
        }
    }

}
