package com.garnovex.southdecodegnss;

/**
 * What GarnoVexDecodeConfig hands on from the decoder's RTCM output: one call per decoded
 * record, in the order the decoder reports them.
 */
public interface SouthRTCMDecodeListener {
    void OnGnssLocationCallBack(_NMEA0183Data nmea0183Data);

    void OnGnssStationCallBack(_Rtcm30Station rtcm30Station);

    void OnGnssAntennaCallBack(_Rtcm30Antenna rtcm30Antenna);

    void OnGnssDiffCallBack(_GnssDiffData gnssDiffData);

    void OnGnssEnhancedSolCallBack(zGPST time, _EnhancedSolPosition enhancedSolData);

    void OnGnssRtcmProjectionCallBack(int code, _Rtcm_Projection rtcmProjection);

    void OnRegisterCallBack(_RegisterNetCode registerNetCode);
}
