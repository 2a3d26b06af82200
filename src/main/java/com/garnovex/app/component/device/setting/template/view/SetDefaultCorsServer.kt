/*
 * Loads mount points into the view's template from fixed arguments; settingTemplate must already
 * be set.
 */
package com.garnovex.app.component.device.setting.template.view

internal suspend fun setDefaultCorsServer(view: CorsParamsEditView) {
    view.settingTemplate!!.loadMountPoints("net.caster.example", "2021")
}
