/*
 * Holds a device message made of an op, a topic and a body whose data field carries a nested JSON
 * document as a string. The string is parsed only when MessageBody.toObject is called, which turns
 * it into a tree of Data, Application, Info, Operation, Profile and Version objects. Every nested
 * object field is nullable and stays null when its key is absent, so readers must check each
 * level. Gson matches JSON keys to field names exactly, so mixed-case names such as SN, CGS, ECEF
 * and LiDAR are part of the wire format.
 */
package com.garnovex.device.slam.wq.bean

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.InstanceCreator

class SystemInfo {
    var op = ""
    var topic = ""
    /**
     * Starts as an empty body, so data is an empty string until it is set or replaced by a parsed
     * envelope.
     */
    var msg: MessageBody = MessageBody()

    /**
     * Inner classes have no no-argument constructor, so Gson creates them without running field
     * initializers. A key missing from the JSON can leave a String null instead of the declared
     * default; toObject builds Disk and Odom itself, so use_internal and quality keep theirs.
     */
    inner class MessageBody {
        var data: String = ""

        // Builds a fresh Gson on each call with two instance creators, then maps data onto Data.
        // Malformed JSON makes Gson throw JsonSyntaxException, which is not caught here.
        fun toObject() : Data {
            return GsonBuilder()
                .registerTypeAdapter(Profile.Disk::class.java, InstanceCreator<Profile.Disk> { Profile().Disk() })
                .registerTypeAdapter(Application.Cgs.Odom::class.java, InstanceCreator<Application.Cgs.Odom> { Application().Cgs().Odom() })
                .create()
                .fromJson(data, Data::class.java)
        }

        // The top-level keys application, info, operation, profile and version map one to one onto
        // these fields. Gson ignores any other key.
        inner class Data {
            var application: Application? = null
            var info: Info? = null
            var operation: Operation? = null
            var profile: Profile? = null
            var version: Version? = null
        }
    }

    inner class Version {
        var device: Device? = null
        var firmware = ""
        var rtk_firmware = ""

        inner class Device {
            var product = ""
            var model = ""
        }
    }

    inner class Info {
        var index: Long = 0
        /**
         * Declared as a Double, so a fractional JSON number is kept without truncation.
         */
        var timestamp: Double = 0.0
        var wifi_name = ""
        /**
         * Read only from the key "SN" in that exact case. A key spelled in another case leaves
         * this field unset.
         */
        var SN = ""
    }

    inner class Operation {
        var record: Record? = null

        inner class Record {
            var duration: Double = 0.0
            var photo_taking: PhotoTaking? = null
            var status: Status? = null
            var project_name = ""

            inner class Status{
                var code: Int = 0
                var name = ""
            }

            inner class PhotoTaking {
                var status: Status? = null
                var times : Int = 0

                /**
                 * This Status shadows Record.Status inside PhotoTaking, so PhotoTaking.status and
                 * Record.status are two distinct types that cannot be assigned to each other.
                 */
                inner class Status{
                    var code : Int = 0
                    var name = ""
                }
            }
        }
    }

    inner class Application {
        var CGS: Cgs? = null

        inner class Cgs {
            var odom: Odom? = null

            inner class Odom {
                var ECEF: Ecef? = null
                var indicator: Indicator? = null
                /**
                 * Odom is built through its instance creator, so an odom object with no quality
                 * key keeps -1.0. That lets a missing quality be told apart from a reported 0.0.
                 */
                var quality: Double = -1.0

                inner class Indicator {
                    var H = 0.0
                    var V = 0.0
                }

                inner class Ecef {
                    var LiDAR: Lidar? = null
                    var antenna: Antenna? = null
                    var crossing: Crossing? = null
                    var survey_point: SurveyPoint? = null

                    inner class Lidar {
                        /**
                         * The array takes whatever length the JSON array has, and nothing here
                         * checks how many entries pos or rot holds.
                         */
                        var pos: DoubleArray? = null
                        var rot: DoubleArray? = null
                    }

                    inner class Antenna {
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
        }
    }

    inner class Profile {
        var battery: Battery? = null
        var disk: Disk? = null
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

        inner class Memory {
            var total_size: Long = 0L
            var used_size: Long = 0L
        }

        inner class Disk {
            var external: External? = null
            var internal: Internal? = null
            /**
             * Because Disk comes from its instance creator, a disk object without use_internal
             * reads true. By contrast, External is allocated by Gson, so its exist field reads
             * false when absent.
             */
            var use_internal: Boolean = true

            inner class Internal {
                var total_size: Long = 0L
                var used_size: Long = 0L
            }

            inner class External {
                var exist: Boolean = false
                var total_size: Long = 0L
                var used_size: Long = 0L
                var permission = ""
            }
        }

        inner class Network {

            inner class Wireless {
                var download_speed: Long = 0L
                var upload_speed: Long = 0L
            }

            inner class Wired {
                var download_speed: Long = 0L
                var upload_speed: Long = 0L
            }
        }

        inner class Battery {
            var driver_status: DriverStatus? = null
            /**
             * Inferred as an Int from its initializer, so a fractional JSON value such as 87.5
             * makes Gson throw instead of rounding.
             */
            var usage_percent = 0

            inner class DriverStatus {
                var code: Int = 0
                var msg = ""
            }
        }

        inner class RTK {
            var driver_status: DriverStatus? = null
            var signal_strength = 0
            var station_connection_status = 0
            var station_type = 0
            var ccid: String = ""

            inner class DriverStatus {
                var code: Int = 0
                var name: String = ""
            }

            inner class Status {
                var quality: Quality? = null
                /**
                 * These values are Strings, so a numeric JSON value is read as its text form, and
                 * callers must parse it themselves.
                 */
                var num_sats: String = ""
                var lat: String = ""
                var lon: String = ""
                var geo_sep: String = ""
                var hdop: String = ""
                var ref_station_id: String = ""

                inner class Quality {
                    var code: Int = 0
                    var name: String = ""
                }
            }

            inner class Rtcm {
                var received: Boolean = false
                var source: Int = 0
                /**
                 * Null when the key is absent; otherwise it is filled from a JSON array of
                 * strings.
                 */
                var uuid: Array<String>? = null
            }
        }
    }
}
