package com.garnovex.library.device.gnss.util

import android.location.Location
import app.core.AppBootstrap
import com.garnovex.device.imp.gnss.data.Nmea0183Data
import com.garnovex.library.configure.ConnectConfigManager
import com.garnovex.library.configure.SoftwareConfigManager
import com.garnovex.library.device.DeviceConnectType
import com.garnovex.library.device.gnss.state.ARManager
import com.garnovex.library.device.gnss.state.DeviceCameraManage
import com.garnovex.library.device.gnss.state.SouthLocation

object RtkDataTransfer {
    private const val TAG = "RtkDataTransfer"
    /**
     * One Location instance is reused by every call. Each accepted message rewrites its latitude,
     * longitude, altitude, speed, bearing and time before any branch below replaces the position.
     */
    private val location = Location("gps");

    /**
     * Builds a new Nmea0183Data from source field by field. v4 is rebuilt as a new list holding a
     * new GnssSatInfo per entry, so adding or removing satellites on the copy leaves the source
     * list unchanged.
     */
    fun copyNmea0183Data(source:Nmea0183Data): Nmea0183Data{
        return Nmea0183Data().apply {
            b = source.b
            c = source.c
            d = source.d
            i = source.i
            j = source.j
            k = source.k
            l = source.l
            m = source.m
            n = source.n
            o = source.o
            p = source.p
            q = source.q
            r = source.r
            s = source.s
            t = source.t
            u = source.u
            v = source.v
            w = source.w
            x = source.x
            y = source.y
            z = source.z
            a1 = source.a1
            c1 = source.c1
            i1 = source.i1
            m1 = source.m1
            t1 = source.t1
            v1 = source.v1
            y1 = source.y1
            a2 = source.a2
            c2 = source.c2
            t2 = source.t2
            v2 = source.v2
            a3 = source.a3
            i3 = source.i3
            m3 = source.m3
            t3 = source.t3
            v3 = source.v3
            a4 = source.a4
            m4 = source.m4
            H7 = source.H7
            sa = source.sa
            db = source.db
            id = source.id
            qd = source.qd
            sd = source.sd
            If = source.If
            Jf = source.Jf
            Kf = source.Kf
            Lf = source.Lf
            Mf = source.Mf
            Nf = source.Nf
            Of = source.Of
            Pf = source.Pf

            Qf = source.Qf
            Rf = source.Rf
            Sf = source.Sf
            Tf = source.Tf
            Uf = source.Uf
            Vf = source.Vf
            Wf = source.Wf
            Xf = source.Xf
            Yf = source.Yf
            Zf = source.Zf

            ag = source.ag
            bg = source.bg
            cg = source.cg
            dg = source.dg
            eg = source.eg
            fg = source.fg
            gg = source.gg
            hg = source.hg
            ig = source.ig
            jg = source.jg
            kg = source.kg
            lg = source.lg
            mg = source.mg
            ng = source.ng
            og = source.og
            pg = source.pg
            qg = source.qg
            rg = source.rg
            sg = source.sg
            tg = source.tg
            ug = source.ug
            vg = source.vg
            wg = source.wg
            xg = source.xg
            yg = source.yg
            zg = source.zg

            Ag = source.Ag
            Bg = source.Bg
            Cg = source.Cg
            Dg = source.Dg
            Eg = source.Eg

            g = source.g
            f = source.f
            e = source.e
            h = source.h
            i2 = source.i2
            m2 = source.m2
            a5 = source.a5
            a6 = source.a6
            Ig = source.Ig
            Mg = source.Mg
            Kg = source.Kg
            Jg = source.Jg
            Lg = source.Lg
            v4 = ArrayList()
            // Entries keep the source order, and an empty source list gives an empty list.
            source.v4.forEach { gnssSatInfoDDM ->
                v4.add(Nmea0183Data.GnssSatInfo().apply {
                    a = gnssSatInfoDDM.a
                    b = gnssSatInfoDDM.b
                    c = gnssSatInfoDDM.c
                    d = gnssSatInfoDDM.d
                    e = gnssSatInfoDDM.e
                    f = gnssSatInfoDDM.f
                    g = gnssSatInfoDDM.g
                    h = gnssSatInfoDDM.h
                    i = gnssSatInfoDDM.i
                    j = gnssSatInfoDDM.j
                    k = gnssSatInfoDDM.k
                })
            }
        }
    }

