/*
 * Shows a dialog with a list of CORS access points below a fixed "click to refresh" row, an
 * editable text field and a sort selector. newInstance copies the caller's points into a
 * Serializable DialogParam stored in the arguments, and onCreate reads it back, failing if it is
 * absent. initDialogView puts the refresh row at index 0 of that list, binds AccessPointAdapter to
 * it and wires the sort bar. The bar's choice is saved to the shared display config and applied
 * through sortItems. Tapping row 0 reports a refresh request, tapping any other row reports a
 * selection, confirming reports the typed text, and each of these dismisses the dialog.
 */
package com.renvalor.daldelin_general.device.setting;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garnovex.customwidget.dialog.BaseCommonDialogFragment;
import com.garnovex.customwidget.widget.SettingItemSelectDialogBar;
import com.garnovex.library.configure.SoftwareConfigInfo;
import com.garnovex.library.configure.SoftwareConfigManager;
import com.garnovex.library.device.gnss.cors.point.AccessPoint;
import com.garnovex.ui.unitsystem.units.LengthUnitType;
import com.renvalor.daldelin_general.R;
import com.renvalor.daldelin_general.databinding.NetConfigAcceptPointBinding2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;

public class SelectTemplateWithAcceptPointRefreshDialog3 extends BaseCommonDialogFragment {

    /**
     * Bundle key under which newInstance stores the DialogParam that onCreate reads back.
     */
    private static final String ARG_PARAM_KEY = "dialog_param";
    /**
     * Sort codes used by sortItems; the sort bar's selected index is saved and applied directly as
     * one of these, so the bar's option order has to line up with these values.
     */
    public static final int SORT_NONE = -1;
    public static final int SORT_DISTANCE_ASC = 0;
    public static final int SORT_DISTANCE_DESC = 1;
    public static final int SORT_NAME_ASC = 2;
    public static final int SORT_NAME_DESC = 3;
    private static final String TAG = "AcceptPointDialog";

    /**
     * Callbacks to the host; the first argument of onTextConfirmed and onItemSelected is the
     * uniqueIdentifier given to newInstance, passed back unchanged.
     */
    public interface AcceptPointDialogListener {
        void onTextConfirmed(int type, String text);

        void onItemSelected(int type, int selectIndex, ArrayList<AccessPoint> itemsList);

        void onRefreshRequested();
    }

    /**
     * 用于存放Dialog参数数据的类
     */
    private static class DialogParam implements Serializable {
        String title;
        ArrayList<AccessPoint> itemsList;
        int defaultIndex;  // 默认选项的索引
        int uniqueIdentifier;
        String text;

        /**
         * Builds a new list from clone() of each element, so sorting and the inserted refresh row
         * change only this list, never the caller's; a null list yields an empty one.
         */
        public DialogParam(String title, @Nullable ArrayList<AccessPoint> itemsList, int defaultIndex, int uniqueIdentifier, String text) {
            this.title = title;
            this.itemsList = new ArrayList<>();
            this.defaultIndex = defaultIndex;
            this.uniqueIdentifier = uniqueIdentifier;
            this.text = text;

            if (itemsList != null) {
                for (AccessPoint item : itemsList) {
                    this.itemsList.add(item.clone());
                }
            }
        }
    }


    /**
     * Set in onCreate and non-null afterwards, since onCreate throws otherwise; the adapter and
     * sortItems both work on its itemsList.
     */
    private DialogParam param;
    private NetConfigAcceptPointBinding2 binding;
    private AcceptPointDialogListener listener;
    /**
     * The synthetic refresh row; sortItems takes it out with remove() and reinserts it at index 0.
     */
    private AccessPoint refreshItem;
    /**
     * Compared with each row's position to decide its checkbox state; -1 matches no row.
     */
    private int selectedIndex = -1;
    private AccessPointAdapter adapter;
    /**
     * Current sort code, one of the SORT_ constants; overwritten from the display config in
     * initDialogView.
     */
    private int sortType = -1; // 默认不排序


