/*
 * Models a device status message: an envelope of op, topic and msg, where msg.data holds a second
 * JSON document as plain text. msg.toObject() decodes that text into a Data tree built from nested
 * inner classes. Gson matches JSON keys to field names exactly as written, so names like SN, CGS,
 * ECEF or use_size must keep their spelling. Section fields are nullable and stay null when their
 * key is missing, so readers must null-check each level before going deeper.
 */
package com.garnovex.device.slam.zt.socket.bean

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.InstanceCreator

/**
 * Outer envelope: op and topic stay as plain strings, and the payload sits one level down in msg.
 */
class SystemInfo {
    var op: String = ""
    var topic: String = ""
    var msg: MessageBody = MessageBody()
    /**
     * Holds the payload as a string rather than as an object, so it has to be decoded a second
     * time through toObject.
     */
    inner class MessageBody {
        var data: String = ""
        // Root of the decoded payload. Each property matches one top-level key in the data text
        // and stays null when that key is absent.
        inner class Data {
            var application: Application? = null
            var info: Info? = null
            var operation: Operation? = null
            var profile: Profile? = null
            var version: Version? = null
        }

        // Builds a new Gson on each call and parses data into Data. Malformed text makes Gson
        // throw JsonSyntaxException. An inner class needs an enclosing instance, so Gson cannot
        // call its constructor by itself. The two creators build Disk and Odom through their real
        // constructors, each with a new, otherwise unused outer object. Because those constructors
        // run, field defaults such as use_internal = true and quality = -1.0 still apply when the
        // JSON leaves those keys out.
        fun toObject(): Data = GsonBuilder()
            .registerTypeAdapter(Profile.Disk::class.java, InstanceCreator<Profile.Disk> { Profile().Disk() })
            .registerTypeAdapter(Application.Cgs.Odom::class.java, InstanceCreator<Application.Cgs.Odom> { Application().Cgs().Odom() })
            .create()
            .fromJson(data, Data::class.java)
    }

    inner class Version {
        var device: Device? = null
        var firmware: String = ""
        var rtk_firmware: String = ""

        inner class Device {
            var product: String = ""
            var model: String = ""
        }
    }

    inner class Info {
        var index: Long = 0
        var timestamp: Double = 0.0
        var wifi_name: String = ""
        var SN: String = ""
    }

    inner class  Operation {
        // 记录模块信息
        var record: Record? = null

        inner class Record {
            var duration: Double = 0.0
            var photo_taking: PhotoTaking? = null
            var status: Status? = null
            var project_name: String = ""

            /**
             * This Status is a different class from PhotoTaking.Status, even though the fields are
             * the same. Gson picks which one to build from each field's declared type.
             */
            inner class Status {
                var code = 0
                var name: String = ""
            }

            inner class PhotoTaking {
                var status: Status? = null
                var times: Int = 0
                inner class Status {
                    var code = 0
                    var name: String = ""
                }
            }
        }
    }

    inner class Profile {
        // 电池信息
        var battery: Battery? = null
        // 相机参数
        var camera: ZtCamera? = null
        // 存储盘状态信息
        var disk: Disk? = null
        // 内存信息
        var memory: Memory? = null

        inner class CPU {
            var temperature: Float = 0.0f
            var usage_percent: Float = 0.0f
        }

        inner class GPU {
            var temperature: Float = 0.0f
            var usage_percent: Float = 0.0f
        }

        inner class LiDAR {
            var temperature: Float = 0.0f
        }

        // 相机状态
        inner class ZtCamera {
            var Photo_Trigger_Time: String = ""
        }

        // RTK信息
        inner class RTK {
            var driver_status: DriverStatus? = null
            // 信号强度
            var signal_strength: Int = 0
            // 基站连接状态
            var station_connection_status: Int = 0
            // 基站类型
            var station_type: Int = 0
            var ccid: String = ""

            inner class DriverStatus {
                var code: Int = 0
                var name: String = ""
            }

            inner class Rtcm {
                var received: Boolean = false
                var source: Int = 0
                /**
                 * Stays null when the payload has no uuid array. Readers must check for that
                 * before iterating.
                 */
                var uuid: Array<String>? = null
            }

            inner class Status {
                // 定位质量
                var quality: Quality? = null

                // 星数
                var num_sats: String = ""
                // 纬度
                var lat: String = ""
                // 经度
                var lon: String = ""
                var geo_sep: String = ""
                var hdop: String = ""
                // 基站ID
                var ref_station_id = ""

                inner class Quality {
                    var code: Int = 0
                    var name: String = ""
                }
            }
        }

        // 内存信息
        inner class Memory {
            var total_size: Long = 0
            var used_size:  Long = 0
        }
       // Disk 存储映盘状态信息
        inner class Disk {

            var speed: Speed? = null
            /**
             * Defaults to true. The Disk creator in toObject is what keeps this default when the
             * payload omits the key.
             */
            var use_internal: Boolean = true
            var internal: Internal? = null
            var external: External? = null

            inner class Speed {
                var read: Long = 0
                var write: Long = 0
            }
            inner class Internal {
                var total_size: Float = 0.0f
                /**
                 * The key is use_size here but used_size in External and Memory. Each field must
                 * match exactly the key the payload sends.
                 */
                var use_size: Float = 0.0f
            }

            inner class External {
                var total_size: Float = 0.0f
                var used_size: Float = 0.0f
                var permission: String =  ""
                var exist: Boolean = false
            }
        }

        inner class Battery {
            var usage_percent: Int = 0
            var driver_status: DriverStatus? = null

            inner class DriverStatus {
                var code: Int = 0
                var msg: String = ""
            }
        }

        inner class Network {
            inner class Wireless {
                var upload_speed: Long = 0
                var download_speed: Long = 0
            }
            inner class Wired {
                var upload_speed: Long = 0
                var download_speed: Long = 0
            }
        }
    }

    inner class  Application {
        var CGS: Cgs? = null

        inner class Cgs {
            var odom: Odom? = null
            var status: Status? = null
            inner class Odom{
                var ECEF: Ecef? = null
                var indicator: Indicator? = null
                /**
                 * Stays -1.0 when the payload has no quality key. This works only because toObject
                 * builds Odom through its constructor.
                 */
                var quality: Double  = -1.0

                inner class Indicator {
                    var H: Double = 0.0
                    var V: Double = 0.0
                }

                inner class Ecef {
                    var LiDAR: Lidar? = null
                    var antenna: Antenna? = null
                    var crossing: Crossing? = null
                    var survey_point: SurveyPoint? = null

                    inner class Lidar {
                        /**
                         * Filled from JSON number arrays with no length check, so readers must
                         * check the size before indexing into pos or rot.
                         */
                        var pos: DoubleArray? = null // 坐标
                        var rot: DoubleArray? = null
                    }

                    inner class Antenna {
                        var err: DoubleArray? = null
                        var pos: DoubleArray? = null
                    }

                    inner class SurveyPoint {
                        var pos: DoubleArray? = null
                    }

                    inner class Crossing {
                        var pos: DoubleArray? = null
                    }
                }
            }

            inner class Status{
                var name: String = ""
                var code:  Int = 0
            }
        }
    }
}
