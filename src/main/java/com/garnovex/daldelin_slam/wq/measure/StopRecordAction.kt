/*
 * When invoked, it calls the activity's stopRecording method.
 */
package com.garnovex.daldelin_slam.wq.measure

class StopRecordAction(private val firmware: WqSlamMainActivityOldFirmware) : () -> Unit {
    override fun invoke() {
        firmware.stopRecording()
    }

}
