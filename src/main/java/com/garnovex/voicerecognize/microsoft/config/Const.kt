/*
 * Fixed Speech service settings: endpoint ID, subscription key and region.
 */
package com.garnovex.voicerecognize.microsoft.config

object Const {

    const val endPointId = "YOUR_ENDPOINT_ID"
    const val speechSubscriptionKey = "YOUR_SPEECH_SUBSCRIPTION_KEY"
    const val speechRegion = "northeurope"

}