    public void setListener(AcceptPointDialogListener listener) {
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_setting_net_config_accept_point3;
    }

    @NonNull
    @Override
    public String getTitle() {
        // Relies on onCreate having set param before the base class asks for the title.
        return this.param.title;
    }
    @Override
    public void initDialogView(@NonNull View dialogView) {
        super.initDialogView(dialogView);

        binding = NetConfigAcceptPointBinding2.bind(dialogView);

        // The refresh row is an ordinary AccessPoint whose name is the refresh prompt, so the
        // adapter renders it like other rows and treats position 0 as special.
        refreshItem = new AccessPoint(requireActivity().getString(R.string.click_to_refresh_accept_point));
        this.param.itemsList.add(0, refreshItem);

        adapter = new AccessPointAdapter(requireActivity());
        sortItems(this.sortType, this.param.itemsList);
        binding.acceptPointList.setAdapter(adapter);


        if (!TextUtils.isEmpty(param.text)) {
            binding.editTextSelectTemplate.setText(param.text);
        }

        // The sort choice lives in the app-wide display config; saveSortType writes it back
        // through saveConfig.
        SoftwareConfigInfo.DisplayConfig config = SoftwareConfigManager.getInstance().getConfig().getDisplayConfig();
        this.sortType = config.getCorsSortType();

        // A negative stored value, such as SORT_NONE, leaves the bar blank instead of selecting an
        // option.
        if (this.sortType >= 0) {
            binding.corsSortBar.setIndex(this.sortType);
        } else {
            binding.corsSortBar.setValue("");
        }
        binding.corsSortBar.setActivity(requireActivity());
        // Choosing an option saves it, re-sorts param.itemsList in place and redraws the list.
        binding.corsSortBar.setOnSelectListener((bar, selectIndex) -> saveSortType(config, bar, selectIndex));

        binding.bottomButtonBar.getButtonCancel().setOnClickListener(view -> dismiss());
        binding.bottomButtonBar.getButtonOk().setOnClickListener(view -> onConfirmClick(view));

    }

    @NonNull
    private String getUpperCaseName(@NonNull AccessPoint item ) {
        // Null or empty names map to "", which sorts before every non-empty name in ascending
        // order; uppercasing makes name order ignore letter case.
        return (item.mName != null && !TextUtils.isEmpty(item.mName)) ? item.mName.toUpperCase() : "";
    }

    private void saveSortType(SoftwareConfigInfo.DisplayConfig config, SettingItemSelectDialogBar bar, int selectIndex) {
        // selectIndex is stored as the sort code before saveConfig writes the whole config; the
        // bar argument is not used.
        config.setCorsSortType(selectIndex);
        SoftwareConfigManager.getInstance().saveConfig();
        sortItems(selectIndex, param.itemsList);
        // Needed because sorting reorders the list the adapter reads without notifying it.
        adapter.notifyDataSetChanged();
    }

    private void onConfirmClick(View view) {
        if (listener != null) {
            listener.onTextConfirmed(param.uniqueIdentifier, binding.editTextSelectTemplate.getText().toString());
        }
        dismiss();
    }


    /**
     * Two unknown distances compare equal and an unknown p1 orders first; otherwise mDistance
     * values compare numerically, e.g. 1.2 before 3.5.
     */
    private int compareByDistanceAsc(AccessPoint p1, AccessPoint p2 ) {
        if ((p1.isUnKnownDistance()) && p2.isUnKnownDistance()) {
            return 0;
        } else if (p1.isUnKnownDistance()) {
            return -1;
        } else {
            return Float.compare(p1.mDistance, p2.mDistance);  // 升序排列
        }
    }

