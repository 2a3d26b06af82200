/*
 * Keeps at most one popup panel open at a time, tracking its fragment and type in shared singleton
 * state. show builds the fragment for the requested type, closes whatever was open and adds the
 * new one synchronously. dismiss clears both fields together.
 */
package com.garnovex.bradelio.setting

import androidx.fragment.app.FragmentActivity

object TsPopManager {

    var currentPopFragment: BaseTsDialogFragment<*>? = null
        private set
    private var currentType: TsPopType? = null

    fun isShowing(type : TsPopType) : Boolean {
        // A fragment closed by other means leaves stale fields, but isShowing still returns false
        // for it because it is no longer added.
        return if(currentType == type) {
            currentPopFragment != null && currentPopFragment?.isAdded == true
        }
        else{
            false
        }
    }

    fun show(activity: FragmentActivity, type: TsPopType) {
        if(isShowing(type))
            return

        // The previous panel is closed first, so only one type is open at a time.
        dismiss()

        currentType = type
        currentPopFragment =  when(type){
            TsPopType.TypeSettingEntrance -> SettingEntranceFragment()
            TsPopType.TypeBubble -> CorrectBubbleFragment()
            TsPopType.TypeAtr ->  AtrSettingFragment()
            TsPopType.TypeEdm ->  EDMSettingFragment()
            else -> { throw IllegalStateException()}
        }

        // showNow commits immediately, using the type's name as the fragment tag.
        currentPopFragment?.showNow(activity.supportFragmentManager, type.name)
    }

    fun dismiss() : Boolean{
        // When nothing is added, the fields are left unchanged and the method returns false.
        return if(currentPopFragment != null && currentPopFragment?.isAdded == true) {
            currentPopFragment?.dismissAllowingStateLoss()
            currentPopFragment = null
            currentType = null
            true
        }
        else{
            false
        }
    }
}
