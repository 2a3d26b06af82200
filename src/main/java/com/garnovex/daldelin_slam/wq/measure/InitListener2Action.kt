/*
 * Action that shows the activity's loading dialog with a measuring message, then asks its view
 * model to measure a point.
 */
package com.garnovex.daldelin_slam.wq.measure

import com.garnovex.daldelin.R

internal class InitListener2Action(private val activity: WqSlamMainActivity) : () -> Unit {
    override fun invoke() {
        invokeAction()
    }

    public fun invokeAction() {
        activity.showLoadingDialog(-1, 5000, activity.getString(R.string.slam_wq_measure_point_execute))
        activity.viewModel.measurePoint()
    }
}
