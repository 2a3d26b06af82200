/*
 * Binds the views of the sthlib_app_fragment_rtk_device_setting_template_edit layout to typed
 * final fields. These cover a save button, two linear layouts, coordinate and parameter editors,
 * twelve single-select dialog bars, four edit bars, three switch bars, four ConstraintLayout
 * Groups and four plain views. inflate creates the tree detached and passes it to bind, which
 * resolves 34 IDs one after another and throws on the first that is absent; only when all resolve
 * does the private constructor store them. Field order, constructor order and lookup order all
 * follow the ID names, not the field names.
 */
package app.device.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;

import com.garnovex.app.component.device.R;
import com.garnovex.app.component.device.setting.template.view.CoordinateView;
import com.garnovex.app.component.device.setting.template.view.CorsParamsEditView;
import com.garnovex.app.component.device.setting.template.view.HostItemSingleSelectDialogBar;
import com.garnovex.app.component.device.setting.template.view.RadioParamsView;
import com.garnovex.ui.widget.SelectCoordinateView;
import com.garnovex.ui.widget.SettingItemEditTextBarPlus;
import com.garnovex.ui.widget.SettingItemSwitchBar;

import androidx.viewbinding.ViewBinding;

/**
 * Every instance comes out of bind with all 35 references set, so callers can use any field
 * without a null check. The object only points at views owned by the inflated tree.
 */
public final class RtkSettingTemplateEditBinding implements ViewBinding {
    /**
     * This is the rootView passed to bind, cast rather than looked up, and callers reach it
     * through getRoot.
     */
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * separator1 through separator3 come from R.id.b1, b2 and b3 and are typed as plain View, so a
     * widget of any class under those IDs passes the lookup.
     */
    @NonNull
    public final View separator1;

    @NonNull
    public final View separator2;

    @NonNull
    public final View separator3;

    /**
     * Found under R.id.btnSave.
     */
    @NonNull
    public final Button saveButton;

    /**
     * Found under R.id.coordinatorBaseStart. Its type, CoordinateView, differs from
     * baseCoordinateSelect's SelectCoordinateView.
     */
    @NonNull
    public final CoordinateView baseStartCoordinate;

    /**
     * corsParamsEdit, radioParamsView and staticCollectIntervalBar are the only fields whose IDs
     * equal their names; every other field is found under a differently named ID.
     */
    @NonNull
    public final CorsParamsEditView corsParamsEdit;

    /**
     * Found under R.id.edtWIFIPasswordSetting. It shares the SettingItemEditTextBarPlus type with
     * staticPointNameBar, antHeightBar and pdopBar.
     */
    @NonNull
    public final SettingItemEditTextBarPlus wifiPasswordSetting;

    /**
     * The four Groups come from IDs beginning with group. A ConstraintLayout Group holds
     * references to other views, and setting its visibility applies to every view it references,
     * so each Group switches a set of views together.
     */
    @NonNull
    public final Group baseStationGroup;

    @NonNull
    public final Group roverStationGroup;

    @NonNull
    public final Group staticStationGroup;

    @NonNull
    public final Group staticUseGroup;

    /**
     * Found under R.id.layoutStaticPointName, although the widget is an edit bar, not a layout.
     */
    @NonNull
    public final SettingItemEditTextBarPlus staticPointNameBar;

    /**
     * bottomButtonLayout and dataLinkParamsLayout come from R.id.lyBottomBtn and
     * R.id.lyDataLinkParams.
     */
    @NonNull
    public final LinearLayout bottomButtonLayout;

    @NonNull
    public final LinearLayout dataLinkParamsLayout;

    @NonNull
    public final RadioParamsView radioParamsView;

    /**
     * Found under R.id.scvBaseCoordinateSelect.
     */
    @NonNull
    public final SelectCoordinateView baseCoordinateSelect;

    /**
     * Found under R.id.sdbAntHeight. Most sdb IDs here hold HostItemSingleSelectDialogBar, but
     * this one and sdbPDOP hold SettingItemEditTextBarPlus, so the widget class can't be inferred
     * from the ID prefix.
     */
    @NonNull
    public final SettingItemEditTextBarPlus antHeightBar;

