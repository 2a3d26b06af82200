/*
 * Moves decoded NMEA 0183 receiver data into the app's shared location state and offers two
 * helpers around it. syncNmea0183ToSouthLocation copies one message's fields into the
 * SouthLocation and DeviceCameraManage singletons and into one reused Location object. It then
 * chooses whether the laser point, the INS tilt position or the receiver position is published
 * through setLocation. copyNmea0183Data builds an independent copy of a message, including a new
 * satellite list. transferSolutionType remaps four solution type codes and passes the rest
 * through.
 */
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
     * Single Location with the "gps" provider, reused rather than created per message; each
     * accepted message overwrites its fields before it is handed to setLocation.
     */
    private val location = Location("gps");

    /**
     * Builds a new Nmea0183Data from source field by field. satellites is rebuilt as a new list holding a
     * new GnssSatInfo per entry, so adding or removing satellites on the copy leaves the source
     * list unchanged.
     */
    fun copyNmea0183Data(source:Nmea0183Data): Nmea0183Data{
        // Scalar fields are assigned one by one, so a field of Nmea0183Data that is not listed
        // here keeps the value of a fresh instance on the copy.
        return Nmea0183Data().apply {
            latitude = source.latitude
            longitude = source.longitude
            altitude = source.altitude
            heightMsl = source.heightMsl
            speed = source.speed
            bearing = source.bearing
            diffAge = source.diffAge
            baseId = source.baseId
            gnssTimeMillis = source.gnssTimeMillis
            ggaLocalTimeMillis = source.ggaLocalTimeMillis
            altStd = source.altStd
            antennaHeight = source.antennaHeight
            attitudeStatus = source.attitudeStatus
            dataType = source.dataType
            year = source.year
            month = source.month
            day = source.day
            hour = source.hour
            minute = source.minute
            engineName = source.engineName
            ggaHour = source.ggaHour
            ggaMinute = source.ggaMinute
            ggaSolution = source.ggaSolution
            solutionLevel = source.solutionLevel
            solutionCode = source.solutionCode
            timeMillis = source.timeMillis
            localTimeMillis = source.localTimeMillis
            lastPositionTime = source.lastPositionTime
            bambooSolutionLevel = source.bambooSolutionLevel
            gpsSolved = source.gpsSolved
            glonassSolved = source.glonassSolved
            beidouSolved = source.beidouSolved
            laserTime = source.laserTime
            galileoSolved = source.galileoSolved
            sbasSolved = source.sbasSolved
            qzssSolved = source.qzssSolved
            ggaSentence = source.ggaSentence
            recFileName = source.recFileName
            laserStatus = source.laserStatus
            viewSatCount = source.viewSatCount
            lockSatCount = source.lockSatCount
            satelliteCount = source.satelliteCount
            usedSatelliteCount = source.usedSatelliteCount
            gpsCount = source.gpsCount
            glonassCount = source.glonassCount
            bdsCount = source.bdsCount
            galileoCount = source.galileoCount
            qzssCount = source.qzssCount
            sbasCount = source.sbasCount
            satelliteCountSolved = source.satelliteCountSolved
            tiltTime = source.tiltTime
            bambooHeight = source.bambooHeight
            bambooLatitude = source.bambooLatitude
            bambooLongitude = source.bambooLongitude
            baseHeight = source.baseHeight
            baseLatitude = source.baseLatitude
            baseLongitude = source.baseLongitude
            bubbleX = source.bubbleX
            bubbleY = source.bubbleY
            fixedHeight = source.fixedHeight
            fixedLatitude = source.fixedLatitude
            fixedLongitude = source.fixedLongitude
            ggaAltitude = source.ggaAltitude
            ggaHeightMsl = source.ggaHeightMsl
            ggaLatitude = source.ggaLatitude
            ggaLongitude = source.ggaLongitude
            ggaSecond = source.ggaSecond
            hdop = source.hdop
            heading = source.heading
            headingAccuracy = source.headingAccuracy
            horizontalStd = source.horizontalStd
            inertialPrecision = source.inertialPrecision
            inertialX = source.inertialX
            inertialY = source.inertialY
            inertialZ = source.inertialZ
            laserX = source.laserX
            laserY = source.laserY
            laserZ = source.laserZ
            latStd = source.latStd
            lonStd = source.lonStd
            orientationW = source.orientationW
            orientationX = source.orientationX
            orientationY = source.orientationY
            orientationZ = source.orientationZ
            pdop = source.pdop
            pitch = source.pitch
            pitchAccuracy = source.pitchAccuracy
            positionX = source.positionX
            positionY = source.positionY
            positionZ = source.positionZ
            rms = source.rms
            roll = source.roll
            rollAccuracy = source.rollAccuracy
            second = source.second
            tcmAltitude = source.tcmAltitude
            tcmLatitude = source.tcmLatitude
            tcmLongitude = source.tcmLongitude
            tiltAngle = source.tiltAngle
            tiltX = source.tiltX
            tiltY = source.tiltY
            tiltZ = source.tiltZ
            transformValue19 = source.transformValue19
            transformValue20 = source.transformValue20
            transformValue21 = source.transformValue21
            tvmAltitude = source.tvmAltitude
            tvmLatitude = source.tvmLatitude
            tvmLongitude = source.tvmLongitude
            tvmValue = source.tvmValue
            tvmW = source.tvmW
            tvmX = source.tvmX
            tcmTime = source.tcmTime
            sampleCount = source.sampleCount
            positionMode = source.positionMode
            sentenceType = source.sentenceType
            tiltMode = source.tiltMode
            tiltState = source.tiltState
            tiltFlag = source.tiltFlag
            attitudeInitFlag = source.attitudeInitFlag
            transformStatus = source.transformStatus
            recCount = source.recCount
            tvmY = source.tvmY
            tvmZ = source.tvmZ
            vdop = source.vdop
            verticalStd = source.verticalStd
            xyPrecision = source.xyPrecision
            zPrecision = source.zPrecision
            pppLatitude = source.pppLatitude
            pppLongitude = source.pppLongitude
            pppAltitude = source.pppAltitude
            laserModuleLatitude = source.laserModuleLatitude
            laserModuleLongitude = source.laserModuleLongitude
            laserModuleAltitude = source.laserModuleAltitude
            laserRoll = source.laserRoll
            laserPitch = source.laserPitch
            laserHeading = source.laserHeading
            laserDistance = source.laserDistance
            laserLatitude = source.laserLatitude
            laserLongitude = source.laserLongitude
            laserAltitude = source.laserAltitude
            laserType = source.laserType
            laserPointMultipleInCamera = source.laserPointMultipleInCamera
            laserPointXInCamera = source.laserPointXInCamera
            laserPointYInCamera = source.laserPointYInCamera
            cameraLatitude = source.cameraLatitude
            cameraLongitude = source.cameraLongitude
            cameraAltitude = source.cameraAltitude
            cameraQuaternionX = source.cameraQuaternionX
            cameraQuaternionY = source.cameraQuaternionY
            cameraQuaternionZ = source.cameraQuaternionZ
            cameraQuaternionW = source.cameraQuaternionW
            slamState = source.slamState
            // Assigning an empty list first means the copy starts with no entries from the fresh
            // instance's own satellites before the source entries are added.
            satellites = ArrayList()
            // Each source entry becomes a new GnssSatInfo with only the eleven fields below set;
            // any other field of an entry keeps its default value.
            source.getSatellites().forEach { gnssSatInfoDDM ->
                satellites.add(Nmea0183Data.GnssSatInfo().apply {
                    satType = gnssSatInfoDDM.satType
                    prn = gnssSatInfoDDM.prn
                    elevation = gnssSatInfoDDM.elevation
                    azimuth = gnssSatInfoDDM.azimuth
                    systemSv = gnssSatInfoDDM.systemSv
                    snrL1 = gnssSatInfoDDM.snrL1
                    snrL2 = gnssSatInfoDDM.snrL2
                    snrL5 = gnssSatInfoDDM.snrL5
                    snrL6 = gnssSatInfoDDM.snrL6
                    usedL1 = gnssSatInfoDDM.usedL1
                    usedL2 = gnssSatInfoDDM.usedL2
                })
            }
        }
    }

    /**
     * Writes one decoded message into SouthLocation, DeviceCameraManage and the shared location,
     * then publishes a position. Receiver fields are written before the laser fields, so the
     * priority check at the end reads laser coordinates taken from this same message. A null
     * message changes nothing.
     */
    fun syncNmea0183ToSouthLocation(data:Nmea0183Data?){
        // With null data the let block is skipped and all shared state keeps its previous values.
        data?.let {
            // When slamState is 0 on a SLAM connection nothing is written. SouthLocation, the camera
            // state and location then keep the values from the last accepted message.
            if(it.slamState == 0 && ConnectConfigManager.getInstance().getConfig().deviceTypeConfig.deviceType == DeviceConnectType.SLAM.value){

            }else {
                // Reached when slamState is nonzero or the connection is not SLAM, so a slamState
                // of 0 on other connection types is still written. These coordinates can be
                // overwritten below by the laser or INS position before publishing.
                location.latitude = it.latitude
                location.longitude = it.longitude
                location.altitude = it.altitude
                // speed and bearing are narrowed with toFloat because the Location setters take
                // Float.
                location.speed = it.speed.toFloat()
                location.bearing = it.bearing.toFloat()
                // The location time comes from timeMillis; gnssTimeMillis and localTimeMillis are
                // not used here.
                location.time = it.timeMillis
                // PPP coordinates are stored on SouthLocation only and never feed the published
                // location.
                SouthLocation.GetInstance().setdPPPLongitude(it.pppLongitude)
                SouthLocation.GetInstance().setdPPPLatitude(it.pppLatitude)
                SouthLocation.GetInstance().setdPPPeAltitude(it.pppAltitude)

                // Horizontal and vertical std are narrowed to Float, while rms is passed
                // unchanged.
                SouthLocation.GetInstance()
                    .setOtherRms(it.horizontalStd.toFloat(), it.verticalStd.toFloat(), it.rms)
                SouthLocation.GetInstance()
                    .setOtherDop(it.pdop.toFloat(), it.hdop.toFloat(), it.vdop.toFloat())
                SouthLocation.GetInstance().setDLatStdAndDLonStd(it.latStd, it.lonStd, it.altStd)
                SouthLocation.GetInstance().setAgeOfDiff(it.diffAge.toInt())
                SouthLocation.GetInstance().setFilterNum(it.sampleCount)
                // The status is set from solutionLevel and gets the application instance from
                // AppBootstrap.
                SouthLocation.GetInstance().setStatus(it.solutionLevel, AppBootstrap.application)
                // The source BLH always holds the receiver position from this message, even when a
                // laser or INS position is published below.
                SouthLocation.GetInstance().setSourceBLH(it.latitude, it.longitude, it.altitude)
                // The engine value comes from the software configuration's saveType, not from the
                // message's engineName.
                SouthLocation.GetInstance()
                    .setEngine(SoftwareConfigManager.getInstance().getConfig().systemConfig.saveType)
                // Both setters receive the same solutionCode value.
                SouthLocation.GetInstance()
                    .setnSolution(it.solutionCode)
                SouthLocation.GetInstance()
                    .setPsxSolutionState(it.solutionCode)
                // Visible and locked satellite counts are passed in that order.
                SouthLocation.GetInstance().setGnssCount(it.viewSatCount, it.lockSatCount)
                // Arguments follow setLockGnssCount's parameter order, in which QZSS comes before
                // SBAS, unlike the field order in copyNmea0183Data.
                SouthLocation.GetInstance()
                    .setLockGnssCount(
                        it.gpsSolved,
                        it.glonassSolved,
                        it.beidouSolved,
                        it.galileoSolved,
                        it.qzssSolved,
                        it.sbasSolved
                    )

                //***倾斜测量姿态信息和气泡信息
                SouthLocation.GetInstance().attitudeFlag = it.attitudeInitFlag
                // The tiltMeasureFlag stored here is the one the INS branch below tests, so that
                // choice follows this message's tiltFlag.
                SouthLocation.GetInstance().tiltMeasureFlag = it.tiltFlag
                // Roll, pitch and heading are stored as received, with no unit conversion.
                SouthLocation.GetInstance().mdRollAngle = it.roll
                SouthLocation.GetInstance().mdPitchAngle = it.pitch
                SouthLocation.GetInstance().mdHeadingAngle = it.heading
                SouthLocation.GetInstance().mdeBubbleX = it.bubbleX
                SouthLocation.GetInstance().mdeBubbleY = it.bubbleY

                //激光测距信息
                SouthLocation.GetInstance().laserModuleLat = it.laserModuleLatitude
                SouthLocation.GetInstance().laserModuleLon = it.laserModuleLongitude
                SouthLocation.GetInstance().laserModuleAlt = it.laserModuleAltitude
                SouthLocation.GetInstance().laserRoll = it.laserRoll
                SouthLocation.GetInstance().laserPitch = it.laserPitch
                SouthLocation.GetInstance().laserHeading = it.laserHeading
                SouthLocation.GetInstance().laserDistance = it.laserDistance
                // laserLat and laserLon set here from this message are the values the laser branch
                // below compares against 0.0.
                SouthLocation.GetInstance().laserLat = it.laserLatitude
                SouthLocation.GetInstance().laserLon = it.laserLongitude
                SouthLocation.GetInstance().laserAlt = it.laserAltitude
                SouthLocation.GetInstance().laserType = it.laserType
                SouthLocation.GetInstance().laserPointMultipleInCamera = it.laserPointMultipleInCamera
                SouthLocation.GetInstance().laserPointXInCamera = it.laserPointXInCamera
                SouthLocation.GetInstance().laserPointYInCamera = it.laserPointYInCamera


                //***照相机信息
                DeviceCameraManage.GetInstance().setCameraAlt(it.cameraAltitude)
                // Camera position and quaternion go only to DeviceCameraManage and never change
                // the published location.
                DeviceCameraManage.GetInstance().setCameraLon(it.cameraLongitude)
                DeviceCameraManage.GetInstance().setCameraLat(it.cameraLatitude)
                DeviceCameraManage.GetInstance().setCameraTrueQuaterniondX(it.cameraQuaternionX)
                DeviceCameraManage.GetInstance().setCameraTrueQuaterniondY(it.cameraQuaternionY)
                DeviceCameraManage.GetInstance().setCameraTrueQuaterniondZ(it.cameraQuaternionZ)
                DeviceCameraManage.GetInstance().setCameraTrueQuaterniondW(it.cameraQuaternionW)

                // Position priority comes first. The laser point wins when the laser is open and
                // neither laserLat nor laserLon is 0.0. Next is the INS tilt position from tcmLatitude, tcmLongitude
                // and tcmAltitude, when mbUseINSTilt is set and tiltMeasureFlag is 1. Otherwise the
                // receiver position set above is kept. A laser coordinate of exactly 0.0 counts as
                // absent.
                if (ARManager.getInstance()
                        .isLaserOpen && SouthLocation.GetInstance().laserLat != 0.0 && SouthLocation.GetInstance().laserLon != 0.0
                ) {
                    // The laser altitude is used as is, with no zero check, once both horizontal
                    // coordinates pass the test.
                    location.latitude = SouthLocation.GetInstance().laserLat
                    location.longitude = SouthLocation.GetInstance().laserLon
                    location.altitude = SouthLocation.GetInstance().laserAlt
                    // The laser and INS branches both pass false as the second argument; only the
                    // receiver fallback passes true.
                    SouthLocation.GetInstance().setLocation(location, false)
                } else if (SouthLocation.GetInstance().mbUseINSTilt && SouthLocation.GetInstance().tiltMeasureFlag == 1) {
                    // The tcm coordinates are read straight from the message, because they are
                    // never stored on SouthLocation; mbUseINSTilt is not set anywhere in this
                    // object.
                    location.latitude = it.tcmLatitude
                    location.longitude = it.tcmLongitude
                    location.altitude = it.tcmAltitude
                    SouthLocation.GetInstance().setLocation(location, false)
                } else {
                    // Publishes the receiver position assigned at the top of the else block, with
                    // true as the second argument.
                    SouthLocation.GetInstance().setLocation(location, true)
                }
            }
        }
    }

    // Maps a solution type code from the device library to the app's code
    fun transferSolutionType(libType:Int): Int{
        // Only 3, 6, 9 and 10 are remapped; every other value, negatives included, is returned
        // unchanged. The mapping is not meant to be applied twice, because running it on a result
        // can change it again: 3 gives 6, then 6 gives 2. An unmapped 2 and a mapped 6 both return
        // 2.
        return when(libType){
            3-> 6
            6-> 2
            9-> 3
            10-> 9
            else-> libType
        }
    }
}