    /**
     * Ascending logic with the Float.compare arguments swapped, e.g. 3.5 before 1.2; an unknown p2
     * returns -1, putting p1 first.
     */
    private int compareByDistanceDesc(AccessPoint p1, AccessPoint p2 ) {
        if ((p1.isUnKnownDistance()) && p2.isUnKnownDistance()) {
            return 0;
        } else if (p2.isUnKnownDistance()) {
            return -1;
        } else {
            return Float.compare(p2.mDistance, p1.mDistance);  // 降序排列
        }
    }

    /**
     * Case-insensitive lexicographic order, e.g. "alpha" before "BETA" because "ALPHA" is less
     * than "BETA".
     */
    private int compareByNameAsc(AccessPoint p1, AccessPoint p2) {
        String upperCaseNameP1 = getUpperCaseName(p1);
        String upperCaseNameP2 = getUpperCaseName(p2);

        return upperCaseNameP1.compareTo(upperCaseNameP2);  // 按名称升序排列
    }


    /**
     * Same keys compared the other way round, so "BETA" comes before "ALPHA".
     */
    private int compareByNameDesc(AccessPoint p1, AccessPoint p2) {
        String upperCaseNameP1 = getUpperCaseName(p1);
        String upperCaseNameP2 = getUpperCaseName(p2);

        return upperCaseNameP2.compareTo(upperCaseNameP1);  // 按名称降序排列
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // param comes only from the Serializable argument; a missing or wrong-typed value reaches
        // the exception below, because getTitle and the list code read param without null checks.
        Bundle args = getArguments();
        if (args != null) {
            Object obj = args.getSerializable(ARG_PARAM_KEY);
            if ((obj instanceof DialogParam)) {
                this.param = (DialogParam) obj;
            }
        }

        if (this.param == null) {
            throw new RuntimeException();
        }
    }

    /**
     * items has to be non-null, since clone() is called on it; DialogParam then makes its own
     * per-element copy, and onCreate reads back only the ARG_PARAM_KEY entry.
     */
    public static SelectTemplateWithAcceptPointRefreshDialog3 newInstance(String title, ArrayList<AccessPoint> items, int defaultIndex, int uniqueIdentifier, String text) {
        SelectTemplateWithAcceptPointRefreshDialog3 bottomSheetFragment = new SelectTemplateWithAcceptPointRefreshDialog3();
        Bundle args = new Bundle();

        args.putString("SelectTemplateTitle", title);
        args.putSerializable("SelectTemplateListData", (ArrayList) items.clone());
        args.putInt("SelectTemplateDefault", defaultIndex);
        args.putInt("SelectTemplateIdentifier", uniqueIdentifier);
        args.putString("SelectTemplateText", text);

        DialogParam param = new DialogParam(title, items, defaultIndex, uniqueIdentifier, text);
        args.putSerializable(ARG_PARAM_KEY, param);

        bottomSheetFragment.setArguments(args);

        return bottomSheetFragment;
    }



    /**
     * Renders param.itemsList: row 0 is the centred refresh prompt with no distance or checkbox,
     * and every other row shows a name, a distance and a checkbox. Each row view and checkbox
     * carries its position as a tag, which the click handlers read back.
     */
    private class AccessPointAdapter extends BaseAdapter implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

        private LayoutInflater inflater;
        private Context context;

        public AccessPointAdapter(Context context) {
            this.context = context;
            this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }


