/*
 * Holds a remote-link setup as three public mutable fields: a protocol, a link type and a station
 * model, each starting at a fixed constant. The two nested enums use ordinals as codes. Their
 * fromValue scans values() and falls back to the same constant as the matching field default.
 */
package com.garnovex.device.bradelio.bean;

public class RemoteEnum {

    public ProtocolTypeEnum protocolType = ProtocolTypeEnum.protocol_south;

    public enum ProtocolTypeEnum {
        protocol_south,
        protocol_leica;

        public static RemoteEnum.ProtocolTypeEnum fromValue(int value) {
            for (RemoteEnum.ProtocolTypeEnum protocolTypeEnum : RemoteEnum.ProtocolTypeEnum.values()) {
                if (protocolTypeEnum.getValue() == value) {
                    return protocolTypeEnum;
                }
            }
            return RemoteEnum.ProtocolTypeEnum.protocol_south;
        }

        public int getValue() {
            return this.ordinal();
        }
    }

    public RemoteTypeEnum remoteType = RemoteTypeEnum.remote_bluetooth_server;

    public enum RemoteTypeEnum {
        remote_zigbee_server,
        remote_zigbee_client,
        remote_zm8258_server,
        remote_zm8258_client,
        remote_bluetooth_server,
        remote_bluetooth_client,
        remote_wt41_client,
        remote_wt41_server,
        remote_external_serialport,
        remote_wlt_client,
        remote_wlt_server;

        /**
         * Codes follow declaration order, so remote_bluetooth_server is 4, and fromValue(4) and
         * fromValue(20) both return it.
         */
        public static RemoteEnum.RemoteTypeEnum fromValue(int value) {
            for (RemoteEnum.RemoteTypeEnum protocolTypeEnum : RemoteEnum.RemoteTypeEnum.values()) {
                if (protocolTypeEnum.getValue() == value) {
                    return protocolTypeEnum;
                }
            }
            return RemoteEnum.RemoteTypeEnum.remote_bluetooth_server;
        }

        public int getValue() {
            return this.ordinal();
        }
    }

    /**
     * The default PRODUCT_TYPE_590 has code 3. It is not the PRODUCT_TYPE_370 that
     * BradeLioModelEnum.fromValue returns for unknown codes.
     */
    public BradeLioEnum.BradeLioModelEnum stationModel = BradeLioEnum.BradeLioModelEnum.PRODUCT_TYPE_590;

}