    /**
     * This and the following HostItemSingleSelectDialogBar fields map to R.id.sdb entries of
     * matching name, for example antTypeBar to sdbAntType and wifiSsidBar to sdbWiFiSSID.
     */
    @NonNull
    public final HostItemSingleSelectDialogBar antTypeBar;

    @NonNull
    public final HostItemSingleSelectDialogBar baseStartupModelBar;

    @NonNull
    public final HostItemSingleSelectDialogBar dataLinkConnectWayBar;

    @NonNull
    public final HostItemSingleSelectDialogBar dataLinkTypeBar;

    @NonNull
    public final HostItemSingleSelectDialogBar diffFormatBar;

    @NonNull
    public final HostItemSingleSelectDialogBar emitIntervalBar;

    @NonNull
    public final HostItemSingleSelectDialogBar locateEngineerBar;

    /**
     * Found under R.id.sdbPDOP.
     */
    @NonNull
    public final SettingItemEditTextBarPlus pdopBar;

    @NonNull
    public final HostItemSingleSelectDialogBar uhfRouterBar;

    @NonNull
    public final HostItemSingleSelectDialogBar wifiSsidBar;

    @NonNull
    public final HostItemSingleSelectDialogBar workModeBar;

    /**
     * Found under R.id.sfdCutAngle. It and staticCollectIntervalBar are the two single-select bars
     * whose IDs do not start with sdb.
     */
    @NonNull
    public final HostItemSingleSelectDialogBar cutAngleBar;

    /**
     * recordSourceDataSwitch and tiltCompensationSwitch come from R.id.ssbRecordSourceData and
     * R.id.ssbTiltCompensation.
     */
    @NonNull
    public final SettingItemSwitchBar recordSourceDataSwitch;

    @NonNull
    public final SettingItemSwitchBar tiltCompensationSwitch;

    /**
     * Its ID matches the field name, which places its lookup between the ssb and swb IDs.
     */
    @NonNull
    public final HostItemSingleSelectDialogBar staticCollectIntervalBar;

    /**
     * Found under R.id.swbNetworkDiffRouter.
     */
    @NonNull
    public final SettingItemSwitchBar networkDiffRouterSwitch;

    /**
     * Found under R.id.v1, so it is looked up last of all 34, even though its name groups it with
     * separator1 to separator3.
     */
    @NonNull
    public final View separatorView;

