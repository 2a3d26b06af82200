/*
 * Moves the point currently being staked by a distance offset, starting from the raw total-station
 * observation stored for that point. The function copies the current stake item and finds its
 * survey record by base id. It rebuilds that record as a measurement point and offsets it against
 * the station from TSDataObserveHelper. It then derives geodetic coordinates from the result and
 * hands the updated copy back to PointStakeHelper.
 */
package com.renvalor.daldelin_general.stake.pointstake

import com.garnovex.library.coordinatesystem.CoordTransformManager
import com.garnovex.library.database.GreenDaoManager
import com.garnovex.library.database.greendao.BradeLioSurveyExitItemDao
import com.garnovex.daldelin.stake.PointStakeHelper
import com.garnovex.daldelin.bradeLio.bean.DistanceOffsetBean
import com.garnovex.daldelin.bradeLio.utils.TSDataObserveHelper
import com.garnovex.daldelin.bradeLio.utils.offsetSurveyPoint
import com.garnovex.daldelin.bradeLio.bean.MeasurementPoint

// Recomputes the current stake point from its stored total-station observation shifted by the given offset.
fun applyDistanceOffset(bean: DistanceOffsetBean?) {

    // Working on a copy means the helper's current item changes only through setStakeItem at the
    // end. If there is no current item or no bean, the function does nothing.
    val copy = PointStakeHelper.getInstance().currentItem?.copy()

    if (copy != null && bean != null) {
        // unique() expects at most one stored observation per survey base id. If none is found,
        // nothing is changed.
        val item =
            GreenDaoManager.getInstance().bradeLioSurveyExitItemDao.queryBuilder()
                .where(BradeLioSurveyExitItemDao.Properties.SurveyBaseId.eq(copy.getSurveyBaseId()))
                .unique()
        if (item != null) {
            // Carries the stored side, angles, distances and plane coordinates over so that the
            // offset is computed from the original observation.
            val point  = MeasurementPoint().apply {
                side = item.stationSide
                horizontalAngle = item.ha
                verticalAngle = item.va
                north = item.north
                east = item.east
                height = item.high
                horizontalDistance = item.hd
                slopeDistance = item.sd
                verticalDistance = item.vd
                horizontalDistance = item.hd
            }

            // Passes the current station item together with the observation and the requested
            // offset.
            val offset = offsetSurveyPoint(
                TSDataObserveHelper.getInstance().stationItem,
                point,
                bean
            )

            val point1 = offset

            // Latitude, longitude and altitude are recomputed from the shifted plane coordinates
            // so that both coordinate sets on the copy describe the same point.
            val blh = CoordTransformManager.getInstance()
                .neh2blh(
                    point1.north,
                    point1.east, point1.height
                )

            copy.north = point1.north
            copy.east = point1.east
            copy.high = point1.height

            // neh2blh returns latitude in x, longitude in y and altitude in z, as these
            // assignments use them.
            copy.longitude = blh.y
            copy.latitude = blh.x
            copy.altitude = blh.z

            // Publishing the copy replaces the helper's current stake item.
            PointStakeHelper.getInstance().setStakeItem(copy, null)
        }
    }

}
