package com.garnovex.daldelin.survey

import com.garnovex.daldelin.bradeLio.utils.TSDataObserveHelper

/**
 * The name, code and note the survey screens carry from one saved point to the next. An empty
 * name means "not chosen": the screens then take the project's next free name
 * (GreenDaoManager.getNextPtName). The code-dirty flag records that the user changed the code on
 * the save screen.
 */
object SurveyPointNames {
    private var pointName = ""
    private var code = ""
    private var note = ""
    private var codeDirty = false
    private var autoIncrement = false

    fun getPointName(): String = pointName

    fun setPointName(name: String?) {
        pointName = name ?: ""
    }

    fun getCode(): String = code

    fun setCode(code: String?) {
        this.code = code ?: ""
    }

    /** The code as the stake screens read it (the same code the save screen edits). */
    fun getPointCode(): String = code

    /** The code a new point starts with: the code last used. */
    fun getDefaultPtCode(): String = code

    fun getNote(): String = note

    /** The target height the survey pages carry from one point to the next (the instrument's). */
    fun getTargetHeight(): Double = TSDataObserveHelper.getInstance().targetHeight.toDouble()

    fun setTargetHeight(height: Double) {
        TSDataObserveHelper.getInstance().targetHeight = height.toFloat()
    }

    fun setNote(note: String?) {
        this.note = note ?: ""
    }

    fun isCodeDirty(): Boolean = codeDirty

    fun setCodeDirty(dirty: Boolean) {
        codeDirty = dirty
    }

    /** The name and code are the user's own (true) rather than the project's defaults (false). */
    fun setAutoIncrement(auto: Boolean) {
        autoIncrement = auto
    }
}
