package com.renvalor.daldelin_general.stake.pointstake

import com.garnovex.library.coordinatesystem.CoordTransformManager
import com.garnovex.library.database.GreenDaoManager
import com.garnovex.library.database.greendao.BradeLioSurveyExitItemDao
import com.garnovex.daldelin.stake.PointStakeHelper
import com.garnovex.daldelin.bradeLio.bean.DistanceOffsetBean
import com.garnovex.daldelin.bradeLio.utils.SurveyManager
import com.garnovex.daldelin.bradeLio.utils.offsetSurveyPoint
import measure.MeasurementPoint

// Recomputes the current stake point from its stored total-station observation shifted by the given offset.
fun applyDistanceOffset(bean: DistanceOffsetBean?) {

    // Works on a copy, so the current stake item changes only through setStakeItem below.
    val copy = PointStakeHelper.getInstance().currentItem?.copy()

    // A null current item or a null offset leaves the stake point unchanged.
    if (copy != null && bean != null) {
        val item =
            GreenDaoManager.getInstance().bradeLioSurveyExitItemDao.queryBuilder()
                .where(BradeLioSurveyExitItemDao.Properties.SurveyBaseId.eq(copy.getSurveyBaseId()))
                .unique()
        // Without a stored observation for this survey base id, nothing is recomputed.
        if (item != null) {
            val point  = MeasurementPoint().apply {
                stationSide = item.stationSide
                ha = item.ha
                va = item.va
                north = item.north
                east = item.east
                high = item.high
                hd = item.hd
                sd = item.sd
                vd = item.vd
                hd = item.hd
            }

            val offset = offsetSurveyPoint(
                SurveyManager.getInstance().lastBradeLioNewStationItem,
                point,
                bean
            )

            val point1 = offset

            // Geodetic values are derived from the offset grid coordinates so both stay
            // consistent. blh.x is latitude, blh.y longitude and blh.z altitude.
            val blh = CoordTransformManager.getInstance()
                .neh2blh(
                    point1.north,
                    point1.east, point1.high
                )

            copy.north = point1.north
            copy.east = point1.east
            copy.high = point1.high

            copy.longitude = blh.y
            copy.latitude = blh.x
            copy.altitude = blh.z

            PointStakeHelper.getInstance().setStakeItem(copy, null)
        }
    }

}
