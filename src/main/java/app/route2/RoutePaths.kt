/*
 * All three paths share the /pnsurvey group segment, followed by a screen name.
 */
package app.route2

/**
 * Navigation route paths.
 */
object RoutePaths {
    const val SURVEY_ACTIVITY = "/pnsurvey/PnSurveyActivity"
    const val PIPELINE_CONNECT_ACTIVITY = "/pnsurvey/PipeLineConnectActivity"
    const val ATTR_CONFIG_ACTIVITY = "/pnsurvey/PnAttrConfigActivity"
}
