/*
 * Toolbar submenu that lets the user choose how measured points are stored. initTypeList turns the
 * inherited subBtnTypeList of BtnType names into popup items taken from
 * MapCoverItemManager.buttonItems, applies a selection through handleSelect and routes popup
 * choices to onTypeSelected. handleSelect maps a name to a BtnType, stores the matching
 * SavePointType as current and sends message 2 to a CommonCommandRunnable. The saveType field,
 * changed only through setSaveType, decides which popup entry is highlighted via
 * getPopupSaveTypeIndex.
 */
package com.garnovex.daldelin.commonview.toolbar;

import app.entity.NamedRecord;

import android.content.Context;
import android.view.View;

import com.garnovex.library.data.SavePointType;
import com.garnovex.daldelin.R;
import com.garnovex.daldelin.commandrunnable.CommonCommandRunnable;
import com.garnovex.daldelin.commonview.SaveTypeTopView;
import com.garnovex.daldelin.survey.cover.MapCoverItemManager;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class SaveTypeToolBar extends ToolbarSubMenu {

    /**
     * Source of the highlighted entry; picking from the popup does not change it, only setSaveType
     * does.
     */
    private SavePointType.SaveType saveType = SavePointType.SaveType.Topography;

    public SaveTypeToolBar(@NotNull Context context) {
        super(context);
    }

    /**
     * Position in the full name list, with 0 when the type is absent; for [SaveTypeTopography,
     * SaveTypeQuick, SaveTypeAuto], Auto gives 2 and Control gives 0.
     */
    private int getSaveTypeIndex(){
        MapCoverItemManager.BtnType btnType = toBtnType(saveType);
        int result = subBtnTypeList.indexOf(btnType.name());
        return result == -1? 0 : result;
    }

    /**
     * Position of the current save type's item in the popup list, which skips names with no
     * buttonItems entry. Falls back to 0 in the same cases as getSaveTypeIndex.
     */
    private int getPopupSaveTypeIndex(){
        String target = toBtnType(saveType).name();
        int index = 0;
        // Example: for names [A, B, C] where B has no buttonItems entry and the target is C, the
        // loop returns 1, which is C's slot in the popup that initTypeList builds.
        for (String name: subBtnTypeList){
            boolean shown = MapCoverItemManager.buttonItems.get(name) != null;
            if (name.equals(target))
                return shown ? index : 0;
            if (shown)
                index++;
        }
        return 0;
    }

    /**
     * A null choice is ignored; otherwise handleSelect sends message 2 and this adds message 38,
     * so one user choice yields two messages.
     */
    private void onTypeSelected(MapCoverItemManager.BtnType btnType){
        if(btnType!=null){
            handleSelect(btnType.name());
            if (commandRunnable instanceof CommonCommandRunnable){
                ((CommonCommandRunnable)commandRunnable).sendMessage(38, btnType);
            }
        }
    }

    @NotNull
    private MapCoverItemManager.BtnType toBtnType(SavePointType.SaveType type){
        // Topography and any value not listed fall to the default; a null type throws
        // NullPointerException from the switch.
        switch (type){
            case Quick:
                return MapCoverItemManager.BtnType.SaveTypeQuick;
            case Auto:
                return MapCoverItemManager.BtnType.SaveTypeAuto;
            case Control:
                return MapCoverItemManager.BtnType.SaveTypeControl;
            case PostDifferential:
                return MapCoverItemManager.BtnType.SaveTypePostDifferential;
            default:
                return MapCoverItemManager.BtnType.SaveTypeTopography;
        }
    }

    @NotNull
    private SavePointType.SaveType toSaveType(MapCoverItemManager.BtnType btnType){
        // Any constant not listed here leaves the switch and gets Topography.
        switch (btnType){
            case SaveTypeTopography:
                return SavePointType.SaveType.Topography;
            case SaveTypeQuick:
                return SavePointType.SaveType.Quick;
            case SaveTypeAuto:
                return SavePointType.SaveType.Auto;
            case SaveTypeControl:
                return SavePointType.SaveType.Control;
            case SaveTypePostDifferential:
                return SavePointType.SaveType.PostDifferential;
        }

        return SavePointType.SaveType.Topography;
    }

    @Override
    protected @NotNull
    NamedRecord createTopFakeTooBarItem(){
        return new NamedRecord("", R.string.SurveySaveType, R.drawable.icon_toolbar_topo_point);
    }


    @Override
    protected @NotNull View createTopIconView(@NotNull NamedRecord namedRecord){
        return new SaveTypeTopView(context, namedRecord);
    }


    public void setSaveType(SavePointType.SaveType saveType){
        this.saveType = saveType;
    }

    /**
     * Relies on the top view being the SaveTypeTopView that createTopIconView builds.
     */
    @Override
    public void dismissPop(){
        ((SaveTypeTopView)getTopIconView()).dismissPopup();
    }


    @Override
    protected void handleSelect(String identity){
        // Enum valueOf throws IllegalArgumentException when identity is not exactly the name of a
        // BtnType constant.
        MapCoverItemManager.BtnType btnType = MapCoverItemManager.BtnType.valueOf(identity);
        // 设置点测储存类型
        SavePointType.setCurrentSaveType(toSaveType(btnType));

        if (commandRunnable instanceof CommonCommandRunnable){
            ((CommonCommandRunnable)commandRunnable).sendMessage(2, btnType);
        }
    }


    @Override
    protected void initTypeList(){
        // Returning here keeps the get(0) calls below off an empty list.
        if (subBtnTypeList.isEmpty()){
            getTopIconView().setVisibility(View.GONE);
            return;
        }

        List<NamedRecord> namedRecordList = new ArrayList<>();
        NamedRecord info;
        for (String name: subBtnTypeList){
            info = MapCoverItemManager.buttonItems.get(name);
            if (info!=null)
                namedRecordList.add(info);
        }

        // The first name is applied before the one matching saveType; when saveType is absent from
        // the list both calls apply the same name, sending message 2 twice.
        handleSelect(subBtnTypeList.get(0));

        ArrayList<NamedRecord> data = new ArrayList<>(namedRecordList);
        ((SaveTypeTopView)getTopIconView()).setBtnItems(data);
        // This index counts every name, while the popup index skips names without a buttonItems
        // entry, so the two differ when an earlier name has no entry.
        int selectedIndex = getSaveTypeIndex();
        ((SaveTypeTopView)getTopIconView()).setSelectIndex(getPopupSaveTypeIndex());

        handleSelect(subBtnTypeList.get(selectedIndex));

        ((SaveTypeTopView)getTopIconView()).setMenuSelectListener(this::onTypeSelected);
    }


    @Override
    public boolean needCreateTopIconView(@NotNull NamedRecord namedRecord){
        // Only records whose name is one of the save-type names get a top view.
        return MapCoverItemManager.BtnType.saveTypeNames().contains(namedRecord.name);
    }


    @Override
    public void setSelectedIndex(){
        ((SaveTypeTopView)getTopIconView()).setSelectIndex(getPopupSaveTypeIndex());
    }
}