        @Override
        public AccessPoint getItem(int position) {
            // Out-of-range positions return null, which getView handles by returning the bare
            // inflated row.
            if ((position >= 0) && (position < param.itemsList.size())) {
                return param.itemsList.get(position);
            } else {
                return null;
            }
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public int getCount() {
            return param.itemsList.size();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            View view = inflater.inflate(R.layout.layout_setting_net_config_accept_point_item2, parent, false);

            view.setTag(Integer.valueOf(position));
            view.setOnClickListener(this);

            TextView textViewMainTitle = (TextView) view.findViewById(R.id.textViewMainTitle);
            TextView textViewMainDistance = (TextView) view.findViewById(R.id.textViewMainDistance);

            AccessPoint item = getItem(position);
            if (item == null) {
                return view;
            }

            textViewMainTitle.setText(item.mName);

            if (position == 0) {
                textViewMainTitle.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
                textViewMainDistance.setVisibility(View.GONE);
            } else {
                textViewMainTitle.setGravity(Gravity.START);
                textViewMainDistance.setVisibility(View.VISIBLE);

                // Unknown distances show a dash placeholder; known ones are formatted by
                // LengthUnitType.formatLengthOptions with the arguments 3 and true.
                if (item.isUnKnownDistance()) {
                    textViewMainDistance.setText("----");
                } else {
                    textViewMainDistance.setText(LengthUnitType.formatLengthOptions(item.mDistance, 3, true));
                }
            }

            CheckBox checkBoxSelected = (CheckBox) view.findViewById(R.id.checkBoxSelected);
            if (checkBoxSelected != null) {
                checkBoxSelected.setOnCheckedChangeListener(this);
                checkBoxSelected.setTag(position);
                // The listener is attached before setChecked, so a state change made here would
                // also run onCheckedChanged.
                checkBoxSelected.setChecked(selectedIndex == position);

                if (position == 0) {
                    checkBoxSelected.setVisibility(View.GONE);
                }
            }

            return view;
        }

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

            // Only a check, not an uncheck, acts: tag 0 asks for a refresh, any other position
            // reports a selection, and either way the dialog closes.
            if (isChecked) {
                int itemIndex = (Integer) buttonView.getTag();
                if (itemIndex == 0) {
                    if (listener != null) {
                        listener.onRefreshRequested();
                    }
                } else {
                    if (listener != null) {
                        // itemIndex is a position in param.itemsList, which still holds the
                        // refresh row at 0, so the first access point is reported as index 1
                        // together with that same list.
                        listener.onItemSelected(param.uniqueIdentifier, itemIndex, param.itemsList);
                    }
                }

                dismiss();
            }
        }

        @Override
        public void onClick(View v) {

            // The tag is the Integer position set in getView; clicking a row does the same as
            // checking its box.
            int itemIndex = (Integer) v.getTag();
            if (itemIndex == 0) {
                if (listener != null) {
                    listener.onRefreshRequested();
                }
            } else {
                if (listener != null) {
                    listener.onItemSelected(param.uniqueIdentifier, itemIndex, param.itemsList);
                }
            }
            dismiss();
        }
    }


    /**
     * Sorts the list in place and returns it. The refresh row is taken out first so no comparator
     * sees it, then put back at index 0, keeping it on top under every sort; SORT_NONE or an
     * unrecognised code leaves the remaining order unchanged.
     */
    private ArrayList<AccessPoint> sortItems(int sortType, ArrayList<AccessPoint> items) {

        // remove refresh item
        items.remove(refreshItem);
        switch (sortType) {
            case SORT_DISTANCE_ASC:
                Collections.sort(items, (p1, p2) -> compareByDistanceAsc(p1, p2));
                break;
            case SORT_DISTANCE_DESC:
                Collections.sort(items, (p1, p2) -> compareByDistanceDesc(p1, p2));
                break;
            case SORT_NAME_ASC:
                Collections.sort(items, (p1, p2) -> compareByNameAsc(p1, p2));
                break;
            case SORT_NAME_DESC:
                Collections.sort(items, (p1, p2) -> compareByNameDesc(p1, p2));
                break;
            case SORT_NONE:
                break;
        }

        // refresh item
        items.add(0, refreshItem);

        return items;
    }

    /**
     * Static bridge for DisplayConfigSelectListener.
     */
    public static void onDisplayConfigSelected(SelectTemplateWithAcceptPointRefreshDialog3 dialog, SoftwareConfigInfo.DisplayConfig config, SettingItemSelectDialogBar bar, int index) {
        // Forwards to the private saveSortType, giving callers outside the class the same save,
        // re-sort and redraw path as the sort bar.
        dialog.saveSortType(config, bar, index);
    }
}