    /**
     * bind is the only caller. The 35 parameters follow ID order and many share a type (twelve
     * HostItemSingleSelectDialogBar, four plain View), so reordering them without matching the
     * call in bind would still compile but store views under the wrong fields.
     */
    private RtkSettingTemplateEditBinding(@NonNull LinearLayout rootLayout, @NonNull View separator1,
            @NonNull View separator2, @NonNull View separator3, @NonNull Button saveButton,
            @NonNull CoordinateView baseStartCoordinate, @NonNull CorsParamsEditView corsParamsEdit,
            @NonNull SettingItemEditTextBarPlus wifiPasswordSetting, @NonNull Group baseStationGroup,
            @NonNull Group roverStationGroup, @NonNull Group staticStationGroup, @NonNull Group staticUseGroup,
            @NonNull SettingItemEditTextBarPlus staticPointNameBar, @NonNull LinearLayout bottomButtonLayout,
            @NonNull LinearLayout dataLinkParamsLayout, @NonNull RadioParamsView radioParamsView,
            @NonNull SelectCoordinateView baseCoordinateSelect,
            @NonNull SettingItemEditTextBarPlus antHeightBar, @NonNull HostItemSingleSelectDialogBar antTypeBar,
            @NonNull HostItemSingleSelectDialogBar baseStartupModelBar,
            @NonNull HostItemSingleSelectDialogBar dataLinkConnectWayBar,
            @NonNull HostItemSingleSelectDialogBar dataLinkTypeBar,
            @NonNull HostItemSingleSelectDialogBar diffFormatBar, @NonNull HostItemSingleSelectDialogBar emitIntervalBar,
            @NonNull HostItemSingleSelectDialogBar locateEngineerBar,
            @NonNull SettingItemEditTextBarPlus pdopBar, @NonNull HostItemSingleSelectDialogBar uhfRouterBar,
            @NonNull HostItemSingleSelectDialogBar wifiSsidBar,
            @NonNull HostItemSingleSelectDialogBar workModeBar,
            @NonNull HostItemSingleSelectDialogBar cutAngleBar,
            @NonNull SettingItemSwitchBar recordSourceDataSwitch,
            @NonNull SettingItemSwitchBar tiltCompensationSwitch,
            @NonNull HostItemSingleSelectDialogBar staticCollectIntervalBar,
            @NonNull SettingItemSwitchBar networkDiffRouterSwitch, @NonNull View separatorView) {
        // These are reference copies only; no listener or state is set on any view.
        this.rootLayout = rootLayout;
        this.separator1 = separator1;
        this.separator2 = separator2;
        this.separator3 = separator3;
        this.saveButton = saveButton;
        this.baseStartCoordinate = baseStartCoordinate;
        this.corsParamsEdit = corsParamsEdit;
        this.wifiPasswordSetting = wifiPasswordSetting;
        this.baseStationGroup = baseStationGroup;
        this.roverStationGroup = roverStationGroup;
        this.staticStationGroup = staticStationGroup;
        this.staticUseGroup = staticUseGroup;
        this.staticPointNameBar = staticPointNameBar;
        this.bottomButtonLayout = bottomButtonLayout;
        this.dataLinkParamsLayout = dataLinkParamsLayout;
        this.radioParamsView = radioParamsView;
        this.baseCoordinateSelect = baseCoordinateSelect;
        this.antHeightBar = antHeightBar;
        this.antTypeBar = antTypeBar;
        this.baseStartupModelBar = baseStartupModelBar;
        this.dataLinkConnectWayBar = dataLinkConnectWayBar;
        this.dataLinkTypeBar = dataLinkTypeBar;
        this.diffFormatBar = diffFormatBar;
        this.emitIntervalBar = emitIntervalBar;
        this.locateEngineerBar = locateEngineerBar;
        this.pdopBar = pdopBar;
        this.uhfRouterBar = uhfRouterBar;
        this.wifiSsidBar = wifiSsidBar;
        this.workModeBar = workModeBar;
        this.cutAngleBar = cutAngleBar;
        this.recordSourceDataSwitch = recordSourceDataSwitch;
        this.tiltCompensationSwitch = tiltCompensationSwitch;
        this.staticCollectIntervalBar = staticCollectIntervalBar;
        this.networkDiffRouterSwitch = networkDiffRouterSwitch;
        this.separatorView = separatorView;
    }

    /**
     * Returns the top LinearLayout, which holds the whole inflated tree, as ViewBinding requires.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    /**
     * Inflates with no parent and no attachment. Without a parent, the root's layout_* attributes
     * from the XML are not turned into LayoutParams.
     */
    @NonNull
    public static RtkSettingTemplateEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates detached and then attaches manually, so the binding always wraps the new view
     * rather than parent. Calling with attachToParent true and a null parent reaches addView on
     * null, so a parent must be supplied whenever attaching is requested.
     */
    @NonNull
    public static RtkSettingTemplateEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent here, even with false, gives the root LayoutParams of the kind that
        // parent generates.
        View root = inflater.inflate(R.layout.sthlib_app_fragment_rtk_device_setting_template_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Lookups run after attachment, so if a view is missing, the root is already inside parent
        // when the exception propagates.
        return bind(root);
    }