    /**
     * A null message is ignored and changes no state.
     */
    fun syncNmea0183ToSouthLocation(data:Nmea0183Data?){
        data?.let {
            // When og is 0 on a SLAM connection nothing is written. SouthLocation, the camera
            // state and location then keep the values from the last accepted message.
            if(it.og == 0 && ConnectConfigManager.getInstance().config.deviceTypeConfig.deviceType == DeviceConnectType.SLAM.value){

            }else {
                location.latitude = it.b
                location.longitude = it.c
                location.altitude = it.l
                location.speed = it.j.toFloat()
                location.bearing = it.k.toFloat()
                location.time = it.m
                SouthLocation.GetInstance().setdPPPLongitude(it.Wf)
                SouthLocation.GetInstance().setdPPPLatitude(it.Vf)
                SouthLocation.GetInstance().setdPPPeAltitude(it.Xf)

                SouthLocation.GetInstance()
                    .setOtherRms(it.q.toFloat(), it.r.toFloat(), it.s)
                SouthLocation.GetInstance()
                    .setOtherDop(it.w.toFloat(), it.x.toFloat(), it.y.toFloat())
                SouthLocation.GetInstance().setDLatStdAndDLonStd(it.t, it.u, it.v)
                SouthLocation.GetInstance().setAgeOfDiff(it.t2.toInt())
                SouthLocation.GetInstance().setFilterNum(it.lg)
                SouthLocation.GetInstance().setStatus(it.c2, AppBootstrap.application)
                SouthLocation.GetInstance().setSourceBLH(it.b, it.c, it.d)
                SouthLocation.GetInstance()
                    .setEngine(SoftwareConfigManager.getInstance().config.systemConfig.saveType)
                // Both setters receive the same i2 value.
                SouthLocation.GetInstance()
                    .setnSolution(it.i2)
                SouthLocation.GetInstance()
                    .setPsxSolutionState(it.i2)
                SouthLocation.GetInstance().setGnssCount(it.v2, it.a3)
                SouthLocation.GetInstance()
                    .setLockGnssCount(
                        it.i3,
                        it.m3,
                        it.t3,
                        it.v3,
                        it.a4,
                        it.m4
                    )

                //***倾斜测量姿态信息和气泡信息
                SouthLocation.GetInstance().attitudeFlag = it.Nf
                // tiltMeasureFlag must be set here, before the position choice below reads it.
                SouthLocation.GetInstance().tiltMeasureFlag = it.Of
                SouthLocation.GetInstance().mdRollAngle = it.If
                SouthLocation.GetInstance().mdPitchAngle = it.sd
                SouthLocation.GetInstance().mdHeadingAngle = it.qd
                SouthLocation.GetInstance().mdeBubbleX = it.Kf
                SouthLocation.GetInstance().mdeBubbleY = it.Lf

                //激光测距信息
                SouthLocation.GetInstance().laserModuleLat = it.Cg
                SouthLocation.GetInstance().laserModuleLon = it.Dg
                SouthLocation.GetInstance().laserModuleAlt = it.Eg
                SouthLocation.GetInstance().laserRoll = it.zg
                SouthLocation.GetInstance().laserPitch = it.Ag
                SouthLocation.GetInstance().laserHeading = it.Bg
                SouthLocation.GetInstance().laserDistance = it.ug
                // The laser fields are assigned from this message before the position choice
                // below, so its check never reads laser values from an earlier call.
                SouthLocation.GetInstance().laserLat = it.rg
                SouthLocation.GetInstance().laserLon = it.sg
                SouthLocation.GetInstance().laserAlt = it.tg
                SouthLocation.GetInstance().laserType = it.vg
                SouthLocation.GetInstance().laserPointMultipleInCamera = it.yg
                SouthLocation.GetInstance().laserPointXInCamera = it.wg
                SouthLocation.GetInstance().laserPointYInCamera = it.xg


                //***照相机信息
                DeviceCameraManage.GetInstance().setCameraAlt(it.eg)
                DeviceCameraManage.GetInstance().setCameraLon(it.cg)
                DeviceCameraManage.GetInstance().setCameraLat(it.dg)
                DeviceCameraManage.GetInstance().setCameraTrueQuaterniondX(it.fg)
                DeviceCameraManage.GetInstance().setCameraTrueQuaterniondY(it.gg)
                DeviceCameraManage.GetInstance().setCameraTrueQuaterniondZ(it.hg)
                DeviceCameraManage.GetInstance().setCameraTrueQuaterniondW(it.ig)

                // Position priority comes first. The laser point wins when the laser is open and
                // neither laserLat nor laserLon is 0.0. Next is the INS tilt position from Qf, Rf
                // and Sf, when mbUseINSTilt is set and tiltMeasureFlag is 1. Otherwise the
                // receiver position set above is kept. A laser coordinate of exactly 0.0 counts as
                // absent.
                if (ARManager.getInstance()
                        .isLaserOpen && SouthLocation.GetInstance().laserLat != 0.0 && SouthLocation.GetInstance().laserLon != 0.0
                ) {
                    location.latitude = SouthLocation.GetInstance().laserLat
                    location.longitude = SouthLocation.GetInstance().laserLon
                    location.altitude = SouthLocation.GetInstance().laserAlt
                    SouthLocation.GetInstance().setLocation(location, false)
                } else if (SouthLocation.GetInstance().mbUseINSTilt && SouthLocation.GetInstance().tiltMeasureFlag == 1) {
                    // Only the position is replaced; speed, bearing and time stay as set from this
                    // message.
                    location.latitude = it.Qf
                    location.longitude = it.Rf
                    location.altitude = it.Sf
                    SouthLocation.GetInstance().setLocation(location, false)
                } else {
                    // Only this branch passes true to setLocation; the laser and tilt branches
                    // pass false.
                    SouthLocation.GetInstance().setLocation(location, true)
                }
            }
        }
    }

    // Maps a solution type code from the device library to the app's code
    fun transferSolutionType(libType:Int): Int{
        // Codes not listed pass through unchanged, so 4 stays 4. The mapping is not one-to-one:
        // both 6 and 2 yield 2, so the input code cannot be recovered from the result.
        return when(libType){
            3-> 6
            6-> 2
            9-> 3
            10-> 9
            else-> libType
        }
    }
}
