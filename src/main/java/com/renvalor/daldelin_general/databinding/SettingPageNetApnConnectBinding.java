/*
 * Holds the views of the APN connection settings page, inflated from
 * R.layout.activity_setting_page_net_apn_connect3 with a LinearLayout root. The views are a title
 * bar, a scroll view, status and accept layouts, three buttons, a check box, a ProcessView and
 * three text views. Both inflate overloads end in bind, which resolves thirteen children by ID in
 * a fixed order and builds the binding only when all are found. Field names differ from layout
 * IDs: connectStatusLayout comes from LinearLayoutConnectStatue and scrollView from scrollView1.
 * The bind lookups are therefore where to match a field to the layout.
 */
package com.renvalor.daldelin_general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.ui.widget.CustomTitleBar;
import com.renvalor.daldelin_general.R;
import com.garnovex.ui.widget.ProcessView;

public final class SettingPageNetApnConnectBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout connectStatusLayout;

    @NonNull
    public final Button cancelButton;

    @NonNull
    public final Button settingButton;

    @NonNull
    public final Button sureButton;

    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final LinearLayout acceptLayout;

    @NonNull
    public final LinearLayout acceptPointLayout;

    @NonNull
    public final ProcessView processView;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final TextView acceptPointContentText;

    @NonNull
    public final TextView tipsText;

    @NonNull
    public final TextView acceptText;

    @NonNull
    public final CustomTitleBar titleBar;

    /**
     * Private, so each instance is built by bind with all thirteen views already checked non-null.
     */
    private SettingPageNetApnConnectBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout connectStatusLayout, @NonNull Button cancelButton,
            @NonNull Button settingButton, @NonNull Button sureButton, @NonNull CheckBox checkBox,
            @NonNull LinearLayout acceptLayout, @NonNull LinearLayout acceptPointLayout,
            @NonNull ProcessView processView, @NonNull ScrollView scrollView,
            @NonNull TextView acceptPointContentText, @NonNull TextView tipsText,
            @NonNull TextView acceptText, @NonNull CustomTitleBar titleBar) {
        this.rootView = rootView;
        this.connectStatusLayout = connectStatusLayout;
        this.cancelButton = cancelButton;
        this.settingButton = settingButton;
        this.sureButton = sureButton;
        this.checkBox = checkBox;
        this.acceptLayout = acceptLayout;
        this.acceptPointLayout = acceptPointLayout;
        this.processView = processView;
        this.scrollView = scrollView;
        this.acceptPointContentText = acceptPointContentText;
        this.tipsText = tipsText;
        this.acceptText = acceptText;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SettingPageNetApnConnectBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is created without container layout parameters and left
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SettingPageNetApnConnectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout resource name does not follow the class name, so this reference must change
        // if that layout is renamed or replaced. Attaching is done separately so the returned view
        // stays the page root.
        View root = inflater.inflate(R.layout.activity_setting_page_net_apn_connect3, parent, false);
        // parent must be non-null when attachToParent is true, otherwise addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SettingPageNetApnConnectBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing ID is reported below.
        int id;
        // Suppose buttonSure is absent. The lookups for LinearLayoutConnectStatue, buttonCancel
        // and buttonSetting succeed, then the fourth sets id to R.id.buttonSure and breaks out.
        // The thrown message then names that resource.
        missingId: {
            id = R.id.LinearLayoutConnectStatue;
            LinearLayout connectStatusLayout = ViewBindings.findChildViewById(rootView, id);
            if (connectStatusLayout == null) {
                break missingId;
            }

            id = R.id.buttonCancel;
            Button cancelButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }

            id = R.id.buttonSetting;
            Button settingButton = ViewBindings.findChildViewById(rootView, id);
            if (settingButton == null) {
                break missingId;
            }

            id = R.id.buttonSure;
            Button sureButton = ViewBindings.findChildViewById(rootView, id);
            if (sureButton == null) {
                break missingId;
            }

            id = R.id.checkBox;
            CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
            if (checkBox == null) {
                break missingId;
            }

            id = R.id.layoutAccept;
            LinearLayout acceptLayout = ViewBindings.findChildViewById(rootView, id);
            if (acceptLayout == null) {
                break missingId;
            }

            // The layout found here is stored as acceptPointLayout, and its content text is looked
            // up later under textViewSettingRtkNetConfigAcceptPointContent.
            id = R.id.layoutSettingRtkNetAcceptPoint;
            LinearLayout acceptPointLayout = ViewBindings.findChildViewById(rootView, id);
            if (acceptPointLayout == null) {
                break missingId;
            }

            id = R.id.processView;
            ProcessView processView = ViewBindings.findChildViewById(rootView, id);
            if (processView == null) {
                break missingId;
            }

            id = R.id.scrollView1;
            ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.textViewSettingRtkNetConfigAcceptPointContent;
            TextView acceptPointContentText = ViewBindings.findChildViewById(rootView, id);
            if (acceptPointContentText == null) {
                break missingId;
            }

            id = R.id.textViewTips;
            TextView tipsText = ViewBindings.findChildViewById(rootView, id);
            if (tipsText == null) {
                break missingId;
            }

            id = R.id.textviewAccept;
            TextView acceptText = ViewBindings.findChildViewById(rootView, id);
            if (acceptText == null) {
                break missingId;
            }

            id = R.id.titleBar;
            CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            // Reached only after all thirteen lookups succeed; the cast throws ClassCastException
            // if the page root is not a LinearLayout.
            return new SettingPageNetApnConnectBinding((LinearLayout) rootView, connectStatusLayout,
                    cancelButton, settingButton, sureButton, checkBox, acceptLayout,
                    acceptPointLayout, processView, scrollView, acceptPointContentText, tipsText,
                    acceptText, titleBar);
        }
        // getResourceName converts the failed numeric ID into its resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