    /**
     * findViewById is generic, so each result is cast when assigned to its typed local. A view of
     * the wrong class under an ID therefore throws ClassCastException at that assignment instead
     * of yielding null.
     */
    @NonNull
    public static RtkSettingTemplateEditBinding bind(@NonNull View rootView) {
        // id always holds the view being looked up, so a failure reports the missing one
        int id = R.id.b1;
        // findViewById checks rootView itself and then its descendants, returning the first match
        // or null.
        View separator1 = rootView.findViewById(id);
        // Example: if the layout lacks R.id.groupStaticUse, the seven lookups before the groups
        // and the first three groups succeed, but staticUseGroup is null. The remaining 23 lookups
        // never run, and control falls to the throw with id set to R.id.groupStaticUse.
        if (separator1 != null) {
            id = R.id.b2;
            View separator2 = rootView.findViewById(id);
            if (separator2 != null) {
                id = R.id.b3;
                View separator3 = rootView.findViewById(id);
                if (separator3 != null) {
                    id = R.id.btnSave;
                    Button saveButton = rootView.findViewById(id);
                    if (saveButton != null) {
                        id = R.id.coordinatorBaseStart;
                        CoordinateView baseStartCoordinate = rootView.findViewById(id);
                        if (baseStartCoordinate != null) {
                            id = R.id.corsParamsEdit;
                            CorsParamsEditView corsParamsEdit = rootView.findViewById(id);
                            if (corsParamsEdit != null) {
                                id = R.id.edtWIFIPasswordSetting;
                                SettingItemEditTextBarPlus wifiPasswordSetting = rootView.findViewById(id);
                                if (wifiPasswordSetting != null) {
                                    id = R.id.groupBaseStation;
                                    Group baseStationGroup = rootView.findViewById(id);
                                    if (baseStationGroup != null) {
                                        id = R.id.groupRoverStation;
                                        Group roverStationGroup = rootView.findViewById(id);
                                        if (roverStationGroup != null) {
                                            id = R.id.groupStaticStation;
                                            Group staticStationGroup = rootView.findViewById(id);
                                            if (staticStationGroup != null) {
                                                id = R.id.groupStaticUse;
                                                Group staticUseGroup = rootView.findViewById(id);
                                                if (staticUseGroup != null) {
                                                    id = R.id.layoutStaticPointName;
                                                    SettingItemEditTextBarPlus staticPointNameBar = rootView.findViewById(id);
                                                    if (staticPointNameBar != null) {
                                                        id = R.id.lyBottomBtn;
                                                        LinearLayout bottomButtonLayout = rootView.findViewById(id);
                                                        if (bottomButtonLayout != null) {
                                                            id = R.id.lyDataLinkParams;
                                                            LinearLayout dataLinkParamsLayout = rootView.findViewById(id);
                                                            if (dataLinkParamsLayout != null) {
                                                                id = R.id.radioParamsView;
                                                                RadioParamsView radioParamsView = rootView.findViewById(id);
                                                                if (radioParamsView != null) {
                                                                    id = R.id.scvBaseCoordinateSelect;
                                                                    SelectCoordinateView baseCoordinateSelect = rootView.findViewById(id);
                                                                    if (baseCoordinateSelect != null) {
                                                                        id = R.id.sdbAntHeight;
                                                                        SettingItemEditTextBarPlus antHeightBar = rootView.findViewById(id);
                                                                        if (antHeightBar != null) {
                                                                            id = R.id.sdbAntType;
                                                                            HostItemSingleSelectDialogBar antTypeBar = rootView.findViewById(id);
                                                                            if (antTypeBar != null) {
                                                                                id = R.id.sdbBaseStartupModel;
                                                                                HostItemSingleSelectDialogBar baseStartupModelBar = rootView.findViewById(id);
                                                                                if (baseStartupModelBar != null) {
                                                                                    id = R.id.sdbDataLinkConnectWay;
                                                                                    HostItemSingleSelectDialogBar dataLinkConnectWayBar = rootView.findViewById(id);
                                                                                    if (dataLinkConnectWayBar != null) {
                                                                                        id = R.id.sdbDataLinkType;
                                                                                        HostItemSingleSelectDialogBar dataLinkTypeBar = rootView.findViewById(id);
                                                                                        if (dataLinkTypeBar != null) {
                                                                                            id = R.id.sdbDiffFormat;
                                                                                            HostItemSingleSelectDialogBar diffFormatBar = rootView.findViewById(id);
                                                                                            if (diffFormatBar != null) {
                                                                                                id = R.id.sdbEmitInterval;
                                                                                                HostItemSingleSelectDialogBar emitIntervalBar = rootView.findViewById(id);
                                                                                                if (emitIntervalBar != null) {
                                                                                                // Indentation stops deepening here, but each if
                                                                                                // still nests inside the one before it; the matching
                                                                                                // closing braces follow the return.
                                                                                                id = R.id.sdbLocateEngineer;
                                                                                                HostItemSingleSelectDialogBar locateEngineerBar = rootView.findViewById(id);
                                                                                                if (locateEngineerBar != null) {
                                                                                                id = R.id.sdbPDOP;
                                                                                                SettingItemEditTextBarPlus pdopBar = rootView.findViewById(id);
                                                                                                if (pdopBar != null) {
                                                                                                id = R.id.sdbUHFRouter;
                                                                                                HostItemSingleSelectDialogBar uhfRouterBar = rootView.findViewById(id);
                                                                                                if (uhfRouterBar != null) {
                                                                                                id = R.id.sdbWiFiSSID;
                                                                                                HostItemSingleSelectDialogBar wifiSsidBar = rootView.findViewById(id);
                                                                                                if (wifiSsidBar != null) {
                                                                                                id = R.id.sdbWorkMode;
                                                                                                HostItemSingleSelectDialogBar workModeBar = rootView.findViewById(id);
                                                                                                if (workModeBar != null) {
                                                                                                id = R.id.sfdCutAngle;
                                                                                                HostItemSingleSelectDialogBar cutAngleBar = rootView.findViewById(id);
                                                                                                if (cutAngleBar != null) {
                                                                                                id = R.id.ssbRecordSourceData;
                                                                                                SettingItemSwitchBar recordSourceDataSwitch = rootView.findViewById(id);
                                                                                                if (recordSourceDataSwitch != null) {
                                                                                                id = R.id.ssbTiltCompensation;
                                                                                                SettingItemSwitchBar tiltCompensationSwitch = rootView.findViewById(id);
                                                                                                if (tiltCompensationSwitch != null) {
                                                                                                id = R.id.staticCollectIntervalBar;
                                                                                                HostItemSingleSelectDialogBar staticCollectIntervalBar = rootView.findViewById(id);
                                                                                                if (staticCollectIntervalBar != null) {
                                                                                                id = R.id.swbNetworkDiffRouter;
                                                                                                SettingItemSwitchBar networkDiffRouterSwitch = rootView.findViewById(id);
                                                                                                if (networkDiffRouterSwitch != null) {
                                                                                                id = R.id.v1;
                                                                                                View separatorView = rootView.findViewById(id);
                                                                                                if (separatorView != null) {
                                                                                                // Reached only when all 34 lookups return non-null.
                                                                                                // rootView is cast to LinearLayout here, so a root
                                                                                                // of another class throws ClassCastException even
                                                                                                // though every child was found.
                                                                                                return new RtkSettingTemplateEditBinding((LinearLayout)rootView, separator1, separator2, separator3, saveButton, baseStartCoordinate, corsParamsEdit, wifiPasswordSetting, baseStationGroup, roverStationGroup, staticStationGroup, staticUseGroup, staticPointNameBar, bottomButtonLayout, dataLinkParamsLayout, radioParamsView, baseCoordinateSelect, antHeightBar, antTypeBar, baseStartupModelBar, dataLinkConnectWayBar, dataLinkTypeBar, diffFormatBar, emitIntervalBar, locateEngineerBar, pdopBar, uhfRouterBar, wifiSsidBar, workModeBar, cutAngleBar, recordSourceDataSwitch, tiltCompensationSwitch, staticCollectIntervalBar, networkDiffRouterSwitch, separatorView);
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Only the first missing ID is reported, by its package:type/entry resource name; in the
        // earlier example the message ends with groupStaticUse. Because the exception type is
        // NullPointerException, a caller catching it sees the same type as an ordinary null
        // dereference, and only the message identifies the view.
        throw new NullPointerException("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(id)));
    }
}
