/*
 * Base for toolbar covers that edits button lists in place. It adds buttons cloned from the
 * MapCoverItemManager templates, adds a photo-switch button when photo survey is enabled, and
 * strips buttons this survey mode does not support. It hides the collapse button and puts
 * configurable buttons on the right toolbar.
 */
package com.garnovex.daldelin.bradeLio.cover

import app.entity.NamedRecord

import android.content.Context
import android.text.TextUtils

import com.garnovex.daldelin.R
import com.garnovex.daldelin.survey.cover.BaseToolBarCover
import com.garnovex.daldelin.survey.cover.CoverOwner
import com.garnovex.daldelin.survey.cover.MapCoverItemManager
import com.garnovex.daldelin.survey.cover.ToolBarLocation
import com.garnovex.daldelin.bradeLio.bean.TsSurveyStakeEnum

import config.AppConfig

abstract class BradeLioMapCover(
    context: Context,
    coverOwner: CoverOwner
) : BaseToolBarCover(context, coverOwner) {

    /**
     * The collapse button is turned off at construction, so every subclass starts without it.
     */
    init {
        showCollapseButton = false
    }

    /**
     * If type is null, or MapCoverItemManager has no template under type.name, the list comes back
     * unchanged. Otherwise the template's clone() is matched by name against the list. Example:
     * with [A, B] and type C, the result is [C, A, B] with C enabled; with [A, C] the existing C
     * is only enabled. The returned list is the same mutable instance that was passed in.
     */
    protected fun addBtnForType(
        btnList: MutableList<NamedRecord>,
        type: MapCoverItemManager.BtnType?
    ): List<NamedRecord> {
        if (type == null) return btnList

        MapCoverItemManager.buttonItems.get(type.name)?.clone()?.let { clone ->
            // Reuse an existing button with the same name, otherwise insert the clone at the front
            val findItem = btnList.firstOrNull {
                TextUtils.equals(
                    it.name,
                    clone.name
                )
            }
            if (findItem == null) {
                clone.enabled = true
                btnList.add(0, clone)
            } else {
                findItem.enabled = true
            }
        }
        return btnList
    }

    /**
     * This does nothing unless AppConfig.hasPhotoSurvey() is true. In that case it hands
     * addBtnByReplace a record named loulanBtnName with the switch-to-photo text and icon.
     */
    protected fun addSwitchToPhotoBtn(btnItems: MutableList<NamedRecord>, loulanBtnName: String) {
        if (AppConfig.hasPhotoSurvey()) {
            addBtnByReplace(
                btnItems,
                NamedRecord(loulanBtnName, R.string.switch_to_photo, R.drawable.icon_toolbar_map_to_image)
            )
        }
    }

    /**
     * Matches are collected in a set and removed after the loop, because removing from btnList
     * while iterating it would throw ConcurrentModificationException.
     */
    protected fun removeUnsupportedBtns(btnList: MutableList<NamedRecord>) {
        val toRemove = hashSetOf<NamedRecord>()
        for (namedRecord in btnList) {
            val name = namedRecord.name
            // Distance measuring is only offered in point survey mode
            if (AppConfig.stakeType != TsSurveyStakeEnum.POINT_SURVEY &&
                TextUtils.equals(
                    name,
                    MapCoverItemManager.BtnType.DistanceMeasure.name
                )
            ) {
                toRemove.add(namedRecord)
            }

            // These three buttons are removed whatever the stake type is.
            if (TextUtils.equals(
                    name,
                    MapCoverItemManager.BtnType.TiltSurvey.name
                ) ||
                TextUtils.equals(
                    name,
                    MapCoverItemManager.BtnType.TSRssi.name
                ) ||
                TextUtils.equals(
                    name,
                    MapCoverItemManager.BtnType.AntennaHeightSetting.name
                )) {
                toRemove.add(namedRecord)
            }
        }

        for (namedRecord in toRemove) {
            btnList.remove(namedRecord)
        }
    }

    /**
     * Buttons that can be configured go on the right-hand toolbar.
     */
    override fun configurableBtnLocation(): ToolBarLocation {
        return ToolBarLocation.RIGHT
    }

}
