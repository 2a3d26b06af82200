/*
 * Gives typed, non-null access to the child views of the layout_device_connect layout. Both
 * inflate overloads inflate that layout without attaching it, add the result to a parent
 * themselves only when asked, and then hand it to bind. bind resolves each child id in a fixed
 * order inside a labeled block. If every lookup succeeds it calls the private constructor, which
 * only stores the references; otherwise it turns the last attempted id into a resource name and
 * throws. The root must be a LinearLayout because bind casts it, and all fields are final, so a
 * binding stays tied to the one view tree it was built from.
 */
package com.renvalor.daldelin_general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.customwidget.widget.BaseEditText;
import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.customwidget.widget.SettingItemEditTextBar;
import com.garnovex.customwidget.widget.SettingItemSelectDialogBar;
import com.renvalor.daldelin_general.R;

/**
 * Implements ViewBinding, whose only requirement here is getRoot; every other view is exposed as a
 * public final field rather than a getter, so callers read it directly and cannot reassign it.
 */
public final class DeviceConnectBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot; it is the same object bind received as rootView,
     * cast to LinearLayout.
     */
    @NonNull
    private final LinearLayout root;
    /**
     * The fields from here on are assigned only in the constructor, and only bind calls it, after
     * null-checking each lookup, so none of them is null on a constructed binding.
     */
    @NonNull
    public final LinearLayout blueLoadingLayout;
    @NonNull
    public final LinearLayout blueLoadingLayout2;
    @NonNull
    public final ImageView blueSearchLoading;
    @NonNull
    public final ImageView blueSearchLoading2;
    @NonNull
    public final Button buttonBegin;
    @NonNull
    public final Button buttonConnect;
    @NonNull
    public final Button buttonDebug;
    @NonNull
    public final Button buttonDisConnectTS;
    @NonNull
    public final Button buttonSearch;
    /**
     * Several fields share the SettingItemSelectDialogBar type, as does
     * serialLineParamsSettingView further down; because they are matched only by id, swapping two
     * of these ids in the layout would still compile and bind without error.
     */
    @NonNull
    public final SettingItemSelectDialogBar communicationModeBar;
    @NonNull
    public final SettingItemSelectDialogBar deviceList;
    @NonNull
    public final SettingItemSelectDialogBar deviceTypeBar;
    @NonNull
    public final SettingItemSelectDialogBar equipmentModelBar;
    /**
     * etAccess, etMacAddress and etNetworkAddress are BaseEditText, while etPanid below is a
     * SettingItemEditTextBar despite the same prefix, so code that handles these fields together
     * has to treat the two types separately.
     */
    @NonNull
    public final BaseEditText etAccess;
    @NonNull
    public final BaseEditText etMacAddress;
    @NonNull
    public final BaseEditText etNetworkAddress;
    @NonNull
    public final SettingItemEditTextBar etPanid;
    /**
     * Bound from R.id.imageButton_remove_device; the field name is the camel-case form of the
     * underscored id, so searching the layout XML needs the underscored spelling.
     */
    @NonNull
    public final ImageButton imageButtonRemoveDevice;
    @NonNull
    public final ImageView imageViewSrcPoint;
    @NonNull
    public final SettingItemEditTextBar inputAzimuthBar;
    @NonNull
    public final SettingItemEditTextBar inputHeightBar;
    @NonNull
    public final SettingItemEditTextBar inputSpeedBar;
    @NonNull
    public final SettingItemEditTextBar inputValueBar1;
    @NonNull
    public final SettingItemEditTextBar inputValueBar2;
    /**
     * The LinearLayout fields from here to lySerialLineView are looked up the same way as the
     * others; the root LinearLayout is not among them, because findChildViewById searches only
     * below rootView.
     */
    @NonNull
    public final LinearLayout layoutBluetooth;
    @NonNull
    public final LinearLayout layoutCurrentCoordinate;
    @NonNull
    public final LinearLayout layoutDemo;
    @NonNull
    public final LinearLayout layoutLocal;
    @NonNull
    public final LinearLayout layoutLongBluetooth;
    @NonNull
    public final LinearLayout layoutRadioGroup;
    @NonNull
    public final LinearLayout layoutWLANDeviceList;
    @NonNull
    public final LinearLayout layoutZigbeeList;
    @NonNull
    public final ListView listLongBluetooth;
    @NonNull
    public final ListView listViewBlueSearchEqui;
    @NonNull
    public final LinearLayout llAccess;
    @NonNull
    public final LinearLayout llMacAddress;
    @NonNull
    public final LinearLayout llNetworkAddress;
    @NonNull
    public final LinearLayout lySerialLineView;
    /**
     * radioGroupSelect and the two RadioButton fields below are separate lookups, and bind does
     * not check that the buttons are children of that group.
     */
    @NonNull
    public final RadioGroup radioGroupSelect;
    @NonNull
    public final RadioButton radioRourceBLH;
    @NonNull
    public final RadioButton radioRourceNEH;
    /**
     * A Button bound from R.id.remove_bound_device, separate from the ImageButton
     * imageButtonRemoveDevice above, which has its own id.
     */
    @NonNull
    public final Button removeBoundDevice;
    @NonNull
    public final SettingItemSelectDialogBar serialLineParamsSettingView;
    @NonNull
    public final CheckBox showCheckBox;
    @NonNull
    public final CustomTitleBar titleBar;
    /**
     * Bound from R.id.title_head, the last id bind resolves.
     */
    @NonNull
    public final TextView titleHead;

    /**
     * Private, so a binding can only come from bind or the inflate overloads. Many parameters
     * share a type (LinearLayout, Button, SettingItemEditTextBar), so an argument placed out of
     * order in bind's call would still compile but store the wrong view in a field.
     */
    private DeviceConnectBinding(@NonNull LinearLayout root,
            @NonNull LinearLayout blueLoadingLayout, @NonNull LinearLayout blueLoadingLayout2,
            @NonNull ImageView blueSearchLoading, @NonNull ImageView blueSearchLoading2,
            @NonNull Button buttonBegin, @NonNull Button buttonConnect, @NonNull Button buttonDebug,
            @NonNull Button buttonDisConnectTS, @NonNull Button buttonSearch,
            @NonNull SettingItemSelectDialogBar communicationModeBar,
            @NonNull SettingItemSelectDialogBar deviceList,
            @NonNull SettingItemSelectDialogBar deviceTypeBar,
            @NonNull SettingItemSelectDialogBar equipmentModelBar, @NonNull BaseEditText etAccess,
            @NonNull BaseEditText etMacAddress, @NonNull BaseEditText etNetworkAddress,
            @NonNull SettingItemEditTextBar etPanid,
            @NonNull ImageButton imageButtonRemoveDevice, @NonNull ImageView imageViewSrcPoint,
            @NonNull SettingItemEditTextBar inputAzimuthBar,
            @NonNull SettingItemEditTextBar inputHeightBar,
            @NonNull SettingItemEditTextBar inputSpeedBar,
            @NonNull SettingItemEditTextBar inputValueBar1,
            @NonNull SettingItemEditTextBar inputValueBar2, @NonNull LinearLayout layoutBluetooth,
            @NonNull LinearLayout layoutCurrentCoordinate, @NonNull LinearLayout layoutDemo,
            @NonNull LinearLayout layoutLocal, @NonNull LinearLayout layoutLongBluetooth,
            @NonNull LinearLayout layoutRadioGroup, @NonNull LinearLayout layoutWLANDeviceList,
            @NonNull LinearLayout layoutZigbeeList, @NonNull ListView listLongBluetooth,
            @NonNull ListView listViewBlueSearchEqui, @NonNull LinearLayout llAccess,
            @NonNull LinearLayout llMacAddress, @NonNull LinearLayout llNetworkAddress,
            @NonNull LinearLayout lySerialLineView, @NonNull RadioGroup radioGroupSelect,
            @NonNull RadioButton radioRourceBLH, @NonNull RadioButton radioRourceNEH,
            @NonNull Button removeBoundDevice,
            @NonNull SettingItemSelectDialogBar serialLineParamsSettingView,
            @NonNull CheckBox showCheckBox, @NonNull CustomTitleBar titleBar,
            @NonNull TextView titleHead) {
        // These are plain reference assignments with no checks; the non-null guarantee comes
        // entirely from bind.
        this.root = root;
        this.blueLoadingLayout = blueLoadingLayout;
        this.blueLoadingLayout2 = blueLoadingLayout2;
        this.blueSearchLoading = blueSearchLoading;
        this.blueSearchLoading2 = blueSearchLoading2;
        this.buttonBegin = buttonBegin;
        this.buttonConnect = buttonConnect;
        this.buttonDebug = buttonDebug;
        this.buttonDisConnectTS = buttonDisConnectTS;
        this.buttonSearch = buttonSearch;
        this.communicationModeBar = communicationModeBar;
        this.deviceList = deviceList;
        this.deviceTypeBar = deviceTypeBar;
        this.equipmentModelBar = equipmentModelBar;
        this.etAccess = etAccess;
        this.etMacAddress = etMacAddress;
        this.etNetworkAddress = etNetworkAddress;
        this.etPanid = etPanid;
        this.imageButtonRemoveDevice = imageButtonRemoveDevice;
        this.imageViewSrcPoint = imageViewSrcPoint;
        this.inputAzimuthBar = inputAzimuthBar;
        this.inputHeightBar = inputHeightBar;
        this.inputSpeedBar = inputSpeedBar;
        this.inputValueBar1 = inputValueBar1;
        this.inputValueBar2 = inputValueBar2;
        this.layoutBluetooth = layoutBluetooth;
        this.layoutCurrentCoordinate = layoutCurrentCoordinate;
        this.layoutDemo = layoutDemo;
        this.layoutLocal = layoutLocal;
        this.layoutLongBluetooth = layoutLongBluetooth;
        this.layoutRadioGroup = layoutRadioGroup;
        this.layoutWLANDeviceList = layoutWLANDeviceList;
        this.layoutZigbeeList = layoutZigbeeList;
        this.listLongBluetooth = listLongBluetooth;
        this.listViewBlueSearchEqui = listViewBlueSearchEqui;
        this.llAccess = llAccess;
        this.llMacAddress = llMacAddress;
        this.llNetworkAddress = llNetworkAddress;
        this.lySerialLineView = lySerialLineView;
        this.radioGroupSelect = radioGroupSelect;
        this.radioRourceBLH = radioRourceBLH;
        this.radioRourceNEH = radioRourceNEH;
        this.removeBoundDevice = removeBoundDevice;
        this.serialLineParamsSettingView = serialLineParamsSettingView;
        this.showCheckBox = showCheckBox;
        this.titleBar = titleBar;
        this.titleHead = titleHead;
    }

    /**
     * Overrides ViewBinding.getRoot with the narrower LinearLayout return type, so callers get the
     * root without a cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Same as inflate(inflater, null, false). With no parent, LayoutInflater ignores the layout_*
     * attributes on the root element, and the caller attaches the returned root itself.
     */
    @NonNull
    public static DeviceConnectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true requires a non-null parent, because parent.addView is called on it
     * directly. With false, parent is only passed to the inflater to build layout params for the
     * root.
     */
    @NonNull
    public static DeviceConnectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach set to false. With true, LayoutInflater would return the
        // parent instead of the inflated root, and bind would then search and cast the wrong view.
        View root = inflater.inflate(R.layout.layout_device_connect, parent, false);
        // Adding the view manually keeps root pointing at the inflated layout while still
        // attaching it when asked.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, so if a child is missing, the exception is thrown with the
        // view already attached to parent.
        return bind(root);
    }

    @NonNull
    public static DeviceConnectBinding bind(@NonNull View rootView) {
        // Looks up every required child view; the first missing one aborts with its resource name.
        int id;
        // Each failed lookup breaks out of this block past the return statement, leaving id set to
        // the id just tried. For example, if blueLoadingLayout is found but blueLoadingLayout2 is
        // not, id is R.id.blueLoadingLayout2 at the break, no later id is looked up, and the
        // message names that view.
        missingId: {
            id = R.id.blueLoadingLayout;
            // findChildViewById searches the descendants of rootView for the id, and its generic
            // result is cast to the declared type. A view with this id but a different class gives
            // a ClassCastException instead of the missing-view message.
            LinearLayout blueLoadingLayout = ViewBindings.findChildViewById(rootView, id);
            if (blueLoadingLayout == null) {
                break missingId;
            }

            id = R.id.blueLoadingLayout2;
            LinearLayout blueLoadingLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (blueLoadingLayout2 == null) {
                break missingId;
            }

            id = R.id.blueSearchLoading;
            ImageView blueSearchLoading = ViewBindings.findChildViewById(rootView, id);
            if (blueSearchLoading == null) {
                break missingId;
            }

            id = R.id.blueSearchLoading2;
            ImageView blueSearchLoading2 = ViewBindings.findChildViewById(rootView, id);
            if (blueSearchLoading2 == null) {
                break missingId;
            }

            id = R.id.buttonBegin;
            Button buttonBegin = ViewBindings.findChildViewById(rootView, id);
            if (buttonBegin == null) {
                break missingId;
            }

            id = R.id.buttonConnect;
            Button buttonConnect = ViewBindings.findChildViewById(rootView, id);
            if (buttonConnect == null) {
                break missingId;
            }

            id = R.id.buttonDebug;
            Button buttonDebug = ViewBindings.findChildViewById(rootView, id);
            if (buttonDebug == null) {
                break missingId;
            }

            id = R.id.buttonDisConnectTS;
            Button buttonDisConnectTS = ViewBindings.findChildViewById(rootView, id);
            if (buttonDisConnectTS == null) {
                break missingId;
            }

            id = R.id.buttonSearch;
            Button buttonSearch = ViewBindings.findChildViewById(rootView, id);
            if (buttonSearch == null) {
                break missingId;
            }

            id = R.id.communicationModeBar;
            SettingItemSelectDialogBar communicationModeBar = ViewBindings.findChildViewById(rootView, id);
            if (communicationModeBar == null) {
                break missingId;
            }

            id = R.id.deviceList;
            SettingItemSelectDialogBar deviceList = ViewBindings.findChildViewById(rootView, id);
            if (deviceList == null) {
                break missingId;
            }

            id = R.id.deviceTypeBar;
            SettingItemSelectDialogBar deviceTypeBar = ViewBindings.findChildViewById(rootView, id);
            if (deviceTypeBar == null) {
                break missingId;
            }

            id = R.id.equipmentModelBar;
            SettingItemSelectDialogBar equipmentModelBar = ViewBindings.findChildViewById(rootView, id);
            if (equipmentModelBar == null) {
                break missingId;
            }

            id = R.id.etAccess;
            BaseEditText etAccess = ViewBindings.findChildViewById(rootView, id);
            if (etAccess == null) {
                break missingId;
            }

            id = R.id.etMacAddress;
            BaseEditText etMacAddress = ViewBindings.findChildViewById(rootView, id);
            if (etMacAddress == null) {
                break missingId;
            }

            id = R.id.etNetworkAddress;
            BaseEditText etNetworkAddress = ViewBindings.findChildViewById(rootView, id);
            if (etNetworkAddress == null) {
                break missingId;
            }

            id = R.id.etPanid;
            SettingItemEditTextBar etPanid = ViewBindings.findChildViewById(rootView, id);
            if (etPanid == null) {
                break missingId;
            }

            // The resource id is underscored (imageButton_remove_device), unlike most ids here,
            // which match their field names exactly.
            id = R.id.imageButton_remove_device;
            ImageButton imageButtonRemoveDevice = ViewBindings.findChildViewById(rootView, id);
            if (imageButtonRemoveDevice == null) {
                break missingId;
            }

            id = R.id.imageViewSrc_point;
            ImageView imageViewSrcPoint = ViewBindings.findChildViewById(rootView, id);
            if (imageViewSrcPoint == null) {
                break missingId;
            }

            id = R.id.inputAzimuthBar;
            SettingItemEditTextBar inputAzimuthBar = ViewBindings.findChildViewById(rootView, id);
            if (inputAzimuthBar == null) {
                break missingId;
            }

            id = R.id.inputHeightBar;
            SettingItemEditTextBar inputHeightBar = ViewBindings.findChildViewById(rootView, id);
            if (inputHeightBar == null) {
                break missingId;
            }

            id = R.id.inputSpeedBar;
            SettingItemEditTextBar inputSpeedBar = ViewBindings.findChildViewById(rootView, id);
            if (inputSpeedBar == null) {
                break missingId;
            }

            id = R.id.inputValueBar1;
            SettingItemEditTextBar inputValueBar1 = ViewBindings.findChildViewById(rootView, id);
            if (inputValueBar1 == null) {
                break missingId;
            }

            id = R.id.inputValueBar2;
            SettingItemEditTextBar inputValueBar2 = ViewBindings.findChildViewById(rootView, id);
            if (inputValueBar2 == null) {
                break missingId;
            }

            id = R.id.layoutBluetooth;
            LinearLayout layoutBluetooth = ViewBindings.findChildViewById(rootView, id);
            if (layoutBluetooth == null) {
                break missingId;
            }

            id = R.id.layoutCurrentCoordinate;
            LinearLayout layoutCurrentCoordinate = ViewBindings.findChildViewById(rootView, id);
            if (layoutCurrentCoordinate == null) {
                break missingId;
            }

            id = R.id.layoutDemo;
            LinearLayout layoutDemo = ViewBindings.findChildViewById(rootView, id);
            if (layoutDemo == null) {
                break missingId;
            }

            id = R.id.layoutLocal;
            LinearLayout layoutLocal = ViewBindings.findChildViewById(rootView, id);
            if (layoutLocal == null) {
                break missingId;
            }

            id = R.id.layoutLongBluetooth;
            LinearLayout layoutLongBluetooth = ViewBindings.findChildViewById(rootView, id);
            if (layoutLongBluetooth == null) {
                break missingId;
            }

            id = R.id.layoutRadioGroup;
            LinearLayout layoutRadioGroup = ViewBindings.findChildViewById(rootView, id);
            if (layoutRadioGroup == null) {
                break missingId;
            }

            id = R.id.layoutWLANDeviceList;
            LinearLayout layoutWLANDeviceList = ViewBindings.findChildViewById(rootView, id);
            if (layoutWLANDeviceList == null) {
                break missingId;
            }

            id = R.id.layoutZigbeeList;
            LinearLayout layoutZigbeeList = ViewBindings.findChildViewById(rootView, id);
            if (layoutZigbeeList == null) {
                break missingId;
            }

            id = R.id.listLongBluetooth;
            ListView listLongBluetooth = ViewBindings.findChildViewById(rootView, id);
            if (listLongBluetooth == null) {
                break missingId;
            }

            id = R.id.listViewBlueSearchEqui;
            ListView listViewBlueSearchEqui = ViewBindings.findChildViewById(rootView, id);
            if (listViewBlueSearchEqui == null) {
                break missingId;
            }

            id = R.id.llAccess;
            LinearLayout llAccess = ViewBindings.findChildViewById(rootView, id);
            if (llAccess == null) {
                break missingId;
            }

            id = R.id.llMacAddress;
            LinearLayout llMacAddress = ViewBindings.findChildViewById(rootView, id);
            if (llMacAddress == null) {
                break missingId;
            }

            id = R.id.llNetworkAddress;
            LinearLayout llNetworkAddress = ViewBindings.findChildViewById(rootView, id);
            if (llNetworkAddress == null) {
                break missingId;
            }

            id = R.id.lySerialLineView;
            LinearLayout lySerialLineView = ViewBindings.findChildViewById(rootView, id);
            if (lySerialLineView == null) {
                break missingId;
            }

            id = R.id.radioGroupSelect;
            RadioGroup radioGroupSelect = ViewBindings.findChildViewById(rootView, id);
            if (radioGroupSelect == null) {
                break missingId;
            }

            id = R.id.radioRourceBLH;
            RadioButton radioRourceBLH = ViewBindings.findChildViewById(rootView, id);
            if (radioRourceBLH == null) {
                break missingId;
            }

            id = R.id.radioRourceNEH;
            RadioButton radioRourceNEH = ViewBindings.findChildViewById(rootView, id);
            if (radioRourceNEH == null) {
                break missingId;
            }

            // Like imageButton_remove_device, this underscored id maps to a camel-case field,
            // removeBoundDevice.
            id = R.id.remove_bound_device;
            Button removeBoundDevice = ViewBindings.findChildViewById(rootView, id);
            if (removeBoundDevice == null) {
                break missingId;
            }

            id = R.id.serialLineParamsSettingView;
            SettingItemSelectDialogBar serialLineParamsSettingView = ViewBindings.findChildViewById(rootView, id);
            if (serialLineParamsSettingView == null) {
                break missingId;
            }

            id = R.id.showCheckBox;
            CheckBox showCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (showCheckBox == null) {
                break missingId;
            }

            id = R.id.titleBar;
            CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            // This is the last check; getting past it means every lookup above returned a view.
            id = R.id.title_head;
            TextView titleHead = ViewBindings.findChildViewById(rootView, id);
            if (titleHead == null) {
                break missingId;
            }

            // The cast requires the layout's root element to be a LinearLayout; any other root
            // type fails here with a ClassCastException after all the children were found.
            return new DeviceConnectBinding((LinearLayout) rootView, blueLoadingLayout,
                    blueLoadingLayout2, blueSearchLoading, blueSearchLoading2, buttonBegin,
                    buttonConnect, buttonDebug, buttonDisConnectTS, buttonSearch,
                    communicationModeBar, deviceList, deviceTypeBar, equipmentModelBar, etAccess,
                    etMacAddress, etNetworkAddress, etPanid, imageButtonRemoveDevice,
                    imageViewSrcPoint, inputAzimuthBar, inputHeightBar, inputSpeedBar,
                    inputValueBar1, inputValueBar2, layoutBluetooth, layoutCurrentCoordinate,
                    layoutDemo, layoutLocal, layoutLongBluetooth, layoutRadioGroup,
                    layoutWLANDeviceList, layoutZigbeeList, listLongBluetooth,
                    listViewBlueSearchEqui, llAccess, llMacAddress, llNetworkAddress,
                    lySerialLineView, radioGroupSelect, radioRourceBLH, radioRourceNEH,
                    removeBoundDevice, serialLineParamsSettingView, showCheckBox, titleBar,
                    titleHead);
        }
        // Reached only through a break. getResourceName turns the failed id into a full name of
        // the form package:id/entry, such as one ending in id/title_head when titleHead is
        // missing.
        String missingId = rootView.getResources().getResourceName(id);
        // Reports the missing view as a NullPointerException whose message is the fixed prefix
        // followed by that resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
