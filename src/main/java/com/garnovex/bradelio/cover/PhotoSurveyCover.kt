/*
 * Supplies the camera cover with its right-toolbar buttons and bottom info items by overriding
 * hooks of BradeLioMapCover. The showing and the full toolbar lists both come from
 * buildCameraToolBarBtnList. So the camera buttons are fixed in code and depend only on
 * AppConfig.hasDualCamera, not on saved config. Info items are read from the point-survey config,
 * while setSettingValuesToConfig saves only the button list, into the photo-survey config.
 */
package com.garnovex.bradelio.cover

import android.content.Context
import config.AppConfig
import com.garnovex.library.configure.SurveyConfigInfo
import com.garnovex.library.configure.SurveyConfigManager
import com.garnovex.daldelin.R
import com.garnovex.daldelin.survey.cover.CoverOwner
import com.garnovex.daldelin.survey.cover.MapCoverItemManager.BtnType
import com.garnovex.daldelin.survey.cover.ToolBarLocation
import com.garnovex.daldelin.bradeLio.cover.BradeLioMapCover
import app.entity.NamedRecord
import app.entity.OrderedName

class PhotoSurveyCover(context: Context, coverOwner: CoverOwner)
    : BradeLioMapCover(context, coverOwner) {

    override fun initShowingToolBarBtnList(location: ToolBarLocation): List<NamedRecord>? {
        // Only the RIGHT toolbar is built, and other locations get null.
        if (location == ToolBarLocation.RIGHT) {
            return buildCameraToolBarBtnList()
        }
        return null
    }

    override fun initDefaultShowInfoList(): List<OrderedName>? {
        // Six keys, which are also the fallback in initShowingInfoList.
        val defaultInfoString = "North,East,Height,SlopeDistance,HorDistance,HDifference"
        return convertStringInfoType(defaultInfoString)
    }

    override fun initDefaultShowToolBarBtnList(location: ToolBarLocation): List<NamedRecord>? {
        // The default comes from the photo-survey default id, although the showing list is built
        // by buildCameraToolBarBtnList instead.
        val defaultBtnString = SurveyConfigInfo.TSPhotoSurveyConfigInfo.getDefaultBtnId()
        return convertStringBtnType(defaultBtnString)
    }

    /**
     * 用途：影像模块关闭信息项可配置显示。
     */
    override fun initAllInfoList(): List<OrderedName>? {
        return null
    }

    override fun initAllToolBarBtnList(location: ToolBarLocation): List<NamedRecord>? {
        return buildCameraToolBarBtnList()
    }

    override fun insertFixedBtns(btns: MutableList<NamedRecord>): List<NamedRecord> {
        return addBtnForType(btns, BtnType.Setting)
    }

    override fun initShowingInfoList(): List<OrderedName>? {
        val defaultInfoString = "North,East,Height,SlopeDistance,HorDistance,HDifference"
        // Reads infoId from tsPointSurveyConfigInfo, not the photo-survey config, and uses the
        // six-key default when that object is null.
        val configInfoId = if (SurveyConfigManager.getInstance().getConfig().tsPointSurveyConfigInfo != null) {
            SurveyConfigManager.getInstance().getConfig().tsPointSurveyConfigInfo.infoId
        } else {
            defaultInfoString
        }
        return convertStringInfoType(configInfoId)
    }

    /**
     * 用途：构建影像模块工具栏按钮。
     */
    private fun buildCameraToolBarBtnList(): MutableList<NamedRecord> {
        // Buttons go in by call order: point library, focal length, brightness, take photo, wide
        // angle and switch to map. With a dual camera that makes six addBtnByReplace calls.
        // Without one it makes five, and the focal-length slot uses the MapEnlarge id with the
        // focal-length label and icon.
        val buttons = convertStringBtnType("")
        addBtnByReplace(
            buttons,
            NamedRecord(BtnType.PointLib.name, R.string.ToolsTileOtherPointManager, R.drawable.icon_toolbar_point_library)
        )
        if (AppConfig.hasDualCamera()) {
            addBtnByReplace(
                buttons,
                NamedRecord(CameraBtnType.focalLengthType, R.string.focal_length_setting, R.drawable.icon_toolbar_focal_setting)
            )
        } else {
            addBtnByReplace(
                buttons,
                NamedRecord(BtnType.MapEnlarge.name, R.string.focal_length_setting, R.drawable.icon_toolbar_focal_setting)
            )
        }
        addBtnByReplace(
            buttons,
            NamedRecord(CameraBtnType.brightnessType, R.string.adjust_brightness, R.drawable.icon_toolbar_brightness)
        )
        addBtnByReplace(
            buttons,
            NamedRecord(CameraBtnType.takePhotoType, R.string.take_photo, R.drawable.icon_toolbar_take_pictures)
        )
        if (AppConfig.hasDualCamera()) {
            addBtnByReplace(
                buttons,
                NamedRecord(CameraBtnType.wideAngleType, R.string.wide_angle_camera, R.drawable.icon_toolbar_wideangle_camera)
            )
        }
        // 用途：影像工具栏“切换到地图”按钮。
        addBtnByReplace(
            buttons,
            NamedRecord(CameraBtnType.switchToMapType, R.string.switch_to_map, R.drawable.icon_toolbar_image_to_map)
        )
        return buttons
    }

    override fun setSettingValuesToConfig() {
        // Only the toolbar buttons are saved, and the info list is not written back here.
        SurveyConfigManager.getInstance().getConfig().tsPhotoSurveyConfigInfo.setBtnString(saveBtnListToString(getShowingToolBarBtnList()))
    }
}
