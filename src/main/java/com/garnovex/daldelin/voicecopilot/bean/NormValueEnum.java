package com.garnovex.daldelin.voicecopilot.bean;

/**
 * The norm values the speech engine returns for pages, functions and buttons it understood; an
 * NluResult names one of them. Each matches the event code of the same name in
 * VoiceConstantManager.
 */
public enum NormValueEnum {
    page_new_project,
    func_open_project,
    func_stakeout,
    btn_collect_point,
    btn_last_point,
    btn_next_point,
    btn_ar_stakeout,
    func_bluetooth_conn,
    func_wifi_conn,
    func_conn,
    func_disconn_bluetooth
}
