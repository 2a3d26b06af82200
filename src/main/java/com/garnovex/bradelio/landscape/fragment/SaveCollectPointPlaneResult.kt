/*
 * Passes the view model's current point to the survey helper and saves; yields null if either is
 * absent.
 */
package com.garnovex.bradelio.landscape.fragment

internal suspend fun CollectPointPlaneResultFragment.saveCollectPointPlaneResult(): Unit? =
    viewModel.currentPoint()?.let {point ->
        surveyHelper?.setPoint(point)
        surveyHelper?.save()
    }
